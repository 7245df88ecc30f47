package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.json.JsonDRSData;
import com.sybetor.logger.Log;
import com.sybetor.status.AutoStatusResult;

/**
 * Moves the status from a leftover site to unloading and then to finished, based on drum
 * direction.
 */
public class LeftOverAlgorithm extends DrumAlgorithm {

    private static final String TAG = LeftOverAlgorithm.class.getSimpleName();

    @Expose
    private boolean unloadLeftoverCompleted = false;

    @Expose
    private boolean capturedDischarging = false;

    LeftOverAlgorithm() {
        super(DrsAlgorithmType.LEFTOVER);
    }

    @Override
    void reset() {
        unloadLeftoverCompleted = false;
        capturedDischarging = false;
    }

    @Override
    boolean process(final DrumManager drumManager, final JsonDRSData jdd) {
        Log.i(TAG, "process, capturedDischarging=" + capturedDischarging
                + ", unloadLeftoverCompleted=" + unloadLeftoverCompleted);

        if (unloadLeftoverCompleted) {
            return false;
        }

        final StatusMeaning statusMeaning = drumManager.getCurrentStatusMeaning();
        // The algorithm acts only in the three leftover statuses.
        final boolean relevant = (StatusMeaning.AT_LEFTOVER_SITE == statusMeaning)
                || (StatusMeaning.UNLOAD_LEFTOVER == statusMeaning)
                || (StatusMeaning.FINISH_UNLOAD_LEFTOVER == statusMeaning);

        if (!relevant) {
            return false; // This algorithm is not relevant at this point in time.
        }

        // Already in the final leftover status, so the algorithm is complete.
        if (StatusMeaning.FINISH_UNLOAD_LEFTOVER == statusMeaning) {
            // If the status reached finish by other means, the algorithm is marked complete
            // without attempting a change.
            unloadLeftoverCompleted = true;
            return false; // Nothing else to do at this point in time.
        }

        if ((StatusMeaning.AT_LEFTOVER_SITE == statusMeaning)
                && DrumDirection.isDischarging(jdd.getDrumRotationDirection())) {
            // Not marked complete, because the next stage still has to be detected.
            final AutoStatusResult result = drumManager.attemptStatusChange(
                    SensorStatusType.UNLOAD_LEFTOVER, null); // Result is only logged.
            Log.i(TAG, "attempt to change to UNLOAD_LEFTOVER, result=" + result);
            return true; // Done
        }

        // While unloading, we must see discharging then charging
        if ((StatusMeaning.UNLOAD_LEFTOVER == statusMeaning)
                && DrumDirection.isDischarging(jdd.getDrumRotationDirection())) {
            capturedDischarging = true;
            Log.i(TAG, "captured discharging");
            return false; // Continue waiting for charging
        }

        // While unloading, we must see discharging then charging
        if (capturedDischarging
                && (StatusMeaning.UNLOAD_LEFTOVER == statusMeaning)
                && DrumDirection.isCharging(jdd.getDrumRotationDirection())) {
            unloadLeftoverCompleted = true;
            final AutoStatusResult result = drumManager.attemptStatusChange(
                    SensorStatusType.FINISH_UNLOAD_LEFTOVER, null); // Result is only logged.
            Log.i(TAG, "attempt to change to FINISH_UNLOAD_LEFTOVER, reult=" + result);
            return true; // Done because we saw a change to charging
        }

        return false;
    }

}
