/*
 * Turns platform events into SpnModel objects, looking up the SPN configuration through SpnUtil.
 * The event path reads an alarm or data payload, takes the endpoint from its uri, and parses the
 * forward time and sequence. It then builds the model either from one of three special short names
 * or from a nested per-name object that carries its own timestamp and value. A missing time or
 * unknown endpoint is logged through DataProblemLogger and yields null, as do JSON errors and
 * input that isn't a JSONObject.
 */
package com.fc.vts.model;

import com.fc.vts.util.DataProblemLogger;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.SpnUtil;
import com.fc.vts.util.WvaUtil;
import com.sybetor.logger.Log;

import org.joda.time.DateTime;
import org.json.JSONException;

public class SpnModelFactoryImplementation implements SpnModelFactory {
    private static final String TAG = SpnModelFactoryImplementation.class
            .getSimpleName();
    private static final String ALARM = "alarm";
    private static final String DATA = "data";
    private static final String URI = "uri";
    private static final String SHORT_NAME = "short_name";
    private static final String TIMESTAMP = "timestamp";
    private static final String SEQUENCE = "sequence";
    private static final String VALUE = "value";

    @Override
    public SpnModel createModel(String endPoint, Object value) {
        // Returns null rather than a model when SpnUtil has no configuration for the endpoint.
        SpnMap spn = SpnUtil.getSpn(endPoint);

        if (spn != null) {
            return new SpnModel(spn, value);
        } else {
            return null;
        }
    }

    @Override
    public SpnModel createModel(Object evt) {
        if (evt instanceof JSONObject) {
            JSONObject event = (JSONObject) evt;

            //get the correct values
            String eventKey = ALARM;

            // An alarm payload is used ahead of data; the event is rejected only when both are
            // null.
            if (event.isNull(eventKey)) {
                eventKey = DATA;

                if (event.isNull(eventKey)) {
                    Log.e(TAG, "Couldn't parse event object " + event.toString());
                    return null;
                }
            }
            try {
                JSONObject payload = event.getJSONObject(eventKey);

                String uri = payload.getString(URI);
                String endPoint = WvaUtil.getEndpointFromUri(uri);
                String shortName = payload.getString(SHORT_NAME);

                // Drops everything from the first '~' onward, so a name of "speed~2" becomes
                // "speed" before the comparisons below.
                if (shortName != null && shortName.indexOf('~') > -1) {
                    shortName = shortName.substring(0, shortName.indexOf('~'));
                }

                DateTime forwardTime = WvaUtil.dateTimeFromString(payload.getString(TIMESTAMP));

                if (forwardTime == null) {
                    DataProblemLogger.log(event, DataProblemLogger.Problem.FORWARD);
                    return null;
                }

                int sequence = payload.getInt(SEQUENCE);
                DateTime acquisition;
                SpnModel model;
                // Ignition, device state and faults carry their value directly in the payload and
                // have no timestamp of their own, so the forward time doubles as the acquisition
                // time.
                if ("ignition".equals(shortName)) {
                    model = new SpnModel(SpnUtil.getIgnitionSpn(),
                            payload.get("ignition"));
                    Log.i(TAG, "Got ignition " + model.toStringValue());
                    acquisition = forwardTime;
                } else if ("devicestate".equals(shortName)) {
                    model = new SpnModel(SpnUtil.getDeviceStateSpn(),
                            payload.get("status"));
                    Log.i(TAG, "Got devicestate " + model.toStringValue());
                    acquisition = forwardTime;
                } else if ("all_faults".equals(shortName)) {
                    model = new SpnModel(SpnUtil.getFaultsSpn(),
                            payload.getJSONObject("faults"));
                    Log.i(TAG, "Received faults: " + model.toStringValue());
                    acquisition = forwardTime;
                } else {
                    // Other names hold a nested object under the short name, with its own
                    // timestamp and value.
                    JSONObject jsValue = payload.getJSONObject(shortName);

                    acquisition = WvaUtil.dateTimeFromString(jsValue.getString(TIMESTAMP));

                    if (acquisition == null) {
                        DataProblemLogger.log(event, DataProblemLogger.Problem.ACQUISITION);
                        return null;
                    }

                    // The configuration is looked up by the endpoint taken from the uri, not by
                    // the short name.
                    SpnMap spnInfo = SpnUtil.getSpn(endPoint);

                    if (spnInfo == null) {
                        DataProblemLogger.log(event, DataProblemLogger.Problem.ENDPOINT);
                        return null;
                    }

                    model = new SpnModel(spnInfo, jsValue.get(VALUE));
                }
                // Applies to every model built above, special or not.
                model.setUri(uri);

                model.setShortName(shortName);

                model.setForward(forwardTime);
                model.setAcquisition(acquisition);
                model.setSequence(sequence);

                return model;
            } catch (JSONException e) {
                // A JSONException from any read falls through to the null return below.
                Log.e(TAG, "Json exception", e);
            }
        }
        return null;
    }
}
