/*
 * Declares the accessors that LanguageRetDTO implements with final fields; its builder requires
 * languageId, upToDate and crc before build succeeds.
 */
package com.torveren.model.server;

import javax.annotation.Nullable;

abstract class LanguageRetDTODef {
    public abstract int getLanguageId();
    public abstract boolean getUpToDate();
    /**
     * Equality compares this array by content.
     */
    @Nullable public abstract byte[] getLocalPropertiesFile();
    @Nullable public abstract String getLocalPropertiesFileStr();
    @Nullable public abstract String getEncoding();
    public abstract int getCrc();

}
