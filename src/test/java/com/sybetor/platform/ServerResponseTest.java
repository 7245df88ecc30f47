/*
 * Feeds server responses carrying log requests into the service's interface and follows each one.
 * An ordinary request is archived, uploaded to its URL and then no longer counted. A request for
 * the other app is handed over by broadcast and left for that app. The first test writes a rolled
 * log file for the current hour so the archive has content.
 */
package com.sybetor.platform;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.database.LogRequestDB;
import com.sybetor.database.SQLConnector;
import com.sybetor.logger.LogRequestState;
import com.sybetor.service.TrackItService;
import com.sybetor.start.StartTestBase;
import com.sybetor.util.FileSystemUtilities;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A server response (as the Communicator hands it to TrackItInterfaceImpl.handleNetworkReturn) carrying a log
 * request stores it in LogRequestDB; the log uploader (LogManager, started at prelogin) zips the rolled logs of the
 * requested hours (LogArchiver) and PUTs the archive to the URL the request names, then marks the request DONE.
 */
public class ServerResponseTest extends StartTestBase {

    /**
     * Reads one request's state code from log_requests, with -1 when there is no row.
     */
    private static int stateOf(String requestId) {
        try (SQLiteDatabase db = new SQLConnector(org.robolectric.RuntimeEnvironment.getApplication()).getReadableDatabase();
             Cursor c = db.rawQuery("select request_state from log_requests where request_id = ?", new String[]{requestId})) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    @Test
    public void logRequestIsUploadedToItsUrl() throws Exception {
        start.waitSeconds(1);
        // Both the rolled file's name and the request's start and end use this hour, so the
        // requested range covers exactly that file.
        String hour = new SimpleDateFormat("yyyy-MM-dd_HH", Locale.ENGLISH).format(new Date());
        File rolled = FileSystemUtilities.getLogStorageFile("trakit.log." + hour + ".1");
        Files.write(rolled.toPath(), "I/ an hour of the device's log\n".getBytes(StandardCharsets.UTF_8));
        FleetServer server = FleetServer.current();
        // The upload URL points at the server itself, so the PUT appears among its received
        // requests.
        String url = server.getUrl() + "/logupload/4242.zip";

        TrackItService service = ReflectionHelpers.getField(AppVariables.trackItServiceClient, "trackItService");
        service.getTrakitInterface().handleNetworkReturn("{\"hasData\":false,\"logRequestData\":[{\"requestId\":\"4242\",\"url\":\""
                + url + "\",\"startDate\":\"" + hour + "\",\"endDate\":\"" + hour + "\",\"state\":\"CREATED\"}]}", null);
        // Stored as CREATED at once; nothing is uploaded until the uploader runs.
        assertEquals(LogRequestState.CREATED.getCode(), stateOf("4242"));

        ((TrackItApplication) start.application()).startLogUploader(start.application());   // its first round runs at once
        // Only real time passes here, 100 ms at a time for up to about 10 s, while the uploader
        // works on its own.
        for (int i = 0; i < 100 && stateOf("4242") != LogRequestState.DONE.getCode(); i++) {
            Thread.sleep(100);
        }
        assertEquals(LogRequestState.DONE.getCode(), stateOf("4242"));
        // Every zip archive begins with the bytes PK, so this shows that the body is the archive
        // and not plain text.
        assertTrue(server.getReceived().stream().anyMatch(r -> "PUT".equals(r.method) && r.path.equals("/logupload/4242.zip")
                && r.body.startsWith("PK")));
        // After the upload, the client-side request count must be back to zero.
        assertEquals(0, new LogRequestDB(start.application()).getRecordCountClient());
    }

    @Test
    public void commandAssuranceLogRequestGoesToThatApp() {
        start.waitSeconds(1);
        TrackItService service = ReflectionHelpers.getField(AppVariables.trackItServiceClient, "trackItService");
        service.getTrakitInterface().handleNetworkReturn("{\"logRequestData\":[{\"requestId\":\"4343\",\"url\":\"http://x/y\","
                + "\"startDate\":\"2020-01-01_00\",\"endDate\":\"2020-01-01_01\",\"state\":\"CREATED\","
                + "\"applicationType\":\"COMMAND_ASSURANCE\"}]}", null);
        // The broadcast's JsonLogLogUploadRequest extra carries the request as JSON text, so the
        // request id appears in it.
        assertTrue(start.sentIntents().stream().anyMatch(i -> "com.fc.cac.cmdassurance.PULL_LOGS".equals(i.getAction())
                && i.getStringExtra("JsonLogLogUploadRequest").contains("4343")));
        assertEquals(LogRequestState.EXTERNAL_APP_SENT.getCode(), stateOf("4343"));   // not for LogManager to upload
    }
}
