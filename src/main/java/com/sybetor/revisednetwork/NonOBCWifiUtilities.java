package com.sybetor.revisednetwork;

import android.content.Context;
import android.net.Network;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.fc.vts.model.DigiDevice;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.LocalProperties;
import com.sybetor.util.SsIdUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * Static helpers that delegate to the context's ConnectionManager. Most of them return null, false
 * or -1, or do nothing, when no manager is available.
 */
public class NonOBCWifiUtilities
{
    private static final String TAG = "NonOBCWifiUtilities";

    public static final int WAIT_FOR_REACHABLE_SLEEP = 250;
    private static final long DEFAULT_CLEANUP_FOR_INTERNET_WAIT_TIME = 5000L;

    private NonOBCWifiUtilities()
    {

    }

    /**
     * Retrieve the WifiManager
     * @param context
     * @return
     */
    public static WifiManager getWifiManagerNonOBC(Context context)
    {
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        return connectionManager == null ? null : connectionManager.getWifiManager();
    }

    /**
     * Acquire the Wifi lock
     *
     * @param context
     */
    public static void acquireWifiLockNonOBC(Context context)
    {
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        if (connectionManager != null)
        {
            connectionManager.acquireWifiLock();
        }
    }

    /**
     * Release the Wifi lock
     *
     * @param context
     */
    public static void releaseWifiLock(Context context)
    {
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        if (connectionManager != null)
        {
            connectionManager.releaseWifiLock();
        }
    }

    /**
     * Utility routine to remove quotation marks at start and end of a string
     *
     * @param str
     * @return string without quotes
     */
    public static String removeStartEndQuotation(String str)
    {
        // Strips one leading and one trailing double quote. For example, "\"Net\"" becomes "Net",
        // and a lone "\"" becomes "".
        return str == null ? null : str.replaceAll("^\"|\"$", "");
    }

    /**
     * Determine if the Android unit is currently connected to any network
     * @param context - The current Context
     * @return true if connected else false
     */
    public static boolean isCurrentlyConnectedNonOBC(Context context)
    {
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        return connectionManager != null && connectionManager.isConnected();
    }

    /**
     * Determine if the Android unit is currently connected to an access point/SSID
     * @param context - The current context
     * @param ssid -
     * @return  true if connected to SSID else false
     */
    public static boolean isWifiConnectedNonOBC(Context context, String ssid)
    {
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        return connectionManager != null && connectionManager.isWifiInfrastructureConnectedTo(ssid);
    }

    /**
     * Is internet connected
     * @param context
     * @return
     */
    public static boolean isInternetConnectedNonOBC(Context context)
    {
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        return connectionManager != null && connectionManager.isInternetConnected();
    }

