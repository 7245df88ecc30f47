package com.sybetor.json;

import android.database.Cursor;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One raw probe reading with the position and speed (m/s) at the time it came in, queued in the
 * "probe_raw_data" table. Position and speed stay null when no location was known.
 */
@Data
@AllArgsConstructor
public class JsonProbeRawData {
    /**
     * Field order sets the all-args constructor's parameter order: rawData, timestamp, latitude,
     * longitude, speed.
     */
    private String rawData;
    private long timestamp;
    /**
     * Boxed so an unknown position stays null rather than 0.0, which is a real coordinate.
     */
    private Double latitude;
    private Double longitude;
    private Double speed;

    /**
     * Reads the "probe_raw_data" row the cursor is on; NULL columns stay null.
     */
    public JsonProbeRawData(Cursor cursor) {
        rawData = cursor.getString(cursor.getColumnIndex("raw_data"));
        timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
        latitude = getDouble(cursor, "latitude");
        longitude = getDouble(cursor, "longitude");
        speed = getDouble(cursor, "speed");
    }

    /**
     * isNull is checked first because Cursor.getDouble gives 0 for a NULL column.
     */
    private static Double getDouble(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return cursor.isNull(index) ? null : cursor.getDouble(index);
    }
}
