package com.sybetor.drs;

/**
 * This class describes the drum direction with an integer: charging=1, stopped=0, discharging=-1.
 */
enum DrumDirection {
    CHARGING(1),        // 1
    STOPPED(0),         // 0
    DISCHARGING(-1);    // -1

    private final int direction;

    DrumDirection(int direction) {
        this.direction = direction;
    }

    /**
     * Given a valid integer field, return the enum value.
     * @param value the integer field
     * @return the enum value
     */
    public static DrumDirection get(int value) {
        // Linear scan over the three constants; an integer other than 1, 0 or -1 falls through to
        // null.
        for (DrumDirection x : DrumDirection.values()) {
            if (x.direction == value) {
                return x;
            }
        }
        // Callers must handle null for an unknown direction code.
        return null;
    }

    /**
     * Boxed overloads treat null as not matching any direction, so a missing value is never
     * charging, discharging or stopped.
     */
    public static boolean isCharging(Integer value) {
       return value != null && isCharging(value.intValue());

    }
    public static boolean isDischarging(Integer value) {
        return value != null && isDischarging(value.intValue());
    }

    public static boolean isStopped(Integer value) {
        return value != null && isStopped(value.intValue());

    }

    /**
     * Primitive overloads compare against the enum's integer code directly.
     */
    public static boolean isCharging(int value) {
        return value == CHARGING.direction;
    }

    public static boolean isDischarging(int value) {
        return value == DISCHARGING.direction;
    }

    public static boolean isStopped(int value) {
        return value == STOPPED.direction;
    }
}
