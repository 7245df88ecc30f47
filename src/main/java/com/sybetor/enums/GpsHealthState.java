/*
 * Defines the GPS health states, each paired with a lowercase string code, and maps a code back to
 * its state by comparing it against every constant.
 */
package com.sybetor.enums;

public enum GpsHealthState {
    GPS_NONE("gps_none"),
    GPS_GOOD_ACCURACY("gps_good_accuracy"),
    GPS_LOW_ACCURACY("gps_low_accuracy"),
    GPS_LOCATION_SERVICE_DISABLED("gps_location_service_disabled"),
    GPS_LOCATION_SERVICE_ENABLED("gps_location_service_enabled"),
    GPS_NONE_PERMISSION("no_gps_permission");

    private final String code;

    GpsHealthState(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans the constants in declaration order and matches the code exactly and case-sensitively;
     * a null or unknown code returns null rather than a default, so callers must check the result.
     */
    public static GpsHealthState getByCode(String code) {
        for (GpsHealthState state : GpsHealthState.values()) {
            if (state.getCode().equals(code)) {
                return state;
            }
        }

        return null;
    }

}
