/*
 * Logs throttled samples of odometer, hours and road speed from the EDC and ESM sources, and keeps
 * running counts of subscriptions, fix reports and report events. All state is static. Each metric
 * has its own TimeState, which is replaced with a fresh LOG_INTERVAL window each time that metric
 * logs.
 */
package com.fc.vts.util;

import com.sybetor.logger.Log;
import com.sybetor.util.timestate.TimeState;

public class EdcEsmInstrumentation  {
	private static final long LOG_INTERVAL = 2000L;
	private static final String TAG = EdcEsmInstrumentation.class.getSimpleName();
	private static TimeState edcHours;
	private static TimeState edcOdometer;
	private static TimeState edcRoadSpeed;
	private static int receivedReportEventCount;
	private static int sentFixReportCount;
	private static int sentSubscriptionCount;
	private static TimeState esmHours;
	private static TimeState esmOdometer;
	private static TimeState esmRoadSpeed;
	
	private EdcEsmInstrumentation() {
		// no op
	}
	
	/**
	 * Only Double values are logged; for example, an Integer reading is ignored even when the
	 * window has expired.
	 */
	public static void updateEDCOdometer(Object o) {
		if (o != null && o instanceof Double && TimeState.hasExpired(edcOdometer, true)) { 
			// Reset the Time
			edcOdometer = new TimeState(LOG_INTERVAL);
			Log.i(TAG, "EDC Odometer " + o);
		}
	}
	
	public static void updateEDCHours(Object o) {
		if (o != null && o instanceof Double && TimeState.hasExpired(edcHours, true)) { 
			// Reset the time
			edcHours = new TimeState(LOG_INTERVAL);
			Log.i(TAG, "EDC Hours " + o);
		}
	}
	
	public static void updateEDCRoadSpeed(Object o) {
		if (o != null && o instanceof Double && TimeState.hasExpired(edcRoadSpeed, true)) { 
			// Reset the time
			edcRoadSpeed = new TimeState(LOG_INTERVAL);
			Log.i(TAG, "EDC RoadSpeed " + o);
		}
	}
	
	/**
	 * The ESM variants take primitives, so only the time window gates logging.
	 */
	public static void updateESMOdometer(double odometerKm) {
		if (TimeState.hasExpired(esmOdometer, true)) { 
			esmOdometer = new TimeState(LOG_INTERVAL);
			Log.i(TAG, "ESM Odometer " + odometerKm);
		}
	}
	
	public static void updateESMHours(double hours) {
		if (TimeState.hasExpired(esmHours, true)) { 
			esmHours = new TimeState(LOG_INTERVAL);
			Log.i(TAG, "ESM Hours " + hours);
		}
	}
	
	public static void updateESMRoadSpeed(double roadSpeedKph) {
		if (TimeState.hasExpired(esmRoadSpeed, true)) { 
			esmRoadSpeed = new TimeState(LOG_INTERVAL);
			Log.i(TAG, "ESM RoadSpeed " + roadSpeedKph);
		}
	}
	
	public static void updateSubscriptionCount() {
		sentSubscriptionCount++;
	}

	public static void updateFixReportCount() {
		sentFixReportCount++;
	}
	
	public static void updateReportEventCount() {
		receivedReportEventCount++;
	}
	
	/**
	 * The counts are only printed, never reset, so each line shows totals since the process
	 * started.
	 */
	public static void logCounts() {
		Log.i(TAG, "Counts sentSubscriptions=" + sentSubscriptionCount + " sentFixReport=" + sentFixReportCount 
				+ " receivedReportEvent=" + receivedReportEventCount);
	}
}
