/*
 * Static helpers for Wi-Fi work. Each *Unified method picks between NonOBCWifiUtilities and
 * OBCNetworkUtilities on every call, taking the non-OBC path whenever the application object
 * supplies a ConnectionManager. The other methods are lookups and translations: Wi-Fi, Wi-Fi
 * Direct, hotspot and connectivity type codes become readable labels, a saved configuration is
 * found by SSID, RSSI is bucketed into levels, and Wi-Fi Direct device names and addresses are
 * normalised. No state is kept between calls, so the methods can be called in any order.
 */
package com.sybetor.revisednetwork;

import static android.net.ConnectivityManager.TYPE_BLUETOOTH;
import static android.net.ConnectivityManager.TYPE_DUMMY;
import static android.net.ConnectivityManager.TYPE_ETHERNET;
import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_MOBILE_DUN;
import static android.net.ConnectivityManager.TYPE_MOBILE_HIPRI;
import static android.net.ConnectivityManager.TYPE_MOBILE_MMS;
import static android.net.ConnectivityManager.TYPE_MOBILE_SUPL;
import static android.net.ConnectivityManager.TYPE_VPN;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static android.net.ConnectivityManager.TYPE_WIMAX;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.text.TextUtils;

import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.network.Utils;
import com.sybetor.obc.OBCNetworkUtilities;
import com.sybetor.util.SsIdUtil;

import java.util.List;

/**
 * Utility methods for operating over Wifi.
 */
public class WifiUtilities {

    private WifiUtilities() {}

    private static final String TAG = WifiUtilities.class.getSimpleName();

    public static final int NO_NETWORK_ID = -1;

    /**
     * Ten buckets, so calculateSignalLevel yields a value from 0 to 9.
     */
    private static final int SIGNAL_NUMBER_OF_LEVELS = 10;

    /**
     * getCalculatedDeviceName renames device names that begin with this prefix.
     */
    private static final String EDC_DIRECT_PREFIX = "DIRECT-";

    /**
     * Returns null when Utilities.getTrackItApplication finds no TrackItApplication for the
     * context, or when that application holds no ConnectionManager, so callers must handle null.
     */
    public static ConnectionManager getConnectionManager(Context context) {
        TrackItApplication application = Utilities.getTrackItApplication(context);
        return application == null ? null : application.getConnectionManager();
    }

    /**
     * Decides the non-OBC versus OBC branch in every *Unified method. It is evaluated again on
     * each call, so the branch follows whether a ConnectionManager is present at that moment.
     */
    private static boolean useConnectionManager(Context context) {
        return getConnectionManager(context) != null;
    }

    /**
     * A null context counts as lacking CHANGE_WIFI_STATE, so it returns true instead of throwing.
     */
    public static boolean requiresWifiPermission(Context context) {
        return context == null
                || context.checkSelfPermission(Manifest.permission.CHANGE_WIFI_STATE) != PackageManager.PERMISSION_GRANTED;
    }

    /** If there is a ConnectionManager then forward call to the non-OBC implementation, otherwise to the OBC one */
    public static boolean isInternetConnectedUnified(Context context) {
        return useConnectionManager(context) ? NonOBCWifiUtilities.isInternetConnectedNonOBC(context) : OBCNetworkUtilities.isCurrentlyConnectedOBC(context);
    }

    /** If there is a ConnectionManager then forward call to the non-OBC implementation, otherwise to the OBC one */
    public static void startWifiScanUnified(Context context, WifiEnableClassification wifiEnableClassification) {
        if (useConnectionManager(context)) {
            NonOBCWifiUtilities.startWifiScanNonOBC(context, wifiEnableClassification);
        } else {
            OBCNetworkUtilities.startWifiScanOBC(context);
        }
    }

    /** If there is a ConnectionManager then forward call to the non-OBC implementation, otherwise to the OBC one */
    public static String getCurrentWifiSsIdUnified(Context context) {
        return useConnectionManager(context) ? NonOBCWifiUtilities.getCurrentWifiSsIdNonOBC(context) : OBCNetworkUtilities.getCurrentSsIdOBC(context);
    }

