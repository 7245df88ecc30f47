/*
 * Static helpers that fill in the process trim level and system MemoryInfo through
 * ActivityManager. Null inputs come back as null, or as the untouched argument. The Context
 * overload looks up the ActivityManager service and delegates to the ActivityManager overload,
 * which allocates a fresh MemoryInfo and fills it via updateMemoryInfo.
 */
package com.sybetor.util.healthstate;

import android.app.ActivityManager;
import android.content.Context;

/** Utility class wrapping ActivityManager memory queries. */
public class ActivityManagerWrapper {

    private ActivityManagerWrapper() {
    }

    public static int getCurrentTrimLevel() {
        // A new RunningAppProcessInfo is filled by getMyMemoryState, and only its lastTrimLevel is
        // read.
        return updateTrimLevel(new ActivityManager.RunningAppProcessInfo()).lastTrimLevel;
    }

    /**
     * Fills the given object in place and returns that same object, so calls can be chained; null
     * passes straight through.
     */
    public static ActivityManager.RunningAppProcessInfo updateTrimLevel(ActivityManager.RunningAppProcessInfo appProcessInfo) {
        if (appProcessInfo != null) {
            ActivityManager.getMyMemoryState(appProcessInfo);
        }
        return appProcessInfo;
    }

    public static ActivityManager.MemoryInfo getCurrentMemoryInfo(Context context) {
        if (context == null) {
            return null;
        }
        // A null service result from the cast is handled by the overload, which returns null.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return getCurrentMemoryInfo(activityManager);
    }

    public static ActivityManager.MemoryInfo getCurrentMemoryInfo(ActivityManager activityManager) {
        if (activityManager == null) {
            return null;
        }

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        return updateMemoryInfo(activityManager, memoryInfo);
    }

    /**
     * Fills memoryInfo in place; if either argument is null, memoryInfo is returned unchanged.
     */
    public static ActivityManager.MemoryInfo updateMemoryInfo(ActivityManager activityManager, ActivityManager.MemoryInfo memoryInfo) {
        if ((activityManager != null) && (memoryInfo != null)) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        return memoryInfo;
    }

}
