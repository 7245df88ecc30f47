/*
 * Gson target for the geofence endpoint response, which holds the fence list.
 */
package com.sybetor.geofences;

import java.util.List;

import lombok.Data;

@Data
public class GeofenceResponse {

    List<Geofence> geofences;

}
