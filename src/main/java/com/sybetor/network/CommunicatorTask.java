/*
 * Gathers pending records from many local tables, caps each table to a per-batch maximum and sends
 * them to the server as one JSON GPS fix message through ServerCommunicationManager. run
 * serializes work through a static lock, and runInternal reads every table's count under the
 * database lock, caps the counts and decides whether anything needs sending. sendMessage with
 * counts then polls the records, tagging each with a fresh polling event id, and passes the JSON
 * to the manager while a static inflight tracker allows only one such message at a time. Delivery
 * acknowledgements, AWS replies and the legacy socket and https paths come back through the
 * callback methods, which release the tracker, delete the records tagged with the matching polling
 * event id in clearSentData, and parse the reply for tickets, messages and status changes.
 */
package com.sybetor.network;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.EDFaultManager;
import com.fc.vts.util.SharedPreferencesManager;
import com.torveren.model.common.EdcFaultDTO;
import com.torveren.model.common.StatusChangeDTO;
import com.torveren.model.server.StatusActionDTO;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sybetor.AppVariables;
import com.sybetor.Constants;
import com.sybetor.LightState;
import com.sybetor.TrackItInterfaceImpl;
import com.sybetor.database.ActivateDispatchDB;
import com.sybetor.database.AspectStatesDB;
import com.sybetor.database.BatteryInfoDB;
import com.sybetor.database.CustomEventDB;
import com.sybetor.database.DeviceNotificationEventDB;
import com.sybetor.database.DrsDataDB;
import com.sybetor.database.EdcFaultDB;
import com.sybetor.database.FaultEventDB;
import com.sybetor.database.GPSFixDB;
import com.sybetor.database.GeogateCrossingsDB;
import com.sybetor.database.IncomingMessagesDB;
import com.sybetor.database.LogRequestDB;
import com.sybetor.database.LoginProcessDB;
import com.sybetor.database.MessageAckDB;
import com.sybetor.database.ProbeDataDB;
import com.sybetor.database.StatusChangeDB;
import com.sybetor.database.StatusChangeToSendDB;
import com.sybetor.database.StatusReminderAckDB;
import com.sybetor.database.TriggeredPreTripAlertDB;
import com.sybetor.database.TriggeredRoadSpeedAlertDB;
import com.sybetor.database.TriggeredUnresolvedDefectAlertDB;
import com.sybetor.deviceservercommunication.IServerCommunicationManagerCallback;
import com.sybetor.deviceservercommunication.LogThread;
import com.sybetor.deviceservercommunication.ServerCommunicationManager;
import com.sybetor.deviceservercommunication.aws.AwsServerCommunication;
import com.sybetor.deviceservercommunication.aws.DeviceMessageType;
import com.sybetor.deviceservercommunication.aws.IAwsMessageAcknowledgementCallback;
import com.sybetor.deviceservercommunication.aws.TaskDelay;
import com.sybetor.deviceservercommunication.aws.json.InflightTracker;
import com.sybetor.deviceservercommunication.http.GPSFixHttpClient;
import com.sybetor.drs.ProbeManager;
import com.sybetor.json.JsonDispatch;
import com.sybetor.json.JsonGPSFix;
import com.sybetor.json.JsonLogUploadResponse;
import com.sybetor.json.JsonMessageRetObj;
import com.sybetor.json.JsonPreviousWorks;
import com.sybetor.json.JsonServletMessage;
import com.sybetor.json.JsonStatusChangeRetObj;
import com.sybetor.json.JsonTicket;
import com.sybetor.json.JsonWork;
import com.sybetor.logger.Log;
import com.sybetor.model.FaultHolder;
import com.sybetor.model.LanguageData;
import com.sybetor.model.TrackitData;
import com.sybetor.plugin.server.Logout;
import com.sybetor.pojo.DTOFactory;
import com.sybetor.pojo.StatusChange;
import com.sybetor.service.ObserveService;
import com.sybetor.thirdparty.navigation.NavigationData;
import com.sybetor.threads.TestedWaitBoolean;
import com.sybetor.util.LanguageHolder;
import com.sybetor.util.NotificationUtil;
import com.sybetor.util.PermissionUtil;
import com.sybetor.util.ServerNotificationUtil;
import com.sybetor.util.StatusUtil;
import com.sybetor.watchdog.TicklerHolder;
import com.sybetor.watchdog.WatchDogIntentSender;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Each instance registers itself for GPSFIX messages when it is built, so it is both the sender of
 * the batch and the callback that receives delivery results and server replies for it.
 */
public class CommunicatorTask implements IServerCommunicationManagerCallback, IAwsMessageAcknowledgementCallback {
    private static final String TAG = CommunicatorTask.class.getSimpleName();

    /**
     * Key under which the polling event id is stored before the transport message id is known;
     * sendLegacyMethod and sendHttpsMethod look the polling event up with this key.
     */
    private static final String LEGACY_MESSAGE_ID = "LegacyMessageId";
    /**
     * Static, so runs are serialized across every CommunicatorTask instance, not only within one.
     */
    private static final Object COMM_LOCK = new Object();
    /**
     * Maximum inflight time handed to the shared tracker below, just under one minute.
     */
    private static final long GPSFIX_MAXIMUM_INFLIGHT_MSEC = 59000;

    /**
     * EDC fault records are polled under this constant id rather than a per-message id, and
     * clearSentData never removes edcFaultDb records, so they do not follow the polling event
     * lifecycle used by the other tables.
     */
    private static final String NO_POLLING_EVENT_ID = "NO_POLLING_EVENT_ID";

    /**
     * Static tracker shared by all instances: while it is in use runInternal aborts and
     * sendMessage writes nothing, which keeps at most one GPS fix message in flight; the test-only
     * inject method replaces it.
     */
    private static InflightTracker gpsFixMessageInflight = new InflightTracker(GPSFIX_MAXIMUM_INFLIGHT_MSEC);

    /**
     * Set under the database lock in runInternal and cleared at the end of the run, except while
     * logging out, when it stays true so no later run gets past the abort check.
     */
    private boolean isRunning = false;

    private final Communicator communicator;
    private final FaultHolder faultHolder;
    private final Context context;
    private final StatusChangeToSendDB statusChangeToSendDB;
    private final StatusReminderAckDB stsRmdAckDb;
    private final AspectStatesDB aspectStatesDb;
    private final DrsDataDB drsDataDb;
    private final MessageAckDB ackDb;
    private final TriggeredPreTripAlertDB triggeredPreTripAlertDB;
    private final TriggeredUnresolvedDefectAlertDB triggeredUnresolvedDefectAlertDB;
    private final TriggeredRoadSpeedAlertDB triggeredRoadSpeedAlertDB;
    private final IncomingMessagesDB msgDb;
    private final ActivateDispatchDB activateDispatchDb;
    private final BatteryInfoDB batteryDb;
    private final FaultEventDB faultsDb;
    private final CustomEventDB customEventDb;
    private final ProbeDataDB probeDataDb;
    private final GPSFixDB gpsFixDb;
    private final DeviceNotificationEventDB deviceNotificationEventDB;
    private final GeogateCrossingsDB geogateCrossingsDB;

