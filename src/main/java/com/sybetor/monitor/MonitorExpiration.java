package com.sybetor.monitor;

/**
 * The interface to callback when performing a timer monitor.
 *
 */
public abstract class MonitorExpiration implements IMonitorExpiration {
    @Override
    public abstract void onExpiration(String externalIdentifer, Object objectToBeReturned);
}
