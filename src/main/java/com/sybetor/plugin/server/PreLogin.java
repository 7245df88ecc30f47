/*
 * Handles the app's prelogin request from the Cordova web layer and answers with either a prelogin
 * response string or an error key. execute throttles calls under a shared lock, strips an optional
 * "enforced" prefix, checks the argument count and hands the work to a PreLoginThread. The thread
 * stores server and company settings in AppVariables, checks the clock, and starts the GPS
 * listener once per process. It then reuses a cached response from LoginProcessDB or fetches a
 * fresh one, applies the response's settings, and reports exactly one result on the callback. The
 * thread, startGPSListener and setContinuousTracking share the same SharedPreferences file,
 * including the continuous-tracking flag.
 */
package com.sybetor.plugin.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.amazonaws.util.StringUtils;
import com.torveren.model.server.DeviceInfoDTO;
import com.torveren.model.server.DeviceInfoPairDTO;
import com.torveren.model.server.DriverDTO;
import com.torveren.model.server.LanguageCheckDTO;
import com.torveren.model.server.PreLoginDTO;
import com.torveren.model.server.PreLoginRetDTO;
import com.torveren.model.transport.JsonTransporter;
import com.google.gson.Gson;
import com.sybetor.AppVariables;
import com.sybetor.Constants;
import com.sybetor.R;
import com.sybetor.TrackItApplication;
import com.sybetor.crashreport.TopExceptionHandler;
import com.sybetor.database.LoginProcessDB;
import com.sybetor.enums.ClockSkewState;
import com.sybetor.json.JsonDeviceInfoPair;
import com.sybetor.json.LanguageCheck;
import com.sybetor.logger.Log;
import com.sybetor.network.AuthenticateClock;
import com.sybetor.network.Utilities;
import com.sybetor.network.Utils;
import com.sybetor.network.security.ApiEndpoint;
import com.sybetor.network.security.ApiManager;
import com.sybetor.revisednetwork.WifiEnableClassification;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.EDUtilities;
import com.sybetor.util.HTTPMessageUtil;
import com.sybetor.util.healthstate.CpuStatusHealthUtilities;
import com.sybetor.util.healthstate.EDCDeviceStateUtilities;
import com.sybetor.util.healthstate.PermissionsHealthUtilities;
import com.sybetor.util.healthstate.ThermalStatusHealthUtilities;
import com.sybetor.watchdog.WatchDogIntentSender;

import java.net.HttpURLConnection;
import java.util.Calendar;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each action is answered on its CallbackContext: at once for reset, throttled and rejected calls,
 * and later from a PreLoginThread for accepted prelogin calls.
 */
public class PreLogin extends CordovaPlugin{
    /**
     * Action names from the web layer. Either prelogin action may carry the ENFORCED prefix, which
     * forces a server call instead of the cached response.
     */
    static final String RESET = "reset";
    static final String SEND_PRELOGIN = "sendPrelogin";
    static final String SEND_PRELOGIN_WITH_LANGUAGE = "sendPreloginWithLanguage";

    /**
     * Key in the prelogin response JSON and also in SharedPreferences, so a value saved by
     * setContinuousTracking is what startGPSListener reads at the next process start.
     */
    static final String CONTINUOUS_LOCATION_TRACKING_ENABLED = "cltEnabled";

    private static final String TAG = PreLogin.class.getSimpleName();
    /**
     * Fixed settings passed to initializeGpsListener in startGPSListener.
     */
    private static final int ACCURACY_THRESHOLD = 200;
    private static final int FIX_INTERVAL = 3600;
    private static final int TRANSMISSION_INTERVAL = 3600;

