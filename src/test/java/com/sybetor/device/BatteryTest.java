/*
 * Drives the battery plugin through the shared start helper. The page's register call sets the
 * limits. Synthetic battery-changed intents go in through start.intent. The test then reads the
 * stored readings back from BatteryInfoDB and polls start.results() for the heat callback. A
 * second test registers a shutdown service with Robolectric's package manager and checks that the
 * plugin sends the shutdown action as an intent.
 */
package com.sybetor.device;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.sybetor.AppVariables;
import com.sybetor.database.BatteryInfoDB;
import com.sybetor.json.JsonBatteryInfoObj;
import com.sybetor.start.Start;
import com.sybetor.start.StartTestBase;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Battery "register" sets the tracking and overheating limits; the service's BatteryInfoReceiver stores
 * readings in BatteryInfoDB and, after the temperature stayed over the limit long enough, tells the page;
 * "shutdown" asks the TrackIt system app to shut the device down.
 */
public class BatteryTest extends StartTestBase {

    /** TrackItService is created and bound by the main looper's next turns after the start (harness: see report). */
    @Before
    public void serviceRunning() {
        // Without this wait, the plugin calls would run before the service is bound, and the
        // readings could go nowhere.
        start.waitSeconds(1);
    }

    @Test
    public void readingsAreStoredAndLastingHeatReachesTheRegisteredCallback() {
        // overheating: above 40 °C for longer than 0 s; tracking on, every broadcast, a record when temperature moves 1 °C
        assertTrue(start.exec("Battery", "register", "[40, 0, true, 0, 1, 1, 1]").isEmpty());
        BatteryInfoDB db = new BatteryInfoDB(start.application());
        // Clears rows left by other tests, so the single row expected below can only come from the
        // 452 reading.
        db.removeAll();

        // 452 tenths of a degree is 45.2 °C. The stored row shows 45 as the temperature and 80 of
        // scale 100 as the level.
        battery(452);
        List<JsonBatteryInfoObj> rows = db.pollRecords(10, "t");
        assertEquals(1, rows.size());
        assertEquals(45, rows.get(0).getTemperature());
        assertEquals(80, rows.get(0).getLevel());

        // This second reading is still above the 40 °C limit, and the required duration is 0 s, so
        // the lasting-heat callback is expected without any longer wait.
        battery(455);
        Start.Result heat = null;
        // Polls up to 50 times at 0.1 s, about five seconds, because the callback is delivered
        // asynchronously.
        for (int i = 0; i < 50 && heat == null; i++) {
            start.waitSeconds(0.1);
            List<Start.Result> got = start.results();
            heat = got.isEmpty() ? null : got.get(0);
        }
        assertEquals("false", heat.message);
        assertTrue(heat.keepCallback);
    }

    @Test
    public void shutdownAsksTheSystemApp() {
        // This component and intent filter let the package manager resolve ACTION_SHUTDOWN with
        // the default category to this service, so the plugin has a target to send to.
        ComponentName system = new ComponentName(AppVariables.BatteryVariables.TRACKIT_SYSTEM_APP, "com.torveren.trackitsystem.ShutdownService");
        shadowOf(start.application().getPackageManager()).addServiceIfNotPresent(system);
        IntentFilter filter = new IntentFilter(AppVariables.BatteryVariables.ACTION_SHUTDOWN);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(start.application().getPackageManager()).addIntentFilterForService(system, filter);
        // This read discards the intents recorded so far, so the later check sees only what
        // shutdown sends.
        start.sentIntents();

        start.exec("Battery", "shutdown", "[]");
        assertTrue(start.sentIntents().stream().anyMatch(i -> AppVariables.BatteryVariables.ACTION_SHUTDOWN.equals(i.getAction())));
    }

    /**
     * Every field except the temperature is fixed: level 80 of 100, present, charging on AC at
     * 4100 mV. The temperature is in tenths of a degree, as BatteryManager reports it.
     */
    private void battery(int tenthsOfDegree) {
        Intent changed = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PRESENT, true).putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsOfDegree)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100);
        start.intent(changed);
    }
}
