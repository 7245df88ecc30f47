package com.sybetor.plugin;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybetor.AppVariables;
import com.sybetor.R;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;
import com.sybetor.revisednetwork.WifiUtilities;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

/**
 * This plugin is to get info of current GPS.
 * 3 actions are available for this plugin:
 * 1) "gps": get data of current GPS
 * 2) "connectivity": whether the device is connected to the internet.
 * 3) "sleeperMode": is in sleeper mode.
 */
public class Info extends CordovaPlugin {

  private static final String TAG = Info.class.getSimpleName();
  private static final String GPS = "gps";
  private static final String CONNECTIVITY = "connectivity";
  private static final String SLEEPER_MODE = "sleeperMode";

  private static final String IS_CONNECTED = "isConnected";
  private static final String IN_SLEEPER_MODE = "inSleeperMode";

  /**
   * Executes the request.
   *
   * @param action   The action to execute.
   * @param args     JSONArray of arguments for the plugin.
   * @param callback The callback context used when calling back into JavaScript.
   * @return True if the action was valid, or false if not.
   */
  @Override
  public boolean execute(String action, JSONArray args, final CallbackContext callback) {

    Log.i(TAG, "received action: " + action);

    // Each gps request starts its own thread instead of using the Cordova thread pool.
    if (GPS.equals(action)) {//get gps data
      new InfoThread(args, callback).start();
      return true;
    }
    else if (CONNECTIVITY.equals(action)) {//whether the device is connected to the internet.
      cordova.getThreadPool().execute(new Runnable() {
        @Override
        public void run() {
          boolean isConnected = WifiUtilities.isInternetConnectedUnified(cordova.getActivity());
          // The reply is a JSON text built by hand, e.g. {"isConnected" : true}.
          PluginResult res = new PluginResult(PluginResult.Status.OK, "{\"" + IS_CONNECTED + "\" : " + isConnected + "}");
          callback.sendPluginResult(res);
        }
      });
      return true;
    }
    else if (SLEEPER_MODE.equals(action)) {//is in sleeper mode.
      // The preferences handle is looked up on the calling thread and only read on the pool
      // thread.
      final SharedPreferences sharedPref = cordova.getActivity()
          .getSharedPreferences(cordova.getActivity().getString(R.string.file_key), Context.MODE_PRIVATE);

      cordova.getThreadPool().execute(new Runnable() {
        @Override
        public void run() {
          StringBuilder res = new StringBuilder();
          res.append("{\"" + IN_SLEEPER_MODE + "\" : ");
          // Reads false when the key was never written.
          res.append(sharedPref.getBoolean(IN_SLEEPER_MODE, false));
          res.append("}");

          PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, res.toString());
          callback.sendPluginResult(pluginResult);
          Log.i(TAG, "Returning sleeper mode = " + res);
        }
      });
      return true;
    }
    else { // exit
      // Returning false lets Cordova report the action as invalid.
      return false;
    }
  }

  /**
   * Thread for getting info of current GPS.
   */
  public class InfoThread extends Thread {
    final JSONArray args;
    final CallbackContext callback;

    public InfoThread(JSONArray args, CallbackContext callbackContext) {
      this.args = args;
      this.callback = callbackContext;
    }

    /**
     * Executes the request.
     */
    public void run() {
      try {
        String errorMessage = null;
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        // The service client may not exist yet, e.g. before start, so this is answered with an
        // error result rather than an exception.
        if (AppVariables.trackItServiceClient == null) {
          errorMessage = "GPS thread is not initialized.";
        }
        else {
          TrakitLocation location = AppVariables.trackItServiceClient.getLastLocation();//Get the last update of location.
          TrakitLocation curBestLocation = AppVariables.trackItServiceClient.getCurBestLocation();//Get current best location (probably it is the last update of location).
          if (location == null) {//If there is no update of GPS.
            errorMessage = "location is null.";
          }
          else {//If there is at least 1 update of GPS.
            // Reference comparison: true only when both getters return the same object, not merely
            // equal coordinates.
            boolean isBestFix = location == curBestLocation;
            String latitude = String.valueOf(location.getLatitude());
            String longitude = String.valueOf(location.getLongitude());
            // Sends an empty string when there are no extras; getInt yields 0 when extras exist
            // without "satellites".
            String satellites = location.getExtras() != null ? String.valueOf(location.getExtras()
                .getInt("satellites")) : "";
            String accuracy = location.hasAccuracy() ? String.valueOf(location.getAccuracy()) + "M" : "N/A";
            String altitude = location.hasAltitude() ? String.valueOf(location.getAltitude()) : "N/A";
            String heading = location.hasBearing() ? String.valueOf(location.getBearing()) : "N/A";
            String provider = location.getProvider();
            Date locationDate = new Date(location.getTime());
            Date curDate = new Date();
            // Times are formatted as hour:minute:second:millisecond in the device's zone, with no
            // date part.
            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss:SSS");
            String curTime = df.format(curDate);

            // Commas are placed so that the optional fields below can each start with one.
            sb.append("\"lat\":\"" + latitude + "\",");
            sb.append("\"lon\":\"" + longitude + "\",");
            sb.append("\"sats\":\"" + satellites + "\",");
            sb.append("\"accuracy\":\"" + accuracy + "\",");
            sb.append("\"altitude\":\"" + altitude + "\",");
            sb.append("\"heading\":\"" + heading + "\",");
            sb.append("\"provider\":\"" + provider + "\",");
            sb.append("\"isBestFix\":\"" + isBestFix + "\",");
            sb.append("\"date\":\"" + df.format(locationDate) + "\",");
            sb.append("\"curTime\":\"" + curTime + "\"");

            if (location.hasSpeed()) {
              sb.append(",\"gpsSpeed\":\"" + location.getSpeed()+ "\"");
            }
            if ( location.getRoadSpeed() != null) {
              sb.append(",\"roadSpeed\":\"" + location.getRoadSpeed()+ "\"");
            }

            // A time of 0 is taken as unset and leaves the timestamp out.
            if (location.getTime() != 0) {
              sb.append(",\"timestamp\":\"" + location.getTime() + "\"");
            }
          }

        }

        // The error field only goes into an otherwise empty object, since an error means no
        // location fields were added.
        if (StringUtils.isNotBlank(errorMessage)) {
          sb.append("\"error\":\"" + errorMessage + "\"");
        }
        sb.append("}");

        if (StringUtils.isNotBlank(errorMessage)) {
          PluginResult result = new PluginResult(PluginResult.Status.ERROR, sb.toString());
          callback.sendPluginResult(result);
        }
        else {
          PluginResult result = new PluginResult(PluginResult.Status.OK, sb.toString());
          callback.sendPluginResult(result);
        }
      }
      catch (Exception ex) {
        // Any exception yields an ERROR result holding the exception text, which is not JSON.
        PluginResult result = new PluginResult(PluginResult.Status.ERROR, ex.toString());
        callback.sendPluginResult(result);
      }
    }

  }

}
