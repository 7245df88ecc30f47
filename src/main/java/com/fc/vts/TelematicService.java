/*
 * Runs as an Android foreground service that starts, checks and stops the production-data flow and
 * turns packets from the "/spn/data" channel into intents, device state updates and fault
 * handling. onStartCommand picks an action on a single background Timer thread, using the intent
 * action and a logged-out preference. processStart compares configured SPNs with those stored on
 * the device to choose between starting and restarting the flow, then starts the health check
 * timer. updateObserved handles each packet, and run reacts to disconnect and device-id events
 * from the production-data dispatcher; processStop undoes those subscriptions and stops the flow.
 */
package com.fc.vts;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.fc.vts.flow.FlowManager;
import com.fc.vts.flow.FlowUtilities;
import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.EventDispatcher;
import com.fc.vts.flow.events.IEventListener;
import com.fc.vts.model.DigiDevice;
import com.fc.vts.model.EDCHardwareStatus;
import com.fc.vts.model.SpnModel;
import com.fc.vts.util.ConvertUtil;
import com.fc.vts.util.EDCJsonUtils;
import com.fc.vts.util.EdcEsmInstrumentation;
import com.fc.vts.util.HealthCheck;
import com.fc.vts.util.HealthCheckTimer;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.Proxy;
import com.fc.vts.util.SpnUtil;
import com.fc.vts.util.observer.IObserver;
import com.torveren.model.server.EDConfigDTO;
import com.sybetor.AppVariables;
import com.sybetor.R;
import com.sybetor.TrackItApplication;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.logger.Log;
import com.sybetor.network.UsedSsId;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.service.ServiceUtil;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.EDUtilities;
import com.sybetor.util.SsIdUtil;
import com.sybetor.util.healthstate.EDCDeviceStateUtilities;

import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.mutable.MutableBoolean;
import org.apache.cordova.PluginResult;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONArray;
import org.json.JSONException;

public class TelematicService extends Service implements IObserver<JSONObject>, IEventListener {

    private static String TAG = "TelematicService";
    private static final String TELEMATIC_NOTIFICATION_MESSAGE = "Running Telematic Service";

    private static final int PROXY_PORT = 34617;
    private static final String TELEMATIC_SERVICE_WORKER_TIMER_NAME = "Ti-Telematic";

    private static final int SERVICE_ID = 3076;
    public static final String START = "start";
    public static final String RUNNINGCHECK_INTENT = "com.fc.vt.RUNNINGCHECK";
    public static final String STOPSERVICE_ACTION = "com.fc.vt.STOPSERVICE";

    private final Proxy proxy = new Proxy(PROXY_PORT);
    /**
     * One named Timer thread, so start commands are handled in the order scheduled and off the
     * main thread.
     */
    private final Timer worker;
    private final HealthCheck healthCheck;
    private final HealthCheckTimer healthCheckTimer;

    private TrackItApplication application;
    private EDFaultManager edFaultManager;

    /**
     * HealthCheck and its timer are built here, but application is only assigned in onCreate, so
     * nothing that needs it can run before then.
     */
    public TelematicService() {
        healthCheck = new HealthCheck(this);
        healthCheckTimer = new HealthCheckTimer(this, healthCheck);
        worker = new Timer(TELEMATIC_SERVICE_WORKER_TIMER_NAME);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The service is promoted to foreground here and again on every start command.
        makeForeground();
        Log.i(TAG, "Created instance " + this);

        application = Utilities.getTrackItApplication(this);

        // getEventDispatcher reads application, so application must be assigned first; if the flow
        // dispatcher does not exist yet, this instance gets no disconnect or device-id events.
        EventDispatcher dispatcher = getEventDispatcher();
        if (dispatcher != null) {
            dispatcher.subscribe(Event.EXTERNAL_DATA_PROCESSOR_DISCONNECT, this);
            dispatcher.subscribe(Event.EXTERNAL_UPDATE_DEVICE_ID, this);
        }
        application.getObserver().subscribe("/spn/data", this);

        SpnUtil.initialize(this.getAssets());
        ConvertUtil.initialize(this);
        edFaultManager = new EDFaultManager();
    }

