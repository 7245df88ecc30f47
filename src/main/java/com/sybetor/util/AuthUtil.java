/*
 * Loads the stored device authentication record from DeviceAuthenticationDB and returns its device
 * id and authentication key under the map keys "deviceId" and "authKey". The record is serialized
 * with Gson and read back as a JsonObject so the two fields can be read by name. Any exception is
 * logged and leaves the map empty.
 */
package com.sybetor.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sybetor.database.DeviceAuthenticationDB;
import com.sybetor.json.JsonAuthInfo;
import com.sybetor.logger.Log;

import java.util.HashMap;
import java.util.Map;

public class AuthUtil {
    private static final String TAG = AuthUtil.class.getSimpleName();
    private static final String DEVICE_ID = "deviceId";
    private static final String AUTH_KEY = "authKey";
    private static final  Gson GSON = new Gson();
    public static Map<String,String> getDeviceAuthKey(Context context) {
        Map<String, String> deviceInfo = new HashMap<>();
        try {
            DeviceAuthenticationDB db = new DeviceAuthenticationDB(context);
            JsonAuthInfo j = db.getData();

            String jsonString = GSON.toJson(j);
            JsonObject results = new Gson().fromJson(jsonString, JsonObject.class);

            // toString on a JSON string element includes its quotes, which the next lines strip; a
            // field absent from the JSON makes get return null and throw here.
            String deviceIDCode = results.get("deviceId").toString();
            String authKeyCode = results.get("authenticationKey").toString();

            // The pattern removes one quote at each end only, so "\"abc\"" becomes abc.
            deviceIDCode = deviceIDCode.replaceAll("^\"|\"$", "");
            authKeyCode = authKeyCode.replaceAll("^\"|\"$", "");


            deviceInfo.put(DEVICE_ID,deviceIDCode);
            deviceInfo.put(AUTH_KEY,authKeyCode);


        } catch (Exception e) {
            Log.e(TAG, e.getMessage());

        }
        return deviceInfo;
    }
}
