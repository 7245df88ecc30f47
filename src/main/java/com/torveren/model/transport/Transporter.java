/*
 * Contract for turning objects and lists into strings and back, with every failure reported as a
 * checked TransporterException; the Class arguments name the target or element type.
 */
package com.torveren.model.transport;

import java.util.List;

public interface Transporter
{
    String serialize(final Object obj) throws TransporterException;
    <T> T deserialize(final String json, final Class<T> clazz) throws TransporterException;
    <T> String serializeList(final List<T> list, final Class<T> clazz) throws TransporterException;
    <T> List<T> deserializeList(final String json, final Class<T> clazz) throws TransporterException;
}
