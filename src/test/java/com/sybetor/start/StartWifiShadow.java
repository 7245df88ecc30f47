package com.sybetor.start;

import android.net.wifi.WifiManager;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;

/** The start harness's WifiManager: what the device's Wi-Fi reports beyond Robolectric's own. */
@Implements(WifiManager.class)
public class StartWifiShadow extends ShadowWifiManager {
}
