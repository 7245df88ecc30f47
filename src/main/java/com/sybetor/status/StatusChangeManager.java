/*
 * Abstract base that owns a single AutoStatus and forwards each status query and update to it, so
 * every manager it returns follows the same mapping, queue and current-status rules. Callers
 * should load statuses with processStatusesSetup before setAutoStatusData, because the mapping
 * check reads the loaded statuses. The static helpers turn a DRS auto-status payload into the
 * generic JsonAutoStatusDTO and pick which manager to return based on the device's licenses.
 */
package com.sybetor.status;

import android.content.Context;

import com.torveren.model.server.JsonAutoStatusDTO;
import com.torveren.model.server.JsonDrsAutoStatusDTO;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.Expose;
import com.sybetor.drs.DrsManager;
import com.sybetor.drs.DrsManagerAccess;
import com.sybetor.drs.ProbeManager;
import com.sybetor.drs.SensorInitializationManager;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.enums.StatusMeaning;

import java.util.List;

public abstract class StatusChangeManager
{
    @Expose
    protected final AutoStatus autoStatus;

    protected StatusChangeManager()
    {
        this.autoStatus = new AutoStatus();
    }

    /**
     * Attempt a status change
     */
    public AutoStatusResult attemptStatusChange(SensorStatusType status, Long timestampInMilliseconds)
    {
        return this.autoStatus.attemptStatusChange(status, timestampInMilliseconds);
    }

    /**
     * Clear status changes that have been triggered
     */
    public void clearTriggeredAutoStatuses()
    {
        this.autoStatus.clearTriggeredAutoStatuses();
    }

    /**
     * Get all triggered auto status changes
     */
    public List<AutoStatusChange> getTriggeredAutoStatuses()
    {
        return this.autoStatus.getTriggeredAutoStatuses();
    }

    /**
     * Set the auto status data
     */
    public void setAutoStatusData(JsonAutoStatusDTO data)
    {
        this.autoStatus.setAutoStatusData(data);
    }

    /**
     * Get the current status meaning
     */
    public StatusMeaning getCurrentStatusMeaning()
    {
        return this.autoStatus.getCurrentStatusMeaning();
    }

    /**
     * Get the current status type
     */
    public SensorStatusType getCurrentSensorStatusType()
    {
        // Reverse-looks up the current id, so before any status is set (id 0), or for an unmapped
        // id, this gives NONE unless that id is mapped.
        return this.autoStatus.getSensorStatusType(this.autoStatus.getCurrentStatusId());
    }

    /**
     * Get the status id by sensor status type
     */
    public Integer getStatusId(SensorStatusType sensorStatusType)
    {
        return this.autoStatus.getStatusId(sensorStatusType);
    }

    /**
     * Get the sensor status type by status id
     */
    public SensorStatusType getSensorStatusType(Integer statusId) {
        return this.autoStatus.getSensorStatusType(statusId);
    }

    /**
     * Set status setup
     */
    public void processStatusesSetup(ImmutableList<StatusDTO> statuses)
    {
        this.autoStatus.setStatusesSetup(statuses);
    }

    /**
     * Convert the DRS status json to auto status
     */
    public static JsonAutoStatusDTO convertDrsToAutoStatus(JsonDrsAutoStatusDTO drsJsonAutoStatusDTO)
    {
        // Copies only the listed DRS fields into a new builder. Null input gives null, and
        // setAutoStatusData treats null as a request to clear the mappings.
        if (drsJsonAutoStatusDTO != null) {
            return JsonAutoStatusDTO.builder()
                    .loadingStatusId(drsJsonAutoStatusDTO.getLoadingStatusId())
                    .loadedStatusId(drsJsonAutoStatusDTO.getLoadedStatusId())
                    .fullyMixedStatusId(drsJsonAutoStatusDTO.getFullyMixedStatusId())
                    .beginPourStatusId(drsJsonAutoStatusDTO.getBeginPourStatusId())
                    .endPourStatusId(drsJsonAutoStatusDTO.getEndPourStatusId())
                    .washingStatusId(drsJsonAutoStatusDTO.getWashingStatusId())
                    .endWashingStatusId(drsJsonAutoStatusDTO.getEndWashingStatusId())
                    .minimumWashingTime(drsJsonAutoStatusDTO.getMinimumWashingTime())
                    .minimumEndWashingTime(drsJsonAutoStatusDTO.getMinimumEndWashingTime())
                    .washingSensorEnabled(drsJsonAutoStatusDTO.getWashingSensorEnabled())
                    .build();
        }
        return null;
    }

    /**
     * Get an instance of a status change manager
     * based on the devices licenses set
     */
    public static StatusChangeManager getStatusChangeManagerInstance(Context context)
    {
        // Licenses are checked in this order, so a device with both a probe and a DCM license gets
        // the probe manager; with neither license, SensorInitializationManager is used.
        if (ProbeManager.hasProbeLicense(context))
        {
            return ProbeManager.getInstance();
        }
        else if (DrsManager.hasDCMLicense(context))
        {
            return DrsManagerAccess.loadState(context);
        }
        else
        {
            return SensorInitializationManager.getInstance();
        }
    }
}
