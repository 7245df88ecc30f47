/*
 * Pairs a fixed double with the DateTime it was taken at, and reports it as expired once the clock
 * passes that time plus 20 seconds.
 */
package com.sybetor.model;

import android.text.format.DateUtils;

import com.sybetor.util.ClockUtilities;

import org.joda.time.DateTime;

/**
 * Object wrapper for a double value and a DateTime object
 *
 */
public class StateDouble {
    private static final long EXPIRATION_INTERVAL_IN_MS = 20 * DateUtils.SECOND_IN_MILLIS; // Convert 20s to milliseconds

    private final double value;
    private DateTime date;
    private long expireTime;

    public StateDouble(double value, DateTime date) {
        this.value = value;
        this.date = date;
        // Expiry is fixed here: a date at 1,000,000 ms gives 1,020,000, and hasExpired turns true
        // only after that, because its test is strict.
        this.expireTime = date.getMillis() + EXPIRATION_INTERVAL_IN_MS;
    }

    public DateTime getDate() {
        return date;
    }

    public boolean hasExpired() {
        return ClockUtilities.currentTimeMillis() > expireTime;
    }

    public double getValue() {
        return value;

    }

    public Long getTimestampInMillis() {
        return date.getMillis();
    }
}
