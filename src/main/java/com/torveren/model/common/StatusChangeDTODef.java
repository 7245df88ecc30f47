/*
 * Declares a status-change record's attributes; the three with bodies supply defaults that
 * StatusChangeDTO's builder falls back on when they are unset.
 */
package com.torveren.model.common;

import java.util.List;

import javax.annotation.Nullable;

abstract class StatusChangeDTODef {

    public abstract int getStatusChangeId();

    public abstract int getStatusId();

    public int getStatusNum() {
        return 0;
    }

    public int getStatusMeaningId() {
        return 0;
    }

    /**
     * Must stay non-null: StatusChangeDTO wraps this default in requireNonNull when statusMeaning
     * is unset.
     */
    public String getStatusMeaning() {
        return "";
    }

    public abstract List<String> getAnswers();

    public abstract List<JsonAdditionalAnswer> getAdditionalAnswers();

    public abstract long getTimestampSeconds();

    public abstract String getStatusChangeOrigination();

    @Nullable
    public abstract Double getLatitude();

    @Nullable
    public abstract Double getLongitude();

}
