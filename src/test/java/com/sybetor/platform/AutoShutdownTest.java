package com.sybetor.platform;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.sybetor.R;
import com.sybetor.TrackItApplication;
import com.sybetor.start.Start;
import com.sybetor.util.ClockUtilities;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * S5: a device logged out (as stored before the start) and then unplugged is shut down by TrackItService's
 * 15 s loop once both lie the shutdown threshold in the past: the TrackIt system app gets its shutdown intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {com.sybetor.start.StartContextShadow.class, com.sybetor.start.StartWifiP2pShadow.class})
public class AutoShutdownTest {

    private static final String SHUTDOWN = "com.torveren.trackitsystem.shutdown";
    private Start start;

    @After
    public void stopApp() {
        if (start != null) {
            start.stop();
        }
    }

    private static boolean shutdown(List<Intent> sent) {
        return sent.stream().anyMatch(i -> SHUTDOWN.equals(i.getAction()));
    }

    @Test
    public void shutsDownAfterLogoutAndUnplug() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.file_key), Context.MODE_PRIVATE).edit()
                .putBoolean(app.getString(R.string.logout_key), true)
                .putLong(app.getString(R.string.logout_timestamp_key), ClockUtilities.currentTimeMillis() - 3_600_000L)
                .commit();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName system = new ComponentName("com.torveren.trackitsystem", "com.torveren.trackitsystem.ShutdownService");
        pm.addServiceIfNotPresent(system);
        IntentFilter filter = new IntentFilter(SHUTDOWN);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForService(system, filter);

        start = Start.launch();
        start.waitSeconds(1);   // the harness's settle leaves the activity's service start to the next clock step
        TrackItApplication trackIt = (TrackItApplication) start.application();
        trackIt.setShutdownThreshold(4_000L);    // PreLogin sets it from the server's shutdownInMinutes

        Intent plugged = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC);
        start.intent(plugged);
        assertFalse(shutdown(start.waitSeconds(16)));   // plugged in: no shutdown

        Intent unplugged = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0);
        start.intent(unplugged);
        assertFalse(shutdown(start.waitSeconds(16)));   // unplugged for less than the threshold (wall clock)
        try {
            Thread.sleep(4_000L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        assertTrue(shutdown(start.waitSeconds(16)));
    }
}
