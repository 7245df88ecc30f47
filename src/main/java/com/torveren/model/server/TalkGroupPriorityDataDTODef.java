/*
 * TalkGroupPriorityDataDTO implements this; its builder requires id and priority, but group name
 * may be null.
 */
package com.torveren.model.server;

import javax.annotation.Nullable;

abstract class TalkGroupPriorityDataDTODef {
    public abstract long getId();

    public abstract int getPriority();

    @Nullable
    public abstract String getGroupName();
}
