/*
 * Static helpers that open a fresh SQLConnector database for each call, run one query, insert,
 * delete or count, and close everything in a finally block, so no connection outlives a method.
 * Read helpers turn each cursor row into an object in one of two ways: through a public
 * constructor that takes a Cursor, found by reflection, or through a RetrivingByDBCursor. They can
 * also pass each object and its _id to a Populator. Failures are logged and turned into sentinel
 * results of 0, -1 or null. Instances exist only for polling: getFirstNumberOfRowsWithIds records
 * the _ids it read, and getLastPolledIds returns them afterwards.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sybetor.logger.Log;
import com.sybetor.pojo.RetrivingByDBCursor;

import java.util.ArrayList;
import java.util.List;

public class SQLUtils {
    private static final String TAG = SQLUtils.class.getName();
    /**
     * Comma-separated _id values from the latest getFirstNumberOfRowsWithIds call on this
     * instance; null until the first call.
     */
    private StringBuilder lastPolledIds;

    /**
     * Counts the rows of tableName that match the raw where clause, where null counts every row.
     * Returns 0 on any exception, so an empty table and a failed read look the same.
     */
    public static int getTableCount(String tableName, String where, Context context) {
        Cursor cursor = null;
        SQLiteDatabase db = new SQLConnector(context).getReadableDatabase();
        try {
            cursor = db.query(tableName, new String[]{"count(*) as count"}, where, null, null, null, null);
            // count(*) always yields one row; if none is found, the error is logged and the getInt
            // below throws, which the catch turns into 0.
            if (!cursor.moveToFirst()) {
                Log.e(TAG, "Trying to get count of cursor, but there is no first row.");
            }
            return cursor.getInt(cursor.getColumnIndex("count"));
        } catch (Exception e) {
            Log.e(TAG, "Error getting table count", e);
        } finally {
            close(db, cursor);
        }
        return 0;
    }

    /**
     * Builds a T through its public constructor that takes a Cursor, such as
     * ServerResponseObj(Cursor), and that constructor reads the current row. A class without one
     * throws NoSuchMethodException, which the callers catch and turn into a null result.
     */
    private static <T> T generateClassFromCursor(Class<T> clazz, Cursor c) throws Exception {
        return clazz.getConstructor(Cursor.class).newInstance(new Object[]{c});
    }

    /**
     * Deletes every row of tableName, since no where clause is given; returns 0 if opening the
     * database or the delete throws.
     */
    public static int deleteAllFromTable(String tableName, Context context) {
        SQLiteDatabase db = null;
        try {
            db = new SQLConnector(context).getWritableDatabase();
            return db.delete(tableName, null, null);
        } catch (Exception e) {
            Log.e(TAG, "Error removing from table:" + tableName, e);
        } finally {
            close(db, null);
        }
        return 0;
    }

    public static <T> List<T> getQueryResults(String tableName, String orderBy, String[] where, String tableID, Class classType, Context context) {
        return getQueryResults(tableName, orderBy, where, tableID, classType, context, null);
    }

    /**
     * Despite the names, orderBy is passed to query as the selection, where as its bind arguments
     * and tableID as the ORDER BY clause; ServerResponseDB puts its sort order in the tableID
     * slot. The populator, if given, gets each built object and its row _id, and its return value
     * is ignored. Returns null, not an empty list, when no row matches or anything throws.
     */
    public static <T> List<T> getQueryResults(String tableName, String orderBy, String[] where, String tableID, Class classType, Context context, Populator populator) {
        Cursor cursor = null;
        SQLiteDatabase db = new SQLConnector(context).getReadableDatabase();
        try {
            cursor = db.query(tableName, null, orderBy, where, null, null, tableID);
            if (cursor.moveToFirst()) {
                List<T> ans = new ArrayList<>();
                do {
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    T t = (T) generateClassFromCursor(classType, cursor);
                    if (populator != null)
                        populator.populateValue(t, id);
                    ans.add(t);
                }
                while (cursor.moveToNext());
                return ans;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error populating answers for JsonStatusChagneObj", e);
        } finally {
            close(db, cursor);
        }
        return null;
    }

    /**
     * Same as the overload above, plus a LIMIT clause (a limit of 20 becomes "20"); the result
     * list is presized to limit.
     */
    public static <T> List<T> getQueryResults(String tableName, String orderBy, String[] where, String tableID, int limit, Class classType, Context context, Populator populator) {
        Cursor cursor = null;
        SQLiteDatabase db = new SQLConnector(context).getReadableDatabase();
        try {
            cursor = db.query(tableName, null, orderBy, where, null, null, tableID, String.valueOf(limit));
            if (cursor.moveToFirst()) {
                List<T> ans = new ArrayList<>(limit);
                do {
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    T t = (T) generateClassFromCursor(classType, cursor);
                    if (populator != null)
                        populator.populateValue(t, id);
                    ans.add(t);
                }
                while (cursor.moveToNext());
                return ans;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error populating answers for JsonStatusChagneObj", e);
        } finally {
            close(db, cursor);
        }
        return null;
    }

    /**
     * Deletes the rows matching the raw where clause, with params bound to its ? placeholders; a
     * null where deletes every row. Returns -1 on failure, unlike deleteAllFromTable, which
     * returns 0.
     */
    public static int removeRows(String tableName, String where, String[] params, Context context) {
        SQLiteDatabase db = new SQLConnector(context).getWritableDatabase();
        int deleted = -1;
        try {
            deleted = db.delete(tableName, where, params);
        } catch (Exception e) {
            Log.e(TAG, "Error removing rows from table:" + tableName, e);
        } finally {
            close(db, null);
        }
        return deleted;
    }

    /**
     * Null-tolerant close shared by every helper: it closes the cursor before its database and
     * skips objects that are already closed.
     */
    public static void close(SQLiteDatabase db, Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, or -1 when the insert fails or throws;
     * ServerResponseDB.insert treats only a positive value as success.
     */
    public static long insertData(String tableName, ContentValues cv, Context context) {
        SQLiteDatabase db = new SQLConnector(context).getWritableDatabase();
        long dbResp = -1L;
        try {
            dbResp = db.insert(tableName, null, cv);
        } catch (Exception e) {
            Log.e(TAG, "Error inserting into table:" + tableName, e);
        } finally {
            close(db, null);
        }
        return dbResp;
    }

    /**
     * Clears the stored login strings first, then empties each remaining table through its own DB
     * class in the order listed, with every DB object built on the same context.
     */
    public static void deleteAll(Context context) {
        GPSFixDB gPSFixDB = new GPSFixDB(context);
        ActivateDispatchDB activateDispatchDB = new ActivateDispatchDB(context);
        BatteryInfoDB batteryInfoDB = new BatteryInfoDB(context);
        EdcFaultDB edcFaultDB = new EdcFaultDB(context);
        CustomEventDB customEventDB = new CustomEventDB(context);
        FaultEventDB faultEventDB = new FaultEventDB(context);
        IncomingMessagesDB incomingMessagesDB = new IncomingMessagesDB(context);
        MessageAckDB messageAckDB = new MessageAckDB(context);
        StatusChangeDB statusChangeDB = new StatusChangeDB(context);
        StatusChangeToSendDB statusChangeToSendDB = new StatusChangeToSendDB(context);
        LoginProcessDB loginProcessDB = new LoginProcessDB(context);
        ServerResponseDB serverResponseDB = new ServerResponseDB(context);

        loginProcessDB.deleteLoginStrings();
        gPSFixDB.removeAll();
        activateDispatchDB.removeAll();
        batteryInfoDB.removeAll();
        edcFaultDB.removeAll();
        customEventDB.removeAll();
        faultEventDB.removeAll();
        incomingMessagesDB.removeAll();
        messageAckDB.removeAll();
        statusChangeDB.deleteAllStatusChanges();
        statusChangeToSendDB.removeAll();
        serverResponseDB.removeAll();
    }

    /**
     * Reads the first numberOfRows rows of the pojo's table in orderBy order, with no filter, and
     * records their _ids; rows 4, 5 and 9 give "4,5,9", so a caller can later delete exactly what
     * it read. Here, unlike in getQueryResults, the populator's return value replaces the item.
     * Returns null when the table is empty or a read throws.
     */
    public <T> List<T> getFirstNumberOfRowsWithIds(RetrivingByDBCursor<T> info, String orderBy, int numberOfRows, Populator populator, Context context) {
        // Reset on every call, so ids from an earlier poll never carry into this one; an empty
        // table leaves it as an empty string.
        lastPolledIds = new StringBuilder();
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = new SQLConnector(context).getReadableDatabase();
            cursor = db.query(info.getTableName(), null, null, null, null, null, orderBy, String.valueOf(numberOfRows));
            if (cursor.moveToFirst()) {
                List<T> ans = new ArrayList<>(numberOfRows);
                boolean firstTime = true;
                do {
                    // A comma goes before every id except the first, which gives a list that fits
                    // inside an SQL IN (...).
                    if (!firstTime) {
                        lastPolledIds.append(",");
                    }
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    // The id is appended before the row is converted, so it stays recorded even if
                    // createPojo or the populator then throws and null is returned.
                    lastPolledIds.append(id);
                    T t = info.createPojo(cursor);
                    if (populator != null) {
                        t = (T) populator.populateValue(t, id);
                    }
                    ans.add(t);
                    firstTime = false;
                }
                while (cursor.moveToNext());
                return ans;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting info from table " + info.getTableName(), e);
        } finally {
            close(db, cursor);
        }

        return null;
    }

    /**
     * Same as the method above, but it builds rows through classType's public Cursor constructor
     * instead of a RetrivingByDBCursor, with the same id tracking and null results.
     */
    @Deprecated
    public <T> List<T> getFirstNumberOfRowsWithIds(String tableName, String orderBy, int numberOfRows, Populator populator, Context context, Class classType) {
        lastPolledIds = new StringBuilder();
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = new SQLConnector(context).getReadableDatabase();
            cursor = db.query(tableName, null, null, null, null, null, orderBy, String.valueOf(numberOfRows));
            if (cursor.moveToFirst()) {
                List<T> ans = new ArrayList<>(numberOfRows);
                boolean firstTime = true;
                do {
                    if (!firstTime) {
                        lastPolledIds.append(",");
                    }
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    lastPolledIds.append(id);
                    T t = (T) generateClassFromCursor(classType, cursor);
                    if (populator != null) {
                        t = (T) populator.populateValue(t, id);
                    }
                    ans.add(t);
                    firstTime = false;
                }
                while (cursor.moveToNext());
                return ans;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting info from table " + tableName, e);
        } finally {
            close(db, cursor);
        }

        return null;
    }

    /**
     * Callback that receives each built object and its row _id; getFirstNumberOfRowsWithIds keeps
     * the object it returns.
     */
    public interface Populator {
        Object populateValue(Object t, long id);
    }

    /**
     * Null before any poll, and empty when the latest poll read no rows.
     */
    public String getLastPolledIds() {
        return lastPolledIds == null ? null : lastPolledIds.toString();
    }
}
