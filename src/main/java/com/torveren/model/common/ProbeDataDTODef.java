/*
 * Declares the accessors of one probe measurement record. It holds an index, a primitive
 * timestamp, raw and drum-state strings, and boxed Double and Integer readings.
 */
package com.torveren.model.common;

abstract class ProbeDataDTODef {

    /**
     * Declared as a boxed Integer, whereas the timestamp below is a primitive long.
     */
    public abstract Integer getMeasurementIndex();

    public abstract long getTimestamp();

    public abstract String getRawData();

    public abstract String getDrumState();

    /**
     * Every reading from here through the turn counts is a boxed Double, so none gets a primitive
     * zero default.
     */
    public abstract Double getWorkability();

    public abstract Double getPressure();

    public abstract Double getTemperature();

    public abstract Double getYield();

    public abstract Double getVolume();

    public abstract Double getViscosity();

    public abstract Double getDrumRPM();

    public abstract Double getRatio();

    public abstract Double getExtraWater();

    public abstract Double getAddedWater();

    public abstract Double getMixingEnd();

    public abstract Double getAngle();

    public abstract Double getTilt();

    public abstract Double getWaterTemperature();

    public abstract Double getTurnNumber();

    public abstract Double getTurnCountPositive();

    public abstract Double getTurnCountNegative();

    /**
     * Boxed Integer accessors run from here to the end of the class.
     */
    public abstract Integer getSleepPosition();

    public abstract Integer getSolarStatus();

    public abstract Integer getBatteryStatus();

    public abstract Integer getDiagnosticCode();

    public abstract Integer getWorkPermissive();

    public abstract Integer getRheoStatus();

    public abstract Integer getWorkReliability();

    public abstract Integer getVolumeReliability();

}
