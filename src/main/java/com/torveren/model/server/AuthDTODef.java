/*
 * Serializable abstract shape of AuthDTO: its builder requires phoneNum and version, and the other
 * strings may be null.
 */
package com.torveren.model.server;

import java.io.Serializable;

import javax.annotation.Nullable;

abstract class AuthDTODef implements Serializable {

    private static final long serialVersionUID = 1L;

    public abstract String getPhoneNum();

    public abstract String getVersion();

    @Nullable
    public abstract String getImei();

    @Nullable
    public abstract String getCompany();

    @Nullable
    public abstract String getPassword();

    /**
     * AuthDTO falls back to this when its builder never sets isNew, so an unset value means false.
     */
    public boolean isNew() {
        return false;
    }

    @Nullable
    public abstract String getRealmId();
}
