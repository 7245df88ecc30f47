/*
 * Declares the accessors QuestionAnswerDTO implements; its builder requires only the three int
 * values before build succeeds.
 */
package com.torveren.model.server;

import java.util.List;

import javax.annotation.Nullable;

abstract class QuestionAnswerDTODef {

    public abstract int getAlertId();
    public abstract int getStatusId();
    public abstract int getStatusIdNotM();
    public abstract List<QuestionRecordDTO> getQuestionRecords();
    /**
     * May return null; Builder.from skips a null here, so a value set earlier on the builder is
     * kept.
     */
    @Nullable
    public abstract String getMessage();
    @Nullable
    public abstract String getMessageNotM();

}
