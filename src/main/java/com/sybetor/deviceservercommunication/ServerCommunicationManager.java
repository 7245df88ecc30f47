/*
 * Singleton that routes outgoing GPS fixes and incoming AWS messages between the app and the
 * server. Initialization runs on a background thread and reads the new-send-format preference. If
 * it is set, it builds, reopens or replaces an AwsServerCommunication connection; otherwise it
 * closes any connection and falls back to the legacy path. writeGpsFix picks AWS, HTTPS (once
 * continuous failures pass a threshold) or legacy. The HTTPS and legacy paths hand the fix to the
 * callback registered for GPSFIX. Incoming AWS messages arrive through onMessageReceived and are
 * handed to a fixed thread pool, which calls the registered callback. The lock keeps
 * initialization from running while a send uses the connection.
 */
package com.sybetor.deviceservercommunication;

import android.content.Context;

import com.fc.vts.util.SharedPreferencesManager;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.AppVariables;
import com.sybetor.deviceservercommunication.aws.AwsServerCommunication;
import com.sybetor.deviceservercommunication.aws.DeviceMessageType;
import com.sybetor.deviceservercommunication.aws.IAwsMessageAcknowledgementCallback;
import com.sybetor.deviceservercommunication.aws.IAwsServerCommunicationCallback;
import com.sybetor.deviceservercommunication.aws.IOTCommunicationStatus;
import com.sybetor.deviceservercommunication.aws.MqttCertificateRenewalState;
import com.sybetor.deviceservercommunication.aws.ServerCommunicationCallbacks;
import com.sybetor.json.JsonRegion;
import com.sybetor.logger.Log;
import com.sybetor.model.TrackitData;
import com.sybetor.network.DeviceIdentificationUtilities;
import com.sybetor.threads.ThreadUtilities;
import com.sybetor.util.LocalProperties;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Intended to provide a common interface for the communication between the unit and the server.
 */
public class ServerCommunicationManager implements IAwsServerCommunicationCallback {
    private static final String TAG = "ServerCommunicationManager";

    /**
     * With Guava's name format, the %d becomes a per-factory counter starting at 0.
     */
    private static final String SERVER_COMMUNICATION_MANAGER_THREAD_POOL_NAME = "TP-SvrCommIn-%d";

    /**
     * At most five received messages are processed at the same time. Their relative order is not
     * guaranteed.
     */
    private final static int INCOMING_THREAD_POOL_SIZE = 5;
    private static final String SERVER_COMMUNICATION_INITIALIZE_THREAD_NAME = "Th-SvrComInit";


    /**
     * Created on the first getInstance call. The static helpers below do nothing, or return a
     * fixed answer, while it is still null.
     */
    private static ServerCommunicationManager _serverCommunicationManager = null;

    /**
     * Guards awsServerCommunication, awsInitialized and useAws during initialization and during
     * AWS sends.
     */
    private final Object lock = new Object();

    private AwsServerCommunication awsServerCommunication = null;
    /**
     * Set to true before the connection attempt. It stays true even if the attempt fails, so sends
     * keep taking the AWS path and retry initialization.
     */
    private boolean useAws = false;
    private boolean awsInitialized = false;
    private final Context context;
    private final ServerCommunicationCallbacks serverCommunicationManagerCallbacks = new ServerCommunicationCallbacks();
    private final ThreadPoolExecutor incomingThreadPool = (ThreadPoolExecutor) Executors.newFixedThreadPool(INCOMING_THREAD_POOL_SIZE,new ThreadFactoryBuilder().setNameFormat(SERVER_COMMUNICATION_MANAGER_THREAD_POOL_NAME).build());

    private final IOTCommunicationStatus iotCommunicationStatus = IOTCommunicationStatus.getInstance();

    /**
     * The context from the first call is kept; contexts passed on later calls are ignored.
     */
    public synchronized static ServerCommunicationManager getInstance(final Context context) {
        if (_serverCommunicationManager == null) {
            _serverCommunicationManager = new ServerCommunicationManager(context);
        }

        return _serverCommunicationManager;
    }

