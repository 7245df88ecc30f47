package com.sybetor.network;

import android.content.Context;

import com.google.gson.Gson;
import com.sybetor.json.CheckTimeResponse;
import com.sybetor.logger.Log;
import com.sybetor.network.security.ApiEndpoint;
import com.sybetor.network.security.ApiManager;

public class CheckTimeToken {

    private static final String TAG = CheckTimeToken.class.getSimpleName();

    /**
     * Wrapper for the check time request
     *
     * @param context owner
     * @return will return null if something went wrong or the response otherwise
     */
    public static CheckTimeResponse checkTimeWithServer(Context context) {
        String messageBody;
        String response;
        try {
            ApiManager apiManager = new ApiManager();
            // This endpoint needs no request fields and is sent without an auth token.
            messageBody = "{}";
            response = apiManager.sendMessageNoToken(ApiEndpoint.CHECK_TIME, messageBody, context);
            Log.i(TAG, "Response " + response);
            Gson gson = new Gson();
            // Gson returns null for an empty or null response string, so callers must handle null
            // here too.
            return gson.fromJson(response, CheckTimeResponse.class);

        } catch (Exception e) {
            Log.e(TAG, "authenticateWithServer ", e);
        }
        return null;
    }

}
