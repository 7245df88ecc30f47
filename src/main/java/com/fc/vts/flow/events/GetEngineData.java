/*
 * Requests odometer, engine hours and engine speed from the EDC over Wi-Fi Direct in parallel and
 * reports the readings to the UI through the DIGI_CONNECT persistent callback. The odometer and
 * hours handlers both feed the synchronized tryToReturn, which accumulates completion and error
 * flags and sends one result once both have finished. Engine speed is only logged and never gates
 * the result. A 500 or 503 response counts as no data rather than an error, and without a Wi-Fi
 * Direct connection or host address the listener fires FAILURE_AFTER_RETRY instead of requesting
 * anything.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.model.EngineData;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.UIBridgingUtil;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.logger.Log;

import org.apache.cordova.PluginResult;
import org.json.JSONException;

public class GetEngineData extends HttpEventListener {
    private static final String TAG = GetEngineData.class.getSimpleName();

    /**
     * One instance shared by the odometer and hours callbacks, which write into it, and read by
     * tryToReturn.
     */
    private final EngineData engineData = new EngineData();

    private static final String VALUE = "value";

    private static final String ODOMETER = "TotalDistance";
    private static final String ODOMETER_URI = "vehicle/data/" + ODOMETER;

    private static final String HOURS = "TotalEngineHours";
    private static final String HOURS_URI = "vehicle/data/" + HOURS;

    private static final String ENGINESPEED = "EngineSpeed";
    private static final String ENGINESPEED_URI = "vehicle/data/" + ENGINESPEED;

    /**
     * Written by the callbacks under tryToReturn's lock and reset by runMe before each batch of
     * requests.
     */
    private volatile boolean errorHasOccurred;
    private volatile boolean engineHoursProcessed;
    private volatile boolean odometerProcessed;
    private final Event successEvent;

    public GetEngineData(EventDispatcher eventDispatcher, Context context, Event successEvent) {
        super(eventDispatcher, context);
        this.successEvent = successEvent;
    }

    @Override
    protected void runMe(Event event) {
        String urlToNetwork = digiDevice.getHostIPAddress();
        boolean digiDirectConnected = digiDevice.isWifiDirectConnected();
        if (!digiDirectConnected || TextUtils.isEmpty(urlToNetwork)) {
            Log.w(TAG, "Wi-Fi direct is not connected or host address is empty");
            fireEvent(Event.FAILURE_AFTER_RETRY);
        } else {
            // Reset before the requests go out so completions from a previous run cannot count
            // toward this one.
            errorHasOccurred = false;
            engineHoursProcessed = false;
            odometerProcessed = false;
            // Both timeouts are 10000 ms.
            HttpClient httpClient = networkManager.getClientForDirectWifi(urlToNetwork, 10000L,
                    10000L);
            addCall(httpClient.get(ENGINESPEED_URI, enginespeedUriHandler));
            addCall(httpClient.get(HOURS_URI, hoursUriHandler));
            addCall(httpClient.get(ODOMETER_URI, odometerUriHandler));
            // The loading event is sent after all three requests are queued.
            UIBridgingUtil.sendEvent(UIBridgingUtil.EventType.LOADING, "getting_engine_data");
        }
    }

    /**
     * Flags are OR-accumulated, so once set they stay set for the run. Example: hours succeeds
     * first, giving (false, true, false), so nothing is sent; odometer then fails with a 404,
     * giving error true with both processed, so an ERROR result is sent and successEvent fires.
     */
    private synchronized void tryToReturn(boolean errorOccurred, boolean needCheckIsEngineHoursProcessed,
                                          boolean needCheckIsOdometerProcessed) {

        this.errorHasOccurred = this.errorHasOccurred || errorOccurred;
        engineHoursProcessed = engineHoursProcessed || needCheckIsEngineHoursProcessed;
        odometerProcessed = odometerProcessed || needCheckIsOdometerProcessed;

        boolean needToReturn = false;
        PluginResult pluginResult = null;

        if (engineHoursProcessed && odometerProcessed) {

            if (errorHasOccurred) {
                pluginResult = new PluginResult(PluginResult.Status.ERROR, "error_getting_engine_data");
                needToReturn = true;
            } else if (engineData.isSet()) {
                pluginResult = new PluginResult(PluginResult.Status.OK, engineData.toJson());
                needToReturn = true;
            }
        }

        if (needToReturn) {
            PersistentCallbacks.send(CallbackType.DIGI_CONNECT, pluginResult);
            // successEvent fires after an ERROR result as well as after OK.
            fireEvent(successEvent);
        }
    }

    HttpClient.HttpCallback odometerUriHandler = new HttpClient.HttpCallback() {
        @Override
        public void onSuccess(JSONObject jsonFirmwareVersion) {
            try {
                // A malformed reading is logged and still counts as processed without error,
                // leaving the odometer value as it was.
                Double odometer = jsonFirmwareVersion.getJSONObject(ODOMETER).getDouble(VALUE);
                Log.i(TAG, "Got Odometer as " + odometer);
                engineData.setOdometer(odometer);
            } catch (JSONException e) {
                // invalid reading off the Digi
                Log.e(TAG, "Unexpected JSON exception", e);
            }
            tryToReturn(false, false, true);
        }

        @Override
        public void onFailure(Throwable ex) {
            boolean errorOccurred = true;

            // 500 and 503 clear the value to null and are not errors; any other failure marks the
            // run as errored.
            if (is503(ex) || is500(ex)) {
                errorOccurred = false;
                // there is a chance of no data available
                Log.i(TAG, "Odometer " + ex.getMessage());
                engineData.setOdometer(null);
            } else {
                Log.e(TAG, "Failure during Odometer", ex);
            }
            tryToReturn(errorOccurred, false, true);
        }
    };

    HttpClient.HttpCallback hoursUriHandler = new HttpClient.HttpCallback() {
        @Override
        public void onSuccess(JSONObject jsonFirmwareVersion) {
            try {
                Double hours = jsonFirmwareVersion.getJSONObject(HOURS).getDouble(VALUE);
                Log.i(TAG, "Got EngineHours as " + hours);
                engineData.setEngineHours(hours);
            } catch (JSONException e) {
                // invalid reading off the Digi
                Log.e(TAG, "Unexpected JSON exception", e);
            }
            tryToReturn(false, true, false);
        }

        @Override
        public void onFailure(Throwable ex) {
            boolean errorOccurred = true;

            // Same rule as the odometer: 500 and 503 clear engine hours to null, anything else is
            // an error.
            if (is503(ex) || is500(ex)) {
                errorOccurred = false;
                // there is a chance of no data available
                Log.i(TAG, "EngineHours " + ex.getMessage());
                engineData.setEngineHours(null);
            } else {
                Log.e(TAG, "Failure during EngineHours", ex);
            }
            tryToReturn(errorOccurred, true, false);
        }
    };

    /**
     * Engine speed is read and logged only; it is not stored in engineData and never calls
     * tryToReturn.
     */
    HttpClient.HttpCallback enginespeedUriHandler = new HttpClient.HttpCallback() {
        @Override
        public void onSuccess(JSONObject jsonFirmwareVersion) {
            try {
                Double enginespeed = jsonFirmwareVersion.getJSONObject(ENGINESPEED).getDouble(VALUE);
                Log.i(TAG, "Got " + ENGINESPEED + " as " + enginespeed);
            } catch (JSONException e) {
                // invalid reading off the Digi
                Log.e(TAG, "Unexpected JSON exception", e);
            }
        }

        @Override
        public void onFailure(Throwable ex) {
            if (is503(ex) || is500(ex)) {
                // there is a chance of no data available
                Log.i(TAG, ENGINESPEED + " " + ex.getMessage());
            } else {
                Log.e(TAG, "Failure during " + ENGINESPEED, ex);
            }
        }
    };
}
