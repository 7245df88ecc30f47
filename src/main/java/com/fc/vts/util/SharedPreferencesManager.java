/*
 * Persists device settings in Android SharedPreferences across two kinds of store. The store named
 * edc_config_prefs keeps the most recent EDC configuration, the last EDC Wi-Fi SSID and a
 * failure-sent time. Each configuration is also copied into a per-SSID store, whose name is that
 * prefix plus the upper-cased SSID. A second store, named by the file_key string resource, holds
 * the probe communication state, Gson JSON of the command assurance info and of the status action
 * list, and a few boolean flags. A configuration counts as present when its edc_configuration
 * marker key exists, so the writers set that marker and the deleters remove it along with the five
 * value keys. Every write goes through apply, which updates the in-memory values at once and
 * writes to disk without blocking.
 */
package com.fc.vts.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fc.vts.model.EdcConfiguration;
import com.torveren.model.common.CommandAssuranceSystemInfo;
import com.torveren.model.server.StatusActionDTO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybetor.R;

import java.lang.reflect.Type;
import java.util.List;

public class SharedPreferencesManager {
    /**
     * Base store name. With an upper-cased SSID appended it also names each per-SSID store: for
     * example, SSID "edc01" gives the store "edc_config_prefsEDC01".
     */
    private static final String EDC_CONFIG_PREFS = "edc_config_prefs";
    /**
     * Key of a boolean marker that is written as true with each configuration; the getters test
     * whether it is present, not its value.
     */
    private static final String EDC_CONFIGURATION = "edc_configuration";
    private static final String CONFIGURATION_VERSION = "configuration_version";
    private static final String WIFI_DIRECT_SSID = "wifi_direct_ssid";
    private static final String EDC_WIFI_SSID = "ssid";
    private static final String PASSWORD = "password";
    private static final String LAST_EDC_WIFI_SSID = "last_edc_wifi_ssid";
    private static final String LAST_EDC_CONFIGURE_FAILURE_SENT = "last_edc_configure_failure_sent";
    private static final String TRUCK_NUMBER = "truck_number";
    private static final String LAST_PROBE_COMMUNICATION_ASPECT_STATE = "last_probe_communication_aspect_state";

    /**
     * Returns the configuration most recently stored under any SSID, or null when none has been
     * stored or deleteLastEdcConfiguration has cleared it.
     */
    public static EdcConfiguration getLastEdcConfiguration(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, EDC_CONFIG_PREFS);
        if (sharedPreferences.contains(EDC_CONFIGURATION)) {
            return getConfiguration(sharedPreferences);
        }

