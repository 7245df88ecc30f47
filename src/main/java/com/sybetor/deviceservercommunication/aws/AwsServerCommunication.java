/*
 * Maintains one device's MQTT session with the AWS IoT service: it opens a connection, subscribes
 * to the device's topic, publishes JSON messages and routes replies back to callbacks. Writes run
 * off the UI thread, are wrapped in a DevicePublishMessage and handed to the connection with an
 * AwsMessageTracker. Once the connection reports delivery, the tracker is kept in a map until a
 * server acknowledgement or reply with the same id removes it, or a background sweep drops it
 * after expiry. Incoming messages on the subscribe topic are split into acknowledgements, which
 * fire the tracker's callback, and device messages, which are unpacked if encoded and passed to
 * the server callback. Subscriptions are watched by an inflight tracker and retried with backoff,
 * certificate or server errors trigger a renewal and reconnect, and a timer sends keep-alives;
 * open must precede writes, and close stops the timers, thread and executor.
 */
package com.sybetor.deviceservercommunication.aws;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.deviceservercommunication.LogThread;
import com.sybetor.deviceservercommunication.aws.json.DevicePublishMessage;
import com.sybetor.deviceservercommunication.aws.json.DeviceSubscribeMessage;
import com.sybetor.deviceservercommunication.aws.json.InflightTracker;
import com.sybetor.deviceservercommunication.aws.json.MessageAcknowledgementMessage;
import com.sybetor.deviceservercommunication.aws.json.MessageProcessorMessage;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.threads.ThreadUtilities;
import com.sybetor.threads.Wait;
import com.sybetor.util.ClockUtilities;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.DataFormatException;

/**
 * Device communication with AWS
 */
