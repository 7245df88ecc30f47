/*
 * Bridges JavaScript calls from Cordova to Android runtime permission checks and requests, the
 * app's privilege groups, the app settings screen, a Wi‑Fi dialog and an overlay check. execute
 * dispatches on the action name; six of the actions run on the Cordova thread pool and answer
 * through the given CallbackContext, while the health, Wi‑Fi and overlay actions reply on the
 * calling thread. Requests that need the user's answer store the callback in permissionsCallback,
 * which onRequestPermissionResult and onActivityResult later read to reply. JSON replies are built
 * through addProperty, with hasPermission on success and error plus message on failure.
 */
package com.sybetor.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.permission.PrivilegeGroup;
import com.sybetor.permission.PrivilegeHolder;
import com.sybetor.permission.PrivilegeRequester;
import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.util.PermissionUtil;
import com.sybetor.util.UserSecurityUtilities;
import com.sybetor.util.healthstate.PermissionsHealthUtilities;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class manages permission requests for the application
 */
public class Permissions extends CordovaPlugin {

    private static final String TAG = Permissions.class.getSimpleName();

    // this action requires a permission  string  parameter
    private static final String ACTION_CHECK_PERMISSION = "checkPermission";

    // this action requires a permission array or a permission parameter
    private static final String ACTION_REQUEST_PERMISSION = "requestPermission";
    // this action requires a permission array or a permission parameter
    private static final String ACTION_REQUEST_PERMISSIONS = "requestPermissions";

    // request permission request code
    private static final int REQUEST_CODE_ENABLE_PERMISSION = 55433;

    // request privilege request code
    private static final int REQUEST_CODE_ENABLE_PRIVILEGE = 55434;

    // this action requires no parameter
    private static final String ACTION_SHOW_SETTINGS_PAGE = "showSettingsPage";

    // this action requires no parameter
    private static final String ACTION_CHECK_PRIVILEGES = "checkPrivileges";

    /**
     * Takes one argument, the privilege label passed to PrivilegeHolder.requestOne; no reply is
     * sent right away, the answer is left to a later result callback through permissionsCallback.
     */
    private static final String ACTION_REQUEST_PRIVILEGE = "requestPrivilege";
    /**
     * Takes no arguments; replies with hasPermission set to true and the list of checked privilege
     * labels whose groups are not granted.
     */
    private static final String ACTION_CHECK_AUTH_PRIVILEGES = "checkAuthPrivileges";

    /**
     * Takes no arguments; success is sent at once, before the dialog work queued on the thread
     * pool has run.
     */
    private static final String ACTION_SHOW_WIFI_DIALOG = "showWifiDialog";
    /**
     * Replies 1 or 0 from UserSecurityUtilities.canUserEnableWifi rather than a JSON object.
     */
    private static final String ACTION_ALLOW_WIFI_DIALOG = "allowWifiDialog";
    /**
     * Replies 1 or 0 from PermissionUtil.checkDrawOverlays, in the same form as allowWifiDialog.
     */
    private static final String ACTION_ALLOW_OVERLAY = "allowOverlay";

    /**
     * Recomputes the permissions health state on the calling thread and replies with an empty
     * success.
     */
    private static final String ACTION_UPDATE_HEALTH_ASPECT = "updateHealthAspect";

    // other result keys

    private static final String KEY_RESULT_PERMISSION = "hasPermission";
    /**
     * Key of the array of not-granted privilege labels returned by checkAuthPrivileges.
     */
    private static final String KEY_PERMISSIONS_TO_SHOW_IN_TOAST = "permissionsInToast";
    private static final String KEY_MESSAGE = "message";

    // error keys
    private static final String KEY_ERROR = "error";

    /**
     * Callback waiting for the answer to a pending permission or privilege request; it is set
     * before the request is sent and read by onRequestPermissionResult and onActivityResult. One
     * field serves every request, so a second request started before the first is answered
     * replaces the earlier callback.
     */
    private CallbackContext permissionsCallback;


