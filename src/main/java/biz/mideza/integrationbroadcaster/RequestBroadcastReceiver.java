/*
 * Answers requests from other apps for the latest vehicle state. When one of five request
 * broadcasts arrives, it reads the matching snapshot from the shared cache and hands it to the
 * broadcaster to send back. Registration is tied to an Application context. onReceive holds the
 * cache lock for the whole read-and-send, so writers cannot change the objects mid-broadcast.
 */
package biz.mideza.integrationbroadcaster;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

import biz.mideza.integrationbroadcaster.domain.VehicleCacheInterface;

class RequestBroadcastReceiver extends BroadcastReceiver {

    VehicleDataBroadcasterInterface broadcaster;
    VehicleCacheInterface vehicleCache;
    /**
     * Context this receiver is currently registered with; null means not registered, which makes
     * unregisterReceiver a no-op.
     */
    private Application application;
    /**
     * Built once and shared by all instances; only these five actions ever reach onReceive.
     */
    static IntentFilter filter;

    static {
        filter = new IntentFilter();
        filter.addAction("biz.mideza.efleetsuite.POSITION_UPDATE_REQUEST");
        filter.addAction("biz.mideza.efleetsuite.VEHICLE_DATA_UPDATE_REQUEST");
        filter.addAction("biz.mideza.efleetsuite.VEHICLE_STATUS_UPDATE_REQUEST");
        filter.addAction("biz.mideza.efleetsuite.COMMUNICATION_STATUS_UPDATE_REQUEST");
        filter.addAction("biz.mideza.efleetsuite.ELD_INFO_UPDATE_REQUEST");
    }

    public RequestBroadcastReceiver(VehicleDataBroadcasterInterface broadcaster, VehicleCacheInterface vehicleCache) {
        this.broadcaster = broadcaster;
        this.vehicleCache = vehicleCache;
    }

    public void registerReceiver(Application application) {
        // Dropping any earlier registration first keeps the receiver from being registered twice,
        // for example when registering again with a different Application or Handler.
        unregisterReceiver();
        this.application = application;
        application.registerReceiver(this, filter);
    }

    public void registerReceiver(Application application, Handler handler) {
        unregisterReceiver();
        this.application = application;
        // With a Handler, onReceive runs on that handler's thread instead of the main thread; the
        // null permission means senders need no permission.
        application.registerReceiver(this, filter, null, handler);
    }

    public void unregisterReceiver() {
        if (application != null) {
            try {
                application.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                // Unregistering a receiver the system does not know throws
                // IllegalArgumentException, which is logged and ignored.
                Log.d("RequestBroadcastReceive", "unregisterReceiver: Not Registered");
            }
            finally {
                // Cleared even when unregistering failed, so a second call does nothing.
                application = null;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The lock is held across both the cache read and the broadcast, because the getters
        // return the cache's own objects, not copies made here.
        vehicleCache.lockCache();
        try {
            // An action outside the five cases matches nothing and sends no reply.
            switch (intent.getAction()) {
                case "biz.mideza.efleetsuite.POSITION_UPDATE_REQUEST":
                    broadcaster.broadcastPositionUpdate(vehicleCache.getPositionData());
                    break;
                case "biz.mideza.efleetsuite.VEHICLE_DATA_UPDATE_REQUEST":
                    broadcaster.broadcastVehicleDataUpdate(vehicleCache.getVehicleData());
                    break;
                case "biz.mideza.efleetsuite.VEHICLE_STATUS_UPDATE_REQUEST":
                    broadcaster.broadcastVehicleStatusUpdate(vehicleCache.getVehicleStatus());
                    break;
                case "biz.mideza.efleetsuite.COMMUNICATION_STATUS_UPDATE_REQUEST":
                    broadcaster.broadcastCommunicationStatusUpdate(vehicleCache.getCommunicationState());
                    break;
                case "biz.mideza.efleetsuite.ELD_INFO_UPDATE_REQUEST":
                    broadcaster.broadcastELDInfoUpdate(vehicleCache.getELDInfo());
                    break;
            }
        } finally {
            vehicleCache.unlockCache();
        }
    }
}
