/*
 * Abstract contract for LanguageCheckDTO, whose Builder.build throws IllegalStateException unless
 * every value except getAbbr was set.
 */
package com.torveren.model.server;

import java.io.Serializable;

import javax.annotation.Nullable;

abstract class LanguageCheckDTODef implements Serializable {
    private static final long serialVersionUID = 1L;

    public abstract int getLanguageId();
    public abstract int getCrc();
    public abstract @Nullable String getAbbr();
    public abstract boolean getIsActive();
}
