package com.sybetor.thirdparty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sybetor.start.Start;

/** The other apps of the third-party jobs, as the package manager and the activity see them. */
final class OtherApps {

    private OtherApps() {
    }

    /** The next started activity of that action, within about 5 s (plugins start them from Cordova's pool). */
    static Intent started(Start start, String action) {
        // 50 waits of 0.1 s. An intent sent before the call and not returned by these waits is not
        // found.
        for (int i = 0; i < 50; i++) {
            for (Intent sent : start.waitSeconds(0.1)) {
                if (action.equals(sent.getAction())) {
                    return sent;
                }
            }
        }
        throw new AssertionError("nothing started for " + action + "; notes " + Start.notes());
    }

    /** The other app finishes the activity the app started for a result. */
    static void finish(Start start, Intent started, int resultCode, Intent data) {
        Activity activity = start.activity();
        // The result reaches the app's activity as if the other app had finished.
        shadowOf(activity).receiveResult(started, resultCode, data);
        // This gives the plugin time to handle the result and answer its callback.
        start.waitSeconds(0.2);
    }
}
