package com.sybetor.start;

import android.net.wifi.WifiManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;

/** The start harness's WifiManager: what the device's Wi-Fi reports beyond Robolectric's own. */
@Implements(WifiManager.class)
public class StartWifiShadow extends ShadowWifiManager {

    /** The weakest and strongest signals that Android's signal levels span (dBm). */
    private static final int MIN_RSSI = -100;
    private static final int MAX_RSSI = -55;

    /**
     * The signal level of an RSSI, as Android computes it: 0 at or below -100 dBm, the top level at or above -55 dBm,
     * in even steps between (Robolectric gives every RSSI the same level).
     */
    @Implementation
    protected static int calculateSignalLevel(int rssi, int numLevels) {
        if (rssi <= MIN_RSSI) {
            return 0;
        }
        if (rssi >= MAX_RSSI) {
            return numLevels - 1;
        }
        return (rssi - MIN_RSSI) * (numLevels - 1) / (MAX_RSSI - MIN_RSSI);
    }
}
