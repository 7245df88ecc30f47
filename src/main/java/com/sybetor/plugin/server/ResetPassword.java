/*
 * Cordova plugin that asks the server to send a password reset for an employee. The sendPwd action
 * returns true at once and does the work on the Cordova thread pool. It checks connectivity, posts
 * the email and company context to the reset endpoint, shows the server's message as a toast and
 * passes the parsed response to the callback. Every other action returns false, although the
 * services state is logged for every action.
 */
package com.sybetor.plugin.server;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.network.security.ApiEndpoint;
import com.sybetor.network.security.ApiManager;
import com.sybetor.plugin.Initialize;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.watchdog.WatchDogIntentSender;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;

public class ResetPassword extends CordovaPlugin {
    
    private static final String TAG = ResetPassword.class.getSimpleName();

    final static String SEND_PASSWORD = "sendPwd";
    final static String EMPLOYEE_EMAIL = "employeeEmail";
    final static String EMPLOYEE_COMP_CONTEXT = "context";
	final static String RES_MESSAGE = "message";
	final static String STATUS_CODE = "statusCode";	

	@Override
	public boolean execute(final String action, final JSONArray args,
			final CallbackContext callbackContext) {
		TrackItApplication trackItApplication = Utilities.getTrackItApplication(cordova.getActivity());
		trackItApplication.logServicesState();
		if (SEND_PASSWORD.equals(action)) {
			
			cordova.getThreadPool().execute(new Runnable() {
				public void run() {
					
					Initialize.KeepScreenOn(cordova);
					try {
											
						ApiManager apiManager = new ApiManager();

						JsonObject resetPasswordRequest = new JsonObject();	
						// Argument 0 is the employee email and argument 1 the company context; a
						// missing entry throws and is reported through the catch below.
						resetPasswordRequest.addProperty(EMPLOYEE_EMAIL, args.getString(0));
						resetPasswordRequest.addProperty(EMPLOYEE_COMP_CONTEXT, args.getString(1));

						if (WifiUtilities.isInternetConnectedUnified(cordova.getActivity())) {

							String responseStr = apiManager.sendMessage(ApiEndpoint.RESET_PASSWORD, resetPasswordRequest.toString(), cordova.getActivity());
							WatchDogIntentSender.sendHotspotNetworkState(cordova.getActivity(), false);

							// An empty or missing response ends the task with an error callback, as
							// does having no internet.
							if (responseStr == null || responseStr.length() <= 0) {
								callbackContext.error("Empty response from server");
								return;
							}

							JSONObject response = new JSONObject(responseStr);	
							// The response must contain both statusCode and message; getString
							// throws if either is missing, which ends in the error path.
							final String statusCode = response.getString(STATUS_CODE);
							final String msge = response.getString(RES_MESSAGE);
							
							// Toasts must be shown on the main thread, so the display is posted to
							// the main looper while the callback proceeds here without waiting.
							new Handler(Looper.getMainLooper()).post(new Runnable() {
								@Override
								public void run() {									
									Toast.makeText(cordova.getActivity(), msge, Toast.LENGTH_SHORT).show();
								}
							});
							callbackContext.success(response);
							
						} else {
							callbackContext.error("No internet connection");
						}
					} catch (Exception exception) {
						// Any failure sends an error result carrying the exception message and a
						// hotspot network state of true, unlike the false sent after a completed
						// send.
						Log.e(TAG, "Failed to login to server" + exception.getMessage());
						String errorString = exception.getMessage();
						PluginResult errorResult = new PluginResult(PluginResult.Status.ERROR, errorString);
						callbackContext.sendPluginResult(errorResult);
						WatchDogIntentSender.sendHotspotNetworkState(cordova.getActivity(), true);
					}
				}
			});
			return true;
		}
		return false;
	}
}
