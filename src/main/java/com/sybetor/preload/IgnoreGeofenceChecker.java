/*
 * Keeps the geofences of one active work id and reports whether a location lies inside any of
 * them, in which case that location is ignored. A fence with a radius is a circle around its first
 * point, measured with a haversine distance in miles. A fence without a radius is a polygon tested
 * by ray casting. Fences are cleared once a different work id is seen.
 */
package com.sybetor.preload;

import com.torveren.model.server.CoordinatesDTO;
import com.torveren.model.server.GeofenceDTO;
import com.sybetor.AppVariables;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;

import java.util.LinkedList;
import java.util.List;

public class IgnoreGeofenceChecker {
    private static final String TAG = "IgnoreGeofenceChecker";
    private final List<GeofenceDTO> geofences = new LinkedList<>();
    private Integer activeWorkId;

    public void addGeofences(List<GeofenceDTO> geofences, Integer workId) {
        Log.i(TAG, "addGeofences() called..." + (geofences != null ? "geofences count=" + geofences.size() : "No geofences") + ", activeWorkId=" + workId);
        if (geofences != null && !geofences.isEmpty()) {
            String str = "";
            for (GeofenceDTO item : geofences) {
                str += item + ", ";
            }
            Log.i(TAG, "geofences = " + str);
            // Fences are appended, so repeated calls accumulate them. An empty or null list leaves
            // both the fences and the work id unchanged.
            activeWorkId = workId;
            this.geofences.addAll(geofences);
        }
    }

    public boolean ignoreCurrentLocation() {
        if (AppVariables.trackItServiceClient == null) return false;

        return ignoreLocation(AppVariables.trackItServiceClient.getCurBestLocation());
    }

    public boolean ignoreLocation(TrakitLocation location) {
        Log.i(TAG, "ignoreLocation() called for " + location);

        if (location == null) return false;

        // A fence of either shape only returns when it matches, so every fence is checked
        // until one contains the location.
        for (GeofenceDTO fence : geofences) {
            if (fence.getRadius() != null) {

                double distance = distanceFromCenter(fence.getPoints().get(0), location);
                // A distance equal to the radius counts as inside. The radius is compared in the
                // same miles that distanceFromCenter returns.
                if ((distance - fence.getRadius()) <= 0) {
                    return true;
                }

            } else {
                int i, j;
                boolean result = false;
                // Even-odd ray cast with j one vertex behind i, so every edge, the closing
                // last-to-first edge included, is tested once. For corners (0,0),(0,2),(2,2),(2,0)
                // as lat,lon and location (1,1), only the edge (0,2)-(2,2) is crossed at a greater
                // longitude, so the result flips once to inside.
                for (i = 0, j = fence.getPoints().size() - 1; i < fence.getPoints().size(); j = i++) {
                    // The strict less-than at one end means the two latitudes differ whenever the
                    // division runs, so it never divides by zero.
                    if (((fence.getPoints().get(i).getLatitude() <= location.getLatitude() && location.getLatitude() < fence.getPoints().get(j).getLatitude())
                            || (fence.getPoints().get(j).getLatitude() <= location.getLatitude() && location.getLatitude() < fence.getPoints().get(i).getLatitude())) &&
                            (location.getLongitude() < (fence.getPoints().get(j).getLongitude() - fence.getPoints().get(i).getLongitude()) * (location.getLatitude() - fence.getPoints().get(i).getLatitude()) / (fence.getPoints().get(j).getLatitude() - fence.getPoints().get(i).getLatitude()) + fence.getPoints().get(i).getLongitude())) {
                        result = !result;
                    }
                }

                if (result) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean hasGeofences() {
        return !this.geofences.isEmpty();
    }

    public void checkWorkAndTryToClearGeofences(Integer newActiveWorkId) {
        // Clears only when a work id was stored and differs from the new one, so a null new id
        // also clears.
        if (activeWorkId != null && !activeWorkId.equals(newActiveWorkId)) {
            activeWorkId = null;
            this.geofences.clear();
        }
    }

    public static double distanceFromCenter(CoordinatesDTO p1, TrakitLocation p2) {
        double R = 3963.19; // Radius of the earth in miles

        double lat1 = p1.getLatitude();
        double lon1 = p1.getLongitude();
        double lat2 = p2.getLatitude();
        double lon2 = p2.getLongitude();

        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a =
                Math.pow(Math.sin(dLat / 2), 2) +
                        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                                Math.pow(Math.sin(dLon / 2), 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        // Example: two points one degree of latitude apart give c of about 0.01745 radians, which
        // is about 69.2 miles.
        return R * c;
    }
}
