package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.json.JsonDRSData;
import com.sybetor.logger.Log;

/**
 * Adds the water measured by the flow meter to the batch. The sensor reports a running pulse
 * count; the pulses since the previous sample times the flow meter volume per pulse is the water
 * added. While the truck is at the job, the water also counts as customer added water.
 */
public class UpdateAddedWaterAlgorithm extends DrumAlgorithm {

    private static final String TAG = UpdateAddedWaterAlgorithm.class.getSimpleName();

    /**
     * Pulse count of the last sample that had one; null until the first such sample, which only
     * sets the baseline.
     */
    @Expose
    private Long lastWaterPulseCount = null;

    UpdateAddedWaterAlgorithm() {
        super(DrsAlgorithmType.UPDATE_WATER_ADDED);
    }

    /**
     * Water added from arrival at the job until the pour ends is customer added water.
     */
    void updateStatus(final DrumManager drumManager, final StatusMeaning statusMeaning) {
        final ConcreteBatch concreteBatch = drumManager.getConcreteBatch();

        // Every other status, null included, turns customer added water off, so it is on only in
        // ARRIVE_JOB or BEGIN_WORK.
        if (StatusMeaning.ARRIVE_JOB.equals(statusMeaning) || StatusMeaning.BEGIN_WORK.equals(statusMeaning)) {
            concreteBatch.enableCustomerAddedWater();
        } else {
            concreteBatch.disableCustomerAddedWater();
        }
    }

    @Override
    boolean process(final DrumManager drumManager, final JsonDRSData jdd) {
        final Long pulseCount = jdd.getWaterPulseCount();

        // A sample without a pulse count keeps the baseline, so the pulses are counted on the next
        // sample that has one.
        if (pulseCount == null) {
            return false;
        }

        final Long previousPulseCount = lastWaterPulseCount;
        // The baseline moves before the checks below. Pulses seen while the flow meter setting is
        // missing, or across a counter restart, are therefore never counted later.
        lastWaterPulseCount = pulseCount;

        // The first count only sets the baseline; a count lower than the baseline means the
        // sensor counter restarted, and becomes the new baseline.
        if (previousPulseCount == null || pulseCount <= previousPulseCount) {
            // An equal count means no new pulses.
            return false;
        }

        final MeasuredVolume volumePerPulse = drumManager.getDrumParameters().getFlowMeterVolumePerPulse();

        // Without a flow meter setting the pulses cannot be turned into water.
        if (volumePerPulse.hasNoValue() || volumePerPulse.getValue() <= 0) {
            return false;
        }

        // For example, 40 pulses at 0.5 L per pulse add 20 L.
        final MeasuredVolume water = volumePerPulse.multiply(pulseCount - previousPulseCount, false);

        Log.i(TAG, "Water added " + water + " (" + (pulseCount - previousPulseCount) + " pulses)");
        drumManager.getConcreteBatch().updateWater(water);

        // True only when water was added to the batch.
        return true;
    }

    @Override
    void reset() {
        // The next sample with a count becomes the baseline, so pulses between the reset and that
        // sample are not counted.
        lastWaterPulseCount = null;
    }
}
