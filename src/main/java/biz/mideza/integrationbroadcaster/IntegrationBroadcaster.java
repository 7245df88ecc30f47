/*
 * Collects vehicle telemetry from send calls into one VehicleCache and rebroadcasts it through a
 * VehicleDataBroadcaster from a background thread. Each send method takes the cache lock and
 * writes or replaces one field group: vehicle data, status, position, ELD info or communication
 * state. It then sets that group's dirty flag (status and communication fields only on a change)
 * and releases the lock. The thread started in the constructor wakes every 500 ms, broadcasts each
 * flagged group's current cached object under the same lock, and clears the flag. A
 * RequestBroadcastReceiver built over the same cache and broadcaster handles incoming requests
 * once registered, and getInstance keeps one instance and registers it on first creation.
 */
package biz.mideza.integrationbroadcaster;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.os.Handler;

import biz.mideza.integrationbroadcaster.domain.VehicleCache;
import biz.mideza.vehicledataservice.domain.ELDInfo;
import biz.mideza.vehicledataservice.domain.PositionData;
import biz.mideza.vehicledataservice.domain.VehicleData;
import biz.mideza.vehicledataservice.domain.VehicleStatus;
import biz.mideza.vehicledataservice.domain.enums.ConnectionStatus;
import biz.mideza.vehicledataservice.domain.enums.DataServiceVersion;

import java.util.Date;

public final class IntegrationBroadcaster implements DataBroadcastInterface {

    /**
     * Declared as the platform type but always built as RequestBroadcastReceiver in the
     * constructor, so the casts in registerReceiver and unregisterReceiver hold.
     */
    private BroadcastReceiver requestBroadcastReceiver;
    /**
     * Started once from the constructor; its loop ends only when the thread is interrupted.
     */
    private Thread broadcasterThread = null;

    /**
     * Polling period of the broadcaster loop. Several sends inside one 500 ms window collapse into
     * a single broadcast of the latest cached values.
     */
    private final static int MILLISECONDS_BETWEEN_BROADCASTS_DEFAULT = 500;
    /**
     * Assigned only inside the synchronized getInstance.
     */
    private static IntegrationBroadcaster instance;

    private VehicleDataBroadcaster vehicleDataBroadcaster;
    private VehicleCache internalCache;

    /**
     * Dirty flags, one per cached group; each is read and written only between lockCache and
     * unlockCache, by the send methods and by the broadcaster loop.
     */
    private boolean vehicleDataUpdated = false;
    private boolean vehicleStatusUpdated = false;
    private boolean communicationStatusUpdated = false;
    private boolean positionUpdated = false;
    private boolean eldInfoUpdated = false;

    /**
     * Builds the cache and hands the same broadcaster and cache to the request receiver. The
     * receiver stays unregistered until registerReceiver is called, which getInstance does but a
     * direct caller of this constructor must do itself.
     */
    protected IntegrationBroadcaster(VehicleDataBroadcaster vehicleDataBroadcaster) {
        this.vehicleDataBroadcaster = vehicleDataBroadcaster;
        this.internalCache = new VehicleCache();
        this.requestBroadcastReceiver = new RequestBroadcastReceiver(
                vehicleDataBroadcaster, getVehicleCache());
        // Started last, after both fields it reads have been assigned.
        startBroadcasterRunnable();
    }

    private VehicleCache getVehicleCache() {
        return this.internalCache;
    }

    public String toString() {
        return getVehicleCache().toString();
    }

    /**
     * Lazily creates the singleton on the first call; the application passed on later calls is
     * ignored. Because the method is synchronized, two concurrent first calls cannot build two
     * instances or register the receiver twice.
     */
    public static synchronized IntegrationBroadcaster getInstance(Application application) {
        if (instance == null) {
            instance = new IntegrationBroadcaster(application);
            instance.registerReceiver(application);
        }
        return instance;
    }

    /**
     * Creates a VehicleDataBroadcaster bound to the application and delegates to the protected
     * constructor.
     */
    private IntegrationBroadcaster(Application application) {
        this(new VehicleDataBroadcaster(application));
    }

    /**
     * Every cache access in this class is bracketed by this pair; the locking itself is done by
     * VehicleCache.
     */
    private void lockCache() {
        getVehicleCache().lockCache();
    }