    private final LoginProcessDB loginProcessDB;

    private final EdcFaultDB edcFaultDb;

    /**
     * Tickled at the start of each run and removed once the run finishes its normal path.
     */
    private final TicklerHolder ticklerHolder;
    private final boolean standalone;

    /**
     * Each of VIN, ECUs and sources goes out in at most one message per instance: the flag is set
     * as soon as a non-empty value is added, even if that send later fails.
     */
    private boolean vinSent;
    private boolean ecusSent;
    private boolean sourcesSent;

    /**
     * Records each run's start time; determineTriggerDelay derives the delay for a
     * server-triggered run from it, with MINIMUM_RUN_INTERVAL_IN_MSEC as the minimum interval.
     */
    private final TaskDelay serverTriggeredGpsFix = new TaskDelay(TAG, MINIMUM_RUN_INTERVAL_IN_MSEC);

    private final LogRequestDB logRequestDb;

    private static final long MINIMUM_RUN_INTERVAL_IN_MSEC = 2000;

    /**
     * Per-message caps on how many records each table contributes; runInternal clamps the counts
     * it reads to these values.
     */
    private static final int MAX_FIXES = 20;
    private static final int MAX_FAULT_EVENTS = 5;
    private static final int MAX_ED_EVENTS = 5;
    private static final int MAX_MSG_COUNT = 3;
    private static final int MAX_MSG_ACKS = 5;
    private static final int MAX_STATUS_CHANGE_COUNT = 20;
    private static final int MAX_ACTIVATE_DISPATCH_COUNT = 10;
    private static final int MAX_BATTERY_INFO_COUNT = 10;
    private static final int MAX_PROBE_DATA_COUNT = 20;
    private static final int MAX_LOG_REQUEST_DATA_COUNT = 10;
    private static final int MAX_STS_REM_COUNT = 20;
    private static final int MAX_ASPECT_STATES = 60;
    private static final int MAX_DRS_DATA_COUNT = 60;
    private static final int MAX_EDC_FAULT_COUNT = 25;
    private static final int MAX_DEVICE_NOTIFICATION_EVENT_DATA_COUNT = 10;
    private static final int MAX_GEOGATE_CROSSING_COUNT = 10;

    /**
     * Copies every table handle from the communicator so the counts, polls and removals in this
     * class all act on the same tables the communicator owns.
     */
    CommunicatorTask(Communicator communicator, Context context, FaultHolder faultHolder, boolean standalone) {
        this.communicator = communicator;
        this.context = context;
        this.faultHolder = faultHolder;
        this.standalone = standalone;

        ticklerHolder = new TicklerHolder('c');

        this.gpsFixDb = communicator.getGpsFixDb();
        this.statusChangeToSendDB = communicator.getStatusChangeToSendDB();
        this.ackDb = communicator.getAckDb();
        this.triggeredPreTripAlertDB = communicator.getTriggeredPreTripAlertDB();
        this.triggeredUnresolvedDefectAlertDB = communicator.getTriggeredUnresolvedDefectAlertDB();
        this.triggeredRoadSpeedAlertDB = communicator.getTriggeredRoadSpeedAlertDB();
        this.msgDb = communicator.getMsgDb();
        this.activateDispatchDb = communicator.getActivateDispatchDb();
        this.batteryDb = communicator.getBatteryDb();
        this.edcFaultDb = communicator.getEdcFaultDb();
        this.faultsDb = communicator.getFaultsDb();
        this.customEventDb = communicator.getCustomEventDb();
        this.probeDataDb = communicator.getProbeDataDb();
        this.stsRmdAckDb = communicator.getStsRmdAckDb();
        this.aspectStatesDb = communicator.getAspectStatesDb();
        this.drsDataDb = communicator.getDrsDataDb();
        this.logRequestDb = communicator.getLogRequestDb();
        this.deviceNotificationEventDB = communicator.getDeviceNotificationEventDB();
        this.geogateCrossingsDB = communicator.getGeogateCrossingsDB();

        this.loginProcessDB = communicator.getLoginProcessDB();

        long aBeginTime = LogThread.iBegin(TAG, "Create CommunicatorTask call registerAwsMessage");
        ServerCommunicationManager communicationManager = ServerCommunicationManager.getInstance(context);
        // From here on, acknowledgements and replies for GPSFIX messages arrive in
        // onSuccessAcknowledgement, onFailureAcknowledgement and onAwsMessageReceived of this
        // instance.
        communicationManager.registerAwsMessageType(DeviceMessageType.GPSFIX, this);
        LogThread.iEnd(aBeginTime, TAG, "Create CommunicatorTask call registerAwsMessage");

    }

    /**
     * Entry point for the scheduler; any Throwable is logged here so a failure never escapes to
     * the caller, and COMM_LOCK keeps two runs from overlapping.
     */
    public void run(boolean forced) {
        try {
            synchronized (COMM_LOCK) {
                runInternal(forced);
            }
        } catch (Throwable ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }
    }

