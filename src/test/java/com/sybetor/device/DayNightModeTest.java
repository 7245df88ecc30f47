package com.sybetor.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.sybetor.AppVariables;
import com.sybetor.start.Start;
import com.sybetor.start.StartContextShadow;
import com.sybetor.start.StartWifiP2pShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J13: DayNightMode in automatic mode (2): TrackItActivity's light sensor listener switches to night mode after
 * more than 7 s of darkness; the change reaches the kept "register" callback, also when it came before "register"
 * (the page's "nightModeChanged" started the sensor).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartContextShadow.class, StartWifiP2pShadow.class})
public class DayNightModeTest {

    @Test
    public void lightSensorChangesReachTheRegisteredCallback() throws Exception {
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(light);
        AppVariables.DayNightMode.nightModeUserSetting = 0;
        AppVariables.DayNightMode.inNightMode = false;
        Start start = Start.launch();
        try {
            ShadowSensorManager sensors = shadowOf((SensorManager) start.activity().getSystemService(Context.SENSOR_SERVICE));
            start.exec("DayNightMode", "nightModeChanged", "[2]");
            assertTrue(sensors.hasListener((android.hardware.SensorEventListener) start.activity()));

            lux(sensors, light, 3f);
            assertTrue(AppVariables.DayNightMode.inNightMode);
            List<Start.Result> registered = start.exec("DayNightMode", "register", "[2]");
            Start.Result night = registered.isEmpty() ? awaitResult(start) : registered.get(0);
            assertEquals("1", night.message);
            assertTrue(night.keepCallback);
        } finally {
            start.stop();
        }
    }

    /**
     * The sensor reads the same light for more than 7 s: three readings, then one 7.1 s later. Real time passes:
     * TrackItActivity measures with System.currentTimeMillis, which the harness's waitSeconds does not move.
     */
    private static void lux(ShadowSensorManager sensors, Sensor light, float value) throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            if (i == 3) {
                Thread.sleep(7100);
            }
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{value}).build());
        }
    }

    private static Start.Result awaitResult(Start start) {
        List<Start.Result> got = new ArrayList<>();
        for (int i = 0; i < 100 && got.isEmpty(); i++) {
            start.waitSeconds(0.1);
            got.addAll(start.results());
        }
        assertEquals(got.toString(), 1, got.size());
        return got.get(0);
    }
}
