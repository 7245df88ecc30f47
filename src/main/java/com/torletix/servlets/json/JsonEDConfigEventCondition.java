/*
 * Carries one event condition's settings as read-only fields, and Lombok generates getters,
 * value-based equals and hashCode, a builder and both constructors.
 */
package com.torletix.servlets.json;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class JsonEDConfigEventCondition {

    /**
     * Shared preset built with fixed values in every field; there are no setters, so its contents
     * stay fixed through this class's API.
     */
    public static final JsonEDConfigEventCondition JSON_ED_CONFIG_EVENT_CONDITION = JsonEDConfigEventCondition.builder()
            .id(23412)
            .type("type")
            .dataLimit(23412.342)
            .onDelay(23412)
            .offDelay(23412)
            .edItemId(23412)
            .edConditionParentId(23412)
            .build();

    private Integer id;
    private String type;
    private Double dataLimit;
    private Integer onDelay;
    private Integer offDelay;
    private Integer edItemId;
    private Integer edConditionParentId;
}
