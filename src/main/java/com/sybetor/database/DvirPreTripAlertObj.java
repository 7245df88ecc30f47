/*
 * Holds one pre-trip alert read from a database row: trigger time, location, speed, active flag
 * and alert id. Lombok generates setters, equality, toString and field getters, and each field is
 * marked with Expose for Gson.
 */
package com.sybetor.database;

import android.database.Cursor;

import com.torveren.model.server.CoordinatesDTO;
import com.google.gson.annotations.Expose;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Setter
public class DvirPreTripAlertObj {

    @Getter
    @Expose
    private long triggeredTime;

    @Getter
    @Expose
    private CoordinatesDTO location;

    @Getter
    @Expose
    private double currentSpeed;

    @Getter
    @Expose
    private boolean active;

    @Getter
    @Expose
    private long alertId;

    /**
     * Reads the cursor's current row, so the caller must position it first; column names must
     * match exactly.
     */
    public DvirPreTripAlertObj(Cursor cursor) {
        triggeredTime = cursor.getLong(cursor.getColumnIndex("triggered_time"));
        currentSpeed = cursor.getDouble(cursor.getColumnIndex("current_speed"));
        // Any positive stored integer counts as active; zero or less does not.
        active = cursor.getInt(cursor.getColumnIndex("active")) > 0;
        alertId = cursor.getLong(cursor.getColumnIndex("alert_id"));
        // Separate latitude and longitude columns are combined into one CoordinatesDTO.
        double latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        double longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
        location = CoordinatesDTO.builder().latitude(latitude).longitude(longitude).build();
    }
}
