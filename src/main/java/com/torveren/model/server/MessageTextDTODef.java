/*
 * MessageTextDTO implements these getters immutably; its builder requires both flags, while the
 * three strings may stay null.
 */
package com.torveren.model.server;

import javax.annotation.Nullable;

abstract class MessageTextDTODef {
    public abstract @Nullable String getMessage_text_id();

    public abstract @Nullable String getMessage_num();
    public abstract @Nullable String getText();
    public abstract boolean isFromDispatch();
    public abstract boolean isToDispatch();
}
