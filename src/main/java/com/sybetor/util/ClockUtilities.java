package com.sybetor.util;

import android.os.SystemClock;
import android.system.Os;
import android.system.OsConstants;

/**
 * Static wrappers over the system clocks.
 */
public class ClockUtilities {

    private static final String TAG = "ClockUtilities";

    private ClockUtilities() {

    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Milliseconds since boot, including deep sleep. Unlike currentTimeMillis, it does not jump
     * when the wall clock is changed.
     */
    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static long nanoTime() {
        return System.nanoTime();
    }

    public static long getJiffiesPerSecond() {
        // This is to get the number of jiffies per second based on the device configuration
        // since CPU time is being measured in jiffies which vary based on device.
        // _SC_CLK_TCK are clock ticks per second. _SC_CLK_TCK (clock typically set to 100)
        Long hertz = Os.sysconf(OsConstants._SC_CLK_TCK);
        // At 100 ticks per second, 250 jiffies of CPU time is 2.5 s.
        return hertz;
    }
}
