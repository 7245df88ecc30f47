/*
 * Keyed outcomes of a loading-status evaluation, with priority given by declaration order. It
 * includes vehicle-moving and loading-zone results that the loaded enum lacks. The static map
 * supports reverse lookup from a key.
 */
package com.sybetor.drs;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SensorLoadingStatusHealth implements SensorStatusHealth<SensorLoadingStatusHealth> {
    SUCCESS                   ("success"),
    STATUS_FROM_INTERFACE     ("status_from_interface"),
    ALGORITHM_ONLY            ("algorithm_only"),
    FAILED_STATUS_CHANGE      ("unknown_status_change_failure"),
    FAILED_STATUS_RESTRICTION ("status_change_restriction_failure"),
    ALREADY_IN_STATUS         ("already_in_status"),
    NO_STATUS_SETUP           ("no_status_setup"),
    INVALID_DRUM_SPEED        ("invalid_drum_speed"),
    TOO_FEW_DATA_POINTS       ("too_few_data_points"),
    VEHICLE_MOVING            ("vehicle_moving"),
    INVALID_DRUM_DIRECTION    ("invalid_drum_direction"),
    NO_LOADING_ZONE           ("no_loading_zone"),
    INCORRECT_STATUS          ("incorrect_status"),
    NO_SENSOR_DATA            ("no_sensor_data");

    private final String key;
    private static final Map<String,SensorLoadingStatusHealth> lookup
            = new HashMap<String, SensorLoadingStatusHealth>();
    static {
        // Fills the lookup once at class load. Each key is distinct, so all fourteen constants are
        // reachable.
        for (SensorLoadingStatusHealth o : EnumSet.allOf(SensorLoadingStatusHealth.class))
            lookup.put(o.getKey(), o);
    }

    SensorLoadingStatusHealth(String key) {
        this.key = key;
    }

    public static SensorLoadingStatusHealth getByKey(String key) {
        return lookup.get(key);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean isLowerPriorityThan(SensorLoadingStatusHealth other) {
        // A higher ordinal is lower priority: VEHICLE_MOVING (9) is lower than INVALID_DRUM_SPEED
        // (7) but outranks NO_LOADING_ZONE (11). A null other gives false.
        return other != null && ordinal() > other.ordinal();
    }
}