    /** If there is a ConnectionManager then forward call to the non-OBC implementation, otherwise to the OBC one */
    public static void disableAllNetworksUnified(Context context) {
        if (useConnectionManager(context)) {
            NonOBCWifiUtilities.disableAllNetworksNonOBC(context);
        } else {
            OBCNetworkUtilities.disableAllNetworksOBC(context);
        }
    }

    /**
     * Uses the same dispatch as the other *Unified methods. The OBC branch first fetches a
     * WifiManager through OBCNetworkUtilities and passes it on with the SSID and key, while the
     * non-OBC branch takes the context directly.
     */
    public static int obtainWifiConfigurationNetworkIdUnified(Context context,
                                                              String eDCSsId, String securityKey) {
        return useConnectionManager(context)
                ? NonOBCWifiUtilities.obtainWifiConfigurationNetworkIdNonOBC(context, eDCSsId, securityKey)
                : OBCNetworkUtilities.obtainWifiConfigurationNetworkIdOBC(
                        OBCNetworkUtilities.getWifiManagerOBC(context), eDCSsId, securityKey);
    }

    /**
     * Picks the code table by connection type, and any other type falls back to the raw number as
     * text. connectionType must not be null, because switching on a null enum throws
     * NullPointerException.
     */
    public static String translateWifiState(WifiConnectionType connectionType, int wifiState) {
        switch (connectionType) {

            case Infrastructure:
                return translateInfrastructureState(wifiState);

            case WifiDirect:
                return translateWifiDirectState(wifiState);

            case Hotspot:
                return translateHotspotState(wifiState);

            default:
                return Integer.toString(wifiState);
        }
    }

    /**
     * Unrecognised codes come back as their decimal text, for example 7 gives "7", so the result
     * is never null.
     */
    public static String translateInfrastructureState(int wifiState) {
        switch (wifiState) {

            case WifiManager.WIFI_STATE_DISABLING:
                return "DISABLING";

            case WifiManager.WIFI_STATE_DISABLED:
                return "DISABLED";

            case WifiManager.WIFI_STATE_ENABLING:
                return "ENABLING";

            case WifiManager.WIFI_STATE_ENABLED:
                return "ENABLED";

            case WifiManager.WIFI_STATE_UNKNOWN:
                return "UNKNOWN";

            default:
                return Integer.toString(wifiState);
        }
    }

    /**
     * Only the disabled and enabled P2P states have labels; any other value is returned as its
     * number.
     */
    public static String translateWifiDirectState(int wifiState) {
        switch (wifiState) {

            case WifiP2pManager.WIFI_P2P_STATE_DISABLED:
                return "DISABLED";

            case WifiP2pManager.WIFI_P2P_STATE_ENABLED:
                return "ENABLED";

            default:
                return Integer.toString(wifiState);
        }
    }

    /** Hotspot (soft AP) state codes. */
    private static String translateHotspotState(int wifiState) {
        // Codes 10 to 14 have labels, and every other value is returned as decimal text.
        switch (wifiState) {

            case 10:
                return "DISABLING";

            case 11:
                return "DISABLED";

            case 12:
                return "ENABLING";

            case 13:
                return "ENABLED";

            case 14:
                return "FAILED";

            default:
                return Integer.toString(wifiState);
        }
    }

    /**
     * Returns the first configuration whose SSID matches. It returns null when the SSID is null or
     * empty, when the list is null, or when nothing matches.
     */
    public static WifiConfiguration getFromNetworksList(String eDCSsId,
                                                        List<WifiConfiguration> wifiConfigurations) {
        if (TextUtils.isEmpty(eDCSsId)) {
            return null;
        }

        if (wifiConfigurations != null) {
            // The SSID goes through Utils.addQuotation before it is compared with each stored SSID
            // field, and SsIdUtil.edcSsidsMatch decides whether they match.
            String ssid = Utils.addQuotation(eDCSsId);
            for (WifiConfiguration wifiConfig : wifiConfigurations) {
                if (SsIdUtil.edcSsidsMatch(ssid, wifiConfig.SSID)) {
                    return wifiConfig;
                }
            }
        }

        return null;
    }

