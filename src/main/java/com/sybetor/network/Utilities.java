package com.sybetor.network;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.WindowManager;

import com.fc.vts.TelematicService;
import com.fc.vts.model.DigiDevice;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.HttpHeader;
import com.fc.vts.util.JSONObject;
import com.sybetor.AppVariables;
import com.sybetor.R;
import com.sybetor.TrackItActivity;
import com.sybetor.TrackItApplication;
import com.sybetor.boundservice.ESMServiceConnection;
import com.sybetor.database.GPSFixDB;
import com.sybetor.json.JsonGPSFix;
import com.sybetor.logger.Log;
import com.sybetor.monitor.Monitor;
import com.sybetor.network.security.ApiManager;
import com.sybetor.network.security.ApiSecurityManager;
import com.sybetor.permission.PrivilegeHolder;
import com.sybetor.service.ObserveService;
import com.sybetor.service.ServiceUtil;
import com.sybetor.service.TrackItService;
import com.sybetor.thirdparty.ISEDataService;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.LanguageHolder;
import com.sybetor.util.SsIdUtil;
import com.sybetor.util.healthstate.EDCDeviceState;
import com.sybetor.util.healthstate.EDCDeviceStateUtilities;
import com.sybetor.util.healthstate.EsmDataState;
import com.sybetor.util.healthstate.EsmState;
import com.sybetor.util.healthstate.HealthStateCoordinator;

import java.util.List;
import java.util.Map;

import org.apache.cordova.CordovaInterface;

public class Utilities {

    private static final String TAG = Utilities.class.getSimpleName();

    private Utilities() {
    }

    private static final String DEVICE_ID = "deviceId";
    private static final String AUTH_KEY = "authKey";

    public static com.sybetor.TrackItApplication getTrackItApplication(Context context) {
        // A null context gives null; a non-null context whose application is not
        // TrackItApplication throws ClassCastException.
        return (null == context) ? null
                : (com.sybetor.TrackItApplication) context.getApplicationContext();
    }

    public static com.sybetor.TrackItApplication getTrackItApplication(Activity activity) {
        return (null == activity) ? null
                : (com.sybetor.TrackItApplication) activity.getApplicationContext();
    }

    public static com.sybetor.TrackItActivity getTrackItActivity(Context context) {
        // All getters below return null when the context is null, so callers must null-check their
        // results.
        com.sybetor.TrackItApplication application = getTrackItApplication(context);
        return (null == application) ? null
                : application.getActivity();
    }

    public static DigiDevice getDigiDevice(Context context) {
        com.sybetor.TrackItApplication application = getTrackItApplication(context);
        return (null == application) ? null
                : application.getDigiDevice();
    }

    public static EsmState getEsmState(Context context) {
        com.sybetor.TrackItApplication application = getTrackItApplication(context);
        return (null == application) ? null
                : application.getEsmState();
    }

    public static EsmDataState getEsmDataState(Context context) {
        com.sybetor.TrackItApplication application = getTrackItApplication(context);
        return (null == application) ? null
                : application.getEsmDataState();
    }

    public static Monitor getTimeoutMonitor(Context context) {
        com.sybetor.TrackItApplication application = getTrackItApplication(context);
        return (null == application) ? null
                : application.getTimeoutMonitor();
    }

    /**
     * Unregister a monitor and remove from timeoutMonitor object.
     *
     * @param context context
     * @param key     the key for the monitor map
     */
    public static void unregisterMonitor(Context context, String key) {
        // Nothing is done when no monitor is available.
        Monitor timeoutMonitor = getTimeoutMonitor(context);
        if (timeoutMonitor != null) {
            timeoutMonitor.unregister(key);
        }
    }

    public static HealthStateCoordinator getHealthStateCoordinator(Context context) {
        com.sybetor.TrackItApplication application = getTrackItApplication(context);
        return (null == application) ? null
                : application.getHealthStateCoordinator();
    }

    public static PrivilegeHolder getPrivilegeHolder(Context context) {
        com.sybetor.TrackItApplication application = getTrackItApplication(context);
        return (null == application) ? null
                : application.getPrivilegeHolder();
    }

    /**
     * Clear the keep-screen-on flag of the cordova activity window.
     *
     * @param cordova the cordova interface
     */
    public static void stopApp(CordovaInterface cordova) {
        // The final copy lets the anonymous Runnable capture the interface.
        final CordovaInterface cordovaActivity = cordova;
        // Window flags may only be changed on the UI thread, so the change is posted to the
        // activity's thread.
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cordovaActivity.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }

