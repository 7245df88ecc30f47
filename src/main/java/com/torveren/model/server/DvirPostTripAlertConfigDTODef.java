/*
 * Declares the three attributes that the immutable post-trip alert config value implements.
 */
package com.torveren.model.server;

abstract class DvirPostTripAlertConfigDTODef {
    public abstract boolean preventClockOut();
    public abstract String driverMessage();
    public abstract long getAlertId();
}
