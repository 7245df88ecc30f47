/*
 * Reacts to battery broadcasts by reading the intent extras, then performing three checks each
 * time in a fixed order. It first updates the plugged and charging state on TrackItApplication,
 * sending a debug message when that state flips or has not yet been shown since boot. When battery
 * tracking is on and the sample interval has passed, it stores a JsonBatteryInfoObj in
 * BatteryInfoDB if temperature or voltage moved beyond its threshold or the sample count reached
 * its limit. Last, it watches for temperature staying above the overheating threshold for the
 * configured duration, then calls Battery.batteryOverheating and writes a debug fix to GPSFixDB.
 * Its instance fields carry state only between broadcasts handled by the same receiver instance.
 */
package com.sybetor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BatteryManager;

import com.sybetor.database.BatteryInfoDB;
import com.sybetor.database.GPSFixDB;
import com.sybetor.json.JsonBatteryInfoObj;
import com.sybetor.json.JsonGPSFix;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.plugin.Battery;
import com.sybetor.util.ClockUtilities;

public class BatteryInfoReceiver extends BroadcastReceiver {
    private static final String TAG = BatteryInfoReceiver.class.getSimpleName();
    /**
     * Zero means the temperature is not currently above the overheating threshold; otherwise holds
     * when the current run above it began.
     */
    private long batteryOverheatingTempOverThresholdTime = 0;
    /**
     * Set to true once and never cleared in this class, so the overheating action fires at most
     * once per receiver instance.
     */
    private boolean batteryOverheating = false;
    /**
     * The baselines start at 0, so the first sample with a real temperature or voltage nearly
     * always counts as a change and gets stored.
     */
    private int previousBatteryTemperature = 0;
    private int previousBatteryVoltage = 0;
    /**
     * Starting at 0 lets the very first broadcast pass the sample interval check.
     */
    private long batteryTrackingLastSampleTime = 0;
    private int batteryTrackingSampleCount = 0;
    private long batteryTrackingLastRecordedTime = 0;

