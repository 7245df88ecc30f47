package com.sybetor.edlibrary;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybetor.AppVariables;
import com.sybetor.location.LocationTestBase;
import com.sybetor.network.Communicator;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * With the ESM app as the start plays it: a FAULTEVENT carries its diagnostics as the ESM's parcelables, which
 * ESMResponseService turns into fault codes for the fleet server (after the login and shift start of
 * LocationTestBase); the installed ESM has a version.
 */
public class EsmAppTest extends LocationTestBase {

    /** Two diagnostics of one code each: SPN 190 FMI 3 from source 0, SPN 110 FMI 0 from source 3. */
    static final String FAULT = "esm com.fc.vee.FAULTEVENT {\"name\":\"7\",\"items\":["
            + "{\"network\":\"J1939\",\"source\":\"0\",\"warningLampStatus\":1,\"dtcCount\":1,\"items\":"
            + "[{\"spn\":190,\"rawFMI\":3,\"fmi\":3,\"occurenceCount\":2,\"active\":true}]},"
            + "{\"network\":\"J1939\",\"source\":\"3\",\"warningLampStatus\":1,\"dtcCount\":1,\"items\":"
            + "[{\"spn\":110,\"fmi\":0,\"occurenceCount\":1,\"active\":true}]}]}";

    @Test
    public void faultEventWithTwoDiagnosticsReachesTheFleetServer() throws Exception {
        server().setLogin("{\"edConfig\":{\"configId\":7,\"maxEventCount\":5,\"configStr\":\"F7\",\"faultEvents\":"
                + "[{\"eventId\":7,\"eventName\":\"Engine fault\",\"maxOccurrence\":3,\"sendState\":\"3\",\"severity\":2}]}}");
        loginAndStart();
        Communicator communicator = AppVariables.trackItServiceClient.getCommunicator();

        start.line(FAULT);   // ESMResponseService handles it on its own thread
        await(10, () -> communicator.getFaultsDb().getRecordCount() > 0);
        communicator.runCommunicatorTaskNow();

        assertTrue("no fault event in " + server().getGpsFixMessages(), await(20, () -> sentFaultCodes() != null));
        JsonArray codes = sentFaultCodes();
        assertEquals(codes.toString(), 2, codes.size());
        JsonObject first = codes.get(0).getAsJsonObject();
        JsonObject second = codes.get(1).getAsJsonObject();
        assertEquals("190", first.get("spnCode").getAsString());
        assertEquals(3, first.get("fmiCode").getAsInt());
        assertEquals(2, first.get("count").getAsInt());
        assertEquals("110", second.get("spnCode").getAsString());
        assertEquals(3, second.get("source").getAsInt());
    }

    /** A custom event 8, sent in both states, beside the fault event 7. */
    static final String CONFIG_WITH_CUSTOM_EVENT = "{\"edConfig\":{\"configId\":7,\"maxEventCount\":5,\"configStr\":\"F7\","
            + "\"faultEvents\":[{\"eventId\":7,\"eventName\":\"Engine fault\",\"maxOccurrence\":3,\"sendState\":\"3\",\"severity\":2}],"
            + "\"customEvents\":[{\"eventId\":8,\"eventName\":\"PTO on\",\"maxOccurrence\":3,\"sendState\":\"3\"}]}}";
    static final String CUSTOM_EVENT = "esm com.fc.vee.CUSTOMEVENT {\"name\":\"8\",\"isActive\":true}";

    @Test
    public void aFaultEventsOwnCustomEventGoesOutOnlyWithItsFaultEvent() throws Exception {
        server().setLogin(CONFIG_WITH_CUSTOM_EVENT);
        loginAndStart();
        Communicator communicator = AppVariables.trackItServiceClient.getCommunicator();

        start.line(FAULT);   // stored with a custom event row of its own, linked to it
        await(10, () -> communicator.getFaultsDb().getRecordCount() > 0);
        start.line(CUSTOM_EVENT);   // a custom event of its own, newer than the fault's
        await(10, () -> communicator.getCustomEventDb().getRecordCount() > 0);
        communicator.runCommunicatorTaskNow();

        assertTrue("no custom event in " + server().getGpsFixMessages(), await(20, () -> !sentCustomEvents().isEmpty()));
        assertTrue("no fault event in " + server().getGpsFixMessages(), await(20, () -> sentFaultCodes() != null));
        List<JsonObject> custom = sentCustomEvents();
        assertEquals(custom.toString(), 1, custom.size());
        assertEquals(8, custom.get(0).get("id").getAsLong());
        assertEquals(custom.toString(), 1, custom.get(0).get("state").getAsInt());
        assertTrue(custom.toString(), custom.get(0).get("active").getAsBoolean());   // stored active, read back active
        assertEquals(2, sentFaultCodes().size());
    }

    @Test
    public void deviceAuthDataGivesTheEsmVersion() throws Exception {
        Start.Result r = ServerSessionTest.call(start, "DeviceAuthData", "get", "[true]");

        assertEquals(r.toString(), Status.OK, r.status);
        assertEquals("3.1.12", new JSONObject(r.text).getString("vesVersion"));
    }

    /** The custom events that reached the fleet server on their own (not inside a fault event). */
    private List<JsonObject> sentCustomEvents() {
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject m : server().getGpsFixMessages()) {
            if (m.has("edCustomEvents") && m.get("edCustomEvents").isJsonArray()) {
                m.getAsJsonArray("edCustomEvents").forEach(e -> events.add(e.getAsJsonObject()));
            }
        }
        return events;
    }

    /** The fault codes of the first fault event that reached the fleet server, else null. */
    private JsonArray sentFaultCodes() {
        for (JsonObject m : server().getGpsFixMessages()) {
            if (m.has("edFaultEvents") && m.getAsJsonArray("edFaultEvents").size() > 0) {
                return m.getAsJsonArray("edFaultEvents").get(0).getAsJsonObject().getAsJsonArray("faultCodes");
            }
        }
        return null;
    }
}