    private ServerCommunicationManager(final Context context) {
        super();
        // Initialization is queued on a background thread, so the instance can be returned before
        // AWS is ready.
        this.context = context;
        // Call initialize once at construction time.
        initialize(context);
    }

    /**
     * Re-initializes the server communication connection.
     */
    public static void redirect(final Context context) {
        Log.i(TAG, "Redirect");
        if (_serverCommunicationManager != null) {
            _serverCommunicationManager.initialize(context);
        }
    }

    /**
     * Reinitializes the server communication IFF whether we are to use the AWS is not equal to the
     * currently used solution.
     */
    public static void tryToReinitialize(final Context context) {
        if (_serverCommunicationManager != null) {
            boolean useAws = _serverCommunicationManager.determineUseAws(context);
            // Reinitializes only when the preference no longer matches the mode last applied.
            // Calling this again with no change does nothing.
            if (useAws != _serverCommunicationManager.useAws()) {
                _serverCommunicationManager.initialize(context);
            }
        }
    }

    /**
     * @param callback instance to process the callback for the specified message type.
     * @param messageType type of message with callback that can be processed.
     */
    public void registerAwsMessageType(final DeviceMessageType messageType,
                                       final IServerCommunicationManagerCallback callback) {
        Log.i(TAG, "Register AWS message type " + messageType);
        serverCommunicationManagerCallbacks.put(messageType,
                callback);
    }

    public void clearCallbacksAwsMessageType(final DeviceMessageType messageType) {
        serverCommunicationManagerCallbacks.clearCallbacksForType(messageType);
    }

    private boolean determineUseAws(final Context context) {
        return (SharedPreferencesManager.isNewSendFormatEnabled(context));
    }

    /**
     * Initializes the communication on a background thread; AWS is used if the new send format is enabled.
     */
    private void initialize(final Context context) {
        // Returns at once. The work runs on a named non-UI thread, so a network setup never blocks
        // the UI thread.
        ThreadUtilities.runOnNonUiThread(() -> internalInitialize(context),
                SERVER_COMMUNICATION_INITIALIZE_THREAD_NAME);
    }

    private void internalInitialize(final Context context) {
        final long beginTime = LogThread.iBegin(TAG,
                "internalInitialize");

        // Read before taking the lock. The lock is held only while the connection fields are
        // changed.
        final boolean useAws = determineUseAws(context);

        synchronized (lock) {
            if (useAws) {
                this.useAws = true;
                try {
                    // A missing region, device id, context or vehicle number throws
                    // NullPointerException. The catch below handles it and leaves AWS
                    // uninitialized.
                    final JsonRegion region = Objects.requireNonNull(AppVariables.region);
                    final String deviceId = Objects.requireNonNull(DeviceIdentificationUtilities.readDeviceSsaid(context));
                    // A non-blank local "tiipStack" property overrides the region's stack name. A
                    // null or whitespace-only value falls back to the region.
                    String tiipStackName = LocalProperties.getProperty("tiipStack");
                    if ((null == tiipStackName) || (tiipStackName.trim().isEmpty())) {
                        tiipStackName = region.getTiipStackName();
                    }

                    final String outboundContext = Objects.requireNonNull(AppVariables.getContext());
                    final String outboundVariant = Objects.requireNonNull(AppVariables.getAwsVehicleNum());

                    // The first successful setup registers this manager as the receiver of
                    // incoming AWS messages.
                    if(awsServerCommunication == null){
                        awsServerCommunication = new AwsServerCommunication(context,
                                tiipStackName,
                                deviceId,
                                MqttCertificateRenewalState.NONE);
                        awsServerCommunication.open(outboundContext,outboundVariant,this);
                    } else {
                        // The same stack and device id keep the existing object and only reopen
                        // it. A different pair gets a new connection after the old one is closed.
                        if(awsServerCommunication.isSameConnection(tiipStackName,deviceId)){
                            // The credentials are still the same, so just call reopen.
                            awsServerCommunication.reopen(outboundContext,outboundVariant);
                        } else {
                            awsServerCommunication.close();
                            awsServerCommunication = new AwsServerCommunication(context,
                                    tiipStackName,
                                    deviceId,
                                    MqttCertificateRenewalState.NONE);
                            awsServerCommunication.open(outboundContext,outboundVariant,this);
                        }
                    }
                    // Reached only when every lookup and the open or reopen call returned without
                    // one of the caught exceptions.
                    awsInitialized = true;

                    Log.i(TAG,
                            "Using AWS communication");

                } catch (final IllegalArgumentException | NullPointerException exception) {
                    Log.e(TAG,
                            "Failed to get communicator",
                            exception);
                    awsInitialized = false;
                    // After a failure no half-open connection is left; awsServerCommunication is
                    // null and awsInitialized is false.
                    if( awsServerCommunication != null){
                        awsServerCommunication.close();
                        awsServerCommunication = null;
                    }
                }
            } else {
                // The preference is off, so AWS is torn down and sends go through the legacy
                // callback.
                revertToLegacy();
            }
        }

        LogThread.iEnd(beginTime,
                TAG,
                "internalInitialize");
    }

