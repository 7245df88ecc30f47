/*
 * Adapts Android's network callback to INetworkCallbackForwarder, passing itself along with each
 * available or lost network so the receiver can tell which registration fired.
 */
package com.sybetor.revisednetwork;

import android.net.ConnectivityManager;
import android.net.Network;

public class ConnectivityNetworkCallback extends ConnectivityManager.NetworkCallback {
    private static final String TAG = "ConnectivityNetworkCallback";

    private final INetworkCallbackForwarder callback;

    public ConnectivityNetworkCallback(INetworkCallbackForwarder callback) {
        this.callback = callback;
    }

    @Override
    public void onAvailable(Network network) {
        // With a null forwarder, events are silently ignored.
        if (callback != null) {
            callback.onAvailable(this, network);
        }
    }

    @Override
    public void onLost(Network network) {
        if (callback != null) {
            callback.onLost(this, network);
        }
    }
}
