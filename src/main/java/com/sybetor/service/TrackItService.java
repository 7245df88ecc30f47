/*
 * Android foreground service that owns the location listener, the server Communicator and the
 * InterDeviceCommunicator, and hands itself to bound clients in the same process through a local
 * Binder. onCreate promotes the service to foreground, builds the TrakitInterface, starts a
 * 15-second repeating check, binds the ESM response service, registers a battery receiver and
 * starts the engine signal collectors. onStartCommand and init() create the GPS listener and
 * inter-device communicator lazily, and skip that while the app reports a logout. GPS settings are
 * cached in fields so that a listener created later can still be configured, and onDestroy stops
 * each delegate and nulls it.
 */
package com.sybetor.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.torveren.model.common.EdcFaultDTO;
import com.torveren.model.server.EDConfigDTO;
import com.google.gson.Gson;
import com.sybetor.AppVariables;
import com.sybetor.BatteryInfoReceiver;
import com.sybetor.Constants;
import com.sybetor.EDInterface;
import com.sybetor.GpsListener;
import com.sybetor.LocationManager;
import com.sybetor.R;
import com.sybetor.TrackItApplication;
import com.sybetor.TrackItInterfaceImpl;
import com.sybetor.TrakitInterface;
import com.sybetor.boundservice.ESMResponseService;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.edlibrary.EngineSignalCollectors;
import com.sybetor.edlibrary.IntentServiceHandler;
import com.sybetor.edlibrary.json.JsonEDCustomEvent;
import com.sybetor.edlibrary.json.JsonEDFaultEvent;
import com.sybetor.edlibrary.json.JsonEDItemState;
import com.sybetor.json.JsonActivateDispatchObj;
import com.sybetor.json.JsonDRSData;
import com.sybetor.json.JsonGPSFix;
import com.sybetor.json.JsonIncomingMessage;
import com.sybetor.json.JsonMcNeilusData;
import com.sybetor.json.JsonMessageAck;
import com.sybetor.json.JsonProbeData;
import com.sybetor.json.JsonState;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.Communicator;
import com.sybetor.network.InterDeviceCommunicator;
import com.sybetor.network.Utilities;
import com.sybetor.network.Utils;
import com.sybetor.obc.EDInterfaceImpl;
import com.sybetor.obc.OBCNetworkUtilities;
import com.sybetor.pojo.StatusChange;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.thirdparty.DotManager;
import com.sybetor.thirdparty.ISEDataService;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.ShutdownUtil;
import com.sybetor.util.healthstate.DrsHealthUtilities;

import java.util.List;
import java.util.Stack;

import org.apache.commons.lang3.StringUtils;

public class TrackItService extends Service {

    private static final String TAG = TrackItService.class.getSimpleName();

    /**
     * Defaults used only by stopMe when it starts continuous tracking at logout; 60 * 60 = 3600,
     * which the trailing comments equate to 60 minutes.
     */
    private final static int FIX_INTERVAL = 60 * 60;   // 60 min
    private final static int TRANSMISSION_INTERVAL = 60 * 60;   // 60 min
    private final static int ACCURACY_THRESHOLD = 200;    // meters

    /**
     * Notification id passed to ServiceUtil when the service is made foreground.
     */
    private static final int SERVICE_ID = 3074;

    private static final String TRACKIT_NOTIFICATION_MESSAGE = "Running TrackIt Service";

    /**
     * Static, so every instance shares it; only startCommunicator locks on it, which keeps its
     * check-then-create step from building two Communicators when two callers race.
     */
    private static final Object lock = new Object();

