/*
 * Cordova plugin for DRS configuration and validation against the TrackIt server. Register stores
 * the callback as the persistent DRS channel. The configuration, settings and validation-start
 * actions each build an HTTP client for the host of the TrackIt URL. They issue a GET with a
 * device token header and answer the caller from the asynchronous success or failure callback.
 * Stop validation runs locally and sends no reply. Start validation turns the response's data
 * field into a DrsValidationConfiguration and passes it to DrsValidation.start.
 */
package com.sybetor.plugin.obc;

import com.fc.vts.util.HttpClient;
import com.google.gson.Gson;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.drs.DrsValidation;
import com.sybetor.drs.DrsValidationConfiguration;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Drs extends CordovaPlugin {

	private static final String TAG = Drs.class.getSimpleName();

	private static final String START_VALIDATION_ACTION = "startvalidation";
	private static final String STOP_VALIDATION_ACTION = "stopvalidation";
	private static final String GET_CONFIGURATION_ACTION = "getconfiguration";
	private static final String REGISTER_ACTION = "register";
	private static final String GET_SETTINGS = "getSettings";
	/**
	 * Passed as both timeout arguments when each HTTP client is built.
	 */
	private static final long WS_TIMEOUT = 30000;
	private static final String VEHICLE_NUMBER_NAME = "vehicleNumber";
	private static final String WS_DRS_URL = "/api/2/drs";
	private static final String WS_DRS_VALIDATION_CONFIGURATION_URL = "/api/2/drs/validationconfiguration";
	private static final String WS_DRS_SETTINGS = "/config";
	private static final String CONFIGURATION_DATA = "data";
	/**
	 * Used as the message of the exception sent to the caller when no usable client exists, so the
	 * caller receives this key text.
	 */
	private static final String NO_CONNECTION = "forms_unable_to_connect_to_server";

	@Override
	public boolean execute(String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {

		Log.i(TAG, "got " + action + " args " + args);

		TrackItApplication app = Utilities.getTrackItApplication(cordova.getActivity());



		if (REGISTER_ACTION.equals(action)) {
			// The callback is kept in PersistentCallbacks under DRS and no result is sent now, so
			// later pushes can reuse it.
			PersistentCallbacks.update(CallbackType.DRS, callbackContext);
			return true;
		}

		if (GET_CONFIGURATION_ACTION.equals(action)) {
			performGetConfiguration(callbackContext, args.getJSONObject(0), app);
			return true;
		}

		else if (START_VALIDATION_ACTION.equals(action)) {
			performStartValidation(callbackContext, args.getJSONObject(0), app);
			return true;
		}

		else if (STOP_VALIDATION_ACTION.equals(action)) {
			// The object is unused, but reading it still makes stop throw JSONException when the
			// first argument is missing or not an object.
			JSONObject settingsJson = args.getJSONObject(0);
			performStopValidation(app);
			return true;
		}

		else if (GET_SETTINGS.equals(action)) {
			performGetSettings(callbackContext, args.getJSONObject(0), app);
			return true;
		}

		return false;
	}

	private void performGetSettings(final CallbackContext callbackContext, JSONObject settingsJson, TrackItApplication app) {

		HttpClient client = app.getNetworkManager().getClientForInternet(getTrackitHost(), WS_TIMEOUT, WS_TIMEOUT);

		// A null client covers, among other cases, a null host from getTrackitHost; either way the
		// caller gets the NO_CONNECTION error.
		if (client != null && client.isValid()) {
			// With context "abc" this gives "/api/2/drs/config?context=abc".
			String url = WS_DRS_URL + WS_DRS_SETTINGS + "?context=" + getTrackitContext();

			Log.i(TAG, "Api call " + url);
			callGetSettings(client, url, callbackContext);
		}

		else {
			makePluginFailure(callbackContext, new IllegalStateException(NO_CONNECTION));
		}

	}

	/**
	 * The device token header is built from the same full url that is requested, unlike the other
	 * two calls.
	 */
	public void callGetSettings(HttpClient client, String url, CallbackContext callbackContext) {
		client.get(url, new HttpClient.HttpCallback() {
			@Override
			public void onSuccess(com.fc.vts.util.JSONObject response) {
				Log.i(TAG, "Api onSuccess " + response);
				PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, response.toString());
				callbackContext.sendPluginResult(pluginResult);
			}

			@Override
			public void onFailure(Throwable error) {
				Log.e(TAG, "Api onFailure", error);
				makePluginFailure(callbackContext, error);
			}
		}, Utilities.getDeviceTokenHeader(cordova.getActivity(), url, client));
	}

	private void performGetConfiguration(final CallbackContext callbackContext, JSONObject configJson, TrackItApplication app) {

		HttpClient client = app.getNetworkManager().getClientForInternet(getTrackitHost(), WS_TIMEOUT, WS_TIMEOUT);

		if (client != null && client.isValid()) {
			// optString yields an empty string when the key is absent, giving a url ending in
			// "&vehicleNumber=".
			String vehicleNumber = configJson.optString(VEHICLE_NUMBER_NAME);
			String url = WS_DRS_URL + "?context=" + getTrackitContext() + "&vehicleNumber=" + vehicleNumber;

			Log.i(TAG, "Api call " + url);
			// The token header below is built from the url without the vehicleNumber parameter.
			client.get(url, new HttpClient.HttpCallback() {
				@Override
				public void onSuccess(com.fc.vts.util.JSONObject response) {
					Log.i(TAG, "Api onSuccess " + response);

					// The response is changed in place before it is serialised, so the caller sees
					// the converted vehicle number.
					mapFromDrsWebServiceConfigurationJSON(response);

					PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, response.toString());
					callbackContext.sendPluginResult(pluginResult);
				}

				@Override
				public void onFailure(Throwable error) {
					Log.e(TAG, "Api onFailure", error);
					makePluginFailure(callbackContext, error);
				}
			}, Utilities.getDeviceTokenHeader(cordova.getActivity(), WS_DRS_URL + "?context=" + getTrackitContext(), client));
		}

		else {
			makePluginFailure(callbackContext, new IllegalStateException(NO_CONNECTION));
		}
	}

	/**
	 * The caller receives only the throwable's message, which can be null.
	 */
	private void makePluginFailure(CallbackContext callbackContext, Throwable throwable) {
		Log.i(TAG, "makePluginFailure " + throwable.getMessage());
		callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, throwable.getMessage()));
	}

	/**
	 * Returns null when the configured TrackIt URL is malformed; callers pass it on to
	 * getClientForInternet unchecked.
	 */
	private String getTrackitHost() {
		String host;
		try {
			URL url = new URL(AppVariables.getTrackitUrl());
			host = url.getHost();
		} catch (MalformedURLException e) {
			host = null;
		}
		return host;
	}

	private String getTrackitContext() {
		return AppVariables.getContext();
	}

	/**
	 * Rewrites data.vehicleNumber as a string, so a numeric 1234 becomes "1234". Any failure, such
	 * as a missing data object, is only logged and the response goes out without the rewrite.
	 */
	private void mapFromDrsWebServiceConfigurationJSON(com.fc.vts.util.JSONObject responseJson) {
		try {
			com.fc.vts.util.JSONObject dataJson = responseJson.getJSONObject(CONFIGURATION_DATA);
			if(dataJson.has(VEHICLE_NUMBER_NAME)) {
				dataJson.put(VEHICLE_NUMBER_NAME, Long.toString(dataJson.getLong(VEHICLE_NUMBER_NAME)));
			}

			responseJson.put(CONFIGURATION_DATA, dataJson);

		} catch (Exception e) {
			Log.e(TAG, "mapFromDrsWebServiceJSON", e);
		}
	}

	/**
	 * Reads the data field as a string and lets Gson map it; on any failure this returns null
	 * instead of throwing.
	 */
	private DrsValidationConfiguration mapFromDrsWebServiceValidationConfigurationJSON(com.fc.vts.util.JSONObject responseJson) {
		try {
			String myResponseJson = responseJson.getString(CONFIGURATION_DATA);

			Gson gson = new Gson();
			return gson.fromJson(myResponseJson, DrsValidationConfiguration.class);
		} catch (Exception e) {
			Log.e(TAG, "mapFromWebServiceValidationConfigurationJSON", e);
		}

		return null;
	}

	private void performStopValidation(TrackItApplication app) {
		DrsValidation.stop(app);
	}

	private void performStartValidation(final CallbackContext callbackContext, JSONObject configJson, final TrackItApplication app) {

		HttpClient client = app.getNetworkManager().getClientForInternet(getTrackitHost(), WS_TIMEOUT, WS_TIMEOUT);

		if (client != null && client.isValid()) {

			String vehicleNumber = configJson.optString(VEHICLE_NUMBER_NAME);
			String url = WS_DRS_VALIDATION_CONFIGURATION_URL + "?context=" + getTrackitContext() + "&vehicleNumber=" + vehicleNumber;

			Log.i(TAG, "Api call " + url);
			client.get(url, new HttpClient.HttpCallback() {
				@Override
				public void onSuccess(com.fc.vts.util.JSONObject response) {
					Log.i(TAG, "Api onSuccess " + response);
					// validationConfig is null when parsing failed, and it is still passed to
					// DrsValidation.start.
					DrsValidationConfiguration validationConfig = mapFromDrsWebServiceValidationConfigurationJSON(response);
					DrsValidation.start(app, validationConfig);
					// Success carries no payload; the caller learns only that the configuration
					// arrived.
					callbackContext.success();
				}

				@Override
				public void onFailure(Throwable error) {
					Log.e(TAG, "Api onFailure", error);
					makePluginFailure(callbackContext, error);
				}
			}, Utilities.getDeviceTokenHeader(cordova.getActivity(), WS_DRS_VALIDATION_CONFIGURATION_URL + "?context=" + getTrackitContext(), client));
		}

		else {
			makePluginFailure(callbackContext, new IllegalStateException(NO_CONNECTION));
		}
	}
}
