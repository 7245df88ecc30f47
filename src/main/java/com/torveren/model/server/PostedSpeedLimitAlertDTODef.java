/*
 * Six read-only alert attributes; PostedSpeedLimitAlertDTO stores them as final fields and rejects
 * a null location.
 */
package com.torveren.model.server;

abstract class PostedSpeedLimitAlertDTODef {
    public abstract long getTriggeredTime();

    public abstract CoordinatesDTO getLocation();

    public abstract double getPostedSpeed();

    public abstract double getCurrentSpeed();

    public abstract boolean getActive();

    public abstract long getAlertId();
}
