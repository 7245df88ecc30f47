package com.sybetor.revisednetwork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.SparseArray;

import com.sybetor.logger.Log;
import com.sybetor.network.NetworkManager;
import com.sybetor.network.Utilities;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class ConnectionStateManager implements IConnectivityChange {
    private static final String TAG = ConnectionStateManager.class.getSimpleName();

    public Context getContext() {
        return context;
    }

    /**
     * BroadcastReceiver receives intent broadcasts for: SCAN_RESULTS_AVAILABLE_ACTION,
     * WIFI_STATE_CHANGED_ACTION, WIFI_AP_STATE_CHANGED_ACTION, WIFI_P2P_CONNECTION_CHANGED_ACTION,
     * WIFI_P2P_DISCOVERY_CHANGED_ACTION, WIFI_P2P_PEERS_CHANGED_ACTION, WIFI_P2P_STATE_CHANGED_ACTION
     * And cached off the key properties.
     */
    private BroadcastReceiver receiver;
    /**
     * Keep track of the last scan results coming in from the wifi infrastructure
     */
    private final WifiState wifiState = new WifiState();
    /**
     * Keep track of the connection state for wifi direct
     */
    private final WifiDirectState wifiDirectState = new WifiDirectState();
    /**
     * Keep track of the mobile connection state
     */
    private final CellularState cellularState = new CellularState();
    /**
     * Keep track of the internet network states
     */
    private final InternetState internetState = new InternetState();
    private final PeersChanged peersChanged = new PeersChanged();
    private final WifiAPState wifiAPState = new WifiAPState();
    /**
     * Wifi direct device addresses added through addDirectScanResult, without duplicates.
     */
    private final List<String> directScanResults = new LinkedList<>();
    /**
     * Thread on which the broadcast intents are handled.
     */
    private HandlerThread csmHandlerThread;
    /**
     * Keep track of the initializing context used by the client for the duration of our use
     * so that we can unregister the wifi stuff.
     */
    private Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private final ConnectionStateCallbackManager callbackManager;
    private final ConnectivityCallbackManager connectivityCallbackManager;

    private final EdcSurvey edcSurvey;


    ConnectionStateManager(Context context) {
        this.context = context;
        // System services are fetched from the application context, while the receiver is
        // registered on the caller's context, which must stay the same until release unregisters
        // it.
        Context actualContext = context.getApplicationContext();

        wifiManager = (WifiManager) actualContext.getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager)actualContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        callbackManager = new ConnectionStateCallbackManager();
        connectivityCallbackManager = new ConnectivityCallbackManager(connectivityManager, wifiManager);

        IntentFilter filter = establishIntentFilter();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectionStateManager.this.handleIntent(context, intent);
            }
        };
        // The thread must be started before getLooper is called, because getLooper on an unstarted
        // thread does not return a usable looper.
        csmHandlerThread = new HandlerThread(HANDLER_THREAD_NAME);
        csmHandlerThread.start();
        Handler handler = new Handler(csmHandlerThread.getLooper());
        // Registering with a handler makes onReceive and every handle* method run on
        // csmHandlerThread, not the main thread, so callbacks raised from broadcasts arrive on
        // that thread too.
        context.registerReceiver(receiver, filter, null, handler);
        // Connectivity callbacks start before edcSurvey is assigned, so onConnectivityChange may
        // already be running on another thread while construction is still going on.
        startConnectivityCallbacks();
        edcSurvey = new EdcSurvey();
        // registerCallback replays the cached state to the new callback at once; at this point in
        // construction most of that state still holds its initial values.
        registerCallback(edcSurvey);
    }

    ConnectionStateManager(Context context, IConnectionStateCallback callback) {
        this(context);
        // Registration here goes straight to the callback manager and skips
        // performInitialCallbacks, so this callback gets no replay of the cached state.
        callbackManager.registerCallback(callback);
    }

    /*
     * These store the wifi p2p information into the wifi direct state.
     */
    void setWifiDirectState(WifiP2pInfo info) {
        wifiDirectState.setInfo(info);
    }

    void setWifiDirectState(WifiP2pGroup info) {
        wifiDirectState.setInfo(info);
    }

    void setWifiDirectState(NetworkInfo info) {
        wifiDirectState.setInfo(info);
    }

    void release() {
        // Guarded so that a second release call does not unregister the receiver twice, which
        // throws IllegalArgumentException. The connectivity callbacks and edcSurvey below are
        // still stopped and closed on every call.
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
            if (csmHandlerThread != null) {
                // quit drops any broadcasts still queued on the thread instead of handling them.
                csmHandlerThread.quit();
            }
            receiver = null;
            context = null;
            csmHandlerThread = null;
        }
        stopConnectivityCallbacks();
        edcSurvey.close();
    }

    void registerCallback(IConnectionStateCallback callback) {
        // The initial replay happens only when the callback manager accepts the registration, so
        // registering the same callback again does not replay the state a second time.
        if (callbackManager.registerCallback(callback)) {
            performInitialCallbacks(callback);
        }
    }

    void unregisterCallback(IConnectionStateCallback callback) {
        callbackManager.unregisterCallback(callback);
    }

    boolean isWifiEnabled() {
        // Both infrastructure wifi and wifi direct must report enabled. If either one is enabling,
        // disabling or unknown, wifi counts as neither enabled nor disabled.
        return wifiState.isEnabled() && wifiDirectState.isEnabled();
    }

    boolean isWifiDisabled() {
        // isWifiEnabled and isWifiDisabled can both be false at once, for example while one radio
        // is enabling.
        return wifiState.isDisabled() && wifiDirectState.isDisabled();
    }

    /*
    * isWifiInfrastructureConnected
     *
     * @returns true if the wifi manager is enabled and the infrastructure network is connected
    **/
    public boolean isWifiInfrastructureConnected() {
        return isWifiEnabled() && wifiState.isConnected();
    }

    boolean isWifiInfrastructureDisconnected() {
        // Unlike the connected check, this does not look at the wifi direct state. Either the
        // radio being disabled or the network being disconnected is enough.
        return wifiState.isDisabled() || wifiState.isDisconnected();
    }

    FCNetworkInfo.FCNetworkState getWifiNetworkDetailedState() {
        return(wifiState.getNetworkDetailedState());
    }

    String getWifiNetworkFullState() {
        return(wifiState.getNetworkFullState());
    }

    /**
     * getWifiConnectedSsid
     *
     * Getting the SSID of the infrastructure wifi to which we are connected returns it
     * as a string wrapped in quotes.  This method takes a flag saying whether the quotes
     * should be removed.
     *
     * @returns the connected ssid, with the start and end quotes removed if requested, or null
     * if wifi is not enabled or not connected.
     */
    public String getWifiConnectedSsid(boolean stripQuotes) {
        // When wifi is not fully enabled, ssid stays null and is still passed to the quote
        // stripper if stripQuotes is set.
        String ssid = isWifiEnabled() ? wifiState.getConnectedSSID() : null;

        if (stripQuotes) {
            ssid = NonOBCWifiUtilities.removeStartEndQuotation(ssid);
        }

        return (ssid);
    }

    /**
     * Return the SSIDs of the infrastructure scan results, optionally without the quotes.
     *
     * @returns the list of SSIDs obtained from the last scan results event from the
     * hardware; empty SSIDs are left out.
     */
    public List<String> getInfrastructureScanSSIDs(boolean stripQuotes) {
        return (wifiState.getScanSSIDs(stripQuotes));
    }

    /**
     * getDirectScanResults
     *
     * Returns a String list of all of the previous WFD connection addresses that were added through
     * invocations of addDirectScanResult.
     *
     * @return  A copy of the list of all previous WFD connection addresses.
     */
    public List<String> getDirectScanResults() {
        // A copy is returned so callers cannot change the cached list. The list itself is not
        // synchronized, so add, clear and this copy must run on the same thread, or callers must
        // guard them.
        return (new ArrayList<String>(directScanResults));
    }

    /**
     * addDirectScanResult
     *
     * Adds a WFD device address to the list of previously seen devices, if not already present.
     *
     * @param   deviceAddress   The deviceAddress linked to the WFD device
     */
    public void addDirectScanResult(String deviceAddress) {
        // The contains check walks the whole linked list, so each add costs time in proportion to
        // the number of stored addresses. It keeps every address unique, and a null address may be
        // stored once.
        if (!directScanResults.contains(deviceAddress)) {
            Log.i(TAG, "Adding wifi direct device " + deviceAddress);
            directScanResults.add(deviceAddress);
        }
    }

    /**
     * clearDirectScanResults
     *
     * Clears the list of all previous WFD connection addresses that were added through
     * invocations of addDirectScanResult.
     */
    public void clearDirectScanResults() {
        Log.i(TAG, "Clearing direct scan results");
        directScanResults.clear();
    }

    /**
     * Return the copied list of the infrastructure scan results.
     *
     * @returns the list of ScanResult's obtained from the last scan results event from the
     * hardware
     */
    public List<ScanResult> getInfrastructureScanResults() {
        return (wifiState.getInfrastructureScanResults());
    }

    /*
    * isWifiDirectConnected
     *
     * @returns true if the wifi manager is enabled and the wifi direct network is connected
    **/
    public boolean isWifiDirectConnected() {
        return isWifiEnabled() && wifiDirectState.isConnected();
    }

    boolean isWifiDirectDisconnected() { return wifiDirectState.isDisabled() || wifiDirectState.isDisconnected(); }

    NetworkInfo.State getWifiDirectNetworkState() {
        return wifiDirectState.getNetworkState();
    }
    NetworkInfo.DetailedState getWifiDirectNetworkDetailedState() {
        return wifiDirectState.getNetworkDetailedState();
    }
    String getWifiDirectNetworkFullState() {
        return wifiDirectState.getNetworkFullState();
    }

    /**
     * getWifiDirectConnectedDeviceAddress
     *
     * The device address where the wfd group owner is located.
     *
     * @return the group owner device address if wifi is enabled, else null.
     */
    public String getWifiDirectConnectedDeviceAddress() {
        String deviceAddress = isWifiEnabled()
            ? wifiDirectState.getGroupOwnerDeviceAddress()
            : null;

        Log.i(TAG, "getWifiDirectConnectedDeviceAddress->" + deviceAddress);

        return (deviceAddress);
    }

    public List<String> getDiscoveredMacAddresses() {
        // This copies a list that getPeerMacAddresses has already built new.
        return (new ArrayList<>(peersChanged.getPeerMacAddresses()));
    }

    /**
     * getWifiDirectDevices
     *
     * These devices come directly from the framework's last peers list.
     *
     * @return  A collection of discovered wifi direct devices.
     */
    public Collection<WifiP2pDevice> getWifiDirectDevices() {
        // This returns the framework's own collection, not a copy. It returns an empty collection
        // if no peers broadcast has been received yet, because the stored device list is still null.
        return peersChanged.getDeviceList();
    }

    // Send all of the learned initial attributes
    private void performInitialCallbacks(IConnectionStateCallback callback) {
        callbackManager.performWifiStateChangedCallback(callback, this, WifiConnectionType.WifiDirect, wifiDirectState.getWifiP2pState());
        callbackManager.performWifiStateChangedCallback(callback, this, WifiConnectionType.Infrastructure, wifiState.getWifiState());
        callbackManager.performWifiStateChangedCallback(callback, this, WifiConnectionType.Hotspot, wifiAPState.getWifiState());
        callbackManager.performWifiConnectionStateChangedCallback(callback, this);
        callbackManager.performWifiDirectConnectionStateChangedCallback(callback,this);
        callbackManager.performWifiDirectDiscoveryResultsAvailableCallback(callback, this);
        callbackManager.performWifiScanResultsAvailableCallback(callback, this);
    }

    private IntentFilter establishIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);      // scan results
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);          // wifi state changed
        // Hidden platform action for the hotspot state; it uses the local constant because it is
        // not part of the public WifiManager API.
        filter.addAction(ConnectionStateManager.WIFI_AP_STATE_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);

        return (filter);
    }

    private void handleIntent(Context context, Intent intent) {
        if (null != intent) {
            String action = intent.getAction();

            if (null != action) {
                // bundle may be null; each handler catches the resulting exception and logs it
                // rather than letting it reach the receiver.
                Bundle bundle = intent.getExtras();

                switch(action) {
                    case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                        handleScanResultsAvailable(bundle);
                        break;

                    case WifiManager.WIFI_STATE_CHANGED_ACTION:
                        handleWifiStateChanged(bundle);
                        break;

                    case WIFI_AP_STATE_CHANGED_ACTION:
                        handleWifiAPStateChanged(bundle);
                        break;

                    case WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION:
                        handleWifiP2PConnectionChanged(bundle);
                        break;

                    case WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION:
                        handleWifiP2PDiscoveryChanged(bundle);
                        break;

                    case WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION:
                        handleWifiP2PPeersChanged(bundle);
                        break;

                    case WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION:
                        handleWifiP2PStateChanged(bundle);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    private void handleScanResultsAvailable(Bundle bundle) {
        try {
            // A missing extra reads as false, so the cache and callback are updated only when the
            // platform says the results are fresh.
            boolean resultsUpdated = bundle.getBoolean(WifiManager.EXTRA_RESULTS_UPDATED);

            if (resultsUpdated) {
                wifiState.setScanResults(wifiManager.getScanResults());
                callbackManager.performWifiScanResultsAvailableCallback(this);
            }
        } catch(Exception e) {
            Log.e(TAG, "handleScanResultsAvailable", e);
        }
    }

    private void handleWifiStateChanged(Bundle bundle) {
        try {
            int wifiState;

            wifiState = bundle.getInt(WifiManager.EXTRA_WIFI_STATE);
            // The cached state is updated before the callback fires, so a callback that reads
            // isWifiEnabled sees the new value.
            this.wifiState.setWifiState(bundle.getInt(WifiManager.EXTRA_PREVIOUS_WIFI_STATE), wifiState);
            callbackManager.performWifiStateChangedCallback(this, WifiConnectionType.Infrastructure, wifiState);
        } catch (Exception e) {
            Log.e(TAG, "handleWifiStateChanged", e);
        }
    }

    private void handleWifiAPStateChanged(Bundle bundle) {
        int previousState;
        int currentState;

        try {
            // The hotspot broadcast uses the same extra keys as the infrastructure wifi broadcast.
            previousState = bundle.getInt(WifiManager.EXTRA_PREVIOUS_WIFI_STATE);
            currentState = bundle.getInt(WifiManager.EXTRA_WIFI_STATE);
            this.wifiAPState.setWifiState(previousState, currentState);
            callbackManager.performWifiStateChangedCallback(this, WifiConnectionType.Hotspot, currentState);
        } catch (Exception e) {
            Log.e(TAG, "handleWifiAPStateChanged", e);
        }
    }

    private void handleWifiP2PConnectionChanged(Bundle bundle) {
        try {
            // A missing extra is passed on as null, which clears the matching field in
            // wifiDirectState.
            updateWifiDirectState((NetworkInfo)bundle.getParcelable(WifiManager.EXTRA_NETWORK_INFO),
                    (WifiP2pInfo)bundle.getParcelable(WifiP2pManager.EXTRA_WIFI_P2P_INFO),(WifiP2pGroup)bundle.getParcelable(WifiP2pManager.EXTRA_WIFI_P2P_GROUP));
        } catch (Exception e) {
            Log.e(TAG, "handleWifiP2PConnectionChanged", e);
        }
    }

    public void updateWifiDirectState(NetworkInfo networkInfo, WifiP2pInfo p2pInfo, WifiP2pGroup p2pGroup) {
        try {
            Log.i(TAG, "WifiDirect State setInfo network=" + networkInfo + " P2pInfo=" + p2pInfo + " P2pGroup=" + p2pGroup);
            wifiDirectState.setInfo(networkInfo, p2pInfo, p2pGroup);
            callbackManager.performWifiDirectConnectionStateChangedCallback(this);
        } catch (Exception e) {
            Log.e(TAG, "updateWifiDirectState", e);
        }
    }

    private void handleWifiP2PDiscoveryChanged(Bundle bundle) {
        try {
            // Only cached; no callback is raised when discovery starts or stops.
            wifiDirectState.setDiscoveryState(bundle.getInt(WifiP2pManager.EXTRA_DISCOVERY_STATE));
        } catch (Exception e) {
            Log.e(TAG, "handleWifiP2PDiscoveryChanged", e);
        }
    }

    private void handleWifiP2PPeersChanged(Bundle bundle) {
        try {
            // A missing device list stores null, after which getDeviceList returns an empty
            // collection until the next peers broadcast arrives.
            peersChanged.setInfo((WifiP2pDeviceList) bundle.getParcelable(WifiP2pManager.EXTRA_P2P_DEVICE_LIST));
            callbackManager.performWifiDirectDiscoveryResultsAvailableCallback(this);
        } catch (Exception e) {
            Log.e(TAG, "handleWifiP2PPeersChanged", e);
        }
    }

    private void handleWifiP2PStateChanged(Bundle bundle) {
        try {
            int currentState;

            currentState = bundle.getInt(WifiP2pManager.EXTRA_WIFI_STATE );
            wifiDirectState.setWifiP2pState(currentState);
            callbackManager.performWifiStateChangedCallback(this, WifiConnectionType.WifiDirect, currentState);
        } catch (Exception e) {
            Log.e(TAG, "handleWifiP2PStateChanged", e);
        }
    }

    /**
     * Synchronously get the current scan results from the wifi manager and cache them.
     */
    void forceGetScanResults() {
        // This refreshes the cache without raising the scan results callback.
        wifiState.setScanResults(wifiManager.getScanResults());
    }

    Network getInfrastructureNetwork() {
        return(wifiState.getNetwork());
    }
    Network getWifiDirectNetwork() {
        return(wifiDirectState.getNetwork());
    }
    Network getCellularNetwork() {
        return(cellularState.getNetwork());
    }
    Network getInternetNetwork() {
        return(internetState.getNetwork());
    }

    private void startConnectivityCallbacks() {
        connectivityCallbackManager.add(this);
        connectivityCallbackManager.start();
    }

    private void stopConnectivityCallbacks() {
        connectivityCallbackManager.stop();
        // The order is stop, then remove, so this instance stops listening before it is detached.
        connectivityCallbackManager.remove(this);
    }

    /*
     * IConnectivityChange
     */
    @Override
    public void onConnectivityChange(FCNetworkInfo networkInfo) {

        Log.i(TAG, "ConnectivityChange " + networkInfo);
        try {
            // Any other network type is ignored. A null networkInfo throws here, and the exception
            // is logged by the catch below.
            switch (networkInfo.getNetworkType()) {
                case WIFI:
                    wifiState.setInfo(networkInfo);
                    callbackManager.performWifiConnectionStateChangedCallback(this);
                    break;
                case WIFI_P2P:
                    wifiDirectState.setInfo(networkInfo);
                    callbackManager.performWifiDirectConnectionStateChangedCallback(this);
                    break;
                case CELLULAR:
                    cellularState.setInfo(networkInfo);
                    // Cellular and internet changes are passed on to the NetworkManager, not to
                    // the connection state callbacks.
                    updateNetworkManager(networkInfo);
                    break;
                case INTERNET:
                    internetState.setInfo(networkInfo);
                    updateNetworkManager(networkInfo);
                    break;
            }

        } catch (Exception e) {
            Log.e(TAG, "onConnectivityChange", e);
        }
    }

    /**
     * addConnectivityCallback
     * Add the connectivity callback requesting notification of network connectivity changes.  Use
     * removeConnectivityCallback to remove the callback so that these units do not live forever.
     *
     * @param   iConnectivityChange  The connectivity callback implementation
     */
    public void addConnectivityCallback(IConnectivityChange iConnectivityChange) {
        connectivityCallbackManager.add(iConnectivityChange);
    }

    /**
     * removeConnectivityCallback
     * Removes a previously added network connectivity changed callback.
     *
     * @param   iConnectivityChange  The connectivity callback implementation
     */
    public void removeConnectivityCallback(IConnectivityChange iConnectivityChange) {
        connectivityCallbackManager.remove(iConnectivityChange);
    }

    private void updateNetworkManager(FCNetworkInfo networkInfo) {
        NetworkManager networkManager;

        // After release, context is null; a change arriving then reaches getNetworkManager with
        // null.
        networkManager = Utilities.getNetworkManager(context);

        if (null != networkManager) {
            networkManager.update(networkInfo);
        }
    }

    /*
     * Data member
     */
    static final String WIFI_AP_STATE_CHANGED_ACTION = "android.net.wifi.WIFI_AP_STATE_CHANGED";
    private static final String HANDLER_THREAD_NAME = "Th-CXNManager";


    /* ==================================================
     * Inner classes
     */
    private static class CellularState {
        private static final String TAG = CellularState.class.getSimpleName();
        private FCNetworkInfo networkInfo;
        /**
         * Only the writer is synchronized. Readers get either the old reference or the new one,
         * and never hold the lock.
         */
        synchronized void setInfo(FCNetworkInfo info) {
            networkInfo = info;
        }
        boolean isConnected() {
            return FCNetworkInfo.isConnected(networkInfo);
        }
        boolean isDisconnected() {
            return FCNetworkInfo.isDisconnected(networkInfo);
        }
        Network getNetwork() {
            return(FCNetworkInfo.getNetwork(networkInfo));
        }
    }

    private static class InternetState {
        private static final String TAG = InternetState.class.getSimpleName();
        /**
         * Keyed by network unique id, so each network is held once at most; a repeat connect
         * replaces the earlier entry.
         */
        private final SparseArray<FCNetworkInfo> networkInfos = new SparseArray<>();

        synchronized void setInfo(FCNetworkInfo info) {
            int uniqueId;

            uniqueId = FCNetworkInfo.getNetworkUniqueId(info);

            // Infos without a unique id are ignored entirely; they can neither add nor remove an
            // entry.
            if (uniqueId != FCNetworkInfo.NO_UNIQUEID) {
                if (FCNetworkInfo.isConnected(info)) {
                    // A connected network that does not report internet is not added. If it was
                    // added before, it is also not removed here, because the removal branch
                    // handles only disconnected infos.
                    if (FCNetworkInfo.isInternetConnected(info)) {
                        networkInfos.put(uniqueId, info);
                        Log.i(TAG, "Adding internet network " + info.getNetwork() + ". Internet has " + networkInfos.size() + " connection(s).");
                    }
                }
                else if (FCNetworkInfo.isDisconnected(info)) {
                    if (null != networkInfos.get(uniqueId)) {
                        networkInfos.remove(uniqueId);
                        Log.i(TAG, "Removing internet network " + info.getNetwork() + ". Internet has " + networkInfos.size() + " connection(s).");
                    }
                }
            }
        }
        /**
         * Not synchronized. The SparseArray may be read while setInfo is changing it on another
         * thread.
         */
        boolean isConnected() {
            return networkInfos.size() != 0;
        }
        boolean isDisconnected() {
            return networkInfos.size() == 0;
        }
        synchronized Network getNetwork() {
            Network networkInfo;

            networkInfo = null;

            if (networkInfos.size() > 0) {
                // Index 0 is the entry with the smallest unique id, because SparseArray keeps its
                // keys sorted. For example, with ids 7 and 3 stored, the network for id 3 is
                // returned.
                networkInfo = FCNetworkInfo.getNetwork(networkInfos.valueAt(0));
            }

            return networkInfo;
        }
    }

    /*
     * Tracks the infrastructure wifi state, network info and scan results
     */
    private static class WifiState {
        private static final String TAG = WifiState.class.getSimpleName();
        private volatile int previousWifiState;
        private volatile int wifiState;
        private volatile FCNetworkInfo networkInfo;
        private volatile List<ScanResult> scanResults;
        /**
         * previousWifiState is stored but never read in this class.
         */
        synchronized void setWifiState(int previousWifiState, int wifiState) {
            this.previousWifiState = previousWifiState;
            Log.i(TAG, "Wifi State is " + WifiUtilities.translateInfrastructureState(wifiState));
            this.wifiState = wifiState;
        }
        int getWifiState() {
            return(wifiState);
        }

        synchronized void setInfo(FCNetworkInfo networkInfo) {
            // When the same network goes from connected to disconnected, carry the cached
            // network name over to the disconnect info.
            if(FCNetworkInfo.getNetworkState(this.networkInfo) == FCNetworkInfo.FCNetworkState.CONNECTED
                    && FCNetworkInfo.getNetworkState(networkInfo) == FCNetworkInfo.FCNetworkState.DISCONNECTED
                    && (FCNetworkInfo.getNetworkUniqueId(this.networkInfo) == FCNetworkInfo.getNetworkUniqueId(networkInfo))) {
                networkInfo.setNetworkName(this.networkInfo.getNetworkName());
            }

            this.networkInfo = networkInfo;
        }

        void setScanResults(List<ScanResult> scanResults) {
            // A copy is stored so that later changes to the caller's list do not reach the cache.
            // A null list becomes an empty one, so getScanSSIDs and getInfrastructureScanResults
            // then return empty lists.
            this.scanResults = null == scanResults ? new ArrayList<>(0) : new ArrayList<>(scanResults);
        }

        boolean isEnabled() {
            return wifiState == WifiManager.WIFI_STATE_ENABLED;
        }
        boolean isEnablingOrEnabled() {
            return wifiState == WifiManager.WIFI_STATE_ENABLED || wifiState == WifiManager.WIFI_STATE_ENABLING;
        }
        boolean isDisabled() {
            return wifiState == WifiManager.WIFI_STATE_DISABLED;
        }
        boolean isDisablingOrDisabled() {
            return wifiState == WifiManager.WIFI_STATE_DISABLED || wifiState == WifiManager.WIFI_STATE_DISABLING;
        }

        /**
         * Returns a copy of the last cached scan results.
         */
        List<ScanResult> getInfrastructureScanResults() {
            // Before the first scan, the field is null and this returns an empty list.
            return scanResults == null ? new ArrayList<>(0) : new ArrayList<>(scanResults);
        }

        /**
         * getSSIDs
         * <p>
         * The SSIDs are reported through the ScanResults, that we cache off while receiving the
         * broadcast events.
         *
         * @return the list of SSIDs as the string obtained from the last scan results event from the
         * hardware, with the quotes removed if stripQuotes is set.  Empty SSIDs are left out.
         */
        List<String> getScanSSIDs(boolean stripQuotes) {
            List<String> ssids = new ArrayList<>();

            if (scanResults != null) {
                for (ScanResult scanResult : scanResults) {
                    String ssid = scanResult.SSID;
                    if (stripQuotes) {
                        ssid = NonOBCWifiUtilities.removeStartEndQuotation(ssid);
                    }
                    // The check runs after any quote stripping. An SSID made only of the two
                    // quotes therefore drops out when stripQuotes is set, but stays when it is
                    // not.
                    if (!TextUtils.isEmpty(ssid)) {
                        ssids.add(ssid);
                    }
                }
            }
            return (ssids);
        }

        boolean isConnected() {

            return FCNetworkInfo.isConnected(networkInfo);
        }
        boolean isDisconnected() {
            return FCNetworkInfo.isDisconnected(networkInfo);
        }

        FCNetworkInfo.FCNetworkState getNetworkDetailedState() {
            FCNetworkInfo.FCNetworkState rc;
            rc = getNetworkDetailedState(networkInfo);
            return(rc);
        }
        static FCNetworkInfo.FCNetworkState getNetworkDetailedState(FCNetworkInfo info) {
            FCNetworkInfo.FCNetworkState rc;
            rc = FCNetworkInfo.getNetworkState(info);
            return(rc);
        }

        static String getNetworkState(FCNetworkInfo info) {
            String rc;
            rc = FCNetworkInfo.getNetworkState(info).toString();
            return(rc);
        }

        String getNetworkFullState() {
            // Both halves come from the same FCNetworkInfo state, so the two parts always match.
            return(getNetworkState(networkInfo) + "/" + getNetworkDetailedState(networkInfo));
        }

        /**
         * @returns the SSID of the connected network, or null if not connected.
         */
        String getConnectedSSID() {
            FCNetworkInfo networkInfo;

            networkInfo = this.networkInfo;
            // The field is read once into a local so the connected check and the name read use the
            // same object, even if setInfo replaces it in between.
            return FCNetworkInfo.isConnected(networkInfo) ? getSSID(networkInfo) : null;
        }

        /**
         * @returns the network name from our internal networkInfo.
         */
        String getSSID() {
            return(getSSID(networkInfo));
        }

        static String getSSID(FCNetworkInfo info) {
            String rc = null;
            rc = FCNetworkInfo.getNetworkName(info);
            return(rc);
        }

        Network getNetwork() {
            return(FCNetworkInfo.getNetwork(networkInfo));
        }
    }

    private static class WifiDirectState {
        private static final String TAG = WifiDirectState.class.getSimpleName();
        private volatile int wifiP2pState;
        private volatile int discoveryState;
        private volatile NetworkInfo networkInfo;
        private volatile WifiP2pInfo wifiP2pInfo;
        private volatile WifiP2pGroup p2pGroupInfo;
        private volatile FCNetworkInfo alternateNetworkInfo;

        synchronized void setInfo(NetworkInfo networkInfo, WifiP2pInfo wifiP2pInfo, WifiP2pGroup p2pGroupInfo) {
            // The synchronizeStart and synchronizeEnd calls wrap the critical section; the finally
            // block makes sure the end is logged even if the log line throws.
            SynchronizeUtilities.synchronizeStart(TAG, "setInfo");

            try {
                this.networkInfo = networkInfo;
                this.wifiP2pInfo = wifiP2pInfo;
                this.p2pGroupInfo = p2pGroupInfo;

                // The getters run while the lock is held and read the values just stored. Either
                // value may be null when the matching extra was missing.
                Log.i(TAG, "GroupOwner " + getGroupOwnerDeviceAddress() + " at " + getGroupOwnerIPAddress());
            }
            finally {
                SynchronizeUtilities.synchronizeEnd(TAG, "setInfo");
            }
        }

        synchronized void setInfo(WifiP2pInfo wifiP2pInfo) {
            this.wifiP2pInfo = wifiP2pInfo;
        }

        synchronized void setInfo(WifiP2pGroup p2pGroupInfo) {
            this.p2pGroupInfo = p2pGroupInfo;
        }

        synchronized void setInfo(NetworkInfo networkInfo) {
            this.networkInfo = networkInfo;
        }

        /**
         * This is kept apart from the platform NetworkInfo. Only getNetwork reads it, so the state
         * checks and the network handle can disagree.
         */
        synchronized void setInfo(FCNetworkInfo networkInfo) { this.alternateNetworkInfo = networkInfo; }


        void setDiscoveryState(int discoveryState) {
            this.discoveryState = discoveryState;
        }

        void setWifiP2pState(int wifiP2pState) {
            Log.i(TAG, "WifiDirect State is " + WifiUtilities.translateWifiDirectState(wifiP2pState));
            this.wifiP2pState = wifiP2pState;
        }
        int getWifiP2pState() {
            return wifiP2pState;
        }

        boolean inDiscovery() {
            return discoveryState == WifiP2pManager.WIFI_P2P_DISCOVERY_STARTED;
        }
        boolean isEnabled() {
            return wifiP2pState == WifiP2pManager.WIFI_P2P_STATE_ENABLED;
        }
        boolean isDisabled() {
            return wifiP2pState == WifiP2pManager.WIFI_P2P_STATE_DISABLED;
        }

        boolean isGroupFormed() {
            return wifiP2pInfo != null && wifiP2pInfo.groupFormed;
        }

        boolean isConnected() {
            return networkInfo != null && networkInfo.isConnected();
        }
        boolean isDisconnected() {
            // A null networkInfo maps to UNKNOWN, so before the first connection broadcast wifi
            // direct is neither connected nor disconnected.
            return getNetworkState(networkInfo) == NetworkInfo.State.DISCONNECTED;
        }

        String getGroupOwnerDeviceAddress() {
            return p2pGroupInfo == null ? null : WifiUtilities.getCalculatedDeviceAddress(p2pGroupInfo.getOwner());
        }

        String getGroupOwnerIPAddress() {
            return wifiP2pInfo == null || wifiP2pInfo.groupOwnerAddress == null
                ? null
                : wifiP2pInfo.groupOwnerAddress.getHostAddress();
        }

        InetAddress getGroupOwnerAddress() {
            return wifiP2pInfo == null ? null : wifiP2pInfo.groupOwnerAddress;
        }

        String getGroupOwnerNetworkName() {
            return p2pGroupInfo == null ? null : p2pGroupInfo.getNetworkName();
        }


        NetworkInfo.State getNetworkState() {
            return getNetworkState(networkInfo);
        }
        static NetworkInfo.State getNetworkState(NetworkInfo info) {
            NetworkInfo.State rc;
            rc = info == null ? NetworkInfo.State.UNKNOWN : info.getState();
            return(rc);
        }

        NetworkInfo.DetailedState getNetworkDetailedState() {
            return getNetworkDetailedState(networkInfo);
        }
        static NetworkInfo.DetailedState getNetworkDetailedState(NetworkInfo info) {
            NetworkInfo.DetailedState rc;
            // When there is no info, this reports IDLE.
            rc = info == null ? NetworkInfo.DetailedState.IDLE : info.getDetailedState();
            return(rc);
        }

        String getNetworkFullState() {
            return(getNetworkState(networkInfo) + "/" + getNetworkDetailedState(networkInfo));
        }

        /**
         * @return true if a network info object has been received for the p2p connection.
         */
        boolean haveNetworkState() {
            return(null != networkInfo);
        }

        Network getNetwork() {
            return (FCNetworkInfo.getNetwork(alternateNetworkInfo));
        }
    }

    private static class PeersChanged {
        private static final String TAG = PeersChanged.class.getSimpleName();

        private volatile WifiP2pDeviceList wifiP2pDeviceList;

        /**
         * The reference is stored as given; the list is not copied.
         */
        synchronized void setInfo(WifiP2pDeviceList updatedPeers) {
            this.wifiP2pDeviceList = updatedPeers;
        }

        /**
         * getPeerMacAddresses
         *
         * @return  newly populated list of the calculated device addresses of the peers from the
         *          last peers changed event; devices without an address are left out.
         */
        synchronized List<String> getPeerMacAddresses() {
            List<String> discoveredMacAddresses = new ArrayList<>();

            if (wifiP2pDeviceList != null) {
                for (WifiP2pDevice device : wifiP2pDeviceList.getDeviceList()) {
                    String macAddress = WifiUtilities.getCalculatedDeviceAddress(device);
                    // Devices whose calculated address is null are skipped, so the result may be
                    // shorter than the device list.
                    if (macAddress != null) {
                        discoveredMacAddresses.add(macAddress);
                    }
                }
            }
            return (discoveredMacAddresses);
        }

        synchronized Collection<WifiP2pDevice> getDeviceList() {
            return (wifiP2pDeviceList == null ? new ArrayList<WifiP2pDevice>(0) : wifiP2pDeviceList.getDeviceList());
        }
    }

    static class WifiAPState {
        private static final String TAG = WifiAPState.class.getSimpleName();


        /**
         * These values are used only to test the stored hotspot state; isEnabled compares against
         * ENABLED alone.
         */
        public static final int ENABLING = 12;
        public static final int DISABLING = 10;
        public static final int ENABLED = 13;
        public static final int DISABLED = 11;
        public static final int FAILED = 14;

        private volatile int previousWifiState;
        private volatile int wifiState;

        synchronized void setWifiState(int previousWifiState, int wifiState) {
            this.previousWifiState = previousWifiState;
            this.wifiState = wifiState;
        }

        int getWifiState() {
            return(wifiState);
        }

        boolean isEnabled() {
            return wifiState == ENABLED;
        }
    }
}
