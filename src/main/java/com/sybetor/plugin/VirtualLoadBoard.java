/*
 * Cordova plugin that fetches load board data for one vehicle. It formats the VLB endpoint with
 * the vehicle id and issues a GET through ApiManager on Cordova's thread pool. The raw response
 * string is passed to the caller as success.
 */
package com.sybetor.plugin;

import com.fc.vts.util.JSONObject;
import com.sybetor.logger.Log;
import com.sybetor.network.security.ApiEndpoint;
import com.sybetor.network.security.ApiManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class VirtualLoadBoard extends CordovaPlugin {
	private static final String TAG = VirtualLoadBoard.class.getSimpleName();

	private static final String GET_DATA_ACTION = "getData";

	public VirtualLoadBoard() {
	}

	@Override
	public boolean execute(String action, JSONArray args,  CallbackContext callbackContext) {
		Log.i(TAG, "got action=" + action);
		try {

			if (GET_DATA_ACTION.equals(action)) {

				final int vehicleId = args.getInt(0);
				// The endpoint string is a format template; the integer vehicle id is substituted
				// into it by String.format.
				String url = String.format(ApiEndpoint.VLB.getEndPoint(), vehicleId);
				
				ApiManager apiManager = new ApiManager();
				apiManager.setGetRequest(true);
				// sendMessage runs on Cordova's thread pool, off the thread Cordova calls execute on,
				// and an empty JSON body is sent with the GET.
				cordova.getThreadPool().execute(() -> {
					String result = apiManager.sendMessage(url, new JSONObject().toString(), cordova.getActivity());
					Log.i(TAG, "onSuccess " + result);
					callbackContext.success(result);
				});
				// True is returned before the request completes; the reply comes from the pool
				// task.
				return true;
			}
			
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
			callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, e.getMessage()));
		}

		return false;
	}
}
