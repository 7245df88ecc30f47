/*
 * Holds a truck drum's calibration and turns it into volume figures. setDrumParams copies values
 * from parsed DrumParams and derives a per-turn unloading volume and a volume per priming turn.
 * setSystemParams or setDrsParams supply the flow meter volume per pulse. getPrimingTurns maps a
 * loaded volume to priming turns on a straight line. getUnloadedVolume multiplies drum turns by a
 * cached per-turn volume, which is recomputed only when the target slump or the drum parameters
 * change and, when slump turns are enabled, comes from linear interpolation in a sorted
 * slump/turns table.
 */
package com.sybetor.drs;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok generates a no-argument constructor and no setters, so state changes only through the set
 * methods below.
 */
@NoArgsConstructor
@Setter (AccessLevel.NONE)
class DrumParameters {
    // Marks turn counts not yet set; being NaN, any arithmetic on it yields NaN until
    // setDrumParams runs.
    protected final static double NO_VALUE = Double.NaN;
    private final static double THRESHOLD_NO_VALUE = 0;

    private final static String TAG = DrumParameters.class.getSimpleName();

    // Drum capacity and the numerator of both per-turn volumes derived in setDrumParams.
    @Expose
    private MeasuredVolume volumeWhenFull = MeasuredVolume.getNoValueCubicMeter();

    @Expose
    private MeasuredVolume flowMeterVolumePerPulse = MeasuredVolume.getNoValueCubicMeter();

    @Expose
    @Getter
    private double primingTurnsWhenFull = NO_VALUE;

    @Expose
    @Getter
    private double primingTurnsWhenEmpty = NO_VALUE;

    @Expose
    @Getter
    private double turnsToEmptyWhenFull = NO_VALUE;

    @Expose
    @Getter
    private double unloadedThresholdPercentage = THRESHOLD_NO_VALUE;

    // Volume when full divided by turns to empty; used as the per-turn volume when slump turns are
    // off, no slump is given, or the table gives no turns.
    @Expose
    private MeasuredVolume defaultUnloadingVolumePerTurn = MeasuredVolume.getNoValueCubicMeter();

    // Volume per priming turn: volume when full over the difference between full and empty priming
    // turns, with no value when that difference is zero.
    @Expose
    private MeasuredVolume inverseSlope = MeasuredVolume.getNoValueCubicMeter();

    // Cache for getUnloadedVolume. It is null until first use or after new drum parameters, and
    // it is not serialized, so it is rebuilt after deserialization.
    private MeasuredVolume unloadingVolumePerTurn = null;

    // Fallback used when setBeginPourMinimumDischargeVolume gets null or a volume with no value.
    private static final MeasuredVolume DEFAULT_BEGIN_POUR_MINIMUM_DISCHARGE_VOLUME
            = new MeasuredVolume(0.4d, MeasuredVolumeUnit.CUBIC_YARD);

    @Expose
    private boolean useSlumpTurns;

    @Expose
    @Getter
    private List<SlumpTurns> slumpTurnsList;

    @Expose
    private MeasuredVolume beginPourMinimumDischargeVolume = DEFAULT_BEGIN_POUR_MINIMUM_DISCHARGE_VOLUME;

    // Slump the cache was last built for; it has no @Expose, so it starts as null again after
    // deserialization, matching the null cache.
    private Double previousTargetSlump = null;

    public MeasuredVolume getVolumeWhenFull() {
        return volumeWhenFull.copy();
    }

    public MeasuredVolume getDefaultUnloadingVolumePerTurn() {
        return defaultUnloadingVolumePerTurn.copy();
    }

    public MeasuredVolume getFlowMeterVolumePerPulse() {
        return flowMeterVolumePerPulse.copy();
    }

    public boolean getUseSlumpTurns() {
        return useSlumpTurns;
    }

    // Ignores null. Example: 8 m³ full and 16 turns to empty give a default of 0.5 m³ per turn,
    // and priming 6 full and 2 empty give a slope of 4, so 2 m³ per priming turn. A zero divisor
    // leaves the derived value with no value instead of dividing.
    public void setDrumParams(DrumParams params) {
        if (null == params) {
            return;
        }

        primingTurnsWhenFull = params.getPrimingTurnsWhenFull();
        primingTurnsWhenEmpty = params.getPrimingTurnsWhenEmpty();
        turnsToEmptyWhenFull = params.getTurnsToEmptyWhenFull();
        volumeWhenFull = params.getVolumeWhenFull();
        unloadedThresholdPercentage = params.getUnloadedThresholdPercentage();
        useSlumpTurns = params.isUseSlumpTurns();
        slumpTurnsList = getSortedSlumpTurns(params.getSlumpTurnsList());
        // Clearing the cache forces the next getUnloadedVolume to rebuild it from the new values
        // even when the slump is unchanged.
        unloadingVolumePerTurn = null;

        defaultUnloadingVolumePerTurn = turnsToEmptyWhenFull == 0
                ? MeasuredVolume.getNoValueCubicMeter()
                : volumeWhenFull.divide(turnsToEmptyWhenFull, false); // Unloaded Threshold Percentage does not factor in here.

        final double slope = primingTurnsWhenFull - primingTurnsWhenEmpty;
        inverseSlope = slope == 0
                ? MeasuredVolume.getNoValueCubicMeter()
                : volumeWhenFull.divide(slope, false); // Unloaded Threshold Percentage does not factor in here.
    }

    // Sorts a new copy by SlumpTurns' natural ordering, so the caller's list is not reordered;
    // null or empty input gives an empty list rather than null.
    private List<SlumpTurns> getSortedSlumpTurns (final List<SlumpTurns> slumpTurnsList) {
        List<SlumpTurns> result = new ArrayList<>();

        if ((null != slumpTurnsList) && (slumpTurnsList.size() > 0)) {
            result = new ArrayList<>(slumpTurnsList);
            Collections.sort(result);
        }

        return result;
    }

