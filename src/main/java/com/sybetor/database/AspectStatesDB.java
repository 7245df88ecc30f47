/*
 * Queues aspect-state records in the aspect_states table and releases them in batches ordered by
 * start_timestamp_utc. insert writes one row, pollRecords reads up to N rows and remembers their
 * ids and the caller's poll token, and removePolledRecords deletes those rows only when given the
 * same token. getRecordCount also clears the remembered ids, so a count between poll and remove
 * cancels that removal.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.sybetor.json.JsonAspectState;
import com.sybetor.logger.Log;

import java.util.List;
import java.util.Objects;

public class AspectStatesDB implements DBObject<JsonAspectState> {
    private static final String TAG = "AspectStatesDB";
    private final Context context;
    /**
     * Ids of the rows returned by the last poll; null or empty means removePolledRecords deletes
     * nothing.
     */
    private volatile String lastPolledIds = null;
    private String pollingEventId;

    public AspectStatesDB(Context context) {
        this.context = context;
    }

    @Override
    public boolean insert(JsonAspectState jsonAspectState) {
        // The record's text form is logged for every insert.
        Log.i(TAG, "Inserting into AspectStatesDB: " + jsonAspectState);
        // setup the data to insert into the table
        ContentValues data = new ContentValues();
        data.put("aspect_id", jsonAspectState.getAspectId());
        data.put("phone_id", jsonAspectState.getPhoneId());
        data.put("edc_ssid", jsonAspectState.getSsId());
        data.put("start_timestamp_utc", jsonAspectState.getStartTimestamp());
        data.put("vehicle_id", jsonAspectState.getVehicleId());
        data.put("aspect_state", jsonAspectState.getState());
        data.put("additional_data", jsonAspectState.getAdditionalData());
        data.put("employee_id", jsonAspectState.getEmployeeId());

        long value = SQLUtils.insertData("aspect_states", data, context);

        // if a row id  was returned, then the creation was a success
        return value >= 0;
    }

    @Override
    public int getRecordCount() {
        // Resets the last poll, so a removePolledRecords that follows returns 0.
        lastPolledIds = "";
        return SQLUtils.getTableCount("aspect_states", null, context);
    }

    @Override
    public List<JsonAspectState> pollRecords(int numberToPoll, String timeOfPoll) {
        SQLUtils sqlUtils = new SQLUtils();
        List<JsonAspectState> aspectStateObjs = sqlUtils.getFirstNumberOfRowsWithIds("aspect_states",
                "start_timestamp_utc asc",
                numberToPoll, null, context, JsonAspectState.class);
        // Comma-separated ids from SQLUtils, for example "12,13,20".
        lastPolledIds = sqlUtils.getLastPolledIds();
        this.pollingEventId = timeOfPoll;
        return aspectStateObjs;
    }

    @Override
    public int removePolledRecords(String timeOfPoll) {
        if ( TextUtils.isEmpty(lastPolledIds) ) {
            return 0;
        } else {
            //polling time is different we did not poll as such
            if ( !Objects.equals( pollingEventId, timeOfPoll) ) {
                return 0;
            } else {
                String where = "_id in ("+ lastPolledIds + ")";
                return SQLUtils.removeRows("aspect_states", where, null, context);
            }
        }
    }

    @Override
    public int removeAll() {
        return SQLUtils.deleteAllFromTable("aspect_states", context);
    }
}