    private void revertToLegacy() {
        // Closing and clearing the connection makes later AWS sends and hasMessage see no
        // connection.
        if( awsServerCommunication != null){
            awsServerCommunication.close();
            awsServerCommunication = null;
        }
        this.useAws = false;
        Log.i(TAG,
                "Using Legacy communication");
    }

    /**
     * Used to put the GpsFix message in the send queue for delivery to the server.
     *
     * @param deviceMessageType The JavaScript Object Notation (JSON) message of the GpsFix.
     * @param gpsFix            The GpsFix data.
     * @param callback          AWS message acknowledgement callback
     * @return the AWS message id, or null when the message was not sent via AWS
     */
    public String writeGpsFix(final String deviceMessageType,
                              final TrackitData gpsFix,
                              final IAwsMessageAcknowledgementCallback callback) {
        final long beginTime = LogThread.iBegin(TAG,
                "writeGpsFix");

        Log.i(TAG,
                "Send DeviceType=" + DeviceMessageType.GPSFIX + ". Message is " + deviceMessageType);
        String resultId;
        // Routing: with AWS on and failures under the threshold, the fix goes over AWS. With AWS
        // on and failures over the threshold, it goes over HTTPS. With AWS off, it goes legacy.
        // Only the AWS path returns a message id.
        if (useAws) {
            if( ! iotCommunicationStatus.doesContiniousFailureExceedThreshold()){
                resultId = writeGpsFixByAws(deviceMessageType,callback);
            } else {
               resultId = writeGpsFixByHttps(deviceMessageType,gpsFix);
            }
        }
        else {
            resultId = writeGpsFixByByLegacy(deviceMessageType,gpsFix);
        }

        LogThread.iEnd(beginTime,
                TAG,
                "writeGpsFix");

        return resultId;
    }

    private String writeGpsFixByAws(String deviceMessageType, IAwsMessageAcknowledgementCallback callback) {
        // The id is made before any attempt. The retry, the failure callback and the return value
        // all use the same id, even when nothing was sent.
        String messageId = AwsServerCommunication.generateMessageId();
        Log.i(TAG,"writeGpsFixByAws for message <" + messageId + ">");
        // If the first try finds no usable connection, initialization runs synchronously on this
        // thread, not on the background thread, so the second try sees its result. The lock is
        // released between the two tries.
        if (!sendGpsFixIfAwsInitialized(messageId, deviceMessageType, callback)) {
            internalInitialize(context);
            if (!sendGpsFixIfAwsInitialized(messageId, deviceMessageType, callback)) {
                // The message cannot be sent for now; report the failure.
                iotCommunicationStatus.updateConnectionStatus(false);
                callback.onFailureAcknowledgement(messageId,DeviceMessageType.GPSFIX);
            }
        }
        return messageId;
    }

    /**
     * Sends under lock so the connection cannot be replaced or closed during the send.
     */
    private boolean sendGpsFixIfAwsInitialized(String messageId, String deviceMessageType, IAwsMessageAcknowledgementCallback callback) {
        synchronized (lock) {
            // Both checks are needed: a failed setup clears the connection, but the legacy path
            // does not reset awsInitialized.
            if (awsInitialized && awsServerCommunication != null) {
                awsServerCommunication.writeGpsFix(messageId,
                        deviceMessageType,
                        callback);
                return true;
            }
            return false;
        }
    }

