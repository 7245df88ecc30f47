/*
 * Queues raw probe readings in the probe_raw_data table, each with its time, position and speed,
 * and returns them in batches by measurement_index. A poll records the row ids it returned and the
 * polling event id. removePolledRecords deletes those rows only for that same event id.
 * getRecordCount clears the ids, so nothing is deleted until the next poll.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.sybetor.json.JsonProbeRawData;
import com.sybetor.logger.Log;

import java.util.List;
import java.util.Objects;

public class ProbeDataDB implements DBObject<JsonProbeRawData> {
    private static final String TAG = "ProbeDataDB";

    private Context context;
    private String lastPolledIds = null;
    private String pollingEventId;

    public ProbeDataDB(Context context) {
        this.context = context;
    }

    @Override
    public int getRecordCount() {
        // Clearing the ids here makes any removePolledRecords before the next poll return 0.
        lastPolledIds = "";
        return SQLUtils.getTableCount("probe_raw_data",null, context);
    }

    @Override
    public boolean insert(JsonProbeRawData probeData)
    {
        Log.i(TAG, "start to insert ProbeDataDB: " + probeData);
        ContentValues insertValues = new ContentValues();
        insertValues.put("raw_data",probeData.getRawData());
        insertValues.put("timestamp",probeData.getTimestamp());
        insertValues.put("latitude",probeData.getLatitude());
        insertValues.put("longitude",probeData.getLongitude());
        insertValues.put("speed",probeData.getSpeed());

        long messageID = SQLUtils.insertData("probe_raw_data",insertValues, context);
        return messageID >= 0;
    }

    @Override
    public List<JsonProbeRawData> pollRecords(int numberRequested, String pollingEventId)
    {
        SQLUtils sqlUtils = new SQLUtils();
        // Rows come back in ascending measurement_index order, so a batch holds the earliest
        // measurements first.
        List pollList = sqlUtils.getFirstNumberOfRowsWithIds("probe_raw_data", "measurement_index asc", numberRequested, null, context, JsonProbeRawData.class);
        lastPolledIds = sqlUtils.getLastPolledIds();
        this.pollingEventId = pollingEventId;
        return pollList;
    }

    @Override
    public int removeAll()
    {
        return 0;
    }

    @Override
    public int removePolledRecords(String pollingEventId)
    {
        // There is nothing to delete if nothing was polled since the last count or the poll
        // returned no ids.
        if(TextUtils.isEmpty(lastPolledIds))
            return 0;

        if (!Objects.equals(this.pollingEventId,pollingEventId)) {
            return 0;
        }
        // The remembered ids are spliced into an IN list, so they must be a comma-separated list
        // of _id values, for example 3,4,5.
        return SQLUtils.removeRows("probe_raw_data","_id in ("+lastPolledIds+")",null, context);
    }
}
