/*
 * Carries one device notification event: type, subtype, reference key, content, UTC timestamp, and
 * event, phone, vehicle, employee and status ids. It is either built empty or copied from the
 * current row of a database Cursor. Its fields carry Gson's @Expose, so they are the ones written
 * when Gson serializes exposed fields only.
 */
package com.sybetor.json;

import android.database.Cursor;

import com.google.gson.annotations.Expose;

public class JsonDeviceNotificationEvent
{
    @Expose
    private Integer notificationType;
    @Expose
    private Integer notificationSubtype;
    @Expose private String referenceKey;
    @Expose private String content;
    @Expose private Long timeStampUtc;
    @Expose private Long deviceEventId;
    @Expose
    private Integer phoneId;
    @Expose
    private Integer vehicleId;
    @Expose
    private Integer employeeId;
    @Expose
    private Integer statusId;

    public JsonDeviceNotificationEvent()
    {
    }

    /**
     * Reads each column with getInt, getLong or getString and no isNull check, so the boxed
     * numeric fields are never null afterwards; every named column must be present in the cursor.
     */
    public JsonDeviceNotificationEvent(Cursor cursor)
    {
        this.notificationType = cursor.getInt(cursor.getColumnIndex("notification_type"));
        this.notificationSubtype = cursor.getInt(cursor.getColumnIndex("notification_subtype"));
        this.referenceKey = cursor.getString(cursor.getColumnIndex("reference_key"));
        this.content = cursor.getString(cursor.getColumnIndex("content"));
        this.timeStampUtc = cursor.getLong(cursor.getColumnIndex("timestamp_utc"));
        this.deviceEventId = cursor.getLong(cursor.getColumnIndex("device_event_id"));
        this.phoneId = cursor.getInt(cursor.getColumnIndex("phone_id"));
        this.vehicleId = cursor.getInt(cursor.getColumnIndex("vehicle_id"));
        this.employeeId = cursor.getInt(cursor.getColumnIndex("employee_id"));
        this.statusId = cursor.getInt(cursor.getColumnIndex("status_id"));
    }
}
