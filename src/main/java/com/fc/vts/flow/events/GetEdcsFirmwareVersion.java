/*
 * Reads the firmware version reported by the EDC at its host IP address, stores it as the assigned
 * EDC's version and fires successEvent, or records a COULDNT_GET_FIRMWARE_VERSION failure and
 * fires FAILURE. runMe stores the triggering event in a field so the asynchronous callbacks can
 * attach failures to it, then builds the client and sends the relative GET.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.model.SoftwareVersion;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.sybetor.logger.Log;

import org.json.JSONException;

/**
 * Get firmwareversion from EDC
 */
public class GetEdcsFirmwareVersion extends WsCall {
    public static final String TAG = GetEdcsFirmwareVersion.class.getSimpleName();

    private static final String API_URI = "state/device_info/firmwareversion";

    private final Event successEvent;
    /**
     * Set on each runMe and read by fireFailureEvent when a callback fails.
     */
    private Event event;

    public GetEdcsFirmwareVersion(EventDispatcher eventDispatcher, Context context, Event successEvent) {
        super(eventDispatcher, context);
        this.successEvent = successEvent;
    }

    @Override
    protected void runMe(Event event) {
        this.event = event;
        initHttpClient();
        makeRequest();
    }

    @Override
    void initHttpClient() {
        // The client targets the EDC's host IP address.
        httpClient = getHttpClient(digiDevice.getHostIPAddress());
    }

    private void makeRequest() {
        if (!isValid(httpClient)) {
            // A null throwable marks the invalid-client case; the failure is logged and recorded
            // without an exception.
            fireFailureEvent(null);
        } else {
            addCall(httpClient.get(API_URI, new HttpClient.HttpCallback() {
                /**
                 * Success handler for the successful call
                 */
                @Override
                public void onSuccess(JSONObject jsonFirmwareVersion) {
                    try {
                        digiDevice.getFirmwareVersions().setAssignedEdc(getVersion(jsonFirmwareVersion));
                        fireEvent(successEvent);
                    } catch (JSONException e) {
                        fireFailureEvent(e);
                    }
                }

                /**
                 * Failure handler for a failed call
                 */
                @Override
                public void onFailure(Throwable ex) {
                    fireFailureEvent(ex);
                }
            }));
        }
    }

    private SoftwareVersion getVersion(JSONObject json) throws JSONException {
        // The field is required: getString throws when it is missing, and onSuccess turns that
        // into a failure.
        String firmwareVersion = json.getString("firmwareversion");
        Log.i(TAG, "EDC Firmware Version " + firmwareVersion);
        return new SoftwareVersion(firmwareVersion);
    }

    private void fireFailureEvent(Throwable e) {
        Log.e(TAG, "Couldn't get firmware version.", e);
        // Every failure path, whether invalid client, HTTP error or bad JSON, reports the same
        // failing message.
        FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_GET_FIRMWARE_VERSION, e);
        fireEvent(Event.FAILURE);
    }
}
