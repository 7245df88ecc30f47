/*
 * Stages of the debounced enter/exit cycle that a geofence crossing passes through.
 */
package com.sybetor.geofences;

public enum GeofenceCrossingState {
    INITIAL_ENTER,
    CONFIRM_ENTER,
    ENTERED,
    INITIAL_EXIT,
    CONFIRM_EXIT,
    EXITED
}
