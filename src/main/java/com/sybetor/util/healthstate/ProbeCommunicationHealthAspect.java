/*
 * Tracks the probe-communication health aspect by passing each incoming state through a
 * delayed-state holder before it reaches the reporting path. updateState records the state and its
 * additional data in the holder and then moves it on right away; reportState performs only the
 * move step. A state goes to the coordinator only when it differs from the current one. The
 * serialized aspect is saved to shared preferences on each send and restored at construction. At
 * most once per three-minute window, a state that is not blank, not good and not missing-code can
 * also ask the probe initialization algorithm to move to its post-init status.
 */
package com.sybetor.util.healthstate;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.util.SharedPreferencesManager;
import com.sybetor.TrackItApplication;
import com.sybetor.drs.ProbeManager;
import com.sybetor.enums.Aspect;
import com.sybetor.enums.ProbeCommunicationHealthState;
import com.sybetor.logger.Log;
import com.sybetor.model.WrappedState;
import com.sybetor.network.Utilities;
import com.sybetor.util.ClockUtilities;

import org.apache.commons.lang3.StringUtils;

public class ProbeCommunicationHealthAspect extends ExtendedHealthAspect {

    private static final String TAG = ProbeCommunicationHealthAspect.class.getSimpleName();
    /**
     * 180000 ms is three minutes, the minimum gap between two probe-initialization checks in
     * updateReportingState.
     */
    public static final long TIME_WINDOW_OF_PROBE_VERIFICATION = 180000L;

    /**
     * Holds the latest incoming state, and reporting always reads from here; when its state is
     * null there is nothing to move.
     */
    private final DelayedHealthState delayedState;

    /**
     * Static, so the window is shared by every instance in the process. Starting at zero makes the
     * first check pass at once.
     */
    private static long lastReportTime = 0;

    ProbeCommunicationHealthAspect(Context context) {
        super(Aspect.PROBE_COMMUNICATION, context);
        delayedState = new ProbeCommunicationDelayedHealthState();
        // Runs last in the constructor, so any saved state is restored before an update can
        // arrive.
        loadAspectState();
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    public void updateState(String probeHealthState, AspectExtra aspectExtra) {
        // Only the additional data string of the caller's extra is kept. updateReportingState
        // rebuilds a full extra from it through getExtra, so the ids sent come from the current
        // app variables.
        updateDelayedState(probeHealthState, aspectExtra);
        moveDelayedStateToReportingState();
    }

    @Override
    public synchronized void reportState() {
        moveDelayedStateToReportingState();
    }

    /**
     * updateState and reportState both end here, and synchronization keeps two moves from
     * interleaving.
     */
    private synchronized void moveDelayedStateToReportingState() {
        String delayedProbeHealthState = delayedState.getState();
        if (delayedProbeHealthState != null) {
            updateReportingState(delayedProbeHealthState, delayedState.getAdditionalData());
        }
    }

    private void updateReportingState(String probeHealthState, String additionalData) {
        AspectExtra extra = ProbeCommunicationHealthUtilities.getExtra(additionalData);
        updateReportingState(probeHealthState, extra);
    }

    private void updateReportingState(String probeHealthState, AspectExtra aspectExtra) {
        long timeOfState = ClockUtilities.currentTimeMillis();
        if (isNotSameAspect(probeHealthState, aspectExtra)) {
            // Only update aspectExtra and report probeHealthState if they have changed
            WrappedState wrappedState = new WrappedState(probeHealthState);
            super.updateState(probeHealthState, aspectExtra);
            HealthStateCoordinator.sendAspectState(aspect, context, wrappedState, aspectExtra);
        }

        // Example: with lastReportTime 0 and now 1,000,000 ms, the gap exceeds 180000, the check
        // runs, and lastReportTime becomes 1,000,000. A call at 1,100,000 gives a gap of 100,000
        // and is skipped. The time is updated even when the state turns out to be good.
        if ((timeOfState - lastReportTime) > TIME_WINDOW_OF_PROBE_VERIFICATION) {
            lastReportTime = timeOfState;
            if (StringUtils.isNotBlank(probeHealthState) &&
                    !StringUtils.equalsAny(probeHealthState,
                            ProbeCommunicationHealthState.PROBE_GOOD.getCode(),
                            ProbeCommunicationHealthState.MISSING_DIAGNOSTIC_CODE.getCode())) {

                TrackItApplication trackItApplication = Utilities.getTrackItApplication(context);
                // The application must be non-null and the probe license must be present before
                // the algorithm is asked.
                if (trackItApplication != null && trackItApplication.isIbbProbeLicensePresent()) {
                    if (ProbeManager.getProbeInitializationAlgorithm() != null) {
                        ProbeManager.getProbeInitializationAlgorithm().moveToPostInitStatusIfAppropriate(ProbeManager.getInstance(), timeOfState);
                    }
                }
            }
        }
    }

    private void updateDelayedState(String probeHealthState, AspectExtra extraAspect) {
        String additionalData = (extraAspect == null) ? null : extraAspect.additionalData;
        delayedState.updateState(probeHealthState, additionalData);
    }

    @Override
    protected void sendAspectState() {
        // Saved before the parent send, so the stored copy matches what is reported.
        saveAspectState();
        super.sendAspectState();
    }

    private void saveAspectState() {
        String healthState = this.serialize();
        SharedPreferencesManager.saveProbeCommunicationAspectState(context, healthState);
        Log.i(TAG, "Saving " + healthState);
    }

    private void loadAspectState() {
        String healthState = SharedPreferencesManager.getProbeCommunicationAspectState(context);
        if (!TextUtils.isEmpty(healthState)) {
            // If the stored text fails to parse, the current state is written over it, so the bad
            // value is not read again. An empty or missing value leaves the defaults alone.
            if (!parse(healthState)) {
                saveAspectState();
            }
        }
    }
}
