/*
 * Holds an odometer reading and its timestamp as a mutable pair; both start null with the
 * no-argument constructor, and either can be set on its own.
 */
package com.sybetor.model;

/**
 * Wrapper for holding odometer state data
 *
 */
public class OdometerInfo {
    private Double savedOdometer;                // temporarily store the odometer
    private Long savedOdometerTimestamp;         // temporarily store the timestamp

    public OdometerInfo() {

    }

    /**
     * Copies both values from another instance; passing null throws a NullPointerException before
     * any field is set.
     */
    public OdometerInfo(OdometerInfo odometerInfo) {
        this(odometerInfo.getSavedOdometer(), odometerInfo.getSavedOdometerTimestamp());
    }

    public OdometerInfo(Double savedOdometer, Long savedOdometerTimestamp) {
        this.savedOdometer = savedOdometer;
        this.savedOdometerTimestamp = savedOdometerTimestamp;
    }

    public Double getSavedOdometer() {
        return savedOdometer;
    }

    public void setSavedOdometer(Double savedOdometer) {
        this.savedOdometer = savedOdometer;
    }

    public Long getSavedOdometerTimestamp() {
        return savedOdometerTimestamp;
    }

    public void setSavedOdometerTimestamp(Long savedOdometerTimestamp) {
        this.savedOdometerTimestamp = savedOdometerTimestamp;
    }
}
