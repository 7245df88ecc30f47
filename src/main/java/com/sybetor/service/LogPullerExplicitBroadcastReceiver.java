/*
 * Receives the explicit update-request broadcast and hands its payload to WorkManager, so the
 * database update runs in a worker rather than in the receiver. The JSON string extra is copied
 * under the same key into the work's input data, and a one-time LogPullerUpdateStatusWorker tagged
 * with the worker's TAG is enqueued.
 */
package com.sybetor.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.sybetor.logger.Log;

public class LogPullerExplicitBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = LogPullerExplicitBroadcastReceiver.class.getSimpleName();

    public static final String BROADCAST_ACTION_UPDATE_REQUEST = "com.sybetor.service.LogPullerUpdateStatusWorker.UPDATE_REQUEST";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "Received broadcast receiver intent to pull a log");
        // The action is compared ignoring case; any other action is logged above and otherwise
        // ignored.
        if (BROADCAST_ACTION_UPDATE_REQUEST.equalsIgnoreCase(intent.getAction())) {
            Data inputData = new Data.Builder()
                    .putString(LogPullerUpdateStatusWorker.JSON_LOG_LOG_UPLOAD_REQUEST, intent.getStringExtra(LogPullerUpdateStatusWorker.JSON_LOG_LOG_UPLOAD_REQUEST))
                    .build();
            OneTimeWorkRequest logPullerAction = new OneTimeWorkRequest.Builder(LogPullerUpdateStatusWorker.class)
                    .setInputData(inputData)
                    .addTag(LogPullerUpdateStatusWorker.TAG)
                    .build();
            WorkManager.getInstance(context.getApplicationContext()).enqueue(logPullerAction);
        }
    }
}
