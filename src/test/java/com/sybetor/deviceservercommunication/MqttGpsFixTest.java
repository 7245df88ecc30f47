/*
 * Logs in against FleetServer over the MQTT channel, then sends a GPS fix through
 * ServerCommunicationManager. It waits on two latches: one for the acknowledgement callback, and
 * one for the GPSFIX reply callback registered for that message type. The callbacks run on other
 * threads, so their results pass through one-element arrays that are read only after the latches
 * are awaited. A second test checks that a VLB_UPDATE the server publishes reaches a kept
 * CallbackRegister callback, once the device's first message has told the server its topic.
 */
package com.sybetor.deviceservercommunication;

import com.sybetor.deviceservercommunication.aws.DeviceMessageType;
import com.sybetor.deviceservercommunication.aws.IAwsMessageAcknowledgementCallback;
import com.sybetor.model.TrackitData;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;
import com.torveren.model.server.LoginRetDTO;
import com.torveren.model.transport.JsonTransporter;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * With the new send format that the server turns on at login, a GPS-fix message goes out on the device's
 * inbound MQTT topic (certificate from the server's certificate API), the server acknowledges it and answers
 * with a GPSFIX reply on the outbound topic.
 */
public class MqttGpsFixTest extends StartTestBase {

    @Test
    public void gpsFixGoesOverMqttAndIsAcknowledgedAndAnswered() throws Exception {
        FleetServer server = FleetServer.current();
        // The channel is chosen before pre-login and login, because login is where the server
        // turns on the new send format.
        ServerSessionTest.useMqttChannel(start, server);
        ServerSessionTest.preLogin(start, server);
        Start.Result login = ServerSessionTest.login(start, "4711", "T-42");
        assertEquals(login.toString(), Status.OK, login.status);
        // The session id from the login answer goes into the fix and is looked for in the reply
        // and in the server's record.
        String sessionId = JsonTransporter.create().getGson().fromJson(login.text, LoginRetDTO.class).getSessionId();

        ServerCommunicationManager manager = ServerCommunicationManager.getInstance(start.application());
        // Writes made in the callbacks before countDown are visible here after await returns, so
        // plain arrays are enough.
        String[] reply = new String[1];
        CountDownLatch answered = new CountDownLatch(1);
        IServerCommunicationManagerCallback onReply = new IServerCommunicationManagerCallback() {
            @Override public void onLegacyMessageSend(String mailboxId, TrackitData gpsFix) { }
            @Override public void onHttpsMessageSend(String messageId, TrackitData gpsFix) { }
            @Override public void onAwsMessageReceived(String messageId, DeviceMessageType type, String message) {
                reply[0] = message;
                answered.countDown();
            }
        };
        // Registered before the fix is sent, so a GPSFIX reply has a listener as soon as it can
        // arrive.
        manager.registerAwsMessageType(DeviceMessageType.GPSFIX, onReply);
        CountDownLatch acknowledged = new CountDownLatch(1);
        boolean[] success = new boolean[1];
        // Both outcomes count the latch down, so a failure ends the wait early and is told apart
        // by success[0].
        IAwsMessageAcknowledgementCallback onAck = new IAwsMessageAcknowledgementCallback() {
            @Override public void onSuccessAcknowledgement(String messageId, DeviceMessageType type) {
                success[0] = true;
                acknowledged.countDown();
            }
            @Override public void onFailureAcknowledgement(String messageId, DeviceMessageType type) {
                acknowledged.countDown();
            }
        };

        String id = null;
        // useAws becomes true some time after login; this waits up to 100 × 100 ms, ten seconds.
        for (int i = 0; i < 100 && !manager.useAws(); i++) {
            Thread.sleep(100);
        }
        assertTrue("AWS channel not in use", manager.useAws());
        // The fix carries no entries, only the session and vehicle ids; the returned id is just
        // checked to be non-null.
        id = manager.writeGpsFix("{\"sessionId\":\"" + sessionId + "\",\"vehicleId\":1001,\"fixes\":[]}", null, onAck);

        assertTrue("no acknowledgement", acknowledged.await(20, TimeUnit.SECONDS));
        assertTrue("acknowledged as failed", success[0]);
        assertTrue("no GPSFIX reply", answered.await(20, TimeUnit.SECONDS));
        assertTrue(reply[0], reply[0].contains(sessionId));
        // The server's first recorded GPS-fix message carries the same session id.
        assertEquals(sessionId, server.getGpsFixMessages().get(0).get("sessionId").getAsString());
        assertTrue(id != null);
    }

    @Test
    public void vlbUpdateThatTheServerPublishesReachesThePage() throws Exception {
        FleetServer server = FleetServer.current();
        ServerSessionTest.loginOverMqtt(start, server);   // the Communicator takes VLB_UPDATE messages
        start.exec("CallbackRegister", "vlb", "[]");
        // Up to 200 × 0.1 s, twenty seconds, for the device's first message to reach the server.
        for (int i = 0; i < 200 && server.getGpsFixMessages().isEmpty(); i++) {
            start.waitSeconds(0.1);   // the device's first message tells the server its topic
        }

        // The message field is itself a JSON string, so the page receives its inner text
        // {"loads":[]}.
        server.publish("{\"messageType\":\"VLB_UPDATE\",\"message\":\"{\\\"loads\\\":[]}\"}");

        Start.Result r = ServerSessionTest.awaitResult(start, "CallbackRegister");
        assertEquals(r.toString(), "{\"loads\":[]}", r.text);
    }
}
