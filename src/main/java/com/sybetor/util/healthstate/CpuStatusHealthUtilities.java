/*
 * Turns CPU percentages from ProcessCpuMonitor into a two-level CpuStatusState and reports it
 * under Aspect.CPU_STATUS. initialize stores the application and registers handleCpuStatus as the
 * monitor callback. The callback reports only when the translated state differs from latestState,
 * so repeated readings in the same band send nothing. setLoggedIn(true) forces a report from the
 * latest reading, changed or not. The static fields application, latestState and
 * cpuStatusInterface hold this shared state.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.cpu.CpuStatusInterface;
import com.sybetor.cpu.ProcessCpuMonitor;
import com.sybetor.enums.Aspect;
import com.sybetor.enums.CpuStatusState;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

/** Utility class for reporting {@link com.sybetor.enums.Aspect#CPU_STATUS} health state. */
public class CpuStatusHealthUtilities {
	private static final String TAG = CpuStatusHealthUtilities.class
			.getSimpleName();

	/**
	 * Inclusive bound: 49 maps to NONE, 50 maps to SEVERE.
	 */
	private static final int CPU_SEVERE_THRESHOLD = 50;

	/** Application object used to reach the health state coordinator. */
	protected static TrackItApplication application;

	/**
	 * Null until the first report, and translation never returns null, so the first callback
	 * always reports.
	 */
	protected static CpuStatusState latestState;

	/**
	 * Cached so the same callback instance is handed to the monitor on every call.
	 */
	private static CpuStatusInterface cpuStatusInterface;
	
	private CpuStatusHealthUtilities() {
	}
	
	private static void updateCpuStatus(Context context, int latestPercentCpu) {
		// Sets the application only if none is stored yet; later calls keep the first one.
		setApplication(context);
		ExtendedAspectExtra extra = new ExtendedAspectExtra();
		CpuStatusState cpuState = translateCpuStatusState(latestPercentCpu);
		updateCpuStatusState(cpuState, extra);
	}
	
	private static void updateCpuStatusState(
			CpuStatusState currentCpuState,
			ExtendedAspectExtra extra) {
		
		if (application != null) {

            if (AppVariables.phoneId != null) {
                extra.phoneId = AppVariables.phoneId;
            }

			if (AppVariables.vehicleId != null) {
                extra.vehicleId = AppVariables.vehicleId.longValue();
            }

			if (AppVariables.employeeId != null) {
                extra.employeeId = AppVariables.employeeId.longValue();
            }

			Log.i(TAG, "Update State from " + latestState + " to "
                    + currentCpuState);

			// Updated only when the application exists, so if it was null, the next differing
			// callback tries again.
			latestState = currentCpuState;

			application.getHealthStateCoordinator().updateState(
					Aspect.CPU_STATUS, currentCpuState.getCode(), extra);
		} else {
			Log.e(TAG, "updateCpuStatusState called with " + "TrackItApplication null", new Throwable());
		}
	}

	/**
	 * Example: 75 gives SEVERE, 10 gives NONE.
	 */
	private static CpuStatusState translateCpuStatusState(int cpuPercent) {
		return cpuPercent >= CPU_SEVERE_THRESHOLD ? CpuStatusState.SEVERE : CpuStatusState.NONE;
	}

	public static void initialize(Context context) {
		setApplication(context);
		ProcessCpuMonitor.open(getCpuStatusInterface());
	}

	protected static CpuStatusInterface getCpuStatusInterface() {
		if (cpuStatusInterface == null) {
			cpuStatusInterface = CpuStatusHealthUtilities::handleCpuStatus;
		}
		return cpuStatusInterface;
	}

	protected static void handleCpuStatus(int percentCpu) {
		// Example: latestState is SEVERE and a reading of 30 arrives; it translates to NONE, which
		// differs, so a report is sent. A reading of 80 would send nothing.
		if (translateCpuStatusState(percentCpu) != latestState) {
			updateCpuStatus(application, percentCpu);
		}
	}

	static void setLoggedIn(HealthStateCoordinator coordinator, boolean loggedIn) {
		if(loggedIn) {
			forceCpuStatusUpdate();
		}
	}
	
	private static void forceCpuStatusUpdate() {
		// Uses the monitor's last sample, bypassing the change check in handleCpuStatus.
		int percentCpu = ProcessCpuMonitor.getLatestProcessCpu();
		updateCpuStatus(application, percentCpu);
	}

	private static void setApplication(Context context) {
		if (application == null) {
			application = Utilities.getTrackItApplication(context);
		}
	}
	
	public static void stop(){
		// Only closes the monitor; application and latestState are kept. After a re-initialize, a
		// report goes out only on a state change.
		ProcessCpuMonitor.close();
	}

}
