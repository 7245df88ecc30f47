/*
 * Describes a plant area as a circle when radius is set, otherwise as a polygon of points, with an
 * enclosing box used as a quick first rejection. init prepares the boxes and the point keys and
 * must run before intersects. For a circle, a point in the smaller inner square is accepted at
 * once; otherwise it is tested by great-circle distance from the first point.
 */
package com.sybetor.geofences;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toRadians;

import java.util.List;

import lombok.Data;

@Data
public class Geofence {

    private static final double EARTH_RADIUS_IN_MILES = 3963.19;

    private final Integer plantId;
    private final String plantDescription;
    private final String plantNum;

    private final Integer areaId;
    private final String areaDescription;

    private final Double radius;

    private final List<LatLonObj> points;

    private final BoundingBox boundingBox;

    private BoundingBox boundedBox;

    /**
     * Reads points.get(0) only when radius is set, so a circular geofence needs at least one
     * point.
     */
    public void init() {
        if (radius != null) {
            boundedBox = BoundingBox.createBoundedBox(points.get(0), boundingBox);
            boundedBox.init();
        }
        boundingBox.init();

        for (LatLonObj latLonObj : points) {
            latLonObj.createKeys();
        }
    }

    boolean intersects(LatLonObj latLonObj) {
        if (boundingBox.isInside(latLonObj)) {

            if (radius != null) {
                if (boundedBox.isInside(latLonObj)) {
                    return true;
                }
                double distanceFromCenter = this.distanceFromCenter(points.get(0), latLonObj);
                // The radius is compared in miles, because distanceFromCenter scales by the earth
                // radius in miles.
                return (distanceFromCenter - radius) <= 0;

            } else {
                return intersectsPolygon(latLonObj);

            }
        }
        return false;
    }

    /**
     * Haversine distance. Two points one degree of latitude apart give f of about 0.01745 radians,
     * which is about 69.2 miles.
     */
    double distanceFromCenter(LatLonObj object1, LatLonObj object2) {
        double a = pow(sin(toRadians((object2.getLatitude() - object1.getLatitude()) / 2)), 2.0);
        double b = cos(toRadians(object1.getLatitude()));
        double c = cos(toRadians(object2.getLatitude()));
        double d = pow(sin(toRadians((object2.getLongitude() - object1.getLongitude()) / 2)), 2.0);

        double e = a + (b * c * d);
        double f = 2 * atan2(sqrt(e), sqrt(1 - e));

        return EARTH_RADIUS_IN_MILES * f;
    }

    /**
     * Even-odd ray cast toward larger longitudes, where j trails i so the last edge runs from the
     * final point back to the first. For the unit square with corners at 0 and 1, point (0.5, 0.5)
     * crosses only the edge at longitude 1, so it counts as inside.
     */
    boolean intersectsPolygon(LatLonObj latLonObj) {
        int crossings = 0;

        double lat = latLonObj.getLatitude();
        double lng = latLonObj.getLongitude();

        int j = points.size() - 1;
        for (int i = 0; i < points.size(); i++) {
            double latCoordinateI = points.get(i).getLatitude();
            double latCoordinateJ = points.get(j).getLatitude();
            double lngCoordinateI = points.get(i).getLongitude();
            double lngCoordinateJ = points.get(j).getLongitude();

            // The half-open latitude test counts a vertex shared by two edges only once. It also
            // skips edges of equal latitude, so the division never has a zero denominator.
            if ((((latCoordinateI <= lat) && (lat < latCoordinateJ)) || ((latCoordinateJ <= lat) && (lat < latCoordinateI)))
                && (lng < ((lngCoordinateJ - lngCoordinateI) * (lat - latCoordinateI) / (latCoordinateJ - latCoordinateI) + lngCoordinateI))) {
                crossings = crossings ^ 1;
            }
            j = i;
        }

        return (crossings == 1);
    }
}
