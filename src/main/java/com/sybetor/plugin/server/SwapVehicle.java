/*
 * Sends a vehicle swap request to the server on a background thread and hands the raw reply back
 * to JavaScript. execute checks for a single argument and starts a SwapThread. The thread pauses
 * the shared tracking client for the request and calls play() on each path that sends it. On a
 * successful reply it sets the client to ignore the response, clears the vehicle configuration
 * unless the reply marks a phone swap, resumes the client and stops the app.
 */
package com.sybetor.plugin.server;

import android.content.Context;

import com.google.gson.Gson;
import com.sybetor.AppVariables;
import com.sybetor.json.JsonSwapMessageRet;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.network.security.ApiEndpoint;
import com.sybetor.network.security.ApiManager;
import com.sybetor.util.EDUtilities;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;

public class SwapVehicle extends CordovaPlugin {

	private final String TAG = SwapVehicle.class.getSimpleName();

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext)  {
		if (action.equals("swap")) {
			if (args.length() != 1) return false;
			// A new thread is started for each call, and true is returned at once while the result
			// arrives later through callbackContext.
			new SwapThread(args,callbackContext,cordova.getActivity()).start();

			return true;
		}

		return false;
	}

	public class SwapThread extends Thread {
		final JSONArray args;
		final CallbackContext callbackContext;
		final Context appContext;

		public SwapThread(JSONArray args, CallbackContext callbackContext,Context context) {
			this.args = args;
			this.callbackContext = callbackContext;
			this.appContext = context;
		}

		public void run() {
			// reading arguments
			JSONObject jsonObject;
			try {
				jsonObject = args.getJSONObject(0);
			} catch (Exception e) {
				Log.w(TAG, e.getMessage());
				// An argument that is not a JSON object gives an ERROR result carrying 0.
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, 0));
				return;
			}

			if(jsonObject == null) {
				Log.w(TAG, "argument is empty");
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, 0));
				return;
			}

			String errorMsg = null;
			String response = null;
			try {
				// pause the service
				AppVariables.trackItServiceClient.pause();

				String request = jsonObject.toString();
				System.out.println(request);

				// send message to the server
				ApiManager apiManager = new ApiManager();
				response = apiManager.sendMessage(ApiEndpoint.SWAP_VEHICLE, request, appContext);

				JsonSwapMessageRet json = new Gson().fromJson(response, JsonSwapMessageRet.class);
				if(json.isSuccess()) {
					// On success the client is resumed before Utilities.stopApp, so it is running
					// again when the app stops.
					AppVariables.trackItServiceClient.ignoreResponse();
					// change the configuration accordingly
					if(!json.isSwapPhone()) {
						EDUtilities.clearVehicleConfiguration(cordova.getActivity().getApplicationContext());
					}
					AppVariables.trackItServiceClient.play();
					Utilities.stopApp(cordova);
				}
				else {
					// play the service
					AppVariables.trackItServiceClient.play();
				}
			}
			catch(Exception e) {
				Log.e(TAG, "Exception", e);
				errorMsg = e.getMessage();
				// play the service
				AppVariables.trackItServiceClient.play();
			}

			// getting response from server
			if(response != null) {
				Log.i(TAG, response);
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, response));
			} else if(errorMsg != null) {
				Log.w(TAG, errorMsg);
				// The error message is sent as a byte array rather than as a string.
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, errorMsg.getBytes()));
			}
		}
	}
}
