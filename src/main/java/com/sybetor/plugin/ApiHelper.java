/*
 * Exposes a "get" or "post" request to the web app. The call is checked on the calling thread,
 * then sent on Cordova's thread pool by a new ApiManager, and the response string comes back
 * through the callback.
 */
package com.sybetor.plugin;

import com.sybetor.logger.Log;
import com.sybetor.network.security.ApiManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class ApiHelper extends CordovaPlugin {

    private static final String TAG = ApiHelper.class.getSimpleName();
    private static final String GET = "get";
    private static final String POST = "post";

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {

        // The action must be exactly "get" or "post" (case-sensitive) and there must be at least
        // two arguments. Otherwise execute returns false and no result is sent to the callback.
        if ((!GET.equals(action) && !POST.equals(action)) || args == null || args.length() < 2) {
            Log.w(TAG, "API call attempted with bad arguments");
            return false;
        }

        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // Each call gets its own ApiManager, so the GET or POST flag set on the next line
                // is never shared between concurrent requests.
                ApiManager apiManager = new ApiManager();
                apiManager.setGetRequest(GET.equals(action));
                try {
                    // The first two arguments are passed unchanged to sendMessage, and its return
                    // value becomes the OK payload. Only a JSONException from reading the
                    // arguments is reported as an error result.
                    String response = apiManager.sendMessage(args.getString(0), args.getString(1), cordova.getActivity());
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, response));
                } catch (JSONException e) {
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, e.getMessage()));
                }

            }
        });

        return true;
    }
}
