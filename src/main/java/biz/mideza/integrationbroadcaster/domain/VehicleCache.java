/*
 * Keeps the latest known vehicle state as one long-lived object per kind: position, vehicle data,
 * status, communication state and ELD info. Each setter merges an incoming partial update field by
 * field, copying only non-null values, so a field keeps its last good value until an update
 * supplies a new one. Getters hand out the stored objects themselves, and readers such as the
 * request receiver bracket their reads with lockCache and unlockCache. Setters take no lock, so
 * writers need the same bracketing to avoid racing a reader.
 */
package biz.mideza.integrationbroadcaster.domain;

import biz.mideza.vehicledataservice.domain.ELDInfo;
import biz.mideza.vehicledataservice.domain.PositionData;
import biz.mideza.vehicledataservice.domain.VehicleData;
import biz.mideza.vehicledataservice.domain.VehicleStatus;
import biz.mideza.vehicledataservice.domain.enums.ConnectionStatus;
import biz.mideza.vehicledataservice.util.LogUtil;
import biz.mideza.vehicledataservice.v2.Constants;

import java.util.concurrent.locks.ReentrantLock;

public class VehicleCache implements VehicleCacheInterface
{

    // build up the vehicle info by merging the non-null fields of each update
    // get default instances so they are never null
    private ReentrantLock cacheLock = new ReentrantLock();
    /**
     * Created eagerly so getters never return null, even before the first update arrives.
     */
    private PositionData positionData = new PositionData();
    private VehicleData vehicleData = new VehicleData();
    private VehicleStatus vehicleStatus = new VehicleStatus();
    /**
     * Stays Connecting until the first non-null state is set.
     */
    private ConnectionStatus communicationState = ConnectionStatus.Connecting;
    private ELDInfo eldInfo = new ELDInfo();

    public void lockCache() {
        cacheLock.lock();
    }

    public void unlockCache() {
        // ReentrantLock throws IllegalMonitorStateException if the calling thread does not hold
        // the lock, so each call must pair with a lockCache, typically in a finally block.
        cacheLock.unlock();
    }

    @Override
    public PositionData getPositionData() {
        // Returns the cached object itself, whose fields change on the next setPositionData, so
        // read it while holding the lock.
        return positionData;
    }

    /**
     * The argument must be non-null; only its fields may be null, and those are skipped.
     */
    public void setPositionData(PositionData positionActivity) {
        if(positionActivity.getGpsFixAccuracyMeters() != null) {
            this.positionData.setGpsFixAccuracyMeters(positionActivity.getGpsFixAccuracyMeters());
        }
        // Latitude and longitude are also skipped when they equal Constants.LATLONG_INVALID, so an
        // invalid fix does not overwrite the last stored coordinate. The accuracy and timestamps
        // in the same update are still copied.
        if(positionActivity.getLatitude() != null &&
                positionActivity.getLatitude() != Constants.LATLONG_INVALID) {
            this.positionData.setLatitude(positionActivity.getLatitude());
        }
        if(positionActivity.getLongitude() != null &&
                positionActivity.getLongitude() != Constants.LATLONG_INVALID) {
            this.positionData.setLongitude(positionActivity.getLongitude());
        }
        if(positionActivity.getPositionTimestampUTC() != null) {
            this.positionData.setPositionTimestampUTC(positionActivity.getPositionTimestampUTC());
        }
        if(positionActivity.getGpsTimestampUTC() != null) {
            this.positionData.setGpsTimestampUTC(positionActivity.getGpsTimestampUTC());
        }
    }

    @Override
    public VehicleData getVehicleData() {
        return vehicleData;
    }

    /**
     * Each value and its timestamp are merged independently, so an update carrying only a speed
     * leaves the old speed timestamp in place.
     */
    public void setVehicleData(VehicleData vehicleDataActivity) {
        if(vehicleDataActivity.getOdometer() != null) {
            this.vehicleData.setOdometer(vehicleDataActivity.getOdometer());
        }
        if(vehicleDataActivity.getOdometerTimestampUTC() != null) {
            this.vehicleData.setOdometerTimestampUTC(vehicleDataActivity.getOdometerTimestampUTC());
        }
        if(vehicleDataActivity.getSpeed() != null) {
            // Speeds strictly between 0 and 1 are stored as 0.0: an update of 0.4 becomes 0.0,
            // while 1.0, 0.0 and any negative value are stored unchanged.
            if(vehicleDataActivity.getSpeed() > 0 && vehicleDataActivity.getSpeed() < 1) {
                this.vehicleData.setSpeed(0.0);
            }
            else {
                this.vehicleData.setSpeed(vehicleDataActivity.getSpeed());
            }
        }
        if(vehicleDataActivity.getSpeedTimestampUTC() != null) {
            this.vehicleData.setSpeedTimestampUTC(vehicleDataActivity.getSpeedTimestampUTC());
        }
        if(vehicleDataActivity.getEngineHours() != null) {
            this.vehicleData.setEngineHours(vehicleDataActivity.getEngineHours());
        }
        if(vehicleDataActivity.getEngineHoursTimestampUTC() != null) {
            this.vehicleData.setEngineHoursTimestampUTC(vehicleDataActivity.getEngineHoursTimestampUTC());
        }
    }

    @Override
    public VehicleStatus getVehicleStatus() {
        return vehicleStatus;
    }


