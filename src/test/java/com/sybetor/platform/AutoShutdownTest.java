package com.sybetor.platform;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.fc.vts.TelematicService;
import com.sybetor.network.security.ServerSessionTest;
import com.sybetor.start.StartTestBase;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

import standin.FleetServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * S5: the fleet's operator sets the shutdown delay (prelogin's shutdownInMinutes, 1 minute); a device logged out and
 * then unplugged is shut down by TrackItService's 15 s loop once both lie the delay in the past (wall clock): the
 * TrackIt system app gets its shutdown intent.
 */
public class AutoShutdownTest extends StartTestBase {

    private static final String SHUTDOWN = "com.torveren.trackitsystem.shutdown";

    @Override
    protected void beforeLaunch() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName system = new ComponentName("com.torveren.trackitsystem", "com.torveren.trackitsystem.ShutdownService");
        pm.addServiceIfNotPresent(system);
        IntentFilter filter = new IntentFilter(SHUTDOWN);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForService(system, filter);
    }

    private static boolean shutdown(List<Intent> sent) {
        return sent.stream().anyMatch(i -> SHUTDOWN.equals(i.getAction()));
    }

    private static Intent battery(int status, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
    }

    @Test
    public void shutsDownAfterLogoutAndUnplug() throws Exception {
        start.waitSeconds(1);   // the harness's settle leaves the activity's service start to the next clock step
        FleetServer.current().setPreLogin("{\"shutdownInMinutes\":1}");
        ServerSessionTest.preLogin(start, FleetServer.current());
        assertEquals(Status.OK, ServerSessionTest.login(start, "4711", "T-42").status);
        start.exec("Login", "loginComplete", "[true]");
        start.intent(battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC));
        assertEquals(Status.OK, ServerSessionTest.call(start, "Login", "logout", "[\"31\",\"0\"]").status);
        assertFalse(shutdown(start.waitSeconds(16)));   // plugged in: no shutdown

        start.intent(battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 0));
        assertFalse(shutdown(start.waitSeconds(16)));   // unplugged for less than the delay (wall clock)
        String waited = start.line("wait 75");   // both clocks pass the delay within one wait
        assertTrue(waited, waited.contains("sent " + SHUTDOWN));
    }

    @Test
    public void aLogoutSendsTheTelematicServiceItsStop() throws Exception {
        ServerSessionTest.preLogin(start, FleetServer.current());
        assertEquals(Status.OK, ServerSessionTest.login(start, "4711", "T-42").status);
        start.exec("Login", "loginComplete", "[true]");
        shadowOf(start.application()).clearStartedServices();

        assertEquals(Status.OK, ServerSessionTest.call(start, "Login", "logout", "[\"31\",\"0\"]").status);

        List<Intent> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(start.application()).getNextStartedService()) != null; ) {
            started.add(i);
        }
        assertTrue(started.toString(), started.stream().anyMatch(i -> TelematicService.STOPSERVICE_ACTION.equals(i.getAction())
                && TelematicService.class.getName().equals(i.getComponent().getClassName())));
    }
}
