package com.fc.vts.flow;

import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.IFailureCallback;
import com.fc.vts.model.DigiDevice;
import com.sybetor.TrackItApplication;
import com.sybetor.network.Utilities;
import com.sybetor.start.StartTestBase;
import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import standin.edc.EdcStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * One-shot engine data: `DigiDevice connect` runs CollectEngineDataFlow over the tablet's Wi-Fi Direct link to
 * the EDC (the stand-in, reached through the local.properties setting for its fixed address) and answers the
 * engine hours and odometer the EDC reports.
 */
public class CollectEngineDataTest extends StartTestBase {

    @Override
    protected void beforeLaunch() {
        EdcJobs.freshProcess();
    }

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
            assertEquals(r.text, 4321.5, data.getDouble("engineHours"), 0.001);
            assertEquals(r.text, 98765.0, data.getDouble("odometer"), 0.001);
        } finally {
            edc.stop();
        }
    }

    /** Once a connect has answered and its flow stopped, the failure manager keeps no callback of it for the flow's events. */
    @Test
    public void aStoppedCollectFlowLeavesNoFailureCallbackForItsEvents() throws Exception {
        EdcStandIn edc = EdcJobs.edc();
        try {
            start.line("wifi on");
            start.line("wifi p2p " + SSID);

            start.exec("DigiDevice", "connect", "[{\"ssid\":\"" + SSID + "\",\"password\":\"pw\",\"configurationVersion\":3}]");

            Start.Result r = EdcJobs.await(start, "DigiDevice", "connect", 60);
            assertEquals(r.toString(), Status.OK, r.status);
            TrackItApplication app = (TrackItApplication) start.application();
            DigiDevice device = Utilities.getDigiDevice(app);
            for (int i = 0; i < 100 && device.isConnectFlowStarted(); i++) {
                start.waitSeconds(0.1);
            }
            assertFalse("the flow did not stop", device.isConnectFlowStarted());
            Map<Event, List<IFailureCallback>> callbacks = ReflectionHelpers.getField(app.getFailureManager(), "callbacks");
            for (Event event : EnumSet.range(Event.FLOW_COLLECT_ENGINE_DATA, Event.COLLECT_GET_ENGINE_DATA)) {
                List<IFailureCallback> left = callbacks.get(event);
                assertTrue(event + " keeps " + left, left == null || left.isEmpty());
            }
        } finally {
            edc.stop();
        }
    }
}
