/*
 * Tracks the current status and decides whether a sensor event may trigger an automatic status
 * change. setStatusesSetup loads the known statuses and their allowed next statuses into a
 * DcmStatusMap, and setAutoStatusData maps each sensor event type to a status id.
 * attemptStatusChange checks the feature flag, the mapping, the current status and the transition
 * rules before queuing an AutoStatusChange. Callers read the queue through
 * getTriggeredAutoStatuses and must clear it themselves. setCurrentStatus records the applied
 * status and when it changed, and events older than that count as delayed.
 */
package com.sybetor.drs;

import com.torveren.model.server.JsonDrsAutoStatusDTO;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.Expose;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.logger.Log;
import com.sybetor.util.ClockUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoStatus {

    protected static final int DEFAULT_STATUS_ID = 0;
    /**
     * NaN compares false with every number, so hasExceededWashingMovementThreshold stays false
     * until a valid threshold is set.
     */
    protected static final double NO_VALUE = Double.NaN;
    protected static final StatusMeaning DEFAULT_STATUS_MEANING = StatusMeaning.NONE;

    private static final String TAG = AutoStatus.class.getSimpleName();

    /**
     * Stays null until setCurrentStatus first changes the id; while it is null, isDelayed treats
     * every timestamped event as delayed.
     */
    @Expose private Long latestStatusChangeTimestampInMilliseconds;
    @Expose private final DcmStatusMap statuses = new DcmStatusMap();
    @Expose private final Map<SensorStatusType, Integer> autoStatusMap = new HashMap<>();
    @Expose private double washingMovementThresholdInMiles = NO_VALUE;
    @Expose private boolean calculationsOnTablet = false;
    @Expose private int currentStatusId = DEFAULT_STATUS_ID;
    @Expose private StatusMeaning currentStatusMeaning = DEFAULT_STATUS_MEANING;
    /**
     * Accepted changes, kept in arrival order until clearTriggeredAutoStatuses; the getter hands
     * out a copy, so callers cannot alter this list.
     */
    @Expose private final List<AutoStatusChange> triggeredAutoStatusIds = new ArrayList<>();

    public boolean isCalculationsOnTablet() {
        return calculationsOnTablet;
    }

    public void setCalculationsOnTablet(boolean calculationsOnTablet) {
        this.calculationsOnTablet = calculationsOnTablet;
    }

    public int getCurrentStatusId() {
        return currentStatusId;
    }

    public StatusMeaning getCurrentStatusMeaning() {
        return currentStatusMeaning;
    }

    public void addTriggeredAutoStatus(AutoStatusChange change) {
        triggeredAutoStatusIds.add(change);
    }

    public void clearTriggeredAutoStatuses() {
        triggeredAutoStatusIds.clear();
    }

    public List<AutoStatusChange> getTriggeredAutoStatuses() {
        return new ArrayList<>(triggeredAutoStatusIds);
    }

    public void setStatusesSetup(ImmutableList<StatusDTO> statusesSetup) {
        if (!statuses.initialize(statusesSetup)) {
            Log.i(TAG, "Status Map has invalid entries");
        }
    }

    /**
     * Delayed means the event has a timestamp and no change has been recorded yet, or it predates
     * the latest change; latest 5000 and event 4000 gives true, event 6000 gives false, and a null
     * event timestamp gives false.
     */
    public boolean isDelayed(Long timestampInMilliseconds) {
        return timestampInMilliseconds != null && (
            latestStatusChangeTimestampInMilliseconds == null ||
            timestampInMilliseconds < latestStatusChangeTimestampInMilliseconds);
    }

    /**
     * A null argument drops every mapping, so each sensor type then yields STATUS_NOT_CONFIGURED;
     * individual ids from the DTO may also be null, with the same effect for that type.
     */
    public void setAutoStatusData(JsonDrsAutoStatusDTO autoStatusData) {
        if (autoStatusData != null) {
            autoStatusMap.put(SensorStatusType.LOADING, autoStatusData.getLoadingStatusId());
            autoStatusMap.put(SensorStatusType.LOADED, autoStatusData.getLoadedStatusId());
            autoStatusMap.put(SensorStatusType.FULLY_MIXED, autoStatusData.getFullyMixedStatusId());
            autoStatusMap.put(SensorStatusType.BEGIN_POUR, autoStatusData.getBeginPourStatusId());
            autoStatusMap.put(SensorStatusType.END_POUR, autoStatusData.getEndPourStatusId());
            autoStatusMap.put(SensorStatusType.WASHING, autoStatusData.getWashingStatusId());
            autoStatusMap.put(SensorStatusType.END_WASHING, autoStatusData.getEndWashingStatusId());
        } else {
            Log.w(TAG, "Status mapping cleared");
            autoStatusMap.clear();
        }
        // Failing validation is only logged, and unknown ids stay in the map; because validation
        // looks up the loaded statuses, the statuses setup should be in place before this is
        // called.
        if (!validateAutoStatusData()) {
            Log.i(TAG, "Auto Status Data has invalid entries");
        }
    }

    /**
     * Null ids are skipped, so only a configured id that is absent from the status map makes the
     * result false.
     */
    private boolean validateAutoStatusData() {
        boolean isValid = true;
        for (Map.Entry<SensorStatusType, Integer> entry : autoStatusMap.entrySet()) {
            Integer statusId = entry.getValue();
            if (statusId != null && !statuses.isFound(statusId)) {
                isValid = false;
            }
        }
        return isValid;
    }

    private Integer getStatusId(SensorStatusType autoStatusType) {
        return autoStatusMap.get(autoStatusType);
    }

    public void setWashingMovementThreshold(double threshold) {
        if (threshold >= 0) { // negative values and NaN are ignored
            washingMovementThresholdInMiles = threshold;
        }
    }

    /**
     * Inclusive comparison: threshold 0.5 and odometerStart 0.5 gives true; with no threshold set
     * the result is false for any input.
     */
    public boolean hasExceededWashingMovementThreshold(double odometerStart) {
        return odometerStart >= washingMovementThresholdInMiles;
    }

    public AutoStatusResult attemptStatusChange(SensorStatusType autoStatusType, Long timestampInMilliseconds) {
        if (!calculationsOnTablet) {
            return AutoStatusResult.FEATURE_DISABLED;
        }
        Integer statusId = getStatusId(autoStatusType);
        if (statusId == null) {
            return AutoStatusResult.STATUS_NOT_CONFIGURED;
        }
        // The Integer is unboxed here, so ids are compared by value.
        if (currentStatusId == statusId) {
            return AutoStatusResult.ALREADY_IN_STATUS;
        }
        boolean isDelayed = isDelayed(timestampInMilliseconds);
        // A delayed event skips the transition rules and is queued with delayed set; otherwise the
        // move from currentStatusId must be allowed by the map, e.g. from 3 to 7 only if status 3
        // lists 7 or has no restrictions.
        if (isDelayed || statuses.isAllowed(statusId, currentStatusId)) {
            addTriggeredAutoStatus(AutoStatusChange.builder()
                .delayed(isDelayed)
                .statusId(statusId)
                .timestampInMilliseconds(timestampInMilliseconds)
                .build());
            return AutoStatusResult.SUCCESS;
        }
        return AutoStatusResult.STATUS_RESTRICTION;
    }

    /**
     * The change timestamp moves only when the id differs, using the current clock if none is
     * given; the returned meaning is NONE when the id is not in the status map.
     */
    public StatusMeaning setCurrentStatus(int statusId, Long timestampInMilliseconds) {
        if (currentStatusId != statusId) {
            latestStatusChangeTimestampInMilliseconds = timestampInMilliseconds != null ? timestampInMilliseconds :
                ClockUtilities.currentTimeMillis();
        }
        currentStatusId = statusId;
        return currentStatusMeaning = statuses.getStatusMeaning(statusId);
    }

}
