/*
 * Bridges PTO requests from the web layer to the server's PTO endpoints and to PtoValidation.
 * execute dispatches on the action string: register keeps the callback in PersistentCallbacks,
 * stopvalidation calls PtoValidation.stop, and the three fetch actions each get an HttpClient for
 * the host of the TrackIt URL. If that client is unusable, they send a connection error; otherwise
 * they issue an asynchronous GET whose callback answers the web layer. Every query string carries
 * the account context from AppVariables, and the configuration and validation requests also carry
 * the vehicle number taken from the first argument. startvalidation turns the fetched JSON into a
 * PtoValidationConfiguration and starts validation before it reports success.
 */
package com.sybetor.plugin.obc;

import com.fc.vts.util.HttpClient;
import com.google.gson.Gson;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.pto.PtoValidation;
import com.sybetor.pto.PtoValidationConfiguration;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pto implements a cordova plugin for PTO configuration, settings and
 * validation.
 */
public class Pto extends CordovaPlugin {

	/**
	 * Action names the web layer passes to execute; they are matched with equals, so case matters
	 * and getSettings must keep its mixed case.
	 */
	private static final String REGISTER_ACTION = "register";
	private static final String START_VALIDATION_ACTION = "startvalidation";
	private static final String STOP_VALIDATION_ACTION = "stopvalidation";
	private static final String GET_CONFIGURATION_ACTION = "getconfiguration";
	private static final String GET_SETTINGS = "getSettings";

	private static final String TAG = Pto.class.getSimpleName();

	/**
	 * Path pieces appended to the TrackIt host; settings come from WS_PTO_URL plus this suffix,
	 * giving /api/2/pto/config.
	 */
	private static final String WS_PTO_SETTINGS = "/config";
	private static final String WS_PTO_URL = "/api/2/pto";
	private static final String WS_PTO_VALIDATION_CONFIGURATION_URL = "/api/2/pto/validationconfiguration";

	/**
	 * Sent as the error message when no usable client exists; the web layer receives this key
	 * string verbatim.
	 */
	private static final String NO_CONNECTION = "forms_unable_to_connect_to_server";
	/**
	 * JSON key read from the request argument and rewritten in the configuration response.
	 */
	private static final String VEHICLE_NUMBER_NAME = "vehicleNumber";
	/** the timeout used for web service requests in milliseconds */
	private static final long WS_TIMEOUT = 30 * 1000;

	/**
	 * Key of the payload inside server responses, for both the configuration and the validation
	 * configuration.
	 */
	private static final String CONFIGURATION_DATA = "data";

	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {
		Log.i(TAG, "got " + action + " args " + args);

		TrackItApplication application = Utilities
				.getTrackItApplication(cordova.getActivity());
		// Each handled action returns true although its result arrives later through
		// callbackContext, and unknown actions return false; register sends no result here and
		// only stores the callback under CallbackType.PTO.
		if (REGISTER_ACTION.equals(action)) {
			// saving the persistent PTO callback
			PersistentCallbacks.update(CallbackType.PTO, callbackContext);
			return true;

		} else if (GET_CONFIGURATION_ACTION.equals(action)) {
			// args.getJSONObject(0) throws JSONException out of execute when the first argument is
			// missing or is not an object.
			performGetConfiguration(callbackContext, args.getJSONObject(0),
					application);
			return true;

		} else if (START_VALIDATION_ACTION.equals(action)) {
			performStartValidation(callbackContext, args.getJSONObject(0),
					application);
			return true;

		} else if (STOP_VALIDATION_ACTION.equals(action)) {
			// Stopping sends no plugin result, so this action's callbackContext is never answered.
			performStopValidation(application);
			return true;
		}else if(GET_SETTINGS.equals(action))  {
			performGetSettings(callbackContext, args.getJSONObject(0),
					application);
			return true;
		}

		return false;
	}

