/*
 * Forwards log lines from JavaScript to the app logger. The action chooses the level, and the
 * arguments supply an optional tag and the message. Null or empty arguments, or unreadable ones,
 * return false.
 */
package com.sybetor.plugin;

import com.sybetor.logger.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class LogPlugin extends CordovaPlugin {

  private static final String TAG = LogPlugin.class.getSimpleName();

  @Override
  public boolean execute(final String action, final JSONArray rawArgs, final CallbackContext callbackContext) {
    if (rawArgs == null || rawArgs.length() == 0) {
      Log.w(TAG, "Logging attempted with no arguments");
      return false;
    } else {
      // A null action becomes "", and trimming plus lowercasing makes " E " select the error
      // level.
      final String normAction = action == null ? "" : action.trim().toLowerCase();
      String logCat = TAG;
      try {
        String str;
        // With two or more arguments the first is the tag and the second the message, and any
        // extra ones are ignored; a single argument is the message under this plugin's tag.
        if (rawArgs.length() > 1) {
          logCat = rawArgs.getString(0);
          str = rawArgs.getString(1);
        } else {
          str = rawArgs.getString(0);
        }
        if ("d".equalsIgnoreCase(normAction)) {
          Log.d(logCat, str);
        } else if ("e".equalsIgnoreCase(normAction)) {
          Log.e(logCat, str);
        } else if ("i".equalsIgnoreCase(normAction)) {
          Log.i(logCat, str);
        } else if ("v".equalsIgnoreCase(normAction)) {
          Log.v(logCat, str);
        } else if ("w".equalsIgnoreCase(normAction)) {
          Log.w(logCat, str);
        } else { // d
          Log.d(logCat, str);
        }
        callbackContext.success();
        return true;
      } catch (JSONException jsonEx) {
        // Reached when an argument cannot be read as a string.
        callbackContext.error(jsonEx.getMessage());
        return false;
      }
    }
  }
}
