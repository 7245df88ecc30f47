/*
 * Declares the accessors InterDeviceRequestDTO implements; its builder rejects a build until
 * edInfo, sync, edEvent, probeData and savedOdometerTimestamp are set.
 */
package com.torveren.model.device;

import com.torveren.model.common.InterDeviceEDDTO;
import com.torveren.model.common.McNeilusDataDTO;
import com.torveren.model.common.ProbeDataDTO;
import com.torveren.model.common.StatusChangeDTO;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

abstract class InterDeviceRequestDTODef {

    public abstract InterDeviceEDDTO getEdInfo();

    /**
     * Nullable, so copying through the builder's from skips a null here rather than clearing a
     * value already set.
     */
    @Nullable
    public abstract Boolean getIgnitionState();

    public abstract Date getSync();

    public abstract String getEdEvent();

    public abstract List<StatusChangeDTO> getStatusChanges();

    public abstract ProbeDataDTO getProbeData();

    @Nullable
    public abstract McNeilusDataDTO getMcNeilusData();

    @Nullable
    public abstract Double getSavedOdometer();

    public abstract Long getSavedOdometerTimestamp();
}
