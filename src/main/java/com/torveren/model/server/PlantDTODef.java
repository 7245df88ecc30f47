/*
 * Abstract plant value with an id, number, name and an optional list of zones.
 */
package com.torveren.model.server;

import java.util.List;

import javax.annotation.Nullable;

public abstract class PlantDTODef {

  /**
   * PlantDTO's builder falls back to this 0 when plantId is never set.
   */
  public int getPlantId() {
    return 0;
  }

  public abstract String getPlantNumber();

  public abstract String getPlantName();

  @Nullable
  public abstract List<PlantZoneDTO> getZones();

}
