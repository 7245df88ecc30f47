/*
 * Holds one recorded geogate crossing: the gate, direction, message, position, time and the phone,
 * vehicle and employee ids, with Lombok-generated accessors and builder.
 */
package com.sybetor.geogates;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class GeogateCrossingEvent {
    private static final String TAG = GeogateCrossingEvent.class.getSimpleName();

    private Long geogateId;
    private String direction;
    private String message;
    private double latitude;
    private double longitude;
    private Long when;
    private Integer phoneId;
    private Integer vehicleId;
    private Integer employeeId;
}
