/*
 * Runs the EDC production data flow as a chain of handlers on the shared EventDispatcher. The
 * constructor builds each step with the event or events it is handed to continue with, and
 * startAtEvent keys every step to its own event and then fires the first one. In order, the steps
 * are restart throttle, Wi-Fi block check, emergency reboot segment, EDC validation, internet and
 * Wi-Fi Direct connection, device wait, identifier collection and event channel subscription,
 * ending in event channel connection plus engine monitoring. stop fires STOP and then removes the
 * same registrations. A failure callback either re-fires the failed step or restarts the chain
 * from its first event.
 */
package com.fc.vts.flow;

import android.content.Context;

import com.fc.vts.flow.events.ConnectEventChannel;
import com.fc.vts.flow.events.ConnectInternet;
import com.fc.vts.flow.events.ConnectWifiDirect;
import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.EventDispatcher;
import com.fc.vts.flow.events.FailureManager;
import com.fc.vts.flow.events.FireMultipleEvents;
import com.fc.vts.flow.events.IFailureCallback;
import com.fc.vts.flow.events.IsWifiEnableBlocked;
import com.fc.vts.flow.events.MonitorEngineData;
import com.fc.vts.flow.events.RecoverDataProcessor;
import com.fc.vts.flow.events.RestartFlow;
import com.fc.vts.flow.events.RunAlternateFlow;
import com.fc.vts.flow.events.TerminateFlow;
import com.fc.vts.flow.events.ThrottleRestart;
import com.fc.vts.flow.events.WaitForDeviceRunning;
import com.fc.vts.model.DigiDevice;
import com.fc.vts.model.FaultEventHolder;
import com.sybetor.Constants;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.network.Utils;
import com.sybetor.revisednetwork.ConnectionCredentials;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.util.ClockUtilities;

public class EdcProductionDataFlow extends BaseFlow {
    private static final String TAG = "EdcProductionDataFlow";

    // Constants
    private static final int WAIT_FOR_DEVICE_INTERVAL = 10000; // ms = 10 s
    private static final long MINIMUM_RESTART_INTERVAL = 60000;// ms = 1 min
    /**
     * Used both by start and by the failure callback, so a full restart re-enters at startFlow and
     * passes the throttle again.
     */
    private static final Event DEFAULT_START_EVENT = Event.FLOW_EDC_PRODUCTION_DATA;

    /**
     * Handed only PRODUCTION_THROTTLE_RESTART, so every start or restart at DEFAULT_START_EVENT
     * goes through throttleRestart first.
     */
    private final FireMultipleEvents startFlow;
    private final ThrottleRestart throttleRestart;
    private final IsWifiEnableBlocked isWifiEnableBlocked;

    // ERB
    private final EmergencyRebootFlowSegment emergencyRebootFlowSegment;

    private final ValidateEDCFlowSegment validateEDCFlowSegment;

    // Reruns the Check Configure flow
    private final RunAlternateFlow runFromCheckConfigureFlow;

    private final ConnectInternet connectInternet;
    private final ConnectWifiDirect connectWifiDirect;
    private final WaitForDeviceRunning waitForDeviceRunning;
    private final CollectDeviceIdentifiersFlowSegment collectDeviceIdentifiersFlowSegment;

    // Data On Event Channel
    private final EstablishDataOnEventChannelFlowSegment establishDataOnEventChannelFlowSegment;
    private final FireMultipleEvents fireDataCollectionEvents;
    private final ConnectEventChannel connectEventChannel;
    private final RecoverDataProcessor recoverDataProcessor;
    private final FireMultipleEvents dataProcessorDisconnect;
    private final MonitorEngineData monitorEngineData ;
    private final RestartFlow restartFlow;
    private final TerminateFlow terminateFlow;

    private final FailureManager failureManager;
    private final DigiDevice digiDevice;

    private final IFailureCallback failureCallback;

