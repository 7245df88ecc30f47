/*
 * Extracts PTO sensor settings from a login response into immutable fields. Any setting that is
 * missing, whether because the response, its PTO config or the individual value is null, is stored
 * as -1. Reversed polarity defaults to false. PtoManager treats values below zero as "leave
 * unchanged" and converts the debounce times from seconds to milliseconds.
 */
package com.sybetor.drs;

import com.torveren.model.server.LoginRetDTO;
import com.torveren.model.server.PtoSensorConfigDTO;

public class RequestPtoSensorConfigParameters {

	private static final String TAG = "RequestPtoSensorConfigParameters";

	/**
	 * Debounce times are in seconds. -1 means not configured.
	 */
	private final int beginWorkDebounceTime;
	/**
	 * -1.0 means not configured. When set, this value becomes the speed limit for both the
	 * begin-work and end-work algorithms.
	 */
	private final double beginWorkMaxSpeedLimit;
	private final int endWorkDebounceTime;
	private final boolean polarityReversed;

	public boolean isPolarityReversed() {
		return polarityReversed;
	}

	public int getBeginWorkDebounceTime() {
		return beginWorkDebounceTime;
	}

	public double getBeginWorkMaxSpeedLimit() {
		return beginWorkMaxSpeedLimit;
	}

	public int getEndWorkDebounceTime() {
		return endWorkDebounceTime;
	}

	public RequestPtoSensorConfigParameters (LoginRetDTO loginRetDTO) {

		int beginWorkDebounceTime_ = -1;
		double beginWorkMaxSpeedLimit_ = -1.0;
		int endWorkDebounceTime_ = -1;
		boolean polarityReversed_ = false;

		if (loginRetDTO != null) {
			PtoSensorConfigDTO ptoSensorConfigDTO = loginRetDTO.getPtoSensorConfig();

			if (ptoSensorConfigDTO != null) {
				// A null value counts as not reversed.
				polarityReversed_ = Boolean.TRUE.equals(ptoSensorConfigDTO.isPolarityReversed());
				
				Integer beginWorkDebounceTime = ptoSensorConfigDTO.getBeginWorkDebounceTime();
				if (beginWorkDebounceTime != null) {
					beginWorkDebounceTime_ = beginWorkDebounceTime;
				}
				
				Double beginWorkMaxSpeedLimit = ptoSensorConfigDTO.getBeginWorkMaxSpeedLimit();
				if (beginWorkMaxSpeedLimit != null) {
					beginWorkMaxSpeedLimit_ = beginWorkMaxSpeedLimit;
				}
				
				Integer endWorkDebounceTime = ptoSensorConfigDTO.getEndWorkDebounceTime();
				if (endWorkDebounceTime != null) {
					endWorkDebounceTime_ = endWorkDebounceTime;
				}
			}
		}
		
		this.beginWorkDebounceTime = beginWorkDebounceTime_;
		this.beginWorkMaxSpeedLimit = beginWorkMaxSpeedLimit_;
		this.endWorkDebounceTime = endWorkDebounceTime_;
		this.polarityReversed = polarityReversed_;
	}

	@Override
	public String toString() {
		return TAG + "{" + "polarityReversed=" + polarityReversed + ", beginWorkDebounceTime=" + beginWorkDebounceTime + ", beginWorkMaxSpeedLimit=" + beginWorkMaxSpeedLimit + ", endWorkDebiunceTime=" + endWorkDebounceTime + '}';
	}


}
