/*
 * Defines the notification subtypes. Each subtype has an integer code and points to the
 * DeviceNotificationType it belongs to: three belong to TICKET and two to GEOGATE.
 */
package com.fc.vts.enums;

public enum DeviceNotificationSubtype {

    TICKET_ACKNOWLEDGEMENT(1, DeviceNotificationType.TICKET),
    DESTINATION_CHANGE(2, DeviceNotificationType.TICKET),
    RETURN_CHANGE(3, DeviceNotificationType.TICKET),

    GEOGATE_CROSSING(4, DeviceNotificationType.GEOGATE),
    GEOGATE_ACKNOWLEDGEMENT(5, DeviceNotificationType.GEOGATE),
    /**
     * The semicolon on its own line lets a new constant be added after a trailing comma.
     */
    ;

    private final int code;
    /**
     * Parent type of this subtype. No subtype belongs to NONE.
     */
    private final DeviceNotificationType subtypeFor;

    public int getCode() {
        return code;
    }

    public DeviceNotificationType getSubtypeFor() {
        return subtypeFor;
    }

    DeviceNotificationSubtype(int code, DeviceNotificationType subtypeFor) {
        this.code = code;
        this.subtypeFor = subtypeFor;
    }
}
