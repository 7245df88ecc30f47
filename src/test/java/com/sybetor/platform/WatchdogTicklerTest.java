package com.sybetor.platform;

import android.content.Intent;

import com.sybetor.start.StartTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** S2: with the watchdog app installed, the GPS listener's tickler is added and tickled at its service. */
public class WatchdogTicklerTest extends StartTestBase {

    @Test
    public void tickleIntentsReachTheWatchdogService() {
        start.line("install com.fc.watchdog com.fc.watchdog.ADDTICKLER com.fc.watchdog.TICKLE");
        // Drains what was sent so far, so only intents from the initialize and the fix are looked
        // at.
        start.sentIntents();

        start.exec("Initialize", "start", "[55896,501,1001,5,15,50,false,false,false,false,false]");
        // The tickler intents may go out during the location step or after it, so both lists are
        // joined.
        List<Intent> sent = new ArrayList<>(start.location(45.5, -73.6, 12f));
        sent.addAll(start.sentIntents());

        assertTrue(sent.toString(), sent.stream().anyMatch(i -> "com.fc.watchdog.ADDTICKLER".equals(i.getAction())
                && "com.fc.watchdog".equals(i.getPackage()) && i.getStringExtra("guid") != null));
        assertTrue(sent.toString(), sent.stream().anyMatch(i -> "com.fc.watchdog.TICKLE".equals(i.getAction())
                && "com.fc.watchdog".equals(i.getPackage())));
    }
}
