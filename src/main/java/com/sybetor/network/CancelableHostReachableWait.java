package com.sybetor.network;

import android.net.Network;

import com.sybetor.logger.Log;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.threads.ICancelable;
import com.sybetor.threads.Wait;
import com.sybetor.util.ClockUtilities;

/**
 * Do a wait on a timer or UI event to check for reachability to a particular host.
 */
public class CancelableHostReachableWait implements ICancelable {
    private static final String TAG = "CancelableHostReachableWait";

    // Use to indicate no port used in host
    private static final int NO_PORT = -1;

    // This is to be used if canceled
    private Wait preTestWait;

    // Set by cancel() and checked by the running wait
    private volatile boolean cancel = false;

    /**
     * Runs wait as cancellable and stops on reaching the host or getting to the reachable timeout.
     *
     * @param network       is the network to get reachability by - may be null
     * @param reachTimeoutMs is the maximum time to ask whether the host is reachable in milliseconds.
     * @param host          is the host to check if reachable.
     * @return true on reaching the host or false if it was not reached before the timeout.
     */
    public boolean run(final Network network, long reachTimeoutMs, String host) {
        return runPort(network, host, NO_PORT, reachTimeoutMs, 0);
    }

    /**
     * Runs wait as cancellable and stops on reaching the host or getting to the reachable timeout.
     *
     * @param network       is the network to get the socket for the reachability test - may be null.
     * @param reachTimeoutMs is the maximum time to ask whether the host is reachable in milliseconds.
     * @param host          is the host to check if reachable.
     * @param port          is the port to check if open on the host.
     * @return true on reaching the host or false if it was not reached before the timeout.
     */
    public boolean run(final Network network, long reachTimeoutMs, String host, int port) {
        return runPort(network, host, port, reachTimeoutMs, 0);
    }

    /**
     * Runs wait as cancellable and stops on reaching the host or getting to the reachable timeout.
     *
     * @param network            is the network to get reachability by - may be null
     * @param reachTimeoutMs     is the maximum time to ask whether the host is reachable in milliseconds.
     * @param preTestTimeoutMs   is the time to wait before testing for reachability on the host.
     * @param host               is the host to check if reachable.
     * @return true on reaching the host or false if it was not reached before the timeout.
     */
    public boolean run(final Network network, long reachTimeoutMs, final long preTestTimeoutMs, final String host) {
        return runPort(network, host, NO_PORT, reachTimeoutMs, preTestTimeoutMs);
    }

    /**
     * Runs wait as cancellable and stops on reaching the host or getting to the reachable timeout.
     *
     * @param network            is the network needed to reach the host - may be null
     * @param reachTimeoutMs    is the maximum time to ask whether the host is reachable in milliseconds.
     * @param preTestTimeoutMs   is the time to wait before testing for reachability on the host.
     * @param host               is the host to check if reachable.
     * @param port               is the port to check if open on the host or -1 if not setting the port to if reachable.
     * @return true on reaching the host or false if it was not reached before the timeout.
     */
    public boolean run(final Network network, long reachTimeoutMs, long preTestTimeoutMs, final String host, final int port) {
        return runPort(network, host, port, reachTimeoutMs, preTestTimeoutMs);
    }

    /**
     * Synchronized so only one wait runs per instance; cancel() is not synchronized, so it can
     * stop a wait in progress.
     */
    private synchronized boolean runPort(final Network network, final String host, final int port, final long reachTimeoutMs, final long preTestTimeoutMs) {
        // Reset so a cancel left over from an earlier run does not abort this one at once.
        cancel = false;   // Clear before starting the wait

        // Wait first if a pre-test timeout was given
        if (preTestTimeoutMs > 0) {
            try {
                // Kept in a field so cancel() can interrupt the pre-test wait from another thread.
                preTestWait = new Wait();

                preTestWait.tryWait(preTestTimeoutMs);

                if (preTestWait.isCancelled()) {
                    return false;
                }
            } finally {
                // Cleared so a later cancel() does not touch a finished wait.
                preTestWait = null;
            }
        }

        boolean portEntered = (port != NO_PORT);

        String waitMsgID = (portEntered ? host + "/" + port : host);
        long startTimeMs = ClockUtilities.currentTimeMillis();
        // Each probe gets up to 250 ms, so the total can pass reachTimeoutMs by about that much.
        long tryUpTo = 250L;

        // Loop until the timeout expires
        while (reachTimeoutMs > (ClockUtilities.currentTimeMillis() - startTimeMs)) {
            if (cancel) {
                Log.i(TAG, "Wait for " + waitMsgID + " cancelled after "
                        + (ClockUtilities.currentTimeMillis() - startTimeMs));
                return false;
            }
            // Check for port if a port was entered - otherwise get reachability
            else if (portEntered) {
                // With a port, success means a socket could be opened on the given network;
                // without one, an ICMP-style reachability check is used and the network is
                // ignored.
                if(NonOBCWifiUtilities.canPortBeOpened(network, host, port,
                        (int) tryUpTo)) {
                    Log.i(TAG, "Wait for " + waitMsgID + " required " +
                            (ClockUtilities.currentTimeMillis() - startTimeMs));
                    return true;
                }
            }
            // Do the non port check
            else {
                if (NonOBCWifiUtilities.isReachable(host, (int) tryUpTo)) {
                    Log.i(TAG, "Wait for " + waitMsgID + " required "
                            + (ClockUtilities.currentTimeMillis() - startTimeMs));
                    return true;
                }
            }
        }

        // If not cancelled, then only logged on max timeout
        if (!cancel) {
            Log.i(TAG, "Unable to reach " + waitMsgID +
                    " after " + reachTimeoutMs);
        }

        return false;
    }

    @Override
    public void cancel() {
        cancel = true;
        // Also wakes a pending pre-test wait; the cancel flag alone only stops the probe loop.
        ICancelable.cancel(preTestWait);
    }
}
