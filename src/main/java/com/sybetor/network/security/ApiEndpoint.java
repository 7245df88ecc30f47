package com.sybetor.network.security;

/**
 * Server API endpoints that the app calls through {@link ApiManager}. Each holds the path on the
 * TrackIt server; ApiManager puts it after the server URL the app holds
 * (AppVariables.getTrackitUrl(), given to PreLogin). VLB is a format string filled with the
 * vehicle id.
 */
public enum ApiEndpoint {
    /**
     * Every path starts with "/", so ApiManager joins it to the server URL without adding a slash.
     */
    PRE_LOGIN("/api/2/prelogin"),
    LOGIN("/api/2/login"),
    LOGOUT("/api/2/logout"),
    CHECK_TIME("/api/2/checktime"),
    GPSFIX("/api/2/gpsfix"),
    GEOFENCE("/api/2/geofence"),
    /**
     * Fill it with String.format and an integer vehicle id: 42 gives "/api/2/vlb/42". A
     * non-integer argument throws IllegalFormatConversionException.
     */
    VLB("/api/2/vlb/%d"),
    FIND_VEHICLE("/api/2/findvehicle"),
    TICKET_HISTORY("/api/2/tickethistory"),
    DRIVER_PERFORMANCE("/api/2/driverperformance"),
    DELETE_PHONE("/api/2/deletephone"),
    RESET_PASSWORD("/api/2/resetpassword"),
    SWAP_VEHICLE("/api/2/swapvehicle"),
    CLOUD_DVIR_SUBMITTED("/api/2/dvir/submitted"),
    GEOLOCATION("/api/2/geolocation"),
    TRAILER_LIST("/api/2/dvir/trailers");

    private final String endPoint;

    ApiEndpoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }
}
