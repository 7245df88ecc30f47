package com.sybetor.util.timestate;

import org.joda.time.DateTime;

/**
 * Stores a string value and the time it was stored.
 *
 */
public class TimeStateString extends TimeState
{
    private static final String TAG = TimeStateString.class.getSimpleName();

    private String value;

    /**
     * A null value is allowed, and valueMatches treats a stored null as equal to a null query.
     */
    public TimeStateString(String value) {
        super();
        this.value = value;
    }

    /**
     * This state expires expireAfter milliseconds after construction, and an expireAfter of 0 or
     * less means it expires at once.
     */
    public TimeStateString(String value, long expireAfter) {
        super(expireAfter);
        this.value = value;
    }

                                  
    public TimeStateString(String value, DateTime dateTime) {
        super(dateTime);
        this.value = value;
    }

    public TimeStateString(String value, DateTime dateTime, long expireAfter) {
        super(dateTime, expireAfter);
        this.value = value;
    }
    
    public String getValue() {
        return this.value;
    }

    /**
     * Does TimeStateString have the same value as second string?
     * Either of the input value can be null.
     * A null TimeStateString never matches; a null value matches a null stored value.
     */
    public static boolean valueMatches(TimeStateString ts, String value) {
        if (ts == null)
            return false;
        // This check is needed because calling equals on a null query would throw.
        if (value == null)
            return (ts.getValue() == null);
        else
            return value.equals(ts.getValue());
    }
}
