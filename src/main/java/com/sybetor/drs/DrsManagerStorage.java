/*
 * Persists a DrsManager as JSON under one key in a private SharedPreferences file, and rebuilds it
 * when loading. Serialization writes only fields marked with @Expose. Loading first reads the
 * drsManagerType id from the JSON, then chooses the concrete class to build, either DrumManager or
 * PtoManager. Failures are logged or swallowed and show up as null results rather than exceptions.
 */
package com.sybetor.drs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.logger.Log;

class DrsManagerStorage {

    private static final String TAG = DrsManagerStorage.class.getSimpleName();

    private static final String PREFERENCES_FILE_NAME = "DrumManagerPreferences";
    private static final String STORED_DATA_KEY = "data";
    /**
     * Used when nothing has been stored yet. It is then parsed like stored data, and any parse
     * failure makes loadFromStorage return null.
     */
    private static final String DEFAULT_JSON = "";

    private DrsManagerStorage() {
    }

    public static DrsManager loadFromStorage(Context context) {
        DrsManager manager = null;

        try {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
            String data = preferences.getString(STORED_DATA_KEY, DEFAULT_JSON);

            // Both a missing manager and a failed read end up as a null return to the caller.
            manager = setStateJson(data);
        } catch (Exception exception) {
            Log.e(TAG, "Error reading DrumManager JSON", exception);
        }

        return manager;
    }

    public static void saveToStorage(Context context, String data) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            editor.putString(STORED_DATA_KEY, data);
            // apply() writes asynchronously, so the catch only covers getting and editing the
            // preferences, not the disk write.
            editor.apply();
        } catch (Exception exception) {
            Log.e(TAG, "Error writing DrumManager JSON: " + data, exception);
        }
    }

    public static String getStateJson(DrsManager drsManager) {
        String json = null;

        try {
            // serializeSpecialFloatingPointValues lets NaN and Infinity be written instead of
            // making Gson throw.
            final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();

            // Any serialization failure leaves the result null.
            json = gson.toJson(drsManager);
        } catch (Exception ignore) {
        }

        return json;
    }

    public static DrsManager setStateJson(String stateData) {
        try {
            // Syntax errors are logged together with the raw JSON. Any other exception, such as a
            // non-object value, returns null silently.
            return fromJson(stateData);
        } catch (JsonSyntaxException syntaxException) {
            Log.e(TAG, "Error parsing DrumManager JSON: " + stateData);
        } catch (Exception ignore) {
        }

        return null;
    }

    protected static DrsManager fromJson(String stateData) {
        final Gson gsonBuilder = new Gson();
        // The JSON is parsed into a generic tree first, only to read the type id before choosing
        // the concrete class.
        final JsonObject object = gsonBuilder.fromJson(stateData, JsonObject.class);
        // Data stored without a manager type is treated as DRS
        final DrsManager.DrsManagerType drsManagerType = object.has("drsManagerType")
                ? DrsManager.DrsManagerType.getById(object.get("drsManagerType").getAsInt())
                : DrsManager.DrsManagerType.DRS;

        // A type id that getById maps to null is handled like DRS.
        if (drsManagerType == null || DrsManager.DrsManagerType.DRS.equals(drsManagerType)) {
            final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues()
                    .registerTypeAdapter(DrumManager.class, (InstanceCreator<DrumManager>) type -> new DrumManager())
                    .registerTypeAdapter(SensorStatusType.class, (JsonDeserializer<SensorStatusType>) (json, typeOfT, context) -> {
                        // The stored names BEGIN_WORK and END_WORK are mapped to BEGIN_POUR and
                        // END_POUR. Any other name goes through valueOf, which throws for an
                        // unknown name and makes the whole load return null.
                        switch (json.getAsString()) {
                            case "BEGIN_WORK":
                                return SensorStatusType.BEGIN_POUR;
                            case "END_WORK":
                                return SensorStatusType.END_POUR;
                            default:
                                return SensorStatusType.valueOf(json.getAsString());
                        }
                    }).create();

            return gson.fromJson(stateData, DrumManager.class);
        } else if (DrsManager.DrsManagerType.PTO.equals(drsManagerType)) {
            // PTO state gets no status-name mapping; only the instance creator is registered.
            final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues()
                    .registerTypeAdapter(PtoManager.class, (InstanceCreator<PtoManager>) type -> new PtoManager())
                    .create();

            return gson.fromJson(stateData, PtoManager.class);
        }

        // Any other recognised type yields null.
        return null;
    }
}