    /**
     * When true, onCreate installs a StrictMode VM policy that logs leaked SQLite or closable
     * objects and then kills the process.
     */
    private static boolean devMode;
    /**
     * The same binder is returned for every bind, and it yields this service instance.
     */
    private final IBinder mBinder = new TrackItServiceBinder();
    /**
     * Created once by scheduleUpdates; onDestroy removes the pending callback and nulls this
     * field, so a later init() can schedule again.
     */
    private volatile Handler handler;
    private volatile Runnable runnableUpdates;
    private volatile GpsListener gpsListener;
    private volatile Communicator communicator;
    private volatile InterDeviceCommunicator interDeviceCommunicator;
    /**
     * Kept in memory only, so a state saved by saveState is gone once the process dies.
     */
    private volatile JsonState lastState = null;
    /**
     * Set by initializeGpsListener; initGPSListener checks it so that the boxed Integer fields
     * below are never unboxed while still null.
     */
    private volatile boolean gpsThreadVariablesInitialized = false;
    /**
     * These boxed values stay null until initializeGpsListener stores them, and are reapplied by
     * initGPSListener when init() creates a new listener.
     */
    private volatile Integer fixInterval;
    private volatile Integer transmissionInterval;
    private volatile Integer accuracyThreshold;
    private volatile Integer gpsSpeed;
    private volatile Integer gpsSpeedOnDelay;
    private volatile Integer gpsSpeedOffDelay;
    private volatile TrakitInterface tInterface;
    private volatile BatteryInfoReceiver batteryInfoReceiver = null;
    /**
     * Set on the first non-3P onStartCommand; until then every start request runs the foreground
     * call, whatever its initiator.
     */
    private volatile boolean serviceInitialized = false;
    /**
     * Holds a config passed to setEdConfig while no Communicator exists; startCommunicator applies
     * it when it builds a new Communicator.
     */
    private volatile EDConfigDTO edConfig;
    /**
     * Overlay views added by showOverlay, in the order shown; hideOverlays pops and removes every
     * one.
     */
    private final Stack<View> activeOverlays = new Stack<>();


    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public static boolean isInForeground(Context context) {
        return getState(context) == ServiceUtil.ServiceState.FOREGROUND;
    }

    public static ServiceUtil.ServiceState getState(Context context) {
        return ServiceUtil.getServiceState(context, TrackItService.class);
    }

    /**
     * Returns null whenever the listener is absent, for example after stopMe or onDestroy has
     * cleared it.
     */
    public TrakitLocation getLastLocation() throws RemoteException {
        if (gpsListener != null) {
            return gpsListener.getLastLocation();
        }
        return null;
    }

    public TrakitLocation getCurBestLocation() throws RemoteException {
        if (gpsListener != null) {
            return gpsListener.getCurBestLocation();
        }
        return null;
    }

    public TrakitLocation getEmptyLocationWithEDInfo() throws RemoteException {
        if (gpsListener != null) {
            return gpsListener.getEmptyLocationWithEdInfo();
        }
        return null;
    }

    /**
     * Queues a fix made from the current best location, then asks the communicator to run at once;
     * any exception, including one from a null communicator, is logged, so the caller never sees
     * it.
     */
    public void didCrossGeofence() {
        try {
            addGpsFix(new JsonGPSFix(getCurBestLocation()));
            communicator.runCommunicatorTaskNow();
        } catch (Exception e) {
            Log.e(TAG, "didCrossGeofence", e);
        }
    }

    /**
     * No null check here, unlike the add methods further down, so a Communicator must exist before
     * this is called.
     */
    public void addMessageAck(JsonMessageAck messageAck) throws RemoteException {
        communicator.addMessageAck(messageAck);
    }

    public void activateDispatch(JsonActivateDispatchObj messageAck) throws RemoteException {
        communicator.activateDispatch(messageAck);
    }

    /**
     * Every status change goes to the server communicator when one exists, but only ids of 0 or
     * more reach the inter-device link; a status id of -1 is therefore sent to the server only.
     */
    public void addStatusChanges(StatusChange statusChange) throws RemoteException {
        if (communicator != null) {
            communicator.addStatusChanges(statusChange);
        }
        if (interDeviceCommunicator != null && statusChange.getStatusId() > -1) {
            interDeviceCommunicator.addStatusChange(statusChange);
        }
    }

    public void addCustomEvent(JsonEDCustomEvent customEvent) {
        if (communicator != null) {
            communicator.addCustomEdEvent(customEvent);
        }
    }

    public void addFaultEvent(JsonEDFaultEvent faultEvent) {
        if (communicator != null) {
            communicator.addFaultEvent(faultEvent);
        }
    }

    public void addEdcFaults(List<EdcFaultDTO> faults) {
        if (communicator != null) {
            communicator.addEdcFaults(faults);
        }
    }

    public void addMessage(JsonIncomingMessage message) throws RemoteException {
        communicator.addMessage(message);
    }

