/*
 * Exposes an "update" action to JavaScript that opens the app's store listing through an
 * ACTION_VIEW intent aimed at the store app. If launching fails, for example with
 * ActivityNotFoundException when that app is missing, the error is logged and the fixed key is
 * returned through the error callback.
 */
package com.sybetor.plugin;

import android.content.Intent;
import android.net.Uri;

import com.sybetor.logger.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ForceUpdate extends CordovaPlugin {
	private static final String TAG = ForceUpdate.class.getSimpleName();

	private static final String UPDATE = "update";
	private static final String UPDATE_URL = "https://play.google.com/store/apps/details?id=com.sybetor.thirdparty";
	private static final String UPDATE_INTENT_PACKAGE = "com.android.vending"; // Opens the URL directly in the Google Play app.

	private static final String UNEXPECTED_ERROR = "Unexpected error";
	private static final String UNEXPECTED_ERROR_KEY = "unexpected_error";

	@Override
	public boolean execute(final String action, JSONArray data, final CallbackContext callbackContext) throws JSONException {
		Log.i(TAG, "ForceUpdate got action=" + action);
		if (UPDATE.equals(action)) {
			try {
				Intent updateIntent = new Intent(android.content.Intent.ACTION_VIEW);
				updateIntent.setData(Uri.parse(UPDATE_URL));
				// setPackage limits resolution to that one package, so there is no chooser and no
				// browser fallback.
				updateIntent.setPackage(UPDATE_INTENT_PACKAGE);
				cordova.getActivity().startActivity(updateIntent);
			}
			catch (Throwable t) {
				Log.e(TAG, UNEXPECTED_ERROR, t);
				callbackContext.error(UNEXPECTED_ERROR_KEY);
				// Returns here so the failed launch does not also fall through to success().
				return true;
			}
		}
		// Reached after a successful launch and also for any action other than "update".
		callbackContext.success();
		return true;
	}
}
