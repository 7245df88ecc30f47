/*
 * Sends status changes from the web view side through StatusChangeSender and follows them to three
 * places: the test server's GPS fix messages, a broadcast to the ticket app, and the ESM service.
 * The ESM service is faked by a Messenger whose handler collects every Intent it is sent into esm.
 * beforeLaunch registers that service component and its binder with Robolectric so the app's bind
 * reaches the handler. The tests cover the full path, inputs that send nothing, and a pending
 * change that fires after its delay unless it is cancelled first.
 */
package com.sybetor.workflow;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.google.gson.JsonObject;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.sensors.MobileTicketTest;
import com.sybetor.start.Start;
import com.sybetor.util.StatusUtil;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Status changes from the web view reach the fleet server, Mobile Ticket, the ESM and the status table. */
public class StatusChangeSenderTest extends WorkflowTestBase {

    /**
     * Intents the app passes to the bound ESM service, added on the main looper as messages
     * arrive.
     */
    private final List<Intent> esm = new ArrayList<>();

    @Override
    protected void beforeLaunch() {
        // the ESM app: its bound service takes the intents the app sends it
        Handler esmService = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only messages whose obj is an Intent are kept.
                if (msg.obj instanceof Intent) {
                    esm.add((Intent) msg.obj);
                }
            }
        };
        ComponentName service = new ComponentName("com.fc.vee.EventServiceManager", "com.fc.vee.eventmanager.EventService");
        // Registering the component with the package manager and its binder with the shadow
        // application lets a bind to this service succeed and deliver to the handler above.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service,
                new Messenger(esmService).getBinder());
    }

    @Test
    public void statusChangeGoesToServerMobileTicketAndEsm() throws Exception {
        // The MobileTicketTest.MOBILE_TICKET login answer makes the app broadcast status changes
        // to the ticket app.
        server().setLogin(MobileTicketTest.MOBILE_TICKET);
        login();

        // [changeId, statusId, answers, ms, origin, statusNum, meaningId (5 = Loaded), meaning, answered, extra, lat, lon]
        List<Start.Result> sent = start.exec("StatusChangeSender", "sendStatusChange",
                "[11,5,[\"yes\",null],1700000000123,\"0\",3,5,\"Loaded\",false,[],45.5,-73.6]");
        assertEquals(sent.toString(), Status.OK, sent.get(0).status);
        Intent ticket = start.sentIntents().stream().filter(i -> "com.commandalkon.mobileticket".equals(i.getPackage()))
                .findFirst().orElseThrow(() -> new AssertionError("no Mobile Ticket broadcast"));
        // Meaning 5 is sent to the ticket app as the Status extra Load Time.
        assertEquals("Load Time", ticket.getStringExtra("Status"));

        JsonObject change = awaitMessageWith("statusChanges").getAsJsonArray("statusChanges").get(0).getAsJsonObject();
        assertEquals(5, change.get("statusId").getAsInt());
        // The millisecond argument is cut to seconds: 1700000000123 gives 1700000000.
        assertEquals(1700000000L, change.get("timestampSeconds").getAsLong());
        assertEquals(45.5, change.get("latitude").getAsDouble(), 1e-9);
        // Of the two answers, "yes" and null, only one is sent.
        assertEquals(1, change.getAsJsonArray("answers").size());

        start.exec("StatusChangeSender", "saveStatusReminderAck", "[5,2,1,0,1700000000999]");   // button 1 = Yes
        JsonObject ack = awaitMessageWith("statusReminderAcks").getAsJsonArray("statusReminderAcks").get(0).getAsJsonObject();
        assertEquals("Yes", ack.get("reminderButtonClicked").getAsString());

        // This both stores the latest status id, which StatusUtil reads back, and tells the ESM
        // with a status-change intent carrying statusId and statusMeaning.
        start.exec("StatusChangeSender", "saveLatestStatusChange", "[5,3,5,\"Loaded\",1700000000123,\"0\"]");
        assertEquals(Integer.valueOf(5), StatusUtil.getLatestStatusId(start.application()));
        assertTrue(esm.toString(), esm.stream().anyMatch(i -> EDIntentSender.COM_FC_VEE_STATUSCHANGE.equals(i.getAction())
                && i.getLongExtra("statusId", -1) == 5 && "Loaded".equals(i.getStringExtra("statusMeaning"))));
    }

    @Test
    public void statusIdMinusOneAndAnsweredQuestionsSendNothing() throws Exception {
        login();
        // A status id of -1 is refused with INVALID_ACTION. A change whose ninth argument marks it
        // as answered is accepted with OK. Neither one is sent.
        assertEquals(Status.INVALID_ACTION, start.exec("StatusChangeSender", "sendStatusChange",
                "[11,-1,[],1700000000123,\"0\",3,5,\"Loaded\",false,[],null,null]").get(0).status);
        assertEquals(Status.OK, start.exec("StatusChangeSender", "sendStatusChange",
                "[12,6,[],1700000000123,\"0\",3,5,\"Loaded\",true,[],null,null]").get(0).status);
        // Three seconds on the start's clock give any send time to happen before the check that
        // none did.
        start.waitSeconds(3);
        assertTrue(server().getGpsFixMessages().stream().noneMatch(m -> m.has("statusChanges")
                && m.getAsJsonArray("statusChanges").size() > 0));
    }

    @Test
    public void answeredQuestionsInNineArgumentsSendNothing() throws Exception {
        login();
        // Only nine arguments: the extra list and the coordinates may be left out.
        assertEquals(Status.OK, start.exec("StatusChangeSender", "sendStatusChange",
                "[12,6,[],1700000000123,\"0\",3,5,\"Loaded\",true]").get(0).status);
        start.waitSeconds(3);
        assertTrue(server().getGpsFixMessages().stream().noneMatch(m -> m.has("statusChanges")
                && m.getAsJsonArray("statusChanges").size() > 0));
    }

    @Test
    public void pendingStatusChangeIsMadeAfterItsDelayUnlessCancelled() throws Exception {
        // A login answer with a single status, id 7 with meaning Loaded, which the pending change
        // looks up.
        server().setLogin("{\"statuses\":[{\"statusId\":7,\"statusNum\":4,\"statusMeaningId\":5,\"statusMeaning\":"
                + "\"Loaded\",\"eod\":false,\"hideStatusButton\":false,\"supportPreviousStatus\":false,\"allowSwap\":false}]}");
        login();
        // Without the timestamp, both pending and cancel answer INVALID_ACTION.
        assertEquals(Status.INVALID_ACTION, start.exec("StatusChangeSender", "pendingStatusChange", "[7]").get(0).status);
        assertEquals(Status.INVALID_ACTION, start.exec("StatusChangeSender", "cancelPendingStatusChange", "[]").get(0).status);

        assertEquals(Status.OK, start.exec("StatusChangeSender", "pendingStatusChange", "[7,1700000000123]").get(0).status);
        // Cancelling with the same id and timestamp drops the pending change, so after 11 s
        // nothing has reached the ESM.
        assertEquals(Status.OK, start.exec("StatusChangeSender", "cancelPendingStatusChange", "[7,1700000000123]").get(0).status);
        start.line("wait 11");
        assertTrue(esm.toString(), esm.stream().noneMatch(i -> EDIntentSender.COM_FC_VEE_STATUSCHANGE.equals(i.getAction())));

        assertEquals(Status.OK, start.exec("StatusChangeSender", "pendingStatusChange", "[7,1700000000123]").get(0).status);
        // Left uncancelled, the change is made within 11 s. The ESM gets status 7 with its
        // meaning, and the server gets it in a fix message.
        start.line("wait 11");
        assertTrue(esm.toString(), esm.stream().anyMatch(i -> EDIntentSender.COM_FC_VEE_STATUSCHANGE.equals(i.getAction())
                && i.getLongExtra("statusId", -1) == 7 && "Loaded".equals(i.getStringExtra("statusMeaning"))));
        JsonObject change = awaitMessageWith("statusChanges").getAsJsonArray("statusChanges").get(0).getAsJsonObject();
        assertEquals(7, change.get("statusId").getAsInt());
    }
}
