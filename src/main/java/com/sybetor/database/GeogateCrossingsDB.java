/*
 * Stores geogate crossing events in the "geogate_crossings" table and hands them out in batches
 * for upload. pollRecords reads up to a limit of rows in ascending _id order and keeps both their
 * ids and the caller's polling event id. A later removePolledRecords with the same polling event
 * id deletes exactly those rows. getRecordCount clears the kept ids, so a count between a poll and
 * its removal makes the removal delete nothing.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.sybetor.geogates.GeogateCrossingEvent;
import com.sybetor.json.JsonGeogateCrossing;
import com.sybetor.logger.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class GeogateCrossingsDB implements DBObject<JsonGeogateCrossing> {
    private final static String TAG = GeogateCrossingsDB.class.getSimpleName();
    Context context;
    private String lastPolledIds = null;
    private static HashMap<String, List<String>> lastSentIds = new HashMap<>();
    private String pollingEventId;

    public GeogateCrossingsDB(Context context) {
        this.context = context;
    }

    public boolean insert(GeogateCrossingEvent event) {
        Log.i(TAG, "Insert into GeogateCrossingsDB: " + event);
        ContentValues contentValues = new ContentValues();
        contentValues.put("geogate_id", event.getGeogateId());
        contentValues.put("direction", event.getDirection());
        contentValues.put("message", event.getMessage());
        contentValues.put("latitude", event.getLatitude());
        contentValues.put("longitude", event.getLongitude());
        contentValues.put("crossing_time", event.getWhen());
        contentValues.put("phone_id", event.getPhoneId());
        contentValues.put("employee_id", event.getEmployeeId());
        contentValues.put("vehicle_id", event.getVehicleId());
        // insertData's result counts as success when it is zero or more; a negative result gives
        // false.
        return SQLUtils.insertData("geogate_crossings", contentValues, context) >= 0;
    }

    @Override
    public int getRecordCount() {
        // Resetting the ids here means a removal after a count, without a fresh poll, returns 0
        // instead of deleting an older batch.
        lastPolledIds = "";
        return SQLUtils.getTableCount("geogate_crossings", null, context);
    }

    @Override
    public List<JsonGeogateCrossing> pollRecords(int limit, String pollingEventId) {
        SQLUtils sqlUtils = new SQLUtils();
        List<JsonGeogateCrossing> retVal =
                sqlUtils.getFirstNumberOfRowsWithIds(
                        "geogate_crossings",
                        "_id asc",
                        limit,
                        null,
                        context,
                        JsonGeogateCrossing.class);
        // The ids must come from the same SQLUtils instance that ran the query, because that
        // instance holds the ids of the rows it just returned.
        lastPolledIds = sqlUtils.getLastPolledIds();
        this.pollingEventId = pollingEventId;
        return retVal;
    }

    @Override
    public int removePolledRecords(String pollingEventId) {
        if(TextUtils.isEmpty(lastPolledIds)) {
            return 0;
        }
        // Objects.equals treats two nulls as equal, and any other mismatch returns 0. This way
        // only the poll that produced this batch can delete it.
        if(!Objects.equals(this.pollingEventId, pollingEventId)) {
            return 0;
        }
        // The stored ids from SQLUtils are spliced as they stand into the IN list, so the delete
        // touches only rows returned by the last poll.
        String query = "_id in (" + lastPolledIds + ")";
        return SQLUtils.removeRows("geogate_crossings", query, null, context);
    }

    @Override
    public int removeAll() {
        return SQLUtils.deleteAllFromTable("geogate_crossings", context);
    }

    @Override
    public boolean insert(JsonGeogateCrossing object) {
        // Crossings in JSON form are not stored here, since only the event overload writes rows,
        // so this overload always reports failure.
        return false;
    }
}
