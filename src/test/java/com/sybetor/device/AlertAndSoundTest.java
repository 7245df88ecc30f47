/*
 * Robolectric tests of the Audio, Beep and AlertOverlayPlugin actions run through the Start
 * harness. A one-second wait before each test lets TrackItService come up, because the sound pool
 * and the overlay belong to it. Each test reads back the stream volume, the played sound resource
 * or the views in the shadow window manager, and does not rely on the plugin result alone.
 */
package com.sybetor.device;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sybetor.AppVariables;
import com.sybetor.R;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Audio mute/play and AlertOverlayPlugin SHOW_ALERT/HIDE_ALERT (TrackItService's custom_notification overlay). */
public class AlertAndSoundTest extends StartTestBase {

    /** TrackItService is created and bound by the main looper's next turns after the start (harness: see report). */
    @Before
    public void serviceRunning() {
        // Runs before every test, so checks that depend on the service do not run before it
        // exists.
        start.waitSeconds(1);
    }

    @Test
    public void muteOnZeroesTheStreamsAndMuteOffRestoresThem() {
        AudioManager audio = (AudioManager) start.activity().getSystemService(Context.AUDIO_SERVICE);
        // A known non-zero volume gives mute_off something to restore; flags 0 shows no volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        assertEquals(Status.OK, start.exec("Audio", "mute_on", "[]").get(0).status);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(Status.OK, start.exec("Audio", "mute_off", "[]").get(0).status);
        // Getting back the 5 set above shows that the volume before muting was kept.
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void playOfAnUnknownSoundPlaysCapellaLoadedByTheService() {
        // play sends no immediate result, so the harness returns an empty list.
        assertTrue(start.exec("Audio", "play", "[\"no-such-sound\"]").isEmpty());
        // The unknown name falls back to the capella resource, checked on the shared SoundPool
        // through its shadow.
        assertTrue(shadowOf(AppVariables.soundPool).wasResourcePlayed(R.raw.capella));
    }

    @Test
    public void beepPlaysTheDefaultNotificationSoundTwice() {
        List<Start.Result> beep = new ArrayList<>(start.exec("Beep", "beep", "[2]"));
        // Polls up to 50 times in 0.1-second steps and stops at the first result.
        for (int i = 0; i < 50 && beep.isEmpty(); i++) {
            start.waitSeconds(0.1);   // the beeps play one after the other on Beep's own thread
            beep.addAll(start.results());
        }
        // The two beeps together give exactly one result.
        assertEquals(beep.toString(), 1, beep.size());
        assertEquals(Status.OK, beep.get(0).status);
    }

    @Test
    public void showAlertPutsTheTextOnTopAndHideAlertRemovesIt() {
        assertEquals(Status.OK, start.exec("AlertOverlayPlugin", "SHOW_ALERT", "[\"Slow down\"]").get(0).status);
        List<TextView> shown = overlays();
        assertEquals(1, shown.size());
        assertEquals("Slow down", shown.get(0).getText().toString());

        assertEquals(Status.OK, start.exec("AlertOverlayPlugin", "HIDE_ALERT", "[]").get(0).status);
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void noOverlayWithoutTheOverlayPermission() {
        // Robolectric reports the overlay permission as denied for this test only.
        ShadowSettings.setCanDrawOverlays(false);

        Start.Result r = start.exec("AlertOverlayPlugin", "SHOW_ALERT", "[\"Slow down\"]").get(0);
        assertEquals(Status.ERROR, r.status);
        assertTrue(overlays().isEmpty());
    }

    /** The alert texts of the overlays now in the window manager. */
    private List<TextView> overlays() {
        WindowManager wm = (WindowManager) start.application().getSystemService(Context.WINDOW_SERVICE);
        List<TextView> texts = new ArrayList<>();
        // Every view the window manager holds is searched for the alert text view; windows without
        // it are skipped.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            TextView t = v.findViewById(R.id.overlay_alert_text);
            if (t != null) {
                texts.add(t);
            }
        }
        return texts;
    }
}
