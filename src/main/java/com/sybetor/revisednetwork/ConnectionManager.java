/*
 * Reference-counted singleton that coordinates Wi-Fi infrastructure and Wi-Fi Direct connections
 * on Android. Callers obtain the shared instance through start and give it back through stop, and
 * the stop that brings the count to zero shuts down the reconnect pool and releases the state and
 * peer-to-peer managers. Connect and disconnect calls block under one static lock per network
 * kind, record the credentials and maintain flag in MaintainWifiConnection, and rely on
 * ConnectionStateManager for the current state. ConnectionStateManager calls back into this object
 * on state changes, which queues reconnect runnables on a single-thread scheduled pool that retry
 * every 30 seconds until no repair is needed. Infrastructure and direct scans are rate-limited by
 * TimeState windows guarded by a shared scanLock.
 */
package com.sybetor.revisednetwork;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.fc.vts.model.DigiDevice;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.Constants;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.network.Utils;
import com.sybetor.util.ReflectionUtilities;
import com.sybetor.util.SsIdUtil;
import com.sybetor.util.timestate.TimeState;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Provides wifi infrastructure and wifidirect connect services.
 * <ul>
 *     <li>Handles communication between ConnectionStateManager and SynchronousWifiP2pManager</li>
 *     <li>ConnectionStateManager maintains the state of both networks</li>
 *     <li>SynchronousWifiP2pManager provides blocking connect and disconnect methods for wifi direct</li>
 *     <li>Provides synchronize methods used for operations involving the wifi state, scanning and connecting</li>
 *     <li>Supports maintain connection for wifi networks and wifi direct</li>
 *     <li>Allows setting information to allow, disable and enable wifi infrastructure and wifi direct</li>
 * </ul>
 */
public class ConnectionManager implements IConnectionStateCallback
{
    /**
     * Used as the log tag and as the label passed to SynchronizeUtilities around each locked
     * section.
     */
    private final static String   TAG = ConnectionManager.class.getSimpleName();
    /**
     * Number of start calls not yet matched by stop; it is changed only inside the
     * class-synchronized start and stop.
     */
    private static volatile int   attachments;

    /**
     * Thread name pattern for the reconnect pool; ThreadFactoryBuilder fills %d with a per-factory
     * thread counter.
     */
    private static final String  CONNECTION_MANAGER_THREAD_POOL_NAME = "TP-WifiConn-%d";
    //###################################################################
    // Connection Manager
    //###################################################################
    private static ConnectionManager  instance;
    /**
     * Gate read by setWifiEnabled before turning the radio off; a refused request returns false
     * without changing anything.
     */
    private volatile boolean allowDisableWifi = true;
    /**
     * Gate read by setWifiEnabled before turning the radio on; releaseInternetWifiBlock sets it
     * back to true.
     */
    private volatile boolean allowEnableWifi  = true;
    /**
     * SSID of the infrastructure network this class last asked the system to join, or null. It is
     * set just before enableNetwork and cleared when that attempt fails or when
     * internalDisableWifiConfiguration disconnects the network the system is on.
     */
    private volatile String allowedInfrastructureConnection = null;

    /**
     * Guards both scan timestamps so the check-expired-then-restart-window step in each scan
     * method is atomic.
     */
    private final    Object scanLock = new Object();
    /**
     * Window opened by the last infrastructure scan; it is null until the first scan.
     */
    private          TimeState infrastructureScanStarted;
    /**
     * Window opened by the last Wi-Fi Direct scan; it is null until the first scan.
     */
    private          TimeState wifiDirectScanStarted;

    private final    WifiManager             wifiManager;
    private final    WifiP2pManager          wifiP2pManager;
    private final    ConnectivityManager     connectivityManager;
    private final    TrackItApplication application;
    /**
     * Replaced with a new instance on each setWifiDirectConnectionThrottle call.
     */
    private volatile ConnectionThrottle      wifiDirectConnectionThrottle;

    private final ConnectionStateManager connectionStateManager;
    private final SynchronousWifiP2pManager synchronousWifiP2pManager;

    /**
     * Holds the one set of credentials and maintain flags that the reconnect logic tries to
     * restore after a drop.
     */
    private final MaintainWifiConnection maintainWifiConnection;

    /**
     * Minimum gap between infrastructure scans; a request inside the window returns false without
     * scanning.
     */
    private static final long             INFRASTRUCTURE_SCAN_PERIOD = 10 *1000; // 10 seconds
    /**
     * Minimum gap between Wi-Fi Direct scans; a request inside the window does nothing.
     */
    private static final long             WIFIDIRECT_SCAN_PERIOD     = 60*1000;  // 1 Minute

    /**
     * Created lazily by acquireWifiLock and kept for later calls.
     */
    private WifiManager.WifiLock wifiLock;

    /**
     * Delay between repeated reconnect attempts, in the unit given by SCHEDULE_RECONNECT_TIMEUNIT.
     */
    private static final int   SCHEDULE_RECONNECT_INTERVAL = 30;

    /**
     * Static, so it is reassigned by each new instance's constructor and shut down by release.
     */
    private static ScheduledExecutorService reconnectThreadPool;


    /**
     * Ten seconds, used by the short setWifiEnabledWait overload and by the automatic
     * infrastructure reconnect.
     */
    private final static long     DEFAULT_WIFI_CONNECT_WAIT_TIME = 10 * 1000;
    /**
     * Serializes radio enable and disable requests, including the full duration of a
     * setWifiEnabledWait wait.
     */
    private static final Object wifiEnableLock                  = new Object();
    /**
     * Serializes infrastructure connect and disconnect. Java monitors are reentrant, so a connect
     * that calls disconnect while holding it does not deadlock.
     */
    private static final Object wifiConnectLock                 = new Object();
    /**
     * A separate lock for Wi-Fi Direct, so an infrastructure connect in progress does not block a
     * direct connect.
     */
    private static final Object wifiDirectConnectLock           = new Object();
    /**
     * Unit for SCHEDULE_RECONNECT_INTERVAL, making the retry delay 30 seconds.
     */
    private static final TimeUnit SCHEDULE_RECONNECT_TIMEUNIT  = TimeUnit.SECONDS;


    /**
     * Class-level synchronized. The first call builds the instance, and every call adds one
     * reference. For example, two starts followed by one stop leave the count at 1 and the
     * instance alive.
     */
    public static synchronized ConnectionManager start(Context context)
    {
        SynchronizeUtilities.synchronizeStart(TAG, "start");
        try
        {
            // Later calls reuse the existing instance, and the Context passed to them is ignored.
            if (instance == null)
                instance = new ConnectionManager(context);
            ++attachments;
            Log.i(TAG, "Acquire reference. Count=" + attachments);
            return instance;
        }
        finally
        {
            SynchronizeUtilities.synchronizeEnd(TAG, "start");
        }
    }

