/*
 * Keyed outcomes of a PTO end-work status evaluation, including the waiting-for-transition and
 * waiting-for-departure states. Priority follows declaration order, and a static map turns keys
 * back into constants.
 */
package com.sybetor.drs;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SensorPtoEndWorkStatusHealth implements SensorStatusHealth<SensorPtoEndWorkStatusHealth> {
    SUCCESS                 ("success"),
    ALGORITHM_ONLY          ("algorithm_only"),
    FAILED_STATUS_CHANGE    ("unknown_status_change_failure"),
    FAILED_STATUS_RESTRICTION("status_change_restriction_failure"),
    ALREADY_IN_STATUS       ("already_in_status"),
    NO_STATUS_SETUP         ("no_status_setup"),
    INCORRECT_STATUS        ("incorrect_status"),
    WAITING_FOR_TRANSITION  ("waiting_for_transition"),
    WAITING_FOR_DEPARTURE   ("waiting_for_departure"),
    NO_SENSOR_DATA          ("no_sensor_data");

    private final String key;
    private static final Map<String,SensorPtoEndWorkStatusHealth> lookup
            = new HashMap<String, SensorPtoEndWorkStatusHealth>();

    static {
        // Indexes all ten constants by key at class load. The keys do not collide.
        for (SensorPtoEndWorkStatusHealth o : EnumSet.allOf(SensorPtoEndWorkStatusHealth.class))
            lookup.put(o.getKey(), o);
    }

    SensorPtoEndWorkStatusHealth(String key) {
        this.key = key;
    }

    public static SensorPtoEndWorkStatusHealth getByKey(String key) {
        return lookup.get(key);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean isLowerPriorityThan(SensorPtoEndWorkStatusHealth other) {
        // WAITING_FOR_DEPARTURE (8) is lower than WAITING_FOR_TRANSITION (7), so the
        // later-declared constant loses. A null other gives false.
        return other != null && ordinal() > other.ordinal();
    }

    @Override
    public String toString() {
        // Yields the key, so printed values round-trip through getByKey.
        return key;
    }
}
