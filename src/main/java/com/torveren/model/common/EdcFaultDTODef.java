/*
 * Declares the eighteen nullable attributes that EdcFaultDTO stores as final fields; its builder's
 * from method reads each getter here and copies only non-null values.
 */
package com.torveren.model.common;

import javax.annotation.Nullable;

/**
 * Package-private, so code outside this package reaches these getters only through EdcFaultDTO.
 */
abstract class EdcFaultDTODef {

    @Nullable
    public abstract Boolean getPermanent();

    @Nullable
    public abstract Boolean getProprietary();

    @Nullable
    public abstract Boolean getSuppressed();

    @Nullable
    public abstract Long getCount();

    @Nullable
    public abstract Long getChannels();

    @Nullable
    public abstract Long getEdcFaultId();

    @Nullable
    public abstract Long getSource();

    @Nullable
    public abstract Long getTimestamp();

    @Nullable
    public abstract Long getVehicleId();

    @Nullable
    public abstract String getAmberWarningLamp();

    @Nullable
    public abstract String getCode();

    @Nullable
    public abstract String getCodeType();

    @Nullable
    public abstract String getEmissions();

    @Nullable
    public abstract String getMalfunctionIndicatorLamp();

    @Nullable
    public abstract String getProtectLamp();

    @Nullable
    public abstract String getProtocol();

    @Nullable
    public abstract String getRedStopLamp();

    /**
     * Any getter may return null; EdcFaultDTO.toString omits nulls, while equals treats two nulls
     * as equal.
     */
    @Nullable
    public abstract String getStatus();
}
