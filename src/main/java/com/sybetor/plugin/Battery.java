/*
 * Lets the web app set battery overheating and tracking limits, register one persistent callback
 * for overheating events, and request a device shutdown. The register action stores the limits in
 * AppVariables.BatteryVariables and publishes the callback under a shared lock. batteryOverheating
 * may run before registration: its thread blocks on that lock until a callback exists and then
 * sends the event.
 */
package com.sybetor.plugin;

import com.sybetor.AppVariables;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.util.ShutdownUtil;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova plugin for getting battery state overheating callbacks
 */
public class Battery extends CordovaPlugin {
    private static final String TAG = Battery.class.getSimpleName();
    private static final String BATTERY_OVERHEATING_THREAD_NAME = "Th-BattOverheat";

    @Override
    public boolean execute(String action, JSONArray args,
                           CallbackContext callbackContext) throws JSONException {
        if ("register".equals(action)) {
            // The seven settings are read by position from indices 0 to 6. A missing or wrongly
            // typed entry throws JSONException out of execute, and any settings already assigned
            // before it stay changed.
            AppVariables.BatteryVariables.batteryOverheatingTempThresholdInCelsius = args.getInt(0);
            AppVariables.BatteryVariables.batteryOverheatingTempDurationInSeconds = args.getInt(1);
            AppVariables.BatteryVariables.batteryTrackingEnabled = args.getBoolean(2);
            AppVariables.BatteryVariables.batteryTrackingSampleTimeSeconds = args.getInt(3);
            AppVariables.BatteryVariables.batteryTrackingSampleLimit = args.getInt(4);
            AppVariables.BatteryVariables.batteryTrackingTempThreshold = args.getInt(5);
            AppVariables.BatteryVariables.batteryTrackingVoltageThreshold = args.getInt(6);

            // The callback is set and notifyAll is called while holding the lock, so any
            // overheating thread waiting in batteryOverheating wakes up and sees the new context.
            synchronized (AppVariables.BatteryVariables.batteryCallbackLock) {
                AppVariables.BatteryVariables.batteryCallbackContext = callbackContext;
                AppVariables.BatteryVariables.batteryCallbackLock.notifyAll();
            }

            return true;
        } else if ("shutdown".equals(action)) {
            ShutdownUtil.shutdown(cordova.getActivity().getApplicationContext(), Utilities.getTrackItApplication(cordova.getActivity()), null);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Calls cordova battery callback with the provided value
     *
     * @param hasShutdownCapability indicates whether the device has shutdown capability
     */
    public static void batteryOverheating(final boolean hasShutdownCapability) {
        // The event is sent on a new named thread, so the caller never blocks while no callback is
        // registered yet.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (AppVariables.BatteryVariables.batteryCallbackLock) {
                    // A while loop rather than a single wait re-checks the condition after each
                    // wakeup, so the thread continues only once a context is actually set.
                    while (AppVariables.BatteryVariables.batteryCallbackContext == null) {
                        try {
                            AppVariables.BatteryVariables.batteryCallbackLock.wait();
                        } catch (InterruptedException e) {
                            Log.e(TAG, e.getMessage());
                            Thread.currentThread().interrupt();
                        }
                    }
                }

                PluginResult result = new PluginResult(PluginResult.Status.OK, hasShutdownCapability);
                // Keeping the callback lets the same JavaScript callback receive later overheating
                // events.
                result.setKeepCallback(true);
                AppVariables.BatteryVariables.batteryCallbackContext.sendPluginResult(result);
            }
        }, BATTERY_OVERHEATING_THREAD_NAME);

        thread.start();
    }
}
