/*
 * Contract for publishing the five kinds of vehicle update: position, vehicle data, vehicle
 * status, communication status and ELD info. VehicleDataBroadcaster implements it by sending each
 * update as an Android broadcast.
 */
package biz.mideza.integrationbroadcaster;

import biz.mideza.vehicledataservice.domain.ELDInfo;
import biz.mideza.vehicledataservice.domain.PositionData;
import biz.mideza.vehicledataservice.domain.VehicleData;
import biz.mideza.vehicledataservice.domain.VehicleStatus;
import biz.mideza.vehicledataservice.domain.enums.ConnectionStatus;

interface VehicleDataBroadcasterInterface {
    void broadcastPositionUpdate(PositionData positionUpdate);
    void broadcastVehicleDataUpdate(VehicleData vehicleDataUpdate);
    void broadcastVehicleStatusUpdate(VehicleStatus vehicleStatusUpdate);
    void broadcastCommunicationStatusUpdate(ConnectionStatus state);
    void broadcastELDInfoUpdate(ELDInfo eldInfo);
}
