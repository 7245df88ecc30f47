/*
 * Declares an application entry with id, name, version, url and an optional config url; Immutables
 * generates ApplicationDTO from it.
 */
package com.torveren.model.device;

import java.io.Serializable;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(typeAbstract = "*Def", typeImmutable = "*", jdkOnly = false)
abstract class ApplicationDTODef implements Serializable {
    private static final long serialVersionUID = 1L;

    public abstract int getId();
    public abstract String getName();
    public abstract String getVersion();
    public abstract String getUrl();
    /**
     * The only attribute that may be null; the builder does not require it.
     */
    @Nullable
    public abstract String getConfigUrl();
}
