/*
 * Derives the probe-communication health state once per second from static inputs set by other
 * code: the latest diagnostic code, whether the IO box and probe addresses are known, and the
 * latest connection-status update, together with ESM state read on each tick. codeHealthState
 * checks these in a fixed priority order and reports the first match, sometimes with a reason
 * string, to the application's health state coordinator under the probe-communication aspect.
 * startHealthCheck and stopHealthCheck control the timer. Each extra carries the current vehicle,
 * phone and employee ids from app variables, and the login status sets whether the aspect is
 * reportable.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.enums.Aspect;
import com.sybetor.enums.ProbeCommunicationHealthState;
import com.sybetor.ibb.ConnectionDataUpdate;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

import java.util.Timer;
import java.util.TimerTask;

import static com.sybetor.enums.ProbeCommunicationHealthState.CMD_ASSURANCE_COMMUNICATION_ERROR;
import static com.sybetor.enums.ProbeCommunicationHealthState.CMD_ASSURANCE_IGNITION_OFF;
import static com.sybetor.enums.ProbeCommunicationHealthState.CMD_ASSURANCE_MALFUNCTION;
import static com.sybetor.enums.ProbeCommunicationHealthState.DISPLAY_MALFUNCTION;
import static com.sybetor.enums.ProbeCommunicationHealthState.ESM_MALFUNCTION;
import static com.sybetor.enums.ProbeCommunicationHealthState.IOBOX_MALFUNCTION;
import static com.sybetor.enums.ProbeCommunicationHealthState.MISSING_DIAGNOSTIC_CODE;
import static com.sybetor.enums.ProbeCommunicationHealthState.NO_IO_BOX_ADDRESS;
import static com.sybetor.enums.ProbeCommunicationHealthState.NO_PROBE_ADDRESS;
import static com.sybetor.enums.ProbeCommunicationHealthState.PROBE_GOOD;
import static com.sybetor.enums.ProbeCommunicationHealthState.PROBE_MALFUNCTION;
import static com.sybetor.enums.ProbeCommunicationHealthState.SENSOR_MALFUNCTION;

public class ProbeCommunicationHealthUtilities {
    private static final String TAG = ProbeCommunicationHealthUtilities.class.getSimpleName();

    /**
     * These are compared against caDiagnosticCode. Codes 0 and 1 have no branch in codeHealthState
     * and fall to the final else, which reports PROBE_GOOD.
     */
    static final int CA_DIAG_CODE_NOT_REQUIRED = 0;
    static final int CA_DIAG_CODE_NO_INSTANCE = 1;
    static final int CA_DIAG_CODE_NO_ERROR = 2;
    static final int CA_DIAG_CODE_NOT_INSTALLED = 3;
    static final int CA_DIAG_CODE_NOT_RUNNING = 4;
    static final int CA_DIAG_CODE_NOT_REQUESTED = 5;
    static final int CA_DIAG_CODE_NOT_RESPONDED = 6;
    static final int CA_FAILURE_RESPONSE = 7;
    static final int IOBOX_FAILURE_RESPONSE = 8;
    static final int DISPLAY_FAILURE_RESPONSE = 9;
    static final int PROBE_FAILURE_RESPONSE = 10;
    static final int PROBE_CLOCKED_OUT = 11;
    static final int CA_IOBOX_NOT_RESPONDING = 12;
    static final int CA_BT_NOT_CONNECTED = 13;
    static final int CA_BT_NOT_DISCOVERED_NOT_FOUND = 14;
    static final int CA_BT_NOT_DISCOVERED_ADMIN_PERMISSION = 15;
    static final int CA_BT_NOT_DISCOVERED_MAC_ADDRESS = 16;
    static final int CA_BT_NOT_ENABLED = 17;
    static final int CA_BT_NOT_ENABLED_AIRPLANE_MODE = 18;
    static final int CA_BT_NOT_ENABLED_PERMISSION = 19;
    static final int CA_USER_IGNITION_OFF = 20;
    static final int CA_UNKNOWN_FAILURE = 21;

    /**
     * Maps to MISSING_DIAGNOSTIC_CODE, but only after every connection-status branch has found no
     * disconnected link.
     */
    static final int MISSING_DIAGNOSTIC_CODE_RESPONSE = 99;

    /**
     * Interval of the repeating task, which is scheduled with no initial delay.
     */
    private final static long PROBE_COMMUNICATION_HEALTH_STATE_TIMER_INTERVAL = 1000L;
    private static final String PROBE_HEALTH_STATE_TIMER_NAME = "Ti-ProbeHS";
    /**
     * There is a single static Timer. stopHealthCheck cancels and clears it, and startHealthCheck
     * creates a new one when needed, so the check can be restarted in this process.
     */
    private static Timer checkHealthStateTimer = new Timer(PROBE_HEALTH_STATE_TIMER_NAME);

    /**
     * Both start false, so until the setters are called each tick reports NO_IO_BOX_ADDRESS,
     * unless the probe is clocked out.
     */
    private static boolean hasIoBoxMacAddress = false;
    private static boolean hasProbeMacAddress = false;

    /**
     * -1 matches no named code, so before the first setCaDiagnosticCode call, ticks that pass the
     * earlier checks reach the final else and report PROBE_GOOD.
     */
    private static int caDiagnosticCode = -1;
    /**
     * While this is null, every connection-status branch is skipped.
     */
    private static ConnectionDataUpdate connectionStatusDataUpdate = null;

    private ProbeCommunicationHealthUtilities() {
    }

    public static void startHealthCheck(final Context context) {
        if (!Utilities.getTrackItApplication(context).isTrackIt3PBuild()) {
            // A cancelled Timer cannot take new tasks, so a fresh one is created after
            // stopHealthCheck has nulled the field; this is what makes a restart possible.
            if (checkHealthStateTimer == null) {
                checkHealthStateTimer = new Timer(PROBE_HEALTH_STATE_TIMER_NAME);
            }
            checkHealthStateTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // A NullPointerException in one tick is logged, and the repeating task keeps
                    // running.
                    try {
                        codeHealthState(context);
                    } catch (NullPointerException npe) {
                        Log.e(TAG, "codeHealthState exception=", npe);
                    }
                }
            }, 0, PROBE_COMMUNICATION_HEALTH_STATE_TIMER_INTERVAL);
        }
    }

    public static void stopHealthCheck() {
        if (checkHealthStateTimer != null) {
            // cancel drops every scheduled task, and nulling the field lets startHealthCheck build
            // a new timer.
            checkHealthStateTimer.cancel();
            checkHealthStateTimer = null;
        }
    }

    /**
     * The first matching branch wins. Example: with both addresses set, caDiagnosticCode 13
     * (CA_BT_NOT_CONNECTED) and an update whose display status is DISCONNECTED, the display branch
     * comes first, so DISPLAY_MALFUNCTION with "ca_sensor_link_to_display_connection_issue" is
     * reported instead of the Bluetooth error.
     */
    private static void codeHealthState(Context context) {
        Log.d(TAG, "codeHealthState ca=" + caDiagnosticCode);

        EsmState esmState = Utilities.getEsmState(context);
        EsmDataState esmDataState = Utilities.getEsmDataState(context);

        // No update is sent while the probe is clocked out, so the coordinator keeps the state it
        // last received.
        if (caDiagnosticCode == PROBE_CLOCKED_OUT) {
            // Nothing is reported while the probe is clocked out
        } else if (!hasIoBoxMacAddress) {
            updateHealthState(context, NO_IO_BOX_ADDRESS);
        } else if (!hasProbeMacAddress) {
            updateHealthState(context, NO_PROBE_ADDRESS);
        } else if (esmState != null && esmState.isNotInstalled()) {
            updateHealthState(context, ESM_MALFUNCTION,"esm_not_installed");
        } else if (caDiagnosticCode == CA_DIAG_CODE_NOT_INSTALLED) {
            updateHealthState(context, CMD_ASSURANCE_MALFUNCTION,"ca_not_installed");
        } else if (esmState != null && esmState.isDown()) {
            updateHealthState(context, ESM_MALFUNCTION,"esm_down");
        } else if (esmState != null && esmDataState != null && esmDataState.isEsmDataNotRequested()) {
            esmState.setDataNotRequested();
            updateHealthState(context, ESM_MALFUNCTION,"esm_data_not_requested");
        } else if (esmState != null && esmDataState != null && esmDataState.isEsmNotResponding()) {
            esmState.setNotResponding();
            updateHealthState(context, ESM_MALFUNCTION,"running_not_responding");
        } else if (caDiagnosticCode == CA_DIAG_CODE_NOT_RUNNING) {
            updateHealthState(context, CMD_ASSURANCE_MALFUNCTION,"ca_not_running");
        } else if (caDiagnosticCode == CA_DIAG_CODE_NOT_REQUESTED) {
            updateHealthState(context, CMD_ASSURANCE_MALFUNCTION,"ca_not_requesting");
        } else if (caDiagnosticCode == CA_DIAG_CODE_NOT_RESPONDED) {
            updateHealthState(context, CMD_ASSURANCE_MALFUNCTION,"ca_not_responding");
        } else if (caDiagnosticCode == CA_FAILURE_RESPONSE) {
            updateHealthState(context, CMD_ASSURANCE_MALFUNCTION,"ca_failure");
        } else if (connectionStatusDataUpdate != null && ConnectionDataUpdate.ConnectionStatus.DISCONNECTED.equals(connectionStatusDataUpdate.getSensorLinkConnectionStatus())) {
            updateHealthState(context, IOBOX_MALFUNCTION, "ca_app_to_sensor_link_connection_issue");
        } else if (caDiagnosticCode == IOBOX_FAILURE_RESPONSE) {
            updateHealthState(context, IOBOX_MALFUNCTION);
        } else if (connectionStatusDataUpdate != null && ConnectionDataUpdate.ConnectionStatus.DISCONNECTED.equals(connectionStatusDataUpdate.getDisplayConnectionStatus())) {
            updateHealthState(context, DISPLAY_MALFUNCTION, "ca_sensor_link_to_display_connection_issue");
        } else if (connectionStatusDataUpdate != null && ConnectionDataUpdate.ConnectionStatus.DISCONNECTED.equals(connectionStatusDataUpdate.getControlUnitConnectionStatus())) {
            updateHealthState(context, PROBE_MALFUNCTION, "ca_display_to_control_unit_connection_issue");
        } else if (connectionStatusDataUpdate != null && ConnectionDataUpdate.ConnectionStatus.DISCONNECTED.equals(connectionStatusDataUpdate.getSensorConnectionStatus())) {
            updateHealthState(context, SENSOR_MALFUNCTION, "ca_control_unit_to_sensor_connection_issue");
        } else if (caDiagnosticCode == MISSING_DIAGNOSTIC_CODE_RESPONSE) {
            updateHealthState(context, MISSING_DIAGNOSTIC_CODE);
        } else if (caDiagnosticCode == CA_USER_IGNITION_OFF) {
            updateHealthState(context, CMD_ASSURANCE_IGNITION_OFF,"ca_ignition_off_detected");
        } else if (caDiagnosticCode == CA_BT_NOT_ENABLED_PERMISSION) {
            updateHealthState(context, CMD_ASSURANCE_COMMUNICATION_ERROR,"ca_bluetooth_permission");
        } else if (caDiagnosticCode == CA_BT_NOT_ENABLED_AIRPLANE_MODE) {
            updateHealthState(context, CMD_ASSURANCE_COMMUNICATION_ERROR,"ca_bluetooth_airplane_mode");
        } else if (caDiagnosticCode == CA_BT_NOT_ENABLED) {
            updateHealthState(context, CMD_ASSURANCE_COMMUNICATION_ERROR,"ca_bluetooth_not_enabled");
        } else if (caDiagnosticCode == CA_BT_NOT_DISCOVERED_MAC_ADDRESS) {
            updateHealthState(context, CMD_ASSURANCE_COMMUNICATION_ERROR,"ca_bluetooth_no_device_address");
        } else if (caDiagnosticCode == CA_BT_NOT_DISCOVERED_ADMIN_PERMISSION) {
            updateHealthState(context, CMD_ASSURANCE_COMMUNICATION_ERROR,"ca_bluetooth_admin_permission");
        } else if (caDiagnosticCode == CA_BT_NOT_DISCOVERED_NOT_FOUND) {
            updateHealthState(context, CMD_ASSURANCE_COMMUNICATION_ERROR,"ca_bluetooth_not_found");
        } else if (caDiagnosticCode == CA_BT_NOT_CONNECTED) {
            updateHealthState(context, CMD_ASSURANCE_COMMUNICATION_ERROR,"ca_bluetooth_not_connected");
        } else if (caDiagnosticCode == CA_IOBOX_NOT_RESPONDING) {
            updateHealthState(context, CMD_ASSURANCE_COMMUNICATION_ERROR,"ca_bluetooth_not_responding");
        } else if (caDiagnosticCode == CA_UNKNOWN_FAILURE) {
            updateHealthState(context, CMD_ASSURANCE_COMMUNICATION_ERROR,"ca_unknown_failure");
        } else if (caDiagnosticCode == CA_DIAG_CODE_NO_ERROR) {
            updateHealthState(context, PROBE_GOOD);
        } else {
    // should never get into this case if it does we don't know the diag code
            updateHealthState(context, PROBE_GOOD);
        }
    }

    /**
     * Both context overloads do nothing for a null context except log a new Throwable, so the log
     * records the caller's stack.
     */
    private static void updateHealthState(Context context, ProbeCommunicationHealthState hsCode) {
        if (context != null) {
            updateHealthState(context, hsCode, null);
        } else {
            Log.e(TAG, "updateHealthState called with context=null", new Throwable());
        }
    }

    private static void updateHealthState(Context context, ProbeCommunicationHealthState hsCode, String additionalData) {
        if (context != null) {
            TrackItApplication app = Utilities.getTrackItApplication(context);
            updateHealthState(app, hsCode, additionalData);
        } else {
            Log.e(TAG, "updateHealthState called with context=null", new Throwable());
        }
    }

    /**
     * The enum's code string is what is sent. A null application is logged instead of reported.
     */
    private static void updateHealthState(TrackItApplication app, ProbeCommunicationHealthState hsCode, String additionalData) {
        if (app != null) {
            ExtendedAspectExtra aspectExtra = getExtra(additionalData);
            app.getHealthStateCoordinator().updateState(Aspect.PROBE_COMMUNICATION, hsCode.getCode(), aspectExtra);
        } else {
            Log.e(TAG, "updateHealthState called with app=null", new Throwable());
        }
    }

    /**
     * The ids are read at call time. ProbeCommunicationHealthAspect also calls this when it
     * rebuilds extras, so reported extras reflect the ids current at that moment.
     */
    static public ExtendedAspectExtra getExtra(String additionalData) {
        return new ExtendedAspectExtra(AppVariables.vehicleId, AppVariables.phoneId, AppVariables.employeeId, additionalData);
    }

    /**
     * Each setter only stores a static field, and the value takes effect on the next one-second
     * tick.
     */
    public static void setCaDiagnosticCode(int diagnosticCode) {
        ProbeCommunicationHealthUtilities.caDiagnosticCode = diagnosticCode;
    }

    public static void setHasIoBoxMacAddr(boolean hasMacAddr) {
        ProbeCommunicationHealthUtilities.hasIoBoxMacAddress = hasMacAddr;
    }

    public static void setHasProbeMacAddr(boolean hasMacAddr) {
        ProbeCommunicationHealthUtilities.hasProbeMacAddress = hasMacAddr;
    }

    public static void setConnectionStatusDataUpdate(ConnectionDataUpdate connectionStatusDataUpdate) {
        ProbeCommunicationHealthUtilities.connectionStatusDataUpdate = connectionStatusDataUpdate;
    }


    static void setLoggedIn(HealthStateCoordinator hsc, boolean loggedIn) {
        // The cast expects the aspect registered for PROBE_COMMUNICATION to be this class. When
        // logged out, the aspect is marked not reportable.
        ProbeCommunicationHealthAspect probeCommunicationHealthAspect = (ProbeCommunicationHealthAspect) HealthStateCoordinator.getHealthAspect(hsc, Aspect.PROBE_COMMUNICATION);
        if (probeCommunicationHealthAspect != null) {
            probeCommunicationHealthAspect.setReportable(loggedIn);
        }
    }
}
