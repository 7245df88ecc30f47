/*
 * Wires an EDCDeviceState into the app and turns its state into health reports.
 * startEDCDeviceState builds the state with the ELD expiration intervals, registers it with the
 * app's ConnectionManager, and schedules codeEDCDeviceState once a second on the caller's Timer.
 * stopEDCDeviceState cancels that timer and unregisters. Between those calls, incoming SPN values
 * and event-channel notifications pass through handleEDCDeviceStateUpdate into EDCDataState, and
 * the update helpers forward flags to the sub-states. Each tick with a device present walks a
 * fixed priority chain and reports exactly one EdcState through EDCHealthUtilities. Helpers that
 * take a state accept null, which is what a 3P build gets from startEDCDeviceState.
 */
package com.sybetor.util.healthstate;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.enums.EdcState;
import com.fc.vts.model.DigiDevice;
import com.fc.vts.model.SpnModel;
import com.fc.vts.util.EdcEsmInstrumentation;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.model.EDProtocol;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.util.EDUtilities;
import com.sybetor.util.TrackitWsUtilities;

import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.DateTime;

/**
 * Useful static methods called by the EDC Interface.
 */
public class EDCDeviceStateUtilities {

    public static final String KEY_ON_ADDITIONAL_DATA = "Key On";
    /**
     * SPN keys are matched against value.getSpnInfo().getSpn(). ENGINE_RPM_SPN is routed in
     * handleVehicleData but not logged by logSpecificData.
     */
    static final int ODOMETER_SPN = 245;
    static final int ENGINE_HOURS_SPN = 247;
    static final int ENGINE_RPM_SPN = 190;
    static final int ROAD_SPEED_SPN = 84;
    static final String KEY_OFF_ADDITIONAL_DATA = "Key Off";
    // expiration intervals, (msec)
    public static final long ELD_ODOMETER_EXPIRATIONINTERVAL = 20 * 1000;
    /**
     * Engine hours get 3 minutes, road and engine speed 10 seconds each. They are passed to
     * EDCDeviceState in the order odometer, hours, road speed, engine speed.
     */
    public static final long ELD_ENGINEHOURS_EXPIRATIONINTERVAL = 180 * 1000;
    public static final long ELD_ROADSPEED_EXPIRATIONINTERVAL = 10 * 1000;
    public static final long ELD_ENGINESPEED_EXPIRATIONINTERVAL = 10 * 1000;
    private static final String TAG = EDCDeviceStateUtilities.class.getSimpleName();

    private EDCDeviceStateUtilities() {
    }

    /**
     * Returns null on a 3P build, with no registration or scheduling; callers must pass that null
     * on to the null-tolerant helpers below.
     */
    public static EDCDeviceState startEDCDeviceState(Timer timer, Context context) {
        TrackItApplication app = Utilities.getTrackItApplication(context);
        EDCDeviceState eds = null;
        if (!app.isTrackIt3PBuild()) {
            eds = new EDCDeviceState(
                    ELD_ODOMETER_EXPIRATIONINTERVAL,
                    ELD_ENGINEHOURS_EXPIRATIONINTERVAL,
                    ELD_ROADSPEED_EXPIRATIONINTERVAL,
                    ELD_ENGINESPEED_EXPIRATIONINTERVAL);
            eds.registerConnectionManager(app.getConnectionManager());
            scheduleCodeEDCState(timer, eds, app);
        } else {
            Log.i(TAG, "EDCDataState disabled, no EDC License");
        }
        return eds;
    }

    public static void stopEDCDeviceState(EDCDeviceState eds, Timer timer) {
        if (timer != null) {
            // Timer.cancel discards every task on this timer, and a cancelled Timer rejects new
            // tasks, so a restart needs a fresh Timer.
            timer.cancel();
        }
        if (eds != null) {
            eds.unregisterConnectionManager();
        }
    }

