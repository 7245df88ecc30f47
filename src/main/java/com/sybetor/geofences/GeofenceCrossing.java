/*
 * Tracks one geofence through a debounced enter/exit state machine. updateState moves it on each
 * inside or outside reading, and determineNotify reports and commits a confirmed change. Two
 * inside readings in a row from INITIAL_ENTER reach CONFIRM_ENTER, and two outside readings in a
 * row from ENTERED reach CONFIRM_EXIT. An opposite reading in between cancels the change without
 * notifying.
 */
package com.sybetor.geofences;

import com.sybetor.logger.Log;

public class GeofenceCrossing {
    private final static String TAG = GeofenceCrossing.class.getSimpleName();

    private final Object stateLock = new Object();

    private final Geofence geofence;

    private GeofenceCrossingState state;

    public GeofenceCrossing(Geofence geofence) {
        this.geofence = geofence;
        state = GeofenceCrossingState.INITIAL_ENTER;
    }

    public GeofenceCrossingState getState() {
        return state;
    }

    /**
     * States not named in a branch stay as they are, so repeated inside readings leave ENTERED
     * unchanged and repeated outside readings leave EXITED unchanged.
     */
    public void updateState(boolean intersects) {
        if (intersects) {
            synchronized (stateLock) {
                switch (state) {
                    case CONFIRM_EXIT:
                    case EXITED:
                        state = GeofenceCrossingState.INITIAL_ENTER;
                        break;

                    case INITIAL_ENTER:
                        state = GeofenceCrossingState.CONFIRM_ENTER;
                        break;

                    case INITIAL_EXIT:
                        state = GeofenceCrossingState.ENTERED;
                        break;
                }
            }
        }
        else {
            synchronized (stateLock) {
                switch (state) {
                    case CONFIRM_ENTER:
                    case ENTERED:
                        state = GeofenceCrossingState.INITIAL_EXIT;
                        break;

                    // Leaving before an entry was confirmed goes straight to EXITED, so no exit is
                    // ever reported for it.
                    case INITIAL_ENTER:
                        state = GeofenceCrossingState.EXITED;
                        break;

                    case INITIAL_EXIT:
                        state = GeofenceCrossingState.CONFIRM_EXIT;
                        break;
                }
            }
        }
    }

    /**
     * Only the two confirm states report true, and each moves to its settled state, so a
     * confirmation notifies only once.
     */
    public boolean determineNotify() {
        synchronized (stateLock) {
            switch (state) {
                case CONFIRM_ENTER:
                    state = GeofenceCrossingState.ENTERED;
                    Log.i(TAG, "Entered geofence " + getGeofenceDescription());
                    return true;

                case CONFIRM_EXIT:
                    state = GeofenceCrossingState.EXITED;
                    Log.i(TAG, "Exited geofence " + getGeofenceDescription());
                    return true;
            }
            return false;
        }
    }

    private String getGeofenceDescription() {
        return geofence == null ? "Unknown" : geofence.getAreaDescription();
    }

}