    EdcProductionDataFlow(EventDispatcher eventDispatcher, Context context, FlowManager.Flow flow) {
        super(eventDispatcher, context, flow);

        digiDevice = Utilities.getDigiDevice(context);
        failureManager = FlowUtilities.getFailureManager(context);

        startFlow = new FireMultipleEvents(eventDispatcher, context, Event.PRODUCTION_THROTTLE_RESTART);
        // Gets MINIMUM_RESTART_INTERVAL and continues with PRODUCTION_IS_WIFI_ENABLE_BLOCKED.
        throttleRestart = new ThrottleRestart(eventDispatcher, context, Event.PRODUCTION_IS_WIFI_ENABLE_BLOCKED, MINIMUM_RESTART_INTERVAL);
        // Two outcomes: TERMINATE_FLOW reaches terminateFlow and ends the flow, and
        // FLOW_SEGMENT_EMERGENCY_REBOOT enters the reboot segment.
        isWifiEnableBlocked = new IsWifiEnableBlocked(eventDispatcher, context, Event.TERMINATE_FLOW, Event.FLOW_SEGMENT_EMERGENCY_REBOOT);

        // The reboot segment exits into FLOW_SEGMENT_VALIDATE_EDC; connectWifiDirect can also
        // route back into it.
        emergencyRebootFlowSegment = new EmergencyRebootFlowSegment(this, Event.FLOW_SEGMENT_VALIDATE_EDC, true);
        // Validation continues either with PRODUCTION_CONNECT_INTERNET or with
        // PRODUCTION_RUN_CHECK_CONFIGURE, which runFromCheckConfigureFlow turns into the
        // FROM_CHECK_CONFIGURE flow.
        validateEDCFlowSegment = new ValidateEDCFlowSegment(this, Event.PRODUCTION_CONNECT_INTERNET, Event.PRODUCTION_RUN_CHECK_CONFIGURE, true);

        runFromCheckConfigureFlow = new RunAlternateFlow(eventDispatcher, context, FlowManager.Flow.FROM_CHECK_CONFIGURE);

        connectInternet = new ConnectInternet(eventDispatcher, context, Event.PRODUCTION_CONNECT_WIFI_DIRECT, true);
        connectWifiDirect = new ConnectWifiDirect(eventDispatcher, context, Event.PRODUCTION_WAIT_FOR_DEVICE_RUNNING, Event.FLOW_SEGMENT_EMERGENCY_REBOOT, true);
        waitForDeviceRunning = new WaitForDeviceRunning(eventDispatcher, context, Event.FLOW_SEGMENT_COLLECT_DEVICE_IDENTIFIERS, WAIT_FOR_DEVICE_INTERVAL);
        collectDeviceIdentifiersFlowSegment = new CollectDeviceIdentifiersFlowSegment(this, Event.FLOW_SEGMENT_ESTABLISH_DATA_ON_EVENT_CHANNEL);

        establishDataOnEventChannelFlowSegment = new EstablishDataOnEventChannelFlowSegment(this, Event.PRODUCTION_FIRE_DATA_COLLECTION_EVENTS);
        // Handed two events, so this one step starts both the event channel connection and
        // monitorEngineData, which is keyed to PRODUCTION_MONITOR_IGNITION.
        fireDataCollectionEvents = new FireMultipleEvents(eventDispatcher, context, Event.PRODUCTION_CONNECT_EVENT_CHANNEL, Event.PRODUCTION_MONITOR_IGNITION);
        // These three steps form a loop. INTERNAL_DATA_PROCESSOR_DISCONNECT goes to
        // recoverDataProcessor. EXTERNAL_DATA_PROCESSOR_DISCONNECT goes to
        // dataProcessorDisconnect, which fires PRODUCTION_CONNECT_EVENT_CHANNEL again.
        connectEventChannel = new ConnectEventChannel(eventDispatcher, context, Event.INTERNAL_DATA_PROCESSOR_DISCONNECT);
        recoverDataProcessor = new RecoverDataProcessor(eventDispatcher, context, Event.EXTERNAL_DATA_PROCESSOR_DISCONNECT);
        dataProcessorDisconnect = new FireMultipleEvents(eventDispatcher, context, Event.PRODUCTION_CONNECT_EVENT_CHANNEL);
        // Handed no next event, so this step ends its branch of the chain.
        monitorEngineData = new MonitorEngineData(eventDispatcher, context);

        restartFlow = new RestartFlow(eventDispatcher, context, this);
        terminateFlow = new TerminateFlow(eventDispatcher, context, this);

        // Built once and kept, so that teardownFailureCallback unregisters the same lambda
        // instance that setupFailureCallback registered; a second lambda would be a different
        // object.
        failureCallback = makeFailureCallback();
    }

    @Override
    public void start() {
        startAtEvent(DEFAULT_START_EVENT);
    }

