/*
 * Holds process-wide state as public and private static fields that screens, services and
 * receivers read and write directly, with no instance ever needed. Most fields are plain; the
 * server context, socket URL and cloud vehicle number go through setters that store the value, log
 * it and then call ServerCommunicationManager.redirect so communication follows the change. The
 * derived checks combine isTrackIt3P, continuousLocationTrackingEnabledForDevice, ISEDataService
 * and DotManager to decide whether data is sent and whether the GPS listener runs. The nested
 * BatteryVariables supply the thresholds that BatteryInfoReceiver reads on every battery
 * broadcast.
 */
package com.sybetor;

import android.content.Context;
import android.media.SoundPool;

import com.fc.vts.model.Unit;
import com.torveren.model.server.DvirUnresolvedDefectConfigDTO;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.sybetor.deviceservercommunication.ServerCommunicationManager;
import com.sybetor.json.JsonRegion;
import com.sybetor.logger.Log;
import com.sybetor.preload.IgnoreGeofenceChecker;
import com.sybetor.service.TrackItServiceClient;
import com.sybetor.thirdparty.DotManager;
import com.sybetor.thirdparty.ISEDataService;
import com.sybetor.util.WorkIds;

import java.util.concurrent.ConcurrentHashMap;

import org.apache.cordova.CallbackContext;

/**
 * This class contains all the variables set things, so all the main screens
 * can access these variables and read/write values.
 */
public class AppVariables {

    private static final String TAG = AppVariables.class.getSimpleName();

    /** Used for interacting with external third party app */
    public static EDInterface edInterface;
    public static TrackItServiceClient trackItServiceClient;

    /**
     * the hosted server we are connecting with
     */
    private static String context;

    /**
     * this becomes the tablet address in the case of tablet comm
     */
    private static String socketUrl;
    /**
     * Written directly because it has no setter, so changing it does not trigger the redirect that
     * setSocketUrl performs.
     */
    public static int socketPort;

    /**
     * this is the number painted on the side of a vehicle
     */
    private static String vehicleNum;
    /**
     * Kept apart from vehicleNum; only this one's setter triggers a redirect, so changing the
     * plain vehicle number alone does not reroute communication.
     */
    private static String awsVehicleNum;

    /**
     * Configuration needed to use Unified Pre and Post DVIR Inspections
     */
    private static DvirUnresolvedDefectConfigDTO dvirUnresolvedDefectConfigDTO;

    /**
     * The ports on the server to connect to
     */
    public static int orion;
    public static int polaris;
    public static int bellatrix;
    public static int pollux;
    public static int capella;
    public static int procyon;
    public static int arcturus;

    /**
     * The command codes used in orion communication
     */
    public static final char CMD_LOGIN       = 'B';
    public static final char CMD_FIND_VEH    = 'V';
    public static final char CMD_GPSFIX      = 'G';
    public static final char CMD_DRIVER_PERFORMANCE      = '+';
    /**
     * Its setter logs the value but, unlike the context and socket setters, does not redirect
     * server communication.
     */
    private static String trackitUrl;
    /**
     * Public although it has a getter and setter, so writes may come through either path and both
     * reach this same field.
     */
    public static String employeeNumber;
    public static String employeeName;
    public static Integer vehicleId;
    public static Integer phoneId;
    public static Integer employeeId;

    /**
     * Starts as MILE through Constants.DEFAULT_ODOMETER_UOM until replaced.
     */
    public static Unit preferredOdometerUOM = Constants.DEFAULT_ODOMETER_UOM;

    /**
     * These three start at -1, outside any real speed or delay, until configuration assigns them.
     */
    public static Integer gpsSpeedThresholdInMPH = -1;
    public static Integer gpsSpeedOnDelayInSeconds = -1;
    public static Integer gpsSpeedOffDelayInSeconds = -1;

    public static long activeWorkId = 0;
    public static int languageId = -1;

    public static boolean isDcmCalculationsOnTablet;
    public static Double engineHoursOffset;
    public static Double odometerOffset;
    public static boolean isLanguageUpToDate;
    public static JsonRegion region;
    public static ImmutableList<StatusDTO> statuses;

