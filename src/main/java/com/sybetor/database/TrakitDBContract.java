/*
 * Defines the names of the app's local database tables and their columns, one static nested class
 * per table. Each nested class gives its table name in TABLE_NAME and its column names in
 * COLUMN_NAME_* strings. It also holds two arrays, createNames and createTypes, of equal length,
 * where position i in each describes the same column. The four private TYPE_* strings supply every
 * type entry. Every nested class implements Android's BaseColumns, so it also inherits the _ID and
 * _COUNT constants, which no createNames array lists.
 */
package com.sybetor.database;

import android.provider.BaseColumns;

/**
 * Serves only as a namespace. It declares no instance members, and nothing shown creates it.
 * Callers reach each constant through a nested class, for example
 * TrakitDBContract.GPSFixes.TABLE_NAME, never through an instance.
 */
public class TrakitDBContract {

    /**
     * These constants are private, yet every nested class below can read them, because Java gives
     * nested classes access to the private members of their enclosing class. INTEGER is used for
     * ids, counts and flag-like columns such as is_error and alert_id.
     */
    private static final String TYPE_INTEGER = "INTEGER";
    /**
     * TEXT is the most common type. Most tables declare their timestamp column as TEXT, but some
     * declare it INTEGER: geogate crossing_time, the triggered_time columns, time_sent and
     * DeviceNotificationEvents timestamp_utc. So check each table before comparing or converting
     * time values.
     */
    private static final String TYPE_TEXT = "TEXT";
    /**
     * Every table that has latitude and longitude declares both as REAL, and so do the offsets,
     * fuel figures and most DrsData measurements.
     */
    private static final String TYPE_REAL = "REAL";
    /**
     * BLOB appears in exactly one place, the value column of LoginString. Every other column in
     * the contract uses INTEGER, TEXT or REAL.
     */
    private static final String TYPE_BLOB = "BLOB";

    /**
     * Describes the login_info table, which has three columns. All nested classes are abstract, so
     * none can be instantiated; they exist only to hold static constants.
     */
    public static abstract class LoginString implements BaseColumns {
        public static final String TABLE_NAME = "login_info";

        public static final String COLUMN_NAME_TYPE = "type";
        /**
         * The field is named COLUMN_NAME_INPUT but holds the column string "value". Queries must
         * use this constant rather than a string built from the field name.
         */
        public static final String COLUMN_NAME_INPUT = "value";
        public static final String COLUMN_NAME_TIMESTAMP = "timestamp";

        /**
         * The order of this array sets the pairing with createTypes: index 0 type pairs with
         * INTEGER, index 1 value with BLOB, index 2 timestamp with TEXT. Moving one name without
         * moving its type would give that column the wrong type.
         */
        public static final String createNames[] = {
                COLUMN_NAME_TYPE,
                COLUMN_NAME_INPUT,
                COLUMN_NAME_TIMESTAMP
        };
        /**
         * Must stay at three entries, in the same order as createNames. Adding a column means
         * inserting its name and its type at the same index in both arrays.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_INTEGER,
                TYPE_BLOB,
                TYPE_TEXT
        };

    }

    //simple log of all requests made
    public static abstract class LogRequests implements BaseColumns {
        /**
         * Every column of log_requests is declared TEXT, including request_id and the start and
         * end dates. Callers must therefore convert numbers and dates to strings when writing and
         * parse them when reading.
         */
        public static final String TABLE_NAME = "log_requests";

        public static final String COLUMN_NAME_REQUEST_ID = "request_id";
        public static final String COLUMN_NAME_URL = "request_url";
        public static final String COLUMN_NAME_START_DATE = "start_date";
        public static final String COLUMN_NAME_END_DATE = "end_date";
        public static final String COLUMN_NAME_STATE = "request_state";
        public static final String COLUMN_APPLICATION_TYPE = "application_type";
        /**
         * The field is COLUMN_NAME_TIMESTAMP, but the column string is "timestamp_utc". The
         * LoginString, GPSFixes and other tables use plain "timestamp" under the same field name,
         * so the constant must come from this class.
         */
        public static final String COLUMN_NAME_TIMESTAMP = "timestamp_utc";

        /**
         * Lists seven columns in declaration order. Because createTypes is all TEXT, reordering
         * these names would not change any column's declared type, unlike in the mixed-type tables
         * below.
         */
        public static final String createNames[] = {
                COLUMN_NAME_REQUEST_ID,
                COLUMN_NAME_URL,
                COLUMN_NAME_START_DATE,
                COLUMN_NAME_END_DATE,
                COLUMN_NAME_STATE,
                COLUMN_APPLICATION_TYPE,
                COLUMN_NAME_TIMESTAMP
        };

        /**
         * Seven TEXT entries, one for each name in createNames. The count must grow together with
         * createNames, or the index pairing would run past the end of one array.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_TEXT
        };

    }

    /**
     * Describes the aspect_states table: eight columns, all TEXT. The phone_id, vehicle_id and
     * employee_id strings here are the same ones used in GeogateCrossings and
     * DeviceNotificationEvents, where they are also TEXT.
     */
    public static abstract class AspectStates implements BaseColumns {
        public static final String TABLE_NAME = "aspect_states";

        public static final String COLUMN_NAME_PHONE_ID = "phone_id";
        public static final String COLUMN_NAME_VEHICLE_ID = "vehicle_id";
        public static final String COLUMN_NAME_STATE = "aspect_state";
        public static final String COLUMN_NAME_START_TIMESTAMP = "start_timestamp_utc";
        /**
         * The field is named COLUMN_NAME_SSID, but the stored column string is "edc_ssid".
         */
        public static final String COLUMN_NAME_SSID = "edc_ssid";
        public static final String COLUMN_NAME_ASPECT_ID = "aspect_id";
        public static final String COLUMN_NAME_ADDITIONAL_DATA = "additional_data";
        public static final String COLUMN_NAME_EMPLOYEE_ID = "employee_id";

        /**
         * Eight names. Their order matches the field declarations above, so index 0 is phone_id
         * and index 7 is employee_id.
         */
        public static final String createNames[] = {
                COLUMN_NAME_PHONE_ID,
                COLUMN_NAME_VEHICLE_ID,
                COLUMN_NAME_STATE,
                COLUMN_NAME_START_TIMESTAMP,
                COLUMN_NAME_SSID,
                COLUMN_NAME_ASPECT_ID,
                COLUMN_NAME_ADDITIONAL_DATA,
                COLUMN_NAME_EMPLOYEE_ID
        };

        /**
         * Unlike most arrays here, this one carries no "must match" note, but the same index
         * pairing applies: eight types for eight names, all TEXT.
         */
        public static final String createTypes[] = {
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_TEXT
        };

    }

    /**
     * Describes geogate_crossings. The fields are declared in a different order from createNames:
     * crossing_time is the fourth field but sits at index 5 of createNames, after latitude and
     * longitude. Only the array order decides which type a column gets.
     */
    public static abstract class GeogateCrossings implements BaseColumns {
        public static final String TABLE_NAME = "geogate_crossings";

