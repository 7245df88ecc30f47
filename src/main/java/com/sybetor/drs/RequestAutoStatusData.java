/*
 * Carries one auto-status DTO unchanged to its consumer, and prints it in toString.
 */
package com.sybetor.drs;

import com.torveren.model.server.JsonAutoStatusDTO;

public class RequestAutoStatusData {

    private static final String TAG = "RequestAutoStatusData";

    public JsonAutoStatusDTO getAutoStatusData() {
        return autoStatusData;
    }

    /**
     * This field is stored as passed, so it may be null.
     */
    private final JsonAutoStatusDTO autoStatusData;

    public RequestAutoStatusData(JsonAutoStatusDTO autoStatusData) {
        this.autoStatusData = autoStatusData;
    }

    @Override
    public String toString() {
        return TAG + "{" + "autoStatusData=" + autoStatusData + '}';
    }

}
