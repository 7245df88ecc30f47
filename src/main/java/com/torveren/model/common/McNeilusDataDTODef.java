/*
 * Declares four nullable accessors that the immutable McNeilusDataDTO implements. Its builder
 * requires none of them, so every attribute may stay null.
 */
package com.torveren.model.common;

import javax.annotation.Nullable;

abstract class McNeilusDataDTODef {

    @Nullable
    public abstract Double getDrumRotationSpeed();

    @Nullable
    public abstract Long getDrumRotationCount();

    @Nullable
    public abstract Integer getMcNeilusDrumMode();

    @Nullable
    public abstract Integer getMcNeilusChuteLock();

}
