/*
 * Pairs a boolean with the set time and expiry kept by TimeState; each constructor forwards its
 * time arguments to the matching TimeState constructor, so a missing date means now in UTC and a
 * non-positive expireAfter makes the state expire at that date.
 */
package com.sybetor.util.timestate;

import org.joda.time.DateTime;

/**
 * Stores a boolean value and the time it was stored.
 */
public class TimeStateBoolean extends TimeState
{
    private static final String TAG = TimeStateBoolean.class.getSimpleName();

    private boolean value;

    public TimeStateBoolean(boolean value) {
        super();
        this.value = value;
    }    

    public TimeStateBoolean(boolean value, long expireAfter) {
        super(expireAfter);
        this.value = value;
    }
                                  
    public TimeStateBoolean(boolean value, DateTime dateTime) {
        super(dateTime);
        this.value = value;
    }

    public TimeStateBoolean(boolean value, DateTime dateTime, long expireAfter) {
        super(dateTime, expireAfter);
        this.value = value;
    }
    
    public boolean getValue() {
        return this.value;
    }

    /**
     * Falls back to defaultValue when ts is null; expiry is not checked.
     */
    public static boolean getValue(TimeStateBoolean ts, boolean defaultValue) {
        return (ts != null) ? ts.getValue() : defaultValue;
    }
}
