/*
 * Gives each aspect a fixed integer id, with gaps between the ids. getById scans all constants and
 * returns null for an unused id such as 15.
 */
package com.sybetor.enums;

public enum Aspect {

    EDC(1),
    ANDROID(7),
    ZELLO(8),
    ELD(9),
    GPS(10),
    CONNECTIVITY(11),
    DRS(12),
    PROBE_COMMUNICATION(13),
    PERMISSIONS(14),

    THERMAL_STATUS(16),
    CPU_STATUS(17),

    ;

    private final int id;

    Aspect(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static Aspect getById(int id) {
        for (Aspect item : Aspect.values()) {
            if (item.getId() == id) return item;
        }

        return null;
    }
}
