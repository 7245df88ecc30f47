/*
 * Attribute contract that StatusReminderDTO implements with immutable fields, withers and a
 * builder. The builder throws unless all six int and boolean values are set, while prompt text and
 * delay values may stay null.
 */
package com.torveren.model.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

abstract class StatusReminderDTODef {
    public abstract int getStatusReminderId();

    public abstract int getInitialDelay();

    @Nullable
    public abstract String getPromptText();

    public abstract int getStatusIdForYes();

    public abstract int getStatusIdForNo();

    @SerializedName("okButton")
    public abstract boolean isOkButton();

    /**
     * Null unless the builder was given delay values; adding zero elements still yields an empty
     * list, which equals() treats as different from null.
     */
    @Nullable
    public abstract List<Integer> getDelayValues();

    public abstract int getCustomWaitTimeFieldId();
}
