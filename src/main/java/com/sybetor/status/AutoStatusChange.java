/*
 * Immutable record of one queued auto status change: the target status id, the request timestamp
 * (which may be null) and whether it was delayed. Lombok generates the getters, toString and the
 * builder returned by builder().
 */
package com.sybetor.status;

import com.google.gson.annotations.Expose;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@ToString
@Getter
public class AutoStatusChange {

    @Expose
    private final boolean delayed;
    @Expose
    private final int statusId;
    @Expose
    private final Long timestampInMilliseconds;

    AutoStatusChange(boolean delayed, int statusId, Long timestampInMilliseconds) {
        this.delayed = delayed;
        this.statusId = statusId;
        this.timestampInMilliseconds = timestampInMilliseconds;
    }

    public static AutoStatusChangeBuilder builder() {
        return new AutoStatusChangeBuilder();
    }
}
