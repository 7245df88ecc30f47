/*
 * Issues a recovery reboot when shouldPerformRecovery says the device needs one. Every outcome
 * ends in completeEvent: a null device, no recovery needed, an invalid client or a failed request
 * only log and continue. On success it notifies, sends a debug message naming the device SSID,
 * cleans up Wi-Fi for internet and clears the recovery flag. It then waits for the reboot before
 * completing, and stopMe cancels that wait.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.flow.FlowUtilities;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.WrappedCall;
import com.sybetor.Constants;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.threads.ICancelable;
import com.sybetor.threads.Wait;

/**
 * Instructs the EDC to reboot if and only if the DigiDevice indicates it should.
 */
public class RecoverDataProcessor extends HttpEventListener {

    private static final String TAG = RecoverDataProcessor.class.getSimpleName();

    private static final String EDC_REBOOT_NOTIFICATION_MESSAGE = "digi_edc_reboot";

    private static final long EDC_REBOOT_SLEEP_TIME = 180000; // 3 min * 60 s/min * 1000 ms/s

    private static final String REBOOT_URI = "hw/reboot";

    private final Event completeEvent;

    /**
     * Non-null only during waitForReboot; this is the wait that stopMe cancels.
     */
    private Wait rebootWait;

    public RecoverDataProcessor(final EventDispatcher eventDispatcher, final Context context,
                                final Event completeEvent) {
        super(eventDispatcher, context);
        this.completeEvent = completeEvent;
    }

    @Override
    protected void runMe(final Event event) {
        final boolean rebootNeeded;
        // The null check comes first because the recovery check and the host lookup both
        // dereference digiDevice.
        if (digiDevice == null) {
            Log.i(TAG, "Failure in " + TAG + ", device is null");
            rebootNeeded = false;
        } else if (!digiDevice.shouldPerformRecovery()) {
            Log.i(TAG, "Failure in " + TAG + ", reboot not appropriate");
            rebootNeeded = false;
        } else {
            rebootNeeded = true;
        }

        if (!rebootNeeded) {
            fireEvent(completeEvent);
            return;
        }

        final String hostIP = digiDevice.getHostIPAddress();
        final HttpClient httpClient = getHttpClient(hostIP);
        // An unreachable device skips recovery instead of failing the flow.
        if (!isValid(httpClient)) {
            Log.i(TAG, "Failure in " + TAG + ", unable to reach device");
            fireEvent(completeEvent);
            return;
        }

        final HttpClient.ExpectEmptyCallback callback = new HttpClient.ExpectEmptyCallback() {

            @Override
            public void onBodyNotEmpty(final String body) {
                onSuccess();
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "Success in " + TAG);
                sendNotification(EDC_REBOOT_NOTIFICATION_MESSAGE);

                // deviceSsid is null when no device is set, and the debug message then ends with
                // null.
                final String deviceSsid = digiDevice == null ? null : digiDevice.getDeviceSSID();
                Utilities.sendDebugMessage(context, Constants.DEBUG_MSG_TYPE_UNKNOWN,
                        "Successfully issued EDC reboot for " + deviceSsid);

                NonOBCWifiUtilities.cleanupForInternet(context, digiDevice,
                        FlowUtilities.getCurrentFlowWifiEnableClassification(context));
                if (digiDevice != null) {
                    // The flag is cleared before waiting, so it is already reset while the device
                    // restarts.
                    digiDevice.resetRecovery();
                }

                waitForReboot();
                fireEvent(completeEvent);
            }

            @Override
            public void onFailure(final Throwable t) {
                // Request errors are only logged; the flow continues as if no recovery had been
                // needed.
                Log.i(TAG, "Failure in " + TAG + ", error=" + t.getMessage());
                fireEvent(completeEvent);
            }

        };

        final JSONObject body = new JSONObject();
        final WrappedCall call = httpClient.put(REBOOT_URI, body, callback);
        addCall(call);
    }

    @Override
    protected void stopMe() {
        cancelRebootWait();
    }

    private void waitForReboot() {
        try {
            rebootWait = new Wait();
            rebootWait.tryWait(EDC_REBOOT_SLEEP_TIME);
        } finally {
            rebootWait = null;
        }
    }

    private void cancelRebootWait() {
        ICancelable.cancel(rebootWait);
    }

}
