/*
 * Immutable value that pairs an optional unresolved-defect alert DTO and an optional driver
 * message with a status change id; every field is final and set once in the constructor.
 */
package com.sybetor.pojo;

import androidx.annotation.Nullable;

import com.torveren.model.server.DvirUnresolvedDefectAlertDTO;

public class DvirUnresolvedDefectAlertObj {
    @Nullable
    private final DvirUnresolvedDefectAlertDTO dvirUnresolvedDefectAlertDTO;
    @Nullable
    private final String driverMessage;
    private final int statusChangeId;

    @Nullable
    public DvirUnresolvedDefectAlertDTO getDvirUnresolvedDefectAlertDTO() {
        return dvirUnresolvedDefectAlertDTO;
    }

    @Nullable
    public String getDriverMessage() {
        return driverMessage;
    }

    public int getStatusChangeId() {
        return statusChangeId;
    }

    /**
     * Both nullable arguments are stored as given, so their getters may return null;
     * statusChangeId is a primitive and cannot be null.
     */
    public DvirUnresolvedDefectAlertObj(@Nullable DvirUnresolvedDefectAlertDTO dvirUnresolvedDefectAlertDTO, @Nullable String driverMessage,
                                 int statusChangeId) {
        this.dvirUnresolvedDefectAlertDTO = dvirUnresolvedDefectAlertDTO;
        this.driverMessage = driverMessage;
        this.statusChangeId = statusChangeId;
    }
}
