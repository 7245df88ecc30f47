/*
 * Declares the status attributes that the Gson adapter writes out and reads back through a
 * StatusDTO builder. The booleans and ints are always written. The nullable strings, the reminder
 * and the lists are written only when non-null, unless the writer serializes nulls.
 */
package com.torveren.model.server.emptylists;

import com.torveren.model.server.CardLayoutDTO;
import com.torveren.model.server.QuestionDTO;
import com.torveren.model.server.StatusCardDTO;
import com.torveren.model.server.StatusReminderDTO;
import com.torveren.model.server.StatusRestrictionDTO;

import java.util.List;

import javax.annotation.Nullable;

abstract class StatusDTODef {

    public abstract boolean getEod();

    public abstract boolean getHideStatusButton();

    public abstract boolean getSupportPreviousStatus();

    /**
     * Unlike the other accessors this one has a body, returning false; when this key holds a JSON
     * null, the reader never calls the builder for it.
     */
    public boolean getStatusChangeTimeAfterQuestions() { return false; }

    @Nullable
    public abstract String getDescr();

    public abstract int getStatusId();

    public abstract int getStatusNum();

    public abstract int getStatusMeaningId();

    @Nullable
    public abstract String getStatusMeaning();

    @Nullable
    public abstract StatusReminderDTO getReminder();

    /**
     * For this and every other list, an empty JSON array makes the reader pass an empty list to
     * the builder, while a JSON null leaves the builder untouched; a single non-array value is
     * added as one element.
     */
    @Nullable
    public abstract List<QuestionDTO> getQuestions();

    @Nullable
    public abstract List<StatusRestrictionDTO> getNextStatuses();

    @Nullable
    public abstract List<StatusRestrictionDTO> getAllNextStatuses();

    @Nullable
    public abstract List<StatusCardDTO> getStatusCardList();

    public abstract boolean getAllowSwap();

    @Nullable
    public abstract List<CardLayoutDTO> getLayouts();
}