    /**
     * A ConcurrentHashMap so entries can be written and read from different threads without extra
     * locking.
     */
    public static ConcurrentHashMap<Integer,Boolean> soundReady = new ConcurrentHashMap<>();
    public static SoundPool soundPool;
    public static String deviceSoundOnTicket;
    public static String deviceSoundOnTicketCancel;
    /**
     * Starts as an empty string rather than null, so getSessionId returns non-null until a caller
     * sets null.
     */
    private static String sessionId = "";
    public static boolean hasVoip;

    /**
     * This is a time when the last driver performance message was sent.
     */
    public static long lastDriverPerformanceTime = 0;
    /**
     * Null until assigned, so readers unboxing it must check for null first.
     */
    public static Integer workVersion = null;

    /**
     * Final, so the shared WorkIds object is never replaced, though its own contents can still
     * change.
     */
    public static final WorkIds workIds = new WorkIds();

    public static boolean isTrackIt3P = false;

    public static boolean hasKnoxLicenseConfigured = false;


    public static String lastLaunched3rdParty;
    public static boolean loggingOut = false;

    /**
     * Boolean to keep track if current state of device is inMotion
     */
    public static boolean inMotion = false;

    public static boolean movingShowMessage = false;
    public static boolean movingAllowAlerts = false;
    public static boolean movingAllowSounds = false;
    public static boolean autoStartNavigation = false;
    public static boolean communicateToServer = false;
    public static boolean loggedIn = false;

    public static boolean needBTConnect;

    /**
     * Each volume starts at -1, outside any real stream volume, until assigned.
     */
    public static Integer alarmVolume = -1;
    public static Integer notificationVolume = -1;
    public static Integer musicVolume = -1;
    public static Integer ringVolume= -1;
    public static Integer systemVolume = -1;

    public static boolean inForeground = true;
    public static boolean continuousLocationTrackingEnabledForDevice = false;
    public static boolean continuousLocationTrackingStartedAtLogout = false;

    public static boolean useWifiDirect = true;
    public static final long WIFI_DIRECT_CONNECTION_THRESHOLD = 10 * 1000;  // 10 seconds in millis

    public static boolean skipGpsFixAdd = false;

    /**
     * One shared checker for the whole process; the reference is final.
     */
    public static final IgnoreGeofenceChecker ignoreChecker = new IgnoreGeofenceChecker();

    /**
     * Returns the server context string, not an Android Context, despite sharing a name with the
     * Context parameter of setContext.
     */
    public static String getContext() {
        return context;
    }

    public static String getSocketUrl() {
        return socketUrl;
    }

    /**
     * @return Vehicle num used for communication with older servers
     */
    public static String getVehicleNum() {
        return vehicleNum;
    }

    /**
     * @return Vehicle num used for communication with Cloud
     */
    public static String getAwsVehicleNum() {
        return awsVehicleNum;
    }

    public static DvirUnresolvedDefectConfigDTO getDvirUnresolvedDefectConfigDTO() {
        return dvirUnresolvedDefectConfigDTO;
    }

    public static String getTrackitUrl() {
        return trackitUrl;
    }

    public static String getEmployeeNumber() {
        return employeeNumber;
    }

    public static void setEmployeeNumber(String employeeNumber) {
        AppVariables.employeeNumber = employeeNumber;
    }

    public static String getEmployeeName() {
        return employeeName;
    }

    public static void setEmployeeName(String employeeName) {
        AppVariables.employeeName = employeeName;
    }

    public static Integer getPhoneId() {
        return phoneId;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String sessionId) {
        AppVariables.sessionId = sessionId;

    }

    /**
     * The field is assigned before redirect is called; reversing the order would let redirect run
     * while getContext still returns the old value.
     */
    public static void setContext(Context appContext, String context) {
        AppVariables.context = context;
        Log.i(TAG, "setContext to " + context);
        ServerCommunicationManager.redirect(appContext);

    }

    /**
     * Only stores and logs the number; unlike setSocketUrl and setAwsVehicleNum it does not call
     * ServerCommunicationManager.redirect.
     */
    public static void setVehicleNum(Context appContext, String vehicleNum) {
        AppVariables.vehicleNum = vehicleNum;
        Log.i(TAG, "setVehicleNum to " + vehicleNum);

    }

    public static void setSocketUrl(Context context, String socketUrl) {
        AppVariables.socketUrl = socketUrl;
        Log.i(TAG, "setSocketUrl to " + socketUrl);
        ServerCommunicationManager.redirect(context);

    }