    // Registers all steps of this flow and fires the given event
    private void startAtEvent(Event event) {

        Log.i(TAG, "Started by " + event);


        DigiDevice digiDevice = this.digiDevice;
        // With no DigiDevice the credentials are null, and connectWifiDirect still gets that null.
        ConnectionCredentials credentials = digiDevice == null ? null : digiDevice.getWifiDirectConnectionCredentials();

        // Set before any registration or firing, so the credentials are in place when
        // PRODUCTION_CONNECT_WIFI_DIRECT arrives.
        connectWifiDirect.setCredentials(credentials);

        // Each key must match an event handed to a constructor above; an event with no handler
        // leaves the chain with nowhere to go.
        registerEvent(Event.FLOW_EDC_PRODUCTION_DATA, startFlow);
        registerEvent(Event.PRODUCTION_THROTTLE_RESTART, throttleRestart);
        registerEvent(Event.PRODUCTION_IS_WIFI_ENABLE_BLOCKED, isWifiEnableBlocked);

        registerEvent(Event.FLOW_SEGMENT_EMERGENCY_REBOOT, emergencyRebootFlowSegment);

        registerEvent(Event.FLOW_SEGMENT_VALIDATE_EDC, validateEDCFlowSegment);
        registerEvent(Event.PRODUCTION_RUN_CHECK_CONFIGURE, runFromCheckConfigureFlow);

        registerEvent(Event.PRODUCTION_CONNECT_INTERNET, connectInternet);
        registerEvent(Event.PRODUCTION_CONNECT_WIFI_DIRECT, connectWifiDirect);
        registerEvent(Event.PRODUCTION_WAIT_FOR_DEVICE_RUNNING, waitForDeviceRunning);
        registerEvent(Event.FLOW_SEGMENT_COLLECT_DEVICE_IDENTIFIERS, collectDeviceIdentifiersFlowSegment);

        registerEvent(Event.FLOW_SEGMENT_ESTABLISH_DATA_ON_EVENT_CHANNEL, establishDataOnEventChannelFlowSegment);
        registerEvent(Event.PRODUCTION_FIRE_DATA_COLLECTION_EVENTS, fireDataCollectionEvents);
        registerEvent(Event.PRODUCTION_CONNECT_EVENT_CHANNEL, connectEventChannel);
        registerEvent(Event.INTERNAL_DATA_PROCESSOR_DISCONNECT, recoverDataProcessor);
        registerEvent(Event.EXTERNAL_DATA_PROCESSOR_DISCONNECT, dataProcessorDisconnect);
        registerEvent(Event.PRODUCTION_MONITOR_IGNITION, monitorEngineData);

        registerEvent(Event.PRODUCTION_RESTART_FLOW, restartFlow);
        registerEvent(Event.TERMINATE_FLOW, terminateFlow);

        // The four flow segments are not in this list. EmergencyRebootFlowSegment and
        // EstablishDataOnEventChannelFlowSegment add their own inner steps to STOP in their
        // registerEvent.
        registerEvent(Event.STOP, startFlow, throttleRestart, isWifiEnableBlocked,
                runFromCheckConfigureFlow, connectInternet, connectWifiDirect, waitForDeviceRunning, fireDataCollectionEvents, connectEventChannel, recoverDataProcessor, dataProcessorDisconnect, monitorEngineData,
                restartFlow, terminateFlow);

        // Registered before the first event fires, so a failure raised by an early step already
        // reaches failureCallback.
        setupFailureCallback();

        dispatcher.fireEvent(event, true);
    }

    void stop() {
        Log.i(TAG, "Stopped");

        // STOP is fired while the handlers are still registered, so each of them receives it
        // before the unregistering below.
        dispatcher.fireEventUsingOneThread(Event.STOP, false);

        // Must mirror startAtEvent key for key, including the STOP list, or a handler stays
        // subscribed after the flow stops.
        unregisterEvent(Event.FLOW_EDC_PRODUCTION_DATA, startFlow);
        unregisterEvent(Event.PRODUCTION_THROTTLE_RESTART, throttleRestart);
        unregisterEvent(Event.PRODUCTION_IS_WIFI_ENABLE_BLOCKED, isWifiEnableBlocked);

        unregisterEvent(Event.FLOW_SEGMENT_EMERGENCY_REBOOT, emergencyRebootFlowSegment);

        unregisterEvent(Event.FLOW_SEGMENT_VALIDATE_EDC, validateEDCFlowSegment);
        unregisterEvent(Event.PRODUCTION_RUN_CHECK_CONFIGURE, runFromCheckConfigureFlow);

        unregisterEvent(Event.PRODUCTION_CONNECT_INTERNET, connectInternet);
        unregisterEvent(Event.PRODUCTION_CONNECT_WIFI_DIRECT, connectWifiDirect);
        unregisterEvent(Event.PRODUCTION_WAIT_FOR_DEVICE_RUNNING, waitForDeviceRunning);
        unregisterEvent(Event.FLOW_SEGMENT_COLLECT_DEVICE_IDENTIFIERS, collectDeviceIdentifiersFlowSegment);

        unregisterEvent(Event.FLOW_SEGMENT_ESTABLISH_DATA_ON_EVENT_CHANNEL, establishDataOnEventChannelFlowSegment);
        unregisterEvent(Event.PRODUCTION_FIRE_DATA_COLLECTION_EVENTS, fireDataCollectionEvents);
        unregisterEvent(Event.PRODUCTION_CONNECT_EVENT_CHANNEL, connectEventChannel);
        unregisterEvent(Event.INTERNAL_DATA_PROCESSOR_DISCONNECT, recoverDataProcessor);
        unregisterEvent(Event.EXTERNAL_DATA_PROCESSOR_DISCONNECT, dataProcessorDisconnect);
        unregisterEvent(Event.PRODUCTION_MONITOR_IGNITION, monitorEngineData);

        unregisterEvent(Event.PRODUCTION_RESTART_FLOW, restartFlow);
        unregisterEvent(Event.TERMINATE_FLOW, terminateFlow);

        unregisterEvent(Event.STOP, startFlow, throttleRestart, isWifiEnableBlocked,
                runFromCheckConfigureFlow, connectInternet, connectWifiDirect, waitForDeviceRunning, fireDataCollectionEvents, connectEventChannel, recoverDataProcessor, dataProcessorDisconnect, monitorEngineData,
                restartFlow, terminateFlow);

        teardownFailureCallback();

        logSubscribers();

        // Network cleanup depends on this flow's Wi-Fi enable classification and runs last, after
        // every handler is gone.
        NonOBCWifiUtilities.cleanupForInternet(context, digiDevice, FlowManager.getWifiEnableClassification(getFlow()));
    }

