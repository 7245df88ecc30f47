package com.sybetor.drs;

import com.torveren.model.server.CoordinatesDTO;
import com.torveren.model.server.PlantZoneDTO;
import com.sybetor.geofences.LatLonObj;

import java.util.List;
import java.util.Objects;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality and hash cover the centre, radius and the points list.
 */
@EqualsAndHashCode
@ToString
public class LoadingZone {

    private final Double latitude;

    private final Double longitude;

    private final Double radius;

    private final List<CoordinatesDTO> points;

    /**
     * The DTO is read once. The points list reference is kept as given.
     */
    public LoadingZone(PlantZoneDTO zoneDTO) {
        Objects.requireNonNull(zoneDTO, "zoneDTO must be defined");

        this.latitude = zoneDTO.getLatitude();
        this.longitude = zoneDTO.getLongitude();
        this.radius = zoneDTO.getRadiusInYards();
        this.points = zoneDTO.getPoints();
    }

    /**
     * A single point means a circle around latitude/longitude with a radius in yards. Two or more
     * points mean a polygon. Null or empty points never match.
     */
    public boolean insideLoadingZone(Double latitude, Double longitude) {
        // Circle points
        if (this.points != null) {
            if (this.points.size() == 1) {
                // Points on the circle edge count as inside. A null centre or radius throws on
                // unboxing.
                return distanceFromCenter(this.latitude, this.longitude, latitude, longitude) - this.radius <= 0;
            }

            // Polygon points
            else if (this.points.size() > 1) {
                return this.intersectsPolygon( new LatLonObj(latitude, longitude) );
            }
        }

        return false;
    }

    /**
     * Haversine distance between two points, in yards (earth radius of 6975240.5949256 yards)
     */
    private double distanceFromCenter(Double centerLatitude, Double centerLongitude, Double latitude, Double longitude) {
        double a = Math.pow(Math.sin(Math.toRadians((latitude - centerLatitude) / 2.0)), 2.0) + Math.cos(Math.toRadians(centerLatitude))
                * Math.cos(Math.toRadians(latitude)) * Math.pow(Math.sin(Math.toRadians((longitude - centerLongitude) / 2.0)), 2.0);
        // The result is in yards, matching radiusInYards. For example, 0.001 degree of latitude is
        // about 121.7 yards.
        return Math.atan2(Math.sqrt(a), Math.sqrt(1.0 - a)) * 2.0 * 6.9752405949256E06;
    }

    /**
     * Find if a point provided by a latitude and longitude is inside the polygon points list, by counting how many times
     * a ray from the point crosses the polygon's edges.  An odd count means the point is inside.
     *
     * @return True if the polygon contains the point, false otherwise
     */
    boolean intersectsPolygon(LatLonObj latLonObj) {
        // Use Cartesian coordinates since it's simpler
        double x = latLonObj.getLatitude();
        double y = latLonObj.getLongitude();

        // Each crossing of the ray flips this flag, so an odd number of crossings leaves it true.
        boolean oddNodes = false;

        // j starts at the last point, so the closing edge from the last point back to the first is
        // included.
        for (int i = 0, j = this.points.size() - 1; i < this.points.size(); i++) {
            // Edge between point j and point i
            double xi = this.points.get(i).getLatitude();
            double xj = this.points.get(j).getLatitude();
            double yi = this.points.get(i).getLongitude();
            double yj = this.points.get(j).getLongitude();

            /*
             * Check if there is part of the line, within its latitude bounds, that intersects the ray,
             * i.e. touches or crosses into the ray but from the other side
             */
            if (((xi <= x && x < xj) || (xj <= x && x < xi)) && y < ((yj - yi) * (x - xi) / (xj - xi) + yi)) {
                oddNodes = !oddNodes;
            }

            j = i;
        }

        return oddNodes;
    }
}
