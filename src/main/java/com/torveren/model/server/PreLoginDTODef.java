/*
 * Abstract pre-login request that PreLoginDTO extends; its builder requires context, phone number
 * and version, while driver, device and language data may be null.
 */
package com.torveren.model.server;

import javax.annotation.Nullable;

abstract class PreLoginDTODef {

    /**
     * We can transmit driver information
     */
    @Nullable
    abstract public DriverDTO getDriver();
    abstract public String getContext();
    abstract public String getPhoneNum();
    abstract public String getVersion();
    @Nullable
    abstract public DeviceInfoDTO getDeviceInfo();
    @Nullable
    abstract public LanguageCheckDTO getLanguageCheck();
}
