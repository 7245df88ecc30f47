/*
 * Sends events to the web UI as JSON strings inside OK PluginResults on the UI_BRIDGE persistent
 * callback. Each event carries event_type, holding the enum name, and message; notification events
 * may add acknowledgementArgs, holding notificationType and data. The two getters parse objects
 * that use those same notificationType and data keys.
 */
package com.fc.vts.util;

import android.text.TextUtils;

import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.logger.Log;

import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

public class UIBridgingUtil {
    public static final String TAG = UIBridgingUtil.class.getSimpleName();
    public static final String EVENT_TYPE_KEY = "event_type";
    public static final String MESSAGE_KEY = "message";
    public static final String ACKNOWLEDGEMENT_ARGS_KEY = "acknowledgementArgs";
    public static final String NOTIFICATION_RESPONSE_DATA_TYPE_KEY = "notificationType";
    public static final String RESPONSE_DATA_KEY = "data";

    public enum EventType {LOADING, ERROR, CONNECTED, CONNECTION_LOST, LOCATION_SERVICE_DISABLED, LOCATION_SERVICE_ENABLED, NOTIFICATION, DVIR_UNRESOLVED_DEFECT}

    public enum NotificationResponseDataType {
        TICKET, GEOGATE
    }

    /**
     * For example, sendEvent(ERROR, "x") sends {"event_type":"ERROR","message":"x"}. A null
     * message drops the message key, since org.json removes a key that is put with null. If
     * building the JSON fails, the error is logged and the partly built event is still sent.
     */
    public static void sendEvent(EventType eventType, String message) {
        JSONObject event = new JSONObject();
        try {
            event.put(EVENT_TYPE_KEY, eventType.name());
            event.put(MESSAGE_KEY, message);
        } catch (JSONException e) {
            Log.e(TAG, "Can't construct JSON.", e);
        }
        sendPluginResult(new PluginResult(PluginResult.Status.OK, event.toString()));
    }

    public static void sendPluginResult(PluginResult pluginResult) {
        PersistentCallbacks.send(CallbackType.UI_BRIDGE, pluginResult);
    }

    /**
     * acknowledgementArgs is added only when responseDataType is given. On a JSON error the event
     * is logged and not sent at all.
     */
    public static void sendNotificationEvent(String message, NotificationResponseDataType responseDataType, JSONObject responseData) {
        try {
            JSONObject event = new JSONObject();
            event.put(EVENT_TYPE_KEY, EventType.NOTIFICATION.name());
            event.put(MESSAGE_KEY, message);

            if (responseDataType != null) {
                JSONObject acknowledgeArgs = new JSONObject();
                acknowledgeArgs.put(NOTIFICATION_RESPONSE_DATA_TYPE_KEY, responseDataType.name());
                acknowledgeArgs.put(RESPONSE_DATA_KEY, responseData);

                event.put(ACKNOWLEDGEMENT_ARGS_KEY, acknowledgeArgs);
            }

            sendPluginResult(new PluginResult(PluginResult.Status.OK, event.toString()));
        } catch (JSONException e) {
            Log.e(TAG, "Can't construct JSON.", e);
        }
    }

    /**
     * Reads the notificationType key that is written inside acknowledgementArgs. Returns null when
     * the response is null, or the key is missing, empty, or not exactly a constant's name, since
     * valueOf is case-sensitive.
     */
    public static NotificationResponseDataType getEventNotificationType(JSONObject response) {
        if (response == null) {
            return null;
        }

        String responseDataType = response.optString(NOTIFICATION_RESPONSE_DATA_TYPE_KEY);
        if (TextUtils.isEmpty(responseDataType)) {
            return null;
        }

        try {
            return NotificationResponseDataType.valueOf(responseDataType);
        } catch (IllegalArgumentException ignored) {
        }

        return null;
    }

    /**
     * Null when the response is null, or its data value is missing or not a JSON object.
     */
    public static JSONObject getResponseData(JSONObject response) {
        return (response == null) ? null : response.optJSONObject(RESPONSE_DATA_KEY);
    }
}
