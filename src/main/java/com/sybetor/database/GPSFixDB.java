/*
 * Keeps GPS fixes, together with vehicle readings and debug messages, in the fixes SQLite table.
 * insert maps a JsonGPSFix to columns. pollRecords hands out the oldest fixes and marks their ids
 * with the caller's event id, and removePolledRecords deletes them only for that same id.
 * getRecordsByStatusChangeTimestamp and getLatestRecord read fixes without changing the mark.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.sybetor.json.JsonGPSFix;
import com.sybetor.logger.Log;

import java.util.List;
import java.util.Objects;

/**
 * GPS Fix Class.
 * Table names should be always small case
 */
public class GPSFixDB implements DBObject<JsonGPSFix> {
    private static final String TAG = GPSFixDB.class.getSimpleName();

    public GPSFixDB(Context context) {
        this.context = context;
    }

    Context context;
    /**
     * Ids from the last poll; an empty or null value means removal does nothing.
     */
    private String lastPolledIds = null;
    /**
     * Logs the whole fix before writing it. lat and lon go to the latitude and longitude columns,
     * and true is returned when insertData gives zero or more.
     */
    public boolean insert(JsonGPSFix jsonGPSFix) {
        Log.i(TAG,"start to insert GPSFixDB: " + jsonGPSFix);
        ContentValues cv = new ContentValues();
        cv.put("is_error", jsonGPSFix.isError());
        cv.put("mark_location", jsonGPSFix.isMarkLocation());
        cv.put("latitude", jsonGPSFix.getLat());
        cv.put("longitude", jsonGPSFix.getLon());
        cv.put("speed", jsonGPSFix.getSpeed());
        cv.put("timestamp", jsonGPSFix.getTimestamp());
        cv.put("status_id", jsonGPSFix.getStatusId());
        cv.put("heading", jsonGPSFix.getHeading());
        cv.put("road_speed", jsonGPSFix.getRoadSpeed());

        cv.put("odometer", jsonGPSFix.getOdometer());
        cv.put("fuel_used", jsonGPSFix.getFuelUsed());
        cv.put("idle_fuel_used", jsonGPSFix.getIdleFuelUsed());
        cv.put("engine_hours", jsonGPSFix.getEngineHours());
        cv.put("fuel_level_1", jsonGPSFix.getFuelLevel1());
        cv.put("fuel_level_2", jsonGPSFix.getFuelLevel2());
        cv.put("sats", jsonGPSFix.getSats());

        cv.put("is_debugmsg", jsonGPSFix.isDebugMsg());
        cv.put("debugmsg_type", jsonGPSFix.getDebugMsgType());
        cv.put("debug_message", jsonGPSFix.getDebugMessage());

        cv.put("odometer_offset", jsonGPSFix.getOdometerOffset());
        cv.put("engine_hours_offset", jsonGPSFix.getEngineHoursOffset());
        return SQLUtils.insertData("fixes", cv, context) >= 0;
    }

    /**
     * Clears the poll marker as well as counting, so a count taken between a poll and
     * removePolledRecords cancels that removal.
     */
    public int getRecordCount() {
        lastPolledIds = "";
        return  SQLUtils.getTableCount("fixes", null, context);
    }
    /**
     * Event id of the last poll, compared with Objects.equals so that two nulls match.
     */
    private String pollingEventId;

    public List<JsonGPSFix> pollRecords(int packetSize, String eventId) {
        SQLUtils sqlUtils = new SQLUtils();
        List<JsonGPSFix> retVal = sqlUtils.getFirstNumberOfRowsWithIds("fixes", "timestamp asc", packetSize, null, context, JsonGPSFix.class);
        lastPolledIds = sqlUtils.getLastPolledIds();
        this.pollingEventId = eventId;
        // Guards the logged count against a null result.
        int count = retVal == null ? 0 : retVal.size();
        Log.i(TAG,"Marking "+count+" rows for pollingEventId: <"+eventId+">");
        return retVal;
    }

    /**
     * Returns up to packetSize fixes at or before the given timestamp, oldest first, with the
     * timestamp passed as a bound argument. This read does not mark rows for removePolledRecords.
     */
    public List<JsonGPSFix> getRecordsByStatusChangeTimestamp(int packetSize, long statusChangeTimestamp) {
        SQLUtils sqlUtils = new SQLUtils();
        return sqlUtils.getQueryResults("fixes",
                "timestamp<=?",
                new String[]{String.valueOf(statusChangeTimestamp)},
                "timestamp asc" , packetSize, JsonGPSFix.class, context, null);
    }

    /**
     * Reads the single newest fix by descending timestamp and returns null when the table is
     * empty. Its ids are not kept, so the poll marker stays unchanged.
     */
    public JsonGPSFix getLatestRecord(){
        SQLUtils sqlUtils = new SQLUtils();
        List<JsonGPSFix> retVal = sqlUtils
                .getFirstNumberOfRowsWithIds("fixes", "timestamp desc", 1, null, context, JsonGPSFix.class);
        return retVal == null || retVal.size() == 0 ? null : retVal.get(0);
    }

    /**
     * Removes the rows marked by the last poll, only if they were marked for the given polling event.
     */
    public int removePolledRecords(String pollingEventId) {
        if (TextUtils.isEmpty(lastPolledIds)) {
            Log.i(TAG,"No marked records for <"+pollingEventId+">");
            return 0;
        }
        if (!Objects.equals(this.pollingEventId, pollingEventId)) {
            Log.i(TAG, "Records are marked for <"+this.pollingEventId+">. Clean up requested for <"+pollingEventId+">" );
            return 0;
        }
        // A marker such as 3,4,7 becomes the clause _id in (3,4,7).
        int retVal = SQLUtils.removeRows("fixes", BaseColumns._ID + " in (" + lastPolledIds + ")", null, context) ;
        Log.i(TAG, "Removed "+retVal+" rows for <"+pollingEventId+">");
        return retVal;
    }
    /**
     * Deletes every fix regardless of any pending poll.
     */
    public  int removeAll(){
        return SQLUtils.deleteAllFromTable("fixes" ,context);
    }

    ;
}