    /**
     * This is the initial method that Cordova calls to execute a custom action on the plugin
     *
     * @param action          the action to execute
     * @param args            the arguments needed to perform the action
     * @param callbackContext the callback object for this plugin
     * @return true if the action was valid, false if not
     */
    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) {

        Log.i(TAG, "received action=" + action);

        // check the permission status
        if (ACTION_CHECK_PERMISSION.equals(action)) {
            // run on background thread
            cordova.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    // checkPermissionAction sends its own reply, including the error for a wrong
                    // argument count.
                    checkPermissionAction(callbackContext, args);
                }
            });
        }
        // request the permission
        else if (ACTION_REQUEST_PERMISSION.equals(action) || ACTION_REQUEST_PERMISSIONS.equals(action)) {
            // run on background thread
            cordova.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Any exception from here, including from asking the system for
                        // permissions, is reported as a request-permission error, and the stored
                        // callback is dropped so a late system result is ignored.
                        requestPermissionAction(callbackContext, args);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                        JSONObject data = new JSONObject();
                        addProperty(data, KEY_ERROR, ACTION_REQUEST_PERMISSION);
                        addProperty(data, KEY_MESSAGE, "Request permission has been denied.");
                        callbackContext.error(data);
                        permissionsCallback = null;
                    }
                }
            });
        }

        // open the settings page
        else if (ACTION_SHOW_SETTINGS_PAGE.equals(action)) {
            // run on background thread
            cordova.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Only opens the settings screen; no success reply is sent, only an error
                        // if starting the activity throws.
                        showSettingsPage();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                        JSONObject data = new JSONObject();
                        addProperty(data, KEY_ERROR, ACTION_REQUEST_PERMISSION);
                        addProperty(data, KEY_MESSAGE, "Show Settings Page has been denied.");
                        callbackContext.error(data);
                        permissionsCallback = null;
                    }
                }
            });
        }

        // check priviliges
        else if (ACTION_CHECK_PRIVILEGES.equals(action)) {
            // run on background thread
            cordova.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    try {

                        // checkAll is called before the groups are read, the same order the auth
                        // check below uses.
                        PrivilegeHolder holder = Utilities.getPrivilegeHolder(cordova.getActivity());
                        holder.checkAll();

                        PrivilegeGroup[] groups = holder.getPrivilegeGroups();
                        JSONArray groupData = new JSONArray();

                        // Each group becomes one object with its label, info and instruction keys,
                        // its granted flag and a JSON array of its section keys, kept in the
                        // holder's order.
                        for (PrivilegeGroup group : groups) {
                            JSONObject data = new JSONObject();
                            addProperty(data, "labelKey", group.getLabel_key());
                            addProperty(data, "infoKey", group.getInfo_key());
                            addProperty(data, "instructionKey", group.getInstruction_key());
                            addProperty(data, "granted", group.isGranted());
                            JSONArray sections = new JSONArray(group.getSection_keys());
                            addProperty(data, "sections", sections);
                            groupData.put(data);
                        }
                        callbackContext.success(groupData);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                        JSONObject data = new JSONObject();
                        addProperty(data, KEY_ERROR, ACTION_CHECK_PRIVILEGES);
                        addProperty(data, KEY_MESSAGE, e.getMessage());
                        callbackContext.error(data);
                    }
                }
            });
        }

        // request priviliege
        else if (ACTION_REQUEST_PRIVILEGE.equals(action)) {
            // Captured here because inside the Runnable this refers to the Runnable, while
            // requestOne needs the plugin instance.
            final Permissions plugin = this;
            // run on background thread
            cordova.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    try {

                        PrivilegeHolder holder = Utilities.getPrivilegeHolder(cordova.getActivity());
                        // Stored before requestOne so the callback is already in place when a
                        // result comes back.
                        permissionsCallback = callbackContext;
                        holder.requestOne(cordova, plugin, REQUEST_CODE_ENABLE_PRIVILEGE, args.getString(0));
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                        JSONObject data = new JSONObject();
                        addProperty(data, KEY_ERROR, ACTION_CHECK_PRIVILEGES);
                        addProperty(data, KEY_MESSAGE, e.getMessage());
                        callbackContext.error(data);
                    }
                }
            });
        }

        // authentication priviliege
        else if (ACTION_CHECK_AUTH_PRIVILEGES.equals(action)) {
            // run on background thread
            cordova.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    try {

                        PrivilegeHolder holder = Utilities.getPrivilegeHolder(cordova.getActivity());
                        holder.checkAll();

                        PrivilegeGroup[] groups = holder.getPrivilegeGroups();
                        // Labels of the privilege groups this check looks at; display_over is
                        // added only on API level 29 and later.
                        List<String> check = new ArrayList<>(0);
                        check.add("phone_calls");
                        check.add("files");
                        check.add("device_location");

                        if (Build.VERSION.SDK_INT >= 29) {
                            check.add("display_over");
                        }

                        List<String> toCheck = new LinkedList<String>();

                        // Collects each listed label whose group is not granted, in group order.
                        // Example: if the files and device_location groups are denied, toCheck is
                        // [files, device_location]. A label would appear once for each denied
                        // group carrying it.
                        for (PrivilegeGroup group : groups) {
                            for (String c : check) {
                                if (group.getLabel_key().equals(c) && !group.isGranted()) {
                                    toCheck.add(c);
                                }
                            }
                        }

                        JSONObject data = new JSONObject();
                        // hasPermission is always true in this reply; callers read the
                        // permissionsInToast array to learn what is missing.
                        addProperty(data, KEY_RESULT_PERMISSION, true);
                        addProperty(data, KEY_PERMISSIONS_TO_SHOW_IN_TOAST, new JSONArray(toCheck));
                        callbackContext.success(data);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                        JSONObject data = new JSONObject();
                        addProperty(data, KEY_ERROR, ACTION_CHECK_PRIVILEGES);
                        addProperty(data, KEY_MESSAGE, e.getMessage());
                        callbackContext.error(data);
                    }
                }
            });
        }

        // update the health aspect
        else if (ACTION_UPDATE_HEALTH_ASPECT.equals(action)) {
            // Runs on the calling thread, so success is sent only after the health state has been
            // updated.
            TrackItApplication container = Utilities.getTrackItApplication(cordova.getActivity());
            PermissionsHealthUtilities.updatePermissionsHealthState(container);
            callbackContext.success();
        }
        // show simple wifi dialog
        else if (ACTION_SHOW_WIFI_DIALOG.equals(action)) {
            // The dialog work is queued while success is sent immediately, so a success reply does
            // not mean the dialog was shown.
            cordova.getThreadPool().execute(() -> showSimpleWifiDialog(cordova.getActivity()));
            callbackContext.success();

        }
        // can user enable wifi?
        else if (ACTION_ALLOW_WIFI_DIALOG.equals(action)) {
            boolean result = allowSimpleWifiDialog(cordova.getActivity());
            // Sent as the integer 1 or 0 through PluginResult instead of as a boolean.
            PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, result ? 1 : 0);
            callbackContext.sendPluginResult(pluginResult);
        } else if (ACTION_ALLOW_OVERLAY.equals(action)) {
            boolean result = PermissionUtil.checkDrawOverlays(cordova.getActivity());
            PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, result ? 1 : 0);
            callbackContext.sendPluginResult(pluginResult);
        }
        else {
            // Unknown actions return false, which Cordova reports to JavaScript as an invalid
            // action.
            return false;
        }

        // true only means the action was recognized; for the pooled actions the reply arrives
        // later from the background thread.
        return true;
    }

    /**
     * When requesting permissions with cordova.requestPermissions(), the system will automatically
     * call this method to send the result.
     *
     * @param requestCode The request code passed in cordova.requestPermissions()
     * @param permissions The requested permissions
     * @param grantResults The grant results for the corresponding permissions which is either
     * {@link PackageManager#PERMISSION_GRANTED}
     * or {@link PackageManager#PERMISSION_DENIED}.
     * @throws JSONException
     */
    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions,
                                          int[] grantResults) throws JSONException {
        // A null callback means nothing is waiting for this answer, so the result is ignored.
        if (permissionsCallback == null) {
            return;
        }

        JSONObject data = new JSONObject();

        // grantResults is not read; the answer is recomputed with cordova.hasPermission for every
        // listed permission. An empty permissions array, which Android delivers when a request is
        // interrupted, is reported as an unknown error.
        if (permissions != null && permissions.length > 0) {

            addProperty(data, KEY_RESULT_PERMISSION, hasAllPermissions(permissions));
            permissionsCallback.success(data);

        } else {
            // unexpected error
            addProperty(data, KEY_ERROR, ACTION_REQUEST_PERMISSION);
            addProperty(data, KEY_MESSAGE, "Unknown error.");
            permissionsCallback.error(data);
        }

        // Cleared after replying so a later result with no pending request is ignored.
        permissionsCallback = null;
    }

    /**
     * Executes a check permission action
     *
     * @param callbackContext the callback object
     * @param args            the arguments of the action
     */
    private void checkPermissionAction(CallbackContext callbackContext, JSONArray args) {
        // Exactly one argument is required; zero, or two or more, arguments produce the
        // one-permission error.
        if (args == null || args.length() == 0 || args.length() > 1) {

            // send error to cordova
            JSONObject data = new JSONObject();
            addProperty(data, KEY_ERROR, ACTION_CHECK_PERMISSION);
            addProperty(data, KEY_MESSAGE, "One time one permission only.");
            callbackContext.error(data);

        } else {
            try {
                JSONObject json = new JSONObject();
                // send result to cordova
                addProperty(json, KEY_RESULT_PERMISSION, cordova.hasPermission(args.getString(0)));
                callbackContext.success(json);
            } catch (JSONException e) {
                // A JSONException from reading args[0] is only logged, and no reply is sent.
                Log.e(TAG, "JSONException", e);
            }
        }
    }

    /**
     * Replies at once when no permissions are given or all are already granted; otherwise it
     * stores the callback and asks the system, whose answer arrives in onRequestPermissionResult.
     * The parameter shadows the field, so this.permissionsCallback is needed to store it.
     */
    private void requestPermissionAction(CallbackContext permissionsCallback, JSONArray args) throws Exception {

        if (args == null || args.length() == 0) {
            // send error to cordova
            JSONObject data = new JSONObject();
            addProperty(data, KEY_ERROR, ACTION_REQUEST_PERMISSION);
            addProperty(data, KEY_MESSAGE, "At least one permission.");
            permissionsCallback.error(data);
        }
        // check if has permission(s)
        else if (hasAllPermissions(args)) {
            JSONObject data = new JSONObject();
            addProperty(data, KEY_RESULT_PERMISSION, true);
            permissionsCallback.success(data);
        } else {
            // save the callback
            this.permissionsCallback = permissionsCallback;
            // request permissions
            String[] permissions = getPermissions(args);
            // onRequestPermissionResult does not compare this request code, so any permission
            // result reaching this plugin answers the stored callback.
            cordova.requestPermissions(this, REQUEST_CODE_ENABLE_PERMISSION, permissions);
        }
    }

    /**
     * Copies args into a String array of the same length; if reading an entry throws
     * JSONException, that slot stays null.
     */
    private String[] getPermissions(JSONArray args) {
        String[] permissions = new String[args.length()];
        for (int i = 0; i < args.length(); i++) {
            try {
                permissions[i] = args.getString(i);
            } catch (JSONException e) {
                // ignore
            }
        }
        return permissions;
    }

    /**
     * Converts the JSON arguments to strings and delegates to the array overload.
     */
    private boolean hasAllPermissions(JSONArray arr) throws JSONException {
        return hasAllPermissions(getPermissions(arr));
    }

    /**
     * @param permissions The permissions list.
     * @return true if all permissions are granted; false, otherwise.
     */
    private boolean hasAllPermissions(String[] permissions) throws JSONException {
        // Stops at the first permission not granted; an empty array yields true.
        for (String permission : permissions) {
            if (!cordova.hasPermission(permission)) {
                return false;
            }
        }

        return true;
    }



    /**
     * Opens this app's system details screen, addressed by a package: URI built from the
     * activity's package name.
     */
    private void showSettingsPage() {
        // Ask the user to grant settings permission via an intent.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", cordova.getActivity().getPackageName(), null));
        cordova.getActivity().startActivity(intent);
    }

    /**
     * Wraps JSONObject.put so callers need no try block; a null value is stored as JSONObject.NULL
     * so the key is still present, and a JSONException from put is ignored, leaving the key out.
     */
    private void addProperty(JSONObject obj, String key, Object value) {
        try {
            // store JSON null for a missing value
            if (value == null) {
                obj.put(key, JSONObject.NULL);
            } else {
                obj.put(key, value);
            }
        } catch (JSONException e) {
            // ignore
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Each activity result is first handed to the app's PrivilegeHolder, then reduced to one
        // boolean answer.
        Activity activity = this.cordova.getActivity();
        // handle privilege response
        TrackItApplication container = Utilities.getTrackItApplication(activity);
        PrivilegeHolder holder = container.getPrivilegeHolder();
        holder.handleResponse(requestCode, resultCode, intent);
        // The answer is RESULT_OK unless the request code is one of the three below, where the
        // current setting is read instead and resultCode is ignored.
        boolean ans = resultCode == Activity.RESULT_OK;
        // some privilege screens report no result, so check their state directly
        if(requestCode == PrivilegeRequester.DND_REQUEST_CODE) {
            ans = PermissionUtil.checkDnd(activity);
        } else if(requestCode == PrivilegeRequester.SAW_REQUEST_CODE) {
            ans = PermissionUtil.checkDrawOverlays(activity);
        } else if(requestCode == PrivilegeRequester.MODIFY_BATTERY_OPTIMIZATION_WHITE_LIST_REQUEST_CODE) {
            ans = PermissionUtil.checkBatteryOptimizationWhiteList(activity);
        }

        // Replies only when a callback is stored; the field stays set after this reply.
        if(permissionsCallback != null) {
            JSONObject data = new JSONObject();
            addProperty(data, KEY_RESULT_PERMISSION, ans);
            permissionsCallback.success(data);
        }
    }

    /**
     * Does nothing when WifiUtilities returns no ConnectionManager.
     */
    private void showSimpleWifiDialog(Context context) {
        ConnectionManager cm = WifiUtilities.getConnectionManager(context);
        if(cm != null) {
            cm.showSimpleWifiDialog(context);
        }
    }

    private boolean allowSimpleWifiDialog(Context context) {
        return UserSecurityUtilities.canUserEnableWifi(context);
    }
}
