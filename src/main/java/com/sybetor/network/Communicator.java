/*
 * Collects outgoing device data and server replies for the tracking app. Callers pass in engine
 * events, GPS fixes, probe and drum sensor readings, messages, alerts and status changes. Each
 * kind is written to its own local table under one shared lock, but only while the login or
 * communicate-to-server flags allow it. A CommunicatorTask, given this object, runs every 10
 * seconds and also on demand; the getters expose each table outside this class. Queued server
 * responses are merged into one JSON array and handed to the tracking interface. Engine events are
 * capped per id and per kind, and automatic status changes go back to the UI as a built network
 * return.
 */
package com.sybetor.network;

import android.content.Context;
import android.location.Location;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.fc.vts.util.UIBridgingUtil;
import com.torveren.model.common.EdcFaultDTO;
import com.torveren.model.common.StatusChangeDTO;
import com.torveren.model.server.DvirPreTripAlertDTO;
import com.torveren.model.server.DvirUnresolvedDefectAlertDTO;
import com.torveren.model.server.EDConfigDTO;
import com.torveren.model.server.PostedSpeedLimitAlertDTO;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.sybetor.AppVariables;
import com.sybetor.Constants;
import com.sybetor.GpsListener;
import com.sybetor.TrackItApplication;
import com.sybetor.TrackItInterfaceImpl;
import com.sybetor.TrakitInterface;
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
import com.sybetor.database.ServerResponseDB;
import com.sybetor.database.StatusChangeToSendDB;
import com.sybetor.database.StatusReminderAckDB;
import com.sybetor.database.TriggeredPreTripAlertDB;
import com.sybetor.database.TriggeredRoadSpeedAlertDB;
import com.sybetor.database.TriggeredUnresolvedDefectAlertDB;
import com.sybetor.deviceservercommunication.IServerCommunicationManagerCallback;
import com.sybetor.deviceservercommunication.ServerCommunicationManager;
import com.sybetor.deviceservercommunication.aws.AwsServerCommunication;
import com.sybetor.deviceservercommunication.aws.DeviceMessageType;
import com.sybetor.drs.DrsManagerAccess;
import com.sybetor.drs.ProbeManager;
import com.sybetor.drs.SensorInitializationManager;
import com.sybetor.drs.SensorTicketIdentifierAuthority;
import com.sybetor.edlibrary.EngineSignalCollectors;
import com.sybetor.edlibrary.json.JsonEDConfig;
import com.sybetor.edlibrary.json.JsonEDConfigCustomEvent;
import com.sybetor.edlibrary.json.JsonEDConfigFaultEvent;
import com.sybetor.edlibrary.json.JsonEDCustomEvent;
import com.sybetor.edlibrary.json.JsonEDFaultEvent;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.json.JsonActivateDispatchObj;
import com.sybetor.json.JsonDRSData;
import com.sybetor.json.JsonDrsDataRet;
import com.sybetor.json.JsonGPSFix;
import com.sybetor.json.JsonIncomingMessage;
import com.sybetor.json.JsonMessageAck;
import com.sybetor.json.JsonProbeRawData;
import com.sybetor.json.JsonProbeSettingsRequest;
import com.sybetor.json.JsonProbeTicketData;
import com.sybetor.json.JsonServletMessage;
import com.sybetor.json.JsonStatusChangeRetObj;
import com.sybetor.logger.Log;
import com.sybetor.mobileticket.MobileTicket;
import com.sybetor.model.FaultHolder;
import com.sybetor.model.LanguageData;
import com.sybetor.model.TrackitData;
import com.sybetor.model.TrakitLocation;
import com.sybetor.pojo.StatusChange;
import com.sybetor.service.ObserveService;
import com.sybetor.status.AutoStatusChange;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.ThreadSleep;
import com.sybetor.util.TimeUtil;

import io.jsonwebtoken.lang.Collections;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Communicator is a bridge between the TrackIt code and the server communication code and it runs on a scheduler.
 * It enables the communication with the server by accessing and posting records in the database.
 */
public class Communicator implements IServerCommunicationManagerCallback {
    private static final String TAG = "Communicator";
    /**
     * Period of the repeating task run in milliseconds (10 s); the first periodic run also waits
     * this long after scheduling.
     */
    private static final long COMMUNICATOR_TASK_INTERVAL = 10000L;
    private static final String SERVER_COMMUNICATION_TIMER_NAME = "Ti-ServerComm";
    /**
     * Scales both the per-event and the per-kind limit in sendTriggeredEvent to get the hard caps
     * past which triggered events are refused.
     */
    private static final int PIGGY_BACK_MULTIPLIER = 3;
    private static final boolean DEFAULT_PIGGYBACK_HEALTHSTATE = true;
    private final Context context;
    private final TrakitInterface trakitInterface;
    /**
     * Guards every insert, poll and delete on the local tables in this class. Methods that are
     * also synchronized take the object's monitor first and dbLock second, so new code nesting the
     * two should keep that order.
     */
    private final Object dbLock = new Object();
    /**
     * Lets only one caller at a time poll, merge and remove queued server responses in
     * processServerResponse; other table writers still only wait on dbLock.
     */
    private final Object responseProcessLock = new Object();
    private final FaultHolder faultHolder;
    private final GPSFixDB gpsFixDb;
    private final StatusChangeToSendDB statusChangeToSendDB;
    private final MessageAckDB ackDb;
    private final IncomingMessagesDB msgDb;
    private final ActivateDispatchDB activateDispatchDb;
    private final BatteryInfoDB batteryDb;
    private final EdcFaultDB edcFaultDb;
    private final FaultEventDB faultsDb;
    private final CustomEventDB customEventDb;
    private final ProbeDataDB probeDataDb;
    private final StatusReminderAckDB stsRmdAckDb;
    private final AspectStatesDB aspectStatesDb;
    private final DrsDataDB drsDataDb;
    private final TriggeredPreTripAlertDB triggeredPreTripAlertDB;
    private final TriggeredUnresolvedDefectAlertDB triggeredUnresolvedDefectAlertDB;
    private final TriggeredRoadSpeedAlertDB triggeredRoadSpeedAlertDB;
    private final LogRequestDB logRequestDb;
    private final DeviceNotificationEventDB deviceNotificationEventDB;
    private final GeogateCrossingsDB geogateCrossingsDB;
    private final LoginProcessDB loginProcessDB;
    private final LanguageData languageData;
    private final CommunicatorTask communicatorTask;
    private final VlbMessageManager vlbMessageManager;
    private final ScheduledThreadPoolExecutor executor;
    /**
     * Set true in the constructor before the task is scheduled; processEdEvent and updateLanguage
     * do nothing while it is false.
     */
    boolean running = false;
    /**
     * While true, handleReturn drops replies; play() clears it together with pause.
     */
    boolean ignoreResponse = false;
    /**
     * Set by pause() and cleared by play().
     */
    boolean pause = false;
    boolean connected = false;
    private EDConfigDTO edConfig;
    private boolean communicateToServer;
    private boolean loggedIn;
    private String ipAddress = null;
    /**
     * Set to true by sendTriggeredEvent once an event reaches its soft per-id or per-kind limit;
     * only the setter clears it.
     */
    private boolean piggybackEdEvents = false;
    private boolean piggybackDrsData = true;
    private boolean piggybackHealthStates = DEFAULT_PIGGYBACK_HEALTHSTATE;
    /**
     * Both this limit and maxFaultEventCount are loaded from the same getMaxEventCount value of
     * the engine config and stay 0 until a config is set.
     */
    private int maxCustomEventCount = 0;
    private int maxFaultEventCount = 0;
    /**
     * Running totals of triggered custom and fault events since the last resetEdSentCount; each is
     * increased before the limit check, so refused events count too.
     */
    private int currentCustomEventCount = 0;
    private int currentFaultEventCount = 0;
    /**
     * Event config by event id, filled by setEDConfig. Entries are added or replaced, never
     * removed, so an id missing from a newer config keeps its earlier entry.
     */
    private final HashMap<Long, JsonEDConfigCustomEvent> customEvents = new HashMap<>();
    private final HashMap<Long, JsonEDConfigFaultEvent> faultEvents = new HashMap<>();
    /**
     * Per-event-id trigger counts used against getMaxOccurrence; resetEdSentCount swaps in fresh
     * empty maps.
     */
    private HashMap<Long, Integer> customEventsTriggered = new HashMap<>();
    private HashMap<Long, Integer> faultEventsTriggered = new HashMap<>();
    private boolean loggingOut = false;
    private boolean needsServerCheck = false;
    /**
     * Null until setIgnitionState is called.
     */
    private Boolean ignitionState = null;
    private final MessagePollingEventMapping messagePollingEventMap = new MessagePollingEventMapping();

