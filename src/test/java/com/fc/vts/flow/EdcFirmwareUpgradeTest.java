/*
 * Tests of DigiDevice infrastructureUpgrade with the tablet joined to the EDC's network rather
 * than linked by p2p. beforeLaunch makes the fleet server's SSL socket factory the default, so the
 * firmware download over HTTPS reaches that server. The first test checks that the published image
 * lands as a file on the EDC and that a second run succeeds without a second upload. The second
 * test checks that a run with no EDC present fails and a later run, once it is up, succeeds.
 */
package com.fc.vts.flow;

import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;
import com.torveren.model.device.Application;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;

import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import standin.FleetServer;
import standin.edc.EdcStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * EDC firmware upgrade: `DigiDevice infrastructureUpgrade`, with the tablet on the EDC's Wi-Fi network, runs
 * InfrastructureFirmwareUpgradeFlow: the EDC's firmware version, the latest firmware the fleet server publishes, its
 * image downloaded over HTTPS and put on the EDC, the update started, and after the EDC's reboot the outcome on
 * cb:DIGI_CONFIGURE; the EDC then runs that firmware, so a second upgrade finds it current.
 */
public class EdcFirmwareUpgradeTest extends StartTestBase {

    @Override
    protected void beforeLaunch() throws Exception {
        EdcJobs.freshProcess();
        // This must precede launch because HttpsURLConnection takes the default factory when each
        // connection is created.
        HttpsURLConnection.setDefaultSSLSocketFactory(FleetServer.sslContext(false).getSocketFactory());
    }

    @Test
    public void infrastructureUpgradePutsThePublishedFirmwareOnTheEdc() throws Exception {
        FleetServer server = FleetServer.current();
        // The image bytes are plain text, so the file read back from the EDC can be compared as a
        // string.
        server.publishFirmware(Application.EDC_FIRMWARE.ordinal(), "3.2.25.29", "image 3.2.25.29".getBytes(StandardCharsets.UTF_8));
        ServerSessionTest.preLogin(start, server);
        EdcStandIn edc = EdcJobs.edc();
        Thread rebooted = EdcJobs.rebootEndsAtOnce();
        try {
            start.line("wifi on");
            start.line("wifi join " + CollectEngineDataTest.SSID);

            // The same arguments are used for both runs: the connection object, then the server
            // URL.
            String upgrade = "[{\"ssid\":\"" + CollectEngineDataTest.SSID + "\",\"password\":\"pw\"},\"" + server.getUrl() + "\"]";
            start.exec("DigiDevice", "infrastructureUpgrade", upgrade);

            Start.Result r = EdcJobs.await(start, "DigiDevice", "infrastructureUpgrade", 120);
            assertEquals(r.toString(), Status.OK, r.status);
            assertTrue(r.text, new JSONObject(r.text).getBoolean("isSuccess"));
            assertEquals("image 3.2.25.29", edc.getFile("files/userfs/WEB/python/firmware_update.bin"));

            // Synchronous call with a 120-second wait; the EDC now runs the uploaded version.
            r = EdcJobs.call(start, "DigiDevice", "infrastructureUpgrade", upgrade, 120);
            assertTrue(r.text, new JSONObject(r.text).getBoolean("isSuccess"));
            // Exactly one PUT files/ request across both runs shows that the second upgrade did
            // not upload again.
            assertEquals(1, edc.getRequests().stream().filter(q -> q.startsWith("PUT files/")).count());
        } finally {
            rebooted.interrupt();
            edc.stop();
        }
    }

    @Test
    public void anUpgradeAfterAFailedOneSucceeds() throws Exception {
        FleetServer server = FleetServer.current();
        server.publishFirmware(Application.EDC_FIRMWARE.ordinal(), "3.2.25.29", "image 3.2.25.29".getBytes(StandardCharsets.UTF_8));
        ServerSessionTest.preLogin(start, server);
        start.line("wifi on");
        start.line("wifi join " + CollectEngineDataTest.SSID);
        String upgrade = "[{\"ssid\":\"" + CollectEngineDataTest.SSID + "\",\"password\":\"pw\"},\"" + server.getUrl() + "\"]";

        // no EDC answers yet: the first run fails
        Start.Result r = EdcJobs.call(start, "DigiDevice", "infrastructureUpgrade", upgrade, 60);
        // The EDC is only created after this, so the first run has nothing to reach.
        assertEquals(r.toString(), Status.ERROR, r.status);

        EdcStandIn edc = EdcJobs.edc();
        Thread rebooted = EdcJobs.rebootEndsAtOnce();
        try {
            // The pause and the drain below keep the failed run's late results from being taken
            // for the second run's answer.
            start.waitSeconds(2);
            start.results();   // late notes of the failed run
            r = EdcJobs.call(start, "DigiDevice", "infrastructureUpgrade", upgrade, 60);
            // text is checked for null first, because new JSONObject(null) would throw instead of
            // failing the assertion with r shown.
            assertTrue(r.toString(), r.text != null && new JSONObject(r.text).getBoolean("isSuccess"));
            assertEquals("image 3.2.25.29", edc.getFile("files/userfs/WEB/python/firmware_update.bin"));
        } finally {
            rebooted.interrupt();
            edc.stop();
        }
    }
}
