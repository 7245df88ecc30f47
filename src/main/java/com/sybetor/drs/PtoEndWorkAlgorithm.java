/*
 * Ends the PTO work period by asking the manager to enter END_POUR, and records on each sample a
 * health value explaining the outcome or what it is still waiting for. The manager calls process
 * once per sample after the begin-work algorithm. Three runtime fields carry state between
 * samples: a flag latched when BEGIN_WORK is seen, the first sensor-off time since then, and the
 * start of the current sensor-off run. Every attempt clears them through reset. The manager also
 * calls reset when a new ticket arrives.
 */
package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.json.JsonDRSData;
import com.sybetor.status.AutoStatusResult;
import com.sybetor.util.ClockUtilities;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PtoEndWorkAlgorithm extends PtoAlgorithm {

	/**
	 * These are the statuses that, once BEGIN_WORK has been seen, trigger an END_POUR attempt
	 * back-dated to the recorded sensor-off time.
	 */
	private final static Set<StatusMeaning> validStatusMeanings = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(StatusMeaning.DEPART_JOB, StatusMeaning.ARRIVE_PLANT, StatusMeaning.ARRIVE_YARD)));

	@Expose
	private long debounceTimeMillis = 4000L;

	@Expose
	private double speedThresholdInMph = 7.0;

	@Expose
	private boolean collectTimestamp;

	private Long beginWorkTimestamp;

	private Long debounceTimerTimestamp;

	protected PtoEndWorkAlgorithm() {
		super(DrsAlgorithmType.PTO_END_WORK);
	}

	public void setDebounceTimeMillis(long debounceTimeMillis) {
		this.debounceTimeMillis = debounceTimeMillis;
	}

	public void setSpeedThresholdInMph(double speedThresholdInMph) {
		this.speedThresholdInMph = speedThresholdInMph;
	}

	public boolean isCollectTimestamp() {
		return collectTimestamp;
	}

	private boolean attemptStatusChange(PtoManager ptoManager, JsonDRSData drsData, Long timestampMsec) {
		if (timestampMsec == null) {
			timestampMsec = ClockUtilities.currentTimeMillis();
		}

		// The listed outcomes all set a health value, store the timestamp and return true,
		// including a status restriction. Any other outcome returns false and leaves both fields
		// untouched.
		switch (ptoManager.attemptStatusChange(SensorStatusType.END_POUR, timestampMsec)) {
		case ALREADY_IN_STATUS:
			drsData.setPtoEndWorkHealth(SensorPtoEndWorkStatusHealth.ALREADY_IN_STATUS);
			break;
		case FEATURE_DISABLED:
		case SUCCESS:
		case STATUS_NOT_CONFIGURED:
			drsData.setPtoEndWorkHealth(SensorPtoEndWorkStatusHealth.SUCCESS);
			break;
		case STATUS_RESTRICTION:
			drsData.setPtoEndWorkHealth(SensorPtoEndWorkStatusHealth.FAILED_STATUS_RESTRICTION);
			break;
		default:
			return false;
		}
		drsData.setPtoEndWorkTimestamp(timestampMsec);
		return true;
	}

	@Override
	boolean process(PtoManager ptoManager, JsonDRSData drsData) {
		StatusMeaning currentStatus = ptoManager.getCurrentStatusMeaning();
		// The flag stays set after the status leaves BEGIN_WORK, so a later DEPART_JOB,
		// ARRIVE_PLANT or ARRIVE_YARD still counts.
		collectTimestamp = collectTimestamp || StatusMeaning.BEGIN_WORK.equals(currentStatus);
		boolean isPtoSensorIsOn = drsData.isPtoSensorIsOn();
		// Only the first sensor-off sample after the latch is kept. For example, the sensor goes
		// off at 1000 during BEGIN_WORK and the status later reaches DEPART_JOB at 9000. END_POUR
		// is then attempted at 1000. If no off sample arrived, the time is null and
		// attemptStatusChange uses the clock.
		if (collectTimestamp && !isPtoSensorIsOn && beginWorkTimestamp == null) {
			beginWorkTimestamp = drsData.getTimestamp();
		}

		if (validStatusMeanings.contains(currentStatus) && collectTimestamp) {
			// if there is a status transition out of the allowed statuses then
			// we must make sure we have received a begin work preceding it
			boolean retVal = attemptStatusChange(ptoManager, drsData, beginWorkTimestamp);
			reset();
			return retVal;
		} else if (StatusMeaning.BEGIN_WORK.equals(currentStatus)) {
			if (isSpeedLimitExceeded(drsData.getVehicleSpeedInMph())) {
				reset();
				// return result here because then if no status transition
				// happens we want to report a different reason for why
				return attemptStatusChange(ptoManager, drsData, drsData.getTimestamp());
			} else if (isPtoSensorIsOn) {
				drsData.setPtoEndWorkHealth(SensorPtoEndWorkStatusHealth.WAITING_FOR_TRANSITION);
				debounceTimerTimestamp = null;
				return false;
			} else {
				if (debounceTimerTimestamp == null) {
					debounceTimerTimestamp = drsData.getTimestamp();
				}

				if (debounceTimerTimestamp != null && drsData.getTimestamp() >= (debounceTimerTimestamp + debounceTimeMillis)) {
					// The start time is copied first because reset nulls the field. For example,
					// with the sensor off from 10000 and the default 4000, a sample at 14000
					// triggers END_POUR at 10000.
					Long sensorOffTimestamp = debounceTimerTimestamp;
					reset();
					return attemptStatusChange(ptoManager, drsData, sensorOffTimestamp);
				}
			}
		}

		// This is reached when no attempt was made, including a running debounce. A recorded off
		// time reports WAITING_FOR_DEPARTURE, a latched flag alone reports WAITING_FOR_TRANSITION,
		// and neither reports INCORRECT_STATUS.
		drsData.setPtoEndWorkHealth(beginWorkTimestamp != null ? SensorPtoEndWorkStatusHealth.WAITING_FOR_DEPARTURE : collectTimestamp ? SensorPtoEndWorkStatusHealth.WAITING_FOR_TRANSITION : SensorPtoEndWorkStatusHealth.INCORRECT_STATUS);
		return false;
	}

	private boolean isSpeedLimitExceeded(Integer vehicleSpeedInMph) {
		// A missing speed never triggers. Otherwise the integer speed is compared as a double, and
		// equality counts.
		if (vehicleSpeedInMph == null) {
			return false;
		}

		return vehicleSpeedInMph >= speedThresholdInMph;
	}

	@Override
	void reset() {
		beginWorkTimestamp = null;
		collectTimestamp = false;
		debounceTimerTimestamp = null;
	}

}
