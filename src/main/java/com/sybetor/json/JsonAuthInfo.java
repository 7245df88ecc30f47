/*
 * Carries authentication details, together with any error code and message, and can be loaded from
 * a database row. Every field is marked @Expose, so a Gson instance that skips unannotated fields
 * still reads and writes all seven.
 */
package com.sybetor.json;

import android.database.Cursor;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class JsonAuthInfo {
    @Expose
    private String authenticationKey;
    @Expose
    private String companyName;
    @Expose
    private String context;
    @Expose
    private String deviceId;
    @Expose
    private String errorCode;
    @Expose
    private String errorMessage;
    @Expose
    private String url;

    public JsonAuthInfo() {
    }

    /**
     * Reads the cursor's current row by column name, so the query must select all seven columns
     * under exactly these snake_case names.
     */
    public JsonAuthInfo(Cursor cursor) {
        authenticationKey = cursor.getString(cursor.getColumnIndex("authentication_key"));
        companyName = cursor.getString(cursor.getColumnIndex("company_name"));
        context = cursor.getString(cursor.getColumnIndex("context"));
        deviceId = cursor.getString(cursor.getColumnIndex("device_id"));
        errorCode = cursor.getString(cursor.getColumnIndex("error_code"));
        errorMessage = cursor.getString(cursor.getColumnIndex("error_message"));
        url = cursor.getString(cursor.getColumnIndex("url"));


    }

    public String getAuthenticationKey() {
        return authenticationKey;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContext() {
        return context;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getUrl() {
        return url;
    }

}
