/*
 * Publishes vehicle updates to other apps as Android broadcast Intents sent through the
 * Application context. Each public method creates an Intent with its own fixed action string,
 * fills its extras, and then calls sendBroadcast. Position and communication-status extras are
 * written here. Vehicle data, vehicle status and ELD info are handed to a mapper's static map
 * method, which writes the extras into the same Intent. The only state is the Application given to
 * the constructor.
 */
package biz.mideza.integrationbroadcaster;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import biz.mideza.vehicledataservice.ELDInfoMapperService;
import biz.mideza.vehicledataservice.VehicleDataMapperService;
import biz.mideza.vehicledataservice.VehicleStatusMapperService;
import biz.mideza.vehicledataservice.domain.ELDInfo;
import biz.mideza.vehicledataservice.domain.PositionData;
import biz.mideza.vehicledataservice.domain.VehicleData;
import biz.mideza.vehicledataservice.domain.VehicleStatus;
import biz.mideza.vehicledataservice.domain.enums.ConnectionStatus;
import biz.mideza.vehicledataservice.util.DateUtil;

class VehicleDataBroadcaster implements VehicleDataBroadcasterInterface {

    private static final String TAG = "VehicleDataBroadcaster";

    private static void log(String message) {
        Log.i(TAG, message);
    }

    private static void log(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    /**
     * Context used for every sendBroadcast call; it is set once in the constructor and never
     * reassigned.
     */
    private Application application;

    public VehicleDataBroadcaster(Application application) {
        this.application = application;
    }

    public void broadcastPositionUpdate(PositionData positionUpdate) {
        Intent intent = new Intent("biz.mideza.efleetsuite.POSITION_UPDATE");
        intent.putExtra("longitudeDecimalDegrees", positionUpdate.getLongitude());
        intent.putExtra("latitudeDecimalDegrees", positionUpdate.getLatitude());
        intent.putExtra("gpsFixAccuracyMeters", positionUpdate.getGpsFixAccuracyMeters() );
        intent.putExtra("timeOfFixUtc",
                DateUtil.formatDate(positionUpdate.getPositionTimestampUTC()));

        // A missing GPS timestamp is sent as an empty string rather than left out, so the gpsTime
        // extra is present in both cases.
        if(positionUpdate.getGpsTimestampUTC() == null) {
            intent.putExtra("gpsTime", "");
        } else {
            intent.putExtra("gpsTime",
                    DateUtil.formatDate(positionUpdate.getGpsTimestampUTC()));
        }

        application.sendBroadcast(intent);
    }

    public void broadcastVehicleDataUpdate(VehicleData vehicleDataUpdate) {
        Intent intent = new Intent("biz.mideza.efleetsuite.VEHICLE_DATA_UPDATE");
        // The mapper must fill the Intent before it is sent, because extras added after
        // sendBroadcast are not part of that broadcast.
        VehicleDataMapperService.map(vehicleDataUpdate, intent);
        application.sendBroadcast(intent);
    }

    public void broadcastVehicleStatusUpdate(VehicleStatus vehicleStatusUpdate) {
        Intent intent = new Intent("biz.mideza.efleetsuite.VEHICLE_STATUS_UPDATE");
        VehicleStatusMapperService.map(vehicleStatusUpdate, intent);
        application.sendBroadcast(intent);
    }

    public void broadcastCommunicationStatusUpdate(ConnectionStatus state) {
        Intent intent = new Intent("biz.mideza.efleetsuite.COMMUNICATION_STATUS_UPDATE");
        // Only the status value of the enum is sent, under a single extra.
        intent.putExtra("communicationStatus", state.statusValue());
        application.sendBroadcast(intent);
    }

    public void broadcastELDInfoUpdate(ELDInfo eldInfo) {
        Intent intent = new Intent("biz.mideza.efleetsuite.ELD_INFO_UPDATE");
        ELDInfoMapperService.map(eldInfo, intent);
        application.sendBroadcast(intent);
    }
}
