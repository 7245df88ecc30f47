/*
 * Listener for FCNetworkInfo events, called from ConnectivityCallbackManager's pool threads.
 */
package com.sybetor.revisednetwork;

public interface IConnectivityChange {
    void onConnectivityChange(FCNetworkInfo networkInfo);
}
