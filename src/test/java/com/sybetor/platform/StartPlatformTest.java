package com.sybetor.platform;

import android.content.Intent;

import com.sybetor.AppVariables;
import com.sybetor.crashreport.TopExceptionHandler;
import com.sybetor.database.AspectStatesDB;
import com.sybetor.service.ObserveService;
import com.sybetor.service.TrackItService;
import com.sybetor.start.StartTestBase;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * S1: the start installs the crash handler, runs TrackItService (GPS listener, bound client) and ObserveService's
 * foreground request (START_APP to the activity); stopping the service tears its parts down.
 * S3: the health state coordinator writes aspect rows (the memory check of the start) into AspectStatesDB.
 */
public class StartPlatformTest extends StartTestBase {

    @Test
    public void startRunsServicesThenTearsDown() {
        // the harness's settle leaves the service posts of the activity's onCreate to the next clock step
        List<Intent> sent = start.waitSeconds(1);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof TopExceptionHandler);
        assertTrue(AppVariables.trackItServiceClient.isTrackItServiceInitialized());
        // trackItService is private to the client, so it is read by reflection; this field name
        // has to follow any rename.
        TrackItService service = ReflectionHelpers.getField(AppVariables.trackItServiceClient, "trackItService");
        assertNotNull(service.getGpsListener());
        // The sent intents are the failure message, so a missing START_APP shows what was sent
        // instead.
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(i -> "com.sybetor.START_APP".equals(i.getAction())));

        start.activity().stopService(new Intent(start.activity(), TrackItService.class));
        // The half-second step lets the stop take effect before the service's GPS listener and
        // communicator are checked to be gone.
        start.waitSeconds(0.5);
        assertNull(service.getGpsListener());
        assertNull(service.getCommunicator());
    }

    @Test
    public void healthStateWritesAspectRows() {
        start.waitSeconds(1);
        // Only a count above zero is checked, so any aspect row written in the start's first
        // second passes.
        assertTrue(new AspectStatesDB(start.application()).getRecordCount() > 0);
    }
}