    private void unlockCache() {

        getVehicleCache().unlockCache();
    }

    public void registerReceiver(Application application) {
        ((RequestBroadcastReceiver) requestBroadcastReceiver).registerReceiver(application);
    }

    /**
     * Passes a Handler through to RequestBroadcastReceiver; this overload is not part of
     * DataBroadcastInterface.
     */
    public void registerReceiver(Application application, Handler handler) {
        ((RequestBroadcastReceiver) requestBroadcastReceiver).registerReceiver(application, handler);
    }

    /**
     * Runs the broadcast loop on a named thread. Each pass locks the cache, sends every flagged
     * group using the object currently cached, clears that flag, unlocks in a finally block, then
     * sleeps. Example: sendSpeed at 0 ms and sendOdometer at 100 ms both set vehicleDataUpdated,
     * and the next pass sends one VehicleData update holding both values.
     */
    private void startBroadcasterRunnable() {
        broadcasterThread = new Thread(new Runnable() {
            public void run() {
                // An interrupt during sleep lands in the catch below and ends run, so broadcasts
                // stop for good.
                try {
                    // Also exits when the interrupt flag is already set at the top of a pass.
                    while (!Thread.currentThread().isInterrupted()) {
                        lockCache();
                        try {
                        // A flag is cleared only after its broadcast call returns, so a broadcast
                        // that throws leaves the flag set.
                        if (vehicleDataUpdated) {
                            vehicleDataBroadcaster.broadcastVehicleDataUpdate(getVehicleData());
                            vehicleDataUpdated = false;
                        }
                        if (vehicleStatusUpdated) {
                            vehicleDataBroadcaster.broadcastVehicleStatusUpdate(getVehicleStatus());
                            vehicleStatusUpdated = false;
                        }
                        if (communicationStatusUpdated) {
                            vehicleDataBroadcaster.broadcastCommunicationStatusUpdate(getCommunicationState());
                            communicationStatusUpdated = false;
                        }
                        if (positionUpdated) {
                            vehicleDataBroadcaster.broadcastPositionUpdate(getPositionData());
                            positionUpdated = false;
                        }
                        if(eldInfoUpdated) {
                            vehicleDataBroadcaster.broadcastELDInfoUpdate(getELDInfo());
                            eldInfoUpdated = false;
                        }
                        } finally {
                            // The finally block releases the cache lock even if a broadcast
                            // throws, so send methods are not left waiting on it.
                            unlockCache();
                        }
                        // Sleeping after the unlock lets send methods update the cache between
                        // passes.
                        Thread.sleep(MILLISECONDS_BETWEEN_BROADCASTS_DEFAULT);
                    }
                } catch (InterruptedException e) {
                    // do nothing.
                }
            }
        });
        broadcasterThread.setName("broadcasterThread");
        broadcasterThread.start();
    }

    @Override
    public DataServiceVersion getVersion() {
        return DataServiceVersion.API2;
    }

    @Override
    public void sendBlackBoxConnected(Boolean blackBoxConnected, Date blackBoxConnectedTimestampUTC) {
        lockCache();
        VehicleStatus vehicleStatus = getVehicleStatus();
        // The check compares the new value with the cached one before writing. changed stays true
        // when the cached value is null, so a first report always flags a broadcast, even a null
        // one. Example: cached TRUE, new TRUE gives changed false; the timestamp is still
        // overwritten but no status broadcast is queued unless one already was.
        boolean changed = true;
        if (vehicleStatus.isBlackBoxConnected() != null && vehicleStatus.isBlackBoxConnected().equals(blackBoxConnected))
            changed = false;
        // OR-ing keeps a flag raised by an earlier call that the loop has not cleared yet.
        vehicleStatusUpdated = vehicleStatusUpdated || changed;
        vehicleStatus.setBlackBoxConnected(blackBoxConnected);
        vehicleStatus.setBlackBoxConnectedTimestampUTC(blackBoxConnectedTimestampUTC);
        unlockCache();
    }

