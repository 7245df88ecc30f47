/*
 * Bridges JavaScript action names to the in-app device setup work. execute matches the action
 * string and either answers at once or hands the work to the Cordova thread pool, replying through
 * the given callback or through a callback stored in PersistentCallbacks. The configure and
 * infrastructure-upgrade actions share one sequence, run under a lock: drop the earlier Wi-Fi
 * link, stop the current flow unless it is production data, copy credentials onto the device
 * model, point it at the web-service URL, replace the static listener and start a flow. That
 * listener turns flow events into JSON results for the callback stored as DIGI_CONFIGURE. The
 * remaining actions read odometer and engine hours, check or assign the device over HTTP, start
 * engine data collection, or restart device discovery.
 */
package com.sybetor.plugin.thirdparty;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.flow.FlowManager;
import com.fc.vts.flow.FlowUtilities;
import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.EventDispatcher;
import com.fc.vts.flow.events.IEventListener;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.SharedPreferencesManager;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.EDCConfigManager;
import com.sybetor.network.NetworkManager;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.revisednetwork.WifiEnableClassification;
import com.sybetor.util.SsIdUtil;
import com.sybetor.util.healthstate.EDCDeviceStateUtilities;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import javax.annotation.Nullable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class DigiDevice extends CordovaPlugin {
    /**
     * Connect and read timeout in milliseconds, passed twice to getClientForInternet for the
     * assign request.
     */
    private static final long WS_TIMEOUT = 30000L;
    private static final String CONTEXT_NAME = "context";
    private static final String VEHICLE_NUMBER_NAME = "vehicleNumber";
    private static final String SSID_NAME = "ssid";
    private static final String CONFIGURATION_VERSION_NAME = "configurationVersion";
    private static final String PHONE_ID_NAME = "phoneId";
    private static final String CONFIGURATION_ERRORS = "errors";
    private static final String CONFIGURATION_DATA = "data";
    private static final String TAG = DigiDevice.class.getSimpleName();
    private static final String CHECK_ACTION = "check";
    private static final String CONFIGURE_ACTION = "configure";
    private static final String INFRASTRUCTURE_UPGRADE_ACTION = "infrastructureUpgrade";
    private static final String GET_DATA_ACTION = "getData";
    private static final String NEEDS_CONFIGURE_ACTION = "needsConfigure";
    private static final String CONNECT_ACTION = "connect";
    private static final String DISABLE_EDC_WIFI_ACTION = "disableEdcWifiAndScanForAccessPoints";
    private static final String PASSWORD_NAME = "password";
    private static final String GET_CURRENT_SSID_ACTION = "getCurrentSsId";
    /**
     * Path the assign request is PUT to, on the host taken from getTrackitHost.
     */
    private static final String WS_EDC_URL = "/api/2/edc";
    /**
     * Sent as the error text when no valid HTTP client can be built for the assign request.
     */
    private static final String NO_CONNECTION = "forms_unable_to_connect_to_server";
    private static final String CHECK_EDC_ASSIGNED = "checkEdcAssigned";
    private static final String CHECK_AND_ASSIGN_EDC = "checkAndAssignEdc";
    /**
     * Listener currently subscribed to the configure flow dispatcher. It is static, so it outlives
     * a plugin instance; the configure and upgrade tasks unsubscribe it before assigning a new
     * one.
     */
    private static DigiDeviceListener listener;
    /**
     * Held by the configure and upgrade tasks of this instance, so their cleanup, unsubscribe,
     * flow stop and flow start steps run one request at a time.
     */
    private final Object lock = new Object();

    public DigiDevice() {
    }

    /**
     * Executes the request.
     *
     * @param action   The action to execute.
     * @param args     JSONArray of arguments for the plugin.
     * @param callback The callback id used when calling back into JavaScript.
     * @return True if the action was valid, false if not.
     */
    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callback) {
        Log.i(TAG, "got action=" + action);

        // The activity serves as the context, and the application object resolved from it is
        // shared by every branch below.
        final Context appContext = this.cordova.getActivity();
        final TrackItApplication app = Utilities.getTrackItApplication(appContext);

        if (NEEDS_CONFIGURE_ACTION.equals(action)) {
            return onSetNeedsConfiguration(args, app, callback);
        }
        if (DISABLE_EDC_WIFI_ACTION.equals(action)) {
            return disableEdcWifiAndScanForAccessPoints(app, callback, WifiEnableClassification.DISCOVER_DEVICE);
        }

        // Subscribes on a pool thread to the "deviceid" key of the app observer. Each value
        // published there sends its "deviceId" field to this callback, or an empty string when the
        // field is absent.
        if (GET_CURRENT_SSID_ACTION.equals(action)) {
            cordova.getThreadPool().execute(() ->
                    app.getObserver().subscribe("deviceid", (key, value) ->
                            callback.sendPluginResult(
                                    new PluginResult(PluginResult.Status.OK, value.optString("deviceId")))));
            return true;
        }

        if (INFRASTRUCTURE_UPGRADE_ACTION.equals(action)) {

            // Looked up on the calling thread before the task is queued. When it is null, the
            // credentials are not stored, but the URL is still set and the flow still starts.
            final com.fc.vts.model.DigiDevice digiDevice = Utilities.getDigiDevice(app);

            // Stored before the arguments are parsed, so listener results for the flow reach this
            // callback. A JSONException below is only logged; execute still returns true and this
            // callback gets no reply.
            PersistentCallbacks.update(CallbackType.DIGI_CONFIGURE, callback);
            try {
                // Expects args[0] to be an object with ssid and password, both required because
                // getString throws when they are missing, and args[1] to be the web-service URL.
                final org.json.JSONObject dataData = args.getJSONObject(0);
                final String ssid = SsIdUtil.sanitizeEdcSsid(dataData.getString(SSID_NAME));
                final String password = dataData.getString(PASSWORD_NAME);
                Log.i(TAG, "Infrastructure firmware upgrade action ssid=" + ssid);

                final String url = args.getString(1);

                cordova.getThreadPool().execute(() -> {
                    final FlowManager flowManager = FlowUtilities.getFlowManager(app);
                    final EventDispatcher configureFlowDispatcher = app.getConfigureFlowDispatcher();

                    synchronized (lock) {
                        cleanupEdcConnectionAndLastSSID(app, ssid);
                        if (flowManager != null) {
                            Log.i(TAG, "calling unsubscribe from " + this);
                            unSubscribe(configureFlowDispatcher, listener);
                            // A running production data flow is left alone; any other current flow
                            // is stopped before the upgrade flow starts.
                            if (!flowManager.isCurrent(FlowManager.Flow.PRODUCTION_DATA)) {
                                flowManager.stop();
                            }
                            if (digiDevice != null) {
                                digiDevice.setDeviceSSID(ssid);
                                digiDevice.setPassword(password);
                            }
                            setUrl(url, app);
                            Log.i(TAG, "calling subscribe from " + this);
                            // The new listener is stored in the static field in the same
                            // expression, so the next request can unsubscribe it. setDevice then
                            // replaces the device the constructor looked up with the one captured
                            // above.
                            subscribe(configureFlowDispatcher, listener = new DigiDeviceListener(app));
                            listener.setDevice(digiDevice);
                            flowManager.start(FlowManager.Flow.INFRASTRUCTURE_FIRMWARE_UPGRADE);
                        }
                    }
                });
            } catch (JSONException e) {
                Log.e(TAG, "JSONException", e);
            }
            return true;
        }

        // Cleared on the calling thread, before the task is queued, so the configure flow does not
        // skip the firmware upgrade check.
        if (CONFIGURE_ACTION.equals(action)) {
            final com.fc.vts.model.DigiDevice digiDevice = Utilities.getDigiDevice(app);
            if (digiDevice != null) {
                digiDevice.setSkipCheckingForFirmwareUpgrade(false);
            }

            PersistentCallbacks.update(CallbackType.DIGI_CONFIGURE, callback);
            try {
                // Argument layout: [0] is an object with ssid, password and an optional
                // configurationVersion (optInt gives 0 when absent), [1] is the truck id, [2] the
                // company context, [3] the URL and [6] the skip-validation flag. Indexes 4 and 5
                // are not read.
                final org.json.JSONObject dataData = args.getJSONObject(0);
                final String ssid = SsIdUtil.sanitizeEdcSsid(dataData.getString(SSID_NAME));
                final String password = dataData.getString(PASSWORD_NAME);
                final int configurationVersion = dataData.optInt(CONFIGURATION_VERSION_NAME);

                Log.i(TAG, "Configure action ssid=" + ssid + " configurationVersion=" + configurationVersion);

                final String truckId = args.getString(1);
                final String company = args.getString(2);

                final String url = args.getString(3);
                final boolean shouldSkipServerValidation = args.getBoolean(6);
                Log.i(TAG, "Should skip server validation: " + shouldSkipServerValidation);

                cordova.getThreadPool().execute(() -> {
                    final FlowManager flowManager = FlowUtilities.getFlowManager(app);
                    final EventDispatcher configureFlowDispatcher = app.getConfigureFlowDispatcher();
                    synchronized (lock) {
                        cleanupEdcConnectionAndLastSSID(app, ssid);
                        if (flowManager != null) {
                            Log.i(TAG, "calling unsubscribe from " + this);
                            unSubscribe(configureFlowDispatcher, listener);
                            // Same rule as the upgrade task: production data keeps running, and
                            // any other flow is stopped before configuration starts.
                            if (!flowManager.isCurrent(FlowManager.Flow.PRODUCTION_DATA)) {
                                flowManager.stop();
                            }
                            if (digiDevice != null) {
                                digiDevice.setTruck(truckId);
                                digiDevice.setDeviceSSID(ssid);
                                digiDevice.setPassword(password);
                                digiDevice.setCompanyContext(company);
                                digiDevice.setSkipEdcRecordValidation(shouldSkipServerValidation);
                                digiDevice.setConfigurationVersion(configurationVersion);
                            }
                            setUrl(url, app);
                            Log.i(TAG, "calling subscribe from " + this);
                            subscribe(configureFlowDispatcher, listener = new DigiDeviceListener(app));
                            listener.setDevice(digiDevice);
                            flowManager.start(FlowManager.Flow.INSTALLATION_CONFIGURE);
                        }
                    }
                });
            } catch (JSONException e) {
                Log.e(TAG, "JSONException", e);
            }
            return true;
        }

        // Recognised, but returning false tells Cordova the action is invalid.
        if (CHECK_ACTION.equals(action)) {
            return false;
        }

        if (GET_DATA_ACTION.equals(action)) {
            Log.i(TAG, "getData() called");
            cordova.getThreadPool().execute(() -> {
                        // When no location is returned, all four values become NaN and are written
                        // as null.
                        TrakitLocation location = AppVariables.trackItServiceClient.getEmptyLocationWithEDInfo();
                        double odometer;
                        double engineHours;
                        double correctedOdometer;
                        double correctedEngineHours;
                        if (location != null) {
                            // Unset offsets count as 0. For example, an odometer of 1000.0 with an
                            // offset of 25.5 gives a correctedOdometer of 1025.5, while a missing
                            // odometer stays NaN.
                            double odometerOffset = (AppVariables.odometerOffset == null) ? 0 : AppVariables.odometerOffset;
                            double engineHoursOffset = (AppVariables.engineHoursOffset == null) ? 0 : AppVariables.engineHoursOffset;
                            odometer = location.getOdometer() == null ? Double.NaN : location.getOdometer();
                            engineHours = location.getEngineHours() == null ? Double.NaN : location.getEngineHours();
                            // making sure we don't add the offset to an invalid measurement
                            correctedOdometer = Double.isNaN(odometer) ? odometer : odometer + odometerOffset;
                            correctedEngineHours = Double.isNaN(engineHours) ? engineHours : engineHours + engineHoursOffset;
                        } else {
                            odometer = Double.NaN;
                            engineHours = Double.NaN;
                            correctedOdometer = Double.NaN;
                            correctedEngineHours = Double.NaN;
                        }
                        // The JSON is built by hand; numbers use a fixed locale and NaN is written
                        // as null, so the result parses as strict JSON.
                        String odometerAndEngineHours = String.format("{\"odometer\": %s, \"engineHours\": %s, " +
                                        "\"correctedOdometer\": %s, \"correctedEngineHours\": %s}",
                                toJsonNumber(odometer), toJsonNumber(engineHours),
                                toJsonNumber(correctedOdometer), toJsonNumber(correctedEngineHours));
                        PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, odometerAndEngineHours);
                        // Keeping the callback leaves the JavaScript side registered after this
                        // result.
                        pluginResult.setKeepCallback(true);
                        callback.sendPluginResult(pluginResult);
                    }
            );

            return true;
        }

        if (CONNECT_ACTION.equals(action)) {

            // Stored as DIGI_CONNECT. optString turns a missing ssid or password into an empty
            // string, so only a missing or non-object args[0] raises the JSONException.
            PersistentCallbacks.update(CallbackType.DIGI_CONNECT, callback);
            try {
                final org.json.JSONObject dataObject = args.getJSONObject(0);
                Log.i(TAG, "Selected Device: " + dataObject.optString(SSID_NAME));
                final String ssid = SsIdUtil.sanitizeEdcSsid(dataObject.optString(SSID_NAME));
                final String password = dataObject.optString(PASSWORD_NAME);
                final int configurationVersion = dataObject.optInt(CONFIGURATION_VERSION_NAME);

                Log.i(TAG, "Connect action ssid=" + ssid + " configurationVersion=" + configurationVersion);

                cordova.getThreadPool().execute(new DigiConnectRunner(app, ssid, password, configurationVersion));
            } catch (JSONException e) {
                Log.e(TAG, "Unexpected JSON exception", e);
            }
            return true;
        }

        // Always replies OK: true only when a device exists and reports itself assigned, otherwise
        // false. No error is ever sent from here.
        if (CHECK_EDC_ASSIGNED.equals(action)) {
            cordova.getThreadPool().execute(() -> {
                        com.fc.vts.model.DigiDevice device = Utilities.getDigiDevice(cordova.getActivity());
                        if (device != null && device.isAssigned()) {
                            callback.sendPluginResult(new PluginResult(PluginResult.Status.OK, true));
                        } else {
                            callback.sendPluginResult(new PluginResult(PluginResult.Status.OK, false));
                        }
                    }
            );
            return true;
        }

        // args[0] is mapped and sent to the server. If it is missing, the exception is only logged
        // and the callback gets no reply.
        if (CHECK_AND_ASSIGN_EDC.equals(action)) {
            try {
                final org.json.JSONObject dataData = args.getJSONObject(0);
                cordova.getThreadPool().execute(() -> performAssignEdc(callback, dataData, app.getNetworkManager()));
            } catch (JSONException e) {
                Log.e(TAG, "Unexpected JSON exception", e);
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a pool thread. It maps the JavaScript data into the request body, builds an HTTP
     * client for the host of the configured URL, and PUTs the body to WS_EDC_URL with a device
     * token header derived from that body. An error reply comes from here when mapping fails or no
     * valid client exists; otherwise the reply comes from the HttpCallback.
     */
    private void performAssignEdc(CallbackContext callback, org.json.JSONObject data, NetworkManager networkManager) {
        JSONObject json = mapToWebServiceJSON(data);
        // A null result means a required field was missing or mapping threw.
        if (json == null) {
            Log.i(TAG, "mapped data is null " + data.toString());
            makePluginFailure(callback, new Throwable("edc_data_conversion_error"));
            return;
        }
        final String host = getTrackitHost();

        HttpClient client = networkManager.getClientForInternet(host,
                WS_TIMEOUT, WS_TIMEOUT);

        if (client != null && client.isValid()) {
            Utilities.getTrackItApplication(cordova.getActivity());
            HttpClient.HttpCallback httpCallback = new HttpClient.HttpCallback() {
                @Override
                public void onSuccess(JSONObject result) {
                    Log.i(TAG, "performAssignEdc " + result);

                    //If validation failed, send error with the JSON response.
                    JSONArray response = processServerValidationIssues(result);
                    // A successful HTTP reply can still carry validation errors under data.errors.
                    // A non-empty array turns the reply into ERROR, and the full response text is
                    // still sent so the UI can read the errors.
                    boolean isFailed = response != null && response.length() != 0;
                    PluginResult pluginResult = new PluginResult(isFailed ? PluginResult.Status.ERROR :
                            PluginResult.Status.OK, result.toString());

                    callback.sendPluginResult(pluginResult);
                }

                @Override
                public void onFailure(Throwable e) {
                    makePluginFailure(callback, e);
                }
            };
            com.fc.vts.util.HttpHeader authHeader = Utilities.getDeviceTokenHeader(cordova.getActivity(), json);

            client.put(WS_EDC_URL, json, httpCallback, authHeader);
        } else {
            makePluginFailure(callback, new IllegalStateException(NO_CONNECTION));
        }
    }

    /**
     * The throwable's message becomes the error payload; for the throwables built in this class
     * that is the given string itself, such as "edc_data_conversion_error".
     */
    private void makePluginFailure(CallbackContext callback, Throwable e) {
        Log.i(TAG, "makePluginFailure " + e.getMessage());
        PluginResult result = new PluginResult(PluginResult.Status.ERROR, e.getMessage());

        callback.sendPluginResult(result);
    }

    /**
     * Returns only the host part of the configured URL, without scheme, port or path. A malformed
     * URL yields null.
     */
    private String getTrackitHost() {
        String host = null;
        try {
            URL url = new URL(AppVariables.getTrackitUrl());
            host = url.getHost();
        } catch (MalformedURLException ignored) {
        }
        return host;
    }

    private String getTrackitContext() {
        return AppVariables.getContext();
    }

    /**
     * Locale.US keeps a dot as the decimal point whatever the device locale, and %f prints six
     * decimals, so 1025.5 becomes "1025.500000". NaN becomes the literal null.
     */
    private static String toJsonNumber(double value) {
        return Double.isNaN(value) ? "null" : String.format(Locale.US, "%f", value);
    }

    /**
     * ssid, vehicleNumber and phoneId are required because getString throws without them.
     * configurationVersion is optional, and optString gives an empty string when it is absent. Any
     * exception, including one from reading the context, discards the whole object and returns
     * null rather than a partial body.
     */
    private JSONObject mapToWebServiceJSON(final org.json.JSONObject data) {
        JSONObject json = new JSONObject();
        try {
            json.put(SSID_NAME, data.getString(SSID_NAME));
            json.put(CONTEXT_NAME, getTrackitContext());
            json.put(VEHICLE_NUMBER_NAME, data.getString(VEHICLE_NUMBER_NAME));
            json.put(CONFIGURATION_VERSION_NAME, data.optString(CONFIGURATION_VERSION_NAME));
            json.put(PHONE_ID_NAME, data.getString(PHONE_ID_NAME));
        } catch (Exception e) {
            Log.e(TAG, "mapToConfigureEdcWebServiceJSON", e);
            json = null;
        }
        return json;
    }

    /**
     * Returns the data.errors array only when it is present and non-empty. A null response, a
     * missing or empty array, or a parsing error (which is logged) all give null.
     */
    private JSONArray processServerValidationIssues(JSONObject response) {
        if (response == null) {
            return null;
        }

        try {
            JSONArray errors = response.getJSONObject(CONFIGURATION_DATA).optJSONArray(CONFIGURATION_ERRORS);
            if (errors != null &&
                    errors.length() > 0) {
                return errors;
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error parsing response JSON.", e);
        }

        return null;
    }

    /**
     * Must remove the same four events that subscribe adds; otherwise a replaced listener would
     * keep receiving events from the dispatcher.
     */
    private static void unSubscribe(EventDispatcher configureFlowDispatcher, DigiDeviceListener listener) {
        Log.i(TAG, "unSubscribe " + listener + " with " + configureFlowDispatcher);
        configureFlowDispatcher.unsubscribe(Event.EXTERNAL_FINISH_INSTALLATION, listener);
        configureFlowDispatcher.unsubscribe(Event.FAILURE_AFTER_RETRY, listener);
        configureFlowDispatcher.unsubscribe(Event.NOTIFICATION, listener);
        configureFlowDispatcher.unsubscribe(Event.FLOW_COMPLETED_SUCCESSFUL, listener);
    }

    private static void subscribe(EventDispatcher configureFlowDispatcher, DigiDeviceListener listener) {
        Log.i(TAG, "subscribe " + listener + " with " + configureFlowDispatcher);
        configureFlowDispatcher.subscribe(Event.EXTERNAL_FINISH_INSTALLATION, listener);
        configureFlowDispatcher.subscribe(Event.FAILURE_AFTER_RETRY, listener);
        configureFlowDispatcher.subscribe(Event.NOTIFICATION, listener);
        configureFlowDispatcher.subscribe(Event.FLOW_COMPLETED_SUCCESSFUL, listener);
    }

    /**
     * Stores the flag and, when it is true, queues a discovery run that rechecks the flag on the
     * pool thread, so setting it back to false before the task runs skips discovery. The callback
     * gets success at once, before discovery runs, and discovery itself is given no callback.
     */
    private boolean onSetNeedsConfiguration(JSONArray args, TrackItApplication application, CallbackContext callback) {
        try {
            boolean needsConfiguration = args.getBoolean(0);
            application.setExecutingWvaNeedsConfiguration(needsConfiguration);
            if (needsConfiguration) {
                //Setting up new thread to look for EDC
                Log.i(TAG, "Setting up thread for onSetNeedsConfiguration");
                cordova.getThreadPool().execute(() -> {
                    if (application.isExecutingWvaNeedsConfiguration()) {
                        Log.i(TAG, "Starting disableEdcWifiAndScanForAccessPoints on Thread " + Thread.currentThread().getId());
                        disableEdcWifiAndScanForAccessPoints(application, null, WifiEnableClassification.DISCOVER_DEVICE);
                        Log.i(TAG, "Ending disableEdcWifiAndScanForAccessPoints on Thread " + Thread.currentThread().getId());
                    }
                });
            }
            callback.success();
        } catch (JSONException e) {
            Log.e(TAG, "Unexpected exception", e);
            // Reached when args[0] is missing or is not a boolean.
            callback.error("Could not parse arguments.");
        }
        return true;
    }

    /**
     * Tears down the Wi-Fi link to the last saved SSID and forgets that SSID, then starts
     * discovery. The callback is optional, and the method always returns true.
     */
    private boolean disableEdcWifiAndScanForAccessPoints(TrackItApplication application, @Nullable CallbackContext callback, final WifiEnableClassification wifiEnableClassification) {
        String lastSsid = SharedPreferencesManager.getLastEdcWifiSsid(application);

        if (lastSsid != null) {
            NonOBCWifiUtilities.cleanupForInternet(application, lastSsid, wifiEnableClassification);
            SharedPreferencesManager.deleteLastEdcWifiSsid(application);
        }

        EDCConfigManager.discoverDevices(application, wifiEnableClassification);
        if (callback != null) {
            callback.success();
        }
        return true;
    }

    /**
     * Same teardown for a given SSID, using the classification of the installation-configure flow.
     * An empty or null ssid skips both steps and leaves the saved SSID in place.
     */
    private void cleanupEdcConnectionAndLastSSID(TrackItApplication application, String ssid) {
        if (!TextUtils.isEmpty(ssid)) {
            NonOBCWifiUtilities.cleanupForInternet(application, ssid, FlowManager.getWifiEnableClassification(FlowManager.Flow.INSTALLATION_CONFIGURE));
            SharedPreferencesManager.deleteLastEdcWifiSsid(application);
        }
    }

    /**
     * The step DigiDeviceExecuteStep replays: the device takes the web-service URL made of the captured
     * parts and the captured credentials, then the flow named by key starts.
     */
    void runExecuteStep(TrackItApplication application, String key, com.fc.vts.model.DigiDevice model,
                        String host, String user, String password, boolean secure, int port, String path) {
        try {
            setUrl(new URL(secure ? "https" : "http", host, port, path).toString(), application);
        } catch (MalformedURLException e) {
            Log.e(TAG, "Unexpected URL exception", e);
        }
        if (model != null) {
            // The captured user name is stored as the device SSID.
            model.setDeviceSSID(user);
            model.setPassword(password);
        }
        // valueOf throws IllegalArgumentException when key is not the exact name of a Flow
        // constant.
        FlowUtilities.startFlow(application, FlowManager.Flow.valueOf(key));
    }

    /**
     * Only the host of the URL is stored on the device; scheme, port and path are dropped before
     * setWsUri is called. A malformed URL is logged and leaves the device unchanged.
     */
    public static void setUrl(String url, Context context) {
        try {
            URL wsUrl = new URL(url);
            String host = wsUrl.getHost();
            Log.i(TAG, "URL: [" + url + "], Host: [" + host + "]");
            Utilities.getTrackItApplication(context);
            com.fc.vts.model.DigiDevice device = Utilities.getDigiDevice(context);
            if (device != null) {
                device.setWsHost(host);
                device.setWsUri();
            }
        } catch (MalformedURLException e) {
            Log.e(TAG, "Unexpected URL exception", e);
        }
    }

    /**
     * Turns configure-flow events into replies on the callback stored as DIGI_CONFIGURE. The two
     * final events, failure after retry and external finish, record the device's configure state
     * and unsubscribe this listener. Notification and flow-completed events send a reply but leave
     * it subscribed.
     */
    static class DigiDeviceListener implements IEventListener {
        private final TrackItApplication application;
        private final EventDispatcher dispatcher;
        /**
         * Set from the context by the constructor, then replaced by setDevice with the device the
         * plugin captured.
         */
        private com.fc.vts.model.DigiDevice digiDevice;

        DigiDeviceListener(Context context) {
            application = Utilities.getTrackItApplication(context);
            dispatcher = application.getConfigureFlowDispatcher();
            digiDevice = Utilities.getDigiDevice(context);
        }

        public synchronized void setDevice(com.fc.vts.model.DigiDevice device) {
            this.digiDevice = device;
        }

        @Override
        public void run(Event event) {
            Log.i(TAG, "Run called with event " + event);
            switch (event) {
                // Records the failed-configuration state as true, then stops listening.
                case FAILURE_AFTER_RETRY:
                    sendResultToUi(SendAction.FAILURE);
                    if (digiDevice != null) {
                        EDCDeviceStateUtilities.updateFailedToConfigureEDC(digiDevice.getEdcDeviceState(), true);
                    }
                    unSubscribe(dispatcher, this);
                    break;
                // Records the failed-configuration state as false, then stops listening.
                case EXTERNAL_FINISH_INSTALLATION:
                    sendResultToUi(SendAction.SUCCESS);
                    if (digiDevice != null) {
                        EDCDeviceStateUtilities.updateFailedToConfigureEDC(digiDevice.getEdcDeviceState(), false);
                    }
                    unSubscribe(dispatcher, this);
                    break;
                case NOTIFICATION:
                    sendResultToUi(SendAction.NOTIFY);
                    break;
                // Sends success but, unlike EXTERNAL_FINISH_INSTALLATION, stays subscribed.
                case FLOW_COMPLETED_SUCCESSFUL:
                    sendResultToUi(SendAction.SUCCESS);
                    break;
                default:
                    break;
            }

        }

        /**
         * SUCCESS sends OK with {"isSuccess":true}. NOTIFY sends OK with isSuccess false, isInUse
         * false, isNotification true and the notification text. FAILURE sends ERROR with
         * errorMessage and, when present, failuresInfo. Each payload goes out as a JSON string.
         */
        private void sendResultToUi(SendAction action) {
            JSONObject resultData = new JSONObject();
            PluginResult pluginResult = null;
            if (action == SendAction.SUCCESS) {
                try {
                    resultData.put("isSuccess", true);
                } catch (JSONException e) {
                    Log.e(TAG, "Success JSON exception", e);
                }
                pluginResult = new PluginResult(PluginResult.Status.OK, resultData.toString());
            } else if (action == SendAction.NOTIFY) {
                String notification = digiDevice.getNotification();
                try {
                    resultData.put("isSuccess", false);
                    resultData.put("isInUse", false);
                    resultData.put("isNotification", true);
                    resultData.put("notification", notification);
                    pluginResult = new PluginResult(PluginResult.Status.OK, resultData.toString());
                    Log.i(TAG, "Notification " + notification);
                } catch (JSONException e) {
                    Log.e(TAG, "Notification exception", e);
                }
            } else {
                String message = null;
                if (digiDevice != null) {
                    // A non-empty message key takes precedence; a null or empty key falls back to
                    // the plain failure message.
                    String msgKey = digiDevice.getFailureMessageKey();

                    if (TextUtils.isEmpty(msgKey)) {
                        // try get the message specified as String
                        message = digiDevice.getFailureMessage();
                    } else {
                        message = msgKey;
                    }

                    try {
                        resultData.put("errorMessage", message);

                        if (digiDevice.getFailuresInfoJson() != null) {
                            resultData.put("failuresInfo", digiDevice.getFailuresInfoJson());
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "JSONException", e);
                    }
                }

                // Without a device, FAILURE still sends an ERROR whose payload is the empty object
                // "{}".
                pluginResult = new PluginResult(PluginResult.Status.ERROR, resultData.toString());
            }

            // pluginResult stays null only when building the notification JSON throws; nothing is
            // sent then.
            if (pluginResult != null) {
                // Goes to whichever callback was most recently stored as DIGI_CONFIGURE by a
                // configure or upgrade request.
                PersistentCallbacks.sendAsynchronously(CallbackType.DIGI_CONFIGURE, pluginResult);
            }
        }

        @Override
        public EventDispatcher getEventDispatcher() {
            return null;
        }

        enum SendAction {
            SUCCESS,
            FAILURE,
            NOTIFY
        }
    }

    /**
     * Carries the connect arguments to a pool thread, writes them onto the device model and starts
     * the engine-data collection flow. The flow starts even when no device is found.
     */
    private static class DigiConnectRunner implements Runnable {
        private final Context context;
        private final String ssId;
        private final String password;
        private final int configurationVersion;

        DigiConnectRunner(Context context, String ssId, String password, int configurationVersion) {
            this.context = context;
            this.ssId = ssId;
            this.password = password;
            this.configurationVersion = configurationVersion;
        }

        @Override
        public void run() {
            com.fc.vts.model.DigiDevice digiDevice = Utilities.getDigiDevice(context);
            if (digiDevice != null) {
                digiDevice.setDeviceSSID(ssId);
                digiDevice.setPassword(password);
                digiDevice.setConfigurationVersion(configurationVersion);
            }

            // Started through the application context given to the runner, not the activity.
            FlowUtilities.startFlow(context, FlowManager.Flow.COLLECT_ENGINE_DATA);
        }
    }
}