    /**
     * Removes one reference. The instance is released only when the count reaches exactly zero, so
     * the next start builds a fresh one.
     */
    public static synchronized void stop() 
    {
        SynchronizeUtilities.synchronizeStart(TAG, "stop");
        try
        {
            --attachments;
           Log.i(TAG, "Release reference. Count=" + attachments);
            if (attachments == 0 && instance != null)
            {
                // Release runs before the field is cleared, so the pool and managers are shut down
                // while the instance is still reachable.
                instance.release();
                instance = null;
            }
        }
        finally
        {
            SynchronizeUtilities.synchronizeEnd(TAG, "stop");
        }
    }

    // Private constructor only used by start(Context)
    private ConnectionManager(Context context)
    {
        // The callback methods below read maintainWifiConnection and use the reconnect pool.
        // maintainWifiConnection and the synchronous Wi-Fi Direct manager are assigned before this
        // object is handed to ConnectionStateManager.
        Log.i(TAG, "Create instance");
        application           = Utilities.getTrackItApplication(context);
        wifiManager           = (WifiManager)     application.getSystemService(Context.WIFI_SERVICE);
        wifiP2pManager        = (WifiP2pManager)  application.getSystemService(Context.WIFI_P2P_SERVICE);
        connectivityManager   = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Starts empty, so no connection is maintained until a connect call supplies credentials.
        maintainWifiConnection = new MaintainWifiConnection();
        synchronousWifiP2pManager = new SynchronousWifiP2pManager(context);

        // connectionStateManager is responsible for keeping track of the state of the connection
        // for infrastructure and wifi direct
        connectionStateManager = new ConnectionStateManager(context, this);

        // A single thread, so reconnect runnables for both network kinds run one at a time in
        // submission order.
        reconnectThreadPool = Executors.newScheduledThreadPool(1,
                    new ThreadFactoryBuilder().setNameFormat(CONNECTION_MANAGER_THREAD_POOL_NAME).build());

        // Runs last, once every final field is assigned, because it reads both managers.
        initializeConnectionState();
    }

    /**
     * Only when Utilities.isApi29 is true: it seeds the Wi-Fi Direct state by querying group,
     * network and connection info synchronously and passing all three to the state manager. On
     * other API levels it does nothing.
     */
    private void initializeConnectionState()
    {
        if (Utilities.isApi29())
        {
            WifiP2pGroup wifiP2pGroup = synchronousWifiP2pManager.getGroupInfo();
            NetworkInfo networkInfo = synchronousWifiP2pManager.getNetworkInfo();
            WifiP2pInfo wifiP2pInfo = synchronousWifiP2pManager.getConnectionInfo();
            connectionStateManager.updateWifiDirectState(networkInfo,wifiP2pInfo,wifiP2pGroup);
        }
    }

    /**
     * Called when stop is called and there are no remaining
     * threads accessing the connection manager.
     */
    private void release()
    {
        // Stops pending reconnects first with shutdownNow, so no queued runnable uses the managers
        // after they are released.
        Log.i(TAG, "Release instance");
        reconnectThreadPool.shutdownNow();
        connectionStateManager.release();
        synchronousWifiP2pManager.close();
    }

    // Allows followup operations to happen once an action has been completed
    public void registerCallback(IConnectionStateCallback callback)
    {
        // Callbacks are stored by ConnectionStateManager, which runs them on connection state
        // events.
        connectionStateManager.registerCallback(callback);
    }

    public void unregisterCallback(IConnectionStateCallback callback)
    {
        connectionStateManager.unregisterCallback(callback);
    }

    /**
     * This overload is chosen by argument type and registers a connectivity-change listener
     * instead of a connection-state one.
     */
    public void registerCallback(IConnectivityChange callback)
    {
        connectionStateManager.addConnectivityCallback(callback);
    }

    public void unregisterCallback(IConnectivityChange callback)
    {
        connectionStateManager.removeConnectivityCallback(callback);
    }

    /**
     * Package-private accessors let helper classes in this package, such as the wait classes,
     * reach the system services.
     */
    WifiManager getWifiManager()
    {
        return wifiManager;
    }

    WifiP2pManager getWifiDirectManager()
    {
        return wifiP2pManager;
    }

    ConnectivityManager getConnectivityManager()
    {
        return connectivityManager;
    }

    public SynchronousWifiP2pManager getSynchronousWifiP2pManager()
    {
        return synchronousWifiP2pManager;
    }

    /**
     * Answered from ConnectionStateManager's tracked state rather than by asking WifiManager
     * directly.
     */
    public boolean isWifiEnabled()
    {
        return connectionStateManager.isWifiEnabled();
    }

    public boolean isWifiDisabled()
    {
        return connectionStateManager.isWifiDisabled();
    }


    /**
     *
     * @return Allows or disallows disabling wifi.
     */
    public boolean isAllowDisableWifi()
    {
        return allowDisableWifi;
    }

    /**
     * @param allowDisableWifi Allows or disallows disabling wifi
     */
    public void setAllowDisableWifi(boolean allowDisableWifi)
    {
        this.allowDisableWifi = allowDisableWifi;
    }

    /**
     * @return Allows or disallows enabling wifi
     */
    public boolean isAllowEnableWifi()
    {
        return allowEnableWifi;
    }

    /**
     * @param allowEnableWifi Allows or disallows enabling wifi
     */
    public void setAllowEnableWifi(boolean allowEnableWifi) 
    {
        this.allowEnableWifi = allowEnableWifi;
    }

    //###################################################################
    // Wifi State Monitoring
    //###################################################################
    @Override
    public void wifiStateChanged(ConnectionStateManager connectionStateManager, WifiConnectionType connectionType, int state)
    {
        Log.i(TAG, "Wifi State Changed - " +
                      connectionType + " : " +
                      WifiUtilities.translateWifiState(connectionType, state));

    }

    /**
     * Uses the 10 second default wait.
     */
    public boolean setWifiEnabledWait(SimpleCancelableWifiEnabledWait cancelableWifiEnabledWait,
                               WifiEnableRequest wifiEnableRequest)
    {
        return setWifiEnabledWait(cancelableWifiEnabledWait, wifiEnableRequest, DEFAULT_WIFI_CONNECT_WAIT_TIME);
    }


