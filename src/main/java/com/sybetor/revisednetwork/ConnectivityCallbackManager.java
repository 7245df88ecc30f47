/*
 * Watches four kinds of network through Android connectivity callbacks and passes each change on
 * to registered listeners. start registers one ConnectivityNetworkCallback per NetworkRequest, and
 * each callback reports back through onAvailable or onLost with itself as the source.
 * getCallbackType maps that instance to a kind by identity, and a per-kind method wraps the event
 * in an FCNetworkInfo. performConnectivityCallbacks then queues one task per listener on a small
 * thread pool. The registered flag and the listener list are guarded by this object's lock, while
 * listener code runs later on pool threads outside it, and events arrive only between start and
 * stop.
 */
package com.sybetor.revisednetwork;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConnectivityCallbackManager implements INetworkCallbackForwarder {
    private static final String TAG = "ConnectivityCallbackManager";

    /**
     * The %d is filled with the thread factory's running count, so each pool thread gets a
     * distinct name.
     */
    private static final String CONNECTIVITY_CALLBACK_THREAD_POOL_NAME = "TP-ContvyCB-%d";
    /**
     * With two threads, two listener tasks can run at once, so a listener may see events
     * concurrently or in a different order than they were delivered.
     */
    private static final int CALLBACK_THREAD_POOL_SIZE = 2;
    private final ExecutorService callbackThreadPool;

    private final ConnectivityManager connectivityManager;
    private final WifiManager wifiManager;

    private final ConnectivityNetworkCallback internetCallback;
    private final ConnectivityNetworkCallback cellularCallback;
    private final ConnectivityNetworkCallback wifiCallback;
    private final ConnectivityNetworkCallback wifiP2pCallback;

    /**
     * Written only under the lock in start and stop; volatile lets unsynchronized readers see the
     * latest value.
     */
    private volatile boolean registered = false;

    private final List<IConnectivityChange> connectivityCallbacks = new ArrayList<>();

    private enum CallbackType {
        UNKNOWN, INTERNET, CELLULAR, WIFI, WIFI_P2P
    }

    public ConnectivityCallbackManager(ConnectivityManager connectivityManager, WifiManager wifiManager) {
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;

        internetCallback = new ConnectivityNetworkCallback(this);
        cellularCallback = new ConnectivityNetworkCallback(this);
        wifiCallback = new ConnectivityNetworkCallback(this);
        wifiP2pCallback = new ConnectivityNetworkCallback(this);

        callbackThreadPool = Executors.newFixedThreadPool(CALLBACK_THREAD_POOL_SIZE,
                new ThreadFactoryBuilder().setNameFormat(CONNECTIVITY_CALLBACK_THREAD_POOL_NAME).build());
    }

    /**
     * A second start while registered returns at once. With no ConnectivityManager nothing is
     * registered and registered stays false, so every later start tries again.
     */
    public synchronized void start() {
        if (registered) {
            return;
        }

        if (connectivityManager != null) {
            // One network can match several requests; for example, a Wi-Fi network with internet
            // satisfies both the internet and Wi-Fi requests, so it yields an INTERNET event and a
            // WIFI event per change.
            connectivityManager.registerNetworkCallback(getInternetRequest(), internetCallback);
            connectivityManager.registerNetworkCallback(getCellularRequest(), cellularCallback);
            connectivityManager.registerNetworkCallback(getWifiRequest(), wifiCallback);
            connectivityManager.registerNetworkCallback(getWifiP2pRequest(), wifiP2pCallback);
            registered = true;
        }
    }

    /**
     * Unregisters the same four callback instances that start registered; calling it when not
     * registered does nothing, and start may be called again afterwards.
     */
    public synchronized void stop() {
        if (!registered) {
            return;
        }

        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(internetCallback);
            connectivityManager.unregisterNetworkCallback(cellularCallback);
            connectivityManager.unregisterNetworkCallback(wifiCallback);
            connectivityManager.unregisterNetworkCallback(wifiP2pCallback);
            registered = false;
        }
    }

    /**
     * Null listeners and listeners already present (by equals) are ignored, so each listener gets
     * one task per event.
     */
    public synchronized void add(IConnectivityChange callback) {
        if (callback == null) {
            return;
        }
        if (connectivityCallbacks.contains(callback)) {
            return;
        }

        connectivityCallbacks.add(callback);
    }

    public synchronized void remove(IConnectivityChange callback) {
        // Removing a listener that was never added changes nothing; tasks already queued for it
        // still run.
        connectivityCallbacks.remove(callback);
    }

    /**
     * Holding the lock while iterating keeps add and remove from changing the list mid-loop; only
     * the submission happens under the lock. Every listener receives the same FCNetworkInfo
     * instance.
     */
    private synchronized void performConnectivityCallbacks(final FCNetworkInfo networkInfo) {
        for (final IConnectivityChange callback : connectivityCallbacks) {
            callbackThreadPool.submit(() -> {
                callback.onConnectivityChange(networkInfo);
            });
        }
    }

    private NetworkRequest getInternetRequest() {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        return builder.build();
    }

    private NetworkRequest getCellularRequest() {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        return builder.build();
    }

    private NetworkRequest getWifiRequest() {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        return builder.build();
    }

    private NetworkRequest getWifiP2pRequest() {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_WIFI_P2P);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        return builder.build();
    }

    /**
     * Compares by reference against the four fields, which is why each request has its own
     * callback instance; any other instance maps to UNKNOWN.
     */
    private CallbackType getCallbackType(ConnectivityNetworkCallback callback) {
        if (callback == internetCallback) {
            return CallbackType.INTERNET;
        }
        if (callback == cellularCallback) {
            return CallbackType.CELLULAR;
        }
        if (callback == wifiCallback) {
            return CallbackType.WIFI;
        }
        if (callback == wifiP2pCallback) {
            return CallbackType.WIFI_P2P;
        }

        return CallbackType.UNKNOWN;
    }

    @Override
    public void onAvailable(ConnectivityNetworkCallback callback, Network network) {
        connectivityChange(getCallbackType(callback), network, FCNetworkInfo.FCNetworkState.CONNECTED);
    }

    @Override
    public void onLost(ConnectivityNetworkCallback callback, Network network) {
        connectivityChange(getCallbackType(callback), network, FCNetworkInfo.FCNetworkState.DISCONNECTED);
    }

    private void connectivityChange(CallbackType type, Network network, FCNetworkInfo.FCNetworkState networkState) {
        // UNKNOWN has no case, so events from an unrecognised callback are dropped without
        // notifying anyone.
        switch (type) {
            case INTERNET:
                performInternetConnectivityChange(networkState, network);
                break;

            case CELLULAR:
                performCellularConnectivityChange(networkState, network);
                break;

            case WIFI:
                performWifiConnectivityChange(networkState, network);
                break;

            case WIFI_P2P:
                performWifiP2pConnectivityChange(networkState, network);
                break;
        }
    }

    private void performInternetConnectivityChange(FCNetworkInfo.FCNetworkState networkState, Network network) {
        // Only Wi-Fi events carry a network name; internet, cellular and peer-to-peer events pass
        // null.
        FCNetworkInfo networkInfo = new FCNetworkInfo(FCNetworkInfo.FCNetworkType.INTERNET, networkState,
                null, network);
        performConnectivityCallbacks(networkInfo);
    }

    private void performCellularConnectivityChange(FCNetworkInfo.FCNetworkState networkState, Network network) {
        FCNetworkInfo networkInfo = new FCNetworkInfo(FCNetworkInfo.FCNetworkType.CELLULAR, networkState,
                null, network);
        performConnectivityCallbacks(networkInfo);
    }

    private void performWifiConnectivityChange(FCNetworkInfo.FCNetworkState networkState, Network network) {
        // The SSID comes from the current Wi-Fi connection when the event is handled, not from the
        // network argument; a null WifiInfo leaves the name null.
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();

        FCNetworkInfo networkInfo = new FCNetworkInfo(FCNetworkInfo.FCNetworkType.WIFI, networkState,
                connectionInfo == null ? null : connectionInfo.getSSID(), network);
        performConnectivityCallbacks(networkInfo);
    }

    private void performWifiP2pConnectivityChange(FCNetworkInfo.FCNetworkState networkState, Network network) {
        FCNetworkInfo networkInfo = new FCNetworkInfo(FCNetworkInfo.FCNetworkType.WIFI_P2P, networkState,
                null, network);
        performConnectivityCallbacks(networkInfo);
    }
}
