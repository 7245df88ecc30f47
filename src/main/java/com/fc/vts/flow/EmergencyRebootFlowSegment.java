/*
 * Checks whether the EDC needs an emergency reboot, once before and once after connecting to it
 * over Wi-Fi, and reboots it when it does. The steps chain through ERB_ events. Either check can
 * leave early through endEvent, and a reboot ends in RestartFlow on the owning flow. registerEvent
 * and unregisterEvent attach the same set of handlers to the flow and remove them again.
 */
package com.fc.vts.flow;

import com.fc.vts.flow.events.CheckForNeedToReboot;
import com.fc.vts.flow.events.ConnectEDCGeneration;
import com.fc.vts.flow.events.EmergencyRebootEdc;
import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.FireMultipleEvents;
import com.fc.vts.flow.events.RestartFlow;

/**
 * Emergency Reboot EDC flow segment <br>
 */
public class EmergencyRebootFlowSegment extends FlowSegment {
    private static final String TAG = "EmergencyRebootFlowSegment";

    private final FireMultipleEvents startFlowSegment;
    private final CheckForNeedToReboot checkForNeedToReboot0;
    private final ConnectEDCGeneration connect;
    private final CheckForNeedToReboot checkForNeedToReboot1;
    private final EmergencyRebootEdc reboot;
    private final RestartFlow restartFlow;

    /**
     * endEvent is where the segment exits on either check. wifiGen2Fixed goes only to
     * ConnectEDCGeneration.
     */
    public EmergencyRebootFlowSegment(IFlow flow, Event endEvent, boolean wifiGen2Fixed) {
        super(flow,endEvent);

        startFlowSegment = new FireMultipleEvents(dispatcher,context,Event.ERB_CHECK_NEED_TO_REBOOT0);
        // Both checks get the same endEvent as their exit. The first one continues to the Wi-Fi
        // connect and the second one to the reboot.
        checkForNeedToReboot0 = new CheckForNeedToReboot(dispatcher, context, Event.ERB_CONNECT_WIFI, endEvent);
        connect = new ConnectEDCGeneration(dispatcher, context, Event.ERB_CHECK_NEED_TO_REBOOT1, true, wifiGen2Fixed);
        checkForNeedToReboot1 = new CheckForNeedToReboot(dispatcher, context, Event.ERB_EMERGENCY_REBOOT, endEvent);
        reboot = new EmergencyRebootEdc(dispatcher, context, Event.ERB_RESTART_FLOW);
        // Restarts the owning flow itself, not some event within it, after the reboot step.
        restartFlow = new RestartFlow(dispatcher, context, flow);
    }

    @Override
    public void registerEvent(Event startEvent) {
        // With a null flow nothing is registered, and the segment stays inert without raising an
        // error.
        if (flow != null) {
            flow.registerEvent(startEvent, startFlowSegment);
            flow.registerEvent(Event.ERB_CHECK_NEED_TO_REBOOT0, checkForNeedToReboot0);
            flow.registerEvent(Event.ERB_CONNECT_WIFI, connect);
            flow.registerEvent(Event.ERB_CHECK_NEED_TO_REBOOT1, checkForNeedToReboot1);
            flow.registerEvent(Event.ERB_EMERGENCY_REBOOT, reboot);
            flow.registerEvent(Event.ERB_RESTART_FLOW, restartFlow);
            flow.registerEvent(Event.STOP, startFlowSegment, checkForNeedToReboot0, connect, checkForNeedToReboot1, reboot, restartFlow);
        }
    }

    @Override
    public void unregisterEvent(Event startEvent) {
        if (flow != null) {
            flow.unregisterEvent(startEvent, startFlowSegment);
            flow.unregisterEvent(Event.ERB_CHECK_NEED_TO_REBOOT0, checkForNeedToReboot0);
            flow.unregisterEvent(Event.ERB_CONNECT_WIFI, connect);
            flow.unregisterEvent(Event.ERB_CHECK_NEED_TO_REBOOT1, checkForNeedToReboot1);
            flow.unregisterEvent(Event.ERB_EMERGENCY_REBOOT, reboot);
            flow.unregisterEvent(Event.ERB_RESTART_FLOW, restartFlow);
            flow.unregisterEvent(Event.STOP, startFlowSegment, checkForNeedToReboot0, connect, checkForNeedToReboot1, reboot, restartFlow);
        }
    }
}
