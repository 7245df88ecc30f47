/*
 * Detects the end of drum washing from the washout sensor. Detection needs a washout sensor, and
 * washing must have started, by the manager's flag or the current status meaning. It times how
 * long the sensor stays off, and any record with the wrong status or the sensor on restarts the
 * timing through reset. Once a status change is handled, endWashingStarted blocks all further
 * detection in process.
 */
package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.json.JsonDRSData;
import com.sybetor.status.AutoStatusResult;

public class EndWashingAlgorithm extends DrumAlgorithm {

    @Expose
    private boolean isWashingSensorInstalled;

    @Expose
    private Long startEndWashingTimestamp;

    @Expose
    private boolean endWashingStarted = false;

    /**
     * Added to a record timestamp, so it is in the same units: with a start of 1000, the change is
     * attempted on the first record whose timestamp is at least 121000.
     */
    @Expose
    private long endWashingThreshold = 120000;

    EndWashingAlgorithm() {
        super(DrsAlgorithmType.END_WASHING);
    }

    public void setEndWashingThreshold(long value) {
        this.endWashingThreshold = value;
    }

    public void setWashingSensorInstalled(final boolean isWashingSensorInstalled) {
        this.isWashingSensorInstalled = isWashingSensorInstalled;
    }

    private boolean attemptStatusChange(final DrumManager drumManager,
                                        final JsonDRSData jdd) {
        // The change is dated to the start of the off period, not to the current record.
        final AutoStatusResult asr = drumManager.attemptStatusChange(SensorStatusType.END_WASHING, startEndWashingTimestamp);
        switch (asr) {
            case ALREADY_IN_STATUS:
                jdd.setEndWashingHealth(SensorEndWashingStatusHealth.ALREADY_IN_STATUS);
                break;
            // These results count as success, so detection still completes and stops.
            case FEATURE_DISABLED:
            case STATUS_NOT_CONFIGURED:
            case SUCCESS:
                jdd.setEndWashingHealth(SensorEndWashingStatusHealth.SUCCESS);
                break;
            case STATUS_RESTRICTION:
                jdd.setEndWashingHealth(SensorEndWashingStatusHealth.FAILED_STATUS_RESTRICTION);
                break;
            // Other results set no health or timestamp and leave endWashingStarted false, so a
            // later record retries.
            default:
                return false;
        }
        jdd.setEndWashingTimestamp(startEndWashingTimestamp);
        endWashingStarted = true;
        return true;
    }

    @Override
    boolean process(final DrumManager drumManager, final JsonDRSData jdd) {

        if (endWashingStarted) {
            return false; // Algorithm already started... disallow any more detection.
        }

        if (!isWashingSensorInstalled) {
            jdd.setEndWashingHealth(SensorEndWashingStatusHealth.SENSOR_NOT_INSTALLED);
            return false; // Washout Sensor not installed.
        }

        if (!drumManager.hasWashingStarted() && !StatusMeaning.WASHING.equals(drumManager.getCurrentStatusMeaning())) {
            jdd.setEndWashingHealth(SensorEndWashingStatusHealth.INCORRECT_STATUS);
            reset();
            return false; // Washing must have started
        }

        if (jdd.isWashoutSensorStatusIsOn()) {
            jdd.setEndWashingHealth(SensorEndWashingStatusHealth.INSUFFICIENT_TIME);
            reset();
            return false;
        }

        // Only the first off record sets the start; later off records keep it until a reset clears
        // it.
        if (null == startEndWashingTimestamp) {
            startEndWashingTimestamp = jdd.getTimestamp();
        }

        if (jdd.getTimestamp() >= (startEndWashingTimestamp + endWashingThreshold)) {
            return attemptStatusChange(drumManager, jdd);
        }

        jdd.setEndWashingHealth(SensorEndWashingStatusHealth.INSUFFICIENT_TIME);
        return false;
    }

    @Override
    void reset() {
        endWashingStarted = false;
        startEndWashingTimestamp = null;
    }

    /**
     * True only after attemptStatusChange has handled a result.
     */
    boolean hasStarted() {
        return endWashingStarted;
    }

}
