/*
 * Holds the app's state for one EDC: its Wi-Fi identity (SSID, derived device address and
 * password), the web-service endpoint, subscription and vehicle data reported for it, failure
 * details and assignment flags. Nearly every mutable field is volatile. Setters that log or change
 * several fields together are synchronized on the instance, and updateFirmwareVersionRecord copies
 * fields under that lock before calling out. Ignition tracking, reboot counting, health state and
 * recovery decisions go to helper objects built in the constructor, which also starts a named
 * Timer for the health state; shutdown stops it. Wi-Fi Direct and infrastructure credentials are
 * built from the stored address, SSID, password and configuration version.
 */
package com.fc.vts.model;

import android.content.Context;
import android.net.wifi.p2p.WifiP2pDevice;
import android.text.TextUtils;

import com.fc.vts.enums.DigiDeviceState;
import com.fc.vts.enums.EdcConfigurationVersion;
import com.fc.vts.enums.FailingMessage;
import com.fc.vts.flow.FlowManager;
import com.fc.vts.flow.FlowUtilities;
import com.fc.vts.flow.events.Event;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.WvaUtil;
import com.sybetor.TrackItApplication;
import com.sybetor.edlibrary.json.JsonEDConfig;
import com.sybetor.logger.Log;
import com.sybetor.model.StateDouble;
import com.sybetor.model.VehicleConfiguration;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.ConnectionCredentials;
import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.revisednetwork.ConnectionStateManager;
import com.sybetor.util.IgnitionCoordinator;
import com.sybetor.util.SsIdUtil;
import com.sybetor.util.TrackitWsUtilities;
import com.sybetor.util.healthstate.EDCDeviceState;
import com.sybetor.util.healthstate.EDCDeviceStateUtilities;

import java.util.Timer;

import org.joda.time.DateTime;
import org.json.JSONArray;

public class DigiDevice {

    /**
     * Passed to DataProcessorRecoveryState in the constructor as the duration limit it uses when
     * deciding whether recovery is needed.
     */
    private static final long MAXIMUM_CHANNEL_STATE_DURATION = 11000;
    private static final String TAG = DigiDevice.class.getSimpleName();

    /**
     * Starts at NONE and returns to NONE through resetState; both setState and resetState log the
     * old value before overwriting it.
     */
    private volatile DigiDeviceState state = DigiDeviceState.NONE;
    private volatile String deviceSSID = null;
    private volatile String hostIPAddress = null;
    /**
     * Set by Wi-Fi P2P discovery and cleared to null by resetState, together with the state and
     * host IP.
     */
    private volatile WifiP2pDevice foundDevice = null;
    //Only used in case of error
    private volatile String failureMessage = null;
    // Key of the failureMessage, could be the same
    private volatile String failureMessageKey = null;
    /**
     * The key, the text and this JSON array together describe the last failure;
     * setFailureMessageInfo fills the key and the text in one call.
     */
    private volatile JSONArray failuresInfoJson = null;
    private volatile Event failureSource = null;

    private volatile int port = 5000;
    private volatile String wsHost;
    /**
     * Starts at URI_SSIDS, and setWsUri only ever restores that same constant, so this field never
     * holds any other value.
     */
    private volatile String wsUri = URI_SSIDS;
    private volatile String password;
    private volatile String truck;
    private volatile String companyContext;
    private volatile String deviceAddress;
    private volatile String deviceId;
    private volatile JSONArray subscriptions;
    private volatile JSONArray unexpected;
    private volatile JSONArray spns;
    private volatile JSONArray unsubscribed;
    private volatile JSONArray subscribed;
    private volatile String vin;
    private volatile JSONObject ecus;
    private volatile JSONObject sourceReport;
    /**
     * Switching this to WIFI_DIRECT_CA_PIN makes useCAPin true, which changes how
     * getWifiDirectConnectionCredentials builds its credentials.
     */
    private volatile EdcConfigurationVersion configurationVersion = EdcConfigurationVersion.NO_CONFIGURATION;
    private volatile boolean connectFlowStarted = false;
    private volatile String proxyName;
    private volatile String wifiDirectName;
    private volatile String notification;
    /**
     * Only ever read or written through synchronized accessors, so 64-bit writes and reads always
     * happen under the instance lock.
     */
    private volatile long lastSentDisconnectedMessageTime = 0;
    private volatile boolean lostConnectionMessageSent;
    private volatile boolean skipCheckingForFirmwareUpgrade = false;
    private volatile boolean needIgnition = false;
    private volatile boolean needDeviceState = false;
    private volatile boolean needEngineFaults;