    /**
     * Dereferences the communicator directly, as addMessage does, so startCommunicator must have
     * run first.
     */
    public void addGpsFix(JsonGPSFix gpsFix) throws RemoteException {
        communicator.addGpsFix(gpsFix);
    }

    /**
     * The volatile field is copied into a local so that the null check and the call use the same
     * object even if stopCommunicator clears the field in between.
     */
    public void pause() {
        Communicator communicator = this.communicator;
        if (communicator != null) {
            communicator.pause();
        }
    }

    public void play() {
        Communicator communicator = this.communicator;
        if (communicator != null) {
            communicator.play();
        }
    }

    public void runCommunicatorTaskSynchronously() {
        Communicator communicator = this.communicator;
        if (communicator != null) {
            communicator.runCommunicatorTaskNow();
        }
    }

    public void ignoreResponse() throws RemoteException {
        communicator.ignoreResponse();
    }

    /**
     * Reads from the live communicator only; a config cached in the edConfig field while no
     * communicator exists is not returned here.
     */
    public EDConfigDTO getEdConfig() {
        if (communicator == null) {
            return null;
        }
        return communicator.getEDConfig();
    }

    /**
     * Calls init() first so an inter-device communicator may exist before the config is passed on;
     * the server side gets it directly or through the cached field, and the inter-device side gets
     * it only without a WVA license.
     */
    public void setEdConfig(EDConfigDTO edConfig) {
        init();
        final TrackItApplication trackItApplication = Utilities.getTrackItApplication(this);
        if (communicator != null) {
            communicator.setEDConfig(edConfig);
        } else {
            this.edConfig = edConfig;
        }
        if (!trackItApplication.hasWvaLicense() && interDeviceCommunicator != null) {
            interDeviceCommunicator.setEdConfig(edConfig);
        }
    }

    /**
     * Process engine data reported
     */
    public void processEdReport(List<JsonEDItemState> edItemList) {
        // Uses the listener held by tInterface rather than this service's gpsListener field, then
        // pushes each kind of latest data to the UI when it is present.
        final GpsListener locListener = tInterface.getGpsListener();
        if (locListener != null) {
            locListener.updateEdInfo(edItemList);

            final JsonProbeData probeData = locListener.getLatestProbeData();
            if (probeData != null) {
                tInterface.sendProbeDataToUi(probeData);
            }
            final JsonMcNeilusData mcNeilusData = locListener.getLatestMcNeilusData();
            if (mcNeilusData != null) {
                tInterface.sendMcNeilusDataToUi(mcNeilusData);
            }
            final JsonDRSData drsData = locListener.getLatestDRSData();
            if (drsData != null) {
                // DRS data goes to the UI only when the DCM calculations are not done on the
                // tablet.
                if (!AppVariables.isDcmCalculationsOnTablet)
                    tInterface.sendDRSDataToUi(drsData);
            }
            // Called even when drsData is null; DRS health is notified only when tInterface
            // reports a DRS license.
            notifyDrsHealthAboutDrsData(drsData);
        }
    }

    private void notifyDrsHealthAboutDrsData(JsonDRSData drsData) {
        if (tInterface.hasDrsLicense()) {
            DrsHealthUtilities.handleDrsDataReceived(drsData);
        }
    }

    /**
     * The values and the flag are stored before the null check, so when the listener does not
     * exist yet, init() can apply them later through initGPSListener. The ACCURACY_THRESHOLD
     * parameter hides the constant of the same name.
     */
    public boolean initializeGpsListener(int fixInterval, int transmissionInterval, int ACCURACY_THRESHOLD, int gpsSpeed, int gpsSpeedOnDelay
            , int gpsSpeedOffDelay) throws RemoteException {
        init();
        this.fixInterval = fixInterval;
        this.transmissionInterval = transmissionInterval;
        this.accuracyThreshold = ACCURACY_THRESHOLD;
        this.gpsSpeed = gpsSpeed;
        this.gpsSpeedOnDelay = gpsSpeedOnDelay;
        this.gpsSpeedOffDelay = gpsSpeedOffDelay;
        gpsThreadVariablesInitialized = true;
        if (gpsListener == null) {
            Log.e(TAG, "Gps Listener was null, so not initializing!", new Exception("Gps Listener was null, so not initializing!"));
            return false;
        }

        return gpsListener.initializeGpsListener(fixInterval, transmissionInterval, ACCURACY_THRESHOLD, gpsSpeed, gpsSpeedOnDelay
                , gpsSpeedOffDelay);
    }

