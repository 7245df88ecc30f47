/*
 * Turns an EdcState into an update of the app's health coordinator under Aspect.EDC. The update
 * carries an EdcAspectExtra holding the global phone, vehicle and employee ids, the device SSID
 * and optional additional text. Overloads funnel from a Context or an app down to the
 * EdcAspectExtra version. That version logs with a stack trace and drops the update when the app
 * or the extra is null.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.fc.vts.enums.EdcState;
import com.fc.vts.model.DigiDevice;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.enums.Aspect;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

/**
 * Some static Utility Methods for the managing the health of the EDC.
 */
public class EDCHealthUtilities {
    private static final String TAG = EDCHealthUtilities.class.getSimpleName();

    private EDCHealthUtilities() {
    }

    static void updateEDCHealthState(Context context, EdcState edcState) {
        if (context != null) {
            updateEDCHealthState(Utilities.getTrackItApplication(context), edcState);
        } else {
            Log.e(TAG, "updateEDCHealthState called with context=null", new Throwable());
        }
    }

    /**
     * This form sends no additional data.
     */
    static void updateEDCHealthState(TrackItApplication app, EdcState edcState) {
        updateEDCHealthState(app, edcState, createEdcAspectExtra(app));
    }

    public static void updateEDCHealthState(TrackItApplication app, EdcState edcState, String additionalData) {
        updateEDCHealthState(app, edcState, createEdcAspectExtra(app, additionalData) );
    }

    /**
     * Both problems are named in one message, for example "updateEDCHealthState called with
     * app=null aspect=null".
     */
    static void updateEDCHealthState(TrackItApplication app, EdcState edcState, EdcAspectExtra edcAspectExtra) {
        if (app == null || edcAspectExtra == null) {
            Log.e(TAG, "updateEDCHealthState called with"
                    + ((app == null) ? " app=null" : "")
                    + ((edcAspectExtra == null) ? " aspect=null" : ""), new Throwable());
        } else {
            app.getHealthStateCoordinator().updateState(Aspect.EDC,
                    edcState.getCode(), edcAspectExtra);
        }
    }

    /**
     * Each id is copied only when the global value is set, so an absent id leaves its field
     * untouched.
     */
    static EdcAspectExtra createEdcAspectExtra(String ssId, String additionalData) {
        EdcAspectExtra result = new EdcAspectExtra();
        if (AppVariables.phoneId != null) {
            result.phoneId = AppVariables.phoneId.intValue();
        }
        if (AppVariables.vehicleId != null) {
            result.vehicleId = AppVariables.vehicleId.longValue();
        }
        if (AppVariables.employeeId != null) {
            result.employeeId = AppVariables.employeeId.longValue();
        }
        result.additionalData = additionalData;
        result.ssId = ssId;
        return result;
    }

    private static EdcAspectExtra createEdcAspectExtra(TrackItApplication app) {
        return createEdcAspectExtra(app, null);
    }

    /**
     * Uses the device SSID, not its address. With no device it returns null, which the update
     * method logs and drops.
     */
    private static EdcAspectExtra createEdcAspectExtra(TrackItApplication app, String additionalData) {
        EdcAspectExtra result = null;
        DigiDevice digiDevice = Utilities.getDigiDevice(app);
        if (digiDevice != null) {
            result = createEdcAspectExtra(digiDevice.getDeviceSSID(), additionalData);
        } else {
            Log.e(TAG, "createEdcAspectExtra called with TrackitApplication/DigiDevice=null", new Throwable());
        }
        return result;

    }

    static EdcAspectExtra createEdcAspectExtra(String ssId) {
        return createEdcAspectExtra(ssId, null);
    }

    /**
     * coordinator is dereferenced directly and must not be null.
     */
    static void setLoggedIn(HealthStateCoordinator coordinator, boolean b) {
        coordinator.getHealthAspect(Aspect.EDC).setLoggedIn(b);
    }
}
