/*
 * Holds one server_response row's response_str value, read from the cursor's current row when the
 * object is built.
 */
package com.sybetor.database;

import android.database.Cursor;

public class ServerResponseObj {
    private String serverResponse;

    public ServerResponseObj(Cursor c) {
        serverResponse = c.getString(c.getColumnIndex("response_str"));
    }

    public String getServerResponse() {
        return serverResponse;
    }
}
