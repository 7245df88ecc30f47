/*
 * Hands the service a server response holding a log request meant for another app and checks that
 * the row is stored as EXTERNAL_APP_SENT. It then sends the update broadcast with a new state and
 * polls the database until the worker has written EXTERNAL_APP_PROCESSING.
 */
package com.sybetor.platform;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sybetor.AppVariables;
import com.sybetor.database.SQLConnector;
import com.sybetor.logger.LogRequestState;
import com.sybetor.service.TrackItService;
import com.sybetor.start.StartTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;

/**
 * A log request the server hands to Command Assurance is stored as EXTERNAL_APP_SENT; that app reports its
 * progress with the UPDATE_REQUEST broadcast, which LogPullerExplicitBroadcastReceiver (registered by TrackItActivity)
 * turns into a LogPullerUpdateStatusWorker run (WorkManager, initialised by androidx.startup from the manifest)
 * that stores the reported state.
 */
public class LogPullerStatusTest extends StartTestBase {

    /**
     * Reads one request's state code straight from the log_requests table, with -1 when there is
     * no row. Try-with-resources closes both the cursor and the database.
     */
    private static int stateOf(String requestId) {
        try (SQLiteDatabase db = new SQLConnector(RuntimeEnvironment.getApplication()).getReadableDatabase();
             Cursor c = db.rawQuery("select request_state from log_requests where request_id = ?", new String[]{requestId})) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    @Test
    public void otherAppsStatusReachesTheLogRequest() {
        start.waitSeconds(1);
        // trackItService is a private field of the service client, read through reflection to
        // reach the interface that handles server responses.
        TrackItService service = ReflectionHelpers.getField(AppVariables.trackItServiceClient, "trackItService");
        service.getTrakitInterface().handleNetworkReturn("{\"logRequestData\":[{\"requestId\":\"4545\",\"url\":\"http://x/y\","
                + "\"startDate\":\"2020-01-01_00\",\"endDate\":\"2020-01-01_01\",\"state\":\"CREATED\","
                + "\"applicationType\":\"COMMAND_ASSURANCE\"}]}", null);
        // The row is written during handleNetworkReturn itself, so it can be checked without
        // waiting.
        assertEquals(LogRequestState.EXTERNAL_APP_SENT.getCode(), stateOf("4545"));

        start.intent("com.sybetor.service.LogPullerUpdateStatusWorker.UPDATE_REQUEST", "{\"JsonLogLogUploadRequest\":{\"requestId\":\"4545\","
                + "\"state\":\"EXTERNAL_APP_PROCESSING\",\"applicationType\":\"COMMAND_ASSURANCE\"}}");   // the JSON as a string extra
        // Up to 50 steps of 0.2 s app time, about 10 s, ending once the new state is stored.
        for (int i = 0; i < 50 && stateOf("4545") != LogRequestState.EXTERNAL_APP_PROCESSING.getCode(); i++) {
            start.waitSeconds(0.2);   // the worker runs on WorkManager's background executor
        }
        assertEquals(LogRequestState.EXTERNAL_APP_PROCESSING.getCode(), stateOf("4545"));
    }
}
