/*
 * Builds one GPS fix record in three ways: from a live TrakitLocation, from a database Cursor row,
 * or as an error placeholder. A fix carries position, speed, heading, satellite count and status
 * flags, plus optional engine readings that stay null when no value exists. The Cursor path also
 * restores debug-message fields and the two offsets, which the location path never sets.
 * clearEdInfo nulls the engine readings afterwards, and toString gives a short log form.
 */
package com.sybetor.json;

import android.database.Cursor;
import android.os.Bundle;

import com.sybetor.model.TrakitLocation;
import com.sybetor.util.ClockUtilities;

public class JsonGPSFix {
    double lat;
    double lon;
    int speed;
    long timestamp;
    int statusId;
    int heading;
    int sats;
    boolean isError;
    boolean markLocation;

    // ED info
    Double odometer = null;
    Integer roadSpeed = null;
    Double fuelUsed = null;
    Double idleFuelUsed = null;
    Double engineHours = null;
    Integer fuelLevel1 = null;
    Integer fuelLevel2 = null;
    /**
     * Only the Cursor constructor or the setters assign these two; clearEdInfo leaves them as they
     * are.
     */
    Double odometerOffset = null;
    Double engineHoursOffset = null;

    /**
     * isBackDated is never set by any constructor, so it stays false unless setBackDated is
     * called.
     */
    boolean isDebugMsg;
    boolean isBackDated;
    int debugMsgType;
    String debugMessage;

    /**
     * Leaves primitives at 0 or false and boxed fields at null; createErrorFix starts from this.
     */
    public JsonGPSFix() {

    }

    /**
     * statusId, isError and markLocation keep their defaults here; only the Cursor constructor or
     * the setters change them.
     */
    public JsonGPSFix(TrakitLocation tLoc) {
        lat = tLoc.getLatitude();
        lon = tLoc.getLongitude();
        // The cast drops the fraction, so a bearing of 359.9 becomes 359.
        heading = (int) tLoc.getBearing();
        // The factor 2.23694 converts metres per second to miles per hour, and the cast truncates:
        // 10 m/s gives 22.3694, stored as 22.
        speed = (int) (tLoc.getSpeed() * 2.23694);
        timestamp = tLoc.getTime();
        roadSpeed = tLoc.getRoadSpeed();
        idleFuelUsed = tLoc.getIdleFuelUsed();
        engineHours = tLoc.getEngineHours();
        fuelLevel1 = tLoc.getFuelLevel1();
        fuelLevel2 = tLoc.getFuelLevel2();
        fuelUsed = tLoc.getFuelUsed();
        odometer = tLoc.getOdometer();

        // sats stays 0 when there are no extras or no "satellites" entry.
        Bundle b = tLoc.getExtras();
        if (b != null && b.get("satellites") != null) {
            sats = b.getInt("satellites");
        }
    }

