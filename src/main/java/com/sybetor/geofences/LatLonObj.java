/*
 * Holds a coordinate plus a fixed-point copy, scaled by 100,000 and clamped to ±90 latitude and
 * ±180 longitude, for exact comparisons. It also holds whole-degree keys that select a geofence
 * grid cell.
 */
package com.sybetor.geofences;

import lombok.Data;

@Data
public class LatLonObj {

    private static final int UNSET = Integer.MAX_VALUE;
    private static final int RESOLUTION_FACTOR = 100_000;
    private static final int MAXIMUM_LATITUDE_BASE = 90;
    private static final int MINIMUM_LATITUDE_BASE = -90;
    private static final int MAXIMUM_LONGITUDE_BASE = 180;
    private static final int MINIMUM_LONGITUDE_BASE = -180;
    private static final int MAXIMUM_LATITUDE_INT = MAXIMUM_LATITUDE_BASE * RESOLUTION_FACTOR;
    private static final int MINIMUM_LATITUDE_INT = MINIMUM_LATITUDE_BASE * RESOLUTION_FACTOR;
    private static final int MAXIMUM_LONGITUDE_INT = MAXIMUM_LONGITUDE_BASE * RESOLUTION_FACTOR;
    private static final int MINIMUM_LONGITUDE_INT = MINIMUM_LONGITUDE_BASE * RESOLUTION_FACTOR;
    private static final double MAXIMUM_LATITUDE_DOUBLE = MAXIMUM_LATITUDE_BASE + 0D;
    private static final double MINIMUM_LATITUDE_DOUBLE = MINIMUM_LATITUDE_BASE + 0D;
    private static final double MAXIMUM_LONGITUDE_DOUBLE = MAXIMUM_LONGITUDE_BASE + 0D;
    private static final double MINIMUM_LONGITUDE_DOUBLE = MINIMUM_LONGITUDE_BASE + 0D;

    private final double latitude;
    private final double longitude;
    private final int latitudeInt;
    private final int longitudeInt;
    /**
     * Both keys remain Integer.MAX_VALUE until createKeys is called.
     */
    private int latitudeKey = UNSET;
    private int longitudeKey = UNSET;

    public LatLonObj(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // Out-of-range input is clamped before scaling. For example, 95.0 becomes 9,000,000, and
        // 12.345678 becomes 1,234,568. The largest magnitude, 18,000,000, fits easily in an int.
        this.latitudeInt = latitude > MAXIMUM_LATITUDE_DOUBLE ? MAXIMUM_LATITUDE_INT
                : latitude < MINIMUM_LATITUDE_DOUBLE ? MINIMUM_LATITUDE_INT
                : resolve(latitude);
        this.longitudeInt = longitude > MAXIMUM_LONGITUDE_DOUBLE ? MAXIMUM_LONGITUDE_INT
                : longitude < MINIMUM_LONGITUDE_DOUBLE ? MINIMUM_LONGITUDE_INT
                : resolve(longitude);
    }

    /**
     * Two points are the same when they agree to five decimal places of a degree after rounding.
     */
    boolean isSameLocation(LatLonObj other) {
        return latitudeInt == other.getLatitudeInt()
                && longitudeInt == other.getLongitudeInt();
    }

    private int resolve(double value) {
        // Math.round rounds halves upward, so 0.000005 degrees becomes 1 and -0.000005 becomes 0.
        return (int) Math.round(value * RESOLUTION_FACTOR);
    }

    /**
     * Both comparisons are inclusive, so a point counts as north-west of itself. The same holds
     * for isSouthEastOf.
     */
    boolean isNorthWestOf(LatLonObj other) {
        return latitudeInt >= other.getLatitudeInt()
                && longitudeInt <= other.getLongitudeInt();
    }

    boolean isSouthEastOf(LatLonObj other) {
        return latitudeInt <= other.getLatitudeInt()
                && longitudeInt >= other.getLongitudeInt();
    }

    /**
     * Keys are rounded from the raw, unclamped doubles. For example, 12.6 gives 13 and -12.5 gives
     * -12, because Math.round rounds halves upward.
     */
    public void createKeys() {
        latitudeKey = (int) Math.round(latitude);
        longitudeKey = (int) Math.round(longitude);
    }

}
