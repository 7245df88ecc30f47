package com.sybetor.json;

import android.database.Cursor;

import lombok.Data;

/**
 * One battery reading, stored in the "battery_info" table and sent with the servlet message.
 * Field names follow the table's column names, so they are also the JSON names.
 */
@Data
public class JsonBatteryInfoObj {
    private int health;
    private int level;
    private int plugged;
    private boolean present;
    private int scale;
    private int status;
    private int temperature;
    private long timestamp;
    private int voltage;
    /**
     * Seconds since the previous recorded reading; 0 for the first one.
     */
    private int activeSeconds;

    /**
     * An empty reading whose fields are filled through the generated setters.
     */
    public JsonBatteryInfoObj() {
    }

    /**
     * Reads the "battery_info" row the cursor is on; present is stored as 1 or 0.
     */
    public JsonBatteryInfoObj(Cursor cursor) {
        // Every column must be in the cursor's projection. A missing one gives index -1, and the
        // read then fails.
        health = cursor.getInt(cursor.getColumnIndex("health"));
        level = cursor.getInt(cursor.getColumnIndex("level"));
        plugged = cursor.getInt(cursor.getColumnIndex("plugged"));
        // Any positive stored value counts as present.
        present = cursor.getInt(cursor.getColumnIndex("present")) > 0;
        scale = cursor.getInt(cursor.getColumnIndex("scale"));
        status = cursor.getInt(cursor.getColumnIndex("status"));
        temperature = cursor.getInt(cursor.getColumnIndex("temperature"));
        // Read as long; getInt would cut off a millisecond timestamp.
        timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
        voltage = cursor.getInt(cursor.getColumnIndex("voltage"));
        activeSeconds = cursor.getInt(cursor.getColumnIndex("activeSeconds"));
    }
}
