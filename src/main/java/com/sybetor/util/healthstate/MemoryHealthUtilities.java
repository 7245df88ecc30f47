package com.sybetor.util.healthstate;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;

import com.fc.vts.enums.MemoryState;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.enums.Aspect;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

public class MemoryHealthUtilities {

    private static final String TAG = MemoryHealthUtilities.class.getSimpleName();

    /**
     * Decimal megabytes: 175 * 1000 * 1000 = 175,000,000 bytes.
     */
    private static final Long CRITICAL_THRESHOLD = 175 * 1000 * 1000L;     // Bytes
    private static final Long LOW_THRESHOLD = 205 * 1000 * 1000L;          // Bytes
    /**
     * Sentinel stored for both total and available memory when no MemoryInfo is available.
     */
    private static final Long NO_MEMORY_VALUE = -1L;                       // Not available

    private MemoryHealthUtilities() {
        // Class to hold static methods, should never be instantiated.
    }

    /**
     * Update the Android Memory Health State using the current trim level.
     *
     * @param context         of the caller
     * @param memoryLabel     Modules using memory
     * @param currentMemories Current value of memories.
     */
    public static void updateAndroidHealthMemory(
            Context context, String memoryLabel, ActivityManager.MemoryInfo currentMemories) {
        // Reads the trim level now, rather than using one from a callback, and maps it to a state.
        int currentTrimLevel = ActivityManagerWrapper.getCurrentTrimLevel();
        updateAndroidHealthMemory(context, memoryLabel, determineMemoryStateForTrimLevel(currentTrimLevel),
                currentTrimLevel, currentMemories);
    }

    /**
     * Call this method to update the Android Memory Health State.
     *
     * @param context         of the caller
     * @param memoryState     The new Android Memory Health State.
     * @param onTrimMemLevel  The Level of the trim memory
     * @param currentMemories Current value of memories.
     */
    static void updateAndroidHealthMemory(
            Context context, String memoryLabel, MemoryState memoryState, int onTrimMemLevel,
            ActivityManager.MemoryInfo currentMemories) {

        // A null MemoryInfo still produces an update, with both sizes set to -1.
        if (currentMemories != null) {
            updateAndroidHealthMemory(
                    context, memoryLabel, memoryState, onTrimMemLevel, currentMemories.totalMem,
                    currentMemories.availMem);
        } else {
            updateAndroidHealthMemory(
                    context, memoryLabel, memoryState, onTrimMemLevel, NO_MEMORY_VALUE,
                    NO_MEMORY_VALUE);
        }
    }

    private static void updateAndroidHealthMemory(
            Context context,
            String memoryLabel,
            MemoryState memoryState,
            int onTrimMemLevel,
            long totalMemory,
            long availableMemory) {

        MemoryAspectExtra newEventExtra = new MemoryAspectExtra();
        newEventExtra.module = memoryLabel;
        newEventExtra.onMemoryTrimLevel = onTrimMemLevel;
        newEventExtra.totalMemory = totalMemory;
        newEventExtra.availableMemory = availableMemory;

        updateAndroidHealthMemory(context, memoryState, newEventExtra);
    }

    /**
     * Trim levels not listed, such as TRIM_MEMORY_UI_HIDDEN or TRIM_MEMORY_BACKGROUND, fall
     * through to good.
     */
    static MemoryState determineMemoryStateForTrimLevel(int trimMemoryLevel) {
        // Maps the trim level to a memory state
        switch (trimMemoryLevel) {
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
                return MemoryState.MEMORY_LOW;
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
                return MemoryState.MEMORY_CRITICAL;
            default:
                return MemoryState.MEMORY_GOOD;
        }
    }

    /**
     * Update the Android Memory Health State.
     *
     * @param context         of the caller
     * @param memoryLabel     Modules using memory
     * @param onTrimMemLevel  The Level of the trim memory
     */
    public static void updateAndroidHealthMemory(Context context, String memoryLabel, int onTrimMemLevel) {

        MemoryState healthState = determineMemoryStateForTrimLevel(onTrimMemLevel);
        updateAndroidHealthMemory(context, memoryLabel, healthState, onTrimMemLevel,
                getCurrentMemoryInfo(context));
    }

    /**
     * Update the Android Memory Health State.
     *
     * @param context   of the caller
     * @param newState  The new Android Memory Health State.
     * @param extraInfo Extra memory information.
     */
    public static void updateAndroidHealthMemory(Context context, MemoryState newState,
                                                 MemoryAspectExtra extraInfo) {
        // A null context is logged with a stack trace and the update is dropped.
        if (context != null) {
            updateAndroidHealthMemoryState(Utilities.getTrackItApplication(context), newState, extraInfo);
        } else {
            Log.e(TAG, "updateAndroidHealthMemoryState called with context=null", new Throwable());
        }
    }

    /**
     * Updates Android Health according to the given trim memory level.
     *
     * @param context      of the caller
     * @param level        the trim memory level
     * @param label        identifier of the active component
     */
    public static void checkMemoryLevel(Context context, int level, String label ) {
        updateAndroidHealthMemory( context, label, level );
    }

    public static ActivityManager.MemoryInfo getCurrentMemoryInfo(Context context) {
        return ActivityManagerWrapper.getCurrentMemoryInfo(context);
    }

    /**
     * Update the Memory Health if the application is valid.
     *
     * @param app      The Application Context.
     * @param newState The new Memory Health State.
     */
    private static void updateAndroidHealthMemoryState(TrackItApplication app, MemoryState newState, MemoryAspectExtra extraInfo) {

        if (app != null) {
            // Ids are written onto the caller's extra object, which overwrites values already set
            // there.
            if (AppVariables.phoneId != null)
                extraInfo.phoneId = AppVariables.phoneId;
            if (AppVariables.vehicleId != null)
                extraInfo.vehicleId = AppVariables.vehicleId.longValue();
            if (AppVariables.employeeId != null)
                extraInfo.employeeId = AppVariables.employeeId.longValue();

            // The coordinator is used without a null check, so it must exist whenever the
            // application does.
            HealthStateCoordinator healthStateCoordinator = app.getHealthStateCoordinator();
            // The extra is never null here, so the coordinator's default-extra branch is not used.
            healthStateCoordinator.updateState(Aspect.ANDROID, newState.getCode(), extraInfo);
        } else {
            Log.e(TAG, "updateAndroidHealthMemoryState called with app=null", new Throwable());
        }
    }

    static void setLoggedIn(HealthStateCoordinator coordinator, boolean loggedIn) {
        // No-op for memory state.
    }
}
