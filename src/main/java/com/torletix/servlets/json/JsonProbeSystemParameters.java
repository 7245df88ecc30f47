/*
 * Probe system parameters: checksum, data string and an IO box MAC address flag, with Lombok
 * setters for all three but Lombok getters only for crc and data.
 */
package com.torletix.servlets.json;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class JsonProbeSystemParameters {
    public static final JsonProbeSystemParameters JSON_PROBE_SYSTEM_PARAMETERS = JsonProbeSystemParameters.builder()
            .crc(3)
            .data("data")
            .hasIoBoxMACAddress(true)
            .build();

    @Getter
    private int crc;
    @Getter
    private String data;
    /**
     * Has no Lombok getter; it is read through getHasIoBoxMACAddress.
     */
    private boolean hasIoBoxMACAddress;

    // Serialized as a "get" accessor rather than Lombok's "is" form
    public boolean getHasIoBoxMACAddress() {
        return hasIoBoxMACAddress;
    }
}
