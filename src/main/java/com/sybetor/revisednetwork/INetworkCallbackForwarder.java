/*
 * Lets ConnectivityNetworkCallback report events together with itself, so one receiver can tell
 * which registration fired.
 */
package com.sybetor.revisednetwork;

import android.net.Network;

public interface INetworkCallbackForwarder {
    void onAvailable(ConnectivityNetworkCallback callback, Network network);
    void onLost(ConnectivityNetworkCallback callback, Network network);
}
