/*
 * Fetches driver performance data from the server and returns it to the web layer as JSON with an
 * added showEngineData flag. execute hands each get to Cordova's thread pool, which either replays
 * the last stored response or starts a DriverPerformanceThread. The static lastResponse and
 * AppVariables.lastDriverPerformanceTime are shared by all instances, and reset clears the
 * timestamp so that the next get fetches again.
 */
package com.sybetor.plugin.server;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.util.JSONObject;
import com.google.gson.Gson;
import com.sybetor.AppVariables;
import com.sybetor.json.JsonDriverPerformance;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.network.security.ApiEndpoint;
import com.sybetor.network.security.ApiManager;
import com.sybetor.util.ClockUtilities;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * DriverPerformance implements a cordova plugin which retrieves
 * driver performance information
 * 
 */
public class DriverPerformance extends CordovaPlugin {

	private static final String TAG = DriverPerformance.class.getSimpleName();

	/**
	 * Cache window in milliseconds; a stored response is replayed only while the time since the
	 * last fetch is below this value.
	 */
	private static final long INTERVAL = 0;

	// last successful response, returned while within INTERVAL
	private static String lastResponse = "";

	@Override
	public boolean execute(String action, JSONArray args,
			final CallbackContext callbackContext) throws JSONException {
		if ("get".equals(action)) {

			cordova.getThreadPool().execute(new Runnable() {

				@Override
				public void run() {
					long now = ClockUtilities.currentTimeMillis();
					// A zero timestamp means nothing is cached (or reset ran); Math.abs makes the
					// check hold even if the clock moved backwards.
					if ((AppVariables.lastDriverPerformanceTime != 0)
							&& (Math.abs(now - AppVariables.lastDriverPerformanceTime) < INTERVAL)) {
						callbackContext.success(lastResponse);
					} else {
						new DriverPerformanceThread(callbackContext,
								cordova.getActivity()).start();
					}
				}
			});

			return true;

		} else if ("reset".equals(action)) {
			// reset sends no plugin result.
			AppVariables.lastDriverPerformanceTime = 0;
			return true;
		}
		return false;
	}

	private static class DriverPerformanceThread extends Thread {
		private final CallbackContext callbackContext;
		private final Context context;
		private boolean showEngineData = false;

		public DriverPerformanceThread(CallbackContext callbackContext,
				Context context) {
			this.callbackContext = callbackContext;
			this.context = context;
			// Read on the pool thread when the fetch thread is created, not when the request is
			// sent.
			showEngineData = Utilities.getTrackItApplication(context)
					.hasWvaLicense();
		}

		@Override
		public void run() {

			Log.i(TAG, "DriverPerformance thread started");

			JsonDriverPerformance dp = new JsonDriverPerformance();
			dp.setContext(AppVariables.getContext());
			dp.setPhoneId(String.valueOf(AppVariables.phoneId));

			String msg = null;
			String errMsg = null;
			try {
				Gson gson = new Gson();
				String jsonValue = gson.toJson(dp);

				msg = new ApiManager().sendMessage(ApiEndpoint.DRIVER_PERFORMANCE,
						jsonValue, context);

				// The timestamp is set before parsing, so if the reply is not valid JSON the time
				// advances while lastResponse keeps its previous value.
				AppVariables.lastDriverPerformanceTime = ClockUtilities.currentTimeMillis();
				// add the engine data flag to the response
				JSONObject json = new JSONObject(msg);
				json.put("showEngineData", showEngineData);
				msg = json.toString();
				lastResponse = msg;

			} catch (Exception e) {
				errMsg = e.getMessage();
				Log.e(TAG, "Exception", e);
			}

			// An empty or null msg, for example after sendMessage throws, sends ERROR with errMsg,
			// which may itself be null.
			if (!TextUtils.isEmpty(msg)) {
				callbackContext.success(msg);
			} else {
				callbackContext.sendPluginResult(new PluginResult(
						PluginResult.Status.ERROR, errMsg));
			}
		}

	}

}
