/*
 * Drives the auto-status change that follows sensor initialization. initialize records the target
 * status only when both diagnostic-check entries are configured, prepares the singleton and starts
 * a one-second polling timer. On each tick the chosen initialization algorithm decides whether to
 * move to the post-initialization status, and when it does, the service communicator is told to
 * process initialization auto-statuses. All state is static and is shared between the caller of
 * initialize and the timer thread.
 */
package com.sybetor.drs;

import android.content.Context;

import com.torveren.model.server.JsonAutoStatusDTO;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.network.Utilities;
import com.sybetor.status.IProcessStatusCallback;
import com.sybetor.status.StatusChangeManager;
import com.sybetor.util.ClockUtilities;

import java.util.Timer;
import java.util.TimerTask;

/**
 * This class contains static methods for handling auto-statuses trigged by initialization algorithms
 * obtained from either DRS or an associated auger probe.
 */
public class SensorInitializationManager extends StatusChangeManager {

    private static final String TAG = SensorInitializationManager.class.getSimpleName();
    private static final String SENSOR_INITIALIZATION_TIMER_NAME = "Ti-SensorInit";
    private static final long TIMER_INTERVAL = 1000;
    /**
     * Null whenever no polling runs. startTimer creates a timer only while this is null, and
     * stopTimer resets it so that polling can start again.
     */
    private static Timer timer;
    /**
     * Status id mapped to DIAGNOSTIC_CHECK_COMPLETE, or null when initialize found the
     * configuration incomplete.
     */
    private static Integer initializationStatusId;
    private static SensorInitializationManager INSTANCE;
    private static TrackItApplication application;
    private static boolean hasProbeLicense;
    private static boolean hasAirSensorLicense;

    public static Integer getInitializationStatusId() {
        return initializationStatusId;
    }

    public static void setInitializationStatusId(Integer initializationStatusId) {
        SensorInitializationManager.initializationStatusId = initializationStatusId;
    }

    public static synchronized SensorInitializationManager getInstance() {
        if (INSTANCE == null) INSTANCE = new SensorInitializationManager();
        return INSTANCE;
    }

    public void processStatus(int statusId, Long epochMs) {
        autoStatus.setCurrentStatus(statusId, epochMs);
    }

    /**
     * Uses the generic algorithm when neither license is held or no ProbeManager exists. The timer
     * calls this only without a probe license, so from there the probe algorithm is reached only
     * through the air sensor license.
     */
    public DrsAlgorithm getInitializationAlgorithm() {
        if ((!hasProbeLicense && !hasAirSensorLicense) || ProbeManager.getInstance() == null)
            return new GenericInitializationAlgorithm();
        else
            return ProbeManager.getProbeInitializationAlgorithm();
    }

    /**
     * A null callback makes this a no-op. Otherwise the callback receives the singleton's
     * triggered auto-statuses.
     */
    public static void processAutoStatuses(IProcessStatusCallback callback) {
        if (callback != null)
            callback.callback(getInstance().getTriggeredAutoStatuses());
    }

    public static void initialize(JsonAutoStatusDTO autoStatusDTO,
                                  ImmutableList<StatusDTO> statusDTOs,
                                  boolean hasProbeLicense,
                                  boolean hasAirSensorLicense,
                                  Context context) {

        // Both diagnostic-check entries must be mapped. If any link in this chain is missing, the
        // id is cleared and nothing else is set up.
        if (autoStatusDTO == null // Not configured
                || autoStatusDTO.getSensorStatusIdToStatusIdMap() == null
                || autoStatusDTO.getSensorStatusIdToStatusIdMap().get(SensorStatusType.DIAGNOSTIC_CHECK.getCode()) == null
                || autoStatusDTO.getSensorStatusIdToStatusIdMap().get(SensorStatusType.DIAGNOSTIC_CHECK_COMPLETE.getCode()) == null) {
            initializationStatusId = null;
        } else {
            // status to set after the appropriate condition has been met.
            initializationStatusId = autoStatusDTO.getSensorStatusIdToStatusIdMap().get(SensorStatusType.DIAGNOSTIC_CHECK_COMPLETE.getCode());
            SensorInitializationManager instance = getInstance(); // Create singleton
            instance.processStatusesSetup(statusDTOs);
            instance.autoStatus.setCalculationsOnTablet(true);

            instance.autoStatus.setAutoStatusData(autoStatusDTO);
            SensorInitializationManager.hasProbeLicense = hasProbeLicense;
            SensorInitializationManager.hasAirSensorLicense = hasAirSensorLicense;

            application = Utilities.getTrackItApplication(context);
            // Runs last, after the licenses and application that each tick reads have been stored.
            startTimer();
        }
    }

    public static synchronized void startTimer() {
        if (timer == null) {
            timer = new Timer(SENSOR_INITIALIZATION_TIMER_NAME);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    // A missing application or a logout cancels polling, and only another
                    // startTimer call resumes it.
                    if (application != null && !application.isLogout()) {

                        // Acts only without a probe license. The algorithm gets this singleton and
                        // the current clock time, and only a true result leads to the communicator
                        // call.
                        if (SensorInitializationManager.getInstance() != null &&
                            !hasProbeLicense &&
                            SensorInitializationManager.getInstance().getInitializationAlgorithm()
                            .moveToPostInitStatusIfAppropriate(
                                SensorInitializationManager.getInstance(),
                                ClockUtilities.currentTimeMillis())) {

                            // Each link of the client chain is null-checked. If any link is
                            // missing, the change is not reported on this tick.
                            if (AppVariables.trackItServiceClient != null &&
                                    AppVariables.trackItServiceClient.getTrakitInterface() != null &&
                                    AppVariables.trackItServiceClient.getTrakitInterface().getCommunicator() != null) {

                                AppVariables.trackItServiceClient.getTrakitInterface().getCommunicator()
                                        .processSensorInitializationAutoStatuses();

                            }
                        }

                    } else {
                        // Timer.cancel is allowed from inside its own task: the current run
                        // finishes and no later run starts.
                        stopTimer();
                    }
                }
            }, 0, TIMER_INTERVAL);
        }
    }

    public static void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
