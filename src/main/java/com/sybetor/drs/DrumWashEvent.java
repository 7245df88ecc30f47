/*
 * Holds one drum washout event: rotation, turns and speed bounds, all nullable, built via Lombok's
 * builder.
 */
package com.sybetor.drs;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class DrumWashEvent {
    public enum DrumRotation {
        CHARGING,
        DISCHARGING,
        UNKNOWN
    }

    private Long drumTypeId;
    private Double turns;
    private Double minSpeed;
    private Double maxSpeed;
    private DrumRotation rotation;
}