    /**
     * Accepted argument counts: sendPrelogin takes 6 or 7 arguments and sendPreloginWithLanguage
     * takes 7 or 8. The seventh argument (index 6) is the driver or the language, depending on the
     * action and the count.
     */
    static final int MAX_WITHOUT_LANGUAGE_ARGS_LENGTH = 7;
    static final int MAX_WITH_LANGUAGE_ARGS_LENGTH = 8;
    static final int HOSTNAME_ARG_INDEX = 0;
    static final int PHONE_NUM_ARG_INDEX = 1;
    static final int VERSION_ARG_INDEX = 2;
    static final int CONTEXT_ARG_INDEX = 3;
    static final int PORT_ARG_INDEX = 4;
    static final int TRACKIT_URL_ARG_INDEX = 5;
    static final int DRIVER_ARG_INDEX = 6;
    static final int LANGUAGE_DEFAULT_ARG_INDEX = 6;
    static final String LAST_LOGGED_IN_PHONE_ID_KEY = "last_logged_in_phone_id_key";

    /**
     * Minimum gap in milliseconds between two accepted calls, compared against lastCalledTime.
     */
    private static final int PRELOGIN_IGNORE_THRESHOLD = 2000;
    /**
     * Static, so the throttle covers every PreLogin instance in the process. It is read and
     * written only while preloginLock is held.
     */
    private static long lastCalledTime;
    private static Object preloginLock = new Object();
    static final String ENFORCED = "enforced";
    /**
     * Set to true after the first startGPSListener call and never reset, so the listener setup
     * runs at most once per process.
     */
    private static boolean initializingGPSListener;

    /**
     * Returns true when the action was handled, including throttled calls, which get an error on
     * the callback. Returns false for unknown actions or wrong argument counts, and then no thread
     * is started.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        // The throttle check and update happen under one lock, so two near-simultaneous calls
        // cannot both pass.
        synchronized (preloginLock) {
            long current = ClockUtilities.currentTimeMillis();
            if (PreLogin.RESET.equals(action)) {
                // Moves the last-call time back by the full threshold so the next call passes the
                // check. For example, a reset at time T makes a call at T+1 give a gap of 2001 ms.
                lastCalledTime = current - PRELOGIN_IGNORE_THRESHOLD;
                callbackContext.success();
                return true;
            }
            // Example: a call 1500 ms after the last accepted one gives 1500 < 2000, so it is
            // rejected, and lastCalledTime stays the same.
            if (current - lastCalledTime < PRELOGIN_IGNORE_THRESHOLD) {
                Log.i(TAG, "call to prelogin too close to previous call. Last call: " + lastCalledTime
                        + ", current time: " + ClockUtilities.currentTimeMillis());
                callbackContext.error("prelogin called too recently");
                return true;
            }
            // This runs before the action name is checked, so any non-reset call that passes the
            // throttle restarts the 2000 ms window, even one that then returns false.
            lastCalledTime = current;
        }
        // Clears the logout flags before the thread starts, so the services are treated as logged
        // in again.
        AppVariables.loggingOut = false;

        TrackItApplication trackItApplication = Utilities.getTrackItApplication(cordova.getActivity());
        trackItApplication.setLogout(false);
        trackItApplication.logServicesState();

        Log.i(TAG, "action: " + action);
        boolean shouldSendLoginRequest = false;
        int startIndex = 0;
        // For example, "enforcedsendPrelogin" sets enforce and leaves "sendPrelogin" to match
        // below. A plain "sendPrelogin" leaves startIndex at 0.
        if (action.startsWith(ENFORCED)) {
            shouldSendLoginRequest = true;
            startIndex = ENFORCED.length();
        }
        String enforcedAction = action.substring(startIndex);
        if (enforcedAction.equals(SEND_PRELOGIN)) {
            // Accepts 7 arguments (with a driver) or 6 (without one).
            if (args.length() == MAX_WITHOUT_LANGUAGE_ARGS_LENGTH || args.length() == MAX_WITHOUT_LANGUAGE_ARGS_LENGTH -1) {
                new PreLoginThread(args, callbackContext, cordova.getActivity(), false, shouldSendLoginRequest)
                        .start();
                return true;
            } else {
                return false;
            }
        } else if (enforcedAction.equals(SEND_PRELOGIN_WITH_LANGUAGE)) {
            // Accepts 7 arguments (language only) or 8 (driver and language).
            if (args.length() == MAX_WITHOUT_LANGUAGE_ARGS_LENGTH || args.length() == MAX_WITH_LANGUAGE_ARGS_LENGTH ) {
                new PreLoginThread(args, callbackContext, cordova.getActivity(), true, shouldSendLoginRequest)
                        .start();
                return true;
            } else {
                return false;
            }
        }
        // Unknown actions return false so that Cordova reports the action as not handled.
        return false;
    }

    /**
     * Runs one prelogin on a background thread. Each instance carries the arguments and flags
     * decided by execute, and run reports the outcome on callbackContext.
     */
    public class PreLoginThread extends Thread {
        private final JSONArray args;
        private final CallbackContext callbackContext;
        private final Context androidContext;
        private final boolean hasLanguage;
        private final boolean enforce;
        /**
         * Age limit for the cached prelogin string, 300,000 ms or five minutes.
         */
        private static final long MAX_STORED_TIME = 300_000;

