/*
 * Starts in day mode with the night-mode user setting at 0, then registers DayNightMode in
 * automatic mode. It feeds a steady dark light reading and lets time pass until the callback
 * reports the switch. start.line returns the printed output, which is gathered and searched for
 * the callback line.
 */
package com.sybetor.device;

import com.sybetor.AppVariables;
import com.sybetor.start.StartTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * DayNightMode in automatic mode (2): TrackItActivity's light sensor listener switches to night mode after
 * more than 7 s of darkness (the start's `light` line: the sensor keeps reading 3 lux); the change reaches the kept
 * "register" callback.
 */
public class DayNightModeTest extends StartTestBase {

    @Override
    protected void beforeLaunch() {
        // These statics outlive a single test, so they are reset before the activity launches.
        AppVariables.DayNightMode.nightModeUserSetting = 0;
        AppVariables.DayNightMode.inNightMode = false;
    }

    @Test
    public void lightSensorReadingsReachTheRegisteredCallback() {
        start.exec("DayNightMode", "register", "[2]");
        StringBuilder printed = new StringBuilder(start.line("light 3"));
        printed.append(start.line("wait 8"));
        // Up to 20 extra steps of 0.1 s after the 8 s wait, stopping as soon as the callback line
        // is printed.
        for (int i = 0; i < 20 && printed.indexOf("[DayNightMode.register ") < 0; i++) {
            printed.append(start.line("wait 0.1"));   // the callback is sent from a thread of its own
        }
        assertTrue(printed.toString(), printed.toString().contains("OK 1 keepCallback=true"));
        assertTrue(AppVariables.DayNightMode.inNightMode);
    }
}
