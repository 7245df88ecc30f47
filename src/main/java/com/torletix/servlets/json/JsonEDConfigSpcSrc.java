/*
 * Mutable record of an SPN code, a source id and a network id, all strings, with Lombok accessors,
 * a builder and constructors.
 */
package com.torletix.servlets.json;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class JsonEDConfigSpcSrc {

    /**
     * Package-private, so only classes in this package can read this preset.
     */
    static final JsonEDConfigSpcSrc JSON_ED_CONFIG_SPC_SRC = JsonEDConfigSpcSrc.builder()
            .spnCode("test")
            .sourceId("test")
            .networkId("test")
            .build();

    private String spnCode;
    private String sourceId;
    private String networkId;
}
