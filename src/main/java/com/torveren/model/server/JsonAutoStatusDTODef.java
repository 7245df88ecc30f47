/*
 * Declares the nullable attributes that JsonAutoStatusDTO holds as immutable fields; its
 * Builder.from reads each getter and copies only non-null values, so a null here never clears a
 * value already set on the builder.
 */
package com.torveren.model.server;

import java.util.Map;

import javax.annotation.Nullable;

abstract class JsonAutoStatusDTODef {

    @Nullable
    public abstract Integer getInitializationStatusId();

    @Nullable
    public abstract Integer getPostInitializationStatusId();

    @Nullable
    public abstract Integer getLoadingStatusId();

    @Nullable
    public abstract Integer getLoadedStatusId();

    @Nullable
    public abstract Integer getFullyMixedStatusId();

    @Nullable
    public abstract Integer getBeginPourStatusId();

    @Nullable
    public abstract Integer getEndPourStatusId();

    @Nullable
    public abstract Integer getWashingStatusId();

    @Nullable
    public abstract Integer getEndWashingStatusId();

    /**
     * Builder.from adds these entries to any already present rather than replacing them, and keys
     * and values must be non-null.
     */
    @Nullable
    public abstract Map<Integer, Integer> getSensorStatusIdToStatusIdMap();

    @Nullable
    public abstract Integer getMinimumWashingTime();

    @Nullable
    public abstract Integer getMinimumEndWashingTime();

    @Nullable
    public abstract Boolean getWashingSensorEnabled();
}