    /**
     * When a broadcast receiver intent is implicit,
     * this method can be used to resolve the intent to explicit and send it.
     *
     * @param context context
     * @param intent  intent (implicit)
     */
    public static void sendBroadcastFromImplicitIntent(Context context, Intent intent) {
        // Each matching receiver gets its own copy of the intent with an explicit component, so
        // receivers in other packages are reached one by one instead of through a single implicit
        // broadcast.
        List<ResolveInfo> infoList = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        for (ResolveInfo receiver : infoList) {
            // The copy keeps the caller's intent unchanged; setting the component on it would pin
            // every later send to the first receiver.
            Intent clonedIntent = new Intent(intent);
            clonedIntent.setComponent(new ComponentName(receiver.activityInfo.applicationInfo.packageName, receiver.activityInfo.name));
            context.sendBroadcast(clonedIntent);
        }
    }

    /**
     * DEBUG method.
     *
     * @param context the app context
     * @param msgType the DebugMessageTypes
     * @param msg     The message.
     */
    public static void sendDebugMessage(Context context, int msgType, String msg) {
        // A debug message is stored as a GPS fix row with flags set, so it travels through the
        // same database and upload path as real fixes.
        JsonGPSFix debugFix = new JsonGPSFix();
        // Latitude, longitude and heading of -1 mark the row as carrying no real position.
        debugFix.setLat(-1.0);
        debugFix.setLon(-1.0);
        debugFix.setHeading(-1);
        debugFix.setError(false);
        debugFix.setDebugMsg(true);
        debugFix.setDebugMsgType(msgType);
        debugFix.setDebugMessage(msg);
        // The timestamp comes from ClockUtilities rather than System.currentTimeMillis, so it
        // follows the app's own clock.
        debugFix.setTimestamp(ClockUtilities.currentTimeMillis());
        GPSFixDB db = new GPSFixDB(context);
        db.insert(debugFix);
    }

    /**
     * Check whether an activity can handle the intent.
     *
     * @param context context
     * @param intent  intent
     * @return the result
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        // Only activities that accept the default category are counted, matching what
        // startActivity would resolve.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * Process the forget network method.
     *
     * @param context   context
     * @param ssid      the ssid network
     * @param isSuccess result
     */
    public static void forgetNetworkResult(Context context, String ssid, boolean isSuccess) {
        DigiDevice digiDevice = Utilities.getDigiDevice(context);
        // Only EDC Wi-Fi SSIDs change the device state; other networks and a missing device are
        // ignored.
        if (digiDevice != null && SsIdUtil.isEDCWifiAddress(ssid)) {
            EDCDeviceState edcDeviceState = digiDevice.getEdcDeviceState();
            // The flag is set to the value of isSuccess.
            if (isSuccess) {
                EDCDeviceStateUtilities.updateFailedToForgetEDCWifi(edcDeviceState, true);
            } else {
                EDCDeviceStateUtilities.updateFailedToForgetEDCWifi(edcDeviceState, false);
            }
        }
    }

    /**
     * Get NetworkManager
     *
     * @param context context
     * @return NetworkManager or null if application is not available
     */
    public static NetworkManager getNetworkManager(Context context) {
        com.sybetor.TrackItApplication application = getTrackItApplication(context);
        NetworkManager networkManager = null;
        if (application != null) {
            networkManager = application.getNetworkManager();
        }

        return networkManager;
    }

    /**
     * Get ApiSecurityManager
     *
     * @param context the context
     * @return the ApiSecurityManager
     */
    public static ApiSecurityManager getApiSecurityManager(Context context) {
        com.sybetor.TrackItApplication application = Utilities.getTrackItApplication(context);
        ApiSecurityManager apiSecurityManager = null;
        if (application != null) {
            apiSecurityManager = application.getApiSecurityManager();
        }
        return apiSecurityManager;
    }

    /**
     * Get CRC Header
     *
     * @param context  the context
     * @param url      the url
     * @param instance the HttpClient
     * @return the CRC header
     */
    public static HttpHeader getDeviceTokenHeader(Context context, String url, HttpClient instance) {
        // The token is built over the absolute URL from the client, so the same relative path
        // gives a different header for each base URL.
        Log.i(TAG, "crc '" + instance.getAbsoluteUrlString(url) + "'");
        return getDeviceTokenHeader(context, instance.getAbsoluteUrlString(url));
    }

