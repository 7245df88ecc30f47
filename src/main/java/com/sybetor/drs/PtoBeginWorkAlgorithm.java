package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.AppVariables;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.json.JsonDRSData;
import com.sybetor.logger.Log;
import com.sybetor.status.AutoStatusResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Emits BEGIN_POUR once the PTO has stayed on for the debounce time while status and speed allow
 * work. Timing state lives in ptoOnTimestamp.
 */
public class PtoBeginWorkAlgorithm extends PtoAlgorithm {

    private static final String TAG = PtoBeginWorkAlgorithm.class.getSimpleName();

    /**
     * Work may only begin from these status meanings. Any other meaning resets the debounce.
     */
    private static final Set<StatusMeaning> validStatusMeanings =
            Collections.unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList(StatusMeaning.DEPART_PLANT, StatusMeaning.ARRIVE_JOB, StatusMeaning.DEPART_YARD)));

    // When PTO sensor is ON, wait for X milliseconds before any additional calculations. This will ensure stability of the
    // sensor reading. Value is in milliseconds.
    @Expose
    private long debounceTimeMillis = 4000;

    @Expose
    private Long ptoOnTimestamp;

    // Speed at or above which the vehicle is considered moving, so work cannot begin.
    @Expose
    private double speedThresholdInMph = 7;

    protected PtoBeginWorkAlgorithm() {
        super(DrsAlgorithmType.PTO_BEGIN_WORK);
    }
    /**
     * Time to delay before we actually start emitting a status change.
     */
    public void setDebounceTimeMillis(long debounceTimeMillis){
        this.debounceTimeMillis = debounceTimeMillis;
    }

    public long getDebounceTimeMillis(){
        return debounceTimeMillis;
    }

    /**
     * Speed at or above which the vehicle is considered moving.
     */
    public void setSpeedThresholdInMph(double speedThresholdInMph) {
        this.speedThresholdInMph = speedThresholdInMph;
    }

    /**
     * Maps the auto-status result to a health value. Every known outcome returns true, so the
     * caller treats it as handled. Only unlisted results return false.
     */
    private boolean attemptStatusChange(DrsManager DrsManager, JsonDRSData jsonDRSData) {
        Log.i("PTOtest", "attemptStatusChange() called...");
        // While the current location is ignored, the change is skipped but reported as handled,
        // and no health value is set.
        if(AppVariables.ignoreChecker.ignoreCurrentLocation()){
            Log.i("PTOtest", "attemptStatusChange() IGNORED...");
            return true;
        }else{
            Log.i("PTOtest", "attemptStatusChange() will be perform...");

        }
        // Uses the time the PTO first turned on, not the current sample time, as the status time.
        AutoStatusResult autoStatusResult = DrsManager.attemptStatusChange(SensorStatusType.BEGIN_POUR, ptoOnTimestamp);
        switch (autoStatusResult) {
            case ALREADY_IN_STATUS:
                jsonDRSData.setPtoBeginWorkHealth(SensorPtoBeginWorkStatusHealth.ALREADY_IN_STATUS);
                return true;
            case SUCCESS:
            // Falls through into the next case, so FEATURE_DISABLED and STATUS_NOT_CONFIGURED both
            // report SUCCESS.
            case FEATURE_DISABLED:
                // If the feature is disabled, we might still want to track some of the data,
                // but should not complain that we can't set the status.
            case STATUS_NOT_CONFIGURED:
                // We don't have this status configured, so we can't change to it.
                jsonDRSData.setPtoBeginWorkHealth(SensorPtoBeginWorkStatusHealth.SUCCESS);
                return true;
            case STATUS_RESTRICTION:
                // The status restriction won't allow us to move to the new status yet.
                jsonDRSData.setPtoBeginWorkHealth(SensorPtoBeginWorkStatusHealth.FAILED_STATUS_RESTRICTION);
                return true;
            default:
                return false;
        }
    }

    @Override
    boolean process(PtoManager ptoManager, JsonDRSData jsonDRSData) {
        Log.i("PTOtest", "begin pto called...");
        StatusMeaning statusMeaning = ptoManager.getCurrentStatusMeaning();
        Log.i("PTOtest", "begin pto statusMeaning=" + statusMeaning);

        // Check if the DRS is in a valid state to begin work, based on its configuration.
        boolean statusValidForBeginWork = validStatusMeanings.contains(statusMeaning);
        Log.i("PTOtest", "begin pto status valid=" + statusValidForBeginWork);

        if (!statusValidForBeginWork) {
            jsonDRSData.setPtoBeginWorkHealth(SensorPtoBeginWorkStatusHealth.INCORRECT_STATUS);
            reset();
            return false;
        }

        Integer truckSpeedInMph = jsonDRSData.getVehicleSpeedInMph();
        Log.i("PTOtest", "begin pto truckSpeedInMph=" + truckSpeedInMph);
        // If the speed is unknown or the truck is moving, a pour cannot start, so bail out.
        if ((truckSpeedInMph == null) || (truckSpeedInMph >= speedThresholdInMph)) {
            jsonDRSData.setPtoBeginWorkHealth(SensorPtoBeginWorkStatusHealth.VEHICLE_MOVING);
            reset();
            return false;
        }

        boolean ptoSensorIsOn = jsonDRSData.isPtoSensorIsOn();
        Log.i("PTOtest", "begin pto ptoSensorIsOn=" + ptoSensorIsOn);
        if (ptoSensorIsOn) {
            // Set the turn on time if it is not set yet.
            if (ptoOnTimestamp == null) {
                ptoOnTimestamp = jsonDRSData.getTimestamp();

            }

            // We have a valid status, and a valid truck speed. Check if we have waited through
            // our debounce period to validate our pour, and if so, attempt the status change.
            boolean waitedLongEnough = jsonDRSData.getTimestamp() >= ptoOnTimestamp + debounceTimeMillis;
            if (waitedLongEnough) {
                return attemptStatusChange(ptoManager, jsonDRSData);
            }
        } else {
            // Any OFF sample restarts the debounce from scratch.
            reset();
        }

        // Reached both while still debouncing and after the sensor turns off.
        jsonDRSData.setPtoBeginWorkHealth(SensorPtoBeginWorkStatusHealth.INSUFFICIENT_TIME);
        return false;
    }

    @Override
    void reset() {
        ptoOnTimestamp = null;
    }
}
