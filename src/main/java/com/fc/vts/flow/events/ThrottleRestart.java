/*
 * Spaces out restarts so that two completion events are at least a minimum interval apart. runMe
 * works out how much of that interval is left since the last start and waits that long on a Wait
 * object. It then records the new start time and fires the completion event, unless stopMe
 * cancelled the wait or it was interrupted.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.sybetor.logger.Log;
import com.sybetor.threads.Wait;
import com.sybetor.util.ClockUtilities;

public class ThrottleRestart extends EventListener {

    private final static String TAG = ThrottleRestart.class.getSimpleName();

    private final static long DEFAULT_MINIMUM_RUN_INTERVAL_MSEC = (1000 * 60); // 1 minute

    private final Event completionEvent;
    private final Wait waitToRun;
    private final long minimumRunIntervalMSec;
    private long lastStartTime; // initialized to 0

    public ThrottleRestart(EventDispatcher listener, Context context, Event completionEvent, long minimumRunIntervalMSec) {
        super(listener, context);
        this.completionEvent = completionEvent;
        // use default value if minimum run interval is not set (or not set correctly)
        this.minimumRunIntervalMSec = minimumRunIntervalMSec > 0 ? minimumRunIntervalMSec : DEFAULT_MINIMUM_RUN_INTERVAL_MSEC;
        waitToRun = new Wait();
    }

    @Override
    protected void runMe(Event event) {
        long thisRunTime = ClockUtilities.currentTimeMillis();
        // The first run has no delay. With a 60000 ms interval, a last start at 1000 and now at
        // 21000 give 60000 - 20000 = 40000 ms.
        long delay = (lastStartTime == 0) ? 0 : (minimumRunIntervalMSec - (thisRunTime - lastStartTime));
        if (delay < 0) {
            // last start time must have been long ago
            delay = 0;
        }
        Log.i(TAG, "Restart requested. " + ((delay == 0) ? "Restarting" : ("Restart will be in " + delay + " mSec")));
        waitToRun.tryWait(delay);
        if (waitToRun.isCancelled() || waitToRun.isInterrupted()) {
            Log.i(TAG, "Restart cancelled or interrupted.");
        } else {
            // The time is taken after the wait, so the interval is measured between actual starts,
            // not between requests.
            lastStartTime = ClockUtilities.currentTimeMillis();
            fireEvent(completionEvent);
        }
    }

    @Override
    protected void stopMe() {
        // Cancelling lets a waiting runMe return without firing the completion event or updating
        // lastStartTime.
        waitToRun.cancel();
    }

    protected long getLastStartTime() {
        return lastStartTime;
    }
}
