/*
 * Abstract shape of AnswerDTO: answer is required, operand may be null.
 */
package com.torveren.model.server;

import javax.annotation.Nullable;

abstract class AnswerDTODef {

    public abstract String getAnswer();

    @Nullable
    public abstract String getOperand();
}
