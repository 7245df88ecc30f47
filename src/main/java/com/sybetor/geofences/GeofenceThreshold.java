/*
 * Decides when enough movement has built up since the last positive answer to justify a geofence
 * check. It uses each fix's timestamp and reported speed.
 */
package com.sybetor.geofences;

import android.location.Location;

public class GeofenceThreshold {

    private static final String TAG = "GeofenceThreshold";
    private static final double DEFAULT_TRAVEL_THRESHOLD = 6;
    private static final double DEFAULT_SPEED_THRESHOLD = 1;

    private final Object lock = new Object();
    private final double travelThreshold;
    private final double speedThreshold;

    private long initialMeasurementTime = 0;
    private long previousMeasurementTime = 0;
    private double accumulatedDistance = 0;

    public GeofenceThreshold(double travelThreshold, double speedThreshold) {
        // A negative value selects the default, so -1 means "use the default".
        this.travelThreshold = travelThreshold >= 0 ? travelThreshold : DEFAULT_TRAVEL_THRESHOLD;
        this.speedThreshold = speedThreshold >= 0 ? speedThreshold : DEFAULT_SPEED_THRESHOLD;
    }

    public boolean achievedThreshold(Location location) {
        if (location == null) {
            return false;
        }
        synchronized (lock) {
            long curMeasurementTime = location.getTime();
            // The first fix only records its time and always returns false.
            if (initialMeasurementTime == 0) {
                initialMeasurementTime = curMeasurementTime;
                previousMeasurementTime = curMeasurementTime;
                return false;
            }
            double measuredSpeed = location.getSpeed();
            long timeDeltaMs = curMeasurementTime - previousMeasurementTime;
            // The previous time advances even for slow fixes, so time spent below the speed
            // threshold never counts toward distance.
            previousMeasurementTime = curMeasurementTime;
            if (measuredSpeed < speedThreshold) {
                return false;
            }
            // speed (m/s) times elapsed milliseconds gives meters travelled
            double distance = measuredSpeed * timeDeltaMs / 1_000;
            accumulatedDistance += distance;
            if (accumulatedDistance < travelThreshold) {
                return false;
            }
            // After a success the accumulated distance starts again from zero.
            initialMeasurementTime = curMeasurementTime;
            accumulatedDistance = 0;
            return true;
        }
    }

}