    private void makeForeground() {
        ServiceUtil.convertToForegroundService(this, SERVICE_ID, getString(R.string.app_name), TELEMATIC_NOTIFICATION_MESSAGE, 1);
        Log.i(TAG, this.getClass().getSimpleName() + " is " + ServiceUtil.getServiceState(this));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is unsupported; the service is driven only by start intents.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // When logged out, no work is scheduled and START_NOT_STICKY tells the system not to
        // recreate the service after it is killed.
        if (Utilities.is3PAppLoggedOut(this, this)) {
            Log.i(TAG, "TelematicService - START_NOT_STICKY");
            return START_NOT_STICKY;
        }
        super.onStartCommand(intent, flags, startId);

        makeForeground();

        Log.i(TAG, "Service starting instance " + this + " Intent=" + intent + ", flags=" + flags + ", startId=" + startId);

        // The decision runs on the worker thread with no delay, while this method returns
        // START_STICKY at once.
        worker.schedule(new TimerTask() {
                @Override
                public void run() {
                    boolean loggedOut = getSharedPreferences(getString(R.string.file_key), MODE_PRIVATE)
                            .getBoolean(getString(R.string.logout_key), false);

                    String intentAction = intent == null ? null : intent.getAction();

                    Log.i(TAG, application.getVersionString() + " " + intentAction + " loggedOut = " + loggedOut);

                    // With RUNNINGCHECK_INTENT, the start extra chooses processStart and ignores
                    // loggedOut, while its absence goes to processCheck; any other action stops
                    // only when logged out or when it is STOPSERVICE_ACTION.
                    if (intent != null && intentAction != null) {

                        if (RUNNINGCHECK_INTENT.equals(intentAction)) {
                            if (intent.getBooleanExtra(START, false)) {
                                processStart();
                            } else {
                                processCheck();
                            }
                        } else {
                            if (loggedOut || STOPSERVICE_ACTION.equals(intentAction)) {
                                processStop();
                            }
                        }
                    } else {
                        // A null intent, as when the system recreates a sticky service, starts
                        // only when not logged out or HOS/DVIR is in use, a WVA license exists and
                        // the device SSID is non-empty.
                        if ((!loggedOut || AppVariables.isUsingHosOrDvir()) && application.hasWvaLicense()) {
                            if (TextUtils.isEmpty(application.getDigiDevice().getDeviceSSID())) {
                                Log.e(TAG, "Trying to start without EDC SSID !!! Will not process-start.");
                                return;
                            }
                            processStart();
                        }
                    }
                }

        }, 0);

        Log.i(TAG, "TelematicService - START_STICKY");
        return START_STICKY;
    }

    private void processCheck() {
        // Without a license the service keeps running idle; it is not stopped.
        if (application.hasWvaLicense()) {
            processStart();
        } else {
            // here we don't stop Telematic service, rather just do nothing
            return;
        }
    }

    private void processStart() {
        Log.i(TAG, "Processing Startup");

        EDConfigDTO edConfigDTO = EDUtilities.getEDConfigDTO(this);

        // Without a stored ED config nothing starts, including the health check timer.
        if (edConfigDTO == null) {
            Log.w(TAG, "Tries to startup, but configuration was not present...");
            return;
        }

        // compare the stored SPN's with the configured ones
        DigiDevice digiDevice = Utilities.getDigiDevice(application);

        // Defaults to true, so a missing device or a JSON failure leads to a plain start rather
        // than a restart.
        boolean isSameSpns = true;

        if (digiDevice != null) {
            try {
                JSONArray spn1 = new JSONArray(EDUtilities.getSpns(edConfigDTO));
                JSONArray spn0 = digiDevice.getSpns();
                isSameSpns = isSameSpns(spn0, spn1);
                Log.i(TAG, "isSameSpns " + isSameSpns);
                // The configured SPNs are stored on the device before the flow is restarted.
                if (!isSameSpns) {
                    //then we should assign SPN's for storing info
                    digiDevice.setSpns(spn1);
                }
            } catch (JSONException e) {
                Log.e(TAG, "Unexpected JSON exception", e);
            }
        }

        // Unchanged SPNs only need the flow started; changed SPNs need a restart.
        if (isSameSpns) {
            //then we start flow, because nothing changed
            FlowUtilities.startFlow(application, FlowManager.Flow.PRODUCTION_DATA);
        } else {
            //then we restart flow, because SPN's are different now
            FlowUtilities.restartFlow(application, FlowManager.Flow.PRODUCTION_DATA);
        }
        healthCheckTimer.start();
    }

