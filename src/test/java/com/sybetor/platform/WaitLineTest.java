package com.sybetor.platform;

import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.StartTestBase;

import org.junit.Test;

import standin.FleetServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The start's wait line lets both clocks pass together: TrackItService's 15 s loop on the main looper compares the
 * wall clock, so the README's auto-shutdown (a 1 minute delay after logout and unplug) comes within one wait 75.
 */
public class WaitLineTest extends StartTestBase {

    private static final String SHUTDOWN = "sent com.torveren.trackitsystem.shutdown";

    @Test
    public void autoShutdownComesWithinOneWait() throws Exception {
        start.line("install com.torveren.trackitsystem com.torveren.trackitsystem.shutdown");
        start.line("server prelogin {\"shutdownInMinutes\":1}");
        ServerSessionTest.preLogin(start, FleetServer.current());
        ServerSessionTest.login(start, "4711", "T-42");
        start.line("Login loginComplete [true]");
        assertFalse(start.line("Login logout [\"31\",\"0\"]").contains(SHUTDOWN));
        assertFalse(start.line("intent android.intent.action.BATTERY_CHANGED {\"status\":3,\"plugged\":0}").contains(SHUTDOWN));
        assertTrue(start.line("wait 75").contains(SHUTDOWN));
    }
}
