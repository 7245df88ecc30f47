/*
 * Carries a status id and an optional timestamp in milliseconds.
 */
package com.sybetor.drs;

class RequestStatusData {

    private static final String TAG = "RequestStatusData";

    public int getStatusId() {
        return statusId;
    }

    private final int statusId;

    public Long getTimestampInMilliseconds() {
        return timestampInMilliseconds;
    }

    /**
     * This field is a boxed Long and may be null. The constructor stores it unchanged.
     */
    private final Long timestampInMilliseconds;

    public RequestStatusData(int statusId, Long timestampInMilliseconds) {
        this.statusId = statusId;
        this.timestampInMilliseconds = timestampInMilliseconds;
    }

    @Override
    public String toString() {
        return TAG + "{" + "statusId=" + statusId + ", timestamp=" + timestampInMilliseconds + '}';
    }

}
