package com.sybetor.revisednetwork;

import com.sybetor.util.ClockUtilities;

/**
 * Class to support minimum intervals between connection attempts.
 */
public class ConnectionThrottle {
    /**
     * A fresh throttle has nextAttemptAt at zero, so the first canConnect is true.
     */
    private final static String TAG = ConnectionThrottle.class.getSimpleName();

    private final long minimumInterval;

    private long nextAttemptAt;
    private boolean restricted;

    /**
     * Constructor.  Any minimum interval less than or equal to zero indicates
     * an unrestricted connection throttle.
     *
     * @param minimumInterval  Minimum allowed interval in milliseconds.
     */
    public ConnectionThrottle(long minimumInterval) {
        // A non-positive interval disables the throttle; a stored interval of 0 makes setAttempt
        // harmless.
        this.restricted = minimumInterval > 0;
        this.minimumInterval = (restricted ? minimumInterval : 0);
    }

    /**
     * Record that an attempted was made.  This should be
     * called after every attempt is made.
     */
    public synchronized void setAttempt() {
        // For example, with a 5000 ms interval and an attempt at 1000, nextAttemptAt becomes 6000.
        nextAttemptAt = ClockUtilities.currentTimeMillis() + minimumInterval;
    }

    /**
     * Return whether enough time has elapsed since the last attempt to
     * allow a connection attempt (minimum interval since last attempt).
     */
    public synchronized boolean canConnect() {
        if (restricted) {
            // Allows a connection only once the current time is past nextAttemptAt; at exactly
            // nextAttemptAt the result is still false.
            return !(timeToNextAttempt() >= 0);
        }
        return true;
    }

    /**
     * Return the time in milliseconds until the next attempt is
     * allowed. If the minimum interval has elapsed then this returns 0.
     */
    public synchronized long nextAttemptIn() {
        if (restricted) {
            long timeToNextAttempt = timeToNextAttempt();
            // Negative remainders are clamped to 0; at exactly nextAttemptAt this returns 0, while
            // canConnect still reports false.
            return (timeToNextAttempt >= 0 ? timeToNextAttempt : 0);
        }
        return 0;
    }

    private long timeToNextAttempt() {
        long now = ClockUtilities.currentTimeMillis();
        return nextAttemptAt - now;
    }

    /**
     * A null throttle means no limit, so a connection is always allowed.
     */
    public static boolean canConnect(ConnectionThrottle connectionThrottle) {
        return connectionThrottle == null || connectionThrottle.canConnect();
    }

    public static void setAttempt(ConnectionThrottle connectionThrottle) {
        if (connectionThrottle != null) {
            connectionThrottle.setAttempt();
        }
    }

    public static long nextAttemptIn(ConnectionThrottle connectionThrottle) {
        return (connectionThrottle == null ? 0 : connectionThrottle.nextAttemptIn());
    }
}
