package com.fc.vts.flow;

import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J20 EDC discovery: the scanned EDC networks, checked with the fleet server, reach cb:DEVICES_LIST. */
public class EdcDiscoveryTest extends StartTestBase {

    @Override
    protected void beforeLaunch() {
        EdcJobs.freshProcess();
    }

    @Test
    public void disableEdcWifiAndScanListsTheEdcNetworksInRange() throws Exception {
        ServerSessionTest.preLogin(start, FleetServer.current());
        start.line("wifi scan wva-0040FF000001 -50 HomeNet -40");
        start.line("wifi on");
        start.exec("CallbackRegister", "devicesList", "[]");

        assertEquals(Status.OK, start.exec("DigiDevice", "disableEdcWifiAndScanForAccessPoints", "[]").get(0).status);

        Start.Result list = EdcJobs.await(start, "CallbackRegister", "devicesList", 20);
        JSONArray devices = new JSONArray(list.message);
        assertEquals(list.toString(), 1, devices.length());
        assertTrue(new JSONObject(devices.getString(0)).getString("ssid").startsWith("wva-"));
    }
}
