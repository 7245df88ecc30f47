package com.sybetor.enums;

import java.util.ArrayList;
import java.util.List;

public enum SensorSelfDiagnosticState {
    UNKNOWN(-1),                      //unknown
    IN_PROGRESS(0),                   //not calculated
    SUCCESS(1),                       //success
    //truck is too slow - too_slow
    INCONCLUSIVE_TOO_SLOW(2),
    //truck is too fast - too_fast
    INCONCLUSIVE_TOO_FAST(3),
    //sensor failed cold temp check - cold
    //can also occur if self-diag was performed very shortly after showing connected (sensor still initializing)
    INCONCLUSIVE_TOO_COLD(4),
    //ratio variance is maximum allowed - performs check
    //can also occur if self-diag was performed very shortly after showing connected (sensor still initializing)
    INCONCLUSIVE_VARIANCE(5),
    //truck contents are not nearly empty - not_empty
    INCONCLUSIVE_NOT_EMPTY(6),
    //sensor installed in wrong direction - sensor_backwards
    //can also occur if self-diag was performed very shortly after showing connected (sensor still initializing)
    INCONCLUSIVE_INSTALL_SENSE(7),
    //sensor measurement is erratic/fault - sensor_error
    //can also occur if self-diag was performed very shortly after showing connected (sensor still initializing)
    INCONCLUSIVE_SENSOR_ERROR(8),
    //ratio difference do not meet tolerance - ratio_difference
    //can also occur if self-diag was performed very shortly after showing connected (sensor still initializing)
    INCONCLUSIVE_GHOST_RATIO(9),
    // blocked in work mode, can't be ready for self-diag
    INCONCLUSIVE_BLOCKED_IN_WORK(10),
    /**
     * The lone semicolon ends the constant list, so new constants can be added above it without
     * moving the terminator.
     */
    ;

    /**
     * Each double-brace initialiser creates an anonymous ArrayList subclass; the constants are
     * ready by the time these fields run because enum constants are initialised first.
     */
    private static final List<SensorSelfDiagnosticState> DRIVER_CAUSED_INCONCLUSIVE_STATES = new ArrayList<SensorSelfDiagnosticState>() {{
        add(INCONCLUSIVE_TOO_SLOW);
        add(INCONCLUSIVE_TOO_FAST);
        add(INCONCLUSIVE_NOT_EMPTY);
    }};

    private static final List<SensorSelfDiagnosticState> DEVICE_RELATED_INCONCLUSIVE_STATES = new ArrayList<SensorSelfDiagnosticState>() {{
        add(INCONCLUSIVE_TOO_COLD);
        add(INCONCLUSIVE_VARIANCE);
        add(INCONCLUSIVE_INSTALL_SENSE);
        add(INCONCLUSIVE_SENSOR_ERROR);
        add(INCONCLUSIVE_GHOST_RATIO);
    }};

    /**
     * DEVICE_RELATED_INCONCLUSIVE_STATES must be declared above this list; if the order were
     * reversed, addAll would get null and class initialisation would fail.
     */
    private static final List<SensorSelfDiagnosticState> SUCCESSFUL_OR_SKIPPABLE_INITIALIZATION_STATES = new ArrayList<SensorSelfDiagnosticState>() {{
        add(SUCCESS);
        add(INCONCLUSIVE_BLOCKED_IN_WORK);
        // Device-caused inconclusive results count as skippable, while driver-caused ones (too
        // slow, too fast, not empty) do not, so those still block initialisation.
        addAll(DEVICE_RELATED_INCONCLUSIVE_STATES);
    }};

    private static final List<SensorSelfDiagnosticState> IGNORABLE_INITIALIZATION_STATES = new ArrayList<SensorSelfDiagnosticState>() {{
        add(SensorSelfDiagnosticState.UNKNOWN);
        add(SensorSelfDiagnosticState.IN_PROGRESS);
    }};

    private final int code;

    SensorSelfDiagnosticState(int code) {
        this.code = code;
    }

    /**
     * Null and any code not listed, such as 11 or -5, both map to UNKNOWN, so callers cannot tell
     * a missing value from an unrecognised one.
     */
    public static SensorSelfDiagnosticState convertToSelfDiagnosticState(Integer selfDiagnosticState) {
        if (selfDiagnosticState == null) {
            return SensorSelfDiagnosticState.UNKNOWN;
        }

        for (SensorSelfDiagnosticState state : SensorSelfDiagnosticState.values()) {
            // Auto-unboxes the argument; it is not null here because of the check above.
            if (state.code == selfDiagnosticState) {
                return state;
            }
        }

        return SensorSelfDiagnosticState.UNKNOWN;
    }

    /**
     * Never receives null after conversion, because unknown input becomes UNKNOWN, which is not in
     * the device list, so the result is false.
     */
    public static boolean isSelfDiagnosticDeviceCaused(Integer selfDiagnosticState) {
        return isSelfDiagnosticDeviceCaused(convertToSelfDiagnosticState(selfDiagnosticState));
    }

    private static boolean isSelfDiagnosticDeviceCaused(SensorSelfDiagnosticState selfDiagnosticState) {
        if (selfDiagnosticState == null) {
            return false;
        }

        for (SensorSelfDiagnosticState state : DEVICE_RELATED_INCONCLUSIVE_STATES) {
            if (state == selfDiagnosticState) {
                return true;
            }
        }

        return false;
    }

    public static boolean isSelfDiagnosticDriverCaused(Integer selfDiagnosticState) {
        return isSelfDiagnosticDriverCaused(convertToSelfDiagnosticState(selfDiagnosticState));
    }

    private static boolean isSelfDiagnosticDriverCaused(SensorSelfDiagnosticState selfDiagnosticState) {
        if (selfDiagnosticState == null) {
            return false;
        }

        for (SensorSelfDiagnosticState state : DRIVER_CAUSED_INCONCLUSIVE_STATES) {
            if (state == selfDiagnosticState) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true for null input as well as for -1, 0 and unrecognised codes, because all of them
     * convert to UNKNOWN or IN_PROGRESS.
     */
    public static boolean isSelfDiagnosticIgnorable(Integer selfDiagnosticState) {
        return isSelfDiagnosticIgnorable(convertToSelfDiagnosticState(selfDiagnosticState));
    }

    private static boolean isSelfDiagnosticIgnorable(SensorSelfDiagnosticState selfDiagnosticState) {
        if (selfDiagnosticState == null) {
            return false;
        }

        for (SensorSelfDiagnosticState state : IGNORABLE_INITIALIZATION_STATES) {
            if (state == selfDiagnosticState) {
                return true;
            }
        }

        return false;
    }

    /**
     * SUCCESS, BLOCKED_IN_WORK and the five device-caused states return true; UNKNOWN, IN_PROGRESS
     * and the driver-caused states return false.
     */
    public static boolean isSelfDiagnosticInitializedOrSkippable(Integer selfDiagnosticState) {
        return isSelfDiagnosticInitializedOrSkippable(convertToSelfDiagnosticState(selfDiagnosticState));
    }

    private static boolean isSelfDiagnosticInitializedOrSkippable(SensorSelfDiagnosticState selfDiagnosticState) {
        if (selfDiagnosticState == null) {
            return false;
        }

        for (SensorSelfDiagnosticState state : SUCCESSFUL_OR_SKIPPABLE_INITIALIZATION_STATES) {
            if (state == selfDiagnosticState) {
                return true;
            }
        }

        return false;
    }
}
