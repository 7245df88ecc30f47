/*
 * Abstract accessors implemented by DvirUnresolvedDefectAlertDTO, whose builder demands all
 * values.
 */
package com.torveren.model.server;

import javax.annotation.Nullable;

abstract class DvirUnresolvedDefectAlertDTODef {

    public abstract long getAlertId();

    public abstract String tripType();

    public abstract String safeStatus();

    public abstract CoordinatesDTO getLocation();

    /**
     * Only nullable value; build never requires it.
     */
    @Nullable
    public abstract String getDefectItemsJson();

}
