package biz.mideza.integrationbroadcaster.domain;

import biz.mideza.vehicledataservice.domain.ELDInfo;
import biz.mideza.vehicledataservice.domain.PositionData;
import biz.mideza.vehicledataservice.domain.VehicleData;
import biz.mideza.vehicledataservice.domain.VehicleStatus;
import biz.mideza.vehicledataservice.domain.enums.ConnectionStatus;

public interface VehicleCacheInterface
{

    /**
     * Readers wrap their get calls in these. Each lockCache needs a matching unlockCache on the
     * same thread, and while the lock is held, other callers of lockCache wait.
     */
    void lockCache();
    void unlockCache();

    /** @return the current position data */
    PositionData getPositionData();

    /** @return the current vehicle data */
    VehicleData getVehicleData();

    /** @return the current vehicle status */
    VehicleStatus getVehicleStatus();

    ConnectionStatus getCommunicationState();

    ELDInfo getELDInfo();
}
