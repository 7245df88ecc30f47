package com.sybetor;

import java.util.HashMap;
import java.util.Map;

/* This class is responsible for the registrar of gps listener and providing the its instance*/

public final class LocationManager {

    /*----(Parameters)----*/
    private static Map<TrakitInterface, GpsListener> GPS_INSTANCES = new HashMap<>();

    /*----(Methods)----*/
    /**
     * Thread safe method to get the instance/object of gpsListener
     */
    public synchronized static GpsListener getGpsInstance(TrakitInterface trakItInterface) {
        if (trakItInterface == null) {
            return null;
        }
        // One listener per TrakitInterface key: the first call creates and stores it, and later
        // calls return that same object until removeGpsInstance drops it. A null key returns null
        // and creates nothing.
        GpsListener gpsInstance = GPS_INSTANCES.get(trakItInterface);
        if(GPS_INSTANCES.get(trakItInterface) == null){
            gpsInstance = new GpsListener(trakItInterface, true);
            GPS_INSTANCES.put(trakItInterface,gpsInstance);
        }
        return gpsInstance;
    }

    public synchronized static boolean removeGpsInstance(TrakitInterface source, GpsListener locationListener){
        if(source != null && locationListener != null){
            GpsListener curListener = GPS_INSTANCES.get(source);
            // Compared by identity, so only the exact listener registered for this source is
            // removed and stopped. Any other listener returns false and the entry stays.
            if (curListener == locationListener) {
                GpsListener oldListener = GPS_INSTANCES.remove(source);
                if (oldListener != null) {
                    oldListener.stop();
                }
                return oldListener != null;
            }
            else {
                GPS_INSTANCES.put(source, curListener);        // Re-add the current instance
                return false;
            }
        }
        return false;
    }

}
