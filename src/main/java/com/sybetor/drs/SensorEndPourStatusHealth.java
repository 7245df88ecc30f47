/*
 * Lists the outcomes of an end-pour status evaluation with their string keys. It uses the same key
 * lookup and order-based priority as the other sensor health enums, and it adds a constant for
 * waiting on a non-DCM status change and one for too few data points.
 */
package com.sybetor.drs;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SensorEndPourStatusHealth implements SensorStatusHealth<SensorEndPourStatusHealth> {
    SUCCESS                          ("success"),
    ALGORITHM_ONLY                   ("algorithm_only"),
    FAILED_STATUS_CHANGE             ("unknown_status_change_failure"),
    FAILED_STATUS_RESTRICTION        ("status_change_restriction_failure"),
    ALREADY_IN_STATUS                ("already_in_status"),
    WAITING_FOR_NON_DCM_STATUS_CHANGE("waiting_for_non_dcm_status_change"),
    NO_STATUS_SETUP                  ("no_status_setup"),
    INVALID_DRUM_DIRECTION           ("invalid_drum_direction"),
    INVALID_VOLUME                   ("invalid_volume"),
    TOO_FEW_DATA_POINTS              ("too_few_data_points"),
    NO_SENSOR_DATA                   ("no_sensor_data");

    private final String key;
    private static final Map<String,SensorEndPourStatusHealth> lookup
            = new HashMap<String, SensorEndPourStatusHealth>();

    static {
        // Builds the key-to-constant map at class load. The keys are all distinct, so no constant
        // is overwritten and getByKey returns null only for keys not listed.
        for (SensorEndPourStatusHealth o : EnumSet.allOf(SensorEndPourStatusHealth.class))
            lookup.put(o.getKey(), o);
    }

    SensorEndPourStatusHealth(String key) {
        this.key = key;
    }

    public static SensorEndPourStatusHealth getByKey(String key) {
        return lookup.get(key);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean isLowerPriorityThan(SensorEndPourStatusHealth other) {
        // Earlier constants win: ALREADY_IN_STATUS (4) outranks INVALID_VOLUME (8), so
        // INVALID_VOLUME.isLowerPriorityThan(ALREADY_IN_STATUS) is true. A null other is never
        // outranked.
        return other != null && ordinal() > other.ordinal();
    }

    @Override
    public String toString() {
        // Returns the key rather than the constant name, so toString output fed to getByKey yields
        // the same constant.
        return key;
    }
}
