package com.sybetor.platform;

import android.content.Intent;

import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * S9: outside requests bring TrackIt to the front: IntentServiceHandler com.fc.trackit.FOREGROUND (through the
 * ED interface and TrackItService), the ObserveServiceLaunch plugin, and Mobile Ticket's fccp: broadcast handed on
 * to CommandMessageActivity.
 */
public class BringToFrontTest extends StartTestBase {

    private static boolean startsApp(List<Intent> sent) {
        return sent.stream().anyMatch(i -> "com.sybetor.START_APP".equals(i.getAction()));
    }

    @Test
    public void foregroundIntentPluginAndMobileTicket() {
        start.waitSeconds(1);
        start.sentIntents();

        List<Intent> sent = new ArrayList<>(start.intent("com.fc.trackit.FOREGROUND", null));
        for (int i = 0; i < 20 && !startsApp(sent); i++) {
            sent.addAll(start.waitSeconds(0.2));   // IntentService works on its own thread
        }
        assertTrue(String.valueOf(sent), startsApp(sent));

        List<Start.Result> results = new ArrayList<>(start.exec("ObserveServiceLaunch", "execute", "[\"makeForeground\"]"));
        sent = new ArrayList<>();
        for (int i = 0; i < 20 && results.isEmpty(); i++) {
            sent.addAll(start.waitSeconds(0.2));   // the plugin answers from its own thread
            results.addAll(start.results());
        }
        assertEquals(PluginResult.Status.OK, results.get(0).status);
        sent.addAll(start.waitSeconds(0.5));
        assertTrue(String.valueOf(sent), startsApp(sent));

        // Mobile Ticket's broadcast reaches the manifest's receiver, which starts CommandMessageActivity
        sent = start.intent(Intent.ACTION_VIEW, "{\"@data\":\"fccp://foreground\"}");
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals("com.sybetor.thirdparty.CommandMessageActivity")
                && "fccp://foreground".equals(i.getDataString())));
    }
}