    private String writeGpsFixByByLegacy(String deviceMessageType, TrackitData gpsFix) {
        Log.i(TAG,"writeGpsFixByByLegacy");
        // If no callback is registered for GPSFIX, the fix is not handed anywhere and null is
        // returned.
        final IServerCommunicationManagerCallback callback = serverCommunicationManagerCallbacks.get(DeviceMessageType.GPSFIX);
        if (callback != null) {
            callback.onLegacyMessageSend(deviceMessageType,
                    gpsFix);
        }
        return null;
    }

    private String writeGpsFixByHttps(String deviceMessageType, TrackitData gpsFix) {
        Log.i(TAG,"writeGpsFixByHttps");
        // This is the same GPSFIX callback the legacy path uses; only the method called on it
        // differs.
        final IServerCommunicationManagerCallback callback = serverCommunicationManagerCallbacks.get(DeviceMessageType.GPSFIX);
        if (callback != null) {
            callback.onHttpsMessageSend(deviceMessageType,
                    gpsFix);
        }
        return null;
    }

    /**
     * @return whether we are using Aws at this time.
     */
    public boolean useAws() {
        // The field is read without the lock, so a reinitialization running at the same time may
        // not be seen yet.
        return (useAws);
    }

    /**
     * Process the AWS commands based on the DeviceMessageType.
     *
     * @param deviceMessageType Specifies the type of command that will be processed.
     * @param messageId         Specifies the message id for the received command.
     * @param jsonMessage       Specifies the command string.
     */
    private void processMessageReceived(final String messageId,
                                        final DeviceMessageType deviceMessageType,
                                        final String jsonMessage) {
        final long beginTime = LogThread.iBegin(TAG,
                "processMessageReceived");

        Log.i(TAG,
                "Received AWS DeviceMessageType=" + deviceMessageType + " messageId <" + messageId + ">.  Message is " + jsonMessage);

        // A null message type is only logged. No callback lookup is made for it.
        if( deviceMessageType != null ){
            final IServerCommunicationManagerCallback callback = serverCommunicationManagerCallbacks.get(deviceMessageType);
            if( callback == null ){
                Log.i(TAG,"No registered callback for DeviceMessageType=" + deviceMessageType);
            } else {
                // Only these three types reach their callback. A callback registered for any other
                // type is found but not called.
                switch(deviceMessageType){
                    case GPSFIX:
                    case TRIGGER_GPSFIX:
                    case VLB_UPDATE:{
                        Log.i(TAG,"processing callback for " + deviceMessageType);
                        // The JSON message text is passed in the third position.
                        callback.onAwsMessageReceived(messageId,deviceMessageType,jsonMessage);
                    }
                }
            }
        }

        LogThread.iEnd(beginTime,
                TAG,
                "processMessageReceived");
    }

    @Override
    public void onMessageReceived(final String messageId,
                                  final DeviceMessageType deviceMessageType,
                                  final String jsonMessage) {
        // Hands the work off the calling AWS thread. Processing, including the registered
        // callback, runs on one of the pool's five threads.
        incomingThreadPool.execute(() -> {
            try {
                Log.i(TAG, "On message received for " + deviceMessageType);

                processMessageReceived(messageId,
                        deviceMessageType,
                        jsonMessage);
            } catch (Exception exception) {
                Log.e(TAG,
                        "onMessageReceived",
                        exception);
            }
        });
    }

    public static boolean hasMessage(String messageId){
        // Returns true when there is no manager or no AWS connection. Otherwise the answer comes
        // from the connection's own record of the message id.
        if(_serverCommunicationManager == null){
            return true;
        }
        AwsServerCommunication awsServerCommunication = _serverCommunicationManager.awsServerCommunication;
        if(awsServerCommunication == null){
            return true;
        }
        return(awsServerCommunication.hasMessage(messageId));
    }
}
