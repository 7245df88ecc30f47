/*
 * Holds the active gate list and its version, and finds crossings by comparing each new location
 * with the previously checked one. Each update replaces the whole list and drops invalid gates.
 * When a new gate matches an existing one, it replaces that gate.
 */
package com.sybetor.geogates;

import com.torveren.model.server.GeogateDTO;
import com.sybetor.logger.Log;

import java.util.ArrayList;
import java.util.List;

public class Geogates {
    private static final String TAG = Geogates.class.getSimpleName();
    public static final String NO_VERSION = null;
    private String version = NO_VERSION;
    private final List<Geogate> geogates = new ArrayList<>();

    public String getVersion () {
        return this.version;
    }
    public void release() {
        geogates.clear();
        this.version = NO_VERSION;
    }

    void update(List<Geogate> geogates) {
        release();
        if (geogates != null) {
            for (Geogate geogate : geogates) {
                update(geogate);
            }
        }
    }

    /**
     * A null list clears everything and leaves the version null; any other list, even an empty
     * one, sets the given version. GeogateProcessor passes "NONE" when it has no version.
     */
    public void update(String openVersion, List<GeogateDTO> geogates) {
        release();
        if (geogates != null) {
            for (GeogateDTO geogate : geogates) {
                update(new Geogate(geogate));
            }

            this.version = openVersion;
        }
    }

    private void update(Geogate geogate) {
        // Invalid gates are skipped silently; for a valid one, the first same gate is removed and
        // the new one is appended.
        if (Geogate.isValid(geogate)) {
            // replace an existing geogate that is the same as the new one
            for(Geogate g : geogates) {
                if (geogate.isSame(g)) {
                    geogates.remove(g);
                    break;
                }
            }
            geogates.add(geogate);
            Log.i(TAG, "Adding geogate " + geogate);
        }
    }

    /**
     * Not cleared by release() or update(), so the first check after a gate update still compares
     * against the last location checked before it.
     */
    private GeogateVehicleLocation lastUsedLocation;
    public List<GeogateCrossing> determineCrossings(GeogateVehicleLocation location) {
        List<GeogateCrossing> found = new ArrayList<>();
        for (Geogate geogate: geogates) {
           // On the very first call the previous location passed is null.
           GeogateCrossing crossing = geogate.isCrossing(location, lastUsedLocation);
           if (crossing != null)
               found.add(crossing);
        }

        this.lastUsedLocation = location;
        return found;
    }

    public int size () {
        return geogates.size();
    }
}
