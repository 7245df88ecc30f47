package com.sybetor.util.timestate;

import com.sybetor.util.ClockUtilities;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Stores the time a state was set and when it expires.
 *
 */
public class TimeState
{
    private static final String TAG = TimeState.class.getSimpleName();
    
    final private DateTime date;
    final private long expireTime;
    
    public TimeState() {
        this(null, 0);
    }

    public TimeState(long expireAfter) {
        this(null, expireAfter);
    }
    
    public TimeState(DateTime dateTime) {
        this(dateTime, 0); 
    }

    /**
     * 
     * @param dateTime      null means now (UTC)
     * @param expireAfter   milliseconds after dateTime; 0 or less means it expires at dateTime
     */
    public TimeState(DateTime dateTime, long expireAfter) {
        // A null date is replaced by the current time in UTC, so the date field is never null.
        if (dateTime == null) {
            dateTime = new DateTime(DateTimeZone.UTC);
        }
        date = dateTime;            
        // Negative delays are clamped to zero, so the expiry is never earlier than the date
        // itself.
        if (expireAfter <= 0) {
            expireAfter = 0;
        }
        // Example: a date of 1000 ms and expireAfter of 500 gives an expireTime of 1500.
        expireTime = date.getMillis() + expireAfter;
    }

    public boolean hasExpired() {
        long now = ClockUtilities.currentTimeMillis();
        // The comparison is strict, so at exactly expireTime the state has not yet expired.
        return now > expireTime;
    }
    
    /**
     * Is this TimeState after another one?
     * null one is considered to be the oldest. Everything is after null.
     * That means for null it always returns true.
     */
	public  boolean isAfter(TimeState oldOne) {
        // Only the instants are compared, so the time zones of the two dates do not matter.
        return (oldOne == null) ? true : date.isAfter(oldOne.date.toInstant());
    }
    
    /**
     * Is this TimeState not after another one?
     * It's opposite of isAfter.
     * null one is considered to be the oldest. Everything is after null.
     * That means for null it always returns false.
     */
	public  boolean isNotAfter(TimeState oldOne) {
        return !isAfter(oldOne);
    }

    /**
     * How many milliseconds since this value was set?
     */
    public long since() {
        long now = ClockUtilities.currentTimeMillis();
        // This is negative when the stored date lies in the future.
        return now - this.date.getMillis(); 
    }
    

    /**
     * The defaultValue is returned only for a null state.
     */
    public static boolean hasExpired(TimeState ts, boolean defaultValue) {
        return (ts != null) ? ts.hasExpired() : defaultValue;
    }

    public static long since(TimeState ts) {
        // A null state gives -1, which a real elapsed time can also give for a future date.
        return (ts == null) ? -1 : ts.since();
    }
}
