/*
 * Declares the accessors that QuestionDTO implements and that its builder's from() reads to copy
 * any question.
 */
package com.torveren.model.server;

import java.util.List;

import javax.annotation.Nullable;

abstract class QuestionDTODef {

    public abstract int getQuestionTypeId();

    public abstract int getQuestionId();

    @Nullable
    public abstract String getQuestionFormat();

    @Nullable
    public abstract String getQuestionText();

    /**
     * When this is null, from() adds nothing; otherwise its elements are appended to the builder's
     * list.
     */
    @Nullable
    public abstract List<ListAnswerDTO> getListAnswers();

    @Nullable
    public abstract Integer getQuestionMeaningId();

}
