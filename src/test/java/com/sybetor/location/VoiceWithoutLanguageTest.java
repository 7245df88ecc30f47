/*
 * Logs in twice while no language is set. It then feeds three fixes across the gate that
 * GeogateCrossingTest defines and waits for two things: the crossing text must reach the bridgeUI
 * callback, and the speech converter must log one more unsupported-language message. The last
 * assertion proves that the voice never spoke.
 */
package com.sybetor.location;

import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.Start;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * While the page has set no language (no Translate changeLanguage): the device's voice answers that it
 * does not support a null language, as Android's does, so a second login is still answered and a geogate crossing
 * is still shown, with nothing spoken.
 */
public class VoiceWithoutLanguageTest extends LocationTestBase {

    @Test
    public void secondLoginIsAnsweredAndACrossingIsShownUnspoken() throws Exception {
        server().setLogin("{\"geogates\":" + GeogateCrossingTest.GATE + "}");
        loginAndStart();
        Start.Result again = ServerSessionTest.login(start, "4711", "T-42");
        assertEquals(again.toString(), Status.OK, again.status);
        start.exec("CallbackRegister", "bridgeUI", "[]");
        // Counts the refusals logged so far, so only refusals caused by the crossing can make the
        // later count larger.
        long refusedBefore = notSupported();

        // The first fix lies south of the gate. The next one crosses it, and the third confirms
        // the side.
        start.location(45.4999, -73.60, 2f);
        start.location(45.5001, -73.60, 2f);   // crosses: kept for qualification
        start.location(45.5002, -73.60, 2f);   // still north: the crossing counts
        StringBuilder ui = new StringBuilder();
        // The await result is ignored on purpose: the two asserts below report separately which
        // half of the condition failed.
        await(20, () -> ui.append(start.results()).indexOf("Entering the yard") >= 0 && notSupported() > refusedBefore);

        assertTrue(ui.toString(), ui.indexOf("Entering the yard") >= 0);
        assertTrue("the crossing's speech did not find the language unsupported", notSupported() > refusedBefore);
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    /** How often TextToSpeechConverter logged that the language is not supported. */
    private static long notSupported() {
        // Counts every log entry for the tag that carries exactly this message, old entries
        // included. For that reason the test compares against a count taken earlier.
        return ShadowLog.getLogsForTag("TextToSpeechConverter").stream()
                .filter(l -> "Language is not supported.".equals(l.msg)).count();
    }
}
