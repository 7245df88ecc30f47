package com.fc.vts.flow;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.Arrays;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20 EDC discovery: the scanned EDC networks, checked with the fleet server, reach cb:DEVICES_LIST. */
@Config(shadows = EdcWifiP2pShadow.class)
public class EdcDiscoveryTest extends StartTestBase {

    @Override
    protected void beforeLaunch() {
        EdcJobs.freshProcess();
    }

    private static ScanResult network(String ssid, int level) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = "00:40:9d:00:00:0" + ssid.length();
        r.level = level;
        r.frequency = 2412;
        r.capabilities = "[WPA2-PSK-CCMP][ESS]";
        return r;
    }

    @Test
    public void disableEdcWifiAndScanListsTheEdcNetworksInRange() throws Exception {
        ServerSessionTest.preLogin(start, FleetServer.current());
        ShadowWifiManager wifi = shadowOf((WifiManager) start.application().getSystemService(Context.WIFI_SERVICE));
        wifi.setScanResults(Arrays.asList(network("wva-0040FF000001", -50), network("HomeNet", -40)));
        EdcJobs.wifiOn(start);
        start.exec("CallbackRegister", "devicesList", "[]");

        assertEquals(Status.OK, start.exec("DigiDevice", "disableEdcWifiAndScanForAccessPoints", "[]").get(0).status);

        Start.Result list = EdcJobs.await(start, "CallbackRegister", "devicesList", 20);
        JSONArray devices = new JSONArray(list.message);
        assertEquals(list.toString(), 1, devices.length());
        assertTrue(new JSONObject(devices.getString(0)).getString("ssid").startsWith("wva-"));
    }
}
