/*
 * Stores probe drum parameter records, each a CRC with its data, in the probe_drum_parameters
 * table. insert rejects null. pollRecords returns rows in ascending _id order without remembering
 * them, and removePolledRecords deletes nothing, so rows leave the table only through removeAll.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;

import com.sybetor.json.JsonProbeDrumParameters;

import java.util.List;
import java.util.Objects;

public class ProbeDrumParametersDB implements DBObject<JsonProbeDrumParameters> {
    private final Context context;

    public ProbeDrumParametersDB(Context context) {
        this.context = context;
    }

    @Override
    public boolean insert(JsonProbeDrumParameters data) {
        if (Objects.isNull(data)) {
            return false;
        }
        ContentValues insertValues = new ContentValues();
        insertValues.put("pdp_crc", data.getCrc());
        insertValues.put("pdp_data", data.getData());
        // insertData signals failure with -1, so any other value counts as success.
        return -1L != SQLUtils.insertData("probe_drum_parameters", insertValues, context);
    }

    @Override
    public int getRecordCount() {
        return SQLUtils.getTableCount("probe_drum_parameters", null, context);
    }

    @Override
    public List<JsonProbeDrumParameters> pollRecords(int numberRequested, String offset) {
        SQLUtils sqlUtils = new SQLUtils();
        // The offset argument is not used; the batch is simply the first numberRequested rows by
        // _id.
        return sqlUtils.getFirstNumberOfRowsWithIds("probe_drum_parameters", "_id asc", numberRequested, null, context, JsonProbeDrumParameters.class);
    }

    @Override
    public int removePolledRecords(String offset) {
          return 0;
    }

    @Override
    public int removeAll() {
        return SQLUtils.deleteAllFromTable("probe_drum_parameters", context);
    }
}
