package com.sybetor.platform;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.sybetor.TrackItApplication;
import com.sybetor.obc.OBCNetworkUtilities;
import com.sybetor.start.StartTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * S6: the OBC hotspot is sought by WifiReceiver. TrackItService's 15 s loop sends FORCE_SCAN_IF_NEEDED (to the
 * manifest's WifiReceiver), which rescans while the tablet is not on its OBC's network; Login's hotspot branch
 * (needHotspot with a serial number) registers the receiver and broadcasts CONNECT_TO_HOTSPOT, which turns Wi-Fi
 * on and, once Wi-Fi reports enabled, scans for the hotspot.
 */
public class WifiHotspotTest extends StartTestBase {

    @Before
    public void freshProcess() {
        // the receiver OBCNetworkUtilities keeps belongs to an earlier test's application
        ReflectionHelpers.setStaticField(OBCNetworkUtilities.class, "wifiReceiver", null);
    }

    private TrackItApplication app() {
        return (TrackItApplication) start.application();
    }

    private WifiManager wifi() {
        return (WifiManager) start.application().getSystemService(Context.WIFI_SERVICE);
    }

    @Test
    public void serviceLoopForcesScanWhileOffTheObcNetwork() {
        start.waitSeconds(1);
        app().setSerialNumber("4711");      // as Login keeps the OBC's serial number
        app().setScanStarted(false);
        app().setScanCompleted(true);
        start.waitSeconds(16);
        assertTrue(app().isScanStarted());
        assertFalse(app().isScanCompleted());
    }

    @Test
    public void connectToHotspotEnablesWifiThenScans() {
        start.waitSeconds(1);
        wifi().setWifiEnabled(false);
        // Login's hotspot branch
        app().setNeedHotspot(true);
        app().setSerialNumber("4711");
        app().setUsingObc(true);
        start.application().sendBroadcast(new Intent("com.sybetor.CONNECT_TO_HOTSPOT").putExtra("serial_number", "4711"));
        start.waitSeconds(0.5);
        assertTrue(wifi().isWifiEnabled());
        assertTrue(app().isConnectingToHotspot());
        assertEquals("4711", app().getSerialNumber());

        app().setScanStarted(false);
        start.intent(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        assertFalse(app().isConnectingToHotspot());
        assertTrue(app().isScanStarted());
    }

    @Test
    public void wifiOffWithHotspotNeededIsTurnedBackOn() {
        start.waitSeconds(1);
        app().setNeedHotspot(true);
        app().setUsingObc(true);
        wifi().setWifiEnabled(false);
        start.intent(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        assertTrue(wifi().isWifiEnabled());
    }
}
