/*
 * Shared strings for the broadcast intents that MobileTicket sends to the legacy Mobile Ticket
 * app: time formats, the action, the target package, message types and extra keys.
 */
package com.sybetor.mobileticket;

public final class MobileTicketConstants
{
    private MobileTicketConstants() {}

    /**
     * Used from API level N onward, where SimpleDateFormat accepts the XXX offset pattern; with
     * UTC a zero offset prints as "Z".
     */
    public static final String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX";
    /**
     * Used with the device default zone for the status-change time, so no offset is written.
     */
    public static final String TIME_FORMAT_NO_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * The literal 'Z' is correct here only because the format chooser is reached solely through
     * getMessageFormattedUTC.
     */
    public static final String TIME_FORMAT_SUB_VER_23_ZULU = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    //these are legacy

    public static final String SENDER = "AUX";

    /**
     * Every message uses this one action, and EXTRA_MESSAGE_TYPE tells the kinds apart.
     */
    public static final String MOBILE_TICKET_LEGACY_GENERIC_ACTION = "catch_all_action";
    public static final String MOBILE_TICKET_LEGACY_PACKAGE_NAME = "com.commandalkon.mobileticket";

    // catch_all_action id values
    public static final String MESSAGE_TYPE_LEFT_OVER = "LeftOver";
    /**
     * Sent as Message_Package_Version with left-over messages only.
     */
    public static final String LEFT_OVER_MESSAGE_VERSION = "1";

    public static final String MESSAGE_TYPE_STATUS_CHANGE = "StatusChange";

    public static final String MESSAGE_TYPE_WATER_ADDED = "WaterAdd";
    public static final String WATER_ADDED_MESSAGE_VERSION = "1";

    public static final String EXTRA_MESSAGEID = "Messageid";

    public static final String EXTRA_TIME_SENT = "Time_Sent";

    public static final String EXTRA_VEHICLE_IDENTIFIER = "Vehicle_Identifier";

    public static final String EXTRA_DRIVER_IDENTIFIER = "Driver_Identifier";

    public static final String EXTRA_SENDER = "Sender";
    public static final String EXTRA_SENDER_VERSION_NUMBER = "Sender_Version_Number";

    public static final String EXTRA_MESSAGE_TYPE = "Message_Type";
    public static final String EXTRA_MESSAGE_PACKAGE_VERSION = "Message_Package_Version";

    public static final String EXTRA_TICKETID = "Ticketid";
    public static final String EXTRA_AMOUNT = "Amount";
    public static final String EXTRA_UOM = "UOM";
    public static final String EXTRA_SOURCE = "Source";

    public static final String EXTRA_MEASUREMENT_TIME = "Measurement_Time";

    //catch_all_action id values
    public static final String EXTRA_STATUS = "Status";
    public static final String EXTRA_STATUS_CHANGE_TIME = "Status_Change_Time";

    // catch_all_action GPS extras
    public static final String EXTRA_GPS_LATITUDE = "GPS_Latitude";
    /**
     * GPS extras are added only to status changes, and only when a location is known and not at
     * 0,0.
     */
    public static final String EXTRA_GPS_LONGITUDE = "GPS_Longitude";
    public static final String EXTRA_GPS_TIMESTAMP = "GPS_Timestamp";
}
