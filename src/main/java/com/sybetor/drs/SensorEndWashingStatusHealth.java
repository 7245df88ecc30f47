/*
 * Keyed outcomes of an end-washing status evaluation, ordered by priority from SUCCESS down to
 * NO_SENSOR_DATA. Unlike some sibling enums it has no NO_STATUS_SETUP value, and it adds
 * SENSOR_NOT_INSTALLED.
 */
package com.sybetor.drs;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SensorEndWashingStatusHealth implements SensorStatusHealth<SensorEndWashingStatusHealth> {
    SUCCESS                   ("success"),
    ALGORITHM_ONLY            ("algorithm_only"),
    FAILED_STATUS_CHANGE      ("unknown_status_change_failure"),
    FAILED_STATUS_RESTRICTION ("status_change_restriction_failure"),
    ALREADY_IN_STATUS         ("already_in_status"),
    INSUFFICIENT_TIME         ("insufficient_time"),
    INCORRECT_STATUS          ("incorrect_status"),
    SENSOR_NOT_INSTALLED      ("sensor_not_installed"),
    NO_SENSOR_DATA            ("no_sensor_data");

    private final String key;
    private static final Map<String,SensorEndWashingStatusHealth> lookup
            = new HashMap<String, SensorEndWashingStatusHealth>();

    static {
        // Indexes every constant by its distinct key at class load, for getByKey.
        for (SensorEndWashingStatusHealth o : EnumSet.allOf(SensorEndWashingStatusHealth.class))
            lookup.put(o.getKey(), o);
    }

    SensorEndWashingStatusHealth(String key) {
        this.key = key;
    }

    public static SensorEndWashingStatusHealth getByKey(String key) {
        return lookup.get(key);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean isLowerPriorityThan(SensorEndWashingStatusHealth other) {
        // True only when this constant is declared after other, e.g. INCORRECT_STATUS (6) versus
        // INSUFFICIENT_TIME (5). A null other gives false.
        return other != null && ordinal() > other.ordinal();
    }
}
