/*
 * Immutable record of one automatic status change accepted by AutoStatus: the target status id,
 * the event timestamp, and whether the event predated the latest recorded change. The constructor
 * is package-private, so other code builds instances through the builder, whose unset fields
 * default to false, 0 and null.
 */
package com.sybetor.drs;

import com.google.gson.annotations.Expose;

public class AutoStatusChange {

    @Expose private final boolean delayed;
    @Expose private final int statusId;
    /**
     * May be null when the triggering event carried no timestamp.
     */
    @Expose private final Long timestampInMilliseconds;

    AutoStatusChange(boolean delayed, int statusId, Long timestampInMilliseconds) {
        this.delayed = delayed;
        this.statusId = statusId;
        this.timestampInMilliseconds = timestampInMilliseconds;
    }

    public static AutoStatusChangeBuilder builder() {
        return new AutoStatusChangeBuilder();
    }

    public boolean isDelayed() {
        return this.delayed;
    }

    public int getStatusId() {
        return this.statusId;
    }

    public Long getTimestampInMilliseconds() {
        return this.timestampInMilliseconds;
    }

    public static class AutoStatusChangeBuilder {
        private boolean delayed;
        private int statusId;
        private Long timestampInMilliseconds;

        AutoStatusChangeBuilder() {
        }

        /**
         * Copies the builder's current values, so one builder can produce several records.
         */
        public AutoStatusChange build() {
            return new AutoStatusChange(this.delayed, this.statusId, this.timestampInMilliseconds);
        }

        public AutoStatusChangeBuilder delayed(boolean delayed) {
            this.delayed = delayed;
            return this;
        }

        public AutoStatusChangeBuilder statusId(int statusId) {
            this.statusId = statusId;
            return this;
        }

        public AutoStatusChangeBuilder timestampInMilliseconds(Long timestampInMilliseconds) {
            this.timestampInMilliseconds = timestampInMilliseconds;
            return this;
        }

        public String toString() {
            return "AutoStatusChange.AutoStatusChangeBuilder(delayed=" + this.delayed + ", statusId=" + this.statusId + ", timestampInMilliseconds=" + this.timestampInMilliseconds + ")";
        }
    }

}