    /**
     * With a listener present and tracking required, the first call starts tracking with the
     * defaults 3600, 3600 and 200 and the app's speed settings, then the flag blocks a second
     * start. Without tracking required, the listener is stopped only if tracking was never started
     * at logout. The inter-device communicator is stopped every time.
     */
    public void stopMe() throws RemoteException {

        if (communicator != null) {
            communicator.setCommunicateToServer(AppVariables.isCommunicateToServer());
        }

        if (gpsListener != null) {
            if (AppVariables.gpsListenerShouldRun()) {
                if (!AppVariables.continuousLocationTrackingStartedAtLogout) {
                    AppVariables.continuousLocationTrackingStartedAtLogout = true;
                    initializeGpsListener(FIX_INTERVAL, TRANSMISSION_INTERVAL, ACCURACY_THRESHOLD, AppVariables.gpsSpeedThresholdInMPH, AppVariables.gpsSpeedOnDelayInSeconds, AppVariables.gpsSpeedOffDelayInSeconds);
                }
            } else if (!AppVariables.continuousLocationTrackingStartedAtLogout) {
                EDIntentSender.sendShutdownIntent(this);

                gpsListener.stop();
                gpsListener = null;
            }
        }
        if (interDeviceCommunicator != null) {
            interDeviceCommunicator.stopMe();
            interDeviceCommunicator = null;
        }
    }

    /**
     * When server communication is still enabled the communicator is kept running; otherwise it
     * stops sending and the field is nulled, so the next startCommunicator builds a new one.
     */
    public void stopCommunicator(boolean clearLoginSetting) throws RemoteException {
        if (communicator != null) {
            if (clearLoginSetting) communicator.clearLoginStrings();
            if (AppVariables.isCommunicateToServer()) {
                communicator.setCommunicateToServer(true);
            } else {
                communicator.setCommunicateToServer(false);
                communicator.stopSendingMessages();
                communicator = null;
            }
        }
    }

    /**
     * A communicator that is missing or no longer running is replaced by a new one that receives
     * any cached edConfig; a running one is only updated, and its logged-in flag is set from
     * clearLoginSettings.
     */
    public void startCommunicator(boolean communicateToServer, boolean clearLoginSettings) {
        synchronized (lock) {
            if (communicator == null || !communicator.isRunning()) {
                communicator = new Communicator(tInterface, communicateToServer, clearLoginSettings);
                if (edConfig != null) {
                    communicator.setEDConfig(edConfig);
                }
            } else {
                communicator.setCommunicateToServer(communicateToServer);
                communicator.setLoggedIn(clearLoginSettings);
            }
        }
    }

    public void saveState(JsonState state) throws RemoteException {

        lastState = state;
    }

    public JsonState loadState() throws RemoteException {

        return lastState;
    }

    public void changeLanguage(int languageId, boolean saveSetting) throws RemoteException {
        if (communicator == null) return;

        communicator.updateLanguage(languageId, saveSetting);
    }

    public void bringAppForeground() throws RemoteException {
        Log.i(TAG, "Starting TrackIt from foreground request from TGCommServiceImpl");
        ObserveService.makeForeground(getApplication());
    }

    /**
     * Polling is enabled before the build and license check, so it stays on even when the method
     * returns early for 3P or WVA builds.
     */
    public void startConnect() throws RemoteException {
        Log.i(TAG, "Starting connect to OBC");

        if (gpsListener != null) {
            gpsListener.setPollEdInfo(true);
        }
        if (interDeviceCommunicator != null) {
            TrackItApplication trackItApp = Utilities.getTrackItApplication(this);

            // no inter-device communications for EDC builds
            if ((trackItApp.isTrackIt3PBuild()) || trackItApp.hasWvaLicense()) {
                Log.i(TAG, "No inter-device communications for EDC!");
                return;
            }
            Log.i(TAG, "Connecting to OBC with vehicleId = " + AppVariables.vehicleId + ", vehicleNum = " + AppVariables.getVehicleNum() + ", useWiFi = " + trackItApp.isNeedHotspot());
            interDeviceCommunicator.doConnect(AppVariables.vehicleId.longValue(), AppVariables.getVehicleNum(), trackItApp.isNeedHotspot());
        } else {
            Log.i(TAG, "startObcConnect() called in TrackItService and interDeviceCommunicator is null");
        }
    }

