/*
 * Custom event with an added severity, whose equality also compares the inherited fields.
 */
package com.torletix.servlets.json;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class JsonEDConfigFaultEvent extends JsonEDConfigCustomEvent {

    /**
     * The all-args constructor takes only severity, so this preset has severity 2342 and its
     * inherited fields at their defaults.
     */
    public static final JsonEDConfigFaultEvent JSON_ED_CONFIG_FAULT_EVENT = new JsonEDConfigFaultEvent(2342);

    private Integer severity;

}
