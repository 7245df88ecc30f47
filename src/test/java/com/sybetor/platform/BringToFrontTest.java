/*
 * Covers the ways the app is brought to the front: an outside FOREGROUND intent, the
 * ObserveServiceLaunch plugin, a view intent with the fccp scheme routed to
 * CommandMessageActivity, and the page's bringToForegroundIfNeeded after home. A third test drives
 * work through GPS-fix replies: completed work only notifies, while cancelled work brings the
 * activity back. Every check polls, because services, the plugin and the server answer on their
 * own threads.
 */
package com.sybetor.platform;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sybetor.AppVariables;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * S9: outside requests bring TrackIt to the front: IntentServiceHandler com.fc.trackit.FOREGROUND (through the
 * ED interface and TrackItService), the ObserveServiceLaunch plugin, and Mobile Ticket's fccp: broadcast handed on
 * to CommandMessageActivity; after the user went home, the app's own way back (ObserveService's START_APP).
 */
public class BringToFrontTest extends StartTestBase {

    /**
     * An intent with the app's START_APP action is the sign that the app asked to come forward;
     * any intent in the list counts.
     */
    private static boolean startsApp(List<Intent> sent) {
        return sent.stream().anyMatch(i -> "com.sybetor.START_APP".equals(i.getAction()));
    }

    @Test
    public void foregroundIntentPluginAndMobileTicket() {
        start.waitSeconds(1);
        // Drains the intents sent during startup, so only those caused below are inspected.
        start.sentIntents();

        // Keeps what the intent sent directly, then waits up to 20 steps of 0.2 s, about 4 s of
        // app time.
        List<Intent> sent = new ArrayList<>(start.intent("com.fc.trackit.FOREGROUND", null));
        for (int i = 0; i < 20 && !startsApp(sent); i++) {
            sent.addAll(start.waitSeconds(0.2));   // IntentService works on its own thread
        }
        assertTrue(String.valueOf(sent), startsApp(sent));

        List<Start.Result> results = new ArrayList<>(start.exec("ObserveServiceLaunch", "execute", "[\"makeForeground\"]"));
        // A fresh list, so the START_APP checked next comes from the plugin and not from the
        // earlier intent.
        sent = new ArrayList<>();
        for (int i = 0; i < 20 && results.isEmpty(); i++) {
            sent.addAll(start.waitSeconds(0.2));   // the plugin answers from its own thread
            results.addAll(start.results());
        }
        // results.get(0) throws if the plugin did not answer within those 20 rounds.
        assertEquals(PluginResult.Status.OK, results.get(0).status);
        // Half a second more for the START_APP that follows the plugin's OK.
        sent.addAll(start.waitSeconds(0.5));
        assertTrue(String.valueOf(sent), startsApp(sent));

        // Mobile Ticket's broadcast reaches the manifest's receiver, which starts CommandMessageActivity
        sent = start.intent(Intent.ACTION_VIEW, "{\"@data\":\"fccp://foreground\"}");
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals("com.sybetor.thirdparty.CommandMessageActivity")
                && "fccp://foreground".equals(i.getDataString())));
    }

    /** After home, the page's bringToForegroundIfNeeded brings the app back; not while it waits for eFleetSuite. */
    @Test
    public void homeThenBringToForegroundUnlessWaitingForEFleetSuite() {
        start.line("home");
        assertFalse(start.activity().isResumed());
        start.exec("ObserveServiceLaunch", "execute", "[\"bringToForegroundIfNeeded\"]");
        assertTrue(until(() -> start.activity().isResumed()));

        // Declares the other app installed with its sign-in action, so ISELaunch can hand the
        // sign-in over and that screen comes to the front.
        start.line("install biz.mideza.eFleetSuite@2.0 biz.mideza.efleetsuite.ENSURE_USER_SIGNED_IN");
        start.exec("ISELaunch", "sign_in", "[\"driver7\"]");
        assertTrue(until(() -> !start.activity().isResumed()));   // eFleetSuite's screen is in front
        start.line("home");
        start.exec("ObserveServiceLaunch", "execute", "[\"bringToForegroundIfNeeded\"]");
        // A full second of app time must pass with no START_APP sent.
        assertFalse(startsApp(start.waitSeconds(1)));
        assertFalse(start.activity().isResumed());
    }

    /** While the app is behind: active work that the server completes notifies, work it cancels brings the app back. */
    @Test
    public void workCompletedNotifiesAndWorkCancelledBringsTheAppBack() throws Exception {
        start.waitSeconds(1);
        FleetServer server = FleetServer.current();
        ServerSessionTest.preLogin(start, server);
        ServerSessionTest.login(start, "4711", "T-42");
        ServerSessionTest.initialize(start);
        start.exec("Login", "loginComplete", "[true]");
        // The active ticket in this reply must become AppVariables.activeWorkId.
        reply(server, "{\"tickets\":[{\"id\":42,\"active\":true,\"updateType\":1,\"workNum\":\"W42\"}]}");
        assertTrue(until(() -> AppVariables.activeWorkId == 42));

        start.line("home");
        // Sends a new active ticket 43 and lists 42 as a previous work with status 3. While the
        // app is behind, this must raise a notification on the server-notify channel and leave the
        // activity in the background.
        reply(server, "{\"tickets\":[{\"id\":43,\"active\":true,\"workNum\":\"W43\"}],\"previousWorks\":[{\"id\":42,\"status\":3}]}");
        NotificationManager notifications = (NotificationManager) start.application().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(until(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "com.sybetor.server.notify".equals(n.getChannelId()))));
        assertFalse(start.activity().isResumed());

        // Ticket 43 is now inactive and listed with status 100. The activity must return to the
        // front.
        reply(server, "{\"tickets\":[{\"id\":43,\"active\":false,\"workNum\":\"W43\"}],\"previousWorks\":[{\"id\":43,\"status\":100}]}");
        assertTrue(until(() -> start.activity().isResumed()));
    }

    /** The next GPS-fix reply carries this work; the GPS reports a fix, which the app sends now. */
    private void reply(FleetServer server, String work) {
        // Sets the next GPS-fix reply before the run below sends anything, so that run's reply
        // carries the work.
        server.setNextGpsFix("{\"work\":" + work + "}");
        start.location(45.5, -73.6, null);
        // Forcing a run sends the fix now rather than on the communicator's own schedule.
        AppVariables.trackItServiceClient.getCommunicator().runCommunicatorTaskNow();
    }

    /** Whether the condition holds within about 10 s (the app's own threads and the server work in real time). */
    private boolean until(BooleanSupplier condition) {
        // Up to 100 steps of passSeconds(0.1), about 10 s, stopping early once the condition
        // holds. The final call reports the outcome either way.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            start.passSeconds(0.1);
        }
        return condition.getAsBoolean();
    }
}
