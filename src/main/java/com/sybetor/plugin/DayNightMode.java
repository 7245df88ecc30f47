/*
 * Bridges the web layer's night-mode preference to the activity's light sensor and pushes
 * night-mode changes back to a retained callback. A "register" call applies the preference and
 * then publishes its callback context under a shared lock, waking any thread waiting for it.
 * "nightModeChanged" only applies the preference, and "getAutoNightMode" reports light sensor
 * availability as 1 or 0. The static nightModeChanged records the new state and sends it from a
 * separate thread that first waits until a callback has been registered, so changes reported
 * before registration are delivered once it happens.
 */
package com.sybetor.plugin;

import com.sybetor.AppVariables;
import com.sybetor.TrackItActivity;
import com.sybetor.logger.Log;
import com.sybetor.util.SensorCheck;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class DayNightMode extends CordovaPlugin {
	private static final String TAG = com.sybetor.plugin.DayNightMode.class.getSimpleName();

	private static final String DAY_NIGHT_MODE_THREAD_NAME = "Th-DayNightMode";

	@Override
	public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
		if ("register".equals(action)) {
			setNightModeUserSetting(data.getInt(0));
			synchronized (AppVariables.DayNightMode.cbDayNightModeCallbackLock) {
				AppVariables.DayNightMode.dayNightModeCallbackContext = callbackContext;
				// notifyAll wakes every thread blocked in nightModeChanged's wait loop; each then
				// finds the context non-null and sends its result.
				AppVariables.DayNightMode.cbDayNightModeCallbackLock.notifyAll();
			}
			return true;
		} else if ("nightModeChanged".equals(action)) {
			setNightModeUserSetting(data.getInt(0));
			return true;
		} else if ("getAutoNightMode".equals(action)) {
			return checkLightSensorAvailable(callbackContext);
		} else {
			return false;
		}
	}

	public boolean checkLightSensorAvailable(CallbackContext callbackContext) {
		boolean ret = SensorCheck.isLightSensorAvailable(cordova.getActivity());
		// Sent as the integer 1 when a light sensor exists, otherwise 0.
		PluginResult r = new PluginResult(PluginResult.Status.OK, ret ? 1 : 0);
		callbackContext.sendPluginResult(r);
		return true;
	}

	public void setNightModeUserSetting(int useSetting) {
		// Setting 2 starts the sensor only on a change from another setting, so repeated 2s do not
		// restart it; any other value stops the sensor and forces the state, where 1 sets
		// inNightMode true and any other value, e.g. 0, sets it false.
		if (useSetting == 2) {
			if (AppVariables.DayNightMode.nightModeUserSetting != 2) {
				((TrackItActivity) cordova.getActivity()).startLightSensor();
			}
		} else {
			((TrackItActivity) cordova.getActivity()).stopLightSensor();
			AppVariables.DayNightMode.inNightMode = useSetting == 1;
		}
		// Stored last so the comparison above still sees the previous setting.
		AppVariables.DayNightMode.nightModeUserSetting = useSetting;
	}

	public static void nightModeChanged(final int isInNightMode) {
		AppVariables.DayNightMode.inNightMode = isInNightMode == 1;
		// The wait runs on a new thread so the caller is not blocked until a callback is
		// registered.
		new Thread(new Runnable() {
			@Override
			public void run() {
				synchronized (AppVariables.DayNightMode.cbDayNightModeCallbackLock) {
					// A loop rather than a single wait, so spurious wakeups re-check the
					// condition.
					while (AppVariables.DayNightMode.dayNightModeCallbackContext == null) {
						try {
							AppVariables.DayNightMode.cbDayNightModeCallbackLock.wait();
						} catch (InterruptedException ie) {
							Log.e(TAG, ie.getMessage());
							Thread.currentThread().interrupt(); // Restore interrupted state...
						}
					}
				}

				// Reads inNightMode at send time rather than the argument, and keepCallback lets
				// the same context receive later updates.
				PluginResult result = new PluginResult(PluginResult.Status.OK, AppVariables.DayNightMode.inNightMode ? 1 : 0);
				result.setKeepCallback(true);
				AppVariables.DayNightMode.dayNightModeCallbackContext.sendPluginResult(result);
			}
		}, DAY_NIGHT_MODE_THREAD_NAME).start();
	}
}