    private void runInternal(boolean forced) {
        String message = "Building message to send. forced is " + forced;

        Log.i(TAG, message);
        // A stopped communicator ends the run before isRunning is touched.
        if (!communicator.isRunning()) return;

        // The run time is updated before any abort check, so even a run that ends early counts
        // toward the trigger delay.
        serverTriggeredGpsFix.updateTaskRunTime();
        ticklerHolder.tickle();

        boolean piggybackHealthStates = communicator.isPiggybackHealthStates();

        try {
            //retrieve data from DBs and apply max limits
            int gpsFixCount;
            int statusChangeCount;
            int ackCount;
            int msgCount;
            int faultCount;
            int customEventCount;
            int edcFaultCount;
            int preTripAlertCount;
            int defectAlertCount;
            int roadSpeedAlertCount;
            int activateDispatchCount;
            int batteryCount;
            int probeDataCount;
            int stsRmdAckCount;
            int aspectStatesCount;
            int drsDataCount;
            int logRequestCount;
            int deviceNotificationCount;
            int geogateCount;

            // True when health states are not being piggybacked; only then do pending aspect
            // states on their own force a send.
            boolean piggyBackProcessed = !piggybackHealthStates;

            synchronized (communicator.getDbLock()) {

                // The abort check and setting isRunning happen under the same database lock, so
                // two threads cannot both pass it; returning here skips the reset at the end,
                // which this run never armed.
                String messageId = gpsFixMessageInflight.getMessageId();

                if ((isRunning) || gpsFixMessageInflight.inUse()) {
                    message = "Run aborted. ";

                    if (isRunning) {
                        message += "already running";
                    } else {
                        message += "inflight message <" + messageId + '>';
                    }

                    Log.i(TAG, message);
                    return;
                } else {
                    isRunning = true;
                }

                // All counts are read in one locked block to get a single snapshot; the log
                // request table uses its server-side count.
                gpsFixCount = gpsFixDb.getRecordCount();
                statusChangeCount = statusChangeToSendDB.getRecordCount();
                ackCount = ackDb.getRecordCount();
                msgCount = msgDb.getRecordCount();
                activateDispatchCount = activateDispatchDb.getRecordCount();
                batteryCount = batteryDb.getRecordCount();
                edcFaultCount = edcFaultDb.getRecordCount();
                faultCount = faultsDb.getRecordCount();
                customEventCount = customEventDb.getRecordCount();
                probeDataCount = probeDataDb.getRecordCount();
                stsRmdAckCount = stsRmdAckDb.getRecordCount();
                aspectStatesCount = aspectStatesDb.getRecordCount();
                drsDataCount = drsDataDb.getRecordCount();
                logRequestCount = logRequestDb.getRecordCountServer();
                deviceNotificationCount = deviceNotificationEventDB.getRecordCount();
                geogateCount = geogateCrossingsDB.getRecordCount();
                preTripAlertCount = triggeredPreTripAlertDB.getRecordCount();
                defectAlertCount = triggeredUnresolvedDefectAlertDB.getRecordCount();
                roadSpeedAlertCount = triggeredRoadSpeedAlertDB.getRecordCount();
            }
            // The piggyback flag read above is reset straight away, so a later
            // setPiggybackHealthStates(false) in this run applies to the next run.
            communicator.setPiggybackHealthStatesToDefault();

            // Set when a capped table still holds more than one batch, e.g. 27 fixes become 20 and
            // the flag is set; battery, EDC fault and probe data counts are capped without setting
            // it, and the three alert counts are not capped at all.
            boolean morePendingMessages = false;
            if (gpsFixCount > MAX_FIXES) {
                gpsFixCount = MAX_FIXES;
                morePendingMessages = true;
            }
            if (statusChangeCount > MAX_STATUS_CHANGE_COUNT) {
                statusChangeCount = MAX_STATUS_CHANGE_COUNT;
                morePendingMessages = true;
            }
            if (ackCount > MAX_MSG_ACKS) {
                ackCount = MAX_MSG_ACKS;
                morePendingMessages = true;
            }
            if (msgCount > MAX_MSG_COUNT) {
                msgCount = MAX_MSG_COUNT;
                morePendingMessages = true;
            }
            if (geogateCount > MAX_GEOGATE_CROSSING_COUNT) {
                geogateCount = MAX_GEOGATE_CROSSING_COUNT;
                morePendingMessages = true;
            }

            // capped without flagging more pending messages
            if (batteryCount > MAX_BATTERY_INFO_COUNT) {
                batteryCount = MAX_BATTERY_INFO_COUNT;
            }

            if (activateDispatchCount > MAX_ACTIVATE_DISPATCH_COUNT) {
                activateDispatchCount = MAX_ACTIVATE_DISPATCH_COUNT;
                morePendingMessages = true;
            }
            if (edcFaultCount > MAX_EDC_FAULT_COUNT) {
                edcFaultCount = MAX_EDC_FAULT_COUNT;
            }
            if (faultCount > MAX_FAULT_EVENTS) {
                faultCount = MAX_FAULT_EVENTS;
                morePendingMessages = true;
            }
            if (customEventCount > MAX_ED_EVENTS) {
                customEventCount = MAX_ED_EVENTS;
                morePendingMessages = true;
            }

            if (probeDataCount > MAX_PROBE_DATA_COUNT) {
                probeDataCount = MAX_PROBE_DATA_COUNT;
            }

            if (stsRmdAckCount > MAX_STS_REM_COUNT) {
                stsRmdAckCount = MAX_STS_REM_COUNT;
                morePendingMessages = true;
            }
            if (aspectStatesCount > MAX_ASPECT_STATES) {
                morePendingMessages = true;
                aspectStatesCount = MAX_ASPECT_STATES;
            }

            // DRS data beyond the cap turns piggybacking off so the pending data forces a send;
            // e.g. 75 records become 60 and the flag is set, while 60 or fewer keep piggybacking
            // on and ride along without triggering a send.
            if (drsDataCount > MAX_DRS_DATA_COUNT) {
                communicator.setPiggybackDrsData(false);
                drsDataCount = MAX_DRS_DATA_COUNT;
                morePendingMessages = true;
            } else {
                communicator.setPiggybackDrsData(true);
            }

            if (logRequestCount > MAX_LOG_REQUEST_DATA_COUNT) {
                logRequestCount = MAX_LOG_REQUEST_DATA_COUNT;
                morePendingMessages = true;
            }

            if (deviceNotificationCount > MAX_DEVICE_NOTIFICATION_EVENT_DATA_COUNT) {
                deviceNotificationCount = MAX_DEVICE_NOTIFICATION_EVENT_DATA_COUNT;
                morePendingMessages = true;
            }

            //get languageId
            Integer languageId = null;
            boolean languageUpToDate = false;
            LanguageData languageData = communicator.getLanguageData();
            // A pending language id forces a send below, and is cleared after delivery by the
            // language reset in clearSentData.
            if (languageData.getLanguageId() != null) {
                languageId = languageData.getLanguageId();
                languageUpToDate = languageData.isLanguageUpToDate();
            }

            boolean ipChanged = false;
            String ip = Utils.getIPAddress(true);

            // A changed address is stored at once and sent with this message; it is set back to
            // null when no device id is known or the send fails, so the change is detected again
            // on a later run.
            if ((ip != null) && (!ip.equals(communicator.getIpAddress()))) {
                communicator.setIpAddress(ip);
                ipChanged = true;
            }

            List<EdcFaultDTO> edcFaults;
            boolean areAllEdcFaultsClear;

            // When the polled records give the same checksum as before, no fault list is attached
            // and the faults do not trigger a send; with no records, the checksum of null is
            // compared and an empty list is attached.
            if (edcFaultCount > 0) {
                List<EdcFaultDB.EdcFaultRecord> edcFaultRecords = edcFaultDb.pollRecords(edcFaultCount, NO_POLLING_EVENT_ID);
                areAllEdcFaultsClear = EDFaultManager.checksumMatchesPrevious(edcFaultRecords);
                edcFaults = areAllEdcFaultsClear ? null : DTOFactory.Util.convertList(edcFaultRecords, EdcFaultDTO.class);
            } else {
                areAllEdcFaultsClear = EDFaultManager.checksumMatchesPrevious(null);
                edcFaults = new ArrayList<>(0);
            }

            // Non-short-circuit OR, so every call in the expression runs on each pass; battery,
            // probe data and alert record counts are not listed, so those records only ride along
            // with a message sent for another reason.
            boolean needToSendMessageData = ((gpsFixCount > 0) |
                    (statusChangeCount > 0) |
                    (ackCount > 0) |
                    (msgCount > 0) |
                    !areAllEdcFaultsClear |
                    (stsRmdAckCount > 0) |
                    (languageId != null) |
                    (faultCount > 0 && !communicator.isPiggybackEdEvents()) |
                    (activateDispatchCount > 0) |
                    (customEventCount > 0 && !communicator.isPiggybackEdEvents()) |
                    ipChanged |
                    communicator.isNeedsServerCheck() |
                    (communicator.getIgnitionState() != null) |
                    communicator.hasDvirPreTripAlerts() |
                    communicator.hasPostedSpeedLimitAlerts() |
                    (drsDataCount > 0 && !communicator.isPiggybackDrsData()) |
                    (logRequestCount > 0) |
                    (deviceNotificationCount > 0) |
                    ((aspectStatesCount > 0) && piggyBackProcessed) |
                    (geogateCount > 0));

            // Cleared whether or not a message is sent, so a requested server check triggers at
            // most one run.
            communicator.setNeedsServerCheck(false);

            TrackitData trackitData = communicator.getTrackitData();

            boolean deviceIdSet = trackitData.getDeviceId() != null;

            // Without a device id nothing is sent, so the stored address is dropped to report the
            // change again once a device id exists.
            if (ipChanged && !deviceIdSet) {
                communicator.setIpAddress(null);
            }

            boolean itemSent = false;

            // Sends only when there is data or the run is forced, and only with a device id; a
            // forced run without a device id still sends nothing.
            if ((!(needToSendMessageData || forced)) || !deviceIdSet) {
                if (needToSendMessageData) {
                    message = "Device not authenticated";
                } else {
                    message = "No data in message";
                }
                Log.i(TAG, message);
                // During logout with nothing left to send, every server record, the login strings
                // and all status changes are deleted and the communicator is stopped.
                if (communicator.isLoggingOut()) {
                    communicator.removeAllServerRecords();

                    synchronized (communicator.getDbLock()) {
                        LoginProcessDB loginProcessDb = new LoginProcessDB(context);
                        loginProcessDb.deleteLoginStrings();
                        StatusChangeDB statusChangeDB = new StatusChangeDB(context);
                        statusChangeDB.deleteAllStatusChanges();
                    }

                    communicator.setRunning(false);
                }
            } else {
                //message exists to send
                communicator.setPiggybackEdEvents(false);

                sendMessage(gpsFixCount, ackCount, statusChangeCount, msgCount, activateDispatchCount, batteryCount, probeDataCount, stsRmdAckCount,
                        languageId, languageUpToDate, faultCount, customEventCount, ipChanged, trackitData, preTripAlertCount, defectAlertCount, roadSpeedAlertCount,
                        aspectStatesCount, edcFaults, drsDataCount, logRequestCount, deviceNotificationCount, geogateCount);

                itemSent = true;
            }

            ticklerHolder.remove();

            // With more data waiting, health piggybacking is turned off so the next run sees
            // piggyBackProcessed true and pending aspect states also force a send.
            if (itemSent && morePendingMessages) {
                //there are more messages to push
                communicator.setPiggybackHealthStates(false);
            }

            // The logout latch counts down unless this run both had data and left more behind;
            // e.g. a logout with 5 pending fixes counts down, while one with 27 fixes waits for a
            // later run.
            if (Utilities.getTrackItApplication(context).isLogout() && !(morePendingMessages && needToSendMessageData)) {
                if (Logout.countDownLatch != null) {
                    Logout.countDownLatch.countDown();
                }
            }

        } catch (Throwable throwable) {
            Log.e(TAG, throwable.getMessage(), throwable);
        }

        // During logout the schedule is cancelled and isRunning stays true, so any run already
        // queued aborts at the check above.
        if (communicator.isLoggingOut()) {
            communicator.cancelSchedule();
        } else {
            isRunning = false;
        }
    }