    /**
     * With a WVA license polling is left on, matching init(), which sets polling to
     * hasWvaLicense().
     */
    public void stopConnect() throws RemoteException {
        TrackItApplication trackItApp = Utilities.getTrackItApplication(this);
        Log.i(TAG, "Stopping connect to OBC");

        if (gpsListener != null && !trackItApp.hasWvaLicense()) {
            gpsListener.setPollEdInfo(false);
        }

        if (interDeviceCommunicator != null) {
            interDeviceCommunicator.stopConnect();
        }
    }

    /**
     * -1 means that no listener exists.
     */
    public int getGpsMoving() throws RemoteException {
        if (gpsListener != null) {
            return gpsListener.getGpsMoving();
        }
        return -1;
    }

    public void runCommunicatorNow() throws RemoteException {
        if (communicator != null) {
            communicator.runNow();
        }
    }

    public void processServerResponse() throws RemoteException {
        if (communicator != null) {
            communicator.processServerResponse();
        }
    }

    /**
     * The odometer info is fetched twice and serialized with a fresh Gson; null when there is no
     * listener or no saved info.
     */
    public String getSavedOdometerInfo() throws RemoteException {
        if (gpsListener != null) {
            if (gpsListener.getSavedOdometerInfo() != null) {
                return new Gson().toJson(gpsListener.getSavedOdometerInfo());
            }
        }
        return null;
    }

    public Communicator getCommunicator() {
        return communicator;
    }

    public GpsListener getGpsListener() {
        return gpsListener;
    }

    /**
     * Signal collectors are stopped and the shutdown intent is sent before the listener stops;
     * removing the handler callback ends the 15-second loop, since that loop only reposts itself.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "Service destroying...");

        terminateSignalCollectors();

        EDIntentSender.sendShutdownIntent(this);

        if (gpsListener != null) {
            gpsListener.stop();
            gpsListener = null;
        }
        if (communicator != null) {
            communicator.stopSendingMessages();
            communicator = null;
        }
        if (interDeviceCommunicator != null) {

            interDeviceCommunicator.stopMe();
            interDeviceCommunicator = null;
        }
        if (handler != null) {
            handler.removeCallbacks(runnableUpdates);
            handler = null;
        }
        if (batteryInfoReceiver != null) {
            unregisterReceiver(batteryInfoReceiver);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Made foreground before any other setup runs.
        makeForeground();
        Log.i(TAG, "onCreate instance " + this);

        if (devMode) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedClosableObjects()
                    .penaltyLog()
                    .penaltyDeath()
                    .build());
        }

        // Must exist before scheduleUpdates and init(), because the listener and both
        // communicators are built from it.
        tInterface = new TrackItInterfaceImpl(this);
        scheduleUpdates();

        // An EDInterfaceImpl is created and given to the intent handler and the ESM response
        // service only when AppVariables holds no interface yet.
        if (AppVariables.edInterface == null) {
            final EDInterfaceImpl edInterface = new EDInterfaceImpl();
            edInterface.setContext(this);
            IntentServiceHandler.setEDInterface(edInterface);
            ESMResponseService.setEDInterface(edInterface);
        }
        Utilities.getEsmServiceConnection(this).bind(this, new android.content.ComponentName(this, ESMResponseService.class));

        Log.i(TAG, "Service creating...");
        Utilities.sendDebugMessage(this, Constants.DEBUG_MSG_TYPE_APP_STARTED, "Android Application started - " + Utils.getVersion(this));

        batteryInfoReceiver = new BatteryInfoReceiver();
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // On O and later the flags variant is used so the receiver is registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(batteryInfoReceiver, ifilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(batteryInfoReceiver, ifilter);
        }
        // Stored OBC networks are forgotten only when the app holds CHANGE_WIFI_STATE.
        if (checkSelfPermission(Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            OBCNetworkUtilities.forgetAllObcsExceptCurrentOBC(this);
        }

        startSignalCollectors(AppVariables.edInterface);
    }

    private void makeForeground() {
        // Uses the location foreground service type, with the app name as title.
        ServiceUtil.convertToForegroundService(this, SERVICE_ID, getString(R.string.app_name),
                TRACKIT_NOTIFICATION_MESSAGE, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        Log.i(TAG, getClass().getSimpleName() + " is " + ServiceUtil.getServiceState(this));
    }

    /**
     * Synchronized on the instance so that onCreate and init() cannot both create a handler; the
     * first run comes 15000 ms later, on the looper of the thread that calls it.
     */
    private void scheduleUpdates() {
        synchronized (this) {
            if (handler == null) {
                setRunnableUpdates();
                handler = new Handler();
                handler.postDelayed(runnableUpdates, 15000);
            }
        }
    }

