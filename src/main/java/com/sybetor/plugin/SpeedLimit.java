package com.sybetor.plugin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import com.sybetor.util.LocalProperties;

import org.apache.commons.lang3.StringUtils;
import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

/**
 * SpeedLimit is a PhoneGap plugin that allows the application to 
 * perform an API call to get speed limit information.
 *
 */
public class SpeedLimit extends CordovaPlugin {
	/**
	 * Executes the request and sends the response through the callback.
	 * 
	 * @param action
	 *            The action to execute.
	 * @param args
	 *            The exec() arguments, `path`, `units`, `key` and `referer`.
	 * @param callbackContext
	 *            The callback id used when calling back into JavaScript.
	 * @return true if the speed limit request succeeded, false otherwise.
	 */
	@Override
	public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) {
		// The request runs synchronously on the thread that calls execute.
		if (action.equals("speedLimit")) {
			HttpURLConnection connection = null;
			BufferedReader reader = null;

			try {
				// Exactly four string arguments are expected; a missing one throws and ends in the
				// generic error result.
				String path = args.getString(0);
				String units = args.getString(1);
				String key = args.getString(2);
				String referer = args.getString(3);

				if(!validate(path, units, key, referer)) {
					callbackContext.error("Validation failed. Need to provide path, units, key and referer information");
					return false;
				}

				// The values are concatenated without URL encoding, so they must already be
				// query-safe.
				String queryParams = "?path="+path+"&units="+units+"&key="+key;
				// The setting baseUrl.roads.googleapis.com points the Roads API at another machine.
				String roadsUrl = StringUtils.defaultIfEmpty(LocalProperties.getProperty("baseUrl.roads.googleapis.com"),
						"https://roads.googleapis.com/");
				URL url = new URL(roadsUrl + "v1/speedLimits"+queryParams);
				connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("GET");
				connection.setRequestProperty("Accept", "application/json");
				// The Referer header is set from the caller-supplied value.
				connection.setRequestProperty("Referer", referer);
				connection.setDoOutput(false);
				connection.connect();

				// Get Response
				if(connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
				} else {
					// Any non-200 status sends the error body back as the error message.
					reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));

					StringBuffer errorResponse = new StringBuffer();
					String errorLine;

					while((errorLine = reader.readLine()) != null) {
						errorResponse.append(errorLine);
					}

					callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, errorResponse.toString()));

					return false;
				}

				StringBuffer response = new StringBuffer();
				String line;

				while((line = reader.readLine()) != null) {
					response.append(line);
				}

				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, response.toString()));

				return true;

			} catch (Exception e) {
				// The error payload is the number 0 rather than a message.
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, 0));
			} finally {
				try {
					// reader is still null if the failure happened before the response; the
					// resulting exception is swallowed here.
					reader.close();
				} catch (Exception e){
					// ignore
				}
				if (connection != null) {
					connection.disconnect();
				}
			}

			return false;
			
		} else {
			callbackContext.error("Action not allowed!");
		}
		
		return false;
	}

	/**
	 * Validates input
	 *
	 */
	private boolean validate(String path, String units, String key, String referer) {

		// Blank means null, empty or only whitespace; any one blank value fails validation.
		boolean  didValidate = StringUtils.isNotBlank(path) && StringUtils.isNotBlank(units)
				&& StringUtils.isNotBlank(key) && StringUtils.isNotBlank(referer);

		return didValidate;
	}
}
