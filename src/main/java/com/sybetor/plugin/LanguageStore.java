/*
 * "update" passes a version number and a translation string to the shared LanguageHolder, which
 * applies them on Cordova's thread pool. "getDeviceLanguage" returns the default locale's
 * language. Any other action returns false.
 */
package com.sybetor.plugin;

import com.sybetor.network.Utilities;
import com.sybetor.util.LanguageHolder;

import java.util.Locale;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class LanguageStore extends CordovaPlugin {

  @Override
  public boolean execute(final String action, final JSONArray rawArgs, final CallbackContext callbackContext)
      throws JSONException {
    if ("update".equals(action)) {
      // Arguments are read on the calling thread; a missing one throws JSONException out of
      // execute before any work is queued.
      int version = rawArgs.getInt(0);
      String translations = rawArgs.getString(1);
      final LanguageHolder languageHolder = Utilities.getLanguageHolder(cordova.getActivity());
      // Only the translation update runs on the pool, so execute returns without waiting for it.
      cordova.getThreadPool().execute(() -> languageHolder.updateTranslations(version, translations));
      return true;
    }

    // Returns the device's language code.
    if ("getDeviceLanguage".equals(action)) {
      callbackContext.success(getDeviceLanguage());
      return true;
    }

    return false;
  }

  private String getDeviceLanguage() {
    // Gives the ISO language code of the default locale, e.g. "en" for an English locale, with no
    // country part.
    return Locale.getDefault().getLanguage();
  }
}
