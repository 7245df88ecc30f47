/*
 * Declares the accessors QuestionRecordDTO implements; from() appends getAnswers() only when it is
 * non-null.
 */
package com.torveren.model.server;

import java.util.List;

import javax.annotation.Nullable;

abstract class QuestionRecordDTODef {

    public abstract int getQuestionId();

    @Nullable
    public abstract List<AnswerDTO> getAnswers();

}