        public static final String COLUMN_NAME_GEOGATE_ID = "geogate_id";
        public static final String COLUMN_NAME_DIRECTION = "direction";
        public static final String COLUMN_NAME_MESSAGE = "message";
        /**
         * The column string is "crossing_time", without the _UTC suffix that the field name
         * carries. It pairs with INTEGER at index 5, unlike the TEXT timestamps in several other
         * tables.
         */
        public static final String COLUMN_NAME_CROSSING_TIME_UTC = "crossing_time";
        public static final String COLUMN_NAME_LATITUDE = "latitude";
        public static final String COLUMN_NAME_LONGITUDE = "longitude";
        public static final String COLUMN_NAME_PHONE_ID = "phone_id";
        public static final String COLUMN_NAME_VEHICLE_ID = "vehicle_id";
        public static final String COLUMN_NAME_EMPLOYEE_ID = "employee_id";

        /**
         * Traced by index: 0 geogate_id, 1 direction, 2 message, 3 latitude, 4 longitude, 5
         * crossing_time, 6 phone_id, 7 employee_id, 8 vehicle_id. The trailing comma after
         * vehicle_id adds no element, so the length stays nine.
         */
        public static final String createNames[] = {
                COLUMN_NAME_GEOGATE_ID,
                COLUMN_NAME_DIRECTION,
                COLUMN_NAME_MESSAGE,
                COLUMN_NAME_LATITUDE,
                COLUMN_NAME_LONGITUDE,
                COLUMN_NAME_CROSSING_TIME_UTC,
                COLUMN_NAME_PHONE_ID,
                COLUMN_NAME_EMPLOYEE_ID,
                COLUMN_NAME_VEHICLE_ID,
        };
        /**
         * The inline comments repeat the createNames order. Keep them in step with that array when
         * editing, since they are the only visible check that index 5 (crossing_time) is INTEGER
         * and indexes 3 and 4 are REAL.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_INTEGER, // geogate_id
                TYPE_TEXT, // direction
                TYPE_TEXT, // message
                TYPE_REAL, // latitude
                TYPE_REAL, // longitude
                TYPE_INTEGER, // crossing_time
                TYPE_TEXT, // phone_id
                TYPE_TEXT, // employee_id
                TYPE_TEXT, // vehicle_id
        };

    }

    /**
     * Describes the fixes table, which has 21 columns mixing INTEGER, REAL and TEXT. It is one of
     * the longer pairings to keep aligned, and its createTypes has no per-line comments.
     */
    public static abstract class GPSFixes implements BaseColumns {
        public static final String TABLE_NAME = "fixes";

        public static final String COLUMN_NAME_IS_ERROR = "is_error";
        public static final String COLUMN_NAME_MARK_LOCATION = "mark_location";
        public static final String COLUMN_NAME_LATITUDE = "latitude";
        public static final String COLUMN_NAME_LONGITUDE = "longitude";
        public static final String COLUMN_NAME_SPEED = "speed";
        /**
         * Pairs with TEXT at index 5, while its neighbours speed (index 4) and status_id (index 6)
         * pair with INTEGER.
         */
        public static final String COLUMN_NAME_TIMESTAMP = "timestamp";
        public static final String COLUMN_NAME_STATUS_ID = "status_id";
        public static final String COLUMN_NAME_HEADING = "heading";
        /**
         * Odometer, fuel_used, idle_fuel_used and engine_hours sit at indexes 8 to 11 and all pair
         * with REAL. The fuel levels and road_speed at indexes 12 to 14 pair with INTEGER.
         */
        public static final String COLUMN_NAME_ODOMETER = "odometer";
        public static final String COLUMN_NAME_FUEL_USED = "fuel_used";
        public static final String COLUMN_NAME_IDLE_FUEL_USED = "idle_fuel_used";
        public static final String COLUMN_NAME_ENGINE_HOURS = "engine_hours";
        public static final String COLUMN_NAME_FUEL_LEVEL_1 = "fuel_level_1";
        public static final String COLUMN_NAME_FUEL_LEVEL_2 = "fuel_level_2";
        public static final String COLUMN_NAME_ROAD_SPEED = "road_speed";
        /**
         * The two offset columns, odometer_offset and engine_hours_offset, sit at indexes 15 and
         * 16 and pair with REAL, like the readings they sit beside.
         */
        public static final String COLUMN_NAME_ODOMETER_OFFSET = "odometer_offset";
        public static final String COLUMN_NAME_ENGINE_HOURS_OFFSET = "engine_hours_offset";
        public static final String COLUMN_NAME_SATS = "sats";
        /**
         * The three debug columns are the last three entries. is_debugmsg and debugmsg_type pair
         * with INTEGER, and debug_message, at index 20, pairs with TEXT.
         */
        public static final String COLUMN_NAME_IS_DEBUGMSG = "is_debugmsg";
        public static final String COLUMN_NAME_DEBUGMSG_TYPE = "debugmsg_type";
        public static final String COLUMN_NAME_DEBUG_MESSAGE = "debug_message";

        /**
         * The note here refers to the fields above. What actually has to line up is this array
         * against createTypes, index by index, for all 21 entries. The trailing comma adds no
         * element.
         */
        public static final String createNames[] = { //must match names above
                COLUMN_NAME_IS_ERROR,
                COLUMN_NAME_MARK_LOCATION,
                COLUMN_NAME_LATITUDE,
                COLUMN_NAME_LONGITUDE,
                COLUMN_NAME_SPEED,
                COLUMN_NAME_TIMESTAMP,
                COLUMN_NAME_STATUS_ID,
                COLUMN_NAME_HEADING,
                COLUMN_NAME_ODOMETER,
                COLUMN_NAME_FUEL_USED,
                COLUMN_NAME_IDLE_FUEL_USED,
                COLUMN_NAME_ENGINE_HOURS,
                COLUMN_NAME_FUEL_LEVEL_1,
                COLUMN_NAME_FUEL_LEVEL_2,
                COLUMN_NAME_ROAD_SPEED,
                COLUMN_NAME_ODOMETER_OFFSET,
                COLUMN_NAME_ENGINE_HOURS_OFFSET,
                COLUMN_NAME_SATS,
                COLUMN_NAME_IS_DEBUGMSG,
                COLUMN_NAME_DEBUGMSG_TYPE,
                COLUMN_NAME_DEBUG_MESSAGE,
        };
        /**
         * The entries have no comments, so count positions when editing. Traced: 0 is_error
         * INTEGER, 2 latitude REAL, 5 timestamp TEXT, 7 heading INTEGER, 8 odometer REAL, 12
         * fuel_level_1 INTEGER, 17 sats INTEGER, 20 debug_message TEXT.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_INTEGER,
                TYPE_INTEGER,
                TYPE_REAL,
                TYPE_REAL,
                TYPE_INTEGER,
                TYPE_TEXT,
                TYPE_INTEGER,
                TYPE_INTEGER,
                TYPE_REAL,
                TYPE_REAL,
                TYPE_REAL,
                TYPE_REAL,
                TYPE_INTEGER,
                TYPE_INTEGER,
                TYPE_INTEGER,
                TYPE_REAL,
                TYPE_REAL,
                TYPE_INTEGER,
                TYPE_INTEGER,
                TYPE_INTEGER,
                TYPE_TEXT
        };

    }

    /**
     * Describes message_acks, which has two columns: message_id, declared INTEGER, and timestamp,
     * declared TEXT.
     */
    public static abstract class MessageAcks implements BaseColumns {
        public static final String TABLE_NAME = "message_acks";

