/*
 * Mutable pair of an item id and an SPN code, both strings, with a builder and Lombok accessors.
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
public class JsonEDConfigSPN {

    public static final JsonEDConfigSPN JSON_ED_CONFIG_SPN = JsonEDConfigSPN.builder()
            .edItemId("edItemId")
            .spnCode("spnCode")
            .build();

    /**
     * Both fields start null from the no-arg constructor, and the builder also leaves any unset
     * field null.
     */
    private String edItemId = null;

    private String spnCode = null;
}
