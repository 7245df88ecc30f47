/*
 * Adds an automatic front stage to the EDC configuration chain on the event dispatcher. A start
 * handler leads to an internet connection without reconfiguration, then to a device web-service
 * call that is given three next events: the base chain's start, its web-service update step, or
 * the finish event. Subclasses supply the completion listener and failure callback through the
 * two-argument setup and teardown helpers. Both the FromCheck and Login subclasses feed
 * FLOW_EDC_AUTOCONFIGURE from their own start handler.
 */
package com.fc.vts.flow;

import android.content.Context;

import com.fc.vts.flow.events.ConfigurationListener;
import com.fc.vts.flow.events.ConnectInternet;
import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.EventDispatcher;
import com.fc.vts.flow.events.FireMultipleEvents;
import com.fc.vts.flow.events.GetDeviceWsCall;
import com.fc.vts.flow.events.IFailureCallback;
import com.fc.vts.flow.events.TerminateFlow;
import com.fc.vts.model.FaultEventHolder;
import com.sybetor.logger.Log;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;

import java.util.List;

public abstract class EdcAutoConfigurationFlow extends EdcConfigurationFlow {
    private static final String TAG = EdcAutoConfigurationFlow.class.getSimpleName();
    private final FireMultipleEvents startFlow;
    private final ConnectInternet connectInternet;
    private final GetDeviceWsCall getDeviceWsCall;
    private final TerminateFlow terminateFlow;

    public EdcAutoConfigurationFlow(EventDispatcher dispatcher, Context context, FlowManager.Flow flow) {
        // AUTOCONFIGURE_FINISH_CONFIGURE goes to the base class as its finish event, which the
        // update web-service call receives. The base chain therefore ends on the same event the
        // device call can also fire directly.
        super(dispatcher, context, flow, Event.AUTOCONFIGURE_FINISH_CONFIGURE);
        this.startFlow = new FireMultipleEvents(dispatcher, context, Event.AUTOCONFIGURE_CONNECT_INTERNET);
        //note: when connectInternet completes successfully then autoconfigure starts
        this.connectInternet = new ConnectInternet(dispatcher, context, Event.AUTOCONFIGURE_WS_GET_DEVICE, /*reconfigure=*/false);
        //when getDeviceWsCall completes then this will start EdcConfigurationFlow which will proceed to finish configuration
        this.getDeviceWsCall = new GetDeviceWsCall(dispatcher, context, Event.FLOW_EDC_CONFIGURATION,
                                                                Event.CONFIGURATION_WS_UPDATE_CONFIGURE,
                                                                Event.AUTOCONFIGURE_FINISH_CONFIGURE);
        // The terminate handler receives this flow instance, which ties TERMINATE_FLOW to this
        // object.
        this.terminateFlow = new TerminateFlow(dispatcher, context, this);
    }

    @Override
    protected void startInternal(Event event) {
        // Own handlers are registered before super.startInternal, because the base method fires
        // the start event at its end and this stage must already be wired.
        registerEvent(Event.FLOW_EDC_AUTOCONFIGURE, startFlow);
        registerEvent(Event.AUTOCONFIGURE_CONNECT_INTERNET, connectInternet);
        registerEvent(Event.AUTOCONFIGURE_WS_GET_DEVICE, getDeviceWsCall);
        registerEvent(Event.TERMINATE_FLOW, terminateFlow);

        // Every handler of this stage also listens for STOP, which the base stopInternal fires.
        registerEvent(Event.STOP, startFlow, connectInternet, getDeviceWsCall, terminateFlow);
        super.startInternal(event);
    }

    @Override
    protected void stopInternal() {
        // Calling super first fires STOP while these handlers are still subscribed; unregistering
        // them earlier would keep them from seeing the stop.
        super.stopInternal();
        unregisterEvent(Event.FLOW_EDC_AUTOCONFIGURE, startFlow);
        unregisterEvent(Event.AUTOCONFIGURE_CONNECT_INTERNET, connectInternet);
        unregisterEvent(Event.AUTOCONFIGURE_WS_GET_DEVICE, getDeviceWsCall);
        unregisterEvent(Event.TERMINATE_FLOW, terminateFlow);
    
        unregisterEvent(Event.STOP, startFlow, connectInternet, getDeviceWsCall, terminateFlow);
    }


    @Override
    public void terminate(){
        // Only restores the Wi-Fi state for internet use; both subclasses add stopping the flow
        // after calling this.
        NonOBCWifiUtilities.cleanupForInternet(context, digiDevice, FlowManager.getWifiEnableClassification(getFlow()));
    }


    protected void setupFailureCallbacks(ConfigurationListener listener, IFailureCallback failureCallback) {
        // Clears every held fault event before the callbacks are registered, so state from an
        // earlier run does not carry into this one.
        FaultEventHolder.resetAll();
        // The listener is registered even when there is no failure manager, so completion is still
        // observed.
        registerEvent(Event.AUTOCONFIGURE_FINISH_CONFIGURE, listener);
        if (failureManager != null) {
            // The base startInternal calls this hook only after all handlers of both classes are
            // registered and the finish listener is added just above.
            List<Event> events = getEvents();
            Log.i(TAG, "Calling FailureManager register for " + events.size());
            failureManager.register(failureCallback, events);
            failureManager.register(failureCallback, Event.FAILURE_AFTER_RETRY);
        }
    }
  
    protected void teardownFailureCallbacks(ConfigurationListener listener, IFailureCallback failureCallback) {
        // Mirrors setup: the failure callback leaves the same event set and FAILURE_AFTER_RETRY
        // first, and the listener is removed last.
        if (failureManager != null) {
            List<Event> events = getEvents();
            Log.i(TAG, "Calling FailureManager unregister for " + events.size());
            failureManager.unregister(failureCallback, events);
            failureManager.unregister(failureCallback, Event.FAILURE_AFTER_RETRY);                   
        }
        unregisterEvent(Event.AUTOCONFIGURE_FINISH_CONFIGURE, listener);
    }


}
