/*
 * Delayed health state for probe communication. It passes a one-minute (60000 ms) interval to
 * DelayedHealthState and marks PROBE_GOOD as the only state code treated as immediate.
 */
package com.sybetor.util.healthstate;

import com.sybetor.enums.ProbeCommunicationHealthState;

class ProbeCommunicationDelayedHealthState extends DelayedHealthState {

    private static final String TAG = ProbeCommunicationDelayedHealthState.class.getSimpleName();

    private static final long PROBE_COMMUNICATION_HEALTH_STATE_DELAY_INTERVAL = 60000L;

    public ProbeCommunicationDelayedHealthState() {
        super(PROBE_COMMUNICATION_HEALTH_STATE_DELAY_INTERVAL);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected boolean isImmediateState(String newState) {
        // The comparison is made on the constant's code, so a null newState simply returns false.
        return ProbeCommunicationHealthState.PROBE_GOOD.getCode().equals(newState);
    }
}
