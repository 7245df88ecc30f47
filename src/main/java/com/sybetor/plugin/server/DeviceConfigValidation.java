/*
 * Sends the first argument's JSON, minus its authorizationUrl entry, to the endpoint that entry
 * names, on a new thread per call. The shared trackItServiceClient is paused around the request,
 * and the web layer receives the raw reply or an error.
 */
package com.sybetor.plugin.server;

import com.sybetor.AppVariables;
import com.sybetor.logger.Log;
import com.sybetor.network.security.ApiManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceConfigValidation extends CordovaPlugin
{

	private static final String TAG = DeviceConfigValidation.class
			.getSimpleName();

	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext)
	{
		// Any other action, or an argument count other than one, returns false.
		if (action.equals("checkPassword") && args.length() == 1)
		{
			new DeviceConfigValidationThread(args, callbackContext).start();
			return true;
		}

		return false;
	}

	public class DeviceConfigValidationThread extends Thread
	{

		final JSONArray args;
		final CallbackContext callbackContext;

		public DeviceConfigValidationThread(JSONArray args,
				CallbackContext callbackContext)
		{
			this.args = args;
			this.callbackContext = callbackContext;
		}

		@Override
		public void run()
		{
			JSONObject pObj;
			try
			{
				pObj = args.getJSONObject(0);
			} catch (Exception e)
			{
				// send error back to web
				callbackContext.sendPluginResult(new PluginResult(
						PluginResult.Status.ERROR, 0));
				return;
			}
			if (pObj == null)
			{
				callbackContext.sendPluginResult(new PluginResult(
						PluginResult.Status.ERROR, 0));
				return;
			}

			String ret = null;
			String errMsg = null;
			try
			{
				// The service client is paused for the call and resumed afterwards, whether
				// or not the call succeeds.
				AppVariables.trackItServiceClient.pause();
				// The value removed here names the API endpoint and is excluded from the body sent
				// below; if the key is absent, apiName is null and toString throws
				// NullPointerException, which the catch below turns into an error result.
				Object apiName = pObj.remove("authorizationUrl");

				String jsonValue = pObj.toString();

				// cordova is the enclosing plugin's field, read from this thread at the time of
				// sending.
				ret = new ApiManager().sendMessage(apiName.toString(),
						jsonValue, cordova.getActivity());
				
			} catch (Exception e)
			{
				Log.e(TAG, "Exception", e);
				errMsg = e.getMessage();
			} finally
			{
				AppVariables.trackItServiceClient.play();
			}

			if (ret != null)
			{
				callbackContext.sendPluginResult(new PluginResult(
						PluginResult.Status.OK, ret));

			} else if (errMsg != null)
			{
				// send error back to web
				callbackContext.sendPluginResult(new PluginResult(
						PluginResult.Status.ERROR, errMsg.getBytes()));

			} else
			{
				// Reached when sendMessage returns null, or when the caught exception had no
				// message.
				callbackContext.sendPluginResult(new PluginResult(
						PluginResult.Status.ERROR));
			}

		}
	}

}