    public static void setAwsVehicleNum(Context context, String awsVehicleNum) {
        AppVariables.awsVehicleNum = awsVehicleNum;
        Log.i(TAG, "setAwsVehicleNum to " + awsVehicleNum);
        ServerCommunicationManager.redirect(context);
    }

    public static void setTrackitUrl(String trackitUrl) {
        AppVariables.trackitUrl = trackitUrl;
        Log.i(TAG, "setTrackitUrl to " + trackitUrl);
    }

    public static void setDvirUnresolvedDefectConfigDTO(DvirUnresolvedDefectConfigDTO dvirUnresolvedDefectConfigDTO) {
        AppVariables.dvirUnresolvedDefectConfigDTO = dvirUnresolvedDefectConfigDTO;
        Log.i(TAG, "setDvirUnresolvedDefectConfigDTO to " + dvirUnresolvedDefectConfigDTO);
    }

    /**
     * If continuous location tracking is enabled for device and the current app is not MDM app (TrackIt3P)
     * then this method returns true
     */
    private static boolean isContinuousTrackingEnabled() {
        // Example: continuous tracking enabled for the device but isTrackIt3P true gives false;
        // both flags must line up for true.
        return !isTrackIt3P && continuousLocationTrackingEnabledForDevice;
    }

    public static boolean isUsingHosOrDvir() {
        // True when either source is active; DotManager being initialized is enough even without
        // ISEDataService.
        return ISEDataService.isUsingIseHosOrDvir() || DotManager.isInitialized();
    }

    /**
     * This method should be used in conditions when data is sent to server
     */
    public static boolean isCommunicateToServer() {
        // Reads the continuous tracking flags, not the public communicateToServer field, so
        // setting that field has no effect on this result.
        return isContinuousTrackingEnabled();
    }

    /**
     * This method should be used only in conditions when location listener is listening for GPS fixes
     */
    public static boolean gpsListenerShouldRun() {
        // Example: with isTrackIt3P true the tracking check fails, yet an initialized DotManager
        // still makes this true and keeps the listener running.
        return isContinuousTrackingEnabled() || isUsingHosOrDvir();
    }

    public static void setSkipGpsFixAdd(boolean _skipGpsFixAdd) {
        skipGpsFixAdd = _skipGpsFixAdd;
    }

    public static boolean getSkipGpsFixAdd() {
        return skipGpsFixAdd;
    }


    /**
     * BatteryInfoReceiver reads these on each broadcast: sample time and overheating duration are
     * seconds it multiplies by 1000, and the temperature thresholds are compared against whole
     * degrees Celsius.
     */
    public static class BatteryVariables {
        /* battery */
        public final static Object batteryCallbackLock = new Object();
        public static CallbackContext batteryCallbackContext;
        public static boolean batteryTrackingEnabled;
        public static int batteryTrackingSampleTimeSeconds;
        public static int batteryTrackingSampleLimit;
        public static int batteryTrackingTempThreshold;
        public static int batteryTrackingVoltageThreshold;
        /**
         * A value of zero or below turns the overheating check off entirely in
         * BatteryInfoReceiver.
         */
        public static int batteryOverheatingTempThresholdInCelsius;
        public static int batteryOverheatingTempDurationInSeconds;

        public static final String ACTION_SHUTDOWN = "com.torveren.trackitsystem.shutdown";
        /**
         * BatteryInfoReceiver looks this package up through the PackageManager and passes whether
         * it is installed to Battery.batteryOverheating.
         */
        public static final String TRACKIT_SYSTEM_APP = "com.torveren.trackitsystem";
    }

    public static class DayNightMode {
        public final static Object cbDayNightModeCallbackLock = new Object();
        public static CallbackContext dayNightModeCallbackContext;
        public static int nightModeUserSetting;
        public static boolean inNightMode = false;

        /**
         * Day Night Mode Values
         */
        public static final int DAY_NIGHT_MODE_OFF = 0;
        public static final int DAY_NIGHT_MODE_ON = 1;
        public static final int DAY_NIGHT_MODE_AUTO = 2;

        public static final int LUMEN_LEVEL_THRESHOLD = 10;
        public static final int DAY_NIGHT_MODE_THRESHOLD_TIME_IN_MILLIS = 7000;
        public static final int READINGS_THRESHOLD = 2;

        private static DayNightMode instance;
    }
}
