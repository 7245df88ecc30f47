/*
 * Tracks expiry deadlines for four vehicle signals (odometer, engine hours, road speed and engine
 * speed), for vehicle data overall, and for the event channel. Each signal update builds two
 * TimeStates: a stale one from the reading's DateTime plus the interval, and a missing one from
 * the interval alone. Each kept only if it is after the stored one, so an older timestamp never
 * pulls a deadline back. Every signal update also refreshes the vehicle-data deadlines. Updates
 * are synchronized, and queries test the stored deadline through TimeState.hasExpired.
 */
package com.sybetor.util.healthstate;

import com.sybetor.util.timestate.TimeState;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public class DataState {
    private static final String TAG = DataState.class.getSimpleName();

    // intervals are in milliseconds
    private static final long EVENT_CHANNEL_EXPIRATION_INTERVAL = 10 * DateTimeConstants.MILLIS_PER_SECOND;
    /**
     * 10 * 1000 = 10,000 ms, used by both vehicle-data deadlines.
     */
    private static final long VEHICLE_DATA_EXPIRATION_INTERVAL = 10 * DateTimeConstants.MILLIS_PER_SECOND;

    protected TimeState missingOdometer;
    protected TimeState staleOdometer;
    /**
     * Each per-signal interval is fixed at construction after passing through
     * validateExpirationInterval.
     */
    protected final long odometerExpirationInterval;

    protected TimeState missingEngineHours;
    protected TimeState staleEngineHours;
    protected final long engineHoursExpirationInterval;

    protected TimeState missingRoadSpeed;
    protected TimeState staleRoadSpeed;
    protected final long roadSpeedExpirationInterval;

    protected TimeState missingEngineSpeed;
    protected TimeState staleEngineSpeed;
    protected final long engineSpeedExpirationInterval;

    protected TimeState missingVehicleData;
    protected TimeState staleVehicleData;

    protected TimeState missingEventChannelData;

    /**
     * Example: an odometer interval of -5 is stored as 0, while 30,000 is kept as is.
     */
    DataState(long odometerExpirationInterval, long engineHoursExpirationInterval,
            long roadSpeedExpirationInterval, long engineSpeedExpirationInterval) {
        this.odometerExpirationInterval = validateExpirationInterval(odometerExpirationInterval);
        this.engineHoursExpirationInterval = validateExpirationInterval(engineHoursExpirationInterval);
        this.roadSpeedExpirationInterval = validateExpirationInterval(roadSpeedExpirationInterval);
        this.engineSpeedExpirationInterval = validateExpirationInterval(engineSpeedExpirationInterval);
    }

    private long validateExpirationInterval(long expirationInterval) {
        // Non-positive intervals are treated as zero instead of being rejected.
        if (expirationInterval <= 0) {
            expirationInterval = 0L;
        }

        return expirationInterval;
    }

    public synchronized void updateOdometer(DateTime dateTime) {
        // Done first, so any signal reading also counts as fresh vehicle data.
        updateVehicleData(dateTime);
        TimeState expiryState = new TimeState(dateTime, odometerExpirationInterval);
        // Example: a stored deadline from a reading at 12:00:10 is kept when a late reading
        // stamped 12:00:05 arrives, because the new deadline is not after it.
        if (expiryState.isAfter(staleOdometer)) {
            staleOdometer = expiryState;
        }

        // The missing deadline is built without the reading's DateTime, so a late-stamped reading
        // still refreshes it.
        expiryState = new TimeState(odometerExpirationInterval);
        if (expiryState.isAfter(missingOdometer)) {
            missingOdometer = expiryState;
        }
    }

    /**
     * Follows the same two-step pattern as updateOdometer, with the engine-hours interval; road
     * speed and engine speed below do the same with their own intervals.
     */
    public synchronized void updateEngineHours(DateTime dateTime) {
        updateVehicleData(dateTime);
        TimeState expiryState = new TimeState(dateTime, engineHoursExpirationInterval);
        if (expiryState.isAfter(staleEngineHours)) {
            staleEngineHours = expiryState;
        }

        expiryState = new TimeState(engineHoursExpirationInterval);
        if (expiryState.isAfter(missingEngineHours)) {
            missingEngineHours = expiryState;
        }
    }

    public synchronized void updateRoadSpeed(DateTime dateTime) {
        updateVehicleData(dateTime);
        TimeState expiryState = new TimeState(dateTime, roadSpeedExpirationInterval);
        if (expiryState.isAfter(staleRoadSpeed)) {
            staleRoadSpeed = expiryState;
        }

        expiryState = new TimeState(roadSpeedExpirationInterval);
        if (expiryState.isAfter(missingRoadSpeed)) {
            missingRoadSpeed = expiryState;
        }
    }

    public synchronized void updateEngineSpeed(DateTime dateTime) {
        updateVehicleData(dateTime);
        TimeState expiryState = new TimeState(dateTime, engineSpeedExpirationInterval);
        if (expiryState.isAfter(staleEngineSpeed)) {
            staleEngineSpeed = expiryState;
        }

        expiryState = new TimeState(engineSpeedExpirationInterval);
        if (expiryState.isAfter(missingEngineSpeed)) {
            missingEngineSpeed = expiryState;
        }
    }

    /**
     * The event channel has only a missing deadline, with no stale counterpart, and it does not
     * touch the vehicle-data deadlines.
     */
    protected synchronized void updateEventChannelData() {
        TimeState expiryState = new TimeState(EVENT_CHANNEL_EXPIRATION_INTERVAL);
        if (expiryState.isAfter(missingEventChannelData)) {
            missingEventChannelData = expiryState;
        }
    }

    protected synchronized void updateVehicleData(DateTime dateTime) {
        TimeState expiryState = new TimeState(dateTime, VEHICLE_DATA_EXPIRATION_INTERVAL);
        if (expiryState.isAfter(staleVehicleData)) {
            staleVehicleData = expiryState;
        }

        expiryState = new TimeState(VEHICLE_DATA_EXPIRATION_INTERVAL);
        if (expiryState.isAfter(missingVehicleData)) {
            missingVehicleData = expiryState;
        }
    }

    /**
     * Passes true as the second argument to TimeState.hasExpired for every deadline check in this
     * class.
     */
    protected static boolean isExpired(TimeState expiryState) {
        return TimeState.hasExpired(expiryState, true);
    }

    /**
     * The only query for a stale deadline declared here. Per-signal fields are reachable only as
     * protected fields.
     */
    protected boolean isStaleVehicleData() {
        return isExpired(staleVehicleData);
    }

    public boolean isMissingVehicleData() {
        return isExpired(missingVehicleData);
    }

    boolean isMissingEventChannelData() {
        return isExpired(missingEventChannelData);
    }

}
