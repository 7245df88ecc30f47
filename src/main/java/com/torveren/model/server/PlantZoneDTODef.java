/*
 * Abstract zone value; PlantZoneDTO needs non-null latitude, longitude and radius, while points
 * default to an empty list.
 */
package com.torveren.model.server;

import java.util.List;

public abstract class PlantZoneDTODef {

  public abstract Double getLatitude();

  public abstract Double getLongitude();

  public abstract Double getRadiusInYards();

  public abstract List<CoordinatesDTO> getPoints();

}
