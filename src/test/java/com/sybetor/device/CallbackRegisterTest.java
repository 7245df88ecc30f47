/*
 * Registers page callbacks and checks that events raised on the native side come back through
 * them. Named intents delivered to the activity answer the CallbackRegister callbacks. Sensor data
 * pushed through the service's TrakitInterface answers the Drs, Pto, Probe and McNeilus plugins.
 * Results arrive on other threads: next() polls for a given action, while only() expects exactly
 * one result collected so far. Each read of start.results() consumes what it returns.
 */
package com.sybetor.device;

import com.sybetor.AppVariables;
import com.sybetor.TrakitInterface;
import com.sybetor.json.JsonDRSData;
import com.sybetor.json.JsonMcNeilusData;
import com.sybetor.json.JsonProbeData;
import com.sybetor.model.SensorType;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Callbacks the page keeps (CallbackRegister and the sensor plugins' "register") receive the events the
 * native side reports: intents to TrackItActivity, and sensor data handed to the service's TrakitInterface.
 */
public class CallbackRegisterTest extends StartTestBase {

    /** TrackItService is created and bound by the main looper's next turns after the start (harness: see report). */
    @Before
    public void serviceRunning() {
        start.waitSeconds(1);
    }

    @Test
    public void activityEventsReachTheCallbacksRegisteredForThem() {
        // The empty answer shows the callback is kept to receive later events rather than being
        // answered now.
        assertTrue(start.exec("CallbackRegister", "edc", "[]").isEmpty());
        assertTrue(start.exec("CallbackRegister", "talkConnectionError", "[]").isEmpty());

        // The connect intent answers edc with a connected flag and keeps the callback for further
        // events.
        start.intent("com.sybetor.OBC_CONNECT_SUCCESS", null);
        Start.Result edc = next("edc");
        assertEquals("{\"connected\": true}", edc.text);
        assertTrue(edc.keepCallback);

        start.intent("com.sybetor.CONNECTION_ERROR", null);
        assertEquals(Status.OK, next("talkConnectionError").status);

        // An event name with no callback slot is answered at once with INVALID_ACTION instead of
        // being kept.
        assertEquals(Status.INVALID_ACTION, start.exec("CallbackRegister", "noSuchEvent", "[]").get(0).status);
    }

    @Test
    public void sensorDataReachesTheSensorPluginsRegisteredCallbacks() {
        for (String plugin : new String[]{"Drs", "Pto", "Probe", "McNeilus"}) {
            assertTrue(plugin, start.exec(plugin, "register", "[]").isEmpty());
        }
        // Taken from the bound service client; the @Before wait is what makes this available.
        TrakitInterface ti = AppVariables.trackItServiceClient.getTrakitInterface();

        JsonMcNeilusData mcNeilus = new JsonMcNeilusData();
        mcNeilus.setDrumRotationSpeed(4.5);
        ti.sendMcNeilusDataToUi(mcNeilus);
        // only() consumes the results so far, so each following send is checked on its own.
        assertTrue(only("McNeilus").message.contains("4.5"));

        ti.sendProbeDataToUi(new JsonProbeData());
        only("Probe");

        JsonDRSData pto = new JsonDRSData();
        // Data with sensor type PTO goes to the Pto plugin. The same call with no type set goes to
        // Drs below, so the routing follows the sensor type, not the method.
        pto.setSensorType(SensorType.PTO);
        ti.sendDRSDataToUi(pto);
        only("Pto");

        ti.sendDRSDataToUi(new JsonDRSData());
        Start.Result drs = only("Drs");
        assertTrue(drs.keepCallback);
    }

    /** The next result of a kept callback of the given action (results come from a pool thread). */
    private Start.Result next(String action) {
        // Up to 50 rounds of 0.1 s, about five seconds. Results for other actions read in the same
        // round are dropped, not kept for later calls.
        for (int i = 0; i < 50; i++) {
            for (Start.Result r : start.results()) {
                if (r.action.equals(action)) {
                    return r;
                }
            }
            start.waitSeconds(0.1);
        }
        throw new AssertionError("no result for " + action);
    }

    /** The one result that arrived, which must be for the given plugin. */
    private Start.Result only(String service) {
        // Copies the results once, so the size message and the checks all use the same snapshot.
        List<Start.Result> got = new ArrayList<>(start.results());
        assertEquals(got.toString(), 1, got.size());
        assertEquals(service, got.get(0).service);
        // Any status other than ERROR passes, so an OK answer and a no-result answer both satisfy
        // it.
        assertFalse(got.get(0).status == Status.ERROR);
        return got.get(0);
    }
}
