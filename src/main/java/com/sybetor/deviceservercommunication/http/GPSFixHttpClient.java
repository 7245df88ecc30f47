/*
 * Sends a message to the GPS-fix API endpoint through one shared ApiManager and returns the string
 * stored under the "jsonRet" key of the JSON reply. When the reply cannot be read, the failure is
 * logged and the result is null.
 */
package com.sybetor.deviceservercommunication.http;

import android.content.Context;

import com.sybetor.logger.Log;
import com.sybetor.network.security.ApiEndpoint;
import com.sybetor.network.security.ApiManager;

import org.json.JSONObject;

public class GPSFixHttpClient {

    private static final String TAG = "GPSFixHttpClient";
    private static final String RESPONSE_PARAMETER = "jsonRet";
    private static final ApiManager apiManager = new ApiManager();

    /**
     * Synchronized on the class, so concurrent callers send their requests one at a time through
     * the single static ApiManager.
     */
    public synchronized static String getMessage(String message, Context context) {
        Log.i(TAG, "getting message");
        return getJsonResponse(apiManager.sendMessage(ApiEndpoint.GPSFIX, message, context));
    }

    /**
     * Any exception lands in the catch and yields null: text that is not JSON, a null reply, or a
     * reply without a "jsonRet" string. The raw reply is logged to help diagnose it.
     */
    private static String getJsonResponse(String message) {
            try {
                JSONObject gpsFixObject = new JSONObject(message);
                return gpsFixObject.getString(RESPONSE_PARAMETER);
            } catch(Exception e) {
                Log.e(TAG, "failure by getting message response from json object: " + message);
                return null;
            }
        }
    }
