/*
 * Holds the process-wide shared state for the app and wires up its long-lived helpers when the
 * process starts. onCreate installs a crash handler, prepares the file system and logging, then
 * runs initialization() synchronously, which builds the state objects, network, security,
 * connection, health and flow managers in a fixed order. After that, a background thread starts
 * the memory monitor. Most accessors are synchronized on the application instance, so flags such
 * as scan, login, connection and license state are read and written consistently across threads.
 * Wi-Fi scan results are stored by addScanResult and consumed through removeFirstScanResult or
 * getScanResultAndClean, while EDC connection attempts are throttled to one per ten seconds.
 */
package com.sybetor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.fc.vts.TelematicService;
import com.fc.vts.enums.EdcConfigurationVersion;
import com.fc.vts.flow.FlowManager;
import com.fc.vts.flow.events.EventDispatcher;
import com.fc.vts.flow.events.FailureManager;
import com.fc.vts.model.DigiDevice;
import com.fc.vts.util.DataProcessor;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.observer.ObservableManager;
import com.sybetor.boundservice.ESMServiceConnection;
import com.sybetor.crashreport.TopExceptionHandler;
import com.sybetor.drs.DrsManagerAccess;
import com.sybetor.logger.Log;
import com.sybetor.logger.LogManager;
import com.sybetor.model.EDProtocol;
import com.sybetor.monitor.Monitor;
import com.sybetor.network.DeviceIdentificationUtilities;
import com.sybetor.network.NetworkManager;
import com.sybetor.network.UsedSsId;
import com.sybetor.network.WifiIntentLogger;
import com.sybetor.network.security.ApiSecurityManager;
import com.sybetor.obc.OBCNetworkUtilities;
import com.sybetor.permission.PrivilegeHolder;
import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.revisednetwork.MonitorInfrastructureConnection;
import com.sybetor.revisednetwork.WifiEnableRequest;
import com.sybetor.revisednetwork.WifiEnableRequestMonitor;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.service.ObserveService;
import com.sybetor.service.TrackItService;
import com.sybetor.util.ApplicationState;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.EDUtilities;
import com.sybetor.util.FileSystemUtilities;
import com.sybetor.util.LanguageHolder;
import com.sybetor.util.MemoryMonitor;
import com.sybetor.util.PendingStatusChange;
import com.sybetor.util.ServerNotificationUtil;
import com.sybetor.util.SsIdUtil;
import com.sybetor.util.healthstate.CpuStatusHealthUtilities;
import com.sybetor.util.healthstate.EsmDataState;
import com.sybetor.util.healthstate.EsmState;
import com.sybetor.util.healthstate.HealthStateCoordinator;
import com.sybetor.util.healthstate.MemoryHealthUtilities;
import com.sybetor.util.healthstate.ThermalStatusHealthUtilities;

import java.util.LinkedList;
import java.util.List;

/**
 * Extends MultiDexApplication so the app can load classes from more than one dex file on devices
 * without built-in multidex support.
 */
public class TrackItApplication extends MultiDexApplication {

    /**
     * Upper bound on usedSsIdList; once it holds 10 entries, getOrCreateSsId stops adding and
     * returns null for an SSID it has not seen.
     */
    private static final int MAX_SSID_LIST_SIZE = 10;

    private static final String TAG = TrackItApplication.class.getSimpleName();

    private static final String ED_CONFIG_FILE_KEY = "com.fc.vee.ED_CONFIG_FILE";
    private static final String ED_CONFIG_PROTOCOL_KEY = "com.fc.vee.ED_CONFIG_PROTOCOL";

    private static final String CONFIGURATION_FLOW_EVENT_DISPATCHER_THREAD_POOL_NAME = "CFDisp";
    private static final String PRODUCTION_DATA_FLOW_EVENT_DISPATCHER_THREAD_POOL_NAME = "PDFDisp";
    private static final String COLLECT_ENGINE_DATA_EVENT_DISPATCHER_THREAD_POOL_NAME = "CEDFDisp";

