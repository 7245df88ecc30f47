/*
 * Keyed outcomes of a PTO begin-work status evaluation, ranked by declaration order. toString
 * yields the key, and getByKey reverses it through a map filled at class load.
 */
package com.sybetor.drs;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SensorPtoBeginWorkStatusHealth implements SensorStatusHealth<SensorPtoBeginWorkStatusHealth> {
    SUCCESS                 ("success"),
    ALGORITHM_ONLY          ("algorithm_only"),
    FAILED_STATUS_CHANGE    ("unknown_status_change_failure"),
    FAILED_STATUS_RESTRICTION("status_change_restriction_failure"),
    ALREADY_IN_STATUS       ("already_in_status"),
    NO_STATUS_SETUP         ("no_status_setup"),
    INSUFFICIENT_TIME       ("insufficient_time"),
    VEHICLE_MOVING          ("vehicle_moving"),
    INCORRECT_STATUS        ("incorrect_status"),
    NO_SENSOR_DATA          ("no_sensor_data");

    private final String key;

    private static final Map<String,SensorPtoBeginWorkStatusHealth> lookup
            = new HashMap<String, SensorPtoBeginWorkStatusHealth>();

    static {
        // Maps each distinct key to its constant. Unknown keys later give null from getByKey.
        for (SensorPtoBeginWorkStatusHealth o : EnumSet.allOf(SensorPtoBeginWorkStatusHealth.class))
            lookup.put(o.getKey(), o);
    }

    SensorPtoBeginWorkStatusHealth(String key) {
        this.key = key;
    }

    public static SensorPtoBeginWorkStatusHealth getByKey(String key) {
        return lookup.get(key);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean isLowerPriorityThan(SensorPtoBeginWorkStatusHealth other) {
        // Compares declaration positions: VEHICLE_MOVING (7) is lower than NO_STATUS_SETUP (5). A
        // null other gives false.
        return other != null && ordinal() > other.ordinal();
    }

    @Override
    public String toString() {
        // Returns the key, so getByKey(x.toString()) gives back x for every constant.
        return key;
    }
}
