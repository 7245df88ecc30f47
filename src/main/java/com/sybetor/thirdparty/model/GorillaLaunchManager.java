/*
 * Decides when to open another app's launcher activity. launchGorillaIfRequired checks the HOS
 * license, a time gate and the caller's suppression flag. If all three allow it, the manager asks
 * the package manager for the launch intent and starts it as a new task. The gate is reset after
 * every attempt, even when no launch intent was found.
 */
package com.sybetor.thirdparty.model;

import android.content.Intent;

import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.util.ClockUtilities;

/** Launches the Gorilla app at most every few minutes when the HOS license is present */
public class GorillaLaunchManager {
    private static final String TAG = GorillaLaunchManager.class.getSimpleName();
    private static final long LAUNCH_GORILLA_TIME = 5 * (60 * 1000); // 5 minutes
    /**
     * Zero lets the first check pass at once. After that, this holds the earliest time at which
     * the next attempt may run.
     */
    private long nextLaunchTime = 0;

    private final TrackItApplication application;
    private final boolean isDebug;
    private final boolean hosLicense;
    private final boolean dvirLicense;

    public GorillaLaunchManager(
            TrackItApplication application,
            boolean isDebug,
            boolean hosLicense,
            boolean dvirLicense) {
        this.application = application;
        this.isDebug = isDebug;
        this.hosLicense = hosLicense;
        this.dvirLicense = dvirLicense;
    }

    public void launchGorillaIfRequired(boolean launchSuppressedByUser) {
        if (shouldLaunchGorilla(launchSuppressedByUser)) {
            launchGorilla();
        }
    }

    private void launchGorilla() {
        if (isDebug) Log.i(TAG, "launchGorilla - attempting to launch Gorilla app");

        Intent gorillaLaunchIntent =
                application.getPackageManager().getLaunchIntentForPackage("com.trackit.eld");
        if (gorillaLaunchIntent == null) {
            Log.e(
                    TAG,
                    "launchGorilla - Gorilla launch aborted. launch intent for package com.trackit.eld was null");
        } else {
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from an application
            // context, not from an Activity.
            gorillaLaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(gorillaLaunchIntent);
        }

        nextLaunchTime = ClockUtilities.currentTimeMillis() + LAUNCH_GORILLA_TIME;
    }

    private boolean shouldLaunchGorilla(boolean shouldSuppressLaunch) {
        return hosLicense
                && ClockUtilities.currentTimeMillis() >= nextLaunchTime
                && !shouldSuppressLaunch;
    }
}
