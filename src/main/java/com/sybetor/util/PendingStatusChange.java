/*
 * Holds at most one status change and passes it to the service client ten seconds after it was
 * recorded, unless a newer insert or a cancel comes first. insert packs the values into a
 * PendingStatus and arms a timer, and cancel disarms it.
 */
package com.sybetor.util;

import com.sybetor.AppVariables;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;

import java.util.Timer;
import java.util.TimerTask;

import lombok.Data;

public class PendingStatusChange {

    private static final String PENDING_STATUS_TIMER_NAME = "Ti-PendStatus";
    private static final String TAG = "PendingStatusChange";

    private Timer pendingStatusTimer;

    public void insert(int statusId, long timestamp, TrakitLocation location) {
        // Cancelling the earlier timer first means only the latest insert is processed; one queued
        // less than ten seconds before is dropped.
        if (pendingStatusTimer != null) {
            pendingStatusTimer.cancel();
        }

        final PendingStatus status = new PendingStatus();

        status.setStatusId(statusId);
        status.setTimestamp(timestamp);

        if ((location != null)) {
            status.setLatitude(location.getLatitude());
            status.setLongitude(location.getLongitude());
        }

        // Each insert makes a new named Timer because a cancelled Timer cannot schedule another
        // task.
        pendingStatusTimer = new Timer(PENDING_STATUS_TIMER_NAME);
        //      Start in 10 secs
        pendingStatusTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (status == null) {
                    return;
                }

                Log.i(TAG, "processing pending status change, " + status);

                AppVariables.trackItServiceClient.processPendingStatusChange(status);
            }
        }, 10_000);
    }

    public void cancel() {
        if (pendingStatusTimer != null) {
            Log.i(TAG, "canceling pending status change");

            pendingStatusTimer.cancel();
            pendingStatusTimer = null;
        }
    }

    @Data
    public static class PendingStatus {
        private int statusId;
        private long timestamp;
        /**
         * Boxed so these stay null when insert is given no location.
         */
        private Double latitude;
        private Double longitude;
    }

}
