/*
 * Serializable abstract shape of AuthPhoneDTO: its builder requires only errorCode, and
 * errorMessage and deviceUUID may be null.
 */
package com.torveren.model.server;

import java.io.Serializable;

import javax.annotation.Nullable;

abstract class AuthPhoneDTODef implements Serializable {

    private static final long serialVersionUID = 1L;

    public abstract int getErrorCode();

    @Nullable
    public abstract String getErrorMessage();

    @Nullable
    public abstract String getDeviceUUID();
}
