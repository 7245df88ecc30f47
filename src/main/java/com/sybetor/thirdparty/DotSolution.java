/*
 * Base for vendor-specific DOT integrations: subclasses implement the lifecycle, shipment and
 * engine data operations that DotManager forwards, while the static helpers here build engine data
 * values and read or write shared state. Odometer and engine hours come from the current location
 * when positive; otherwise they come from the last known data, but only when it was saved for the
 * same vehicle, and the global offset from AppVariables is then added. savePreLoginConfiguration
 * writes the preferences that DotManager.sendDataBeforeLoginIfConfigured reads at app start.
 */
package com.sybetor.thirdparty;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fc.vts.model.DigiDevice;
import com.sybetor.AppVariables;
import com.sybetor.R;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;
import com.sybetor.model.VehicleConfiguration;
import com.sybetor.network.Utilities;
import com.sybetor.thirdparty.model.DotLastKnownData;

import org.json.JSONArray;

public abstract class DotSolution {
    
    private static final String TAG = "DotSolution"; 
    
    /**
     * License flags for subclasses; both default to false.
     */
    protected boolean hosLicense = false;
    protected boolean dvirLicense = false;
    protected Application application;
    /**
     * Cache of the last positive odometer and engine hours plus the vehicle id, used as a fallback
     * when the location has no usable value.
     */
    protected DotLastKnownData lastKnownData;

    public abstract boolean hasConfiguration();

    public abstract void login(JSONArray data, Activity activity) throws Exception;

    public abstract void addShipment(String customticketnumber) throws Exception;

    public abstract void removeShipment(long id) throws Exception;

    public abstract void logout(JSONArray data, Activity activity) throws Exception;

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void disable();

    public abstract void populateHosData(Activity activity);

    public abstract void showSolution(Activity activity);

    public abstract void shutdown(TrackItApplication application);

    public abstract void sendSolutionNotInstalledMessage(Activity activity);

    public abstract void sendEngineData(Context context);

    public abstract void saveHOSVariablesForSendDataBeforeLogin(Context context, boolean sendingEngineData);

    public abstract long getSendEngineDataInterval();

    /**
     * Example: a location odometer of 1200 with offset 5 gives 1205, and 1200 is stored when
     * saveOdometerToMemory is true. A null or zero reading falls back to the stored odometer only
     * when its vehicle id matches the current device's. Otherwise the result is null, and no
     * offset is added to null.
     */
    public static Double getEngineDataOdometerWithOffset(DigiDevice digiDevice, TrakitLocation location,
                                                         DotLastKnownData lastKnownData, boolean saveOdometerToMemory) {

        Double odometer = location == null ? null : location.getOdometer();

        if ((odometer != null) && (odometer > 0)) {
            if (saveOdometerToMemory && lastKnownData != null) {
                lastKnownData.setOdometer(odometer);
            }
        } else if ((lastKnownData != null) && isMatchingVehicleIds(digiDevice, lastKnownData)) {
            odometer = lastKnownData.getOdometer();
        } else {
            odometer = null;
        }

        return addOdometerOffset(odometer);
    }

    /**
     * False when the device, its configuration or either vehicle id is null.
     */
    public static boolean isMatchingVehicleIds(DigiDevice digiDevice, DotLastKnownData lastKnownData) {
        Long vehicleId = getCurrentVehicleId(digiDevice);
        Long lastKnownDataVehicleId = lastKnownData == null ? null : lastKnownData.getVehicleId();

        return (vehicleId != null) && vehicleId.equals(lastKnownDataVehicleId);
    }

    public static Long getCurrentVehicleId(DigiDevice digiDevice) {
        VehicleConfiguration vehicleConfiguration = digiDevice == null ? null : digiDevice.getVehicleConfiguration();

        return vehicleConfiguration != null ? vehicleConfiguration.getVehicleId() : null;
    }

    /**
     * Follows the same rules as the odometer helper: a positive location value is used and
     * optionally cached, otherwise the cached value is used for the same vehicle, otherwise null.
     */
    public static Double getEngineDataEngineHoursWithOffset (DigiDevice digiDevice, TrakitLocation location,
                                                             DotLastKnownData lastKnownData, boolean saveEngineHoursToMemory) {

        Double engineHours = location == null ? null : location.getEngineHours();

        if ((engineHours != null) && (engineHours > 0)) {
            if (saveEngineHoursToMemory && lastKnownData != null) {
                lastKnownData.setEngineHours(engineHours);
            }
        } else if ((lastKnownData != null) && isMatchingVehicleIds(digiDevice, lastKnownData)) {
            engineHours = lastKnownData.getEngineHours();
        } else {
            engineHours = null;
        }

        return addEngineHoursOffset(engineHours);
    }

    /**
     * Stamps the current vehicle id before saving, so later matching ties the cached values to
     * that vehicle.
     */
    public static void saveLastKnownData(Context context, DotLastKnownData lastKnownData) {
        if (lastKnownData != null) {
            lastKnownData.setVehicleId(getCurrentVehicleId(Utilities.getDigiDevice(context)));
            lastKnownData.save(context);
        }
    }

    /**
     * A null offset counts as 0.
     */
    private static Double addEngineHoursOffset(Double engineHours) {
        if (engineHours != null) {
            return engineHours +
                    (AppVariables.engineHoursOffset == null ? 0 :
                            AppVariables.engineHoursOffset);
        }

        return null;
    }

    private static Double addOdometerOffset(Double odometer) {
        if (odometer != null) {
            return odometer +
                    (AppVariables.odometerOffset == null ? 0 :
                        AppVariables.odometerOffset);
        }

        return null;
    }


    /**
     * sendingEngineData is stored under the send-before-login key. apply writes asynchronously, so
     * the values are in memory right away but may reach disk later.
     */
    public static void savePreLoginConfiguration(Context context, String solutionApp, boolean hasHos,
                                                  boolean hasDvir, boolean sendingEngineData) {
        SharedPreferences helperPreferences = context.getSharedPreferences(context.getString(R.string.file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = helperPreferences.edit();

        Log.i(TAG,"DOT:DEBUG PreLogin Configuration" +
                " Solution=" + solutionApp + " HOS=" + hasHos + " DVIR=" + hasDvir + " SEND=" + sendingEngineData);

        preferencesEditor.putString(DotManager.PREFERENCES_SOLUTION_NAME, solutionApp);
        preferencesEditor.putBoolean(DotManager.PREFERENCES_HAS_HOS, hasHos);
        preferencesEditor.putBoolean(DotManager.PREFERENCES_HAS_DVIR, hasDvir);
        preferencesEditor.putBoolean(DotManager.PREFERENCES_SEND_DATA_BEFORE_LOGIN, sendingEngineData);

        preferencesEditor.apply();
    }


    /**
     * Prefers the best current location and falls back to an empty location that still carries
     * engine data info. Returns null when there is no service client.
     */
    public static TrakitLocation getTrackitLocation() {
        TrakitLocation trackitLocation = null;

        if(AppVariables.trackItServiceClient != null) {
            trackitLocation = AppVariables.trackItServiceClient.getCurBestLocation();

            if (trackitLocation == null) {
                trackitLocation =  AppVariables.trackItServiceClient.getEmptyLocationWithEDInfo();
            }
        }

        return trackitLocation;
    }

    /**
     * Reads the logout flag from the shared preferences file, defaulting to false when it was
     * never written.
     */
    public static boolean isLoggedOut(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.file_key), Context.MODE_PRIVATE);
        return prefs.getBoolean(context.getString(R.string.logout_key), false);
    }
}