    /**
     * Reached from the stop branch of onStartCommand and from onDestroy; stopSelf here in turn
     * leads to onDestroy.
     */
    private void processStop() {
        Log.d(TAG, "Service Stopping");
        NonOBCWifiUtilities.releaseWifiLock(this);
        proxy.stopMe();
        FlowUtilities.stopFlow(application, FlowManager.Flow.PRODUCTION_DATA);
        // Uses the same production-data dispatcher that onCreate subscribed to through
        // getEventDispatcher.
        EventDispatcher dispatcher = application.getProductionDataFlowDispatcher();
        if (dispatcher != null) {
            dispatcher.unsubscribe(Event.EXTERNAL_DATA_PROCESSOR_DISCONNECT, this);
            dispatcher.unsubscribe(Event.EXTERNAL_UPDATE_DEVICE_ID, this);
        }
        application.getObserver().unsubscribe("/spn/data", this);
        healthCheckTimer.stop();
        stopSelf();
        Log.d(TAG, "Service Stopped");
    }

    @Override
    public void onDestroy() {
        processStop();
        super.onDestroy();
    }

    //called when new packet received from EDC
    @Override
    public void updateObserved(String channel, JSONObject data) {
        UsedSsId lastConnectedEdc = application.getLastConnectedEdc();
        // Purpose: to notify "UI" that EDC is connected; so it is a one-time (in a row) operation

        if (setConnected(lastConnectedEdc)) {
            Log.i(TAG, "About to send EDC connected as true to UI");
            String edcState = "{\"connected\": true, \"ssid\":\"" + lastConnectedEdc.getSsId() + "\"}";
            PluginResult pr = new PluginResult(PluginResult.Status.OK, edcState);
            PersistentCallbacks.sendAsynchronously(CallbackType.EDC, pr);
        }

        Intent intent = null;

        // A packet that yields no model marks the event channel as having no data.
        SpnModel spnModel = SpnUtil.getModelFactory().createModel(data);

        if (spnModel != null) {
            updateIgnitionCoordinator(spnModel);

            updateEDCHardwareStatus(spnModel);

            // Fault packets bypass the intent path and go to EDFaultManager, leaving intent null.
            if  (!"all_faults".equals(spnModel.getShortName())) {
                MutableBoolean printWarning = new MutableBoolean(true);
                intent = spnModel.makeIntent(printWarning); // <--this creates intent
                // makeIntent may set printWarning to false to suppress the warning when a null
                // intent is expected.
                if (intent == null) {
                    EDUtilities.updateHasDataFromEventChannel(TelematicService.this, false);
                    if (printWarning.isTrue()) {
                        Log.w(TAG, "We got a null intent from SpnModel");
                    }
                } else if (intent != SpnUtil.NO_INTENT) {
                    EDUtilities.updateHasDataFromEventChannel(TelematicService.this, true);
                    EDIntentSender.sendToESM(intent, this, false);
                    EdcEsmInstrumentation.updateSubscriptionCount();
                }
            } else {
                Log.d(TAG, "Got EDC event: " + spnModel.getShortName());
                edFaultManager.handleFaults((JSONObject) spnModel.getOriginalValue());
            }
        } else {
            EDUtilities.updateHasDataFromEventChannel(TelematicService.this, false);
        }

        DigiDevice device = Utilities.getDigiDevice(application);
        // From here spnModel reaches the device-state handler only when a real intent was sent;
        // fault packets, NO_INTENT and null intents all pass null.
        if (intent == null || intent == SpnUtil.NO_INTENT) {
            spnModel = null;
        }

        if (device != null) {
            EDCDeviceStateUtilities.handleEDCDeviceStateUpdate(device.getEdcDeviceState(), spnModel);
        }
    }

