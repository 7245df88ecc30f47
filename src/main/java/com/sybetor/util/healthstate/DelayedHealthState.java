package com.sybetor.util.healthstate;

import com.sybetor.logger.Log;
import com.sybetor.util.ClockUtilities;

/**
 * Maintains a health state that is not immediately updated but rather it will be after a (configurable) delay.
 */
abstract class DelayedHealthState {

    /**
     * Never negative, because a negative constructor argument is clamped to 0.
     */
    private final long delayInterval;

    private long delayedUntil;
    private String state;
    private String additionalData;

    public DelayedHealthState(long delayInterval) {
        this.delayInterval = delayInterval < 0 ? 0 : delayInterval;
    }

    /**
     * The delay restarts only when the state or data changed. Repeating the current state keeps
     * the original deadline, so a steady state still appears once the delay passes. The return
     * value is the visible state and may be null.
     */
    public synchronized String updateState(String state, String additionalData) {
        if (needsUpdate(state, additionalData)) {
            Log.i(getTag(), "updateState to " + state + " <" + additionalData + ">");
            long now = ClockUtilities.currentTimeMillis();
            // Example: with a 15000 ms delay, an update at t=1000 sets delayedUntil to 16000.
            // getState returns null before 16000 and the new state from then on.
            delayedUntil =  now + (isImmediateState(state) ? 0 : delayInterval);
            this.state = state;
            this.additionalData = additionalData;
        }
        return getState();
    }

    public synchronized String getState() {
        // Returns null while a delay is pending, even if an earlier state had already become
        // visible. It also returns null before the first update.
        return ClockUtilities.currentTimeMillis() < delayedUntil ? null : state;
    }

    /**
     * Not delayed, so it can belong to a state that getState still hides.
     */
    public synchronized String getAdditionalData() {
        return additionalData;
    }

    /**
     * Tells whether the state or the additional data differ from the current ones.
     * Subclasses may override it with a different logic.
     * @param state new state for the aspect.
     * @param additionalData new additional data to attach to the state.
     * @return true if an update is needed.
     */
    protected boolean needsUpdate(String state, String additionalData) {
        return isNotSameState(state, additionalData);
    }

    public synchronized boolean isNotSameState(String state, String additionalData) {
        return !ExtendedHealthAspect.sameStringValue(this.state, state)
                || !ExtendedHealthAspect.sameStringValue(this.additionalData, additionalData);
    }

    public synchronized boolean isNotSameState(String state) {
        return !ExtendedHealthAspect.sameStringValue(this.state, state);
    }

    protected abstract String getTag();

    /**
     * By default, all states are delayed.
     * Subclass must override this method for states which should be set absolutely immediate.
     * @param state state code to test
     * @return true for immediate state, false i.e. to be delayed.
     */
    protected boolean isImmediateState(String state) {
        return false;
    }
}
