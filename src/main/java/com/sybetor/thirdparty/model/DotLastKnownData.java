package com.sybetor.thirdparty.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybetor.R;

/**
 * Stores the last known odometer, engine hours and vehicle id in SharedPreferences,
 * together with the previously saved odometer and engine hours.
 */
public class DotLastKnownData {

    private static final String TAG = DotLastKnownData.class.getSimpleName();

    private static final int DEFAULT_VEHICLE_ID_VALUE = 0;
    private static final String LAST_KNOWN_ODOMETER_KEY = "lastKnownOdometer";
    private static final String LAST_KNOWN_ENGINE_HOURS_KEY = "lastKnownEngineHours";
    private static final String LAST_KNOWN_VEHICLE_ID_KEY = "lastKnownVehicleId";

    private double odometer;
    private double engineHours;
    private double previousEngineHours;
    private double previousOdometer;
    // A vehicle id of 0 means no vehicle id.
    private long vehicleId;

    /** Constructs a new DotLastKnownData object and loads data from shared preferences. */
    public DotLastKnownData(Context context) {
        load(context);
    }

    /**
     * Previous values start equal to the given ones, so the first save writes odometer and engine
     * hours only if they rose after construction.
     */
    public DotLastKnownData(long vehicleId, double odometer, double engineHours) {
        this.vehicleId = vehicleId;
        this.odometer = odometer;
        this.engineHours = engineHours;
        this.previousOdometer = odometer;
        this.previousEngineHours = engineHours;
    }

    /** Loads the stored values from shared prefs, defaulting to 0 when not found. */
    private synchronized void load(Context context) {
        SharedPreferences prefs =
                context.getSharedPreferences(
                        context.getString(R.string.file_key), Context.MODE_PRIVATE);

        // The values are stored as strings and parsed here. A stored string that does not parse as
        // a double throws NumberFormatException.
        String engineHoursStr = prefs.getString(LAST_KNOWN_ENGINE_HOURS_KEY, "0.0");
        engineHours = Double.parseDouble(engineHoursStr);

        String odometerStr = prefs.getString(LAST_KNOWN_ODOMETER_KEY, "0.0");
        odometer = Double.parseDouble(odometerStr);

        vehicleId = prefs.getLong(LAST_KNOWN_VEHICLE_ID_KEY, DEFAULT_VEHICLE_ID_VALUE);
        // Previous values are set to the loaded ones, so save only writes a value once it rises
        // above what is stored.
        previousEngineHours = engineHours;
        previousOdometer = odometer;
    }

    /**
     * Saves the values into SharedPreferences; engine hours and odometer are only written
     * when they increased since the last save.
     */
    public synchronized void save(Context context) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(
                                context.getString(R.string.file_key), Context.MODE_PRIVATE)
                        .edit();

        // Only a strict increase is written. A lower or equal reading stays in memory but leaves
        // the stored value unchanged; for example 1200.5 after 1201.0 is not saved.
        if (engineHours > previousEngineHours) {
            editor.putString(LAST_KNOWN_ENGINE_HOURS_KEY, Double.toString(engineHours));
            previousEngineHours = engineHours;
        }

        if (odometer > previousOdometer) {
            editor.putString(LAST_KNOWN_ODOMETER_KEY, Double.toString(odometer));
            previousOdometer = odometer;
        }

        // The vehicle id is always written, including 0 when no vehicle is set.
        editor.putLong(LAST_KNOWN_VEHICLE_ID_KEY, vehicleId);
        editor.apply();
    }

    /**
     * A stored id of 0 is reported as null, so a real vehicle id of 0 cannot be told apart from no
     * vehicle.
     */
    public synchronized Long getVehicleId() {
        return (vehicleId == DEFAULT_VEHICLE_ID_VALUE) ? null : vehicleId;
    }

    public synchronized void setVehicleId(Long vehicleId) {
        this.vehicleId = (vehicleId == null) ? DEFAULT_VEHICLE_ID_VALUE : vehicleId;
    }

    public synchronized double getOdometer() {
        return odometer;
    }

    /**
     * A null argument leaves the current odometer as it is and does not reset it.
     */
    public synchronized void setOdometer(Double odometer) {
        if (odometer != null) {
            this.odometer = odometer;
        }
    }

    public synchronized double getEngineHours() {
        return engineHours;
    }

    public synchronized void setEngineHours(Double engineHours) {
        if (engineHours != null) {
            this.engineHours = engineHours;
        }
    }
}
