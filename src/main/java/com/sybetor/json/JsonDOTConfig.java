/*
 * Holds driver, asset, vehicle and organization ids plus GPS speed settings; the Integer fields
 * stay null until set and both flags default to false.
 */
package com.sybetor.json;

public class JsonDOTConfig {
    public String iseDriverId;
    public String iseAssetType;
    public String iseVehicleId;
    public String iseOrganizationId;
    public Integer gpsSpeedThreshold;
    public Integer gpsSpeedOnDelay;
    public Integer gpsSpeedOffDelay;
    boolean hasHOS = false;
    boolean hasDVIR = false;
}
