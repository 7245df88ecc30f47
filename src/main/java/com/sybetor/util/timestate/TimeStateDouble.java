/*
 * Pairs a double with TimeState's set time and expiry; the constructors only forward the time
 * arguments and store the value.
 */
package com.sybetor.util.timestate;

import org.joda.time.DateTime;

/**
 * Stores a double value and the time it was stored.
 */
public class TimeStateDouble extends TimeState
{
    private static final String TAG = TimeStateDouble.class.getSimpleName();

    private double value;

    public TimeStateDouble(double value) {
        super();
        this.value = value;
    }

    /**
     * expireAfter counts milliseconds from now; zero or less sets the expiry to the creation time.
     */
    public TimeStateDouble(double value, long expireAfter) {
        super(expireAfter);
        this.value = value;
    }

    public TimeStateDouble(double value, DateTime dateTime) {
        super(dateTime);
        this.value = value;
    }

    public TimeStateDouble(double value, DateTime dateTime, long expireAfter) {
        super(dateTime, expireAfter);
        this.value = value;
    }

    public double getValue() {
        return this.value;
    }
}
