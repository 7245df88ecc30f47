/*
 * Keyed outcomes of a washing-status evaluation, ranked by declaration order, with location,
 * movement, time and drum-direction failures. A static map gives reverse lookup from a key.
 */
package com.sybetor.drs;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SensorWashingStatusHealth implements SensorStatusHealth<SensorWashingStatusHealth> {
    SUCCESS                   ("success"),
    ALGORITHM_ONLY            ("algorithm_only"),
    FAILED_STATUS_CHANGE      ("unknown_status_change_failure"),
    FAILED_STATUS_RESTRICTION ("status_change_restriction_failure"),
    ALREADY_IN_STATUS         ("already_in_status"),
    NO_STATUS_SETUP           ("no_status_setup"),
    INSUFFICIENT_MOVEMENT     ("insufficient_movement"),
    INVALID_LOCATION          ("invalid_location"),
    INVALID_POURING_LOCATION  ("invalid_pouring_location"),
    INSUFFICIENT_TIME         ("insufficient_time"),
    INVALID_DRUM_DIRECTION    ("invalid_drum_direction"),
    INCORRECT_STATUS          ("incorrect_status"),
    NO_SENSOR_DATA            ("no_sensor_data");

    private final String key;
    private static final Map<String,SensorWashingStatusHealth> lookup
            = new HashMap<String, SensorWashingStatusHealth>();
    static {
        // Registers all thirteen constants under their distinct keys, so getByKey returns null
        // only for keys not listed.
        for (SensorWashingStatusHealth o : EnumSet.allOf(SensorWashingStatusHealth.class))
            lookup.put(o.getKey(), o);
    }

    SensorWashingStatusHealth(String key) {
        this.key = key;
    }

    public static SensorWashingStatusHealth getByKey(String key) {
        return lookup.get(key);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean isLowerPriorityThan(SensorWashingStatusHealth other) {
        // INVALID_POURING_LOCATION (8) is lower than INVALID_LOCATION (7), so the later-declared
        // constant loses. A null other gives false.
        return other != null && ordinal() > other.ordinal();
    }
}
