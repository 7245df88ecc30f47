/*
 * Runs a firmware upgrade as a chain of segments that pass control through dispatcher events, from
 * connecting to infrastructure through download and device upgrade to restoring internet access
 * and terminating. start() binds each event to its segment and fires the start event. stop() sends
 * STOP to all segments, then removes the bindings in the same groups. A failure reported by the
 * failure manager jumps to the internet restore step. A FAILURE event instead sends an error to
 * the UI callback and ends the flow at once. terminate() calls FlowManager.stop, which calls back
 * into stop().
 */
package com.fc.vts.flow;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.flow.events.ConnectInfrastructure;
import com.fc.vts.flow.events.ConnectInternet;
import com.fc.vts.flow.events.DownloadFirmwareFromServer;
import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.EventDispatcher;
import com.fc.vts.flow.events.FailureManager;
import com.fc.vts.flow.events.FireMultipleEvents;
import com.fc.vts.flow.events.GetEdcsFirmwareVersion;
import com.fc.vts.flow.events.IEventListener;
import com.fc.vts.flow.events.IFailureCallback;
import com.fc.vts.flow.events.RequestLatestEdcFirmwareInfo;
import com.fc.vts.flow.events.TerminateFlow;
import com.fc.vts.flow.events.UpgradeDeviceFirmware;
import com.fc.vts.model.DigiDevice;
import com.fc.vts.util.UIBridgingUtil;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.ConnectionCredentials;
import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.revisednetwork.WifiUtilities;

import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

public class InfrastructureFirmwareUpgradeFlow extends BaseFlow implements IEventListener {

    private final static String TAG = InfrastructureFirmwareUpgradeFlow.class.getSimpleName();
    /**
     * Fired by start() to begin the chain; it is bound to startFlow.
     */
    private final static Event START_EVENT = Event.FLOW_INFRASTRUCTURE_FIRMWARE_UPGRADE;

    /**
     * Cleared by a failure so that cleanup reports no success; set back to true on each start,
     * since the instance is reused for later runs.
     */
    private boolean flowSuccessful = true;

    private final DigiDevice digiDevice;
    private final FailureManager failureManager;
    private final ConnectionManager connectionManager;
    private final FireMultipleEvents startFlow;
    private final ConnectInfrastructure connectInfrastructure;
    private final GetEdcsFirmwareVersion getEdcsFirmwareVersion;
    private final ConnectInternet connectInternet;
    private final RequestLatestEdcFirmwareInfo requestLatestEdcFirmwareInfo;
    private final DownloadFirmwareFromServer downloadLatestServerFirmware;
    private final ConnectInfrastructure connectInfrastructureUpgrade;
    private final UpgradeDeviceFirmware upgradeDeviceFirmware;
    private final ConnectInternet connectInternetRestore;
    private final TerminateFlow terminateFlow;
    private final IFailureCallback callback;

    public InfrastructureFirmwareUpgradeFlow(EventDispatcher dispatcher, Context context, FlowManager.Flow flow) {
        super(dispatcher,context,flow);

        digiDevice = Utilities.getDigiDevice(context);
        failureManager = FlowUtilities.getFailureManager(context);
        connectionManager = WifiUtilities.getConnectionManager(context);
        // Each segment is given the event that start() binds to the following segment, which
        // orders the chain: start event, connect infrastructure, actual EDC version, connect
        // internet, latest version info, download, connect for upgrade, device upgrade, internet
        // restore, TERMINATE_FLOW.
        startFlow = new FireMultipleEvents(dispatcher, context, Event.IFU_CONNECT_INFRASTRUCTURE);
        connectInfrastructure = new ConnectInfrastructure(dispatcher, context, Event.IFU_GET_ACTUAL_EDC_FIRMWARE_VERSION);
        getEdcsFirmwareVersion = new GetEdcsFirmwareVersion(dispatcher,context,Event.IFU_CONNECT_INTERNET);
        connectInternet = new ConnectInternet(dispatcher, context, Event.IFU_GET_LATEST_EDC_FIRMWARE_VERSION, false);
        requestLatestEdcFirmwareInfo = new RequestLatestEdcFirmwareInfo(dispatcher, context, Event.IFU_DOWNLOAD_LATEST_EDC_FIRMWARE_FROM_SERVER);
        downloadLatestServerFirmware = new DownloadFirmwareFromServer(dispatcher, context, Event.IFU_CONNECT_INFRASTRUCTURE_UPGRADE);
        connectInfrastructureUpgrade = new ConnectInfrastructure(dispatcher, context, Event.IFU_UPGRADE_DEVICE_FIRMWARE);
        upgradeDeviceFirmware = new UpgradeDeviceFirmware(dispatcher,context, Event.IFU_CONNECT_INTERNET_RESTORE, Event.IFU_CONNECT_INTERNET_RESTORE);
        connectInternetRestore = new ConnectInternet(dispatcher, context, Event.TERMINATE_FLOW, true);
        // Last step of the chain, bound to TERMINATE_FLOW and given this flow.
        terminateFlow = new TerminateFlow(dispatcher, context, this);
        // After a reported failure the remaining steps are skipped and the flow goes to the
        // internet restore step, which still leads on to TERMINATE_FLOW; flowSuccessful is cleared
        // so no success event is fired.
        callback = (failure, event, msg, device) -> {
            Log.i(TAG, "Received failure event=" + failure + " failedEvent=" + event + " message=<" + msg + "> device=" + (device == null ? null : device.getDeviceSSID()));
            flowSuccessful = false;
            fireEvent(Event.IFU_CONNECT_INTERNET_RESTORE);
        };
    }

