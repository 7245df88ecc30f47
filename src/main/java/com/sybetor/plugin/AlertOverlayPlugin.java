package com.sybetor.plugin;

import android.provider.Settings;

import com.sybetor.AppVariables;
import com.sybetor.logger.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova plugin to hide/unhide web notifications from the main app.
 */
public class AlertOverlayPlugin extends CordovaPlugin {
    private static final String TAG = AlertOverlayPlugin.class.getSimpleName();

    public static final String SHOW_ALERT = "SHOW_ALERT";
    public static final String HIDE_ALERT = "HIDE_ALERT";

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) {
        // Checked before any action is matched, so without overlay permission even HIDE_ALERT and
        // unknown actions fail with this error.
        if (!Settings.canDrawOverlays(cordova.getActivity())) {
            callbackContext.error("Overlay permission not granted!");
            return false;
        }
        // Show the view if required.
        if (SHOW_ALERT.equalsIgnoreCase(action)) {
            try {
                if (data.length() > 0) {
                    String html = data.getString(0);
                    // The view work is posted to the UI thread; an empty argument array skips the
                    // show but still reports success.
                    cordova.getActivity().runOnUiThread(() -> AppVariables.trackItServiceClient.showOverlay(html));
                }
            } catch (JSONException e) {
                Log.e(TAG, "Error parsing JSON", e);
            } finally {
                // Just acknowledge that we got the request to show the overlay.  No guarantee
                // that it gets shown or for how long.
                callbackContext.success();
            }
            return true;
        } else if (HIDE_ALERT.equalsIgnoreCase(action)) {
            // Hiding runs on the Cordova thread pool, and success is sent before it completes.
            cordova.getThreadPool().execute(() -> AppVariables.trackItServiceClient.hideOverlays());
            callbackContext.success();
            return true;
        }
        callbackContext.error("Action not allowed!");
        return false;
    }
}
