package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.json.JsonDRSData;
import com.sybetor.logger.Log;
import com.sybetor.status.AutoStatusResult;

/**
 * Detects the "end pour" event once per batch after begin pour has started, and reports the
 * outcome through the end pour health and timestamp on each record.
 */
public class EndPourAlgorithm extends DrumAlgorithm {

    private static final String TAG = EndPourAlgorithm.class.getSimpleName();

    /**
     * If this value hasn't changed from the default {@code 0} value, it is unset.
     */
    private static final long NO_DATA = 0;

    /**
     * Vehicle speed (in MPH) above which the vehicle is considered to be moving.
     */
    private static final Integer SPEED_THRESHOLD = 15;

    /**
     * This is set to the value from {@link JsonDRSData#getTimestamp()} when the drum direction has
     * transitioned from discharging to not discharging ("end pour"), and cleared back to
     * {@link #NO_DATA} when the drum starts discharging again. The value is sent via
     * {@link JsonDRSData#setEndPourTimestamp(long)} when the status change is attempted. This
     * variable is only used if it differs from {@link #NO_DATA}.
     */
    @Expose
    private long capturedTimeStamp = NO_DATA;

    /**
     * The latitude (in degrees) of the record for which the "end pour" status change was made.
     */
    @Expose
    private Double pouringLatitude = null;

    /**
     * The longitude (in degrees) of the record for which the "end pour" status change was made.
     */
    @Expose
    private Double pouringLongitude = null;

    /**
     * If {@code true}, the discharge volume will be used to determine the "end pour" event. If
     * {@code false}, the status changing to "End Work" will signal the "end pour" event, in which
     * case the timestamp will be set to the value of {@link #capturedTimeStamp} if it's set, else
     * to the timestamp of the current record.
     */
    private boolean useVolumeTesting;

    /**
     * This is set to {@code true} by the process(DrumManager, JsonDRSData) method once the "end pour"
     * status change has been handled.
     */
    @Expose
    private boolean endPourCompleted = false;

    EndPourAlgorithm() {
        super(DrsAlgorithmType.END_POUR);
    }

    public Double getPouringLatitude() {
        return pouringLatitude;
    }

    public Double getPouringLongitude() {
        return pouringLongitude;
    }

    /**
     * Maps the status change result to a health value. Any result not listed returns false without
     * marking completion, so the next record tries again.
     */
    private boolean attemptStatusChange(final DrumManager drumManager,
                                        final JsonDRSData jdd,
                                        final Long tsx) {
        AutoStatusResult asr = drumManager.attemptStatusChange(SensorStatusType.END_POUR, tsx);
        Log.i(TAG, "Attempt status change result=" + asr);
        switch (asr) {
            case ALREADY_IN_STATUS:
                jdd.setEndPourHealth(SensorEndPourStatusHealth.ALREADY_IN_STATUS);
                break;
            case FEATURE_DISABLED:
            case STATUS_NOT_CONFIGURED:
            // Disabled or unconfigured statuses count as success, so detection still completes and
            // stops retrying.
            case SUCCESS:
                jdd.setEndPourHealth(SensorEndPourStatusHealth.SUCCESS);
                break;
            case STATUS_RESTRICTION:
                jdd.setEndPourHealth(SensorEndPourStatusHealth.FAILED_STATUS_RESTRICTION);
                break;
            default:
                return false;
        }
        // Reached only for the handled results. The location of this record is kept as the pour
        // position and further processing is blocked until reset.
        jdd.setEndPourTimestamp(tsx);
        endPourCompleted = true;
        pouringLatitude = jdd.getLatitude();
        pouringLongitude = jdd.getLongitude();
        return true;
    }

