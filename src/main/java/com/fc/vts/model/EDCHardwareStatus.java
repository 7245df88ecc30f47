/*
 * Holds the latest reported upgrade status and device state of the EDC hardware, each with the
 * clock time it was last written, behind one object lock. Three update overloads write both values
 * or just one, stamping the time from ClockUtilities; reset writes Unknown to both. Before the
 * first update or reset both fields are null, so every boolean query returns false and the getters
 * return null.
 */
package com.fc.vts.model;

import com.sybetor.logger.Log;
import com.sybetor.util.ClockUtilities;

public class EDCHardwareStatus {
    private static final String TAG = EDCHardwareStatus.class.getSimpleName();

    public enum EDCHardwareUpgradeStatus {
        Unknown
        , Running
        , Updating
        , UpdateFailed
    }

    public enum EDCHardwareDeviceState {
        Unknown
        , Stopped
        , Running
    }

    private EDCHardwareUpgradeStatus upgradeStatus;
    private EDCHardwareDeviceState deviceState;
    /**
     * Milliseconds from ClockUtilities, set on each write of the matching value.
     */
    private long upgradeStatusTime;
    private long deviceStateTime;

    public synchronized void reset() {
        update(EDCHardwareUpgradeStatus.Unknown, EDCHardwareDeviceState.Unknown);
    }

    public synchronized void update(EDCHardwareUpgradeStatus updateStatus, EDCHardwareDeviceState deviceState) {
        Log.i(TAG, "Update Upgrade " + updateStatus + " / Device " + deviceState);

        this.upgradeStatus = updateStatus;
        this.deviceState = deviceState;

        long time = ClockUtilities.currentTimeMillis();

        // One clock read serves both stamps, so they are equal after a combined update.
        upgradeStatusTime = deviceStateTime = time;
    }

    public synchronized void update(EDCHardwareUpgradeStatus updateStatus) {
        Log.i(TAG, "Update Upgrade " + updateStatus);

        upgradeStatus = updateStatus;
        upgradeStatusTime = ClockUtilities.currentTimeMillis();
    }

    public synchronized void update(EDCHardwareDeviceState deviceState) {
        Log.i(TAG, "Update Device " + deviceState);

        this.deviceState = deviceState;
        deviceStateTime = ClockUtilities.currentTimeMillis();
    }

    /**
     * True exactly when the last reported state is Stopped; no separate reboot flag is kept.
     */
    public synchronized boolean didDeviceReboot() {
        return isDeviceStopped();
    }

    public synchronized boolean isDeviceStopped() {
        return deviceState == EDCHardwareDeviceState.Stopped;
    }

    public synchronized boolean isDeviceRunning() {
        return deviceState == EDCHardwareDeviceState.Running;
    }

    public synchronized boolean isDeviceUpgrading() {
        return upgradeStatus == EDCHardwareUpgradeStatus.Updating;
    }

    public synchronized EDCHardwareUpgradeStatus getUpgradeStatus() {
        return upgradeStatus;
    }

    public synchronized EDCHardwareDeviceState getDeviceState() {
        return deviceState;
    }
}
