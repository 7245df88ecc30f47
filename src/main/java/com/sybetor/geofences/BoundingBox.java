/*
 * Holds a latitude/longitude rectangle and tests whether a point lies inside it. init must run
 * before isInside, because isInside reads the corner objects that init builds.
 */
package com.sybetor.geofences;

import lombok.Data;

@Data
public class BoundingBox {

    private final double north;
    private final double south;
    private final double east;
    private final double west;

    private LatLonObj northWest;
    private LatLonObj southEast;

    /**
     * Builds a square around center whose corners lie half the given box's width from center. For
     * a width of 2, diagonal is about 1.414 and each side extends about 0.707 from center, so a
     * corner is 1 away.
     */
    public static BoundingBox createBoundedBox(LatLonObj center, BoundingBox boundingBox) {

        final double side = boundingBox.getEast() - boundingBox.getWest();
        final double diagonal = side / 2 * Math.sqrt(2);

        final double latitude = center.getLatitude();
        final double longitude = center.getLongitude();

        final double north = latitude + (diagonal / 2);
        final double south = latitude - (diagonal / 2);
        final double east = longitude + (diagonal / 2);
        final double west = longitude - (diagonal / 2);

        return new BoundingBox(north, south, east, west);

    }

    public void init() {
        northWest = new LatLonObj(north, west);
        southEast = new LatLonObj(south, east);
    }

    public boolean isInside(LatLonObj latLonObj) {
        return (latLonObj.isNorthWestOf(southEast) && latLonObj.isSouthEastOf(northWest));
    }

}