    /**
     * Constructor that initializes all the required DBs for this communicator to read/write from/to.
     * It also initializes the Communicator task and does scheduling of that task.
     * That Communicator task is responsible for sending requests or data to server.
     *
     * @param trakitInterface The interface to the TrackIt communications.
     * @param communicateToServer If communicateToServer is true means that data is sent to server.
     * @param loggedIn If the user has login status.
     * @param executor The thread scheduling class.
     */
    protected Communicator(TrakitInterface trakitInterface, boolean communicateToServer, boolean loggedIn, ScheduledThreadPoolExecutor executor) {
        Log.i(TAG, "Communicator created, " + "communicateToServer=" + communicateToServer + ", loggedIn=" + loggedIn);

        this.executor = executor;
        this.context = trakitInterface.getAndroidContext();
        this.trakitInterface = trakitInterface;
        this.faultHolder = new FaultHolder(context);

        // Marked running before the task is scheduled, so the first run and any early
        // processEdEvent call see a running communicator.
        running = true;

        // All tables are opened before schedule() below, so the task never runs against a table
        // field that is still null.
        gpsFixDb = new GPSFixDB(context);
        statusChangeToSendDB = new StatusChangeToSendDB(context);
        ackDb = new MessageAckDB(context);
        msgDb = new IncomingMessagesDB(context);
        activateDispatchDb = new ActivateDispatchDB(context);
        batteryDb = new BatteryInfoDB(context);
        edcFaultDb = new EdcFaultDB(context);
        faultsDb = new FaultEventDB(context);
        customEventDb = new CustomEventDB(context);
        probeDataDb = new ProbeDataDB(context);
        stsRmdAckDb = new StatusReminderAckDB(context);
        aspectStatesDb = new AspectStatesDB(context);
        drsDataDb = new DrsDataDB(context);
        triggeredPreTripAlertDB = new TriggeredPreTripAlertDB(context);
        triggeredUnresolvedDefectAlertDB = new TriggeredUnresolvedDefectAlertDB(context);
        triggeredRoadSpeedAlertDB = new TriggeredRoadSpeedAlertDB(context);
        logRequestDb = new LogRequestDB(context);
        deviceNotificationEventDB = new DeviceNotificationEventDB(context);
        geogateCrossingsDB = new GeogateCrossingsDB(context);
        loginProcessDB = new LoginProcessDB(context);

        this.communicateToServer = communicateToServer;
        this.loggedIn = loggedIn;

        languageData = new LanguageData(context);

        // setup the communicator task to run on a timer
        communicatorTask = new CommunicatorTask(this, context, faultHolder, trakitInterface.isStandalone());
        // The VLB update handler is registered before the periodic task starts; this object
        // registers itself for TRIGGER_GPSFIX only after scheduling, since handleTriggerGpsFix
        // uses communicatorTask.
        vlbMessageManager = new VlbMessageManager();
        ServerCommunicationManager.getInstance(context)
                .registerAwsMessageType(DeviceMessageType.VLB_UPDATE, vlbMessageManager);
        schedule(communicatorTask);
        ServerCommunicationManager.getInstance(context).registerAwsMessageType(DeviceMessageType.TRIGGER_GPSFIX, this);
    }

    /**
     * Returns a previously created instance of GPSFixDB.
     */
    public GPSFixDB getGpsFixDb() {
        return gpsFixDb;
    }

    public StatusChangeToSendDB getStatusChangeToSendDB() {
        return this.statusChangeToSendDB;
    }

    public MessageAckDB getAckDb() {
        return ackDb;
    }

    public IncomingMessagesDB getMsgDb() {
        return msgDb;
    }

    public GeogateCrossingsDB getGeogateCrossingsDB() {
        return geogateCrossingsDB;
    }

    public ActivateDispatchDB getActivateDispatchDb() {
        return activateDispatchDb;
    }

    public BatteryInfoDB getBatteryDb() {
        return batteryDb;
    }

    public EdcFaultDB getEdcFaultDb() {
        return edcFaultDb;
    }

    public FaultEventDB getFaultsDb() {
        return faultsDb;
    }

    public CustomEventDB getCustomEventDb() {
        return customEventDb;
    }

    public ProbeDataDB getProbeDataDb() {
        return probeDataDb;
    }

    public StatusReminderAckDB getStsRmdAckDb() {
        return stsRmdAckDb;
    }

    public AspectStatesDB getAspectStatesDb() {
        return aspectStatesDb;
    }

    public DrsDataDB getDrsDataDb() {
        return drsDataDb;
    }

    public TriggeredPreTripAlertDB getTriggeredPreTripAlertDB() {
        return triggeredPreTripAlertDB;
    }

    public TriggeredUnresolvedDefectAlertDB getTriggeredUnresolvedDefectAlertDB() {
        return triggeredUnresolvedDefectAlertDB;
    }

    public TriggeredRoadSpeedAlertDB getTriggeredRoadSpeedAlertDB() {
        return triggeredRoadSpeedAlertDB;
    }

    public LogRequestDB getLogRequestDb() {
        return logRequestDb;
    }

    public DeviceNotificationEventDB getDeviceNotificationEventDB() {
        return deviceNotificationEventDB;
    }

    public LoginProcessDB getLoginProcessDB() {
        return loginProcessDB;
    }

