/*
 * Decides when a drum moves to the BEGIN_POUR status. On each process call it reads the batched
 * and current volumes from the drum's ConcreteBatch. It requires the volume to have dropped by
 * more than the configured minimum discharge, or a loaded drum to be empty, and only then asks the
 * DrumManager for the status change. Each outcome is written into the DRS data as a begin-pour
 * health value. Once an attempt is accepted, the algorithm stays latched until reset.
 */
package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.json.JsonDRSData;
import com.sybetor.status.AutoStatusResult;

public class BeginPourAlgorithm
        extends DrumAlgorithm {

    // ================================================================================
    // Constants and Members
    // ================================================================================

    private static final String TAG = "BeginPourAlgorithm";

    /**
     * Latch set when a status change attempt is accepted. While it is true, process returns false
     * without checking any volumes.
     */
    @Expose
    private boolean beginPourStarted = false;

    // ================================================================================
    // Implementation
    // ================================================================================

    BeginPourAlgorithm(){
        super( DrsAlgorithmType.BEGIN_POUR );
    }

    /**
     * FEATURE_DISABLED and STATUS_NOT_CONFIGURED are reported as SUCCESS, and a status restriction
     * also counts as handled, so all four results latch the algorithm. Any other result leaves it
     * unlatched and returns false, so a later call tries again.
     */
    private boolean attemptStatusChange(DrumManager drumManager,
                                        JsonDRSData drsData) {

        boolean changed = false;

        AutoStatusResult result =
                drumManager.attemptStatusChange( SensorStatusType.BEGIN_POUR,
                        null);
        switch(result) {

            case ALREADY_IN_STATUS:
                changed = true;
                drsData.setBeginPourHealth( SensorBeginPourStatusHealth.ALREADY_IN_STATUS );
                break;
            case FEATURE_DISABLED:
            case STATUS_NOT_CONFIGURED:
            case SUCCESS:
                changed = true;
                drsData.setBeginPourHealth( SensorBeginPourStatusHealth.SUCCESS );
                break;
            case STATUS_RESTRICTION:
                changed = true;
                drsData.setBeginPourHealth( SensorBeginPourStatusHealth.FAILED_STATUS_RESTRICTION );
                break;
            default:
                break;
        }

        if (changed) {
            beginPourStarted = true;
        }

        return changed;
    }

    @Override
    public boolean process( DrumManager drumManager,
                            JsonDRSData drsData) {

        // if already processing begin Pour
        if (beginPourStarted) {
            return false;
        }

        ConcreteBatch concreteBatch = drumManager.getConcreteBatch();

        MeasuredVolume batchedVolume =
                concreteBatch.getBatchedVolume();

        // if no TICKET VOLUME
        if (batchedVolume.hasNoValue()) {
            drsData.setBeginPourHealth( SensorBeginPourStatusHealth.INVALID_TICKET_VOLUME );
            return false;
        }

        MeasuredVolume currentVolume = concreteBatch.getCurrentVolume();

        if (currentVolume.hasNoValue()) {
            drsData.setBeginPourHealth( SensorBeginPourStatusHealth.INVALID_VOLUME );
            return false;
        }

        // required to have a volume reduction above the minimum discharge volume
        MeasuredVolume beginPourMinimumDischargeVolume =
                drumManager.getDrumParameters().getBeginPourMinimumDischargeVolume();

        // The change is the batched volume minus the current volume, so concrete leaving the drum
        // gives a positive value.
        MeasuredVolume volumeChange = concreteBatch.getVolumeChange();

        // Example: batched 8, current 7.4 and minimum 0.5 give a change of 0.6 and a delta of 0.1,
        // so the attempt is made. At current 7.6 the delta is not positive, and health becomes
        // INSUFFICIENT_VOLUME_REDUCTION unless the drum is empty.
        double deltaVolumeInCubicMeters =
                volumeChange.subtract(beginPourMinimumDischargeVolume).getValue();

        boolean nonZeroDelta = (deltaVolumeInCubicMeters > 0);

        // Check the case where drum started with a load and has been fully discharged
        boolean fullDischargeCheck =
                ( (batchedVolume.getValue() > 0) &&
                        (currentVolume.getValue() <= 0));


        // attempt status change to BEGIN-POUR when the volume dropped by more than
        // the minimum discharge volume
        // OR
        // the drum has been emptied
        if ( nonZeroDelta || fullDischargeCheck) {

            return attemptStatusChange(drumManager, drsData);
        }

        drsData.setBeginPourHealth( SensorBeginPourStatusHealth.INSUFFICIENT_VOLUME_REDUCTION);
        return false;
    }

    @Override
    public void reset() {
        this.beginPourStarted = false;
    }

    boolean hasStarted() {
        return this.beginPourStarted;
    }

}