    /**
     * Overwrites all four flags and timestamps, nulls included, and flags status without any
     * per-field comparison.
     */
    @Override
    public void sendBlackBoxConnected(Boolean blackBoxConnected, Date blackBoxConnectedTimestampUTC,
                                      Boolean ECMConnected, Date ECMConnectedTimestampUTC,
                                      Boolean ignitionOn, Date ignitionOnTimestampUTC,
                                      Boolean engineOn, Date engineOnTimestampUTC) {
        lockCache();
        VehicleStatus vehicleStatus = getVehicleStatus();
        vehicleStatus.setBlackBoxConnected(blackBoxConnected);
        vehicleStatus.setBlackBoxConnectedTimestampUTC(blackBoxConnectedTimestampUTC);
        vehicleStatus.setECMConnected(ECMConnected);
        vehicleStatus.setECMConnectedTimestampUTC(ECMConnectedTimestampUTC);
        vehicleStatus.setIgnitionOn(ignitionOn);
        vehicleStatus.setIgnitionOnTimestampUTC(ignitionOnTimestampUTC);
        vehicleStatus.setEngineOn(engineOn);
        vehicleStatus.setEngineOnTimestampUTC(engineOnTimestampUTC);
        vehicleStatusUpdated = true;
        unlockCache();
    }

    @Override
    public void sendBlackBoxConnected(Boolean blackBoxConnected, String vehicleID, Date
            blackBoxConnectedTimestampUTC) {
        lockCache();
        VehicleStatus vehicleStatus = getVehicleStatus();
        boolean changed = true;
        // changed becomes false only if both the black-box flag and the vehicle ID match the
        // cache. Example: with cached ID "T1", a call with a null vehicleID fails the ID test, so
        // changed is true, yet the next line keeps "T1".
        if (vehicleStatus.isBlackBoxConnected() != null && vehicleStatus.isBlackBoxConnected().equals(blackBoxConnected) &&
                vehicleStatus.getVehicleId() != null && vehicleStatus.getVehicleId().equals(vehicleID))
            changed = false;
        vehicleStatusUpdated = vehicleStatusUpdated || changed;
        // A null vehicleID leaves the cached ID untouched, and the vehicle ID timestamp is not
        // updated by this overload.
        if(vehicleID!=null)vehicleStatus.setVehicleId(vehicleID);
        vehicleStatus.setBlackBoxConnected(blackBoxConnected);
        vehicleStatus.setBlackBoxConnectedTimestampUTC(blackBoxConnectedTimestampUTC);
        unlockCache();
    }

    @Override
    public void sendCommunicationStatus(ConnectionStatus status) {
        lockCache();
        // Enum constants are singletons, so != is an identity check that detects any change; a
        // null cached state differs from every non-null status.
        boolean changed = status != this.getCommunicationState();
        communicationStatusUpdated = communicationStatusUpdated || changed;

        this.setCommunicationState(status);
        unlockCache();
    }

    @Override
    public void sendCommunicationStatus(Integer statusValue) {
        lockCache();
        // Converts the raw value to the enum, then applies the same comparison as the enum
        // overload.
        ConnectionStatus status = ConnectionStatus.fromValue(statusValue);
        boolean changed = status != this.getCommunicationState();
        communicationStatusUpdated = communicationStatusUpdated || changed;

        this.setCommunicationState(status);
        unlockCache();
    }

    @Override
    public void sendECMConnected(Boolean ECMConnected, Date ECMConnectedTimestampUTC) {
        lockCache();
        VehicleStatus vehicleStatus = getVehicleStatus();
        boolean changed = true;
        if (vehicleStatus.isECMConnected() != null && vehicleStatus.isECMConnected().equals(ECMConnected))
            changed = false;
        vehicleStatusUpdated = vehicleStatusUpdated || changed;
        vehicleStatus.setECMConnected(ECMConnected);
        vehicleStatus.setECMConnectedTimestampUTC(ECMConnectedTimestampUTC);
        unlockCache();
    }

    /**
     * Numeric readings such as engine hours, odometer and speed flag vehicle data on every call,
     * without comparing with the cached value.
     */
    @Override
    public void sendEngineHours(Double engineHours, Date engineHoursTimestampUTC) {
        lockCache();
        VehicleData vehicleData = getVehicleData();
        vehicleData.setEngineHours(engineHours);
        vehicleData.setEngineHoursTimestampUTC(engineHoursTimestampUTC);
        vehicleDataUpdated = true;
        unlockCache();
    }

