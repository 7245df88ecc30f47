/*
 * Defines a pair of encoded strings, a name and a value. Its factories build the immutable
 * NameValuePairDTO through its builder, and its decoders are overridden there to cache their
 * results.
 */
package com.torveren.model.common;

import java.nio.charset.Charset;

abstract class NameValuePairDTODef {

    public static NameValuePairDTO of(EncodedStringDTO name, EncodedStringDTO value) {
        return NameValuePairDTO.builder()
                .name(name)
                .value(value)
                .build();
    }

    /**
     * Encodes both strings with the same charset, then delegates to the two-argument factory.
     */
    public static NameValuePairDTO of(String name, String value, Charset charset) {
        return of(EncodedStringDTO.of(name, charset), EncodedStringDTO.of(value, charset));
    }

    public abstract EncodedStringDTO getName();

    public abstract EncodedStringDTO getValue();

    /**
     * The immutable subclass computes this once, caches it and rejects a null result.
     */
    public String decodeName() {
        return getName().decode();
    }

    public String decodeValue() {
        return getValue().decode();
    }

}