    @Override
    public void terminate() {
        // Cleans up the network first and then stops the flow through FlowUtilities rather than by
        // calling stop directly.
        NonOBCWifiUtilities.cleanupForInternet(context, digiDevice, FlowManager.getWifiEnableClassification(getFlow()));

        FlowUtilities.stopFlow(context, getFlow());
    }

    /**
     * The callback decides between retrying the failed step and restarting the whole flow, using
     * per-event fault counts kept in FaultEventHolder.
     */
    private IFailureCallback makeFailureCallback() {
        return (failureType, failingEvent, cause, conveyance) -> {
            Log.i(TAG, "failureCallback " + failureType + " " + failingEvent);

            long now = ClockUtilities.currentTimeMillis();
            // Throttles the "Lost connection to EDC." server message to at most one per 300000 ms
            // (5 min), however many failures arrive in between. digiDevice may be null here, as in
            // startAtEvent, and then no message is sent.
            if (digiDevice != null && (now - digiDevice.getLastSentDisconnectedMessageTime()) >= 300000) {
                digiDevice.setLastSentDisconnectedMessageTime(now);
                Utils.sendMessageToServer(context, false, true, Constants.DEBUG_MSG_TYPE_DEVICE_DISCONNECTED, "Lost connection to EDC.");
                digiDevice.setLostConnectionMessageSent(true);
            }

            // The fault is recorded before the threshold test, so the current failure counts
            // toward FAULT_THRESHOLD.
            FaultEventHolder.faultEvent(failingEvent);
            // A full restart happens on FAILURE_AFTER_RETRY, on a null failing event or at the
            // threshold. Example: if PRODUCTION_CONNECT_EVENT_CHANNEL fails below the threshold,
            // the else branch fires it again.
            if (failureType == Event.FAILURE_AFTER_RETRY || failingEvent == null || FaultEventHolder.isFailingThresholdReached(failingEvent, FailureManager.FAULT_THRESHOLD)) {
                if (failingEvent == null) {
                    Log.i(TAG, "Failing event is null, restarting flow");
                } else {
                    Log.i(TAG, "Retries failed, restarting flow");
                }
                // All counts are cleared before restarting, so the new run starts with fresh
                // per-event counts.
                FaultEventHolder.resetAll();

                dispatcher.fireEvent(DEFAULT_START_EVENT);
            } else {
                Log.i(TAG, "event: " + failingEvent + " retry: " + FaultEventHolder.getCount(failingEvent));
                dispatcher.fireEvent(failingEvent);
            }
        };
    }

    private void setupFailureCallback() {
        // Only these two events are routed to this flow's callback. resetAll and the restart
        // handle every other event only when FAILURE_AFTER_RETRY or a null event arrives.
        failureManager.register(failureCallback, Event.PRODUCTION_CONNECT_EVENT_CHANNEL, Event.FAILURE_AFTER_RETRY);
    }

    private void teardownFailureCallback() {
        failureManager.unregister(failureCallback, Event.PRODUCTION_CONNECT_EVENT_CHANNEL, Event.FAILURE_AFTER_RETRY);
    }
}
