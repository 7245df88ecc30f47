/*
 * Declares the three accessors that the immutable JsonProbeSupplementalDataDTO implements. Only
 * the int measurement index is required by its builder.
 */
package com.torveren.model.common;

import javax.annotation.Nullable;

abstract class JsonProbeSupplementalDataDTODef {

    public abstract int getMeasurementIndex();

    @Nullable
    public abstract Enum getEndPourHealth();

    @Nullable
    public abstract Long getEndPourTimestamp();

}
