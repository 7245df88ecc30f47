package com.sybetor.util.healthstate;

import android.content.Context;
import android.location.LocationManager;

import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.enums.Aspect;
import com.sybetor.enums.GpsHealthState;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

/**
 * Utility functions for the GPS Health Aspect.
 */
public class GpsHealthUtilities {

    private static final String TAG = GpsHealthUtilities.class.getSimpleName();

    private GpsHealthUtilities() {
        // Class to hold static methods, should never be instantiated.
    }

    /**
     * Call this method to update the GPS Health State to the passed in state.
     *
     * @param context of the caller
     * @param state   The new GPS Health State.
     */
    public static void updateGpsHealth(Context context, GpsHealthState state) {
        updateGpsHealthState(Utilities.getTrackItApplication(context), state);
    }

    /**
     * Picks good accuracy only when accuracy is strictly below the threshold, so a value equal to
     * the threshold (say 20.0 with threshold 20.0) counts as low accuracy.
     */
    public static void updateGpsHealth(Context context, float accuracy, float accuracyThreshold) {
        GpsHealthState gpsHealthState =
                (accuracy < accuracyThreshold)
                ? GpsHealthState.GPS_GOOD_ACCURACY
                : GpsHealthState.GPS_LOW_ACCURACY;
        updateGpsHealth(context, gpsHealthState);
    }

    /**
     * Does nothing when the application or its GPS aspect cannot be resolved from the context.
     */
    public static void changeReportingState(Context context, boolean shouldReport) {
        GpsHealthAspect gpsHealthAspect = getGpsHealthAspect(Utilities.getTrackItApplication(context));
        if (gpsHealthAspect != null) {
            gpsHealthAspect.changeReportingState(shouldReport);
        }
    }

    /**
     * Update the GPS Health if the application is valid.
     *
     * @param app   The Application Context.
     * @param state The new GPS Health State.
     */
    private static void updateGpsHealthState(TrackItApplication app, GpsHealthState state) {
        GpsHealthAspect gpsHealthAspect = getGpsHealthAspect(app);
        if (gpsHealthAspect != null) {
            gpsHealthAspect.updateState(state);
        }
    }

    /**
     * Builds an extra from the current global ids; any id that is null is left at the extra's own
     * default rather than overwritten.
     */
    public static GpsAspectExtra getExtra() {

        GpsAspectExtra extra = new GpsAspectExtra();
        if (AppVariables.phoneId != null) {
            extra.phoneId = AppVariables.phoneId;
        }
        if (AppVariables.vehicleId != null) {
            extra.vehicleId = AppVariables.vehicleId.longValue();
        }
        if (AppVariables.employeeId != null) {
            extra.employeeId = AppVariables.employeeId.longValue();
        }
        return extra;
    }

    /**
     * Returns null for a null application, and callers skip the update in that case. The cast
     * assumes the coordinator registered a GpsHealthAspect under Aspect.GPS.
     */
    private static GpsHealthAspect getGpsHealthAspect(TrackItApplication app) {
        if (app == null) {
            return null;
        }

        return (GpsHealthAspect) app.getHealthStateCoordinator().getHealthAspect(Aspect.GPS);
    }

    /**
     * Kept so the coordinator can call every aspect's utilities the same way on login changes.
     */
    static void setLoggedIn(HealthStateCoordinator coordinator, boolean loggedIn) {
        // No-op for GPS.
    }

    /**
     * Called when Location Services is enabled/disabled.
     *
     * @param context             of the caller.
     * @param isLocationEnabledOS {@code true} if Location Services is enabled, otherwise {@code
     *                            false}
     */
    public static void updateLocationServicesState(Context context, boolean isLocationEnabledOS) {
        // Logged before the aspect lookup, so the change is recorded even when no aspect is
        // available.
        Log.i(TAG, "Location Services " + (isLocationEnabledOS ? "Enabled" : "Disabled"));
        GpsHealthAspect gpsHealthAspect = getGpsHealthAspect(Utilities.getTrackItApplication(context));
        if (gpsHealthAspect != null) {
            gpsHealthAspect.setLocationServicesState(isLocationEnabledOS);
        }
    }

    /**
     * Determines if location services is enabled.
     *
     * @param context of the caller.
     * @return {@code true} if Location Services is enabled, otherwise {@code false}.
     */
    public static boolean isLocationServicesEnabled(Context context) {
        // Stays false when the application or the LocationManager is unavailable, so an unknown
        // state reads as disabled.
        boolean isLocationEnabledOS = false;

        TrackItApplication trackItApplication = Utilities.getTrackItApplication(context);
        if (trackItApplication != null) {
            LocationManager locationManager =
                    (LocationManager) trackItApplication.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                // Only the GPS provider is checked; network-based location being on does not count
                // as enabled here.
                isLocationEnabledOS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
        }

        return isLocationEnabledOS;
    }
}
