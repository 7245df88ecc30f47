package com.torveren.model.common;

import com.google.common.primitives.Bytes;

import java.nio.charset.Charset;
import java.util.List;

/**
 * A string carried as its bytes plus the name of the charset that produced them, so the receiver
 * decodes it with the same charset.
 */
abstract class EncodedStringDTODef {

    /**
     * A null str is stored as an empty array.
     */
    public static EncodedStringDTO of(String str, Charset charset) {
        // Null and "" both become empty data, so decode() gives "" for either.
        byte[] bytes = (str != null ? str : "").getBytes(charset);
        return EncodedStringDTO.builder()
                .addAllData(Bytes.asList(bytes))
                .encoding(charset.name())
                .build();
    }

    public abstract List<Byte> getData();

    public abstract String getEncoding();

    public String decode() {
        // Charset.forName throws if this runtime does not support the stored charset name.
        return new String(Bytes.toArray(getData()), Charset.forName(getEncoding()));
    }
}