    /**
     * Serializes the payload and hands it to the manager, but only when the tracker is free; when
     * it is in use nothing is written. The tracker lock also makes an early acknowledgement wait
     * until the polling event is linked to the new message id.
     */
    private void sendMessage(JsonServletMessage json, TrackitData trackitData, String pollingEventId) {
        Log.i(TAG, "Send Message to ServerCommunicationManager for polling event <" + pollingEventId + '>');

        Gson gson = new Gson();
        String message = gson.toJson(json);

        long time = LogThread.iBegin(TAG, "Send Message to ServerCommunicationManager");

        synchronized (gpsFixMessageInflight) {
            if (!gpsFixMessageInflight.inUse()) {
                // Stored under the legacy key before writing, so the legacy and https paths, which
                // look up only that key, find this polling event.
                communicator.storeMessagePollingEvent(LEGACY_MESSAGE_ID, pollingEventId);

                boolean useAws = ServerCommunicationManager.getInstance(context).useAws();
                saveMessageIds(json, LEGACY_MESSAGE_ID);
                String messageId = ServerCommunicationManager.getInstance(context).writeGpsFix(message, trackitData, this);
                // The tracker is acquired with the id the manager returned, which blocks later
                // runs until an acknowledgement or reply releases it or the inflight time runs
                // out.
                gpsFixMessageInflight.acquire(messageId);
                Log.i(TAG, "Associating polling event <" + pollingEventId + "> with message <" + messageId + '>');

                // With AWS the polling event and incoming message ids are also linked to the real
                // message id, which is the key the acknowledgement callbacks use.
                if (useAws && (messageId != null)) {
                    communicator.storeMessagePollingEvent(messageId, pollingEventId);
                    saveMessageIds(json, messageId);

                    // Waits up to the given 1000 for the manager to report the message as known;
                    // the outcome is only logged and does not change what happens next.
                    boolean validMessageFound = new TestedWaitBoolean().tryWait(1000,
                            () -> ServerCommunicationManager.hasMessage(messageId));

                    Log.i(TAG, "Inflight Tracker <" + messageId + "> was " +
                            (validMessageFound ? "found" : "not found"));
                }
            }
        }

        LogThread.iEnd(time, TAG, "Send Message to ServerCommunicationManager");
    }

    /**
     * Links the incoming messages carried in this payload to the given id; called once with the
     * legacy key and again with the AWS message id.
     */
    private void saveMessageIds(JsonServletMessage message, String uniqueMessageId) {
        if ((message.getIncommingMessages() != null) && (message.getIncommingMessages().size() > 0)) {
            msgDb.saveMessageIds(message.getIncommingMessages(), uniqueMessageId);
        }
    }

    /**
     * Sends the payload over a socket with a 'G' prefix; once the call returns without throwing,
     * the records of the polling event stored under the legacy key are cleared whatever the reply
     * holds, and the reply is then processed.
     */
    private void sendLegacyMethod(String message, TrackitData trackitData) {
        try {
            String hostname;
            int port;
            boolean blockingCall;

            Log.i(TAG, "Send legacy method");
            hostname = trackitData.getSocketUrl();
            port = trackitData.getSocketPort();
            blockingCall = trackitData.isSupportNetworkBlockingCall();

            String returnMessage = SocketUtil.sendMessage('G' + message, hostname, port, blockingCall, context);

            String pollingEventId = communicator.retrieveMessagePollingEvent(LEGACY_MESSAGE_ID);
            clearSentData(pollingEventId);
            handleGpsFixServerResponse(returnMessage, LEGACY_MESSAGE_ID);
        } catch (Exception ex) {
            Log.i(TAG, "sendLegacyMethod", ex);
        }
    }

