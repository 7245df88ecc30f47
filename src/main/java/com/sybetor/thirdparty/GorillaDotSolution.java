/*
 * Connects this tracking app to the separate ELD/DVIR app with package com.trackit.eld. Login and
 * logout report their results through DotManager, showSolution launches that app, and
 * sendEngineData builds a vehicle-data intent from the latest location and device readings and
 * queues it on a GorillaIntentManager. A single shared instance holds the application, the license
 * flags, the driver and vehicle ids and the intent manager. Each getInstance variant rewrites the
 * flags and application on that one object, and the manager is created lazily. Last known engine
 * data is loaded before each send and saved after the intent is queued.
 */
package com.sybetor.thirdparty;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.fc.vts.model.DigiDevice;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.model.StateDouble;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.Utilities;
import com.sybetor.thirdparty.model.DotLastKnownData;
import com.sybetor.thirdparty.model.DotSolutionIntent;
import com.sybetor.thirdparty.model.GorillaIntentFactory;
import com.sybetor.thirdparty.model.GorillaIntentManager;
import com.sybetor.thirdparty.model.GorillaIntentType;
import com.sybetor.util.ClockUtilities;

import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton, so every caller shares the ids, license flags and intent manager held here.
 */
public class GorillaDotSolution extends DotSolution {
    
    public static final String APP_PACKAGE_NAME = "com.trackit.eld";
    public static final String GORILLA_APP_NAME = "Trackit ELD/DVIR";
    private static final String TAG = GorillaDotSolution.class.getSimpleName();
    private static final String DOT_SOLUTION_NAME = com.torveren.model.common.DotSolution.VENDOR1.name();
    /**
     * One minute between engine-data sends when only DVIR is licensed, against two seconds when
     * HOS is licensed; getSendEngineDataInterval picks between them.
     */
    private static final long ENGINE_DATA_SEND_INTERVAL_DVIR_ONLY = 60000;
    private static final long ENGINE_DATA_SEND_INTERVAL = 2000;

    /**
     * Created eagerly and handed out by every factory method, so a later factory call changes the
     * application and flags that earlier holders see.
     */
    private static final GorillaDotSolution INSTANCE = new GorillaDotSolution();
    
    private static final String LOGIN_SUCCESSFUL =	"login_successful";
    private static final String LOGOUT_SUCCESSFUL =	"logout_successful";
    
    /**
     * Set by login and read statically through getInstanceDotDriverId; sendEngineData clears it
     * when the driver is logged out, so later intents carry no driver.
     */
    String dotDriverId;
    String dotVehicleId;
    
    private GorillaIntentManager gorillaIntentManager;


    private GorillaDotSolution() {
        Log.i(TAG, "Instance constructed");
    }

    /**
     * Resolves the TrackItApplication from the activity before storing it, then makes sure an
     * intent manager exists.
     */
    public static GorillaDotSolution getInstance(Activity activity, boolean hosLicense, boolean dvirLicense) {
        TrackItApplication trackItApplication = Utilities.getTrackItApplication(activity);
        INSTANCE.application = trackItApplication;
        INSTANCE.dvirLicense = dvirLicense;
        INSTANCE.hosLicense = hosLicense;
        INSTANCE.setGorillaIntentManagerIfNull(trackItApplication, hosLicense, dvirLicense);
        return INSTANCE;
    }

    /**
     * Synchronized so concurrent callers build only one manager. An existing manager is kept as
     * is, so it keeps the license flags it was first built with even if later calls pass different
     * ones.
     */
    private synchronized void setGorillaIntentManagerIfNull(TrackItApplication trackItApplication, boolean hosLicense, boolean dvirLicense) {
        if (gorillaIntentManager == null) {
            gorillaIntentManager = new GorillaIntentManager(trackItApplication, hosLicense, dvirLicense);
        }
    }

    /**
     * Leaves the manager untouched; sendEngineData creates it on first use if it is still null.
     */
    public static GorillaDotSolution getInstanceForSendingED(Application application, boolean hosLicense, boolean dvirLicense) {
        INSTANCE.application = application;
        INSTANCE.dvirLicense = dvirLicense;
        INSTANCE.hosLicense = hosLicense;
        return INSTANCE;
    }

