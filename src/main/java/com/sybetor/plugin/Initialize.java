/*
 * Runs the JavaScript-driven session lifecycle for the tracking service, keeping shared state in
 * AppVariables statics. "start" parses the login arguments, saves the IDs in AppVariables and
 * SharedPreferences, starts the GPS listener, keeps the screen on and fetches geofences.
 * "stopStep1" and "stopStep2" tear the service client down in two calls. "initializeFromURL"
 * returns credentials taken from the launch URI, and "getInitializationData" reports the
 * saved-login and disclosure state as JSON.
 */
package com.sybetor.plugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.WindowManager;

import com.amazonaws.util.StringUtils;
import com.google.gson.Gson;
import com.sybetor.AppVariables;
import com.sybetor.R;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.database.LoginProcessDB;
import com.sybetor.drs.DrsManagerAccess;
import com.sybetor.geofences.GeofenceManager;
import com.sybetor.logger.Log;
import com.sybetor.network.DeviceIdentificationUtilities;
import com.sybetor.network.Utilities;
import com.sybetor.thirdparty.DotManager;
import com.sybetor.thirdparty.ISEDataService;

import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class Initialize extends CordovaPlugin {
  private static final String TAG = Initialize.class.getSimpleName();

  /**
   * Window flags must be changed on the UI thread, so the flag is posted through runOnUiThread
   * rather than set directly.
   */
  public static void KeepScreenOn(final CordovaInterface cordova) {
    cordova.getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        cordova.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }
    });
  }

  @Override
  public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
    Log.i(TAG, "received action: " + action);

    if ("start".equals(action)) {
      // The flag is cleared and the NETWORK callback is stored before argument parsing, so both
      // happen even if start later fails.
      AppVariables.loggingOut = false;
      PersistentCallbacks.update(CallbackType.NETWORK, callbackContext);

      return start(args, callbackContext);
    } else if ("stopStep1".equals(action)) {
      AppVariables.loggingOut = true;
      AppVariables.trackItServiceClient.stopConnect();
      // stopConnect always runs, but stopMe runs only when the application has no WVA license.
      if (!Utilities.getTrackItApplication(cordova.getActivity()).hasWvaLicense()) {
        AppVariables.trackItServiceClient.stopMe();
      }
      DrsManagerAccess.setCreateOnDemand(cordova.getActivity(), false);
      Utilities.stopApp(cordova);
      PluginResult pluginResult = new PluginResult(PluginResult.Status.OK);
      // Keeping the callback lets this JavaScript context receive further results after the stop.
      pluginResult.setKeepCallback(true);
      callbackContext.sendPluginResult(pluginResult);
    } else if ("stopStep2".equals(action)) {
      AppVariables.trackItServiceClient.setLoggedIn(false);
      AppVariables.trackItServiceClient
          .setCommunicateToServer(AppVariables.isCommunicateToServer());
      AppVariables.trackItServiceClient.stopCommunicator();
      AppVariables.trackItServiceClient.removeAllServerRecords();

    } else if ("initializeFromURL".equals(action)) {
      PluginResult pluginResult = getUserLoginData();
      callbackContext.sendPluginResult(pluginResult);

    } else if ("getInitializationData".equals(action)) {
      PluginResult pluginResult = getInitializationData();
      callbackContext.sendPluginResult(pluginResult);
    }
    // Returns true for every action, including unrecognised ones, so Cordova never reports an
    // action as invalid.
    return true;
  }

  private PluginResult getInitializationData() {
    LoginProcessDB db = new LoginProcessDB(cordova.getActivity());
    Gson gson = new Gson();
    Map<String, Object> resultMap = new HashMap<>();
    // True whenever any login string is stored, whatever its content.
    resultMap.put("hasPreviouslySavedLoginData", db.getLoginString() != null);
    String sensitiveDataDisclosureResultString = DeviceIdentificationUtilities.readTrackingDisclosure();
    // Three states: a blank or null stored string gives null, "ok" gives true, and any other
    // non-blank text gives false.
    Boolean isSensitiveDataDisclosureAccepted = StringUtils.isBlank(sensitiveDataDisclosureResultString) ? null : "ok".equals(sensitiveDataDisclosureResultString);
    resultMap.put("isSensitiveDataDisclosureAccepted", isSensitiveDataDisclosureAccepted);
    // A fixed version string is reported to JavaScript; it is not read from the package.
    resultMap.put("auxVersion", "14.4.174.252332213");
    return new PluginResult(PluginResult.Status.OK, gson.toJson(resultMap));
  }

  /**
   * Missing query parameters, or an intent with no data URI, leave the fields null, and Gson omits
   * null fields by default, so a URI carrying only username serialises to {"username":"..."} and
   * no URI gives {}.
   */
  private PluginResult getUserLoginData() {
    Gson gson = new Gson();
    URLOpenParams urlOpenParams = new URLOpenParams();


    if (cordova.getActivity().getIntent() != null) {
      Uri data = cordova.getActivity().getIntent().getData();
      if (data != null) {
        urlOpenParams.password = data.getQueryParameter("password");
        urlOpenParams.username = data.getQueryParameter("username");
      }
    }
    PluginResult result = new PluginResult(PluginResult.Status.OK, gson.toJson(urlOpenParams));
    result.setKeepCallback(true);
    return result;
  }

  private boolean start(JSONArray args, CallbackContext callbackContext) {
    // Expects exactly 11 arguments: indices 0–5 integers, 6 and 8 booleans, 9 and 10 the two ISE
    // license booleans.
    if (args.length() == 11) {
      int phoneId = -1;
      int employeeId = -1;
      int vehicleId = -1;
      int autoModeTurnOnThresholdInKPH = -1;
      int autoModeTurnOffThresholdInKPH = -1;
      int stationaryRecognitionTimeInSeconds = -1;
      // Any non-integer among the first six aborts start before any shared state is changed.
      try {
        phoneId = args.getInt(0);
        employeeId = args.getInt(1);
        vehicleId = args.getInt(2);
        autoModeTurnOnThresholdInKPH = args.getInt(3);
        autoModeTurnOffThresholdInKPH = args.getInt(4);
        stationaryRecognitionTimeInSeconds = args.getInt(5);
      } catch (JSONException e) {
        Log.e(TAG, "JSONException", e);
        callbackContext.error("Values are not integers.");
        return false;
      }

      // A bad boolean here, or in the two blocks below, sends an error but does not stop the rest
      // of start.
      try {
        AppVariables.hasVoip = args.getBoolean(6);
      } catch (JSONException e) {
        Log.e(TAG, "JSONException", e);
        callbackContext.error("hasVoip should be boolean");
      }

      try {
        AppVariables.needBTConnect = args.getBoolean(8);
      } catch (JSONException e) {
        Log.e(TAG, "JSONException", e);
        callbackContext.error("needBTConnect should be boolean");
      }

      try {
        boolean trakitDrivingService = args.getBoolean(9);
        boolean trakitDriverService = args.getBoolean(10);
        ISEDataService.setIseLicenses(trakitDrivingService, trakitDriverService);
        // Pre-login sending is disabled when either ISE license is present; with both false it is
        // left alone.
        if (trakitDrivingService || trakitDriverService) {
          DotManager.disablePreLoginSend(cordova.getActivity());
        }
      } catch (JSONException e) {
        Log.e(TAG, "JSONException", e);
        callbackContext.error("setIseLicenses should be booleans");
      }


      // Assigned only after all six integers parsed, so a failed parse leaves the previous IDs in
      // place.
      AppVariables.phoneId = phoneId;
      AppVariables.employeeId = employeeId;
      AppVariables.vehicleId = vehicleId;


      Context context = cordova.getActivity().getApplication().getApplicationContext();

      // Save LoggedInPhoneId
      SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.file_key),
          Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = sharedPref.edit();

      editor.putInt("last_logged_in_phone_id_key", phoneId);
      editor.putInt("last_logged_in_vehicleId", vehicleId);
      // All three edits share one editor, so the single apply() at the end persists them together,
      // asynchronously.
      editor.putBoolean("send_data_to_hos_before_login", false).apply();

      // Speed thresholds come from the arguments, and the MPH threshold and delays from
      // AppVariables; a false result aborts after the IDs and preferences have already been saved.
      boolean gpsOn = AppVariables.trackItServiceClient.initializeGpsListener(autoModeTurnOnThresholdInKPH,
          autoModeTurnOffThresholdInKPH, stationaryRecognitionTimeInSeconds,
          AppVariables.gpsSpeedThresholdInMPH, AppVariables.gpsSpeedOnDelayInSeconds,
          AppVariables.gpsSpeedOffDelayInSeconds);
      if (!gpsOn) {
        callbackContext.error("GPS is not enabled");
        return false;
      }

      // The pump is stopped only when neither ISE HOS nor DVIR is in use.
      if (!ISEDataService.isUsingIseHosOrDvir()) {
        ISEDataService.stopPump(context);
      }

      KeepScreenOn(cordova);

      GeofenceManager.getInstance().fetchGeofenceData(context);
      // The result keeps the callback open so later results can still reach the same JavaScript
      // handler.
      PluginResult result = new PluginResult(PluginResult.Status.OK);
      result.setKeepCallback(true);
      callbackContext.sendPluginResult(result);


    } else {
      // A wrong argument count is only logged; no result is sent, yet true is still returned.
      Log.i(TAG, "args length doesn't match len=" + args.length());
    }
    return true;
  }

  /**
   * Gson serialises these fields by their names, so JavaScript receives "username" and "password"
   * keys.
   */
  private class URLOpenParams {
    String username;
    String password;
  }

}