    /**
     * Expects the cursor to sit on a row that has every column named below; values are read from
     * that current row only.
     */
    public JsonGPSFix(Cursor cursor) {
        // Any stored integer above 0 counts as true, so 0 and negative values both give false.
        isError = (cursor.getInt(cursor.getColumnIndex("is_error")) > 0) ? true : false;
        markLocation = (cursor.getInt(cursor.getColumnIndex("mark_location")) > 0) ? true : false;
        lat = cursor.getDouble(cursor.getColumnIndex("latitude"));
        lon = cursor.getDouble(cursor.getColumnIndex("longitude"));
        speed = cursor.getInt(cursor.getColumnIndex("speed"));
        timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
        statusId = cursor.getInt(cursor.getColumnIndex("status_id"));
        heading = cursor.getInt(cursor.getColumnIndex("heading"));

        // Each optional column is checked with isNull first, so an absent reading stays null and
        // is not read as a number.
        if (cursor.isNull(cursor.getColumnIndex("road_speed"))) {
            roadSpeed = null;
        } else {
            roadSpeed = cursor.getInt(cursor.getColumnIndex("road_speed"));
        }

        if (cursor.isNull(cursor.getColumnIndex("odometer"))) {
            odometer = null;
        } else {
            odometer = cursor.getDouble(cursor.getColumnIndex("odometer"));
        }

        if (cursor.isNull(cursor.getColumnIndex("fuel_used"))) {
            fuelUsed = null;
        } else {
            fuelUsed = cursor.getDouble(cursor.getColumnIndex("fuel_used"));
        }

        if (cursor.isNull(cursor.getColumnIndex("idle_fuel_used"))) {
            idleFuelUsed = null;
        } else {
            idleFuelUsed = cursor.getDouble(cursor.getColumnIndex("idle_fuel_used"));
        }


        if (cursor.isNull(cursor.getColumnIndex("engine_hours"))) {
            engineHours = null;
        } else {
            engineHours = cursor.getDouble(cursor.getColumnIndex("engine_hours"));
        }

        // These two use only the non-null branch, because the field initializers already hold
        // null.
        if (!cursor.isNull(cursor.getColumnIndex("odometer_offset"))) {
            odometerOffset = cursor.getDouble(cursor.getColumnIndex("odometer_offset"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("engine_hours_offset"))) {
            engineHoursOffset = cursor.getDouble(cursor.getColumnIndex("engine_hours_offset"));
        }

        if (cursor.isNull(cursor.getColumnIndex("fuel_level_1"))) {
            fuelLevel1 = null;
        } else {
            fuelLevel1 = cursor.getInt(cursor.getColumnIndex("fuel_level_1"));
        }

        if (cursor.isNull(cursor.getColumnIndex("fuel_level_2"))) {
            fuelLevel2 = null;
        } else {
            fuelLevel2 = cursor.getInt(cursor.getColumnIndex("fuel_level_2"));
        }

        // sats and debugmsg_type are read without a null check, unlike the optional readings
        // above.
        sats = cursor.getInt(cursor.getColumnIndex("sats"));
        isDebugMsg = (cursor.getInt(cursor.getColumnIndex("is_debugmsg")) > 0) ? true : false;

        if (cursor.isNull(cursor.getColumnIndex("debug_message"))) {
            debugMessage = null;
        } else {
            debugMessage = cursor.getString(cursor.getColumnIndex("debug_message"));
        }
        debugMsgType = cursor.getInt(cursor.getColumnIndex("debugmsg_type"));
    }

    /**
     * Marks a fix with no usable position: lat, lon and heading are -1 and isError is true, while
     * the timestamp comes from ClockUtilities so the fix is still placed in time; speed and sats
     * stay 0.
     */
    public static JsonGPSFix createErrorFix() {
        JsonGPSFix gpsFix = new JsonGPSFix();
        gpsFix.setLat(-1.0D);
        gpsFix.setLon(-1.0D);
        gpsFix.setError(true);
        gpsFix.setHeading(-1);
        gpsFix.setTimestamp(ClockUtilities.currentTimeMillis());
        return gpsFix;
    }

    public boolean isMarkLocation() {
        return markLocation;
    }

    public void setMarkLocation(boolean markLocation) {
        this.markLocation = markLocation;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getHeading() {
        return heading;
    }

    public void setHeading(int heading) {
        this.heading = heading;
    }

    public int getSats() {
        return sats;
    }

    public void setSats(int sats) {
        this.sats = sats;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        this.isError = error;
    }

    public Double getOdometer() {
        return odometer;
    }

    public void setOdometer(Double odometer) {
        this.odometer = odometer;
    }

    public Integer getRoadSpeed() {
        return roadSpeed;
    }

    public void setRoadSpeed(Integer roadSpeed) {
        this.roadSpeed = roadSpeed;
    }

    public Double getFuelUsed() {
        return fuelUsed;
    }

    public void setFuelUsed(Double fuelUsed) {
        this.fuelUsed = fuelUsed;
    }

    public Double getIdleFuelUsed() {
        return idleFuelUsed;
    }

    public void setIdleFuelUsed(Double idleFuelUsed) {
        this.idleFuelUsed = idleFuelUsed;
    }

    public Double getEngineHours() {
        return engineHours;
    }

    public void setEngineHours(Double engineHours) {
        this.engineHours = engineHours;
    }

    /**
     * @return the fuelLevel1
     */
    public Integer getFuelLevel1() {
        return fuelLevel1;
    }
    /**
     * @param fuelLevel1 the fuelLevel1 to set
     */
    public void setFuelLevel1(Integer fuelLevel1) {
        this.fuelLevel1 = fuelLevel1;
    }
    /**
     * @return the fuelLevel2
     */
    public Integer getFuelLevel2() {
        return fuelLevel2;
    }
    /**
     * @param fuelLevel2 the fuelLevel2 to set
     */
    public void setFuelLevel2(Integer fuelLevel2) {
        this.fuelLevel2 = fuelLevel2;
    }


    public boolean isDebugMsg() {
        return isDebugMsg;
    }

    public void setDebugMsg(boolean isDebugMsg) {
        this.isDebugMsg = isDebugMsg;
    }

    public boolean isBackDated() {
        return isBackDated;
    }

    public void setBackDated(boolean isBackDated) {
        this.isBackDated = isBackDated;
    }

    public int getDebugMsgType() {
        return debugMsgType;
    }

    public void setDebugMsgType(int debugMsgType) {
        this.debugMsgType = debugMsgType;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public void setDebugMessage(String debugMessage) {
        this.debugMessage = debugMessage;
    }

    public Double getOdometerOffset() {
        return odometerOffset;
    }

    public void setOdometerOffset(Double odometerOffset) {
        this.odometerOffset = odometerOffset;
    }

    public Double getEngineHoursOffset() {
        return engineHoursOffset;
    }

    public void setEngineHoursOffset(Double engineHoursOffset) {
        this.engineHoursOffset = engineHoursOffset;
    }

    /**
     * Nulls the seven engine readings but keeps position, speed, the two offsets and the debug
     * fields.
     */
    public void clearEdInfo() {
        setFuelUsed(null);
        setIdleFuelUsed(null);
        setFuelLevel2(null);
        setFuelLevel1(null);
        setEngineHours(null);
        setOdometer(null);
        setRoadSpeed(null);
    }

    @Override
    public String toString() {
        // Shows only a subset of the fields; heading, sats and the other engine values are left
        // out.
        return String.format("JsonGPSFix{isError=%s, lat=%s, lon=%s, speed=%s, timestamp=%s, odometer=%s, debugMsgType=%s, debugMessage=%s}",
            isError, lat, lon, speed, timestamp, odometer, debugMsgType, debugMessage);
    }
}
