/*
 * Declares the contract for pushing vehicle telemetry into a broadcaster. It has single-field
 * setters, each paired with a UTC timestamp, and bulk setters that fill several fields at once.
 * Whole-object variants take PositionData, VehicleData, VehicleStatus or ELDInfo, and two methods
 * attach or detach a request receiver. In IntegrationBroadcaster, each send method records its
 * values into a shared cache and may mark that group for a later broadcast from a background
 * thread.
 */
package biz.mideza.integrationbroadcaster;

import android.app.Application;

import biz.mideza.vehicledataservice.domain.ELDInfo;
import biz.mideza.vehicledataservice.domain.PositionData;
import biz.mideza.vehicledataservice.domain.VehicleData;
import biz.mideza.vehicledataservice.domain.VehicleStatus;
import biz.mideza.vehicledataservice.domain.enums.ConnectionStatus;
import biz.mideza.vehicledataservice.domain.enums.DataServiceVersion;

import java.util.Date;

public interface DataBroadcastInterface {

    /**
     * IntegrationBroadcaster returns DataServiceVersion.API2 as a constant.
     */
    DataServiceVersion getVersion();

    void sendBlackBoxConnected(Boolean blackBoxConnected, Date blackBoxConnectedTimestampUTC);

    void sendECMConnected(Boolean ECMConnected, Date ECMConnectedTimestampUTC);

    void sendEngineHours(Double engineHours, Date engineHoursTimestampUTC);

    void sendEngineOn(Boolean engineOn, Date engineOnTimestampUTC);

    void sendIgnitionOn(Boolean ignitionOn, Date ignitionOnTimestampUTC);

    void sendOdometer(Double odometer, Date odometerTimestampUTC);

    void sendPosition(PositionData position);

    /**
     * Takes the enum directly; the Integer overload below is converted by IntegrationBroadcaster
     * through ConnectionStatus.fromValue before the same change check.
     */
    void sendCommunicationStatus(ConnectionStatus status);

    /**
     * Without a GPS timestamp: in IntegrationBroadcaster this overload leaves the cached GPS
     * timestamp as it was.
     */
    void sendPosition(Double latitude, Double longitude, Double gpsFixAccuracyMeters, Date
            positionTimestampUTC);

    void sendPosition(Double latitude, Double longitude, Double gpsFixAccuracyMeters, Date
            positionTimestampUTC, Date gpsTimestampUTC);

    void sendSpeed(Double speed, Date speedTimestampUTC);

    void sendTimeSinceEngineStart(Integer timeSinceEngineStartSeconds, Date timeSinceEngineStartTimestampUTC);

    /**
     * The object overloads replace the whole cached group, while the field overloads edit the
     * cached object in place.
     */
    void sendVehicleData(VehicleData data);

    void sendVehicleData(Double odometer, Date odometerTimestampUTC, Double speed, Date
            speedTimestampUTC, Double engineHours, Date engineHoursTimestampUTC);

    void sendVehicleID(String vehicleID, Date vehicleIDTimestampUTC);

    /**
     * Also carries a vehicle ID; IntegrationBroadcaster keeps the cached ID when this argument is
     * null and does not touch the ID timestamp.
     */
    void sendBlackBoxConnected(Boolean blackBoxConnected, String vehicleID, Date
            blackBoxConnectedTimestampUTC);

    /**
     * Sets all four status flags and timestamps together; IntegrationBroadcaster flags status for
     * broadcast unconditionally here, unlike the single-field setters, which compare with the
     * cache first.
     */
    void sendBlackBoxConnected(Boolean blackBoxConnected, Date blackBoxConnectedTimestampUTC,
                               Boolean ECMConnected, Date ECMConnectedTimestampUTC,
                               Boolean ignitionOn, Date ignitionOnTimestampUTC,
                               Boolean engineOn, Date engineOnTimestampUTC);

    void sendVehicleStatus(VehicleStatus status);

    void sendVehicleStatus(Boolean blackBoxConnected, Date blackBoxConnectedTimestampUTC,
                           Boolean ECMConnected, Date ECMConnectedTimestampUTC,
                           Boolean ignitionOn, Date ignitionOnTimestampUTC,
                           Boolean engineOn, Date engineOnTimestampUTC,
                           String vehicleId, Date vehicleIdTimestampUTC,
                           String vin, Date vinTimestampUTC,
                           Integer timeSinceEngineStartSeconds, Date timeSinceEngineStartTimestampUTC);

    /**
     * IntegrationBroadcaster.getInstance already calls this once when it creates the singleton.
     */
    void registerReceiver(Application application);

    void unregisterReceiver();

    void sendEldInfo(String eldIdentifier, Date eldIdentifierTimestampUTC,
                     String eldProvider, Date eldProviderTimeStampUTC,
                     String eldRegistrationId, Date eldRegistrationIdTimestampUTC);

    void sendEldInfo(ELDInfo info);

    void sendCommunicationStatus(Integer statusValue);

    void sendEldIdentifier(String eldIdentifier, Date eldIdentifierTimestampUTC);

    void sendEldProvider(String eldProvider, Date eldProviderTimeStampUTC);

    void sendEldRegistrationID(String eldRegistrationId, Date eldRegistrationIdTimestampUTC);

    void sendVin(String vin, Date vinTimeStampUTC);
}