    /**
     * Both infrastructure segments get the device's infrastructure credentials, or null when there
     * is no device, before any event is fired.
     */
    @Override
    public void start() {
        Log.i(TAG, "Started");
        UIBridgingUtil.sendEvent(UIBridgingUtil.EventType.LOADING, "connecting");
        setConnectedFlowStarted(true);
        flowSuccessful = true;
        final ConnectionCredentials credentials = digiDevice == null ? null : digiDevice.getInfrastructureConnectionCredentials();
        connectInfrastructure.setCredentials(credentials);
        connectInfrastructureUpgrade.setCredentials(credentials);

        registerEvent(START_EVENT, startFlow);
        registerEvent(Event.IFU_CONNECT_INFRASTRUCTURE, connectInfrastructure);
        registerEvent(Event.IFU_GET_LATEST_EDC_FIRMWARE_VERSION, requestLatestEdcFirmwareInfo);
        registerEvent(Event.IFU_CONNECT_INTERNET, connectInternet);
        registerEvent(Event.IFU_DOWNLOAD_LATEST_EDC_FIRMWARE_FROM_SERVER, downloadLatestServerFirmware);
        registerEvent(Event.IFU_GET_ACTUAL_EDC_FIRMWARE_VERSION, getEdcsFirmwareVersion);
        registerEvent(Event.IFU_CONNECT_INFRASTRUCTURE_UPGRADE, connectInfrastructureUpgrade);
        registerEvent(Event.IFU_UPGRADE_DEVICE_FIRMWARE, upgradeDeviceFirmware);
        registerEvent(Event.IFU_CONNECT_INTERNET_RESTORE, connectInternetRestore);
        registerEvent(Event.TERMINATE_FLOW, terminateFlow);
        // FAILURE events are handled by run() below, apart from the failure manager callback.
        registerEvent(Event.FAILURE, this);
        // Reads getEvents() after the step bindings above and before STOP is bound.
        failureManager.register(callback, getEvents());
        // STOP is bound to every segment so one event reaches them all when the flow stops.
        registerEvent(Event.STOP, startFlow, connectInfrastructure, getEdcsFirmwareVersion,  connectInternet, requestLatestEdcFirmwareInfo, downloadLatestServerFirmware,connectInfrastructureUpgrade,upgradeDeviceFirmware, connectInternetRestore, terminateFlow);
        dispatcher.fireEvent(START_EVENT, true);
    }

