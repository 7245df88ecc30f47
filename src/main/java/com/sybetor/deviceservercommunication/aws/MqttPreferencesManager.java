/*
 * Static helpers that read and write strings in the app-private SharedPreferences file
 * "mqtt_settings". Each write logs the key with its old and new values and saves through apply().
 * The change is therefore visible to later reads at once and reaches disk asynchronously. update()
 * returns the value it replaced, and updateTopic applies update() to the fixed "topic" key.
 */
package com.sybetor.deviceservercommunication.aws;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybetor.logger.Log;

public class MqttPreferencesManager {
    
    private static final String TOPIC_KEY = "topic";
    
    private static final String MQTT_PREFERENCE_FILENAME = "mqtt_settings";
    
    private static final String TAG = MqttPreferencesManager.class.getSimpleName();
    
    private MqttPreferencesManager() {
        // Suppress the default constructor
    }


    private static SharedPreferences getMqttPreferences(Context context) {
        return context.getSharedPreferences(MQTT_PREFERENCE_FILENAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key was never stored or has been removed.
     */
    public static String get(Context context, String key) {
        return getMqttPreferences(context).getString(key, null);
    }

    /**
     * A null value stores nothing for the key, since SharedPreferences treats putString with null
     * as a removal.
     */
    public static void set(Context context, String key, String value) {
        SharedPreferences preferences = getMqttPreferences(context);
        String currentValue = preferences.getString(key, null);
        Log.i(TAG, "set key=" + key + " " + "current=" + currentValue + " " + "new=" + value);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void remove(Context context, String key) {
        SharedPreferences preferences = getMqttPreferences(context);
        String currentValue = preferences.getString(key, null);
        Log.i(TAG, "remove key=" + key + " " + "current=" + currentValue);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Returns the previous value, or null if there was none; updating "topic" from "a" to "b"
     * returns "a".
     */
    public static String update(Context context, String key, String value) {
        SharedPreferences preferences = getMqttPreferences(context);
        String currentValue = preferences.getString(key, null);
        Log.i(TAG, "update key=" + key + " " + "current=" + currentValue + " " + "new=" + value);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
        return currentValue;
    }


    public static String updateTopic(Context context, String value) {
        return update(context, TOPIC_KEY, value);
    }
}
