/*
 * Plain data holder for a vehicle number and five configuration strings kept as unparsed text;
 * Lombok @Data generates the accessors, and Jackson maps each field to the JSON property named on
 * it.
 */
package com.sybetor.drs;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Holds the DRS configuration strings used for validation.
 */
@Data
public class DrsValidationConfiguration {

    @JsonProperty("vehicleNumber")
    private String vehicleNumber;

    @JsonProperty("edConfig")
    private String edConfig;

    @JsonProperty("probeSystemParameters")
    private String probeSystemParameters;

    @JsonProperty("probeDrumParameters")
    private String probeDrumParameters;

    @JsonProperty("probeSetLinkParameters")
    private String probeSetLinkParameters;

    @JsonProperty("drsSettings")
    private String drsSettings;
}
