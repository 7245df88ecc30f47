/*
 * Queues raw server response strings in the server_response table and hands them out in two steps.
 * pollRecords reads the oldest rows by _id and remembers their ids together with the caller's
 * event id. removePolledRecords then deletes exactly those rows, but only when it is called with
 * the same event id. getRecordCount clears the remembered ids, so counting between the two steps
 * makes the removal delete nothing.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class ServerResponseDB implements DBObject<String> {
    Context context;
    static final private String TAG = ServerResponseDB.class.getSimpleName();
    String lastPolledIds = null;
    private String pollingEventId;

    public ServerResponseDB(Context context) {
        this.context = context;
    }

    @Override
    public boolean insert(String value) {
        ContentValues cv = new ContentValues();
        cv.put("response_str", value);
        long result = SQLUtils.insertData("server_response", cv, context);
        return result > 0;
    }

    @Override
    public int getRecordCount() {
        lastPolledIds = "";
        return SQLUtils.getTableCount("server_response", null, context);
    }

    public List<ServerResponseObj> getAllServerResponses(String orderBy) {
        return SQLUtils.getQueryResults("server_response", null, null, StringUtils.isBlank(orderBy) ? "_id asc" : orderBy, ServerResponseObj.class, context);
    }

    @Override
    public List<String> pollRecords(int count, String eventID) {
        SQLUtils utils = new SQLUtils();
        List<ServerResponseObj> temp = utils.getFirstNumberOfRowsWithIds("server_response", "_id asc", count, null, context, ServerResponseObj.class);
        lastPolledIds = utils.getLastPolledIds();
        pollingEventId = eventID;
        List<String> respStr = new ArrayList<>(0);
        if (temp != null) {
            for (ServerResponseObj s : temp) {
                respStr.add(s.getServerResponse());
            }
        }
        return respStr;
    }

    @Override
    public int removePolledRecords(String eventID) {
        if (TextUtils.isEmpty(lastPolledIds)) {
            return 0;
        }
        if (!Objects.equals(pollingEventId, eventID))
            return 0;
        // The remembered ids are spliced into the SQL text, as in "_id in (4,5,9)"; they stay set
        // afterwards, so a repeat call runs the same delete again.
        return SQLUtils.removeRows("server_response", "_id in (" + lastPolledIds + ")", null, context);
    }

    @Override
    public int removeAll() {
        return SQLUtils.deleteAllFromTable("server_response", context);
    }
}
