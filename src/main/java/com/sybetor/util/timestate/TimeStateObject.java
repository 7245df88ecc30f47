/*
 * Pairs any object, null included, with TimeState's set time and expiry; the value is stored as
 * given.
 */
package com.sybetor.util.timestate;

import org.joda.time.DateTime;

/**
 * Stores an object and the time it was stored.
 *
 */
public class TimeStateObject extends TimeState
{
    private static final String TAG = TimeStateObject.class.getSimpleName();

    private Object value;

    public TimeStateObject(Object value) {
        super();
        this.value = value;
    }

    public TimeStateObject(Object value, long expireAfter) {
        super(expireAfter);
        this.value = value;
    }

    public TimeStateObject(Object value, DateTime dateTime) {
        super(dateTime);
        this.value = value;
    }

    public TimeStateObject(Object value, DateTime dateTime, long expireAfter) {
        super(dateTime, expireAfter);
        this.value = value;
    }
    
    /**
     * Returns the reference passed to the constructor, so later changes to a mutable value show
     * here.
     */
    public Object getValue() {
        return this.value;
    }
}