    /**
     * Start a wifi scan
     *
     * @param context - The current Context
     */
    public static void startWifiScanNonOBC(Context context, WifiEnableClassification wifiEnableClassification)
    {
        if (context != null)
        {
            String methodName = "startWifiScanNonOBC";
            // Logs a stack trace at error level on every call so the callers of a scan can be
            // traced.
            Log.e(TAG, methodName, new Throwable());

            TrackItApplication app = Utilities.getTrackItApplication(context);
            ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);

            // Only scan on non-3P builds that do not require the Wifi permission
            if (app != null && connectionManager != null)
            {
                // No scan happens on 3P builds or when the Wifi permission is required. In those
                // cases the scan-started flag is left unchanged.
                boolean scanWifi = !app.isTrackIt3PBuild() && !WifiUtilities.requiresWifiPermission(context);
                if (scanWifi)
                {
                    Log.i(TAG,"startWifiScan() started, app.isScanStarted()=" + app.isScanStarted() + ", app.isScanCompleted()=" + app.isScanCompleted() + ", app.isLoginCompleted()=" + app.isLoginCompleted());
                    // The flag is set before the scan starts, then overwritten with the real
                    // outcome. It is false when an exception occurs or Wifi is off.
                    app.setScanStarted(true);

                    if (connectionManager.isWifiEnabled())
                    {
                        try
                        {
                            boolean scanResult = connectionManager.startInfrastructureScan();
                            Log.i(TAG,"startInfrastructureScan returned " + scanResult);
                            app.setScanStarted(scanResult);
                        }
                        catch (Exception e)
                        {
                            app.setScanStarted(false);
                            Log.i(TAG,"exception in wifiScan, e=" + e.getMessage());
                        }
                    }
                    else
                    {
                        Log.i(TAG,"Wifi not enabled");
                        app.setScanStarted(false);

                        //Try to Enable Wifi
                        enableWifiWaitNonOBC(context, wifiEnableClassification);
                    }

                }
            }
        }
    }

    /**
     * Retrieve the current Wifi SSID
     * @param context - The current Context
     * @return The SSID or null if not available
     */
    public static String getCurrentWifiSsIdNonOBC(Context context)
    {
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        return connectionManager == null ? null : connectionManager.getWifiConnectedSsid();
    }

    /**
     * Connect to an Android Access Point
     * @param context The current Context
     * @param ssId
     * @param password
     * @return  true if connect succeeded else false
     */
    public static boolean doInfrastructureConnectNonOBC(Context context, String ssId, String password)
    {
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        if (connectionManager != null)
        {
            // Invoke infrastructure connect method with no callback period
            ConnectionCredentials connectionCredentials =
                    new ConnectionCredentials(ssId, password);

            // A period of 0L means no callback period. The trailing false is passed through as-is.
            return connectionManager.connectWifiInfrastructureWait(null, connectionCredentials,0L,false);
        }
        Log.i(TAG,"doInfrastructureConnectNonOBC ConnectionManager is null");
        return false;
    }

    /**
     * Determine if a Wifi configuration exists for the ssid
     * @param context
     * @param ssId
     * @return true/false
     */
    public static boolean doesWifiConfigurationExistNonOBC(Context context, String ssId)
    {
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        return connectionManager != null && connectionManager.doesWifiConfigurationExist(ssId);
    }

    /**
     * Obtain the network ID
     * @param context
     * @param ssId
     * @param netPass
     * @return
     */
    public static int obtainWifiConfigurationNetworkIdNonOBC(Context context, String ssId, String netPass)
    {
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        if (connectionManager != null)
        {
            ConnectionCredentials connectionCredentials = new ConnectionCredentials(ssId,netPass);
            return connectionManager.obtainWifiConfigurationNetworkId(connectionCredentials);
        }
        // -1 is returned when no manager is available.
        return -1;
    }

    /**
     * Disable all Wifi networks
     * @param context
     */
    public static void disableAllNetworksNonOBC(Context context)
    {
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        if (connectionManager != null)
        {
            connectionManager.disableAllWifiNetworks();
        }
    }

    /**
     * Disables all Wifi networks except the network for the passed in network id
     * @param context
     * @param networkIdToExclude
     */
    public static void disableAllNetworksExceptNonOBC(Context context, int networkIdToExclude)
    {
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        if (connectionManager != null)
        {
            connectionManager.disableAllWifiNetworksExcept(networkIdToExclude);
        }
    }

    /**
     * Disconnect from a Wifi SSID
     * @param context
     * @param ssidToDisconnect
     */
    private static void disconnectNonOBC(Context context, String ssidToDisconnect)
    {
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        if (connectionManager != null)
        {
            connectionManager.disconnectWifiInfrastructureWait(ssidToDisconnect);
        }
    }

    /**
     * Forget a Wifi SSID
     * @param context
     * @param ssidToRemove
     */
    public static void forgetNetworkbySsIdNonOBC(Context context, String ssidToRemove)
    {
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        if (connectionManager != null)
        {
            connectionManager.forgetWifiNetworkBySsid(ssidToRemove);
        }
    }

    /**
     * Is the IP address reachable
     * @param ipAddress
     * @param timeout
     * @return
     */
    public static boolean isReachable(String ipAddress, int timeout)
    {
        try
        {
            InetAddress inet = InetAddress.getByName(ipAddress);
            // The timeout is in milliseconds. An unresolvable host or any other exception returns
            // false.
            return inet.isReachable(timeout);
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Wait for reachable
     * @param ipAddress
     * @param timeoutInMs
     * @return
     */
    public static boolean waitForReachable(String ipAddress, long timeoutInMs)
    {
        long startTime = ClockUtilities.currentTimeMillis();
        while (timeoutInMs > ClockUtilities.currentTimeMillis() - startTime)
        {
            if (isReachable(ipAddress, WAIT_FOR_REACHABLE_SLEEP))
            {
                String logMsg = "Waited for " + ipAddress + " " +
                        (ClockUtilities.currentTimeMillis() - startTime);
                Log.i(TAG,logMsg);
                return true;
            }
        }
        return false;
    }

    /**
     * Enable wifi and wait in special case situations
     * @param context
     * @param wifiEnableClassification
     * @return
     */
    public static boolean enableWifiWaitNonOBC(Context context, WifiEnableClassification wifiEnableClassification)
    {
        WifiEnableRequest enableRequest =
                new WifiEnableRequest(wifiEnableClassification, true);

        // Invoke the wifi enable process
        return new CancelableDisableHotspotEnableWifiWait().run(context,enableRequest);
    }

    /**
     * Disable wifi then wait
     * @param context
     * @param wifiEnableClassification
     * @return
     */
    public static boolean disableWifiWaitNonOBC(Context context, WifiEnableClassification wifiEnableClassification)
    {
        // Create the disable request object
        WifiEnableRequest disableEnableRequest =
                new WifiEnableRequest(wifiEnableClassification, false);

        // Invoke the wifi disable process
        return new SimpleCancelableWifiEnabledWait().run(context,disableEnableRequest);
    }

    /**
     *  Translate the Wifi state
     *  @param state
     *  @return string representation of Wifi state
     */
    public static String translateWifiState(int state)
    {
        return WifiUtilities.translateWifiState(WifiConnectionType.Infrastructure,state);
    }

    /**
     * Return the scanned SSID containing a particular MAC address
     *
     * @param context
     * @param macAddressSSIDOrEndpoint - SSID or endpoint from which the MAC address is obtained
     * @return the scanned SSID or null if not found
     */
    public static String getSsIdInScanResultsNonOBC(Context context, String macAddressSSIDOrEndpoint)
    {
        if (TextUtils.isEmpty(macAddressSSIDOrEndpoint))
        {
            return null;
        }

        // The input may be an SSID or an endpoint, and the MAC is extracted from it. If there is
        // no MAC, the result is null.
        String endpointMacAddress = SsIdUtil.getMacAddressFromSsid(macAddressSSIDOrEndpoint);

        // Invalid parameter, return
        if (TextUtils.isEmpty(endpointMacAddress))
        {
            return null;
        }

        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        if (connectionManager == null)
        {
            return null;
        }

        List<String> scanResults = connectionManager.getInfrastructureScannedSSIDs();
        if (scanResults != null && !scanResults.isEmpty())
        {
            // Ensure that MAC address is in upper case
            endpointMacAddress = endpointMacAddress.toUpperCase();
            String endpointMacAddressWithoutColons = endpointMacAddress.replaceAll(":", "");

            for (String ssid : scanResults)
            {
                if ((ssid != null))
                {
                    String upperSSID = ssid.toUpperCase();

                    if ((upperSSID.contains(endpointMacAddress) ||
                            upperSSID.contains(endpointMacAddressWithoutColons))) {
                        Log.i(TAG, "Found EDC infrastructure at " + upperSSID);
                        return upperSSID;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Return true if an SSID is in the list of scan results
     * @param application object reference
     * @param macAddressSSIDOrEndpoint
     * @return true or false
     * @see getSsIdInScanResultsNonOBC
     */
    public static boolean isSsIdInScanResultsNonOBC(TrackItApplication application, String macAddressSSIDOrEndpoint)
    {
        return (getSsIdInScanResultsNonOBC(application, macAddressSSIDOrEndpoint) != null);
    }

    /**
     * Determine if a port can be opened or not
     * This function must NOT be invoked on the UI Thread
     * @param network - The network to check against, null indicates check via current network
     * @param ipAddress- IP Address or hostname
     * @param port - Port to check
     * @param timeout - Timeout interval in milliseconds
     * @return true if port can be opened else false
     */
    public static boolean canPortBeOpened(Network network, String ipAddress, int port, int timeout)
    {
        // Passing a Network binds the socket to that network. A null Network uses the default
        // routing. try-with-resources closes the socket on every path.
        try (Socket socket = network == null ? new Socket() : network.getSocketFactory().createSocket())
        {
            // A host that local.properties points elsewhere (baseUrl.<host>, as for its HTTP calls) is checked there.
            String configured = LocalProperties.getProperty("baseUrl." + ipAddress);
            HttpUrl url = configured == null ? null : HttpUrl.parse(configured);
            socket.connect(url == null ? new InetSocketAddress(ipAddress, port) : new InetSocketAddress(url.host(), url.port()), timeout);
            return true;
        }

        // If cannot connect then port was not opened
        catch (IOException ignored)
        {
        }
        catch (Exception e)
        {
            Log.e(TAG, "canPortBeOpened", e);
        }

        return false;
    }

    /**
     * Wifi may not be disabled while a health check is running. When there is no application
     * object, disabling is allowed.
     */
    public static boolean allowDisableWifi(Context context)
    {
        boolean result = true;

        TrackItApplication trackItApplication = Utilities.getTrackItApplication(context);
        if (trackItApplication != null)
        {
            result = !trackItApplication.isHealthCheckStarted();
        }

        return result;
    }

    /**
     * Connect to the Internet
     * @param context
     * @param maxWait
     * @param wifiEnableClassification
     */
    public static void connectInternet(Context context, long maxWait,
                                       WifiEnableClassification wifiEnableClassification)
    {
        // Connect internet
        ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
        if (connectionManager != null)
        {
            connectionManager.connectInternetWait(maxWait,false,wifiEnableClassification);
        }
    }

    /**
     * Cleanup device
     * @param application
     * @param digiDevice
     * @param requested
     */
    public static void cleanupForInternet(Context application, DigiDevice digiDevice,
                                          WifiEnableClassification requested)
    {
        String ssIDInTarget = digiDevice == null ? null : digiDevice.getDeviceSSID();
        cleanupForInternet(application,ssIDInTarget,requested);
    }

    /**
     * Cleanup device
     * @param application
     * @param ssIDInTarget
     * @param requested
     */
    public static void cleanupForInternet(Context application, String ssIDInTarget,
                                          WifiEnableClassification requested)
    {
        cleanupForInternet(application, DEFAULT_CLEANUP_FOR_INTERNET_WAIT_TIME,
                ssIDInTarget, requested);
    }

    /**
     * Cleanup for Internet
     * @param application
     * @param maxTimeToWaitForInternetInMs
     * @param ssIDInTarget
     * @param requested
     */
    public static void cleanupForInternet(Context application, long maxTimeToWaitForInternetInMs,
                                          String ssIDInTarget,
                                          WifiEnableClassification requested)
    {
        String logMsg = "CleanupForInternet " + ssIDInTarget;
        Log.i(TAG,logMsg);
        connectInternet(application,maxTimeToWaitForInternetInMs, requested);

        if (!TextUtils.isEmpty(ssIDInTarget))
        {
            forgetNetworkbySsIdNonOBC(application, ssIDInTarget);
        }
    }
}
