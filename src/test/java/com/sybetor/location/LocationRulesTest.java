/*
 * Unit-level checks under Robolectric of GeofenceCrossing and ScreenLock. The updateState and
 * determineNotify pair of GeofenceCrossing reports an entry only after a second reading inside,
 * and only once. ScreenLock's doChecking keeps its previous state until the speed has stayed on
 * the other side of the threshold for the configured delay. The thresholds are static fields, so
 * each test sets them itself.
 */
package com.sybetor.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.location.LocationManager;

import com.sybetor.geofences.GeofenceCrossing;
import com.sybetor.model.TrakitLocation;
import com.sybetor.obc.ScreenLock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the geofence and motion tests rest on: a geofence entry needs two readings inside; motion waits out its delay. */
@RunWith(RobolectricTestRunner.class)
public class LocationRulesTest {

    @After
    public void noThresholds() {
        // The moving threshold is static, so clearing it keeps it from carrying into other tests.
        ScreenLock.movingThresholdMeterPerSecond = null;
    }

    @Test
    public void oneReadingInsideThenOutsideIsNoCrossing() {
        GeofenceCrossing noise = new GeofenceCrossing(null);   // made on a first reading inside
        // The next reading is outside, so the first one was noise and nothing is reported.
        noise.updateState(false);
        assertFalse(noise.determineNotify());

        GeofenceCrossing entry = new GeofenceCrossing(null);
        entry.updateState(true);
        assertTrue(entry.determineNotify());
        // A third reading inside is still inside, but the entry was already reported.
        entry.updateState(true);
        assertFalse("an entry is reported once", entry.determineNotify());
    }

    @Test
    public void motionIsReportedOnlyAfterTheMovingDelay() {
        // 10 × 1609.344 / 3600 is 4.4704 m/s, so a speed of 15 counts as moving and 0 as stopped.
        ScreenLock.movingThresholdMeterPerSecond = 10 * 1609.344 / 3600.0;   // 10 mph
        ScreenLock.movingDelayThresholdInSecond = 30;
        ScreenLock.stopDelayThresholdInSecond = 30;
        ScreenLock lock = new ScreenLock();
        // All fix times are built from this one base, so the gaps between them are exact.
        long t = System.currentTimeMillis() + 1000;

        // From the fix at t + 1 s, moving must last 30 s: t + 21 s is 20 s in and does not reach
        // it, while t + 32 s is 31 s in and passes it.
        assertEquals("inStop", lock.doChecking(fix(t, 0f)));
        assertEquals("inStop", lock.doChecking(fix(t + 1000, 15f)));    // starts moving: delay begins
        assertEquals("inStop", lock.doChecking(fix(t + 21000, 15f)));   // 20 s: not yet
        assertEquals("inMotion", lock.doChecking(fix(t + 32000, 15f))); // 31 s
    }

    @Test
    public void stopIsReportedOnlyAfterTheStopDelay() {
        ScreenLock.movingThresholdMeterPerSecond = 10 * 1609.344 / 3600.0;   // 10 mph
        // With no moving delay, the first fast fix reports inMotion at once.
        ScreenLock.movingDelayThresholdInSecond = 0;
        ScreenLock.stopDelayThresholdInSecond = 30;
        ScreenLock lock = new ScreenLock();
        long t = System.currentTimeMillis() + 1000;

        assertEquals("inMotion", lock.doChecking(fix(t, 15f)));
        assertEquals("inMotion", lock.doChecking(fix(t + 1000, 0f)));   // stops: delay begins
        assertEquals("inMotion", lock.doChecking(fix(t + 11000, 0f)));  // 10 s: not yet
        assertEquals("inStop", lock.doChecking(fix(t + 32000, 0f)));    // 31 s
    }

    private static TrakitLocation fix(long time, float speed) {
        // A GPS-provider Location carrying only a time and a speed, wrapped as the app's
        // TrakitLocation.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setTime(time);
        l.setSpeed(speed);
        return new TrakitLocation(l);
    }
}