    private static final String DELAYED_INITIALIZATION_THREAD_NAME = "Th-DelayInit";

    private DigiDevice digiDevice;

    private boolean loginCompleted = false;
    private boolean scanStarted = false;
    private boolean scanCompleted = false;
    // Clear on scan completion
    private final LinkedList<ScanResult> availableNetworks = new LinkedList<ScanResult>();
    private boolean connecting = false;
    private boolean needHotspot = false;

    private String serialNumber = null;
    private String ssid = null;
    private String currentNetworkSsId = null;
    private boolean connected = false;
    /**
     * Starts true, unlike the other connection flags, and stays so until setConnectingToHotspot
     * changes it.
     */
    private boolean connectingToHotspot = true;
    private boolean logout = false;
    private long lastLogoutTime = 0;
    private long lastUnpluggedTime = 0;
    private boolean batteryPluggedIn = false;
    private boolean batteryStateShownOnBootup = false;
    /**
     * Default of 1800000 ms, which is 30 minutes; it is kept until setShutdownThreshold replaces
     * it.
     */
    private long shutdownThreshold = 1800000L;
    private boolean shutdownRequired;
    private UsedSsId lastUsedSsId;
    private UsedSsId lastConnectedEdc;
    private final List<UsedSsId> usedSsIdList = new LinkedList<UsedSsId>();
    private long lastShutdownTime = 0;
    private boolean ibbProbeLicensePresent;
    private boolean airSensorLicensePresent;
    private boolean ibbFailedMessageSent = false;
    private long lastConnectionTime = 0;
    private boolean talkNeedsUpdate = false;
    private boolean message = false;
    /**
     * Three separate dispatchers, each named by its pool-name constant above, so the
     * configuration, production-data and engine-data flows each post events through their own
     * instance.
     */
    private final EventDispatcher configureFlowDispatcher = new EventDispatcher(CONFIGURATION_FLOW_EVENT_DISPATCHER_THREAD_POOL_NAME);
    private final EventDispatcher productionDataFlowDispatcher = new EventDispatcher(PRODUCTION_DATA_FLOW_EVENT_DISPATCHER_THREAD_POOL_NAME);
    private final EventDispatcher collectEngineDataFlowDispatcher =
            new EventDispatcher(COLLECT_ENGINE_DATA_EVENT_DISPATCHER_THREAD_POOL_NAME);
    private final WifiEnableRequestMonitor wifiEnableRequestMonitor = new WifiEnableRequestMonitor();

    /**
     * Fixed at construction; getSupportedDigiConfiguration always returns this one value.
     */
    private final EdcConfigurationVersion supportedDigiConfiguration = EdcConfigurationVersion.WIFI_DIRECT_DIGI_PIN;

    public Monitor getTimeoutMonitor() {
        return timeoutMonitor;
    }

    /**
     * Field initializers such as this one run when the instance is constructed, before onCreate,
     * so getTimeoutMonitor never returns null.
     */
    private final Monitor timeoutMonitor = new Monitor();

    public ApplicationState getApplicationState() {
        return applicationState;
    }

    private ApplicationState applicationState;

    private FailureManager failureManager;

    private boolean healthCheckStarted;

    private FlowManager flowManager;

    private final ObservableManager<JSONObject> observer = new ObservableManager<JSONObject>(false);

    private DataProcessor dataProcessor;

    private HealthStateCoordinator healthCoordinator;

    private LanguageHolder languageHolder;

    private EsmState esmState;

    /**
     * Declared volatile, but its accessors are also synchronized, so reads and writes go through
     * the instance lock as well.
     */
    private volatile boolean executingWvaNeedsConfiguration;

    private LogManager logManager = null;

    private long lastAttemptToConnectToEdcTime = 0;

    private EsmDataState esmDataState;

    public synchronized boolean isScanStarted() {
        return this.scanStarted;
    }

