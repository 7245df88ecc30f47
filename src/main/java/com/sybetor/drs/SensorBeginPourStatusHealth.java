/*
 * Enumerates the possible outcomes of a begin-pour status evaluation, each paired with a string
 * key. A static map built from all constants lets getByKey turn a key back into its constant.
 * Declaration order doubles as priority, so SUCCESS outranks every value declared after it.
 */
package com.sybetor.drs;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SensorBeginPourStatusHealth implements SensorStatusHealth<SensorBeginPourStatusHealth> {
    SUCCESS                         ("success"),
    ALGORITHM_ONLY                  ("algorithm_only"),
    FAILED_STATUS_CHANGE            ("unknown_status_change_failure"),
    FAILED_STATUS_RESTRICTION       ("status_change_restriction_failure"),
    ALREADY_IN_STATUS               ("already_in_status"),
    NO_STATUS_SETUP                 ("no_status_setup"),
    INSUFFICIENT_VOLUME_REDUCTION   ("insufficient_volume_reduction"),
    INVALID_VOLUME                  ("invalid_volume"),
    INVALID_TICKET_VOLUME           ("invalid_ticket_volume"),
    NO_SENSOR_DATA                  ("no_sensor_data");

    private final String key;
    private static final Map<String,SensorBeginPourStatusHealth> lookup
            = new HashMap<String, SensorBeginPourStatusHealth>();
    static {
        // Fills the key map once, when the class loads. Every key here is distinct, so each
        // constant can be looked up, and an unknown or null key makes getByKey return null.
        for (SensorBeginPourStatusHealth o : EnumSet.allOf(SensorBeginPourStatusHealth.class))
            lookup.put(o.getKey(), o);
    }

    SensorBeginPourStatusHealth(String key) {
        this.key = key;
    }

    public static SensorBeginPourStatusHealth getByKey(String key) {
        return lookup.get(key);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean isLowerPriorityThan(SensorBeginPourStatusHealth other) {
        // A later ordinal means lower priority: NO_SENSOR_DATA (9) is lower than SUCCESS (0).
        // Reordering the constants therefore changes priority, and a null other gives false.
        return other != null && ordinal() > other.ordinal();
    }

    @Override
    public String toString() {
        return key;
    }
}
