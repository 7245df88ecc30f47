/*
 * Abstract accessor implemented by DvirUnresolvedDefectConfigDTO, which returns an ImmutableList
 * here.
 */
package com.torveren.model.server;

import java.util.List;

abstract class DvirUnresolvedDefectConfigDTODef {

  public abstract List<DvirUnresolvedDefectAlertConfigDTO> getAlertConfigs();

}
