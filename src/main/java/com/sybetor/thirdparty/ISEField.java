package com.sybetor.thirdparty;

/**
 * Names of the intent extras exchanged with eFleetSuite (requests ISELaunch sends, the data ISEPump
 * broadcasts and the results the ELD returns), in the lowerCamelCase the eFleetSuite integration
 * extras use.
 */
public enum ISEField
{
	/**
	 * The strings are the extra keys on the wire, so they must match what eFleetSuite reads and
	 * writes. A constant can be renamed freely, but changing its string breaks the exchange.
	 */
	ASSET_TYPE("assetType"),
	CALCULATION_TIME("calculationTime"),
	CURRENT_STATUS("currentStatus"),
	CYCLE_DUTY_TIME("cycleDutyTime"),
	DAILY_DRIVING_TIME("dailyDrivingTime"),
	DAILY_DUTY_TIME("dailyDutyTime"),
	DAILY_OFF_DUTY_TIME("dailyOffDutyTime"),
	GAIN_TIME("gainTime"),
	HDOP("hdop"),
	INSPECTION_TYPE("inspectionType"),
	IS_BLACKBOX_CONNECTED("isBlackboxConnected"),
	IS_ECU_CONNECTED("isEcuConnected"),
	IS_IGNITION_ON("isIgnitionOn"),
	IS_MOVING("isMoving"),
	LATITUDE("latitude"),
	LONGITUDE("longitude"),
	NEW_STATUS("newStatus"),
	ODOMETER_KM("odometerKm"),
	ORGANIZATION_ID("organizationId"),
	OVERALL_DRIVING_TIME("overallDrivingTime"),
	PROVISIONING_AUTO("provisioningAuto"),
	PROVISIONING_HOST("provisioningHost"),
	PROVISIONING_KEY("provisioningKey"),
	PROVISIONING_PORT("provisioningPort"),
	SATELLITES("satellites"),
	SHIPMENT_ID("shipmentId"),
	SHIPMENT_IDS("shipmentIds"),
	STATUS_START_TIME("statusStartTime"),
	USER_ID("userId"),
	VEHICLE_ID("vehicleId"),
	WHEN_ODOMETER_UPDATED("whenOdometerUpdated"),
	WHEN_UPDATED("whenUpdated"),
	WORK_SHIFT_DRIVING_TIME("workShiftDrivingTime"),
	WORK_SHIFT_DUTY_TIME("workShiftDutyTime"),
	WORK_SHIFT_REST_BREAK_TIME("workShiftRestBreakTime");

	/**
	 * Read the key through getName(). The inherited name() gives the constant, e.g. ASSET_TYPE,
	 * not the key assetType.
	 */
	private final String name;

	ISEField(String name)
	{
		this.name = name;
	}

	/**
	 * The extra key to put on or read from the intent.
	 */
	public String getName()
	{
		return name;
	}
}
