/*
 * Fetches ticket history from the server on a background thread and returns the raw reply to
 * JavaScript. execute accepts a single argument and starts a TicketHistoryThread. The thread
 * pauses the tracking client, sends the argument's JSON text through ApiManager as a GET request,
 * and resumes the client in a finally block. It then sends one plugin result: OK with the reply,
 * ERROR with the exception message as bytes, or a bare ERROR.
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

public class TicketHistory extends CordovaPlugin {
	private static final String TAG = TicketHistory.class.getSimpleName();

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext)  {
		if (action.equals("ticketHistoryAction")) {
			if(args.length() != 1) return false;

			// One thread per call; the callback is completed from that thread, not from execute.
			new TicketHistoryThread(args, callbackContext).start();
			return true;
		}

		return false;
	}

	public class TicketHistoryThread extends Thread {
		final JSONArray args;
		final CallbackContext callbackContext;

		public TicketHistoryThread(JSONArray args, CallbackContext callbackContext) {
			this.args = args;
			this.callbackContext = callbackContext;
		}

		public void run() {

			JSONObject jsonObject;
			try {
				jsonObject = args.getJSONObject(0);
			} catch (Exception e) {
				// An argument that is not a JSON object gives an ERROR result carrying 0.
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, 0));
				return;
			}

			if(jsonObject == null) {
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, 0));
				return;
			}

			String errorMsg = null;
			String response = null;
			try {
				// pause the service
				AppVariables.trackItServiceClient.pause();
				// The inner try/finally makes play() follow pause() even when sendMessage throws,
				// and the outer catch then records the message.
				try {
					String request = jsonObject.toString();
					System.out.println(request);

					// send message to the server
					ApiManager apiManager = new ApiManager();
					// The GET flag must be set before sendMessage, because that call makes the
					// request.
					apiManager.setGetRequest(true);
					response = apiManager.sendMessage(ApiEndpoint.TICKET_HISTORY, request, cordova.getActivity());
				}
				finally {
					// play the service
					AppVariables.trackItServiceClient.play();
				}
			}
			catch(Exception e) {
				Log.e(TAG, "Exception", e);
				// An exception without a message leaves errorMsg null, and then the bare ERROR
				// result is sent.
				errorMsg = e.getMessage();
			}

			// getting response from server
			if(response != null)
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, response));
			else if(errorMsg != null)
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, errorMsg.getBytes()));
			else
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
		}
	}
}