    @Override public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "received the intent: " + intent.getAction());
        TrackItApplication trackItApplication = Utilities.getTrackItApplication(context);
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        boolean present = intent.getExtras().getBoolean(BatteryManager.EXTRA_PRESENT);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        int temperatureFactor = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        // The extra is in tenths of a degree Celsius; for example 367 becomes 36.7 and rounds to
        // 37.
        int temperature = Math.round(temperatureFactor / 10f);
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);

        // Runs on every broadcast, whether or not battery tracking is enabled.
        checkPlugAndCharge(trackItApplication, status, plugged);

        if (AppVariables.BatteryVariables.batteryTrackingEnabled && batteryTrackingSampleTimeReached()) {
            // The sample time and count advance on each sampled broadcast even when nothing gets
            // stored.
            batteryTrackingLastSampleTime = ClockUtilities.currentTimeMillis();
            batteryTrackingSampleCount++;
            // Example with a 60 second interval, limit 5 and steady readings: every fifth sampled
            // broadcast is stored, so at least about five minutes apart.
            if (batteryTemperatureChanged(temperature)
                    || batteryVoltageChanged(voltage)
                    || batteryTrackingSampleCount >= AppVariables.BatteryVariables.batteryTrackingSampleLimit) {

                // The baselines move to the values just stored, so later changes are measured
                // against the last recorded sample rather than the last broadcast.
                batteryTrackingSampleCount = 0;
                previousBatteryTemperature = temperature;
                previousBatteryVoltage = voltage;
                sendBatteryInfo(context, health, level, plugged, present, scale, status, temperature, voltage);
            }
        }

        // check for overheating and send a debug message
        checkOverheating(context, temperature);
    }

    private void checkOverheating(Context context, int temperature) {
        // A threshold of zero or below skips the whole check, leaving the over-threshold timer
        // untouched.
        if (AppVariables.BatteryVariables.batteryOverheatingTempThresholdInCelsius > 0) {
            if (temperature > AppVariables.BatteryVariables.batteryOverheatingTempThresholdInCelsius) {
                if (batteryOverheatingTempOverThresholdTime == 0)
                    batteryOverheatingTempOverThresholdTime = ClockUtilities.currentTimeMillis();

                // Example with threshold 50 and duration 30: a reading of 51 starts the timer, and
                // the action fires on the first broadcast more than 30000 ms later that still
                // reads above 50.
                if ( ! batteryOverheating
                        && ClockUtilities.currentTimeMillis()-batteryOverheatingTempOverThresholdTime > AppVariables.BatteryVariables.batteryOverheatingTempDurationInSeconds*1000) {
                    boolean hasTrackItSystem = true;
                    batteryOverheating = true;
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is not
                        // installed, which is what clears hasTrackItSystem.
                        context.getPackageManager().getPackageInfo(AppVariables.BatteryVariables.TRACKIT_SYSTEM_APP, PackageManager.GET_SERVICES);
                    } catch (PackageManager.NameNotFoundException e) {
                        hasTrackItSystem = false;
                    }
                    Battery.batteryOverheating(hasTrackItSystem);
                    sendBatteryOverheatingDebugMessage(context, temperature);
                }


            } else batteryOverheatingTempOverThresholdTime = 0;
        }
    }

    private void checkPlugAndCharge(TrackItApplication trackItApplication, int status, int plugged) {
        // Any status other than unknown, discharging or not charging counts, so both charging and
        // full qualify.
        boolean charging = status != BatteryManager.BATTERY_STATUS_UNKNOWN &&
                status != BatteryManager.BATTERY_STATUS_DISCHARGING && status != BatteryManager.BATTERY_STATUS_NOT_CHARGING;
        // The plugged extra is a bit mask, so any one of AC, USB or wireless bits being set counts
        // as plugged in.
        boolean pluggedIn = ((plugged & (BatteryManager.BATTERY_PLUGGED_AC
                | BatteryManager.BATTERY_PLUGGED_USB
                | BatteryManager.BATTERY_PLUGGED_WIRELESS)) > 0);

        if (charging && pluggedIn) {
            // Clearing the unplugged time here lets the next unplugged broadcast record a fresh
            // start.
            trackItApplication.setLastUnpluggedTime(0);
            // The message goes out only on a change of state, or once after boot while the shown
            // flag is still false.
            if ( ! trackItApplication.isBatteryPluggedIn() || ! trackItApplication.isBatteryStateShownOnBootup()) {
                trackItApplication.setBatteryPluggedIn(true);
                trackItApplication.setBatteryStateShownOnBootup(true);
                Utilities.sendDebugMessage(trackItApplication.getApplicationContext(), Constants.DEBUG_MSG_TYPE_UNKNOWN, "Battery plugged in");
            }
        } else {
            // Recorded only when zero, so it keeps the start of the unplugged period across
            // repeated broadcasts.
            if (trackItApplication.getLastUnpluggedTime() == 0) trackItApplication.setLastUnpluggedTime(ClockUtilities.currentTimeMillis());
            if (trackItApplication.isBatteryPluggedIn() || ! trackItApplication.isBatteryStateShownOnBootup()) {
                trackItApplication.setBatteryPluggedIn(false);
                trackItApplication.setBatteryStateShownOnBootup(true);
                Utilities.sendDebugMessage(trackItApplication.getApplicationContext(), Constants.DEBUG_MSG_TYPE_UNKNOWN, "Battery not plugged in");
            }
        }
    }

    private boolean batteryTemperatureChanged(int temperature) {
        // The change must exceed the threshold strictly: with threshold 2, going from 35 to 37
        // does not count but 38 does.
        return Math.abs(temperature - previousBatteryTemperature) > AppVariables.BatteryVariables.batteryTrackingTempThreshold;

    }

    private boolean batteryVoltageChanged(int voltage) {
        return Math.abs(voltage - previousBatteryVoltage) > AppVariables.BatteryVariables.batteryTrackingVoltageThreshold;
    }

    private boolean batteryTrackingSampleTimeReached() {
        // Strictly greater, and the seconds setting is converted to milliseconds here.
        return (ClockUtilities.currentTimeMillis() - batteryTrackingLastSampleTime) > (AppVariables.BatteryVariables.batteryTrackingSampleTimeSeconds * 1000);
    }

    private void sendBatteryInfo(Context context, int health, int level, int plugged, boolean present,
                                 int scale, int status, int temperature, int voltage) {
        long now = ClockUtilities.currentTimeMillis();
        JsonBatteryInfoObj batteryInfo = new JsonBatteryInfoObj();
        // The first stored record leaves active seconds unset; later ones get the rounded gap,
        // e.g. 90400 ms gives 90.
        if (batteryTrackingLastRecordedTime != 0) {
            batteryInfo.setActiveSeconds(Math.round(((now - batteryTrackingLastRecordedTime) / 1000.0f)));
        }
        batteryInfo.setHealth(health);
        batteryInfo.setLevel(level);
        batteryInfo.setPlugged(plugged);
        batteryInfo.setPresent(present);
        batteryInfo.setScale(scale);
        batteryInfo.setStatus(status);
        batteryInfo.setTemperature(temperature);
        batteryInfo.setTimestamp(now);
        batteryInfo.setVoltage(voltage);

        // A new BatteryInfoDB is created for each insert.
        BatteryInfoDB batteryInfoDB = new BatteryInfoDB(context);
        batteryInfoDB.insert(batteryInfo);

        batteryTrackingLastRecordedTime = now;
    }

    /**
     * The int temperature widens to float here, so the message shows it as, for example, 52.0.
     */
    private void sendBatteryOverheatingDebugMessage(Context context, float batteryTemperature) {
        String msg = "Battery temperature above " + AppVariables.BatteryVariables.batteryOverheatingTempThresholdInCelsius +
                " degrees Celsius for more than " + AppVariables.BatteryVariables.batteryOverheatingTempDurationInSeconds +
                " seconds, attempting device shutdown, current battery temp: " + batteryTemperature;

        // The message is stored as a GPS fix flagged with setDebugMsg(true), with latitude,
        // longitude and heading fixed at -1.
        JsonGPSFix gpsFix = new JsonGPSFix();
        gpsFix.setLat(-1.0);
        gpsFix.setLon(-1.0);
        gpsFix.setHeading(-1);
        gpsFix.setError(false);
        gpsFix.setDebugMsg(true);
        gpsFix.setDebugMsgType(Constants.DEBUG_MSG_TYPE_UNKNOWN);
        gpsFix.setDebugMessage(msg);
        gpsFix.setTimestamp(ClockUtilities.currentTimeMillis());

        GPSFixDB gpsFixDB = new GPSFixDB(context);
        gpsFixDB.insert(gpsFix);
    }
}