    // This and setDrsParams both replace only the flow meter volume per pulse, so whichever is
    // called last wins.
    public void setSystemParams(SystemParams params) {
        if (null == params) {
            return;
        }

        flowMeterVolumePerPulse = params.getFlowMeterVolumePerPulse();
    }

    public void setDrsParams(DrsParams params) {
        if (null == params) {
            return;
        }

        flowMeterVolumePerPulse = params.getFlowMeterVolumePerPulse();
    }

    public void setBeginPourMinimumDischargeVolume(final MeasuredVolume volume) {
        if ((null == volume) || volume.hasNoValue()) {
            beginPourMinimumDischargeVolume = DEFAULT_BEGIN_POUR_MINIMUM_DISCHARGE_VOLUME;

            return;
        }

        beginPourMinimumDischargeVolume = volume;
    }

    public MeasuredVolume getBeginPourMinimumDischargeVolume() {
        return beginPourMinimumDischargeVolume.copy();
    }

    // Adds turns to primingTurnsWhenEmpty as the loaded volume divided by the inverse slope; with
    // the numbers above, 4 m³ / 2 m³ = 2, so 2 + 2 = 4 turns. A null volume or missing inverse
    // slope gives only the empty priming turns; negatives clamp to 0, but a NaN sum passes
    // Math.max as NaN.
    public double getPrimingTurns(MeasuredVolume measuredVolume) {
        double volumeLoadedInTurns = measuredVolume == null || inverseSlope.hasNoValue()
                ? 0.0
                : measuredVolume.divide(inverseSlope); // Unloaded Threshold Percentage does not factor in here.

        return Math.max(0.0, primingTurnsWhenEmpty + volumeLoadedInTurns);
    }

    // The recalculation must run first so the cache is non-null. Example: 0.5 m³ per turn times 3
    // turns gives 1.5 m³.
    public MeasuredVolume getUnloadedVolume(double drumTurns, Double slump) {
        recalculateUnloadingVolumePerTurn(slump);

        // Volume When Full / Turns to Empty When Full = volume per turn.

        return unloadingVolumePerTurn.multiply(drumTurns, false); // Default has a 0 threshold. Do not multiply that in here.
    }

    private void recalculateUnloadingVolumePerTurn(Double slump) {
        // Recalculates the unloading volume per turn when the target slump changes,
        // using the slump/turns table when it is enabled.
        boolean targetChanged = !areDoublesEqual(previousTargetSlump, slump);
        // True before the first call and after new drum parameters. It forces a calculation even
        // when slump is null, which equals the initial previousTargetSlump.
        boolean volumePerTurnUnset = unloadingVolumePerTurn == null;

        if (targetChanged || volumePerTurnUnset) {
            // Starts from the default, then overrides it with volume when full over the table's
            // turns; for example 8 m³ over 20 turns gives 0.4 m³ per turn.
            unloadingVolumePerTurn = defaultUnloadingVolumePerTurn;
            if ((null != slump) && useSlumpTurns) {
                Double unloadingSlumpTurns = getTurnsToFullyUnload(slump);

                if (null != unloadingSlumpTurns) {
                    unloadingVolumePerTurn = volumeWhenFull.divide(unloadingSlumpTurns, false);
                }
            }

            previousTargetSlump = slump;
        }
    }

    // Null-aware equality; Double.equals compares bit patterns, so NaN equals NaN while 0.0 and
    // -0.0 differ.
    private boolean areDoublesEqual(Double a, Double b) {
        if (null == a) {
            return (null == b);
        }

        if (null == b) {
            return false;
        }

        return a.equals(b);
    }

    // Expects the table in ascending slump order. A slump at or beyond either end takes that end
    // entry's turns. Otherwise the loop stops at the first entry whose slump is equal, giving its
    // turns, or greater, interpolating against the previous entry. A missing or empty table gives
    // null.
    private Double getTurnsToFullyUnload(double slump) {
        Double result = null;
        if ((null == slumpTurnsList) || (slumpTurnsList.size() <= 0)) {
            return result;
        }

        if (slump <= slumpTurnsList.get(0).getSlumpMm()) {
            return slumpTurnsList.get(0).getTurns();
        }

        if (slump >= slumpTurnsList.get(slumpTurnsList.size() - 1).getSlumpMm()) {
            return slumpTurnsList.get(slumpTurnsList.size() - 1).getTurns();
        }

        for (int i = 1; (i < slumpTurnsList.size()) && (result == null); i++) {
            if (slump == slumpTurnsList.get(i).getSlumpMm()) {
                result = slumpTurnsList.get(i).getTurns();
            }
            else if (slump < slumpTurnsList.get(i).getSlumpMm()) {
                result = getExactTurns(slump, slumpTurnsList.get(i - 1), slumpTurnsList.get(i));
            }
        }

        return result;
    }

    // Example: entries (50, 10 turns) and (100, 20 turns) give a slope of 0.2 turns per slump
    // unit, so slump 75 yields 10 + 0.2 × 25 = 15 turns.
    private double getExactTurns(double slump, SlumpTurns lowerSlumpTurns, SlumpTurns upperSlumpTurns) {
        double slumpDelta = upperSlumpTurns.getSlumpMm() - lowerSlumpTurns.getSlumpMm();
        double turnsSlope = (upperSlumpTurns.getTurns() - lowerSlumpTurns.getTurns()) / slumpDelta;

        return lowerSlumpTurns.getTurns() + turnsSlope * (slump - lowerSlumpTurns.getSlumpMm());
    }
}
