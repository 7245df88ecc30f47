/*
 * Wraps an Android Location as a GeogateCoordinate that keeps only latitude and longitude, the
 * form the geogate comparisons use.
 */
package com.sybetor.geogates;

import android.location.Location;

public class GeogateVehicleLocation {
    private static final String TAG = GeogateVehicleLocation.class.getSimpleName();

    private final GeogateCoordinate location;
    public GeogateCoordinate getLocation() { return location; }
    public GeogateVehicleLocation(Location location) {
        this.location = new GeogateCoordinate(
                location.getLatitude(),
                location.getLongitude());
    }

    /**
     * A null other counts as the same location; otherwise the coordinates decide.
     */
    public boolean isSameLocation(GeogateVehicleLocation other) {
        return (other == null || location.isSameLocation(other.location));
    }

    @Override
    public String toString() {
        return "{Location:" + location + '}';
    }
}
