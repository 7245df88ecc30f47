/*
 * Maps each drum-volume source to an integer id. A static map filled once after the constants lets
 * getById answer without scanning. For example, getById(3) gives PROBE, while getById(4) gives
 * null rather than UNKNOWN.
 */
package com.sybetor.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum DrumVolumeDataSource {

    UNKNOWN(0),
    DRIVER(1),
    DRS(2),
    PROBE(3),
    ;

    private final int id;

    DrumVolumeDataSource(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    private static final Map<Integer, DrumVolumeDataSource> lookup = new HashMap<>();
    static {
        for (DrumVolumeDataSource source: EnumSet.allOf(DrumVolumeDataSource.class))
            lookup.put(source.getId(), source);
    }
    public static DrumVolumeDataSource getById(int id) {
        return lookup.get(id);
    }
}
