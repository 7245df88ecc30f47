package com.fc.vts.flow;

import com.sybetor.network.security.ServerSessionTest;
import com.torveren.model.device.Application;
import com.sybetor.start.StartTestBase;
import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;

import standin.FleetServer;
import standin.edc.EdcStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J21 EDC installation configuration: `DigiDevice configure` runs EdcInstallationConfigurationFlow and its outcome
 * reaches cb:DIGI_CONFIGURE: latest firmware from the fleet server, the EDC checked and set up over Wi-Fi Direct,
 * then the installation recorded with the server.
 */
public class EdcConfigureTest extends StartTestBase {

    @Override
    protected void beforeLaunch() {
        EdcJobs.freshProcess();
    }

    @Test
    public void configureSetsUpTheEdcAndReportsSuccess() throws Exception {
        FleetServer server = FleetServer.current();
        server.publishFirmware(Application.EDC_FIRMWARE.ordinal(), "3.2.25.28", new byte[] {1, 2, 3});
        ServerSessionTest.preLogin(start, server);
        EdcStandIn edc = EdcJobs.edc();
        Thread rebooted = EdcJobs.rebootEndsAtOnce();
        try {
            edc.setFirmwareVersion("3.2.25.28");
            start.line("wifi on");
            start.line("wifi p2p " + CollectEngineDataTest.SSID);

            start.exec("DigiDevice", "configure", "[{\"ssid\":\"" + CollectEngineDataTest.SSID + "\",\"password\":\"pw\","
                    + "\"configurationVersion\":3},\"T-42\",\"acme\",\"" + server.getUrl() + "\",null,null,true]");

            Start.Result r = EdcJobs.await(start, "DigiDevice", "configure", 120);
            assertEquals(r.toString(), Status.OK, r.status);
            assertTrue(r.text, new JSONObject(r.text).getBoolean("isSuccess"));
        } finally {
            rebooted.interrupt();
            edc.stop();
        }
    }
}