    /**
     * The Runnable passes itself and reads the handler field each time it runs, so updatesMethod
     * reposts this same instance.
     */
    private void setRunnableUpdates() {
        if (runnableUpdates == null) {
            final Service that = this;
            runnableUpdates = new Runnable() {
                @Override
                public void run() {
                    updatesMethod(that, this, handler);
                }
            };
        }
    }

    /**
     * Every run broadcasts a forced scan request, then checks for an automatic shutdown. Both
     * times must be positive and both must be at least the threshold old. If the threshold were 10
     * minutes, a logout 11 minutes ago with an unplug 5 minutes ago would not shut down. The
     * method then reposts itself for 15 seconds later; an exception skips the repost and returns
     * false, which ends the loop.
     */
    protected boolean updatesMethod(Service service, Runnable run, Handler handler) {
        boolean runAgain = true;
        try {
            final Intent intent = new Intent("com.sybetor.FORCE_SCAN_IF_NEEDED");
            final TrackItApplication trackItApplication = Utilities.getTrackItApplication(service);
            Utilities.sendBroadcastFromImplicitIntent(trackItApplication, intent);

            final long logoutTime = trackItApplication.getLastLogoutTime();
            final long lastTimeUnplugged = trackItApplication.getLastUnpluggedTime();

            if (logoutTime > 0 && lastTimeUnplugged > 0) {
                long curMillis = ClockUtilities.currentTimeMillis();
                long shutdownThreshold = trackItApplication.getShutdownThreshold();
                if ((((curMillis - logoutTime) >= shutdownThreshold)) && (((curMillis - lastTimeUnplugged) >= shutdownThreshold))) {
                    ShutdownUtil.shutdown(service.getApplicationContext(), trackItApplication, null);
                }
            }
            handler.postDelayed(run, 15000);

        } catch (Exception e) {
            Log.e(TAG, "RunnableUpdates exception=" + e.getMessage());
            runAgain = false;
        }
        return runAgain;
    }

