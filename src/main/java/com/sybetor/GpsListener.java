/*
 * Receives GPS fixes from the Android location service on a dedicated handler thread, keeps the
 * most trustworthy recent one as the current best location, and periodically turns it into JSON
 * fixes queued for the communicator. Each incoming location also feeds geogate processing,
 * geofence handling, health reporting, optional ED info and a delayed moving/not-moving decision
 * driven by speed thresholds. A timer task runs every three seconds and samples the best location
 * once per fix interval. It sends queued fixes at once until the first one is accepted, and after
 * that only when the transmission counter says it is time. initializeGpsListener must be called
 * with valid intervals before anything is collected: its first valid call gets the system location
 * manager and starts everything, and later calls only rebuild the timer. The lock field guards the
 * best and last locations and the fix queue, which the handler thread, the timer thread and
 * outside callers all touch.
 */
package com.sybetor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import com.fc.vts.util.UIBridgingUtil;
import com.sybetor.crashreport.TopExceptionHandler;
import com.sybetor.edlibrary.json.JsonEDItemState;
import com.sybetor.geofences.GeofenceManager;
import com.sybetor.geogates.GeogateProcessor;
import com.sybetor.json.JsonDRSData;
import com.sybetor.json.JsonGPSFix;
import com.sybetor.json.JsonInterDevED;
import com.sybetor.json.JsonMcNeilusData;
import com.sybetor.json.JsonProbeData;
import com.sybetor.logger.Log;
import com.sybetor.model.GpsData;
import com.sybetor.model.OdometerInfo;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.Communicator;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.healthstate.GpsHealthUtilities;
import com.sybetor.watchdog.GpsParams;
import com.sybetor.watchdog.TicklerHolder;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GpsListener implements LocationListener {
    private static final String TAG = GpsListener.class.getSimpleName();
    /**
     * Expiry handed to GpsData: 6000 ms when the unit is standalone, otherwise the 120000 ms
     * tablet value below. Both constructors choose between them from isStandalone().
     */
    private static final long ED_UPDATE_EXPIRE_OBC = 1000 * 6;
    public static final long ED_UPDATE_EXPIRE_TABLET = 1000 * 120;
    /**
     * Period of the collect-fixes timer in milliseconds. The task only collects once a full fix
     * interval has passed, so the real sampling period is the fix interval rounded up to a
     * multiple of 3000 ms.
     */
    private static final long LOC_INTERVAL = 3000L;
    private static final String COLLECT_FIXES_TIMER_NAME = "Ti-CollectFix";

    private final TrakitInterface trakitInterface;
    private android.location.LocationManager locationManager;
    private final GpsParams params = new GpsParams();
    /**
     * Guards curBestLocation, lastLocation and fixes across the location handler thread, the
     * collect timer thread and the public getters.
     */
    private final Object lock = new Object();
    /**
     * Set up with four times the fix interval, tickled on every collection pass and removed in
     * stop().
     */
    private final TicklerHolder tickler = new TicklerHolder('G');
    /**
     * Last bearing reported while moving at 1 mph or more; it is reused as the bearing of later
     * slow fixes.
     */
    private volatile float currentHeading;

    /**
     * Chosen by isBetterLocation. The collect task clears it once it is older than the fix
     * interval, so the next fix is accepted without comparison.
     */
    private TrakitLocation curBestLocation = null;
    /**
     * Most recent raw location, restamped with the local clock on arrival, whether or not it
     * became the best one.
     */
    private TrakitLocation lastLocation = null;
    private final List<JsonGPSFix> fixes = new LinkedList<JsonGPSFix>();
    private final GpsData gpsData;
    /**
     * Time of the last best location turned into a fix, so the same location is not queued twice.
     */
    private long lastFixTimestamp = 0;
    private Timer collectFixesTimer = null;
    /**
     * Set by the first valid initializeGpsListener call; later valid calls take the timer-rebuild
     * branch instead of start().
     */
    private volatile boolean initialized = false;
    private volatile boolean startEdTimer = false;
    /**
     * True while a collect timer is scheduled; lets onLocationChanged drive collection before the
     * first fix is sent.
     */
    private boolean collectingFixes = false;
    /**
     * Set once requestLocationUpdates succeeds and cleared on stop or when GPS is disabled, so
     * startLocationUpdates and collectFixes re-register only when needed.
     */
    private volatile boolean isRegisteredSuccessfully = false;
    /**
     * When false on a non-standalone unit, ED info is stripped from queued fixes before sending.
     * It also decides whether error fixes get ED info. Starts true.
     */
    private volatile boolean noObc;

    private CollectFixesTask collectFixesTask;

    /**
     * Its looper receives the location callbacks and runs the registration posted by
     * startLocationUpdates.
     */
    private final HandlerThread handlerThread;
    private final Handler handler;

    /**
     * Same setup as the protected constructor without the log warning. The handler thread starts
     * at once, so every instance owns a running thread.
     */
    @Deprecated
    public GpsListener(TrakitInterface trakitInterface) {
        this.trakitInterface = trakitInterface;
        this.gpsData = new GpsData(trakitInterface.isStandalone() ? ED_UPDATE_EXPIRE_OBC : ED_UPDATE_EXPIRE_TABLET, trakitInterface);
        this.noObc = true;
        this.collectFixesTask = new CollectFixesTask();

        this.handlerThread = new HandlerThread("LocationHandlerThread");
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
    }

    protected GpsListener(TrakitInterface trakitInterface, boolean checkFlag) {
        // A false checkFlag only logs an error; construction continues the same way in both cases.
        if (!checkFlag) {
            Log.e(TAG, "Please start using the LocationManager to retrieve the GPS Listener!");
        }
        this.trakitInterface = trakitInterface;
        this.gpsData = new GpsData(trakitInterface.isStandalone() ? ED_UPDATE_EXPIRE_OBC : ED_UPDATE_EXPIRE_TABLET, trakitInterface);
        this.noObc = true;
        this.collectFixesTask = new CollectFixesTask();

        this.handlerThread = new HandlerThread("LocationHandlerThread");
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
    }

    public void startLocationUpdates() {
        // Registration is posted to the handler thread so the callbacks are bound to its looper.
        // It does nothing if already registered or if the fine and coarse location permission
        // check fails. Any exception is only logged and leaves the flag false, so the next
        // collection pass or GPS enable tries again.
        this.handler.post(() -> {
            try {
                if (isRegisteredSuccessfully || !AppVariables.trackItServiceClient
                        .hasPermissions(Arrays.asList(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION))) {
                    return;
                }

                // Any earlier registration of this listener is removed before requesting again. A
                // minimum time of 0 ms and a distance of 0 m ask for every GPS update.
                locationManager.removeUpdates(this);
                this.locationManager.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, 0, 0, this, this.handlerThread.getLooper());
                isRegisteredSuccessfully = true;
            } catch (Exception ex) {
                Log.e(TAG, "Failed to request location updates", ex);
            }
        });
    }

    public void setNoObc(boolean value) {
        this.noObc = value;
    }

    /**
     * Leaves the speed settings at -1, which fails the > 0 checks in internalOnLocationChange and
     * keeps the moving state unknown.
     */
    public boolean initializeGpsListener(int fixInterval, int txInterval, int accuracyThreshold) {
        return initializeGpsListener(fixInterval, txInterval, accuracyThreshold, -1, -1, -1);
    }

    public void setStartEdTimer(boolean startEdTimer) {
        this.startEdTimer = startEdTimer;
    }

    /**
     * Speed settings are stored even when the interval check fails. Returns false only when
     * fixInterval is not positive or txInterval or accuracyThreshold is negative, and then nothing
     * else changes.
     */
    public synchronized boolean initializeGpsListener(int fixInterval, int txInterval, int accuracyThreshold, int speedThreshold, int speedOnDelay, int speedOffDelay) {
        Log.i(TAG, "Initializing GPS Thread :" +
                " fixInterval=" + fixInterval +
                " transmissionInterval=" + txInterval +
                " accuracyThreshold=" + accuracyThreshold +
                " gpsSpeedThreshold=" + speedThreshold +
                " gpsSpeedOnDelay=" + speedOnDelay +
                " gpsSpeedOffDelay=" + speedOffDelay);

        // Set speed values
        params.setSpeedThresholdInMPH(speedThreshold);
        params.setSpeedOnDelayInSeconds(speedOnDelay);
        params.setSpeedOffDelayInSeconds(speedOffDelay);

        boolean result;

        // Example: (10000, 60000, 50) passes and goes on; (0, 60000, 50) returns false without
        // touching the timer or the registration.
        if (fixInterval > 0 && txInterval >= 0 && accuracyThreshold >= 0) {
            params.init(fixInterval, txInterval, accuracyThreshold);
            // The first valid call does the full start. Later ones keep the location registration
            // and only restart the tickler and the timer with the new fix interval.
            if (!initialized) {
                initialized = true;
                this.locationManager = (android.location.LocationManager) this.trakitInterface.getAndroidContext()
                        .getSystemService(Context.LOCATION_SERVICE);

                changeGpsHealthReportingState(true);

                start();
            } else {
                // The old timer is cancelled before a new one is made, so only one collect task
                // runs. A fresh task is required because a cancelled TimerTask cannot be scheduled
                // again, and it also resets firstFix and lastRunTimestamp.
                if (collectFixesTimer != null) {
                    collectFixesTimer.cancel();
                    collectFixesTimer = null;
                }
                tickler.setup(params.getFixInterval() * 4L);
                collectFixesTimer = new Timer(COLLECT_FIXES_TIMER_NAME);
                collectFixesTask = new CollectFixesTask();
                collectingFixes = true;
                collectFixesTimer.schedule(collectFixesTask, 0L, LOC_INTERVAL);
            }

            Log.i(TAG, "isPollEdInfo=" + gpsData.isPollEdInfo() +
                    " && (isStandalone=" + this.trakitInterface.isStandalone() +
                    " || startEdTimer=" + startEdTimer + ")");

            // The ED timer runs only when polling is on and the unit is standalone or the ED timer
            // was requested. Otherwise it is stopped, so a call can switch it off.
            if (gpsData.isPollEdInfo() && (this.trakitInterface.isStandalone() || startEdTimer)) {
                gpsData.startEdInfoTimer();
            } else {
                gpsData.stopEdInfoTimer();
            }

            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Applies only the startEdTimer flag, without the polling check that initializeGpsListener
     * uses.
     */
    public synchronized boolean initializeDrsConfigurationValidation() {
        if (startEdTimer) {
            gpsData.startEdInfoTimer();
        } else {
            gpsData.stopEdInfoTimer();
        }

        return true;
    }

    /**
     * Runs from the first valid initialization after locationManager has been set, which the task
     * posted by startLocationUpdates needs.
     */
    private void start() {
        tickler.setup(params.getFixInterval() * 4L);
        startGeogateProcessor();
        // Registration runs on the handler thread
        startLocationUpdates();
        if (collectFixesTimer != null) {
            collectFixesTimer.cancel();
            collectFixesTimer = null;
        }
        collectFixesTimer = new Timer(COLLECT_FIXES_TIMER_NAME);
        collectFixesTask = new CollectFixesTask();
        collectingFixes = true;
        collectFixesTimer.schedule(collectFixesTask, 0L, LOC_INTERVAL);
    }

    /**
     * Undoes start: tickler, timer, ED timer, location registration and geogates. initialized
     * stays true, so a later initializeGpsListener call only rebuilds the timer. Registration then
     * returns through collectFixes because isRegisteredSuccessfully is cleared here.
     */
    public void stop() {
        Log.i(TAG, "Stopping GpsListener...");

        tickler.remove();

        if (collectFixesTimer != null) {
            collectFixesTimer.cancel();
            collectFixesTimer = null;
            Log.i(TAG, "Collect Fixes Timer cancelled");
        }
        collectingFixes = false;

        gpsData.stopEdInfoTimer();

        if (null != locationManager) {
            locationManager.removeUpdates(this);
            Log.i(TAG, "Stopped listener to Location Manager");
        }
        stopGeogateProcessor();
        isRegisteredSuccessfully = false;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Runs on the handler thread. Geogates and geofences see every raw location, including
        // ones that isBetterLocation rejects.
        handleGeogateProcessing(location);
        internalOnLocationChange(location);
        GeofenceManager.getInstance().didReceiveLocation(location);

        // Until the first fix has been sent, collect fixes on every location update
        if (collectingFixes && collectFixesTask.isFirstFix() && trakitInterface.getCommunicator() != null) {
            // Collecting here as well as on the timer sends the first fix as soon as one exists.
            // collectFixes returns at once if a pass is already running on the timer thread.
            collectFixesTask.collectFixes();
        }
    }

    /**
     * Called with the lock held on curBestLocation itself. Example: 0.5 m/s is about 1.12 mph, so
     * a reported bearing is kept as the heading; 0.4 m/s is about 0.89 mph, so the fix is given
     * the stored heading instead.
     */
    private void checkAndUpdateHeading(Location location) {
        boolean locationHasSpeed = location.hasSpeed();
        // Provider reports speed in m/s so we read it and then multiply it here with 2.23694 to convert it to miles per hour
        double speedInMph = location.getSpeed() * 2.23694;

        // If the location has speed and the speed is high enough, we store the latest heading as it's probably relevant
        if (locationHasSpeed && location.hasBearing() && speedInMph >= 1) {
            currentHeading = location.getBearing();
        } else {
            // Otherwise, we use the last good heading so that we don't use the unreliable bearings that show up when the device is stopped
            curBestLocation.setBearing(currentHeading);
        }
    }

    /**
     * Every raw location becomes lastLocation, but it replaces curBestLocation only if
     * isBetterLocation agrees. The moving state is then updated from the accepted fix.
     */
    private void internalOnLocationChange(Location location) {
        synchronized (lock) {
            lastLocation = new TrakitLocation(location);
            // The provider time is replaced with ClockUtilities time, so the age checks in
            // isLocationExpired and the comparisons in isBetterLocation use one clock.
            lastLocation.setTime(ClockUtilities.currentTimeMillis());
        }
        TopExceptionHandler.setLastLocation(lastLocation);
        updateGpsHealthState(lastLocation);

        //Assemble extra info here
        if (gpsData.isPollEdInfo()) {
            gpsData.setEdInfo(lastLocation);
        }

        if (isBetterLocation(lastLocation, curBestLocation)) {
            boolean canTriggerMoving;
            float currentSpeed;

            synchronized (lock) {
                // Only a fix that reports speed can change the moving state. Without speed,
                // neither branch below runs and the flag stays as it was.
                canTriggerMoving = (curBestLocation = lastLocation).hasSpeed();
                // Provider reports speed in m/s; convert to miles per hour to match the threshold
                currentSpeed = curBestLocation.getSpeed() * 2.23694f;

                checkAndUpdateHeading(curBestLocation);
            }

            // Example with a 5 mph threshold and a 10 s on delay: the first fast fix at t=0
            // records the start time, and a fast fix at t=12000 ms sees 12000 > 10000 and sets
            // moving. Any slow fix in between resets the on start time to 0, and the wait begins
            // again.
            if (params.getSpeedThresholdInMPH() > 0 && params.getSpeedOnDelayInSeconds() > 0 && params.getSpeedOffDelayInSeconds() > 0) {
                long currentTimeInMillis = ClockUtilities.currentTimeMillis();

                // Is the speed above the threshold?
                if (canTriggerMoving && currentSpeed >= params.getSpeedThresholdInMPH()) {
                    // Is this a new speed event?
                    if (params.getSpeedOnDelayStartTimeInMillis() > 0) {
                        // Has the wait time passed so that the event is valid?
                        if ((currentTimeInMillis - params.getSpeedOnDelayStartTimeInMillis()) > (params.getSpeedOnDelayInSeconds() * 1000)) {
                            // Mark as moving
                            params.setMoving(true);
                        }
                    } else {
                        // Set the start time when the speed became high
                        params.setSpeedOnDelayStartTimeInMillis(currentTimeInMillis);
                    }
                    // Set the off delay time to 0 so that it will restart when the speed is low
                    params.setSpeedOffDelayStartTimeInMillis(0L);
                }
                // Is the speed below the threshold?
                else if (canTriggerMoving && currentSpeed < params.getSpeedThresholdInMPH()) {
                    // Is this a new speed event?
                    if (params.getSpeedOffDelayStartTimeInMillis() > 0) {
                        // Has the wait time passed so that the event is valid?
                        if ((currentTimeInMillis - params.getSpeedOffDelayStartTimeInMillis()) > (params.getSpeedOffDelayInSeconds() * 1000)) {
                            // Mark as not moving
                            params.setMoving(false);
                        }
                    } else {
                        // Set the start time when the speed became low
                        params.setSpeedOffDelayStartTimeInMillis(currentTimeInMillis);
                    }
                    // Set the on delay time to 0 so that it will restart when the speed is high again
                    params.setSpeedOnDelayStartTimeInMillis(0L);
                }
            } else {
                // A zero or negative speed setting makes the state unknown, which getGpsMoving
                // reports as -1.
                params.setMoving(null);
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Both helpers act only on the GPS provider: one updates health reporting, the other
        // notifies the UI and may re-register.
        updateGpsHealthProviderState(provider, true);
        signalProviderStateChange(provider, true);
    }

    @Override
    public void onProviderDisabled(String provider) {
        updateGpsHealthProviderState(provider, false);
        signalProviderStateChange(provider, false);

        // Only non-standalone units open the system location settings screen when GPS is turned
        // off. NEW_TASK lets the activity start from a non-activity context, and any failure to
        // start it is ignored.
        if (trakitInterface.isStandalone()) {
            Log.i(TAG, "Location provider is disabled... nothing to do on standalone return.");
            return;
        }
        if (provider.equals(android.location.LocationManager.GPS_PROVIDER)) {
            try {
                Intent viewIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                trakitInterface.getAndroidContext().startActivity(viewIntent);
            } catch (Exception ignored) {
                //ignored
            }
        }
    }

    /**
     * Maps the three-state flag: 1 for moving, 0 for stopped, -1 for unknown or speed detection
     * off.
     */
    public int getGpsMoving() {
        return params.getMoving() != null ? (params.getMoving() ? 1 : 0) : -1;
    }

    /**
     * Reads the reference under the lock but attaches ED info outside it, on the shared object,
     * and returns whatever setEdInfo returns for it.
     */
    public TrakitLocation getCurBestLocation() {
        TrakitLocation location;
        synchronized (lock) {
            location = this.curBestLocation;
        }
        return gpsData.setEdInfo(location);
    }

    public TrakitLocation getLastLocation() {
        synchronized (lock) {
            return this.lastLocation;
        }
    }

    public JsonProbeData getLatestProbeData() {
        return gpsData.getLatestProbeData();
    }

    public JsonMcNeilusData getLatestMcNeilusData() {
        return gpsData.getLatestMcNeilusData();
    }

    public JsonDRSData getLatestDRSData() {
        return gpsData.getLatestDRSData();
    }

    /**
     * Builds a placeholder location with provider NONE and the current time that carries only ED
     * info.
     */
    public TrakitLocation getEmptyLocationWithEdInfo() {
        TrakitLocation location = new TrakitLocation("NONE");
        location.setTime(ClockUtilities.currentTimeMillis());

        gpsData.setEdInfo(location);

        return location;
    }

    public void setEdInfoFromStandalone(JsonInterDevED interDevED) {
        gpsData.setEdInfoFromStandalone(interDevED);
    }

    public void setIgnition(Boolean ignition) {
        // A null value means unknown and leaves the stored ignition state unchanged;
        // setConnectedToEd follows the same rule.
        if (ignition != null) {
            gpsData.setIgnitionOn(ignition);
        }
    }

    public void setConnectedToEd(Boolean connectedToEd) {
        if (connectedToEd != null) {
            gpsData.setConnectedToEd(connectedToEd);
        }
    }

    /**
     * Decides whether the new location should replace the current best location.
     */
    protected boolean isBetterLocation(TrakitLocation location, TrakitLocation currentBestLocation) {

        // Determine if the new location is bad - test for location being too inaccurate
        if (location.hasAccuracy() && location.getAccuracy() > params.getAccuracyThreshold()) {
            // Example: with a threshold of 50, an accuracy of 65 m is rejected even when there is
            // no best location yet. A fix without accuracy skips this test.
            return false;
        }

        // A new location is always better than no location
        if (currentBestLocation == null) {
            return true;
        }

        // Check whether the new location fix is newer or older
        long timeDelta = location.getTime() - currentBestLocation.getTime();

        // Example: a transmission interval of 60000 gives a half of 30000. A fix 40000 ms newer
        // wins outright, one 40000 ms older loses, and anything within 30000 ms falls through to
        // the accuracy test.
        boolean isSignificantlyNewer = timeDelta > (params.getTransmissionInterval() / 2);
        boolean isSignificantlyOlder = timeDelta < -(params.getTransmissionInterval() / 2);
        boolean isNewer = timeDelta > 0;

        // If it's been more than half the transmission interval since the current location, use the new location
        if (isSignificantlyNewer) {
            return true;
            // If the new location is more than half the transmission interval older, it must be worse
        } else if (isSignificantlyOlder) {
            return false;
        }

        // Check whether the new location fix is more or less accurate
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        // Accuracy is a radius in meters, so a smaller value is better, and the cast truncates the
        // difference. Example: new 15 against best 10 gives 5, which is neither more accurate nor
        // 200 worse, so the new fix wins only if it is newer and from the same provider.
        boolean isMoreAccurate = accuracyDelta <= 0;
        boolean isLessAccurate = accuracyDelta > 200;

        // Check if the old and new location are from the same provider
        boolean isFromSameProvider = isSameProvider(location.getProvider(), currentBestLocation.getProvider());

        // Determine location quality using a combination of timeliness and accuracy
        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate && isFromSameProvider) {
            return true;
        } else return false;
    }

    /**
     * Null-tolerant equality; two null providers count as the same.
     */
    private boolean isSameProvider(String provider1, String provider2) {
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    /**
     * This uses ClockUtilities, the same clock that fix times come from.
     */
    private boolean isLocationExpired(Location location) {
        // Example: with a fix interval of 10000, a location stamped 12000 ms ago is expired.
        return ClockUtilities.currentTimeMillis() - location.getTime() > params.getFixInterval();
    }

    public OdometerInfo getSavedOdometerInfo() {
        return gpsData.getOdometerInfo();
    }

    public void setSavedOdometerInfo(Double odometer, Long odometerUpdateTime) {
        gpsData.setSavedOdometerInfo(odometer, odometerUpdateTime);
    }

    private TrakitLocation createEmptyLocation() {
        TrakitLocation location = new TrakitLocation("NONE");
        location.setTime(ClockUtilities.currentTimeMillis());

        gpsData.setEdInfo(location);
        return location;
    }

    /**
     * Copies the best location under the lock so the UI gets a snapshot, and replaces an absent or
     * expired one with a NONE location carrying ED info. Errors are only logged, so an exception
     * does not escape into the timer task that calls this.
     */
    public void sendCurrentEdLocationToUi() {
        try {
            TrakitLocation location;
            synchronized (lock) {
                location = curBestLocation != null ? new TrakitLocation(curBestLocation) : null;
            }
            location = location == null || isLocationExpired(location) ? createEmptyLocation() : location;
            trakitInterface.sendEdLocationToUi(location);
        } catch (Exception e) {
            Log.e(TAG, "Error sending location to UI", e);
        }
    }

    public boolean isPollEdInfo() {
        return gpsData.isPollEdInfo();
    }

    public void setPollEdInfo(boolean pollEdInfo) {
        gpsData.setPollEdInfo(pollEdInfo);
    }

    public boolean isEdExpired() {
        return gpsData.isEdExpired();
    }

    public boolean isGracefullyStopEd() {
        return gpsData.isGracefullyStopEd();
    }

    public void setGracefullyStopEd(boolean gracefullyStopEd) {
        gpsData.setGracefullyStopEd(gracefullyStopEd);
    }

    public void updateEdInfo(List<JsonEDItemState> edItemStateList) {
        gpsData.updateEDInfo(edItemStateList, this.trakitInterface.getCommunicator());
    }

    /**
     * Moves every queued fix to the communicator and returns true if it accepted at least one.
     * With an empty queue it sends one error fix instead, so a gap in fixes still reaches the
     * communicator. retryNow asks the communicator to run immediately after a successful add.
     */
    private boolean sendFixes(boolean retryNow) {
        Communicator communicator = trakitInterface.getCommunicator();
        boolean addedFix = false;
        if (fixes.size() > 0) {
            if (communicator != null) {
                synchronized (lock) {
                    for (JsonGPSFix fix : fixes) {
                        // Clear the ED info from fixes when not standalone and an OBC is present
                        if (!trakitInterface.isStandalone() && !this.noObc) {
                            fix.clearEdInfo();
                        }
                        addedFix |= communicator.addGpsFix(fix);
                    }
                    // The queue is cleared whether or not each add succeeded, so rejected fixes
                    // are not kept.
                    fixes.clear();
                }
                if (retryNow && addedFix) {
                    communicator.runCommunicatorTaskNow();
                }
            } else {
                synchronized (lock) {
                    // Without a communicator, queued fixes are dropped rather than left to pile
                    // up.
                    fixes.clear();
                    Log.w(TAG, "Didn't process fixes since the communicator is null");
                }
            }
        } else {
            JsonGPSFix fix = JsonGPSFix.createErrorFix();
            // The error fix carries ED info only in the cases where real fixes keep theirs.
            if (trakitInterface.isStandalone() || this.noObc) {
                if (gpsData.isPollEdInfo()) {
                    gpsData.setEdInfo(fix);
                }
            }
            if (communicator != null) {
                addedFix = communicator.addGpsFix(fix);
            } else {
                Log.w(TAG, "Just lost a fix because the Communicator is null");
            }
        }
        return addedFix;
    }

    /**
     * One instance is made per scheduled timer, so replacing it resets firstFix and
     * lastRunTimestamp.
     */
    private class CollectFixesTask extends TimerTask {

        long lastRunTimestamp = 0;
        /**
         * Stays true until sendFixes reports an accepted fix. While it is true, queued fixes are
         * sent at once and the transmission counter is not used.
         */
        boolean firstFix = true;

        /**
         * Makes collectFixes non-reentrant between the timer thread and the location handler
         * thread; a second caller returns instead of waiting.
         */
        private final Object collectFixesLock = new Object();
        private boolean isCollecting = false;

        private boolean isFirstFix() {
            return firstFix;
        }

        @Override
        public void run() {
            long currentLoopTimestamp = ClockUtilities.currentTimeMillis();
            // Ticks every 3000 ms but collects only once a fix interval has passed. Example: a fix
            // interval of 10000 collects at 0, then at 12000, 24000 and so on; lastRunTimestamp
            // starting at 0 makes the first tick collect.
            if (currentLoopTimestamp - lastRunTimestamp >= params.getFixInterval()) {
                collectFixes();
                lastRunTimestamp = currentLoopTimestamp;
            }
            // Update the UI with the current location
            sendCurrentEdLocationToUi();
        }

        private void collectFixes() {
            synchronized (collectFixesLock) {
                if (isCollecting) {
                    return;
                }

                isCollecting = true;
            }

            try {
                // Retries registration on every pass after a failure, a permission refusal, stop()
                // or GPS being disabled.
                if (!isRegisteredSuccessfully) {
                    startLocationUpdates();
                }

                Log.i(TAG, "collecting GPS Fix");
                tickler.tickle();

                TrakitLocation location;

                // Make a local copy of the current best location
                synchronized (lock) {
                    location = curBestLocation != null ? new TrakitLocation(curBestLocation) : null;
                }

                if (location != null) {
                    TopExceptionHandler.setLastLocation(location);
                    boolean isLocationExpired = isLocationExpired(location);

                    // An unchanged timestamp means this best location was already queued, so only
                    // a newer best location adds a fix.
                    if (!isLocationExpired && lastFixTimestamp != location.getTime()) {
                        lastFixTimestamp = location.getTime();
                        //Convert the current location to a JSON fix
                        JsonGPSFix fix = new JsonGPSFix(location);

                        Log.i(TAG, "adding fix");

                        // Add fix to the list of fixes that need to be communicated to the server
                        synchronized (lock) {
                            fixes.add(fix);
                        }
                    }
                    //Start with a empty current best location if the current location is expired
                    if (isLocationExpired) {
                        synchronized (lock) {
                            // Clear the current best location
                            curBestLocation = null;
                        }
                    }
                }

                // Only queued fixes are sent while firstFix is true, so no error fix goes out
                // before the first real one, and if nothing is accepted the next pass tries again.
                // After that, each pass either sends the queue and resets the counter to 1 when
                // isTransmissionTime says so, or advances the counter.
                if (firstFix) {
                    boolean shouldSendFixes;
                    synchronized (lock) {
                        shouldSendFixes = !fixes.isEmpty();
                    }
                    if (shouldSendFixes) {
                        // On the first fix, add the fix then try to communicate it immediately
                        firstFix = !sendFixes(true);
                    }
                } else if (params.isTransmissionTime()) {
                    //Transmission Timer Expires
                    params.setTransmissionCounter(1);
                    //Retrieve and send the fixes from the container
                    sendFixes(false);
                } else {
                    // Advance the transmission counter
                    params.incTransmissionCounter();
                }
            } finally {
                // Reset in finally so that an exception in one pass does not block later passes.
                isCollecting = false;
            }
        }
    }

    /**
     * On enable, registration is retried only if it is not already active. On disable the flag is
     * cleared so the next enable or collection pass registers again.
     */
    private void signalProviderStateChange(String provider, boolean enabled) {
        if (provider.equals(android.location.LocationManager.GPS_PROVIDER)) {
            if (enabled) {
                UIBridgingUtil.sendEvent(UIBridgingUtil.EventType.LOCATION_SERVICE_ENABLED, "");
                if (!isRegisteredSuccessfully) {
                    startLocationUpdates();
                }
            } else {
                UIBridgingUtil.sendEvent(UIBridgingUtil.EventType.LOCATION_SERVICE_DISABLED, "");
                isRegisteredSuccessfully = false;
            }
        }
    }

    private void updateGpsHealthProviderState(final String provider, final boolean enabled) {
        if (provider.equals(android.location.LocationManager.GPS_PROVIDER)) {
            GpsHealthUtilities.updateLocationServicesState(trakitInterface.getAndroidContext(), enabled);
        }
    }

    private void updateGpsHealthState(final TrakitLocation trakitLocation) {
        // Feeds each raw fix's accuracy and the configured threshold to the health utility; fixes
        // without accuracy are skipped.
        if (trakitLocation != null && trakitLocation.hasAccuracy()) {
            GpsHealthUtilities.updateGpsHealth(trakitInterface.getAndroidContext(), trakitLocation.getAccuracy(), this.params.getAccuracyThreshold());
        }
    }

    /**
     * Switched on by the first valid initialization; stop() does not switch it off.
     */
    private void changeGpsHealthReportingState(final boolean enabled) {
        GpsHealthUtilities.changeReportingState(trakitInterface.getAndroidContext(), enabled);
    }

    /**
     * Started from start() and stopped from stop().
     */
    private void startGeogateProcessor() {
        GeogateProcessor.start();
    }

    private void stopGeogateProcessor() {
        GeogateProcessor.stop();
    }

    /**
     * Receives every raw location before the accuracy filter of isBetterLocation is applied.
     */
    private void handleGeogateProcessing(Location finalLocation) {
        GeogateProcessor
                .location(trakitInterface.getAndroidContext(), finalLocation);
    }
}
