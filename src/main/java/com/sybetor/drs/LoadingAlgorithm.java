package com.sybetor.drs;

import com.google.gson.annotations.Expose;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.json.JsonDRSData;
import com.sybetor.status.AutoStatusResult;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Runs once per cycle until the LOADING status is applied; after that it is idle until reset()
 * clears loadingCompleted.
 */
public class LoadingAlgorithm extends DrumAlgorithm {

    // Every checked data point must have a drum speed above this threshold
    private final static double DRUM_SPEED_THRESHOLD = 5d;

    /*
     * The min vehicle speed for the vehicle to be considered moving. Below this speed the vehicle is considered
     * not moving
     */
    private final static int MOVING_THRESHOLD = 1;

    /**
     * The history must hold at least this many records, because process() reads exactly two from
     * its head.
     */
    private final static int DATA_POINTS_COUNT = 2;

    @Expose
    private boolean loadingCompleted = false;

    LoadingAlgorithm() {
        super(DrsAlgorithmType.LOADING);
    }

    /**
     * Returns true and latches loadingCompleted for every handled result, including failure by
     * restriction. Any other result leaves the flag clear so a later cycle can try again.
     */
    private boolean attemptStatusChange(DrumManager drumManager, JsonDRSData drsData) {
        AutoStatusResult result = drumManager.attemptStatusChange(SensorStatusType.LOADING, null);

        // Set health
        switch (result) {
            // A disabled feature and an unconfigured status count as success, so the algorithm
            // stops retrying when the status change cannot happen.
            case FEATURE_DISABLED:
            case SUCCESS:
                drsData.setLoadingHealth(SensorLoadingStatusHealth.SUCCESS);
                break;
            case STATUS_NOT_CONFIGURED:
                drsData.setLoadingHealth(SensorLoadingStatusHealth.SUCCESS);
                break;
            case ALREADY_IN_STATUS:
                drsData.setLoadingHealth(SensorLoadingStatusHealth.ALREADY_IN_STATUS);
                break;
            case STATUS_RESTRICTION:
                drsData.setLoadingHealth(SensorLoadingStatusHealth.FAILED_STATUS_RESTRICTION);
                break;

            // Unhandled results return false without setting health, and loadingCompleted stays
            // false.
            default:
                return false;
        }

        loadingCompleted = true;

        return true;
    }

    @Override
    boolean process(DrumManager drumManager, JsonDRSData drsData) {
        // Once loading is completed, every call is a no-op until reset().
        if (loadingCompleted) {
            return false;
        }

        StatusMeaning meaning = drumManager.getCurrentStatusMeaning();
        // Only these three status meanings allow loading. Any other, including null, sets
        // INCORRECT_STATUS.
        boolean inServiceStatus = StatusMeaning.IN_SERVICE.equals(meaning) || StatusMeaning.ARRIVE_PLANT.equals(meaning) ||
                StatusMeaning.TICKETED.equals(meaning);

        if (!inServiceStatus) {
            drsData.setLoadingHealth(SensorLoadingStatusHealth.INCORRECT_STATUS);
            return false;
        }

        // A null zone list skips the zone check entirely, so loading is allowed anywhere. An empty
        // list never matches and gives NO_LOADING_ZONE.
        List<LoadingZone> zones = drumManager.getPlantLoadingZones(drsData.getWorkId());

        if (zones != null) {
            boolean inLoadingZone = false;
            for (LoadingZone zone : zones) {
                if (zone.insideLoadingZone(drsData.getLatitude(), drsData.getLongitude())) {
                    inLoadingZone = true;
                    break;
                }
            }

            if (! inLoadingZone)  {
                drsData.setLoadingHealth(SensorLoadingStatusHealth.NO_LOADING_ZONE);
                return false;
            }
        }

        // The checks run in a fixed order, and health holds the first failure found, so later
        // conditions are not reported.
        if (!DrumDirection.isCharging(drsData.getDrumRotationDirection())) {
            drsData.setLoadingHealth(SensorLoadingStatusHealth.INVALID_DRUM_DIRECTION);
            return false;
        }

        // If the vehicle speed isn't currently known, we can't determine if it's under the moving threshold, so don't do anything
        Integer speed = drsData.getVehicleSpeedInMph();

        // Check that the speed is valid
        if (speed == null || speed >= MOVING_THRESHOLD) {
            // An unknown speed is treated the same as moving. With a threshold of 1, only a
            // reported 0 mph passes.
            drsData.setLoadingHealth(SensorLoadingStatusHealth.VEHICLE_MOVING);
            return false;
        }

        List<JsonDRSData> history = drumManager.getJsonDrsDataHistory().getDrsRecords();

        // This guard makes the two next() calls below safe. Without it they would throw
        // NoSuchElementException.
        if (history.size() < DATA_POINTS_COUNT) {
            drsData.setLoadingHealth(SensorLoadingStatusHealth.TOO_FEW_DATA_POINTS);
            return false;
        }

        // All of the data points must be satisfied (the current one plus the first two from the history)
        List<JsonDRSData> dataPoints = new LinkedList<>();
        // The current record goes first and is then checked together with the two most recent
        // history records, three readings in all.
        dataPoints.add(drsData);

        ListIterator<JsonDRSData> historyIterator = history.listIterator();

        // Add the first data point of the history
        dataPoints.add(historyIterator.next());

        // Add the second data point of the history
        dataPoints.add(historyIterator.next());

        // Check if the drum speed has exceeded the threshold
        for (JsonDRSData dataPoint : dataPoints) {

             /*
              * A missing drum speed counts as not exceeding the threshold
              */
            if (dataPoint.getDrumRotationSpeed() == null || dataPoint.getDrumRotationSpeed() <= DRUM_SPEED_THRESHOLD) {
                // A reading of exactly 5.0 fails. Every one of the three readings must be strictly
                // above the threshold.
                drsData.setLoadingHealth(SensorLoadingStatusHealth.INVALID_DRUM_SPEED);
                return false;
            }
        }

        // This is reached only when status, zone, direction, stillness and drum speed all pass.
        return attemptStatusChange(drumManager, drsData);
    }

    @Override
    void reset() {
        loadingCompleted = false;
    }
}
