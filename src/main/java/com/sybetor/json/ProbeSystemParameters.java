/*
 * Holds the unit name and ISO code for each of five measured quantities: temperature, workability,
 * volume, water and pressure. Each field has a Lombok-generated getter and setter, and no field
 * gets a default value, so each stays null until set.
 */
package com.sybetor.json;

import lombok.Getter;
import lombok.Setter;

public class ProbeSystemParameters {

    @Getter
    @Setter
    private String temperatureUnits;

    @Getter
    @Setter
    private String temperatureIsoCode;

    @Getter
    @Setter
    private String workabilityUnits;

    @Getter
    @Setter
    private String workabilityIsoCode;

    @Getter
    @Setter
    private String volumeUnits;

    @Getter
    @Setter
    private String volumeIsoCode;

    @Getter
    @Setter
    private String waterUnits;

    @Getter
    @Setter
    private String waterIsoCode;

    @Getter
    @Setter
    private String pressureUnits;
    @Getter
    @Setter
    private String pressureIsoCode;
}
