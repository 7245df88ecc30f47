/*
 * Asks the Wi-Fi Direct host for its device id over HTTP and stores a trimmed form of it on the
 * shared device model. When run, it builds a client for the host address and queues the GET
 * through addCall. Its callback then fires either the success event given at construction or
 * FAILURE. Without a connection or address, no request is made.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

import java.net.SocketTimeoutException;
import java.util.Collections;

/**
 * Event listener that requests the device id from the host over Wi-Fi Direct.
 *
 * @see HttpEventListener
 */
public class GetDeviceId extends HttpEventListener {

    /**
     * TAG
     */
    private static final String TAG = GetDeviceId.class.getSimpleName();

    private static final String DIGI_DEVICE_ID = "deviceid";
    private static final String DEVICE_URI = "state/device_info/deviceid";

    private final Event successEvent;

    /**
     * Constructor; the success event is fired once the device id is stored.
     */
    public GetDeviceId(EventDispatcher eventDispatcher, Context ctx, Event successEvent) {
        super(eventDispatcher, ctx);
        this.successEvent = successEvent;
    }

    @Override
    protected void runMe(Event event) {
        String ipAddress = digiDevice.getHostIPAddress();
        if (digiDevice.isWifiDirectConnected() && !TextUtils.isEmpty(ipAddress)) {
            HttpClient client = networkManager.getClientForDirectWifi(ipAddress, 10000L, 10000L);

            addCall(client.get(DEVICE_URI, new HttpClient.HttpCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    String deviceId = response.optString(DIGI_DEVICE_ID, null);
                    Log.i(TAG, "Got deviceId as " + deviceId);

                    // Ids shorter than 18 characters fire FAILURE. Only the part after the first
                    // 18 characters is kept, so a 20-character id stores its last 2 characters and
                    // an 18-character id stores an empty string.
                    if (!TextUtils.isEmpty(deviceId) && deviceId.length() >= 18) {
                        digiDevice.setDeviceId(deviceId.substring(18));
                        // DigiDevice getCurrentSsId answers on this topic
                        Utilities.getTrackItApplication(context).getObserver().publish(DIGI_DEVICE_ID,
                                new JSONObject(Collections.singletonMap("deviceId", digiDevice.getDeviceId())));

                        fireEvent(successEvent);
                    } else {
                        fireEvent(Event.FAILURE);
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    Log.e(TAG, "Failure", error);

                    // Timeouts are counted on the device, then the same FAILURE fires as for any
                    // other error.
                    if (error instanceof SocketTimeoutException) {
                        digiDevice.incrementSocketTimeoutExceptions();
                    }
                    fireEvent(Event.FAILURE);
                }
            }));
        } else {
            Log.w(TAG, "Wi-Fi direct is not connected or host address is empty");
            // FAILURE_AFTER_RETRY is fired here instead of FAILURE, so handlers treat this case as
            // already past retries.
            fireEvent(Event.FAILURE_AFTER_RETRY);
        }
    }
}
