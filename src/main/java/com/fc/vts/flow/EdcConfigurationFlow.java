/*
 * Runs the shared EDC configuration chain on the event dispatcher. A start handler triggers
 * firmware acquisition, then EDC validation, which is given both the Wi-Fi Direct configure
 * segment and the internet step as next events. The configure segment also leads to the internet
 * step, which reconfigures and then runs an update web-service call that fires the finish event
 * chosen by the subclass. startInternal wires every handler and fires the start event, while
 * stopInternal broadcasts STOP, unwires the handlers and restores Wi-Fi. Subclasses add stages
 * ahead of FLOW_EDC_CONFIGURATION and plug failure handling into the two empty hooks.
 */
package com.fc.vts.flow;

import android.content.Context;

import com.fc.vts.flow.events.ConnectInternet;
import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.EventDispatcher;
import com.fc.vts.flow.events.FailureManager;
import com.fc.vts.flow.events.FireMultipleEvents;
import com.fc.vts.flow.events.UpdateEDCWsCall;
import com.fc.vts.model.DigiDevice;
import com.sybetor.TrackItApplication;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.util.healthstate.EDCDeviceStateUtilities;

public abstract class EdcConfigurationFlow extends BaseFlow {
    private static final String TAG = EdcConfigurationFlow.class.getSimpleName();
    public static final long DIGI_HTTP_TIMEOUT = 10000;
    public static final String UNEXPECTED_JSON = "Unexpected JSON exception";

    private final FireMultipleEvents startFlow;

    private final AcquireLatestFirmwareFlowSegment acquireLatestFirmwareFlowSegment;

    private final ValidateEDCFlowSegment validateEDCFlowSegment;

    private final ConfigureEDCForWifiDirectFlowSegment configureFlowSegment;

    private final ConnectInternet connectInternet;

    private final UpdateEDCWsCall updateEDCWsCall;

    protected final TrackItApplication application;
    /**
     * Application, device and failure manager are looked up once in the constructor and may be
     * null, so the methods below check application, digiDevice and failureManager before use.
     */
    protected final DigiDevice digiDevice;
    protected final FailureManager failureManager;

    protected EdcConfigurationFlow(EventDispatcher dispatcher, Context context, FlowManager.Flow flow, Event finishEvent) {
        super(dispatcher, context, flow);
        // startFlow
        this.startFlow = new FireMultipleEvents(dispatcher, context, Event.FLOW_SEGMENT_ACQUIRE_LATEST_FIRMWARE);

        // acquireLatestFirmwareFlowSegment
        this.acquireLatestFirmwareFlowSegment = new AcquireLatestFirmwareFlowSegment(this, Event.FLOW_SEGMENT_VALIDATE_EDC);
        // Validation receives both possible next steps; the same false flag is also passed to the
        // Wi-Fi Direct configure segment.
        this.validateEDCFlowSegment = new ValidateEDCFlowSegment(this, Event.CONFIGURATION_CONNECT_INTERNET, Event.FLOW_SEGMENT_CONFIGURE_EDC_FOR_WIFI_DIRECT, false);
        this.configureFlowSegment = new ConfigureEDCForWifiDirectFlowSegment(this, Event.CONFIGURATION_CONNECT_INTERNET, false);

        // connectInternet
        this.connectInternet = new ConnectInternet(dispatcher, context, Event.CONFIGURATION_WS_UPDATE_CONFIGURE, /*reconfigure=*/true);

        // updateEDCWsCall
        this.updateEDCWsCall = new UpdateEDCWsCall(dispatcher, context, finishEvent);
        this.application = Utilities.getTrackItApplication(context);
        this.digiDevice = Utilities.getDigiDevice(context);
        this.failureManager = FlowUtilities.getFailureManager(context);
    }

    /**
     * Handlers are registered, the failed-to-configure mark is cleared and failure hooks are
     * installed before the start event fires. This order means the first handler and any early
     * failure already find their listeners.
     */
    protected void startInternal(Event event) {
        if (application != null) {
            application.setWvaLicense(true);
        }
        registerEvent(Event.FLOW_EDC_CONFIGURATION, startFlow);
        registerEvent(Event.CONFIGURATION_CONNECT_INTERNET, connectInternet);
        registerEvent(Event.CONFIGURATION_WS_UPDATE_CONFIGURE, updateEDCWsCall);
        // The three base handlers listen for STOP, but the three flow segments are not subscribed
        // to it here.
        registerEvent(Event.STOP, startFlow, connectInternet, updateEDCWsCall);

        registerEvent(Event.FLOW_SEGMENT_ACQUIRE_LATEST_FIRMWARE, acquireLatestFirmwareFlowSegment);
        registerEvent(Event.FLOW_SEGMENT_VALIDATE_EDC, validateEDCFlowSegment);
        registerEvent(Event.FLOW_SEGMENT_CONFIGURE_EDC_FOR_WIFI_DIRECT, configureFlowSegment);


        if(digiDevice != null) {
            // Resets the failed-to-configure mark on the EDC state before a new attempt.
            EDCDeviceStateUtilities.updateFailedToConfigureEDC(digiDevice.getEdcDeviceState(), false);
        }

        setupFailureCallbacks();
        fireEvent(event, true);
    }

    protected void stopInternal() {
        if (dispatcher != null) {
            // STOP goes out before any handler is unregistered, so every subscriber can react,
            // including subclass handlers that are still registered at this point.
            dispatcher.fireEventUsingOneThread(Event.STOP, false);
        }
        teardownFailureCallbacks();
        unregisterEvent(Event.FLOW_EDC_CONFIGURATION, startFlow);
        unregisterEvent(Event.CONFIGURATION_CONNECT_INTERNET, connectInternet);
        unregisterEvent(Event.CONFIGURATION_WS_UPDATE_CONFIGURE, updateEDCWsCall);
        unregisterEvent(Event.STOP, startFlow, connectInternet, updateEDCWsCall);

        unregisterEvent(Event.FLOW_SEGMENT_ACQUIRE_LATEST_FIRMWARE, acquireLatestFirmwareFlowSegment);
        unregisterEvent(Event.FLOW_SEGMENT_VALIDATE_EDC, validateEDCFlowSegment);
        unregisterEvent(Event.FLOW_SEGMENT_CONFIGURE_EDC_FOR_WIFI_DIRECT, configureFlowSegment);

        // Wi-Fi is restored for internet use on every stop, however the chain ended.
        NonOBCWifiUtilities.cleanupForInternet(context, digiDevice, FlowManager.getWifiEnableClassification(getFlow()));
    }
    
    /**
     * Empty by default; each subclass overrides both hooks as a pair and removes in teardown what
     * it registered in setup.
     */
    protected void setupFailureCallbacks() {}
  
    protected void teardownFailureCallbacks() {}

}