    @Override
    boolean process(final DrumManager drumManager,
                                   final JsonDRSData jdd) {

        // Once completed, every later record is ignored until reset() is called.
        if (endPourCompleted) {
            return false;
        }

        if (!drumManager.hasBeginPourStarted()) {
            jdd.setEndPourHealth(SensorEndPourStatusHealth.INVALID_VOLUME);
            return false;
        }

        // These are read before the history check because the volume test and the status tests
        // below both need them.
        final ConcreteBatch batch = drumManager.getConcreteBatch();
        final DrumParameters drumParameters = drumManager.getDrumParameters();
        final StatusMeaning statusMeaning = drumManager.getCurrentStatusMeaning();
        final JsonDRSData lastJdd = drumManager.getJsonDrsDataHistory().getMostRecentRecord();

        // No previous record is available yet.
        if (null != lastJdd) {

            // Capture time stamp when done pouring...
            if (DrumDirection.isDischarging(lastJdd.getDrumRotationDirection())
                    && !DrumDirection.isDischarging(jdd.getDrumRotationDirection())) {
                // Discharging in the previous record but not in this one marks the end of pouring.
                // A later transition overwrites an earlier one, so the last stop is used.
                capturedTimeStamp = jdd.getTimestamp();
            } else if (!DrumDirection.isDischarging(lastJdd.getDrumRotationDirection())
                    && DrumDirection.isDischarging(jdd.getDrumRotationDirection())) {
                // Discharging again means pouring resumed, so the earlier stop time is no longer
                // the end pour.
                capturedTimeStamp = NO_DATA;
            }

            // Attempt status change based on washing, departing or vehicle moving criteria...
            if (NO_DATA != capturedTimeStamp) {
                // With a captured stop time, washing, departing the job or moving faster than
                // SPEED_THRESHOLD confirms the end. These checks run before the volume test and do
                // not depend on it.
                if (StatusMeaning.WASHING.equals(statusMeaning)
                        || drumManager.hasWashingStarted()) {
                    Log.i(TAG, "Attempting status change based on washing criteria:"
                            + " status meaning=" + statusMeaning
                            + " washing started=" + drumManager.hasWashingStarted());
                    return attemptStatusChange(drumManager, jdd, capturedTimeStamp);
                } else if (StatusMeaning.DEPART_JOB.equals(statusMeaning)) {
                    Log.i(TAG, "Attempting status change based on leaving plant criteria:"
                            + " status meaning=" + statusMeaning);
                    return attemptStatusChange(drumManager, jdd, capturedTimeStamp);
                } else {
                    Integer vehicleSpeedInMph = jdd.getVehicleSpeedInMph();
                    // The speed must be strictly above the threshold: 15 MPH does not count, 16
                    // MPH does. A missing speed never triggers.
                    if ((null != vehicleSpeedInMph) && vehicleSpeedInMph > SPEED_THRESHOLD) {
                        Log.i(TAG, "Attempting status change based on vehicle moving criteria:"
                                + " vehicle speed=" + vehicleSpeedInMph + " MPH");
                        return attemptStatusChange(drumManager, jdd, capturedTimeStamp);
                    }
                }
            }

            // Attempt status change based on volume/charging criteria...
            if (useVolumeTesting) {
                final MeasuredVolume currentVolume = batch.getCurrentVolume();
                // If no volume is known, or it is still at or above the unloaded threshold, the
                // drum is treated as not empty yet.
                if (currentVolume.hasNoValue()
                        || isNotBelowUnloadedThresholdVolume(currentVolume,
                        batch.getTicketedVolume(),
                        drumParameters.getUnloadedThresholdPercentage())) {
                    // The current volume must be valid and below the unloaded threshold.
                    jdd.setEndPourHealth(SensorEndPourStatusHealth.INVALID_VOLUME);
                    return false;
                } else if (DrumDirection.isCharging(jdd.getDrumRotationDirection())) {
                    Log.i(TAG, "Attempting status change based on volume and drum direction criteria:"
                            + " ticketed volume=" + batch.getTicketedVolume()
                            + " current volume=" + currentVolume
                            + " threshold percentage=" + drumParameters.getUnloadedThresholdPercentage()
                            + " drum direction=" + DrumDirection.get(jdd.getDrumRotationDirection()));
                    // Falls back to the current record's timestamp if no transition was captured.
                    final long timestamp = capturedTimeStamp == NO_DATA
                            ? jdd.getTimestamp() : capturedTimeStamp;
                    return attemptStatusChange(drumManager, jdd, timestamp);
                }
                jdd.setEndPourHealth(SensorEndPourStatusHealth.INVALID_DRUM_DIRECTION);
                return false;
            } else if (StatusMeaning.END_WORK.equals(statusMeaning)) {
                Log.i(TAG, "Attempting status change based on useVolumeTesting=false"
                        + " and non-DCM status change to END WORK");
                final long timestamp = capturedTimeStamp == NO_DATA
                        ? jdd.getTimestamp() : capturedTimeStamp;
                return attemptStatusChange(drumManager, jdd, timestamp);
            }

            jdd.setEndPourHealth(SensorEndPourStatusHealth.WAITING_FOR_NON_DCM_STATUS_CHANGE);
            return false;
        }

        // The first record has no predecessor, so no direction transition can be seen.
        jdd.setEndPourHealth(SensorEndPourStatusHealth.TOO_FEW_DATA_POINTS);
        return false; // Too little information
    }

    /**
     * Returns true when the current volume is above the given percentage of the ticketed volume.
     * Both volumes are compared in cubic meters. For example, 8 m3 ticketed at 10% gives a 0.8 m3
     * threshold, so 1.0 m3 returns true and 0.5 m3 returns false.
     */
    private boolean isNotBelowUnloadedThresholdVolume(final MeasuredVolume currentVolume,
                                                      final MeasuredVolume ticketedVolume,
                                                      final double unloadedThresholdPercentage) {
        double originalVolumeVal = ticketedVolume.convert(MeasuredVolumeUnit.CUBIC_METER).getValue();
        double currentVolumeVal = currentVolume.convert(MeasuredVolumeUnit.CUBIC_METER).getValue();

        double thresholdVolume = unloadedThresholdPercentage * (originalVolumeVal / 100);

        boolean result = currentVolumeVal > thresholdVolume;
        Log.i(TAG, "Unloaded volume threshold"
                + " original=" + originalVolumeVal
                + " current=" + currentVolumeVal
                + " threshold=" + thresholdVolume
                + " result=" + result);

        return result;
    }

    @Override
    void reset() {
        endPourCompleted = false;
        capturedTimeStamp = NO_DATA;
        pouringLatitude = null;
        pouringLongitude = null;
    }

    /**
     * This will default to {@code true}. Use {@code false} to set the useVolumeTesting flag to false.
     */
    public void setUseVolumeTesting(final Boolean flag) {
        // A null flag enables volume testing.
        this.useVolumeTesting = null == flag || flag.booleanValue();
    }

}