        public PreLoginThread(JSONArray args, CallbackContext callbackContext, Context androidContext, boolean hasLanguage, boolean enforce) {
            this.args = args;
            this.callbackContext = callbackContext;
            this.androidContext = androidContext;
            this.hasLanguage = hasLanguage;
            this.enforce = enforce;
        }

        /**
         * All exits from the try, including the early return on clock skew and any caught
         * Throwable, pass through the finally block. That block sends success when preLoginString
         * is non-empty and otherwise an error carrying result.
         */
        @Override
        public void run() {
            // Default error key. It stays in place on paths that end with no response and no more
            // specific error, such as no internet connection.
            String result = "no_internet_connection_error_getting_login_data";
            String preLoginString = null;
            Gson gson = new Gson();
            int error = 0;
            LanguageCheck languageCheck = null;
            boolean hasDriver;
            TrackItApplication trackItApplication = Utilities.getTrackItApplication(androidContext);
            try {
                int argsLen = args.length();

                // Traced: sendPrelogin with 7 args gives true; sendPrelogin with 6 gives false;
                // sendPreloginWithLanguage with 8 gives true (driver at 6, language at 7);
                // sendPreloginWithLanguage with 7 gives false (language at 6).
                hasDriver = (argsLen >= MAX_WITH_LANGUAGE_ARGS_LENGTH) || (!hasLanguage && argsLen == MAX_WITHOUT_LANGUAGE_ARGS_LENGTH);

                String hostname = args.getString(HOSTNAME_ARG_INDEX);
                String phoneNumber = args.getString(PHONE_NUM_ARG_INDEX);
                String context = args.getString(CONTEXT_ARG_INDEX);
                // The version comes from the installed app and not from the arguments. It is both
                // sent to the server and compared with the stored version to decide whether the
                // cache is still valid.
                String version = Utils.getVersion(androidContext);
                int port = args.getInt(PORT_ARG_INDEX);
                AppVariables.setTrackitUrl(args.getString(TRACKIT_URL_ARG_INDEX));
                AppVariables.setContext(androidContext, context);

                AppVariables.setSocketUrl(androidContext, hostname);
                AppVariables.socketPort = port;
                TopExceptionHandler.setServerUrl(hostname);
                TopExceptionHandler.setCompany(context);

                // On HALT the return still runs the finally block. preLoginString is still null
                // there, so the caller gets "trackit_cannot_continue" as an error, and the EDC
                // assignment after the finally block is skipped.
                if (AuthenticateClock.checkClockSkew(trackItApplication, true) == ClockSkewState.HALT) {
                    result = "trackit_cannot_continue";
                    return;
                }
                startGPSListener(callbackContext);

                if (hasLanguage) {
                    int langIndex = LANGUAGE_DEFAULT_ARG_INDEX;
                    // With 8 arguments the language is the last one, at index 7. With 7 it sits at
                    // index 6.
                    if (args.length() >= MAX_WITH_LANGUAGE_ARGS_LENGTH) {
                        langIndex = MAX_WITH_LANGUAGE_ARGS_LENGTH -1 ;
                    }
                    languageCheck = gson.fromJson(args.getJSONObject(langIndex).toString(), LanguageCheck.class);
                }
                SharedPreferences sharedPref = androidContext.getSharedPreferences(
                        androidContext.getString(R.string.file_key), Context.MODE_PRIVATE);

                Log.i(TAG, "hostname=" + hostname + " port=" + port + " version=" + version+ " context=" + context
                        + " phoneNumber=" + phoneNumber + " trackitUrl=" + AppVariables.getTrackitUrl());
                // All of these must be present, and port must not be -1. If not, the call ends
                // with "prelogin.unhandled_error".
                if (!TextUtils.isEmpty(hostname) && port != -1 && !TextUtils.isEmpty(version)
                        && !TextUtils.isEmpty(context) && !TextUtils.isEmpty(phoneNumber)) {
                    String storedPreLoginString = null;
                    String loginString = null;

                    LoginProcessDB db = new LoginProcessDB(cordova.getActivity());
                    storedPreLoginString = db.getPreLoginString();
                    loginString = db.getLoginString();

                    String lastVersion = sharedPref.getString(androidContext.getString(R.string.app_version_key), null);
                    // Age of the cached string in milliseconds. Example: stored 200,000 ms ago
                    // with the same version, no enforce, and both strings present, so the cache is
                    // used. At 300,001 ms a new server call is made.
                    long timeToStore = db.getLastPolledStringTimestamp();
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    long now = currentTime - timeToStore;

                    // A new request is sent when the cache is too old, either stored string is
                    // empty, the call is enforced, or the app version differs from the one saved
                    // after the last successful fetch.
                    if (now > MAX_STORED_TIME || TextUtils.isEmpty(storedPreLoginString)
                        || TextUtils.isEmpty(loginString) || enforce || !version.equals(lastVersion)) {

                        ApiManager apiPrelogin = null;
                        String preloginJson = "";
                        WifiEnableClassification wecInitialScan = WifiEnableClassification.WIFI_SCAN;

                        PreLoginDTO.Builder preLoginBuilder = PreLoginDTO.builder();
                        preLoginBuilder
                                .context(AppVariables.getContext())
                                .phoneNum(phoneNumber)
                                .version(version);

                        DeviceInfoDTO.Builder deviceInfoDTOBuilder = DeviceInfoDTO.builder();
                        for (JsonDeviceInfoPair infoPair : Utils.getDeviceInfo(androidContext).getList()) {
                            deviceInfoDTOBuilder.addList(DeviceInfoPairDTO.builder()
                                    .type(infoPair.getType().name())
                                    .value(infoPair.getValue())
                                    .build());
                        }

                        preLoginBuilder.deviceInfo(deviceInfoDTOBuilder.build());

                        // The driver's ID replaces the phone number both in the request and in
                        // phoneNumber.
                        if (hasDriver) {
                            String driverSerialized = args.getString(DRIVER_ARG_INDEX);
                            DriverDTO driver = JsonTransporter.create().getGson().fromJson(driverSerialized, DriverDTO.class);
                            preLoginBuilder.driver(driver);
                            phoneNumber = driver.getDriverId().toString();
                            preLoginBuilder.phoneNum(phoneNumber);
                        }
                        if (languageCheck != null) {
                            preLoginBuilder.languageCheck(LanguageCheckDTO.builder()
                                    .languageId(languageCheck.getLanguageId())
                                    .abbr(languageCheck.getAbbr())
                                    .crc(languageCheck.getCrc())
                                    .isActive(languageCheck.isActive())
                                    .build());
                        }

                        // The EDC protocol is set and early ED start is triggered before the
                        // network check, so they happen whether or not the request can be sent.
                        EDCDeviceStateUtilities.updateEdcProtocol(trackItApplication.getDigiDevice().getEdcDeviceState(),
                                EDUtilities.getEDProtocol(trackItApplication));
                        EDUtilities.earlyStartED(androidContext);

                        // Without a connection, no request is sent and preLoginString stays null,
                        // so the caller receives the default no-connection error.
                        if (!WifiUtilities.isInternetConnectedUnified(androidContext)) {
                            // A Wi-Fi scan is started only when this is not a 3P build, no scan is
                            // running, and NO_INFRASTRUCTURE is off. The one-second sleep gives
                            // the scan time to begin before the error is reported.
                            if (trackItApplication.isTrackIt3PBuild() || trackItApplication.isScanStarted() ||
                                    Constants.NO_INFRASTRUCTURE) {
                            } else {
                                Log.i(TAG, "Starts scan");
                                WifiUtilities.startWifiScanUnified(androidContext, wecInitialScan);
                                // If the sleep is interrupted, the interrupt flag is set again so
                                // that code further up can still see it.
                                try {
                                    Log.i(TAG, "Sleeps for 1 seconds");
                                    sleep(1000L);
                                } catch (InterruptedException e) {
                                    Log.e(TAG, e.getMessage());

                                    // Restore the interrupted status
                                    Thread.currentThread().interrupt();
                                }
                            }
                        } else {
                            Log.i(TAG, "There is connection");
                            try {
                                PreLoginDTO preLogin = preLoginBuilder.build();
                                preloginJson = JsonTransporter.create().serialize(preLogin);
                                apiPrelogin = new ApiManager();
                                // With retries turned off, a failed call returns quickly and the
                                // error is reported in this same run.
                                apiPrelogin.setRetryAfterFailure(false);
                                Log.i(TAG, "PreLogin.run attempting prelogin api call");
                                preLoginString = apiPrelogin.sendMessage(ApiEndpoint.PRE_LOGIN, preloginJson, androidContext);

                                Log.i(TAG, "PreLogin.run prelogin api call response = " + preLoginString);
                                WatchDogIntentSender.sendHotspotNetworkState(androidContext, false);
                                // A non-empty response is written to the cache, and its
                                // continuous-tracking flag is applied. Saving the current version
                                // lets the next call within five minutes reuse the cache.
                                if (!TextUtils.isEmpty(preLoginString)) {
                                    db.insertPreLoginString(preLoginString);
                                    setContinuousTracking(preLoginString);
                                    SharedPreferences.Editor editor = sharedPref.edit();
                                    editor.putString(androidContext.getString(R.string.app_version_key), version);
                                    editor.apply();
                                } else {
                                    // The HTTP code is kept for the 401 check below. The result
                                    // becomes the localized message for that code, or the default
                                    // key if the message is blank.
                                    error = apiPrelogin.getHttpErrorCode();
                                    if (StringUtils.isBlank(result = HTTPMessageUtil.getHttpErrorMessage(apiPrelogin.getHttpErrorCode(), androidContext))) {
                                        result = "no_internet_connection_error_getting_login_data";
                                    }
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "failed to reach server", e);
                                // Reports a network problem to the watchdog. A successful call
                                // reported no problem above.
                                WatchDogIntentSender.sendHotspotNetworkState(androidContext, true);
                                result = "no_internet_connection_error_getting_login_data";
                            }
                            Log.i(TAG, "PreLogin.run There is connection processing compete");
                        }
                    } else {
                        // The cached string is applied only in the finally block, through
                        // setContinuousTracking and checkAndSetVariables.
                        Log.i(TAG, "Stored prelogin string used.");
                        preLoginString = storedPreLoginString;
                    }
                    // On 401 with no response body, a JSON object with an error key and
                    // reauthorize=true is built. Because it is non-empty, it is delivered through
                    // success, so the web layer must check for the "error" field.
                    if (error == HttpURLConnection.HTTP_UNAUTHORIZED && preLoginString == null) {
                        JSONObject job = new JSONObject();
                        job.put("error", "failed_to_auth_register_your_device");
                        job.put("reauthorize", true);
                        preLoginString = job.toString();
                    }

                    // Health state is refreshed only on the path where the required parameters
                    // were present.
                    PermissionsHealthUtilities.updatePermissionsHealthState(trackItApplication);
                    ThermalStatusHealthUtilities.initialize(trackItApplication);
                    CpuStatusHealthUtilities.initialize(trackItApplication);
                } else {
                    result = "prelogin." + "unhandled_error";
                }
            } catch (JSONException e) {
                Log.e(TAG, "JSON error", e);
                result = "prelogin." + "json_error";
            } catch (Throwable e) {
                Log.e(TAG, "General exception error: ", e);
                result = "prelogin." + "exception_error";
            } finally {
                // Always report the outcome back to the caller
                if (!TextUtils.isEmpty(preLoginString)) {
                    // On a fresh fetch the continuous-tracking flag was already applied above, and
                    // this applies it again. For a cached string, this is where it takes effect. A
                    // parse failure here is logged, and the call still succeeds.
                    try {
                        setContinuousTracking(preLoginString);
                        trackItApplication.startLogUploader(cordova.getActivity().getApplication().getApplicationContext());
                    } catch (JSONException e) {
                        Log.e(TAG, "JSON error", e);
                    }
                    // Copies the response fields into the app state before the caller is told that
                    // prelogin succeeded.
                    checkAndSetVariables(preLoginString, trackItApplication);
                    callbackContext.success(preLoginString);
                } else {
                    Log.e(TAG, "failed in prelogin: " + result);
                    // result holds the most specific error key set on the failed path.
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, result));
                }
            }
            // Reached only when run did not return early, whatever the outcome of the prelogin.
            if (!trackItApplication.isTrackIt3PBuild()) {
                EDUtilities.setEdcAssigned(androidContext);
            }
        }

        /**
         * Loads the saved phone ID and tracking flag into AppVariables and, if
         * AppVariables.gpsListenerShouldRun agrees, starts the GPS listener through the service
         * client.
         */
        private void startGPSListener(CallbackContext callbackContext) {
            // After the first call the flag is true, so later calls do nothing, even if the
            // listener was not started then.
            if (!initializingGPSListener) {
                Context context = cordova.getActivity().getApplication().getApplicationContext();
                SharedPreferences prefs = context.getSharedPreferences(
                        context.getString(R.string.file_key), Context.MODE_PRIVATE);
                // -1 means no phone ID was saved, and the current AppVariables.phoneId is kept.
                int val = prefs.getInt(LAST_LOGGED_IN_PHONE_ID_KEY, -1);
                if (val != -1) {
                    AppVariables.phoneId = val;
                }
                AppVariables.continuousLocationTrackingEnabledForDevice = prefs.getBoolean(
                        CONTINUOUS_LOCATION_TRACKING_ENABLED, false);
                // The continuous-tracking flag has to be loaded above before this check.
                if (AppVariables.gpsListenerShouldRun()) {
                    boolean succeed = AppVariables.trackItServiceClient.initializeGpsListener(
                            FIX_INTERVAL,
                            TRANSMISSION_INTERVAL,
                            ACCURACY_THRESHOLD,
                            AppVariables.gpsSpeedThresholdInMPH,
                            AppVariables.gpsSpeedOnDelayInSeconds,
                            AppVariables.gpsSpeedOffDelayInSeconds);
                    if (!succeed) {
                        // A GPS failure is only logged here. The prelogin still continues, and the
                        // finally block sends the single result on the callback.
                        Log.e(TAG, "GPS is not enabled");
                    }
                    AppVariables.trackItServiceClient
                            .setCommunicateToServer(AppVariables.isCommunicateToServer());
                }
                // The flag is set whether or not the listener started, so a failed setup is not
                // tried again in this process.
                initializingGPSListener = true;
            }
        }

        /**
         * Reads cltEnabled from the response (false when missing), saves it to SharedPreferences
         * for the next startGPSListener, and updates the service client's server-communication
         * setting. It throws JSONException if the string is not a JSON object.
         */
        private void setContinuousTracking(String preLoginString) throws JSONException {
            JSONObject jobj = new JSONObject(preLoginString);
            boolean clt = jobj.optBoolean(CONTINUOUS_LOCATION_TRACKING_ENABLED,
                    false);
            SharedPreferences sharedPref = cordova.getActivity().getApplication().getApplicationContext().
                    getSharedPreferences(cordova.getActivity().getApplication()
                                    .getApplicationContext().getString(R.string.file_key),
                            Context.MODE_PRIVATE);
            SharedPreferences.Editor se = sharedPref.edit();
            // apply() writes the value in the background. AppVariables is updated right away
            // below, so readers in this process see the new value at once.
            se.putBoolean(CONTINUOUS_LOCATION_TRACKING_ENABLED, clt);
            se.apply();
            AppVariables.continuousLocationTrackingEnabledForDevice = clt;
            AppVariables.trackItServiceClient
                    .setCommunicateToServer(AppVariables.isCommunicateToServer());
        }

        /**
         * Sets values from prelogin response to client.
         *
         * @param preLoginString prelogin response string.
         */
        private void checkAndSetVariables(String preLoginString, TrackItApplication trackItApplication) {
            // Any failure while parsing or applying the response is logged and then ignored, so
            // the caller still receives success.
            try {

                boolean noShutdown = false;
                PreLoginRetDTO preLoginReturn = JsonTransporter.create().getGson().fromJson(preLoginString, PreLoginRetDTO.class);
                Log.i(TAG, "shutdownInMinutes from Server=" + preLoginReturn.getShutdownInMinutes());
                // Minutes are turned into milliseconds, for example 15 gives 900,000. Values above
                // 30 leave the threshold unchanged, and 0 means no shutdown.
                if (preLoginReturn.getShutdownInMinutes() != 0) {
                    if (preLoginReturn.getShutdownInMinutes() <= 30) {
                        // Only thresholds of up to 30 minutes are applied
                        trackItApplication.setShutdownThreshold(preLoginReturn.getShutdownInMinutes() * 60000L);
                    }
                } else {
                    noShutdown = true;
                }

                // The last logout time is cleared when there is no shutdown or the device is
                // already logged in.
                if (noShutdown || preLoginReturn.getLoggedIn()) {
                    trackItApplication.setLastLogoutTime(0l);
                }

                // When the server says the device is not logged in, stored server records are
                // cleared. This requires a service client.
                if (AppVariables.trackItServiceClient != null &&
                        !preLoginReturn.getLoggedIn()) {
                    AppVariables.trackItServiceClient.removeAllServerRecords();
                    Log.i(TAG, "Deleted all server responses!!!");
                } else {
                    Log.v(TAG, "Not deleting server responses!!!");
                }

                // handle continuous location tracking
                if (preLoginReturn.getCltEnabled() &&
                        !preLoginReturn.getLoggedIn()) {
                    // With continuous tracking on and the device not logged in, the communicator
                    // is started, except in 3P builds.
                    if (!AppVariables.isTrackIt3P) {
                        AppVariables.trackItServiceClient.startCommunicator(true, false);
                    }
                }

                // Copied into the static app state without checks, so later readers see the values
                // from the latest response.
                AppVariables.phoneId = preLoginReturn.getPhoneId();
                AppVariables.deviceSoundOnTicket = preLoginReturn.getDeviceSoundOnTicket();
                AppVariables.deviceSoundOnTicketCancel = preLoginReturn.getDeviceSoundOnTicketCancel();
                // Uses the AWS vehicle number when the response has one, and otherwise the regular
                // vehicle number.
                if (!TextUtils.isEmpty(preLoginReturn.getAwsVehicleNumber())) {
                    AppVariables.setAwsVehicleNum(androidContext, preLoginReturn.getAwsVehicleNumber());
                } else {
                    AppVariables.setAwsVehicleNum(androidContext, preLoginReturn.getVehicleNum());
                }
            } catch (Exception e) {
                // Also catches a null or malformed response, so the success callback that follows
                // still runs.
                Log.e(TAG, "Error during setup shutdown threshold / logout time", e);
            }
        }

    }

}
