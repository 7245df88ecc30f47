/*
 * Stores status reminder acknowledgements in the status_reminder_ack table and hands them out in
 * _id order for sending, deleting a batch only after it is confirmed. pollRecords records which
 * ids it returned and under which polling event id. removePolledRecords deletes exactly those rows
 * when given the same event id, and getRecordCount clears the recorded ids so nothing is deleted
 * until the next poll.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.sybetor.json.JsonStatusReminderAck;
import com.sybetor.logger.Log;

import java.util.List;
import java.util.Objects;

public class StatusReminderAckDB implements DBObject<JsonStatusReminderAck> {
    private static final String TAG = StatusReminderAckDB.class.getSimpleName();

    private String lastPolledIds = null;
    private String pollingEventId;
    Context context;


    public StatusReminderAckDB(Context context){
        this.context = context;
    }

    @Override
    public boolean insert(JsonStatusReminderAck statusReminderAck) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("status_id", statusReminderAck.getStatusId());
        contentValues.put("status_reminder_id", statusReminderAck.getStatusReminderId());
        // The button is stored by its enum ordinal, so reordering the enum's constants changes
        // what existing rows mean; the value must not be null, since ordinal() is called on it.
        contentValues.put("reminder_button_clicked", statusReminderAck.getReminderButtonClicked().ordinal());
        contentValues.put("reminder_click_delayed", statusReminderAck.getReminderClickDelayedTime());
        contentValues.put("timestamp", statusReminderAck.getTimestamp());
        long id = SQLUtils.insertData("status_reminder_ack", contentValues, context);
        Log.i(TAG, "inserted StatusReminderAck ID="+id);
        // insertData returns the new row id; a negative value is treated as failure.
        return  (id >= 0);
    }

    @Override
    public int getRecordCount() {
        // Clearing the polled ids makes a later removePolledRecords return 0 until pollRecords
        // runs again.
        lastPolledIds = "";
        return SQLUtils.getTableCount("status_reminder_ack", null, context);
    }

    @Override
    public List<JsonStatusReminderAck> pollRecords(int limit, String pollingEventId) {
        SQLUtils sqlUtils = new SQLUtils();
        List<JsonStatusReminderAck> records =
                sqlUtils.getFirstNumberOfRowsWithIds("status_reminder_ack", "_id asc", limit,
                null, context, JsonStatusReminderAck.class);
        lastPolledIds = sqlUtils.getLastPolledIds();
        this.pollingEventId = pollingEventId;
        return records;
    }

    @Override
    public int removePolledRecords(String pollingEventId) {
        if (TextUtils.isEmpty(lastPolledIds))
            return 0;

        // Deletes only for the event id the last poll used; Objects.equals also treats two nulls
        // as a match.
        if (!Objects.equals(this.pollingEventId, pollingEventId))
            return 0;

        String whereClause = "_id in (" + this.lastPolledIds + ")";
        return SQLUtils.removeRows("status_reminder_ack", whereClause, null, context);
    }

    @Override
    public int removeAll() {
        return  SQLUtils.deleteAllFromTable("status_reminder_ack", context);
    }
}
