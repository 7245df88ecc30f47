/*
 * Sends the first argument's JSON to the find-vehicle endpoint on a new thread for each call,
 * pausing the shared trackItServiceClient during the request, and answers the web layer with the
 * server's reply or an error.
 */
package com.sybetor.plugin.server;

import com.sybetor.AppVariables;
import com.sybetor.logger.Log;
import com.sybetor.network.security.ApiEndpoint;
import com.sybetor.network.security.ApiManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * FindVehicle implements a cordova plugin which sends a find vehicle
 * request to the server
 * 
 */
public class FindVehicle extends CordovaPlugin {

    private static final String TAG = FindVehicle.class.getSimpleName();
    
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        // Any other action, or an argument count other than one, returns false and starts no
        // thread.
        if (action.equals("findVehicleAction") && args.length() == 1) {
            new FindTruckThread(args, callbackContext).start();
            return true;
        }

        return false;
    }

    public class FindTruckThread extends Thread {

        final JSONArray args;
        final CallbackContext callbackContext;

        public FindTruckThread(JSONArray args, CallbackContext callbackContext) {
            this.args = args;
            this.callbackContext = callbackContext;
        }

        @Override
        public void run() {
            JSONObject pObj;
            try {
                pObj = args.getJSONObject(0);
            } catch (Exception e) {
                
                // send error back to web
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, 0));
                return;
            }
            if (pObj == null) {
                
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, 0));
                return;
            }

            String ret = null;
            String errMsg = null;
            try {
                // The service client is resumed in finally, even if sendMessage throws.
                AppVariables.trackItServiceClient.pause();

                String jsonValue = pObj.toString();
                // Prints the full request body to standard output before sending.
                System.out.println(jsonValue);

                // cordova is the enclosing plugin's field, since this is a non-static inner class.
                ret = new ApiManager().sendMessage(ApiEndpoint.FIND_VEHICLE, jsonValue, cordova.getActivity());

            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
                errMsg = e.getMessage();
            } finally {
                AppVariables.trackItServiceClient.play();
            }

            if (ret != null) {
                // A non-null reply is sent as OK even if it reports a failure in its content; it
                // is not parsed.
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, ret));

            } else if (errMsg != null) {
                

                // send error back to web
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, errMsg.getBytes()));

            } else {
                // Reached when sendMessage returns null, or when the exception had no message.
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
            }
        }
    }

}
