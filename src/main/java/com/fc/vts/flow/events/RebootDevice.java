/*
 * Reboots the device only when its EDC configuration has changed, and records the supported
 * configuration version on the device. When no reboot is needed, it sets the version and fires
 * completeEvent at once. Otherwise it sends a PUT with an empty JSON body to the reboot URI. On
 * success it resets the changed flag, notifies, cleans up Wi-Fi for internet and blocks until the
 * reboot wait ends, then fires completeEvent. stopMe cancels that wait.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.enums.EdcConfigurationVersion;
import com.fc.vts.enums.FailingMessage;
import com.fc.vts.flow.FlowUtilities;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.WrappedCall;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.threads.ICancelable;
import com.sybetor.threads.Wait;

public class RebootDevice extends HttpEventListener {

    private static final String TAG = RebootDevice.class.getSimpleName();

    private static final String EDC_REBOOT_NOTIFICATION_MESSAGE = "digi_edc_reboot";

    private static final long EDC_REBOOT_SLEEP_TIME = 180000; // 3 min * 60 s/min * 1000 ms/s

    private static final String REBOOT_URI = "hw/reboot";

    private final Event completeEvent;

    /**
     * Set only while waitForReboot blocks, so that stopMe can cut the wait short; reset to null
     * afterwards.
     */
    private Wait rebootWait;

    public RebootDevice(final EventDispatcher eventDispatcher, final Context context,
                        final Event completeEvent) {
        super(eventDispatcher, context);
        this.completeEvent = completeEvent;
    }

    @Override
    protected synchronized void runMe(final Event event) {
        final boolean rebootNeeded = digiDevice.getEDCConfigurationChanged();

        if (!rebootNeeded) {
            Log.i(TAG, "Reboot not required");
            final EdcConfigurationVersion edcVersion = Utilities
                    .getTrackItApplication(context).getSupportedDigiConfiguration();
            digiDevice.setConfigurationVersion(edcVersion);
            fireEvent(completeEvent);
            return;
        }

        final String hostIP = digiDevice.getHostIPAddress();
        final HttpClient httpClient = getHttpClient(hostIP);
        // An invalid or missing client counts as a failure: a failure message is recorded and
        // FAILURE is fired without any request.
        if (!isValid(httpClient)) {
            FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_REBOOT);
            fireEvent(Event.FAILURE);
            return;
        }

        final HttpClient.ExpectEmptyCallback callback = new HttpClient.ExpectEmptyCallback() {

            @Override
            public void onBodyNotEmpty(final String body) {
                // A non-empty response body still counts as a successful reboot.
                onSuccess();
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "Success in " + TAG);
                // The changed flag is cleared first, so a later run sees that no reboot is needed.
                digiDevice.resetEDCConfigurationChanged();

                final EdcConfigurationVersion edcVersion = Utilities
                        .getTrackItApplication(context).getSupportedDigiConfiguration();
                digiDevice.setConfigurationVersion(edcVersion);
                sendNotification(EDC_REBOOT_NOTIFICATION_MESSAGE);
                NonOBCWifiUtilities.cleanupForInternet(context, digiDevice,
                        FlowUtilities.getCurrentFlowWifiEnableClassification(context));

                // Blocks the callback's thread for up to EDC_REBOOT_SLEEP_TIME before the flow
                // continues.
                waitForReboot();
                fireEvent(completeEvent);
            }

            @Override
            public void onFailure(final Throwable t) {
                final EdcConfigurationVersion edcVersion = Utilities
                        .getTrackItApplication(context).getSupportedDigiConfiguration();
                // If the device already reports the supported version, the failed request is
                // ignored and the flow completes. Otherwise the error is recorded with its
                // throwable and FAILURE is fired.
                if (digiDevice.getConfigurationVersion() == edcVersion) {
                    fireEvent(completeEvent);
                } else {
                    Log.i(TAG, "Failure, error=" + t.getMessage());
                    FailureManager.makeFailure(event, FailingMessage.COULDNT_REBOOT.getMessage(),
                            digiDevice, t, FailingMessage.COULDNT_REBOOT.getKey());
                    fireEvent(Event.FAILURE);
                }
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