    @Override
    public void sendEngineOn(Boolean engineOn, Date engineOnTimestampUTC) {
        lockCache();
        VehicleStatus vehicleStatus = getVehicleStatus();
        boolean changed = true;
        // Same compare-then-write pattern as sendBlackBoxConnected.
        if (vehicleStatus.isEngineOn() != null && vehicleStatus.isEngineOn().equals(engineOn)) changed = false;
        vehicleStatusUpdated = vehicleStatusUpdated || changed;
        vehicleStatus.setEngineOn(engineOn);
        vehicleStatus.setEngineOnTimestampUTC(engineOnTimestampUTC);
        unlockCache();
    }

    @Override
    public void sendIgnitionOn(Boolean ignitionOn, Date ignitionOnTimestampUTC) {
        lockCache();
        VehicleStatus vehicleStatus = getVehicleStatus();
        boolean changed = true;
        if (vehicleStatus.isIgnitionOn() != null && vehicleStatus.isIgnitionOn().equals(ignitionOn))
            changed = false;
        vehicleStatusUpdated = vehicleStatusUpdated || changed;
        vehicleStatus.setIgnitionOn(ignitionOn);
        vehicleStatus.setIgnitionOnTimestampUTC(ignitionOnTimestampUTC);
        unlockCache();
    }

    @Override
    public void sendOdometer(Double odometer, Date odometerTimestampUTC) {
        lockCache();
        VehicleData vehicleData = getVehicleData();
        vehicleData.setOdometer(odometer);
        vehicleData.setOdometerTimestampUTC(odometerTimestampUTC);
        vehicleDataUpdated = true;
        unlockCache();
    }

    @Override
    public void sendPosition(PositionData position) {
        lockCache();
        getVehicleCache().setPositionData(position);
        positionUpdated = true;
        unlockCache();
    }

    @Override
    public void sendPosition(Double latitude, Double longitude, Double gpsFixAccuracyMeters,
                             Date positionTimestampUTC) {
        lockCache();
        // Mutates the object held by the cache; fields not passed here, such as the GPS timestamp,
        // keep their previous values.
        PositionData positionData = getPositionData();
        positionData.setLatitude(latitude);
        positionData.setLongitude(longitude);
        positionData.setGpsFixAccuracyMeters(gpsFixAccuracyMeters);
        positionData.setPositionTimestampUTC(positionTimestampUTC);
        positionUpdated = true;
        unlockCache();
    }

    @Override
    public void sendPosition(Double latitude, Double longitude, Double gpsFixAccuracyMeters,
                             Date positionTimestampUTC, Date gpsTimestampUTC) {
        lockCache();
        PositionData positionData = getPositionData();
        positionData.setLatitude(latitude);
        positionData.setLongitude(longitude);
        positionData.setGpsFixAccuracyMeters(gpsFixAccuracyMeters);
        positionData.setPositionTimestampUTC(positionTimestampUTC);
        // Only this overload updates the GPS timestamp.
        positionData.setGpsTimestampUTC(gpsTimestampUTC);
        positionUpdated = true;
        unlockCache();
    }

    @Override
    public void sendSpeed(Double speed, Date speedTimestampUTC) {
        lockCache();
        VehicleData vehicleData = getVehicleData();
        vehicleData.setSpeed(speed);
        vehicleData.setSpeedTimestampUTC(speedTimestampUTC);
        vehicleDataUpdated = true;
        unlockCache();
    }

    @Override
    public void sendTimeSinceEngineStart(Integer timeSinceEngineStartSeconds, Date timeSinceEngineStartTimestampUTC) {
        lockCache();
        VehicleStatus vehicleStatus = getVehicleStatus();
        boolean changed = true;
        // Integer.equals compares values, so the same second count reported again queues no
        // broadcast. A counter that grows on every report flags status each time.
        if (vehicleStatus.getTimeSinceEngineStartSeconds() != null && vehicleStatus.getTimeSinceEngineStartSeconds().equals(timeSinceEngineStartSeconds)) changed = false;
        vehicleStatusUpdated = vehicleStatusUpdated || changed;
        vehicleStatus.setTimeSinceEngineStartSeconds(timeSinceEngineStartSeconds);
        vehicleStatus.setTimeSinceEngineStartTimestampUTC(timeSinceEngineStartTimestampUTC);
        unlockCache();
    }

