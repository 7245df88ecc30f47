/*
 * Drives a ConnectionManager through a chosen order of Wi-Fi infrastructure and Wi-Fi Direct
 * connection attempts, and offers matching disconnect and cancel helpers. connect first enables
 * Wi-Fi, then chains attempts with short-circuit ||, so later steps in an order run only when
 * earlier ones return false. A null credential turns an attempt into a check of whether that link
 * type is already connected. All methods are static and keep no state, and the class cannot be
 * instantiated.
 */
package com.sybetor.revisednetwork;

import com.sybetor.Constants;
import com.sybetor.logger.Log;

public class EDCConnectCoordinator {
    private static final String TAG = EDCConnectCoordinator.class.getSimpleName();

    private EDCConnectCoordinator() {
    }

    public enum ConnectOrder {
        Current_WifiDirect_Infrastructure,
        Current_Infrastructure_WifiDirect,

        WifiDirect_Infrastructure,
        Infrastructure_WifiDirect,

        WifiDirect,
        Infrastructure,
        Current
    }

    /**
     * Returns false for a null manager without logging. The cancelable and timeoutMSec arguments
     * reach only the infrastructure attempt; reconnect is passed to both kinds of connect call.
     */
    public static boolean connect(ConnectOrder order, ConnectionManager manager, ConnectionCredentials infrastructure,
                                  ConnectionCredentials wifiDirect, CancelableConnectWait cancelable,
                                  long timeoutMSec, boolean reconnect, WifiEnableClassification wifiEnableClassification) {
        if (manager == null) {
            return false;
        }

        Log.i(TAG, new StringBuilder().append("Connect ").append(order).append(" to ")
                .append(infrastructure == null ? "" : "Infrastructure:" + infrastructure.getConnectionName()).append(" ")
                .append(wifiDirect == null ? "" : "WifiDirect:" + wifiDirect.getConnectionName()).append(" ")
                .append(reconnect ? "maintain" : "do not maintain")
                .toString());

        // Every order, Current included, depends on enabling Wi-Fi; if that fails the method falls
        // through to return false.
        boolean enabled = manager.setWifiEnabled(new WifiEnableRequest(wifiEnableClassification, true));
        if (enabled) {
            Log.i(TAG, "Wifi Enabled");

            switch (order) {
                case Current:
                    // Current never starts a connection; it only reports whether the named link,
                    // or any link, is already up.
                    return isCurrentlyConnected(manager, infrastructure, wifiDirect);

                case WifiDirect:
                    return connectWifiDirect(manager, wifiDirect, reconnect);

                case Infrastructure:
                    return connectWifi(manager, cancelable, infrastructure, timeoutMSec, reconnect);

                case WifiDirect_Infrastructure:
                    // If the Wi-Fi Direct attempt returns true, the infrastructure attempt is
                    // never made; if it returns false, infrastructure is tried with the given
                    // timeout.
                    return connectWifiDirect(manager, wifiDirect, reconnect) ||
                            connectWifi(manager, cancelable, infrastructure, timeoutMSec, reconnect);

                case Infrastructure_WifiDirect:
                    return connectWifi(manager, cancelable, infrastructure, timeoutMSec, reconnect) ||
                            connectWifiDirect(manager, wifiDirect, reconnect);

                // These two orders check the current link first, then use the null-credential and
                // NO_INFRASTRUCTURE handling in connectWifi and connectWifiDirect.
                case Current_Infrastructure_WifiDirect:
                    return isCurrentlyConnected(manager, infrastructure, wifiDirect) ||
                            connectWifi(manager, cancelable, infrastructure, timeoutMSec, reconnect) ||
                            connectWifiDirect(manager, wifiDirect, reconnect);

                case Current_WifiDirect_Infrastructure:
                    return isCurrentlyConnected(manager, infrastructure, wifiDirect) ||
                            connectWifiDirect(manager, wifiDirect, reconnect) ||
                            connectWifi(manager, cancelable, infrastructure, timeoutMSec, reconnect);
            }
        } else {
            Log.i(TAG, "Cannot enable wifi");
        }

        return false;
    }

    private static boolean isCurrentlyConnected(ConnectionManager manager, ConnectionCredentials infrastructure,
                                                ConnectionCredentials wifiDirect) {
        // With no credentials, any existing link counts; with one, only a connection to that name
        // counts; with both, either named connection counts.
        if (infrastructure == null && wifiDirect == null) {
            return manager.isWifiDirectConnected() || manager.isWifiInfrastructureConnected();
        }
        if (infrastructure == null) {
            return manager.isWifiDirectConnectedTo(wifiDirect.getConnectionName());
        }
        if (wifiDirect == null) {
            return manager.isWifiInfrastructureConnectedTo(infrastructure.getConnectionName());
        }

        return manager.isWifiDirectConnectedTo(wifiDirect.getConnectionName()) ||
                manager.isWifiInfrastructureConnectedTo(infrastructure.getConnectionName());
    }

    private static boolean connectWifiDirect(ConnectionManager manager, ConnectionCredentials wifiDirect, boolean reconnect) {
        // Null credentials mean success only if some Wi-Fi Direct link already exists.
        return wifiDirect == null ?
                manager.isWifiDirectConnected() :
                manager.connectWifiDirectWait(wifiDirect, reconnect);
    }

    private static boolean connectWifi(ConnectionManager manager, CancelableConnectWait cancelable,
                                       ConnectionCredentials infrastructure, long timeoutMSec, boolean reconnect) {
        // When NO_INFRASTRUCTURE is set, credentials are ignored and this only reports an existing
        // infrastructure link, so no infrastructure connection is started.
        if (infrastructure == null || Constants.NO_INFRASTRUCTURE) {
            return manager.isWifiInfrastructureConnected();
        }

        return manager.connectWifiInfrastructureWait(cancelable, infrastructure, timeoutMSec, reconnect);
    }

    public static boolean disconnect(ConnectionManager manager) {
        if (manager == null) {
            return false;
        }

        Log.i(TAG, "Disconnect");
        // Both disconnects run before the results are combined, so Wi-Fi Direct is torn down even
        // when the infrastructure disconnect succeeds; the result is true if either reports true.
        boolean one = manager.disconnectWifiInfrastructureWait();
        boolean two = manager.disconnectWifiDirectWait();
        return one || two;
    }

    public static void cancelConnect(ConnectOrder order, ConnectionManager manager, String wifiDirectName) {
        if (manager == null) {
            return;
        }

        // Current has no case and cancels nothing; the combined orders cancel both attempts,
        // whichever one is in progress.
        switch (order) {
            case WifiDirect:
                manager.cancelConnectWifiDirectWait(wifiDirectName);
                break;

            case Infrastructure:
                manager.cancelWifiInfrastructureWait();
                break;

            case WifiDirect_Infrastructure:
            case Infrastructure_WifiDirect:
            case Current_Infrastructure_WifiDirect:
            case Current_WifiDirect_Infrastructure:
                manager.cancelConnectWifiDirectWait(wifiDirectName);
                manager.cancelWifiInfrastructureWait();
                break;
        }
    }
}
