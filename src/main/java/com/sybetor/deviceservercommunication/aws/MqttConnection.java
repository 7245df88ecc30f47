/*
 * Wraps an AWS IoT MQTT manager for one client id and endpoint, and implements all four SDK
 * callback interfaces itself: connection status, publish delivery, incoming messages and
 * subscription results. The constructor sets up endless auto-reconnect and the keep-alive, and
 * open() stores a single IMqttConnectionCallback and connects with a persistent session. Outgoing
 * payloads pass through DeviceCompression.tryToCompress before publishing. Incoming payloads pass
 * through tryToDecompress before delivery. SDK events are mapped to ConnectionStatus values or
 * success flags and forwarded to the stored callback. That callback receives nothing until open()
 * has run, and exceptions in the handlers are logged, not rethrown.
 */
package com.sybetor.deviceservercommunication.aws;

import com.amazonaws.AmazonClientException;
import com.amazonaws.mobileconnectors.iot.AWSIotCertificateException;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttMessageDeliveryCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback;
import com.sybetor.deviceservercommunication.LogThread;
import com.sybetor.logger.Log;

import java.io.EOFException;
import java.net.UnknownHostException;
import java.security.KeyStore;

import lombok.Getter;

import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttConnection
implements AWSIotMqttClientStatusCallback, AWSIotMqttMessageDeliveryCallback, AWSIotMqttNewMessageCallback, AWSIotMqttSubscriptionStatusCallback {
    
    /**
     * Passed directly as the MQTT keep-alive interval in the constructor.
     */
    public static final int MQTT_INACTIVITY_TIMEOUT_SECONDS = 1200;
    /**
     * Fixed at 9/20, that is 45%, of the inactivity timeout.
     */
    public static final long MQTT_SEND_KEEP_ALIVE_SECONDS = 9L * MQTT_INACTIVITY_TIMEOUT_SECONDS / 20; // 540 seconds
    /**
     * Passed as the maximum auto-reconnect attempt count, where -1 means no limit, so the manager
     * keeps retrying after a connection loss.
     */
    private static final int MQTT_RETRY_CONNECT_FOREVER = -1;
    /**
     * Caps the reconnect backoff at 32 seconds, while the lower bound stays at the SDK default.
     */
    private static final int MQTT_MAX_RECONNECT_RETRY_TIME_SECONDS = 32;
    
    @Getter
    private final String clientId;
    @Getter
    private final String stack;
    @Getter
    private final AWSIotMqttManager mqtt;
    @Getter
    private final MqttConnectionInformation connectionInformation;
    /**
     * Set by open() rather than the constructor, so it stays null until open() runs and every
     * event before then is dropped; a later open() replaces it.
     */
    @Getter
    private IMqttConnectionCallback connectionCallback;

    
    private static final String TAG = MqttConnection.class.getSimpleName();
    
    
    /**
     * Logs first, then throws NullPointerException when the connection information or its endpoint
     * is null, with a message saying which one; clientId and stack are stored unchecked.
     */
    public MqttConnection(String stack, String clientId, MqttConnectionInformation connectionInformation) {
        this.clientId = clientId;
        this.stack = stack;
        this.connectionInformation = connectionInformation;
        
        String endpoint = connectionInformation == null ? null : connectionInformation.getEndpoint();
        Log.i(TAG, "Create connection for <" + stack + "><" + clientId + "><" + endpoint + ">");

        if (endpoint == null) {
            throw new NullPointerException(connectionInformation == null ? "ConnectionInformation is null" : "ConnectionInformation endpoint is null");
        }
        this.mqtt = new AWSIotMqttManager(clientId, endpoint);
        this.mqtt.setAutoReconnect(true);
        this.mqtt.setMaxAutoReconnectAttempts(MQTT_RETRY_CONNECT_FOREVER);
        // With the offline queue off, the manager does not hold publishes made while disconnected
        // for later sending.
        this.mqtt.setOfflinePublishQueueEnabled(false);
        this.mqtt.setReconnectRetryLimits(AWSIotMqttManager.DEFAULT_MIN_RECONNECT_RETRY_TIME_SECONDS, MQTT_MAX_RECONNECT_RETRY_TIME_SECONDS);
        this.mqtt.setKeepAlive(MQTT_INACTIVITY_TIMEOUT_SECONDS);
    }
    
    /**
     * Returns true as soon as connect() starts without throwing, and the real outcome arrives
     * later through onStatusChanged. A synchronous failure is mapped by mapOpeningStatus and
     * reported to the callback before returning false.
     */
    public boolean open(IMqttConnectionCallback connectionCallback) {
        try {
            // Stored before connecting so that status events raised during connect already reach
            // the new callback.
            this.connectionCallback = connectionCallback;
            // With clean session off, the broker keeps this client id's subscriptions and pending
            // QoS 1 messages across reconnects; getSessionPresent reports whether such a session
            // was found.
            this.mqtt.setCleanSession(false); // persistent
            KeyStore keyStore = this.connectionInformation == null ? null : this.connectionInformation.getIotKeyStore();
            this.mqtt.connect(keyStore, this);
            return true;
        }
        catch (Exception ex) {
            ConnectionStatus status = mapOpeningStatus(ex);
            performConnectionStatusCallback(status);
            return false;
        }
    }


    /**
     * Returns whatever the manager's disconnect reports, and the stored callback is kept.
     */
    public boolean close() {
        Log.i(TAG, "Close");
        return this.mqtt.disconnect();
    }
    
    /**
     * Always returns true, and the broker's answer arrives later through onSuccess or onFailure.
     * Those carry no topic, so with several pending subscriptions the callback cannot tell which
     * one the result is for. This object also receives the topic's messages through
     * onMessageArrived.
     */
    public boolean subscribe(String topic) {
        this.mqtt.subscribeToTopic(topic, AWSIotMqttQos.QOS1, this, this);
        Log.i(TAG, "Subscribe to " + topic);
        return true;
    }
    public boolean unsubscribe(String topic) {
        this.mqtt.unsubscribeTopic(topic); // assume success
        Log.i(TAG, "Unsubscribe from " + topic);
        return true; // assume success
    }
    /**
     * Always returns true once the publish is handed over. The delivery result comes later through
     * statusChanged, which finds the tracker again because it is passed as the publish's user
     * data.
     */
    public boolean write(String topic, byte[] messageBytes, AwsMessageTracker messageTracker) {
        Log.i(TAG, "Write");
        byte[] messageBytesNew = DeviceCompression.tryToCompress(messageBytes);
        Log.i(TAG, "Compress " +
                "uncompressed " + (messageBytes == null ? 0 : messageBytes.length) + " " +
                "compressed " + (messageBytesNew == null ? 0 : messageBytesNew.length));
        
        this.mqtt.publishData(messageBytesNew, topic, AWSIotMqttQos.QOS1, this, messageTracker);
        return true;
    }
    
    
    /**
     * Any exception from mapping or from the callback is logged here so it never reaches the
     * manager; this includes a null status reaching the switch.
     */
    @Override
    public void onStatusChanged(AWSIotMqttClientStatus status, Throwable throwable) {
        try {
            Log.i(TAG, "Delivery status of onStatusChanged: " + status);
            ConnectionStatus connectionStatus = mapConnectionStatus(status, throwable);
            performConnectionStatusCallback(connectionStatus);
        }
        catch (Exception ex) {
            Log.e(TAG, "onStatusChanged", ex);
        }
    }

    /**
     * Only publishes whose user data is an AwsMessageTracker are reported, and any status other
     * than Success counts as failure. For example, a Fail status gives onMessageDelivered(false,
     * tracker).
     */
    @Override
    public void statusChanged(MessageDeliveryStatus status, Object userData) {
        try {
            Log.i(TAG, "Delivery status of statusChanged: " + status);
            if (userData instanceof AwsMessageTracker) {
                performMessageDeliveryCallback(status == MessageDeliveryStatus.Success, (AwsMessageTracker) userData);
            }
        }
        catch (Exception ex) {
            Log.e(TAG, "statusChanged", ex);
        }
    }

    /**
     * Decompresses before handing the topic and payload to the callback; a failure in
     * decompression or in the callback is only logged.
     */
    @Override
    public void onMessageArrived(String topic, byte[] messageBytes) {
        try {
            Log.i(TAG, "Message arrived for " + topic);
            byte[] messageBytesNew = DeviceCompression.tryToDecompress(messageBytes);
            Log.i(TAG, "Decompress " +
                    " uncompressed " + (messageBytesNew == null ? 0 : messageBytesNew.length) + " " +
                    "compressed " + (messageBytes == null ? 0 : messageBytes.length));
            performMessageReceivedCallback(topic, messageBytesNew);
        }
        catch (Exception ex) {
            Log.e(TAG, "onMessageArrived", ex);
        }
    }

    /**
     * Reports a successful subscription acknowledgement as onSubscriptionStatus(true).
     */
    @Override
    public void onSuccess() {
        try {
            Log.i(TAG, "Subscription successful");
            performSubscriptionCallback(true);
        }
        catch (Exception ex) {
            Log.e(TAG, "onSuccess", ex);
        }
    }

    /**
     * Logs the failure message, or "Null exception" when there is none, and reports
     * onSubscriptionStatus(false).
     */
    @Override
    public void onFailure(Throwable exception) {
        try {
            Log.e(TAG, "Subscription failed. " + (exception == null ? "Null exception" : exception.getMessage()));
            performSubscriptionCallback(false);
        }
        catch (Exception ex) {
            Log.e(TAG, "onFailure", ex);
        }
    }
    
    
    /**
     * Each perform method reads the callback field once into a local, so the null check and the
     * call use the same object. It times the call with LogThread.iBegin and iEnd, ending the
     * timing in finally even if the callback throws.
     */
    private void performConnectionStatusCallback(ConnectionStatus status) {
        long elapsed = LogThread.iBegin(TAG, "performConnectionStatusCallback");
        try {
            Log.i(TAG, "Perform connection status callback " + status);
            IMqttConnectionCallback callback = this.connectionCallback;
            if (callback != null) {
                callback.onConnectionStatus(status);
            }
        }
        finally {
            LogThread.iEnd(elapsed, TAG, "performConnectionStatusCallback");
        }
    }
    
    private void performMessageReceivedCallback(String topic, byte[] messageBytes) {
        long elapsed = LogThread.iBegin(TAG, "performMessageReceivedCallback");
        try {
            IMqttConnectionCallback callback = this.connectionCallback;
            if (callback != null) {
                callback.onMessageReceived(topic, messageBytes);
            }
        }
        finally {
            LogThread.iEnd(elapsed, TAG, "performMessageReceivedCallback");
        }
    }
    
    private void performMessageDeliveryCallback(boolean deliverySuccess, AwsMessageTracker messageTracker) {
        long elapsed = LogThread.iBegin(TAG, "performMessageDeliveryCallback");
        try {
            Log.i(TAG, "Perform message delivery callback " + deliverySuccess + " " + messageTracker);
            IMqttConnectionCallback callback = this.connectionCallback;
            if (callback != null) {
                callback.onMessageDelivered(deliverySuccess, messageTracker);
            }
        }
        finally {
            LogThread.iEnd(elapsed, TAG, "performMessageDeliveryCallback");
        }
    }
    
    private void performSubscriptionCallback(boolean subscriptionSuccess) {
        long elapsed = LogThread.iBegin(TAG, "performSubscriptionCallback");
        try {
            Log.i(TAG, "Perform subscription callback " + subscriptionSuccess);
            IMqttConnectionCallback callback = this.connectionCallback;
            if (callback != null) {
                callback.onSubscriptionStatus(subscriptionSuccess);
            }
        }
        finally {
            LogThread.iEnd(elapsed, TAG, "performSubscriptionCallback");
        }
    }
    
    
    public boolean getSessionPresent() {
        return this.mqtt.getSessionPresent();
    }
    
    /**
     * Connected and Connecting map directly, and ConnectionLost also logs its cause. While
     * reconnecting, the cause chooses the status: an EOFException gives ERROR_CERTIFICATE and an
     * UnknownHostException gives ERROR_CLIENT. Any other cause or status becomes ERROR_OTHER.
     */
    private ConnectionStatus mapConnectionStatus(AWSIotMqttClientStatus status, Throwable exception) {
        logMqttException(exception);
        switch (status) {
            case Connected:
                return ConnectionStatus.CONNECTED;
            case Connecting:
                return ConnectionStatus.CONNECTING;
            case ConnectionLost:
                Log.i(TAG, "mapConnectionStatus " + status + " " + ExceptionUtilities.describeExceptionWithCause(exception));
                return ConnectionStatus.CONNECTION_LOST;
            case Reconnecting:
                Throwable cause = ExceptionUtilities.getExceptionCause(exception);
                if (cause instanceof EOFException) {
                    return ConnectionStatus.ERROR_CERTIFICATE;
                }
                else if (cause instanceof UnknownHostException) {
                    return ConnectionStatus.ERROR_CLIENT;
                }
                Log.i(TAG, "mapConnectionStatus " + status + " " + ExceptionUtilities.describeExceptionWithCause(exception));
                return ConnectionStatus.ERROR_OTHER;
            default:
                Log.i(TAG, "mapConnectionStatus " + status + " " + ExceptionUtilities.describeExceptionWithCause(exception));
                return ConnectionStatus.ERROR_OTHER;
        }
    }
    
    
    /**
     * Rethrows the exception so that the catch clauses sort it by type. AWSIotCertificateException
     * gives ERROR_CERTIFICATE, an AmazonClientException gives ERROR_CLIENT and anything else gives
     * ERROR_OTHER. The certificate clause comes first, so it wins when both types match.
     */
    private ConnectionStatus mapOpeningStatus(Throwable exception) {
        logMqttException(exception);
        Log.i(TAG, "Open failed. " + ExceptionUtilities.describeException(exception));
        
        // A null exception is handled before the rethrow and reported as ERROR_OTHER.
        if (exception == null) {
            Log.i(TAG, "mapOpeningStatus " + ExceptionUtilities.describeExceptionWithCause(exception));
            return ConnectionStatus.ERROR_OTHER;
        }

        try {
            throw exception;
        }
        catch (AWSIotCertificateException ex) {
            return ConnectionStatus.ERROR_CERTIFICATE;
        }
        catch (AmazonClientException ex) {
            return ConnectionStatus.ERROR_CLIENT;
        }
        catch (Throwable ex) {
            Log.i(TAG, "mapOpeningStatus " + ExceptionUtilities.describeExceptionWithCause(exception));
            return ConnectionStatus.ERROR_OTHER;
        }
    }

    
    /**
     * Only Paho MqttException instances are logged, with their numeric reason code; other
     * exceptions and null produce no output.
     */
    private void logMqttException(Throwable exception) {
        if (exception instanceof MqttException) {
            int reasonCode = ((MqttException)exception).getReasonCode();
            String prefix = "MqttException ReasonCode=" + reasonCode;
            Log.i(TAG, prefix + " " + ExceptionUtilities.describeExceptionWithCause(exception));
        }

    }
}