        public static final String COLUMN_NAME_MESSAGE_ID = "message_id";
        public static final String COLUMN_NAME_TIMESTAMP = "timestamp";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_MESSAGE_ID,
                COLUMN_NAME_TIMESTAMP
        };
        /**
         * The trailing comma after the TEXT entry adds no element, so both arrays have length two.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_INTEGER, //message_id
                TYPE_TEXT, //timestamp
        };

    }

    /**
     * Describes server_response, which has one TEXT column, response_str. Both arrays therefore
     * hold a single entry.
     */
    public static abstract class ServerResponses implements BaseColumns {
        public static final String TABLE_NAME = "server_response";

        public static final String COLUMN_NAME_RESPONSE = "response_str";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_RESPONSE
        };
        public static final String createTypes[] = { //must match names above
                TYPE_TEXT, //response_str
        };

    }

    /**
     * Describes status_changes, which has seven columns. status_id and status_num are TEXT here,
     * while StatusChangesToSend declares the same column strings as INTEGER. Values moved between
     * the two tables may need conversion.
     */
    public static abstract class StatusChanges implements BaseColumns {
        public static final String TABLE_NAME = "status_changes";

        public static final String COLUMN_NAME_STATUS_ID = "status_id";
        public static final String COLUMN_NAME_STATUS_NUM = "status_num";
        public static final String COLUMN_NAME_STATUS_MEANING_ID = "status_meaning_id";
        public static final String COLUMN_NAME_STATUS_MEANING = "status_meaning";
        public static final String COLUMN_NAME_TIMESTAMP = "timestamp";
        public static final String COLUMN_NAME_ANSWERED_QUESTIONS = "answered_questions";
        /**
         * Pairs with TEXT at index 6. It is the same column string StatusChangesToSend uses, where
         * it is also TEXT.
         */
        public static final String COLUMN_NAME_STATUS_CHANGE_ORIGINATION = "status_change_origination";

        public static final String createNames[] = {
                COLUMN_NAME_STATUS_ID,
                COLUMN_NAME_STATUS_NUM,
                COLUMN_NAME_STATUS_MEANING_ID,
                COLUMN_NAME_STATUS_MEANING,
                COLUMN_NAME_TIMESTAMP,
                COLUMN_NAME_ANSWERED_QUESTIONS,
                COLUMN_NAME_STATUS_CHANGE_ORIGINATION
        };

        /**
         * Traced against createNames: 0 status_id TEXT, 1 status_num TEXT, 2 status_meaning_id
         * INTEGER, 3 status_meaning TEXT, 4 timestamp TEXT, 5 answered_questions INTEGER, 6
         * status_change_origination TEXT.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_INTEGER,
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_INTEGER,
                TYPE_TEXT
        };

    }

    /**
     * Describes answers, which has four columns. answer_order is INTEGER, while value,
     * status_change_id and is_additional are all TEXT. status_change_id is therefore stored as
     * text here, though StatusChangesToSend declares a column of the same name INTEGER.
     */
    public static abstract class Answers implements BaseColumns {
        public static final String TABLE_NAME = "answers";

        public static final String COLUMN_NAME_ANSWER_ORDER = "answer_order";
        public static final String COLUMN_NAME_VALUE = "value";
        public static final String COLUMN_NAME_STATUS_CHANGE_ID = "status_change_id";
        public static final String COLUMN_NAME_IS_ADDITIONAL = "is_additional";

        /**
         * The blank line before the closing brace does not add an element. The array still has
         * four names, matching the four types.
         */
        public static final String createNames[] = { //must match names above
                COLUMN_NAME_ANSWER_ORDER,
                COLUMN_NAME_VALUE,
                COLUMN_NAME_STATUS_CHANGE_ID,
                COLUMN_NAME_IS_ADDITIONAL

        };

        public static final String createTypes[] = { //must match names above
                TYPE_INTEGER, //answer_order
                TYPE_TEXT, //value
                TYPE_TEXT, //status_change_id
                TYPE_TEXT //is_additional
        };

    }

    /**
     * Describes incoming_message, which has three columns. parent_id is INTEGER, while message and
     * message_id are TEXT. In MessageAcks the column message_id is declared INTEGER instead.
     */
    public static abstract class IncomingMessages implements BaseColumns {
        public static final String TABLE_NAME = "incoming_message";

        public static final String COLUMN_NAME_PARENT_ID = "parent_id";
        public static final String COLUMN_NAME_MESSAGE = "message";
        public static final String COLUMN_NAME_MESSAGE_ID = "message_id";

        /**
         * Three names. The trailing comma after message_id adds no element, so the length matches
         * the three createTypes entries.
         */
        public static final String createNames[] = { //must match names above
                COLUMN_NAME_PARENT_ID,
                COLUMN_NAME_MESSAGE,
                COLUMN_NAME_MESSAGE_ID,
        };
        public static final String createTypes[] = {
                TYPE_INTEGER, //parent_id
                TYPE_TEXT, //message
                TYPE_TEXT //message_id
        };

    }

    /**
     * Describes custom_event, which has nine columns. The id, speed, heading and active columns
     * are INTEGER, latitude and longitude are REAL, and date_time, state and fault_event_guid are
     * TEXT.
     */
    public static abstract class CustomEvent implements BaseColumns {
        public static final String TABLE_NAME = "custom_event";

        public static final String COLUMN_NAME_CUSTOM_EVENT_ID = "custom_event_id";
        public static final String COLUMN_NAME_DATE_TIME = "date_time";
        public static final String COLUMN_NAME_STATE = "state";
        public static final String COLUMN_NAME_LATITUDE = "latitude";
        public static final String COLUMN_NAME_LONGITUDE = "longitude";
        public static final String COLUMN_NAME_SPEED = "speed";
        public static final String COLUMN_NAME_HEADING = "heading";
        public static final String COLUMN_NAME_ACTIVE = "active";
        public static final String COLUMN_NAME_FAULT_EVENT_GUID = "fault_event_guid";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_CUSTOM_EVENT_ID,
                COLUMN_NAME_DATE_TIME,
                COLUMN_NAME_STATE,
                COLUMN_NAME_LATITUDE,
                COLUMN_NAME_LONGITUDE,
                COLUMN_NAME_SPEED,
                COLUMN_NAME_HEADING,
                COLUMN_NAME_ACTIVE,
                COLUMN_NAME_FAULT_EVENT_GUID
        };
        /**
         * Traced: 0 custom_event_id INTEGER, 1 date_time TEXT, 2 state TEXT, 3 latitude REAL, 4
         * longitude REAL, 5 speed INTEGER, 6 heading INTEGER, 7 active INTEGER, 8 fault_event_guid
         * TEXT.
         */
        public static final String createTypes[] = {
                TYPE_INTEGER, //custom_event_id
                TYPE_TEXT, //date_time
                TYPE_TEXT, //state
                TYPE_REAL, //latitude
                TYPE_REAL, //longitude
                TYPE_INTEGER, //speed
                TYPE_INTEGER, //heading
                TYPE_INTEGER, //active
                TYPE_TEXT // fault_event_guid
        };

    }

    /**
     * Describes item_state, which has seven columns. Its custom_event_id column is declared TEXT
     * here, while the column of the same string in CustomEvent is INTEGER.
     */
    public static abstract class ItemState implements BaseColumns {
        public static final String TABLE_NAME = "item_state";

