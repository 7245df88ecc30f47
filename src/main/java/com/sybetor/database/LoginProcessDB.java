/*
 * Keeps short strings in the "login_info" table, keyed by an integer type: 0 for the pre-login
 * string, 1 for the login string, and 2 read by getParagonInfoString. Each write opens its own
 * connection and closes it in finally, and errors are logged, not thrown. A read returns the value
 * of the first row of its type and stores that row's timestamp in lastPolledStringTimestamp.
 * getLastPolledStringTimestamp therefore reflects whichever getter most recently found a row,
 * including the read-backs done inside the insert methods.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sybetor.logger.Log;

import java.util.Calendar;

public class LoginProcessDB {

    private final static String TAG = LoginProcessDB.class.getSimpleName();

    /**
     * This stays 0 until a getter finds a row. After that it keeps the last found row's time.
     */
    private long lastPolledStringTimestamp = 0;
    Context context;


    public LoginProcessDB(Context context) {
        this.context = context;
    }

    public void insertPreLoginString(String message) {
        // Every type is cleared, login and type 2 included, before the pre-login string is stored,
        // so afterwards only that one row remains.
        deleteLoginStrings();
        insertString(0, message);
        // The string is read back for the log. This also sets lastPolledStringTimestamp to the new
        // row's time.
        String inserted = getPreLoginString();
        Log.i(TAG, inserted == null ? "empty" : inserted);
    }

    public void deleteLoginStrings() {
        SQLConnector connection = new SQLConnector(context);
        SQLiteDatabase database = connection.getWritableDatabase();
        try {
            database.delete("login_info",
                    null,
                    null);
        } catch (Exception ex) {
            Log.e(TAG, "Error deleting login Strings", ex);
        } finally {
            SQLUtils.close(database, null);
        }
    }

    public int updateTime(long timestamp) {
        int retVal = 0;
        SQLConnector connection = new SQLConnector(context);
        SQLiteDatabase database = connection.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("timestamp", timestamp);
            // A null where clause sets the timestamp on every row of every type.
            retVal = database.update("login_info", values, null, null);
        } catch (Exception ex) {
            Log.e(TAG, "Error updating loginString timestamps.", ex);
        } finally {
            SQLUtils.close(database, null);
        }
        return retVal;
    }

    public void insertLoginString(String message) {
        String[] whereArgs = new String[1];
        whereArgs[0] = "1";
        SQLConnector connection = new SQLConnector(context);
        SQLiteDatabase database = connection.getWritableDatabase();
        try {
            // Only type 1 rows are deleted, so the pre-login and type 2 strings survive.
            // insertString then opens its own separate connection.
            database.delete("login_info",
                    "type=?",
                    whereArgs);
            insertString(1, message);
            String inserted = getLoginString();
            Log.i(TAG, inserted == null ? "empty" : inserted);
        } catch (Exception ex) {
            Log.e(TAG, "Error deleting login String", ex);
        } finally {
            SQLUtils.close(database, null);
        }
    }

    public void deleteLoginString() {
        String[] whereArgs = new String[1];
        whereArgs[0] = "1";
        SQLConnector connection = new SQLConnector(context);
        SQLiteDatabase database = connection.getWritableDatabase();
        try {
            database.delete("login_info",
                    "type=?",
                    whereArgs);
        } catch (Exception ex) {
            Log.e(TAG, "Error deleting login String", ex);
        } finally {
            SQLUtils.close(database, null);
        }
    }

    private void insertString(int type, String message) {
        SQLConnector connection = new SQLConnector(context);
        SQLiteDatabase database = connection.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            Calendar instance = Calendar.getInstance();
            // Epoch milliseconds at the time of insertion, which is what getString later stores
            // into lastPolledStringTimestamp.
            long timestamp = instance.getTimeInMillis();
            values.put("type", type);
            values.put("value", message);
            values.put("timestamp", timestamp);

            // Android's insert returns -1 when the row could not be added, and that value is only
            // logged.
            long id = database.insert("login_info",
                    null,
                    values);
            Log.i(TAG, "inserted id:" + id);
        } catch (Exception ex) {
            Log.e(TAG, "Error inserting a login/prelogin String", ex);
        } finally {
            SQLUtils.close(database, null);
        }

    }

    private boolean hasStringCode(int code) {
        // The count uses a literal type condition, and any count above zero means present.
        int count = SQLUtils.getTableCount("login_info",
                "type=" + code,
                context);
        return count > 0;
    }

    public boolean hasLoginString() {
        return hasStringCode(1);
    }

    private String getString(int code) {
        String[] columns = new String[2];
        columns[0] = "value";
        columns[1] = "timestamp";
        String[] whereArgs = new String[1];
        whereArgs[0] = String.valueOf(code);
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            SQLConnector connection = new SQLConnector(context);
            database = connection.getReadableDatabase();
            cursor = database.query("login_info",
                    columns,
                    "type=?",
                    whereArgs,
                    null,
                    null,
                    null);
            // moveToFirst returns false when there are no rows, which gives null. If a type has
            // several rows, only the first one returned is read.
            if (cursor.moveToFirst()) {
                if (cursor.getCount() == 0) {
                    return null;
                }
                lastPolledStringTimestamp = cursor.getLong(
                        cursor.getColumnIndex("timestamp")
                );
                return cursor.getString(cursor.getColumnIndex("value"));
            } else {
                return null;
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error removing fixes", ex);
        } finally {
            SQLUtils.close(database, cursor);
        }
        // This is reached only after an exception, which therefore yields null. The returns inside
        // try still run the finally close first.
        return null;
    }

    public String getParagonInfoString() {
        return getString(2);
    }

    public String getPreLoginString() {
        return getString(0);
    }

    public String getLoginString() {
        return getString(1);
    }

    public long getLastPolledStringTimestamp() {
        return this.lastPolledStringTimestamp;
    }
}
