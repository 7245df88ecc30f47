/*
 * Gives the current Unix time in whole seconds and converts seconds to milliseconds.
 */
package com.sybetor.util;

import android.os.Build;

import java.time.ZonedDateTime;
import java.util.Date;

public class TimeUtil {

    public static long nowInSeconds() {
        // java.time needs API 26; older devices divide Date milliseconds by 1000, truncating, so
        // 1500 ms gives 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ZonedDateTime.now().toInstant().getEpochSecond();
        } else {
            return (new Date()).getTime() / 1000;
        }
    }

    public static long secondsToMilliseconds(long seconds) {
        // Multiplies as a long, e.g. 3 gives 3000.
        return seconds * 1000;
    }
}
