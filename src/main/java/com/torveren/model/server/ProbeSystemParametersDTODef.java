/*
 * Ten abstract String accessors, one units and ISO-code pair per quantity, implemented by the
 * immutable ProbeSystemParametersDTO, whose builder rejects null and requires all ten before
 * build.
 */
package com.torveren.model.server;

abstract class ProbeSystemParametersDTODef {
    public abstract String getTemperatureUnits();

    public abstract String getTemperatureIsoCode();

    public abstract String getWorkabilityUnits();

    public abstract String getWorkabilityIsoCode();

    public abstract String getVolumeUnits();

    public abstract String getVolumeIsoCode();

    public abstract String getWaterUnits();

    public abstract String getWaterIsoCode();

    public abstract String getPressureUnits();

    public abstract String getPressureIsoCode();
}