    /**
     * Creates a Communicator where a default ScheduledThreadPoolExecutor is created to schedule the execution of the CommunicatorTask.
     *
     * @param trakitInterface The wrapper class between TrackIt and the network and the legacy stuff.
     * @param communicateToServer Set when data is sent to the server.
     * @param loggedIn The login status.
     */
    public Communicator(TrakitInterface trakitInterface, boolean communicateToServer, boolean loggedIn) {
        // A one-thread executor runs the periodic run and any one-off runs one after another,
        // never at the same time.
        this(trakitInterface, communicateToServer, loggedIn, new ScheduledThreadPoolExecutor(1));
    }

    /**
     * Schedules the Communicator task to run at a fixed interval.
     * @param communicatorTask The Communicator task to be executed.
     */
    protected void schedule(final CommunicatorTask communicatorTask) {
        // A null task schedules nothing, with no error.
        if (communicatorTask != null) {
            Log.i(TAG, "Scheduling CommunicatorTask for interval " + COMMUNICATOR_TASK_INTERVAL + " mSec");
            // Periodic runs pass false to run; one-off runs from scheduleOnce pass true, which
            // lets the task tell them apart. With fixed rate, a run that overruns the period
            // delays the next one rather than overlapping it.
            executor.scheduleAtFixedRate(() -> communicatorTask.run(false), COMMUNICATOR_TASK_INTERVAL, COMMUNICATOR_TASK_INTERVAL, TimeUnit.MILLISECONDS);
        }
    }

    protected void cancelSchedule() {
        Log.i(TAG, "Cancelling CommunicatorTask schedule");
        // With default executor policies, shutdown cancels the periodic run but still lets queued
        // one-off runs start. Any later schedule or scheduleOnce call is rejected by the executor
        // with RejectedExecutionException.
        executor.shutdown();
        ServerCommunicationManager.getInstance(context).clearCallbacksAwsMessageType(DeviceMessageType.TRIGGER_GPSFIX);
        ServerCommunicationManager.getInstance(context).clearCallbacksAwsMessageType(DeviceMessageType.GPSFIX);
    }

    protected void scheduleOnce(final CommunicatorTask communicatorTask, long delay) {
        if (communicatorTask != null) {
            Log.i(TAG, "Scheduling CommunicatorTask once with delay " + delay + " mSec");
            // A negative delay is clamped to 0, so -500 becomes an immediate run.
            executor.schedule(() -> communicatorTask.run(true), delay >= 0 ? delay : 0, TimeUnit.MILLISECONDS);
        }
    }

    public void runCommunicatorTaskNow() {
        // Queues an extra one-off run with zero delay; on the single-thread executor it waits
        // behind a run already in progress.
        runCommunicatorTask(0);
    }

    protected void runCommunicatorTask(long delay) {
        scheduleOnce(communicatorTask, delay);
    }

    public EDConfigDTO getEDConfig() {
        return edConfig;
    }

    public void setEDConfig(final EDConfigDTO edConfig) {
        // Keeps the DTO for getEDConfig and then applies it through the legacy overload, which
        // loads the limits and event maps.
        this.edConfig = edConfig;
        this.setEDConfig(JsonEDConfig.convertDTOToLegacyObj(edConfig));
    }

    public void setEDConfig(JsonEDConfig edConfig) {
        // A null config leaves the signal collectors, limits and event maps as they were.
        if (edConfig == null) {
            return;
        }
        EngineSignalCollectors.updateConfig(edConfig);
        // Both kinds share one configured maximum; sendTriggeredEvent scales it by
        // PIGGY_BACK_MULTIPLIER for the hard cap.
        maxCustomEventCount = edConfig.getMaxEventCount();
        maxFaultEventCount = edConfig.getMaxEventCount();

        if (edConfig.getCustomEvents() != null) {
            for (JsonEDConfigCustomEvent customEvent : edConfig.getCustomEvents()) {
                customEvents.put(customEvent.getEventId(), customEvent);
            }
        }

        if (edConfig.getFaultEvents() != null) {
            for (JsonEDConfigFaultEvent faultEvent : edConfig.getFaultEvents()) {
                faultEvents.put(faultEvent.getEventId(), faultEvent);
            }
        }
    }

    public void addMessageAck(JsonMessageAck msgAck) {
        // Acks are stored only while logged in and are otherwise dropped; nothing is queued for
        // later.
        if (isLoggedIn()) {
            synchronized (this.dbLock) {
                ackDb.insert(msgAck);
            }
        }
    }


    public void addMessage(JsonIncomingMessage msg) {
        if (isLoggedIn()) {
            synchronized (dbLock) {
                msgDb.insert(msg);
            }
            // A new incoming message triggers an immediate task run, unlike acks and dispatch
            // activations, which wait for the next periodic run.
            runCommunicatorTaskNow();
        }
    }

    public void activateDispatch(JsonActivateDispatchObj msg) {
        if (isLoggedIn()) {
            synchronized (dbLock) {
                activateDispatchDb.insert(msg);
            }
        }
    }