    @Override
    public void sendVehicleData(VehicleData data) {
        lockCache();
        // Swaps in the given VehicleData as the cached group; the loop broadcasts whatever object
        // the cache holds at the next pass.
        getVehicleCache().setVehicleData(data);
        vehicleDataUpdated = true;
        unlockCache();
    }

    @Override
    public void sendVehicleData(Double odometer, Date odometerTimestampUTC, Double speed,
                                Date speedTimestampUTC, Double engineHours, Date engineHoursTimestampUTC) {
        lockCache();
        // All three readings and their timestamps are overwritten, including with nulls.
        VehicleData vehicleData = getVehicleData();
        vehicleData.setOdometer(odometer);
        vehicleData.setOdometerTimestampUTC(odometerTimestampUTC);
        vehicleData.setSpeed(speed);
        vehicleData.setSpeedTimestampUTC(speedTimestampUTC);
        vehicleData.setEngineHours(engineHours);
        vehicleData.setEngineHoursTimestampUTC(engineHoursTimestampUTC);
        vehicleDataUpdated = true;
        unlockCache();
    }

    @Override
    public void sendVehicleID(String vehicleID, Date vehicleIDTimestampUTC) {
        lockCache();
        VehicleStatus vehicleStatus = getVehicleStatus();
        boolean changed = true;
        // A null incoming ID against a non-null cached ID counts as a change and clears the cached
        // ID.
        if (vehicleStatus.getVehicleId() != null && vehicleStatus.getVehicleId().equals(vehicleID)) changed = false;
        vehicleStatusUpdated = vehicleStatusUpdated || changed;
        vehicleStatus.setVehicleId(vehicleID);
        vehicleStatus.setVehicleIdTimestampUTC(vehicleIDTimestampUTC);
        unlockCache();
    }

    @Override
    public void sendVehicleStatus(VehicleStatus status) {
        lockCache();
        // Replaces the whole cached status group and flags it without comparison.
        getVehicleCache().setVehicleStatus(status);
        vehicleStatusUpdated = true;
        unlockCache();
    }

    @Override
    public void sendVehicleStatus(Boolean blackBoxConnected, Date blackBoxConnectedTimestampUTC,
                                  Boolean ECMConnected, Date ECMConnectedTimestampUTC,
                                  Boolean ignitionOn, Date ignitionOnTimestampUTC,
                                  Boolean engineOn, Date engineOnTimestampUTC,
                                  String vehicleId, Date vehicleIdTimestampUTC,
                                  String vin, Date vinTimestampUTC,
                                  Integer timeSinceEngineStartSeconds, Date timeSinceEngineStartTimestampUTC) {
        // Writes all seven status fields and their timestamps at once, nulls included, and flags
        // status unconditionally.
        lockCache();
        VehicleStatus vehicleStatus = getVehicleStatus();
        vehicleStatus.setBlackBoxConnected(blackBoxConnected);
        vehicleStatus.setBlackBoxConnectedTimestampUTC(blackBoxConnectedTimestampUTC);
        vehicleStatus.setECMConnected(ECMConnected);
        vehicleStatus.setECMConnectedTimestampUTC(ECMConnectedTimestampUTC);
        vehicleStatus.setIgnitionOn(ignitionOn);
        vehicleStatus.setIgnitionOnTimestampUTC(ignitionOnTimestampUTC);
        vehicleStatus.setEngineOn(engineOn);
        vehicleStatus.setEngineOnTimestampUTC(engineOnTimestampUTC);
        vehicleStatus.setVehicleId(vehicleId);
        vehicleStatus.setVehicleIdTimestampUTC(vehicleIdTimestampUTC);
        vehicleStatus.setVin(vin);
        vehicleStatus.setVinTimestampUTC(vinTimestampUTC);
        vehicleStatus.setTimeSinceEngineStartSeconds(timeSinceEngineStartSeconds);
        vehicleStatus.setTimeSinceEngineStartTimestampUTC(timeSinceEngineStartTimestampUTC);
        vehicleStatusUpdated = true;
        unlockCache();
    }

