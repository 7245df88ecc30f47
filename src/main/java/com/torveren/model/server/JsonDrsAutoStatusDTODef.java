/*
 * Declares the ten nullable values that JsonDrsAutoStatusDTO stores in final fields and compares
 * in equals. Its Builder.from copies only non-null getter results, so a null here leaves the
 * builder's current value unchanged.
 */
package com.torveren.model.server;

import javax.annotation.Nullable;

@Deprecated
@SuppressWarnings("all")
abstract class JsonDrsAutoStatusDTODef {

    public abstract @Nullable Integer getLoadingStatusId();
    public abstract @Nullable Integer getLoadedStatusId();
    public abstract @Nullable Integer getFullyMixedStatusId();
    public abstract @Nullable Integer getBeginPourStatusId();
    public abstract @Nullable Integer getEndPourStatusId();
    public abstract @Nullable Integer getWashingStatusId();
    public abstract @Nullable Integer getEndWashingStatusId();
    public abstract @Nullable Integer getMinimumWashingTime();
    public abstract @Nullable Integer getMinimumEndWashingTime();
    /**
     * Boxed Boolean, so null is allowed, and toString omits it when null.
     */
    public abstract @Nullable Boolean getWashingSensorEnabled();

}