        /**
         * The field name is used as it stands. Its value is the string "custom_event_id", the same
         * string CustomEvent uses for its id column.
         */
        public static final String COLUMN_NAME_CUSTOME_EVENT_ID = "custom_event_id";
        public static final String COLUMN_NAME_ITEM_ID = "item_id";
        public static final String COLUMN_NAME_DATA_TYPE = "data_type";
        public static final String COLUMN_NAME_DATA_VALUE = "data_value";
        public static final String COLUMN_NAME_DATA_VALUE_READ = "data_value_read";
        public static final String COLUMN_NAME_COUNT = "count";
        public static final String COLUMN_NAME_VALID = "valid";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_CUSTOME_EVENT_ID,
                COLUMN_NAME_ITEM_ID,
                COLUMN_NAME_DATA_TYPE,
                COLUMN_NAME_DATA_VALUE,
                COLUMN_NAME_DATA_VALUE_READ,
                COLUMN_NAME_COUNT,
                COLUMN_NAME_VALID
        };
        /**
         * Traced: custom_event_id TEXT, item_id INTEGER, data_type INTEGER, data_value TEXT,
         * data_value_read TEXT, count INTEGER, valid INTEGER. The count and valid columns pair
         * with INTEGER here, unlike in FaultCodes.
         */
        public static final String createTypes[] = {
                TYPE_TEXT, //custom_event_id
                TYPE_INTEGER, //item_id
                TYPE_INTEGER, //data_type
                TYPE_TEXT, //data_value
                TYPE_TEXT, //data_value_read
                TYPE_INTEGER, //count
                TYPE_INTEGER //valid
        };

    }

    /**
     * Describes fault_event, which has a single TEXT column, severity. Both arrays hold one entry,
     * and each trailing comma adds nothing.
     */
    public static abstract class FaultEvent implements BaseColumns {
        public static final String TABLE_NAME = "fault_event";

        public static final String COLUMN_NAME_SEVERITY = "severity";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_SEVERITY,
        };
        public static final String createTypes[] = {
                TYPE_TEXT, //severity
        };

    }

    /**
     * Describes fault_codes, which has nine columns, all declared TEXT. This includes count,
     * active and is_sid, so numeric or true/false values are written as strings.
     */
    public static abstract class FaultCodes implements BaseColumns {
        public static final String TABLE_NAME = "fault_codes";

        public static final String COLUMN_NAME_FAULT_EVENT_ID = "fault_event_id";
        public static final String COLUMN_NAME_SPN_CODE = "spn_code";
        public static final String COLUMN_NAME_FMI_CODE = "fmi_code";
        public static final String COLUMN_NAME_COUNT = "count";
        public static final String COLUMN_NAME_SOURCE = "source";
        public static final String COLUMN_NAME_NETWORK = "network";
        public static final String COLUMN_NAME_SID = "sid";
        public static final String COLUMN_NAME_ACTIVE = "active";
        public static final String COLUMN_NAME_IS_SID = "is_sid";  //if this is a SID fault code

        /**
         * Nine names, in the same order as the fields above. Because every type is TEXT, only the
         * lengths of the two arrays have to stay equal.
         */
        public static final String createNames[] = { //must match names above
                COLUMN_NAME_FAULT_EVENT_ID,
                COLUMN_NAME_SPN_CODE,
                COLUMN_NAME_FMI_CODE,
                COLUMN_NAME_COUNT,
                COLUMN_NAME_SOURCE,
                COLUMN_NAME_NETWORK,
                COLUMN_NAME_SID,
                COLUMN_NAME_ACTIVE,
                COLUMN_NAME_IS_SID
        };
        public static final String createTypes[] = {
                TYPE_TEXT, //fault_event_id
                TYPE_TEXT, // spn_code
                TYPE_TEXT, // fmi_code
                TYPE_TEXT, // count
                TYPE_TEXT, //source
                TYPE_TEXT, //network
                TYPE_TEXT, //sid
                TYPE_TEXT, // active
                TYPE_TEXT // is_sid
        };

    }

    /**
     * Describes activate_dispatch, which has two TEXT columns, dispatch_id and timestamp. The
     * trailing commas add no elements.
     */
    public static abstract class ActivateDispatch implements BaseColumns {
        public static final String TABLE_NAME = "activate_dispatch";