    public void unregisterReceiver() {
        ((RequestBroadcastReceiver) requestBroadcastReceiver).unregisterReceiver();
    }

    /**
     * Overwrites all three ELD fields and their timestamps. The ELD setters never compare with the
     * cache, so every call queues an ELD broadcast.
     */
    public void sendEldInfo(String eldIdentifier, Date eldIdentifierTimestampUTC, String eldProvider,
                            Date eldProviderTimeStampUTC, String eldRegistrationId, Date eldRegistrationIdTimestampUTC) {
        lockCache();
        ELDInfo eldInfo = getELDInfo();
        eldInfo.setEldIdentifier(eldIdentifier);
        eldInfo.setEldIdentifierTimestampUTC(eldIdentifierTimestampUTC);
        eldInfo.setEldProvider(eldProvider);
        eldInfo.setEldProviderTimeStampUTC(eldProviderTimeStampUTC);
        eldInfo.setEldRegistrationId(eldRegistrationId);
        eldInfo.setEldRegistrationIdTimestampUTC(eldRegistrationIdTimestampUTC);
        eldInfoUpdated = true;
        unlockCache();
    }

    @Override
    public void sendEldInfo(ELDInfo info) {
        lockCache();
        // Replaces the whole ELD group in the cache.
        getVehicleCache().setEldInfo(info);
        eldInfoUpdated = true;
        unlockCache();
    }

    @Override
    public void sendEldIdentifier(String eldIdentifier, Date eldIdentifierTimestampUTC) {
        lockCache();
        ELDInfo eldInfo = getELDInfo();
        // Only the identifier and its timestamp change; the provider and registration fields keep
        // their cached values.
        eldInfo.setEldIdentifier(eldIdentifier);
        eldInfo.setEldIdentifierTimestampUTC(eldIdentifierTimestampUTC);
        eldInfoUpdated = true;
        unlockCache();
    }

    @Override
    public void sendEldProvider(String eldProvider, Date eldProviderTimeStampUTC) {
        lockCache();
        ELDInfo eldInfo = getELDInfo();
        eldInfo.setEldProvider(eldProvider);
        eldInfo.setEldProviderTimeStampUTC(eldProviderTimeStampUTC);
        eldInfoUpdated = true;
        unlockCache();
    }

    @Override
    public void sendEldRegistrationID(String eldRegistrationId, Date eldRegistrationIdTimestampUTC) {
        lockCache();
        ELDInfo eldInfo = getELDInfo();
        eldInfo.setEldRegistrationId(eldRegistrationId);
        eldInfo.setEldRegistrationIdTimestampUTC(eldRegistrationIdTimestampUTC);
        eldInfoUpdated = true;
        unlockCache();
    }

    @Override
    public void sendVin(String vin, Date vinTimeStampUTC) {
        lockCache();
        VehicleStatus vehicleStatus = getVehicleStatus();
        boolean changed = true;
        // Same compare-then-write pattern as the other status fields; an equal VIN only refreshes
        // the timestamp.
        if (vehicleStatus.getVin() != null && vehicleStatus.getVin().equals(vin)) changed = false;
        vehicleStatusUpdated = vehicleStatusUpdated || changed;
        vehicleStatus.setVin(vin);
        vehicleStatus.setVinTimestampUTC(vinTimeStampUTC);
        unlockCache();
    }

    /**
     * These getters return the live objects held by the cache and take no lock. The send methods
     * and the loop call them while already holding it.
     */
    public PositionData getPositionData() {
        return getVehicleCache().getPositionData();
    }

    public VehicleData getVehicleData() {
        return getVehicleCache().getVehicleData();
    }

    public VehicleStatus getVehicleStatus() {
        return getVehicleCache().getVehicleStatus();
    }

    public ELDInfo getELDInfo() {
        return getVehicleCache().getELDInfo();
    }

    public ConnectionStatus getCommunicationState() {
        return getVehicleCache().getCommunicationState();
    }

    /**
     * Used by the communication-status send methods while they hold the lock. It does not set
     * communicationStatusUpdated itself, so a direct outside call queues no broadcast.
     */
    public void setCommunicationState(ConnectionStatus status) {
        getVehicleCache().setCommunicationState(status);
    }
}
