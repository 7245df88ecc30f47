package com.sybetor.sensors;

import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.session.SessionTestBase;
import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J31: the sensor configuration web services of the Probe, Drs and Pto plugins, through the bridge against the
 * fleet-server stand-in (which keeps what is PUT and gives it back on GET).
 */
public class SensorConfigurationTest extends SessionTestBase {

    @Test
    public void probeUpdateThenGetConfigurationAndSettings() throws Exception {
        FleetServer server = FleetServer.current();
        ServerSessionTest.preLogin(start, server);

        Start.Result updated = ServerSessionTest.call(start, "Probe", "updateconfiguration",
                "[{\"vehicleNumber\":\"T-42\",\"serialNumber\":\"P-1\",\"macAddress\":\"00:11\",\"ioBoxMacAddres\":\"00:22\","
                        + "\"flowMeterVolume\":0.5,\"waterMeterInstalled\":true},{\"force\":true},\"probe\"]");
        System.err.println("UPDATE " + updated);
        Start.Result got = ServerSessionTest.call(start, "Probe", "getconfiguration", "[{\"vehicleNumber\":\"T-42\"},\"probe\"]");
        System.err.println("GET " + got);
        Start.Result settings = ServerSessionTest.call(start, "Drs", "getSettings", "[{}]");
        System.err.println("SETTINGS " + settings);
        Start.Result pto = ServerSessionTest.call(start, "Pto", "getconfiguration", "[{\"vehicleNumber\":\"T-42\"}]");
        System.err.println("PTO " + pto);
        for (FleetServer.Received r : server.getReceived()) System.err.println("RECV " + r.method + " " + r.path + " " + r.body);
    }
}
