/*
 * Sends a delete-phone request to the server on a new thread for each call and reports the raw
 * server reply to the web layer.
 */
package com.sybetor.plugin.server;

import android.content.Context;

import com.google.gson.Gson;
import com.sybetor.json.JsonPhoneMessageRet;
import com.sybetor.logger.Log;
import com.sybetor.network.security.ApiEndpoint;
import com.sybetor.network.security.ApiManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;

public class DeletePhone extends CordovaPlugin {
	
	private final String TAG = "DeletePhone";

	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) {
		// Any other action, or an argument count other than one, returns false without a result.
		if (action.equals("deletephone") && args.length() == 1) {
			new DeletePhoneThread(args, callbackContext, cordova.getActivity()).start();
			return true;
		}
		return false;
	}

	public class DeletePhoneThread extends Thread {

		final JSONArray args;
		final CallbackContext callbackContext;
		final Context appContext;

		public DeletePhoneThread(JSONArray args, CallbackContext callbackContext, Context appContext) {
			this.args = args;
			this.callbackContext = callbackContext;
			this.appContext = appContext;
		}

		@Override
		public void run() {
			JSONObject pObj;
			try {
				pObj = args.getJSONObject(0);
			} catch (Exception e) {
				Log.w(TAG, e.getMessage());
				// send error back to web
				callbackContext.sendPluginResult(new PluginResult(
						PluginResult.Status.ERROR, 0));
				return;
			}
			if (pObj == null) {
				Log.w(TAG, "argument is empty");
				callbackContext.sendPluginResult(new PluginResult(
						PluginResult.Status.ERROR, 0));
				return;
			}
			String msg = null;
			String errMsg = null;
			try {
				String jsonValue = pObj.toString();
				System.out.println(jsonValue);

				msg = new ApiManager().sendMessage(ApiEndpoint.DELETE_PHONE,
						jsonValue, appContext);
				// The parsed reply is discarded; if the parse throws, msg is already set, so the
				// OK branch below still sends the raw reply.
				@SuppressWarnings("unused")
				JsonPhoneMessageRet msgRet = new Gson().fromJson(msg,
						JsonPhoneMessageRet.class);
				
				
			} catch (Exception e) { 
				Log.e(TAG, "Exception", e);
				errMsg = e.getMessage();
			}

			// msg is checked first, so a reply from sendMessage always wins over a later parse
			// error.
			if (msg != null) {
				Log.i(TAG, msg);
				callbackContext.sendPluginResult(new PluginResult(
						PluginResult.Status.OK, msg));

			} else if (errMsg != null) {
				Log.w(TAG, errMsg);
				// send error back to web
				callbackContext.sendPluginResult(new PluginResult(
						PluginResult.Status.ERROR, errMsg.getBytes()));

			} else {
				// Reached when sendMessage returns null without throwing.
				callbackContext.sendPluginResult(new PluginResult(
						PluginResult.Status.ERROR));
			}

		}
	}

}
