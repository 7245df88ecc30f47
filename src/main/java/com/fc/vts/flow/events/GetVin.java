/*
 * Reads the vehicle VIN from the device over Wi-Fi Direct and stores it on digiDevice. Once the
 * request completes, it always continues to the success event, whether or not a VIN arrived.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.sybetor.logger.Log;

public class GetVin extends HttpEventListener {

    private static final String TAG = GetVin.class.getSimpleName();

    private static final String DIGI_VIN = "VIN";

    private static final String VIN_URI = "vehicle/ecus/can0ecu0/VIN";

    private final Event successEvent;

    public GetVin(final EventDispatcher eventDispatcher, final Context context,
                  final Event successEvent) {
        super(eventDispatcher, context);
        this.successEvent = successEvent;
    }

    @Override
    protected void runMe(final Event event) {
        final String hostIP = digiDevice.getHostIPAddress();
        // Without a connection no request is made and FAILURE_AFTER_RETRY is fired; unlike in
        // GetSubscriptions, nothing is recorded through FailureManager.
        if (!digiDevice.isWifiDirectConnected() || TextUtils.isEmpty(hostIP)) {
            Log.w(TAG, "Wi-Fi direct is not connected or host address is empty");
            fireEvent(Event.FAILURE_AFTER_RETRY);
            return;
        }

        final HttpClient httpClient = networkManager
                .getClientForDirectWifi(hostIP, 10000L, 10000L);
        addCall(httpClient.get(VIN_URI, new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(final JSONObject body) {
                final String vin = body.optString(DIGI_VIN, null);
                Log.i(TAG, "Got VIN as " + vin);

                // A missing or empty VIN leaves any VIN already stored on the device unchanged.
                if (!TextUtils.isEmpty(vin))
                    digiDevice.setVin(vin);

                fireEvent(successEvent);
            }

            @Override
            public void onFailure(final Throwable t) {
                // A 404 response is not logged; any other error is logged with its stack trace.
                if (!HttpEventListener.is404(t)) {
                    Log.e(TAG, "Failure", t);
                }

                if (HttpEventListener.isSocketTimeoutException(t))
                    digiDevice.incrementSocketTimeoutExceptions();

                // a failed VIN request is not treated as a failure
                fireEvent(successEvent);
            }
        }));
    }

}
