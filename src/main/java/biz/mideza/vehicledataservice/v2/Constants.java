/*
 * Collects constants for the second API: sentinel numbers for invalid coordinates and undefined
 * doubles, Intent action strings for pushed updates and for the matching update requests, and the
 * extra keys under which values travel inside those Intents. Most reading keys have a companion
 * key ending in Timestamp or TimestampUtc that carries when the value was taken.
 */
package biz.mideza.vehicledataservice.v2;

public class Constants {
    /**
     * -400.0 lies outside both the latitude range of -90 to 90 and the longitude range of -180 to
     * 180, so it cannot collide with a real coordinate.
     */
    public static final double LATLONG_INVALID = -400.0;
    /**
     * 4.9E-324 is the smallest positive double, the same as Double.MIN_VALUE; it is greater than
     * zero, so a check against it must use equality, not a sign test.
     */
    public static final double UNDEFINED_DOUBLE = 4.9E-324;

    public static final String INTENT_ACTION_API2_VEHICLE_DATA_UPDATE         = "biz.mideza.efleetsuite.VEHICLE_DATA_UPDATE";
    public static final String INTENT_ACTION_API2_VEHICLE_STATUS_UPDATE       = "biz.mideza.efleetsuite.VEHICLE_STATUS_UPDATE";
    public static final String INTENT_ACTION_API2_POSITION_UPDATE              = "biz.mideza.efleetsuite.POSITION_UPDATE";
    /**
     * The constant name says STATE_CHANGED, but its action string ends in
     * COMMUNICATION_STATUS_UPDATE, matching the request action below.
     */
    public static final String INTENT_ACTION_API2_COMMUNICATION_STATE_CHANGED  = "biz.mideza.efleetsuite.COMMUNICATION_STATUS_UPDATE";
    public static final String INTENT_ACTION_API2_ELD_INFO_UPDATE              = "biz.mideza.efleetsuite.ELD_INFO_UPDATE";

    /**
     * Each request action is the string of one of the five update actions above with _REQUEST
     * appended.
     */
    public static final String INTENT_ACTION_API2_VEHICLE_STATUS_UPDATE_REQUEST = "biz.mideza.efleetsuite.VEHICLE_STATUS_UPDATE_REQUEST";
    public static final String INTENT_ACTION_API2_POSITION_UPDATE_REQUEST       = "biz.mideza.efleetsuite.POSITION_UPDATE_REQUEST";
    public static final String INTENT_ACTION_API2_VEHICLE_DATA_UPDATE_REQUEST   = "biz.mideza.efleetsuite.VEHICLE_DATA_UPDATE_REQUEST";
    public static final String INTENT_ACTION_API2_COMMUNICATION_STATUS_UPDATE_REQUEST = "biz.mideza.efleetsuite.COMMUNICATION_STATUS_UPDATE_REQUEST";
    public static final String INTENT_ACTION_API2_ELD_INFO_UPDATE_REQUEST             = "biz.mideza.efleetsuite.ELD_INFO_UPDATE_REQUEST";

    // Key strings for sending and receiving extras from Intents used by integration Broadcaster (API2)
    public static final String INTENT_FIELD_API2_VEHICLE_ID                = "vehicleID";
    public static final String INTENT_FIELD_API2_VEHICLE_ID_TIMESTAMP      = "vehicleIDTimestampUtc";
    /**
     * Key strings carry their units: degrees for coordinates, meters for accuracy, km/h for speed,
     * km for odometer and seconds for time since engine start.
     */
    public static final String INTENT_FIELD_API2_LATITUDE                  = "latitudeDecimalDegrees";
    public static final String INTENT_FIELD_API2_LONGITUDE                 = "longitudeDecimalDegrees";
    public static final String INTENT_FIELD_API2_ACCURACY                  = "gpsFixAccuracyMeters";
    /**
     * Two separate GPS time keys exist: gpsTime, and timeOfFixUtc for the moment of the fix.
     */
    public static final String INTENT_FIELD_API2_GPS_TIMESTAMP             = "gpsTime";
    public static final String INTENT_FIELD_API2_GPS_FIX_TIMESTAMP         = "timeOfFixUtc";
    public static final String INTENT_FIELD_API2_SPEED                     = "roadSpeedKmh";
    public static final String INTENT_FIELD_API2_SPEED_TIMESTAMP           = "roadSpeedTimestampUtc";
    public static final String INTENT_FIELD_API2_ODOMETER                  = "odometerKm";
    public static final String INTENT_FIELD_API2_ODOMETER_TIMESTAMP        = "odometerTimestampUtc";
    public static final String INTENT_FIELD_API2_VIN                       = "vin";
    public static final String INTENT_FIELD_API2_VIN_TIMESTAMP             = "vinTimestampUtc";
    public static final String INTENT_FIELD_API2_IGNITION                  = "ignitionOn";
    public static final String INTENT_FIELD_API2_IGNITION_TIMESTAMP        = "ignitionTimestampUtc";

    /**
     * Engine state, engine hours and link states each pair a value key with its own timestamp key.
     */
    public static final String INTENT_FIELD_API2_ENGINE_ON                 = "engineOn";
    public static final String INTENT_FIELD_API2_ENGINE_ON_TIMESTAMP       = "engineTimestampUtc";
    public static final String INTENT_FIELD_API2_ENGINE_HOURS              = "engineHours";
    public static final String INTENT_FIELD_API2_ENGINE_HOURS_TIMESTAMP    = "engineHoursTimestampUtc";
    public static final String INTENT_FIELD_API2_TIME_SINCE_ENGINE_START               = "timeSinceEngineStartSeconds";
    public static final String INTENT_FIELD_API2_TIME_SINCE_ENGINE_START_TIMESTAMP    = "timeSinceEngineStartTimestampUtc";
    public static final String INTENT_FIELD_API2_BLACK_BOX_CONNECTION = "blackBoxConnected";
    public static final String INTENT_FIELD_API2_BLACK_BOX_CONNECTION_TIMESTAMP = "blackBoxConnectionTimestampUtc";
    public static final String INTENT_FIELD_API2_ECM_CONNECTION = "ecmConnected";
    public static final String INTENT_FIELD_API2_ECM_CONNECTION_TIMESTAMP = "ecmConnectionTimestampUtc";
    /**
     * This key has no companion timestamp key.
     */
    public static final String INTENT_FIELD_ADI2_COMMUNICATION_STATUS = "communicationStatus";
    /**
     * The three ELD keys each pair a value with its own UTC timestamp key.
     */
    public static final String INTENT_FIELD_API2_ELD_IDENTIFIER = "eldIdentifier";
    public static final String INTENT_FIELD_API2_ELD_IDENTIFIER_TIMESTAMP = "eldIdentifierTimestampUtc";
    public static final String INTENT_FIELD_API2_ELD_REGISTRATION_ID = "eldRegistrationID";
    public static final String INTENT_FIELD_API2_ELD_REGISTRATION_ID_TIMESTAMP = "eldRegistrationIDTimestampUtc";
    public static final String INTENT_FIELD_API2_ELD_PROVIDER = "eldProvider";
    public static final String INTENT_FIELD_API2_ELD_PROVIDER_TIMESTAMP = "eldProviderTimestampUtc";
}
