/*
 * Decides what happens after a configuration step fails. Each failure is counted for the event
 * that failed. Unless the failure is FAILURE_AFTER_RETRY or the fault threshold is reached, the
 * listener sleeps briefly and re-fires that event. Otherwise it marks the device as failed to
 * configure, resets all fault counts, and sends a debug message at most once per hour. It then
 * either retries or terminates the two web-service events, or clears the stored SSID and fires the
 * terminate event.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.flow.FlowUtilities;
import com.fc.vts.model.DigiDevice;
import com.fc.vts.model.FaultEventHolder;
import com.fc.vts.util.SharedPreferencesManager;
import com.fc.vts.util.UIBridgingUtil;
import com.sybetor.Constants;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.ThreadSleep;
import com.sybetor.util.healthstate.EDCDeviceStateUtilities;

/**
 * Listener to handle the EDC configuration failure.
 */
public class ConfigurationFailureListener implements IFailureCallback {

    private static final String TAG = ConfigurationFailureListener.class.getSimpleName();

    /**
     * One hour in milliseconds: the minimum gap between two debug messages.
     */
    private static final long FAILURE_MESSAGE_THRESHOLD = 1000L * 60 * 60;
    /**
     * Pause before re-firing the failed event on an ordinary retry.
     */
    private static final long EVENT_FAILURE_RETRY_INTERVAL = 5 * 1000L;
    /**
     * Longer pause before retrying one of the two web-service events after cleanup.
     */
    private static final long WS_GET_DEVICE_FAILURE_AFTER_RETRY_INTERVAL = 30 * 1000L;

    /**
     * Count passed to FaultEventHolder to decide when ordinary retries give up for a given event.
     */
    private static final int FAULT_THRESHOLD = 3;


    protected final EventDispatcher dispatcher;
    protected final Context context;
    private final Event terminateEvent;

    public ConfigurationFailureListener(EventDispatcher dispatcher,
            Context context, Event terminateEvent) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.terminateEvent = terminateEvent;
    }

    /**
     * Hook that subclasses can override; it runs only on the generic terminate path, after the
     * terminate event is fired.
     */
    protected void additionalLogic() {
    	Log.i(TAG, "additionalLogic()...");
    }
    
    protected void fireTerminateEvent() {
        dispatcher.fireEvent(terminateEvent);
    }


    @Override
    public final void run(Event failure, Event fromEvent, String failureMessage, DigiDevice digiDevice) {        
        Log.i(TAG, "Triggering " + failure + " Failure of " + fromEvent + " msg: " + failureMessage);
        // Recorded before the threshold test, so this failure counts toward it.
        FaultEventHolder.faultEvent(fromEvent);
        
        if (failure == Event.FAILURE_AFTER_RETRY || FaultEventHolder.isFailingThresholdReached(fromEvent, FAULT_THRESHOLD)) {
            EDCDeviceStateUtilities.updateFailedToConfigureEDC(digiDevice == null ? null : digiDevice
                    .getEdcDeviceState(), true);

            FaultEventHolder.resetAll();            
            
            long now = ClockUtilities.currentTimeMillis();
            long lastTimeSent =SharedPreferencesManager.getConfigurationFailureSent(context);

            // Example: a message sent 30 minutes ago gives 1,800,000 < 3,600,000 ms, so none is
            // sent; the stored time changes only when a message goes out.
            if (now - lastTimeSent >= FAILURE_MESSAGE_THRESHOLD) {
                Utilities.sendDebugMessage(context, Constants.DEBUG_MSG_TYPE_UNKNOWN, "Failed to configure EDC device.");
                SharedPreferencesManager.storeConfigurationFailureSent(context, now);
            }
            
            // A null device yields a null SSID here and a null state above.
            if (specialEventHandling(fromEvent, failureMessage, digiDevice == null ? null : digiDevice.getDeviceSSID())) {
            	//handled!
            } else {
            	SharedPreferencesManager.deleteLastEdcWifiSsid(context);
            	fireTerminateEvent();
            	
            	additionalLogic();
            }
        } else {
            // Blocks the calling thread for the pause, then retries by re-firing the same event.
            ThreadSleep.trySleep(EVENT_FAILURE_RETRY_INTERVAL);
            dispatcher.fireEvent(fromEvent);
        }
    }

    private boolean specialEventHandling(Event fromEvent, String failureMessage, String ssid) {
        boolean isSpecialEventHandled = false;

        // Only these two events get special handling, and both return true, which skips the
        // generic terminate path.
        if ((Event.AUTOCONFIGURE_CONNECT_INTERNET == fromEvent)
                || (Event.AUTOCONFIGURE_WS_GET_DEVICE == fromEvent)) {
            Log.w(TAG, "WS call ->" + failureMessage);

            // An "EDC not found" reply ends the flow and tells the UI; any other message leads to
            // network cleanup and a retry after the longer pause.
            if (GetDeviceWsCall.isEDCNotFoundMessage(failureMessage)) {
                fireTerminateEvent();
                UIBridgingUtil.sendEvent(UIBridgingUtil.EventType.ERROR, "edc_record_not_found");
            } else {
                NonOBCWifiUtilities.cleanupForInternet(context, ssid, FlowUtilities.getCurrentFlowWifiEnableClassification(context));
                ThreadSleep.trySleep(WS_GET_DEVICE_FAILURE_AFTER_RETRY_INTERVAL);
                dispatcher.fireEvent(fromEvent);
            }

            isSpecialEventHandled = true;
        }

        return isSpecialEventHandled;
    }
}
