/*
 * Bridges the tracking service and the rest of the app: it exposes session values held in
 * AppVariables and vehicle data from the attached device, parses each server reply in
 * handleNetworkReturn, and fans the reply out to the sensor managers, the ED intent sender, the
 * mobile ticket, the communicator's ack queue, the log request database and the UI callbacks.
 * Outgoing data goes through sendData, which queues a string on the Communicator and processes the
 * queue at once. Automatic status changes are checked against the current status and its allowed
 * next statuses before a StatusChange is built and handed to the service. Probe ticket data from
 * replies is stored in shared preferences and passed on to the probe and drum managers.
 */
package com.sybetor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.fc.vts.model.DigiDevice;
import com.torveren.model.common.StatusChangeDTO;
import com.torveren.model.server.emptylists.StatusDTO;
import com.torveren.model.server.StatusRestrictionDTO;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.database.IncomingMessagesDB;
import com.sybetor.database.LogRequestDB;
import com.sybetor.drs.DrsManager;
import com.sybetor.drs.DrsManagerAccess;
import com.sybetor.drs.ProbeManager;
import com.sybetor.drs.SensorInitializationManager;
import com.sybetor.drs.SensorTicketIdentifierAuthority;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.ibb.IbbProbeCommunicator;
import com.sybetor.json.ApplicationType;
import com.sybetor.json.JsonDRSData;
import com.sybetor.json.JsonDrsDataRet;
import com.sybetor.json.JsonLogLogUploadRequest;
import com.sybetor.json.JsonMcNeilusData;
import com.sybetor.json.JsonMessageAck;
import com.sybetor.json.JsonMessageRetObj;
import com.sybetor.json.JsonProbeData;
import com.sybetor.json.JsonProbeTicketData;
import com.sybetor.json.JsonStatusChangeRetObj;
import com.sybetor.json.JsonWork;
import com.sybetor.logger.Log;
import com.sybetor.logger.LogRequest;
import com.sybetor.logger.LogRequestState;
import com.sybetor.mobileticket.MobileTicket;
import com.sybetor.model.MessageSentResponse;
import com.sybetor.model.SensorType;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.Communicator;
import com.sybetor.network.Utilities;
import com.sybetor.obc.ScreenLock;
import com.sybetor.pojo.StatusChange;
import com.sybetor.service.ObserveService;
import com.sybetor.service.TrackItService;
import com.sybetor.status.AutoStatusChange;
import com.sybetor.thirdparty.DotManager;
import com.sybetor.util.StatusUtil;
import com.sybetor.util.TimeUtil;
import com.sybetor.util.healthstate.DrsHealthUtilities;

import io.jsonwebtoken.lang.Collections;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements TrakitInterface on top of one TrackItService; most getters read either the service or
 * static AppVariables fields, so they return whatever the rest of the app last stored there.
 */
public class TrackItInterfaceImpl implements TrakitInterface {

    private static final String TAG = TrackItInterfaceImpl.class.getSimpleName();
    /**
     * Key for the current probe ticket identifier in the shared preferences file named by
     * R.string.file_key; processProbeTicketData writes it when a reply carries ticket data and
     * removes it when a reply has none.
     */
    private static final String TICKET_IDENTIFIER = "ticketIdentifier";

    private final TrackItService service;

    /**
     * Gets the application in the constructor and is then used to deliver locations and ED events
     * to the UI.
     */
    private final ScreenLock screenLock = new ScreenLock();
    /**
     * Built from the service context; every log upload request found in a server reply is inserted
     * here.
     */
    private final LogRequestDB logRequestDb;


    public TrackItInterfaceImpl(TrackItService service) {
        this.service = service;
        this.logRequestDb = new LogRequestDB(service);
        // The null check guards only the screen lock setup; most other methods use service
        // directly and need it to be non-null.
        if (service != null) {
            screenLock.setApplication(service.getApplication());
        }
    }

    @Override
    public List<Long> getWorkIds() {
        return AppVariables.workIds.getIds();
    }

    @Override
    public GpsListener getGpsListener() {
        return service.getGpsListener();
    }

    @Override
    public Communicator getCommunicator() {
        return service.getCommunicator();
    }

