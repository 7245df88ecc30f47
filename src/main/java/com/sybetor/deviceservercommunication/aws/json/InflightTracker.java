/*
 * Lets only one message be in flight at a time, and holds it for a bounded time. acquire stamps a
 * message ID with an expiry time, and release clears it. getStatus reports RELEASED when nothing
 * is held, INUSE up to the expiry and EXPIRED after it. An expired hold blocks nothing: acquire
 * treats any state but INUSE as free, so a new message can take over without a release.
 */
package com.sybetor.deviceservercommunication.aws.json;

import com.sybetor.logger.Log;
import com.sybetor.util.ClockUtilities;

public class InflightTracker {
    private static final String TAG = "InflightTracker";

    private static final long DEFAULT_MAXIMUM_INFLIGHT_MSEC = 10000L;

    public enum InflightTrackerStatus {
        RELEASED,
        EXPIRED,
        INUSE
    }

    private final Object lock = new Object();
    private final long maximumInflightTimeMsec;
    private long expiresTime;
    private String messageId;

    /**
     * A zero or negative limit falls back to 10000 ms; for example, new InflightTracker(0) holds
     * each acquisition for 10 seconds.
     */
    public InflightTracker(long maximumInflightTime) {
        maximumInflightTimeMsec = maximumInflightTime <= 0L ? DEFAULT_MAXIMUM_INFLIGHT_MSEC : maximumInflightTime;
    }

    public InflightTrackerStatus getStatus() {
        long localExpires;
        synchronized (lock) {
            localExpires = expiresTime;
        }

        // Zero marks the released state; release sets it, and it is also the field's starting
        // value.
        if (localExpires == 0L) {
            return InflightTrackerStatus.RELEASED;
        }

        long provideCurrentTime = ClockUtilities.currentTimeMillis();
        // A hold is still INUSE at exactly its expiry millisecond and becomes EXPIRED only after
        // it.
        return provideCurrentTime > localExpires ? InflightTrackerStatus.EXPIRED: InflightTrackerStatus.INUSE;
    }

    public boolean inUse() { return InflightTrackerStatus.INUSE.equals(getStatus()); }

    public String getMessageId() {
        return messageId;
    }

    public boolean acquire(String messageIdGet) {
        boolean result = false;

        if (messageIdGet == null) {
            return result;
        }

        // The expiry is taken from the time of the call; with the default limit, a call at 1000 ms
        // gives 11000 ms.
        long newExpires = ClockUtilities.currentTimeMillis() + maximumInflightTimeMsec;
        synchronized (lock) {
            // inUse re-enters the same lock, which Java monitors allow. The check and the update
            // are therefore atomic against other acquire and release calls.
            if (!inUse()) {
                result = true;
                messageId = messageIdGet;
                expiresTime = newExpires;
            }
        }

        Log.i(TAG, "Acquisition inflight " + (result ? "successful" : "failed") + " for <" + messageIdGet + ">");
        return result;
    }

    public boolean release(String messageIdRelease) {
        boolean result;
        synchronized (lock) {
            // With no ID held, any release succeeds. Otherwise the ID must match, whether or not
            // the hold has expired, so a release for an earlier message cannot clear a newer
            // acquisition.
            if (messageId == null || messageId.equals(messageIdRelease)) {
                result = true;
                messageId = null;
                expiresTime = 0L;
            } else {
                result = false;
            }
        }
        Log.i(TAG, "Release inflight " + (result ? "successful" : "failed") + " for <" + messageIdRelease + ">");
        return result;
    }

}
