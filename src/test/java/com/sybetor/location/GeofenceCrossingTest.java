/*
 * Runs the geofence path end to end. The fleet server holds one square yard geofence, the harness
 * uses the MQTT channel, and after login the test waits until the app has requested
 * /api/2/geofence. It then drives fixes out, in, in, out, out, at 20 m/s and 0.5 s apart. After
 * each confirmed crossing it waits up to 10 s for the server to receive a fix at that latitude.
 */
package com.sybetor.location;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * With the new send format, Initialize start fetches the fleet's geofences; entering one (confirmed by a
 * second fix inside) sends a GPS fix to the server at once, long before the 600 s transmission interval; so does
 * leaving it, also for a cell where no geofence lies.
 */
public class GeofenceCrossingTest extends LocationTestBase {

    /** The plant yard: a square 45.50-45.51 N, 73.60-73.61 W. */
    static final String YARD = "[{\"plantId\":3,\"plantDescription\":\"North plant\",\"plantNum\":\"P3\",\"areaId\":31,"
            + "\"areaDescription\":\"yard\",\"points\":[{\"latitude\":45.50,\"longitude\":-73.61},"
            + "{\"latitude\":45.51,\"longitude\":-73.61},{\"latitude\":45.51,\"longitude\":-73.60},"
            + "{\"latitude\":45.50,\"longitude\":-73.60}],"
            + "\"boundingBox\":{\"north\":45.51,\"south\":45.50,\"east\":-73.60,\"west\":-73.61}}]";

    @Test
    public void enteringAndLeavingAGeofenceEachSendAFixAtOnce() throws Exception {
        server().setGeofences(YARD);
        com.sybetor.network.security.ServerSessionTest.useMqttChannel(start, server());
        loginAndStart();
        // Waits up to 5 s for the geofence request; the crossings below rely on the fences being
        // loaded.
        assertTrue("geofences not fetched", await(5,
                () -> server().getReceived().stream().anyMatch(q -> q.path.equals("/api/2/geofence"))));

        start.location(45.49, -73.605, 20f);          // outside: the first fix goes out, the threshold starts
        assertTrue("first fix not sent", await(10, () -> sentFixAt(45.49)));
        Thread.sleep(500);                             // 20 m/s for 0.5 s: past the 6 m travel threshold
        start.location(45.505, -73.605, 20f);         // inside once: not yet confirmed
        Thread.sleep(500);
        start.location(45.506, -73.604, 20f);         // inside again: entered
        // The fix at 45.506, the second reading inside, is the one that must be sent.
        assertTrue("no immediate fix; got " + server().getGpsFixMessages(), await(10, () -> sentFixAt(45.506)));

        Thread.sleep(500);
        start.location(45.48, -73.605, 20f);          // outside, in the 45 N cell where no geofence lies: not yet confirmed
        Thread.sleep(500);
        start.location(45.479, -73.605, 20f);         // outside again: exited

        // Likewise for leaving: the second reading outside, at 45.479, must be sent.
        assertTrue("no immediate fix; got " + server().getGpsFixMessages(), await(10, () -> sentFixAt(45.479)));
    }

    /**
     * Searches every fix of every message that has a fixes array and ignores messages without one.
     */
    private boolean sentFixAt(double lat) {
        for (JsonObject m : server().getGpsFixMessages()) {
            if (m.has("fixes")) {
                for (JsonElement f : m.getAsJsonArray("fixes")) {
                    // Latitudes are compared within 1e-6 degrees, so only the exact value the test
                    // supplied matches.
                    if (Math.abs(f.getAsJsonObject().get("lat").getAsDouble() - lat) < 1e-6) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
