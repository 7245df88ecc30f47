/*
 * Tracks ignition state and reports whether any of the four critical ELD signals (odometer, engine
 * hours, road speed, engine speed) has gone missing or stale. It builds on the expiry tracking
 * inherited from DataState. Ignition updates replace the shared keyOn value under the object lock.
 * The issue checks read the inherited missing and stale timers, and codeCriticalELDDataIssue turns
 * them into a short text code.
 */
package com.sybetor.util.healthstate;

import com.sybetor.util.timestate.TimeStateBoolean;

import org.joda.time.DateTime;

class EDCDataState extends DataState {
    /**
     * Each name carries its own trailing comma so names can be concatenated;
     * codeCriticalELDDataIssue strips the last one.
     */
    private static final String ODOMETER_NAME = "Odometer,";
    private static final String ENGINEHOURS_NAME = "EngineHours,";
    private static final String ROADSPEED_NAME = "RoadSpeed,";
    private static final String ENGINESPEED_NAME = "EngineSpeed,";
    private static final String MISSING_HEADER = "MISSING:";
    private static final String STALE_HEADER = "STALE:";
    private static final String TAG = EDCDataState.class.getSimpleName();

    private TimeStateBoolean keyOn;

    EDCDataState(
            long odometerExpiration,
            long engineHours,
            long roadSpeedExpiration,
            long engineSpeedExpiration) {
        super(odometerExpiration, engineHours, roadSpeedExpiration, engineSpeedExpiration);
    }

    /**
     * The untimed overload always replaces keyOn, unlike the timestamped overload below.
     */
    synchronized void updateIgnitionState(boolean on) {
        keyOn = new TimeStateBoolean(on);
    }

    synchronized void updateIgnitionState(boolean on, DateTime atTime) {
        TimeStateBoolean tsb = new TimeStateBoolean(on, atTime);
        // Only a state that isAfter reports as later than the current keyOn is kept, so a
        // late-arriving older report cannot overwrite a newer ignition state.
        if (tsb.isAfter(keyOn)) {
            keyOn = tsb;
        }
    }

    boolean isKeyOn() {
        return TimeStateBoolean.getValue(keyOn, false);
    }

    boolean isKeyOff() {
        return !this.isKeyOn();
    }

    private boolean isMissingCriticalELDData() {
        return isExpired(this.missingOdometer)
                || isExpired(this.missingEngineHours)
                || isExpired(this.missingRoadSpeed)
                || isExpired(this.missingEngineSpeed);
    }

    private boolean isStaleCriticalELDData() {
        return isExpired(this.staleOdometer)
                || isExpired(this.staleEngineHours)
                || isExpired(this.staleRoadSpeed)
                || isExpired(this.staleEngineSpeed);
    }

    synchronized boolean isCriticalELDDataIssue() {
        return this.isMissingCriticalELDData() || this.isStaleCriticalELDData();
    }

    /**
     * Builds a code from the expired timers: the MISSING list comes first, then the STALE list,
     * separated by a space. Returns an empty string when nothing has expired. Example: with the
     * odometer missing and road speed stale, the result is "MISSING:Odometer STALE:RoadSpeed".
     */
    synchronized String codeCriticalELDDataIssue() {
        String missingElements = "";
        String staleElements = "";

        // Missing takes precedence for each signal: because of the else-if, a signal already
        // counted as missing is never also listed as stale.
        if (isExpired(this.missingOdometer)) {
            missingElements = missingElements + ODOMETER_NAME;
        } else if (isExpired(this.staleOdometer)) {
            staleElements = staleElements + ODOMETER_NAME;
        }

        if (isExpired(this.missingEngineHours)) {
            missingElements = missingElements + ENGINEHOURS_NAME;
        } else if (isExpired(this.staleEngineHours)) {
            staleElements = staleElements + ENGINEHOURS_NAME;
        }

        if (isExpired(this.missingRoadSpeed)) {
            missingElements = missingElements + ROADSPEED_NAME;
        } else if (isExpired(this.staleRoadSpeed)) {
            staleElements = staleElements + ROADSPEED_NAME;
        }

        if (isExpired(this.missingEngineSpeed)) {
            missingElements = missingElements + ENGINESPEED_NAME;
        } else if (isExpired(this.staleEngineSpeed)) {
            staleElements = staleElements + ENGINESPEED_NAME;
        }

        if (!staleElements.isEmpty()) {
            // The regex removes only the single trailing comma, so "Odometer,RoadSpeed," becomes
            // "STALE:Odometer,RoadSpeed".
            staleElements = STALE_HEADER + staleElements.replaceAll(",$", "");
        }
        if (!missingElements.isEmpty()) {
            missingElements = MISSING_HEADER + missingElements.replaceAll(",$", "");

        }

        if (!missingElements.isEmpty()) {
            if (staleElements.isEmpty()) {
                staleElements = missingElements;
            } else {
                staleElements = missingElements + " " + staleElements;
            }
        }

        return staleElements;
    }

    /** {@inheritDoc}*/
    @Override
    public synchronized void updateVehicleData(DateTime time) {
        // Vehicle data also counts as event-channel activity, so the event-channel timer is
        // refreshed before the vehicle-data one, both under the same lock.
        super.updateEventChannelData();
        super.updateVehicleData(time);
    }

}