    /**
     * Replaces the manager unconditionally, so a test can inject its own in place of one built
     * earlier.
     */
    static GorillaDotSolution getInstanceForTesting(Activity activity, boolean hosLicense, boolean dvirLicense, GorillaIntentManager gorillaIntentManager) {
        INSTANCE.application = Utilities.getTrackItApplication(activity);
        INSTANCE.dvirLicense = dvirLicense;
        INSTANCE.hosLicense = hosLicense;
        INSTANCE.gorillaIntentManager = gorillaIntentManager;
        return INSTANCE;
    }

    public static String getInstanceDotDriverId() {
        return INSTANCE.dotDriverId;
    }

    @Override
    public void login(JSONArray data, Activity activity) throws Exception {
    	showSolution(activity);
        if (data != null && data.length() == 1) {
            JSONObject dotJsonObj = data.getJSONObject(0);
            try {
            	dotDriverId = dotJsonObj.getString("driverId");
            	dotVehicleId = dotJsonObj.getString("vehicleId");
            } catch(Exception ex) {
                DotManager.sendResultBack("DOT Login", PluginResult.Status.ERROR, "no_valid_dot_conf", null);
                return;
            }
        } else {
            DotManager.sendResultBack("DOT Login", PluginResult.Status.ERROR, "no_valid_dot_conf", null);
            return;
        }
        
        // DOT driver is login successfully
        DotManager.sendResultBack(DOT_SOLUTION_NAME, PluginResult.Status.OK, LOGIN_SUCCESSFUL, null);
        DotManager.sendMalfunctionResultBack(PluginResult.Status.OK, false);
        // Saves the pre-login configuration with save set to true, so data can be sent under this
        // solution's name.
        saveHOSVariablesForSendDataBeforeLogin(activity, true);
    }
    
    @Override
    public void logout(JSONArray data, Activity activity) throws Exception {
        // DOT driver is logout successfully
        DotManager.sendResultBack(DOT_SOLUTION_NAME, PluginResult.Status.OK, LOGOUT_SUCCESSFUL, null);
        DotManager.sendMalfunctionResultBack(PluginResult.Status.OK, true);
        if (gorillaIntentManager == null) {
            return;
        }
        DotSolutionIntent<GorillaDotSolution> gorillaDotSolutionIntent = GorillaIntentFactory.createIntent(GorillaIntentType.LOGOUT, application, dotDriverId, dotVehicleId, this);
        gorillaIntentManager.put(gorillaDotSolutionIntent);
    }

    @Override
    public void populateHosData(final Activity activity) {

    }

    @Override
    public void showSolution(Activity activity) {
    	PackageManager pm = activity.getPackageManager();
        if (VersionSupport.isAppInstalled(APP_PACKAGE_NAME, pm))
        {
        	Intent intent = pm.getLaunchIntentForPackage(APP_PACKAGE_NAME);
        	if (intent != null)
        	{
        		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
        		activity.startActivity(intent);
        	}
        }
        else
        {
        	sendSolutionNotInstalledMessage(activity);
        }
    }

    @Override
    public void sendSolutionNotInstalledMessage(Activity activity) {
        // The app name is passed in as the argument of the translated not-installed message.
        String msg = Utilities.getLanguageHolder(activity).translate("application_0_not_installed", GORILLA_APP_NAME);
        DotManager.sendResultBack("DOT Init", PluginResult.Status.ERROR, msg, null);
    }

    @Override
    public void saveHOSVariablesForSendDataBeforeLogin(Context context, boolean save) {
        savePreLoginConfiguration(context, DOT_SOLUTION_NAME, hosLicense, dvirLicense, save);
    }

    @Override
    public void addShipment(String id) throws Exception {
    }

    @Override
    public void removeShipment(long shipmentId) throws Exception {
    }

    @Override
    public void shutdown(TrackItApplication trackItApplication) {
        try {
            gorillaIntentManager.stop();
        } catch (Exception e) {
            Log.e(TAG, "Exception while calling stop(), e="+e.getMessage());
        }
    }

