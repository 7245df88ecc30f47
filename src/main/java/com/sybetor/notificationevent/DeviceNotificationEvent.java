/*
 * A Lombok-generated data holder with a builder that carries one device notification record: its
 * type codes, text, time, identifiers and optional links to phone, vehicle, employee and status.
 */
package com.sybetor.notificationevent;

import lombok.Builder;
import lombok.Data;

/**
 * DeviceNotificationEvent represents an entry in Device Notification Event Table.
 */
@Data
@Builder
public class DeviceNotificationEvent {
    private static final String TAG = DeviceNotificationEvent.class.getSimpleName();
    private int notificationType;
    private int notificationSubtype;
    private String referenceKey;
    private String content;
    private long timestampUtc;
    private long deviceEventId;
    /**
     * Boxed types allow null when the related id is not set.
     */
    private Integer phoneId;
    private Integer vehicleId;
    private Integer employeeId;
    private Integer statusId;
}
