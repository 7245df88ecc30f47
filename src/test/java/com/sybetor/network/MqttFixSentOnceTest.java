/*
 * Replaces the communicator's in-flight tracker, through reflection, with one that sleeps 500 ms
 * after each acquire. This lets the server's ack arrive before the message is linked to its fix
 * rows. After three forced runs two seconds apart, the fix with this timestamp must appear exactly
 * once across all messages the server received.
 */
package com.sybetor.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sybetor.AppVariables;
import com.sybetor.deviceservercommunication.aws.json.InflightTracker;
import com.sybetor.json.JsonGPSFix;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.StartTestBase;

import org.junit.Test;

import java.lang.reflect.Field;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;

/**
 * Over the MQTT channel the server's acknowledgement clears the fix rows that a GPS-fix message carried, even
 * when it comes back before CommunicatorTask has linked the message to its rows: each fix reaches the server once.
 */
public class MqttFixSentOnceTest extends StartTestBase {

    @Test
    public void aFixAcknowledgedBeforeItsMessageIsLinkedIsNotSentAgain() throws Exception {
        start.waitSeconds(1); // TrackItService starts on the clock step after the activity's onCreate
        FleetServer server = FleetServer.current();
        ServerSessionTest.loginOverMqtt(start, server);
        Communicator communicator = AppVariables.trackItServiceClient.getCommunicator();
        // communicatorTask is a private field of Communicator, so the task is reached through
        // reflection.
        Field task = Communicator.class.getDeclaredField("communicatorTask");
        task.setAccessible(true);
        // the sending thread is slow to link the message to its rows, so the server's ack comes back first
        ((CommunicatorTask) task.get(communicator)).injectInflightTrackerForUnitTestingOnly(new InflightTracker(59000) {
            @Override
            public boolean acquire(String messageId) {
                // The real acquire runs first and its result is returned unchanged. Only the delay
                // is added after it.
                boolean acquired = super.acquire(messageId);
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return acquired;
            }
        });
        long timestamp = System.currentTimeMillis();
        JsonGPSFix fix = new JsonGPSFix();
        fix.setLat(45.5);
        fix.setLon(-73.6);
        fix.setTimestamp(timestamp);
        synchronized (communicator.getDbLock()) {
            communicator.getGpsFixDb().insert(fix);
        }

        // Three runs: if the early ack failed to clear the row, the second or third run would send
        // the fix again and the count below would exceed one.
        for (int i = 0; i < 3; i++) {
            communicator.runCommunicatorTaskNow();
            Thread.sleep(2000);   // the send, its ack and reply run on the app's threads
            start.waitSeconds(0.1);
        }

        int sent = 0;
        for (JsonObject message : server.getGpsFixMessages()) {
            // A message without a fixes list counts as an empty list.
            for (JsonElement f : message.has("fixes") ? message.getAsJsonArray("fixes") : new JsonArray()) {
                sent += f.getAsJsonObject().get("timestamp").getAsLong() == timestamp ? 1 : 0;
            }
        }
        assertEquals(server.getGpsFixMessages().toString(), 1, sent);
    }
}
