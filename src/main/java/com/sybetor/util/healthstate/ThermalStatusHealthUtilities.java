/*
 * Turns Android thermal status callbacks into thermal-status health states. On API 29 and above,
 * initialize registers one cached listener with PowerManager. Each callback maps the platform's
 * integer status to a ThermalStatusState, attaches the current process CPU samples and the app
 * ids, and passes the result to the health state coordinator. Logging in forces one read of the
 * current status, so a state exists before any change, and stop unregisters the same listener
 * instance. The application is cached statically on first use.
 */
package com.sybetor.util.healthstate;

import android.content.Context;
import android.os.PowerManager;

import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.cpu.ProcessCpuMonitor;
import com.sybetor.cpu.SampleSet;
import com.sybetor.enums.Aspect;
import com.sybetor.enums.ThermalStatusState;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.permission.SdkVersion;

public class ThermalStatusHealthUtilities {
    private static final String TAG = ThermalStatusHealthUtilities.class.getSimpleName();

    /**
     * Set from the first context that resolves to an application and not replaced afterwards;
     * every path checks it for null before use.
     */
    protected static TrackItApplication application;
    /**
     * Created once and reused, so removeThermalStatusListener in stop gets the same instance that
     * initialize added.
     */
    protected static PowerManager.OnThermalStatusChangedListener tscListener;

    private ThermalStatusHealthUtilities() {}

    public static void updateThermalStatus(Context context, int status) {
        setApplication(context);
        // The extra starts empty; ids are filled in later only where the app variables are
        // non-null.
        ExtendedAspectExtra aspectExtra = new ExtendedAspectExtra();
        ThermalStatusState thermalStatusState = translateThermalStatusState(status);
        addThermalStatusExtra(aspectExtra);
        updateThermalStatusState(thermalStatusState, aspectExtra);
    }

    private static void addThermalStatusExtra(ExtendedAspectExtra aspectExtra) {
        SampleSet sampleSet = ProcessCpuMonitor.getProcessCpuSample();
        // When there is no sample set, the additional data stays unset.
        if (sampleSet != null) {
            aspectExtra.setAdditionalData(sampleSet.getSamplesAsString(" "));
        }
    }

    private static void updateThermalStatusState(ThermalStatusState state, ExtendedAspectExtra aspectExtra) {
        if (application != null) {
            if (AppVariables.phoneId != null) aspectExtra.phoneId = AppVariables.phoneId;
            if (AppVariables.vehicleId != null) aspectExtra.vehicleId = AppVariables.vehicleId.longValue();
            if (AppVariables.employeeId != null) aspectExtra.employeeId = AppVariables.employeeId.longValue();
            application.getHealthStateCoordinator().updateState(Aspect.THERMAL_STATUS, state.getCode(), aspectExtra);
        } else {
            Log.e(TAG, "updateThermalStatusState called with TrackItApplication null", new Throwable());
        }
    }

    /**
     * Values 1 to 6 follow PowerManager's THERMAL_STATUS_LIGHT through THERMAL_STATUS_SHUTDOWN. 0
     * and any unknown value become NONE, so 3 gives SEVERE and 7 gives NONE.
     */
    protected static ThermalStatusState translateThermalStatusState(int status) {
        ThermalStatusState thermalStatusState;

        switch (status) {
            case 1: thermalStatusState = ThermalStatusState.LIGHT; break;
            case 2: thermalStatusState = ThermalStatusState.MODERATE; break;
            case 3: thermalStatusState = ThermalStatusState.SEVERE; break;
            case 4: thermalStatusState = ThermalStatusState.CRITICAL; break;
            case 5: thermalStatusState = ThermalStatusState.EMERGENCY; break;
            case 6: thermalStatusState = ThermalStatusState.SHUTDOWN; break;
            default: thermalStatusState = ThermalStatusState.NONE; break;
        }
        return thermalStatusState;
    }

    public static void initialize(Context context) {
        setApplication(context);
        // The thermal listener API needs API 29. A failure to register is logged rather than
        // thrown.
        if (application != null && SdkVersion.isApi29()) {
            PowerManager powerManager = (PowerManager) application.getSystemService(Context.POWER_SERVICE);
            try {
                powerManager.addThermalStatusListener(getThermalStatusChangeListener());
            } catch (Exception e) {
                Log.e(TAG, "ThermalStatusHealthUtilities.initialize() adding thermal status listener", e);
            }
        }
    }

    public static void stop() {
        if (application != null && SdkVersion.isApi29()) {
            PowerManager powerManager = (PowerManager) application.getSystemService(Context.POWER_SERVICE);
            try {
                powerManager.removeThermalStatusListener(getThermalStatusChangeListener());
            } catch (Exception e) {
                Log.e(TAG, "ThermalStatusHealthUtilities.stop() stopping thermal status listener", e);
            }
        }
    }

    private static PowerManager.OnThermalStatusChangedListener getThermalStatusChangeListener() {
        if (SdkVersion.isApi29() && tscListener == null) {
            tscListener = status -> {
                Log.i(TAG, "Thermal Status Changed: " + status);
                // The callback uses the cached application as its context.
                updateThermalStatus(application, status);
            };
        }
        return tscListener;
    }

    static void setLoggedIn(HealthStateCoordinator hsc, boolean loggedIn) {
        // Logging out does nothing here, and the listener stays registered.
        if (loggedIn) forceThermalStatusUpdate();
    }

    // Generate a thermal status update so we have status before thermal status has changed
    private static void forceThermalStatusUpdate() {
        if (application != null && SdkVersion.isApi29()) {
            PowerManager powerManager = (PowerManager) application.getSystemService(Context.POWER_SERVICE);
            // Reads the status directly instead of waiting for a change callback, then reports it
            // through the same path.
            int status = powerManager.getCurrentThermalStatus();
            updateThermalStatus(application, status);
        }
    }

    private static void setApplication(Context context) {
        // Only the first call with a resolvable context sets the field.
        if (application == null) application = Utilities.getTrackItApplication(context);
    }
}
