/*
 * Probe drum parameters as a checksum and a data string, with Lombok getters, setters, builder and
 * constructors.
 */
package com.torletix.servlets.json;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class JsonProbeDrumParameters {
    /**
     * Shared fixed sample instance built through the builder.
     */
    public static final JsonProbeDrumParameters JSON_PROBE_DRUM_PARAMETERS = JsonProbeDrumParameters.builder()
            .crc(3)
            .data("data")
            .build();

    private int crc;
    private String data;
}
