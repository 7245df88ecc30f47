/*
 * Runs the database side of a log pull. It reads the JSON that LogPullerExplicitBroadcastReceiver
 * stores under JSON_LOG_LOG_UPLOAD_REQUEST, deserialises it with Gson, converts it with
 * LogRequest.createPojo and passes the result to LogRequestDB.updatePolledRecordsClient.
 */
package com.sybetor.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sybetor.database.LogRequestDB;
import com.sybetor.json.JsonLogLogUploadRequest;
import com.sybetor.logger.Log;
import com.sybetor.logger.LogRequest;

import org.apache.commons.lang3.StringUtils;

public class LogPullerUpdateStatusWorker extends Worker {
    public static final String TAG = LogPullerUpdateStatusWorker.class.getSimpleName();

    /**
     * Shared input-data key: the receiver writes under it and doWork reads from it.
     */
    public static final String JSON_LOG_LOG_UPLOAD_REQUEST = "JsonLogLogUploadRequest";

    public LogPullerUpdateStatusWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d(TAG, "Starting Work " + getClass().getSimpleName());
        String logUploadRequestJSON = getInputData().getString(JSON_LOG_LOG_UPLOAD_REQUEST);
        // Missing or blank input skips the update entirely.
        if (StringUtils.isNotBlank(logUploadRequestJSON)) {
            JsonLogLogUploadRequest logUploadRequest = new Gson().fromJson(logUploadRequestJSON, JsonLogLogUploadRequest.class);
            // Gson returns null for the literal JSON text null, and that case is skipped.
            if (logUploadRequest != null) {
                LogRequestDB logRequestDB = new LogRequestDB(getApplicationContext());
                LogRequest logRequest = LogRequest.createPojo(logUploadRequest);
                logRequestDB.updatePolledRecordsClient(logRequest);
                Log.d(TAG, "Updated: " + new GsonBuilder().setPrettyPrinting().create().toJson(logRequest));
            }
        }
        Log.d(TAG, "Finished Work " + getClass().getSimpleName());
        // Success is reported whether or not an update was made, so WorkManager does not retry a
        // skipped update.
        return Result.success();
    }
}
