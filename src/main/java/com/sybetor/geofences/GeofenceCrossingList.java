/*
 * Keeps one crossing tracker per geofence, keyed by geofence equality. update treats every listed
 * geofence as intersected and every tracked geofence missing from the list as not intersected.
 * determineNotify then collects confirmed changes and drops trackers that reached EXITED.
 */
package com.sybetor.geofences;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeofenceCrossingList {

    private final static String TAG = GeofenceCrossingList.class.getSimpleName();

    private final Object geofencesLock = new Object();

    private final Map<Geofence, GeofenceCrossing> crossings = new HashMap<>();

    /**
     * A geofence seen for the first time only gets a new tracker in INITIAL_ENTER, so it needs
     * another inside update before it can report an entry.
     */
    public void update(List<Geofence> geofences) {
        if (geofences == null) return;

        synchronized (geofencesLock) {
            for (Geofence geofence : geofences) {
                place(geofence, true);
            }

            Set<Geofence> geofenceSet = crossings.keySet();
            // Trackers added above are in the list, so this pass skips them. place with false
            // never adds keys while they are being iterated.
            for (Geofence geofence : geofenceSet) {
                if (!geofences.contains(geofence)) {
                    place(geofence, false);
                }
            }

        }
    }

    /**
     * A geofence with no tracker and no intersection is ignored, and a null geofence is skipped.
     */
    private void place(Geofence geofence, boolean intersects) {
        if (geofence != null) {
            GeofenceCrossing crossing = crossings.get(geofence);
            if (crossing == null) {
                if (intersects) {
                    crossing = new GeofenceCrossing(geofence);
                    crossings.put(geofence, crossing);
                }
            }
            else {
                crossing.updateState(intersects);
            }
        }
    }

    public boolean determineNotify() {
        synchronized (geofencesLock) {
            boolean notify = false;

            Collection<GeofenceCrossing> values = crossings.values();
            for (GeofenceCrossing crossing : values) {
                // The non-short-circuit |= runs every tracker's determineNotify, and each call may
                // change that tracker's state.
                notify |= crossing.determineNotify();
            }

            // Runs after notification, so an exit is reported once before its tracker is removed.
            cleanup();

            return notify;
        }
    }

    private void cleanup() {
        Set<Map.Entry<Geofence, GeofenceCrossing>> crossingSet = crossings.entrySet();
        Iterator<Map.Entry<Geofence, GeofenceCrossing>> crossingEntries = crossingSet.iterator();
        while (crossingEntries.hasNext()) {
            Map.Entry<Geofence, GeofenceCrossing> entry = crossingEntries.next();
            GeofenceCrossing crossing = entry.getValue();
            if (crossing.getState() == GeofenceCrossingState.EXITED) {
                crossingEntries.remove();
            }
        }
    }

    public int count() {
        return crossings.size();
    }

}