    void stop() {
        Log.i(TAG, "Stopped");
        // STOP is fired before any listener is removed, so every segment still receives it.
        dispatcher.fireEventUsingOneThread(Event.STOP, false);
        unregisterEvent(Event.STOP, startFlow, connectInfrastructure,getEdcsFirmwareVersion, connectInternet, requestLatestEdcFirmwareInfo, downloadLatestServerFirmware, connectInfrastructureUpgrade, upgradeDeviceFirmware, connectInternetRestore, terminateFlow);
        failureManager.unregister(callback, getEvents());
        unregisterEvent(START_EVENT, startFlow);
        unregisterEvent(Event.IFU_CONNECT_INFRASTRUCTURE, connectInfrastructure);
        unregisterEvent(Event.IFU_GET_LATEST_EDC_FIRMWARE_VERSION, requestLatestEdcFirmwareInfo);
        unregisterEvent(Event.IFU_CONNECT_INTERNET, connectInternet);
        unregisterEvent(Event.IFU_DOWNLOAD_LATEST_EDC_FIRMWARE_FROM_SERVER, downloadLatestServerFirmware);
        unregisterEvent(Event.IFU_GET_ACTUAL_EDC_FIRMWARE_VERSION, getEdcsFirmwareVersion);
        unregisterEvent(Event.IFU_CONNECT_INFRASTRUCTURE_UPGRADE, connectInfrastructureUpgrade);
        unregisterEvent(Event.IFU_UPGRADE_DEVICE_FIRMWARE, upgradeDeviceFirmware);
        unregisterEvent(Event.IFU_CONNECT_INTERNET_RESTORE, connectInternetRestore);
        unregisterEvent(Event.TERMINATE_FLOW, terminateFlow);
        unregisterEvent(Event.FAILURE, this);
        setConnectedFlowStarted(false);
        logSubscribers();
        // When getFlow() is INFRASTRUCTURE_FIRMWARE_UPGRADE, as FlowManager builds this flow, the
        // classification passed here is MANUAL_FLOW.
        NonOBCWifiUtilities.cleanupForInternet(context, digiDevice, FlowManager.getWifiEnableClassification(getFlow()));
    }

    /**
     * Records on the device whether a connect flow is running; does nothing when there is no
     * device.
     */
    private void setConnectedFlowStarted(boolean isStarted){
        if( digiDevice != null){
            digiDevice.setConnectFlowStarted(isStarted);
        }

    }
    /**
     * Only FAILURE is handled. The error sent on the DIGI_CONFIGURE callback carries
     * {"errorMessage": key} when the device has a non-empty failure message key. With no device,
     * an empty key or a JSON error it is a bare ERROR result.
     */
    @Override
    public void run(Event event) {
        switch(event) {
            case FAILURE:
                String notification = digiDevice == null ? null : digiDevice.getFailureMessageKey();
                PluginResult result;
                if(TextUtils.isEmpty(notification)){
                    result = new PluginResult(PluginResult.Status.ERROR);
                } else {
                    try{
                        JSONObject json = new JSONObject();
                        json.put("errorMessage", notification);
                        result = new PluginResult(PluginResult.Status.ERROR,json.toString());
                    }catch(JSONException e){
                        Log.e(TAG, e.getMessage(), e);
                        result = new PluginResult(PluginResult.Status.ERROR);
                    }
                }
                PersistentCallbacks.send( CallbackType.DIGI_CONFIGURE, result );
                flowSuccessful = false;
                // Ends the flow without the internet restore step; terminate() does its own
                // disconnect and cleanup.
                terminate();
                break;
        }
    }

    /**
     * Disconnects infrastructure Wi-Fi and waits, runs the internet cleanup and the UI updates,
     * then asks FlowManager to stop this flow. That call reaches stop() here and lets the manager
     * start the next queued flow.
     */
    @Override
    public void terminate() {
        if(connectionManager != null) {
            connectionManager.disconnectWifiInfrastructureWait();
        }
        NonOBCWifiUtilities.cleanupForInternet(context, digiDevice, FlowManager.getWifiEnableClassification(getFlow()));
        cleanUpUi();
        FlowUtilities.stopFlow(context, getFlow());
    }

    /**
     * Clears the device notification and fires NOTIFICATION; FLOW_COMPLETED_SUCCESSFUL follows
     * only when no failure was seen during this run. Without a device or dispatcher nothing is
     * fired.
     */
    private void cleanUpUi() {
        if(digiDevice != null && dispatcher != null ) {
            digiDevice.setNotification(null);
            fireEvent(Event.NOTIFICATION);
            if(flowSuccessful) {
                fireEvent(Event.FLOW_COMPLETED_SUCCESSFUL);
            }
        }
    }
}
