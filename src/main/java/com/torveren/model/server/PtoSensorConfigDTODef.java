/*
 * Declares six accessors that PtoSensorConfigDTO implements; its builder requires every one,
 * non-null, before build succeeds.
 */
package com.torveren.model.server;

abstract class PtoSensorConfigDTODef {
    public abstract Long getId();
    public abstract String getName();
    public abstract Boolean isPolarityReversed();
    public abstract Integer getBeginWorkDebounceTime();
    public abstract Double getBeginWorkMaxSpeedLimit();
    public abstract Integer getEndWorkDebounceTime();
}
