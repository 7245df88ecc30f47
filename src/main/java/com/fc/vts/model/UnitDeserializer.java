/*
 * Turns a JSON string into a Unit by its constant name, such as "CELSIUS" rather than "CEL"; an
 * unknown name makes valueOf throw IllegalArgumentException.
 */
package com.fc.vts.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class UnitDeserializer implements JsonDeserializer<Unit> {
	@Override
	public Unit deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) {
		return Unit.valueOf(je.getAsString());
	}
}
