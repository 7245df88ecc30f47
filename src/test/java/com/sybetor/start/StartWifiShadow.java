package com.sybetor.start;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.List;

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
        // Integer division rounds down. For example, -80 dBm with 5 levels gives (-80 + 100) * 4 /
        // 45 = 80 / 45 = 1.
        return (rssi - MIN_RSSI) * (numLevels - 1) / (MAX_RSSI - MIN_RSSI);
    }

    /**
     * A scan ends as Robolectric's does (the results broadcast when there are any), the broadcast saying as Android's
     * always does whether the results are new (EXTRA_RESULTS_UPDATED; Robolectric's broadcast leaves it out).
     */
    @Implementation
    @Override
    protected boolean startScan() {
        List<ScanResult> found = getScanResults();
        // With null or no results, no broadcast goes out, yet the scan still reports that it
        // started.
        if (found != null && !found.isEmpty()) {
            // Posted to the main looper, so the broadcast comes only after startScan has returned
            // and the looper runs.
            new Handler(Looper.getMainLooper()).post(() -> StartRadio.broadcast(new Intent(
                    WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true)));
        }
        return true;
    }
}
