package com.sybetor.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sybetor.AppVariables;
import com.sybetor.json.JsonBatteryInfoObj;
import com.sybetor.json.JsonGPSFix;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.pojo.StatusChange;
import com.sybetor.start.StartTestBase;

import org.junit.Test;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * After login, the periodic GPS-fix message that CommunicatorTask builds from the app's queues carries the
 * queued fix, battery reading and status change to the fleet server (MQTT channel).
 */
public class GpsFixMessageTest extends StartTestBase {

    @Test
    public void gpsFixMessageCarriesTheFixTheBatteryRowAndTheStatusChange() throws Exception {
        start.waitSeconds(1); // TrackItService starts on the clock step after the activity's onCreate
        FleetServer server = FleetServer.current();
        // the page reports the login complete, which starts the communicator
        ServerSessionTest.loginOverMqtt(start, server);
        Communicator communicator = AppVariables.trackItServiceClient.getCommunicator();
        assertNotNull("no communicator after login", communicator);
        // now is in milliseconds for the fix and battery timestamps; statusChange takes seconds,
        // hence now / 1000 ± 60.
        long now = System.currentTimeMillis();
        // status change 11 before the fix, status change 12 after it: the message takes 11 and the fix
        StatusChange before = statusChange(11, now / 1000 - 60);
        StatusChange after = statusChange(12, now / 1000 + 60);
        JsonGPSFix fix = new JsonGPSFix();
        fix.setLat(45.5);
        fix.setLon(-73.6);
        fix.setSpeed(31);
        fix.setTimestamp(now);
        fix.setMarkLocation(true);   // a marked fix that is no error fix
        JsonBatteryInfoObj battery = new JsonBatteryInfoObj();
        battery.setLevel(57);
        battery.setScale(100);
        battery.setPresent(true);
        battery.setTimestamp(now);
        // The rows are inserted while holding the communicator's DB lock, so no other holder of
        // that lock sees only some of them.
        synchronized (communicator.getDbLock()) {
            communicator.getStatusChangeToSendDB().insert(before);
            communicator.getStatusChangeToSendDB().insert(after);
            communicator.getGpsFixDb().insert(fix);
            communicator.getBatteryDb().insert(battery);
        }

        // Runs the task at once instead of waiting for its next period.
        communicator.runCommunicatorTaskNow();
        // Earlier messages may lack the battery row; the one that carries it is taken as the
        // message built from these queues.
        JsonObject message = awaitMessageWithBattery(server);

        JsonArray statusChanges = message.getAsJsonArray("statusChanges");
        assertEquals(message.toString(), 1, statusChanges.size());
        assertEquals(11, statusChanges.get(0).getAsJsonObject().get("statusId").getAsInt());
        JsonObject sentFix = null;
        // The message may hold other fixes, so the one sent here is picked by its exact
        // millisecond timestamp.
        for (JsonElement f : message.getAsJsonArray("fixes")) {
            if (f.getAsJsonObject().get("timestamp").getAsLong() == now) {
                sentFix = f.getAsJsonObject();
            }
        }
        assertNotNull(message.toString(), sentFix);
        assertEquals(45.5, sentFix.get("lat").getAsDouble(), 1e-9);
        assertTrue(sentFix.get("isBackDated").getAsBoolean());
        assertTrue(sentFix.toString(), sentFix.get("markLocation").getAsBoolean());
        assertFalse(sentFix.toString(), sentFix.get("isError").getAsBoolean());
        JsonObject sentBattery = message.getAsJsonArray("batteryInfoObjs").get(0).getAsJsonObject();
        assertEquals(57, sentBattery.get("level").getAsInt());
        assertTrue(sentBattery.get("present").getAsBoolean());
    }

    /**
     * The status change id equals the status id, so each of the two rows is unique and easy to
     * match.
     */
    private static StatusChange statusChange(int statusId, long timestampSeconds) {
        StatusChange statusChange = new StatusChange();
        statusChange.setStatusId(statusId);
        statusChange.setStatusNum(statusId);
        statusChange.setStatusMeaning("Status " + statusId);
        statusChange.setStatusChangeId(statusId);
        statusChange.setTimestampSeconds(timestampSeconds);
        statusChange.setStatusChangeOrigination(StatusChange.STATUS_CHANGE_ORIGIN_MANUAL);
        return statusChange;
    }

    /**
     * Polls up to 200 times at 0.1 s, about 20 s of harness time, scanning every message received
     * so far on each pass.
     */
    private JsonObject awaitMessageWithBattery(FleetServer server) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (JsonObject m : server.getGpsFixMessages()) {
                if (m.has("batteryInfoObjs") && m.getAsJsonArray("batteryInfoObjs").size() > 0) {
                    return m;
                }
            }
            start.waitSeconds(0.1);
        }
        // assertNotNull on null always fails here, reporting every message received; the return
        // after it is never reached.
        assertNotNull("no GPS-fix message with the battery row; got " + server.getGpsFixMessages(), null);
        return null;
    }
}
