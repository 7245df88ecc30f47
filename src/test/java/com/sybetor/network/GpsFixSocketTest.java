/*
 * Logs in on the default socket channel and sends a status change through the page's
 * StatusChangeSender, then follows it. The server must receive it in a GPS-fix message and no
 * HTTPS gpsfix request may be made. The app's queued row must clear once the ack arrives, and the
 * next communicator run must ack the server's reply by its messageId.
 */
package com.sybetor.network;

import com.google.gson.JsonObject;
import com.sybetor.AppVariables;
import com.sybetor.database.StatusChangeToSendDB;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * On the socket channel, which the app uses by default: after the page's login, a status change goes to the
 * fleet server in a GPS-fix message over the socket (not the HTTPS fallback); the server's acknowledgement clears
 * the app's row, so it is not sent again, and the app acks the message that the acknowledgement is.
 */
public class GpsFixSocketTest extends StartTestBase {

    @Test
    public void statusChangeGoesOverTheSocketAndItsAckClearsTheRowAndIsAcked() throws Exception {
        start.waitSeconds(1); // TrackItService starts on the clock step after the activity's onCreate
        FleetServer server = FleetServer.current();
        ServerSessionTest.preLogin(start, server);
        Start.Result login = ServerSessionTest.login(start, "4711", "T-42");
        assertEquals(login.toString(), Status.OK, login.status);
        ServerSessionTest.initialize(start);
        start.exec("Login", "loginComplete", "[true]");
        start.location(45.5, -73.6, 12f);

        start.exec("StatusChangeSender", "sendStatusChange", "[11,5,[],1700000000123,\"0\",3,5,\"Loaded\",false,[],45.5,-73.6]");
        // Waits for the first message with a non-empty statusChanges list and takes its first
        // entry. statusId 5 is the second argument of the bridge call above.
        JsonObject change = first(awaitMessageWith(server, "statusChanges"), "statusChanges");
        assertEquals(5, change.get("statusId").getAsInt());
        StatusChangeToSendDB rows = AppVariables.trackItServiceClient.getCommunicator().getStatusChangeToSendDB();
        // Up to 100 rounds of 100 ms real time plus 0.1 s app time each. The loop ends early once
        // the row count reaches zero.
        for (int i = 0; i < 100 && rows.getRecordCount() > 0; i++) {
            Thread.sleep(100);   // the acknowledgement comes over the socket in real time
            start.waitSeconds(0.1);
        }
        assertEquals(0, rows.getRecordCount());
        // No received path ending in /gpsfix shows that the HTTPS route was never used for this
        // change.
        assertFalse(server.getReceived().stream().anyMatch(q -> q.path.endsWith("/gpsfix")));

        // A further run lets the app send its acknowledgement of the server's reply.
        AppVariables.trackItServiceClient.getCommunicator().runCommunicatorTaskNow();
        // The server reply that listed the status change is the acknowledgement, and its messageId
        // must equal the app's messageAcks entry. findFirst().get() throws if no such reply was
        // recorded.
        JsonObject listed = first(server.getGpsFixReplies().stream()
                .filter(reply -> reply.getAsJsonArray("statusChanges").size() > 0).findFirst().get(), "statusChanges");
        assertEquals(listed.get("messageId").getAsInt(), first(awaitMessageWith(server, "messageAcks"), "messageAcks")
                .get("messageId").getAsInt());
    }

    /**
     * Throws if the list is missing or empty. Callers pass only messages already found to have
     * entries in that list.
     */
    private static JsonObject first(JsonObject message, String list) {
        return message.getAsJsonArray(list).get(0).getAsJsonObject();
    }

    /**
     * Same polling as in the other GPS-fix tests: up to 200 steps of 0.1 s app time. On failure it
     * adds the start's notes to the error.
     */
    private JsonObject awaitMessageWith(FleetServer server, String list) {
        for (int i = 0; i < 200; i++) {
            for (JsonObject m : server.getGpsFixMessages()) {
                if (m.has(list) && m.getAsJsonArray(list).size() > 0) {
                    return m;
                }
            }
            start.waitSeconds(0.1);
        }
        throw new AssertionError("no GPS-fix message with " + list + "; got " + server.getGpsFixMessages()
                + " notes " + Start.notes());
    }
}
