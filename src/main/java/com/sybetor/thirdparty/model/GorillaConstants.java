/*
 * Holds the action strings and extras keys used by the intents built in this package. Every action
 * is the private prefix plus a suffix, while each extras key is a plain string.
 */
package com.sybetor.thirdparty.model;

public final class GorillaConstants {

    private GorillaConstants() {
    }

    // Actions

    /** All Actions under com.commandalkon.eld.intent.action begin with this prefix */
    private static final String ACTION_PREFIX = "com.commandalkon.eld.intent.action.";

    /**
     * Each action joins two constants, so it is a compile-time constant that gets copied into the
     * classes that use it. A change to the prefix only reaches those classes once they are
     * recompiled.
     */
    public static final String ACTION_LOGOUT = ACTION_PREFIX + "LOGOUT";
    public static final String ACTION_LOGOUT_RESPONSE = ACTION_PREFIX + "LOGOUT_RESPONSE";
    public static final String ACTION_DVIR_DATA_REQUEST = ACTION_PREFIX + "DVIR_DATA_REQUEST";
    public static final String ACTION_DVIR_DATA_RESPONSE = ACTION_PREFIX + "DVIR_DATA_RESPONSE";
    /**
     * The field name and the suffix differ: this action ends in DATA_UPDATE, not DATA_UPDATED.
     */
    public static final String ACTION_VEHICLE_DATA_UPDATED = ACTION_PREFIX + "DATA_UPDATE";
    public static final String ACTION_ACKNOWLEDGED = ACTION_PREFIX + "ACKNOWLEDGEMENT";

    // Extras
    public static final String EXTRA_DEVICE_IDENTIFIER = "Device_Identifier";
    public static final String EXTRA_DRIVER_IDENTIFIER = "Driver_Identifier";
    public static final String EXTRA_VEHICLE_IDENTIFIER = "Vehicle_Identifier";

    /**
     * The GPS, odometer and engine-hour keys use the same strings as CloudDvirConstants, so an
     * extra written under one class's constant is read back under the other's.
     */
    public static final String EXTRA_LATITUDE = "GPS_Latitude";
    public static final String EXTRA_ORIGINATING_ACTION = "ORIGINATING_ACTION";
    public static final String EXTRA_PROCESSING_RESULT = "PROCESSING_RESULT";
    public static final String EXTRA_LONGITUDE = "GPS_Longitude";
    public static final String EXTRA_GPS_TIMESTAMP = "GPS_Timestamp";
    public static final String EXTRA_ODOMETER_TIMESTAMP = "Odometer_Timestamp";
    public static final String EXTRA_VEHICLE_SPEED_TIMESTAMP = "Vehicle_Speed_Timestamp";
    public static final String EXTRA_ENGINE_HOURS_TIMESTAMP = "Engine_Hours_Timestamp";
    public static final String EXTRA_ENGINE_RPM_TIMESTAMP = "Engine_RPM_Timestamp";
    public static final String EXTRA_IGNITION_TIMESTAMP = "Ignition_Timestamp";
    public static final String EXTRA_HEADING = "GPS_Heading";

    public static final String EXTRA_ODOMETER = "Odometer";
    public static final String EXTRA_VEHICLE_SPEED = "Vehicle_Speed";
    public static final String EXTRA_ENGINE_HOURS = "Engine_Hours";
    public static final String EXTRA_ENGINE_RPM = "Engine_RPM";
    public static final String EXTRA_IGNITION = "Ignition";
    /**
     * GorillaIntentFactory sets this key, and GorillaIntentManagerPhase1 then replaces it with a
     * fresh UUID just before each broadcast.
     */
    public static final String EXTRA_MESSAGE_ID = "MESSAGEID";
    public static final String EXTRA_ORIGINATING_MESSAGEID = "ORIGINATING_MESSAGEID";
    public static final String EXTRA_VIN = "VIN";

    /**
     * GorillaIntentManagerPhase1 writes both of these as the same long millisecond value, read
     * once when the intent is broadcast.
     */
    public static final String EXTRA_TIME_QUEUED = "TIME_QUEUED";
    public static final String EXTRA_TIME_SENT = "TIME_SENT";

    public static final String ERROR_MESSAGE = "ERROR_MESSAGE";
}