    /**
     * The default branch yields "Unknown " plus the number, for example 42 gives "Unknown 42", so
     * unrecognised types still read clearly in logs.
     */
    public static String translateNetworkType(int networkType) {

        switch (networkType) {

            case TYPE_VPN:
                return "VPN";

            case TYPE_ETHERNET:
                return "ETHERNET";

            case TYPE_BLUETOOTH:
                return "BLUETOOTH";

            case TYPE_DUMMY:
                return "DUMMY";

            case TYPE_WIMAX:
                return "WIMAX";

            case TYPE_MOBILE_HIPRI:
                return "MOBILE_HIPRI";

            case TYPE_MOBILE_DUN:
                return "MOBILE_DUN";

            case TYPE_MOBILE_SUPL:
                return "MOBILE_SUPL";

            case TYPE_MOBILE_MMS:
                return "MOBILE_MMS";

            case TYPE_WIFI:
                return "WIFI";

            case TYPE_MOBILE:
                return "MOBILE";

            default:
                return "Unknown " + networkType;
        }
    }

    /**
     * WifiManager.calculateSignalLevel spreads the RSSI over SIGNAL_NUMBER_OF_LEVELS buckets, so
     * the result lies between 0 and 9, with stronger signals giving higher values.
     */
    public static int calculateSignalLevel(int rssi) {
        return WifiManager.calculateSignalLevel(rssi, SIGNAL_NUMBER_OF_LEVELS);
    }

    /**
     * A null device or null address passes through as null. Otherwise the first octet of the
     * address is adjusted by removeMulticastAndGloballyManagedBits.
     */
    public static String getCalculatedDeviceAddress(WifiP2pDevice wifiP2pDevice) {
        String deviceAddress = wifiP2pDevice == null ? null : wifiP2pDevice.deviceAddress;
        return removeMulticastAndGloballyManagedBits(deviceAddress);
    }

    /**
     * deviceName must not be null, because startsWith is called on it directly. A name starting
     * with "DIRECT-" becomes "wva-" followed by what SsIdUtil.getMacAddressFromSsid extracts from
     * it, and any other name is returned unchanged.
     */
    public static String getCalculatedDeviceName(String deviceName) {
        return deviceName.startsWith(EDC_DIRECT_PREFIX)
                ? "wva-" + SsIdUtil.getMacAddressFromSsid(deviceName)
                : deviceName;
    }

    /**
     * Unlike getCalculatedDeviceAddress, this returns the address exactly as the device reports
     * it, with no bits changed.
     */
    public static String getReportedDeviceAddress(WifiP2pDevice wifiP2pDevice) {
        return wifiP2pDevice == null ? null : wifiP2pDevice.deviceAddress;
    }

    /**
     * Only strings of exactly 17 characters, the length of a colon-separated six-octet address,
     * are rewritten. Null, empty or other-length input is returned as given.
     */
    private static String removeMulticastAndGloballyManagedBits(String deviceAddress) {
        // clears the two lowest bits of the first octet of the MAC address
        if (TextUtils.isEmpty(deviceAddress) || deviceAddress.length() != 17) {
            return deviceAddress;
        }

        try {
            String rest = deviceAddress.substring(2);
            // Example: for "ab:cd:ef:01:23:45", ab parses to 171 and 171 & 0xfc is 168, so the
            // result is "A8:cd:ef:01:23:45". Only the first octet is reformatted, in upper case;
            // the rest keeps its original case.
            int b1 = Integer.parseInt(deviceAddress.substring(0, 2), 16) & 0xfc;
            return String.format("%02X", b1) + rest;
        } catch (Exception e) {
            // A first pair that is not hex, such as "zz", makes parseInt throw. The failure is
            // logged and the original address is returned below.
            Log.i(TAG, "removeMulticastAndGloballyManagedBits " + e.getMessage());
        }

        return deviceAddress;
    }
}
