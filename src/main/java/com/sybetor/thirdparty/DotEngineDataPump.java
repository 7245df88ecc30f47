package com.sybetor.thirdparty;

import android.content.Context;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.TrackItApplication;
import com.sybetor.edcdatasimulator.sim2.DataSimulator2;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Class to push engine data values to the DOT solutions.
 *
 */
public class DotEngineDataPump {

	/**
	 * Tag for LOG purposes.
	 */
	private static final String TAG = "DotEngineDataPump";
	
	/**
	 * Name format for the thread factory so the threads
	 * used for this engine data pump can be easily identified at runtime.
	 */
	private static final String DOT_ENGINE_DATA_PUMP_THREAD_POOL_NAME = "TP-DOTEngDP-%d";

	private final TrackItApplication application;
	
	/**
	 * Single thread pool running the engine data pump task
	 */
	private ScheduledExecutorService dotPushService;

	public DotEngineDataPump (Context context) {
		this.application = Utilities.getTrackItApplication(context);
	}

	/**
	 * Starts a single threaded scheduled executor to push engine data
	 * values to the DOT solution.
	 */
	public void startPump() {
		// The simulator is started on every call, even when the pump is already running.
		Log.i(TAG, "DOT:DEBUG start pump");
		DataSimulator2.startSendingData(application);
		// A second start while running keeps the existing executor and schedule.
		if (dotPushService == null) {
			dotPushService =
					Executors.newSingleThreadScheduledExecutor(new ThreadFactoryBuilder()
							.setNameFormat(DOT_ENGINE_DATA_PUMP_THREAD_POOL_NAME)
							.build());
			try {
				// First run is immediate; later runs use the interval read now, so a change takes
				// effect only after stop and start.
				dotPushService.scheduleAtFixedRate(new DOTEngineDataPumpTask(), 0,
						DotManager.getSendEngineDataInterval(), TimeUnit.MILLISECONDS);
			} catch (Exception e) {
				Log.e(TAG, e.getMessage());
			}
		}
	}

	/**
	 * Shuts down the thread pool running the task sending engine data values
	 * to the DOT solution.
	 */
	public void stopPump() {
		Log.i(TAG, "DOT:DEBUG stop pump");
		DataSimulator2.stopSendingData();
		if (dotPushService != null) {
			dotPushService.shutdown();
			// Clearing the field lets a later startPump create a fresh executor, as a shut-down
			// one cannot accept tasks.
			dotPushService = null;
		}
	}
	
	/**
	 * Nested class implementing the required job to push engine data values
	 * to the DOT solution.
	 */
	private class DOTEngineDataPumpTask implements Runnable {
		
		@Override
		public void run() {
			// Catching Throwable matters because an exception escaping a scheduleAtFixedRate task
			// cancels all later runs.
			try {
				DotManager.sendEngineData(application);
			} catch (Throwable t) {
				Log.e(TAG, t.getMessage());
			}
		}
	}
}
