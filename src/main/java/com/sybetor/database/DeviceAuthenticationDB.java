/*
 * Stores device authentication info as rows in the DeviceAuthentication table and reads it back
 * through SQLUtils, using the Context given at construction for each database call. insert maps
 * each JsonAuthInfo field to a same-named column, getData returns the first row of an unfiltered
 * query, and removeAll clears the table.
 */
package com.sybetor.database;

import android.content.ContentValues;
import android.content.Context;

import com.sybetor.json.JsonAuthInfo;

import java.util.List;

public class DeviceAuthenticationDB implements DBObject<JsonAuthInfo> {
    Context context;
    private static final String TAG = DeviceAuthenticationDB.class.getSimpleName();

    public DeviceAuthenticationDB(Context context) {
        this.context = context;
    }


    @Override
    public boolean insert(JsonAuthInfo model) {
        ContentValues values = new ContentValues();
        values.put("authentication_key", model.getAuthenticationKey());
        values.put("company_name", model.getCompanyName());
        values.put("context", model.getContext());
        values.put("device_id", model.getDeviceId());
        values.put("error_code", model.getErrorCode());
        values.put("error_message", model.getErrorMessage());
        values.put("url", model.getUrl());
        long id = SQLUtils.insertData("DeviceAuthentication", values, context);
        // Success means SQLUtils.insertData gave an id of zero or above; a negative id yields
        // false.
        return id >= 0;
    }

    public JsonAuthInfo getData() {
        // getData never returns null: with a null or empty result it returns this freshly built
        // JsonAuthInfo, so callers must check its fields to detect missing data.
        JsonAuthInfo json = new JsonAuthInfo();
        // Empty selection and order strings with null arguments query the whole table; only the
        // first element is kept.
        List<JsonAuthInfo> jsonAuthInfoList = SQLUtils.getQueryResults("DeviceAuthentication", "", null, "", JsonAuthInfo.class, context);
        if (jsonAuthInfoList != null && !jsonAuthInfoList.isEmpty()) {
            json = jsonAuthInfoList.get(0);
        }
        return json;
    }

    @Override
    public int getRecordCount() {
        return 0;
    }

    @Override
    public int removeAll() {
        return SQLUtils.deleteAllFromTable("DeviceAuthentication", context);
    }

    @Override
    public List<JsonAuthInfo> pollRecords(int maxRecords, String generatedEventId) {
        return null;
    }

    @Override
    public int removePolledRecords(String generatedEventId) {
        return 0;
    }
}
