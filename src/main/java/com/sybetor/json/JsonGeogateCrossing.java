/*
 * Holds one geogate crossing (gate id, direction, message, position, time and phone, vehicle and
 * employee ids), built empty or from a Cursor row, with Lombok accessors.
 */
package com.sybetor.json;

import android.database.Cursor;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class JsonGeogateCrossing {

    @Expose
    private Long geogateId;
    @Expose
    private String direction;
    @Expose
    private String message;
    @Expose
    private double latitude;
    @Expose
    private double longitude;
    @Expose
    private Long when;
    @Expose
    private Integer phoneId;
    @Expose
    private Integer vehicleId;
    @Expose
    private Integer employeeId;

    public JsonGeogateCrossing() {
    }

    /**
     * Reads the current row without isNull checks, so the boxed ids get whatever getLong or getInt
     * returns; crossing_time fills when.
     */
    public JsonGeogateCrossing(Cursor cursor) {
        geogateId = cursor.getLong(cursor.getColumnIndex("geogate_id"));
        direction = cursor.getString(cursor.getColumnIndex("direction"));
        message = cursor.getString(cursor.getColumnIndex("message"));
        latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
        when = cursor.getLong(cursor.getColumnIndex("crossing_time"));
        phoneId = cursor.getInt(cursor.getColumnIndex("phone_id"));
        vehicleId = cursor.getInt(cursor.getColumnIndex("vehicle_id"));
        employeeId = cursor.getInt(cursor.getColumnIndex("employee_id"));
    }
}
