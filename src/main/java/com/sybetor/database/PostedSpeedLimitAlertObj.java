/*
 * Holds one posted-speed-limit alert read from a database row. Lombok generates the accessors, and
 * the @Expose marks pick the fields Gson handles when it only honours exposed fields.
 */
package com.sybetor.database;

import android.database.Cursor;

import com.torveren.model.server.CoordinatesDTO;
import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class PostedSpeedLimitAlertObj {

    @Expose
    private long triggeredTime;
    @Expose
    private CoordinatesDTO location;
    @Expose
    private double postedSpeed;
    @Expose
    private double currentSpeed;
    @Expose
    private boolean active;
    @Expose
    private long alertId;

    /**
     * Reads the cursor's current row, so the caller must position the cursor first and the query
     * must include every column named here. Latitude and longitude are folded into one
     * CoordinatesDTO.
     */
    public PostedSpeedLimitAlertObj(Cursor cursor) {
        this.triggeredTime = cursor.getLong(cursor.getColumnIndex("triggered_time"));
        this.currentSpeed = cursor.getDouble(cursor.getColumnIndex("current_speed"));
        this.postedSpeed = cursor.getDouble(cursor.getColumnIndex("posted_speed"));
        // Any positive stored value counts as active: 1 gives true, 0 gives false.
        this.active = cursor.getInt(cursor.getColumnIndex("active")) > 0;
        this.alertId = cursor.getLong(cursor.getColumnIndex("alert_id"));
        double latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        double longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
        this.location = CoordinatesDTO.builder().latitude(latitude).longitude(longitude).build();
    }
}
