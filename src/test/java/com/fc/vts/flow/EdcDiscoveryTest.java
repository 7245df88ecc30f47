/*
 * Seeds the fleet server with an assignment for the second EDC network and the Wi-Fi scan with
 * four networks and their signal levels. It then registers the devicesList callback, runs
 * disableEdcWifiAndScanForAccessPoints and waits up to 20 seconds for the list. Exactly two
 * entries are expected, each a JSON string inside a JSON array, ordered strongest first.
 */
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * EDC discovery: the scanned EDC networks strong enough to use, checked with the fleet server (found when
 * assigned to a vehicle), reach cb:DEVICES_LIST strongest first.
 */
public class EdcDiscoveryTest extends StartTestBase {

    @Override
    protected void beforeLaunch() {
        EdcJobs.freshProcess();
    }

    @Test
    public void disableEdcWifiAndScanListsTheEdcNetworksInRange() throws Exception {
        ServerSessionTest.preLogin(start, FleetServer.current());
        start.line("server edc {\"context\":\"acme\",\"vehicleNumber\":\"T-42\",\"ssid\":\"wva-0040FF000002\","
                + "\"password\":\"pw\",\"configurationVersion\":3}");
        // Among the EDC networks, 0002 at -50 is strongest and 0001 at -75 next. 0003 at -98 must
        // be left out as too weak, and HomeNet at -40, though strongest overall, is not one of the
        // EDC networks.
        start.line("wifi scan wva-0040FF000001 -75 wva-0040FF000002 -50 wva-0040FF000003 -98 HomeNet -40");
        start.line("wifi on");
        // Registered before the scan, so the list has a callback to reach when it is produced.
        start.exec("CallbackRegister", "devicesList", "[]");

        assertEquals(Status.OK, start.exec("DigiDevice", "disableEdcWifiAndScanForAccessPoints", "[]").get(0).status);

        Start.Result list = EdcJobs.await(start, "CallbackRegister", "devicesList", 20);
        JSONArray devices = new JSONArray(list.message);
        assertEquals(list.toString(), 2, devices.length());
        // Each entry is a JSON string, so it is read with getString and parsed a second time.
        JSONObject assigned = new JSONObject(devices.getString(0));
        JSONObject weaker = new JSONObject(devices.getString(1));
        assertEquals("wva-0040FF000002", assigned.getString("ssid"));
        // Only the network the server has assigned has notFound false and carries the truck
        // number.
        assertFalse(assigned.getBoolean("notFound"));
        assertEquals("T-42", assigned.getString("truckNumber"));
        assertEquals("wva-0040FF000001", weaker.getString("ssid"));
        assertTrue(weaker.getBoolean("notFound"));
    }
}
