/*
 * Wraps the status definitions used for setup. It holds a Guava ImmutableList, so receivers cannot
 * modify the list.
 */
package com.sybetor.drs;

import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;

public class RequestStatusesSetupData {

    private static final String TAG = "RequestStatusesSetupData";

    /**
     * This field is never reassigned after construction, but it is not declared final.
     */
    private ImmutableList<StatusDTO> statusesData;

    public ImmutableList<StatusDTO> getStatusesData() {
        return statusesData;
    }

    public RequestStatusesSetupData(ImmutableList<StatusDTO> statusesData) {
        this.statusesData = statusesData;
    }

    @Override
    public String toString() {
        return TAG + "{" + "statusesData=" + statusesData + '}';
    }

}