    public boolean setWifiEnabledWait(SimpleCancelableWifiEnabledWait cancelableWifiEnabledWait,
                                      WifiEnableRequest              wifiEnableRequest,
                                      long                           maxWaitTime)
    {
        // The lock is held across the whole wait, so no other enable or disable request can
        // interleave with it.
        synchronized (wifiEnableLock)
        {
            try
            {
                SynchronizeUtilities.synchronizeStart(TAG, "setWifiEnabledWait");
                // A null wait object yields false without touching the radio; otherwise the wait
                // object's run performs the change and decides the result.
                return  (cancelableWifiEnabledWait != null) && cancelableWifiEnabledWait.run(this, wifiEnableRequest, maxWaitTime);}
            finally
            {
                SynchronizeUtilities.synchronizeEnd(TAG, "setWifiEnabledWait");
            }
        }
    }

    /**
     * @param enableRequest Setup to enable or disable wifi
     * @return Returns result of setting wifi enabled or disabled or true if already correct
     */
    public synchronized boolean setWifiEnabled(WifiEnableRequest enableRequest)
    {
        if (enableRequest == null)
            return false; 

        synchronized (wifiEnableLock)
        {
            try 
            {
                SynchronizeUtilities.synchronizeStart(TAG, "setWifiEnabled");
                boolean enabled = enableRequest.isEnable();

                // return true if it is already the requested state
                if (wifiManager.isWifiEnabled() == enabled)
                    return true;

                // The ternary picks the gate for the requested direction. For example, enabling
                // while allowEnableWifi is false returns false, and disabling checks only
                // allowDisableWifi.
                if ((enabled ? !isAllowEnableWifi() : !isAllowDisableWifi()))
                    return false;

                // With NO_INFRASTRUCTURE the whole request goes to OS10WifiUtilities; otherwise
                // only its boolean reaches WifiManager.setWifiEnabled.
                if (Constants.NO_INFRASTRUCTURE)
                {
                    return OS10WifiUtilities.setWifiEnabled(application, wifiManager, enableRequest);
                }
                else
                {
                    return wifiManager.setWifiEnabled(enabled);
                }
            } 
            finally
            {
                SynchronizeUtilities.synchronizeEnd(TAG, "setWifiEnabled");
            }
        }
    }

    //########################################################
    // Connect/Disconnect Infrastructure
    //########################################################
    @Override
    public void wifiConnectionStateChanged(ConnectionStateManager connectionStateManager)
    {
        Log.i(TAG, "Network State change " +
                        WifiConnectionType.Infrastructure +
                        ":" + connectionStateManager.getWifiNetworkFullState());
        if (!Constants.NO_INFRASTRUCTURE)
            scheduleReconnect(WifiConnectionType.Infrastructure);
    }

    /**
     * Returns true to mean no retry is needed, either because infrastructure is not disconnected
     * or because connectionName is not the maintained connection. Otherwise it returns the result
     * of a fresh connect attempt with maintain set, and a false result makes the scheduler try
     * again.
     */
    private boolean reconnectWifiInfrastructureIfNecessary(String connectionName)
    {
        //TODO is proper to check wifi enabled?
        if (connectionStateManager.isWifiInfrastructureDisconnected() &&
            maintainWifiConnection.isMaintainWifiConnection(connectionName))
        {
            ConnectionCredentials credentials = maintainWifiConnection.getCredentials();
            Log.i(TAG,"Attempting to reestablish connection to " +
                            (credentials == null ? null : credentials.getConnectionName()));
            // A new wait object is created for each attempt, so a cancel left over from an earlier
            // attempt does not carry over.
            CancelableConnectWait cancelWait = new CancelableConnectWait();
            return connectWifiInfrastructureWait(cancelWait, credentials, DEFAULT_WIFI_CONNECT_WAIT_TIME, true);
        }
        return true;
    }


    /**
     * Call to connect to wifi network with specific credentials but only connect to infrastructure.
     * Blocks on connecting for maxWaitTime
     * 
     * - if the connection attempt fails the network configuration is forgotten.
     * 
     * @param cancelableConnectWait
     * @param connectionCredentials
     * @param maxWaitTime wait maximum of this time.
     * @param maintain      maintain this connection.
     * @return True if connected to the requested network
     */
    public boolean connectWifiInfrastructureWait(CancelableConnectWait cancelableConnectWait,
                                                 ConnectionCredentials connectionCredentials,
                                                 long                  maxWaitTime,
                                                 boolean maintain)
    {
        // Null credentials, NO_INFRASTRUCTURE mode or an empty connection name all fail at once,
        // without taking the lock.
        if (connectionCredentials == null || Constants.NO_INFRASTRUCTURE)
            return false;

        String connectionName = connectionCredentials.getConnectionName();

        if (TextUtils.isEmpty(connectionName))
            return false;
                // Wait for connection complete
        synchronized (wifiConnectLock)
        {
            try 
            {
                SynchronizeUtilities.synchronizeStart(TAG, "connectWifiWait");

                // The already-connected shortcut only refreshes the stored credentials and
                // maintain flag, then returns true without touching the link.
                if (isWifiInfrastructureConnectedTo(connectionName)) 
                {
                    // Lite version of this function
                    //   Make sure information exists in maintainWifiConnection
                    maintainWifiConnection.setWifi(connectionCredentials,maintain);
                    Log.i(TAG,"Infrastructure already connected to " + connectionName);
                    return true;
                }

                boolean result  = false;
                // This is -1 when no saved configuration exists and no password was given, or when
                // WifiManager.addNetwork fails, and in that case nothing is attempted.
                int networkId = obtainWifiConfigurationNetworkId(connectionCredentials);
                if (networkId != -1)
                {
                    // at this point the the network must exist
                    disconnectWifiInfrastructureWait();

                    // this must occur after disconnect or else reset in disconnect will remove information
                    maintainWifiConnection.setWifi(connectionCredentials, maintain);

                    Log.i(TAG,"Infrastructure connecting to " + connectionName);
                    // Recorded before enableNetwork, so isAllowedInfrastructureConnection already
                    // reports this SSID while the link forms.
                    setAllowedInfrastructureConnection(connectionName);

                    // The second argument asks WifiManager to disable the other saved networks
                    // while connecting to this one.
                    boolean success = wifiManager.enableNetwork(networkId, true);

                    // If enableNetwork fails or no wait object was given, result stays false and
                    // the failure branch below runs.
                    if (success && cancelableConnectWait != null)
                    {
                        result = cancelableConnectWait.run(WifiConnectionType.Infrastructure,
                                                           maxWaitTime,
                                                           this,
                                                           connectionName);

                    }

                    // On failure the allowed marker is cleared and the saved configuration is
                    // forgotten. internalForgetWifiNetworkBySsid does this only for SSIDs that
                    // match SsIdUtil.isEDCWifiAddress.
                    if (!result)
                    {
                        Log.i(TAG,"Infrastructure connection failed for " + connectionName);
                        clearAllowedInfrastructureConnection();
                        internalForgetWifiNetworkBySsid(connectionName);
                    }
                }

                Log.i(TAG,"WI Connection to " + connectionName + (result ? " successful" : " failed"));
                return result;
           } 
            finally 
            {
                SynchronizeUtilities.synchronizeEnd(TAG, "connectWifiWait");
            }
        }
    }


