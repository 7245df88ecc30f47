/*
 * Keeps a device's auto-status state: which configured status id each SensorStatusType maps to
 * (with a reverse lookup), the configured statuses and their allowed transitions, the current
 * status with its last change time, and a queue of triggered changes. Statuses should be loaded
 * with setStatusesSetup before setAutoStatusData, because the mapping check reads them and a
 * failed check is only logged. attemptStatusChange only queues a change. The current status moves
 * only through setCurrentStatus, and that call's timestamp later decides which attempts count as
 * delayed.
 */
package com.sybetor.status;

import com.torveren.model.server.JsonAutoStatusDTO;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.annotations.Expose;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.logger.Log;
import com.sybetor.util.ClockUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AutoStatus
{
    private static final String TAG = AutoStatus.class.getSimpleName();

    protected static final int DEFAULT_STATUS_ID = 0;
    protected static final double NO_VALUE = Double.NaN;
    protected static final StatusMeaning DEFAULT_STATUS_MEANING = StatusMeaning.NONE;

    /**
     * Null until setCurrentStatus first switches to a different id; while it is null, isDelayed
     * treats any non-null timestamp as delayed.
     */
    @Expose
    private Long latestStatusChangeTimestampInMilliseconds;

    @Expose
    private final StatusMap statuses = new StatusMap();

    /**
     * A key mapped to null counts as unconfigured. Written by setLeftOver and setAutoStatusData,
     * and cleared only by setAutoStatusData(null).
     */
    @Expose
    private final Map<SensorStatusType, Integer> autoStatusMap = new HashMap<>();

    /**
     * Reverse of autoStatusMap, written only for non-null ids; if two types share an id, the one
     * written last wins.
     */
    @Expose
    private final Map<Integer, SensorStatusType> autoStatusLookupMap = new HashMap<>();

    /**
     * Stays NaN until a valid threshold is set, and a >= test against NaN is false, so no distance
     * counts as exceeded until then.
     */
    @Expose
    private double washingMovementThresholdInMiles = NO_VALUE;

    @Expose
    private boolean calculationsOnTablet = false;

    /**
     * Starts at 0, so before setCurrentStatus runs, non-delayed changes pass the transition check
     * only if a status with id 0 is configured.
     */
    @Expose
    private int currentStatusId = DEFAULT_STATUS_ID;

    @Expose
    private StatusMeaning currentStatusMeaning = DEFAULT_STATUS_MEANING;

    @Expose
    private final List<AutoStatusChange> triggeredAutoStatusIds = new ArrayList<>();


    public AutoStatus() { }

    public Map<SensorStatusType, Integer> getAutoStatusMap() {
        return autoStatusMap;
    }

    public Map<Integer, SensorStatusType> getAutoStatusLookupMap() {
        return autoStatusLookupMap;
    }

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

    public void addTriggeredAutoStatus(AutoStatusChange autoStatusChange) {
        triggeredAutoStatusIds.add(autoStatusChange);
    }

    public void clearTriggeredAutoStatuses() {
        triggeredAutoStatusIds.clear();
    }

    public List<AutoStatusChange> getTriggeredAutoStatuses() {
        // Returns a new list, so later adds or clears don't change what the caller holds.
        return new ArrayList<>(triggeredAutoStatusIds);
    }

    public void setStatusesSetup(ImmutableList<StatusDTO> statuses)
    {
        // Runs before the StatusMap is rebuilt, so the list and its elements must be non-null
        // here, even though initialize itself accepts a null list.
        setLeftOver(statuses);
        boolean success = this.statuses.initialize(statuses);
        if (!success)
        {
            Log.i(TAG, "Status Map has invalid entries");
        }
    }

    /**
     * A later match overwrites an earlier one until both meanings have been seen, then the scan
     * stops. For ids 3 and 4 meaning UNLOAD_LEFTOVER, 5 meaning FINISH_UNLOAD_LEFTOVER and 6
     * meaning UNLOAD_LEFTOVER, it maps UNLOAD_LEFTOVER to 4 and FINISH_UNLOAD_LEFTOVER to 5, and
     * never reads 6.
     */
    private void setLeftOver(ImmutableList<StatusDTO> statuses)
    {
        boolean foundUnloadLeftover = false;
        boolean foundFinishUnloadLeftover = false;

        for (StatusDTO statusDTO : statuses)
        {
            if (statusDTO.getStatusMeaningId() == StatusMeaning.UNLOAD_LEFTOVER.getId())
            {
                this.setAutoStatusMappingValues(SensorStatusType.UNLOAD_LEFTOVER, statusDTO.getStatusId());
                Log.i(TAG, "set UNLOAD_LEFTOVER to statusId="+statusDTO.getStatusId());
                foundUnloadLeftover = true;
            }
            else if (statusDTO.getStatusMeaningId() == StatusMeaning.FINISH_UNLOAD_LEFTOVER.getId())
            {
                this.setAutoStatusMappingValues(SensorStatusType.FINISH_UNLOAD_LEFTOVER, statusDTO.getStatusId());
                Log.i(TAG, "set FINISH_UNLOAD_LEFTOVER to statusId="+statusDTO.getStatusId());
                foundFinishUnloadLeftover = true;
            }
            if (foundUnloadLeftover && foundFinishUnloadLeftover)
            {
                break;
            }
        }
    }

    /**
     * A timestamp is delayed when it is older than the last recorded change, or when no change is
     * recorded yet. With the last change at 5000, 4000 is delayed, 5000 is not, and null never is.
     */
    public boolean isDelayed(Long statusTimestampInMilliseconds) {

        if (statusTimestampInMilliseconds != null &&
                (this.latestStatusChangeTimestampInMilliseconds == null || statusTimestampInMilliseconds < this.latestStatusChangeTimestampInMilliseconds)) {
            return true;
        }
        else {
            return false;
        }
    }

    public void setAutoStatusData(JsonAutoStatusDTO autoStatusData) {

        // Non-null data is merged into the existing maps without clearing them, and an absent or
        // empty mapping leaves them unchanged. Only null data clears both maps, and that includes
        // the leftover mappings.
        if (autoStatusData != null) {

            ImmutableMap<Integer, Integer> sensorStatusMapping = autoStatusData.getSensorStatusIdToStatusIdMap();

            if (sensorStatusMapping != null && ! sensorStatusMapping.isEmpty()) {
                Set<Map.Entry<Integer, Integer>> entries = sensorStatusMapping.entrySet();
                Iterator<Map.Entry<Integer, Integer>> iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, Integer> e = iterator.next();
                    SensorStatusType sensorStatusType = SensorStatusType.get(e.getKey());
                    Integer statusId = e.getValue();
                    // Skips null ids and keys that resolve to NONE; a key that resolves to null is
                    // dropped by setAutoStatusMappingValues instead.
                    if (statusId != null && ! SensorStatusType.NONE.equals(sensorStatusType)) {
                        setAutoStatusMappingValues(sensorStatusType, statusId);
                    }
                }
            }
        }
        else {
            Log.w(TAG, "Status mapping cleared");
            autoStatusMap.clear();
            autoStatusLookupMap.clear();
        }
        if (! validateAutoStatusData()) {
            Log.i(TAG, "Auto Status Data has invalid entries");
        }
    }

    private void setAutoStatusMappingValues(SensorStatusType sensorStatusType, Integer statusId) {

        if (sensorStatusType != null) {
            // A null id goes into the forward map only, so attemptStatusChange reports
            // STATUS_NOT_CONFIGURED for that type.
            autoStatusMap.put(sensorStatusType, statusId);
            if (statusId != null) {
                autoStatusLookupMap.put(statusId, sensorStatusType);
            }
        }
    }

    private boolean validateAutoStatusData() {

        for (Map.Entry<SensorStatusType, Integer> entry : autoStatusMap.entrySet()) {
            Integer statusId = entry.getValue();
            if (statusId != null)
            {
                boolean isFound = this.statuses.isFound(statusId);
                // Stops at the first mapped id the StatusMap lacks; empty maps pass.
                if (!isFound) return false;
            }
        }
        return true;
    }

    public Integer getStatusId(SensorStatusType sensorStatusType) {

        return autoStatusMap.get(sensorStatusType);
    }

    public SensorStatusType getSensorStatusType(Integer statusId) {

        if (statusId == null) {
            return SensorStatusType.NONE;
        }

        SensorStatusType sensorStatusType = autoStatusLookupMap.get(statusId);
        if (sensorStatusType == null) {
            return SensorStatusType.NONE;
        }
        else {
            return sensorStatusType;
        }
    }

    public void setWashingMovementThreshold(double thresholdInMI) {

        // Negative values and NaN fail this test and keep the previous threshold.
        if (thresholdInMI >= 0) {
            this.washingMovementThresholdInMiles = thresholdInMI;
        }
    }

    public boolean hasExceededWashingMovementThreshold(double distanceSinceWashInMiles) {

        // With a threshold of 2.0, a distance of 2.0 counts as exceeded.
        return distanceSinceWashInMiles >= this.washingMovementThresholdInMiles;
    }

    public AutoStatusResult attemptStatusChange(SensorStatusType oldSensorStatus, Long timestampInMilliseconds)
    {
        Log.i(TAG, "attemptStatusChange() called for status type="+oldSensorStatus+", timestamp="+timestampInMilliseconds);

        //Check if Autoevents can be used
        if (!calculationsOnTablet &&
                !SensorStatusType.DIAGNOSTIC_CHECK_COMPLETE.equals(oldSensorStatus) &&
                !SensorStatusType.NONE.equals(oldSensorStatus)) {
            return AutoStatusResult.FEATURE_DISABLED;
        }

        //Get new status
        Integer statusId = getStatusId(oldSensorStatus);
        if (statusId == null) {
            return AutoStatusResult.STATUS_NOT_CONFIGURED;
        }

        //Check if truck is already in the status
        if (this.currentStatusId == statusId) {
            return AutoStatusResult.ALREADY_IN_STATUS;
        }

        // Delayed changes skip the transition check, and before the first setCurrentStatus any
        // timestamped attempt is delayed. Example: current 10, target 12, and status 10 allows
        // only 11. A non-delayed attempt gets STATUS_RESTRICTION, while a delayed one is queued
        // with delayed=true.
        boolean isDelayed = isDelayed(timestampInMilliseconds);
        //Non-delayed changes must be allowed from the current status
        if (!isDelayed && !this.statuses.isAllowed(statusId, this.currentStatusId)) {
            return AutoStatusResult.STATUS_RESTRICTION;
        }

        //Add triggered status to list
        AutoStatusChange change = AutoStatusChange.builder()
                .delayed(isDelayed)
                .statusId(statusId)
                .timestampInMilliseconds(timestampInMilliseconds)
                .build();
        this.addTriggeredAutoStatus(change);

        return AutoStatusResult.SUCCESS;
    }

    public StatusMeaning setCurrentStatus(int statusId, Long timestamp)
    {
        Log.i("PTOtest", "setCurrentStatus() called for " + statusId +", currentStatusId=" + this.currentStatusId);
        // The change time moves only when the id actually changes, so repeating the current id
        // keeps the earlier time for isDelayed.
        if (this.currentStatusId != statusId) {

            if (timestamp != null)
            {
                // Zero or negative timestamps fall back to the clock.
                this.latestStatusChangeTimestampInMilliseconds = timestamp > 0 ? timestamp : ClockUtilities.currentTimeMillis();
            }
            else
            {
                this.latestStatusChangeTimestampInMilliseconds = ClockUtilities.currentTimeMillis();
            }
        }
        this.currentStatusId = statusId;
        // Refreshed on every call; an id missing from the StatusMap gives NONE.
        this.currentStatusMeaning = this.statuses.getStatusMeaning(statusId);
        return this.currentStatusMeaning;
    }
}