    /**
     * Marks the entry connected with the current time and reports whether that was a change; null
     * or already-connected entries return false.
     */
    private boolean setConnected(UsedSsId usedSsId) {
        if (usedSsId != null && !usedSsId.isConnected()) {
            usedSsId.setConnected(true);
            usedSsId.setLastConnectingTime(ClockUtilities.currentTimeMillis());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return application.getProductionDataFlowDispatcher();
    }

    @Override
    public void run(Event event) {
        Log.i(TAG, "Received " + event);
        DigiDevice digiDevice = Utilities.getDigiDevice(application);
        // Builds the last-connected entry from the device id, taking its connected flag from the
        // connection manager; a null entry is stored as well.
        if (event == Event.EXTERNAL_UPDATE_DEVICE_ID) {
            UsedSsId usedSsId = SsIdUtil.createSsIdByDeviceId(digiDevice == null ? null : digiDevice.getDeviceId());
            if (usedSsId != null) {
                usedSsId.setConnected(application.getConnectionManager().isConnected());
            }
            application.setLastConnectedEdc(usedSsId);
        } else
        if (event == Event.EXTERNAL_DATA_PROCESSOR_DISCONNECT) {
            // On disconnect, the UI is told once and the connection flag is cleared so the next
            // packet can report a reconnect.
            UsedSsId usedSsId = application.getLastConnectedEdc();
            if (usedSsId != null) {
                usedSsId.setConnected(false);
                Log.i(TAG, "About to send EDC connected as false to UI");
                PluginResult pr = new PluginResult(PluginResult.Status.OK, "{\"connected\": false}");
                PersistentCallbacks.sendAsynchronously(CallbackType.EDC, pr);
            }
            if (digiDevice != null) {
                // Each disconnect counts as a read timeout; once the device reports it is time to
                // reboot, the flow is restarted.
                digiDevice.incrementEventChannelReadTimeouts();
                if (digiDevice.isTimeToReboot()) {
                    FlowUtilities.restartFlow(this, FlowManager.Flow.PRODUCTION_DATA);
                }
            }
        }
    }

    /**
     * Sends STOPSERVICE_ACTION, which onStartCommand routes to processStop.
     */
    public static void stopTelematicService(Context context) {
        Intent intent = new Intent(context, TelematicService.class);
        intent.setAction(STOPSERVICE_ACTION);
        ServiceUtil.startService(context, intent);
    }

    /**
     * Sends RUNNINGCHECK_INTENT with the start extra true, which onStartCommand routes to
     * processStart regardless of the logged-out flag.
     */
    public static void startTelematicService(Context context) {
        Intent intent = new Intent(context, TelematicService.class);
        intent.setAction(RUNNINGCHECK_INTENT);
        intent.putExtra(START, true);
        ServiceUtil.startService(context, intent);
    }

    /**
     * Compares as sets, ignoring order and duplicates: [1, 2, 2] and [2, 1] both become {1, 2} and
     * match. Equal sizes plus an empty difference mean the sets are equal; a null array counts as
     * empty.
     */
    private boolean isSameSpns(JSONArray spn0, JSONArray spn1) {

        Set<Integer> set0 = makeSet(spn0);
        logSet("Set0", set0);

        Set<Integer> set1 = makeSet(spn1);
        logSet("Set1", set1);

        if (set0.size() != set1.size()) {
            return false;
        }
        // removeAll changes set0, which is only a local copy built by makeSet.
        set0.removeAll(set1);
        return set0.isEmpty();
    }

    private Set<Integer> makeSet(JSONArray jsonArray) {
        Set<Integer> resultSet = new HashSet<>();
        if (jsonArray == null) {
            return resultSet;
        }
        // Entries that getInt cannot read as an int are skipped, so they never affect the
        // comparison.
        for(int i = 0; i < jsonArray.length(); i++) {
            try {
                resultSet.add(jsonArray.getInt(i));
            } catch (JSONException e) {
                // just continue
            }
        }
        return resultSet;
    }

    private void logSet(String preamble, Set<Integer> result) {
        Log.i(TAG, preamble + " " + result);
    }

    /**
     * Reads bits 2 and 3 of the byte: 0x04 gives (0x04 & 0x0c) >> 2 = 1, so true; 0x00 gives
     * false; 0x08 or 0x0c give 2 or 3, so null. The mask makes sign extension of negative bytes
     * irrelevant.
     */
    private Boolean getBooleanFromIgnitionSwitchStateByte(Byte value) {
        int bits = ( value & 0x0c ) >> 2;
        switch (bits) {
            case 0: return Boolean.valueOf(false);
            case 1: return Boolean.valueOf(true);
            default: return null;
        }
    }

    private void updateEDCHardwareStatus(SpnModel spnModel) {
        // Only "devicestate" models are handled, and only when their converted value is a String.
        if (spnModel == null || !"devicestate".equalsIgnoreCase(spnModel.getShortName())) {
            return;
        }

        Object convertedValue = spnModel.getConvertedValue();
        if (convertedValue instanceof String) {
            DigiDevice digiDevice = Utilities.getDigiDevice(application);
            if (digiDevice != null) {
                EDCHardwareStatus edcHardwareStatus = digiDevice.getEdcHardwareStatus();
                if (edcHardwareStatus != null) {
                    edcHardwareStatus.update(EDCJsonUtils.translateEDCHardwareDeviceState((String) convertedValue));
                }
            }
        }
    }

    /**
     * Dispatches on the short name, ignoring case; each branch updates the device only when the
     * converted value has the expected type and an acquisition time exists, converted to UTC.
     */
    private void updateIgnitionCoordinator(SpnModel spnModel) {
        if  (spnModel == null) {
            return;
        }

        String shortName = spnModel.getShortName();
        if (shortName == null) {
            return;
        }
        DigiDevice digiDevice = Utilities.getDigiDevice(application);

        if ("ignition".equalsIgnoreCase(shortName)) {
            if (digiDevice != null) {
                Object convertedValue = spnModel.getConvertedValue();
                if (convertedValue instanceof Boolean) {
                    // As in the branches below, acquisition is null-checked before conversion
                    // here.
                    DateTime acquisition = spnModel.getAcquisition();
                    DateTime dt = acquisition == null ? null : acquisition.toDateTime(DateTimeZone.UTC);
                    if (dt != null) {
                        digiDevice.updateIgnitionState(((Boolean)convertedValue).booleanValue(), dt);
                    }
                }
            }
        } else
        if ("IgnitionSwitchStatus_Run".equalsIgnoreCase(shortName)) {
            if (digiDevice != null) {
                Object convertedValue = spnModel.getConvertedValue();
                if (convertedValue instanceof Byte) {
                    DateTime acquisition = spnModel.getAcquisition();
                    if (acquisition != null) {
                        DateTime dt = acquisition.toDateTime(DateTimeZone.UTC);
                        Boolean ignitionState = getBooleanFromIgnitionSwitchStateByte((Byte) convertedValue);
                        // A null result (bit values 2 or 3) leaves the stored switch state
                        // unchanged.
                        if (ignitionState != null ) {
                            digiDevice.updateIgnitionSwitchState(ignitionState, dt);
                        }
                    }
                }
            }
        } else
        if ("EngineSpeed".equalsIgnoreCase(shortName)) {
            if (digiDevice != null) {
                Object convertedValue = spnModel.getConvertedValue();
                if (convertedValue instanceof Double) {
                    DateTime acquisition = spnModel.getAcquisition();
                    if (acquisition != null) {
                        DateTime dt = acquisition.toDateTime(DateTimeZone.UTC);
                        digiDevice.updateEngineSpeed((Double)convertedValue, dt);
                    }
                }
            }
        }
    }

    public static boolean isInForeground(Context context) {
        return getState(context) == ServiceUtil.ServiceState.FOREGROUND;
    }

    public static ServiceUtil.ServiceState getState(Context context) {
        return ServiceUtil.getServiceState(context, TelematicService.class);
    }

    /**
     * Android calls this when a foreground service exceeds its allowed time; stopSelf then leads
     * to onDestroy and processStop.
     */
    @Override
    public void onTimeout(int startId, int fgsType) {
        super.onTimeout(startId, fgsType);
        Log.i(TAG, "onTimeout: Telematic service");
        stopSelf();
    }
}