public class AwsServerCommunication
    implements IMqttConnectionCallback
{
  /*================================================================================
    Class Data Members
    ================================================================================*/
  private static final String TAG = "AwsServerCommunication";
  /**
   * Used for both encoding in pack and decoding in unpack, so the two stay symmetric: URL-safe
   * alphabet, no trailing padding and no line wraps.
   */
  private static final int URL_ENCODING_FLAGS
      = Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE;

  /**
   * Charset for every conversion between strings and bytes here: outgoing JSON, received bytes and
   * the Base64 text.
   */
  private static final Charset MP_CHARSET = StandardCharsets.UTF_8;

  private static final String AWS_SERVER_COMMUNICATION_THREAD_POOL_NAME
      = "TP-AwsSvrComm-%d";
  private static final String AWS_SERVER_WRITE_THREAD_NAME
      = "Th-AwsWrite";
  private static final String AWS_MANAGE_MESSAGES_THREAD_NAME
      = "Th-AwsMessages";
  /**
   * Key under which the single outstanding subscribe request is tracked in
   * subscribeInflightTracker.
   */
  private static final String SUBSCRIBE_MESSAGEID = "SUBSCRIBE";
  /**
   * Lifetime given to subscribeInflightTracker; a subscribe not confirmed through
   * onSubscriptionStatus within it can be reported as expired by the status check.
   */
  private static final long SUBSCRIBE_MAXIMUM_INFLIGHT_MSEC = 5000L;
  private static final String INFLIGHT_TIMER_NAME = "Ti-AwsInflight";
  /**
   * Delay before each subscribe status check; an in-use result schedules another check after the
   * same delay.
   */
  private static final long SUBSCRIBE_INFLIGHT_STATUS_CHECK_MSEC
      = 6000L;
  /**
   * Base of the backoff in determineSubscribeDelay: attempt n waits this value shifted left by
   * min(n, 6).
   */
  private static final long AWS_SUBSCRIBE_RETRY_ON_FAILURE_MINIMUM_INTERVAL
      = 1000L;
  private static final int AWS_SUBSCRIBE_RETRY_ON_FAILURE_MAX_LEVEL
      = 6;
  /**
   * After this many failed attempts retrying stops until a new CONNECTED status or a reopen resets
   * subscribeAttempts.
   */
  private static final int AWS_SUBSCRIBE_RETRY_ON_FAILURE_MAX_RETRIES
      = 7;
  private static final String AWS_OPEN_THREAD_NAME = "Th-AwsOpen";
  private static final String AWS_KEEP_ALIVE_TIMER_NAME = "Ti-AwsKeepAlive";
  /**
   * Interval passed to the wait between tracker-expiry sweeps in the manage-messages thread.
   */
  private static final long AWS_MESSAGE_TRACKER_CHECK_INTERVAL_MSEC
      = 60L * 1000L;
  /**
   * Lifetime given to each AwsMessageTracker; a tracker never acknowledged is dropped by
   * checkMessages without firing its callback.
   */
  private static final long AWS_MESSAGE_TRACKER_EXPIRES_IN_MSEC
      = 60L * 1000L;
  private static final String AWS_REOPEN_THREAD_NAME = "Th-AwsReopen";
  private static final String AWS_RENEW_THREAD_NAME = "Th-AwsRenew";

  /*================================================================================
    Instance Data Members
    ================================================================================*/
  private final String stack;
  private final String clientId;
  private final Application application;
  private String routing;
  private String deviceId;
  private String publishTopic;
  private String subscribeTopic;
  /**
   * Trackers of delivered messages awaiting a server acknowledgement or reply, keyed by message
   * id; a concurrent map because the expiry thread removes entries while callbacks add and remove
   * them.
   */
  private final Map<String, AwsMessageTracker> messages
      = new ConcurrentHashMap<>();
  private final Object manageMessagesThreadLock = new Object();
  private Thread manageMessagesThread = null;
  /**
   * Set by stopManageMessages and checked by the expiry loop before and after each wait.
   */
  private boolean messagesThreadStop = false;
  /**
   * Volatile so the quick check in renewAndRestart sees a renewal started on another thread;
   * renewLock runs the renewals one at a time.
   */
  private volatile boolean renewInProgress = false;
  private final Object renewLock = new Object();

  /**
   * Tracks the single outstanding subscribe: acquired by subscribe, released by
   * onSubscriptionStatus, polled by the inflight timer.
   */
  private final InflightTracker subscribeInflightTracker
      = new InflightTracker(SUBSCRIBE_MAXIMUM_INFLIGHT_MSEC);
  /**
   * Created by open and cancelled by close; runs the subscribe status checks.
   */
  private Timer inflightTimer;
  private final Object inflightTimerLock = new Object();

  private Timer awsKeepAlive;
  private final Object awsKeepAliveLock = new Object();

  private IAwsServerCommunicationCallback serverCallback;
  private final IOTCommunicationStatus iotCommunicationStatus;

  /**
   * Replaced by renewAndRestart with a new connection built from renewed certificate information.
   */
  private MqttConnection connection;
  /**
   * Pool used only for delayed subscribe retries; shut down in close.
   */
  private final ScheduledExecutorService executor;
  /**
   * Counts subscribe failures for the backoff; reset to 0 on every CONNECTED status and on a
   * reopen with a new device id.
   */
  private final AtomicInteger subscribeAttempts = new AtomicInteger(0);

  /**
   * Only prepares the connection from certificate information for the given renewal state; nothing
   * connects until open is called.
   */
  public AwsServerCommunication(final Context context,
      final String stack, final String clientId,
      final MqttCertificateRenewalState renewalState)
  {
    // Threads are named from the pattern, giving TP-AwsSvrComm-0, TP-AwsSvrComm-1 and so on.
    executor = Executors.newScheduledThreadPool(5,
        new ThreadFactoryBuilder()
            .setNameFormat(AWS_SERVER_COMMUNICATION_THREAD_POOL_NAME)
            .build());
    this.stack = stack;
    this.clientId = clientId;
    this.application = Utilities.getTrackItApplication(context);
    final MqttConnectionInformation connectionInformation
        = MqttCertificateManager.getConnectionInformation(
        context, stack, clientId, renewalState);
    connection = new MqttConnection(stack, clientId, connectionInformation);

    iotCommunicationStatus = IOTCommunicationStatus.getInstance();

    Log.i(TAG, "Create with <" + stack + "><" + clientId
        + "><" + renewalState + ">");
  }

  /**
   * Compares with Objects.equals, so two null stacks or two null client ids count as equal.
   */
  public boolean isSameConnection(final String stack, final String clientId)
  {
    return Objects.equals(stack, this.stack)
        && Objects.equals(clientId, this.clientId);
  }

  /**
   * On the UI thread the work moves to a new thread and true is returned before any connection
   * attempt; elsewhere it runs inline and returns internalOpen's result, which is always true.
   */
  public boolean open(final String routing, final String deviceKey,
      final IAwsServerCommunicationCallback serverCallback)
  {
    boolean opened = false;

    // Created before any open work so the status check scheduled after the later CONNECTED status
    // has a timer; a timer from an earlier open is cancelled first.
    acquireInflightTimer();

    if (ThreadUtilities.isUiThread())
    {
      ThreadUtilities.startTryCatchThread(() ->
      {
        internalOpen(routing, deviceKey, serverCallback);
      }, AWS_OPEN_THREAD_NAME);
      opened = true;
    }
    else
    {
      opened = internalOpen(routing, deviceKey, serverCallback);
    }

    return opened;
  }

  private boolean internalOpen(final String routing, final String deviceKey,
      final IAwsServerCommunicationCallback serverCallback)
  {
    Log.i(TAG, "Open with <" + routing + "<>" + deviceKey + ">");

    // Topics must be set before connecting, because the CONNECTED status subscribes to
    // subscribeTopic and writes publish to publishTopic.
    establishParameters(routing, deviceKey);

    this.serverCallback = serverCallback;

    // Passes this as the callback for connection, delivery, subscription and message events.
    connection.open(this);

    // The expiry thread and keep-alive timer each start only if not already running, so repeated
    // opens do not duplicate them.
    startManageMessages();

    startAwsKeepAlive();

    return true;
  }

  /**
   * Switches the session to another device identity without reconnecting, with the same UI-thread
   * handling as open.
   */
  public boolean reopen(final String routing, final String deviceKey)
  {
    boolean reopened = false;

    if (ThreadUtilities.isUiThread())
    {
      ThreadUtilities.startTryCatchThread(()
          -> internalReopen(routing, deviceKey), AWS_REOPEN_THREAD_NAME);
      reopened = true;
    }
    else
    {
      reopened = internalReopen(routing, deviceKey);
    }

    return reopened;
  }

  private boolean internalReopen(final String routing, final String deviceKey)
  {
    String id = MqttUtilities.getDeviceId(routing, deviceKey);
    // Nothing happens when routing and key give the current device id; only a changed id
    // unsubscribes, rebuilds the topics and resubscribes.
    if (!id.equals(this.deviceId))
    {
      Log.i(TAG, "Reopen with <" + routing + "<>" + deviceKey + ">");

      // Must run before establishParameters, which overwrites subscribeTopic; afterwards the old
      // topic could no longer be unsubscribed.
      unsubscribe();

      establishParameters(routing, deviceKey);

      // A new topic starts with a fresh backoff count.
      subscribeAttempts.set(0);
      subscribe();
    }
    return true;
  }

  /**
   * Derives the device id and both topics from the stack; every publish and subscribe reads these
   * fields.
   */
  private void establishParameters(String routing,
      String deviceKey)
  {
    this.routing = routing;
    deviceId = MqttUtilities.getDeviceId(routing, deviceKey);
    publishTopic = MqttUtilities.getPublishTopic(stack, deviceId);
    subscribeTopic = MqttUtilities.getSubscribeTopic(stack, deviceId);

    Log.i(TAG, "Parameters <" + this.routing + "><" + this.deviceId
        + "><" + this.publishTopic + "><" + this.subscribeTopic + ">");
  }

  /**
   * The executor stops accepting retries, the keep-alive timer stops, the connection closes, then
   * the expiry thread and inflight timer are released. Always returns true.
   */
  public boolean close()
  {
    // Later resubscribe scheduling is rejected and caught in resubscribe.
    executor.shutdown();
    stopAwsKeepAlive();
    connection.close();

    stopManageMessages();

    releaseInflightTimer();

    Log.i(TAG, "Close");

    return true;
  }

  private void acquireInflightTimer()
  {
    synchronized (inflightTimerLock)
    {
      // The nested release takes inflightTimerLock again, which Java monitors allow for the thread
      // already holding it.
      if (inflightTimer != null)
      {
        releaseInflightTimer();
      }
      inflightTimer = new Timer(INFLIGHT_TIMER_NAME);
    }
    Log.i(TAG, "Acquire inflight timer");
  }

  private void releaseInflightTimer()
  {
    synchronized (inflightTimerLock)
    {
      if (inflightTimer != null)
      {
        inflightTimer.cancel();
        inflightTimer = null;
      }
    }
    Log.i(TAG, "Release inflight timer");
  }

  /**
   * GPS fixes go neither compressed nor flagged DNF.
   */
  public void writeGpsFix(final String originalMessageId,
      final String deviceGpsData,
      final IAwsMessageAcknowledgementCallback callback)
  {
    Log.i(TAG, "Write AWS Gps Fix");
    write(originalMessageId, DeviceMessageType.GPSFIX,
        deviceGpsData, false, false, callback);
  }

  /**
   * Keep-alives carry no payload and are flagged DNF.
   */
  public void writeKeepAlive(final String originalMessageId,
      final IAwsMessageAcknowledgementCallback callback)
  {
    Log.i(TAG, "Write AWS Keep Alive");
    write(originalMessageId, DeviceMessageType.KEEP_ALIVE,
        null, false, true, callback);
  }

  /**
   * Returns at once; the message is built and handed to the connection on a non-UI thread, and the
   * outcome arrives through the callback.
   */
  public void write(final String originalMessageId,
      final DeviceMessageType messageType, final String deviceGpsData,
      final boolean isPrimary, final boolean isDNFData,
      final IAwsMessageAcknowledgementCallback callback)
  {
    ThreadUtilities.runOnNonUiThread(() ->
    {
      internalWrite(originalMessageId, messageType, deviceGpsData,
          isPrimary, isDNFData, callback);
    }, AWS_SERVER_WRITE_THREAD_NAME);
  }

  private void internalWrite(final String originalMessageId,
      final DeviceMessageType messageType, final String deviceGpsData,
      final boolean isPrimary, final boolean isDNFData,
      final IAwsMessageAcknowledgementCallback callback)
  {
    long time = LogThread.iBegin(TAG, "internalWrite " + messageType);

    // A null originalMessageId gets a fresh time-based id; a supplied id is reused as the
    // tracker's and message's id.
    final AwsMessageTracker messageTracker
        = new AwsMessageTracker(
        (originalMessageId == null) ? generateMessageId()
            : originalMessageId, messageType,
        callback, AWS_MESSAGE_TRACKER_EXPIRES_IN_MSEC);

    DevicePublishMessage publishMessage
        = buildMessageToPublish(messageTracker.getMessageId(), deviceGpsData,
        messageType, isPrimary, isDNFData);
    // When toJson yields null nothing is sent and no acknowledgement follows for this tracker.
    String jsonMessage = publishMessage.toJson();

    Log.i(TAG, "Write AWS Length="
        + ((jsonMessage == null) ? 0 : jsonMessage.length()));

    if (jsonMessage != null)
    {
      // The tracker travels with the write and comes back through onMessageDelivered, which either
      // stores it for acknowledgement or reports failure.
      connection.write(publishTopic,
          jsonMessage.getBytes(MP_CHARSET),
          messageTracker);
    }

    LogThread.iEnd(time, TAG, "internalWrite " + messageType);
  }

  /**
   * A failure to issue the request is only logged; the status check is armed either way, so an
   * unconfirmed request can still lead to a retry when the tracker reports it expired.
   */
  private void subscribe()
  {
    try
    {
      Log.i(TAG, "Subscribe to " + subscribeTopic);
      connection.subscribe(subscribeTopic);
    }
    catch (Exception exception)
    {
      Log.e(TAG, "Exception subscribing to " + subscribeTopic + " "
          + exception.getMessage());
    }
    setupSubscribeStatusCheck();
  }

  private void unsubscribe()
  {
    try
    {
      Log.i(TAG, "Unsubscribe from " + subscribeTopic);
      connection.unsubscribe(subscribeTopic);
    }
    catch (Exception exception)
    {
      Log.e(TAG, "Exception unsubscribing from " + subscribeTopic + " "
          + exception.getMessage());
    }
  }

  /**
   * Only primary messages are compressed and Base64-encoded, and encoded is set to match so the
   * receiver knows to unpack; other payloads, null included, go as plain text.
   */
  private DevicePublishMessage buildMessageToPublish(final String messageId,
      final String deviceGpsData,
      final DeviceMessageType messageType,
      final boolean isPrimary, final boolean isDNFData)
  {
    boolean encoded = isPrimary;
    MessageProcessorMessage messageProcessorMessage
        = MessageProcessorMessage.builder()
        .messageType(messageType.name())
        .encoded(encoded)
        .message((isPrimary) ? pack(deviceGpsData) : deviceGpsData)
        .build();

    // The outer envelope carries device id, message id, destination topic, routing and DNF flag
    // around the processor message.
    return DevicePublishMessage.builder()
        .deviceId(deviceId)
        .messageId(messageId)
        .destination(publishTopic)
        .routing(routing)
        .DNF(isDNFData)
        .message(messageProcessorMessage)
        .build();
  }

  /**
   * Compresses the UTF-8 bytes and Base64-encodes them; returns null for null input or when
   * compression throws IOException.
   */
  private String pack(final String jsonString)
  {
    String packed = null;
    if (jsonString != null)
    {
      try
      {
        byte[] compressed
            = DeviceCompression
            .compress(jsonString.getBytes(MP_CHARSET));
        packed = new String(
            Base64.encode(compressed, URL_ENCODING_FLAGS),
            MP_CHARSET);

        Log.i(TAG, "Pack message " + jsonString.length() + "->"
            + packed.length());
      }
      catch (IOException exception)
      {
        Log.e(TAG, "Pack " + exception.getMessage());
      }
    }
    else
    {
      Log.i(TAG, "Pack null message");
    }
    return packed;
  }

  /**
   * Reverse of pack: Base64-decodes, decompresses and reads UTF-8; returns null for null input, a
   * null decompression result, or on DataFormatException or IOException.
   */
  private String unpack(String packedString)
  {
    String unpacked = null;
    if (packedString != null)
    {
      try
      {
        byte[] unpackedBytes
            = DeviceCompression
            .decompress(Base64.decode(
                packedString.getBytes(MP_CHARSET),
                URL_ENCODING_FLAGS));
        unpacked = (unpackedBytes == null) ? null
            : new String(unpackedBytes, MP_CHARSET);

        Log.i(TAG, "Unpack message " + packedString.length() + "->"
            + ((unpacked == null) ? 0 : unpacked.length()));
      }
      catch (DataFormatException | IOException e)
      {
        Log.e(TAG, "Unpack " + e.getMessage());
      }
    }
    else
    {
      Log.i(TAG, "Unpack null message");
    }
    return unpacked;
  }

  /**
   * Formats the current time in milliseconds as 16 zero-padded lowercase hex digits; for example
   * 255 ms gives 00000000000000ff.
   */
  public static String generateMessageId()
  {
    String messageId = String.format("%016x",
        ClockUtilities.currentTimeMillis());
    Log.i(TAG, "Generating message id " + messageId);
    return messageId;
  }

  /**
   * Does nothing while open has not yet set a server callback.
   */
  private void performMessageReceivedCallback(final String messageId,
      final DeviceMessageType messageType, final String messageString)
  {
    Log.i(TAG, "Perform message received callback");
    if (serverCallback != null)
    {
      serverCallback.onMessageReceived(messageId, messageType,
          messageString);
    }
  }

  /**
   * A null tracker, as for an acknowledgement with an unknown or already expired id, is only
   * logged; otherwise the tracker's callback, if any, gets success or failure with the original id
   * and type.
   */
  private void performAcknowledgementMessage(
      final AwsMessageTracker messageTracker,
      final boolean success)
  {
    if (messageTracker == null)
    {
      Log.i(TAG, "Perform acknowledgement message with NULL message tracker");
    }
    else
    {
      final String messageId = messageTracker.getMessageId();
      final DeviceMessageType messageType = messageTracker.getMessageType();
      Log.i(TAG, "Perform acknowledgement message for <" + messageType
          + "><" + messageId + "><" + success + ">");

      IAwsMessageAcknowledgementCallback callback
          = messageTracker.getCallback();
      if (callback != null)
      {
        if (success)
        {
          callback.onSuccessAcknowledgement(messageId,messageType);
        }
        else
        {
          callback.onFailureAcknowledgement(messageId,messageType);
        }
      }
    }
  }

  @Override
  public void onConnectionStatus(ConnectionStatus connectionStatus)
  {
    Log.i(TAG, "OnConnectionStatus " + connectionStatus);
    // Any status other than CONNECTED, null included, is reported as not connected before the
    // status is acted on.
    iotCommunicationStatus
        .updateConnectionStatus(connectionStatus == ConnectionStatus.CONNECTED);

    if (connectionStatus == null)
    {
      return;
    }

    switch (connectionStatus)
    {
      case CONNECTED:
        Log.i(TAG, "Received connection status "
            + connectionStatus + " sessionPresent=" + connection.getSessionPresent());
        // Each connect restarts the subscribe backoff and subscribes to the current topic.
        subscribeAttempts.set(0);
        subscribe();
        break;

      case NOT_CONNECTED:
      case CONNECTION_LOST:
        Log.i(TAG, "Received connection status "
            + connectionStatus + ". No action taken.");
        break;

      case CONNECTING:
        Log.i(TAG, "Received connection status "
            + connectionStatus + ". No action taken.");
        break;

      // Certificate and server errors both rebuild the connection with SERVER renewal; the
      // remaining states only log.
      case ERROR_CERTIFICATE:
        Log.i(TAG, "OnConnectionStatus Received connection status "
            + connectionStatus + ". Attempting restarting connection with renewal level SERVER.");
        renewAndRestart();
        break;

      case ERROR_SERVER:
        Log.i(TAG, "OnConnectionStatus Received connection status "
            + connectionStatus + ". Attempting restarting connection with renewal level SERVER.");
        renewAndRestart();
        break;

      case ERROR_CLIENT:
        Log.i(TAG, "Received connection status "
            + connectionStatus + ". No action taken.");
        break;

      case ERROR_OTHER:
        Log.i(TAG, "Received connection status "
            + connectionStatus + ". No action taken.");
        break;

      default:
        break;
    }
  }

  /**
   * The flag is checked before starting a thread and again inside it, and renewLock serialises the
   * work, so overlapping error reports are kept from running renewals side by side. The old
   * connection is closed, new information is fetched with SERVER renewal state and a new
   * connection is opened; the flag is cleared in finally so a failed renewal does not block later
   * ones.
   */
  private void renewAndRestart()
  {
    if (!renewInProgress)
    {
      ThreadUtilities.startTryCatchThread(() ->
      {
        if (!renewInProgress)
        {
          synchronized (renewLock)
          {
            try
            {
              renewInProgress = true;

              connection.close();

              final MqttConnectionInformation connectionInformation
                  = MqttCertificateManager.getConnectionInformation(
                  application.getApplicationContext(),
                  stack, clientId,
                  MqttCertificateRenewalState.SERVER);

              connection = new MqttConnection(stack, clientId,
                  connectionInformation);
              // Here this is the enclosing instance, since a lambda does not introduce its own
              // this.
              connection.open(this);
            }
            finally
            {
              renewInProgress = false;
            }
          }
        }
      }, AWS_RENEW_THREAD_NAME);
    }
  }

  @Override
  public void onMessageReceived(String topic, byte[] messageBytes)
  {
    // Objects.equals tolerates a null subscribeTopic before open; messages on any other topic are
    // only logged.
    if (Objects.equals(subscribeTopic, topic))
    {
      Log.i(TAG, "Perform onMessageReceived for " + topic);

      String message = (messageBytes == null) ? null
          : new String(messageBytes, MP_CHARSET);
      Log.i(TAG, "Message received Length=" + ((message == null) ? 0 : message.length()));

      // Acknowledgements are checked first; any other text, null included, is parsed as a device
      // subscribe message.
      if (isAcknowledgementMessage(message))
      {
        processAcknowledgementMessage(message);
      }
      else
      {
        processDeviceSubscribeMessage(message);
      }
    }
    else
    {
      Log.i(TAG, "Invalid topic " + topic);
    }
  }

  /**
   * On success the tracker waits in messages for the server's acknowledgement; on failure the
   * callback is told at once and nothing is stored.
   */
  @Override
  public void onMessageDelivered(boolean success,
      AwsMessageTracker messageTracker)
  {
    Log.i(TAG, "Message delivery "
        + ((success) ? "successful" : "failed"));

    // Delivery results also refresh the shared connection status, so a failed write marks the link
    // as down.
    iotCommunicationStatus.updateConnectionStatus(success);

    if (success)
    {
      placeMessageTracker(messageTracker);
    }
    else
    {
      performAcknowledgementMessage(messageTracker, false);
    }
  }

  private boolean isAcknowledgementMessage(String jsonMessage)
  {
    return MessageAcknowledgementMessage.isAcknowledgementMessage(jsonMessage);
  }

  /**
   * Removing the tracker means a repeated acknowledgement for the same id finds nothing and only
   * logs.
   */
  private void processAcknowledgementMessage(final String jsonMessage)
  {
    Log.i(TAG, "Process acknowledgement message " + jsonMessage);
    MessageAcknowledgementMessage acknowledgementMessage =
        MessageAcknowledgementMessage.fromJson(jsonMessage);
    if (acknowledgementMessage != null)
    {
      performAcknowledgementMessage(
          removeMessageTracker(acknowledgementMessage.getMessageId()),
          acknowledgementMessage.isSuccess());
    }
  }

  /**
   * A reply clears the tracker of the message it answers without firing the acknowledgement
   * callback; the reply itself goes to the server callback, unpacked first when marked encoded.
   */
  private void processDeviceSubscribeMessage(final String jsonMessage)
  {
    Log.i(TAG, "Process subscribed message " + jsonMessage);
    DeviceSubscribeMessage subscribeMessage
        = DeviceSubscribeMessage.fromJson(jsonMessage);
    if (subscribeMessage != null)
    {
      String originatingMessageId
          = subscribeMessage.getOriginatingMessageId();
      removeMessageTracker(originatingMessageId);
      MessageProcessorMessage messageProcessorMessage
          = subscribeMessage.getMessage();
      if (messageProcessorMessage != null)
      {
        String encodedMessage = messageProcessorMessage.getMessage();
        String unencodedMessage
            = (messageProcessorMessage.isEncoded())
            ? unpack(encodedMessage)
            : encodedMessage;
        // The callback gets the originating message id and the type looked up from its name.
        performMessageReceivedCallback(originatingMessageId,
            DeviceMessageType.lookup(messageProcessorMessage.getMessageType()),
            unencodedMessage);
      }
    }
  }

  /**
   * A tracker with a null id is ignored, and one whose id is already present is not stored, so the
   * first keeps receiving the acknowledgement.
   */
  private void placeMessageTracker(AwsMessageTracker awsMessageTracker)
  {
    String messageId = (awsMessageTracker == null) ? null
        : awsMessageTracker.getMessageId();
    if (messageId != null)
    {
      if (!messages.containsKey(messageId))
      {
        Log.i(TAG, "AWS message tracker placed <"
            + messageId + ">");
        messages.put(messageId, awsMessageTracker);
      }
      else
      {
        Log.i(TAG, "AWS message tracker duplicate <"
            + messageId + ">");
      }
    }
  }

  private AwsMessageTracker removeMessageTracker(String messageId)
  {
    AwsMessageTracker messageTracker = null;
    Log.i(TAG, "AWS message tracker removed <" + messageId + ">");
    if (messageId != null)
    {
      messageTracker = messages.remove(messageId);
    }
    return messageTracker;
  }

  /**
   * True for a null id; otherwise true only while a delivered message with that id has not been
   * removed by an acknowledgement, reply or expiry sweep.
   */
  public boolean hasMessage(String messageId)
  {
    return (messageId == null) || messages.containsKey(messageId);
  }

  /**
   * Starts at most one sweep thread; it sweeps at once, then calls wait.tryWait with the
   * one-minute interval between sweeps until messagesThreadStop is set.
   */
  private void startManageMessages()
  {
    synchronized (manageMessagesThreadLock)
    {
      if (manageMessagesThread == null)
      {
        manageMessagesThread = ThreadUtilities
            .startTryCatchThread(() ->
            {
              // Cleared when the thread starts so a stop from an earlier close does not end the
              // new loop at once.
              messagesThreadStop = false;
              Log.i(TAG, "AWS message tracker management thread started");

              Wait wait = new Wait();
              while (true)
              {
                checkMessages();
                if (messagesThreadStop)
                {
                  break;
                }
                wait.tryWait(
                    AWS_MESSAGE_TRACKER_CHECK_INTERVAL_MSEC);

                if (messagesThreadStop)
                {
                  break;
                }
              }

              Log.i(TAG, "AWS message tracker management thread stopped");
            }, AWS_MANAGE_MESSAGES_THREAD_NAME);
      }
    }
  }

  /**
   * Sets the stop flag and interrupts the thread; clearing the field lets a later open start a new
   * one.
   */
  private void stopManageMessages()
  {
    synchronized (manageMessagesThreadLock)
    {
      messagesThreadStop = true;
      if (manageMessagesThread != null)
      {
        manageMessagesThread.interrupt();
      }
      manageMessagesThread = null;
    }
  }

  /**
   * Holds manageMessagesThreadLock, so stopManageMessages waits for a running sweep. Removing
   * entries while iterating is allowed by ConcurrentHashMap's weakly consistent iterator, and
   * expired trackers are dropped without any callback.
   */
  private void checkMessages()
  {
    synchronized (manageMessagesThreadLock)
    {
      long time = LogThread.iBegin(TAG, "AWS message tracker check expiration begins");
      for (Map.Entry<String, AwsMessageTracker> entry
          : messages.entrySet())
      {
        if (messagesThreadStop)
        {
          break;
        }

        AwsMessageTracker messageTracker = entry.getValue();
        if (messageTracker.isExpired())
        {
          Log.i(TAG, "AWS message tracker expired <"
              + messageTracker.getMessageId() + "><"
              + messageTracker.getMessageType() + ">");
          messages.remove(entry.getKey());
        }
      }
      LogThread.iEnd(time, TAG, "AWS message tracker check expiration "
          + "complete");
    }
  }

  /**
   * Confirmation and failure both release the subscribe slot, and a failure schedules a retry; the
   * status check also calls this with false when the slot expires.
   */
  @Override
  public void onSubscriptionStatus(boolean subscribed)
  {
    subscribeInflightTracker.release(SUBSCRIBE_MESSAGEID);
    if (!subscribed)
    {
      Log.i(TAG, "Subscription failed.  Resubscribe");
      resubscribe();
    }
  }

  private void resubscribe()
  {
    try
    {
      // Example: attempts 1 to 7 wait 2, 4, 8, 16, 32, 64 and 64 seconds; attempt 8 gets -1 and
      // retrying stops.
      int attempt = subscribeAttempts.incrementAndGet();
      long interval = determineSubscribeDelay(attempt);
      if (interval > 0)
      {
        Log.i(TAG, "Subscribe retry in " + interval + " msec");
        // Throws once close has shut the executor down; that case is caught and logged below.
        executor.schedule(this::subscribe, interval,
            TimeUnit.MILLISECONDS);
      }
      else
      {
        Log.i(TAG, "Subscribe retry maximum exceeded");
      }
    }
    catch (Exception exception)
    {
      Log.i(TAG, "Failed to reschedule subscribe");
    }
  }

  // Exponential backoff from the minimum interval; -1 once the retries are used up
  private long determineSubscribeDelay(int attempt)
  {
    long subscribe_delay = -1;
    if (attempt <= AWS_SUBSCRIBE_RETRY_ON_FAILURE_MAX_RETRIES)
    {
        // A negative attempt shifts by 0 and gets the minimum interval; the level cap keeps the
        // shift at 6, so the delay never exceeds 64000 ms.
        subscribe_delay = AWS_SUBSCRIBE_RETRY_ON_FAILURE_MINIMUM_INTERVAL
            << ((attempt < 0) ? 0
                : Math.min(attempt,
                    AWS_SUBSCRIBE_RETRY_ON_FAILURE_MAX_LEVEL));
    }
    return subscribe_delay;
  }

  /**
   * Acquires before scheduling so the check has a slot in use to inspect.
   */
  private void setupSubscribeStatusCheck()
  {
    subscribeInflightTracker.acquire(SUBSCRIBE_MESSAGEID);
    scheduleSubscribeStatusCheck();
  }

  /**
   * Each check runs once: while the slot is in use it reschedules itself, on expiry it reports a
   * failed subscription, and any other status ends the polling. Throwables are caught because one
   * escaping a TimerTask would cancel the shared Timer.
   */
  private void scheduleSubscribeStatusCheck()
  {
    inflightTimer.schedule(new TimerTask()
    {
      @Override
      public void run()
      {
        try
        {
          InflightTracker.InflightTrackerStatus status
              = subscribeInflightTracker.getStatus();
          Log.i(TAG, "Subscribe Status Check found " + status);
          switch (status)
          {
            case INUSE:
              scheduleSubscribeStatusCheck();
              break;
            case EXPIRED:
              onSubscriptionStatus(false);
              break;

            default:
              break;
          }
        }
        catch (Throwable exception)
        {
          Log.e(TAG, exception.getMessage(), exception);
        }
      }
    }, SUBSCRIBE_INFLIGHT_STATUS_CHECK_MSEC);
  }

  /**
   * Fixed-delay schedule: the first run comes after one interval and each next run one interval
   * after the previous one; only one keep-alive timer exists at a time.
   */
  private void startAwsKeepAlive()
  {
    synchronized (awsKeepAliveLock)
    {
      if (awsKeepAlive == null)
      {
        long interval = getAwsKeepAliveInterval();
        TimerTask task = new TimerTask()
        {
          @Override
          public void run()
          {
            // Catching everything keeps one failed run from terminating the Timer and stopping all
            // later keep-alives.
            try
            {
              onAwsKeepAlive();
            }
            catch (Throwable exception)
            {
              Log.e(TAG, "Aws Keep Alive task threw "
                  + exception.getMessage(), exception);
            }
          }
        };
        awsKeepAlive = new Timer(AWS_KEEP_ALIVE_TIMER_NAME);
        awsKeepAlive.schedule(task, interval, interval);

        Log.i(TAG, "Scheduled Aws Keep Alive for " + interval);
      }
    }
  }

  private void stopAwsKeepAlive()
  {
    synchronized (awsKeepAliveLock)
    {
      if (awsKeepAlive != null)
      {
        awsKeepAlive.cancel();
        awsKeepAlive = null;

        Log.i(TAG, "Cancelled Aws Keep Alive");
      }
    }
  }

  /**
   * A fresh id and no callback are passed, so the keep-alive's acknowledgement is tracked but
   * reported to nobody.
   */
  private void onAwsKeepAlive()
  {
    writeKeepAlive(AwsServerCommunication.generateMessageId(), null);
  }

  /**
   * Nine minutes, i.e. 540000 ms.
   */
  private long getAwsKeepAliveInterval()
  {
    return 9L * 60L * 1000L;
  }

}
