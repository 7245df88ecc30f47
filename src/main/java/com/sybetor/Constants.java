/*
 * Gathers app-wide constants: single-character protocol command and reboot reason codes, intent
 * actions and keys, a unit conversion factor, debug message type numbers, status origination
 * codes, navigation app keys and action strings passed to an external service. BatteryInfoReceiver
 * uses DEBUG_MSG_TYPE_UNKNOWN for its debug messages, and AppVariables takes its default odometer
 * unit from here. The nested CloudDvirInspectionValue holds string values and rejects
 * instantiation.
 */
package com.sybetor;

import android.os.Build;

import com.fc.vts.model.Unit;

/**
 * set of constants for the app
 */
public class Constants {

    /**
     * True on Android Q and above.
     */
    public static final boolean NO_INFRASTRUCTURE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * One minute in milliseconds.
     */
    public static final int ONE_MINUTE = 60 * 1000;


    /**
     * various codes that can be sent from client to server and server to client.
     */
    public static final char CMD_COMMUNICATOR = 'c'; // start of communicator.protocol
    public static final char CMD_COMPRESS     = 'Z'; // front/back communicator
    public static final char CMD_LOGIN        = 'L';
    public static final char CMD_AUTH         = 'A';
    public static final char CMD_GPSFIX       = 'G'; // GPS Location Info From Phone to Client

    // Reboot reason codes
    public static final char REBOOT_NO_NETWORK          = 'N';
    public static final char REBOOT_BAD_WIFI            = 'W';
    public static final char REBOOT_LOGOUT              = 'O';
    public static final char REBOOT_HOTSPOT_WAS_NOT_ENABLED = 'H';

    public static final String APPLICATION_IN_FOREGROUND = "application_in_foreground";

    public static final String MOBILE_TICKET_APPLICATION = "mobile_ticket";

    public static final String BARCODE_SCANNER = "barcode_scanner";

    public static final String TRAKIT_START_APP = "com.sybetor.START_APP";


    public static final String INTENT_CONNECTION_ERROR = "com.sybetor.CONNECTION_ERROR";

    public static final String STOP_SHOWING_NAVIGATION = "Stop Showing Navigation";

    public static final Unit DEFAULT_ODOMETER_UOM = Unit.MILE;

    /**
     * Multiply a speed in mph by this to get meters per second, e.g. 60 mph gives 26.8224 m/s.
     */
    public static final double MPH_TO_METERS_PER_SECOND = 0.44704;

    /**
     * Debug Message Type
     */
    public static final int DEBUG_MSG_TYPE_UNKNOWN = 0;
    /**
     * The values jump from 2 to 6, so they are fixed codes rather than a consecutive range.
     */
    public static final int DEBUG_MSG_TYPE_DEVICE_BOOTED = 1;
    public static final int DEBUG_MSG_TYPE_APP_STARTED = 2;
    public static final int DEBUG_MSG_TYPE_DEVICE_CONNECTED = 6;
    public static final int DEBUG_MSG_TYPE_DEVICE_DISCONNECTED = 7;

    /**
     * These codes are strings, not numbers, so they must be compared with equals.
     */
    public static final String STATUS_CHANGE_ORIGINATION_UNKNOWN = "0";
    public static final String STATUS_CHANGE_ORIGINATION_ED = "14";
    public static final String STATUS_CHANGE_PROBE = "6";
    public static final String STATUS_CHANGE_DRUM_ROTATION_SENSOR = "19";

    public static final int STATUS_ACTION_BRING_TRACKIT_TO_FOREGROUND = 22;


    public static final String REGISTRY_URL = "https://registration.provisioning.example/prod/provision-device?json=";

    /**
     * Each key starts with navigation. followed by the app's own name.
     */
    public final static String NAV_APP_NAME_GOOGLE = "navigation.google";
    public final static String NAV_APP_NAME_SYGIC = "navigation.sygic";
    public final static String NAV_APP_NAME_WAZE = "navigation.waze";
    public final static String NAV_APP_NAME_GEO = "navigation.geo";
    public final static String NAV_APP_NAME_BEONROAD = "navigation.beonroad";
    public final static String IS_NEW_SEND_FORMAT_ENABLED = "is_new_send_format_enabled";

    /**
     * The values mix snake_case and PascalCase, so a caller must use the exact constant rather
     * than rebuilding the text.
     */
    public final static String ISE_SIGN_IN = "sign_in";
    public final static String ISE_DISASSOCIATE_VEHICLE = "disassociate_vehicle";
    public final static String ISE_STOP_PUMP = "stop_pump";
    public final static String ISE_START_PUMP = "start_pump";
    public final static String ISE_SHOW_HOURS = "show_hours";
    public final static String ISE_SEND_DEBUG_MESSAGE = "send_debug_message";
    public final static String ISE_REQUEST_AVAILABILITY = "request_availability";
    public final static String ISE_REMOVE_SHIPMENT = "remove_shipment";
    public final static String ISE_REMOVE_ALL_SHIPMENTS = "remove_all_shipments";
    public final static String ISE_PRE_TRIP_DVIR = "pre_trip_dvir";
    public final static String ISE_ADD_SHIPMENT = "add_shipment";
    public final static String ISE_SIGN_OUT = "sign_out";
    public final static String ISE_CHANGE_STATUS = "change_status";
    public final static String ISE_INIT = "init";
    public final static String ISE_VEHICLE = "Vehicle";
    public final static String ISE_CREATE_DVIR = "CreateDVIR";
    public final static String ISE_REVIEW_DVIR = "ReviewDVIR";
    public final static String ISE_APP_NAME = "biz.mideza.eFleetSuite";
    public final static String ISE_START_REST_BREAK = "start_rest_break";
    public final static String ISE_END_REST_BREAK = "end_rest_break";
    public final static String ISE_PERFORM_DVIR = "perform_dvir";
    public final static String ISE_ON_DUTY = "OnDuty";
    public final static String ISE_ON_DUTY_PRIMARY_DRIVER = "OnDutyPrimaryDriver";

    /**
     * Groups string constants for inspection results; callers compare against these exact
     * uppercase values.
     */
    public static final class CloudDvirInspectionValue {

        public static final String CRITICAL = "CRITICAL";
        public static final String NON_CRITICAL = "NON_CRITICAL";
        public static final String NO_DEFECTS = "NO_DEFECTS";
        public static final String NEEDS_REPAIR = "NEEDS_REPAIR";
        public static final String OK = "OK";

        /**
         * Throws even when reached through reflection, so the class only serves its constants.
         */
        private CloudDvirInspectionValue() {
            throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
        }
    }
}
