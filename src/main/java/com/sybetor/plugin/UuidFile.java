/*
 * Cordova plugin that reads and writes device identification data: the device id, the pre-auth
 * disclosure and the tracking disclosure, through DeviceIdentificationUtilities, and the shared
 * AppVariables.region. Reads run on the calling thread and answer at once. Writes run on Cordova's
 * thread pool and answer from there, except writeRegion, which answers before its parse runs.
 * Every path returns true, so unmatched actions are never reported as invalid.
 */
package com.sybetor.plugin;

import com.sybetor.AppVariables;
import com.sybetor.json.JsonRegion;
import com.sybetor.logger.Log;
import com.sybetor.network.DeviceIdentificationUtilities;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class UuidFile extends CordovaPlugin {

	private static final String TAG = UuidFile.class.getSimpleName();

	@Override
	public boolean execute(String action, final JSONArray args, final CallbackContext callbackContext) {
		cordova.getActivity();

		// Reads the file on the calling thread; a null id is answered with a bare ERROR.
		if (action.equals("read")) {
			String deviceId = DeviceIdentificationUtilities.readDeviceIdFromFile();

			if(deviceId != null) {
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, deviceId));
			}

			else {
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
			}

		} else if (action.equals("readAuthDisclosure")) {
			String authDisclosure = DeviceIdentificationUtilities.readPreAuthDisclosure();

			if(authDisclosure != null) {
				// Unlike the other reads, OK carries no payload here; only the presence of a
				// disclosure is reported.
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
			}

			else {
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
			}

		} else if (action.equals("readTrackingDisclosure")) {
			Log.i(TAG, "start readTrackingDisclosure");
			String trackingDisclosure = DeviceIdentificationUtilities.readTrackingDisclosure();

			if(trackingDisclosure != null) {
				Log.i(TAG, "send ok readTrackingDisclosure");
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, trackingDisclosure));
			}

			else {
				Log.i(TAG, "send error readTrackingDisclosure");
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
			}
		} else if (action.equals("write") && (args != null) && (args.length() == 1)) {
			cordova.getThreadPool().execute(new Runnable() {
				@Override
				public void run() {
					try {
						// The argument is read inside the task, so a non-string value is reported
						// through the catch below rather than thrown out of execute.
						String deviceId = args.getString(0);
						if(DeviceIdentificationUtilities.writeDeviceIdToFile(deviceId)) {
							callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, deviceId));
						}

						else {
							callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
						}
					} catch (JSONException e) {
						callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
						return;
					}
				}
			});

		} else if (action.equals("writeAuthDisclosure")) {

			// Takes no arguments; the utility decides what to write, and its boolean result picks
			// OK or ERROR.
			cordova.getThreadPool().execute(() -> {
				if(DeviceIdentificationUtilities.writePreAuthDisclosure()) {
					callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
				}

				else {
					callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
				}
			});

		} else if (action.equals("writeTrackingDisclosure") && (args != null) && (args.length() == 1)) {

			Log.i(TAG, "start writeTrackingDisclosure");

			cordova.getThreadPool().execute(() -> {
				try {
					if(DeviceIdentificationUtilities.writeTrackingDisclosure(args.getString(0))) {
						Log.i(TAG, "send ok writeTrackingDisclosure");
						callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
					}

					else {
						Log.i(TAG, "send error 1 writeTrackingDisclosure");
						callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
					}
				} catch (JSONException e) {
					Log.e(TAG, "send error 2 writeTrackingDisclosure", e);
					callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
				}
			});

		} else if (action.equals("writeRegion")) {

			// The region is parsed on the pool, so AppVariables.region may still hold its old
			// value for a moment after OK is sent.
			cordova.getThreadPool().execute(() -> {
				try {
					AppVariables.region = JsonRegion.transform(args.getJSONObject(0));
				} catch (JSONException e) {
					// A missing or malformed region object is only logged; the caller has already
					// been told OK.
					Log.e(TAG, "Error in writeRegion", e);
				}
			});

			callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
		}

		Log.i(TAG, "out UuidFile plugin");
		// Returning true for every action, known or not, stops Cordova from sending an
		// invalid-action error.
		return true;
	}
}
