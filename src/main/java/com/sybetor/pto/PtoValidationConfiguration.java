/*
 * Holds PTO validation settings read from JSON, each field bound to the key of the same name;
 * Lombok @Data supplies the getters and setters, and PtoValidation reads vehicleNumber and
 * edConfig.
 */
package com.sybetor.pto;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class PtoValidationConfiguration {
	@JsonProperty("vehicleNumber")
	private String vehicleNumber;

	@JsonProperty("edConfig")
	private String edConfig;

	@JsonProperty("ptoSensorInstalled")
	private boolean ptoSensorInstalled;

	@JsonProperty("polarityReversed")
	private boolean polarityReversed;

	@JsonProperty("ptoSettings")
	private String ptoSettings;

	@JsonProperty("probeSystemParameters")
	private String probeSystemParameters;

	@JsonProperty("probeSetLinkParameters")
	private String probeSetLinkParameters;

	@JsonProperty("drsSettings")
	private String drsSettings;

}
