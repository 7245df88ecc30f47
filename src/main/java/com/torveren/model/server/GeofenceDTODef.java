/*
 * Declares the point list and nullable radius that GeofenceDTO implements.
 */
package com.torveren.model.server;

import java.util.List;

import javax.annotation.Nullable;

abstract class GeofenceDTODef {

    public abstract List<CoordinatesDTO> getPoints();

    @Nullable
    public abstract Double getRadius();
}
