/*
 * Keeps a list of vehicle locations that release() empties. stabilize(), called on every location
 * before crossing checks, returns the location it is given.
 */
package com.sybetor.geogates;

import java.util.ArrayList;
import java.util.List;

public class GeogateVehicleLocations {
    private static final String TAG = GeogateVehicleLocations.class.getSimpleName();

    private final List<GeogateVehicleLocation> locations = new ArrayList<>();

    public void release() {
        locations.clear();
    }

    public GeogateVehicleLocation stabilize(GeogateVehicleLocation location) {
        return location; // returned unchanged, no smoothing applied
    }
}
