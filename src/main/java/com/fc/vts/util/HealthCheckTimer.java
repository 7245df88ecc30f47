package com.fc.vts.util;

import com.fc.vts.TelematicService;
import com.sybetor.logger.Log;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs the TelematicService's HealthCheck on its own timer thread every CHECK_INTERVAL_MSEC, from
 * start() until stop(). Starting again while running does nothing; a stop discards the timer and
 * the next start makes a new one.
 */
public class HealthCheckTimer {
	private static final String TAG = HealthCheckTimer.class.getSimpleName();
	private static final String HEALTH_CHECK_TIMER_NAME = "Ti-HealthCheck";
	/**
	 * One minute between checks; the first check waits one interval so the flow has time to start.
	 */
	static final long CHECK_INTERVAL_MSEC = 60L * 1000L;

	private final TelematicService service;
	private final HealthCheck healthCheck;
	/**
	 * Null while stopped; read and written only in the synchronized start and stop.
	 */
	private Timer timer;

	public HealthCheckTimer(TelematicService service, HealthCheck healthCheck) {
		this.service = service;
		this.healthCheck = healthCheck;
	}

	public synchronized void start() {
		if (timer != null) {
			return;
		}
		Log.i(TAG, "Start health check for " + service);
		// A cancelled java.util.Timer cannot take new tasks, so every start needs a fresh one.
		timer = new Timer(HEALTH_CHECK_TIMER_NAME);
		// Fixed-delay scheduling: each check starts one interval after the previous one ended, so
		// a slow check delays the next rather than stacking.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					healthCheck.run();
				} catch (RuntimeException e) {
					// Keeps the timer thread alive for the next check.
					Log.e(TAG, "Health check failed", e);
				}
			}
		}, CHECK_INTERVAL_MSEC, CHECK_INTERVAL_MSEC);
	}

	public synchronized void stop() {
		if (timer != null) {
			Log.i(TAG, "Stop health check");
			// cancel lets a check already running finish but runs no more.
			timer.cancel();
			timer = null;
		}
	}
}
