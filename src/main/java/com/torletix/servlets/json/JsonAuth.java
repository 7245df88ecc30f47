/*
 * Serializable authentication payload of phone number, version, IMEI, company, password and an
 * isNew flag.
 */
package com.torletix.servlets.json;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Deprecated
@Data @Builder
@AllArgsConstructor
public class JsonAuth implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Sets isNew to false, which is already its default.
     */
    public JsonAuth() {
        isNew = false;
    }

    String phoneNum;
    String version;
    String imei;
    String company;
    String password;
    boolean isNew;
}
