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
 * EDC installation configuration: `DigiDevice configure` runs EdcInstallationConfigurationFlow and its outcome
 * reaches cb:DIGI_CONFIGURE: the EDC's record validated by the fleet server, latest firmware from the server, the EDC
 * checked and set up over Wi-Fi Direct, then the installation recorded with the server.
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
        server.assignEdc("{\"context\":\"acme\",\"vehicleNumber\":\"T-42\",\"ssid\":\"" + CollectEngineDataTest.SSID + "\"}");
        ServerSessionTest.preLogin(start, server);
        EdcStandIn edc = EdcJobs.edc();
        // The returned thread is interrupted in finally whatever the outcome, before the EDC is
        // stopped.
        Thread rebooted = EdcJobs.rebootEndsAtOnce();
        try {
            // This matches the published version, so the EDC already reports the latest firmware.
            edc.setFirmwareVersion("3.2.25.28");
            start.line("wifi on");
            start.line("wifi p2p " + CollectEngineDataTest.SSID);

            start.exec("DigiDevice", "configure", "[{\"ssid\":\"" + CollectEngineDataTest.SSID + "\",\"password\":\"pw\","
                    + "\"configurationVersion\":3},\"T-42\",\"acme\",\"" + server.getUrl() + "\",null,null,false]");

            Start.Result r = EdcJobs.await(start, "DigiDevice", "configure", 120);
            assertEquals(r.toString(), Status.OK, r.status);
            assertTrue(r.text, new JSONObject(r.text).getBoolean("isSuccess"));
            assertTrue(server.getReceived().stream().anyMatch(q -> q.method.equals("PUT") && q.path.equals("/api/2/edc")));
        } finally {
            rebooted.interrupt();
            edc.stop();
        }
    }

    @Test
    public void configureFailsTheServerValidationForAnEdcNeverAssigned() throws Exception {
        FleetServer server = FleetServer.current();
        ServerSessionTest.preLogin(start, server);

        // Unlike the success test, no server.assignEdc is made here, so the server has no record
        // for this SSID.
        Start.Result r = EdcJobs.call(start, "DigiDevice", "configure", "[{\"ssid\":\"" + CollectEngineDataTest.SSID
                + "\",\"password\":\"pw\",\"configurationVersion\":3},\"T-42\",\"acme\",\"" + server.getUrl() + "\",null,null,false]");

        assertEquals(r.toString(), Status.ERROR, r.status);
        // errorMessage is a field of the JSON text, so the text is parsed rather than compared
        // whole.
        assertEquals(r.text, "edc_configuration_check_failed", new JSONObject(r.text).getString("errorMessage"));
    }
}
