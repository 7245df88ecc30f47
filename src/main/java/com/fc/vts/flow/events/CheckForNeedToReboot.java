/*
 * Chooses between two caller-supplied events according to the device's isTimeToReboot flag.
 */
package com.fc.vts.flow.events;

import android.content.Context;

/**
 * Check if time to reboot and dispatch call
 * 
 */
public class CheckForNeedToReboot extends EventListener {
    private static final String TAG = "CheckForNeedToReboot";

    private final Event rebootEvent;
    private final Event noRebootEvent;
    
    public CheckForNeedToReboot(EventDispatcher dispatcher, Context context, Event rebootEvent, Event noRebootEvent) {
        super(dispatcher, context);
        this.rebootEvent = rebootEvent;
        this.noRebootEvent = noRebootEvent;
    }

    @Override
    synchronized protected void runMe(final Event dispatchedEvent) {
        // check if it is time to reboot
        if( digiDevice.isTimeToReboot() ){
            fireEvent(rebootEvent);
            return;
        }
        fireEvent(noRebootEvent);
    }
}
