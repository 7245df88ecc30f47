/*
 * Tracks log requests in the "log_requests" table, split by request_state code into a client set
 * (1,2) and a server set (3 to 7). The server path follows poll-then-remove. pollRecordsForServer
 * keeps the ids of up to limit server-state rows along with the polling event id.
 * removePolledRecordsServer deletes those rows unless they are in a kept state, and also prunes
 * every row older than five days. The client path reads client-state rows, and
 * updatePolledRecordsClient writes back new states matched by request_id. The generic DBObject
 * poll and remove methods delegate to the server versions.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.sybetor.json.ApplicationType;
import com.sybetor.logger.Log;
import com.sybetor.logger.LogRequest;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

public class LogRequestDB implements DBObject<LogRequest> {
    private final static String TAG = LogRequestDB.class.getSimpleName();
    private final Context context;

    //client filter
    public static final String CLIENT_IDS = "1,2";

    //server filter
    public static final String SERVER_IDS = "3,4,5,6,7";

    //server states that are kept until they expire
    public static final String SERVER_IDS_TO_IGNORE = "5,6,7";

    /**
     * volatile makes each write visible to other threads. It does not tie this id list to
     * pollingServerEventId, which is a plain field.
     */
    private volatile String lastPolledIdsServer = null;
    private volatile String lastPolledIdsClient = null;
    private String pollingServerEventId;

    public LogRequestDB(Context context) {
        this.context = context;
    }

    @Override
    public boolean insert(LogRequest object) {
        Log.i(TAG, "Insert into LogRequestDB: " + object);
        ContentValues contentValues = new ContentValues();
        contentValues.put("request_id", object.getRequestId());
        contentValues.put("request_url", object.getUrl());
        contentValues.put("start_date", object.getStartDate());
        contentValues.put("end_date", object.getEndDate());
        contentValues.put("request_state", object.getState().getCode());

        // A missing application type is filled with TRACKIT on the passed object itself, so the
        // caller sees the change too.
        if (object.getApplicationType() == null) {
            object.setApplicationType(ApplicationType.TRACKIT);
        }
        contentValues.put("application_type", object.getApplicationType().name());

        // This is epoch milliseconds, which do not depend on time zone. removePolledRecordsServer
        // compares it against its five-day window.
        contentValues.put("timestamp_utc", Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime().getTime());
        return SQLUtils.insertData("log_requests", contentValues, context) >= 0;
    }

    public int getRecordCountServer() {
        // The reset makes a later removePolledRecordsServer return 0 until the next server poll.
        lastPolledIdsServer = "";
        return SQLUtils.getTableCount("log_requests",
                "request_state in (" + SERVER_IDS + ")", context);
    }

    public int getRecordCountClient() {
        lastPolledIdsClient = "";
        return SQLUtils.getTableCount("log_requests",
                "request_state in (" + CLIENT_IDS + ")", context);
    }

    @Override
    public List<LogRequest> pollRecords(int limit, String pollingEventId) {
        return pollRecordsForServer(limit, pollingEventId);
    }

    public List<LogRequest> pollRecordsForServer(int limit, String pollingEventId) {
        List<LogRequest> retVal = new LinkedList<>();
        // Resources close in reverse order, cursor first and then the database. On any failure the
        // error is logged, the rows read so far are returned, and the previous id list and event
        // id are left in place.
        try (
                final SQLiteDatabase db = new SQLConnector(context).getWritableDatabase();
                Cursor cursor = db.query(
                        "log_requests",
                        null,
                        "request_state in (" + SERVER_IDS + ")",
                        null,
                        null,
                        null,
                        "_id",
                        "" + limit
                )) {
            List<String> ids = new LinkedList<>();
            while (cursor.moveToNext()) {
                LogRequest newLog = LogRequest.createPojo(cursor);
                retVal.add(newLog);
                ids.add(Integer.toString(newLog.getId()));
            }
            // Example: rows with ids 4, 9 and 12 become "4, 9, 12" for the IN clause of the later
            // delete.
            lastPolledIdsServer = StringUtils.join(ids, ", ");
            this.pollingServerEventId = pollingEventId;
        } catch (Exception ex) {
            Log.e(TAG, "Error getting records for server", ex);
        }
        return retVal;
    }

    public List<LogRequest> pollRecordsForClient(int limit) {
        List<LogRequest> retVal = new LinkedList<>();
        try (
                final SQLiteDatabase db = new SQLConnector(context).getWritableDatabase();
                Cursor cursor = db.query(
                        "log_requests",
                        null,
                        "request_state in (" + CLIENT_IDS + ")",
                        null,
                        null,
                        null,
                        "_id",
                        "" + limit
                )) {
            // No ids are recorded here, because client rows are changed through
            // updatePolledRecordsClient and are not deleted.
            while (cursor.moveToNext()) {
                retVal.add(LogRequest.createPojo(cursor));
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error getting records for client", ex);
        }
        return retVal;
    }

    @Override
    public int removePolledRecords(String pollingId) {
        return removePolledRecordsServer(pollingId);
    }

    public int removePolledRecordsServer(String pollingServerEventId) {
        if (TextUtils.isEmpty(lastPolledIdsServer)) {
            return 0;
        }

        if (!Objects.equals(this.pollingServerEventId, pollingServerEventId)) {
            return 0;
        }

        // Daily maintenance to make sure DB doesn't get too large
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Example: if now is T ms, the cutoff is T minus 5 × 86,400,000 = T minus 432,000,000 ms.
        calendar.add(Calendar.DATE, -5); // offset current date - 5 days
        long windowMillis = calendar.getTime().getTime();
        // polled rows outside the kept states, or any row older than the window
        String query = "_id in (" + lastPolledIdsServer + ") AND "
                + "request_state NOT IN (" + SERVER_IDS_TO_IGNORE + ") "
                + "OR timestamp_utc <= '" + windowMillis + "'";
        return SQLUtils.removeRows("log_requests", query, null, context);
    }

    public int updatePolledRecordsClient(List<LogRequest> requests) {
        int retVal = 0;
        if (requests != null && !requests.isEmpty()) {
            for (LogRequest r : requests) {
                // The per-request row counts are summed. Null or empty input returns 0 without
                // opening the database.
                retVal += updatePolledRecordsClient(r);
            }
        }
        return retVal;
    }

    public int updatePolledRecordsClient(LogRequest request) {
        if (request == null) {
            return 0;
        }
        int retVal = 0;
        // Each request is matched by request_id, not by _id, so every row sharing that request_id
        // gets the new state.
        String query = "request_id = " + request.getRequestId();
        ContentValues values = new ContentValues();
        values.put("request_state", request.getState().getCode());
        try (final SQLiteDatabase db = new SQLConnector(context).getWritableDatabase()) {
            retVal = db.update("log_requests", values, query, null);
        } catch (Exception ex) {
            Log.e(TAG, "Error updating log DB", ex);
            // Unlike the poll methods, this logs and rethrows, so a failure aborts the list
            // overload partway through along with its running total.
            throw ex;
        }
        return retVal;
    }

    @Override
    public int removeAll() {
        return SQLUtils.deleteAllFromTable("log_requests", context);
    }

    @Override
    public int getRecordCount() {
        // Counts rows in every state and, unlike the server and client counts, leaves the polled
        // ids untouched.
        return SQLUtils.getTableCount("log_requests", null, context);
    }
}
