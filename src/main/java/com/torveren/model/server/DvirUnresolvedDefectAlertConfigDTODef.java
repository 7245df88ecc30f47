/*
 * Abstract template that DvirUnresolvedDefectAlertConfigDTO implements; its builder requires every
 * attribute except the two lists, which stay empty unless elements are added.
 */
package com.torveren.model.server;

import java.util.List;

abstract class DvirUnresolvedDefectAlertConfigDTODef {

    abstract public long getAlertId();

    abstract public String driverMessage();

    abstract public boolean onPreTrip();

    abstract public boolean onPostTrip();

    abstract public boolean onAdHoc();

    /**
     * The subclass narrows this return type to ImmutableList.
     */
    abstract public List<String> defectPriorityList();

    abstract public List<String> safetyStatusList();

    abstract public String statusChangeId();

}
