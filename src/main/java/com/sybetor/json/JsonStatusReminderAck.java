/*
 * Records a user's answer to a status reminder. It can be built empty, from its fields, or from
 * the current row of a database cursor whose columns carry the names read below.
 */
package com.sybetor.json;

import android.database.Cursor;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Setter
@Getter
public class JsonStatusReminderAck {

    public JsonStatusReminderAck(Cursor cursor) {
        statusId = cursor.getInt(cursor.getColumnIndex("status_id"));
        statusReminderId = cursor.getInt(cursor.getColumnIndex("status_reminder_id"));
        // The stored integer is the enum's ordinal, so 0 means No and 3 means Ok. A value outside
        // 0 to 3 throws ArrayIndexOutOfBoundsException.
        reminderButtonClicked = ReminderButtonClicked.values()[cursor.getInt(cursor.getColumnIndex("reminder_button_clicked"))];
        reminderClickDelayedTime = cursor.getInt(cursor.getColumnIndex("reminder_click_delayed"));
        timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
    }

    public JsonStatusReminderAck(int statusId, int statusReminderId, ReminderButtonClicked reminderButtonClicked, int reminderClickDelayedTime, long timestamp) {
        this.statusId = statusId;
        this.statusReminderId = statusReminderId;
        this.reminderButtonClicked = reminderButtonClicked;
        this.reminderClickDelayedTime = reminderClickDelayedTime;
        this.timestamp = timestamp;
    }

    /**
     * The order here fixes the ordinals saved in the reminder_button_clicked column. Reordering or
     * inserting constants would change how saved rows are read back.
     */
    public enum ReminderButtonClicked {
        No, Yes, Delay, Ok
    }

    int statusId;
    private int statusReminderId;
    ReminderButtonClicked reminderButtonClicked;
    private int reminderClickDelayedTime;
    private long timestamp;

}