    /**
     * Has no effect unless infrastructure is currently connected, in which case it hands over to
     * maintainWifiConnection.enableWifi.
     */
    public void maintainWifiInfrastructureConnection()
    {
        if (connectionStateManager.isWifiInfrastructureConnected())
        {
            maintainWifiConnection.enableWifi();
        }
    }


    /**
     * Disconnects the current infrastructure connection.
     * 
     * Returns false if no infrastructure connection exists.
     * 
     * Note:
     * After successfully disconnecting will prevent reconnecting by clearing information
     * in reset function of maintainWifiConnection
     * 
     * @return True if a connection was disconnected
     */
    public boolean disconnectWifiInfrastructureWait()
    {
        if (Constants.NO_INFRASTRUCTURE)
            return false;

        if (connectionStateManager.isWifiInfrastructureConnected())
        {
            String ssid = connectionStateManager.getWifiConnectedSsid(true);
            Log.i(TAG, "Disconnecting infrastructure for " + ssid);
            // For an SSID that fails the EDC check, the maintain information is reset but the
            // forget step leaves both the link and its saved configuration in place.
            disconnectWifiInfrastructureConnection(ssid);
            return true;
        }
        return false;
    }


    /**
     * This will disconnect ONLY if currently connected to connectionName.
     * 
     * Note:
     * After successfully disconnecting will prevent reconnecting by clearing information
     * in reset function of maintainWifiConnection
     * 
     * @param connectionName
     * @return True if the connection was disconnected
     */
    public boolean disconnectWifiInfrastructureWait(String connectionName)
    {
        if (Constants.NO_INFRASTRUCTURE)
            return false;

        // The name is compared without regard to case; a null or non-matching name returns false
        // without locking.
        if (isWifiInfrastructureConnectedTo(connectionName))
        {
            disconnectWifiInfrastructureConnection(connectionName);
            return true;
        }
        return false;
    }


    /**
     * @param connectionName
     */
    private void disconnectWifiInfrastructureConnection(String connectionName)
    {
        // This is the same lock that connectWifiInfrastructureWait holds, and reentrancy lets that
        // method call here during its own disconnect step.
        synchronized (wifiConnectLock)
        {
            try 
            {
                SynchronizeUtilities.synchronizeStart(TAG, "disconnectWifiInfrastructureConnection using ssid");

                maintainWifiConnection.reset(WifiConnectionType.Infrastructure, connectionName);
                internalForgetWifiNetworkBySsid(connectionName);
            }
            finally
            {
                SynchronizeUtilities.synchronizeEnd(TAG, "disconnectWifiInfrastructureConnection using ssid");
            }
        }
    }
    
    /**
     * @param wifiConfiguration
     */
    private void disconnectWifiInfrastructureConnection(WifiConfiguration wifiConfiguration)
    {
        synchronized (wifiConnectLock)
        {
            try 
            {
                SynchronizeUtilities.synchronizeStart(TAG, "disconnectWifiInfrastructureConnection using WifiConfiguration");
                // WifiConfiguration stores the SSID in quotes, so a stored value of "MyNet" with
                // quotes becomes MyNet before the comparisons.
                String connectionName = NonOBCWifiUtilities.removeStartEndQuotation(wifiConfiguration.SSID);

                maintainWifiConnection.reset(WifiConnectionType.Infrastructure, connectionName);
                // Unlike the SSID overload, this path disables the given configuration directly,
                // with no EDC pattern check.
                internalDisableWifiConfiguration(wifiConfiguration);
            }
            finally
            {
                SynchronizeUtilities.synchronizeEnd(TAG, "disconnectWifiInfrastructureConnection using WifiConfiguration");
            }
        }
    }

    public String getWifiConnectedSsid()
    {
        return connectionStateManager.getWifiConnectedSsid(true);
    }


    /**
     * Is the connection used by Connection services.
     *
     * @param connectionName
     * @return 
     */
    public boolean isWifiInfrastructureConnectedTo(String connectionName)
    {
        // A null name gives false. The comparison uses the state manager's view of the connected
        // SSID and ignores case.
        return (connectionName != null &&
                connectionName.equalsIgnoreCase(
                        connectionStateManager.getWifiConnectedSsid(true)));
    }
    
