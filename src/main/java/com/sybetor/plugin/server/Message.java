/*
 * Cordova plugin that turns three JavaScript actions into work for the tracking service client.
 * execute dispatches by action name. Each handler checks argument count and types on the calling
 * thread, then queues the actual service call on the Cordova thread pool. The ack and notification
 * handlers report success before that queued work runs. Returning false for an unknown action or a
 * wrong argument count lets Cordova report an invalid action.
 */
package com.sybetor.plugin.server;

import com.sybetor.AppVariables;
import com.sybetor.json.JsonIncomingMessage;
import com.sybetor.json.JsonMessageAck;
import com.sybetor.logger.Log;
import com.sybetor.notificationevent.DeviceNotificationEventProcessor;

import org.apache.commons.lang3.StringUtils;
import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Message extends CordovaPlugin {
    private static final String TAG = Message.class.getSimpleName();

    private static final String ACTION_SEND_MESSAGE = "sendMessage";
    private static final String ACTION_SEND_MESSAGE_ACK = "sendMessageAck";
    private static final String ACTION_SEND_NOTIFICATION_EVENT = "sendNotificationEvent";

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        Log.i(TAG, "Received action:" + action);

        if (ACTION_SEND_MESSAGE_ACK.equals(action)) {
            return sendMessageAck(args, callbackContext);
        } else if (ACTION_SEND_MESSAGE.equals(action)) {
            return sendMessage(args, callbackContext);
        } else if (ACTION_SEND_NOTIFICATION_EVENT.equals(action)) {
            return sendNotificationEvent(args, callbackContext);
        } else {
            return false;
        }
    }


    /**
     * Needs exactly one argument. A non-integer id or an id of -1 returns true without any
     * callback, so the JavaScript side gets neither success nor error.
     */
    private boolean sendMessageAck(JSONArray args, CallbackContext callbackContext) {

        if (args.length() == 1) {
            int messageId = -1;
            try {
                messageId = args.getInt(0);
            } catch (JSONException e) {
                Log.e(TAG, "JSONException", e);
                messageId = -1;
            }
            if (messageId == -1) {
                return true;
            }

            JsonMessageAck jsonMessageAck = new JsonMessageAck();
            jsonMessageAck.setMessageId(messageId);
            cordova.getThreadPool().execute(() -> AppVariables.trackItServiceClient.addMessageAck(jsonMessageAck));
            // Success is sent right away, before the thread pool has added the ack.
            callbackContext.success();
            return true;
        } else {
            return false;
        }
    }


    /**
     * Argument 0, the message text, is required; argument 1 (parent id) and argument 2 (message
     * id) are optional.
     */
    private boolean sendMessage(JSONArray args, CallbackContext callbackContext) {
        if (args.length() >= 1) {

            String message;
            String parentId = null;
            String messageId = null;

            try {
                message = args.getString(0);

                if ((args.length() > 1)) {
                    parentId = args.getString(1);
                    // An empty parent id becomes null but a whitespace-only one is kept, whereas
                    // the message id below becomes null whenever it is blank.
                    if (parentId != null && parentId.length() == 0) {
                        parentId = null;
                    }
                }

                if (args.length() > 2) {
                    messageId = args.getString(2);
                    if (StringUtils.isBlank(messageId)) {
                        messageId = null;
                    }
                }
            } catch (Exception e) {
                // Any failure reading arguments sends an error callback with the exception text
                // and returns false.
                Log.e(TAG, "Exception", e);
                callbackContext.error(e.toString());
                return false;
            }

            JsonIncomingMessage jsonIncomingMessage = new JsonIncomingMessage();
            jsonIncomingMessage.setMessage(message);
            jsonIncomingMessage.setParentId(parentId);
            jsonIncomingMessage.setMessageId(messageId);
            cordova.getThreadPool().execute(() -> AppVariables.trackItServiceClient.addMessage(jsonIncomingMessage));
            return true;
        } else {
            return false;
        }
    }

    private boolean sendNotificationEvent(JSONArray args, CallbackContext callbackContext) {
        // Only actions that DeviceNotificationEventProcessor recognizes are handled; anything else
        // returns false.
        if (args != null && args.length() > 0) {
            String action = args.optString(0);
            if (DeviceNotificationEventProcessor.isKnownAction(action)) {
                return sendDeviceNotificationEvent(action, args, callbackContext);
            }
        }
        return false;
    }

    private boolean sendDeviceNotificationEvent(String action, JSONArray args, CallbackContext callbackContext) {
        // Requires exactly two arguments. optJSONObject yields null when entry 1 is not an object,
        // and that null is passed on to the processor.
        if (args.length() == 2) {
            JSONObject extras = args.optJSONObject(1);
  			cordova.getThreadPool().execute(() -> handleDeviceNotificationEvent(action, extras));
		}else {
            return false;
        }
        // Success is reported as soon as the event is queued, before the processor has handled it.
        callbackContext.success();
        return true;
    }

    private void handleDeviceNotificationEvent(String action, JSONObject extras) {
        DeviceNotificationEventProcessor.handleDeviceNotificationEvents(cordova.getActivity(), action, extras);
    }
}
