/*
 * Runs a once-per-second check on a java.util.Timer that turns the latest Command Assurance (CA)
 * code, DRS code, IO box address flag and ESM state into one DrsState. It reports that state to
 * the application's health-state coordinator under the DRS aspect, along with the vehicle, phone
 * and employee ids. Other code feeds these inputs through the static setters,
 * ticketMessageReceived and handleDrsDataReceived, and each tick reads whatever they last stored.
 * A ticket message opens a two-minute wait for a magnet signal, which a change in the charging
 * turn count closes. If that wait expires while both codes show no error, the check reports no
 * magnet signal.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.fc.vts.enums.DrsState;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.enums.Aspect;
import com.sybetor.json.JsonDRSData;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.util.timestate.TimeState;

import java.util.Timer;
import java.util.TimerTask;

public class DrsHealthUtilities {

    /**
     * Thread name for the Timer, so its thread can be told apart in thread dumps.
     */
    private static final String DRS_HEALTH_STATE_TIMER_NAME = "Ti-DrsHS";
    /**
     * Passed to each new TimeState in ticketMessageReceived as the length of the magnet-signal
     * wait.
     */
    private static final long TICKET_MAGNET_SIGNAL_WAIT_TIME = 120000L; // 2 minutes

    // minimum change of the charging turn count that counts as a magnet signal
    private static final double TOLERANCE_FOR_CHARGING_TURN_COUNT = 0.05;

    private static final String TAG = DrsHealthUtilities.class.getSimpleName();

    /**
     * Shared by start and stop; it is null before the first start and after each stop, so the next
     * start builds a new Timer.
     */
    private static Timer checkDrsHealthStateTimer;

    /**
     * Null when no ticket is awaiting a magnet signal; read and written only while holding
     * magnetSignalLock.
     */
    private static TimeState waitingForMagnetSignal;

    /**
     * Last non-negative charging turn count seen; null until the first such reading, so the first
     * update is never treated as a signal.
     */
    private static Double lastChargingTurnCount;

    /**
     * -1 until set through the setters; codeDrsHealthState has no branch for -1, so until a CA
     * code arrives it reports a communication error with extra "-1".
     */
    private static int caDiagnosticCode = -1;
    private static int drsDiagnosticCode = -1;

    /**
     * While false, codeDrsHealthState reports NO_IO_BOX_ADDRESS and ignores every other input.
     */
    private static boolean hasIoBoxMacAddress = false;

    /**
     * CA codes 0 and 1 have no branch of their own in codeDrsHealthState and end in its final
     * branch, reported with the number itself as extra.
     */
    private static final int CA_DIAG_CODE_NOT_REQUIRED = 0;
    private static final int CA_DIAG_CODE_NO_INSTANCE = 1;
    private static final int CA_DIAG_CODE_NO_ERROR = 2;
    private static final int CA_DIAG_CODE_NOT_INSTALLED = 3;
    private static final int CA_DIAG_CODE_NOT_RUNNING = 4;
    private static final int CA_DIAG_CODE_NOT_REQUESTED = 5;
    private static final int CA_DIAG_CODE_NOT_RESPONDED = 6;
    // invalid (NACK) response received for a Command Assurance request
    private static final int CA_DIAG_CODE_NACK_RESPONSE = 7;

    // Specific error codes for CA if there is an error particular to Bluetooth.
    private static final int CA_IOBOX_NOT_RESPONDING = 12; // 0x0C
    private static final int CA_BT_NOT_CONNECTED = 13; // 0x0D
    private static final int CA_BT_NOT_DISCOVERED_NOT_FOUND = 14; // 0x0E
    private static final int CA_BT_NOT_DISCOVERED_ADMIN_PERMISSION = 15; // 0x0F
    private static final int CA_BT_NOT_DISCOVERED_MAC_ADDRESS = 16; // 0x10
    private static final int CA_BT_NOT_ENABLED = 17; // 0x11
    private static final int CA_BT_NOT_ENABLED_AIRPLANE_MODE = 18; // 0x12
    private static final int CA_BT_NOT_ENABLED_PERMISSION = 19; // 0x13
    // Command Assurance detected that the ignition is off.
    private static final int CA_USER_IGNITION_OFF = 20;
    // for an unknown failure related to Command Assurance.
    private static final int CA_UNKNOWN_FAILURE = 21;

    /**
     * Guards waitingForMagnetSignal, which the timer thread reads and the ticket and DRS-data
     * callers write.
     */
    private static final Object magnetSignalLock = new Object();

    /**
     * Not instantiable; everything is static.
     */
    private DrsHealthUtilities() {
    }

    public static void startDrsHealthCheck(final Context context) {

        // In the 3P build no timer is created, so no DRS state is reported from here.
        if (!Utilities.getTrackItApplication(context).isTrackIt3PBuild()) {
            if (checkDrsHealthStateTimer == null) {
                checkDrsHealthStateTimer = new Timer(DRS_HEALTH_STATE_TIMER_NAME);
            }

            // Delay 0 and period 1000 ms: the first check runs at once, then about every second on
            // the Timer's single thread.
            checkDrsHealthStateTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        codeDrsHealthState(context);
                    } catch (NullPointerException e) {
                        Log.e(TAG, "codeDrsHealthState exception=", e);
                    }
                }
            }, 0, 1000);
        }
    }

    public static void stopDrsHealthCheck() {
        if (checkDrsHealthStateTimer != null) {
            // A cancelled Timer cannot take new tasks, so the field is cleared and the next start
            // creates a new one.
            checkDrsHealthStateTimer.cancel();
            checkDrsHealthStateTimer = null;
        }
    }

    private static void codeDrsHealthState(Context context) {

        // determine the health state and set it in the application
        // first check the various 'not installed' states

        final TrackItApplication application = Utilities.getTrackItApplication(context);
        // A null application gives ptoEnabled false; the report later in this method then logs an
        // error and sends nothing.
        final boolean ptoEnabled = application != null && application.isPtoEnabled();

        Log.d(TAG, "codeHealthState PTO=" + ptoEnabled + " ca=" + caDiagnosticCode + " drs=" + drsDiagnosticCode);

        // The checks below run in a fixed priority order and only the first match is reported: a
        // missing IO box address first, then missing installs, then ESM communication, then CA
        // faults, then Bluetooth, and finally the DRS code. For example, with ESM down and a CA
        // code of 19, only "esm_down" is sent.
        EsmState esmState = Utilities.getEsmState(context);
        EsmDataState esmDataState = Utilities.getEsmDataState(context);

        if (!hasIoBoxMacAddress) {
            updateDrsHealthState(context, DrsState.NO_IO_BOX_ADDRESS);

        } else if (esmState != null && esmState.isNotInstalled()) {
            updateDrsHealthState(context, DrsState.ESM_MALFUNCTION, "esm_not_installed");

        } else if (caDiagnosticCode == CA_DIAG_CODE_NOT_INSTALLED) {
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_MALFUNCTION, "ca_not_installed");

            // now check the 'communication with ESM' problems
        } else if (esmState != null && esmState.isDown()) {
            updateDrsHealthState(context, DrsState.ESM_MALFUNCTION, "esm_down");

        } else if (esmState != null && esmDataState != null && esmDataState.isEsmDataNotRequested()) {
            // The ESM state object is marked before reporting, so holders of the same EsmState see
            // it as data-not-requested.
            esmState.setDataNotRequested();
            updateDrsHealthState(context, DrsState.ESM_MALFUNCTION, "esm_data_not_requested");

        } else if (esmState != null && esmDataState != null && esmDataState.isEsmNotResponding()) {
            esmState.setNotResponding();
            updateDrsHealthState(context, DrsState.ESM_MALFUNCTION, "running_not_responding");


            // now do the CA codes

        } else if (caDiagnosticCode == CA_DIAG_CODE_NOT_RUNNING) {
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_MALFUNCTION, "ca_not_running");

        } else if (caDiagnosticCode == CA_DIAG_CODE_NOT_REQUESTED) {
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_MALFUNCTION, "ca_not_requesting");

        } else if (caDiagnosticCode == CA_DIAG_CODE_NOT_RESPONDED) {
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_MALFUNCTION, "ca_not_responding");

        } else if (caDiagnosticCode == CA_USER_IGNITION_OFF) {
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_IGNITION_OFF, "ca_ignition_off_detected");

            // now do the Bluetooth enablement and permission problems

        } else if (caDiagnosticCode == CA_DIAG_CODE_NACK_RESPONSE) {
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_COMMUNICATION_ERROR, "ca_unknown_failure");

        } else if (caDiagnosticCode == CA_BT_NOT_ENABLED_PERMISSION) {
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_COMMUNICATION_ERROR, "ca_bluetooth_permission");

        } else if (caDiagnosticCode == CA_BT_NOT_ENABLED_AIRPLANE_MODE) {
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_COMMUNICATION_ERROR, "ca_bluetooth_airplane_mode");

        } else if (caDiagnosticCode == CA_BT_NOT_ENABLED) {
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_COMMUNICATION_ERROR, "ca_bluetooth_not_enabled");


            // now do the Bluetooth comm problems

        } else if (caDiagnosticCode == CA_BT_NOT_DISCOVERED_MAC_ADDRESS) {
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_COMMUNICATION_ERROR, "ca_bluetooth_no_device_address");

        } else if (caDiagnosticCode == CA_BT_NOT_DISCOVERED_ADMIN_PERMISSION) {
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_COMMUNICATION_ERROR, "ca_bluetooth_admin_permission");

        } else if (caDiagnosticCode == CA_BT_NOT_DISCOVERED_NOT_FOUND) {
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_COMMUNICATION_ERROR, "ca_bluetooth_not_found");

        } else if (caDiagnosticCode == CA_BT_NOT_CONNECTED) {
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_COMMUNICATION_ERROR, "ca_bluetooth_not_connected");

        } else if (caDiagnosticCode == CA_IOBOX_NOT_RESPONDING) {
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_COMMUNICATION_ERROR, "ca_bluetooth_not_responding");


        } else if (caDiagnosticCode == CA_UNKNOWN_FAILURE) {
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_COMMUNICATION_ERROR, "ca_unknown_failure");

            // if here then all is good w/ communication, can set state based on the DRS diagnostic codes

        } else if (caDiagnosticCode == CA_DIAG_CODE_NO_ERROR) {

            // With PTO enabled, the DRS code and magnet wait are not checked and the state is
            // always DRS_GOOD.
            if (ptoEnabled) {
                updateDrsHealthState(context, DrsState.DRS_GOOD);

            } else if (drsDiagnosticCode != 0) {
                // send the DRS diagnostic code we received
                updateDrsHealthState(context, DrsState.getByDiagnosticCode(drsDiagnosticCode), "" + drsDiagnosticCode);

            } else if (hasMagnetSignalWaitExpired()) {
                // Reached only when the DRS code is 0 and a ticket wait started more than two
                // minutes ago without a magnet signal.
                updateDrsHealthState(context, DrsState.DRS_NO_MAGNET_SIGNAL);

            } else {
                updateDrsHealthState(context, DrsState.DRS_GOOD);
            }

            // any other CA code: report a communication error w/ the diag code we received

        } else {
            // Catches every CA code without a branch, e.g. the starting -1 or code 0 or 1, and
            // passes the raw number as the extra.
            updateDrsHealthState(context, DrsState.CMD_ASSURANCE_COMMUNICATION_ERROR, "" + caDiagnosticCode);
        }
    }

    public static void updateDrsHealthState(Context context, DrsState drsState) {
        if (context != null) {
            // A null extra is passed through unchanged to the ExtendedAspectExtra.
            updateDrsHealthState(context, drsState, null);
        } else {
            Log.e(TAG, "updateDrsHealthState called with context=null", new Throwable());
        }
    }

    public static void updateDrsHealthState(Context context, DrsState drsState, String extra) {
        if (context != null) {
            updateDrsHealthState(Utilities.getTrackItApplication(context), drsState, extra);
        } else {
            Log.e(TAG, "updateDrsHealthState called with context=null", new Throwable());
        }
    }

    private static void updateDrsHealthState(TrackItApplication application, DrsState drsState, String extra) {
        if (application != null) {
            // Ids are read from AppVariables at each call, so a report carries whatever vehicle,
            // phone and employee are current at that moment.
            final ExtendedAspectExtra extendedExtra = new ExtendedAspectExtra(AppVariables.vehicleId, AppVariables.phoneId, AppVariables.employeeId, extra);
            application.getHealthStateCoordinator().updateState(Aspect.DRS, drsState.getCode(), extendedExtra);
        } else {
            Log.e(TAG, "updateDrsHealthState called with app=null", new Throwable());
        }
    }

    public static void setCaDiagnosticCode(int code) {
        // No check is done here; the value takes effect on the timer's next tick.
        caDiagnosticCode = code;
    }

    public static void setDrsDiagnosticCode(int code) {
        drsDiagnosticCode = code;
    }

    public static void setHasIoBoxMacAddr(boolean hasMacAddress) {
        hasIoBoxMacAddress = hasMacAddress;
    }

    public static void ticketMessageReceived(String message) {
        if (message != null) {
            Log.i(TAG, "New ticket message received");
            // The first ticket starts the wait; later tickets while it is pending do not restart
            // it, so the two minutes count from the earliest unmatched ticket.
            synchronized (magnetSignalLock) {
                if (waitingForMagnetSignal == null) {
                    Log.i(TAG, "Adding waiting for magnet signal");
                    waitingForMagnetSignal = new TimeState(TICKET_MAGNET_SIGNAL_WAIT_TIME);
                }
            }
        }
    }

    private static void magnetSignalReceived() {
        synchronized (magnetSignalLock) {
            if (waitingForMagnetSignal != null) {
                Log.i(TAG, "Removing waiting for magnet signal");
            }
            // Cleared even when no wait was pending, so a magnet signal that arrives before any
            // ticket has no lasting effect.
            waitingForMagnetSignal = null;
        }
    }

    private static boolean hasMagnetSignalWaitExpired() {
        synchronized (magnetSignalLock) {
            // False when no ticket is pending, so without a ticket NO_MAGNET_SIGNAL is never
            // chosen.
            return waitingForMagnetSignal != null && waitingForMagnetSignal.hasExpired();
        }
    }

    public static void handleDrsDataReceived(JsonDRSData drsData) {
        determineIfMagnetSignalPresent(drsData);
    }

    /**
     * Attempt to determine if a magnet signal was received, based on a change of the charging turn count
     * between two consecutive DRS data updates.
     */
    private static void determineIfMagnetSignalPresent(JsonDRSData jsonDrsData) {
        if (jsonDrsData != null) {
            Double latestChargingTurnCount = jsonDrsData.getChargingRotationCount();
            if (latestChargingTurnCount != null) {
                // ignore negative values; only compare once a previous value is known
                if (latestChargingTurnCount >= 0) {
                    // Example: a previous count of 10.0 and a new one of 10.2 differ by 0.2 ≥
                    // 0.05, which ends any pending wait; a change from 10.0 to 10.01 does not.
                    if (lastChargingTurnCount != null && Math.abs(lastChargingTurnCount - latestChargingTurnCount)
                            >= TOLERANCE_FOR_CHARGING_TURN_COUNT) {
                        magnetSignalReceived();
                    }
                    // Stored whether or not a signal was detected, so each update is compared only
                    // with the one just before it; negative readings are neither compared nor
                    // stored.
                    lastChargingTurnCount = latestChargingTurnCount;
                }
            }
        }
    }

    /**
     * Set whether the coordinator's DRS aspect is reportable.
     */
    static void setLoggedIn(HealthStateCoordinator coordinator, boolean loggedIn) {
        // The cast assumes the registered DRS aspect is a DrsHealthAspect; if the lookup returns
        // null, nothing is changed.
        DrsHealthAspect aspect = (DrsHealthAspect) HealthStateCoordinator.getHealthAspect(coordinator, Aspect.DRS);
        if (aspect != null) {
            aspect.setReportable(loggedIn);
        }
    }

    public static ExtendedAspectExtra getExtra(String bluetoothState) {
        // Built the same way as the report extra, but carrying the given Bluetooth state text.
        return new ExtendedAspectExtra(AppVariables.vehicleId, AppVariables.phoneId, AppVariables.employeeId, bluetoothState);
    }
}
