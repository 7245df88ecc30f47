/*
 * Sends a single geogate with the login and sets English as the language of both the speech engine
 * and the page. It then registers the UI bridge and feeds three fixes that cross the gate
 * northward. Finally it waits until the UI output holds the gate's message and direction and a
 * speech engine has spoken, and checks the last spoken text.
 */
package com.sybetor.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import com.sybetor.start.Start;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

/**
 * The fleet's geogates come with the login; the driver crosses one south to north, the crossing is shown
 * through the UI bridge and its message spoken.
 */
public class GeogateCrossingTest extends LocationTestBase {

    /** A west-east gate at 45.5 N whose south-to-north message is shown and spoken. */
    static final String GATE = "[{\"geogateId\":7,\"critical\":false,\"expirationTimeUtc\":0,\"permanent\":true,"
            + "\"description\":\"yard\",\"startPoint\":{\"latitude\":45.5,\"longitude\":-73.61},"
            + "\"endPoint\":{\"latitude\":45.5,\"longitude\":-73.59},"
            + "\"southDispatcherMessageEnabled\":false,\"southDriverMessageEnabled\":true,\"southDriverMessageAudible\":true,"
            + "\"southDriverMessage\":\"Entering the yard\","
            + "\"northDispatcherMessageEnabled\":false,\"northDriverMessageEnabled\":false,\"northDriverMessageAudible\":false}]";

    @Test
    public void crossingNorthboundIsShownAndSpoken() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);   // the device's speech engine speaks English
        // The gate runs west to east along 45.5 N. Of its messages, only the south driver message
        // is enabled and audible, and it is the one checked for a south-to-north crossing.
        server().setLogin("{\"geogates\":" + GATE + "}");
        start.exec("Translate", "changeLanguage", "[1,false]");        // the page's language: English
        loginAndStart();
        // The UI bridge is what prints the crossing into the harness results.
        start.exec("CallbackRegister", "bridgeUI", "[]");

        // Starts just south of the gate at 45.4999 and moves northward at 2 m/s.
        start.location(45.4999, -73.60, 2f);
        start.location(45.5001, -73.60, 2f);   // crosses: kept for qualification
        start.location(45.5002, -73.60, 2f);   // still north: the crossing counts
        // Collects every polled result batch, so the message is kept even if it appeared in an
        // earlier poll.
        StringBuilder ui = new StringBuilder();
        // the message is spoken once the speech engine made for it has started (its init callback), after it is shown
        await(20, () -> ui.append(start.results()).indexOf("Entering the yard") >= 0
                && ShadowTextToSpeech.getLastTextToSpeechInstance() != null
                && shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText() != null);

        // The UI output must carry both the message and the SOUTH_TO_NORTH direction.
        assertTrue(ui.toString(), ui.indexOf("Entering the yard") >= 0 && ui.indexOf("SOUTH_TO_NORTH") >= 0);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // On failure, the harness notes are added to the message.
        assertNotNull("no speech engine made; notes " + Start.notes(), tts);
        assertEquals("Entering the yard", shadowOf(tts).getLastSpokenText());
    }
}
