/*
 * Holds the extras key strings for GPS position, odometer and engine hours, each with its
 * timestamp key, and the values equal the matching keys in GorillaConstants. The constructor
 * throws, so even a reflective call creates no instance.
 */
package com.sybetor.thirdparty.model;

/** Extras keys for cloud DVIR data. */
public final class CloudDvirConstants {
    private CloudDvirConstants() {
        throw new UnsupportedOperationException(
                "This is a utility class and cannot be instantiated");
    }

    public static final String EXTRA_ENGINE_HOURS = "Engine_Hours";
    public static final String EXTRA_ENGINE_HOURS_TIMESTAMP = "Engine_Hours_Timestamp";
    public static final String EXTRA_LATITUDE = "GPS_Latitude";
    public static final String EXTRA_LONGITUDE = "GPS_Longitude";
    public static final String EXTRA_TIMESTAMP = "GPS_Timestamp";
    public static final String EXTRA_ODOMETER = "Odometer";
    public static final String EXTRA_ODOMETER_TIMESTAMP = "Odometer_Timestamp";
}
