/*
 * Exercises several small plugins through start.exec, each answering at once with a result checked
 * by status and text. Translations the page stores under a language id are used by native messages
 * once that language is selected. Storage, the log plugin and Setting are checked directly, with
 * Robolectric's package manager and log shadow providing the device side.
 */
package com.sybetor.device;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LanguageStore, Translate, Storage remove, LogPlugin, Setting isNavigationInstalled/clearCache. */
public class LanguageAndSettingsTest extends StartTestBase {

    @Test
    public void translationsFromThePageAreUsedByNativeMessagesOnceTheLanguageIsChosen() {
        // The translation JSON travels as a string inside the JSON argument array, hence the
        // double escaping. The {0} placeholder is later filled with the missing package name.
        assertTrue(start.exec("LanguageStore", "update", "[7, \"{\\\"application_0_not_installed\\\":\\\"{0} fehlt\\\"}\"]").isEmpty());
        // Selecting language 7 is what makes the stored translation take effect for native
        // messages.
        assertEquals(Status.OK, start.exec("Translate", "changeLanguage", "[7, false]").get(0).status);

        // The missing package fills {0}, giving com.example.none fehlt.
        Start.Result launch = start.exec("ThirdPartyApplication", "launch", "[\"com.example.none\"]").get(0);
        assertEquals(Status.ERROR, launch.status);
        assertEquals("com.example.none fehlt", launch.text);

        // Answers the language of the JVM's default locale, independent of the language chosen
        // above.
        assertEquals(Locale.getDefault().getLanguage(), start.exec("LanguageStore", "getDeviceLanguage", "[]").get(0).text);
    }

    @Test
    public void storageRemoveForgetsTheKey() {
        start.exec("Storage", "save", "[\"route\",\"12\"]");
        assertEquals(Status.OK, start.exec("Storage", "remove", "[\"route\"]").get(0).status);
        // After remove, load answers with no text for the key.
        assertNull(start.exec("Storage", "load", "[\"route\"]").get(0).text);
        // Without a key argument, remove is refused as an invalid action.
        assertEquals(Status.INVALID_ACTION, start.exec("Storage", "remove", "[]").get(0).status);
    }

    @Test
    public void logPluginWritesUnderThePagesTag() {
        // The padded upper-case action is accepted. The log check only needs the tag to contain
        // Page, not equal it.
        assertEquals(Status.OK, start.exec("LogPlugin", " W ", "[\"Page\",\"hello\"]").get(0).status);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.tag.contains("Page") && "hello".equals(l.msg)));
        // The action i with no arguments is refused.
        assertEquals(Status.INVALID_ACTION, start.exec("LogPlugin", "i", "[]").get(0).status);
    }

    @Test
    public void navigationAppsInstalledAndClearCache() throws Exception {
        // Installing a package named com.waze makes only the Waze flag true; nothing else is
        // installed here, so the other two stay false.
        PackageInfo waze = new PackageInfo();
        waze.packageName = "com.waze";
        waze.applicationInfo = new ApplicationInfo();
        waze.applicationInfo.packageName = "com.waze";
        shadowOf(start.application().getPackageManager()).installPackage(waze);

        JSONObject installed = new JSONObject(start.exec("Setting", "isNavigationInstalled", "[]").get(0).text);
        assertTrue(installed.getBoolean("isWazeInstalled"));
        assertFalse(installed.getBoolean("isSygicInstalled"));
        assertFalse(installed.getBoolean("isGoogleInstalled"));

        assertEquals(Status.OK, start.exec("Setting", "clearCache", "[]").get(0).status);
    }
}
