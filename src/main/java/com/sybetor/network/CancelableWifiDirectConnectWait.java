package com.sybetor.network;

import android.content.Context;

import com.sybetor.logger.Log;
import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.threads.ICancelable;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.ThreadSleep;

/**
 * Do a wait on a timer or UI event to determine if a Wi-Fi Direct connection
 * to a given network is made.
 */
public class CancelableWifiDirectConnectWait implements ICancelable {
    private static final String TAG = "CancelableWifiDirectConnectWait";

    private static final long ENABLE_CONNECT_SLEEP_INTERVAL = 250;

    // Set by cancel() and checked by the running wait
    private volatile boolean cancel = false;

    /**
     * @param context is the android context.
     * @param ssid    is the network we are looking for.
     * @returns true once connected to the ssid or false on cancellation or
     * timeout.
     */
    public synchronized boolean run(long timeoutMs, final Context context, final String ssid) {

        long elapsed = 0;

        // Reset so a cancel from an earlier run does not end this one.
        cancel = false;   // Clear before running the wait

        // Get the connection manager
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);

        if (connectionManager == null) {
            // No connection manager means no way to check, so this counts as failure with nothing
            // logged.
            return false;
        }

        long startTime = ClockUtilities.currentTimeMillis();

        // Loop continuously to test for connection to the ssid
        while (timeoutMs > elapsed) {
            if (cancel) {
                Log.i(TAG, "Wait for connect cancelled after " + elapsed);
                return false;
            }

            // Check whether connected to the ssid
            if (connectionManager.isWifiDirectConnectedTo(ssid)) {
                Log.i(TAG, "Wait for connect required " + elapsed);
                return true;
            }

            // Start over since not connected
            ThreadSleep.trySleep(ENABLE_CONNECT_SLEEP_INTERVAL);

            elapsed = (ClockUtilities.currentTimeMillis() - startTime);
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
