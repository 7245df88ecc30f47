/*
 * Implements Transporter on top of one Gson instance. Both create() and pretty() start from
 * rules(), which registers the type adapter factories found by ServiceLoader and the two
 * immutable-collection deserializers. The constructor then adds pretty printing if asked and
 * builds the Gson that every call uses. Each conversion method catches any Exception from Gson and
 * rethrows it as a TransporterException whose message names the type and includes the input.
 */
package com.torveren.model.transport;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

public class JsonTransporter implements Transporter
{
    /**
     * These deserializers have no fields, so one instance of each is shared by every builder that
     * rules() returns.
     */
    protected static final GsonImmutableListDeserializer immutableListDeserializer = new GsonImmutableListDeserializer();
    protected static final GsonImmutableMapDeserializer immutableMapDeserializer = new GsonImmutableMapDeserializer();

    public static JsonTransporter create()
    {
        return new JsonTransporter(rules(), false);
    }

    public static JsonTransporter pretty()
    {
        return new JsonTransporter(rules(), true);

    }

    private Gson gson;

    public Gson getGson() { return this.gson;}

	/**
	 * The builder passed in is changed by setPrettyPrinting, so passing the same builder to a
	 * second call keeps pretty printing on.
	 */
	protected JsonTransporter(final GsonBuilder builder, boolean pretty)
    {
        if (pretty)
            builder.setPrettyPrinting();

        this.gson = builder.create();
    }

    /**
     * Returns a new builder on each call, so a caller or subclass can add more rules before
     * passing it to the constructor.
     */
    public static GsonBuilder rules()
    {
        final GsonBuilder builder = new GsonBuilder();

        // register every TypeAdapterFactory found on the classpath
        final ServiceLoader<TypeAdapterFactory> transportLoader = ServiceLoader.load(TypeAdapterFactory.class);
        final Iterator<TypeAdapterFactory> it = transportLoader.iterator();

        while (it.hasNext())
        {
            final TypeAdapterFactory factory = it.next();
            builder.registerTypeAdapterFactory(factory);
        }

        // These make ImmutableList and ImmutableMap targets go through the copying deserializers
        // instead of Gson's own construction.
        builder.registerTypeAdapter(ImmutableList.class, immutableListDeserializer);
        builder.registerTypeAdapter(ImmutableMap.class, immutableMapDeserializer);

        return builder;
    }

    public String serialize(final Object obj) throws TransporterException
    {
        try
        {
            return this.gson.toJson(obj);
        }
        catch (Exception e)
        {
            throw new TransporterException("Unable to serialize json string for type:" + obj.getClass().getSimpleName() + "Object: " + obj.toString(), e);
        }
    }

    /**
     * clazz is used only in the error message; Gson writes the elements according to their runtime
     * classes.
     */
    public <T> String serializeList(final List<T> objList, final Class<T> clazz) throws TransporterException
    {
        try
        {
            return this.gson.toJson(objList);
        }
        catch (Exception e)
        {
            throw new TransporterException("Unable to serialize JSON string for type:" + clazz.getSimpleName() + "List: " + objList.toString(), e);
        }
    }

    public <T> T deserialize(final String json, final Class<T> clazz) throws TransporterException
	{
        try
        {
            // A null or empty json string makes fromJson return null instead of throwing.
            return this.gson.fromJson(json, clazz);
        }
        catch (Exception e)
        {
            throw new TransporterException("Unable to deserialize json string for type:" + clazz.getSimpleName() + ", JSON: " + json, e);
        }
    }

    /**
     * The TypeToken is built at runtime as List of clazz, so Gson builds clazz instances for the
     * elements.
     */
    public <T> List<T> deserializeList(final String json, final Class<T> clazz) throws TransporterException
    {
        try
        {
            final TypeToken<?> tt = TypeToken.getParameterized(List.class, clazz);

            // For a JSON array Gson fills an ArrayList of clazz instances; a JSON null gives null.
            return this.gson.fromJson(json, tt.getType());
        }
        catch (Exception e)
        {
            throw new TransporterException("Unable to deserialize JSON string for type:" + clazz.getSimpleName() + ", JSON:" + json, e);
        }
    }
}
