package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.json.JsonDRSData;
import com.sybetor.logger.Log;

/**
 * Keeps the batch volume in step with the drum. The sensor reports running charging and
 * discharging turn counts; the turns since the previous sample move the material through the
 * drum (see {@link DrumMaterialTurns}), and discharge turns beyond priming unload concrete at the
 * drum's volume per turn for the ticket's target slump. The resulting batch figures are written
 * into every sample.
 */
public class UpdateVolumeAlgorithm extends DrumAlgorithm {

    private static final String TAG = UpdateVolumeAlgorithm.class.getSimpleName();

    @Expose
    private final DrumMaterialTurns drumMaterialTurns = new DrumMaterialTurns();

    /**
     * Running counts of the last sample that had them; null until the first such sample, which
     * only sets the baseline.
     */
    @Expose
    private Double lastChargingRotationCount = null;

    @Expose
    private Double lastDischargingRotationCount = null;

    /**
     * Pushed by each new ticket, after the reset for its job.
     */
    @Expose
    private Double targetSlumpMm = null;

    @Expose
    private StatusMeaning statusMeaning = null;

    /**
     * Set when the truck departs the plant; the next sample gives a batch without a loaded volume
     * the ticketed volume.
     */
    @Expose
    private boolean synchronizeWithTicket = false;

    UpdateVolumeAlgorithm() {
        super(DrsAlgorithmType.UPDATE_VOLUME);
    }

    void updateTargetSlumpMm(final Double targetSlumpMm) {
        this.targetSlumpMm = targetSlumpMm;
    }

    void updateStatus(final StatusMeaning statusMeaning) {
        // Only the change into DEPART_PLANT asks for the synchronization, not every repeat of it.
        if (StatusMeaning.DEPART_PLANT.equals(statusMeaning) && !StatusMeaning.DEPART_PLANT.equals(this.statusMeaning)) {
            synchronizeWithTicket = true;
        }
        this.statusMeaning = statusMeaning;
    }

    @Override
    boolean process(final DrumManager drumManager, final JsonDRSData jdd) {
        final ConcreteBatch concreteBatch = drumManager.getConcreteBatch();
        boolean volumeChanged = false;

        if (synchronizeWithTicket) {
            // The flag is cleared whether or not the batch is synchronized, so a batch that
            // already has a volume is never synchronized later for this departure.
            synchronizeWithTicket = false;
            // A volume from the load is the measured one and is kept.
            if (concreteBatch.getCurrentVolume().hasNoValue()) {
                volumeChanged = concreteBatch.synchronizeWithTicket();
            }
        }

        // Turns are taken against the old baselines before these are replaced just below.
        final double chargingTurns = getTurnsSinceLastSample(lastChargingRotationCount, jdd.getChargingRotationCount());
        final double dischargingTurns = getTurnsSinceLastSample(lastDischargingRotationCount, jdd.getDischargingRotationCount());

        // A missing count keeps the old baseline, so the turns are counted in full on the next
        // sample that has one. For example, a baseline of 10.0 and a later count of 12.5 give 2.5
        // turns.
        if (jdd.getChargingRotationCount() != null) {
            lastChargingRotationCount = jdd.getChargingRotationCount();
        }
        if (jdd.getDischargingRotationCount() != null) {
            lastDischargingRotationCount = jdd.getDischargingRotationCount();
        }

        // Within one sample, charging turns are applied before discharging turns.
        if (chargingTurns > 0) {
            drumMaterialTurns.adjustForCharging(drumManager, chargingTurns);
        }

        if (dischargingTurns > 0) {
            final double materialTurns = drumMaterialTurns.adjustForDischarging(drumManager, dischargingTurns);

            // Only positive material turns unload volume.
            if (materialTurns > 0) {
                final MeasuredVolume unloaded = drumManager.getDrumParameters().getUnloadedVolume(materialTurns, targetSlumpMm);

                // Without drum parameters there is no volume per turn, and the batch is left as
                // it is rather than made unknown.
                if (unloaded.hasValue()) {
                    Log.i(TAG, "Unloaded " + unloaded + " in " + materialTurns + " turns");
                    concreteBatch.updateVolume(unloaded.negate());
                    volumeChanged = true;
                }
            }
        }

        // Runs for every sample, changed or not.
        concreteBatch.updateDrsData(jdd);

        return volumeChanged;
    }

    /**
     * 0 for the first count, a missing count, or a count lower than the last one (the sensor
     * counter restarted).
     */
    private static double getTurnsSinceLastSample(final Double lastCount, final Double count) {
        if (lastCount == null || count == null || count < lastCount) {
            return 0;
        }
        return count - lastCount;
    }

    @Override
    void reset() {
        drumMaterialTurns.reset();
        lastChargingRotationCount = null;
        lastDischargingRotationCount = null;
        // statusMeaning is kept across a reset, so a DEPART_PLANT that was already current before
        // the reset does not request synchronization again.
        targetSlumpMm = null;
        synchronizeWithTicket = false;
    }
}
