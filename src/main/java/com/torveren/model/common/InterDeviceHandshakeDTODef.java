package com.torveren.model.common;

/**
 * Handshake between devices: the vehicle, the context of the request and the sender's version.
 */
abstract class InterDeviceHandshakeDTODef {

    /**
     * The builder rejects null and throws unless all three are set.
     */
    public abstract Long getVehicleId();

    public abstract String getContext();

    public abstract String getVersion();
}
