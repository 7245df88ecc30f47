/*
 * Groups one sync snapshot: a Date, an event string, status changes, nested ED, probe, McNeilus
 * and DRS data, and saved odometer, ignition, server check and time zone values, all behind Lombok
 * accessors.
 */
package com.sybetor.json;

import com.sybetor.pojo.StatusChange;

import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

public @Getter @Setter class JsonInterDev{
    private Date sync;
    private String edEvent;
    private List<StatusChange> statusChanges;
    private JsonInterDevED edInfo;
    private JsonProbeData probeData;
    private JsonMcNeilusData mcNeilusData;
    /**
     * Lombok accessors are turned off for this field, so the hand-written getDRSData and
     * setDRSData names are used instead of getDrsData and setDrsData.
     */
    @Getter(AccessLevel.NONE) @Setter(AccessLevel.NONE)
    private JsonDRSData drsData;
    private Double savedOdometer;
    private Long savedOdometerTimestamp;
    private Boolean ignitionState;
    private Boolean serverCheck;
    private String currentTimeZoneID;

    public JsonDRSData getDRSData() {
        return drsData;
    }

    public void setDRSData(JsonDRSData drsData) {
        this.drsData = drsData;
    }
}
