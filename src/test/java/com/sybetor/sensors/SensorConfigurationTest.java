/*
 * Drives the Probe, Drs and Pto plugin actions through the bridge after a prelogin, and checks
 * both the answer the page gets and the requests the fleet server recorded. For Probe updates, an
 * update that is not forced must go to a check endpoint before the store endpoint. A forced update
 * whose data is incomplete must fail locally with no probe request at all. Request lists are read
 * from server.getReceived(), which also holds the app's own traffic, so each check filters by
 * method or cuts the list at a count taken earlier.
 */
package com.sybetor.sensors;

import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The sensor configuration web services of the Probe, Drs and Pto plugins through the bridge, against the
 * fleet-server stand-in.
 */
public class SensorConfigurationTest extends SensorTestBase {

    /**
     * The third argument picks the device kind, and the empty options object means the update is
     * not forced.
     */
    @Test
    public void configurationIsCheckedStoredAndReadBack() throws Exception {
        preLogin();

        // Probe: an update not forced is checked by the server first, then stored
        Start.Result updated = call("Probe", "updateconfiguration",
                "[{\"vehicleNumber\":\"T-42\",\"serialNumber\":\"P-1\",\"macAddress\":\"00:11\",\"ioBoxMacAddres\":\"00:22\","
                        + "\"flowMeterVolume\":0.5,\"waterMeterInstalled\":true},{},\"probe\"]");
        assertEquals(updated.toString(), Status.OK, updated.status);
        JSONObject stored = new JSONObject(updated.text).getJSONObject("data");
        // The request carried neither context nor waterUnits, so these values show the answer is
        // the server's stored record, not an echo of the input.
        assertEquals("acme", stored.getString("context"));
        assertEquals(4, stored.getInt("waterUnits"));
        assertEquals("00:22", stored.getString("ioBoxMacAddres"));
        // Only PUTs are kept, so background GETs cannot upset the order check: check first, then
        // store.
        List<String> puts = server.getReceived().stream().filter(r -> r.method.equals("PUT")).map(r -> r.path)
                .collect(Collectors.toList());
        assertEquals(List.of("/api/2/probe/check", "/api/2/probe"), puts);

        // Drs: the configuration the office set up, with the vehicle number as a string for the page
        officePuts("/api/2/drs", "4242", "{\"vehicleNumber\":4242,\"drumTypeId\":3}");
        Start.Result drs = call("Drs", "getconfiguration", "[{\"vehicleNumber\":\"4242\"}]");
        assertEquals(drs.toString(), Status.OK, drs.status);
        JSONObject data = new JSONObject(drs.text).getJSONObject("data");
        // get instead of getString: getString would turn a number 4242 into "4242", while get
        // fails unless the page really receives a string.
        assertEquals("4242", data.get("vehicleNumber"));
        assertEquals(3, data.getInt("drumTypeId"));

        // Pto settings of the company
        int sent = server.getReceived().size();
        // The count taken just before marks where this call's requests begin in the shared
        // received list.
        assertEquals(Status.OK, call("Pto", "getSettings", "[{}]").status);
        // the app's own background requests may come in around it
        List<String> paths = server.getReceived().stream().skip(sent).map(q -> q.path).collect(Collectors.toList());
        // contains rather than an exact list, because background requests may sit in the same
        // slice.
        assertTrue(paths.toString(), paths.contains("/api/2/pto/config"));
    }

    @Test
    public void aDcmUpdateIsCheckedByTheServerThenStored() throws Exception {
        preLogin();

        // With "dcm" as the device kind the same action uses the dcm endpoints, still check first
        // and then store.
        Start.Result updated = call("Probe", "updateconfiguration", "[{\"vehicleNumber\":\"T-42\"},{},\"dcm\"]");

        assertEquals(updated.toString(), Status.OK, updated.status);
        assertEquals("T-42", new JSONObject(updated.text).getJSONObject("data").getString("vehicleNumber"));
        List<String> puts = server.getReceived().stream().filter(r -> r.method.equals("PUT")).map(r -> r.path)
                .collect(Collectors.toList());
        assertEquals(List.of("/api/2/dcm/check", "/api/2/dcm"), puts);
    }

    @Test
    public void incompleteProbeConfigurationIsRefusedWithoutAServerCall() throws Exception {
        preLogin();
        int before = server.getReceived().size();

        // force is true, so the server check is skipped, but the data has only a vehicle number
        // and fails conversion before any request is made.
        Start.Result r = call("Probe", "updateconfiguration", "[{\"vehicleNumber\":\"T-42\"},{\"force\":true},\"probe\"]");

        assertEquals(Status.ERROR, r.status);
        assertEquals("probe_data_conversion_error", r.text);
        // Only requests after before are examined, so the prelogin traffic does not count, and the
        // prefix covers both the check and the store path.
        assertFalse(server.getReceived().subList(before, server.getReceived().size()).stream()
                .anyMatch(q -> q.path.startsWith("/api/2/probe")));
    }
}
