/*
 * Wraps a server clock reading and works out how far it differs from the local clock, then
 * classifies that difference as a ClockSkewState.
 */
package com.sybetor.json;

import com.sybetor.enums.ClockSkewState;
import com.sybetor.util.ClockUtilities;

import lombok.Builder;
import lombok.Getter;

@Builder
public class CheckTimeResponse {
    @Getter private final long serverClock;

    public static CheckTimeResponseBuilder builder() {
        return new CheckTimeResponseBuilder();
    }

    /**
     * Positive when the server is ahead of the local reading: a server value of 10500 against a
     * local 10000 gives 500.
     */
    public long getClockSkew() {
        return serverClock - ClockUtilities.currentTimeMillis();
    }

    public ClockSkewState getClockSkewState() {
        return ClockSkewState.translate(getClockSkew());
    }

    /**
     * A null response yields UNKNOWN instead of a classification, so callers need not check for
     * null first.
     */
    public static ClockSkewState getClockSkewState(CheckTimeResponse checkTimeResponse) {
        return checkTimeResponse == null ? ClockSkewState.UNKNOWN : checkTimeResponse.getClockSkewState();
    }
}
