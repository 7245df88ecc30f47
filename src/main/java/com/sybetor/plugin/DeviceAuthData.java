/*
 * Cordova plugin that gives the web layer device identity, version information, authentication
 * tokens and a stored device-auth record. execute routes each action name to a helper.
 * getAuthFor3P runs on Cordova's thread pool and answers later, while the other helpers run on the
 * calling thread. Results are JSON strings, built by hand or with the shared Gson instance. The
 * auth record lives in DeviceAuthenticationDB, which save clears before inserting. Most helpers
 * return true even when they report an error; getDeviceId and getDeviceAuthToken can return false.
 */
package com.sybetor.plugin;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sybetor.AppVariables;
import com.sybetor.database.DeviceAuthenticationDB;
import com.sybetor.json.JsonAuthInfo;
import com.sybetor.logger.Log;
import com.sybetor.model.dvir.request.GetTokenRequest;
import com.sybetor.model.dvir.response.TokenResponse;
import com.sybetor.network.DeviceIdentificationUtilities;
import com.sybetor.network.Utilities;
import com.sybetor.network.security.ApiManager;
import com.sybetor.network.security.ApiSecurityManager;
import com.sybetor.thirdparty.ApiLevel;
import com.sybetor.thirdparty.VersionSupport;
import com.sybetor.util.ParseUtil;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.StringUtils;
import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceAuthData extends CordovaPlugin {
    private static final String TAG = DeviceAuthData.class.getName();

    private static final String MANUFACTURER_CALAMP = "CalAmp";
    private static final String ESM_PREFIX = "Android ";
    private static final Gson GSON = new Gson();

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) {
        // The activity is captured on the calling thread and passed to the helpers, including the
        // background task in getAuthFor3P.
        Activity activity = cordova.getActivity();
        if ("get".equals(action)) {
            return getDeviceInfo(data, callbackContext, activity);
        } else if ("getToken".equals(action)) {
            return getToken(data, callbackContext, activity);
        } else if ("getDeviceId".equals(action)) {
            return getDeviceId(callbackContext);
        } else if ("saveDeviceAuthToken".equals(action)) {
            return saveDeviceAuthToken(data, callbackContext, activity);
        } else if ("deleteDeviceAuthToken".equals(action)) {
            return deleteDeviceAuthToken(data, callbackContext, activity);
        } else if ("getDeviceAuthToken".equals(action)) {
            return getDeviceAuthToken(callbackContext, activity);
        } else if ("getAuthFor3P".equals(action)) {
            return getAuthFor3P(data, callbackContext, activity);
        } else {
            // Returning false tells Cordova the action is not handled here.
            return false;
        }
    }

    /**
     * Expects exactly two string arguments, a URL and a token, and sends them through
     * ApiManager.sendMessageNoToken on the thread pool; it returns true at once and answers
     * through the callback later.
     */
    private boolean getAuthFor3P(JSONArray data, CallbackContext callbackContext, Activity activity) {
        ExecutorService threadPool = cordova.getThreadPool();
        threadPool.execute(() -> {
            // Checked inside the task, so a wrong argument count is reported as an asynchronous
            // error rather than by a false return.
            if (data.length() != 2) {
                callbackContext.error("Invalid arguments");
                return;
            }

            try {
                String url = data.getString(0);
                String token = data.getString(1);

                Log.i(TAG, "getAuthFor3P(), URL=" + url);
                ApiManager apiManager = new ApiManager();
                String responseString = apiManager.sendMessageNoToken(url, token, activity.getApplicationContext());
                // Any non-empty body counts as success and is passed through unchanged.
                if (StringUtils.isNotEmpty(responseString)) {
                    callbackContext.success(responseString);
                } else {
                    // Default error key, used when no HTTP status was recorded (0) or the status
                    // is not handled below.
                    String errorMessage = "no_internet_connection_error_getting_login_data";

                    if (apiManager.getHttpErrorCode() != 0) {
                        switch (apiManager.getHttpErrorCode()) {
                            // Both 403 and 401 map to the credentials error key.
                            case HttpURLConnection.HTTP_FORBIDDEN:
                            case HttpURLConnection.HTTP_UNAUTHORIZED:
                                errorMessage = "invalid_username_or_password";
                                break;
                            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                                // For a 500, a positive code parsed from the error body is sent as
                                // a JSON object, e.g. 42 gives {"code":"42"}; otherwise the
                                // default key is used.
                                int errorCode = ParseUtil.tryToGetErrorCode(apiManager.getHttpErrorResponseBody());
                                if (errorCode > 0) {
                                    callbackContext.error(new JSONObject().put("code", String.valueOf(errorCode)));
                                    return;
                                }
                                break;
                        }
                    }

                    callbackContext.error(errorMessage);

                }
            } catch (Exception e) {
                // Any exception, including a failure to read the arguments, is reported with an
                // empty message.
                callbackContext.error("");
            }
        });

        return true;
    }

    /**
     * Returns false only when reading the identifier throws; otherwise the identifier is embedded
     * in a hand-built object with a single deviceId field.
     */
    private static boolean getDeviceId(CallbackContext callbackContext) {
        try {
            String deviceId = DeviceIdentificationUtilities.readDeviceIdentificationGUID();
            callbackContext.success("{\"deviceId\":\"" + deviceId + "\"}");
            return true;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * If parsing fails, no security manager is available or token creation fails, an error
     * callback is sent, and it still returns true.
     */
    private static boolean getToken(JSONArray data, CallbackContext callbackContext, Activity activity) {
        // A parse failure leaves request null, which skips the security manager lookup and leads
        // to the generic error below.
        GetTokenRequest request = null;
        try {
            request = ParseUtil.jsonArrayToObject(data, GetTokenRequest.class);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        ApiSecurityManager securityManager = null;
        if (request != null) {
            securityManager = Utilities.getApiSecurityManager(activity);
        }
        if (securityManager != null && request != null) {
            // The request is expanded into key-value pairs with the application context before a
            // new token is requested; the response echoes the request's event UUID.
            Map<String, Serializable> pairs = GetTokenRequest.build(AppVariables.getContext(), request);
            try {
                String token = securityManager.getNewDeviceToken(pairs);
                TokenResponse response = new TokenResponse(token, request.getEventUUID());
                callbackContext.success(GSON.toJson(response));
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
                callbackContext.error("Unable to get token");
            }
        } else {
            callbackContext.error("Unable to get token");
        }
        return true;
    }

    /**
     * Builds a JSON object by string concatenation. phoneNum, imei and version are always present;
     * the other version fields are added only when tracking disclosure is acknowledged or the
     * first argument is true.
     */
    private static boolean getDeviceInfo(JSONArray data, CallbackContext callbackContext, Activity activity) {
        String phoneNum;
        String deviceId;
        Context context = activity;

        // In the 3P build telephony is not queried, so phoneNum becomes an empty string and imei
        // is written as the text null, because StringBuilder appends a null String that way.
        if (Utilities.getTrackItApplication(context).isTrackIt3PBuild()) {
            phoneNum = null;
            deviceId = null;
        } else {
            TelephonyManager teleman = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            phoneNum = getPhoneNumber(context, teleman);
            deviceId = DeviceIdentificationUtilities.readDeviceIdentification(context, teleman);
        }

        String trackItVersion = VersionSupport.getVersion(ApiLevel.TRACKIT_3P, context);
        if (StringUtils.equals("-1", trackItVersion)) { // If returned version is -1, try get the version by other APK id.
            trackItVersion = VersionSupport.getVersion(ApiLevel.TRACKIT, context);
        }

        String zelloVersion = VersionSupport.getVersion(ApiLevel.ZELLO, context);
        if (StringUtils.equals("-1", zelloVersion)) { // If returned version is -1, try get the version by other APK id.
            zelloVersion = VersionSupport.getVersion(ApiLevel.ZELLO_PPT, context);
        }

        String iseVersion = VersionSupport.getVersion(ApiLevel.ISE, context);
        String nixVersion = VersionSupport.getVersion(ApiLevel.NIX_AGENT, context);
        String vistracksVersion = VersionSupport.getVersion(ApiLevel.VISTRACKS, context);

        String sVesVer = VersionSupport.getVersion(ApiLevel.VEHICLE_ENGINE_SERVICE, context);
        // Strips ESM_PREFIX from the reported version, e.g. "Android 1.2" becomes "1.2".
        if (!TextUtils.isEmpty(sVesVer) && sVesVer.startsWith(ESM_PREFIX)) {
            sVesVer = sVesVer.replace(ESM_PREFIX, "");
        }

        String webviewVersion = VersionSupport.getWebViewVersion(context);
        String osVersion = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;


        StringBuilder response = new StringBuilder("{\"phoneNum\":\"").append(phoneNum == null ? "" : phoneNum)
                .append("\",\"imei\":\"").append(deviceId)
                .append("\",\"version\":\"").append(trackItVersion).append("\"");

        int failsafeConfigurationBit = 0;
        try {
            // A missing or unreadable first argument leaves the flag at 0; the JSONException is
            // ignored.
            failsafeConfigurationBit = data.length() > 0 && data.getBoolean(0) ? 1 : 0;
        } catch (JSONException e) {

        }
        if (DeviceIdentificationUtilities.isTrackingDisclosureOk() || failsafeConfigurationBit != 0) {
            // sdkVersion is quoted as a string like every other field.
            response.append(",\"zelloVersion\":\"").append(zelloVersion)
                    .append("\",\"iseVersion\":\"").append(iseVersion)
                    .append("\",\"vistracksVersion\":\"").append(vistracksVersion)
                    .append("\",\"vesVersion\":\"").append(sVesVer)
                    .append("\",\"webviewVersion\":\"").append(webviewVersion)
                    .append("\",\"nixVersion\":\"").append(nixVersion)
                    .append("\",\"osVersion\":\"").append(osVersion)
                    .append("\",\"sdkVersion\":\"").append(sdkVersion)
                    .append("\"");
        }

        response.append("}");
        callbackContext.success(response.toString());
        return true;
    }

    /**
     * Returns the build serial when the manufacturer equals MANUFACTURER_CALAMP. Otherwise it
     * returns the phone number when tracking disclosure is acknowledged, else the identifier read
     * from file, else an empty string.
     */
    private static String getPhoneNumber(final Context context, final TelephonyManager teleman) {
        String deviceId;

        if (MANUFACTURER_CALAMP.equals(Build.MANUFACTURER)) {
            deviceId = Build.SERIAL;
        } else {
            deviceId = "";
            if (DeviceIdentificationUtilities.isTrackingDisclosureOk()) {
                deviceId = DeviceIdentificationUtilities.readDevicePhoneNumber(teleman);
                if (StringUtils.isNotEmpty(deviceId)) {
                    // Drops a leading 1 only from values longer than ten characters, e.g.
                    // 15551234567 becomes 5551234567, while the ten-digit 1555123456 is kept.
                    if (deviceId.length() > 10 && deviceId.matches("^1.*")) {
                        deviceId = deviceId.substring(1);
                    }
                }
            }
            // Fall back to the stored device id when no phone number is available.
            if (StringUtils.isEmpty(deviceId)) {
                deviceId = DeviceIdentificationUtilities.readDeviceIdFromFile();
                if (StringUtils.isEmpty(deviceId)) {
                    deviceId = "";
                }
            }
        }
        return deviceId;
    }

    /**
     * Clears every stored record before inserting the parsed one. Failures in parsing, clearing or
     * inserting are only logged, and the method returns true without invoking the callback.
     */
    private static boolean saveDeviceAuthToken(JSONArray data, CallbackContext callbackContext, Activity context) {
        JsonAuthInfo jsonAuthInfo = null;
        try {
            jsonAuthInfo = ParseUtil.jsonArrayToObject(data, JsonAuthInfo.class);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            DeviceAuthenticationDB deviceAuthenticationDB = new DeviceAuthenticationDB(context);
            deviceAuthenticationDB.removeAll();
            deviceAuthenticationDB.insert(jsonAuthInfo);
        } catch (Exception e) {
            Log.e(TAG, "Insert failed", e);
        }
        return true;
    }

    /**
     * Removes all stored records; like save, it returns true and leaves the callback untouched.
     */
    private static boolean deleteDeviceAuthToken(JSONArray data, CallbackContext callbackContext, Activity context) {
        try {
            DeviceAuthenticationDB deviceAuthenticationDB = new DeviceAuthenticationDB(context);
            deviceAuthenticationDB.removeAll();
        } catch (Exception e) {
            Log.e(TAG, "remove failed", e);
        }
        return true;
    }

    private static boolean getDeviceAuthToken(CallbackContext callbackContext, Activity context) {
        try {
            DeviceAuthenticationDB deviceAuthenticationDB = new DeviceAuthenticationDB(context);
            JsonAuthInfo data = deviceAuthenticationDB.getData();
            String result = GSON.toJson(data);
            // Gson writes an object with no non-null fields as {}, which is treated as no stored
            // record.
            if (result.equals("{}")) {
                callbackContext.error("No records found");
                return false;
            } else {
                callbackContext.success(result);
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        // Reached only after an exception, which is logged without a callback.
        return false;
    }
}
