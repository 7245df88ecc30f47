/*
 * Accessors implemented by ListAnswerDTO, whose builder requires answerId and allows a null
 * answerText.
 */
package com.torveren.model.server;

import javax.annotation.Nullable;

abstract class ListAnswerDTODef {
    public abstract int getAnswerId();
    @Nullable public abstract String getAnswerText();
}
