/*
 * Robolectric test that drives the app through the Start harness. It seeds the EDC from
 * EdcJobs.edc() with two values, turns Wi-Fi on, offers a peer-to-peer link to SSID, runs the
 * connect action, waits up to 60 seconds for its callback and checks the JSON answer. The EDC is
 * stopped in finally, so a failed assertion does not leave it running for the next test.
 */
package com.fc.vts.flow;

import com.sybetor.start.StartTestBase;
import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

import standin.edc.EdcStandIn;

import static org.junit.Assert.assertEquals;

/**
 * One-shot engine data: `DigiDevice connect` runs CollectEngineDataFlow over the tablet's Wi-Fi Direct link to
 * the EDC (the stand-in, reached through the local.properties setting for its fixed address) and answers the
 * engine hours and odometer the EDC reports.
 */
public class CollectEngineDataTest extends StartTestBase {

    @Override
    protected void beforeLaunch() {
        // Runs before the app is launched, so the app starts against the fresh EdcJobs state.
        EdcJobs.freshProcess();
    }

    /**
     * Also used by the other EDC tests, so the p2p link, the server records and the EDC calls all
     * name the same network.
     */
    static final String SSID = "wva-0040FF000001";

    /** The device's locale writes a decimal comma; the answer is still JSON. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void connectAnswersTheEngineHoursAndOdometerOfTheEdc() throws Exception {
        EdcStandIn edc = EdcJobs.edc();
        try {
            edc.setValue("TotalEngineHours", 4321.5);
            edc.setValue("TotalDistance", 98765.0);
            start.line("wifi on");
            start.line("wifi p2p " + SSID);

            start.exec("DigiDevice", "connect", "[{\"ssid\":\"" + SSID + "\",\"password\":\"pw\",\"configurationVersion\":3}]");

            Start.Result r = EdcJobs.await(start, "DigiDevice", "connect", 60);
            assertEquals(r.toString(), Status.OK, r.status);
            JSONObject data = new JSONObject(r.text);
            // The 0.001 tolerance allows for the double round trip through JSON text.
            assertEquals(r.text, 4321.5, data.getDouble("engineHours"), 0.001);
            assertEquals(r.text, 98765.0, data.getDouble("odometer"), 0.001);
        } finally {
            edc.stop();
        }
    }
}