    @Override
    public Context getAndroidContext() {
        // The service itself is the Android context, so every getAndroidContext call in this class
        // resolves to it.
        return service;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getWorkVersion() {
        return AppVariables.workVersion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getEmployeeId() {
        return AppVariables.employeeId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getDeviceId() {
        return AppVariables.phoneId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getVehicleId() {
        return AppVariables.vehicleId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getVin() {
        DigiDevice digiDevice = getDigiDevice();

        // With no device this returns an empty string, while getEcus and getSources return null in
        // the same case.
        return digiDevice != null ? digiDevice.getVin() : StringUtils.EMPTY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getEcus() {
        DigiDevice digiDevice = getDigiDevice();
        JSONObject ecus = digiDevice == null ? null : digiDevice.getEcus();

        return ecus != null ? ecus.toString() : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSources() {
        DigiDevice digiDevice = getDigiDevice();
        // The source report uses the device library's own JSONObject type rather than org.json, so
        // only its toString result is passed on.
        com.fc.vts.util.JSONObject sources = digiDevice == null ? null : digiDevice.getSourceReport();

        return sources != null ? sources.toString() : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSiteContext() {
        return AppVariables.getContext();
    }

    @Override
    public String getSocketUrl() {
        return AppVariables.getSocketUrl();
    }

    @Override
    public int getSocketPort() {
        return AppVariables.socketPort;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleNetworkReturn(String retStr, String response) {
        // Fetched up front because the login-state check after the status handling reads its
        // logout and login-completed flags.
        TrackItApplication app = Utilities.getTrackItApplication(service);

        // A null, empty or whitespace-only reply is ignored completely: nothing is parsed, no acks
        // are queued and the post-response step is skipped.
        if (retStr != null && retStr.trim().length() > 0) {

            Gson gson = new Gson();

            try {
                // Gson fills ReturnHasData fields by name; keys missing from the reply leave
                // booleans false and lists and objects null, which is why each part below checks
                // for null.
                ReturnHasData returnHasData = gson.fromJson(retStr, ReturnHasData.class);
                // Only work tickets, the logout flag, status changes, acks, messages and probe
                // ticket data depend on hasData; the DRS data and the log requests further down
                // are handled either way.
                if (returnHasData.isHasData()) {

                    if(returnHasData.getWork() != null && returnHasData.getWork().getTickets() != null){
                        // The tickets go to shipment handling first and then to DRS plant
                        // processing, both using the same list from the reply.
                        DotManager.handleShipments(returnHasData.getWork().getTickets());
                        //handle AE workflow DRS plants based on the arrive signal
                        DrsManagerAccess.processWorkPlants(getAndroidContext(), returnHasData.getWork().getTickets());
                    }

                    if(returnHasData.isLoggedOut()) {
                        // This only ever sets the skip flag to true; a later reply with loggedOut
                        // false does not clear it here.
                        AppVariables.setSkipGpsFixAdd(returnHasData.isLoggedOut());
                    }
                    // Status
                    ArrayList<JsonStatusChangeRetObj> statusChanges = returnHasData.getStatusChanges();
                    if (statusChanges != null && statusChanges.size() > 0) {
                        // The last element is taken as the newest change, so the reply's list
                        // order decides which status is applied.
                        JsonStatusChangeRetObj latestStatus = statusChanges.get(statusChanges.size() - 1);
                        // Only set the new latest status if this is the latest time
                        if (StatusUtil.isLatestStatus(getAndroidContext(), latestStatus)) {
                            // Exactly one sensor path runs: the probe license is checked before
                            // the DCM license, and with neither the sensor initialization manager
                            // handles the status while sensorStatusType stays NONE.
                            SensorStatusType sensorStatusType = SensorStatusType.NONE;
                            if (ProbeManager.hasProbeLicense(getAndroidContext())) {
                                sensorStatusType = ProbeManager.getInstance().processStatus(
                                        latestStatus.getStatusMeaningId(),
                                        latestStatus.getStatusId(),
                                        latestStatus.getEpochMilliseconds());
                            } else if (DrsManager.hasDCMLicense(getAndroidContext())) {
                                DrsManagerAccess.processStatus(
                                        getAndroidContext(),
                                        latestStatus.getStatusId(),
                                        latestStatus.getEpochMilliseconds());
                                sensorStatusType = DrsManagerAccess.getSensorStatusType(
                                        getAndroidContext(),
                                        latestStatus.getStatusId());
                            } else {
                                SensorInitializationManager.getInstance().processStatus(
                                        latestStatus.getStatusId(),
                                        latestStatus.getEpochMilliseconds());
                            }

                            // the New Status, also send to ED
                            EDIntentSender.sendStatusChange(
                                    latestStatus.getStatusId(),
                                    latestStatus.getStatusNum(),
                                    latestStatus.getStatusMeaningId(),
                                    latestStatus.getStatusMeaning(),
                                    sensorStatusType,
                                    latestStatus.getEpochMilliseconds(),
                                    getAndroidContext()
                            );

                            // The mobile ticket gets only the meaning id and the time, not the
                            // status id.
                            MobileTicket.sendStatusChange(getAndroidContext(), latestStatus.getStatusMeaningId(),
                                    latestStatus.getEpochMilliseconds());
                        }

                        // An ack is queued for every status change in the reply, even when the
                        // latest one failed the isLatestStatus check.
                        for (JsonStatusChangeRetObj statusChangeRetObj : statusChanges) {
                            JsonMessageAck ack = new JsonMessageAck();
                            ack.setMessageId(statusChangeRetObj.getMessageId());
                            getCommunicator().addMessageAck(ack);
                        }
                     }

                    // The whole raw reply goes to sendData, which queues it and processes the
                    // communicator queue; this happens in any of these four login states, not only
                    // when logged in.
                    if (AppVariables.loggedIn || AppVariables.loggingOut || app.isLogout() || app.isLoginCompleted()) {
                        // We always want to send the acks
                        sendData(retStr);
                    }

                    List<JsonMessageRetObj> messages = returnHasData.getMessages();
                    // Incoming messages bring the observe service forward only while logged in.
                    if (messages != null && messages.size() > 0 && AppVariables.loggedIn) {
                        ObserveService.bringToForegroundIfNeeded(Utilities.getTrackItApplication(getAndroidContext()));
                    }
                    
                    // Process the probe ticket data (if available)...
                    ArrayList<JsonProbeTicketData> probeTicketDataList = returnHasData.getProbeTicketData();
                    // A reply with hasData true but no probe ticket list still passes null here,
                    // and processProbeTicketData treats null like an empty list, clearing the
                    // stored ticket identifier.
                    processProbeTicketData(probeTicketDataList);

                }
                // Runs whether or not hasData is true.
                if (returnHasData.getDrsDataRet() != null) {
                    JsonDrsDataRet drsDataRet = returnHasData.getDrsDataRet();
                    // Boolean.TRUE.equals turns a missing flag into false, so a reply without the
                    // flag is treated as not calculating on the tablet and its data is forwarded.
                    boolean calcOnTablet = Boolean.TRUE.equals(drsDataRet.getDcmCalculationsOnTablet());
                    AppVariables.isDcmCalculationsOnTablet = calcOnTablet;
                    DrsManagerAccess.processCalculationsOnTablet(getAndroidContext(), calcOnTablet);

                    // Only send the drsData if calculations are not on tablet
                    if (!calcOnTablet) {
                        // When water allowed is present but water extra is missing, extra is set
                        // to 0.0 so both values reach the UI together.
                        if (drsDataRet.getWaterAllowed() != null && drsDataRet.getWaterExtra() == null) {
                            drsDataRet.setWaterExtra(0.0);
                        }

                        // Example: with now at 1,200,000 ms the cutoff is 1,080,000 ms; a reply
                        // stamped 1,000 s becomes 1,000,000 ms, which is older, so the four live
                        // values below are cleared before sending.
                        long twoMinutesAgo = new Date().getTime() - 2 * 60 * 1000L;
                        long responseTime = drsDataRet.getEpochSeconds() * 1000L;

                        // Don't send old data
                        if (responseTime < twoMinutesAgo) {
                            // Old data, don't use it
                            drsDataRet.setCurrentVolume(null);
                            drsDataRet.setCurrentWaterCementRatio(null);
                            drsDataRet.setWaterAllowed(null);
                            drsDataRet.setWaterExtra(null);
                        }

                        // Passing null as the first argument makes sendDRSDataToUi fill only the
                        // second slot, leave both status maps null, and route the result to the
                        // DRS callback because isPTOData(null) is false.
                        sendDRSDataToUi(null, drsDataRet);
                    }
                }

                // Handle JsonLogLogUploadRequest data
                if (returnHasData.getLogRequestData() != null) {
                    // Two application types are broadcast to an external app and ESM requests go
                    // through EDIntentSender; those are marked as sent, any other type keeps the
                    // state it arrived with, and every request is then saved.
                    for (JsonLogLogUploadRequest jsonLogLogUploadRequest : returnHasData.getLogRequestData()) {
                        // Send the log data request to an external app via intent
                        if(ApplicationType.COMMAND_ASSURANCE.equals(jsonLogLogUploadRequest.getApplicationType()) || ApplicationType.COMMAND_ASSURANCE_DATA.equals(jsonLogLogUploadRequest.getApplicationType())) {
                            // The request travels as its Gson JSON under the extra key read by the
                            // receiving app, through the application context.
                            Intent commandAssuranceIntent = new Intent("com.fc.cac.cmdassurance.PULL_LOGS");
                            commandAssuranceIntent.putExtra("JsonLogLogUploadRequest", new Gson().toJson(jsonLogLogUploadRequest));
                            getAndroidContext().getApplicationContext().sendBroadcast(commandAssuranceIntent);

                            //Once we send to other app (i.e. Command Assurance) we will go ahead
                            //and create the LogRequest Pojo and put a place holder in the database
                            //will assume that the other APP will send a log response back ro ED
                            jsonLogLogUploadRequest.setState(LogRequestState.EXTERNAL_APP_SENT);
                        } else if (ApplicationType.ESM.equals(jsonLogLogUploadRequest.getApplicationType())) {
                            EDIntentSender.requestEsmLog(jsonLogLogUploadRequest, getAndroidContext());
                            //Once we send to other app (i.e. ESM) we will go ahead
                            //and create the LogRequest Pojo and put a place holder in the database
                            //will assume that the other APP will send a log response back ro ED
                            jsonLogLogUploadRequest.setState(LogRequestState.EXTERNAL_APP_SENT);
                        }

                        // Saving happens for every request regardless of type, so the database
                        // also holds entries that were not sent anywhere.
                        LogRequest logRequest = LogRequest.createPojo(jsonLogLogUploadRequest);
                        logRequestDb.insert(logRequest);
                    }
                }
                // Runs after all other parts, even when hasData is false; any exception in this
                // try block, including from this call, is only logged, so steps before the failure
                // stay applied and later ones are skipped.
                processPostServerResponse(response);
            } catch (Exception ex) {
                Log.w(TAG, "Error parsing response", ex);
            }
        }
    }

    private void processPostServerResponse(String response) {
        // If we have any success ack, send it to ED
        IncomingMessagesDB incomingMessagesDB = new IncomingMessagesDB(getAndroidContext());
        // The incoming messages database derives the message ids from the response string; when it
        // finds any, they are wrapped in a MessageSentResponse, serialized and sent with sendData.
        List<String> sentMessageIds = incomingMessagesDB.getSentMessageIds(response);
        if (sentMessageIds != null && !sentMessageIds.isEmpty()) {
            String sendJson = new GsonBuilder().create().toJson(
                    MessageSentResponse.builder()
                            .sentMessageIds(sentMessageIds)
                            .build());
            sendData(sendJson);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void processAndSendData(String sendStr) {

        // In the foreground the string goes to the UI network callback asynchronously; in the
        // background it is only queued on the communicator, without the processServerResponse call
        // that sendData makes.
        if (ObserveService.isForeground()) {
            Log.v(TAG, "calling network callback hook " + sendStr);
            PersistentCallbacks.sendAsynchronously(
                    CallbackType.NETWORK,
                    new PluginResult(PluginResult.Status.OK, sendStr));
        } else {
            getCommunicator().addServerResponse(sendStr);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendData(String sendStr) {
        Communicator communicator = getCommunicator();
        // With no communicator the string is dropped without any log entry.
        if (communicator != null) {
            communicator.addServerResponse(sendStr);
            communicator.processServerResponse();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendEdLocationToUi(TrakitLocation trakitLocation) {
        TrackItApplication app = Utilities.getTrackItApplication(service);

        // Once logged in and not logging out, locations go to the screen lock; otherwise they only
        // adjust the continuous tracking GPS interval, and only when gpsListenerShouldRun says the
        // listener should run.
        if (app.isLoginCompleted() && !app.isLogout()) {
            screenLock.checkAndSend(trakitLocation);
        } else {
            // If we are not in the drivers app (or are on the login screen)...
            // Check if we should run the GPS listener in continuous tracking mode for the CSM...
            // If we are running the continuous tracking mode, check if we should be running in the extended
            //    idle tracking mode
            // Check if we should be running in the background continuous tracking mode instead
            if (AppVariables.gpsListenerShouldRun()) {
                Log.i(TAG, "Not logged in, using continuous tracking. Speed: " + trakitLocation.getSpeed());
                screenLock.changeContinuousTrackingGPSIntervalBasedOnGPSSpeed(trakitLocation);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendProbeDataToUi(JsonProbeData jsonProbeData) {

        // Nothing is serialized when the UI has no probe callback registered.
        if (!PersistentCallbacks.hasCallbackContext(CallbackType.PROBE)) {
            return;
        }

        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(jsonProbeData);

        // Slot 0 holds the probe JSON; slots 1 and 2, the status id to sensor code map and its
        // reverse, are added only with a probe license, so the UI receives either one or three
        // elements.
        JSONArray array = new JSONArray();
        array.put(json);

        if (ProbeManager.hasProbeLicense(getAndroidContext())) {
            array.put(gson.toJson(ProbeManager.getInstance().getStatusIdToSensorStatusTypeCodeMap()));
            array.put(gson.toJson(ProbeManager.getInstance().getSensorStatusTypeCodeToStatusIdMap()));
        }

        PluginResult result = new PluginResult(PluginResult.Status.OK, array);
        PersistentCallbacks.send(CallbackType.PROBE, result);
    }

    @Override
    public void sendMcNeilusDataToUi(JsonMcNeilusData jsonMcNeilusData) {
        // Same pattern as the probe path, but the array always has one element and no status maps.
        if (!PersistentCallbacks.hasCallbackContext(CallbackType.MCNEILUS)) {
            return;
        }

        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(jsonMcNeilusData);

        JSONArray array = new JSONArray();
        array.put(json);

        PluginResult result = new PluginResult(PluginResult.Status.OK, array);
        PersistentCallbacks.send(CallbackType.MCNEILUS, result);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendDRSDataToUi(JsonDRSData jsonDRSData) {
        // Sends the sensor data alone, leaving the server return slot null.
        sendDRSDataToUi(jsonDRSData, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendDRSDataToUi(JsonDRSData jsonDRSData, JsonDrsDataRet jsonDrsDataRet) {
        boolean hasDrsCallbackContext = PersistentCallbacks.hasCallbackContext(CallbackType.DRS);
        boolean hasPtoCallbackContext = PersistentCallbacks.hasCallbackContext(CallbackType.PTO);
        // Returns early only when neither the DRS nor the PTO callback is registered; one of them
        // is enough to build the result.
        if (!hasDrsCallbackContext && !hasPtoCallbackContext) {
            return;
        }

        JSONArray dataToUiArray = new JSONArray();
        Gson gson = new GsonBuilder().create();

        // convertNanToNull is applied to the caller's own object before it is serialized.
        boolean sendReal = jsonDRSData != null;
        if (sendReal) {
            jsonDRSData.convertNanToNull();
        }

        // The array always has four slots in fixed order: sensor data, server return data and the
        // two status maps; the maps are filled only when sensor data is given. Example from
        // handleNetworkReturn: [null, returnJson, null, null].
        dataToUiArray.put(sendReal ? gson.toJson(jsonDRSData) : null);
        dataToUiArray.put(jsonDrsDataRet != null ? gson.toJson(jsonDrsDataRet) : null);
        dataToUiArray.put(sendReal ? gson.toJson(DrsManagerAccess.getStatusIdToSensorStatusTypeCodeMap(getAndroidContext())) : null);
        dataToUiArray.put(sendReal ? gson.toJson(DrsManagerAccess.getSensorStatusTypeCodeToStatusIdMap(getAndroidContext())) : null);

        PluginResult result = new PluginResult(PluginResult.Status.OK, dataToUiArray);

        // PTO sensor data goes only to the PTO callback and everything else only to the DRS
        // callback; if the matching callback is missing the result is dropped even when the other
        // one exists.
        if (isPTOData(jsonDRSData) && hasPtoCallbackContext) {
            PersistentCallbacks.send(CallbackType.PTO, result);
        }
        if (!isPTOData(jsonDRSData) && hasDrsCallbackContext) {
            PersistentCallbacks.send(CallbackType.DRS, result);
        }

    }

    private boolean isPTOData(JsonDRSData jsonDRSData) {
        if (jsonDRSData == null) {
            return false;
        }
        // Objects.equals keeps a null sensor type from throwing and treats it as not PTO.
        return Objects.equals(jsonDRSData.getSensorType(), SensorType.PTO);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isWaitingForDotDvir() {
        return ObserveService.isWaitingForOtherApp();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendConnectionError() {
        // The new-task flag is required because the context is a service, not an activity, and
        // Android needs it to start an activity from such a context.
        Intent intent = new Intent("com.sybetor.CONNECTION_ERROR");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Log.i(TAG, "sending " + intent);

        getAndroidContext().startActivity(intent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendEdEventToUi(String eventType) {
        // While not logged in, events are only logged and never reach the UI.
        if (AppVariables.loggedIn) {
            Log.i(TAG, "sending to UI event: " + eventType);
            screenLock.sendEdEvent(eventType);
        } else {
            Log.i(TAG, "ignoring event for UI: " + eventType);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Boolean getIgnitionOn() {
        DigiDevice digiDevice = Utilities.getDigiDevice(service);
        // Reports the ignition as on when no device is attached.
        return (digiDevice == null || digiDevice.getIgnitionOn());
    }

    /**
     * getEngineRunning
     * @return whether the engine is running (true when no device is present)
     */
    @Override
    public Boolean getEngineRunning() {
        DigiDevice digiDevice = Utilities.getDigiDevice(service);
        // Reports the engine as running when no device is attached.
        return (digiDevice == null || digiDevice.getEngineOn());
    }

    /**
     * hasAirSensorLicense
     * @return unboxed boolean
     */
    @Override
    public boolean hasAirSensorLicense() {
        TrackItApplication application = Utilities.getTrackItApplication(getAndroidContext());
        return application.isAirSensorLicensePresent();
    }

    /**
     * hasDrsLicense
     * @return unboxed boolean
     */
    @Override
    public boolean hasDrsLicense() {
        TrackItApplication application = Utilities.getTrackItApplication(getAndroidContext());
        // Reads the same application flag as isDrumRotationSensorLicensePresent.
        return application.isDrumRotationSensorLicense();
    }

    @Override
    public boolean isPtoEnabled() {
        TrackItApplication application = Utilities.getTrackItApplication(getAndroidContext());
        return application.isPtoEnabled();
    }

    @Override
    public StatusChange makeStatusChange(AutoStatusChange autoStatusChange) throws Exception {
        StatusChange statusChangePojo = null;
        // Without loaded statuses no change is built and null is returned, which callers receive
        // as no change made.
        if(Collections.isEmpty(AppVariables.statuses)) {
            Log.d(TAG, "makeStatusChange: No Statues, cannot change status");
            return statusChangePojo;
        }

        int newStatusId = autoStatusChange.getStatusId();
        // An unknown id gives a null status here, and createStatusChangeFromStatus then returns
        // null, so nothing is queued.
        StatusDTO newStatus = StatusUtil.getStatusWithStatusId(newStatusId);

        // Make sure this is not the current status
        Integer currStatusId = StatusUtil.getLatestStatusId(getAndroidContext());

        // Delayed changes skip both the duplicate check and the restriction check, as do changes
        // made when there is no current status id or it does not resolve to a status.
        if (currStatusId != null && !autoStatusChange.isDelayed()) {
            StatusDTO currentStatus = StatusUtil.getStatusWithStatusId(currStatusId);
            if(currentStatus != null) {
                // Example: current status 5 and requested status 5 return null without queuing
                // anything.
                if(newStatusId == currentStatus.getStatusId()) {
                    //Current status is already set to this status
                    Log.i(TAG, "makeStatusChange: Current status is already set to this status : " + currStatusId);
                    return statusChangePojo;
                }

                ImmutableList<StatusRestrictionDTO> nextStatuses = currentStatus.getAllNextStatuses();
                //Check if the newStatus is in the list of next valid statuses
                if(newStatus != null && !Collections.isEmpty(nextStatuses)) {
                    boolean isValid = StatusUtil.validStatusRestrictions(nextStatuses, newStatusId);
                    if(!isValid) {
                        String msg = "makeStatusChange : Status with (ID: " + currentStatus.getStatusId() +
                                ", Num: " + currentStatus.getStatusNum() + " " + currentStatus.getDescr() +
                                ")  will not allow status change to status num (" +  newStatus.getStatusNum() + " " + newStatus.getDescr() + ") due to status restrictions";
                        Log.i(TAG, msg);
                        return statusChangePojo;
                    }
                } else {
                    Log.w(TAG, "makeStatusChange : newStatus (" +  newStatus + ") nextStatuses isEmpty (" + Collections.isEmpty(nextStatuses) +  ")");
                }
            }
        }

        // The auto change's timestamp may be null, in which case the current time and best GPS
        // location are used.
        statusChangePojo = createStatusChangeFromStatus(newStatus, autoStatusChange.getTimestampInMilliseconds());
        if(statusChangePojo != null) {
            // Only a built change is queued on the service; the same object is returned to the
            // caller.
            service.addStatusChanges(statusChangePojo);
        }
        return statusChangePojo;
    }

    //①Construct a StatusChangeDTO from the StatusDTO
    //Set status change: epoch seconds, location lat/long, statuschange ID
    //StatusChange origination code -- this is set based on the sensor licenses and the status
    //Set status num and status ID from the SatusDTO
    //Set statuschangeid to -1
    //②Then create and return a StatusChange object from the StatusChangeDTO object: StatusChange.createPojo(statusChangeDTO)
    StatusChange createStatusChangeFromStatus(StatusDTO newStatus, Long timestampMilliseconds) throws RemoteException {
        // A null status gives null, which makeStatusChange treats as no change.
        if(newStatus == null) return null;

        StatusChangeDTO.Builder statusChangeDTOBuilder;
        // A supplied time is truncated to whole seconds, e.g. 12,999 ms becomes 12 s, and carries
        // no latitude or longitude; only a change stamped now gets the current best location.
        if(timestampMilliseconds != null) {
            //Convert to seconds
            long timestampSeconds = timestampMilliseconds / 1000;
            statusChangeDTOBuilder = StatusChangeDTO.builder().timestampSeconds(timestampSeconds);
        } else {
            long timestampSeconds = TimeUtil.nowInSeconds();
            statusChangeDTOBuilder = StatusChangeDTO.builder().timestampSeconds(timestampSeconds);
            GpsListener gpsListener = getGpsListener();
            if (gpsListener != null) {
                TrakitLocation location = gpsListener.getCurBestLocation();
                if (location != null) {
                    statusChangeDTOBuilder.latitude(location.getLatitude()).longitude(location.getLongitude());
                }
            }
        }

        statusChangeDTOBuilder.statusChangeId(-1);

        // Three codes are possible: the DCM license is checked first, then the probe license or a
        // status equal to the sensor initialization status, and the default applies when neither
        // matches.
        String statusChangeOriginationCode = "0";
        if (isDrumRotationSensorLicensePresent()) {
            statusChangeOriginationCode = "19";
        } else if (isIbbProbeLicensePresent() ||
                Integer.valueOf(newStatus.getStatusId()).equals(SensorInitializationManager.getInitializationStatusId())) {
            statusChangeOriginationCode = "6";
        }
        statusChangeDTOBuilder.statusChangeOrigination(statusChangeOriginationCode);

        statusChangeDTOBuilder.statusNum(newStatus.getStatusNum());
        statusChangeDTOBuilder.statusMeaningId(newStatus.getStatusMeaningId());
        statusChangeDTOBuilder.statusMeaning(newStatus.getStatusMeaning());
        statusChangeDTOBuilder.statusId(newStatus.getStatusId());

        StatusChangeDTO statusChangeDTO = statusChangeDTOBuilder.build();

        return StatusChange.createPojo(statusChangeDTO);
    }

    @Override
    public void handleEdEventStatusChange(String data) {
        // The UI callback receives a two-element array: the fixed event name and the raw data
        // string, sent asynchronously.
        JSONArray json = new JSONArray();
        json.put("EDEventStatusChange");
        json.put(data);
        Log.i(TAG, "call callback function for ED Event status change");
        PluginResult cbResponse = new PluginResult(PluginResult.Status.OK, json);
        PersistentCallbacks.sendAsynchronously(CallbackType.ED_EVENT_STATUS_CHANGE, cbResponse);
    }

    /*
     * Returns a true if the user has the Trak-It IBB Probe license.
     */
    @Override
    public boolean isIbbProbeLicensePresent() {
        TrackItApplication app = Utilities.getTrackItApplication(getAndroidContext());
        return app.isIbbProbeLicensePresent();
    }

    /*
     * Returns a true if the user has the Trak-It DCM license.
     */
    @Override
    public boolean isDrumRotationSensorLicensePresent() {
        TrackItApplication app = Utilities.getTrackItApplication(getAndroidContext());
        return app.isDrumRotationSensorLicense();
    }

    void processProbeTicketData(ArrayList<JsonProbeTicketData> probeTicketDataList) {

        getCommunicator();
        // Check to see if we have any probe ticket data...
        if (probeTicketDataList != null && probeTicketDataList.size() > 0) {
            // ...if we do, store latest ticket to shared prefs...
            for (JsonProbeTicketData jsonProbeTicketData : probeTicketDataList) {
                // Items are handled in list order, so the stored identifier and the authority end
                // up holding the last item's ticket identifier.
                String ticketIdentifier = jsonProbeTicketData.getTicketIdentifier();

                SensorTicketIdentifierAuthority.setProbeTicketIdentifier(ticketIdentifier);

                SharedPreferences sharedPref = service.getSharedPreferences(
                        service.getString(R.string.file_key), Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString(TICKET_IDENTIFIER, ticketIdentifier);
                // apply writes the preference asynchronously; the in-memory value is visible at
                // once.
                editor.apply();

                // ...if returned use latest probe settings
                String probeLoadSettings = jsonProbeTicketData.getProbeSettings();
                // Blank settings are skipped here, while processForDrumManager only skips null
                // ones, so a blank string still reaches the drum manager.
                if (StringUtils.isNotBlank(probeLoadSettings)) {
                    Log.d(TAG, "Received probe LoadSettings data: " + probeLoadSettings);
                    IbbProbeCommunicator.getInstance(service).setProbeLoadSettings(probeLoadSettings);
                }

                // ...if returned, set the new ticket
                String setNewTicket =  jsonProbeTicketData.getSetNewTicket();
                if (StringUtils.isNotBlank(setNewTicket)) {
                    Log.d(TAG, "Received SetNewTicket data: " + setNewTicket);
                    IbbProbeCommunicator.getInstance(service).setNewTicket(setNewTicket);
                    // The DRS health state is told about the new ticket only when the DCM license
                    // is present.
                    notifyDrsHealthAboutTicket(setNewTicket);
                }
                // Called once per item with the whole list, so with three items the drum manager
                // gets the full settings list three times with that item's ticket identifier.
                processForDrumManager(ticketIdentifier, probeTicketDataList);
            }
        } else {
            // With no ticket data the authority, the stored preference and the drum manager are
            // all cleared.
            SensorTicketIdentifierAuthority.setProbeTicketIdentifier(null);

            // If no ticket information was received, client should purge it...
            SharedPreferences sharedPref = service.getSharedPreferences(
                    service.getString(R.string.file_key), Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedPref.edit();
            editor.remove(TICKET_IDENTIFIER);
            editor.apply();
            processForDrumManager(null, null);
        }
    }

    /**
     * Builds one flat list, for each non-null item its settings and then its new ticket when not
     * null. Example: [{settings "A"}, {newTicket "B"}] gives ["A", "B"]; a list with no values
     * gives null, not an empty list.
     */
    private boolean processForDrumManager(String ticketIdentifier, ArrayList<JsonProbeTicketData> probeTicketDataList) {
        List<String> settingsList = null;
        if (probeTicketDataList != null && probeTicketDataList.size() > 0) {
            settingsList = new ArrayList<>();
            for (JsonProbeTicketData jsonProbeTicketData : probeTicketDataList) {
                if (jsonProbeTicketData != null) {
                    String probeLoadSettings = jsonProbeTicketData.getProbeSettings();
                    if (probeLoadSettings != null) {
                        Log.d(TAG, "Drum Manager received LoadSettings data: " + jsonProbeTicketData.getProbeSettings());
                        settingsList.add(probeLoadSettings);
                    }

                    String setNewTicket = jsonProbeTicketData.getSetNewTicket();
                    if (setNewTicket != null) {
                        settingsList.add(setNewTicket);
                    }
                }
            }
            //set to null if no settings
            if (settingsList.size() == 0) {
                settingsList = null;
            }
        }

        return DrsManagerAccess.processTrackitInterface(getAndroidContext(), ticketIdentifier, settingsList);
    }

    private void notifyDrsHealthAboutTicket(String ticketIdentifier) {
        if (isDrumRotationSensorLicensePresent()) {
            DrsHealthUtilities.ticketMessageReceived(ticketIdentifier);
        }
    }

    private DigiDevice getDigiDevice() {
        // Returns null when the application cannot be resolved, and every caller here checks for
        // that.
        TrackItApplication trackItApplication = Utilities.getTrackItApplication(service);
        return trackItApplication != null
                ? trackItApplication.getDigiDevice()
                : null;
    }

    /**
     * Fixed answers for this implementation: the time zone argument is ignored, navigation and
     * standalone are always false, and network blocking calls are reported as supported.
     */
    @Override
    public void setDefaultTimeZone(String etsTimeZone) {
    }

    @Override
    public boolean isNavigating() {
        return false;
    }

    @Override
    public boolean isStandalone() {
        return false;
    }

    @Override
    public boolean isSupportNetworkBlockingCall() {
        return true;
    }


    /**
     * Gson target for a server reply; field names must match the reply's JSON keys, and as a
     * static nested class Gson can create it without an outer instance.
     */
    public static class ReturnHasData {

        private boolean hasData;
        private boolean loggedOut;
        private ArrayList<JsonStatusChangeRetObj> statusChanges;
        private ArrayList<JsonMessageRetObj> messages;
        private ArrayList<JsonProbeTicketData> probeTicketData;
        private JsonDrsDataRet drsDataRet;
        private List<JsonLogLogUploadRequest> logRequestData;
       private JsonWork work;

        public JsonDrsDataRet getDrsDataRet() {
            return drsDataRet;
        }

        public void setDrsDataRet(JsonDrsDataRet drsDataRet) {
            this.drsDataRet = drsDataRet;
        }

        public List<JsonLogLogUploadRequest> getLogRequestData() {
            return logRequestData;
        }

        public void setLogRequestData(List<JsonLogLogUploadRequest> logRequestData) {
            this.logRequestData = logRequestData;
        }

        public boolean isHasData() {
            return hasData;
        }

        public void setHasData(boolean hasData) {
            this.hasData = hasData;
        }

        public ArrayList<JsonStatusChangeRetObj> getStatusChanges() {
            return statusChanges;
        }

        public void setStatusChanges(ArrayList<JsonStatusChangeRetObj> statusChanges) {
            this.statusChanges = statusChanges;
            // Gson's default reflection sets the field directly, so this setter and its log line
            // do not run while a reply is parsed.
            Log.i(TAG, "setStatusChanges StatusNum: " + statusChanges.toString());
        }

        public ArrayList<JsonMessageRetObj> getMessages() {
            return messages;
        }

        public void setMessages(ArrayList<JsonMessageRetObj> messages) {
            this.messages = messages;
        }

        public ArrayList<JsonProbeTicketData> getProbeTicketData() {
            return probeTicketData;
        }

        public void setProbeTicketData(ArrayList<JsonProbeTicketData> probeTicketData) {
            this.probeTicketData = probeTicketData;
        }

       public JsonWork getWork() {
            return work;
        }

        public void setWork(JsonWork work) {
            this.work = work;
        }

        public boolean isLoggedOut() {
            return loggedOut;
        }

        public void setLoggedOut(boolean loggedOut) {
            this.loggedOut = loggedOut;
        }
    }
}