    private final ConnectionManager connectionManager;
    private final DigiDeviceRebootState rebootState;
    private final Context context;
    private final FirmwareVersions firmwareVersions;
    private final IgnitionCoordinator ignitionCoordinator;
    /**
     * Created with the object and never replaced, so callers of getEdcHardwareStatus always share
     * this one instance.
     */
    private final EDCHardwareStatus edcHardwareStatus = new EDCHardwareStatus();

    private volatile VehicleConfiguration vehicleConfiguration;
    private volatile JsonEDConfig edConfig;
    /**
     * Sticky flag: setEDCConfigurationChanged can only raise it, and resetEDCConfigurationChanged
     * alone lowers it.
     */
    private volatile boolean edcConfigurationChanged = false;
    private volatile boolean debugMode;
    private volatile boolean skipEdcRecordValidation;
    private volatile boolean assigned;
    /**
     * Starts as UNKNOWN and goes back to UNKNOWN in clearDeviceEDCFields; setServerAssigned
     * ignores null, so this field never becomes null.
     */
    private volatile TrackitWsUtilities.EdcAssignedState serverAssigned = TrackitWsUtilities.EdcAssignedState.UNKNOWN;

    private final EDCDeviceState edcDeviceState;
    /**
     * Handed to EDCDeviceStateUtilities.startEDCDeviceState in the constructor and to
     * stopEDCDeviceState in shutdown, so the timer's lifetime runs from construction to shutdown.
     */
    private final Timer edcDeviceStateTimer = new Timer(EDC_DEVICE_STATE_TIMER_NAME);
    /**
     * A compile-time constant, so it is already set when the instance field above uses it, even
     * though it is declared later.
     */
    private static final String EDC_DEVICE_STATE_TIMER_NAME = "Ti-EDCState";

    /**
     * Written by clearDeviceEDCFields in place of the SSID, Wi-Fi Direct name, device address and
     * password.
     */
    private static final String NO_EDC_STRING_VALUE = "";
    private final DataProcessorRecoveryState recoveryState;

    @Override
    public String toString() {
        // The built string includes every field, but the password only masked, so logging this
        // object does not log the password.
        return "DigiDevice(ignitionCoordinator=" + this.ignitionCoordinator + ", rebootState=" + this.rebootState + ", state=" + this.getState() + ", deviceSSID=" + this.getDeviceSSID() + ", hostIPAddress=" + this.getHostIPAddress() + ", foundDevice=" + this.getFoundDevice() + ", failureMessage=" + this.getFailureMessage() + ", failureMessageKey=" + this.getFailureMessageKey() + ", failuresInfoJson=" + this.getFailuresInfoJson() + ", failureSource=" + this.getFailureSource() + ", port=" + this.getPort() + ", wsHost=" + this.getWsHost() + ", wsUri=" + this.getWsUri() + ", password=" + (this.password == null ? null : "****") + ", truck=" + this.getTruck() + ", companyContext=" + this.getCompanyContext() + ", deviceAddress=" + this.getDeviceAddress() + ", deviceId=" + this.getDeviceId() + ", subscriptions=" + this.getSubscriptions() + ", unexpected=" + this.getUnexpected() + ", spns=" + this.getSpns() + ", unsubscribed=" + this.getUnsubscribed() + ", subscribed=" + this.getSubscribed() + ", vin=" + this.getVin() + ", ecus=" + this.getEcus() + ", sourceReport=" + this.getSourceReport() + ", configurationVersion=" + this.getConfigurationVersion() + ", proxyName=" + this.getProxyName() + ", wifiDirectName=" + this.getWifiDirectName() + ", connectFlowStarted=" + this.isConnectFlowStarted() + ", notification=" + this.getNotification() + ", lastSentDisconnectedMessageTime=" + this.getLastSentDisconnectedMessageTime() + ", lostConnectionMessageSent=" + this.isLostConnectionMessageSent() + ", skipCheckingForFirmwareUpgrade=" + this.isSkipCheckingForFirmwareUpgrade() + ", needIgnition=" + this.needIgnition + ", needDeviceState=" + this.needDeviceState + ", needEngineFaults=" + this.needEngineFaults + ", edcHardwareStatus=" + this.getEdcHardwareStatus() + ", vehicleConfiguration=" + this.getVehicleConfiguration() + ", edConfig=" + this.getEdConfig() + ", firmwareVersions=" + this.getFirmwareVersions() + ", edcConfigurationChanged=" + this.getEDCConfigurationChanged() + ", debugMode=" + this.debugMode + ", skipEdcRecordValidation=" + this.getSkipEdcRecordValidation() + ", assigned=" + this.isAssigned() + ", serverAssigned=" + this.getServerAssigned() + ", edcDeviceState=" + this.getEdcDeviceState() + ", edcDeviceStateTimer=" + this.edcDeviceStateTimer + ", connectionManager=" + this.connectionManager + ", context=" + this.context + ", recoveryState=" + this.recoveryState + ")";
    }



