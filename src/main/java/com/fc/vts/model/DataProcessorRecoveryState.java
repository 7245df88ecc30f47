/*
 * Records when the polling channel and the event channel last showed activity, and reports
 * recovery as needed only while the Wi-Fi P2P link is connected, polling activity is recent and
 * event activity is not. Every public method is synchronized on the instance, so both timestamps
 * and the event counter change under one lock. Callers report activity through the two update
 * methods, query shouldRecover, and call reset to zero both timestamps.
 */
package com.fc.vts.model;

import com.sybetor.logger.Log;
import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.util.ClockUtilities;

/**
 * Tracks data-related metrics and decides if recovery is necessary
 */
public class DataProcessorRecoveryState {

    private static final String TAG = DataProcessorRecoveryState.class.getSimpleName();
    /**
     * Minimum gap, in the same millisecond units as ClockUtilities timestamps, between two
     * event-activity log lines.
     */
    private static final long DO_NOT_LOG_FASTER_THAN_INTERVAL = 10000L;
    private final ConnectionManager connectionManager;
    /**
     * Window after the last update during which a channel still counts as active.
     */
    private final long dataExpirationInterval;

    private long pollingChannelActivityTime;
    private long eventChannelActivityTime;
    private int eventChannelActivityCount;
    private long nextEventChannelActivityLogTime;

    public DataProcessorRecoveryState(final ConnectionManager connectionManager, final long dataExpirationInterval) {
        this.connectionManager = connectionManager;
        this.dataExpirationInterval = dataExpirationInterval;
    }

    public synchronized void updatePollingChannelActivity() {
        Log.i(TAG, "Polling channel activity");
        pollingChannelActivityTime = ClockUtilities.currentTimeMillis();
    }

    public synchronized void updateEventChannelActivity() {
        logEventChannelActivity();
        eventChannelActivityTime = ClockUtilities.currentTimeMillis();
    }

    private void logEventChannelActivity() {
        eventChannelActivityCount++;

        // Tests the previous event's time, because the caller stores the new time only after this
        // call; e.g. with next log time 0, a previous event at 5000 logs the count and moves the
        // next log time to 15000.
        if (eventChannelActivityTime > nextEventChannelActivityLogTime) {
            Log.i(TAG, "Event channel activity in latest period is " + eventChannelActivityCount + " events");
            nextEventChannelActivityLogTime = eventChannelActivityTime + DO_NOT_LOG_FASTER_THAN_INTERVAL;
            eventChannelActivityCount = 0;
        }
    }

    private boolean isConnected() {
        return connectionManager.getSynchronousWifiP2pManager().isConnected();
    }

    private boolean isPollingChannelActive() {
        // E.g. activity at 1000 with an interval of 5000 stays active through 5999 and turns
        // inactive at 6000.
        return ClockUtilities.currentTimeMillis() < (pollingChannelActivityTime + dataExpirationInterval);
    }

    private boolean isEventChannelActive() {
        return ClockUtilities.currentTimeMillis() < (eventChannelActivityTime + dataExpirationInterval);
    }

    public synchronized boolean shouldRecover() {
        final boolean c = isConnected();
        final boolean p = isPollingChannelActive();
        final boolean e = isEventChannelActive();
        final boolean result = c && p && !e;
        Log.i(TAG, "Should recover returned c=" + c + " p=" + p + " e=" + e + " result=" + result);
        return result;
    }

    public synchronized void reset() {
        Log.i(TAG, "Reset");
        pollingChannelActivityTime = 0L;
        eventChannelActivityTime = 0L;
    }
}
