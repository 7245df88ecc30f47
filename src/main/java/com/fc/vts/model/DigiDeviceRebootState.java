/*
 * Tracks socket timeouts, restarts, event channel read timeouts and successful connections for the
 * Digi module and turns them into a single reboot flag. Each increment method bumps one counter
 * under the object lock and then re-evaluates all counters in updateRebootStatus, so the flag is
 * decided right after every event. Once set, the flag stays true until clearFields runs, which
 * happens on deviceRebooted, on wifiDirectConnectedSuccessfully or when successful connections
 * reach five. Callers poll isTimeForRebootOfDigi to act on it.
 */
package com.fc.vts.model;

import com.sybetor.logger.Log;

/**
 * Counts connection failures of the Digi module and decides when it is time to reboot it.
 */
public class DigiDeviceRebootState {
    private static final String TAG = DigiDeviceRebootState.class.getSimpleName();

    /**
     * Five successful connections since the last clear wipe every counter, including a pending
     * reboot request, before any failure rule is checked.
     */
    private static final int MAX_SUCCESSFUL_ATTEMPTS = 5;
    /**
     * Socket timeouts alone never trigger a reboot: 10 timeouts with 0 restarts match no rule,
     * while 10 timeouts plus 1 restart do.
     */
    private static final int MAX_SOCKET_TIMEOUT_EXCEPTIONS = 10;
    private static final int MAX_RESTARTS_BEFORE_REBOOTING = 1;
    /**
     * Five restarts trigger a reboot regardless of how many timeouts were seen.
     */
    private static final int MAX_RESTARTS_WITHOUT_TIMEOUTS_BEFORE_REBOOTING = 5;
    private static final int MAX_EVENT_CHANNEL_READ_TIMEOUTS = 5;

    private int numberOfRestarts = 0;
    private int numberOfSocketTimeoutExceptions = 0;
    private int numberOfSuccessfulConnections = 0;
    private int numberOfEventChannelReadTimeouts = 0;
    private boolean rebootDigi = false;

    /* Check if a reboot has been requested */
    public synchronized boolean isTimeForRebootOfDigi() {
        return rebootDigi;
    }

    /* Increment number of Socket Timeout Exceptions */
    public synchronized void incrementSocketTimeoutExceptions() {
        numberOfSocketTimeoutExceptions++;

        Log.i(TAG, "number of socketTimeoutExceptions=" + numberOfSocketTimeoutExceptions);

        updateRebootStatus();
    }

    /* Increment number of restarts */
    public synchronized void incrementRestarts() {
        numberOfRestarts++;

        Log.i(TAG, "number of restarts=" + numberOfRestarts);

        updateRebootStatus();
    }

    /* Increment number of event channel read timeouts */
    public synchronized void incrementEventChannelReadTimeouts() {
        numberOfEventChannelReadTimeouts++;

        Log.i(TAG, "number of eventChannelReadTimeouts=" + numberOfEventChannelReadTimeouts);
        updateRebootStatus();
    }

    /* Increment number of times we successfully connected to the Digi module */
    public synchronized void incrementSuccessfulConnect() {
        numberOfSuccessfulConnections++;

        updateRebootStatus();
    }

    /* Reset state after the device rebooted */
    public synchronized void deviceRebooted() {
        clearFields();
    }

    /**
     * Rules are checked in order and the first match wins; the success branch clears, the others
     * only set rebootDigi to true. Example: 4 restarts and 4 successes, then one more success
     * makes 5 and clears all counters, so the 4 restarts no longer count toward a reboot.
     */
    private synchronized void updateRebootStatus() {
        if (numberOfSuccessfulConnections >= MAX_SUCCESSFUL_ATTEMPTS) {
            clearFields();
        }
        else if (numberOfSocketTimeoutExceptions >= MAX_SOCKET_TIMEOUT_EXCEPTIONS &&
                numberOfRestarts >= MAX_RESTARTS_BEFORE_REBOOTING) {
            Log.i(TAG, "time to reboot EDC - Maximum Restarts with Timeouts");
            rebootDigi = true;
        }
        else if (numberOfRestarts >= MAX_RESTARTS_WITHOUT_TIMEOUTS_BEFORE_REBOOTING) {
            Log.i(TAG, "time to reboot EDC - Maximum Restarts without Timeouts");
            rebootDigi = true;
        }
        else if (numberOfEventChannelReadTimeouts >= MAX_EVENT_CHANNEL_READ_TIMEOUTS) {
            Log.i(TAG, "time to reboot EDC - Maximum Event Channel Read Timeouts");
            rebootDigi = true;
        }
    }

    /**
     * A direct connection counts as recovery, with the same effect as deviceRebooted.
     */
    public synchronized void wifiDirectConnectedSuccessfully() {
        clearFields();
    }

    /**
     * Called from methods already holding the lock; synchronized locks are reentrant, so this does
     * not block.
     */
    private synchronized void clearFields() {
        Log.i(TAG, "Clearing reboot counters");

        numberOfSuccessfulConnections = 0;
        numberOfRestarts = 0;
        numberOfSocketTimeoutExceptions = 0;
        numberOfEventChannelReadTimeouts = 0;
        rebootDigi = false;
    }
}