    /**
     * Builds all the helper objects here. The health-state timer starts during construction, so
     * every DigiDevice created needs a matching shutdown call. A null connectionManager is
     * tolerated by isWifiDirectConnected, but it is still passed to DataProcessorRecoveryState.
     */
    public DigiDevice( Context applicationContext, ConnectionManager connectionManager) {
        super();

        this.connectionManager = connectionManager;
        this.context = applicationContext;
        this.rebootState = new DigiDeviceRebootState();
        this.firmwareVersions = new FirmwareVersions( applicationContext );
        ignitionCoordinator = new IgnitionCoordinator(applicationContext);
        edcDeviceState = EDCDeviceStateUtilities.startEDCDeviceState(edcDeviceStateTimer,applicationContext);
        this.recoveryState = new DataProcessorRecoveryState(connectionManager, MAXIMUM_CHANNEL_STATE_DURATION);
    }

    /**
     * Returns this device the EDC SSID (something like DG-D589).
     *
     * @return The EDC SSID/ such as DG-D589.
     */
    public String getDeviceSSID() {
        return deviceSSID;
    }

    /**
     * Returns the wifi direct connection name (something like EDConnect DG-D589).
     *
     * @return the wifi direct connection name (something like EDConnect DG-D589).
     */
    public String getWifiDirectName() {
        return wifiDirectName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public synchronized void setDeviceAddress( final String deviceAddress ) {
        this.deviceAddress = deviceAddress;
    }

    /**
     * Sets the EDC Service Set Identifier (SSID)
     *
     * @param ssid - the EDC Wi-Fi SSID (can be DG-DXXX or Wi-Fi direct name)
     */
    public synchronized void setDeviceSSID( final String ssid ) {
        // Blank or null input is only logged, so the current SSID, Wi-Fi Direct name and device
        // address all stay as they were.
        if ( TextUtils.isEmpty( ssid ) ) {
            Log.w( TAG, "Setting device SSID to empty, update rejected" );

        } else {
            // The SSID is sanitized first, and the sanitized value is stored as both the SSID and
            // the Wi-Fi Direct name. The device address is then derived from that same sanitized
            // value, so all three stay consistent until setDeviceAddress overrides the address.
            final String sanitizedSsid = SsIdUtil.sanitizeEdcSsid( ssid );

            Log.i( TAG, "Setting device SSID=" + sanitizedSsid );

            this.deviceSSID = sanitizedSsid;
            this.wifiDirectName = sanitizedSsid;
            // Sets the default device address...
            this.deviceAddress = SsIdUtil.getMacAddressFromSsid( sanitizedSsid );
        }
        
    }

    public String getPassword() {
        // Reads the volatile field once into a local, so the logged emptiness and the returned
        // value come from the same read. Only emptiness is logged, never the value. The call also
        // runs inside getDigiPin and getInfrastructureConnectionCredentials.
        final String password = this.password;
        Log.i( TAG, "getPassword is " + ( TextUtils.isEmpty( password ) ? "empty" : "not empty" ) );
        return password;
    }

    public synchronized void setPassword( String password ) {
        this.password = password;
        Log.i( TAG, "setPassword to " + ( TextUtils.isEmpty( password ) ? "empty" : "not empty" ) );
        // Accepts null but logs an error with a new Throwable, so the log shows the stack of the
        // caller that cleared the password.
        if ( password == null ) {
            Log.e( TAG, "Null password", new Throwable() );
        }
    }

    public EdcConfigurationVersion getConfigurationVersion() {
        return configurationVersion;
    }

    public synchronized void setConfigurationVersion( EdcConfigurationVersion configurationVersion ) {
        this.configurationVersion = configurationVersion;
    }

    /**
     * Converts the integer through EdcConfigurationVersion.getByVersion, then goes through the
     * enum setter, so both overloads store the value the same way.
     */
    public synchronized void setConfigurationVersion( int configurationVersion ) {
        setConfigurationVersion( EdcConfigurationVersion.getByVersion( configurationVersion ) );
    }


    /**
     * Writes the fields directly instead of calling setDeviceSSID or setPassword. This skips
     * sanitizing, device-address derivation, the setter's empty-input rejection and the password
     * logging. State, host IP and found device are not touched here; resetState clears those.
     */
    public synchronized void clearDeviceEDCFields() {
        Log.i( TAG, "clearing device EDC fields" );

        this.deviceSSID = NO_EDC_STRING_VALUE;
        this.wifiDirectName = NO_EDC_STRING_VALUE;
        this.deviceAddress = NO_EDC_STRING_VALUE;
        this.password = NO_EDC_STRING_VALUE;
        this.configurationVersion = EdcConfigurationVersion.NO_CONFIGURATION;
        // Clears both the local assignment flag and the server's view, so isAssigned returns false
        // and getServerAssigned returns UNKNOWN until the next assignment call.
        setAssigned( false );
        setServerAssigned( TrackitWsUtilities.EdcAssignedState.UNKNOWN );
    }

    public synchronized DigiDeviceState getState() {
        return state;
    }

    public synchronized void setState( final DigiDeviceState newState ) {

        Log.i( TAG, "Changing state from " + this.state + " to " + newState );

        this.state = newState;
    }

    public synchronized WifiP2pDevice getFoundDevice() {
        return foundDevice;
    }

    public synchronized void setFoundDevice( final WifiP2pDevice foundDevice ) {
        this.foundDevice = foundDevice;
    }

    public synchronized String getHostIPAddress() {
        return hostIPAddress;
    }

    public synchronized void setHostIPAddress( final String hostIPAddress ) {
        Log.i( TAG, "Setting host ip to " + hostIPAddress );
        this.hostIPAddress = hostIPAddress;
    }

    /**
     * Clears only the connection-progress fields, and keeps SSID, password and configuration.
     * Because hostIPAddress becomes null, both isUsingInfrastructure and isUsingWifiDirect return
     * false afterwards.
     */
    public synchronized void resetState() {

        Log.i( TAG, "Resetting state from " + this.state + " to " + DigiDeviceState.NONE );

        this.state = DigiDeviceState.NONE;
        this.foundDevice = null;
        this.hostIPAddress = null;
    }

    public boolean isProductionFlowRunning() {
        // Returns false when no FlowManager is available for the context, as well as when another
        // flow is current.
        final FlowManager flowManager = FlowUtilities.getFlowManager( context );
        return null != flowManager && flowManager.isCurrent( FlowManager.Flow.PRODUCTION_DATA );
    }

    /**
     * Checks whether or not Wifi-Direct P2P connection with the EDC is established.
     *
     * @return True if connected (no matter if used or not), otherwise false.
     */
    public boolean isWifiDirectConnected() {
        boolean isConnected;

        // Returns false when no ConnectionManager was supplied, so callers need no null check of
        // their own.
        if ( null != connectionManager ) {
            isConnected = connectionManager.isWifiDirectConnected();

        } else {
            isConnected = false;
        }

        return isConnected;
    }

    /**
     * Returns the failure message.
     *
     * @return An error message with failure reason and failure context.
     */
    public String getFailureMessage() {
        return failureMessage;
    }

    /**
     * Sets the failure message.
     * 
     * @param message should contain the failure reason and the context.
     */
    public void setFailureMessage( final String message ) {
        this.failureMessage = message;
    }

    public Event getFailureSource() {
        return failureSource;
    }

    /**
     * Sets failure source.
     *
     * @param failureSource - the context which will be passed as a source of the failure
     */
    public void setFailureSource( final Event failureSource ) {
        this.failureSource = failureSource;
    }

    public int getPort() {
        return port;
    }

    public void setPort( final int port ) {
        this.port = port;
    }

    public String getWsHost() {
        return wsHost;
    }

    public synchronized void setWsHost( final String wsHost ) {
        Log.i( TAG, "setWsHost " + wsHost );

        this.wsHost = wsHost;
    }

    public String getWsUri() {
        // Logs on every call, so frequent callers add a log line each time.
        Log.i( TAG, "Getting URI " + wsUri );

        return wsUri;
    }

    /**
     * Takes no argument: it always resets the URI to URI_SSIDS.
     */
    public synchronized void setWsUri() {
        this.wsUri = URI_SSIDS;
        Log.i( TAG, "Setting URI " + wsUri );
    }

    public String getTruck() {
        return truck;
    }

    public void setTruck( String truck ) {
        Log.i( TAG, "setTruck " + truck );

        this.truck = truck;
    }

    public String getCompanyContext() {
        return companyContext;
    }

    public void setCompanyContext( String companyContext ) {
        Log.i( TAG, "setCompanyContext " + companyContext );

        this.companyContext = companyContext;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId( String deviceId ) {
        this.deviceId = deviceId;
    }

    public JSONArray getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions( JSONArray subscriptions ) {
        this.subscriptions = subscriptions;
    }

    public JSONArray getUnexpected() {
        return unexpected;
    }

    public void setUnexpected( JSONArray unexpected ) {
        this.unexpected = unexpected;
    }

    public JSONArray getSpns() {
        return spns;
    }

    public void setSpns( JSONArray spns ) {
        this.spns = spns;
    }

    public JSONArray getUnsubscribed() {
        return unsubscribed;
    }

    public void setUnsubscribed( JSONArray unsubscribed ) {
        this.unsubscribed = unsubscribed;
    }

    public JSONArray getSubscribed() {
        return subscribed;
    }

    public void setSubscribed( JSONArray subscribed ) {
        this.subscribed = subscribed;
    }

    public String getVin() {
        return vin;
    }

    public void setVin( String vin ) {
        this.vin = vin;
    }

    public void setEcus( JSONObject ecus ) {
        this.ecus = ecus;
    }

    public JSONObject getEcus() {
        return ecus;
    }

    public JSONObject getSourceReport() {
        return sourceReport;
    }

    public void setSourceReport( JSONObject sourceReport ) {
        this.sourceReport = sourceReport;
    }

    public String getProxyName() {
        return proxyName;
    }

    public void setProxyName( final String proxyName ) {
        this.proxyName = proxyName;
    }

    public boolean isConnectFlowStarted() {
        return connectFlowStarted;
    }

    public void setConnectFlowStarted( final boolean connectFlowStarted ) {
        this.connectFlowStarted = connectFlowStarted;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification( final String notification ) {
        this.notification = notification;
    }

    public String getFailureMessageKey() {
        return failureMessageKey;
    }

    public void setFailureMessageKey( final String failureMessageKey ) {
        this.failureMessageKey = failureMessageKey;
    }

    /**
     * Copies both the key and the message from the FailingMessage; a null argument throws
     * NullPointerException before anything is stored.
     */
    public void setFailureMessageInfo( final FailingMessage failingMessage ) {
        setFailureMessageKey( failingMessage.getKey() );
        setFailureMessage( failingMessage.getMessage() );
    }

    public JSONArray getFailuresInfoJson() {
        return failuresInfoJson;
    }

    public void setFailuresInfoJson( final JSONArray failuresInfoJson ) {
        this.failuresInfoJson = failuresInfoJson;
    }

    public synchronized long getLastSentDisconnectedMessageTime() {
        return lastSentDisconnectedMessageTime;
    }

    public synchronized void setLastSentDisconnectedMessageTime( final long lastSentDisconnectedMessageTime ) {
        this.lastSentDisconnectedMessageTime = lastSentDisconnectedMessageTime;
    }

    public boolean isLostConnectionMessageSent() {
        return lostConnectionMessageSent;
    }

    public void setLostConnectionMessageSent( final boolean lostConnectionMessageSent ) {
        this.lostConnectionMessageSent = lostConnectionMessageSent;
    }

    public boolean needIgnition() { return needIgnition; }

    /**
      * @param needIgnition - true if the ignition state is needed
      */
    public void setNeedIgnition(boolean needIgnition) {
        this.needIgnition = needIgnition;
    }

    public boolean needDeviceState() { return needDeviceState; }

    /**
      * @param needDeviceState - true if the device state is needed
      */
    public void setNeedDeviceState(boolean needDeviceState) {
        this.needDeviceState = needDeviceState;
    }

    /**
    * Returns true if this device needs engine faults.
    */
    public boolean isEngineFaultsNeeded() {
        return needEngineFaults;
    }

    /**
    * When engine faults are needed, set to true.
    * @param needFaults When engine faults are needed, set to true.
    */
    public void setNeedsFaults(boolean needFaults) {
        this.needEngineFaults = needFaults;
    }

    /**
     * The decision is made by DigiDeviceRebootState, using the counts fed to it by the increment
     * and connect methods that follow.
     */
    public boolean isTimeToReboot() {
        return rebootState.isTimeForRebootOfDigi();
    }

    public void incrementSocketTimeoutExceptions() {
        rebootState.incrementSocketTimeoutExceptions();
    }

    public void incrementFlowRestartCount() {
        this.rebootState.incrementRestarts();
    }

    public void incrementSuccessfulConnects() {
        rebootState.incrementSuccessfulConnect();
    }

    /**
     * The health state is updated with the connection state manager first, and then the reboot
     * state records the success.
     */
    public void wifiDirectConnectedSuccessfully(final ConnectionStateManager connectionStateManager) {
        edcDeviceState.wifiDirectConnectionStateChanged(connectionStateManager);
        rebootState.wifiDirectConnectedSuccessfully();
    }

    public void incrementEventChannelReadTimeouts() {
        this.rebootState.incrementEventChannelReadTimeouts();
    }

    public void setDeviceRebooted() {
        this.rebootState.deviceRebooted();
    }

    public boolean isSkipCheckingForFirmwareUpgrade() {
        return skipCheckingForFirmwareUpgrade;
    }

    /**
     Default is false.
     * @param skipCheckingForFirmwareUpgrade - when true - the firmware upgrade check is skipped
    */
    public void setSkipCheckingForFirmwareUpgrade(boolean skipCheckingForFirmwareUpgrade) {
        this.skipCheckingForFirmwareUpgrade = skipCheckingForFirmwareUpgrade;
    }

    /**
     * Updates both the ignition coordinator and the EDC health state with the same timestamp.
     * updateIgnitionSwitchState and updateEngineSpeed update only the coordinator.
     */
    public void updateIgnitionState(boolean isSwitch, DateTime ignitionChangeTimestamp){
        ignitionCoordinator.updateIgnitionState(isSwitch,ignitionChangeTimestamp);
        EDCDeviceStateUtilities.updateIgnitionState(getEdcDeviceState(),isSwitch,ignitionChangeTimestamp);
    }
    public void updateIgnitionSwitchState(boolean isIgnitionSwitchOn, DateTime ignitionChangeTimestamp) {
        ignitionCoordinator.updateIgnitionSwitchState(isIgnitionSwitchOn, ignitionChangeTimestamp);
    }
    public void updateEngineSpeed(double speedRpm, DateTime rpmChangeTimestamp) {
        ignitionCoordinator.updateEngineSpeed(speedRpm, rpmChangeTimestamp);
    }
    public boolean getEngineOn() {
        return ignitionCoordinator.getEngineOn();
    }
    public boolean getIgnitionOn() {
        return ignitionCoordinator.getIgnitionOn();
    }
    /**
     * Overload without a timestamp; like the timestamped one, it updates both the coordinator and
     * the health state.
     */
    public void updateIgnitionState(boolean ignition) {
        ignitionCoordinator.updateIgnitionState(ignition);
        EDCDeviceStateUtilities.updateIgnitionState(getEdcDeviceState(),ignition);
    }
    public StateDouble getEngineRPM() {
        return ignitionCoordinator.getEngineRpm();
    }

    /**
     * We may get multiple configuration change events, meaning the
     * configuration changed multiple times.
     * The edcConfigurationChanged variable needs to stay false only if all configuration
     * events indicate "no change".
     * As soon as one event indicates there was a change, the variable should remain true.
     * Call {@link #resetEDCConfigurationChanged} after EDC configuration was handled. to allow
     * a new EDC configuration check to occur.
     * @param configurationChanged true if changed
     */
    public synchronized void setEDCConfigurationChanged(boolean configurationChanged) {
        // Logical OR with the previous value: the events false, true, false leave the flag true
        // until resetEDCConfigurationChanged is called.
        edcConfigurationChanged = edcConfigurationChanged || configurationChanged;
    }

    /**
     * Allows to check EDC configuration again after the EDC configuration change was handled.
     */
    public synchronized void resetEDCConfigurationChanged() {
        edcConfigurationChanged = false;
    }

    public boolean getEDCConfigurationChanged(){
        return edcConfigurationChanged;
    }

    public EDCHardwareStatus getEdcHardwareStatus() {
        return edcHardwareStatus;
    }

    public VehicleConfiguration getVehicleConfiguration() {
        return vehicleConfiguration;
    }

    public void setVehicleConfiguration(VehicleConfiguration vehicleConfiguration) {
        this.vehicleConfiguration = vehicleConfiguration;
    }

    public JsonEDConfig getEdConfig() {
        return edConfig;
    }

    public void setEdConfig(JsonEDConfig edConfig) {
        this.edConfig = edConfig;
    }

    public FirmwareVersions getFirmwareVersions() {
        return this.firmwareVersions;
    }

    public void setServerVersion( final SoftwareVersion version ){
        this.firmwareVersions.setServerRecord( version );
    }

    public void updateFirmwareVersionRecord( final SoftwareVersion version ) {
        final String deviceSSID;
        final String wsHost;
        final String wsUri;
        // Copies SSID, host and URI together under the instance lock, so the three values come
        // from one moment. The firmware call then runs without holding this object's monitor.
        synchronized( this ) {
            deviceSSID = this.deviceSSID;
            wsHost = this.wsHost;
            wsUri = this.wsUri;
        }
        this.firmwareVersions.updateServerRecord( version,deviceSSID,wsHost,wsUri );
    }

    public boolean isDebugModeEnabled() {
        return debugMode;
    }

    public void setDebugMode( final boolean debugModeEnabled ) {
        debugMode = debugModeEnabled;
    }

    public EDCDeviceState getEdcDeviceState(){
        return edcDeviceState;
    }

    public void setSkipEdcRecordValidation( final boolean skipEdcRecordValidation ) {
        this.skipEdcRecordValidation = skipEdcRecordValidation;
    }

    public boolean getSkipEdcRecordValidation(){
        return skipEdcRecordValidation;
    }

    public boolean isAssigned() {
        return assigned;
    }

    public void setAssigned( final boolean assigned ) {
        Log.i(TAG, "setAssigned " + assigned);
        this.assigned = assigned;
    }

    /**
     * Finds the app's shared DigiDevice and does nothing if the application or the device is
     * missing. A null or empty vehicle number marks it unassigned. A null edcAssignedState leaves
     * the server state unchanged, because setServerAssigned ignores null.
     */
    public static void setAssigned( final Context context,
                                    final String vehicleNumber,
                                    final TrackitWsUtilities.EdcAssignedState edcAssignedState ) {
        final TrackItApplication app = Utilities.getTrackItApplication( context );
        if ( null != app ) {
            final DigiDevice digiDevice = app.getDigiDevice();
            if ( null != digiDevice ) {
                digiDevice.setAssigned( !TextUtils.isEmpty( vehicleNumber ) );
                digiDevice.setServerAssigned( edcAssignedState );
            }
        }
    }

    public TrackitWsUtilities.EdcAssignedState getServerAssigned() {
        return this.serverAssigned;
    }

    public void setServerAssigned( TrackitWsUtilities.EdcAssignedState serverAssigned ) {
        if ( null != serverAssigned ) {
            this.serverAssigned = serverAssigned;
            Log.i( TAG,"Set server assigned to " + serverAssigned );
        }
    }

    /**
     * @return true if using EDC Infrastructure network false otherwise
     */
    public boolean isUsingInfrastructure() {
        //Check the current hostIPAddress to determine whether it is infrastructure or wifidirect
        return isUsingInfrastructure(getHostIPAddress());
    }

    /**
     * Compares against the infrastructure IP constant using the constant's equals, so a null
     * address returns false instead of throwing.
     */
    public static boolean isUsingInfrastructure(final String hostIPAddress ) {
        return EDC_INFRASTRUCTURE_IP.equals( hostIPAddress );
    }

    public boolean isUsingWifiDirect( ) {
        //Check the current hostIPAddress to determine whether it is infrastructure or wifidirect
        return isUsingWifiDirect(getHostIPAddress());
    }

    /**
     * Same comparison against the Wi-Fi Direct constant. Any other address, including null after
     * resetState, makes both checks false.
     */
    public static boolean isUsingWifiDirect(final String hostIPAddress ) {
        return EDC_DIRECT_IP.equals( hostIPAddress );
    }

    public void shutdown(){
        EDCDeviceStateUtilities.stopEDCDeviceState( edcDeviceState,edcDeviceStateTimer);
    }


    /**
     * Maps a generation string to its minimum firmware version. A null or unrecognized generation
     * returns null. For example, FIRMWARE_GEN2_GENERATION gives
     * MINIMUM_FIRMWARE_GEN2_VERSION_STRING.
     */
    public static String getMinimumFirmwareVersion(final String generation) {
        String minimumFirmwareVersion = null;
        if ( FIRMWARE_GEN2_GENERATION.equals( generation ) ) {
            minimumFirmwareVersion = MINIMUM_FIRMWARE_GEN2_VERSION_STRING;
        } else if ( FIRMWARE_GEN1_GENERATION.equals( generation ) ) {
            minimumFirmwareVersion = MINIMUM_FIRMWARE_GEN1_VERSION_STRING;
        }
        return minimumFirmwareVersion;
    }

    /**
     * Returns null when no assigned EDC record is known, because getFirmwareGeneration then
     * returns null.
     */
    public String getMinimumFirmwareVersion() {
          final String generation = getFirmwareGeneration();
          return getMinimumFirmwareVersion(generation);
    }


    /**
     * Reads the generation from the assigned EDC record held by FirmwareVersions, and returns null
     * if there is none.
     */
    public String getFirmwareGeneration() {
        String firmwareGeneration = null;
        if ( firmwareVersions != null && firmwareVersions.getAssignedEdc() != null ) {
            firmwareGeneration = firmwareVersions.getAssignedEdc().getGeneration();
        }
        return firmwareGeneration;
    }


    /**
     * Both branches use the device address and the Digi PIN derived from the stored password. The
     * CA PIN branch, chosen only when the configuration version is WIFI_DIRECT_CA_PIN, adds
     * CA_PIN_CODE as the first PIN.
     */
    public ConnectionCredentials getWifiDirectConnectionCredentials() {
        final ConnectionCredentials connectionCredentials;
        if ( useCAPin() ) {
            Log.i( TAG, "Use CA PIN/DIGI PIN for " + getDeviceSSID() );
            connectionCredentials = new ConnectionCredentials( getDeviceAddress(), CA_PIN_CODE, getDigiPin() );
        } else {
            Log.i( TAG, "Use DIGI PIN for " + getDeviceSSID() );
            //DIGI Pin is calculated and needs to be stored into the connection credentials
            connectionCredentials = new ConnectionCredentials( getDeviceAddress(), getDigiPin() );
        }
        return connectionCredentials;
    }


    private boolean isGeneration2() {
         return false;
    }


    /**
     * Infrastructure mode uses the SSID and the raw stored password, while Wi-Fi Direct uses the
     * PIN derived from that password.
     */
    public ConnectionCredentials getInfrastructureConnectionCredentials() {
        Log.i( TAG, "Use DIGI PASSWORD for infrastructure " + getDeviceSSID() );
        return new ConnectionCredentials( getDeviceSSID(), getPassword() );
    }

    public boolean useCAPin(){
        return configurationVersion == EdcConfigurationVersion.WIFI_DIRECT_CA_PIN;
    }

    /**
     * Derived on each call from the current password through WvaUtil.generatePassword, so changing
     * the password changes the PIN.
     */
    public String getDigiPin(){
        return WvaUtil.generatePassword( getPassword() );
    }

    /**
     * Polling-channel and event-channel activity are recorded separately in
     * DataProcessorRecoveryState, which then answers shouldPerformRecovery.
     */
    public void updatePollingChannelActivity() {
        recoveryState.updatePollingChannelActivity();
    }

    public void updateEventChannelForRecovery() {
        recoveryState.updateEventChannelActivity();
    }

    public boolean shouldPerformRecovery() {
        return recoveryState.shouldRecover();
    }

    /**
     * Clears the recovery tracking through DataProcessorRecoveryState.reset.
     */
    public void resetRecovery() {
        recoveryState.reset();
    }

    /**
     * The initial and only value of wsUri, passed on to FirmwareVersions by
     * updateFirmwareVersionRecord.
     */
    public static final String URI_SSIDS = "/api/2/edc";
    public static final String MINIMUM_FIRMWARE_GEN1_VERSION_STRING = "3.2.25.28";
    public static final String MINIMUM_FIRMWARE_GEN2_VERSION_STRING = "3.5.0.0";
    public static final String CA_PIN_CODE = "12345670";
    public static final String FIRMWARE_GEN1_GENERATION = "3.2";
    public static final String FIRMWARE_GEN2_GENERATION = "3.5";

    public static final String EDC_USER = "admin";
    public static final String EDC_PASSWORD = "admin";
    public static final String EDC_INFRASTRUCTURE_IP = "192.168.100.1";
    public static final String EDC_DIRECT_IP = "192.168.43.1";
    /**
     * Issue keys are kept as plain string constants on this class.
     */
    public static final String ISSUE_EDC_IS_NOT_FOUND = "edc_is_not_found";
    public static final String ISSUE_VEHICLE_NUMBER_IS_NOT_FOUND = "vehicle_number_is_not_found";
    public static final String ISSUE_VEHICLE_NUMBER_IS_ALREADY_ASSIGNED = "vehicle_number_is_already_assigned";
}