    /**
     * Logs each extra with its type and value; exceptions raised while reading the extras are
     * caught and logged.
     */
    private void recordIntent(Intent intent) {
        if (intent != null) {
            try {
                Bundle intentExtras = intent.getExtras();
                if (intentExtras != null) {
                    for (String key : intentExtras.keySet()) {
                        Object obj = intentExtras.get(key);
                        if (obj == null) {
                            Log.i(TAG, "Intent extra " + key + " is null");
                        } else {
                            Log.i(TAG, "Intent extra " + key + " " + obj.getClass().getSimpleName() + " " + obj);
                        }
                    }
                } else {
                    Log.i(TAG, "intent extras null");
                }
            } catch (Exception e) {
                Log.e(TAG, "intent extras", e);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returned before super and before any setup, so a logged-out 3P app is not restarted by
        // the system.
        if (Utilities.is3PAppLoggedOut(this, this)) {
            Log.i(TAG, "TrackItService - START_NOT_STICKY ");
            return START_NOT_STICKY;
        }

        super.onStartCommand(intent, flags, startId);

        // Repeated on every start so the service stays foreground even when it is started again by
        // startService.
        makeForeground();
        Log.i(TAG, "Service starting instance " + this + " Intent=" + intent + ", flags=" + flags + ", startId=" + startId);
        recordIntent(intent);

        final TrackItApplication trackItApplication = Utilities.getTrackItApplication(this);

        initializeSound(trackItApplication);

        if (!AppVariables.isTrackIt3P) {
            init();

            String caller = null;
            if (intent != null) caller = intent.getStringExtra("initiator");
            // The foreground request is skipped only when the intent comes from ISEDataService
            // after the service is already initialized; every other start, including a null
            // intent, runs it.
            if (intent == null || caller == null || !caller.equals("ISEDataService") || !serviceInitialized) {
                Log.i(TAG, "onStartCommand "
                        + (!serviceInitialized ? "service is being initialized, " : "")
                        + ((intent == null)
                        ? "intent is null"
                        : caller == null
                        ? "caller is null"
                        : "caller is not iseClass")
                );

                serviceInitialized = true; // consider service initialized even if the intent is missing or has the wrong caller
                ObserveService.makeForeground(trackItApplication);
            }
            SharedPreferences sharedPref = trackItApplication.getSharedPreferences(
                    trackItApplication.getString(R.string.file_key), Context.MODE_PRIVATE);
            // A saved preference that asks for data to be sent to HOS before login; when set on a
            // non-3P build it turns on the WVA license and the ISE licenses, then starts the ISE
            // pump.
            boolean iseShouldSendDataBeforeLogin = sharedPref.getBoolean("send_data_to_hos_before_login", false);
            ISEDataService.setIseShouldSendDataBeforeLogin(iseShouldSendDataBeforeLogin);
            Log.i(TAG, "iseShouldSendDataBeforeLogin:" + iseShouldSendDataBeforeLogin);
            if (iseShouldSendDataBeforeLogin && !trackItApplication.isTrackIt3PBuild()) {
                ISEDataService.setVersion(getPackageManager());
                trackItApplication.setWvaLicense(true);
                ISEDataService.setIseLicenses(iseShouldSendDataBeforeLogin, iseShouldSendDataBeforeLogin);
                if (iseShouldSendDataBeforeLogin) {
                    DotManager.disablePreLoginSend(trackItApplication);
                }
                Log.i(TAG, "ISE:DEBUG starting ISEPump to send data to HOS before login");
                ISEDataService.startPump(getApplicationContext());
            }
            DotManager.sendDataBeforeLoginIfConfigured(trackItApplication);
        } else { // TrackIt3P only needs the foreground request
            ObserveService.makeForeground(trackItApplication);
        }

        Log.i(TAG, "TrackItService - START_STICKY");
        return START_STICKY;
    }

    /**
     * Each call builds a new SoundPool, replacing the previous one in AppVariables, and loads the
     * seven raw sounds; a sample id is marked ready only when its load status is 0, which
     * SoundPool uses for success.
     */
    private void initializeSound(Context context) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        AppVariables.soundPool = new SoundPool.Builder()
                .setMaxStreams(20)
                .setAudioAttributes(audioAttributes)
                .build();
        AppVariables.arcturus = AppVariables.soundPool.load(context, R.raw.arcturus, 0);
        AppVariables.bellatrix = AppVariables.soundPool.load(context, R.raw.bellatrix, 0);
        AppVariables.capella = AppVariables.soundPool.load(context, R.raw.capella, 0);
        AppVariables.orion = AppVariables.soundPool.load(context, R.raw.orion, 0);
        AppVariables.polaris = AppVariables.soundPool.load(context, R.raw.polaris, 0);
        AppVariables.pollux = AppVariables.soundPool.load(context, R.raw.pollux, 0);
        AppVariables.procyon = AppVariables.soundPool.load(context, R.raw.procyon, 0);
        AppVariables.soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            if (status == 0) AppVariables.soundReady.put(sampleId, true);
        });
    }

    /**
     * Synchronized because onStartCommand, setEdConfig and initializeGpsListener all call it. The
     * SSID check runs only for non-3P builds and clears the used SSIDs when the current network is
     * an OBC. The last shutdown time defaults to 0. A logout returns before any listener or
     * communicator is created.
     */
    private synchronized void init() {
        final TrackItApplication trackItApp = Utilities.getTrackItApplication(this);
        // do obc network check not for EDC builds
        if (!trackItApp.isTrackIt3PBuild()) {
            String currentWifiSsId = WifiUtilities.getCurrentWifiSsIdUnified(this);
            trackItApp.setCurrentNetworkSsId(currentWifiSsId);
            Log.i(TAG, "Currently connected to " + currentWifiSsId);
            if (OBCNetworkUtilities.isTorverenSsIdOBC(currentWifiSsId)) {
                trackItApp.clearUsedSsIds(currentWifiSsId, true);
            }
        }

        final long lastShutdownTime = getSharedPreferences(getString(R.string.file_key), Context.MODE_PRIVATE)
                .getLong(getString(R.string.shutdown_last_time_key), 0);
        trackItApp.setLastShutdownTime(lastShutdownTime);
        if (trackItApp.isLogout()) {
            return;
        }
        if (gpsListener == null) {
            gpsListener = LocationManager.getGpsInstance(tInterface);
            // Polling of engine data starts on only with a WVA license; otherwise startConnect
            // turns it on.
            gpsListener.setPollEdInfo(trackItApp.hasWvaLicense());
            initGPSListener();
        }

        // A stopped inter-device communicator is replaced instead of reused, like the server one
        // in startCommunicator.
        if (interDeviceCommunicator == null || !interDeviceCommunicator.isRunning()) {
            interDeviceCommunicator = new InterDeviceCommunicator(tInterface, trackItApp.isNeedHotspot());
        }
        if (handler == null) {
            scheduleUpdates();
        }
    }

    @Override
    public void onLowMemory() {
        Log.i(TAG, "Service on Low Memory...");

        super.onLowMemory();
    }

    /**
     * Returning true makes the system call onRebind, not onBind, when clients bind again.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        Log.i(TAG, "Service unbinded...");

        return true;
    }

    @Override
    public void onRebind(Intent intent) {
        Log.i(TAG, "Service rebinded...");

        super.onRebind(intent);
    }

    /**
     * Does nothing until initializeGpsListener has stored the values and a listener exists; the
     * field is read once into a local so a concurrent stopMe cannot null it between the check and
     * the call.
     */
    public void initGPSListener() {
        final GpsListener locListener = this.gpsListener;
        if (gpsThreadVariablesInitialized && locListener != null) {
            locListener.initializeGpsListener(fixInterval, transmissionInterval, accuracyThreshold, gpsSpeed, gpsSpeedOnDelay
                    , gpsSpeedOffDelay);
        } else {
            Log.d(TAG, "GPS listener was not initiated - GPS thread variables are not available or listener was null.");
        }

    }

    public Integer getFixInterval() {
        return fixInterval;
    }

    /**
     * Blank messages are ignored. With gravity at the top, y is the height minus a quarter of it,
     * so a 1920-pixel display puts the overlay 1440 pixels down; on a 1080-pixel wide display the
     * width is 972. A touch on any overlay removes all of them.
     */
    public void showOverlay(String textMessage) {
        if (StringUtils.isBlank(textMessage)) {
            Log.i(TAG, "Overlay message is empty, ignoring overlay creation request!");
            return;
        }

        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int displayWidth = metrics.widthPixels;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT
        );
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.y = metrics.heightPixels - (int) (metrics.heightPixels * 0.25); // 75% down the screen
        params.width = (int) (displayWidth * 0.9); // occupy 90% of screen width
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_notification, null);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideOverlays();
                return true;
            }
        });

        TextView overlayText = (TextView) view.findViewById(R.id.overlay_alert_text);
        overlayText.setText(textMessage);
        // Pushed before being added to the window, so hideOverlays can find every view that was
        // shown.
        activeOverlays.push(view);
        windowManager.addView(view, params);
    }

    /**
     * Pops the views in reverse order of creation and removes each one from the window manager.
     */
    public void hideOverlays() {

        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        while (!activeOverlays.isEmpty()) {
            windowManager.removeView(activeOverlays.pop());
        }
    }

    public TrakitInterface getTrakitInterface() {
        return tInterface;
    }

    private void startSignalCollectors(EDInterface edInterface) {
        EngineSignalCollectors.start(edInterface);
    }

    private void terminateSignalCollectors() {
        EngineSignalCollectors.terminate();
    }

    /**
     * getService is package-private, so only code in this package can reach the service instance
     * through the binder.
     */
    public class TrackItServiceBinder extends Binder {

        TrackItService getService() {

            return TrackItService.this;
        }
    }
}