    /**
     * Unlike the socket path, the records are cleared only when the https call returns a non-null
     * reply; the reply is processed in either case.
     */
    private void sendHttpsMethod(String message) {
        try {
            Log.i(TAG, "Send https method");
            String returnMessage = GPSFixHttpClient.getMessage(message, context);

            if (sendSuccessful(returnMessage)) {
                String pollingEventId = communicator.retrieveMessagePollingEvent(LEGACY_MESSAGE_ID);
                clearSentData(pollingEventId);
            }

            handleGpsFixServerResponse(returnMessage, LEGACY_MESSAGE_ID);
        } catch (Exception ex) {
            Log.i(TAG, "sendHttpsMethod", ex);
        }
    }

    /**
     * Replies are ignored while logging out or when empty; tickets, messages and status changes
     * are handled first, then the reply is either queued while a DOT DVIR wait is active or passed
     * to the communicator with its message key.
     */
    private void handleGpsFixServerResponse(String returnMessage, String messageKey) {
        if ((!communicator.isLoggingOut()) && (returnMessage != null) && (returnMessage.length() > 0)) {
            processTickets(returnMessage);
            processMessages(returnMessage);
            processStatusChanges(returnMessage);
            if (communicator.isWaitingForDotDvir()) {
                communicator.addServerResponse(returnMessage);
            } else {
                communicator.handleReturn(returnMessage, messageKey);
            }
        }
    }

