/*
 * Binds to a TrackItService running in the same process and passes UI calls through to it. The
 * constructor resolves the service with the PackageManager, makes the intent explicit and binds
 * with auto-create. The connection callback then stores the service taken from its local binder.
 * Most pass-through methods check that reference for null, so calls made before the connection
 * arrives are dropped or return null, -1 or false, and most of them catch and log any exception.
 * State shared across methods is the context, the bound flag, the service reference and the global
 * AppVariables login and communication flags.
 */
package com.sybetor.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.app.ActivityCompat;

import com.torveren.model.common.EdcFaultDTO;
import com.torveren.model.server.DvirPreTripAlertDTO;
import com.torveren.model.server.DvirUnresolvedDefectAlertDTO;
import com.torveren.model.server.EDConfigDTO;
import com.torveren.model.server.PostedSpeedLimitAlertDTO;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.sybetor.AppVariables;
import com.sybetor.GpsListener;
import com.sybetor.TrakitInterface;
import com.sybetor.database.StatusChangeDB;
import com.sybetor.database.StatusChangeToSendDB;
import com.sybetor.drs.DrsManager;
import com.sybetor.drs.DrsManagerAccess;
import com.sybetor.drs.ProbeManager;
import com.sybetor.drs.SensorInitializationManager;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.edlibrary.json.JsonEDCustomEvent;
import com.sybetor.edlibrary.json.JsonEDFaultEvent;
import com.sybetor.edlibrary.json.JsonEDItemState;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.json.JsonActivateDispatchObj;
import com.sybetor.json.JsonGPSFix;
import com.sybetor.json.JsonIncomingMessage;
import com.sybetor.json.JsonMessageAck;
import com.sybetor.json.JsonState;
import com.sybetor.logger.Log;
import com.sybetor.model.OdometerInfo;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.Communicator;
import com.sybetor.network.Utilities;
import com.sybetor.pojo.StatusChange;
import com.sybetor.util.PendingStatusChange;
import com.sybetor.util.StatusUtil;

import java.util.List;

/**
 * Provides the binding channel between the service class and the UI.
 */
public class TrackItServiceClient {

    /**
     * Log tag used by every log line in this class.
     */
    private static final String TAG = "TrackItServiceClient";
    /**
     * Set by the constructor and replaced by bind(). It is used for binding, unbinding, the
     * status-change databases, sensor license checks and restarting services.
     */
    private Context context;
    /**
     * Becomes true only in onServiceConnected and false on disconnect or unbind. bind() does
     * nothing while it is true, and unbind() only calls unbindService while it is true.
     */
    private boolean bound = false;
    /**
     * Null until the first onServiceConnected. Neither onServiceDisconnected nor unbind() resets
     * it, so after either one the null checks still pass and calls go to the last instance
     * received.
     */
    private TrackItService trackItService;
    /**
     * The same connection object is passed to bindService by the constructor and by bind(), and to
     * unbindService. Android matches an unbind to its bind by this object.
     */
    private ServiceConnection conn = new ServiceConnection() {
        public void onServiceConnected(ComponentName comp, IBinder binder) {
            // The cast works only when the binder is the service's local TrackItServiceBinder,
            // which means the service runs in this process. A binder of any other type would throw
            // ClassCastException here.
            TrackItService.TrackItServiceBinder trackItServiceBinder = (TrackItService.TrackItServiceBinder) binder;
            trackItService = trackItServiceBinder.getService();
            bound = true;

            Log.i(TAG, "onServiceConnected for " + comp
                    + ", trackItService=" + trackItService);
        }

        public void onServiceDisconnected(ComponentName comp) {
            // Only the flag is cleared here. The stored service reference is kept.
            bound = false;

            Log.i(TAG, "onServiceDisconnected for " + comp);
        }
    };

