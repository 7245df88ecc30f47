package com.sybetor.platform;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.fc.vts.flow.EdcJobs;
import com.sybetor.TrackItApplication;
import com.sybetor.obc.OBCNetworkUtilities;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * S6: the OBC hotspot is sought by WifiReceiver. TrackItService's 15 s loop sends FORCE_SCAN_IF_NEEDED (to the
 * manifest's WifiReceiver), which rescans while the tablet is not on its OBC's network; Login's hotspot branch
 * (the fleet's operator gives the vehicle needHotspot with a serial number) registers the receiver and broadcasts
 * CONNECT_TO_HOTSPOT, which turns Wi-Fi on and, once Wi-Fi reports enabled, scans for the hotspot. Login also starts
 * the OBC link (port 8888 of the DHCP gateway): run under flock /tmp/trackit-ports.lock.
 * MonitorInfrastructureConnection judges each Wi-Fi network the tablet joins.
 */
public class WifiHotspotTest extends StartTestBase {

    @Override
    protected void beforeLaunch() {
        EdcJobs.freshProcess();
    }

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

    /** The fleet's operator gives the vehicle an OBC hotspot; the driver logs in (Login's hotspot branch). */
    static void loginWithObcHotspot(Start start) throws InterruptedException {
        // Lets the start's service posts run before the login begins.
        start.waitSeconds(1);
        // needHotspot with serial 4711 sends Login down its hotspot branch; the serial is checked
        // back after CONNECT_TO_HOTSPOT.
        FleetServer.current().setLogin("{\"needHotspot\":true,\"serialNumber\":\"4711\"}");
        ServerSessionTest.preLogin(start, FleetServer.current());
        Start.Result login = ServerSessionTest.login(start, "4711", "T77");
        assertEquals(login.toString(), Status.OK, login.status);
    }

    @Test
    public void serviceLoopForcesScanWhileOffTheObcNetwork() throws Exception {
        loginWithObcHotspot(start);
        // A finished scan: started false, completed true. 16 s covers one pass of the 15 s service
        // loop, whose forced scan flips both flags.
        app().setScanStarted(false);
        app().setScanCompleted(true);
        start.waitSeconds(16);
        assertTrue(app().isScanStarted());
        assertFalse(app().isScanCompleted());
    }

    @Test
    public void connectToHotspotEnablesWifiThenScans() throws Exception {
        // Wi-Fi starts off so that the enable done by CONNECT_TO_HOTSPOT can be seen.
        wifi().setWifiEnabled(false);
        loginWithObcHotspot(start);
        start.waitSeconds(0.5);
        assertTrue(wifi().isWifiEnabled());
        assertTrue(app().isConnectingToHotspot());
        assertEquals("4711", app().getSerialNumber());

        // Cleared so that only the scan started by the enabled-state broadcast can pass the check
        // below.
        app().setScanStarted(false);
        start.intent(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        // The enabled report ends the connecting phase and starts the scan.
        assertFalse(app().isConnectingToHotspot());
        assertTrue(app().isScanStarted());
    }

    @Test
    public void wifiOffWithHotspotNeededIsTurnedBackOn() throws Exception {
        loginWithObcHotspot(start);
        // Wi-Fi is switched off after login, while the hotspot is still needed; the disabled
        // broadcast must switch it back on.
        wifi().setWifiEnabled(false);
        start.intent(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        assertTrue(wifi().isWifiEnabled());
    }

    /**
     * Each network joined gets the monitor's verdict by its SSID (Wi-Fi, off at first, is switched on by the join):
     * HomeNet is allowed, an EDC's network that was not allowed turns Wi-Fi off (on Android 10, through the user) and
     * keeps it from being turned on again.
     */
    @Test
    public void eachJoinedNetworkIsJudged() {
        start.line("wifi join HomeNet");
        // HomeNet leaves Wi-Fi allowed to be enabled.
        assertTrue(app().getConnectionManager().isAllowEnableWifi());

        start.line("wifi join wva-0040FF000001");
        // Up to 50 waits of 0.1 s, about 5 s, for the verdict, which comes after the join returns.
        for (int i = 0; i < 50 && app().getConnectionManager().isAllowEnableWifi(); i++) {
            start.waitSeconds(0.1);
        }
        assertFalse(app().getConnectionManager().isAllowEnableWifi());
    }
}
