/*
 * Cordova plugin with two actions for an external mixer app. Register keeps the callback under the
 * McNeilus type in PersistentCallbacks. Launch moves ObserveService to the background and starts
 * the mixer app's launch activity in a new task. Neither action sends a result to the caller.
 */
package com.sybetor.plugin.obc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.service.ObserveService;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class McNeilus extends CordovaPlugin {

    private static final String REGISTER = "register";
    private static final String LAUNCH = "launch";

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (REGISTER.equals(action)) {
            PersistentCallbacks.update(CallbackType.MCNEILUS, callbackContext);
            return true;
        }
        if (LAUNCH.equals(action)) {
            // The args array is passed on but never read inside launch.
            launch(args);
            return true;
        }
        return false;
    }

    private void launch(JSONArray args) throws JSONException {
        // The service is moved to the background before the other app is brought forward.
        ObserveService.makeBackground(cordova.getActivity().getApplication());
        Activity activity = cordova.getActivity();
        PackageManager manager = activity.getPackageManager();
        String packageName = "com.mcneiluscompanies.mixer";
        Intent i = manager.getLaunchIntentForPackage(packageName);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity; then nothing happens and no error is sent.
        if (i != null) {
            // FLAG_ACTIVITY_NEW_TASK starts the mixer app in its own task rather than on top of
            // this activity's stack.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
        }
    }

}
