/*
 * Routes DRS states through a DrsDelayedHealthState before they are reported. updateState records
 * the state and the extra's additionalData in the delayed holder, then tries to promote it.
 * reportState retries the promotion, so a delayed error becomes reported on a later call once its
 * 15 seconds pass. Promotion rebuilds the extra from additionalData via
 * DrsHealthUtilities.getExtra. Only when isNotSameAspect finds a change does it update the base
 * state and send it through HealthStateCoordinator.sendAspectState.
 */
package com.sybetor.util.healthstate;

import android.content.Context;

import com.sybetor.enums.Aspect;
import com.sybetor.model.WrappedState;

/**
 * DRS health aspect is an extended health aspect which delays the actual 
 * state update.
 */
public class DrsHealthAspect extends ExtendedHealthAspect {
    
    private static final String TAG = DrsHealthAspect.class.getSimpleName();
    
    private final DrsDelayedHealthState delayedState;

    DrsHealthAspect(Context context) {
        super(Aspect.DRS, context);
        delayedState= new DrsDelayedHealthState();
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    public void updateState(String state, AspectExtra extra) {
        // Only extra.additionalData is stored; the other extra fields are dropped and the extra is
        // rebuilt on promotion.
        updateDelayedState(state, extra);
        moveDelayedStateToReportingState();
    }
    
    @Override
    public synchronized void reportState() {
        moveDelayedStateToReportingState();
    }

    private synchronized void moveDelayedStateToReportingState() {
        String state = delayedState.getState();
        // getState returns null while a delayed state is inside its window, leaving the reported
        // state unchanged.
        if(state != null) {
            updateReportingState(state, DrsHealthUtilities.getExtra(delayedState.getAdditionalData()));
        }
    }

    private void updateReportingState(String state, AspectExtra extra) {
        if (isNotSameAspect(state, extra)) {
            WrappedState wrappedState = new WrappedState(state);
            // The base state is updated before the send, so the next isNotSameAspect check already
            // sees this state.
            super.updateState(state, extra);
            HealthStateCoordinator.sendAspectState(this.aspect,
                    this.context, wrappedState, extra);
        }
    }

    private void updateDelayedState(String state, AspectExtra extra) {
        delayedState.updateState(state, extra == null ? null : extra.additionalData);
    }

}
