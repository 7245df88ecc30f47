/*
 * Keyed outcomes of a loaded-status evaluation, ordered by priority. STATUS_FROM_INTERFACE sits
 * second, so it outranks every result except SUCCESS. getByKey maps the string keys back to
 * constants.
 */
package com.sybetor.drs;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SensorLoadedStatusHealth implements SensorStatusHealth<SensorLoadedStatusHealth> {
    SUCCESS                          ("success"),
    STATUS_FROM_INTERFACE            ("status_from_interface"),
    ALGORITHM_ONLY                   ("algorithm_only"),
    FAILED_STATUS_CHANGE             ("unknown_status_change_failure"),
    FAILED_STATUS_RESTRICTION        ("status_change_restriction_failure"),
    ALREADY_IN_STATUS                ("already_in_status"),
    NO_STATUS_SETUP                  ("no_status_setup"),
    INSUFFICIENT_DRUM_SPEED_REDUCTION("insufficient_drum_speed_reduction"),
    INVALID_DRUM_SPEED               ("invalid_drum_speed"),
    TOO_FEW_DATA_POINTS              ("too_few_data_points"),
    INVALID_DRUM_DIRECTION           ("invalid_drum_direction"),
    INCORRECT_STATUS                 ("incorrect_status"),
    NO_SENSOR_DATA                   ("no_sensor_data");

    private final String key;
    private static final Map<String,SensorLoadedStatusHealth> lookup
            = new HashMap<String, SensorLoadedStatusHealth>();
    static {
        // Registers every constant under its distinct key when the enum loads, so getByKey returns
        // null only for unlisted keys.
        for (SensorLoadedStatusHealth o : EnumSet.allOf(SensorLoadedStatusHealth.class))
            lookup.put(o.getKey(), o);
    }

    SensorLoadedStatusHealth(String key) {
        this.key = key;
    }

    public static SensorLoadedStatusHealth getByKey(String key) {
        return lookup.get(key);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean isLowerPriorityThan(SensorLoadedStatusHealth other) {
        // Priority follows declaration order: TOO_FEW_DATA_POINTS (9) is lower than
        // INVALID_DRUM_SPEED (8). Moving a constant changes these results, and a null other gives
        // false.
        return other != null && ordinal() > other.ordinal();
    }
}