    public synchronized void setScanStarted(boolean scanStarted) {
        // Logs "Requested" when the flag becomes true and "Rejected" when it becomes false.
        Log.i(TAG, "Wifi Scan " + (scanStarted ? "Requested" : "Rejected"));
        this.scanStarted = scanStarted;
    }

    public synchronized boolean isScanCompleted() {
        return this.scanCompleted;
    }

    public synchronized void setScanCompleted(boolean scanCompleted) {
        this.scanCompleted = scanCompleted;
    }

    /**
     * True only while scan entries remain; removeFirstScanResult shrinks the list, and
     * getScanResultAndClean empties it.
     */
    public synchronized boolean areNetworksAvailable() {
        return !this.availableNetworks.isEmpty();
    }

    public synchronized boolean isConnecting() {
        return this.connecting;
    }

    public synchronized void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    /**
     * Checks for emptiness first because LinkedList.removeFirst throws NoSuchElementException on
     * an empty list; callers get null instead.
     */
    public synchronized ScanResult removeFirstScanResult() {
        if (!this.availableNetworks.isEmpty()) {
            return this.availableNetworks.removeFirst();
        }
        return null;
    }

    public synchronized boolean isNeedHotspot() {
        return this.needHotspot;
    }

    public synchronized void setNeedHotspot(boolean needHotspot) {
        this.needHotspot = needHotspot;
    }

    public synchronized String getSerialNumber() {
        return this.serialNumber;
    }

    public synchronized void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Unlike most state here, this flag and its accessors are not synchronized.
     */
    private boolean usingObc = false;

    public boolean isUsingObc() {
        return this.usingObc;
    }

    /**
     * Each call acts on the receiver: true registers the OBC Wi-Fi receiver against this context,
     * and false unregisters it. This happens whether or not the value changed.
     */
    public void setUsingObc(boolean usingObc) {
        this.usingObc = usingObc;
        if (usingObc) {
            OBCNetworkUtilities.registerWifiReceiver(this);
        } else {
            OBCNetworkUtilities.unRegisterWifiReceiver(this);
        }
    }

    public synchronized String getSsid() {
        return this.ssid;
    }

    public synchronized void setSsid(String ssid) {
        this.ssid = ssid;
    }

    private final NetworkManager networkManager = new NetworkManager();

    private ApiSecurityManager apiSecurityManager;

    private ConnectionManager connectionManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // The uncaught-exception handler is installed before any other setup, so a crash during
        // initialization still reaches it.
        TopExceptionHandler teh = new TopExceptionHandler(this);
        TopExceptionHandler.setEmailSubjectText("TrackitGPS Crashed Report");

        Thread.setDefaultUncaughtExceptionHandler(teh);
        // Initialized before the first Log call below.
        FileSystemUtilities.initialize(this);
        Log.i(TAG, getVersionString());
        Log.i(TAG, "Application starting instance " + this + " Intent=");

        // Runs synchronously on the main thread, so every manager it creates exists before
        // onCreate returns.
        initialization();

        // Initialize server notifications
        ServerNotificationUtil.createNotificationChannel(this);

