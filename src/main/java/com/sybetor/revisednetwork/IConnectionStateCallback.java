/*
 * Receives Wi-Fi and Wi-Fi Direct state, connection, discovery and scan notifications from a
 * ConnectionStateManager, which passes itself so implementations can query it.
 */
package com.sybetor.revisednetwork;

public interface IConnectionStateCallback {
    void wifiStateChanged(ConnectionStateManager connectionStateManager, WifiConnectionType wifiConnectionType, int state);
    void wifiConnectionStateChanged(ConnectionStateManager connectionStateManager);
    void wifiDirectConnectionStateChanged(ConnectionStateManager connectionStateManager);
    void wifiDirectDiscoveryResultsAvailable(ConnectionStateManager connectionStateManager);
    void wifiScanResultsAvailable(ConnectionStateManager connectionStateManager);
}