    /**
     * Process ED events.
     * @param edEvent The edEvent.
     * @param edConfigEvent The edConfigEvent obtained from the eventConfig.
     * @return true if the event is configured, the communicator is running and the event should be sent now
     */
    boolean processEdEvent(JsonEDCustomEvent edEvent, JsonEDConfigCustomEvent edConfigEvent) {
        Log.i(TAG, "EDEvent: " + edEvent + " evtconf: " + edConfigEvent);

        // Without a config for this event id, or once the communicator has stopped, the event is
        // neither shown in the UI nor counted or stored.
        if (edConfigEvent == null || !isRunning()) return false;

        GpsListener gpsListener = trakitInterface.getGpsListener();
        // The event carries the listener's last location, or null when no listener exists; callers
        // later read it back through getLocationForFix.
        edEvent.setLocation(gpsListener != null ? gpsListener.getLastLocation() : null);

        // The UI payload holds the on/off flag, the event time, the full event config as JSON, and
        // the list of status changes, empty or with one entry.
        String edConfigJsonStr = new Gson().toJson(edConfigEvent);
        JSONObject edEventJson = new JSONObject();
        JSONObject retJson = new JSONObject();

        // Convert to List of statuses or Empty List
        List<StatusChangeDTO> statusChangeList = getEdEventStatusChangeList(edEvent, edConfigEvent);

        // A JSONException here is only logged; the partly built payload is still sent to the UI
        // below.
        try {
            edEventJson.put("isOn", edEvent.isActive());
            edEventJson.put("datetime", edEvent.getDatetime());
            edEventJson.put("event", new JSONObject(edConfigJsonStr));
            retJson.put("statusChanges", statusChangeList);
            retJson.put("edEvent", edEventJson);
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
        // The UI always sees the event, even when it is not stored for sending, because this
        // happens before the send-now and limit checks.
        this.trakitInterface.sendEdEventToUi(retJson.toString());

        if (!Collections.isEmpty(statusChangeList)) {
            // The list holds at most one entry, so this is that entry's status id; ids of 0 or
            // below start no automatic status change.
            int statusId = statusChangeList.get(statusChangeList.size() - 1).getStatusId();
            if (statusId > 0) {
                performStatusChange(AutoStatusChange.builder().statusId(statusId).build());
            }
        }

        // Events the config does not want sent for this on/off state return false without touching
        // the trigger counters.
        if (!edConfigEvent.isSendNow(edEvent.isActive())) {
            return false;
        }

        return sendTriggeredEvent(edConfigEvent);
    }

    private void playRingtone(boolean last, boolean moving, boolean ignition, boolean engine) {
        boolean focus = trakitInterface.isStandalone() && ((moving && ignition) || (!moving && engine));

        if (focus && !last) {
            Ringtone r = null;
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            try {
                r = RingtoneManager.getRingtone(trakitInterface.getAndroidContext(), notification);
                r.play();
                while (r.isPlaying()) {
                    ThreadSleep.sleep(25);
                }
            } catch (Exception ignored) {
            } finally {
                if (r != null) {
                    r.stop();
                }
            }

        }
    }

    /**
     * Counts a triggered event and decides whether it may be stored for sending. Fault configs use
     * the fault counters and map; every other config uses the custom ones.
     */
    private boolean sendTriggeredEvent(JsonEDConfigCustomEvent config) {
        int maxEvents;
        HashMap<Long, Integer> sent;
        int sentTotal;

        if (config instanceof JsonEDConfigFaultEvent) {
            sent = faultEventsTriggered;
            sentTotal = ++currentFaultEventCount;
            maxEvents = maxFaultEventCount;
        } else {
            sent = customEventsTriggered;
            sentTotal = ++currentCustomEventCount;
            maxEvents = maxCustomEventCount;
        }

        // An id that has not been counted yet starts at 0.
        Integer sentCount = sent.get(config.getEventId());
        int curSentCount = sentCount != null ? sentCount : 0;

        // Hard caps are three times the configured per-id and per-kind limits; for example,
        // maxOccurrence 2 gives 6 and a max event count of 5 gives 15.
        int absoluteMax = config.getMaxOccurrence() * PIGGY_BACK_MULTIPLIER;
        int absoluteMaxEventCount = maxEvents * PIGGY_BACK_MULTIPLIER;

        // The per-id count is stored before the check, so refused events still raise it.
        curSentCount++;
        sent.put(config.getEventId(), curSentCount);

        int max = config.getMaxOccurrence();

        Log.i(TAG, "absoluteMaxEventCount=" + absoluteMaxEventCount + " currentEventCount=" + sentTotal +
                " absoluteMax=" + absoluteMax + " triggeredTimes=" + curSentCount);

        // Driver performance events skip both hard caps. Example with maxOccurrence 2,
        // maxEventCount 5: the 1st trigger (id count 1, total 1) passes with no flag. The 2nd (2,
        // 2) passes and sets piggyback because 2 is not above 2. The 6th trigger of that id (count
        // 6) is refused because 6 is not above 6.
        if (config.isDriverPerformance() || (absoluteMaxEventCount >= sentTotal && absoluteMax > curSentCount)) {
            // Piggybacking starts once the per-kind total reaches the soft limit, or, for events
            // that are not driver performance, once the per-id count reaches getMaxOccurrence.
            if (!(maxEvents > sentTotal) || (!config.isDriverPerformance() && !(max > curSentCount))) {
                piggybackEdEvents = true;
            }

            return true;
        }

        return false;
    }

    public void addCustomEdEvent(JsonEDCustomEvent edEvent) {
        // processEdEvent runs before the login check, so UI updates and automatic status changes
        // happen even when nothing is stored.
        if (processEdEvent(edEvent, customEvents.get(edEvent.getId())) && (isLoggedIn() || isCommunicateToServer())) {
            TrakitLocation location = edEvent.getLocationForFix();
            synchronized (dbLock) {
                if (location != null) {
                    // When the event has a location, a GPS fix is stored together with the event
                    // inside the same lock, so the task sees both or neither.
                    gpsFixDb.insert(new JsonGPSFix(location));
                }
                customEventDb.insert(edEvent);
            }
        }
    }

    public void addFaultEvent(JsonEDFaultEvent faultEvent) {
        // A fault without a config gets no severity, and processEdEvent then returns false for it.
        JsonEDConfigFaultEvent faultConfig = faultEvents.get(faultEvent.getId());

        // Copies the configured severity onto the event as a byte before it is processed and
        // stored.
        if (faultConfig != null && faultConfig.getSeverity() != null) {
            faultEvent.setSeverity(faultConfig.getSeverity().byteValue());
        }

        // The config is a fault config, so sendTriggeredEvent uses the fault counters and fault
        // limit.
        if (processEdEvent(faultEvent, faultConfig) && (isLoggedIn() || isCommunicateToServer())) {
            TrakitLocation location = faultEvent.getLocationForFix();
            synchronized (dbLock) {
                if (location != null) {
                    gpsFixDb.insert(new JsonGPSFix(location));
                }

                faultsDb.insert(faultEvent);
            }
        }
    }

    public void addEdcFaults(List<EdcFaultDTO> edcFaultList) {
        // The table is cleared and refilled under one lock hold, so it always holds the latest
        // list; an empty list leaves the table empty.
        if (isLoggedIn() || isCommunicateToServer()) {
            synchronized (dbLock) {
                EdcFaultDB db = new EdcFaultDB(trakitInterface.getAndroidContext());
                db.removeAll();
                for (EdcFaultDTO fault : edcFaultList) {
                    db.insert(new EdcFaultDB.EdcFaultRecord(fault));
                }
            }
        }
    }

    /**
     * Add the status change to the database.
     *
     * @param ste StatusChange instance.
     */
    public void addStatusChanges(StatusChange ste) {
        // Status changes made while logged out are only logged and dropped.
        if (isLoggedIn()) {
            synchronized (dbLock) {
                statusChangeToSendDB.insert(ste);
            }
            // Each stored status change is followed by a GPS fix: the current best location, or an
            // error fix when none is known. That fix is still subject to addGpsFix's own checks.
            TrakitLocation loc = AppVariables.trackItServiceClient.getCurBestLocation();
            if (loc == null) {
                addGpsFix(JsonGPSFix.createErrorFix());
            } else {
                addGpsFix(new JsonGPSFix(loc));
            }
            // Status changes trigger an immediate task run instead of waiting for the next
            // periodic run.
            runCommunicatorTaskNow();
        } else
            Log.i(TAG, "ignoring status change " + ste);
    }

    /**
     * Add the passed in gpsFix to the database
     *
     * @param gpsFix    Json object that needs to be added to the table.
     * @return true if the fix was added, false otherwise.
     */
    public boolean addGpsFix(JsonGPSFix gpsFix) {
        Log.i(TAG, "addGpsFix, isCommunicateToServer()=" + isCommunicateToServer());

        // Fixes are kept when talking to the server, or when logged in unless AppVariables asks to
        // skip fix inserts.
        if (isCommunicateToServer() || (isLoggedIn() && !AppVariables.getSkipGpsFixAdd())) {
            Log.i(TAG, "adding " + gpsFix + " dated:" + new Date(gpsFix.getTimestamp()));
            synchronized (dbLock) {
                // The login process time is moved to the fix timestamp in the same lock hold as
                // the insert.
                loginProcessDB.updateTime(gpsFix.getTimestamp());
                gpsFixDb.insert(gpsFix);
            }

            return true;
        }

        Log.i(TAG, "ignoring " + gpsFix + " dated:" + new Date(gpsFix.getTimestamp()));
        return false;
    }

    public void addProbeRawData(String rawData) {
        if (isCommunicateToServer() || isLoggedIn()) {
            Log.i(TAG, "adding probe raw data: " + rawData);
            // One timestamp is used for the login process time and the stored record, so they
            // match.
            long timestamp = ClockUtilities.currentTimeMillis();
            Double latitude = null;
            Double longitude = null;
            // Speed stays 0.0 and latitude and longitude stay null when no listener or best
            // location exists.
            Double speedMetersPerSecond = 0.0;
            GpsListener gpsListener = trakitInterface.getGpsListener();
            if (gpsListener != null) {
                TrakitLocation trakitLocation = gpsListener.getCurBestLocation();
                if (trakitLocation != null) {
                    latitude = trakitLocation.getLatitude();
                    longitude = trakitLocation.getLongitude();
                    Integer roadSpeedMph = trakitLocation.getRoadSpeed();
                    float speedMph = trakitLocation.getSpeed();
                    // A positive road speed is converted with the MPH_TO_METERS_PER_SECOND
                    // constant. Otherwise a location speed above 0.2 is stored as read, with no
                    // conversion, and at or below 0.2 the speed stays 0.0.
                    if (roadSpeedMph != null && roadSpeedMph > 0) {
                        speedMetersPerSecond = roadSpeedMph * Constants.MPH_TO_METERS_PER_SECOND;
                    } else if (speedMph > 0.2) {
                        speedMetersPerSecond = (double) trakitLocation.getSpeed();
                    }
                }
            }
            // Probe automatic statuses run before the reading is stored, and they run even for
            // readings that get no location.
            ProbeManager.processAutoStatuses(this::updateAutoStatusData);
            synchronized (dbLock) {
                loginProcessDB.updateTime(timestamp);
                probeDataDb.insert(new JsonProbeRawData(rawData, timestamp, latitude, longitude, speedMetersPerSecond));
            }
        } else {
            Log.i(TAG, "ignoring probe raw data: " + rawData);
        }
    }

    public void processSensorInitializationAutoStatuses() {
        SensorInitializationManager.processAutoStatuses(this::updateAutoStatusData);
    }

    public void processProbeAutoStatuses() {
        if (trakitInterface != null) {
            TrackItApplication trackItApplication = Utilities.getTrackItApplication(trakitInterface.getAndroidContext());
            // Probe automatic statuses run only when the application exists and reports the IBB
            // probe license.
            if (trackItApplication != null && trackItApplication.isIbbProbeLicensePresent()) {
                ProbeManager.processAutoStatuses(this::updateAutoStatusData);
            }
        }
    }

    public void addDRSData(JsonDRSData drsData) {
        TrackItApplication trackItApplication = Utilities.getTrackItApplication(trakitInterface.getAndroidContext());
        // Without the drum rotation sensor license, or without the application object, drum
        // readings are only logged and dropped.
        boolean hasList = trackItApplication != null && trackItApplication.isDrumRotationSensorLicense();

        if (hasList && (isCommunicateToServer() || isLoggedIn())) {

            Log.i(TAG, "adding drs data: " + drsData.toString());

            long timestamp = ClockUtilities.currentTimeMillis();

            // The reading is stamped with the current time here, replacing any timestamp it came
            // with.
            drsData.setTimestamp(timestamp);

            final GpsListener gpsListener = this.trakitInterface.getGpsListener();
            if (gpsListener != null) {
                Location curBestLoc = gpsListener.getCurBestLocation();
                if (curBestLoc != null) {
                    drsData.setLatitude(curBestLoc.getLatitude());
                    drsData.setLongitude(curBestLoc.getLongitude());
                }
            }

            // prefer the road speed from the ED module, fall back to the best location's speed
            if (AppVariables.trackItServiceClient != null) {
                // The road speed from the engine data is preferred. Otherwise the best location's
                // speed is converted, for example 10 × 2.236936 = 22.37, floored to 22.
                TrakitLocation loc = AppVariables.trackItServiceClient.getEmptyLocationWithEDInfo();
                if (loc != null && loc.getRoadSpeed() != null) {
                    drsData.setVehicleSpeedInMph(loc.getRoadSpeed());
                } else {
                    loc = AppVariables.trackItServiceClient.getCurBestLocation();
                    if (loc != null) {
                        drsData.setVehicleSpeedInMph((int) Math.floor(loc.getSpeed() * 2.236936f)); // m/s to mile/hr
                    }
                }
            }

            // Both status maps are attached before processing so DrsManagerAccess can convert
            // between sensor codes and status ids on this reading.
            drsData.setSensorStatusTypeCodeToStatusIdMap(DrsManagerAccess.getSensorStatusTypeCodeToStatusIdMap(context));
            drsData.setStatusIdToSensorStatusTypeCodeMap(DrsManagerAccess.getStatusIdToSensorStatusTypeCodeMap(context));

            // saveDrsData and updateAutoStatusData are passed as callbacks; a true result means
            // processing has taken care of saving and automatic statuses itself.
            boolean doSaveDrsDataAndRunAutoStatus = DrsManagerAccess.processDrsData(trakitInterface.getAndroidContext(), drsData, this::saveDrsData, this::updateAutoStatusData);
            synchronized (dbLock) {
                loginProcessDB.updateTime(timestamp);
            }
            // On false, the reading is shown, stored and sent to the mobile ticket here. An empty
            // status list is passed so the triggered automatic statuses of all three managers are
            // still cleared.
            if (!doSaveDrsDataAndRunAutoStatus) {
                this.saveDrsData(drsData, true);
                this.updateAutoStatusData(new ArrayList<>());
            }
        } else {
            Log.i(TAG, "ignoring drs data: " + drsData.toString());
        }
    }

    void sendDrsDataToUi(JsonDRSData drsData) {
        // Nothing reaches the UI unless the tablet does the calculations; NaN values are nulled
        // first so the UI gets nulls instead of NaN.
        if (drsData != null && AppVariables.isDcmCalculationsOnTablet) {
            drsData.convertNanToNull();
            JsonDrsDataRet retValues = new JsonDrsDataRet();
            retValues.setCurrentVolume(drsData.getVolumeInCubicMeters());
            retValues.setCurrentWaterCementRatio(drsData.getCurrentWaterCementRatio());
            // Epoch seconds come from integer division, so for example 1,700,000,999 ms gives
            // 1,700,000 s.
            retValues.setEpochSeconds(ClockUtilities.currentTimeMillis() / 1000);
            retValues.setTargetWaterCementRatio(DrsManagerAccess.getTargetWaterCementRatio(0));
            retValues.setWaterAllowed(drsData.getAllowedWaterInKilograms());
            retValues.setWaterExtra(drsData.getExtraWaterInKilograms());
            retValues.setDcmCalculationsOnTablet(AppVariables.isDcmCalculationsOnTablet);
            this.trakitInterface.sendDRSDataToUi(drsData, retValues);
        }
    }

    private void saveDrsDataAndSendToUI(JsonDRSData drsData, boolean doAdd) {
        // The UI update comes before the insert and happens even when doAdd is false.
        sendDrsDataToUi(drsData);
        if (doAdd) {
            synchronized (dbLock) {
                drsDataDb.insert(drsData);
            }
        }
    }

    /**
     * Every saved reading is also offered to the mobile ticket, whether or not it was stored.
     */
    private void saveDrsData(JsonDRSData drsData, boolean doAdd) {
        saveDrsDataAndSendToUI(drsData, doAdd);
        processForMobileTicket(drsData);
    }

    private void processForMobileTicket(JsonDRSData drsData) {
        MobileTicket.sendLeftOverToMobileTicket(context, drsData);
        MobileTicket.sendWaterAddedToMobileTicket(context, drsData);
    }

    private void updateAutoStatusData(List<AutoStatusChange> autoStatusChanges) {
        // A null list returns before the clearing below, so triggered statuses remain; an empty
        // list still clears them.
        if (autoStatusChanges == null) {
            return;
        }
        for (AutoStatusChange autoStatusChange : autoStatusChanges) {
            if (autoStatusChange != null) {
                performStatusChange(autoStatusChange);
            }
        }
        // Triggered automatic statuses are cleared in all three managers after each batch,
        // whatever source sent it.
        DrsManagerAccess.clearTriggeredAutoStatuses();
        ProbeManager.getInstance().clearTriggeredAutoStatuses();
        SensorInitializationManager.getInstance().clearTriggeredAutoStatuses();
    }

    /**
     * Set the languageData of the communicator. synchronized.
     *
     * @param newLanguageId        new language ID.
     * @param languageIdUpToDate   Is the languageID up to date?
     */
    public synchronized void updateLanguage(int newLanguageId, boolean languageIdUpToDate) {
        // Language changes are ignored once stopped or logging out.
        if (running && !loggingOut) {
            languageData.setLanguageId(newLanguageId);
            languageData.setLanguageUpToDate(languageIdUpToDate);
        }
    }

    /**
     * Is running? synchronized.
     *
     * @return true if running, else false.
     */
    public synchronized boolean isRunning() {
        return running;
    }

    /**
     * Set running. synchronized.
     *
     * @param run true if running.
     */
    protected synchronized void setRunning(boolean run) {
        running = run;
    }

    /**
     * Mark the communicator as logging out so it stops sending messages. synchronized.
     */
    public synchronized void stopSendingMessages() {
        // Set only here; nothing in this class sets it back to false.
        loggingOut = true;
    }

    /**
     * Clear login strings. synchronized.
     */
    public synchronized void clearLoginStrings() {
        // Object monitor first, then dbLock, matching the other nested locks in this class.
        synchronized (dbLock) {
            this.loginProcessDB.deleteLoginStrings();
        }
    }


    /**
     * process any server responses. synchronized with the response process lock, then when we have that lock we sync again for db calls.
     */
    public void processServerResponse() {
        // Responses wait in the table while the service is not in the foreground and are handled
        // on a later call.
        if (ObserveService.isForeground()) {
            synchronized (responseProcessLock) {
                ServerResponseDB db = new ServerResponseDB(trakitInterface.getAndroidContext());
                List<String> records = null;
                // Polled rows are tagged with this id so that only those rows are removed
                // afterwards; rows added in the meantime stay for the next call.
                String messageId = AwsServerCommunication.generateMessageId();

                // Counting and polling share one lock hold, so no rows can be removed between the
                // count and the poll.
                synchronized (dbLock) {
                    int records2Process = db.getRecordCount();

                    if (records2Process > 0) {
                        records = db.pollRecords(records2Process, messageId);
                    }

                }

                if (records != null) {
                    String tmpServerResponse = "[";
                    String prevMsg = "";
                    boolean msgIsFirst = true;
                    for (String msg : records) {
                        // Only back-to-back duplicates are skipped; for example, rows a, a, b, a
                        // become [a,b,a]. The rows are joined as raw text, so each one must
                        // already be a JSON value.
                        if (prevMsg.equals(msg)) {
                            continue;
                        }
                        if (msgIsFirst) {
                            msgIsFirst = false;
                        } else {
                            tmpServerResponse += ",";
                        }
                        tmpServerResponse += msg;
                        prevMsg = msg;
                    }
                    tmpServerResponse += "]";
                    // dbLock is not held while the merged array is handled, so other table writers
                    // are not blocked during processing.
                    trakitInterface.processAndSendData(tmpServerResponse);
                    synchronized (dbLock) {
                        // Rows are removed only after processAndSendData returns normally; if it
                        // throws, they are not removed here.
                        db.removePolledRecords(messageId);
                    }
                }
            }
        }
    }

    /**
     * Set ignored to true. synchronized.
     */
    public synchronized void ignoreResponse() {
        // Replies passed to handleReturn are dropped until play() is called.
        ignoreResponse = true;
    }

    /**
     * Set the communication to pause. synchronized.
     */
    public synchronized void pause() {
        pause = true;
    }

    /**
     * Set the communication to start.  synchronized.
     */
    public synchronized void play() {
        // Resuming also stops ignoring replies.
        pause = false;
        ignoreResponse = false;
    }

    /**
     * Reset all sent ED event counts to 0.  synchronized.
     */
    public synchronized void resetEdSentCount() {
        // New maps are created instead of clearing the old ones.
        currentCustomEventCount = 0;
        this.customEventsTriggered = new HashMap<>();
        currentFaultEventCount = 0;
        this.faultEventsTriggered = new HashMap<>();

    }

    /**
     * Are we in the process of logging out? synchronized.
     *
     * @return yes true, else false.
     */
    protected synchronized boolean isLoggingOut() {
        return loggingOut;
    }

    protected synchronized Boolean getIgnitionState() {
        return ignitionState;
    }

    public synchronized void setIgnitionState(Boolean ignitionState) {
        this.ignitionState = ignitionState;
    }

    public synchronized boolean hasPostedSpeedLimitAlerts() {
        // Object monitor first, then dbLock, in the same order as the other nested locks in this
        // class.
        synchronized (this.getDbLock()) {
            return this.getTriggeredRoadSpeedAlertDB().getRecordCount() > 0;
        }
    }

    public synchronized void addToPostedSpeedLimitAlerts(List<PostedSpeedLimitAlertDTO> postedSpeedLimitAlerts) {
        // A null or empty list does nothing and takes no lock.
        if (postedSpeedLimitAlerts != null && !postedSpeedLimitAlerts.isEmpty()) {
            synchronized (this.getDbLock()) {
                for (PostedSpeedLimitAlertDTO postedSpeedLimitAlert : postedSpeedLimitAlerts) {
                    this.getTriggeredRoadSpeedAlertDB().insert(postedSpeedLimitAlert);
                }
            }
        }
    }

    protected synchronized boolean isNeedsServerCheck() {
        return needsServerCheck;
    }

    protected synchronized void setNeedsServerCheck(boolean val) {
        this.needsServerCheck = val;
    }

    protected Object getDbLock() {
        return dbLock;
    }

    public synchronized boolean hasDvirPreTripAlerts() {
        // True when at least one pre-trip alert is stored.
        synchronized (this.getDbLock()) {
            return triggeredPreTripAlertDB.getRecordCount() > 0;
        }
    }

    public synchronized void addToDvirPreTripAlerts(List<DvirPreTripAlertDTO> dvirPreTripAlerts) {
        // Null or empty lists are ignored; otherwise every alert is inserted under one dbLock
        // hold.
        if (dvirPreTripAlerts != null && !dvirPreTripAlerts.isEmpty()) {
            synchronized (this.getDbLock()) {
                for (DvirPreTripAlertDTO dvirPreTripAlert : dvirPreTripAlerts) {
                    triggeredPreTripAlertDB.insert(dvirPreTripAlert);
                }
            }
        }
    }

    public synchronized void addToDvirUnresolvedDefectAlerts(List<DvirUnresolvedDefectAlertDTO> dvirUnresolvedDefectAlerts) {
        if (dvirUnresolvedDefectAlerts != null && !dvirUnresolvedDefectAlerts.isEmpty()) {
            synchronized (this.getDbLock()) {
                for (DvirUnresolvedDefectAlertDTO dvirUnresolvedDefectAlert : dvirUnresolvedDefectAlerts) {
                    triggeredUnresolvedDefectAlertDB.insert(dvirUnresolvedDefectAlert);
                }
            }
        }
    }
    /**
     * Return the communication IP address.  synchronized.
     *
     * @return ip address.
     */
    protected synchronized String getIpAddress() {
        return ipAddress;
    }

    /**
     * Set communication ip address. synchronized.
     *
     * @param newIp The new ip address string.
     */
    protected synchronized void setIpAddress(String newIp) {
        ipAddress = newIp;
    }

    /**
     * Return the language data of the communicator.
     *
     * @return The languageData of the communicator.
     */
    protected LanguageData getLanguageData() {
        return languageData;
    }

    /**
     * Return the trackit data.
     *
     * @return The TrackitData built from the values of the TrakitInterface.
     */
    protected synchronized TrackitData getTrackitData() {
        // A new snapshot is built on each call from the current interface values; later changes in
        // the interface do not affect one already returned.
        return new TrackitData.Builder()
                .withWorkVersion(this.trakitInterface.getWorkVersion())
                .withEmployeeId(this.trakitInterface.getEmployeeId())
                .withSiteContext(this.trakitInterface.getSiteContext())
                .withDeviceId(this.trakitInterface.getDeviceId())
                .withVehicleId(this.trakitInterface.getVehicleId())
                .withVin(this.trakitInterface.getVin())
                .withEcus(this.trakitInterface.getEcus())
                .withSources(this.trakitInterface.getSources())
                .withSocketUrl(this.trakitInterface.getSocketUrl())
                .withSocketPort(this.trakitInterface.getSocketPort())
                .withSupportNetworkBlockingCall(this.trakitInterface.isSupportNetworkBlockingCall())
                .withWorkIds(this.trakitInterface.getWorkIds())
                .build();
    }

    /**
     * Send the connection error to the user interface.
     */
    protected void sendConnectionError() {
        this.trakitInterface.sendConnectionError();
    }

    /**
     * Check if waiting for DOT DVIR.  synchronized.
     *
     * @return true if waiting for dot DVIR to be done, else false.
     */
    protected synchronized boolean isWaitingForDotDvir() {
        return this.trakitInterface.isWaitingForDotDvir();
    }

    /**
     * Check if need to PiggybackEdEvents.  synchronized.
     *
     * @return true if need to PiggybackEdEvents, else false.
     */
    protected synchronized boolean isPiggybackEdEvents() {
        return piggybackEdEvents;
    }

    /**
     * Set need to PiggybackEdEvents.  synchronized.
     *
     * @param doPiggyback true if need to PiggybackEdEvents, else false.
     */
    protected synchronized void setPiggybackEdEvents(boolean doPiggyback) {
        piggybackEdEvents = doPiggyback;
    }

    /**
     * Check if need to Piggyback Health States.  synchronized.
     *
     * @return true if need to Piggyback Health States, else false.
     */
    protected synchronized boolean isPiggybackHealthStates() {
        return piggybackHealthStates;
    }

    /**
     * Set need to Piggyback Health States.  synchronized.
     *
     * @param doPiggyback true if need to Piggyback Health States, else false.
     */
    protected synchronized void setPiggybackHealthStates(boolean doPiggyback) {
        piggybackHealthStates = doPiggyback;
    }

    protected void setPiggybackHealthStatesToDefault() {
        setPiggybackHealthStates(DEFAULT_PIGGYBACK_HEALTHSTATE);
    }

    /**
     * Handle the return server response.
     *
     * @param message Return server response.
     * @param cmd     command from return from server.
     */
    protected synchronized void handleReturn(String message, String cmd) {
        // Replies are dropped while ignoreResponse is set.
        if (ignoreResponse)
            return;

        trakitInterface.handleNetworkReturn(message, cmd);
    }

    protected synchronized void addProbeTicketSettingsRequestToMessage(JsonServletMessage jsonServletMsg) {
        if (trakitInterface != null) {
            // With no ticket identifier the message is left unchanged.
            String ticketIdentifier = SensorTicketIdentifierAuthority.getTicketIdentifier(trakitInterface.getAndroidContext());

            if (ticketIdentifier != null) {
                JsonProbeSettingsRequest request = jsonServletMsg.getProbeSettingsRequest();
                // An existing probe settings request on the message is reused so its other fields
                // are kept; only the ticket identifier is set.
                if (request == null) {
                    request = new JsonProbeSettingsRequest();
                }

                request.setTicketIdentifier(ticketIdentifier);
                jsonServletMsg.setProbeSettingsRequest(request);
            }
        }
    }

    private List<StatusChangeDTO> getEdEventStatusChangeList(JsonEDCustomEvent jsonEDCustomEvent,
                                                             JsonEDConfigCustomEvent jsonEdConfigCustomEvent) {
        List<StatusChangeDTO> retList = Lists.newArrayList();
        String statusId;
        // The on-status id is used when the event is active and the off-status id otherwise.
        if (jsonEDCustomEvent.isActive()) {
            statusId = jsonEdConfigCustomEvent.getOnStatusId();
        } else {
            statusId = jsonEdConfigCustomEvent.getOffStatusId();
        }

        // If status Id defined, create a DTO to return it
        if (statusId != null && statusId.trim().length() > 0) {
            StatusChangeDTO.Builder builder = StatusChangeDTO.builder()
                    .timestampSeconds(jsonEDCustomEvent.getDatetime());
            // Fixed values mark this as a locally made change: ids and number -1, meaning NONE,
            // origination "14".
            builder.statusChangeId(-1);
            builder.statusChangeOrigination("14");
            builder.statusNum(-1);
            builder.statusMeaningId(StatusMeaning.NONE.getId());
            builder.statusMeaning(StatusMeaning.NONE.getName());
            // A non-numeric id throws NumberFormatException, which is not caught here or in
            // processEdEvent.
            builder.statusId(Integer.parseInt(statusId));
            retList.add(builder.build());

        }

        return retList;
    }

    /**
     * Get a server check if you can.  synchronized.
     */
    public synchronized void sendCheck() {
        // Raises the flag that isNeedsServerCheck reports.
        needsServerCheck = true;
        runNow();
    }

    public boolean isTimeToRebootOBCWithNoNetworkOnTablet() {
        return faultHolder.isTimeToRebootOBCWithNoNetworkOnTablet();
    }

    public void setTabletSuccess(boolean status) {
        faultHolder.setTabletSuccess(status);
    }

    public boolean isTabletSuccess() {
        return faultHolder.isTabletSuccess();
    }

    /**
     * Clears every queued server response, including rows already polled by processServerResponse.
     */
    public void removeAllServerRecords() {
        synchronized (this.getDbLock()) {
            ServerResponseDB db = new ServerResponseDB(trakitInterface.getAndroidContext());
            db.removeAll();
        }
    }

    public void addServerResponse(String serverResponse) {
        // Blank responses (null, empty or whitespace) are never queued.
        if (StringUtils.isBlank(serverResponse)) {
            Log.d(TAG, "Server response is empty not adding to DB");
            return;
        }
        synchronized (this.getDbLock()) {
            Log.i(TAG, "Adding server response : " + serverResponse);
            ServerResponseDB db = new ServerResponseDB(trakitInterface.getAndroidContext());
            db.insert(serverResponse);
        }
    }

    public synchronized boolean isCommunicateToServer() {
        return communicateToServer;
    }

    public synchronized void setCommunicateToServer(boolean cts) {
        communicateToServer = cts;
    }

    public synchronized boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Perform a change in the status of the tablet.
     * <p>
     * 1.) Make the status change through the TrakitInterface.
     * 2.) Send a status change to the user interface.
     *
     * @param autoStatusChange Object containing auto status information which needs to be triggered.
     */
    public void performStatusChange(AutoStatusChange autoStatusChange) {
        try {
            // Each step runs inside the try, so any failure, including from makeStatusChange, is
            // logged as a warning and not thrown to callers.
            StatusChange sc = this.trakitInterface.makeStatusChange(autoStatusChange);
            if (sc != null) {
                // Delayed changes are made but not reported to the UI now.
                if (autoStatusChange.isDelayed()) {
                    return;
                }
                JsonStatusChangeRetObj statusChangeRetObj = new JsonStatusChangeRetObj();
                Long timestamp = autoStatusChange.getTimestampInMilliseconds();
                // Without a millisecond timestamp on the request, the change's seconds are used,
                // for example 1,700,000,000 s becomes 1,700,000,000,000 ms.
                if (timestamp == null) {
                    timestamp = TimeUtil.secondsToMilliseconds(sc.getTimestampSeconds());
                }
                statusChangeRetObj.setEpochMilliseconds(timestamp);
                statusChangeRetObj.setStatusNum(sc.getStatusNum());
                statusChangeRetObj.setStatusChangeId(sc.getStatusChangeId());
                statusChangeRetObj.setStatusId(sc.getStatusId());
                statusChangeRetObj.setStatusMeaning(sc.getStatusMeaning());
                statusChangeRetObj.setStatusMeaningId(sc.getStatusMeaningId());
                TrackItInterfaceImpl.ReturnHasData retData = new TrackItInterfaceImpl.ReturnHasData();
                retData.setStatusChanges(Lists.newArrayList(statusChangeRetObj));
                retData.setHasData(true);
                // The return also carries the current probe ticket identifier, with both other
                // fields null.
                JsonProbeTicketData probeRequest = new JsonProbeTicketData(
                        SensorTicketIdentifierAuthority.getTicketIdentifier(this.trakitInterface.getAndroidContext()),
                        null,
                        null);
                retData.setProbeTicketData(Lists.newArrayList(probeRequest));

                Gson gson = new Gson();
                // The change reaches the UI through the same handler as server replies and does
                // not check ignoreResponse.
                this.trakitInterface.handleNetworkReturn(gson.toJson(retData), null);
            }
        } catch (Exception e1) {
            Log.w(TAG, "performStatusChange: status change failed!", e1);
        }

    }

    /**
     * Set whether we have a login or not.
     *
     * @param newState Logged in or not.
     */
    public synchronized void setLoggedIn(boolean newState) {
        loggedIn = newState;
        // Logging in also turns on server communication; logging out leaves that flag as it was.
        if (newState)
            setCommunicateToServer(true);
    }


    /**
     * Set that the tablet is connected or not.
     *
     * @param newState Tablet connected state
     */
    public synchronized void setConnected(Boolean newState) {
        // UI events are sent only on a real change and only while logged in, but the new state is
        // recorded either way.
        if (connected != newState) {
            if (loggedIn) {
                if (newState) {
                    UIBridgingUtil.sendEvent(UIBridgingUtil.EventType.CONNECTED, "");
                } else {
                    UIBridgingUtil.sendEvent(UIBridgingUtil.EventType.CONNECTION_LOST, "");
                }
            }
            connected = newState;
        }
    }

    /**
     * Send notifications over HTTPS and the legacy channel need no action here.
     */
    @Override
    public void onHttpsMessageSend(String message, TrackitData trackitData) {

    }

    @Override
    public void onLegacyMessageSend(String message, TrackitData trackitData) {

    }

    @Override
    public void onAwsMessageReceived(String messageId, DeviceMessageType deviceMessageType, String payload) {
        // Only TRIGGER_GPSFIX is handled; this object registers for no other type.
        if (deviceMessageType == DeviceMessageType.TRIGGER_GPSFIX) {
            handleTriggerGpsFix();
        }
    }

    private void handleTriggerGpsFix() {
        long delay = communicatorTask.determineTriggerDelay();
        Log.i(TAG, "handleTriggerGpsFix delay: " + delay);
        // A delay of 0 runs the task at once and a positive delay schedules one run later; -1 or
        // any other negative value starts no run.
        if (delay == 0) {
            runCommunicatorTaskNow();
        } else if (delay != -1 && delay >= 0) {
            runCommunicatorTask(delay);
        }
    }

    /**
     * Starts as true; this object only stores the flag, through this getter and the setter below.
     */
    public boolean isPiggybackDrsData() {
        return piggybackDrsData;
    }

    public void setPiggybackDrsData(boolean piggybackDrsData) {
        this.piggybackDrsData = piggybackDrsData;
    }

    public void runNow() {
    }

    public boolean isAlwaysProcess() {
        return DrsManagerAccess.isAlwaysProcess();
    }

    /**
     * Stores and reads request ids by key through the shared polling event map.
     */
    public void storeMessagePollingEvent(String key, String requestId) {
        messagePollingEventMap.store(key, requestId);
    }

    public String retrieveMessagePollingEvent(String key) {
        return messagePollingEventMap.retrieve(key);
    }
}