    /**
     * Is any connection in system
     * 
     * @param connectionName
     * @return boolean
     */
    public boolean isWifiConnectedBySystemTo(String connectionName)
    {
        // Asks WifiManager directly, so it also sees connections made outside this class; the
        // quotes are stripped before the case-insensitive comparison.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return (connectionName != null &&
                wifiInfo != null && 
                connectionName.equalsIgnoreCase(NonOBCWifiUtilities.removeStartEndQuotation(wifiInfo.getSSID())));
    }


    public boolean isWifiInfrastructureConnected()
    {
        return connectionStateManager.isWifiInfrastructureConnected();
    }


    public Network getInfrastructureNetwork()
    {
        return connectionStateManager.getInfrastructureNetwork();
    }

    //########################################################
    // Connect/Disconnect WiFi Direct
    //########################################################
    @Override
    public void wifiDirectConnectionStateChanged(ConnectionStateManager connectionStateManager)
    {
        Log.i(TAG, "Network State change " +
                        WifiConnectionType.WifiDirect + ":" +
                        connectionStateManager.getWifiDirectNetworkFullState());
        scheduleReconnect(WifiConnectionType.WifiDirect);
    }

    /**
     * Uses the same convention as the infrastructure version: true means stop retrying, and false
     * asks the scheduler to try again in 30 seconds.
     */
    private boolean reconnectWifiDirectIfNecessary(String connectionName)
    {
        boolean isWifiDirectDisconnected      = connectionStateManager.isWifiDirectDisconnected();
        boolean isMaintainWifiDirectConnected = maintainWifiConnection.isMaintainWifiDirectConnection(connectionName);

        if (isWifiDirectDisconnected && isMaintainWifiDirectConnected)
        {
            ConnectionCredentials credentials = maintainWifiConnection.getCredentials();
            Log.i(TAG,"Attempting to reestablish connection to " +
                            (credentials == null ? null : credentials.getConnectionName()));
            return connectWifiDirectWait(credentials, true);
        }

        Log.i(TAG,"Do not attempt to reestablish connection to " + connectionName +
                        " Disconnected=" + isWifiDirectDisconnected +
                        " Maintain=" + isMaintainWifiDirectConnected);
        return true;
    }

    /**
     * Each call replaces the throttle with a new one, so any timing kept by the old instance is
     * discarded.
     */
    public void setWifiDirectConnectionThrottle(long minimumTimeBetweenWifiDirectConnectionAttempts)
    {
        wifiDirectConnectionThrottle = new ConnectionThrottle(minimumTimeBetweenWifiDirectConnectionAttempts);
    }


    /**
     * Connects to the wifi direct device named in the credentials, retrying once with the
     * alternate password if the first attempt reports reason 14.
     *
     * @param connectionCredentials
     * @param maintain
     * @return True if connected to the requested device
     */
    public boolean connectWifiDirectWait(ConnectionCredentials connectionCredentials, boolean maintain)
    {
        // Null credentials fail without locking; the connection name is compared as a device
        // address by isWifiDirectConnectedTo.
        if (connectionCredentials == null)
            return false;

        String connectionName = connectionCredentials.getConnectionName();

        synchronized (wifiDirectConnectLock)
        {
            try 
            {
                SynchronizeUtilities.synchronizeStart(TAG, "connectWifiDirectWait");

                boolean result;
                // The already-connected shortcut refreshes the stored credentials and maintain
                // flag and counts as success.
                if (isWifiDirectConnectedTo(connectionName))
                {
                    // Lite version of process
                    //    Make sure the credentials have been updated / set the maintain flag
                    maintainWifiConnection.setWifiDirect(connectionCredentials,maintain);
                    Log.i(TAG,"Wifi Direct already connected to " + connectionName);
                    result = true;
                }
                else
                {
                    // drop any existing wifi direct connection first
                    disconnectWifiDirectWait();
                    
                    // this must occur after disconnect or else reset in disconnect will remove information
                    maintainWifiConnection.setWifiDirect(connectionCredentials, maintain);

                    Log.i(TAG,"Wifi Direct connecting to " + connectionName);
                    // Blocks until the synchronous manager reports a reason code for the attempt.
                    int connectionReason = synchronousWifiP2pManager.connect(connectionName,
                                                                             connectionCredentials.getConnectionPassword());
                    Log.i(TAG,"Wifi Direct connect result = " + WifiP2pUtilities.translateConnectReason(connectionReason));

                    // reason 2 means the connection succeeded
                    result = (connectionReason == 2);

                    //Try alternate connection password if supplied
                    if (connectionReason == 14)
                    {
                        synchronousWifiP2pManager.cancelConnect(connectionName);

                        if(!TextUtils.isEmpty(connectionCredentials.getAlternateConnectionPassword()))
                        {
                            connectionReason = synchronousWifiP2pManager.connect(connectionName,
                                                                                 connectionCredentials.getAlternateConnectionPassword());
                            result = (connectionReason == 2);
                        }
                    }

                    Log.i(TAG,"Connection to Wifi Direct " + connectionName + (result ? " successful" : " failed"));
                }

                // Success on either path, including the already-connected shortcut, notifies the
                // application's DigiDevice when one exists.
                if (result)
                {
                    DigiDevice digiDevice = Utilities.getDigiDevice(application);
                    if (digiDevice != null)
                        digiDevice.wifiDirectConnectedSuccessfully(connectionStateManager);
                }

                return result;
           } 
            finally 
            {
                SynchronizeUtilities.synchronizeEnd(TAG, "connectWifiDirectWait");
            }
        }
    }

    /**
     * While in connectWifiWait, can cancel the attempt.
     * 
     * @param connectionName 
     */
    public void cancelConnectWifiDirectWait(String connectionName)
    {
        synchronousWifiP2pManager.cancelConnect(connectionName);
    }


    public void maintainWifiDirectConnection()
    {
        if (connectionStateManager.isWifiDirectConnected())
        {
            maintainWifiConnection.enableWifiDirect();
        }
    }

    
    /**
     * Returns true once the group removal has been requested, and passes a null address to the
     * maintain reset.
     */
    public boolean disconnectWifiDirectWait()
    {
        if (connectionStateManager.isWifiDirectConnected())
        {
            Log.i(TAG, "Disconnecting wifi direct");
            disconnectWifiDirectConnection(null);
            return true;
        }
        return false;
    }

    /**
     * Will only disconnect if disconnectMacAddress is named as connection
     * 
     * @param disconnectMacAddress
     * @return True if the connection was disconnected
     */
    public boolean disconnectWifiDirectWait(String disconnectMacAddress)
    {
        if (isWifiDirectConnectedTo(disconnectMacAddress))
        {
            disconnectWifiDirectConnection(disconnectMacAddress);
            return true;
        }
        return false;
    }
    
    private void disconnectWifiDirectConnection(String disconnectMacAddress)
    {
        synchronized (wifiDirectConnectLock)
        {
            try 
            {
                SynchronizeUtilities.synchronizeStart(TAG, "disconnectWifiDirectConnection");

                Log.i(TAG,"Disconnecting " + connectionStateManager.getWifiDirectConnectedDeviceAddress());

                // The stored maintain information is reset before the group is removed, so the
                // reconnect check run from the resulting state callback finds no connection to
                // restore.
                maintainWifiConnection.reset(WifiConnectionType.WifiDirect,disconnectMacAddress);
                synchronousWifiP2pManager.disconnectCurrentGroup();
            }
            finally
            {
                SynchronizeUtilities.synchronizeEnd(TAG, "disconnectWifiDirectConnection");
            }
        }
    }

    public boolean isWifiDirectConnectedTo(String macAddress)
    {
        // Logs the wanted and actual address on every call, and a null address gives false.
        String connectedAddress = connectionStateManager.getWifiDirectConnectedDeviceAddress();
        boolean result = (macAddress != null &&
                          macAddress.equalsIgnoreCase(connectedAddress));

        Log.i(TAG, "isWifiDirectConnectedTo wanted=" + macAddress + " is=" + connectedAddress + " -> " + result);
        return result;
    }
    
    public boolean isWifiDirectConnected()
    {
        return connectionStateManager.isWifiDirectConnected();
    }

    public boolean isWifiDirectDisconnected()
    {
        return connectionStateManager.isWifiDirectDisconnected();
    }

    public Network getWifiDirectNetwork()
    {
        return connectionStateManager.getWifiDirectNetwork();
    }


    /**
     *
     * @return True only if there is either a Wifi Infrastructure connection or a WiFi Direct connection
     */
    public boolean isConnected()
    {
        // Reads both states from ConnectionStateManager and does not check internet reachability.
        return this.isWifiInfrastructureConnected() || isWifiDirectConnected();
    }

    /**
     * Treats a successful host name lookup as having internet; no data is sent to the host.
     */
    public boolean isInternetConnected()
    {
        String testUrl = "status.fleetservice.example";
        return isAddressReachable(testUrl);
    }

    /**
     * InetAddress.getByName blocks the calling thread during resolution, and any exception, such
     * as an unknown host, yields false.
     */
    private static boolean isAddressReachable(String uri)
    {
        try
        {
            InetAddress.getByName(uri);
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     *
     * @param context
     * @return Return true if airplane mode is disabled.
     */
    private static boolean isAirplaneModeOff(Context context)
    {
        return
                Settings.Global.getInt(
                        context.getContentResolver(),
                        Settings.Global.AIRPLANE_MODE_ON,
                        0) == 0;
    }

    public Network getCellularNetwork()
    {
        return connectionStateManager.getCellularNetwork();
    }

    public Network getInternetNetwork()
    {
        return connectionStateManager.getInternetNetwork();
    }

    //###################################################################
    // Maintain Current Connection
    //###################################################################
    public void maintainCurrentConnection()
    {
        // Delegates to maintainWifiConnection.enableCurrent.
        maintainWifiConnection.enableCurrent();
    }


    //###################################################################
    // Reconnect period
    //###################################################################
    private void scheduleReconnect(final WifiConnectionType wifiConnectionType)
    {
        final String connectionName = getMaintainConnectionName(wifiConnectionType);

        Log.i(TAG,"Schedule Reconnect called for " + connectionName);

        if (connectionName != null)
        {
            Runnable r = new Runnable() 
            {
                @Override
                public void run() 
                {
                    boolean reconnectIfNecessaryResult;
                    switch (wifiConnectionType)
                    {
                        case Infrastructure:
                            reconnectIfNecessaryResult = reconnectWifiInfrastructureIfNecessary(connectionName);
                            break;
                        case WifiDirect:
                            reconnectIfNecessaryResult = reconnectWifiDirectIfNecessary(connectionName);
                            break;
                        // Not reached in practice, because getMaintainConnectionName returns null
                        // for any other type and no runnable is created.
                        default:
                            reconnectIfNecessaryResult = false;
                    }
                    
                    if (reconnectIfNecessaryResult)
                    {
                        Log.i(TAG, "Not scheduling reconnect " +
                                        "reconnectIfNecessary returned " + reconnectIfNecessaryResult);
                    }
                    else
                    {
                        // Reschedules the same runnable object, so the captured connection name
                        // and type stay the same across retries.
                        reconnectThreadPool.schedule(this, SCHEDULE_RECONNECT_INTERVAL, SCHEDULE_RECONNECT_TIMEUNIT);
                        Log.i(TAG, "Scheduling reconnect attempt for " +
                                        SCHEDULE_RECONNECT_INTERVAL + " " +
                                        SCHEDULE_RECONNECT_TIMEUNIT);
                    }
                }
            };
            // The first check runs promptly on the pool thread rather than on the thread that
            // delivered the state callback.
            reconnectThreadPool.execute(r);
        }
    }

    /**
     * Returns the single stored connection name only when the maintain flag for the requested type
     * is set; otherwise it returns null.
     */
    private String getMaintainConnectionName(WifiConnectionType wifiConnectionType)
    {
        switch (wifiConnectionType)
        {
            case Infrastructure:
                if (maintainWifiConnection.isMaintainWifiConnection())
                    return maintainWifiConnection.getConnectionName();
                break;
            case WifiDirect:
                if (maintainWifiConnection.isMaintainWifiDirectConnection())
                    return maintainWifiConnection.getConnectionName();
                break;
            default:
                return null;
        }
        return null;
    }


    /**
     * Convenience overload that supplies fresh wait objects for this one call.
     */
    public boolean connectInternetWait(long                        maxWaitTime,
                                       boolean                     disconnectIfMatchingEdc,
                                       WifiEnableClassification    wifiEnableClassification)
    {
        return connectInternetWait(new CancelableConnectWait(), new SimpleCancelableWifiEnabledWait(), maxWaitTime, disconnectIfMatchingEdc, wifiEnableClassification);
    }

    /**
     *
     * @param cancelableConnectWait
     * @param cancelableWifiEnabledWait
     * @param maxWaitTime
     * @param disconnectIfMatchingEdc disconnect the allowed EDC infrastructure connection if internet is already available
     * @param wifiEnableClassification
     * @return True if internet is available
     */
    public boolean connectInternetWait(CancelableConnectWait cancelableConnectWait,
                                       SimpleCancelableWifiEnabledWait cancelableWifiEnabledWait,
                                       long                        maxWaitTime,
                                       boolean                     disconnectIfMatchingEdc,
                                       WifiEnableClassification    wifiEnableClassification)
    {
        // When internet is already reachable it returns true at once, first dropping the allowed
        // infrastructure network if it is an EDC one and the caller asked for that.
        if (isInternetConnected())
        {
            if (disconnectIfMatchingEdc)
            {
                disconnectInfrastructureIfEDC();
            }
            return true;
        }

        // The wait runs only when an infrastructure link was actually dropped, thanks to
        // short-circuit evaluation; it then waits up to maxWaitTime for internet.
        if (disconnectWifiInfrastructureWait() && cancelableConnectWait.run(WifiConnectionType.Internet, maxWaitTime, this, null))
            return true;

        // If Wi-Fi is already off, there is no radio left to switch off, so the method gives up.
        if (!isWifiEnabled())
            return false;

        // Otherwise it switches Wi-Fi off with a disable request, then waits for internet. This
        // step fails if allowDisableWifi is false.
        return setWifiEnabledWait(cancelableWifiEnabledWait,
                                      new WifiEnableRequest(wifiEnableClassification, false))
                && cancelableConnectWait.run(WifiConnectionType.Internet, maxWaitTime, this, null);

    }

    /**
     * Reopens the gate that blocks setWifiEnabled from turning Wi-Fi back on.
     */
    public void releaseInternetWifiBlock()
    {
        setAllowEnableWifi(true);
    }


    /**
     * Disconnects the allowed infrastructure connection if it is an EDC network.
     */
    private void disconnectInfrastructureIfEDC()
    {
        // The volatile field is read once, so the pattern check and the disconnect use the same
        // value.
        String connectionName = allowedInfrastructureConnection;
        if (SsIdUtil.isEDCWifiAddress(connectionName))
            disconnectWifiInfrastructureConnection(connectionName);
    }

    //###################################################################
    // Infrastructure Scan
    //###################################################################

    /**
     *
     * @return Returns true if scan started successfully
     */
    public boolean startInfrastructureScan()
    {
        // Returns false both inside the 10 second window and when WifiManager refuses the scan.
        // The window opens before startScan, so even a refused scan blocks retries for 10 seconds.
        Log.i(TAG, "startInfrastructureScan");
        synchronized (scanLock)
        {   
            boolean startedScan = false;
            if (TimeState.hasExpired(infrastructureScanStarted, true))
            {
                infrastructureScanStarted = new TimeState(INFRASTRUCTURE_SCAN_PERIOD);
                // Asks the state manager to refresh its scan results before the new scan starts.
                connectionStateManager.forceGetScanResults();
                startedScan  = wifiManager.startScan();
                Log.i(TAG, "infrastructureScan start " + (startedScan ? "successful" : "failed"));
            }
            return startedScan;
        }
    }

    //###################################################################
    // Direct Scan
    //###################################################################
    public void doWifiDirectScan()
    {
        // Previous direct results are cleared only when a new scan is actually started; inside the
        // 60 second window nothing changes.
        boolean startedScan = false;
        synchronized (scanLock)
        {
            if (TimeState.hasExpired(wifiDirectScanStarted, true))
            {
                wifiDirectScanStarted = new TimeState(WIFIDIRECT_SCAN_PERIOD);
                connectionStateManager.clearDirectScanResults();
                startedScan = synchronousWifiP2pManager.directScan(connectionStateManager);
            }
        }

        // The log is written outside scanLock, so the lock is not held while logging.
        if (startedScan)
            Log.i(TAG, "Performed wifi direct scan");
    }


    //###################################################################
    // Other wifi control / Connection info
    //###################################################################

    public void acquireWifiLock()
    {
        // Builds a full-mode lock once, non-reference-counted, so repeated acquires are undone by
        // a single release.
        if (wifiLock == null && wifiManager != null) 
        {
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL,"WifiLockForDirect");
            wifiLock.setReferenceCounted(false);
        }
        if (wifiLock != null)
            wifiLock.acquire();
    }

    public void releaseWifiLock()
    {
        // Does nothing if acquireWifiLock has never created the lock.
        if (wifiLock != null)
            wifiLock.release();
    }

    /**
     * True when WifiUtilities finds a saved configuration matching the name.
     */
    public boolean doesWifiConfigurationExist(String connectionName)
    {
        List<WifiConfiguration> list = getConfiguredNetworks();
        WifiConfiguration wifiConfig = WifiUtilities.getFromNetworksList(connectionName, list);
        return wifiConfig != null;
    }
    
    /**
     * Obtain WifiConfiguration Network ID for connectionName or create it if connectionPassword != null.
     *
     * @param connectionCredentials
     * @return The network id, or -1 if none could be obtained
     */
    public int obtainWifiConfigurationNetworkId(ConnectionCredentials connectionCredentials)
    {
        // Reuses a saved configuration when one exists. Otherwise it creates one only when the
        // password is non-null, so an empty password still creates a network.
        if (connectionCredentials == null || TextUtils.isEmpty(connectionCredentials.getConnectionName()))
        {
            Log.i(TAG, "Skipped network (), no connection name provided");
            return -1;
        }

        String connectionName = connectionCredentials.getConnectionName();
        WifiConfiguration wifiConfig = WifiUtilities.getFromNetworksList(connectionName, getConfiguredNetworks());
        int networkId;

        if (wifiConfig == null)
        {
            String connectionPassword = connectionCredentials.getConnectionPassword();
            if (connectionPassword != null)
            {
                Log.i(TAG, "Creating network " + connectionName);
                
                // Create the the network
                wifiConfig          = new WifiConfiguration();
                // WifiConfiguration expects the SSID and pre-shared key in quotes, so both are
                // wrapped before saving.
                wifiConfig.SSID     = Utils.addQuotation(connectionName);
                wifiConfig.preSharedKey  = Utils.addQuotation(connectionPassword);
                
                // Sets the field named autoReconnect through reflection, because it is not part of
                // the public WifiConfiguration fields.
                ReflectionUtilities.setInt(wifiConfig,"autoReconnect",0);

                // WifiManager.addNetwork returns -1 on failure, which callers treat the same as
                // having no network.
                networkId = wifiManager.addNetwork(wifiConfig);
                Log.i(TAG, "Created network (" + networkId + ") for " + connectionName);
            }
            else
            {
                networkId = -1;
                Log.i(TAG, "Skipped network () for " + connectionName + ", no password provided");
            }
        }
        else
        {
            networkId = wifiConfig.networkId;
            Log.i(TAG, "Discovered network (" + networkId + ") for " + connectionName);
        }
        
        return networkId;
    }
    

    /**
     * Disconnects and removes all configured EDC networks.
     */
    public void disableAllWifiNetworks()
    {
        // Only configurations whose SSID passes SsIdUtil.isEDCWifiAddress are disconnected and
        // removed; all others are kept. A null list from a permission failure is just logged.
        List<WifiConfiguration> list = getConfiguredNetworks();
        
        if (list != null)
        {
            Log.i(TAG, "Found " + list.size() + " network(s)");
            for (WifiConfiguration wifiConfiguration : list) 
            {
                String connectionName = NonOBCWifiUtilities.removeStartEndQuotation(wifiConfiguration.SSID);
                if (SsIdUtil.isEDCWifiAddress(connectionName))
                    disconnectWifiInfrastructureConnection(wifiConfiguration);
            }
        }
        else
        {
            Log.i(TAG, "No configured network found");
        }
    }

    /**
     * Disconnects and removes all configured EDC networks except networkId.
     * 
     * @param networkId 
     */
    public void disableAllWifiNetworksExcept(int networkId)
    {
        // Same as disableAllWifiNetworks, but the configuration whose networkId matches is always
        // kept and logged.
        List<WifiConfiguration> list = getConfiguredNetworks();

        if (list != null)
        {
            Log.i(TAG, "Found " + list.size() + " network(s)");
            for (WifiConfiguration wifiConfiguration : list)
            {
                if (wifiConfiguration.networkId != networkId)
                {
                    String connectionName = NonOBCWifiUtilities.removeStartEndQuotation(
                                                wifiConfiguration.SSID);
                    if (SsIdUtil.isEDCWifiAddress(connectionName))
                        disconnectWifiInfrastructureConnection(wifiConfiguration);
                }
                else
                {
                    Log.i(TAG, "Retaining network (" + wifiConfiguration.networkId + ") for " +
                                  NonOBCWifiUtilities.removeStartEndQuotation(wifiConfiguration.SSID));
                }
            }
        }
        else
        {
            Log.i(TAG, "No configured network found");
        }
    }

    /**
     * Should be called internally only by disconnect...
     * @param wifiConfig (can be null)
     */
    private void internalDisableWifiConfiguration(WifiConfiguration wifiConfig)
    {
        // The outcome counts as success only when the network is removed; merely disabling it is
        // still reported as a failure.
        boolean resultFailure = true; // Evaluate to false upon successful removal
        if (wifiConfig != null)
        {
            String connectionName = NonOBCWifiUtilities.removeStartEndQuotation(wifiConfig.SSID);
            String text           = "network (" + wifiConfig.networkId + ") for " + connectionName;
            
            // Prevent disconnecting a configured network that is not being used
            if (isWifiConnectedBySystemTo(connectionName)) 
            {
                clearAllowedInfrastructureConnection();
                wifiManager.disconnect();
                Log.i(TAG, "Disconnecting " + text);
            }

            // If can remove the network it is done with
            if (wifiManager.removeNetwork(wifiConfig.networkId))
            {
                wifiManager.saveConfiguration();
                Log.i(TAG, "Removed " + text);
                resultFailure = false;
            } 
            else if (wifiManager.disableNetwork(wifiConfig.networkId)) 
            {
                wifiManager.saveConfiguration();
                Log.i(TAG, "Disabled " + text);
                resultFailure = true;
            }
            else
            {
                Log.i(TAG, "Unable to alter " + text);
                resultFailure = true; // failed to disconnect
            }

            // The outcome is reported to Utilities.forgetNetworkResult for every non-null
            // configuration, whether or not the change succeeded.
            Utilities.forgetNetworkResult(application,connectionName,resultFailure);
        } 
        else 
        {
            Log.i(TAG, "internalDisableWifiConfiguration called with a null WifiConfiguration");
        }
    }

    /**
     * Should be called internally only by disconnect...
     * Will not delete the configuration if the ssid is not part of the EDC pattern.
     * 
     * @param connectionName
     */
    private void internalForgetWifiNetworkBySsid(String connectionName)
    {
        // Does nothing for names that fail the EDC pattern check or when NO_INFRASTRUCTURE is set.
        if (SsIdUtil.isEDCWifiAddress(connectionName))
        {
            if(!Constants.NO_INFRASTRUCTURE)
            {
                List<WifiConfiguration> list = getConfiguredNetworks();
                WifiConfiguration wifiConfig = WifiUtilities.getFromNetworksList(connectionName, list);
                internalDisableWifiConfiguration(wifiConfig);
            }
        }
    }
    
    /**
     * Ignores null or empty names. Otherwise it also resets the stored maintain information for
     * that SSID before forgetting it.
     */
    public void forgetWifiNetworkBySsid(String connectionName)
    {
        if (TextUtils.isEmpty(connectionName))
            return;

        disconnectWifiInfrastructureConnection(connectionName);
    }


    public List<String> getInfrastructureScannedSSIDs()
    {
        return connectionStateManager.getInfrastructureScanSSIDs(true);
    }
    
    public List<String> getDirectScannedResults()
    {
        return connectionStateManager.getDirectScanResults();
    }

    public List<ScanResult> getInfrastructureScannedResults()
    {
        return connectionStateManager.getInfrastructureScanResults();
    }

    /**
     * Maps a raw state value to enabled for the given type. For example, WIFI_STATE_ENABLED (3) is
     * true for Infrastructure but false for WifiDirect, whose enabled value is 2; other types are
     * false.
     */
    public static boolean isEnabledState(WifiConnectionType connectionType, int state) 
    {
        switch (connectionType)
        {
            case Infrastructure:
                return state == WifiManager.WIFI_STATE_ENABLED;
            case WifiDirect:
                return state == WifiP2pManager.WIFI_P2P_STATE_ENABLED;
            default:
                return false;
        }
    }

    /**
     * The same mapping for the disabled state, with false for any type other than Infrastructure
     * or WifiDirect.
     */
    public static boolean isDisabledState(WifiConnectionType connectionType, int state) 
    {
        switch (connectionType)
        {
            case Infrastructure:
                return state == WifiManager.WIFI_STATE_DISABLED;
            case WifiDirect:
                return state == WifiP2pManager.WIFI_P2P_STATE_DISABLED;
            default:
                return false;
        }
    }

    /**
     * True while a connect attempt made by this class is recorded and not yet cleared.
     */
    public boolean isAllowInfrastructureConnection()
    {
        return allowedInfrastructureConnection != null;
    }
    /**
     * The comparison is exact and case-sensitive, unlike isWifiInfrastructureConnectedTo, which
     * ignores case.
     */
    public boolean isAllowedInfrastructureConnection(String ssid)
    {
        return ssid != null && ssid.equals(allowedInfrastructureConnection);
    }

    private void setAllowedInfrastructureConnection(String ssid)
    {
        Log.i(TAG, "Set allowedInfrastructureConnection to " + ssid);
        allowedInfrastructureConnection = ssid;
    }


    private void clearAllowedInfrastructureConnection()
    {
        Log.i(TAG, "Clear allowedInfrastructureConnection");
        allowedInfrastructureConnection = null;
    }

    /**
     * Returns null when the platform denies access with a SecurityException, so callers must
     * handle a null list.
     */
    private List<WifiConfiguration> getConfiguredNetworks()
    {
        try
        {
            return wifiManager.getConfiguredNetworks();
        }
        catch (SecurityException ex)
        {
            return null;
        }
    }

    /**
     * Shows the dialog only in NO_INFRASTRUCTURE mode; otherwise it only logs.
     */
    public void showSimpleWifiDialog(Context context)
    {
        if (Constants.NO_INFRASTRUCTURE)
            OS10WifiUtilities.showSimpleWifiDialog(context);
        else
            Log.i(TAG, "showSimpleWifiDialog but not NO_INFRASTRUCTURE");
    }

    public void cancelWifiInfrastructureWait() {}
    /**
     * Scan and discovery results are not acted on here; callers read them through the getter
     * methods.
     */
    @Override
    public void wifiDirectDiscoveryResultsAvailable(ConnectionStateManager connectionStateManager) {}
    @Override
    public void wifiScanResultsAvailable(ConnectionStateManager connectionStateManager) {}

}
