/*
 * Gson deserializer that builds an ImmutableList by having Gson parse the JSON as an ordinary List
 * and then copying the result.
 */
package com.torveren.model.transport;

import com.google.common.collect.ImmutableList;
import com.google.common.reflect.TypeToken;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

public final class GsonImmutableListDeserializer implements JsonDeserializer<ImmutableList<?>>
{

	@Override
	public ImmutableList<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException
	{
        // Guava's TypeToken finds the List supertype of the requested type and keeps its element
        // type, so ImmutableList<Foo> is parsed as List<Foo>. A JSON null or a null element makes
        // copyOf throw NullPointerException.
        return ImmutableList.copyOf((List<?>) context.<Object> deserialize(json, TypeToken.of(typeOfT).getSupertype((Class) List.class).getType()));
	}

}