    @Override
    public void sendEngineData(Context context) {
        loadKnownEngineDataValues(context);
        long currentTimeMillis = ClockUtilities.currentTimeMillis();
        TrakitLocation trakitLocation = getTrackitLocation();
        if (trakitLocation != null) {
            // Once the driver is logged out, the intent is built with a null driver and the stored
            // id stays cleared.
            if (isLoggedOut(context))
                dotDriverId = null;
            TrackItApplication trackItApplication = Utilities.getTrackItApplication(context);
            DotSolutionIntent<GorillaDotSolution> gorillaDotSolutionIntent = GorillaIntentFactory.createIntent(GorillaIntentType.VEHICLE_DATA, trackItApplication, dotDriverId, dotVehicleId, this);
            DigiDevice digiDevice = Utilities.getDigiDevice(context);
            setRpm(trackItApplication, digiDevice, gorillaDotSolutionIntent, currentTimeMillis);
            setVin(gorillaDotSolutionIntent, trakitLocation);
            setLatitudeAndLongitude(trakitLocation, gorillaDotSolutionIntent);
            setEngineHours(trakitLocation, gorillaDotSolutionIntent, digiDevice, currentTimeMillis, lastKnownData, true);
            setOdometer(trakitLocation, gorillaDotSolutionIntent, digiDevice, currentTimeMillis, lastKnownData, true);
            setSpeedAndIgnition(gorillaDotSolutionIntent, trakitLocation, currentTimeMillis, digiDevice);
            // Covers the case where only getInstanceForSendingED ran and no manager exists yet.
            setGorillaIntentManagerIfNull(trackItApplication, hosLicense, dvirLicense);
            gorillaIntentManager.put(gorillaDotSolutionIntent);
            // Runs after the queueing so that values updated by the engine-hours and odometer
            // steps are persisted.
            saveLastKnownEngineData(context);
            Log.i(TAG, "DOT:DEBUG sendEngineData "+gorillaDotSolutionIntent.getExtrasStr());
        } else {
            Log.i(TAG, "no location");
        }
    }

    /**
     * A missing road speed is sent as explicit nulls rather than left out. Ignition is false
     * whenever no device is available.
     */
    void setSpeedAndIgnition(DotSolutionIntent<GorillaDotSolution> intent, TrakitLocation trakitLocation, long currentTimeMillis, DigiDevice digiDevice) {
        if (trakitLocation.getRoadSpeed() != null) {
            intent.putExtra("Vehicle_Speed", trakitLocation.getRoadSpeed().doubleValue());
            intent.putExtra("Vehicle_Speed_Timestamp", currentTimeMillis);
        } else { // There might be cases where we do not have a speed
            intent.putExtra("Vehicle_Speed", (String) null);
            intent.putExtra("Vehicle_Speed_Timestamp", (String) null);
        }
        intent.putExtra("Ignition", digiDevice != null && digiDevice.getIgnitionOn());
        intent.putExtra("Ignition_Timestamp", currentTimeMillis);
    }

    void setLatitudeAndLongitude(TrakitLocation trakitLocation, DotSolutionIntent<GorillaDotSolution> gorillaDotSolutionIntent) {
        // Location is skipped only when both coordinates are exactly zero; latitude 0 with
        // longitude 10 is still sent.
        if (trakitLocation.getLongitude() != 0 || trakitLocation.getLatitude() != 0) {
            Long locationTime = trakitLocation.getTime();
            gorillaDotSolutionIntent.putExtra("GPS_Latitude", trakitLocation.getLatitude());
            gorillaDotSolutionIntent.putExtra("GPS_Longitude", trakitLocation.getLongitude());
            gorillaDotSolutionIntent.putExtra("GPS_Timestamp", locationTime);
            gorillaDotSolutionIntent.putExtra("GPS_Heading", (double) trakitLocation.getBearing());
        }
    }

    void setVin(DotSolutionIntent<GorillaDotSolution> gorillaDotSolutionIntent, TrakitLocation trakitLocation) {
        gorillaDotSolutionIntent.putExtra("VIN", trakitLocation.getVin());
    }

