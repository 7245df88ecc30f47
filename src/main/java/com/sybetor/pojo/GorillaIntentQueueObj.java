/*
 * Row of the gorilla_intent_queue table holding a JSON payload, a message id, an action and a send
 * time. Instances are built from explicit values or from a Cursor row, and Lombok's @Data
 * generates getters, setters, equals, hashCode and toString.
 */
package com.sybetor.pojo;

import android.database.Cursor;

import lombok.Data;

@Data
public class GorillaIntentQueueObj implements RetrivingByDBCursor<GorillaIntentQueueObj> {
    private String jsonData;
    private String messageId;
    private String action;
    private long timeSent;

    /**
     * Delegates with empty strings and a zero time, so every field starts non-null.
     */
    public GorillaIntentQueueObj()
    {
        this("", "", "", 0L);
    }
    public GorillaIntentQueueObj(String jsonData, String messageId, String action, long timeSent) {
        this.jsonData = jsonData;
        this.messageId = messageId;
        this.action = action;
        this.timeSent = timeSent;
    }

    /**
     * Each field keeps its empty or zero default when its column is missing. The check is ">= 0",
     * so a column at index 0 is read like any other.
     */
    public GorillaIntentQueueObj(Cursor cur)
    {
        jsonData = "";
        int columnIndex = cur.getColumnIndex("json_data");
        if(columnIndex >= 0)
            jsonData = cur.getString(columnIndex);

        messageId = "";
        columnIndex = cur.getColumnIndex("message_id");
        if(columnIndex >= 0)
            messageId = cur.getString(columnIndex);

        action = "";
        columnIndex = cur.getColumnIndex("action");
        if(columnIndex >= 0)
            action = cur.getString(columnIndex);

        // timeSent is read with getLong and stored without any unit conversion.
        timeSent = 0L;
        columnIndex = cur.getColumnIndex("time_sent");
        if(columnIndex >= 0)
            timeSent = cur.getLong(columnIndex);

    }

    /**
     * Reads nothing from this instance, so a no-argument instance can serve as the factory for
     * cursor rows.
     */
    @Override
    public GorillaIntentQueueObj createPojo(Cursor cursor) {
        return new GorillaIntentQueueObj(cursor);
    }

    @Override
    public String getTableName() {
        return "gorilla_intent_queue";
    }
}