        // Moves the memory monitor start off the main thread so onCreate does not wait for it.
        // memoryMonitor is assigned in initialization() before start() is called, and Thread.start
        // guarantees the new thread sees that assignment.
        Thread delayInitializationThread = new Thread(this::delayedInitialization,
                DELAYED_INITIALIZATION_THREAD_NAME);
        delayInitializationThread.start();
    }

    /**
     * Stops the connection manager and the thermal and CPU health utilities. Any Throwable is
     * caught and logged, so a failing stop still reaches forceExit(0).
     */
    public void terminate() {
        try {
            ConnectionManager.stop();
            ThermalStatusHealthUtilities.stop();
            CpuStatusHealthUtilities.stop();
        } catch (Throwable t) {
            Log.e(TAG, "terminate", t);
        }
        forceExit(0);
    }

    /**
     * System.exit halts the whole process with the given code; it does not return normally.
     */
    public static void forceExit(int exitcode) {
        System.exit(exitcode);
    }

    private final ESMServiceConnection esmServiceConnection = new ESMServiceConnection();

    private void initialization() {
        Log.i(TAG, "Initialization begins");

        // Created first, because shouldStartInBackground delegates to it.
        applicationState = new ApplicationState(this);

        networkManager.init(this);

        // The security manager is keyed by the device SSAID read here.
        apiSecurityManager = new ApiSecurityManager(this, DeviceIdentificationUtilities.readDeviceSsaid(this));

        // The connection manager is started before DigiDevice and the monitor infrastructure
        // because both receive it.
        connectionManager = ConnectionManager.start(this);

        digiDevice = new DigiDevice(this, connectionManager);

        esmState = new EsmState();
        esmDataState = new EsmDataState();

        failureManager = new FailureManager(this);

        healthCoordinator = new HealthStateCoordinator(this);
        // Starts logged out, matching loginCompleted's initial false.
        healthCoordinator.setLoggedIn(false);

        WifiIntentLogger.start(this);

        // Disables all configured Wi-Fi networks at startup, before infrastructure monitoring is
        // set up.
        WifiUtilities.disableAllNetworksUnified(TrackItApplication.this);

        MonitorInfrastructureConnection.initializeMonitorInfrastructure(connectionManager);

        // Get the last known WVA protocol configuration.
        determineSavedWvaLicense();

        flowManager = new FlowManager(this);

        // Only created here; starting it is left to delayedInitialization on the background
        // thread.
        memoryMonitor = new MemoryMonitor(this);

        Log.i(TAG, "Initialization ends");
    }

    private MemoryMonitor memoryMonitor;

    private void delayedInitialization() {
        Log.i(TAG, "Delayed initialization begins");
        memoryMonitor.start();
        Log.i(TAG, "Delayed initialization ends");
    }

    public boolean shouldStartInBackground(Intent intent) {
        return applicationState.shouldStartInBackground(intent);
    }

    public boolean isRelaunch(Intent intent) {
        // A null intent and an intent without an action both yield a null action.
        String action = intent == null ? null : intent.getAction();
        // Only ACTION_MAIN counts as a normal launch. For example, a null intent gives null,
        // equals returns false, and the method reports a relaunch.
        return !Intent.ACTION_MAIN.equals(action);
    }

    /**
     * Replaces rather than merges the previous results, and marks the scan completed even when the
     * new list is empty. Entries with a null or empty SSID are dropped, because TextUtils.isEmpty
     * is true for both.
     */
    public synchronized void addScanResult(List<ScanResult> scanResults) {
        this.scanCompleted = true;
        this.availableNetworks.clear();
        for (ScanResult sr : scanResults) {
            if (!TextUtils.isEmpty(sr.SSID)) {
                this.availableNetworks.add(sr);
            }
        }
    }

    /**
     * Returns the first entry, in scan order, whose SSID matches per SsIdUtil.edcSsidsMatch. The
     * finally block clears the list whether a match is found, none is found or an exception
     * occurs, so a second call returns null until addScanResult runs again.
     */
    public synchronized ScanResult getScanResultAndClean(String edcSsid) {
        try {
            for (ScanResult sr : this.availableNetworks) {
                if (SsIdUtil.edcSsidsMatch(sr.SSID, edcSsid)) {
                    return sr;
                }
            }
        } finally {
            this.availableNetworks.clear();
        }

        return null;
    }

    /**
     * A null context does nothing. The LogManager is created once and reused, and start is called
     * on every invocation.
     */
    public synchronized void startLogUploader(Context context) {
        if ((context != null)) {
            if (this.logManager == null) {
                this.logManager = new LogManager(context);
            }
            this.logManager.start();
        }
    }

    /**
     * Stops the uploader but keeps the instance, so a later startLogUploader restarts the same
     * LogManager.
     */
    public synchronized void stopLogUploader() {
        if (this.logManager != null) {
            this.logManager.stop();
        }
    }

    public synchronized boolean isExecutingWvaNeedsConfiguration() {
        return executingWvaNeedsConfiguration;
    }

    public synchronized void setExecutingWvaNeedsConfiguration(boolean executingWvaNeedsConfiguration) {
        this.executingWvaNeedsConfiguration = executingWvaNeedsConfiguration;
    }

    public synchronized String getCurrentNetworkSsId() {
        return currentNetworkSsId;
    }

    public synchronized void setCurrentNetworkSsId(String currentNetworkSsId) {
        this.currentNetworkSsId = currentNetworkSsId;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    public synchronized boolean isConnectingToHotspot() {
        return connectingToHotspot;
    }

    public synchronized void setConnectingToHotspot(boolean connectingToHotspot) {
        this.connectingToHotspot = connectingToHotspot;
    }

    public synchronized boolean isLoginCompleted() {
        return loginCompleted;
    }

    public synchronized void setLoginCompleted(boolean loginCompleted) {
        this.loginCompleted = loginCompleted;
    }

    public synchronized boolean isLogout() {
        return logout;
    }

    public synchronized void setLogout(boolean logout) {
        this.logout = logout;
    }

    public synchronized long getLastLogoutTime() {
        return lastLogoutTime;
    }

    public synchronized void setLastLogoutTime(long lastLogoutTime) {
        this.lastLogoutTime = lastLogoutTime;
    }

    public synchronized long getLastUnpluggedTime() {
        return lastUnpluggedTime;
    }

    public synchronized void setLastUnpluggedTime(long lastUnpluggedTime) {
        this.lastUnpluggedTime = lastUnpluggedTime;
    }

    public synchronized long getShutdownThreshold() {
        return shutdownThreshold;
    }

    public synchronized void setShutdownThreshold(long shutdownThreshold) {
        this.shutdownThreshold = shutdownThreshold;
    }

    public synchronized UsedSsId getLastUsedSsId() {
        return lastUsedSsId;
    }

    public synchronized void setLastUsedSsId(UsedSsId lastUsedSsId) {
        this.lastUsedSsId = lastUsedSsId;
    }

    /**
     * Returns the existing entry that matches by SsIdUtil.edcSsidsMatch, or creates and stores a
     * new one. With 10 entries already held and no match, nothing is added and null is returned,
     * so callers must handle null.
     */
    public synchronized UsedSsId getOrCreateSsId(String ssid) {
        for (UsedSsId usedSsId : usedSsIdList) {
            if (SsIdUtil.edcSsidsMatch(usedSsId.getSsId(), ssid)) {
                return usedSsId;
            }
        }
        UsedSsId usedSsId = null;
        if (usedSsIdList.size() < MAX_SSID_LIST_SIZE) {
            usedSsId = new UsedSsId(ssid);
            usedSsIdList.add(usedSsId);
        }
        return usedSsId;
    }

    /**
     * Resets the list to a single entry for the given SSID, carrying the given connected flag.
     */
    public synchronized void clearUsedSsIds(String ssid, boolean isConnected) {
        usedSsIdList.clear();
        UsedSsId usedSsId = new UsedSsId(ssid);
        usedSsId.setConnected(isConnected);
        usedSsIdList.add(usedSsId);
    }

    /**
     * Empties the list completely, so getSsId returns null for any SSID until entries are added
     * again.
     */
    public synchronized void clearUsedSsIds() {
        usedSsIdList.clear();
    }

    public synchronized void setShutdownRequired(boolean shutdown) {
        this.shutdownRequired = shutdown;
    }

    public synchronized boolean isShutdownRequired() {
        return shutdownRequired;
    }

    /**
     * True whenever login has not completed or a logout is flagged. It is false only when logged
     * in with no logout pending.
     */
    public synchronized boolean isLoginLogout() {
        return (!this.loginCompleted || this.logout);
    }

    /**
     * Lookup only; unlike getOrCreateSsId, it never adds an entry.
     */
    public synchronized UsedSsId getSsId(String ssid) {
        for (UsedSsId usedSsId : usedSsIdList) {
            if (SsIdUtil.edcSsidsMatch(usedSsId.getSsId(), ssid)) {
                return usedSsId;
            }
        }
        return null;
    }

    public synchronized long getLastShutdownTime() {
        return lastShutdownTime;
    }

    public synchronized void setLastShutdownTime(long lastShutdownTime) {
        this.lastShutdownTime = lastShutdownTime;
    }

    public synchronized boolean hasWvaLicense() {
        return wvaLicense;
    }

    /**
     * Every change is logged, including the one made at startup by determineSavedWvaLicense.
     */
    public synchronized void setWvaLicense(boolean hasWvaLicense) {
        Log.i(TAG, "setWvaLicense to " + hasWvaLicense);
        this.wvaLicense = hasWvaLicense;
    }

    public synchronized void setBatteryPluggedIn(boolean batteryPluggedIn) {
        this.batteryPluggedIn = batteryPluggedIn;
    }

    public synchronized boolean isBatteryPluggedIn() {
        return this.batteryPluggedIn;
    }

    public synchronized void setBatteryStateShownOnBootup(boolean batteryStateShownOnBootup) {
        this.batteryStateShownOnBootup = batteryStateShownOnBootup;
    }

    public synchronized boolean isBatteryStateShownOnBootup() {
        return this.batteryStateShownOnBootup;
    }

    public ObservableManager<JSONObject> getObserver() {
        return observer;
    }

    public synchronized DataProcessor getDataProcessor() {
        return dataProcessor;
    }

    public synchronized void setDataProcessor(DataProcessor dataProcessor) {
        this.dataProcessor = dataProcessor;
    }

    private boolean wvaLicense;

    public synchronized boolean isIbbProbeLicensePresent() {
        return this.ibbProbeLicensePresent;
    }

    public synchronized void setIbbProbeLicensePresent(boolean ibbProbeLicensePresent) {
        this.ibbProbeLicensePresent = ibbProbeLicensePresent;
    }

    public synchronized boolean isAirSensorLicensePresent() {
        return this.airSensorLicensePresent;
    }

    public synchronized void setAirSensorLicensePresent(boolean airSensorLicensePresent) {
        this.airSensorLicensePresent = airSensorLicensePresent;
    }

    public synchronized boolean isIbbFailedMessageSent() {
        return this.ibbFailedMessageSent;
    }

    public synchronized void setIbbFailedMessageSent(boolean ibbFailedMessageSent) {
        this.ibbFailedMessageSent = ibbFailedMessageSent;
    }

    public synchronized UsedSsId getLastConnectedEdc() {
        return lastConnectedEdc;
    }

    public synchronized void setLastConnectedEdc(UsedSsId lastConnectedEdc) {
        this.lastConnectedEdc = lastConnectedEdc;
    }

    public EventDispatcher getConfigureFlowDispatcher() {
        return configureFlowDispatcher;
    }

    public FailureManager getFailureManager() {
        return this.failureManager;
    }

    public EventDispatcher getProductionDataFlowDispatcher() {
        return this.productionDataFlowDispatcher;
    }

    public EdcConfigurationVersion getSupportedDigiConfiguration() {
        return supportedDigiConfiguration;
    }

    public boolean isTrackIt3PBuild() {
        return AppVariables.isTrackIt3P;
    }

    public synchronized long getLastConnectionTime() {
        return this.lastConnectionTime;
    }

    /**
     * Recording a connection time also marks talkNeedsUpdate, which stays true until
     * setTalkNeedsUpdate(false) clears it.
     */
    public synchronized void setLastConnectionTime(long connectionTime) {
        Log.e(TAG, "TalkLaunch setLastConnectionTime to : " + connectionTime);
        this.lastConnectionTime = connectionTime;
        this.talkNeedsUpdate = true;
    }

    public synchronized boolean isTalkUpdateNeeded() {
        return this.talkNeedsUpdate;
    }

    public synchronized void setTalkNeedsUpdate(boolean talkNeedsUpdate) {
        this.talkNeedsUpdate = talkNeedsUpdate;
    }

    public synchronized boolean hasMessage() {
        return this.message;
    }

    public synchronized void setMessage(boolean message) {
        this.message = message;
    }

    public synchronized boolean isHealthCheckStarted() {
        return healthCheckStarted;
    }

    public DigiDevice getDigiDevice() {
        return digiDevice;
    }

    public EsmState getEsmState() {
        return esmState;
    }

    public EsmDataState getEsmDataState() {
        return esmDataState;
    }

    public EventDispatcher getCollectEngineDataFlowDispatcher() {
        return this.collectEngineDataFlowDispatcher;
    }

    public synchronized void setHealthCheckStarted(boolean healthCheckStarted) {
        Log.i(TAG, "HealthCheck " + (healthCheckStarted ? "Started" : "Completed"));
        this.healthCheckStarted = healthCheckStarted;
    }

    public FlowManager getFlowManager() {
        return this.flowManager;
    }

    private void determineSavedWvaLicense() {
        // Reads the protocol id saved in a private preferences file. When no id is saved,
        // EDUtilities.DEFAULT_PROTOCOL_ID is used.
        SharedPreferences preferences = getSharedPreferences(ED_CONFIG_FILE_KEY, Context.MODE_PRIVATE);
        int savedEdProtocolId = preferences.getInt(ED_CONFIG_PROTOCOL_KEY, EDUtilities.DEFAULT_PROTOCOL_ID);
        EDProtocol protocol = EDProtocol.getById(savedEdProtocolId);
        Log.i(TAG, "determineSavedWvaLicense Protocol returned " + protocol + " for id=" + savedEdProtocolId);
        // The license is true only when the id resolves to DIGIWVA. Any other result, including
        // the default id when it resolves elsewhere, sets it false.
        setWvaLicense(protocol == EDProtocol.DIGIWVA);
    }

    public synchronized long getLastAttemptToConnectToEdcTime() {
        return lastAttemptToConnectToEdcTime;
    }

    public synchronized void setLastAttemptToConnectToEdcTime(long lastAttemptToConnectToEdcTime) {
        this.lastAttemptToConnectToEdcTime = lastAttemptToConnectToEdcTime;
    }

    /**
     * Allows a new EDC connection attempt once at least 10000 ms have passed since the last one.
     * With the initial value 0, the difference is the full current time, so the first attempt is
     * always allowed.
     */
    public synchronized boolean canConnectToEdc() {
        long now = ClockUtilities.currentTimeMillis();

        return (now - this.lastAttemptToConnectToEdcTime) >= 10000L;
    }

    /**
     * Computes how long to wait before an EDC attempt may run; zero means no wait.
     */
    public synchronized long calculateConnectToEdcThreshold() {
        long threshold;
        long now = ClockUtilities.currentTimeMillis();
        long delta = (now - this.lastAttemptToConnectToEdcTime);

        if (delta >= 10000L) {
            // No delay required.
            threshold = 0;
        } else {
            // Adds one second beyond the remaining window so that a retry scheduled after this
            // delay finds canConnectToEdc true. For example, a last attempt 4000 ms ago gives
            // 10000 - 4000 + 1000 = 7000 ms. If the clock moves backwards, delta is negative and
            // the threshold exceeds 11000 ms.
            threshold = (10000L - delta) + 1000L;
        }

        return threshold;
    }

    public HealthStateCoordinator getHealthStateCoordinator() {
        return healthCoordinator;
    }

    public ConnectionManager getConnectionManager() {
        return connectionManager;
    }

    /**
     * Reports the trim level through MemoryHealthUtilities, then forces the memory monitor to
     * check. memoryMonitor is assigned in initialization(), so it exists once onCreate has run.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.i(TAG, "got onTrimMemory with level=" + level);
        MemoryHealthUtilities.checkMemoryLevel(this, level, TAG);
        forceMemoryCheck();
    }

    public void forceMemoryCheck() {
        this.memoryMonitor.forceMemoryCheck();
    }

    /**
     * Created lazily under the instance lock, so concurrent callers share a single LanguageHolder.
     */
    public synchronized LanguageHolder getLanguageHolder() {
        if (this.languageHolder == null) {
            this.languageHolder = new LanguageHolder(this);
        }
        return languageHolder;
    }

    public NetworkManager getNetworkManager() {
        return networkManager;
    }

    public ApiSecurityManager getApiSecurityManager() {
        return this.apiSecurityManager;
    }

    private boolean drumRotationSensorLicense;

    public boolean isDrumRotationSensorLicense() {
        return drumRotationSensorLicense;
    }

    /**
     * Also passes the flag, with the application context, to DrsManagerAccess.setCreateOnDemand,
     * keeping the two in step on every call.
     */
    public void setDrumRotationSensorLicense(boolean drumRotationSensorLicense) {
        this.drumRotationSensorLicense = drumRotationSensorLicense;
        DrsManagerAccess.setCreateOnDemand(getApplicationContext(), drumRotationSensorLicense);
    }

    private boolean ptoEnabled;

    public boolean isPtoEnabled() {
        return this.ptoEnabled;
    }

    public void setPtoEnabled(boolean ptoEnabled) {
        this.ptoEnabled = ptoEnabled;
    }

    public ESMServiceConnection getEsmServiceConnection() {
        return esmServiceConnection;
    }

    private PrivilegeHolder privilegeHolder;

    /**
     * Created lazily under the instance lock, so concurrent callers get the same PrivilegeHolder.
     */
    public synchronized PrivilegeHolder getPrivilegeHolder() {
        if (this.privilegeHolder == null) {
            this.privilegeHolder = new PrivilegeHolder(this);
        }
        return privilegeHolder;
    }

    private TrackItActivity activity;

    /**
     * Returns null until setActivity has been called.
     */
    public synchronized TrackItActivity getActivity() {
        return this.activity;
    }

    public synchronized void setActivity(TrackItActivity activity) {
        this.activity = activity;
    }

    /**
     * This method and the two below all delegate to the single wifiEnableRequestMonitor, so every
     * Wi-Fi enable request is checked, initialized and finalized against the same shared state.
     */
    public boolean allowWifiEnableRequest(WifiEnableRequest request) {
        return this.wifiEnableRequestMonitor.allowRequest(request);
    }

    public void initializeWifiEnableRequest(WifiEnableRequest request) {
        this.wifiEnableRequestMonitor.initializeRequest(request);
    }

    public void finalizeWifiEnableRequest(WifiEnableRequest request) {
        this.wifiEnableRequestMonitor.finalizeRequest(request);
    }

    /**
     * Writes the states of the three services in one log line, so they can be compared at a single
     * point in time.
     */
    public void logServicesState() {
        Log.i(TAG, "Services TrackItService=" + TrackItService.getState(this) +
                " TelematicService=" + TelematicService.getState(this) +
                " ObserveService=" + ObserveService.getState(this));
    }

    public synchronized PendingStatusChange getPendingStatusChange() {
        return pendingStatusChange;
    }

    /**
     * Final and created at construction, so the synchronized getter always returns this same
     * instance.
     */
    private final PendingStatusChange pendingStatusChange = new PendingStatusChange();

    /**
     * Returns a fixed string; onCreate logs it at startup.
     */
    public String getVersionString() {
        return "14.4.174.252332213 252332213";
    }
}
