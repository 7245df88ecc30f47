/*
 * Declares the alert config list, which the implementing class returns as an immutable list.
 */
package com.torveren.model.server;

import java.util.List;

abstract class DvirPreTripConfigDTODef {
    public abstract List<DvirPreTripAlertConfigDTO> getAlertConfigs();
}
