package com.sybetor.monitor;

import java.util.UUID;

/**
 * The Base Monitor used in test builds only.  This is supplied so subclasses
 * may override the register method to provide a quick check of monitor
 * timeouts.
 */
public class TestBaseMonitor extends Monitor {
    /**
     * A common timer to call the callback and also return an object provided.
     *
     * @param externalIdentifier    is the name used in the log to view what is waiting.
     * @param timeToExpire          is ignored; every entry expires after one second.
     * @param monitorExpirationCall is the routine to call on timer expiration.
     * @param toBeReturned          is the object to pass back to the callback on expiration.
     * @return a UUID the monitor identifier.
     */
    @Override
    public UUID register(String externalIdentifier, int timeToExpire,
                         IMonitorExpiration monitorExpirationCall, Object toBeReturned) {
        // Accelerate every timeout to one second
        timeToExpire = 1;

        // Every timeout is forced to one second before the normal registration, so expiry shows up
        // fast; duplicate identifiers are still refused.
        return super.register(externalIdentifier, timeToExpire, monitorExpirationCall, toBeReturned);
    }
}