	/**
	 * The settings argument is not consulted; the URL depends only on the account context, e.g.
	 * /api/2/pto/config?context=ctx.
	 */
	private void performGetSettings(CallbackContext callbackContext,
			JSONObject settings, TrackItApplication application) {
		// get network client
		HttpClient client = application.getNetworkManager()
				.getClientForInternet(getTrackItHost(), WS_TIMEOUT,
						WS_TIMEOUT);
		// A null host from getTrackItHost is passed to getClientForInternet as is; a null or
		// invalid client ends the call here with the NO_CONNECTION error.
		if (client == null || !client.isValid()) {
			makePluginFailure(callbackContext,
					new IllegalStateException(NO_CONNECTION));
			return;
		}
		String apiUrl = WS_PTO_URL + WS_PTO_SETTINGS + "?context="
				+ getTrackItContext() ;
		Log.i(TAG, "Api call " + apiUrl);
		callGetSettings(client, apiUrl, callbackContext);
		
	}

	/**
	 * Sends the response body unchanged as an OK string result, and builds the device token header
	 * from the full apiUrl including its query string.
	 */
	public void callGetSettings(HttpClient client, final String apiUrl,
			final CallbackContext callbackContext) {
		client.get(apiUrl, new HttpClient.HttpCallback() {

			@Override
			public void onSuccess(com.fc.vts.util.JSONObject response) {
				Log.i(TAG, "Api onSuccess " + response);
				PluginResult result = new PluginResult(PluginResult.Status.OK,
						response.toString());
				callbackContext.sendPluginResult(result);
			}

			@Override
			public void onFailure(Throwable exception) {
				Log.e(TAG, "Api onFailure", exception);
				makePluginFailure(callbackContext, exception);
			}
		}, Utilities.getDeviceTokenHeader(cordova.getActivity(), apiUrl, client));
	}

	private void performGetConfiguration(final CallbackContext callbackContext,
			JSONObject settings, final TrackItApplication application) {
		// get network client
		HttpClient client = application.getNetworkManager()
				.getClientForInternet(getTrackItHost(), WS_TIMEOUT,
						WS_TIMEOUT);
		if (client == null || !client.isValid()) {
			makePluginFailure(callbackContext,
					new IllegalStateException(NO_CONNECTION));
			return;
		}

		// Get PTO configuration
		String vehicleNumber = settings.optString(VEHICLE_NUMBER_NAME);
		// Example: context ctx and vehicle 42 give /api/2/pto?context=ctx&vehicleNumber=42; the
		// value is appended without URL encoding, and a missing key leaves vehicleNumber= with no
		// value.
		String apiUrl = WS_PTO_URL + "?context=" + getTrackItContext()
				+ "&vehicleNumber=" + vehicleNumber;
		Log.i(TAG, "Api call " + apiUrl);
		client.get(apiUrl, new HttpClient.HttpCallback() {

			@Override
			public void onSuccess(com.fc.vts.util.JSONObject response) {
				Log.i(TAG, "Api onSuccess " + response);
				// mapping to fc format and calling call back
				mapFromPtoWebServiceConfigurationJSON(response);
				PluginResult result = new PluginResult(PluginResult.Status.OK,
						response.toString());
				callbackContext.sendPluginResult(result);
			}

			@Override
			public void onFailure(Throwable exception) {
				Log.e(TAG, "Api onFailure", exception);
				makePluginFailure(callbackContext, exception);
			}
		}, Utilities.getDeviceTokenHeader(cordova.getActivity(), WS_PTO_URL
				+ "?context=" + getTrackItContext(), client));
	}