    /**
     * A null timer means no periodic health evaluation at all.
     */
    private static void scheduleCodeEDCState(Timer timer, final EDCDeviceState eds, final TrackItApplication app) {

        if (timer != null) {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Only NullPointerException is caught, logged and skipped until the next tick.
                    // Any other unchecked exception ends the java.util.Timer thread and stops all
                    // later ticks.
                    try {
                        codeEDCDeviceState(app, eds);
                    } catch (NullPointerException npe) {
                        Log.e(TAG, "codeEDCDeviceState exception", npe);
                    }
                }
            }, 1000, 1000);  //  every second
        }
    }

    /**
     * A null value marks event-channel activity without an SPN reading; any other value is vehicle
     * data.
     */
    public static void handleEDCDeviceStateUpdate(EDCDeviceState eds, SpnModel value) {
        if (value == null) {
            handleEventChannelData(eds);
        } else {
            handleVehicleData(eds, value);
        }
    }

    private static void handleVehicleData(EDCDeviceState eds, SpnModel value) {
        if (eds != null) {
            EDCDataState eds_state = eds.getEDCDataState();
            // Timers are stamped with the reading's acquisition time rather than the current
            // clock.
            DateTime now = value.getAcquisition();
            // Without the breakout, every SPN refreshes the general vehicle-data timer. With it,
            // the four critical SPNs update their own timers and any other SPN falls through to
            // the general one.
            if (!breakoutELDDataState()) {
                eds_state.updateVehicleData(now);
            } else {
                int spn = value.getSpnInfo().getSpn();
                switch (spn) {
                    case ODOMETER_SPN:
                        eds_state.updateOdometer(now);
                        break;
                    case ENGINE_HOURS_SPN:
                        eds_state.updateEngineHours(now);
                        break;
                    case ROAD_SPEED_SPN:
                        eds_state.updateRoadSpeed(now);
                        break;
                    case ENGINE_RPM_SPN:
                        eds_state.updateEngineSpeed(now);
                        break;
                    default:
                        eds_state.updateVehicleData(now);

                }
            } // else
            // Runs on both paths, after the state update.
            logSpecificData(value);
        } // if (eds != null)
    }

    private static void logSpecificData(SpnModel value) {
        if (value != null) {
            int spn = value.getSpnInfo().getSpn();
            // Engine RPM and any other SPN fall to the default case and are not sent to
            // instrumentation.
            switch (spn) {
                case ODOMETER_SPN:
                    EdcEsmInstrumentation.updateEDCOdometer(value.getConvertedValue());
                    break;
                case ENGINE_HOURS_SPN:
                    EdcEsmInstrumentation.updateEDCHours(value.getConvertedValue());
                    break;
                case ROAD_SPEED_SPN:
                    EdcEsmInstrumentation.updateEDCRoadSpeed(value.getConvertedValue());
                    break;
                default:
                    break;
            }
        }

    }

    private static void handleEventChannelData(EDCDeviceState eds) {
        if (eds != null) {
            eds.getEDCDataState().updateEventChannelData();
        }
    }

    private static void codeEDCDeviceState(
            TrackItApplication app,
            EDCDeviceState edcDeviceState) {
        // With no device, nothing is reported on this tick.
        DigiDevice device = Utilities.getDigiDevice(app);
        if (edcDeviceState != null && device != null) {
            EDCDataState dataState = edcDeviceState.getEDCDataState();
            EsmState esm_state = Utilities.getEsmState(app);
            EsmDataState esm_data_state = Utilities.getEsmDataState(app);
            EDCConnectedState connectedState = edcDeviceState.getEDCConnectedState();
            EDCConfigurationState configurationState = edcDeviceState.getEDCConfigurationState();
            // ssid is the device address, and it is what the connection and broadcasting checks
            // use; targetSsId is only tested for emptiness.
            String ssid = device.getDeviceAddress();
            String targetSsId = device.getDeviceSSID();
            ConnectionManager connectionManager = app.getConnectionManager();
            String additionalData = null;
            // If forgetting the EDC Wi-Fi failed but internet is up, the CANT_FORGET_EDC_WIFI code
            // rides along as additional data on whichever state wins. Without internet it becomes
            // the state itself in the branch below, unless a configuration or ESM problem comes
            // first.
            if (connectedState.hasFailedToForgetEDCWifi() && connectionManager.isInternetConnected()) {
                additionalData = EdcState.CANT_FORGET_EDC_WIFI.getCode();
            }
            // Branch order is the priority: missing configuration, then ESM not installed or down,
            // then the Wi-Fi forget failure, then not connected, then the connected-state checks.
            // The two ESM reports carry fixed text and drop additionalData.
            if (configurationState.isEDConfigurationMissing()) {
                EDCHealthUtilities.updateEDCHealthState(app, EdcState.NO_ENGINE_CONFIG, additionalData);
            } else if (esm_state != null && esm_state.isNotInstalled()) {
                EDCHealthUtilities.updateEDCHealthState(app, EdcState.ESM_MALFUNCTION, "esm_not_installed");
            } else if (esm_state != null && esm_state.isDown()) {
                EDCHealthUtilities.updateEDCHealthState(app, EdcState.ESM_MALFUNCTION, "esm_down");
            } else if (connectedState.hasFailedToForgetEDCWifi()  && !connectionManager.isInternetConnected()) {
                EDCHealthUtilities.updateEDCHealthState(app, EdcState.CANT_FORGET_EDC_WIFI);
            } else if (!connectedState.isWifiDirectConnectedTo(ssid)) {
                if (TextUtils.isEmpty(targetSsId)) {
                    TrackitWsUtilities.EdcAssignedState assignedState = device.getServerAssigned();
                    // Any assigned state other than NO, including null, reports NO_EDC_SSID.
                    if (TrackitWsUtilities.EdcAssignedState.NO.equals(assignedState)) {
                        EDCHealthUtilities.updateEDCHealthState(app, EdcState.NO_EDC_ASSIGNED, additionalData);
                    } else {
                        EDCHealthUtilities.updateEDCHealthState(app, EdcState.NO_EDC_SSID, additionalData);
                    }
                } else if (!configurationState.isEdcProtocol()) {
                    EDCHealthUtilities.updateEDCHealthState(app, EdcState.NO_ENGINE_CONFIG, additionalData);
                } else if (configurationState.isEDConfigurationMissing()) {
                    EDCHealthUtilities.updateEDCHealthState(app, EdcState.NO_ENGINE_CONFIG, additionalData);
                } else if (!connectedState.isWifiDirectEnabled()) {
                    EDCHealthUtilities.updateEDCHealthState(app, EdcState.FAIL_TO_ENABLE_WIFI, additionalData);
                } else {
                    // another broadcast scan would be useful here
                    triggerScansIfNecessary(app.getConnectionManager(), connectedState);
                    // An empty or null name reports NOT_BROADCASTING. Otherwise the name, with any
                    // additional data appended after ", ", becomes the report's extra text.
                    String broadcastingName = connectedState.getBroadcastingNames(ssid);
                    if (TextUtils.isEmpty(broadcastingName)) {
                        EDCHealthUtilities.updateEDCHealthState(app, EdcState.NOT_BROADCASTING, additionalData);
                    } else if (connectedState.hasFailedToConfigureEDC()) {
                        if (!TextUtils.isEmpty(additionalData)) {
                            broadcastingName = broadcastingName + ", " + additionalData;
                        }
                        EDCHealthUtilities.updateEDCHealthState(app, EdcState.FAILED_TO_CONFIGURE_EDC, broadcastingName);
                    } else {
                        if (!TextUtils.isEmpty(additionalData)) {
                            broadcastingName = broadcastingName + ", " + additionalData;
                        }
                        EDCHealthUtilities.updateEDCHealthState(app, EdcState.BROADCASTING_NOT_CONNECTED, broadcastingName);
                    }
                }

            } // fully connected
            else // just to make the code more human readable
                if (dataState.isKeyOff()) {
                    if (!TextUtils.isEmpty(additionalData)) {
                        additionalData = KEY_OFF_ADDITIONAL_DATA + ", " + additionalData;
                    } else {
                        additionalData = KEY_OFF_ADDITIONAL_DATA;
                    }

                    EDCHealthUtilities.updateEDCHealthState(app, EdcState.CONNECTED_WITH_DATA, additionalData);

                } else if (dataState.isMissingEventChannelData()) {
                    EDCHealthUtilities.updateEDCHealthState(app, EdcState.MISSING_EVENTCHANNEL_DATA, additionalData);
                } else if (dataState.isMissingVehicleData() || !EDUtilities.hasDataFromEventChannel(app)) {
                    EDCHealthUtilities.updateEDCHealthState(app, EdcState.MISSING_VEHICLE_DATA, additionalData);
                } else if (dataState.isStaleVehicleData()) {
                    EDCHealthUtilities.updateEDCHealthState(app, EdcState.STALE_VEHICLE_DATA, additionalData);
                } else if (breakoutELDDataState() && dataState.isCriticalELDDataIssue()) {
                    String deltaData;
                    if (!TextUtils.isEmpty(additionalData)) {
                        deltaData = dataState.codeCriticalELDDataIssue() + ", " + additionalData;
                    } else {
                        deltaData = dataState.codeCriticalELDDataIssue();
                    }
                    EDCHealthUtilities.updateEDCHealthState(app, EdcState.MISSING_STALE_ELD_DATA, deltaData);
                } else if (esm_data_state != null && esm_data_state.isEsmDataNotRequested()) {
                    if (esm_state != null) {
                        esm_state.setDataNotRequested();
                    }
                    EDCHealthUtilities.updateEDCHealthState(app, EdcState.ESM_MALFUNCTION, "esm_data_not_requested");
                } else if (esm_data_state != null && esm_data_state.isEsmNotResponding()) {
                    if (esm_state != null) {
                        esm_state.setNotResponding();
                    }
                    EDCHealthUtilities.updateEDCHealthState(app, EdcState.ESM_MALFUNCTION, "running_not_responding");
                } else if (esm_data_state != null && esm_data_state.isMissingVehicleData()) {
                    if (esm_state != null) {
                        esm_state.setMissingVehicleData();
                    }
                    EDCHealthUtilities.updateEDCHealthState(app, EdcState.ESM_MALFUNCTION, "missing_vehicle_data");
                } else {
                    // Reached only when every check above passed; additional data follows "Key
                    // On", giving "Key On, " plus the forget-failure code when that is set.
                    if (!TextUtils.isEmpty(additionalData)) {
                        additionalData = KEY_ON_ADDITIONAL_DATA + ", " + additionalData;
                    } else {
                        additionalData = KEY_ON_ADDITIONAL_DATA;
                    }
                    EDCHealthUtilities.updateEDCHealthState(app, EdcState.CONNECTED_WITH_DATA, additionalData);
                }
        }
    }

    /**
     * Switches on per-SPN tracking in handleVehicleData and the critical ELD check in
     * codeEDCDeviceState.
     */
    static boolean breakoutELDDataState() {
        return AppVariables.isUsingHosOrDvir();
    }

    public static void updateFailedToConfigureEDC(EDCDeviceState eds, boolean isFailed) {
        if (eds != null) {
            eds.getEDCConnectedState().updateFailedToConfigureEDC(isFailed);
        }
    }

    /**
     * The boolean atTime is the ignition value; this overload always replaces the stored state.
     */
    public static void updateIgnitionState(EDCDeviceState eds, boolean atTime) {
        if (eds != null) {
            eds.getEDCDataState().updateIgnitionState(atTime);
        }
    }

    /**
     * Timestamped overload: EDCDataState keeps the new state only if it is later than the stored
     * one.
     */
    public static void updateIgnitionState(EDCDeviceState eds, boolean atTime, DateTime time) {
        if (eds != null) {
            eds.getEDCDataState().updateIgnitionState(atTime, time);
        }
    }

    public static void updateEDConfigurationMissing(EDCDeviceState eds, boolean isMissing) {
        if (eds != null) {
            eds.getEDCConfigurationState().updateEDConfigurationMissing(isMissing);
        }
    }

    public static void updateEdcProtocol(EDCDeviceState eds, EDProtocol protocol) {
        if (eds != null) {
            // Only eds is null-checked; protocol is dereferenced and must not be null.
            eds.getEDCConfigurationState().updateProtocol(protocol.getText());
        }
    }

    /**
     * Each scan starts independently when its own expiry flag is set; a null manager skips both.
     */
    private static void triggerScansIfNecessary(ConnectionManager connectionManager, EDCConnectedState edcConnectedState) {
        if (connectionManager != null) {
            if (edcConnectedState.hasWifiDirectScanExpired()) {
                Log.i(TAG, "Trigger wifi direct scan");
                connectionManager.doWifiDirectScan();
            }
            if (edcConnectedState.hasInfrastructureScanExpired()) {
                Log.i(TAG, "Trigger infrastructure scan");
                connectionManager.startInfrastructureScan();
            }
        }
    }

    public static void updateFailedToForgetEDCWifi(EDCDeviceState currentDeviceState, boolean isFailedToForgetWifi) {
        if (currentDeviceState != null) {
            currentDeviceState.getEDCConnectedState().updateFailedToForgetEDCWifi(isFailedToForgetWifi);
        }
    }
}
