/*
 * Holds a string as raw bytes together with the name of the charset used to encode them, with
 * Lombok-generated accessors, builder and constructors.
 */
package com.torletix.servlets.json;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Deprecated
@Data @Builder
@NoArgsConstructor
@AllArgsConstructor
public class EncodedString implements Serializable
{
    private static final long serialVersionUID = 1L;

    private byte[] data;
    private String encoding;

    public EncodedString(String str, String encoding)
    {
        try
        {
            if (str != null)
            {
                data = str.getBytes(encoding);
            }
            else
            {
                // A null string is stored as an empty byte array in the requested charset, so data
                // is non-null whenever the charset is recognised.
                data = "".getBytes(encoding);
            }
            this.encoding = encoding;
        }
        catch (UnsupportedEncodingException e)
        {
            // unknown charset: fall back to the platform default and leave the encoding unset
            data = str.getBytes();
            this.encoding = null;
        }
    }
}
