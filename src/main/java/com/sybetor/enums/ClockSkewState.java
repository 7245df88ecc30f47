/*
 * Classifies a clock difference in milliseconds by its absolute size. For example, -300000 has an
 * absolute value of 300000, which is at least 120000 but under 900000, so the result is NOTIFY.
 */
package com.sybetor.enums;

public enum ClockSkewState {

    UNKNOWN,
    GOOD,
    NOTIFY,
    HALT,
    ;

    private static final long NOTIFY_THRESHOLD = 1000 * 60 * 2; // 2 minutes
    private static final long HALT_THRESHOLD = 1000 * 60 * 15;  // 15 minutes

    public static ClockSkewState translate(long difference) {
        long abs = Math.abs(difference);
        // An exact zero is treated as no measurement, not as a perfect clock.
        if (abs == 0) {
            return UNKNOWN;
        }

        if (abs < NOTIFY_THRESHOLD) {
            return GOOD;
        } else if (abs < HALT_THRESHOLD) {
            return NOTIFY;
        } else {
            return HALT;
        }
    }
}
