/*
 * Drives the Work and Message bridge actions through start.exec after a login. It checks, by
 * polling the server's received GPS-fix messages, that each handed-over value shows up in the
 * expected array or field. Status answers are read from the first Start.Result of each call. A
 * malformed or unknown call is checked to fail with its own status.
 */
package com.sybetor.workflow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Work and Message: what the web view hands over goes out in the next GPS-fix message. */
public class WorkAndMessageTest extends WorkflowTestBase {

    @Test
    public void workVersionWorkIdsAndActivatedDispatchReachTheServer() throws Exception {
        login();
        assertEquals(Status.OK, start.exec("Work", "updateVersion", "[7]").get(0).status);
        start.exec("Work", "addWork", "[42]");
        start.exec("Work", "addWork", "[43]");
        // Adding 42 a second time and then removing 43 must leave workIds as [42], so a repeated
        // id is held once and removal drops only the named id.
        start.exec("Work", "addWork", "[42]");
        start.exec("Work", "removeWork", "[43]");
        assertEquals(Status.OK, start.exec("Work", "activate", "[9001]").get(0).status);

        JsonObject message = awaitMessageWith("activateDispatches");
        assertEquals(9001, message.getAsJsonArray("activateDispatches").get(0).getAsJsonObject().get("dispatchId").getAsInt());
        assertEquals(7, message.get("workVersion").getAsInt());
        assertEquals("[42]", message.getAsJsonArray("workIds").toString());
        // A non-numeric id is answered with ERROR rather than OK.
        assertEquals(Status.ERROR, start.exec("Work", "addWork", "[\"x\"]").get(0).status);
    }

    @Test
    public void messageAckAndTicketNotificationReachTheServer() throws Exception {
        login();
        // The blank second and third arguments must not become a parentId; the check further down
        // expects that key to be absent from the sent text.
        List<Start.Result> sent = start.exec("Message", "sendMessage", "[\"On my way\",\"\",\"  \"]");
        assertTrue(sent.toString(), sent.isEmpty());   // no answer on success, only the hand-over
        assertEquals(Status.OK, start.exec("Message", "sendMessageAck", "[314]").get(0).status);
        assertEquals(Status.OK, start.exec("Message", "sendNotificationEvent", "[\"destination_change\","
                + "{\"notificationType\":\"TICKET\",\"data\":{\"identifier\":77,\"referenceKey\":\"T-1\",\"content\":\"New site\"}}]")
                .get(0).status);
        assertEquals(Status.INVALID_ACTION, start.exec("Message", "sendNotificationEvent", "[\"unknown\",{}]").get(0).status);

        JsonObject message = awaitMessageWith("deviceNotificationEvents");
        JsonObject event = message.getAsJsonArray("deviceNotificationEvents").get(0).getAsJsonObject();
        assertEquals(77, event.get("deviceEventId").getAsLong());
        assertEquals("T-1", event.get("referenceKey").getAsString());
        assertEquals("New site", event.get("content").getAsString());
        // Each key is awaited on its own because the event, the text and the ack may arrive in
        // different GPS-fix messages.
        JsonArray texts = awaitMessageWith("incommingMessages").getAsJsonArray("incommingMessages");
        assertEquals("On my way", texts.get(0).getAsJsonObject().get("message").getAsString());
        assertTrue(texts.get(0).getAsJsonObject().get("parentId") == null);
        assertEquals(314, awaitMessageWith("messageAcks").getAsJsonArray("messageAcks").get(0).getAsJsonObject()
                .get("messageId").getAsInt());
    }
}
