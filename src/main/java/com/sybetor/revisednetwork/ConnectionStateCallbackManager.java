/*
 * Keeps a list of connection state listeners and fans each event out to them on a fixed pool of
 * two worker threads. Register, unregister and every broadcast share callbacksLock, so the list
 * cannot change while a broadcast walks it. Each broadcast method loops over the list and calls
 * its single-listener overload, which submits one task per listener. The caller returns without
 * waiting, and with two threads listeners may run in parallel and finish in any order.
 */
package com.sybetor.revisednetwork;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.logger.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ConnectionStateCallbackManager {
    private final static String TAG = ConnectionStateCallbackManager.class.getSimpleName();
    /**
     * Guava fills %d with a counter starting at 0, so threads are named TP-ConStateCB-0,
     * TP-ConStateCB-1 and so on.
     */
    private final static String CONNECTION_STATE_CALLBACK_THREAD_POOL_NAME = "TP-ConStateCB-%d";
    private final static int CALLBACK_THREAD_POOL_SIZE = 2;


    private final List<IConnectionStateCallback> callbacks = new ArrayList<>();
    private final Object callbacksLock = new Object();

    private final ExecutorService callbackThreadPool;

    ConnectionStateCallbackManager() {
        // The pool's queue has no bound, so submit does not block the broadcaster while listeners
        // are slow; queued tasks wait for one of the two threads.
        callbackThreadPool = Executors.newFixedThreadPool(
            CALLBACK_THREAD_POOL_SIZE,
            new ThreadFactoryBuilder().setNameFormat(CONNECTION_STATE_CALLBACK_THREAD_POOL_NAME).build());
    }

    boolean registerCallback(IConnectionStateCallback callback) {
        if (callback != null) {
            synchronized (callbacksLock) {
                // Duplicates are judged by equals, and a null or already registered listener
                // returns false and leaves the list unchanged.
                if (!callbacks.contains(callback)) {
                    Log.i(TAG, "Register callback for " + callback);
                    callbacks.add(callback);
                    return true;
                }
            }
        }
        return false;
    }
    void unregisterCallback(IConnectionStateCallback callback) {
        if (callback != null) {
            synchronized (callbacksLock) {
                Log.i(TAG, "Unregister callback for " + callback);
                // Removing a listener that is not registered leaves the list unchanged, and tasks
                // already submitted for a removed listener still run.
                callbacks.remove(callback);
            }
        }
    }

    void performWifiStateChangedCallback(
        ConnectionStateManager connectionStateManager,
        WifiConnectionType connectionType,
        int state) {

        synchronized (callbacksLock) {
            for (IConnectionStateCallback c: callbacks) {
                performWifiStateChangedCallback(c, connectionStateManager, connectionType, state);
            }
        }
    }
    /**
     * Can also be called directly to notify a single listener, registered or not, on the same
     * pool.
     */
    void performWifiStateChangedCallback(
        IConnectionStateCallback wifiStateCallback,
        ConnectionStateManager connectionStateManager,
        WifiConnectionType connectionType,
        int state) {

        // The lambda captures the listener and arguments at submit time. An exception thrown by
        // the listener is held in the returned Future, which is not kept, so it does not reach the
        // caller.
        callbackThreadPool.submit( () -> {
            wifiStateCallback.wifiStateChanged(connectionStateManager, connectionType, state);
        });
    }


    void performWifiConnectionStateChangedCallback(ConnectionStateManager connectionStateManager) {
        synchronized (callbacksLock) {
            for (IConnectionStateCallback c: callbacks) {
                performWifiConnectionStateChangedCallback(c, connectionStateManager);
            }
        }
    }
    void performWifiConnectionStateChangedCallback(
        IConnectionStateCallback wifiConnectionStateCallback,
        ConnectionStateManager connectionStateManager) {

        callbackThreadPool.submit( () -> {
            wifiConnectionStateCallback.wifiConnectionStateChanged(connectionStateManager);
        });
    }


    void performWifiDirectConnectionStateChangedCallback(ConnectionStateManager connectionStateManager) {
        synchronized (callbacksLock) {
            for (IConnectionStateCallback c: callbacks) {
                performWifiDirectConnectionStateChangedCallback(c, connectionStateManager);
            }
        }
    }
    void performWifiDirectConnectionStateChangedCallback(
        IConnectionStateCallback wifiDirectConnectionStateCallback,
        ConnectionStateManager connectionStateManager) {

        callbackThreadPool.submit( () -> {
            wifiDirectConnectionStateCallback.wifiDirectConnectionStateChanged(connectionStateManager);
        });
    }


    void performWifiScanResultsAvailableCallback(ConnectionStateManager connectionStateManager) {
        synchronized (callbacksLock) {
            for (IConnectionStateCallback c: callbacks) {
                performWifiScanResultsAvailableCallback(c, connectionStateManager);
            }
        }
    }
    void performWifiScanResultsAvailableCallback(
        IConnectionStateCallback wifiScanResultsCallback,
        ConnectionStateManager connectionStateManager) {

        callbackThreadPool.submit( () -> {
            wifiScanResultsCallback.wifiScanResultsAvailable(connectionStateManager);
        });
    }


    void performWifiDirectDiscoveryResultsAvailableCallback(ConnectionStateManager connectionStateManager) {
        synchronized (callbacksLock) {
            for (IConnectionStateCallback c: callbacks) {
                performWifiDirectDiscoveryResultsAvailableCallback(c, connectionStateManager);
            }
        }
    }
    void performWifiDirectDiscoveryResultsAvailableCallback(
        IConnectionStateCallback wifiDirectDiscoveryResultsCallback,
        ConnectionStateManager connectionStateManager) {

        callbackThreadPool.submit( () -> {
            wifiDirectDiscoveryResultsCallback.wifiDirectDiscoveryResultsAvailable(connectionStateManager);
        });
    }
}
