/*
 * Cordova plugin that switches the app language from a language id and an override flag. It sends
 * success right away, then on the thread pool updates the shared AppVariables, the tracking
 * service client and the application's language holder. When the language really changes, it also
 * deletes the stored login string.
 */
package com.sybetor.plugin;

import com.sybetor.AppVariables;
import com.sybetor.database.LoginProcessDB;
import com.sybetor.i18n.Language;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class Translate extends CordovaPlugin {
	
	private static final String TAG = Translate.class.getSimpleName();

	@Override
	public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) {

		// Any other action, or a call without exactly two arguments, reaches return true without
		// ever answering the callback.
		if (action.equals("changeLanguage") && args.length() == 2) {
			try {
					final int languageId = args.getInt(0);
					final boolean isOverride = args.getBoolean(1);
					cordova.getThreadPool().execute(() -> {
						// This is computed before the overwrite below; a stored id of -1 never
						// counts as a change, so a first selection keeps the login string.
						boolean languageChanged = AppVariables.languageId != -1 && AppVariables.languageId != languageId;
						AppVariables.languageId = languageId;
						// The flag is stored inverted, so isOverride true records the language as
						// not up to date.
						AppVariables.isLanguageUpToDate = !isOverride;
						AppVariables.trackItServiceClient.changeLanguage(languageId, !isOverride);
						Language language = Language.getLanguageById(languageId);

						if (language != null) {
							Utilities.getTrackItApplication(cordova.getActivity()).getLanguageHolder().setCurrentLanguage(language);
						}

						if (languageChanged) {
							new LoginProcessDB(cordova.getActivity()).deleteLoginString();
						}
					});

					// Success is sent before the background task runs, so the caller learns
					// nothing about how the change turned out.
					callbackContext.success();
			} catch (JSONException e) {
				Log.e(TAG, "JSONException", e);
				callbackContext.error("Error Changing languages: " + e);
				return false;
			}
		}

		return true;
	}
}
