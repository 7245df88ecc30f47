/*
 * Asks the EDC whether the vehicle ignition is on and fires ignitionOnEvent when EDCJsonUtils
 * translates the reported state as on. Every other outcome, whether an invalid client, ignition
 * off or any HTTP failure, goes through handleIgnitionNotOn.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.util.EDCJsonUtils;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.logger.Log;

import org.apache.cordova.PluginResult;

public class GetIgnition extends HttpEventListener {

    private static final String TAG = GetIgnition.class.getSimpleName();

    private final Event ignitionOnEvent;
    private final Event ignitionNotOnEvent;

    public GetIgnition(EventDispatcher eventDispatcher, Context context, Event ignitionOnEvent,
                       Event ignitionNotOnEvent) {
        super(eventDispatcher, context);
        this.ignitionOnEvent = ignitionOnEvent;
        this.ignitionNotOnEvent = ignitionNotOnEvent;
    }

    @Override
    protected void runMe(Event event) {
        HttpClient httpClient = getHttpClient(digiDevice.getHostIPAddress());
        if (!isValid(httpClient)) {
            handleIgnitionNotOn();
            return;
        }

        // The request path is relative, resolved by the client built for the host IP.
        addCall(httpClient.get("vehicle/ignition", ignitionUriHandler));
    }

    private HttpClient.HttpCallback ignitionUriHandler = new HttpClient.HttpCallback() {
        @Override
        public void onSuccess(JSONObject jsonIgnition) {
            String ignition = EDCJsonUtils.extractIgnitionState(jsonIgnition);
            Log.i(TAG, "Got Ignition as " + ignition);
            if (EDCJsonUtils.translateIgnitionState(ignition)) {
                fireEvent(ignitionOnEvent);
            } else {
                handleIgnitionNotOn();
            }
        }

        @Override
        public void onFailure(Throwable ex) {
            // 500 and 503 are logged at info level as possible missing data, but are still handled
            // as ignition not on.
            if (is503(ex) || is500(ex)) {
                // there is a chance of no data available
                Log.i(TAG, "Ignition " + ex.getMessage());
            } else {
                Log.e(TAG, "Failure during Ignition", ex);
            }
            handleIgnitionNotOn();
        }
    };

    /**
     * An ERROR result is sent on DIGI_CONNECT before ignitionNotOnEvent fires, on every path
     * except ignition on.
     */
    private void handleIgnitionNotOn() {
        PluginResult pluginResult = new PluginResult(PluginResult.Status.ERROR, "truck_ignition_is_not_on");
        PersistentCallbacks.send(CallbackType.DIGI_CONNECT, pluginResult);
        fireEvent(ignitionNotOnEvent);
    }
}
