/*
 * Queues device notification events in the device_notification_events table and hands them out in
 * batches. insert writes one DeviceNotificationEvent as a row; pollRecords reads up to a given
 * number of rows, oldest first, and remembers their row ids and the event id of that poll;
 * removePolledRecords then deletes exactly those rows, but only when called with the same event
 * id. lastPolledIds and pollingEventId carry state from a poll to its removal, so each removal
 * must follow its matching poll.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.sybetor.json.JsonDeviceNotificationEvent;
import com.sybetor.logger.Log;
import com.sybetor.notificationevent.DeviceNotificationEvent;

import java.util.List;
import java.util.Objects;

public class DeviceNotificationEventDB implements DBObject<JsonDeviceNotificationEvent> {

    private static final String TAG = DeviceNotificationEventDB.class.getSimpleName();

    private final Context context;
    /**
     * Row ids of the latest poll as text, spliced into the IN clause of removePolledRecords; null
     * or empty means nothing to remove.
     */
    private volatile String lastPolledIds = null;
    private String pollingEventId;

    public DeviceNotificationEventDB(Context context) {
        this.context = context;
    }

    @Override
    public int getRecordCount() {
        // Counting clears the remembered ids, so a removal after this call deletes nothing until
        // the next poll.
        lastPolledIds = "";
        return SQLUtils.getTableCount("device_notification_events", null, context);
    }

    public long insert(DeviceNotificationEvent model) {
        Log.i(TAG, "Insert into DeviceNotificationEventDB: " + model);
        ContentValues values = new ContentValues();
        values.put("notification_type", model.getNotificationType());
        values.put("notification_subtype", model.getNotificationSubtype());
        values.put("device_event_id", model.getDeviceEventId());
        values.put("reference_key", model.getReferenceKey());
        values.put("phone_id", model.getPhoneId());
        values.put("employee_id", model.getEmployeeId());
        values.put("vehicle_id", model.getVehicleId());
        values.put("timestamp_utc", model.getTimestampUtc());
        values.put("status_id", model.getStatusId());
        values.put("content", model.getContent());

        // Returns the raw row id from SQLUtils.insertData rather than a success flag.
        return SQLUtils.insertData("device_notification_events", values, context);
    }

    @Override
    public List<JsonDeviceNotificationEvent> pollRecords(int maxRecords, String generatedEventId) {
        SQLUtils utils = new SQLUtils();
        // Ascending timestamp_utc makes each batch the oldest queued events.
        String orderBy = "timestamp_utc asc";
        List<JsonDeviceNotificationEvent> result = utils.getFirstNumberOfRowsWithIds("device_notification_events", orderBy, maxRecords, null, context, JsonDeviceNotificationEvent.class);
        // The ids come from the same SQLUtils instance that ran the query, so a new instance per
        // poll keeps them tied to this batch.
        lastPolledIds = utils.getLastPolledIds();
        pollingEventId = generatedEventId;
        return result;
    }

    @Override
    public int removePolledRecords(String eventId) {
        // Both guards return 0 without touching the table: no batch recorded, or an event id that
        // differs from the one given to pollRecords (Objects.equals, so two nulls match).
        if (TextUtils.isEmpty(lastPolledIds)) {
            return 0;
        }
        if (!Objects.equals(pollingEventId, eventId)) {
            return 0;
        }
        // Deletes only the polled rows, leaving any inserted since the poll.
        return SQLUtils.removeRows("device_notification_events", "_id in (" + lastPolledIds + ")", null, context);
    }

    @Override
    public int removeAll() {
        return SQLUtils.deleteAllFromTable("device_notification_events", context);
    }

    @Override
    public boolean insert(JsonDeviceNotificationEvent model) {
        return false;
    }
}
