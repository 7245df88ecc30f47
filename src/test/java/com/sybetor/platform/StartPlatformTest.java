package com.sybetor.platform;

import android.content.Intent;

import com.sybetor.AppVariables;
import com.sybetor.crashreport.TopExceptionHandler;
import com.sybetor.service.TrackItService;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** S1: the start brings up the crash handler, TrackItService (GPS listener, communicator loop) and ObserveService's
 * foreground request; stopping the service tears its parts down. */
public class StartPlatformTest extends StartTestBase {

    @Test
    public void startRunsServiceAndForegroundThenTearsDown() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof TopExceptionHandler);
        assertTrue(AppVariables.trackItServiceClient.isTrackItServiceInitialized());
        TrackItService service = ReflectionHelpers.getField(AppVariables.trackItServiceClient, "trackItService");
        assertNotNull(service.getGpsListener());
        assertNotNull(service.getTrakitInterface());

        start.activity().stopService(new Intent(start.activity(), TrackItService.class));
        List<Intent> sent = start.waitSeconds(1);
        assertNull(service.getGpsListener());
        assertTrue(sent.stream().anyMatch(i -> "com.fc.vee.SHUTDOWN".equals(i.getAction()) || String.valueOf(i.getAction()).endsWith("SHUTDOWN")));
    }

    @Test
    public void observeServiceForegroundStartsTheActivity() {
        start.sentIntents();
        com.sybetor.service.ObserveService.makeForeground(start.application());
        List<Intent> sent = start.waitSeconds(0.5);
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(i -> "com.sybetor.START_APP".equals(i.getAction())));
    }
}
