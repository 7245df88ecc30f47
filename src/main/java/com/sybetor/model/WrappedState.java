package com.sybetor.model;

import com.sybetor.util.ClockUtilities;

/**
 * Object wrapper for a driver state value and the time the state occurred (to the millisecond)
 *
 */
public class WrappedState {

    private final String state;
    private final long timestamp;

    public WrappedState(String state) {
        this.state = state;
        // Timestamp is taken once, at construction, from ClockUtilities.
        this.timestamp = ClockUtilities.currentTimeMillis();
    }

    /**
     * Overloaded equals for setting up a comparison between WrappedState objects; note the state of each WrappedState object
     * is ALL that is used for determining the equality of WrappedState objects.
     * @param obj
     * @return true if the other object is same class and the state values match/equal
     */
    @Override
    public boolean equals(Object obj) {
        // Compares state only, so two wrappers with different timestamps are equal. The state is
        // dereferenced, so it is expected to be non-null.
        return obj instanceof WrappedState && (((WrappedState)obj).state.equals(this.state));
    }

    public String getState() {
        return state;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
