/*
 * Receives server-communication callbacks and ignores legacy and HTTPS send notices. Each AWS
 * message of type VLB_UPDATE is passed unchanged to the Cordova side through PersistentCallbacks
 * as an OK PluginResult.
 */
package com.sybetor.network;

import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.deviceservercommunication.IServerCommunicationManagerCallback;
import com.sybetor.deviceservercommunication.aws.DeviceMessageType;
import com.sybetor.logger.Log;
import com.sybetor.model.TrackitData;

import org.apache.cordova.PluginResult;

public class VlbMessageManager implements IServerCommunicationManagerCallback {
    private static final String TAG = VlbMessageManager.class.getSimpleName();

    @Override
    public void onLegacyMessageSend(String messageId, TrackitData trackitData) {
    }

    @Override
    public void onHttpsMessageSend(String messageId, TrackitData trackitData) {
    }

    @Override
    public void onAwsMessageReceived(String messageId, DeviceMessageType deviceMessageType, String message) {
        // Logs only the message length, zero for null, and never its content.
        Log.i(TAG, "On AWS message received for " + deviceMessageType + " Length=" + (message == null ? 0 : message.length()));
        // AWS messages of any other type are logged and dropped.
        if (deviceMessageType == DeviceMessageType.VLB_UPDATE) {
            PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, message);
            PersistentCallbacks.send(CallbackType.VLB_UPDATE, pluginResult);
        }
    }
}
