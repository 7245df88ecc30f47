/*
 * Handles two page actions: reporting which navigation apps are installed, as a JSON string of
 * four booleans, and clearing the WebView cache. Both known actions answer OK; for any other name
 * execute returns false.
 */
package com.sybetor.plugin.thirdparty;

import android.content.pm.PackageManager;

import com.sybetor.logger.Log;
import com.sybetor.thirdparty.VersionSupport;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class Setting extends CordovaPlugin {

    private static final java.lang.String TAG = "Setting";

    @Override
    public boolean execute(final java.lang.String action, final JSONArray args, final CallbackContext callbackContext) {
        if (action.equals("isNavigationInstalled")) {
            StringBuilder message = new StringBuilder();
            message.append("{\"isBeonroadInstalled\":");
            PackageManager packageManager = cordova.getActivity().getPackageManager();
            // Each key is followed by true or false, giving for example
            // {"isBeonroadInstalled":false,"isSygicInstalled":true,...}.
            boolean isInstalled = VersionSupport.isAppInstalled("cz.talriria.bor3.truck", packageManager);

            if (isInstalled) {
                message.append("true");
            } else {
                message.append("false");
            }

            message.append(",\"isSygicInstalled\":");
            // Either of two package names counts as installed for this key.
            isInstalled = VersionSupport.isAppInstalled("com.sygic.truck", packageManager) || VersionSupport.isAppInstalled("com.sygic.fleet", packageManager);
            if (isInstalled) {
                message.append("true");
            } else {
                message.append("false");
            }

            message.append(",\"isGoogleInstalled\":");
            isInstalled = VersionSupport.isAppInstalled("com.google.android.apps.maps", packageManager);
            if (isInstalled) {
                message.append("true");
            } else {
                message.append("false");
            }

            message.append(",\"isWazeInstalled\":");
            isInstalled = VersionSupport.isAppInstalled("com.waze", packageManager);
            if (isInstalled) {
                message.append("true");
            } else {
                message.append("false");
            }

            message.append("}");
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, message.toString()));
        } else if (action.equals("clearCache")) {
            Log.i(TAG, "Clear Cache called");

            // The clear is only queued on the UI thread, so the OK below goes out before it runs.
            // If the clear throws, error is then called on this same callback.
            clearWebViewCache(callbackContext);

            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, ""));
        } else {
            return false;
        }
        return true;
    }

    private void clearWebViewCache(CallbackContext callbackContext) {
        // WebView methods must run on the UI thread, hence runOnUiThread.
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    webView.clearCache();
                } catch (Exception e) {
                    Log.e(TAG, "Error clearing WebView cache: " + e.getMessage());
                    callbackContext.error("Error clearing WebView cache: " + e.getMessage());
                }
            }
        });
    }
}
