package com.sybetor.drs;

import android.content.Context;

import com.fc.vts.util.SharedPreferencesManager;
import com.torveren.model.common.CommandAssuranceSystemInfo;
import com.torveren.model.common.JsonProbeSupplementalDataDTO;
import com.torveren.model.server.JsonAutoStatusDTO;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.sybetor.TrackItApplication;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.json.JsonProbeData;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.Utilities;
import com.sybetor.status.IProcessStatusCallback;
import com.sybetor.status.StatusChangeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Document;

/**
 * Singleton holding the probe auto-status and end-pour tracking state. Most pour state is static,
 * so it is shared across the process and reset as a unit by reset().
 */
public class ProbeManager extends StatusChangeManager {

    private static final String TAG = "ProbeManager";

    static StatusMeaning currentStatusMeaning = StatusMeaning.NONE;
    static SensorStatusType currentSensorStatus = SensorStatusType.NONE;

    /**
     * Successful end-pour reports waiting to be sent. They are drained by clearAdditionalData
     * after getAdditionalData serializes them.
     */
    private static final List<JsonProbeSupplementalDataDTO> supplementalDataList = new ArrayList<>();

    private DrumParams drumParams;
    private static ProbeManager INSTANCE = null;

    private final XmlLoader xmlLoader = new XmlLoader();

    /**
     * Metres per second, matching the location speed it is compared to. 6.7056 m/s equals 15 mph
     * (15 × 0.44704).
     */
    private static final float SPEED_THRESHOLD = 6.7056f;

    /**
     * Tri-state rotation history. Null means no sample has been seen since the last reset, which
     * end-pour detection treats as too few data points.
     */
    static Boolean previousRotationWasUnloading = null;
    static Boolean currentRotationIsUnloading = null;
    static Long potentialEndPourTimestamp = null;
    static boolean beginPourActivated = false;
    static boolean endPourActivated = false;

    private static ProbeInitializationAlgorithm probeInitializationAlgorithm;

    public static List<JsonProbeSupplementalDataDTO> getSupplementalDataList() {
        return supplementalDataList;
    }

    private ProbeManager() {
        reset();
    }

    public DrumParams getDrumParams() {
        return drumParams;
    }

