/*
 * Sends an HTTP PUT to the EDC's reboot endpoint and then pauses the flow while the device
 * restarts. runMe finds an IP for the device, builds an authenticated client and registers the
 * call. The callbacks clean up the internet setup and wait a fixed time. Success and failure both
 * end by firing successEvent, so the flow goes on either way, and stopMe cancels whichever wait is
 * active.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.flow.FlowUtilities;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.WvaUtil;
import com.sybetor.Constants;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.revisednetwork.WifiEnableClassification;
import com.sybetor.threads.ICancelable;
import com.sybetor.threads.Wait;

/**
 * Use HTTP to cause the CEDC to reboot (restart).
 */
public class EmergencyRebootEdc extends HttpEventListener
{
    private static final String TAG = EmergencyRebootEdc.class.getSimpleName();

    private static final String REBOOT_URI = "hw/reboot";

    /**
     * 180000 ms is three minutes, the pause after a reboot request is accepted; the failure pause
     * below has the same length.
     */
    private static final long EDC_REBOOT_SLEEP_TIME = 180000L;
    private static final long EDC_FAILURE_SLEEP_TIME = 180000L;

    private Event successEvent;
    private Wait rebootWait;
    private Wait failureWait;

    public EmergencyRebootEdc(EventDispatcher dispatcher, Context context, Event success)
    {
        super(dispatcher, context);
        successEvent = success;
    }

    @Override
    protected void runMe(Event priorEvent)
    {
        WifiEnableClassification flowClass = FlowUtilities.getCurrentFlowWifiEnableClassification(context);
        final String ssid = digiDevice == null ? null : digiDevice.getDeviceSSID();
        // The host may be any IP reachable over the HTTP channel for the current flow's Wi-Fi
        // class; no IP means there is no reboot attempt.
        String host = WvaUtil.getHttpChannelAnyIP(context, digiDevice, flowClass);
        if (TextUtils.isEmpty(host))
        {
            Log.w(TAG, "Cannot connect to device to issue emergency reboot, no IP");
            failure(ssid);
            return;
        }
        Log.w(TAG, "About to issue emergency reboot to " + ssid + " using " + host);
        final HttpClient client = getHttpClient(host);
        if (!isValid(client))
        {
            Log.e(TAG, "Failed during emergency reboot, no http client");
            failure(ssid);
            return;
        }
        client.useBasicAuth("admin", "admin");
        JSONObject reboot = new JSONObject();
        addCall(client.put(REBOOT_URI, reboot, new HttpClient.ExpectEmptyCallback()
        {
            // A non-empty reply body is still treated as an accepted reboot.
            @Override
            public void onBodyNotEmpty(String response) {
                onSuccess();
            }

            @Override
            public void onSuccess()
            {
                Log.i(TAG, "Success in EmergencyRebootEdc");
                Utilities.sendDebugMessage(context, Constants.DEBUG_MSG_TYPE_UNKNOWN, "Successfully issued emergency EDC reboot for " + ssid);
                // The internet setup for this SSID is cleaned up before the long wait, on both
                // callback paths.
                NonOBCWifiUtilities.cleanupForInternet(context, ssid, flowClass);
                digiDevice.setDeviceRebooted();
                waitForReboot();
                // Fired only after the reboot wait ends or stopMe cancels it.
                fireEvent(successEvent);
            }

            @Override
            public void onFailure(Throwable cause)
            {
                Log.e(TAG, "Failed during emergency reboot...", cause);
                NonOBCWifiUtilities.cleanupForInternet(context, ssid, flowClass);
                failure(ssid);
            }
        }));
    }

    /**
     * Logs the failure remotely and then waits just as long as a successful reboot would before
     * continuing with successEvent.
     */
    private void failure(String ssid)
    {
        Utilities.sendDebugMessage(context, Constants.DEBUG_MSG_TYPE_UNKNOWN, "Failed to issue emergency EDC reboot for " + ssid);
        waitOnFailure();
        fireEvent(successEvent);
    }

    /**
     * Cancelling the active wait lets a callback blocked in waitForReboot or waitOnFailure return
     * early.
     */
    @Override
    protected void stopMe()
    {
        cancelRebootWait();
        cancelFailureWait();
    }

    private void waitForReboot()
    {
        try
        {
            rebootWait = new Wait();
            rebootWait.tryWait(EDC_REBOOT_SLEEP_TIME);
        }
        finally
        {
            // Cleared in finally, so a cancel that arrives after the wait has ended has nothing
            // left to cancel.
            rebootWait = null;
        }
    }

    private void waitOnFailure()
    {
        try
        {
            failureWait = new Wait();
            failureWait.tryWait(EDC_FAILURE_SLEEP_TIME);
        }
        finally
        {
            failureWait = null;
        }
    }

    private void cancelRebootWait()
    {
        ICancelable.cancel(rebootWait);
    }

    private void cancelFailureWait()
    {
        ICancelable.cancel(failureWait);
    }
}
