/*
 * Checks whether the connection manager currently allows Wi-Fi to be enabled. It fires
 * notBlockedEvent when enabling is allowed and blockedEvent otherwise.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.revisednetwork.WifiUtilities;

public class IsWifiEnableBlocked extends EventListener {

    private static final String TAG = "IsWifiEnableBlocked";

    private final Event blockedEvent;

    private final Event notBlockedEvent;

    public IsWifiEnableBlocked(final EventDispatcher eventDispatcher, final Context context,
                               Event blockedEvent, Event notBlockedEvent) {
        super(eventDispatcher, context);
        this.blockedEvent = blockedEvent;
        this.notBlockedEvent = notBlockedEvent;
    }

    @Override
    protected synchronized void runMe(Event event) {
        final ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        // With no connection manager available, enabling Wi-Fi is treated as not blocked.
        if (connectionManager == null) {
            fireEvent(notBlockedEvent);
            return;
        }

        if (connectionManager.isAllowEnableWifi()) {
            fireEvent(notBlockedEvent);
        } else {
            fireEvent(blockedEvent);
        }
    }

    /**
     * Nothing to cancel, because runMe fires its event before returning.
     */
    @Override
    protected void stopMe() {
    }

}
