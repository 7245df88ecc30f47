/*
 * Cordova plugin that lets the web layer read the current odometer and engine hours and report
 * offsets for them. check and reportEngineDataOffset each start a new thread that reads
 * AppVariables.trackItServiceClient and answers through the callback. The answer always has status
 * OK and carries a JSON string; failures go in an error field rather than an error status. Other
 * actions return false without touching the callback.
 */
package com.sybetor.plugin;

import com.sybetor.AppVariables;
import com.sybetor.json.JsonGPSFix;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;
import com.sybetor.service.TrackItServiceClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Engine data offset cordova plugin class.
 */
public class EngineDataOffset extends CordovaPlugin {

	private static final String TAG = EngineDataOffset.class.getSimpleName();

	private static final String CHECK = "check";
	private static final String REPORT_ENGINE_DATA_OFFSET = "reportEngineDataOffset";
	private static final String ODOMETER_OFFSET = "odometerOffset";
	private static final String ENGINE_HOURS_OFFSET = "engineHoursOffset";

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean execute(String action, JSONArray data, CallbackContext callbackContext) {
		boolean result = false;

		if (CHECK.equals(action)) {
			new RequestEngineDataOffsetThread(data, callbackContext).start();
			result = true;
		} else if (REPORT_ENGINE_DATA_OFFSET.equals(action)) {
			new ReportEngineDataOffsetThread(data, callbackContext).start();
			result = true;
		}

		return result;
	}

	/**
	 * This thread is used to request engine data for engine and odometer offset.
	 *
	 */
	private class RequestEngineDataOffsetThread extends Thread {
		final JSONArray args;
		final CallbackContext callbackContext;

		/**
		 * Create an instance of the thread.
		 *
		 * @param dataIn
		 * 		Data sent from cordova application.
		 * @param callbackContextIn
		 * 		The callback context for Cordova plugin.
		 */
		RequestEngineDataOffsetThread(final JSONArray dataIn,
				final CallbackContext callbackContextIn) {
			this.args = dataIn;
			this.callbackContext = callbackContextIn;
		}

		@Override
		public void run() {
			// Stays null when a location is found; otherwise it holds the reason none is
			// available.
			String errorMessage = null;

			TrakitLocation location = null;

			TrackItServiceClient trackItServiceClient = AppVariables.trackItServiceClient;
			if (trackItServiceClient == null) {
				errorMessage = "GPS thread is not initialized.";
			} else {
                TrakitLocation bestLocation = AppVariables.trackItServiceClient.getCurBestLocation();
                TrakitLocation lastGPSLocation = AppVariables.trackItServiceClient.getLastLocation();
                TrakitLocation emptyLocationWithEDInfo = AppVariables.trackItServiceClient.getEmptyLocationWithEDInfo();

				// Prefers the current best location, then the last location, then the empty
				// location carrying engine-data info; the first non-null one wins.
				if (bestLocation != null) {
					location = bestLocation;
				} else if (lastGPSLocation != null) {
					location = lastGPSLocation;
				} else if (emptyLocationWithEDInfo != null) {
					location = emptyLocationWithEDInfo;
				} else {
					errorMessage = "location is null.";
				}

			}

			JSONObject dataObject = new JSONObject();
			try {
				if (location != null) {
					String odom = "";
					// Missing readings become empty strings rather than JSON nulls.
					if (location.getOdometer() != null) {
						odom = String.valueOf(location.getOdometer());
					}

					String engineHrs = "";
					if (location.getEngineHours() != null) {
						engineHrs = String.valueOf(location.getEngineHours());
					}

					// Both times are formatted as time of day to the millisecond with no date,
					// e.g. 14:05:09:007; the formatter is local to this run, so it is not shared
					// between threads.
					SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.US);

					Date locationTime = new Date(location.getTime());
					Date currentTime = new Date();

					dataObject.put("odemeter", odom);
					dataObject.put("engineHours", engineHrs);
					dataObject.put("locationTime", sdf.format(locationTime));
					dataObject.put("currentTime", sdf.format(currentTime));
				} else {
					dataObject.put("error", errorMessage);
				}
			} catch (JSONException e) {
				// A put failure is only logged, and the possibly partial object is still sent.
				Log.e(TAG, e.getMessage());
			}
			// The status is OK even on error; only the error field tells the cases apart.
			PluginResult result = new PluginResult(
					PluginResult.Status.OK, dataObject.toString());
			this.callbackContext.sendPluginResult(result);
		}
	}

	/**
	 * This thread is used to report engine and odometer offset related data.
	 *
	 */
	private class ReportEngineDataOffsetThread extends Thread {
		final JSONArray args;
		final CallbackContext callbackContext;

		/**
		 * Create an instance of the thread.
		 *
		 * @param data
		 * 		Data sent from cordova application. Engine hours and odometer
		 *        values shall be packed in data parameter.
		 * @param callbackContextIn
		 * 		The callback context for Cordova plugin.
		 */
		ReportEngineDataOffsetThread(final JSONArray data,
				final CallbackContext callbackContextIn) {
			this.args = data;
			this.callbackContext = callbackContextIn;
		}

		@Override
		public void run() {
			String errorMessage = null;

			if (AppVariables.trackItServiceClient == null) {
				errorMessage = "GPS thread is not initialized.";
			} else {
				double odometerOffset = 0;
				double engineHoursOffset = 0;

				// Each element is an object with name and value. Names match case-insensitively,
				// and unknown names are ignored. A later entry with the same name overwrites an
				// earlier one, and a malformed entry is logged and skipped.
				for (int iii = 0; iii < args.length(); iii++) {
					try {
						JSONObject dataObject = args.getJSONObject(iii);
						final String name = dataObject.getString("name");

						if (ODOMETER_OFFSET.equalsIgnoreCase(name)) {
							odometerOffset = dataObject.getDouble("value");
						} else if (ENGINE_HOURS_OFFSET.equalsIgnoreCase(name)) {
							engineHoursOffset = dataObject.getDouble("value");
						}
					} catch (JSONException e) {
						Log.e(TAG, e.getMessage());
					}
				}

				// Minimum threshold for the odometer/hours offsets to be reported.
				final double criticalDiff = 1;

				// Small differences are ignored.
				if (Math.abs(odometerOffset) > criticalDiff
						|| Math.abs(engineHoursOffset) > criticalDiff) {
					JsonGPSFix jsonGpsFix = new JsonGPSFix();
					// The offsets travel as a GPS fix in which this code sets only these two
					// fields.
					jsonGpsFix.setOdometerOffset(odometerOffset);
					jsonGpsFix.setEngineHoursOffset(engineHoursOffset);

					AppVariables.trackItServiceClient.addGpsFix(jsonGpsFix);
				}
			}

			// On success an empty object {} is sent; an error field appears only when the service
			// client is missing.
			JSONObject dataObject = new JSONObject();
			if (errorMessage != null) {
				try {
					dataObject.put("error", errorMessage);
				} catch (JSONException e) {
					Log.e(TAG, e.getMessage());
				}
			}
			PluginResult result = new PluginResult(
					PluginResult.Status.OK, dataObject.toString());
			this.callbackContext.sendPluginResult(result);
		}
	}
}
