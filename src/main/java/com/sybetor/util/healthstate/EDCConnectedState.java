package com.sybetor.util.healthstate;

import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.text.TextUtils;

import com.sybetor.logger.Log;
import com.sybetor.revisednetwork.ConnectionStateManager;
import com.sybetor.revisednetwork.IConnectionStateCallback;
import com.sybetor.revisednetwork.WifiConnectionType;
import com.sybetor.util.timestate.TimeState;
import com.sybetor.util.timestate.TimeStateBoolean;
import com.sybetor.util.timestate.TimeStateObject;

import java.util.List;

/**
 * Callback from ConnectionStateManager that keeps timestamped Wi-Fi enable, connection and scan
 * results for the EDC health checks.
 */
class EDCConnectedState implements IConnectionStateCallback {

    private static final String TAG = EDCConnectedState.class.getSimpleName();

    private static final String WVA_LEAD = "WVA-";
    private static final String DIRECT_LEAD = "DIRECT-";

    /**
     * Scan results count as expired after 15 s, but findName still matches names from an expired
     * list and only logs it.
     */
    private static final long WIFIDIRECT_SCAN_EXPIRATION = 15000L; // 15 seconds
    private static final long INFRASTRUCTURE_SCAN_EXPIRATION = 15000L; // 15 seconds

    private TimeStateBoolean infrastructureConnected;
    private TimeStateBoolean wifiDirectConnected;
    private TimeStateBoolean infrastructureEnabled;
    private TimeStateBoolean wifiDirectEnabled;

    private String connectedDeviceSSID;
    private String connectedDeviceAddress;

    private TimeStateObject infrastructureScan;
    private TimeStateObject wifiDirectScan;

    private TimeStateBoolean failedToConfigureEDC;
    private TimeStateBoolean failedToForgetEDCWifi;

    /**
     * Called by the ConnectionStateManager when the infrastructure or WifiDirect has been enabled/disabled.
     */
    @Override
    public void wifiStateChanged(ConnectionStateManager cc, WifiConnectionType connection, int state) {
        switch (connection) {
            case Infrastructure:
                // Intermediate states such as enabling or disabling leave the last recorded value
                // unchanged.
                switch (state) {
                    case WifiManager.WIFI_STATE_ENABLED:
                        infrastructureEnabled = new TimeStateBoolean(true);
                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                        infrastructureEnabled = new TimeStateBoolean(false);
                        break;
                }
                break;
            case WifiDirect:
                switch (state) {
                    case WifiP2pManager.WIFI_P2P_STATE_ENABLED:
                        wifiDirectEnabled = new TimeStateBoolean(true);
                        break;
                    case WifiP2pManager.WIFI_P2P_STATE_DISABLED:
                        wifiDirectEnabled = new TimeStateBoolean(false);
                }
                break;
        }
        // refresh wifiDirectConnected and infrastructureConnected as well
        wifiConnectionStateChanged(cc);
        wifiDirectConnectionStateChanged(cc);
    }

    /**
     * Called by the ConnectionStateManager when the infrastructure connection status changes.
     */
    @Override
    public synchronized void wifiConnectionStateChanged(ConnectionStateManager cc) {
        // check if Infrastructure is connected
        final boolean isInfrastructureConnected = cc.isWifiInfrastructureConnected();
        infrastructureConnected = new TimeStateBoolean(isInfrastructureConnected);
        // The SSID is cleared whenever infrastructure is not connected, so a stale name is never
        // kept.
        connectedDeviceSSID = (isInfrastructureConnected) ? cc.getWifiConnectedSsid(true) : null;
        Log.i(TAG, "Infrastructure Connected: " + isInfrastructureConnected + " SSID: " + connectedDeviceSSID);
    }

    /**
     * Called by the ConnectionStateManager when a WifiDirect Connection has been established or terminated.
     */
    @Override
    public synchronized void wifiDirectConnectionStateChanged(ConnectionStateManager cc) {
        final boolean isWifiDirectConnected = cc.isWifiDirectConnected();
        wifiDirectConnected = new TimeStateBoolean(isWifiDirectConnected);
        connectedDeviceAddress = (isWifiDirectConnected) ? cc.getWifiDirectConnectedDeviceAddress() : null;

        Log.i(TAG, "WifiDirect Connected: " + isWifiDirectConnected + " SSID: " + connectedDeviceAddress);
    }

    /**
     * Called by the ConnectionStateManager when a Wifi scan result has been received.
     */
    @Override
    public void wifiScanResultsAvailable(ConnectionStateManager cc) {
        Log.i(TAG, "Updating infrastructureScan");
        infrastructureScan = new TimeStateObject(cc.getInfrastructureScanSSIDs(true), INFRASTRUCTURE_SCAN_EXPIRATION);
    }

    /**
     * Called by the ConnectionStateManager when a WifiDirect peer discovery is received.
     */
    @Override
    public void wifiDirectDiscoveryResultsAvailable(ConnectionStateManager cc) {
        Log.i(TAG, "Updating wifiDirectScan");
        wifiDirectScan = new TimeStateObject(cc.getDiscoveredMacAddresses(), WIFIDIRECT_SCAN_EXPIRATION);
    }

