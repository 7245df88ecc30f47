/*
 * Declares the five attributes of a triggered pre-trip alert, which its immutable value class
 * implements.
 */
package com.torveren.model.server;

abstract class DvirPreTripAlertDTODef {
    public abstract long getTriggeredTime();
    /**
     * The implementing class and its builder reject null here.
     */
    public abstract CoordinatesDTO getLocation();
    public abstract double getCurrentSpeed();
    public abstract boolean getActive();
    /**
     * Identifier of the alert
     */
    public abstract long getAlertId();

}
