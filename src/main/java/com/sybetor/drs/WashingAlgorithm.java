package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.json.JsonDRSData;
import com.sybetor.logger.Log;
import com.sybetor.status.AutoStatusResult;
import com.sybetor.util.Map;

/**
 * Detects washing after a pour: once the truck has moved at least the washing movement threshold
 * away from where it poured, washing must go on for washingTimeThreshold milliseconds. With a
 * washout sensor installed, washing is the sensor being on; without one it is the drum turning in
 * the charging direction.
 */
public class WashingAlgorithm extends DrumAlgorithm {

    private static final String TAG = WashingAlgorithm.class.getSimpleName();

    /**
     * Not cleared by reset; it stays as last set.
     */
    @Expose
    private boolean isWashingSensorInstalled;

    @Expose
    private Long startWashingTimestamp;

    @Expose
    private boolean washingStarted = false;

    /**
     * In milliseconds, compared against record timestamps; 120000 is two minutes.
     */
    @Expose
    private int washingTimeThreshold = 120000;

    WashingAlgorithm() {
        super(DrsAlgorithmType.WASHING);
    }

    public void setWashingTimeThreshold(int value) {
        this.washingTimeThreshold = value;
    }

    public void setWashingSensorInstalled(final boolean isWashingSensorInstalled) {
        this.isWashingSensorInstalled = isWashingSensorInstalled;
    }

    private boolean attemptStatusChange(final DrumManager drumManager,
                                        final JsonDRSData jdd) {
        // The reported time is when washing was first seen, not the time of the current record.
        final AutoStatusResult asr = drumManager.attemptStatusChange(SensorStatusType.WASHING, startWashingTimestamp);
        Log.i(TAG, "Attempt status change result=" + asr);
        // Every outcome except the default marks washing as started and stops further attempts
        // until reset. This includes a disabled feature, an unconfigured status and a status
        // restriction.
        switch (asr) {
            case ALREADY_IN_STATUS:
                jdd.setWashingHealth(SensorWashingStatusHealth.ALREADY_IN_STATUS);
                break;
            case FEATURE_DISABLED:
            case STATUS_NOT_CONFIGURED:
            case SUCCESS:
                jdd.setWashingHealth(SensorWashingStatusHealth.SUCCESS);
                break;
            case STATUS_RESTRICTION:
                jdd.setWashingHealth(SensorWashingStatusHealth.FAILED_STATUS_RESTRICTION);
                break;
            default:
                // An unlisted result leaves washingStarted false and keeps startWashingTimestamp.
                // The next qualifying record retries with the same start time.
                jdd.setWashingHealth(SensorWashingStatusHealth.FAILED_STATUS_CHANGE);
                return false;
        }
        jdd.setWashingTimestamp(startWashingTimestamp);
        washingStarted = true;
        return true;
    }

    @Override
    boolean process(final DrumManager drumManager, final JsonDRSData jdd) {

        if (washingStarted) {
            return false; // Already detected; nothing more until reset.
        }

        // Washing follows a pour of this batch.
        if (!drumManager.hasBeginPourStarted()) {
            // This and the location checks below leave startWashingTimestamp as it is, so a gap in
            // position or status does not restart the wait.
            jdd.setWashingHealth(SensorWashingStatusHealth.INCORRECT_STATUS);
            return false;
        }

        // The pour location is recorded when the end of the pour is detected.
        final Double pouringLatitude = drumManager.getPouringLatitude();
        final Double pouringLongitude = drumManager.getPouringLongitude();
        if (pouringLatitude == null || pouringLongitude == null) {
            jdd.setWashingHealth(SensorWashingStatusHealth.INVALID_POURING_LOCATION);
            return false;
        }

        if (jdd.getLatitude() == null || jdd.getLongitude() == null) {
            jdd.setWashingHealth(SensorWashingStatusHealth.INVALID_LOCATION);
            return false;
        }

        // Named as miles. The threshold comparison is left to the drum manager.
        final double milesFromPour = Map.distanceBetween(pouringLatitude, pouringLongitude,
                jdd.getLatitude(), jdd.getLongitude());
        if (!drumManager.hasExceededWashingMovementThreshold(milesFromPour)) {
            jdd.setWashingHealth(SensorWashingStatusHealth.INSUFFICIENT_MOVEMENT);
            // Washing is only timed away from the pour, so the wait starts over there.
            startWashingTimestamp = null;
            return false;
        }

        if (isWashingSensorInstalled) {
            if (!jdd.isWashoutSensorStatusIsOn()) {
                jdd.setWashingHealth(SensorWashingStatusHealth.INSUFFICIENT_TIME);
                // The sensor being off restarts the wait, so washing must be continuous.
                startWashingTimestamp = null;
                return false;
            }
        } else if (jdd.getDrumRotationDirection() == null) {
            jdd.setWashingHealth(SensorWashingStatusHealth.NO_SENSOR_DATA);
            return false;
        } else if (!DrumDirection.isCharging(jdd.getDrumRotationDirection())) {
            jdd.setWashingHealth(SensorWashingStatusHealth.INVALID_DRUM_DIRECTION);
            startWashingTimestamp = null;
            return false;
        }

        // The first washing record starts the timer.
        if (null == startWashingTimestamp) {
            // startWashingTimestamp stays set after washing is detected and is only cleared by
            // reset or by the restart conditions above.
            startWashingTimestamp = jdd.getTimestamp();
        }

        // For example, a start of 1000 ms with a 120000 ms threshold triggers at a timestamp of
        // 121000 ms or later.
        if (jdd.getTimestamp() >= (startWashingTimestamp + washingTimeThreshold)) {
            return attemptStatusChange(drumManager, jdd);
        }

        jdd.setWashingHealth(SensorWashingStatusHealth.INSUFFICIENT_TIME);
        return false;
    }

    @Override
    void reset() {
        // isWashingSensorInstalled and washingTimeThreshold keep their values across a reset.
        washingStarted = false;
        startWashingTimestamp = null;
    }

    boolean hasStarted() {
        return washingStarted;
    }

}