        public static final String COLUMN_NAME_DISPATCH_ID = "dispatch_id";
        public static final String COLUMN_NAME_TIMESTAMP = "timestamp";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_DISPATCH_ID,
                COLUMN_NAME_TIMESTAMP,
        };
        public static final String createTypes[] = {
                TYPE_TEXT, //dispatch_id
                TYPE_TEXT, //timestamp
        };

    }

    /**
     * Describes status_changes_to_send, which has ten columns. It repeats several column strings
     * from StatusChanges and adds status_change_id, answer_id, a seconds-based timestamp and a
     * position.
     */
    public static abstract class StatusChangesToSend implements BaseColumns {
        public static final String TABLE_NAME = "status_changes_to_send";

        public static final String COLUMN_NAME_STATUS_CHANGE_ID = "status_change_id";
        public static final String COLUMN_NAME_STATUS_ID = "status_id";
        public static final String COLUMN_NAME_STATUS_NUM = "status_num";
        public static final String COLUMN_NAME_STATUS_MEANING_ID = "status_meaning_id";
        public static final String COLUMN_NAME_STATUS_MEANING = "status_meaning";
        public static final String COLUMN_NAME_ANSWER_ID = "answer_id";
        /**
         * The column string is "timestamp_seconds". It pairs with TEXT at index 6, even though the
         * name suggests a count of seconds.
         */
        public static final String COLUMN_NAME_TIMESTAMP_SECONDS = "timestamp_seconds";
        public static final String COLUMN_NAME_STATUS_CHANGE_ORIGINATION = "status_change_origination";
        /**
         * The latitude and longitude strings carry a status_change_ prefix. The plain "latitude"
         * and "longitude" strings used elsewhere will not find these columns.
         */
        public static final String COLUMN_NAME_LAT = "status_change_lat";
        public static final String COLUMN_NAME_LON = "status_change_lon";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_STATUS_CHANGE_ID,
                COLUMN_NAME_STATUS_ID,
                COLUMN_NAME_STATUS_NUM,
                COLUMN_NAME_STATUS_MEANING_ID,
                COLUMN_NAME_STATUS_MEANING,
                COLUMN_NAME_ANSWER_ID,
                COLUMN_NAME_TIMESTAMP_SECONDS,
                COLUMN_NAME_STATUS_CHANGE_ORIGINATION,
                COLUMN_NAME_LAT,
                COLUMN_NAME_LON
        };

        /**
         * Traced: indexes 0 to 4 (status_change_id through status_meaning) are INTEGER, 5 to 7
         * (answer_id, timestamp_seconds, status_change_origination) are TEXT, and 8 and 9 (lat,
         * lon) are REAL.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_INTEGER,
                TYPE_INTEGER,
                TYPE_INTEGER,
                TYPE_INTEGER,
                TYPE_INTEGER,
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_REAL,
                TYPE_REAL
        };

    }

    /**
     * Describes a table whose name, "DeviceAuthentication", is written in CamelCase, unlike the
     * snake_case table names elsewhere in the contract. It has seven columns, all TEXT, error_code
     * included.
     */
    public static abstract class DeviceAuthentication implements BaseColumns {
        public static final String TABLE_NAME = "DeviceAuthentication";

        public static final String COLUMN_NAME_AUTHENTICATION_KEY = "authentication_key";
        public static final String COLUMN_NAME_COMPANY_NAME = "company_name";
        public static final String COLUMN_NAME_CONTEXT = "context";
        public static final String COLUMN_NAME_DEVICE_ID = "device_id";
        public static final String COLUMN_NAME_ERROR_CODE = "error_code";
        public static final String COLUMN_NAME_ERROR_MESSAGE = "error_message";
        public static final String COLUMN_NAME_URL = "url";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_AUTHENTICATION_KEY,
                COLUMN_NAME_COMPANY_NAME,
                COLUMN_NAME_CONTEXT,
                COLUMN_NAME_DEVICE_ID,
                COLUMN_NAME_ERROR_CODE,
                COLUMN_NAME_ERROR_MESSAGE,
                COLUMN_NAME_URL
        };

        /**
         * The inline comments spell each column in CamelCase, but the stored strings are the
         * snake_case values above, such as authentication_key. Use the constants, not the comment
         * spellings, in queries.
         */
        public static final String createTypes[] = {
                TYPE_TEXT, //AuthenticationKey
                TYPE_TEXT, //CompanyName
                TYPE_TEXT, //Context
                TYPE_TEXT, //DeviceId
                TYPE_TEXT, //ErrorCode
                TYPE_TEXT, //ErrorMessage
                TYPE_TEXT //Url
        };

    }

    /**
     * Describes probe_system_parameters, which has two columns: psp_data, declared TEXT, and
     * psp_crc, declared INTEGER.
     */
    public static abstract class ProbeSystemParameters implements BaseColumns {
        public static final String TABLE_NAME = "probe_system_parameters";

        public static final String COLUMN_NAME_DATA = "psp_data";
        public static final String COLUMN_NAME_CRC = "psp_crc";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_DATA,
                COLUMN_NAME_CRC
        };

        /**
         * Index 0 psp_data pairs with TEXT, and index 1 psp_crc pairs with INTEGER. The trailing
         * comma adds no element.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_TEXT,
                TYPE_INTEGER,
        };

    }

    /**
     * Has the same two-column shape as ProbeSystemParameters, a TEXT data column and an INTEGER
     * crc column, under pdp_ prefixed column strings in probe_drum_parameters.
     */
    public static abstract class ProbeDrumParameters implements BaseColumns {
        public static final String TABLE_NAME = "probe_drum_parameters";

        public static final String COLUMN_NAME_DATA = "pdp_data";
        public static final String COLUMN_NAME_CRC = "pdp_crc";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_DATA,
                COLUMN_NAME_CRC
        };

        /**
         * Index 0 pdp_data pairs with TEXT, and index 1 pdp_crc pairs with INTEGER.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_TEXT,
                TYPE_INTEGER,
        };

    }

    /**
     * Describes probe_raw_data, which has six columns. measurement_index is INTEGER, raw_data and
     * timestamp are TEXT, and latitude, longitude and speed are REAL. GPSFixes and CustomEvent
     * declare speed INTEGER instead.
     */
    public static abstract class ProbeRawData implements BaseColumns {
        public static final String TABLE_NAME = "probe_raw_data";

        public static final String COLUMN_NAME_MEASUREMENT_INDEX = "measurement_index";
        public static final String COLUMN_NAME_RAW_DATA = "raw_data";
        public static final String COLUMN_NAME_TIMESTAMP = "timestamp";
        public static final String COLUMN_NAME_LATITUDE = "latitude";
        public static final String COLUMN_NAME_LONGITUDE = "longitude";
        public static final String COLUMN_NAME_SPEED = "speed";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_MEASUREMENT_INDEX,
                COLUMN_NAME_RAW_DATA,
                COLUMN_NAME_TIMESTAMP,
                COLUMN_NAME_LATITUDE,
                COLUMN_NAME_LONGITUDE,
                COLUMN_NAME_SPEED,
        };

        /**
         * Traced: 0 measurement_index INTEGER, 1 raw_data TEXT, 2 timestamp TEXT, 3 latitude REAL,
         * 4 longitude REAL, 5 speed REAL. The trailing commas in both arrays add no elements.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_INTEGER,
                TYPE_TEXT,
                TYPE_TEXT,
                TYPE_REAL,
                TYPE_REAL,
                TYPE_REAL,
        };

    }

    /**
     * Describes drs_data, the widest table here, with 36 columns. Its column strings mix
     * snake_case, such as drum_rotation_direction, with camelCase, such as vehicleSpeedInMph. So
     * always take them from the constants.
     */
    public static abstract class DrsData implements BaseColumns {
        public static final String TABLE_NAME = "drs_data";

        public static final String COLUMN_NAME_DIRECTION = "drum_rotation_direction";
        public static final String COLUMN_NAME_SPEED = "drum_rotation_speed";
        public static final String COLUMN_NAME_ROTATION_COUNT = "drum_rotation_count";
        public static final String COLUMN_NAME_CHARGING_COUNT = "charging_count";
        public static final String COLUMN_NAME_DISCHARGING_COUNT = "discharging_count";
        public static final String COLUMN_NAME_LATITUDE = "latitude";
        public static final String COLUMN_NAME_LONGITUDE = "longitude";
        public static final String COLUMN_NAME_WATER_PULSE_COUNT = "drum_rotation_water_pulse_count";
        public static final String COLUMN_NAME_TIMESTAMP = "timestamp";
        public static final String COLUMN_NAME_WATER_ADDED = "water_added";
        /**
         * From this field onward, most column strings are camelCase. In SQL they are still
         * case-insensitive identifiers, but in Java map lookups keyed by column name they are
         * case-sensitive.
         */
        public static final String COLUMN_NAME_VEHICLE_SPEED_IN_MPH = "vehicleSpeedInMph";
        public static final String COLUMN_NAME_VOLUME = "volume";
        public static final String COLUMN_NAME_TABLET_ALGORITHMS = "tabletAlgorithms";
        public static final String COLUMN_NAME_CURRENT_WATER_CEMENT_RATIO = "currentWaterCementRatio";
        public static final String COLUMN_NAME_CURRENT_CEMENT_WEIGHT = "currentCementInKilograms";
        public static final String COLUMN_NAME_CURRENT_WATER_WEIGHT = "currentWaterInKilograms";
        public static final String COLUMN_NAME_EXTRA_WATER_WEIGHT = "extraWaterInKilograms";
        public static final String COLUMN_NAME_ALLOWED_WATER_WEIGHT = "allowedWaterInKilograms";
        public static final String COLUMN_NAME_ADDED_WATER_WEIGHT = "addedWaterInKilograms";
        public static final String COLUMN_NAME_BEGIN_POUR_HEALTH = "beginPourHealth";
        public static final String COLUMN_NAME_WORK_IDENTIFIER = "workId";
        public static final String COLUMN_NAME_END_POUR_HEALTH = "endPourHealth";
        public static final String COLUMN_NAME_END_POUR_TIMESTAMP = "endPourTimestamp";
        /**
         * LOADED_HEALTH is declared before LOADING_HEALTH, but the arrays list loading_health
         * first, at index 23, and loadedHealth at index 24. Both are TEXT, so the swap leaves
         * their types unchanged.
         */
        public static final String COLUMN_NAME_LOADED_HEALTH = "loadedHealth";
        public static final String COLUMN_NAME_LOADING_HEALTH = "loadingHealth";
        public static final String COLUMN_NAME_WASHING_HEALTH = "washingHealth";
        public static final String COLUMN_NAME_WASHOUT_SENSOR_STATUS_IS_ON = "washoutSensorStatusIsOn";
        public static final String COLUMN_NAME_WASHING_TIMESTAMP = "washingTimestamp";
        public static final String COLUMN_NAME_END_WASHING_HEALTH = "endWashingHealth";
        public static final String COLUMN_NAME_END_WASHING_TIMESTAMP = "endWashingTimestamp";
        public static final String COLUMN_NAME_PTO_SENSOR_IS_ON = "ptoSensorIsOn";
        public static final String COLUMN_NAME_PTO_BEGIN_WORK_HEALTH = "ptoBeginWorkHealth";
        public static final String COLUMN_NAME_PTO_END_WORK_HEALTH = "ptoEndWorkHealth";
        public static final String COLUMN_NAME_PTO_END_WORK_TIMESTAMP = "ptoEndWorkTimestamp";
        public static final String COLUMN_NAME_SENSOR_TYPE = "sensorType";
        public static final String COLUMN_NAME_CURRENT_WATER_PRODUCT_RATIO = "currentWaterProductRatio";

        /**
         * Thirty-six names. The order differs from the field declarations only at indexes 23 and
         * 24, where loading comes before loaded. The trailing comma adds no element.
         */
        public static final String createNames[] = { //must match names above
                COLUMN_NAME_DIRECTION,
                COLUMN_NAME_SPEED,
                COLUMN_NAME_ROTATION_COUNT,
                COLUMN_NAME_CHARGING_COUNT,
                COLUMN_NAME_DISCHARGING_COUNT,
                COLUMN_NAME_LATITUDE,
                COLUMN_NAME_LONGITUDE,
                COLUMN_NAME_WATER_PULSE_COUNT,
                COLUMN_NAME_TIMESTAMP,
                COLUMN_NAME_WATER_ADDED,
                COLUMN_NAME_VEHICLE_SPEED_IN_MPH,
                COLUMN_NAME_VOLUME,
                COLUMN_NAME_TABLET_ALGORITHMS,
                COLUMN_NAME_CURRENT_WATER_CEMENT_RATIO,
                COLUMN_NAME_CURRENT_CEMENT_WEIGHT,
                COLUMN_NAME_CURRENT_WATER_WEIGHT,
                COLUMN_NAME_EXTRA_WATER_WEIGHT,
                COLUMN_NAME_ALLOWED_WATER_WEIGHT,
                COLUMN_NAME_ADDED_WATER_WEIGHT,
                COLUMN_NAME_BEGIN_POUR_HEALTH,
                COLUMN_NAME_WORK_IDENTIFIER,
                COLUMN_NAME_END_POUR_HEALTH,
                COLUMN_NAME_END_POUR_TIMESTAMP,
                COLUMN_NAME_LOADING_HEALTH,
                COLUMN_NAME_LOADED_HEALTH,
                COLUMN_NAME_WASHING_HEALTH,
                COLUMN_NAME_WASHOUT_SENSOR_STATUS_IS_ON,
                COLUMN_NAME_WASHING_TIMESTAMP,
                COLUMN_NAME_END_WASHING_HEALTH,
                COLUMN_NAME_END_WASHING_TIMESTAMP,
                COLUMN_NAME_PTO_SENSOR_IS_ON,
                COLUMN_NAME_PTO_BEGIN_WORK_HEALTH,
                COLUMN_NAME_PTO_END_WORK_HEALTH,
                COLUMN_NAME_PTO_END_WORK_TIMESTAMP,
                COLUMN_NAME_SENSOR_TYPE,
                COLUMN_NAME_CURRENT_WATER_PRODUCT_RATIO,
        };

        /**
         * Traced in part: 0 direction INTEGER, 1 to 6 REAL, 7 water_pulse_count INTEGER, 8
         * timestamp TEXT, 12 tabletAlgorithms INTEGER, 19 to 25 TEXT health and id columns, 26
         * washoutSensorStatusIsOn INTEGER, 28 endWashingHealth TEXT, and 29 to 34 INTEGER.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_INTEGER, //DIRECTION
                TYPE_REAL, //SPEED
                TYPE_REAL, //ROTATION_COUNT
                TYPE_REAL, //CHARGING_COUNT
                TYPE_REAL, //DISCHARGING_COUNT
                TYPE_REAL, //LAT
                TYPE_REAL, // LON
                TYPE_INTEGER, //WATER_PULSE_COUNT
                TYPE_TEXT, //TIMESTAMP
                TYPE_REAL, //WATER_ADDED
                TYPE_REAL, //VEHICLE_SPEED_IN_MPH
                TYPE_REAL, //VOLUME
                TYPE_INTEGER, //TABLET_ALGORITHMS
                TYPE_REAL, //CURRENT_WATER_CEMENT_RATIO
                TYPE_REAL, //CURRENT_CEMENT_WEIGHT
                TYPE_REAL, //CURRENT_WATER_WEIGHT
                TYPE_REAL, //EXTRA_WATER_WEIGHT
                TYPE_REAL, //ALLOWED_WATER_WEIGHT
                TYPE_REAL, //ADDED_WATER_WEIGHT
                TYPE_TEXT, //BEGIN_POUR_HEALTH
                TYPE_TEXT, //WORK_IDENTIFIER
                TYPE_TEXT, //END_POUR_HEALTH
                TYPE_TEXT, //END_POUR_TIMESTAMP
                TYPE_TEXT, //LOADING_HEALTH
                TYPE_TEXT, //LOADED_HEALTH
                TYPE_TEXT, //WASHING_HEALTH
                TYPE_INTEGER, //WASHOUT_SENSOR_STATUS_IS_ON
                TYPE_INTEGER, //WASHING_TIMESTAMP
                TYPE_TEXT, //END_WASHING_HEALTH
                TYPE_INTEGER, //END_WASHING_TIMESTAMP
                TYPE_INTEGER, //PTO_SENSOR_IS_ON
                TYPE_INTEGER, //PTO_BEGIN_WORK_HEALTH
                TYPE_INTEGER, //PTO_END_WORK_HEALTH
                TYPE_INTEGER, //PTO_END_WORK_TIMESTAMP
                TYPE_INTEGER, // SENSOR_TYPE
                TYPE_REAL, // CURRENT_WATER_PRODUCT_RATIO
        };

    }

    /**
     * Describes battery_info, which has ten columns. Every column is INTEGER except timestamp,
     * which is TEXT.
     */
    public static abstract class BatteryInfo implements BaseColumns {
        public static final String TABLE_NAME = "battery_info";

        /**
         * Declared first among the fields, but placed last in both arrays, at index 9, where it
         * pairs with INTEGER. Array position, not declaration order, decides the pairing.
         */
        public static final String COLUMN_NAME_ACTIVE_SECONDS = "activeSeconds";
        public static final String COLUMN_NAME_HEALTH = "health";
        public static final String COLUMN_NAME_LEVEL = "level";
        public static final String COLUMN_NAME_PLUGGED = "plugged";
        public static final String COLUMN_NAME_PRESENT = "present";
        public static final String COLUMN_NAME_SCALE = "scale";
        public static final String COLUMN_NAME_STATUS = "status";
        public static final String COLUMN_NAME_TEMPERATURE = "temperature";
        public static final String COLUMN_NAME_TIMESTAMP = "timestamp";
        public static final String COLUMN_NAME_VOLTAGE = "voltage";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_HEALTH,
                COLUMN_NAME_LEVEL,
                COLUMN_NAME_PLUGGED,
                COLUMN_NAME_PRESENT,
                COLUMN_NAME_SCALE,
                COLUMN_NAME_STATUS,
                COLUMN_NAME_TEMPERATURE,
                COLUMN_NAME_TIMESTAMP,
                COLUMN_NAME_VOLTAGE,
                COLUMN_NAME_ACTIVE_SECONDS
        };

        /**
         * Traced: 0 health through 6 temperature are INTEGER, 7 timestamp is TEXT, 8 voltage is
         * INTEGER, and 9 activeSeconds is INTEGER. The trailing comma adds no element.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_INTEGER, //health
                TYPE_INTEGER, //level
                TYPE_INTEGER, //plugged
                TYPE_INTEGER, //present
                TYPE_INTEGER, //scale
                TYPE_INTEGER, //status
                TYPE_INTEGER, //temperature
                TYPE_TEXT, //timestamp
                TYPE_INTEGER, //voltage
                TYPE_INTEGER, //active_seconds
        };

    }

    /**
     * Describes device_notification_events, which has ten columns. Type, subtype, timestamp_utc
     * and device_event_id are INTEGER, and the remaining six are TEXT, including status_id, which
     * is INTEGER in StatusReminderAck.
     */
    public static abstract class DeviceNotificationEvents implements BaseColumns {
        public static final String TABLE_NAME = "device_notification_events";

        public static final String COLUMN_NAME_NOTIFICATION_TYPE = "notification_type";
        public static final String COLUMN_NAME_NOTIFICATION_SUBTYPE = "notification_subtype";
        public static final String COLUMN_NAME_REFERENCE_KEY = "reference_key";
        public static final String COLUMN_NAME_CONTENT = "content";
        /**
         * Pairs with INTEGER at index 4, whereas the LogRequests column of the same string,
         * timestamp_utc, is declared TEXT.
         */
        public static final String COLUMN_NAME_TIMESTAMP_UTC = "timestamp_utc";
        public static final String COLUMN_NAME_DEVICE_EVENT_ID = "device_event_id";
        public static final String COLUMN_NAME_PHONE_ID = "phone_id";
        public static final String COLUMN_NAME_EMPLOYEE_ID = "employee_id";
        public static final String COLUMN_NAME_VEHICLE_ID = "vehicle_id";
        public static final String COLUMN_NAME_STATUS_ID = "status_id";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_NOTIFICATION_TYPE,
                COLUMN_NAME_NOTIFICATION_SUBTYPE,
                COLUMN_NAME_REFERENCE_KEY,
                COLUMN_NAME_CONTENT,
                COLUMN_NAME_TIMESTAMP_UTC,
                COLUMN_NAME_DEVICE_EVENT_ID,
                COLUMN_NAME_PHONE_ID,
                COLUMN_NAME_EMPLOYEE_ID,
                COLUMN_NAME_VEHICLE_ID,
                COLUMN_NAME_STATUS_ID,
        };

        /**
         * Ten entries. The trailing commas after status_id in both arrays add no element, so the
         * lengths stay equal at ten.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_INTEGER, //notification_type
                TYPE_INTEGER, //notification_subtype
                TYPE_TEXT, //reference_key
                TYPE_TEXT, //content
                TYPE_INTEGER, //timestamp_utc
                TYPE_INTEGER, //device_event_id
                TYPE_TEXT, //phone_id
                TYPE_TEXT, //employee_id
                TYPE_TEXT, //vehicle_id
                TYPE_TEXT, //status_id
        };

    }

    /**
     * Describes gorilla_intent_queue, which has four columns. message_id, json_data and action are
     * TEXT, and time_sent is INTEGER.
     */
    public static abstract class GorillaIntentQueue implements BaseColumns {
        public static final String TABLE_NAME = "gorilla_intent_queue";

        public static final String COLUMN_NAME_MESSAGE_ID = "message_id";
        public static final String COLUMN_NAME_JSON_DATA = "json_data";
        public static final String COLUMN_NAME_ACTION = "action";
        public static final String COLUMN_NAME_TIME_SENT = "time_sent";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_MESSAGE_ID,
                COLUMN_NAME_JSON_DATA,
                COLUMN_NAME_ACTION,
                COLUMN_NAME_TIME_SENT
        };

        public static final String createTypes[] = { //must match names above
                TYPE_TEXT, //message_id
                TYPE_TEXT, //json_data
                TYPE_TEXT, //action
                TYPE_INTEGER //time_sent
        };

    }

    /**
     * Describes status_reminder_ack, which has five columns. Four are INTEGER, including
     * reminder_button_clicked and reminder_click_delayed, and timestamp is TEXT.
     */
    public static abstract class StatusReminderAck implements BaseColumns {
        public static final String TABLE_NAME = "status_reminder_ack";

        public static final String COLUMN_NAME_STATUS_ID = "status_id";
        public static final String COLUMN_NAME_STATUS_REMINDER_ID = "status_reminder_id";
        public static final String COLUMN_NAME_REMINDER_BUTTON_CLICKED = "reminder_button_clicked";
        public static final String COLUMN_NAME_REMINDER_CLICK_DELAYED = "reminder_click_delayed";
        public static final String COLUMN_NAME_TIMESTAMP = "timestamp";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_STATUS_ID,
                COLUMN_NAME_STATUS_REMINDER_ID,
                COLUMN_NAME_REMINDER_BUTTON_CLICKED,
                COLUMN_NAME_REMINDER_CLICK_DELAYED,
                COLUMN_NAME_TIMESTAMP
        };
        /**
         * Traced: 0 status_id INTEGER, 1 status_reminder_id INTEGER, 2 reminder_button_clicked
         * INTEGER, 3 reminder_click_delayed INTEGER, 4 timestamp TEXT.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_INTEGER, //status_id
                TYPE_INTEGER, //status_reminder_id
                TYPE_INTEGER, //reminder_button_clicked
                TYPE_INTEGER, //reminder_click_delayed
                TYPE_TEXT // timestamp
        };

    }

    /**
     * Describes edc_fault, which has eighteen columns, all declared TEXT. This includes count, the
     * lamp columns and timestamp, so any numeric or true/false reading is stored as a string.
     */
    public static abstract class EdcFault implements BaseColumns {
        public static final String TABLE_NAME = "edc_fault";
        public static final String COLUMN_NAME_AMBER_WARNING_LAMP = "amber_warning_lamp";
        public static final String COLUMN_NAME_CODE = "code";
        public static final String COLUMN_NAME_CODE_TYPE = "code_type";
        public static final String COLUMN_NAME_COUNT = "count";
        public static final String COLUMN_NAME_CHANNELS = "channels";
        public static final String COLUMN_NAME_EDC_FAULT_ID = "edc_fault_id";
        public static final String COLUMN_NAME_EMISSIONS = "emissions";
        public static final String COLUMN_NAME_MALFUNCTION_INDICATOR_LAMP = "malfunction_indicator_lamp";
        public static final String COLUMN_NAME_PERMANENT = "permanent";
        public static final String COLUMN_NAME_PROPRIETARY = "proprietary";
        public static final String COLUMN_NAME_PROTECTION_LAMP = "protection_lamp";
        public static final String COLUMN_NAME_PROTOCOL = "protocol";
        public static final String COLUMN_NAME_RED_STOP_LAMP = "red_stop_lamp";
        public static final String COLUMN_NAME_SOURCE = "source";
        public static final String COLUMN_NAME_STATUS = "status";
        public static final String COLUMN_NAME_SUPPRESSED = "suppressed";
        public static final String COLUMN_NAME_TIMESTAMP = "timestamp";
        public static final String COLUMN_NAME_VEHICLE_ID = "vehicle_id";

        /**
         * Eighteen names, in the same order as the field declarations. Since every type is TEXT,
         * only the two array lengths have to stay equal.
         */
        public static final String createNames[] = { //must match names above
                COLUMN_NAME_AMBER_WARNING_LAMP,
                COLUMN_NAME_CODE,
                COLUMN_NAME_CODE_TYPE,
                COLUMN_NAME_COUNT,
                COLUMN_NAME_CHANNELS,
                COLUMN_NAME_EDC_FAULT_ID,
                COLUMN_NAME_EMISSIONS,
                COLUMN_NAME_MALFUNCTION_INDICATOR_LAMP,
                COLUMN_NAME_PERMANENT,
                COLUMN_NAME_PROPRIETARY,
                COLUMN_NAME_PROTECTION_LAMP,
                COLUMN_NAME_PROTOCOL,
                COLUMN_NAME_RED_STOP_LAMP,
                COLUMN_NAME_SOURCE,
                COLUMN_NAME_STATUS,
                COLUMN_NAME_SUPPRESSED,
                COLUMN_NAME_TIMESTAMP,
                COLUMN_NAME_VEHICLE_ID
        };
        public static final String createTypes[] = { //must match names above
                TYPE_TEXT, //amber_warning_lamp
                TYPE_TEXT, //code
                TYPE_TEXT, //code_type
                TYPE_TEXT, //count
                TYPE_TEXT, //channels
                TYPE_TEXT, //edc_fault_id
                TYPE_TEXT, //emissions
                TYPE_TEXT, //malfunction_indicator_lamp
                TYPE_TEXT, //permanent
                TYPE_TEXT, //proprietary
                TYPE_TEXT, //protection_lamp
                TYPE_TEXT, //protocol
                TYPE_TEXT, //red_stop_lamp
                TYPE_TEXT, //source
                TYPE_TEXT, //status
                TYPE_TEXT, //suppressed
                TYPE_TEXT, //timestamp
                TYPE_TEXT //vehicle_id
        };

    }

    /**
     * Describes triggered_roadspeed_alert, which has seven columns. The time, both speeds, active
     * and alert_id are INTEGER, and latitude and longitude are REAL.
     */
    public static abstract class TriggeredRoadSpeedAlert implements BaseColumns {
        public static final String TABLE_NAME = "triggered_roadspeed_alert";

        public static final String COLUMN_NAME_TRIGGERED_TIME = "triggered_time";
        public static final String COLUMN_NAME_LATITUDE = "latitude";
        public static final String COLUMN_NAME_LONGITUDE = "longitude";
        public static final String COLUMN_NAME_POSTED_SPEED = "posted_speed";
        public static final String COLUMN_NAME_CURRENT_SPEED = "current_speed";
        public static final String COLUMN_NAME_ACTIVE = "active";
        public static final String COLUMN_NAME_ALERT_ID = "alert_id";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_TRIGGERED_TIME,
                COLUMN_NAME_LATITUDE,
                COLUMN_NAME_LONGITUDE,
                COLUMN_NAME_POSTED_SPEED,
                COLUMN_NAME_CURRENT_SPEED,
                COLUMN_NAME_ACTIVE,
                COLUMN_NAME_ALERT_ID
        };
        /**
         * Traced: 0 triggered_time INTEGER, 1 latitude REAL, 2 longitude REAL, 3 posted_speed
         * INTEGER, 4 current_speed INTEGER, 5 active INTEGER, 6 alert_id INTEGER.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_INTEGER, //triggered_time
                TYPE_REAL, //latitude
                TYPE_REAL, //longitude
                TYPE_INTEGER, //posted_speed
                TYPE_INTEGER, //current_speed
                TYPE_INTEGER, //active
                TYPE_INTEGER //alert_id
        };

    }

    /**
     * Describes triggered_unresolved_defect_alert, which has six columns. Unlike the other two
     * alert tables, it has no triggered_time, speed or active column. It stores trip_type,
     * safe_status and defects as TEXT.
     */
    public static abstract class TriggeredUnresolvedDefectAlert implements BaseColumns {
        public static final String TABLE_NAME = "triggered_unresolved_defect_alert";

        public static final String COLUMN_NAME_ALERT_ID = "alert_id";
        public static final String COLUMN_NAME_TRIP_TYPE = "trip_type";
        public static final String COLUMN_NAME_SAFE_STATUS = "safe_status";
        public static final String COLUMN_NAME_LATITUDE = "latitude";
        public static final String COLUMN_NAME_LONGITUDE = "longitude";
        public static final String COLUMN_NAME_DEFECTS = "defects";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_ALERT_ID,
                COLUMN_NAME_TRIP_TYPE,
                COLUMN_NAME_SAFE_STATUS,
                COLUMN_NAME_LATITUDE,
                COLUMN_NAME_LONGITUDE,
                COLUMN_NAME_DEFECTS
        };
        /**
         * Traced: 0 alert_id INTEGER, 1 trip_type TEXT, 2 safe_status TEXT, 3 latitude REAL, 4
         * longitude REAL, 5 defects TEXT.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_INTEGER, //alert_id
                TYPE_TEXT, //trip_type
                TYPE_TEXT, //safe_status
                TYPE_REAL, //latitude
                TYPE_REAL, //longitude
                TYPE_TEXT //defects
        };

    }

    /**
     * Describes triggered_pretrip_alert. Its columns match TriggeredRoadSpeedAlert without
     * posted_speed, so its arrays hold six entries instead of seven.
     */
    public static abstract class TriggeredPreTripAlert implements BaseColumns {
        public static final String TABLE_NAME = "triggered_pretrip_alert";

        public static final String COLUMN_NAME_TRIGGERED_TIME = "triggered_time";
        public static final String COLUMN_NAME_LATITUDE = "latitude";
        public static final String COLUMN_NAME_LONGITUDE = "longitude";
        public static final String COLUMN_NAME_CURRENT_SPEED = "current_speed";
        public static final String COLUMN_NAME_ACTIVE = "active";
        public static final String COLUMN_NAME_ALERT_ID = "alert_id";

        public static final String createNames[] = { //must match names above
                COLUMN_NAME_TRIGGERED_TIME,
                COLUMN_NAME_LATITUDE,
                COLUMN_NAME_LONGITUDE,
                COLUMN_NAME_CURRENT_SPEED,
                COLUMN_NAME_ACTIVE,
                COLUMN_NAME_ALERT_ID
        };
        /**
         * Traced: 0 triggered_time INTEGER, 1 latitude REAL, 2 longitude REAL, 3 current_speed
         * INTEGER, 4 active INTEGER, 5 alert_id INTEGER.
         */
        public static final String createTypes[] = { //must match names above
                TYPE_INTEGER, //triggered_time
                TYPE_REAL, //latitude
                TYPE_REAL, //longitude
                TYPE_INTEGER, //current_speed
                TYPE_INTEGER, //active
                TYPE_INTEGER //alert_id
        };

    }

}
