/*
 * A base for flow steps that need a timeout. It takes the application's timeout monitor when
 * constructed with a context. Subclasses call registerMonitor with a timeout, keep the returned
 * UUID, and pass it to unregisterMonitor later. The object itself is registered as the
 * IMonitorExpiration target.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.model.DigiDevice;
import com.sybetor.monitor.IMonitorExpiration;
import com.sybetor.monitor.Monitor;
import com.sybetor.network.Utilities;

import java.util.UUID;

abstract class TimeoutMonitoredEventListener extends EventListener implements IMonitorExpiration {

    private Monitor monitor;

    TimeoutMonitoredEventListener(EventDispatcher listener, Context context) {
        super(listener, context);
        monitor = Utilities.getTimeoutMonitor(context);
    }

    private TimeoutMonitoredEventListener(DigiDevice digiDevice) {
        super(digiDevice);
    }

    UUID registerMonitor(int timeout) {
        // The UUID returned here is the only handle for unregistering, so the caller must keep it.
        return monitor.register(null, timeout, this, null);
    }

    void unregisterMonitor(UUID monitorItemId) {
        monitor.unregister(monitorItemId);
    }

}
