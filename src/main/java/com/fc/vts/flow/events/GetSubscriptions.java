/*
 * Fetches the device's subscription list over Wi-Fi Direct and records on the shared digiDevice
 * which SPNs are subscribed and which endpoints were not recognized. runMe first checks the
 * connection and host address, then queues one GET whose callback does the parsing. addCall lets
 * the base class cancel that request when the event reruns or stops. Success fires the event given
 * to the constructor. A missing connection fires FAILURE_AFTER_RETRY and a failed request fires
 * FAILURE, and both record a failure message first.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.model.JSONField;
import com.fc.vts.model.SpnMap;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.SpnUtil;
import com.fc.vts.util.WvaUtil;
import com.sybetor.logger.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class GetSubscriptions extends HttpEventListener {

    private static final String TAG = GetSubscriptions.class.getSimpleName();

    private static final String COULDNT_GET_SUBSCRIPTIONS = "Couldn't get subscriptions!";

    /**
     * Event fired after the subscriptions are stored; the caller chooses the next step of the
     * flow.
     */
    private final Event successEvent;

    public GetSubscriptions(final EventDispatcher eventDispatcher, final Context context,
                            final Event successEvent) {
        super(eventDispatcher, context);
        this.successEvent = successEvent;
    }

    @Override
    protected void runMe(final Event event) {
        final String hostIP = digiDevice.getHostIPAddress();
        if (!digiDevice.isWifiDirectConnected() || TextUtils.isEmpty(hostIP)) {
            Log.w(TAG, "Wi-Fi direct is not connected or host address is empty");
            FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_GET_SUBSCRIPTIONS);
            fireEvent(Event.FAILURE_AFTER_RETRY);
            return;
        }

        final HttpClient httpClient = networkManager
                .getClientForDirectWifi(hostIP, 10000L, 10000L);
        addCall(httpClient.get("subscriptions/", new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(final JSONObject body) {
                final List<String> unexpectedSpns = new ArrayList<String>();
                JSONArray uris;
                try {
                    // A missing or malformed subscriptions field is not a failure: uris becomes
                    // null, the loop runs zero times and empty arrays are still stored.
                    uris = body.getJSONArray(JSONField.SUBSCRIPTIONS.getName());
                } catch (final JSONException e) {
                    Log.e(TAG, "Unexpected JSON exception", e);
                    uris = null;
                }

                final int fetchedSpnsCount = uris == null ? 0 : uris.length();
                final JSONArray subscriptions = new JSONArray();
                for (int i = 0; i < fetchedSpnsCount; i++) {
                    // optString with a null default, together with the isEmpty check, skips null
                    // and empty entries without stopping the loop.
                    final String uri = uris.optString(i, null);
                    if (TextUtils.isEmpty(uri)) {
                        Log.w(TAG, "URI at [" + i + "] is empty");
                        continue;
                    }

                    // Each URI is reduced to its endpoint and looked up. For example, take three
                    // entries where the second is empty and the third's endpoint has no SpnMap:
                    // subscriptions ends with one SPN and unexpectedSpns with one endpoint.
                    final String endpoint = WvaUtil.getEndpointFromUri(uri);
                    final SpnMap spnMap = SpnUtil.getSpn(endpoint);
                    if (spnMap != null) {
                        subscriptions.put(spnMap.getSpn());
                        Log.i(TAG, "Currently subscribed to SPN " + spnMap.getSpn()
                                + " at endpoint " + spnMap.getEndPoint());
                    } else {
                        Log.w(TAG, "Got an unexpected endpoint: " + endpoint);
                        unexpectedSpns.add(endpoint);
                    }
                }
                // On every success both arrays replace the device's previous values, even when
                // they are empty.
                digiDevice.setSubscriptions(subscriptions);
                final org.json.JSONArray unexpectedSpnsApache = new org.json.JSONArray(unexpectedSpns);
                digiDevice.setUnexpected(unexpectedSpnsApache);
                fireEvent(successEvent);
            }

            @Override
            public void onFailure(final Throwable t) {
                Log.e(TAG, "Failure", t);

                // Timeouts are counted on the device separately from the failure record made
                // below.
                if (HttpEventListener.isSocketTimeoutException(t))
                    digiDevice.incrementSocketTimeoutExceptions();

                FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_GET_SUBSCRIPTIONS);
                fireEvent(Event.FAILURE);
            }
        }));
    }

}
