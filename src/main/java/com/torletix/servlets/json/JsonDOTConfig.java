/*
 * Configuration with HOS and DVIR flags, ISE identifiers and GPS speed settings, plus a shared
 * sample instance built from fixed values.
 */
package com.torletix.servlets.json;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 * not immutable!!!!
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class JsonDOTConfig
{
    boolean hasHOS = false;
    boolean hasDVIR = false;

    public String iseDriverId;
    public String iseVehicleId;
    public String iseAssetType;

    public Integer gpsSpeedThreshold = -1;
    public Integer gpsSpeedOnDelay = -1;
    public Integer gpsSpeedOffDelay = -1;

    public String iseOrganizationId;

    public static final JsonDOTConfig JSON_DOT_CONFIG = builder()
            .hasHOS(true)
            .hasDVIR(true)
            .iseDriverId("iseDriverId")
            .iseVehicleId("iseVehicleId")
            .iseAssetType("iseAssetType")
            .gpsSpeedThreshold(5)
            .gpsSpeedOnDelay(6)
            .gpsSpeedOffDelay(7)
            .iseOrganizationId("iseOrganizationId")
            .build();
}