    /**
     * Acts only while the app is in the background, and looks only at the last status change in
     * the reply; when it is the latest status, either the app is brought to the foreground or a
     * translated notification names the new status.
     */
    private void processStatusChanges(String message) {
        try {
            if (!AppVariables.inForeground) {
                LanguageHolder languageHolder = Utilities.getLanguageHolder(context);
                List<JsonStatusChangeRetObj> statusChangeRecords = new Gson().fromJson(message, TrackItInterfaceImpl.ReturnHasData.class).getStatusChanges();
                if ((statusChangeRecords != null) && (statusChangeRecords.size() > 0)) {
                    JsonStatusChangeRetObj lastStatusChange = statusChangeRecords.get(statusChangeRecords.size() - 1);
                    if (StatusUtil.isLatestStatus(context, lastStatusChange)) {
                        Integer currentStatusId = StatusUtil.getLatestStatusId(context);
                        int statusId = lastStatusChange.getStatusId();
                        StatusDTO status = StatusUtil.getStatusWithStatusId(statusId);
                        if (checkStatusesActionMakeForeground(currentStatusId, statusId)) {
                            ObserveService.makeForeground((Application) context.getApplicationContext());
                        } else {
                            String title = languageHolder.translate("status_changed_to_x", status.getDescr());
                            ServerNotificationUtil.show(context, title, null);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error processing status changes", ex);
        }
    }


    /**
     * Returns true when a bring-to-foreground action applies to leaving the current status or
     * entering the new one, and false without overlay permission or without stored actions.
     * Actions are keyed by status id, so a later entry with the same id replaces an earlier one;
     * e.g. leaving 4 with an on-exit action of that type returns true before status 7 is looked
     * at.
     */
    private boolean checkStatusesActionMakeForeground(Integer onExitStatusId, int onEnterStatusId) {
        List<StatusActionDTO> statusActionDTOS = SharedPreferencesManager.getStatusActions(context);
        boolean isHasDrawOverads = PermissionUtil.checkDrawOverlays(context);
        if (!isHasDrawOverads) {
            return false;
        }
        if (statusActionDTOS == null) {
            return false;
        }

        Map<Integer, StatusActionDTO> map = new HashMap<>();
        for (StatusActionDTO statusActionDTO : statusActionDTOS) {
            map.put(statusActionDTO.getStatusId(), statusActionDTO);
        }
        if (onExitStatusId != null) {
            if (map.containsKey(onExitStatusId)) {
                StatusActionDTO statusActionDTO = map.get(onExitStatusId);
                if (statusActionDTO != null) {
                    if (statusActionDTO.getOnExit() && statusActionDTO.getType() == Constants.STATUS_ACTION_BRING_TRACKIT_TO_FOREGROUND) {
                        return true;
                    }
                }
            }
        }
        if (map.containsKey(onEnterStatusId)) {
            StatusActionDTO statusActionDTO = map.get(onEnterStatusId);
            if (statusActionDTO != null) {
                return statusActionDTO.getOnEnter() && statusActionDTO.getType() == Constants.STATUS_ACTION_BRING_TRACKIT_TO_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * In the background and while logged in, each message in the reply becomes its own
     * notification under the translated "message" title.
     */
    private void processMessages(String message) {
        try {
            if ((!AppVariables.inForeground) && (AppVariables.loggedIn)) {
                LanguageHolder languageHolder = Utilities.getLanguageHolder(context);
                String title = languageHolder.translate("message");
                List<JsonMessageRetObj> messages = new Gson().fromJson(message, TrackItInterfaceImpl.ReturnHasData.class).getMessages();
                if (messages != null) {
                    Log.i(TAG, "processMessages, messages: " + messages);
                    for (JsonMessageRetObj messageObj : messages) {
                        ServerNotificationUtil.show(context, title, messageObj.getMsg());
                    }
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error processing messages", ex);
        }
    }

    /**
     * Notifies, in the background only, when the reply changes the address of the active
     * navigation or return navigation; parse errors are logged and dropped.
     */
    private void processForNavigationChanges(String message) {
        NavigationData navigationData = NavigationData.get(context);
        if ((!AppVariables.inForeground) && (navigationData != null)) {
            Gson gson = new Gson();
            try {
                TrackItInterfaceImpl.ReturnHasData returnData = gson.fromJson(message, TrackItInterfaceImpl.ReturnHasData.class);
                switch (navigationData.getNavigationType()) {
                    case NAVIGATION:
                        if (navigationAddressChanged(returnData, navigationData)) {
                            NotificationUtil.show(Utilities.getTrackItApplication(context), "Navigation", "Navigation address changed");
                        }
                        break;

                    case RETURN_NAVIGATION:
                        if (returnAddressChanged(returnData, navigationData)) {
                            NotificationUtil.show(Utilities.getTrackItApplication(context), "Navigation",
                                    "Return navigation address changed");
                        }
                        break;
                }

            } catch (Exception ex) {
                Log.e(TAG, "Error processing gps fix return", ex);
            }
        }
    }

    /**
     * For each ticket in the reply, the status comes from the previous work whose id equals the
     * current active work id, or stays 0 when none matches or the list is absent.
     */
    private void processTickets(String message) {
        Gson gson = new Gson();
        try {
            TrackItInterfaceImpl.ReturnHasData returnData = gson.fromJson(message, TrackItInterfaceImpl.ReturnHasData.class);
            if ((returnData.getWork() != null) && (returnData.getWork().getTickets() != null)) {
                for (JsonTicket ticket : returnData.getWork().getTickets()) {
                    int status = 0;

                    List<JsonPreviousWorks> previousWorks = returnData.getWork().getPreviousWorks();
                    if (previousWorks != null) {
                        for (JsonPreviousWorks previousWork : returnData.getWork().getPreviousWorks()) {
                            if (previousWork.getId() == AppVariables.activeWorkId) {
                                status = previousWork.getStatus();
                                break;
                            }
                        }
                    }

                    handleTicket(ticket, status);
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error processing active tickets", ex);
        }
    }

    /**
     * Updates the shared active work id and work id list from one ticket. An active ticket with a
     * different id replaces a non-zero active work; an inactive ticket with the active id sets it
     * back to 0; an active ticket with update type 1 and a different id is reached only when the
     * active work id is not above 0, e.g. 0 with ticket 42 makes 42 active and shows the activated
     * text.
     */
    private void handleTicket(JsonTicket ticket, int status) {
        LanguageHolder languageHolder = Utilities.getLanguageHolder(context);

        if (ticket.isActive()) {
            int activeWorkId = (int) ticket.getId();
            // Runs for every active ticket, including one that is already the active work.
            AppVariables.ignoreChecker.checkWorkAndTryToClearGeofences(activeWorkId);
        }
        if ((ticket.isActive()) && (AppVariables.activeWorkId > 0) && (ticket.getId() != AppVariables.activeWorkId)) {
            AppVariables.activeWorkId = ticket.getId();

            if (!AppVariables.inForeground) {
                if (!AppVariables.workIds.contains(AppVariables.activeWorkId)) {
                    AppVariables.workIds.add(AppVariables.activeWorkId);
                }

                String title;

                // Status 100 leads to the cancelled text and status 3 to the completed text; any
                // other status changes only the id list and shows nothing.
                if (status == 100) {
                    AppVariables.workIds.remove(AppVariables.activeWorkId);

                    title = languageHolder.translate("ticket_0_cancelled", ticket.getWorkNum());

                    // With overlay permission the app is brought to the foreground instead of
                    // showing the cancelled notification.
                    if (PermissionUtil.checkDrawOverlays(context)) {
                        ObserveService.bringToForegroundIfNeeded(Utilities.getTrackItApplication(context), true);
                    } else {
                        ServerNotificationUtil.show(context, title, null);
                    }

                } else if (status == 3) {
                    AppVariables.workIds.remove(AppVariables.activeWorkId);

                    title = languageHolder.translate("ticket_0_completed", ticket.getWorkNum());
                    ServerNotificationUtil.show(context, title, null);
                }
            }
        } else if ((!ticket.isActive()) && (ticket.getId() == AppVariables.activeWorkId)) {
            String title;

            if (!AppVariables.inForeground) {
                if (status == 100) {
                    AppVariables.workIds.remove(AppVariables.activeWorkId);

                    title = languageHolder.translate("ticket_0_cancelled", ticket.getWorkNum());

                    if (PermissionUtil.checkDrawOverlays(context)) {
                        ObserveService.bringToForegroundIfNeeded(Utilities.getTrackItApplication(context), true);
                    } else {
                        ServerNotificationUtil.show(context, title, null);
                    }

                } else if (status == 3) {
                    AppVariables.workIds.remove(AppVariables.activeWorkId);
                }
            }
            // Reset on every inactive ticket matching the active id, in the foreground as well as
            // the background.
            AppVariables.activeWorkId = 0;
        } else if ((ticket.isActive()) && (ticket.getUpdateType() == 1) && (ticket.getId() != AppVariables.activeWorkId)) {
            String activityTitle;
            AppVariables.activeWorkId = ticket.getId();

            if (!AppVariables.inForeground) {
                if (!AppVariables.workIds.contains(AppVariables.activeWorkId)) {
                    AppVariables.workIds.add(AppVariables.activeWorkId);
                }

                activityTitle = languageHolder.translate("ticket_0_activated", ticket.getWorkNum());
                ServerNotificationUtil.show(context, activityTitle, null);
            }
        }
    }

    /**
     * Reports a change for the first active dispatch whose destination checkForChange flags;
     * tickets are checked only when no dispatch reported a change, and a reply without data or
     * work gives false.
     */
    private boolean navigationAddressChanged(TrackItInterfaceImpl.ReturnHasData returnData, NavigationData navigationData) {
        boolean changed = false;

        if (returnData.isHasData()) {
            JsonWork work = returnData.getWork();
            if (work != null) {
                List<JsonDispatch> dispatches = work.getDispatches();
                if (dispatches != null) {
                    for (JsonDispatch dispatch : dispatches) {
                        if (dispatch.isActive()) {
                            changed = navigationData.checkForChange(dispatch.getDestination());
                            if (changed) {
                                break;
                            }
                        }
                    }
                }

                List<JsonTicket> tickets = work.getTickets();
                if ((!changed) && (tickets != null)) {
                    for (JsonTicket ticket : tickets) {
                        if (ticket.isActive()) {
                            changed = navigationData.checkForChange(ticket.getDestination());
                            if (changed) {
                                break;
                            }
                        }
                    }
                }
            }
        }

        return changed;
    }

    /**
     * Same search as navigationAddressChanged, but compares return addresses instead of
     * destinations.
     */
    private boolean returnAddressChanged(TrackItInterfaceImpl.ReturnHasData returnData, NavigationData navigationData) {
        boolean changed = false;

        if (returnData.isHasData()) {
            JsonWork work = returnData.getWork();
            if (work != null) {
                List<JsonDispatch> dispatches = work.getDispatches();
                if (dispatches != null) {
                    for (JsonDispatch dispatch : dispatches) {
                        if (dispatch.isActive()) {
                            changed = navigationData.checkForChange(dispatch.getReturnAddr());
                            if (changed) {
                                break;
                            }
                        }
                    }
                }

                List<JsonTicket> tickets = work.getTickets();
                if ((!changed) && (tickets != null)) {
                    for (JsonTicket ticket : tickets) {
                        if (ticket.isActive()) {
                            changed = navigationData.checkForChange(ticket.getReturnAddr());
                            if (changed) {
                                break;
                            }
                        }
                    }
                }
            }
        }

        return changed;
    }

    /**
     * Runs after a confirmed delivery: marks the connection good, resets the fault counters and
     * ignition state, and deletes from each table the records tagged with this polling event,
     * together with the matching probe additional data; records tagged with any other id stay in
     * place.
     */
    private void clearSentData(String pollingEventId) {
        Log.i(TAG, "Clear send data for polling event <" + pollingEventId + '>');

        faultHolder.reset();

        // The success flag set depends on the mode: the on-board unit in standalone mode, the
        // tablet otherwise.
        if (standalone) {
            faultHolder.setObcSuccess(true);
        } else {
            faultHolder.setTabletSuccess(true);
        }

        WatchDogIntentSender.sendHotspotNetworkState(context, false);
        communicator.setConnected(true);

        if (standalone) {
            LightState.stop(context);
        }

        communicator.setIgnitionState(null);

        synchronized (communicator.getDbLock()) {
            gpsFixDb.removePolledRecords(pollingEventId);
            ackDb.removePolledRecords(pollingEventId);
            statusChangeToSendDB.removePolledRecords(pollingEventId);
            msgDb.removePolledRecords(pollingEventId);
            activateDispatchDb.removePolledRecords(pollingEventId);
            batteryDb.removePolledRecords(pollingEventId);
            customEventDb.removePolledRecords(pollingEventId);
            faultsDb.removePolledRecords(pollingEventId);
            probeDataDb.removePolledRecords(pollingEventId);
            stsRmdAckDb.removePolledRecords(pollingEventId);
            aspectStatesDb.removePolledRecords(pollingEventId);
            drsDataDb.removePolledRecords(pollingEventId);
            logRequestDb.removePolledRecordsServer(pollingEventId);
            deviceNotificationEventDB.removePolledRecords(pollingEventId);
            geogateCrossingsDB.removePolledRecords(pollingEventId);
            triggeredPreTripAlertDB.removePolledRecords(pollingEventId);
            triggeredUnresolvedDefectAlertDB.removePolledRecords(pollingEventId);
            triggeredRoadSpeedAlertDB.removePolledRecords(pollingEventId);

            ProbeManager.clearAdditionalData(pollingEventId);
        }

        // Cleared after delivery so a language id already sent does not trigger further runs.
        communicator.getLanguageData().reset();
    }

    /**
     * Builds the JSON message from up to the given number of records per table; every poll tags
     * its records with one fresh id, which is the polling event id that clearSentData later uses
     * to delete exactly these records.
     */
    void sendMessage(int gpsFixCount, int ackCount, int statusChangeCount, int msgCount, int activateDispatchCount, int batteryCount,
                            int probeDataCount, int stsRmdAckCount, Integer languageId, boolean languageUpToDate, int faultCount, int customEventCount,
                            boolean ipChanged, TrackitData trackitData, int preTripAlertCount, int defectAlertCount, int roadSpeedAlertCount,
                            int aspectStatesCount, List<EdcFaultDTO> edcFaults, int drsDataCount, int logRequestCount,
                            int deviceNotificationCount, int geogateCount) {
        JsonServletMessage message = new JsonServletMessage();
        message.setIgnitionState(communicator.getIgnitionState());

        // This id tags the polled records and differs from the transport message id that
        // writeGpsFix returns; sendMessage links the two.
        String uniqueMessageId = AwsServerCommunication.generateMessageId();
        Log.i(TAG, "Collecting data for polling event <" + uniqueMessageId + '>');

        // Polling is done under the database lock; the counts were read in an earlier lock, so
        // each poll returns up to its count rather than exactly that many.
        synchronized (communicator.getDbLock()) {
            message.setSessionId(getSessionId());
            addFixesAndStatusChanges(statusChangeCount, gpsFixCount, statusChangeToSendDB, gpsFixDb, uniqueMessageId, message);

            message.setMessageAcks(ackDb.pollRecords(ackCount, uniqueMessageId));
            message.setIncommingMessages(msgDb.pollRecords(msgCount, uniqueMessageId));
            message.setActivateDispatches(activateDispatchDb.pollRecords(activateDispatchCount, uniqueMessageId));
            message.setBatteryInfoObjs(batteryDb.pollRecords(batteryCount, uniqueMessageId));
            message.setEdFaultEvents(faultsDb.pollRecords(faultCount, uniqueMessageId));
            message.setEdCustomEvents(customEventDb.pollRecords(customEventCount, uniqueMessageId));
            message.setProbeRawData(probeDataDb.pollRecords(probeDataCount, uniqueMessageId));
            message.setStatusReminderAcks(stsRmdAckDb.pollRecords(stsRmdAckCount, uniqueMessageId));
            message.setAspectStates(aspectStatesDb.pollRecords(aspectStatesCount, uniqueMessageId));
            message.setDrsData(drsDataDb.pollRecords(drsDataCount, uniqueMessageId));
            message.setLogRequestData(JsonLogUploadResponse.map(logRequestDb.pollRecordsForServer(logRequestCount, uniqueMessageId)));
            message.setDeviceNotificationEvents(deviceNotificationEventDB.pollRecords(deviceNotificationCount, uniqueMessageId));
            message.setGeogateCrossings(geogateCrossingsDB.pollRecords(geogateCount, uniqueMessageId));
            // Additional probe data is tagged with the same id and is attached only when
            // non-empty.
            Map<String, String> additionalData = ProbeManager.getAdditionalData(context, uniqueMessageId);

            if (!additionalData.isEmpty()) {
                message.setAdditionalData(additionalData);
            }
            message.setCurrentEdcFaults(edcFaults);

            message.setDvirPreTripAlerts(triggeredPreTripAlertDB.pollRecords(preTripAlertCount, uniqueMessageId));
            message.setDvirUnresolvedDefectAlerts(triggeredUnresolvedDefectAlertDB.pollRecords(defectAlertCount, uniqueMessageId));
            message.setPostedSpeedLimitAlerts(triggeredRoadSpeedAlertDB.pollRecords(roadSpeedAlertCount, uniqueMessageId));
        }

        if (ipChanged) {
            message.setIpAddress(communicator.getIpAddress());
        }

        // Work version, employee id and work ids are sent only when not in standalone mode.
        if (!standalone) {
            message.setWorkVersion(trackitData.getWorkVersion());
            message.setEmployeeId(trackitData.getEmployeeId());
            message.setWorkIds(trackitData.getWorkIDs());
        }

        message.setContext(trackitData.getSiteContext());
        message.setPhoneId(trackitData.getDeviceId());
        message.setVehicleId(trackitData.getVehicleId());

        String vin = trackitData.getVin();
        if ((!vinSent) && !TextUtils.isEmpty(vin)) {
            message.setVin(vin);
            vinSent = true;
        }

        String ecus = trackitData.getEcus();
        if ((!ecusSent) && !TextUtils.isEmpty(ecus)) {
            message.setEcus(ecus);
            ecusSent = true;
        }

        String sources = trackitData.getSources();
        if ((!sourcesSent) && !TextUtils.isEmpty(sources)) {
            message.setSources(sources);
            sourcesSent = true;
        }

        if (languageId != null) {
            message.setLanguageId(languageId);
            message.setLanguageUpToDate(languageUpToDate);
        }

        communicator.addProbeTicketSettingsRequestToMessage(message);

        // Any exception from the send marks the connection lost, flags the hotspot network state
        // and counts toward the fault threshold; in standalone mode the hotspot state is flagged
        // only when the cause is an UnknownHostException.
        try {
            if (standalone) {
                LightState.start(LightState.BlinkState.CONNECTING, context);
            }

            sendMessage(message, trackitData, uniqueMessageId);
        } catch (Exception ex) {
            communicator.setConnected(false);

            if (standalone) {
                LightState.start(LightState.BlinkState.NO_CONNECTION, context);

                if ((ex.getCause() != null) && (ex.getCause() instanceof UnknownHostException)) {
                    WatchDogIntentSender.sendHotspotNetworkState(context, true);
                }

                faultHolder.setObcSuccess(false);
            } else {
                WatchDogIntentSender.sendHotspotNetworkState(context, true);

                faultHolder.setTabletSuccess(false);
            }

            // Dropping the stored address makes the next run detect the change and send it again.
            if (ipChanged) {
                communicator.setIpAddress(null);
            }

            Log.w(TAG, ex.toString());

            faultHolder.incrementCounter();

            // Once the fault holder reports a fault, its counter restarts, and in standalone mode
            // a modem reset is requested.
            if (faultHolder.isInFault()) {
                faultHolder.reset();

                if (standalone) {
                    WatchDogIntentSender.sendModemReset(context);
                }
            }

            if (communicator.isLoggingOut()) {
                communicator.sendConnectionError();
            }
        }
    }

    /**
     * Walks the status change records; the first one with GPS fixes at its timestamp stops the
     * walk, and only the status changes before it are sent, with that many fixes marked as
     * backdated. E.g. changes A, B, C where B has 4 fixes gives 1 status change and 4 fixes; when
     * A already has fixes, no status change is sent this time.
     */
    private void addFixesAndStatusChanges(int statusChangeCount, int gpsFixCount, StatusChangeToSendDB statusChangeDb, GPSFixDB gpsFixDb,
                                          String uniqueMessageId, JsonServletMessage message) {
        boolean atLeastOneFixAdded = false;
        List<StatusChange> statusChangeRecords = statusChangeDb.getTableRecords(statusChangeCount);

        if ((statusChangeRecords != null) && (statusChangeRecords.size() > 0)) {
            statusChangeCount = 0;
            for (StatusChange statusChangeRecord : statusChangeRecords) {
                List<JsonGPSFix> fixRecords = gpsFixDb.getRecordsByStatusChangeTimestamp(gpsFixCount, statusChangeRecord.getTimestampSeconds());
                if ((fixRecords != null) && (fixRecords.size() > 0)) {
                    // Only the size of this lookup is kept; the fixes sent are the next
                    // gpsFixCount records that pollRecords returns.
                    gpsFixCount = fixRecords.size();
                    atLeastOneFixAdded = true;
                    break;
                } else {
                    statusChangeCount++;
                }
            }
            // no status change has matching fixes: send only the status changes
            if (!atLeastOneFixAdded) {
                gpsFixCount = 0;
            }
        }

        List<JsonGPSFix> gpsFixes = gpsFixDb.pollRecords(gpsFixCount, uniqueMessageId);
        if (atLeastOneFixAdded) {
            gpsFixes.stream().forEach(gpsFix -> gpsFix.setBackDated(true));
        }
        message.setFixes(gpsFixes);
        message.setStatusChanges(DTOFactory.Util.convertList(statusChangeDb.pollRecords(statusChangeCount, uniqueMessageId), StatusChangeDTO.class));
    }

    /**
     * Returns the cached session id, or else the one parsed from the stored login string, which is
     * cached only when non-empty; the result is never null.
     */
    private String getSessionId() {
        String sessionId = AppVariables.getSessionId();
        if (TextUtils.isEmpty(sessionId)) {
            String loginString = loginProcessDB.getLoginString();
            sessionId = getSessionIdFromString(loginString);
            if (!TextUtils.isEmpty(sessionId)) {
                AppVariables.setSessionId(sessionId);
            }
        }
        return sessionId;
    }

    /**
     * Returns the sessionId field of a JSON object, or an empty string when the text is null,
     * empty, not an object or lacks the field; malformed JSON throws from parseString and is not
     * caught here.
     */
    private String getSessionIdFromString(String loginString) {
        String sessionId = "";
        if ((loginString != null) && !loginString.isEmpty()) {
            try {
                JsonObject jsonObject = JsonParser.parseString(loginString).getAsJsonObject();
                if (jsonObject.get("sessionId") != null) {
                    sessionId = jsonObject.get("sessionId").getAsString();
                }
            } catch (IllegalStateException e) {
                // not a JSON object: no session id
            }
        }
        return sessionId;
    }

    /**
     * Delivery confirmed: the polling event linked to this message id is looked up under the
     * tracker lock, its records are deleted, and the tracker is freed for the next run.
     */
    @Override
    public void onSuccessAcknowledgement(String messageId, DeviceMessageType messageType) {
        Log.i(TAG, "Message delivered <" + messageId + '>');

        String pollingEventId;
        // sendMessage links the message to its polling event under this lock: an early ack waits for the link.
        synchronized (gpsFixMessageInflight) {
            pollingEventId = communicator.retrieveMessagePollingEvent(messageId);
        }
        clearSentData(pollingEventId);
        gpsFixMessageInflight.release(messageId);
    }

    /**
     * No records are removed here; they keep their polling event tag and only the tracker is
     * freed.
     */
    @Override
    public void onFailureAcknowledgement(String messageId, DeviceMessageType messageType) {
        Log.i(TAG, "Message did not get delivered <" + messageId + '>');

        gpsFixMessageInflight.release(messageId);
    }

    /**
     * A GPS fix reply frees the tracker even when it is then skipped; it is processed only when
     * its session id matches the current one, while record removal is left to the success
     * acknowledgement.
     */
    @Override
    public void onAwsMessageReceived(String messageId, DeviceMessageType messageType, String message) {
        Log.i(TAG, "On AWS message received for " + messageType + " originating messageId <" + messageId + "> Length=" +
                ((message == null) ? 0 : message.length()));

        if (messageType == DeviceMessageType.GPSFIX) {
            gpsFixMessageInflight.release(messageId);
            if (isMessageValid(message)) {
                handleGpsFixServerResponse(message, messageId);
            }
        }
    }

    /**
     * Guards against replies from a different session, comparing the current session id with the
     * one in the reply, which is empty when the reply lacks it.
     */
    private boolean isMessageValid(String message) {
        String sessionId = getSessionId();
        String sessionIdFromMessage = getSessionIdFromString(message);

        boolean isValid = Objects.equals(sessionId, sessionIdFromMessage);
        if (!isValid) {
            Log.i(TAG, "Skipped message with not matched sessionId: " + message);
        }

        return isValid;
    }

    /**
     * Called by the manager with the serialized payload when the legacy socket transport is used.
     */
    @Override
    public void onLegacyMessageSend(String payload, TrackitData trackitData) {
        Log.i(TAG, "On legacy message send");

        try {
            sendLegacyMethod(payload, trackitData);
        } catch (Exception ex) {
            Log.e(TAG, "onLegacyMessageSend " + trackitData, ex);
        }
    }

    /**
     * Called by the manager with the serialized payload when the https transport is used.
     */
    @Override
    public void onHttpsMessageSend(String payload, TrackitData trackitData) {
        Log.i(TAG, "On https message send");
        try {
            sendHttpsMethod(payload);
        } catch (Exception ex) {
            Log.e(TAG, "onHttpsMessageSend " + trackitData, ex);
        }
    }

    /**
     * Delegates to the task delay, which uses the run time updated at the start of each run.
     */
    public long determineTriggerDelay() {

        return serverTriggeredGpsFix.determineTaskDelay();
    }

    /**
     * Allow the inflight tracker to be injected for use in unit tests only,
     * so tests can see if message is in flight or not.
     *
     * @param gpsFixMessageInflight    replacement inflight message tracker
     */
    protected void injectInflightTrackerForUnitTestingOnly(InflightTracker gpsFixMessageInflight) {
        // Replaces the static field, so every instance, not only this one, uses the new tracker.
        Objects.requireNonNull(gpsFixMessageInflight);
        CommunicatorTask.gpsFixMessageInflight = gpsFixMessageInflight;
    }

    /**
     * Any non-null reply counts as success, including an empty one.
     */
    private boolean sendSuccessful(String message) {
        return message != null;
    }
}
