/*
 * Carries an action with its JSON payload, a message id and a send time, either built empty or
 * read from one database row.
 */
package com.sybetor.json;

import android.database.Cursor;

import lombok.Data;

@Data
public class GorillaIntentJson {
    private String action = null;
    private String jsonData = null;
    private String messageId = null;
    private long timeSent = 0L;

    public GorillaIntentJson() {
    }

    /**
     * Reads the cursor's current row by column name, so the query behind the cursor must select
     * all four columns under exactly these names.
     */
    public GorillaIntentJson(Cursor cursor) {
        action = cursor.getString(cursor.getColumnIndex("action"));
        jsonData = cursor.getString(cursor.getColumnIndex("json_data"));
        messageId = cursor.getString(cursor.getColumnIndex("message_id"));
        timeSent = cursor.getLong(cursor.getColumnIndex("time_sent"));
    }


    public String getAction() {
        return action;
    }

    public String getJsonData() {
        return jsonData;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getTimeSent() {
        return timeSent;
    }

}