    /**
     * Each flag or value and its UTC timestamp is copied only when non-null, so a partial status
     * update leaves every other field untouched.
     */
    public void setVehicleStatus(VehicleStatus vehicleStatusActivity) {
        if(vehicleStatusActivity.isBlackBoxConnected() != null) {
            this.vehicleStatus.setBlackBoxConnected(vehicleStatusActivity.isBlackBoxConnected());
        }
        if(vehicleStatusActivity.getBlackBoxConnectedTimestampUTC() != null) {
            this.vehicleStatus.setBlackBoxConnectedTimestampUTC(vehicleStatusActivity.getBlackBoxConnectedTimestampUTC());
        }
        if(vehicleStatusActivity.isECMConnected() != null) {
            this.vehicleStatus.setECMConnected(vehicleStatusActivity.isECMConnected());
        }
        if(vehicleStatusActivity.getECMConnectedTimestampUTC() != null) {
            this.vehicleStatus.setECMConnectedTimestampUTC(vehicleStatusActivity.getECMConnectedTimestampUTC());
        }
        if(vehicleStatusActivity.isEngineOn() != null) {
            this.vehicleStatus.setEngineOn(vehicleStatusActivity.isEngineOn());
        }
        if(vehicleStatusActivity.getEngineOnTimestampUTC() != null) {
            this.vehicleStatus.setEngineOnTimestampUTC(vehicleStatusActivity.getEngineOnTimestampUTC());
        }
        if(vehicleStatusActivity.isIgnitionOn() != null) {
            this.vehicleStatus.setIgnitionOn(vehicleStatusActivity.isIgnitionOn());
        }
        if(vehicleStatusActivity.getIgnitionOnTimestampUTC() != null) {
            this.vehicleStatus.setIgnitionOnTimestampUTC(vehicleStatusActivity.getIgnitionOnTimestampUTC());
        }
        if(vehicleStatusActivity.getVehicleId() != null) {
            this.vehicleStatus.setVehicleId(vehicleStatusActivity.getVehicleId());
        }
        if(vehicleStatusActivity.getVehicleIdTimestampUTC() != null) {
            this.vehicleStatus.setVehicleIdTimestampUTC(vehicleStatusActivity.getVehicleIdTimestampUTC());
        }
        if(vehicleStatusActivity.getVin() != null) {
            this.vehicleStatus.setVin(vehicleStatusActivity.getVin());
        }
        if(vehicleStatusActivity.getVinTimestampUTC() != null) {
            this.vehicleStatus.setVinTimestampUTC(vehicleStatusActivity.getVinTimestampUTC());
        }
        if(vehicleStatusActivity.getTimeSinceEngineStartSeconds() != null) {
            this.vehicleStatus.setTimeSinceEngineStartSeconds(vehicleStatusActivity.getTimeSinceEngineStartSeconds());
        }
        if(vehicleStatusActivity.getTimeSinceEngineStartTimestampUTC() != null) {
            this.vehicleStatus.setTimeSinceEngineStartTimestampUTC(vehicleStatusActivity.getTimeSinceEngineStartTimestampUTC());
        }
    }

    @Override
    public ConnectionStatus getCommunicationState() {
        return communicationState;
    }


    public void setCommunicationState(ConnectionStatus communicationState) {
        // Unlike the object setters, this one accepts a null argument and ignores it, keeping the
        // previous state.
        if(communicationState != null) {
            this.communicationState = communicationState;
        }
    }

    @Override
    public ELDInfo getELDInfo() {
        return eldInfo;
    }


    /**
     * The parameter shadows the field, so this.eldInfo is the cache and eldInfo is the incoming
     * update.
     */
    public void setEldInfo(ELDInfo eldInfo) {
        if(eldInfo.getEldProvider() != null) {
            this.eldInfo.setEldProvider(eldInfo.getEldProvider());
        }
        if(eldInfo.getEldProviderTimeStampUTC() != null) {
            this.eldInfo.setEldProviderTimeStampUTC(eldInfo.getEldProviderTimeStampUTC());
        }
        if(eldInfo.getEldRegistrationId() != null) {
            this.eldInfo.setEldRegistrationId(eldInfo.getEldRegistrationId());
        }
        if(eldInfo.getEldRegistrationIdTimestampUTC() != null) {
            this.eldInfo.setEldRegistrationIdTimestampUTC(eldInfo.getEldRegistrationIdTimestampUTC());
        }
        if(eldInfo.getEldIdentifier() != null) {
            this.eldInfo.setEldIdentifier(eldInfo.getEldIdentifier());
        }
        if(eldInfo.getEldIdentifierTimestampUTC() != null) {
            this.eldInfo.setEldIdentifierTimestampUTC(eldInfo.getEldIdentifierTimestampUTC());
        }
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A header indented by 15 spaces comes first, then the communication state row, then the
        // toString output of the vehicle data, status and position objects in that order.
        sb.append(String.format("%15s", ""))
                .append("[ VEHICLEDATASERVICE CACHED STATE  ]")
                .append("[ UPDATED TIME IN UTC ]\n");

        sb.append(LogUtil.logFormatTwoColumns("commState","status",getCommunicationState().toString(), null));

        sb.append(getVehicleData().toString())
                .append(getVehicleStatus().toString())
                .append(getPositionData().toString());

        return sb.toString();
    }


}
