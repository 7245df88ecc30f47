package com.fc.vts.util;

import com.fc.vts.TelematicService;
import com.fc.vts.flow.FlowManager;
import com.fc.vts.flow.FlowUtilities;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.util.EDUtilities;

/**
 * One health check of the TelematicService's production data: while the EDC event channel has no
 * running data processor and delivers no data, the check counts a failure; after
 * MAX_FAILED_CHECKS failures in a row the production data flow is restarted.
 */
public class HealthCheck implements Runnable {
	private static final String TAG = HealthCheck.class.getSimpleName();
	static final int MAX_FAILED_CHECKS = 2;

	private final TelematicService service;
	/**
	 * Counts unhealthy checks in a row; only touched inside the synchronized run().
	 */
	private int failedChecks;

	public HealthCheck(TelematicService service) {
		this.service = service;
	}

	@Override
	public synchronized void run() {
		TrackItApplication application = Utilities.getTrackItApplication(service);
		// Without an application or a WVA license there is no production data to check.
		if (application == null || !application.hasWvaLicense()) {
			// The count is reset so a later licensed run starts from zero instead of a stale
			// count.
			failedChecks = 0;
			return;
		}

		DataProcessor dataProcessor = application.getDataProcessor();
		boolean running = dataProcessor != null && dataProcessor.getState() == DataProcessor.DataProcessorState.RUNNING;
		// Both conditions must hold: a running processor that delivers no data still counts as a
		// failure.
		if (running && EDUtilities.hasDataFromEventChannel(service)) {
			failedChecks = 0;
			return;
		}

		failedChecks++;
		Log.w(TAG, "Production data not healthy (processor running=" + running + "), failed checks=" + failedChecks);
		// The count is reset before the restart, so the next restart again needs MAX_FAILED_CHECKS
		// failures in a row, two checks or about two minutes apart.
		if (failedChecks >= MAX_FAILED_CHECKS) {
			failedChecks = 0;
			Log.i(TAG, "Restarting " + FlowManager.Flow.PRODUCTION_DATA + " flow");
			FlowUtilities.restartFlow(service, FlowManager.Flow.PRODUCTION_DATA);
		}
	}
}