    /**
     * RPM is added only with the WVA license and a device present. A missing reading is sent as 0
     * with a null timestamp.
     */
    void setRpm(TrackItApplication trackItApplication, DigiDevice digiDevice, DotSolutionIntent<GorillaDotSolution> gorillaDotSolutionIntent, long currentTimeMillis) {
        if (trackItApplication.hasWvaLicense() && digiDevice != null) {
            StateDouble rpm = digiDevice.getEngineRPM();
            if (rpm == null) {
                gorillaDotSolutionIntent.putExtra("Engine_RPM", 0);
                gorillaDotSolutionIntent.putExtra("Engine_RPM_Timestamp", (String) null);
            } else {
                gorillaDotSolutionIntent.putExtra("Engine_RPM", rpm.getValue());
                // Use the reading's own timestamp when known, otherwise the current time
                long engineRPMTimestamp = rpm.getTimestampInMillis().longValue() != 0L ? rpm.getTimestampInMillis().longValue() : currentTimeMillis;
                gorillaDotSolutionIntent.putExtra("Engine_RPM_Timestamp", engineRPMTimestamp);
            }
        }
    }

    /**
     * Loads the persisted data once; later sends reuse and update this in-memory copy.
     */
    private synchronized void loadKnownEngineDataValues(Context context) {
        if(lastKnownData==null) {
            lastKnownData = new DotLastKnownData(context);
        }
    }
    synchronized void saveLastKnownEngineData(Context context) {
        saveLastKnownData(context, lastKnownData);
    }

    @Override
    public long getSendEngineDataInterval() {
        // With hosLicense true this returns 2000 ms, and otherwise 60000 ms, even when no DVIR
        // license is held either.
        return (hosLicense) ? ENGINE_DATA_SEND_INTERVAL : ENGINE_DATA_SEND_INTERVAL_DVIR_ONLY;
    }

    @Override
    public boolean hasConfiguration() {
        // Only checks that the external app is installed. It reads the stored application, so a
        // factory method must have run first.
        return VersionSupport.isAppInstalled(APP_PACKAGE_NAME, application.getPackageManager());
    }

    public boolean isDvirLicenseOnly() {
        // True only for DVIR without HOS; both licenses together give false.
        return !this.hosLicense && this.dvirLicense;
    }

    /**
     * Static, so it can be used with any intent and last-known data. Nothing is added when the
     * offset calculation yields null. sendEngineData always passes true for newRulesCalculation.
     */
    public static void setEngineHours(TrakitLocation trakitLocation, DotSolutionIntent<GorillaDotSolution> dotSolutionIntentGorilla, DigiDevice digiDevice, long currentTimeMillis, DotLastKnownData lastKnownData, boolean newRulesCalculation) {
        Double engineDataEngineHoursWithOffset = getEngineDataEngineHoursWithOffset(digiDevice, trakitLocation, lastKnownData, newRulesCalculation);
        if (engineDataEngineHoursWithOffset != null) {
            dotSolutionIntentGorilla.putExtra("Engine_Hours", engineDataEngineHoursWithOffset);
            dotSolutionIntentGorilla.putExtra("Engine_Hours_Timestamp", currentTimeMillis);
        }
    }

    /**
     * Same pattern as setEngineHours: odometer and timestamp are added together or not at all.
     */
    public static void setOdometer(TrakitLocation trakitLocation, DotSolutionIntent<GorillaDotSolution> dotSolutionIntentGorilla, DigiDevice digiDevice, long currentTimeMillis, DotLastKnownData lastKnownData, boolean newRulesCalculation) {
        Double engineDataOdometerWithOffset = getEngineDataOdometerWithOffset(digiDevice, trakitLocation, lastKnownData, newRulesCalculation);
        if (engineDataOdometerWithOffset != null) {
            dotSolutionIntentGorilla.putExtra("Odometer", engineDataOdometerWithOffset);
            dotSolutionIntentGorilla.putExtra("Odometer_Timestamp", currentTimeMillis);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void disable() {}
}
