/*
 * Reads the EDC firmware version from the device's host address and updates the device's firmware
 * version record, firing successEvent even when the reported version is empty. An invalid client
 * or any HTTP failure records COULDNT_GET_FIRMWARE_VERSION and fires FAILURE, and a socket timeout
 * is also counted on the device.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.model.SoftwareVersion;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.sybetor.logger.Log;

import java.net.SocketTimeoutException;

/**
 * Get firmwareversion from EDC
 */
public class GetFirmwareVersion extends HttpEventListener {
    private static final String TAG = GetFirmwareVersion.class.getSimpleName();
    private static final String FIRMWARE_JSON_FIELD_FROM_RESPONSE = "firmwareversion";
    private static final String URI = "state/device_info/firmwareversion";

    private final Event successEvent;

    public GetFirmwareVersion(EventDispatcher eventDispatcher, Context context, Event successEvent) {
        super(eventDispatcher, context);
        this.successEvent = successEvent;
    }

    @Override
    protected void runMe(final Event event) {
        // A new client is built from the host IP on each run; if it is invalid the failure is
        // recorded and nothing is requested.
        HttpClient httpClient = getHttpClient(digiDevice.getHostIPAddress());
        if (!isValid(httpClient)) {
            FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_GET_FIRMWARE_VERSION);
            fireEvent(Event.FAILURE);
            return;
        }

        addCall(httpClient.get(URI, new HttpClient.HttpCallback() {
            /**
             * Success handler for the successful call
             */
            @Override
            public void onSuccess(JSONObject firmwareVersionJSON) {
                // optString gives an empty string for a missing field instead of throwing; an
                // empty version is logged and the record is left unchanged, but the flow still
                // proceeds as a success.
                String firmwareVersion = firmwareVersionJSON.optString(FIRMWARE_JSON_FIELD_FROM_RESPONSE);
                if (TextUtils.isEmpty(firmwareVersion)) {
                    Log.w(TAG, "Empty version");
                } else {
                    Log.i(TAG, "EDC Firmware Version " + firmwareVersion);
                    digiDevice.updateFirmwareVersionRecord(new SoftwareVersion(firmwareVersion));
                }
                fireEvent(successEvent);
            }

            /**
             * Failure handler for a failed call
             */
            @Override
            public void onFailure(Throwable ex) {
                Log.e(TAG, "Failure", ex);
                // Timeouts are counted separately on digiDevice before the failure is recorded.
                if (ex instanceof SocketTimeoutException) {
                    digiDevice.incrementSocketTimeoutExceptions();
                }
                // The exception itself is not attached to the recorded failure; it is only logged
                // above.
                FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_GET_FIRMWARE_VERSION);
                fireEvent(Event.FAILURE);
            }
        }));
    }
}
