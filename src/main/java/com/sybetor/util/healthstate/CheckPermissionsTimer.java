/*
 * Runs PermissionsHealthUtilities.updatePermissionsHealthState on a named Timer thread, once right
 * away and then every five minutes, until stopCheckPermissionsTimer cancels it. A single static
 * Timer is shared. Calling start again reuses that Timer and schedules an extra task alongside the
 * existing one.
 */
package com.sybetor.util.healthstate;

import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Repeatedly checks the permission state by scheduling a custom timer task.
 */
public final class CheckPermissionsTimer {

    /**
     * 5 * 60 * 1000 = 300,000 ms between runs.
     */
    private final static long INTERVAL = 5 * 60 * 1000; // five minutes

    private static final String TAG = CheckPermissionsTimer.class.getSimpleName();
    private static final String CHECK_PERMISSION_TIMER_NAME = "Ti-PermissionCk";
    private static Timer timer;

    private CheckPermissionsTimer() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Start the timer which checks permission states repeatedly.
     */
    public static void startCheckPermissionsTimer(final TrackItApplication app) {
        if (timer == null) {
            timer = new Timer(CHECK_PERMISSION_TIMER_NAME);
        }

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // An uncaught exception would end the Timer thread and stop all later checks, so
                // every failure is logged instead.
                try {
                    PermissionsHealthUtilities.updatePermissionsHealthState(app);
                } catch (Exception e) {
                    Log.e(TAG, "Exception calling updatePermissionsHealthState", e);
                }
            }
        }, 0, INTERVAL);
    }

    public static void stopCheckPermissionsTimer() {
        if (timer != null) {
            timer.cancel();
            // A cancelled Timer cannot accept new tasks, so the field is cleared to let the next
            // start create a fresh one.
            timer = null;
        }
    }

}
