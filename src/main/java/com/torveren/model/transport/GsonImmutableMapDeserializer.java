/*
 * Gson deserializer that builds an ImmutableMap by having Gson parse the JSON as an ordinary Map
 * and then copying the result.
 */
package com.torveren.model.transport;

import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.TypeToken;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;

public final class GsonImmutableMapDeserializer implements JsonDeserializer<ImmutableMap<?,?>>
{

	@Override
	public ImmutableMap<?, ?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException
	{
		// The resolved Map supertype keeps the key and value types, so ImmutableMap<K,V> is parsed
		// as Map<K,V> first. A JSON null, a null key or a null value makes copyOf throw
		// NullPointerException.
		return ImmutableMap.copyOf((Map<?,?>) context.<Object> deserialize(json, TypeToken.of(typeOfT).getSupertype((Class) Map.class).getType()));
	}

}
