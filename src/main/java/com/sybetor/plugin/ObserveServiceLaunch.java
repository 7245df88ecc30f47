/*
 * Accepts only the action "execute" with exactly one argument, the name of a method. A new thread
 * reads that name and calls the matching static ObserveService method on the application object.
 * Any exception is logged and returned as an ERROR result with the exception text; otherwise the
 * thread reports OK.
 */
package com.sybetor.plugin;

import com.sybetor.logger.Log;
import com.sybetor.service.ObserveService;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

// Moves the observe service to the background or foreground on request.
public class ObserveServiceLaunch extends CordovaPlugin {

  private static final String TAG = "ObserveServiceLaunch";


  public static final String METHOD_MAKEBACKGROUND = "makeBackground";
  public static final String METHOD_MAKEFOREGROUND = "makeForeground";
  public static final String METHOD_MAKEFOREGROUND_IFNEEDED = "bringToForegroundIfNeeded";
  public static final String ACTION_NAME = "execute";

  @Override
  public boolean execute(String action, JSONArray args, CallbackContext callback) {
    // A wrong action name or argument count returns false, e.g. ["makeForeground", 1] has length 2
    // and is rejected.
    if (action.equals(ACTION_NAME) && args != null && args.length() == 1) {
      // Each request starts its own thread, so concurrent requests run with no ordering between
      // them.
      new SeperateThread(args, callback).start();
      return true;
    }
    return false;
  }


  /**
   * Separate thread for moving the observe service to the background or foreground.
   */
  private class SeperateThread extends Thread {
    final JSONArray args;
    final CallbackContext callback;

    public SeperateThread(JSONArray args, CallbackContext callbackContext) {
      this.args = args;
      this.callback = callbackContext;
    }

    public void run() {
      // Failures from reading the argument and from the service calls alike land in the catch
      // below.
      try {
        String method = args.getString(0);
        if (method.equals(METHOD_MAKEFOREGROUND)) {
          ObserveService.makeForeground(cordova.getActivity().getApplication());

        } else if (method.equals(METHOD_MAKEBACKGROUND)) {
          ObserveService.makeBackground(cordova.getActivity().getApplication());

        } else if (method.equals(METHOD_MAKEFOREGROUND_IFNEEDED)) {
          ObserveService.bringToForegroundIfNeeded(cordova.getActivity().getApplication());
        }
      }
      catch (Exception ex) {
        Log.w(TAG, ex.toString());
        PluginResult result = new PluginResult(PluginResult.Status.ERROR, ex.toString());
        callback.sendPluginResult(result);
        // Returns so that an ERROR result is not followed by the OK result.
        return;
      }
      Log.i(TAG, "success");
      PluginResult result = new PluginResult(PluginResult.Status.OK,  "{\"success\"}");
      callback.sendPluginResult(result);
    }


  }
}