    /**
     * Is this device connected to the given macAddress as a WifiDirect device.
     */
    synchronized boolean isWifiDirectConnectedTo(String macAddress) {
        // False until the first WifiDirect connection callback arrives. The address match ignores
        // case.
        final boolean isWifiDirectConnected = TimeStateBoolean.getValue(wifiDirectConnected, false);
        boolean isWifiDirectConnectedToThisMacAddress = (connectedDeviceAddress != null && connectedDeviceAddress.equalsIgnoreCase(macAddress));
        if (isWifiDirectConnected && !isWifiDirectConnectedToThisMacAddress) {
            Log.i(TAG, "Connected to " + connectedDeviceAddress + " but asked about " + macAddress);
        }
        return isWifiDirectConnected && isWifiDirectConnectedToThisMacAddress;
    }

    boolean isWifiDirectEnabled() {
        return TimeStateBoolean.getValue(wifiDirectEnabled, false);
    }

    private List<String> getList(TimeStateObject scan) {
        if (scan == null) {
            return null;
        }

        final Object object = scan.getValue();
        // Any non-List value reads as no scan. The unchecked cast assumes the list holds strings.
        return (object instanceof List) ? (List<String>) object : null;
    }

    // return the desiredName if it is in the list. If returning the desiredName, if the list is expired,
    // keep returning, but log that expiration occurred
    private String findName(TimeStateObject scan, String desiredName) {
        // Exact match ignoring case. It returns desiredName, not the entry from the list, so the
        // result has the caller's casing.
        if (TextUtils.isEmpty(desiredName)) {
            return null;
        }

        final List<String> list = getList(scan);
        if (list == null) {
            return null;
        }

        for (String name : list) {
            if (desiredName.equalsIgnoreCase(name)) {
                Log.i(TAG, "findName found " + desiredName + " expiration state is " + scan.hasExpired());
                return desiredName;
            }
        }
        Log.i(TAG, "findName did not find " + desiredName);
        return null;
    }

    // return a name that begins w/ leader and ends w/ trailer
    private String findName(TimeStateObject scan, String leader, String trailer) {
        // Names are upper-cased before matching, so leader and trailer must be given in upper case
        // or nothing will match. Only the first match is returned.
        if (TextUtils.isEmpty(leader) || TextUtils.isEmpty(trailer)) {
            return null;
        }

        final List<String> list = getList(scan);
        if (list == null) {
            return null;
        }

        for (String name : list) {
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            final String capitalizedName = name.toUpperCase();
            if (capitalizedName.startsWith(leader) && capitalizedName.endsWith(trailer)) {
                return capitalizedName;
            }
        }
        return null;
    }

    /**
     * Attempt to determine if the discovery lists contain the device name or MAC of the desired EDC.
     *
     * @return a string in the form: "D=MAC address, I=WVA-<id>, DIRECT-<MAC address no colons>" or null if none of these were
     * discovered.
     */
    String getBroadcastingNames(String EDCIdentifier) {
        // Returns null when the identifier is empty or nothing is found. Example: for "AA:BB" seen
        // by WifiDirect and as "DIRECT-xyAABB", the result is "D=AA:BB, DIRECT-XYAABB".
        if (TextUtils.isEmpty(EDCIdentifier)) {
            return null;
        }

        // Upper-cased so it matches the upper-cased scan names in the prefix/suffix search.
        final String desiredName = EDCIdentifier.toUpperCase();

        // see if the wifiDirectScan lists the desired EDC address
        String output = findName(wifiDirectScan, desiredName);
        if (!TextUtils.isEmpty(output)) {
            output = "D=" + output;
        }

        // see if the discovery list of infrastructure "DEVICES" (Access Points) includes the desired name
        String desiredInfrastructureName = findName(infrastructureScan, WVA_LEAD, desiredName);
        if (!TextUtils.isEmpty(desiredInfrastructureName)) {
            desiredInfrastructureName = "I=" + desiredInfrastructureName;
        }

        // see if the infrastructure discovery list thinks it has a DIRECT- name
        final String noColonName = desiredName.replace(":", ""); // remove colons from the desired MAC
        // Only the first "I=" entry gets the prefix; a DIRECT- match is appended without its own
        // tag.
        final String desiredDirectInfrastructureName = findName(infrastructureScan, DIRECT_LEAD, noColonName);
        if (!TextUtils.isEmpty(desiredDirectInfrastructureName)) {
            desiredInfrastructureName = (TextUtils.isEmpty(desiredInfrastructureName)) ? desiredDirectInfrastructureName : desiredInfrastructureName + ", " + desiredDirectInfrastructureName;
        }

        // combine the WifiDirect and infrastructure results
        if (!TextUtils.isEmpty(desiredInfrastructureName)) {
            // append the desiredInfrastructureName to the existing output, which is assumed to be D = xxxx
            output =  (TextUtils.isEmpty(output)) ? desiredInfrastructureName : output + ", " + desiredInfrastructureName;
        }
        return output;
    }

    void updateFailedToConfigureEDC(boolean isFailedToConfigureEDC) {
        failedToConfigureEDC = new TimeStateBoolean(isFailedToConfigureEDC);
    }

    boolean hasFailedToConfigureEDC() {
        return TimeStateBoolean.getValue(failedToConfigureEDC, false);
    }

    boolean hasInfrastructureScanExpired() {
        // A scan that never arrived counts as expired.
        return TimeState.hasExpired(infrastructureScan, true);
    }

    boolean hasWifiDirectScanExpired() {
        return TimeState.hasExpired(wifiDirectScan, true);
    }

    void updateFailedToForgetEDCWifi(boolean isFailedToForgetWifi) {
        failedToForgetEDCWifi = new TimeStateBoolean(isFailedToForgetWifi);
    }

    boolean hasFailedToForgetEDCWifi() {
        return TimeStateBoolean.getValue(failedToForgetEDCWifi, false);
    }
}
