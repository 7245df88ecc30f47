/*
 * Declares the attributes of a geogate value: an id, flags, an expiration time, start and end
 * coordinates, a description, and separate south and north dispatcher and driver message texts,
 * each with its own enable flag.
 */
package com.torveren.model.server;

import javax.annotation.Nullable;

abstract class GeogateDTODef {

    public abstract Integer getGeogateId();

    public abstract boolean getCritical();

    public abstract long getExpirationTimeUtc();

    public abstract CoordinatesDTO getStartPoint();

    public abstract boolean getPermanent();

    public abstract String getDescription();

    public abstract boolean getSouthDispatcherMessageEnabled();

    /**
     * The message text may be null regardless of its enable flag.
     */
    @Nullable
    public abstract String getSouthDispatcherMessage();

    public abstract boolean getSouthDriverMessageEnabled();

    /**
     * The two audible flags are the only attributes with a body, returning false unless a subclass
     * overrides them.
     */
    public boolean getSouthDriverMessageAudible() {
        return false;
    }

    @Nullable
    public abstract String getSouthDriverMessage();

    public abstract boolean getNorthDispatcherMessageEnabled();

    @Nullable
    public abstract String getNorthDispatcherMessage();

    public abstract boolean getNorthDriverMessageEnabled();

    public boolean getNorthDriverMessageAudible() {
        return false;
    }

    @Nullable
    public abstract String getNorthDriverMessage();

    public abstract CoordinatesDTO getEndPoint();
}
