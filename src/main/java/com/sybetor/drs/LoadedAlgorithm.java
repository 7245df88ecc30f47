package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.json.JsonDRSData;
import com.sybetor.status.AutoStatusResult;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Detects that loading has finished when the drum speed in recent records has dropped by at least
 * PERCENT_THRESHOLD compared with older records.
 */
public class LoadedAlgorithm extends DrumAlgorithm {

    private static final int DATA_POINTS_THRESHOLD = 6;
    private static final double PERCENT_THRESHOLD = 0.20;

    @Expose
    private boolean loadedCompleted = false;

    LoadedAlgorithm() {
        super(DrsAlgorithmType.LOADED);
    }

    @Override
    boolean process(final DrumManager drumManager, final JsonDRSData jdd) {

        if (loadedCompleted) {
            return false;
        }

        final StatusMeaning statusMeaning = drumManager.getCurrentStatusMeaning();
        if (!StatusMeaning.LOADING.equals(statusMeaning)) {
            // Don't do any more work...
            jdd.setLoadedHealth(SensorLoadedStatusHealth.INCORRECT_STATUS);
            return false;
        }

        /*
         * Get a list of previous JDD (including the current one)... in the order of newest to
         * oldest records.
         */
        final List<JsonDRSData> theList = drumManager.getJsonDrsDataHistory().getDrsRecords();

        // Records without a drum rotation speed are not used in the calculation.
        final ListIterator<JsonDRSData> theListIterator = theList.listIterator();
        while (theListIterator.hasNext()) {
            final JsonDRSData j = theListIterator.next();
            if (j.getDrumRotationSpeed() == null) {
                theListIterator.remove(); // The list is a copy, so removing has no other impact.
            }
        }

        // Only consider the newest records before the first discharging record.
        final List<JsonDRSData> theRecentList = new LinkedList<>();
        // Once a discharging record is found, everything older is excluded, so only the current
        // non-discharging run is used.
        boolean noMoreGrabbing = false;
        // List index dependent because we need newest to oldest value ordering!
        for (JsonDRSData jddThis : theList) {

            // Stop collecting once a discharging record is found.
            if (DrumDirection.isDischarging(jddThis.getDrumRotationDirection())) {
                noMoreGrabbing = true;
            }

            if (!noMoreGrabbing) {
                theRecentList.add(jddThis);
            }
        }

        // At least 6 usable records are needed. The health value tells a short history apart from
        // one broken up by discharging.
        if (theRecentList.size() < DATA_POINTS_THRESHOLD) {
            // Not enough eligible drum speed data to compare recent and older speeds.
            jdd.setLoadedHealth(theList.size() < DATA_POINTS_THRESHOLD
                    ? SensorLoadedStatusHealth.TOO_FEW_DATA_POINTS
                    : SensorLoadedStatusHealth.INVALID_DRUM_DIRECTION);
            return false;
        }

        // The newest 3 records are compared with all the older ones. For example, newest speeds
        // averaging 8 against older ones averaging 10 give (10-8)/10 = 0.2, which passes.
        double earlySpeed = average(theRecentList.subList(0, DATA_POINTS_THRESHOLD / 2));
        double lateSpeed = average(theRecentList.subList(DATA_POINTS_THRESHOLD / 2, theRecentList.size()));

        double speedDiff = lateSpeed - earlySpeed;

        // The older speed must be higher, and non-zero so it can be divided by.
        if ((speedDiff <= 0) || (lateSpeed == 0)) {
            jdd.setLoadedHealth(SensorLoadedStatusHealth.INSUFFICIENT_DRUM_SPEED_REDUCTION); // Speed is not decreasing, or division by zero
            return false;
        } else if ((speedDiff / lateSpeed) < PERCENT_THRESHOLD) {
            jdd.setLoadedHealth(SensorLoadedStatusHealth.INSUFFICIENT_DRUM_SPEED_REDUCTION);
            return false; // Speed is not decreasing enough
        }

        final AutoStatusResult result = drumManager.attemptStatusChange(SensorStatusType.LOADED, null);
        switch (result) {
            case ALREADY_IN_STATUS:
                jdd.setLoadedHealth(SensorLoadedStatusHealth.ALREADY_IN_STATUS);
                break;
            case FEATURE_DISABLED:
            case STATUS_NOT_CONFIGURED:
            case SUCCESS:
                jdd.setLoadedHealth(SensorLoadedStatusHealth.SUCCESS);
                break;
            case STATUS_RESTRICTION:
                jdd.setLoadedHealth(SensorLoadedStatusHealth.FAILED_STATUS_RESTRICTION);
                break;
            default:
                return false;
        }

        loadedCompleted = true;
        return true; // Detection happened. We completed
    }

    @Override
    void reset() {
        loadedCompleted = false;
    }

    private static double average(final List<JsonDRSData> list) {
        double result = 0.0;
        for (final JsonDRSData jdd : list) {
            result += jdd.getDrumRotationSpeed();
        }
        return (result / list.size());
    }

}
