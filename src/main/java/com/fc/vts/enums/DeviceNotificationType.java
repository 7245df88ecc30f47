/*
 * Numbered notification categories; the subtypes refer to TICKET and GEOGATE.
 */
package com.fc.vts.enums;

public enum DeviceNotificationType {
    NONE(1),
    TICKET(2),
    GEOGATE(3);

    private final int code;

    public int getCode() {
        return code;
    }

    DeviceNotificationType(int code) {
        this.code = code;
    }
}
