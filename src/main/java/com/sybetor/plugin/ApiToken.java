/*
 * Returns a device token to the web app for a requested type. On the thread pool, it reads the
 * device ID and auth key from AuthUtil's map, passes them with the type to the API security
 * manager, and sends the returned token back as an OK result.
 */
package com.sybetor.plugin;

import android.app.Activity;

import com.sybetor.network.Utilities;
import com.sybetor.util.AuthUtil;

import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class ApiToken extends CordovaPlugin {

    private static final String AUTH_KEY = "authKey";
    private static final String DEVICE_ID = "deviceId";

    private static final String GETAPITOKEN = "getApiToken";

    @Override
    public boolean execute(String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
        // Any other action returns false, so only "getApiToken" is handled.
        if (GETAPITOKEN.equals(action)) {
            cordova.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // If the argument list is empty, args.get(0) throws JSONException, which
                        // the catch below turns into an ERROR result carrying the exception
                        // message.
                        String type = args.get(0).toString();
                        Activity activity = cordova.getActivity();
                        // The map is looked up by the "deviceId" and "authKey" keys declared
                        // above. A missing key gives a null value, which is passed on as it is.
                        Map<String, String> map = AuthUtil.getDeviceAuthKey(activity);
                        String deviceId = map.get(DEVICE_ID);
                        String authKey = map.get(AUTH_KEY);
                        String returnValue = Utilities.getApiSecurityManager(activity).getDeviceToken(deviceId, authKey, type);
                        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, returnValue));
                    } catch (JSONException e) {
                        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, e.getMessage()));
                    }
                }
            });
            return true;
        }
        return false;
    }
}
