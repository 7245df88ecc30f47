/*
 * Abstract contract for a card: an id, a sequence and optional text that may be null.
 */
package com.torveren.model.server;

import javax.annotation.Nullable;

abstract class StatusCardDTODef {
    public abstract int getCardId();
    public abstract int getSequence();
    @Nullable public abstract String getCardText();
}
