/*
 * Decides when a drum pour ends from successive probe samples. All state is static and shared
 * through the single getInstance object. processStatus and each sample's load status set the begin
 * and end flags or clear everything via reset. handleNewProbeData records each sample's drum
 * direction and, between begin and end, lets updatePotentialEndPourTimestamp keep a candidate end
 * time. That candidate is confirmed by a washing status, a depart-job status or high speed, and
 * confirmed results are kept in supplementalDataList.
 */
package com.sybetor.probe;

import com.torveren.model.common.JsonProbeSupplementalDataDTO;
import com.sybetor.drs.SensorEndPourStatusHealth;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.json.JsonProbeData;
import com.sybetor.model.TrakitLocation;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ProbeManager {
    private static final String TAG = ProbeManager.class.getSimpleName();

    public static List<JsonProbeSupplementalDataDTO> getSupplementalDataList() {
        return supplementalDataList;
    }

    private static ProbeManager INSTANCE;

    /**
     * End-pour tracking runs only while this is true and endPourActivated is false.
     */
    static boolean beginPourActivated = false;
    static boolean endPourActivated = false;
    /**
     * True when drum RPM was negative; null until a sample has arrived since reset, which is how
     * the helper detects fewer than two samples.
     */
    static Boolean previousRotationWasUnloading = null;
    static Boolean currentRotationIsUnloading = null;
    /**
     * Taken from the first non-zero probe timestamp of a non-negative sample that follows a
     * negative one; cleared when rotation turns negative again.
     */
    static Long potentialEndPourTimestamp = null;
    /**
     * Not cleared by reset, so the last status stays in effect for the WASHING and DEPART_JOB
     * checks.
     */
    static StatusMeaning currentStatusMeaning = StatusMeaning.NONE;

    private static final float SPEED_THRESHOLD = 6.7056f; //meters per second. Equates to 15 mph
    /**
     * Only SUCCESS results are added; the getter returns this same list, which reset empties.
     */
    private static final List<JsonProbeSupplementalDataDTO> supplementalDataList = new ArrayList<>();

    public static synchronized ProbeManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ProbeManager();
        }
        return INSTANCE;
    }

    private ProbeManager() {
        reset();
    }

    public void reset() {
        beginPourActivated = false;
        endPourActivated = false;
        previousRotationWasUnloading = null;
        currentRotationIsUnloading = null;
        potentialEndPourTimestamp = null;
        supplementalDataList.clear();
    }

    /**
     * Loading, loaded, ticketed and fully mixed statuses start a new cycle by clearing all
     * tracking.
     */
    public void processStatus(int statusValue) {
        currentStatusMeaning = StatusMeaning.get(statusValue);
        switch (currentStatusMeaning) {
            case LOADING:
            case LOADED:
            case TICKETED:
            case FULLY_MIXED:
                reset();
                break;
            case BEGIN_WORK: beginPourActivated = true; break;
            case END_WORK: endPourActivated = true; break;
            default: break;
        }
    }

    /**
     * When the status string is blank or data is null, the result carries only the index and no
     * state changes.
     */
    public JsonProbeSupplementalDataDTO handleNewProbeData(int index, String immediateStatus, TrakitLocation location, JsonProbeData probeData) {
        final JsonProbeSupplementalDataDTO.Builder supplementalDataBuilder = JsonProbeSupplementalDataDTO.builder().measurementIndex(index);
        if (StringUtils.isBlank(immediateStatus) || probeData == null) {
            return supplementalDataBuilder.build();
        }

        previousRotationWasUnloading = currentRotationIsUnloading;
        currentRotationIsUnloading = probeData == null ? false : probeData.getDrumRPM() < 0; //Unloading means negative

        if (probeData.getLoadStatus() != null) {
            final SensorStatusType sensorStatus = SensorStatusType.get(probeData.getLoadStatus());
            switch (sensorStatus) {
                case BEGIN_POUR: beginPourActivated = true; break;
                case END_POUR: endPourActivated = true; break;
                case FULLY_MIXED: reset(); break;
                default: break;
            }
        }

        // Once an end is confirmed the flag stays set, so later samples carry no end-pour data
        // until reset.
        if (beginPourActivated && !endPourActivated) {
            updatePotentialEndPourTimestamp(location, probeData, supplementalDataBuilder);
        }

        final JsonProbeSupplementalDataDTO supplementalData = supplementalDataBuilder.build();
        if (supplementalData.getEndPourHealth() != null && SensorEndPourStatusHealth.SUCCESS.equals(supplementalData.getEndPourHealth())) {
            supplementalDataList.add(supplementalData);
        }
        return supplementalData;
    }

    /**
     * Returns true only when a pending candidate is confirmed, which also sets endPourActivated;
     * otherwise it may still put a time or health on the builder.
     */
    private boolean updatePotentialEndPourTimestamp(TrakitLocation location, JsonProbeData probeData, final JsonProbeSupplementalDataDTO.Builder supplementalDataBuilder) {
        if (probeData == null) {
            return false;
        }
        long currentTimestamp = probeData != null ? probeData.getTimestamp() : 0;
        if (previousRotationWasUnloading == null) {
            supplementalDataBuilder.endPourTimestamp(potentialEndPourTimestamp);
            supplementalDataBuilder.endPourHealth(SensorEndPourStatusHealth.TOO_FEW_DATA_POINTS);
            return false; //Can't know until there are at least two samples.
        } else if (previousRotationWasUnloading && !currentRotationIsUnloading && currentTimestamp != 0) {
            //must have been a potential end pour event. record and continue polling
            //Either way, we must continue to watch potential end pour times. Maybe we were just spinning the wrong direction for a bit.
            potentialEndPourTimestamp = currentTimestamp;
        } else if (!previousRotationWasUnloading && currentRotationIsUnloading) {
            //Did not previously have a potential end pour time. If we have one now, it must have been coincident with an invalid drum direction.
            //We need to reset the potential end pour time and start again.
            potentialEndPourTimestamp = null;
        }
        // Trace: RPM -3, then 2 at time T, stores T; a later -1 clears it. With T stored, the
        // three confirming checks below run in order; a speed of 7.0 m/s passes the threshold, 6.7
        // does not.
        if (potentialEndPourTimestamp != null) {
            if (StatusMeaning.WASHING.equals(currentStatusMeaning) || probeData.getLoadStatus() == SensorStatusType.WASHING.getCode()) {
                supplementalDataBuilder.endPourHealth(SensorEndPourStatusHealth.SUCCESS);
                supplementalDataBuilder.endPourTimestamp(potentialEndPourTimestamp);
                endPourActivated = true;
                return true;
            } else if (StatusMeaning.DEPART_JOB.equals(currentStatusMeaning)) {
                supplementalDataBuilder.endPourHealth(SensorEndPourStatusHealth.SUCCESS);
                supplementalDataBuilder.endPourTimestamp(potentialEndPourTimestamp);
                endPourActivated = true;
                return true;
            } else if (location != null && location.hasSpeed() && location.getSpeed() > SPEED_THRESHOLD) {
                supplementalDataBuilder.endPourHealth(SensorEndPourStatusHealth.SUCCESS);
                supplementalDataBuilder.endPourTimestamp(potentialEndPourTimestamp);
                endPourActivated = true;
                return true;
            } else {
                // Unconfirmed and still negative: health is marked invalid and the time withheld;
                // otherwise the time is reported without health.
                if (currentRotationIsUnloading) {
                    supplementalDataBuilder.endPourHealth(SensorEndPourStatusHealth.INVALID_DRUM_DIRECTION);
                    return false; //Cannot currently have valid endPourTime if it is invalid drum direction. Continue microtrending
                } else {
                    supplementalDataBuilder.endPourTimestamp(potentialEndPourTimestamp);
                    return false; //Report the potential endpour time without setting health.
                }
            }
        }
        return false;
    }
}
