/*
 * Holds one probe reading as a mutable bean whose accessors, equality, builder and constructors
 * come from Lombok. clean resets the bean for reuse: it stamps the current time and nulls most
 * readings. isExpired measures age against that same timestamp, so a reading counts as fresh for a
 * window after the last clean or setTimestamp call. Boxed field types let null mark a value as
 * absent.
 */
package com.sybetor.json;

import com.sybetor.edlibrary.json.JsonEDItemState;
import com.sybetor.util.ClockUtilities;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class JsonProbeData {

	//in millis
	private long timestamp;

	private Integer diagnosticCode;

	private Double pressure;
	private JsonEDItemState drumRPMState;
	private Double drumRPM;
	private Double yield;
	private Double viscosity;
	private JsonEDItemState workCalculationProgressState;
	private Double workCalculationProgress;
	private JsonEDItemState workabilityState;
	private Double workability;
	private Double lastGoodWorkability;
	private Long lastGoodWorkabilityTimestamp; //timestamp from last reliable workability measurement
	private Integer workLimit;
	private Integer workPermissive;
	private Integer workReliability;
	private JsonEDItemState volumeState;
	private Double volume;
	private Integer volumeReliability;
	private Double angle;
	private JsonEDItemState sleepPositionState;
	private Integer sleepPosition;
	private Double ratio;
	private JsonEDItemState turnNumberState;
	private Double turnNumber;
	private JsonEDItemState turnCountPositiveState;
	private Double turnCountPositive;
	private Double turnCountNegative;
	private JsonEDItemState temperatureState;
	private Double temperature;
	private Double waterTemperature;
	private Double tilt;
	private String drumState;
	private Integer measurementIndex;
	private JsonEDItemState addedWaterState;
	private Double addedWater;
	private JsonEDItemState customerAddedWaterState;
	private Double customerAddedWater;
	private JsonEDItemState extraWaterState;
	private Double extraWater;
	private Double mixingEnd;
	private JsonEDItemState batteryStatusState;
	private Integer batteryStatus;
	private JsonEDItemState solarStatusState;
	private Integer solarStatus;
	private Integer rheoStatus;
	private String rawData;
	private JsonEDItemState allowedWaterState;
	private Double allowedWater;
	private Integer remixingTurns;
	private Integer loadStatus;
	private String statusTriggerType;
	private Integer selfDiagnosticState;
	private Boolean airCalibrationSupported;
	private JsonEDItemState airCalibrationSupportedState;
	private Double airContent;
	private JsonEDItemState airContentState;
	private Long airTimestamp;
	private JsonEDItemState airTimestampState;
	private Double airBTRatio;
	private JsonEDItemState airBTRatioState;
	private Integer airSensorBatteryStatus;
	private JsonEDItemState airSensorBatteryState;

	/**
	 * Stamps the current time and clears most measurement values.
	 */
	public void clean() {
		// The time is stamped before the fields are cleared, so the reset bean starts a new expiry
		// window from now.
		timestamp = ClockUtilities.currentTimeMillis();
		diagnosticCode = null;
		pressure = null;
		drumRPM = null;
		yield = null;
		viscosity = null;
		workability = null;
		workLimit = null;
		workPermissive = null;
		workReliability = null;
		volume = null;
		volumeReliability = null;
		angle = null;
		sleepPosition = null;
		ratio = null;
		turnNumber = null;
		turnCountPositive = null;
		turnCountNegative = null;
		temperature = null;
		waterTemperature = null;
		tilt = null;
		drumState = null;
		measurementIndex = null;
		// Outside the air-sensor group below, addedWaterState is the only state field cleared. The
		// other state fields keep their values across clean, as do customerAddedWater,
		// workCalculationProgress, lastGoodWorkability, lastGoodWorkabilityTimestamp and
		// remixingTurns.
		addedWaterState = null;
		addedWater = null;
		extraWater = null;
		mixingEnd = null;
		batteryStatus = null;
		solarStatus = null;
		rheoStatus = null;
		rawData = null;
		allowedWater = null;
		loadStatus = null;
		statusTriggerType = null;
		selfDiagnosticState = null;

		// Each air-sensor reading is cleared together with its state field.
		airCalibrationSupported = null;
		airCalibrationSupportedState = null;
		airContent = null;
		airContentState = null;
		airTimestamp = null;
		airTimestampState = null;
		airBTRatio = null;
		airBTRatioState = null;
		airSensorBatteryStatus = null;
		airSensorBatteryState = null;
	}

	/**
	 * Returns true once elapsed milliseconds reach windowDuration, inclusive. With timestamp 1000
	 * and now 6000, a window of 5000 gives 5000 >= 5000, so the reading is expired. A zero window
	 * reports expired unless the clock has moved backwards.
	 */
	public boolean isExpired(long windowDuration) {
		return ClockUtilities.currentTimeMillis() - timestamp >= windowDuration;
	}

	/**
	 * Leaves timestamp at 0, so isExpired is true for any window up to the current epoch
	 * milliseconds until clean or setTimestamp runs.
	 */
	public JsonProbeData() {
	}

}