        return null;
    }

    /**
     * Reads the copy stored for one SSID. A null or empty SSID returns null without touching
     * storage. Upper-casing makes the match case-insensitive, so "Edc01" finds what was stored for
     * "EDC01".
     */
    public static EdcConfiguration getEdcConfiguration(Context context, String previousSsid) {
        if (TextUtils.isEmpty(previousSsid)) {
            return null;
        }

        String edcConfigPrefs = EDC_CONFIG_PREFS + previousSsid.toUpperCase();
        SharedPreferences sharedPreferences = getSharedPreferences(context, edcConfigPrefs);
        if (sharedPreferences.contains(EDC_CONFIGURATION)) {
            return getConfiguration(sharedPreferences);
        }

        return null;
    }

    /**
     * Writes the same six keys twice: once into the shared last-configuration store and once into
     * the store for edcWifiSsid, so the configuration can later be found both as the latest and by
     * its SSID. edcWifiSsid must be non-null because it is upper-cased to name the second store.
     */
    public static void storeEdcConfiguration(Context context, String truckNumber, int configurationVersion,
                                             String wifiDirectSsid, String edcWifiSsid, String edcWifiPassword) {
        SharedPreferences.Editor editor = getSharedPreferences(context, EDC_CONFIG_PREFS).edit();
        storeConfiguration(truckNumber, configurationVersion, wifiDirectSsid, edcWifiSsid, edcWifiPassword, editor);

        editor = getSharedPreferences(context, EDC_CONFIG_PREFS + edcWifiSsid.toUpperCase()).edit();
        storeConfiguration(truckNumber, configurationVersion, wifiDirectSsid, edcWifiSsid, edcWifiPassword, editor);
    }

    /**
     * Clears the marker and its five values from the shared store only. The per-SSID copies, the
     * last SSID and the failure time are kept.
     */
    public static void deleteLastEdcConfiguration(Context context) {
        getSharedPreferences(context, EDC_CONFIG_PREFS).edit()
                .remove(EDC_CONFIGURATION)
                .remove(TRUCK_NUMBER)
                .remove(CONFIGURATION_VERSION)
                .remove(EDC_WIFI_SSID)
                .remove(WIFI_DIRECT_SSID)
                .remove(PASSWORD)
                .apply();
    }

    /**
     * As in the getter, the SSID is upper-cased here, so any case of the same SSID clears the
     * file that was named when the configuration was stored.
     */
    public static void deleteEdcConfiguration(Context context, String previousSsid) {
        if (previousSsid == null) {
            return;
        }

        getSharedPreferences(context, EDC_CONFIG_PREFS + previousSsid.toUpperCase()).edit()
                .remove(EDC_CONFIGURATION)
                .remove(TRUCK_NUMBER)
                .remove(CONFIGURATION_VERSION)
                .remove(EDC_WIFI_SSID)
                .remove(WIFI_DIRECT_SSID)
                .remove(PASSWORD)
                .apply();
    }

    /**
     * Kept in the shared EDC store but under its own key, so deleting the configuration leaves it
     * in place.
     */
    public static void storeLastEdcWifiSsid(Context context, String lastEdcWifiSsid) {
        getSharedPreferences(context, EDC_CONFIG_PREFS).edit()
                .putString(LAST_EDC_WIFI_SSID, lastEdcWifiSsid)
                .apply();
    }

    /**
     * Returns null when no SSID has been stored or after deleteLastEdcWifiSsid.
     */
    public static String getLastEdcWifiSsid(Context context) {
        return getSharedPreferences(context, EDC_CONFIG_PREFS).getString(LAST_EDC_WIFI_SSID, null);
    }

    public static void deleteLastEdcWifiSsid(Context context) {
        getSharedPreferences(context, EDC_CONFIG_PREFS).edit()
                .remove(LAST_EDC_WIFI_SSID)
                .apply();
    }

    public static void deleteConfigurationFailureSent(Context context) {
        getSharedPreferences(context, EDC_CONFIG_PREFS).edit()
                .remove(LAST_EDC_CONFIGURE_FAILURE_SENT)
                .apply();
    }

    /**
     * Returns 0 when no time has been stored or after deleteConfigurationFailureSent.
     */
    public static long getConfigurationFailureSent(Context context) {
        return getSharedPreferences(context, EDC_CONFIG_PREFS).getLong(LAST_EDC_CONFIGURE_FAILURE_SENT, 0);
    }

    public static void storeConfigurationFailureSent(Context context, long failureSentTime) {
        getSharedPreferences(context, EDC_CONFIG_PREFS).edit().putLong(LAST_EDC_CONFIGURE_FAILURE_SENT, failureSentTime)
                .apply();
    }

    /**
     * Used for both writes in storeEdcConfiguration. It applies the editor itself, so callers pass
     * a fresh editor and need no further apply.
     */
    private static void storeConfiguration(String truckNumber, int configurationVersion,
                                           String wifiDirectSsid, String edcWifiSsid, String edcWifiPassword, SharedPreferences.Editor editor) {
        editor.putBoolean(EDC_CONFIGURATION, true)
                .putInt(CONFIGURATION_VERSION, configurationVersion)
                .putString(TRUCK_NUMBER, truckNumber)
                .putString(EDC_WIFI_SSID, edcWifiSsid)
                .putString(WIFI_DIRECT_SSID, wifiDirectSsid)
                .putString(PASSWORD, edcWifiPassword)
                .apply();
    }

    /**
     * Rebuilds the configuration from the stored values. A missing key reads as null, or as -1 for
     * the version.
     */
    private static EdcConfiguration getConfiguration(SharedPreferences sharedPreferences) {
        String edcWifiSsid = sharedPreferences.getString(EDC_WIFI_SSID, null);
        String wifiDirectSsid = sharedPreferences.getString(WIFI_DIRECT_SSID, null);
        int configurationVersion = sharedPreferences.getInt(CONFIGURATION_VERSION, -1);
        String truckNumber = sharedPreferences.getString(TRUCK_NUMBER, null);
        String wifiPassword = sharedPreferences.getString(PASSWORD, null);
        return new EdcConfiguration(edcWifiSsid, wifiDirectSsid, configurationVersion, truckNumber, wifiPassword);
    }

    /**
     * The key argument is the store's file name; MODE_PRIVATE limits the file to this app.
     */
    private static SharedPreferences getSharedPreferences(Context context, String key) {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    /**
     * Store named by the file_key resource. The probe state, assurance info, status action and
     * flag methods below use it.
     */
    static SharedPreferences getSharedPreferences(Context context) {
        return getSharedPreferences(context, context.getString(R.string.file_key));
    }

    /**
     * Returns null only when the store lookup gives null. The setters below skip their write in
     * that case.
     */
    static SharedPreferences.Editor getSharedPreferencesEditor(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return (sharedPreferences == null) ? null : sharedPreferences.edit();
    }

    /**
     * Returns null when no state has been saved or after an empty state was saved.
     */
    public static String getProbeCommunicationAspectState(Context context) {
        return getSharedPreferences(context).getString(LAST_PROBE_COMMUNICATION_ASPECT_STATE, null);
    }

    public static void saveProbeCommunicationAspectState(Context context, String stateStr) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        // A null or empty state removes the key instead of storing an empty string, so the getter
        // then returns null.
        if (TextUtils.isEmpty(stateStr)) {
            editor.remove(LAST_PROBE_COMMUNICATION_ASPECT_STATE).apply();
        } else {
            editor.putString(LAST_PROBE_COMMUNICATION_ASPECT_STATE, stateStr).apply();
        }
    }

    /**
     * Marks the info as updated even when info is null. A null info also removes the stored JSON,
     * so the next getAndResetCommandAssuranceSystemInfo reports an update yet returns null.
     */
    public static void setNewCommandAssuranceSystemInfo(Context context, CommandAssuranceSystemInfo info) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        if (editor == null) {
            return;
        }

        editor.putBoolean("CommandAssuranceSystemInfoUpdated", true);

        if (info == null) {
            editor.remove("CommandAssuranceSystemInfo");
        } else {
            Gson gson = new Gson();
            // TODO: may need to be encrypted
            editor.putString("CommandAssuranceSystemInfo", gson.toJson(info));
        }

        editor.apply();
    }

    /**
     * A null list is ignored and leaves any earlier list stored. An empty list is stored as the
     * JSON [].
     */
    public static void setStatusActions(Context context, List<StatusActionDTO> statusActions) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        if (editor == null || statusActions == null) {
            return;
        }

        Gson gson = new Gson();
        editor.putString("statusActions", gson.toJson(statusActions));

        editor.apply();
    }

    /**
     * Returns null when nothing is stored. Otherwise Gson rebuilds the list through a TypeToken,
     * which keeps the StatusActionDTO element type that a raw List class would lose.
     */
    public static List<StatusActionDTO> getStatusActions(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        if (sharedPreferences == null) {
            return null;
        }

        String serialized = sharedPreferences.getString("statusActions", null);
        if (serialized == null) {
            return null;
        }

        Type type = new TypeToken<List<StatusActionDTO>>() {
        }.getType();
        return new Gson().fromJson(serialized, type);
    }

    /**
     * True from setNewCommandAssuranceSystemInfo until getAndResetCommandAssuranceSystemInfo
     * clears it; false if it was never set.
     */
    public static boolean hasUpdatedCommandAssuranceSystemInfo(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        if (sharedPreferences == null) {
            return false;
        }

        return sharedPreferences.getBoolean("CommandAssuranceSystemInfoUpdated", false);
    }

    /**
     * Clears the update flag before reading, so the flag is reset even when no info is stored and
     * null is returned. Only the flag is cleared, not the JSON, so a second call without a new set
     * returns the same info again.
     */
    public static CommandAssuranceSystemInfo getAndResetCommandAssuranceSystemInfo(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        if (sharedPreferences == null) {
            return null;
        }

        sharedPreferences.edit().putBoolean("CommandAssuranceSystemInfoUpdated", false).apply();

        String serialized = sharedPreferences.getString("CommandAssuranceSystemInfo", null);
        if (serialized == null) {
            return null;
        }

        return new Gson().fromJson(serialized, CommandAssuranceSystemInfo.class);
    }

    /**
     * Defaults to false when never set.
     */
    public static boolean isNewSendFormatEnabled(Context context) {
        return getSharedPreferences(context).getBoolean("is_new_send_format_enabled", false);
    }

    public static void setIsNewSendFormatEnabled(Context context, boolean isEnabled) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        if (editor != null) {
            editor.putBoolean("is_new_send_format_enabled", isEnabled).apply();
        }
    }

    public static void setApplicationInForeground(Context context, boolean inForeground) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        if (editor != null) {
            editor.putBoolean("application_in_foreground", inForeground).apply();
        }
    }

    /**
     * Defaults to true when never set, so the app counts as in the foreground until the first
     * setApplicationInForeground call.
     */
    public static boolean isApplicationInForeground(Context context) {
        return getSharedPreferences(context).getBoolean("application_in_foreground", true);
    }
}
