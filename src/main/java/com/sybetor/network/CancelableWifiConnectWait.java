package com.sybetor.network;

import android.content.Context;

import com.sybetor.logger.Log;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.threads.ICancelable;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.ThreadSleep;

/**
 * Do a wait on a timer or UI event to determine if the Wi-Fi service can connect
 * to an access point.
 */
public class CancelableWifiConnectWait implements ICancelable {
    private static final String TAG = "CancelableWifiConnectWait";

    private static final long ENABLE_CONNECT_SLEEP_INTERVAL = 250;

    // Set by cancel() and checked by the running wait
    private volatile boolean cancel = false;

    /**
     * @param networkName is the network we are looking for.
     * @returns true once connected to the network or false on cancellation or
     * timeout.
     */
    public synchronized boolean run(long timeoutMs, final Context context, final String networkName) {
        // Elapsed begins at zero, so at least one connection check is made whenever timeoutMs is
        // positive.
        long elapsed = 0;

        // Reset so a cancel from an earlier run does not end this one.
        cancel = false;   // Clear before running the wait

        long startTime = ClockUtilities.currentTimeMillis();

        // Loop until connected, cancelled or timed out
        while (timeoutMs > elapsed) {
            if (cancel) {
                Log.i(TAG, "Wait for connect cancelled after " + elapsed);
                return false;
            }

            // Check whether connected to the network
            if (NonOBCWifiUtilities.isWifiConnectedNonOBC(context, networkName)) {
                Log.i(TAG, "Wait for connect required " + elapsed);
                return true;
            }

            // Start over since not connected
            ThreadSleep.trySleep(ENABLE_CONNECT_SLEEP_INTERVAL);

            elapsed = ClockUtilities.currentTimeMillis() - startTime;
        }

        // If not cancelled, then only logged on max timeoutMs
        if (!cancel) {
            Log.i(TAG, "Unable to connect after " + timeoutMs);
        }

        return false;
    }

    @Override
    public void cancel() {
        cancel = true;
    }
}