    public static synchronized ProbeManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ProbeManager();
        }
        return INSTANCE;
    }

    /**
     * probeInitializationAlgorithm is only created here. handleProbeData with non-null data will
     * throw if it is called before initialize.
     */
    public static void initialize(JsonAutoStatusDTO jsonAutoStatusDTO,
                                  ImmutableList<StatusDTO> statusDTOImmutableList,
                                  String xml) {
        ProbeManager probeManager = getInstance();
        probeManager.processStatusesSetup(statusDTOImmutableList);
        // We will always perform the calculations on Tablet
        probeManager.autoStatus.setCalculationsOnTablet(true);

        probeManager.autoStatus.setAutoStatusData(jsonAutoStatusDTO);

        probeInitializationAlgorithm = new ProbeInitializationAlgorithm();

        // Load in our current settings
        probeManager.processXml(xml);
    }

    /**
     * Clears per-job pour state and triggered auto statuses but keeps drumParams, so drum settings
     * survive a new job.
     */
    public void reset() {
        beginPourActivated = false;
        endPourActivated = false;
        previousRotationWasUnloading = null;
        currentRotationIsUnloading = null;
        potentialEndPourTimestamp = null;
        supplementalDataList.clear();
        clearTriggeredAutoStatuses();
    }

    private void setDrumParams(Document doc) {
        drumParams = new DrumParams(doc);
    }

    private void process(Document doc) {
        BaseParams baseParams = new BaseParams(doc);
        if (baseParams.getCommand() == null) {
            return;
        }

        // Only SET_DRUM_PARAM is acted on. Other commands are ignored.
        switch (baseParams.getCommand()) {
            case SET_DRUM_PARAM:
                setDrumParams(doc);
                break;
        }
    }

    public void processXml(String xml) {
        if (xml != null) {
            process(xmlLoader.loadDOM(xml));
        }
    }

    /**
     * Called when new status data has been passed over to the app.
     */
    public SensorStatusType processStatus(int meaningId, int statusId, Long eventDate) {
        currentStatusMeaning = StatusMeaning.get(meaningId);
        autoStatus.setCurrentStatus(statusId, eventDate);

        currentSensorStatus = getSensorStatusType(statusId);
        // A loading-stage status starts a new job, so the pour flags and pending supplemental data
        // are wiped.
        switch (currentSensorStatus) {
            case LOADING:
            case LOADED:
            case FULLY_MIXED:
                // The start of a new job. We should reset the state.
                reset();
                break;
            case BEGIN_POUR:
                beginPourActivated = true;
                break;
            case END_POUR:
                endPourActivated = true;
                break;
        }
        return currentSensorStatus;
    }

    /**
     * How to process the statuses triggered.
     */
    public static void processAutoStatuses(IProcessStatusCallback processStatusCallback) {
        if (processStatusCallback == null) {
            return;
        }
        ProbeManager probeManager = getInstance();
        processStatusCallback.callback(probeManager.getTriggeredAutoStatuses());
    }

    public static boolean hasProbeLicense(Context context) {
        TrackItApplication trackItApplication = Utilities.getTrackItApplication(context);
        if (trackItApplication != null) {
            return trackItApplication.isIbbProbeLicensePresent();
        } else {
            return false;
        }
    }

    public static boolean hasAirSensorLicense(Context context) {
        TrackItApplication trackItApplication = Utilities.getTrackItApplication(context);
        return trackItApplication != null && trackItApplication.isAirSensorLicensePresent();
    }

    // Right now this will handle applying probe data and processing the pour calculations.
    public void handleProbeData(int index, String xml, TrakitLocation trakitLocation, JsonProbeData jsonProbeData, Context context) {
        if (jsonProbeData != null) {
            probeInitializationAlgorithm.process(this, jsonProbeData);
            ProbeEODWashEvent.updateEODWashEvent(this, jsonProbeData, xml, context);

            // A load status of 0 is treated as no status request and is skipped.
            if ((jsonProbeData.getLoadStatus() != null) && (jsonProbeData.getLoadStatus() != 0)) {
                int loadStatus = jsonProbeData.getLoadStatus();
                SensorStatusType type = SensorStatusType.get(loadStatus);
                autoStatus.attemptStatusChange(type, jsonProbeData.getTimestamp());
            }
        }

        // Runs even when the probe data is null; handleSupplementalData returns an index-only
        // record in that case.
        handleSupplementalData(index, xml, trakitLocation, jsonProbeData);
    }

    public JsonProbeSupplementalDataDTO handleSupplementalData(int index, String xml, TrakitLocation trakitLocation, JsonProbeData jsonProbeData) {
        JsonProbeSupplementalDataDTO.Builder supplementalBuilder = JsonProbeSupplementalDataDTO.builder();
        supplementalBuilder.measurementIndex(index);

        if (StringUtils.isBlank(xml) ||
                jsonProbeData == null) {
            return supplementalBuilder.build();
        }

        // The shift happens before the rotation check, so previous always holds the rotation of
        // the prior non-blank sample.
        previousRotationWasUnloading = currentRotationIsUnloading;
        // Negative drum RPM means the drum is unloading, that is, discharging.
        currentRotationIsUnloading = jsonProbeData != null && (jsonProbeData.getDrumRPM() < 0);

        if (jsonProbeData.getLoadStatus() != null) {
            SensorStatusType statusFromJson = SensorStatusType.get(jsonProbeData.getLoadStatus());
            switch(statusFromJson){
                case BEGIN_POUR:
                    beginPourActivated = true;
                    break;
                case END_POUR:
                    endPourActivated = true;
                    break;
            }
        }

        // End-pour detection only runs between begin pour and end pour. Once any path sets
        // endPourActivated, detection stops until reset.
        if (beginPourActivated && !endPourActivated) {
            updatePotentialEndPourTimestamp(trakitLocation, jsonProbeData, supplementalBuilder);
        }

        JsonProbeSupplementalDataDTO toReport = supplementalBuilder.build();
        // Only SUCCESS records are queued for upload. Other health values are returned to the
        // caller only.
        if (toReport.getEndPourHealth() != null && SensorEndPourStatusHealth.SUCCESS.equals(toReport.getEndPourHealth())) {
            supplementalDataList.add(toReport);
        }

        return toReport;
    }

    /**
     * Infers the end of a pour. The candidate time is the first sample where rotation switches
     * from unloading to charging. It is confirmed by a washing status, a depart job status, or
     * speed above 15 mph. Returns true only on confirmation.
     */
    private boolean updatePotentialEndPourTimestamp(TrakitLocation trakitLocation, JsonProbeData jsonProbeData, JsonProbeSupplementalDataDTO.Builder supplementalBuilder) {
        if (jsonProbeData == null) {
            return false;
        }
        long timestamp = jsonProbeData.getTimestamp();
        if (previousRotationWasUnloading == null) {
            // This is the first pass through processing data, so we won't have a prior state to determine if we jumped to charging.
            // It still could occur here, but needs to be from a prior unloading rotation. It's possible that we saw the status
            // screens but wouldn't have that here. In that case we would need to be loading or fully mixed to know we started a load.
            supplementalBuilder.endPourTimestamp(potentialEndPourTimestamp);
            supplementalBuilder.endPourHealth(SensorEndPourStatusHealth.TOO_FEW_DATA_POINTS);
            return false;
        }

        // A timestamp of 0 never becomes a candidate. Unboxing is safe because the current value
        // was just set and the previous value was checked for null.
        if (previousRotationWasUnloading && !currentRotationIsUnloading && timestamp != 0) {
            // We've successfully started charging for a new load. Mark this as the potential end pour timestamp.
            potentialEndPourTimestamp = timestamp;
        } else if (!previousRotationWasUnloading && currentRotationIsUnloading) {
            // If we spin below 0 again, then we can reset this end pour value. This is because the truck isn't spinning the drum backwards while driving.
            // It might have been a turn, and now we are starting to drive again.
            potentialEndPourTimestamp = null;
        }

        if (potentialEndPourTimestamp != null) {
            // If the user changed the status to washout, then it's likely that they have run out of concrete.
            if (SensorStatusType.WASHING.equals(currentSensorStatus) ||
                    Integer.valueOf(SensorStatusType.WASHING.getCode()).equals(jsonProbeData.getLoadStatus())) {
                supplementalBuilder.endPourHealth(SensorEndPourStatusHealth.SUCCESS);
                supplementalBuilder.endPourTimestamp(potentialEndPourTimestamp);
                endPourActivated = true;
                return true;
            }

            if (StatusMeaning.DEPART_JOB.equals(currentStatusMeaning)){
                // The user moved to depart job status now. We should infer that they completed offloading.
                supplementalBuilder.endPourHealth(SensorEndPourStatusHealth.SUCCESS);
                supplementalBuilder.endPourTimestamp(potentialEndPourTimestamp);
                endPourActivated = true;
                return true;
            }

            // Check the speed, greater than 15 mph should count as done with the load.
            if (trakitLocation != null &&
                    trakitLocation.hasSpeed() &&
                    trakitLocation.getSpeed() > SPEED_THRESHOLD) {
                supplementalBuilder.endPourHealth(SensorEndPourStatusHealth.SUCCESS);
                supplementalBuilder.endPourTimestamp(potentialEndPourTimestamp);
                endPourActivated = true;
                return true;
            }

            // The candidate is kept but not confirmed. This sample's health marks the wrong drum
            // direction and carries no timestamp.
            if (currentRotationIsUnloading) {
                // We haven't gotten to the point where we are no longer unloading the drum. The user may just be reloading the drum, turning a corner, or a multitude of
                // other reasons the unloading might have stopped. Just note what direction we think the drum should be turning for this invalid option.
                supplementalBuilder.endPourHealth(SensorEndPourStatusHealth.INVALID_DRUM_DIRECTION);
                return false;
            }
            // Candidate pending, not yet confirmed. The timestamp is reported without a health
            // value, so it is not queued.
            supplementalBuilder.endPourTimestamp(potentialEndPourTimestamp);
            return false;
        }
        return false;
    }

    /**
     * Will provide a map of Sensor status entity type code to the status id, which is the index in the
     * array used for the currently logged in user.
     */
    public Map<Integer, Integer> getSensorStatusTypeCodeToStatusIdMap() {
        Map<Integer, Integer> result = new HashMap<>();
        if (autoStatus != null) {
            for (Map.Entry<SensorStatusType, Integer> entry : autoStatus.getAutoStatusMap()
                    .entrySet()){
                result.put(entry.getKey().getCode(), entry.getValue());
            }
        }
        return result;
    }

    /**
     * Will provide a map of status id to sensor status entity type code. We would provide this mapping to TrackIt
     * to do the translation from interred sensor status entity type code to the status id the user set up.
     */
    public Map<Integer, Integer> getStatusIdToSensorStatusTypeCodeMap() {
        Map<Integer, Integer> result = new HashMap<>();
        if (autoStatus != null) {
            for (Map.Entry<Integer, SensorStatusType> entry : autoStatus.getAutoStatusLookupMap()
                    .entrySet()){
                result.put(entry.getKey(), entry.getValue().getCode());
            }
        }
        return result;
    }

    public static ProbeInitializationAlgorithm getProbeInitializationAlgorithm() {
        return probeInitializationAlgorithm;
    }

    public static Map<String, String> getAdditionalData(Context context, String xml) {
        Map<String, String> result = new HashMap<>();

        // The stored assurance info is reset as it is read, so it is sent only once.
        if (SharedPreferencesManager.hasUpdatedCommandAssuranceSystemInfo(context)) {
            CommandAssuranceSystemInfo toSend = SharedPreferencesManager.getAndResetCommandAssuranceSystemInfo(context);
            if (toSend != null) {
                Gson gson = new Gson();
                result.put("CommandAssuranceSystemInfo", gson.toJson(toSend));
            }
        }
        if (!getSupplementalDataList().isEmpty()) {
            Gson gson = new Gson();
            result.put("JsonProbeSupplementalDataDTO", gson.toJson(getSupplementalDataList()));
        }
        return result;
    }

    public static void clearAdditionalData(String xml) {
        getSupplementalDataList().clear();
    }
}
