/*
 * Cordova plugin that forwards actions from the web layer to DotManager, running each handler on a
 * background thread. init, login and logout need at least one argument; disable, showSolution and
 * populateHours take none. Any other action, or a short argument list, returns false. Only init
 * answers through the passed callback. Login and logout failures, and init's JSON errors, are
 * reported through DotManager.sendResultBack with an error key. onActivityResult is also forwarded
 * to DotManager off the calling thread.
 */
package com.sybetor.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sybetor.cordova.CordovaUtilities;
import com.sybetor.logger.Log;
import com.sybetor.thirdparty.DotManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DotLaunchPlugin extends CordovaPlugin {

    private static final String TAG = DotLaunchPlugin.class.getSimpleName();

    private static final int INIT_REQUIRED_ARGS_COUNT = 1;
    private static final int LOGIN_REQUIRED_ARGS_COUNT = 1;
    private static final int LOGOUT_REQUIRED_ARGS_COUNT = 1;

    private static final String INIT = "init";
    public static final String LOGIN = "login";
    private static final String LOGOUT = "logout";
    private static final String DISABLE = "disable";
    private static final String SHOW_SOLUTION = "showSolution";
    private static final String POPULATE_HOURS = "populateHours";

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        Log.i(TAG, "DOT:DEBUG got action=" + action + " args=" + args);
        // The activity is read before the work is handed to a thread, so each handler gets the
        // activity that was current at call time.
        Activity currentActivity = this.cordova.getActivity();

        // Action names match case-insensitively; an init with no arguments matches nothing else
        // and ends at the final false.
        if (INIT.equalsIgnoreCase(action) && args.length() >= INIT_REQUIRED_ARGS_COUNT) {
            CordovaUtilities.executeThread(this.cordova, () -> {
                handleDotLaunch(args, currentActivity, callbackContext);
            });
            return true;
        }

        if (LOGIN.equalsIgnoreCase(action) && args.length() >= LOGIN_REQUIRED_ARGS_COUNT) {
            CordovaUtilities.executeThread(this.cordova, () -> {
                handleDotLogin(args, currentActivity);
            });
            return true;
        }

        if (LOGOUT.equalsIgnoreCase(action) && args.length() >= LOGOUT_REQUIRED_ARGS_COUNT) {
            CordovaUtilities.executeThread(this.cordova, () -> {
                handleDotLogout(args, currentActivity);
            });
            return true;
        }

        // These three actions ignore args entirely.
        if (DISABLE.equalsIgnoreCase(action)) {
            CordovaUtilities.executeThread(this.cordova, () -> {
                handleDisableSolution(currentActivity);
            });
            return true;
        }

        if (SHOW_SOLUTION.equalsIgnoreCase(action)) {
            CordovaUtilities.executeThread(this.cordova, () -> {
                handleShowSolution(currentActivity);
            });
            return true;
        }

        if (POPULATE_HOURS.equalsIgnoreCase(action)) {
            CordovaUtilities.executeThread(this.cordova, () -> {
                handlePopulateHours(currentActivity);
            });
            return true;
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result reaching this plugin goes to DotManager with its raw request code.
        CordovaUtilities.executeThread(this.cordova, () -> {
            handleOnActivityResult(requestCode, resultCode, data);
        });
    }

    /**
     * Expects args[0] to be an object with booleans hasHOS and hasDVIR and a string solutionName;
     * a missing or mistyped key throws JSONException and is reported through sendResultBack rather
     * than the callback.
     */
    private void handleDotLaunch(JSONArray args, Activity activity, CallbackContext callbackContext) {
        try {
            JSONObject dotConfigArgs = args.getJSONObject(0);
            Log.i(TAG, "DOT:DEBUG handleDotLaunch parameters=" + dotConfigArgs);
            DotManager.init(activity, dotConfigArgs.getBoolean("hasHOS"), dotConfigArgs.getBoolean("hasDVIR"),
                    dotConfigArgs.getString("solutionName"));
            if (DotManager.isInitialized()) {
                // Initialized but without configuration, the solution is disabled and the result
                // goes out as a not-installed message instead of through the callback.
                if (!DotManager.hasConfiguration()) {
                    DotManager.disableSolution(activity);
                    DotManager.sendSolutionNotInstalledMessage(activity);
                } else {
                    // OK is sent before startPump, so the web layer gets its answer before the
                    // pump starts.
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK));
                    DotManager.startPump(activity);
                }
            } else {
                Log.i(TAG, "error in configuration");
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
            }
        } catch (JSONException e) {
            DotManager.sendResultBack("DOT Init", PluginResult.Status.ERROR, "no_valid_dot_conf",
                    null);
        }
    }

    private void handleDotLogin(JSONArray args, Activity activity) {
        try {
            // Catches any exception, not only JSON errors, and reports the login error key through
            // DotManager.
            DotManager.login(args, activity);
        } catch (Exception e) {
            DotManager.sendResultBack("DOT Login", PluginResult.Status.ERROR, "error_logging_into_dot_solution",
                    null);
            Log.i(TAG, "DOT:DEBUG no valid dot configs found, args=" + args + ", e=" + e.getMessage());
        }
    }

    private void handleDotLogout(JSONArray args, Activity activity) {
        try {
            // As with login, any exception becomes the logout error key sent through DotManager.
            DotManager.logout(args, activity);
        } catch (Exception e) {
            DotManager.sendResultBack("DOT Logout", PluginResult.Status.ERROR, "error_logging_out_of_dot_solution",
                    null);
            Log.i(TAG, "DOT:DEBUG error logging out of DOT e=" + e.getMessage());
        }
    }

    private void handleDisableSolution(Context context) {
        DotManager.disableSolution(context);
    }

    private void handleShowSolution(Activity activity) {
        DotManager.showSolution(activity);
    }

    private void handlePopulateHours(Activity activity) {
        DotManager.populateHosData(activity);
    }

    private void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        DotManager.onActivityResult(requestCode, resultCode, data);
    }
}
