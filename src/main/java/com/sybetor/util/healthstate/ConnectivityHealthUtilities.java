/*
 * Reports a connectivity state to the application's HealthStateCoordinator under
 * Aspect.CONNECTIVITY. The report carries a ConnectivityAspectExtra filled with the current phone,
 * vehicle and employee ids from AppVariables plus a caller message. The public Context overload
 * resolves the TrackItApplication and delegates to the private overload. A null context or
 * application is logged with a stack trace instead of throwing.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.fc.vts.enums.ConnectivityState;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.enums.Aspect;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

/** Utility class for reporting {@link com.sybetor.enums.Aspect#CONNECTIVITY} health state. */
public class ConnectivityHealthUtilities {
    private static final String TAG = ConnectivityHealthUtilities.class.getSimpleName();

    private ConnectivityHealthUtilities() {
    }

    /**
     * Update the Android health state based on connectivity state.
     * 
     * @param context
     *            In order to get the application to get access to HealthStateCoordinator.
     * @param connectivityState
     *            Reported state.
     */
    public static void updateConnectivityHealth(Context context, ConnectivityState connectivityState,
            String message) {
        if (context != null) {
            // The private overload takes the resolved application, which may be null if resolution
            // fails.
            TrackItApplication application = Utilities.getTrackItApplication(context);
            updateConnectivityHealth(application, connectivityState, message);
        } else {
            // The new Throwable records the caller's stack in the log without throwing.
            Log.e(TAG, "updateAndroidHealthMemoryState called with context=null", new Throwable());
        }
    }

    private static void updateConnectivityHealth(TrackItApplication application,
            ConnectivityState connectivityState, String message) {
        ConnectivityAspectExtra extra = new ConnectivityAspectExtra();

        if (application != null) {

            // Ids that are unset keep the defaults: phoneId stays 0 as a primitive, while
            // vehicleId and employeeId stay null.
            if (AppVariables.phoneId != null) {
                extra.phoneId = AppVariables.phoneId;
            }

            if (AppVariables.vehicleId != null) {
                extra.vehicleId = AppVariables.vehicleId.longValue();
            }

            if (AppVariables.employeeId != null) {
                extra.employeeId = AppVariables.employeeId.longValue();
            }

            extra.additionalData = message;

            // Only the state's code is reported; the message travels in extra.additionalData.
            application.getHealthStateCoordinator().updateState(Aspect.CONNECTIVITY, connectivityState.getCode(),
                    extra);

        } else {
            Log.e(TAG, "updateConnectivityHealth called with "
                    + (application == null ? "app=null" : ""), new Throwable());
        }
    }

    /**
     * Login changes trigger no connectivity report.
     */
    static void setLoggedIn(HealthStateCoordinator coordinator, boolean loggedIn) {
        // Intentionally empty.
    }

}
