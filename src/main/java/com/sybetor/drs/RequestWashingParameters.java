/*
 * Reads washing settings from a login response into immutable fields. The auto-status block comes
 * from the login's own auto status, or else is converted from its DRS auto status. Missing times
 * are stored as -1, and a missing response leaves the movement threshold at -1.0 as well. The
 * sensor counts as installed only when the enabled value is TRUE.
 */
package com.sybetor.drs;

import com.torveren.model.server.JsonAutoStatusDTO;
import com.torveren.model.server.LoginRetDTO;
import com.sybetor.status.StatusChangeManager;
import com.sybetor.util.UnitConversion;

public class RequestWashingParameters {

	private static final String TAG = "RequestWashingParameters";

	private final boolean washingSensorInstalled;
	/**
	 * This threshold is in miles, converted from the login's yard value.
	 */
	private final double washingMovingThreshold;
	/**
	 * Both time thresholds are stored as received. -1 means not configured.
	 */
	private final int washingTimeThreshold;
	private final int endWashingTimeThreshold;

	public RequestWashingParameters(LoginRetDTO loginRetDTO) {

		double washingMovementThresholdInMiles = -1.0;
		int minimumWashingTime = -1;
		int minimumEndWashingTime = -1;
		boolean washingSensorInstalled_ = false;

		if (loginRetDTO != null) {
			washingMovementThresholdInMiles = UnitConversion.yardsToMiles(loginRetDTO.getWashingMovementThresholdInYards());

			JsonAutoStatusDTO jsonAutoStatusDTO = loginRetDTO.getJsonAutoStatus();
			// The DRS auto status is converted only when the login has no auto-status block of its
			// own.
			if (jsonAutoStatusDTO == null) {
				jsonAutoStatusDTO = StatusChangeManager.convertDrsToAutoStatus(loginRetDTO.getJsonDrsAutoStatus());
			}

			// If both sources are absent, the sensor stays not installed and both times stay -1.
			if (jsonAutoStatusDTO != null) {
				
				washingSensorInstalled_ = Boolean.TRUE.equals(jsonAutoStatusDTO.getWashingSensorEnabled());
				
				Integer minimumWashingTime_ = jsonAutoStatusDTO.getMinimumWashingTime();
				if (minimumWashingTime_ != null) {
					minimumWashingTime = minimumWashingTime_;
				}
				
				Integer minimumEndWashingTime_ = jsonAutoStatusDTO.getMinimumEndWashingTime();
				if (minimumEndWashingTime_ != null) {
					minimumEndWashingTime = minimumEndWashingTime_;
				}
			}
		}

		this.washingMovingThreshold = washingMovementThresholdInMiles;
		this.washingSensorInstalled = washingSensorInstalled_;
		this.washingTimeThreshold = minimumWashingTime;
		this.endWashingTimeThreshold = minimumEndWashingTime;
	}

	public boolean isWashingSensorInstalled() {
		return washingSensorInstalled;
	}

	public double getWashingMovingThreshold() {
		return washingMovingThreshold;
	}

	public int getWashingTimeThreshold() {
		return washingTimeThreshold;
	}

	public int getEndWashingTimeThreshold() {
		return endWashingTimeThreshold;
	}

	@Override
	public String toString() {
		return TAG + "{" + "sensorInstalled=" + washingSensorInstalled + ", movingThreshold=" + washingMovingThreshold + ", timeThreshold=" + washingTimeThreshold + ", endWashingTimeThreshold=" + endWashingTimeThreshold + '}';
	}

}
