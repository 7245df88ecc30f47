package com.torletix.servlets.json;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode, toString, a builder and an all-arguments
 * constructor; there is no no-argument constructor. Each unit field is paired with an ISO code
 * field.
 */
@Data
@Builder
@AllArgsConstructor
@Deprecated
public class ProbeSystemParameters {
    /**
     * Unit of temperature.
     */
    private String temperatureUnits;

    private String temperatureIsoCode;

    /**
     * Unit of workability.
     */
    private String workabilityUnits;

    private String workabilityIsoCode;

    /**
     * Unit of volume.
     */
    private String volumeUnits;

    private String volumeIsoCode;

    /**
     * Unit of water amount.
     */
    private String waterUnits;

    private String waterIsoCode;

    /**
     * Unit of pressure.
     */
    private String pressureUnits;

    private String pressureIsoCode;
}
