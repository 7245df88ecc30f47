/*
 * Holds a language's properties file both as bytes and as text, together with its encoding,
 * language id, crc value and upToDate flag.
 */
package com.torletix.servlets.json;

import lombok.AllArgsConstructor;
import lombok.Builder;

/**
 * LanguageRet -- hold a language file.
 *
 */
@Builder
@AllArgsConstructor
public class LanguageRet {
    int languageId;
    boolean upToDate;


    private byte[] localPropertiesFile;
    private String localPropertiesFileStr;
    private String encoding;
    int crc;

    public LanguageRet() {
        upToDate = false;
    }

    /**
     * Encodes the text with the given charset and stores only the byte array; the encoding and
     * localPropertiesFileStr fields are left unchanged. Any exception, such as an unknown charset
     * name or a null file, is swallowed and the previous array is kept.
     */
    public void setLocalPropertiesFile(String file, String encoding) {
        try {
            localPropertiesFile = file.getBytes(encoding);
        }
        catch(Exception ex) {

        }

    }

    public byte[] getLocalPropertiesFile() {
        return localPropertiesFile;
    }

    public String getLocalPropertiesFileStr() {
        return localPropertiesFileStr;
    }

    public String getEncoding() {
        return encoding;
    }

    public static final LanguageRet LANGUAGE_RET = LanguageRet.builder().languageId(89).upToDate(true).localPropertiesFile(new byte[]{3 , 4 , 5 , 23}).localPropertiesFileStr("localPropertiesFileStr").crc(213).encoding("encoding").build();
}
