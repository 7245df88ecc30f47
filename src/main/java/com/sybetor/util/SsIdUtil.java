/*
 * Converts between EDC device identifiers, Wi-Fi SSIDs and MAC-style strings. createSsIdByDeviceId
 * builds a colon-separated SSID from fixed character pairs of a device id, getMacAddressFromSsid
 * strips a known prefix and upper-cases the rest, and the remaining helpers compare and normalise
 * SSIDs case-insensitively.
 */
package com.sybetor.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sybetor.logger.Log;
import com.sybetor.network.UsedSsId;

public class SsIdUtil {
    /**
     * Start offsets of the two-character pairs copied from the device id; the last pair ends at
     * offset 17, so shorter ids make substring throw.
     */
    private static int indexes[] = { 0, 2, 4, 11, 13, 15 };
    private static final String WVA_INFRASTRUCTURE = "wva-";
    private static final String WVA_DIRECT = "wva-";
    private static final String WVA_DIRECT_XX = "DIRECT-";

    private static final String TAG = SsIdUtil.class.getSimpleName();

    private SsIdUtil() {}

    public static UsedSsId createSsIdByDeviceId(String deviceId) {
        if( TextUtils.isEmpty(deviceId) ) {
            return null;
        }

        // Example: 'AABBCCxxxxxDDEEFF' yields 'wva-AA:BB:CC:DD:EE:FF', skipping characters 6 to
        // 10.
        String ssid = WVA_INFRASTRUCTURE;
        for(int i=0; i< indexes.length;i++) {
            ssid += deviceId.substring(indexes[i], (indexes[i]+2));
            if(i < indexes.length-1) {
                ssid+=":";
            }
        }

        return new UsedSsId(ssid);
    }

    public static String getMacAddressFromSsid(String ssid) {
        if( TextUtils.isEmpty(ssid) ) {
            return null;
        }

        // The DIRECT- prefix is tested first; any SSID starting with wva- takes the infrastructure
        // branch, and anything else gives null.
        if( ssid.startsWith(WVA_DIRECT_XX) ) {
            return getMacAddressFromDirectSsid(ssid);
        } else if( ssid.startsWith(WVA_INFRASTRUCTURE) ) {
            return getMacAddressFromInfrastructureSsid(ssid);
        } else if( ssid.startsWith(WVA_DIRECT) ){
            return getMacAddressFromDirectWifiSsid(ssid);
        }

        return null;
    }

    public static boolean isEDCWifiAddress(String wifiAddress) {
        return (wifiAddress != null && wifiAddress.startsWith(WVA_INFRASTRUCTURE));
    }

    /**
     * Drops the first ten characters, then inserts colons every two characters working back from
     * the end so earlier inserts don't shift later positions; e.g. remaining '001122334455'
     * becomes '00:11:22:33:44:55'.
     */
    private static String getMacAddressFromDirectSsid(String ssid) {
        StringBuilder ssidWithoutPrefix = new StringBuilder(ssid);
        // first delete the prefix (10 characters)
        ssidWithoutPrefix.delete(0,10);

        // ssidWithoutPrefix is in the form of: mac_address
        // I want to insert the : char every 2 chars starting from character length - 2 till 0
        // don't put the : at position 0
        for(int i=ssidWithoutPrefix.length()-2; i>0; i-=2) {
            ssidWithoutPrefix.insert(i, ":");
        }
        return ssidWithoutPrefix.toString().toUpperCase();
    }

    private static String getMacAddressFromInfrastructureSsid(String ssid) {
        // ssidWithoutPrefix is in the form of: wva-mac address in infrastructure mode
        return ssid.substring(WVA_INFRASTRUCTURE.length()).toUpperCase();
    }

    private static String getMacAddressFromDirectWifiSsid(String ssid) {
        // ssidWithoutPrefix is in the form of: wva-mac address
        return ssid.substring(WVA_DIRECT.length()).toUpperCase();
    }

    public static boolean edcSsidsMatch(String edcSsid1, String edcSsid2) {
        return edcSsid1 == null ? edcSsid2 == null : edcSsid1.equalsIgnoreCase(edcSsid2);
    }

    @Nullable
    public static String sanitizeEdcSsid(String ssidToSanitize) {
        if (ssidToSanitize == null) {
            return null;
        } else {
            // Limit 2 splits only at the first hyphen, so later hyphens stay in the upper-cased
            // tail; 'wva-ab-cd' becomes 'wva-AB-CD', and input without a hyphen returns null.
            String[] ssidParts = ssidToSanitize.split("-", 2);
            if (ssidParts.length < 2) {
                Log.w(TAG, "Trying to sanitize malformed EDC SSID: " + ssidToSanitize);
                return null;
            } else {
                return ssidParts[0] + "-" + ssidParts[1].toUpperCase();
            }
        }
    }
}