    /**
     * Get CRC header.
     *
     * @param context the context
     * @param url     the url
     * @return the CRC Header.
     */
    public static HttpHeader getDeviceTokenHeader(Context context, String url) {
        // Returns null when the application or its security manager is missing, or when reading
        // the keys or building the header throws; callers must handle a request with no token
        // header.
        ApiSecurityManager apiSecurityManager = getApiSecurityManager(context);

        if (apiSecurityManager != null) {
            try {
                // The key map is read under the "deviceId" and "authKey" names; a missing entry
                // passes null on to the security manager.
                Map<String, String> keys = ApiManager.getDeviceAuthKey(context);
                return apiSecurityManager.getDeviceTokenHeader(keys.get(DEVICE_ID), keys.get(AUTH_KEY), url);
            } catch (Exception e) {
                // The exception message may be null; it is only logged, and the method then
                // returns null.
                Log.e(TAG, e.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Get the EDC deviceState
     *
     * @param context the context
     * @return the EDCDeviceState
     */
    public static EDCDeviceState getEdcDeviceState(Context context) {
        DigiDevice digiDevice = getDigiDevice(context);

        return (null == digiDevice) ? null : digiDevice.getEdcDeviceState();
    }

    public static ESMServiceConnection getEsmServiceConnection(Context context) {
        com.sybetor.TrackItApplication application = getTrackItApplication(context);
        return (null == application) ? null : application.getEsmServiceConnection();
    }

    /**
     * Get LanguageHolder
     *
     * @param context the context
     * @return LanguageHolder
     */
    public static LanguageHolder getLanguageHolder(Context context) {
        com.sybetor.TrackItApplication application = getTrackItApplication(context);
        return (null == application) ? null : application.getLanguageHolder();
    }

    /**
     * Get translation
     *
     * @param context the context
     * @param key     the key
     * @return the translated value.
     */
    public static String getTranslation(Context context, String key) {
        LanguageHolder languageHolder = Utilities.getLanguageHolder(context);
        // With no language holder, the key itself is returned as the text, so callers always get a
        // non-null string for a non-null key.
        return (languageHolder != null) ? languageHolder.translate(key) : key;
    }

    /**
     * Check if running on API level 29 or higher
     *
     * @return boolean
     */
    public static boolean isApi29() {
        // Build.VERSION_CODES.Q is API level 29.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }


    /**
     * Check if 3rd party app has been explicitly logged out
     *
     * @param context The application context
     * @param service The service to stop when logged out
     * @return True if 3rd party app is logged out false otherwise
     */
    public static boolean is3PAppLoggedOut(Context context, Service service) {
        // Outside the third-party build this is always false and the service keeps running.
        if (AppVariables.isTrackIt3P) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.file_key),
                    Context.MODE_PRIVATE);

            //Check if the user explicitly logged out
            if (sharedPreferences.getBoolean(context.getString(R.string.logout_key), false)) {
                // Stop the service
                stopService(service);
                return true;
            }
        }
        return false;
    }

    /**
     * Stop foreground service and remove from the foreground
     *
     * @param service The service to the stopped
     */
    public static void stopService(Service service) {
        // Removing the foreground notification before stopSelf ensures no notification is left
        // behind after the service stops.
        service.stopForeground(true);
        service.stopSelf();
    }

    /**
     * Check if service is running
     *
     * @param context      The application context
     * @param serviceClass The service class
     * @return True if service running false otherwise
     */
    private static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Integer.MAX_VALUE asks for every running service so none is missed; on newer
            // platforms this call may report only this app's own services.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                // Matching is by fully qualified class name, so a service of the same simple name
                // in another package does not count.
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Only in the third-party build; each service found running is started again with a fresh
     * start request, and services that are not running are left stopped.
     */
    public static void restartAllRunningServices(Context context) {
        if (AppVariables.isTrackIt3P) {
            if (isServiceRunning(context, TrackItService.class)) {
                ServiceUtil.startService(context, new Intent(context, TrackItService.class));
            }

            if (isServiceRunning(context, ObserveService.class)) {
                // ObserveService is reached by this action string pinned to the package, not by
                // its class, so the request stays inside this app.
                Intent serviceIntent = new Intent("com.fc.serviceintent.foreground");
                serviceIntent.setPackage("com.sybetor");
                ServiceUtil.startService(context, serviceIntent);
            }

            if (isServiceRunning(context, TelematicService.class)) {
                TelematicService.startTelematicService(context);
            }

            if (isServiceRunning(context, ISEDataService.class)) {
                ServiceUtil.startService(context, new Intent(context, ISEDataService.class));
            }
        }
    }

    /**
     * The JSON text takes the place of the URL argument; a null object passes a null string
     * through.
     */
    public static HttpHeader getDeviceTokenHeader(Context cx, JSONObject jsonObject) {
        return getDeviceTokenHeader(cx, (jsonObject == null) ? null : jsonObject.toString());
    }
}
