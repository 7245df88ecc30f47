/*
 * Gives DelayedHealthState a 15-second delay for DRS. isImmediateState is true for every code
 * except the four listed error codes, so those four are withheld by getState until the delay
 * passes, while all other codes take effect at once.
 */
package com.sybetor.util.healthstate;

import com.fc.vts.enums.DrsState;

import org.joda.time.DateTimeConstants;

/** 
 * Delayed health state for the DRS aspect; error states are applied after a delay.
 */
public class DrsDelayedHealthState extends DelayedHealthState {
    
    private static final String TAG = DrsDelayedHealthState.class.getSimpleName();

    /**
     * 15 * 1000 = 15,000 ms.
     */
    private static final long DRS_HEALTH_STATE_DELAY_INTERVAL = 15 * DateTimeConstants.MILLIS_PER_SECOND;

    public DrsDelayedHealthState() {
        super(DRS_HEALTH_STATE_DELAY_INTERVAL);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected boolean isImmediateState(String state) {
        // Example: CMD_ASSURANCE_MALFUNCTION matches, so this returns false and the state is
        // delayed. A null state matches none of the codes, so it is immediate.
        return !(
                DrsState.CMD_ASSURANCE_COMMUNICATION_ERROR.getCode().equals(state)
                || DrsState.CMD_ASSURANCE_IGNITION_OFF.getCode().equals(state)
                || DrsState.CMD_ASSURANCE_MALFUNCTION.getCode().equals(state)
                || DrsState.ESM_MALFUNCTION.getCode().equals(state));
    }
}
