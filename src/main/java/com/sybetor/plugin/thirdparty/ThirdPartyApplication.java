/*
 * Opens another installed app by package name when the page asks. execute hands the launch action
 * to CordovaUtilities.executeThread, and handleApplicationLaunch reads and checks the package
 * name. launch then asks the PackageManager for that package's launch intent and starts it. A
 * missing launch intent becomes a translated not-installed error; a successful start sends no
 * plugin result.
 */
package com.sybetor.plugin.thirdparty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sybetor.TrackItApplication;
import com.sybetor.cordova.CordovaUtilities;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class ThirdPartyApplication extends CordovaPlugin {

    private static final java.lang.String TAG = "ThirdPartyApplication";

    private static final java.lang.String LAUNCH_APPLICATION_ACTION = "launch";

    /**
     * Executes specific plugin actions
     *
     * @param action          The action to execute
     * @param args            The arguments to use
     * @param callbackContext The callback to report the result to
     * @return true if the action was handled
     */
    @Override
    public boolean execute(final java.lang.String action, final JSONArray args, final CallbackContext callbackContext) {
        Log.i(TAG, "got action=" + action);
        if (LAUNCH_APPLICATION_ACTION.equals(action)) {
            CordovaUtilities.executeThread(cordova, () -> handleApplicationLaunch(cordova.getActivity(), args, callbackContext));
            return true;
        }
        return false;
    }

    /**
     * Sends ERROR with no message for an empty name, ERROR with 0 when the argument cannot be
     * read, and a translated message when launch returns false.
     */
    private void handleApplicationLaunch(Activity activity, JSONArray args, CallbackContext callbackContext) {

        TrackItApplication trackItApplication = Utilities.getTrackItApplication(activity);

        try {
            final java.lang.String packageName = args.getString(0);
            if (packageName == null || packageName.isEmpty()) {
                Log.i(TAG, "package name is empty");
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
                return;
            }

            boolean isLaunchSuccessful = launch(trackItApplication, packageName);
            if (!isLaunchSuccessful) {
                sendSolutionNotInstalledMessage(activity, callbackContext, packageName);
            }
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage());
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, 0));
        }
    }

    private void sendSolutionNotInstalledMessage(Activity activity, CallbackContext callbackContext, String packageName) {
        Context applicationContext = activity.getApplicationContext();
        // The package name fills the placeholder of the application_0_not_installed string.
        String message = Utilities.getLanguageHolder(applicationContext).translate("application_0_not_installed", packageName);
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, message));
    }

    /**
     * Returns false when the PackageManager has no launch intent for the package, for example when
     * the package is not installed or has no launcher activity.
     */
    public boolean launch(TrackItApplication trackItApplication, java.lang.String packageName) {

        PackageManager packageManager = trackItApplication.getPackageManager();

        Intent intent = packageManager.getLaunchIntentForPackage(packageName);

        if (intent == null) {
            Log.e(TAG, "Application launch aborted. launch intent for package " + packageName + " was null");
            return false;
        }
        // Starting an activity from the application context rather than from an activity needs
        // FLAG_ACTIVITY_NEW_TASK; setFlags replaces any flags the intent already had.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        trackItApplication.startActivity(intent);
        return true;
    }

}