	private void performStartValidation(final CallbackContext callbackContext,
			JSONObject settings, final TrackItApplication application) {
		// get network client
		HttpClient client = application.getNetworkManager()
				.getClientForInternet(getTrackItHost(), WS_TIMEOUT,
						WS_TIMEOUT);
		if (client == null || !client.isValid()) {
			makePluginFailure(callbackContext,
					new IllegalStateException(NO_CONNECTION));
			return;
		}

		// Get validation configuration
		String vehicleNumber = settings.optString(VEHICLE_NUMBER_NAME);
		// Same shape as the configuration URL but on the validationconfiguration path; the token
		// header below again omits vehicleNumber.
		String apiUrl = WS_PTO_VALIDATION_CONFIGURATION_URL + "?context="
				+ getTrackItContext() + "&vehicleNumber=" + vehicleNumber;
		Log.i(TAG, "Api call " + apiUrl);
		client.get(apiUrl, new HttpClient.HttpCallback() {

			@Override
			public void onSuccess(com.fc.vts.util.JSONObject response) {
				Log.i(TAG, "Api onSuccess " + response);
				// mapping to validation configuration and starting validation
				PtoValidationConfiguration configuration = mapFromPtoWebServiceValidationConfigurationJSON(response);
				PtoValidation.start(application, configuration);
				// Sends OK with no payload, and only once PtoValidation.start has returned.
				callbackContext.success();
			}

			@Override
			public void onFailure(Throwable exception) {
				Log.e(TAG, "Api onFailure", exception);
				makePluginFailure(callbackContext, exception);
			}
		}, Utilities.getDeviceTokenHeader(cordova.getActivity(),
				WS_PTO_VALIDATION_CONFIGURATION_URL + "?context="
						+ getTrackItContext(), client));
	}

	private void performStopValidation(TrackItApplication application) {
		PtoValidation.stop(application);
	}

	/**
	 * Get the hostname of the trackit url.
	 * 
	 * @return the host of the trackit url or null on failure
	 */
	private String getTrackItHost() {
		final URL url;
		try {
			url = new URL(AppVariables.getTrackitUrl());

		} catch (MalformedURLException e) {
			return null;
		}
		return url.getHost();
	}

	/**
	 * Sends the error message to the web layer.
	 * 
	 * @param callbackContext
	 *            where to send the plugin result to
	 * @param exception
	 *            the exception that caused the request to fail
	 */
	private void makePluginFailure(CallbackContext callbackContext,
			Throwable exception) {
		// getMessage can be null for throwables built without a message; that null is then passed
		// as the ERROR payload as is.
		Log.i(TAG, "makePluginFailure " + exception.getMessage());
		callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR,
				exception.getMessage()));

	}

	/**
	 * get the trackit account
	 * 
	 * @return trackit account name
	 */
	private String getTrackItContext() {
		return AppVariables.getContext();
	}

	/**
	 * Maps the pto web service json to a fc format
	 * 
	 * @param response
	 *            the web service json
	 */
	private void mapFromPtoWebServiceConfigurationJSON(com.fc.vts.util.JSONObject response) {
		try {
			// need to convert number to a string
			com.fc.vts.util.JSONObject data = response.getJSONObject(CONFIGURATION_DATA);
			// Example: data {"vehicleNumber":1234} becomes {"vehicleNumber":"1234"}; any
			// exception, including a missing data object, is only logged, and the response is then
			// sent in whatever state it reached.
			if (data.has(VEHICLE_NUMBER_NAME)) {
				long vehicleNumber = data.getLong(VEHICLE_NUMBER_NAME);
				data.put(VEHICLE_NUMBER_NAME, Long.toString(vehicleNumber));
			}
			response.put(CONFIGURATION_DATA, data);
		} catch (Exception e) {
			Log.e(TAG, "mapFromPtoWebServiceJSON", e);
		}
	}

	/**
	 * Maps the pto web service validation configuration json to
	 * PtoValidationConfiguration
	 * 
	 * @param response
	 *            the web service json
	 * @return null on failure or PtoValidationConfiguration object
	 */
	private PtoValidationConfiguration mapFromPtoWebServiceValidationConfigurationJSON(
			com.fc.vts.util.JSONObject response) {
		try {
			// The data value is read as a string and parsed by Gson, so its keys must match the
			// field names of PtoValidationConfiguration.
			String data = response.getString(CONFIGURATION_DATA);
			Gson gson = new Gson();
			return gson.fromJson(data, PtoValidationConfiguration.class);

		} catch (Exception e) {
			Log.e(TAG, "mapFromWebServiceValidationConfigurationJSON", e);
			return null;
		}
	}
}
