/*
 * Holds one unresolved-defect alert built from a database row: its id, trip type, safe status,
 * location and the defect list kept as stored text. Lombok supplies setters, getters, equality and
 * toString, and each field is marked with Expose for Gson.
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
public class DvirUnresolvedDefectAlertObj {

    @Getter
    @Expose
    private long alertId;

    @Getter
    @Expose
    private String tripType;

    @Getter
    @Expose
    private String safeStatus;

    @Getter
    @Expose
    private CoordinatesDTO location;

    @Getter
    @Expose
    private String defectItemsJson;

    /**
     * Reads only the cursor's current row; the caller positions the cursor before constructing.
     */
    public DvirUnresolvedDefectAlertObj(Cursor cursor) {
        alertId = cursor.getLong(cursor.getColumnIndex("alert_id"));
        tripType = cursor.getString(cursor.getColumnIndex("trip_type"));
        safeStatus = cursor.getString(cursor.getColumnIndex("safe_status"));
        double latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        double longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
        // Latitude and longitude columns are merged into one CoordinatesDTO.
        location = CoordinatesDTO.builder().latitude(latitude).longitude(longitude).build();
        // The defects column is kept as the stored string and is not parsed here.
        defectItemsJson = cursor.getString(cursor.getColumnIndex("defects"));
    }
}
