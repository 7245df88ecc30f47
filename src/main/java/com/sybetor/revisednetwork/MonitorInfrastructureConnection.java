/*
 * Watches Wi-Fi infrastructure connections and turns Wi-Fi off when the device joins a network it
 * may not use. When the connection state becomes CONNECTED, it asks the ConnectionManager whether
 * the SSID is allowed. A disallowed SSID that SsIdUtil classifies as an EDC address triggers a
 * disable request and blocks later enabling. Any other SSID is only logged. The remaining
 * callbacks do nothing. The static helpers create and register a monitor, and later unregister it.
 */
package com.sybetor.revisednetwork;

import android.content.Context;

import com.sybetor.logger.Log;
import com.sybetor.util.SsIdUtil;

public class MonitorInfrastructureConnection implements IConnectionStateCallback
{
    private static final String TAG = "MonitorInfrastructureConnection";

    /**
     * May be null when built directly through the constructor, so the state callback checks it
     * before use.
     */
    ConnectionManager connectionManager;
    public MonitorInfrastructureConnection(ConnectionManager connectionManager)
    {
        this.connectionManager = connectionManager;
    }

    /**
     * CallBack for WIFI state change
     * @param connectionStateManager
     */
    @Override
    public void wifiConnectionStateChanged(ConnectionStateManager connectionStateManager)
    {
        // Only the CONNECTED state is handled; every other detailed state returns without any
        // action.
        FCNetworkInfo.FCNetworkState connectionState = connectionStateManager.getWifiNetworkDetailedState();
        if (connectionState == FCNetworkInfo.FCNetworkState.CONNECTED)
        {
            if (connectionManager != null)
            {
                // Obtain the new WIFI network SSID
                String ssId = connectionStateManager.getWifiConnectedSsid(true);

                // Check if the connected SSID is allowed
                if (!connectionManager.isAllowedInfrastructureConnection(ssId))
                {
                    // A disallowed SSID is acted on only when it is an EDC address. Other
                    // disallowed SSIDs reach the else branch and are logged as allowed.
                    if (SsIdUtil.isEDCWifiAddress(ssId))
                    {
                        String logMsg = "Connection to " + ssId + " is not allowed. Disabling Wifi";
                        Log.i(TAG,logMsg);
                        // Wi-Fi is switched off first, and then further enabling is blocked
                        // through setAllowEnableWifi(false).
                        WifiEnableRequest request = new WifiEnableRequest(WifiEnableClassification.MONITOR_INFRASTRUCTURE,false);
                        connectionManager.setWifiEnabled(request);
                        connectionManager.setAllowEnableWifi(false);
                    }
                    else
                    {
                        String logMsg = "Connection to " + ssId + " is allowed.";
                        Log.i(TAG,logMsg);
                    }
                }
                else
                {
                    String logMsg = "Connection to " + ssId + " is allowed.";
                    Log.i(TAG,logMsg);
                }
            }

        }
    }

    // Do not use wifi direct operations

    @Override
    public void wifiDirectConnectionStateChanged(ConnectionStateManager connectionStateManager)
    {
        // Wi-Fi Direct, state, scan and discovery events are ignored; this monitor reacts only to
        // infrastructure connection changes.
        return;
    }

    @Override
    public void wifiStateChanged(ConnectionStateManager connectionStateManager, WifiConnectionType wc, int
            newState)
    {
        return;
    }

    @Override
    public void wifiScanResultsAvailable(ConnectionStateManager connectionStateManager)
    {
        return;
    }

    @Override
    public void wifiDirectDiscoveryResultsAvailable(ConnectionStateManager connectionStateManager)
    {
        return;
    }

    /**
     * Initialize the process to monitor Infrastructure connections
     * @param connectionManager
     * @return
     */
    public static MonitorInfrastructureConnection initializeMonitorInfrastructure(ConnectionManager connectionManager)
    {
        // A null manager returns null and registers nothing, so callers must handle a null
        // monitor.
        MonitorInfrastructureConnection monitor = null;
        if (connectionManager != null)
        {
            monitor = new MonitorInfrastructureConnection(connectionManager);
            connectionManager.registerCallback(monitor);
        }
        return monitor;
    }

    /**
     * Uninitialize the infrastructure monitor
     * @param context
     * @param monitor
     */
    public static void uninitializeMonitorInfrastructure(Context context, MonitorInfrastructureConnection monitor)
    {
        // Unregisters from the manager WifiUtilities returns for the context, not from the
        // monitor's own field. A null manager or a null monitor does nothing.
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        if (connectionManager != null && monitor != null)
        {
            connectionManager.unregisterCallback(monitor);
        }
    }
}
