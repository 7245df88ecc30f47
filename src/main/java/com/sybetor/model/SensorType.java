package com.sybetor.model;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Simple enum type identifying the various supported sensors
 *
 */
public enum SensorType {
    UNKNOWN(0),
    DRS(1),
    PTO(2),
    PROBE(3);

    //lookup table for finding enum types by value
    private static final Map<Integer, SensorType> lookup = new HashMap<>();

    static {
        // Fills the id-to-constant map once at class load; ids must stay unique, or a later
        // constant replaces an earlier one.
        for (SensorType type : EnumSet.allOf(SensorType.class)) {
            lookup.put(type.getId(), type);
        }
    }

    /* member fields and methods */
    private final int id;

    SensorType(int i) {
        id = i;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns null for an id with no constant, not UNKNOWN.
     */
    public static SensorType getById(int id) {
        return lookup.get(id);
    }
}
