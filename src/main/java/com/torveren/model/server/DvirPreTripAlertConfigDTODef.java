/*
 * Declares the alert id and driver message that the pre-trip alert config value implements.
 */
package com.torveren.model.server;

abstract class DvirPreTripAlertConfigDTODef {
    public abstract long getAlertId();
    public abstract String driverMessage();

}