    /**
     * Binding is asynchronous, so trackItService is still null when the constructor returns. Calls
     * made right after construction are skipped until the connection callback has run.
     */
    public TrackItServiceClient(Context con) {
        context = con;
        Intent intent = new Intent(context, TrackItService.class);
        // Lists every installed service that matches the class-based intent. Flags of 0 request no
        // extra resolve information.
        List<ResolveInfo> services = context.getPackageManager()
                .queryIntentServices(intent, 0);

        // Binding is attempted only when exactly one service matches. With zero or several matches
        // nothing is bound, and every guarded method in this class stays a no-op.
        if (services != null && services.size() == 1) {
            // Make the intent explicit to be able to bind to it
            intent.setComponent(new ComponentName(
                    services.get(0).serviceInfo.packageName,
                    services.get(0).serviceInfo.name));

            // BIND_AUTO_CREATE creates the service if it is not already running. A false result
            // means the system could not bind, and the connection callback will then never run.
            boolean res = context.bindService(intent, conn,
                    Context.BIND_AUTO_CREATE);

            Log.i(TAG, "trying to bind to service, success=" + res);
        } else {
            Log.e(TAG, "Error setting up an explicit intent... failing!");
        }
    }

    /**
     * Typical guarded forward: the call is skipped when no service is connected, and any exception
     * thrown by the service is logged rather than rethrown.
     */
    public void didCrossGeofence() {
        try {
            if (trackItService != null) {
                trackItService.didCrossGeofence();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Returns null both when no service is connected and when the service call throws, so callers
     * cannot tell those cases from a null location.
     */
    public TrakitLocation getCurBestLocation() {
        try {
            if (trackItService != null) {
                return trackItService.getCurBestLocation();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }

        return null;
    }

    public TrakitLocation getLastLocation() {
        try {
            if (trackItService != null) {
                return trackItService.getLastLocation();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }

        return null;
    }

    public TrakitLocation getEmptyLocationWithEDInfo() {
        try {
            if (trackItService != null) {
                return trackItService.getEmptyLocationWithEDInfo();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }

        return null;
    }

    /**
     * Unlike most methods here, this one has no try block. Exceptions from the service, including
     * the declared RemoteException, reach the caller.
     */
    public void activateDispatch(JsonActivateDispatchObj obj)
            throws RemoteException {
        Log.i(TAG, "activating dispatch");

        if (trackItService != null) {
            trackItService.activateDispatch(obj);
        }
    }

    public void addMessageAck(JsonMessageAck obj) {
        Log.i(TAG, "adding message acknowledge");

        try {
            if (trackItService != null) {
                trackItService.addMessageAck(obj);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void addStatusChanges(StatusChange obj) {
        Log.i(TAG, "adding status change");

        try {
            if (trackItService != null) {
                trackItService.addStatusChanges(obj);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void addMessage(final JsonIncomingMessage obj) {
        Log.i(TAG, "adding message");

        try {
            if (trackItService != null) {
                trackItService.addMessage(obj);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void addCustomEvent(JsonEDCustomEvent obj) {
        Log.i(TAG, "adding Custom Event");

        try {
            if (trackItService != null) {
                trackItService.addCustomEvent(obj);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void addFaultEvent(JsonEDFaultEvent obj) {
        Log.i(TAG, "adding Fault Event");

        try {
            if (trackItService != null) {
                trackItService.addFaultEvent(obj);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Has no try block, so an exception thrown by the service while adding faults reaches the
     * caller.
     */
    public void addEdcFaults(List<EdcFaultDTO> obj) {
        if (trackItService != null) {
            trackItService.addEdcFaults(obj);
        }
    }

    public void addGpsFix(JsonGPSFix obj) {
        Log.i(TAG, "adding gpsFix");

        try {
            if (trackItService != null) {
                trackItService.addGpsFix(obj);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Returns null when not connected. Exceptions thrown by getEdConfig are not caught here.
     */
    public EDConfigDTO getEDConfig() {
        if (trackItService == null) {
            return null;
        }

        return trackItService.getEdConfig();
    }

    public void setEdConfig(EDConfigDTO edConfig) {
        Log.i(TAG, "setting EDConfig");

        try {
            if (trackItService != null) {
                trackItService.setEdConfig(edConfig);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Logs under its own label instead of the generic one, so failures can be told apart in the
     * log.
     */
    public void processEdReport(List<JsonEDItemState> obj) {
        try {
            if (trackItService != null) {
                trackItService.processEdReport(obj);
            }
        } catch (Exception e) {
            Log.e(TAG, "processEdReport", e);
        }
    }

    /**
     * Methods that call the service.
     */

    public void changeLanguage(int language, boolean fromSettings) {
        Log.i(TAG, "Changing language");

        try {
            if (trackItService != null) {
                trackItService.changeLanguage(language, fromSettings);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void pause() {
        Log.i(TAG, "pausing");

        try {
            if (trackItService != null) {
                trackItService.pause();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void play() {
        Log.i(TAG, "playing");

        try {
            if (trackItService != null) {
                trackItService.play();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * The service is called directly through a local reference, so the communicator task runs on
     * the caller's thread and this method returns only when it finishes.
     */
    public void runCommunicatorTaskSynchronously() {
        Log.i(TAG, "runCommunicatorTaskSynchronously");
        try {
            if (trackItService != null) {
                trackItService.runCommunicatorTaskSynchronously();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void ignoreResponse() {
        Log.i(TAG, "ignoring response");

        try {
            if (trackItService != null) {
                trackItService.ignoreResponse();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Returns false in three cases: the service is absent, it threw, or it returned false itself.
     * The six interval and mode values are passed through unchanged.
     */
    public boolean initializeGpsListener(int communicationInterval,
                                         int pollStatusInterval, int fixInterval, int retrievalType,
                                         int gpsAccuracy, int pushTrackIt) {
        Log.i(TAG, "initializing GPS thread");

        boolean res = false;
        try {
            if (trackItService != null) {
                res = trackItService.initializeGpsListener(communicationInterval, pollStatusInterval, fixInterval, retrievalType,
                        gpsAccuracy, pushTrackIt);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }

        return res;
    }

    /**
     * The public name differs from the service method. It forwards to startConnect.
     */
    public void startObcConnect() {
        Log.i(TAG, "Starts connecting to OBC");

        try {
            if (trackItService != null) {
                trackItService.startConnect();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void stopConnect() {
        Log.i(TAG, "Stops connecting to OBC");

        try {
            if (trackItService != null) {
                trackItService.stopConnect();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void stopMe() {
        Log.i(TAG, "Stopping the service...");

        try {
            if (trackItService != null) {
                trackItService.stopMe();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    // Stop communicator
    public void stopCommunicator(boolean waitForServerResponse) {
        try {
            if (trackItService != null) {
                // waitForServerResponse is passed through as given. The no-argument overload below
                // supplies true.
                trackItService.stopCommunicator(waitForServerResponse);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    // Stop communicator
    public void stopCommunicator() {
        // Default overload: stops the communicator and waits for the server response.
        stopCommunicator(true);
    }

    public void saveState(JsonState state) {
        try {
            if (trackItService != null) {
                trackItService.saveState(state);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Returns null when not connected or when loading throws, the same as when no state exists.
     */
    public JsonState loadState() {
        try {
            if (trackItService != null) {
                return trackItService.loadState();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return null;
    }

    public void bringAppForeground() {
        try {
            if (trackItService != null) {
                trackItService.bringAppForeground();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Goes past the service to its GpsListener. The setting is silently dropped if either the
     * service or the listener is missing. The same applies to setStartEdTimer, setConnectedToEd
     * and setIgnitionState.
     */
    public void setPollEdInfo(boolean pollEdInfo) {
        if (trackItService != null) {
            GpsListener gpsListener = trackItService.getGpsListener();

            if (gpsListener != null) {
                gpsListener.setPollEdInfo(pollEdInfo);
            }
        }
    }

    public void setStartEdTimer(boolean val) {
        if (trackItService != null) {
            GpsListener gpsListener = trackItService.getGpsListener();

            if (gpsListener != null) {
                gpsListener.setStartEdTimer(val);
            }
        }
    }

    // Unbind this class from the service.
    public void unbind() {
        Log.i(TAG, "unbind, trackItService=" + trackItService);

        // The unbind is skipped if the connection callback never ran, because trackItService is
        // still null then. bound is cleared here, so a later bind() on this instance rebinds.
        if (trackItService != null && bound) {
            try {
                Log.i(TAG, "actual unbind, trackItService=" + trackItService);
                // Uses the same conn that was bound. Android throws IllegalArgumentException for a
                // connection that is not registered, and that exception is logged here instead of
                // propagating.
                context.unbindService(conn);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
            // The flag is cleared even when unbindService threw, so the next bind() attempts a
            // fresh bind.
            bound = false;
        }

        Log.i(TAG, "leaving unbind");
    }

    // Bind this class to the service.
    public void bind(Context con) {
        // bound turns true only inside the connection callback. A second call made before the
        // callback arrives therefore binds again with the same conn.
        if (!bound) {
            // The new context replaces the old one. Later unbind, database and restart calls use
            // it, so unbind() must run on the context that did the binding.
            context = con;
            boolean res = context.bindService(new Intent(context,
                            TrackItService.class), conn,
                    Context.BIND_AUTO_CREATE);
            Log.i(TAG, "trying to rebind to service, success=" + res);
        } else {
            Log.i(TAG, "service is already binded, trackItService="
                    + trackItService);
        }
    }

    /**
     * Returns -1 when not connected or when the call fails. Any other value comes from the
     * service.
     */
    public int getGpsMoving() {
        try {
            if (trackItService != null) {
                return trackItService.getGpsMoving();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }

        return -1;
    }

    public void runCommunicatorNow() {
        try {
            if (trackItService != null) {
                trackItService.runCommunicatorNow();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Failures here go to the standard stack trace output instead of the app logger.
     */
    public void processServerResponse() {
        try {
            if (trackItService != null) {
                trackItService.processServerResponse();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The service supplies the odometer data as a JSON string, and Gson maps it onto OdometerInfo.
     * Gson returns null for a null string, and malformed JSON throws a syntax exception that is
     * caught below, so in both cases the result is null.
     */
    public OdometerInfo getSavedOdometerInfo() {
        OdometerInfo odometerInfo = null;

        try {
            if (trackItService != null) {
                odometerInfo = new Gson().fromJson(
                        trackItService.getSavedOdometerInfo(),
                        OdometerInfo.class);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }

        return odometerInfo;
    }

    public void setConnectedToEd(boolean val) {
        if (trackItService != null) {
            GpsListener gpsListener = trackItService.getGpsListener();

            if (gpsListener != null) {
                gpsListener.setConnectedToEd(val);
            }
        }
    }

    /**
     * Returns a boxed Integer so that "not connected" can be reported as null.
     */
    public Integer getFixInterval() {
        if (trackItService != null) {
            return trackItService.getFixInterval();
        }

        return null;
    }

    /**
     * Needs both the service and its communicator to be present. Otherwise nothing is removed and
     * no error is reported.
     */
    public void removeAllServerRecords() {
        if (trackItService != null && trackItService.getCommunicator() != null) {
            trackItService.getCommunicator().removeAllServerRecords();
        }
    }

    /**
     * Wraps the single alert in a new mutable list and reuses the list method.
     * sendPostedSpeedAlert works the same way.
     */
    public void sendDvirPreTripAlert(DvirPreTripAlertDTO alert) {
        sendDvirPreTripAlerts(Lists.newArrayList(alert));
    }

    /**
     * There is no null check here. The service and its communicator must both be connected before
     * this and the other alert methods are called, or a NullPointerException is thrown.
     */
    public void sendDvirPreTripAlerts(List<DvirPreTripAlertDTO> alerts) {
        trackItService.getCommunicator().addToDvirPreTripAlerts(alerts);
    }

    public void sendDvirUnresolvedDefectAlerts(
            List<DvirUnresolvedDefectAlertDTO> dvirUnresolvedDefectAlertDTOs) {
        trackItService.getCommunicator().addToDvirUnresolvedDefectAlerts(dvirUnresolvedDefectAlertDTOs);
    }

    public void sendPostedSpeedAlert(PostedSpeedLimitAlertDTO alert) {
        sendPostedSpeedAlerts(Lists.newArrayList(alert));
    }

    public void sendPostedSpeedAlerts(List<PostedSpeedLimitAlertDTO> alerts) {
        trackItService.getCommunicator()
                .addToPostedSpeedLimitAlerts(
                        alerts);
    }

    /**
     * Same check as a direct null test on the service reference.
     */
    public void initGPSListener() {
        if (isTrackItServiceInitialized()) {
            trackItService.initGPSListener();
        }
    }

    public void setIgnitionState(boolean ignitionState) {
        if (trackItService != null) {
            if (trackItService.getGpsListener() != null) {
                trackItService.getGpsListener().setIgnition(ignitionState);
            }
        }
    }

    /**
     * Compares the new value with the global flag before overwriting it. Example: if the flag is
     * false, setLoggedIn(true) sets restart to true; a second setLoggedIn(true) finds no change
     * and does not restart.
     */
    public void setLoggedIn(boolean loggedIn) {
        boolean restartServicesNeeded = false;

        if (AppVariables.loggedIn != loggedIn) {
            restartServicesNeeded = true;
        }

        AppVariables.loggedIn = loggedIn;

        // The communicator is updated on every call, changed or not, whenever it exists.
        if (trackItService != null && trackItService.getCommunicator() != null) {
            trackItService.getCommunicator().setLoggedIn(AppVariables.loggedIn);
        }

        if (restartServicesNeeded) {
            // All running services are restarted only after the global flag and the communicator
            // already hold the new value.
            Utilities.restartAllRunningServices(context);
        }
    }

    public void setCommunicateToServer(boolean val) {
        Log.i(TAG, "communicateToServer, setting=" + val);

        // The global flag is written first, so the new value is kept even when no service or
        // communicator is connected.
        AppVariables.communicateToServer = val;

        if (trackItService != null && trackItService.getCommunicator() != null) {
            trackItService.getCommunicator().setCommunicateToServer(AppVariables.communicateToServer);
        }
    }

    public boolean isTrackItServiceInitialized() {
        return trackItService != null;
    }

    public void showOverlay(String name) {
        if (trackItService != null) {
            trackItService.showOverlay(name);
        }
    }

    public void hideOverlays() {
        if (trackItService != null) {
            trackItService.hideOverlays();
        }
    }

    public TrakitInterface getTrakitInterface() {
        if (trackItService == null) {
            return null;
        }

        return trackItService.getTrakitInterface();
    }

    public void startCommunicator(boolean communicateToServer, boolean runNow) {
        if (trackItService != null) {
            trackItService.startCommunicator(communicateToServer, runNow);
        }
    }

    /**
     * Records a pending status in the local databases, unless it is end-of-day. It then sends the
     * status to the licensed sensor manager and to the ED intent sender.
     */
    public void processPendingStatusChange(
            PendingStatusChange.PendingStatus pendingStatus) {
        // Looks up the status definition by id. An unknown id returns at once, so nothing is
        // stored and no sensor or ED update is sent.
        StatusDTO statusDTO = StatusUtil.getStatusWithStatusId(pendingStatus
                .getStatusId());

        if (statusDTO == null) {
            return;
        }

        // End-of-day statuses skip all database work and queuing. They still reach the sensor
        // branch and the ED intent below.
        if (!statusDTO.getEod()) {
            StatusChangeDB statusChangeDb = new StatusChangeDB(context);
            // Marks the existing record, found by status id and timestamp, as having its questions
            // answered before the new change is built.
            statusChangeDb.updateStatusChangeWithQuestionsAnswered(
                    pendingStatus.getStatusId(), pendingStatus.getTimestamp());

            StatusChange statusChange = new StatusChange();
            statusChange.setStatusChangeId(-1);
            statusChange.setStatusId(pendingStatus.getStatusId());
            statusChange.setStatusNum(statusDTO.getStatusNum());
            statusChange.setStatusMeaningId(statusDTO.getStatusMeaningId());
            statusChange.setStatusMeaning(statusDTO.getStatusMeaning());
            // The pending timestamp is in milliseconds and is stored in seconds. Integer division
            // truncates, so 90500 ms becomes 90 s.
            statusChange.setTimestampSeconds(pendingStatus.getTimestamp()
                    / 1000L);
            statusChange
                    .setStatusChangeOrigination("1");
            statusChange.setLatitude(pendingStatus.getLatitude());
            statusChange.setLongitude(pendingStatus.getLongitude());

            // With no service or communicator, the change is written to the to-send table for
            // later delivery. Otherwise it goes straight to the service through addStatusChanges.
            if (trackItService == null || trackItService.getCommunicator() == null) {
                StatusChangeToSendDB statusChangeToSendDB = new StatusChangeToSendDB(
                        context);
                statusChangeToSendDB.insert(statusChange);
            } else {
                this.addStatusChanges(statusChange);
            }

            // Record the status change in DB
            statusChangeDb.insertLatestStatusChange(
                    pendingStatus.getStatusId(), statusDTO.getStatusNum(),
                    statusDTO.getStatusMeaningId(),
                    statusDTO.getStatusMeaning(), pendingStatus.getTimestamp(),
                    true, "1");
        }

        // Exactly one branch runs. A probe license is checked first, then a DCM license; without
        // either, the initialization manager is told and the status type is NONE.
        SensorStatusType sensorStatusType;
        if (ProbeManager.hasProbeLicense(context)) {
            sensorStatusType = ProbeManager
                    .getInstance()
                    .processStatus(statusDTO.getStatusMeaningId(),
                            statusDTO.getStatusId(),
                            pendingStatus.getTimestamp());
        } else if (DrsManager.hasDCMLicense(context)) {
            DrsManagerAccess.processStatus(context,
                    pendingStatus.getStatusId(),
                    pendingStatus.getTimestamp());
            sensorStatusType = DrsManagerAccess.getSensorStatusType(context,
                    pendingStatus.getStatusId());
        } else {
            SensorInitializationManager.getInstance().processStatus(
                    pendingStatus.getStatusId(),
                    pendingStatus.getTimestamp());
            sensorStatusType = SensorStatusType.NONE;
        }

        // Runs for every known status, end-of-day included, carrying the sensor status type chosen
        // above.
        EDIntentSender.sendStatusChange(pendingStatus.getStatusId(),
                statusDTO.getStatusNum(), statusDTO.getStatusMeaningId(),
                statusDTO.getStatusMeaning(), sensorStatusType,
                pendingStatus.getTimestamp(), context);
    }

    /**
     * Uses the connected service as the Context for the check, so the service must be connected
     * first. An empty list returns true, and the loop stops at the first permission that is not
     * granted.
     */
    public boolean hasPermissions(List<String> permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(trackItService, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns null when not connected. Otherwise it returns whatever communicator the service
     * currently holds, which may itself be null.
     */
    public Communicator getCommunicator() {
        if (trackItService == null) {
            return null;
        }

        return trackItService.getCommunicator();
    }
}
