/*
 * Stores probe system parameter records, each a CRC with its data, in the probe_system_parameters
 * table. insert rejects null. pollRecords returns rows in ascending _id order without remembering
 * them, and removePolledRecords deletes nothing, so rows leave the table only through removeAll.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;

import com.sybetor.json.JsonProbeSystemParameters;

import java.util.List;
import java.util.Objects;

public class ProbeSystemParametersDB implements DBObject<JsonProbeSystemParameters> {
    private final Context context;

    public ProbeSystemParametersDB(Context context) {
        this.context = context;
    }

    @Override
    public boolean insert(JsonProbeSystemParameters data) {
        if (Objects.isNull(data)) {
            return false;
        }
        ContentValues insertValues = new ContentValues();
        insertValues.put("psp_crc", data.getCrc());
        insertValues.put("psp_data", data.getData());
        // insertData signals failure with -1, so any other value counts as success.
        return -1L != SQLUtils.insertData("probe_system_parameters", insertValues, context);
    }

    @Override
    public int getRecordCount() {
        return SQLUtils.getTableCount("probe_system_parameters", null, context);
    }

    @Override
    public List<JsonProbeSystemParameters> pollRecords(int numberRequested, String offset) {
        SQLUtils sqlUtils = new SQLUtils();
        // The offset argument is not used; the batch is simply the first numberRequested rows by
        // _id.
        return sqlUtils.getFirstNumberOfRowsWithIds("probe_system_parameters", "_id asc", numberRequested, null, context, JsonProbeSystemParameters.class);
    }

    @Override
    public int removePolledRecords(String offset) {
        return 0;
    }

    @Override
    public int removeAll() {
        return SQLUtils.deleteAllFromTable("probe_system_parameters", context);
    }
}
