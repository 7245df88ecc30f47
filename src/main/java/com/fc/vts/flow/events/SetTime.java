/*
 * Sends the phone's current UTC time to the device in one HTTP PUT over Wi-Fi Direct and moves the
 * event flow on according to the result. runMe checks the direct link and host address, builds a
 * JSON body holding an ISO-8601 timestamp without milliseconds, and registers the PUT with
 * addCall. The anonymous callback either fires the success event passed to the constructor, or
 * records COULDNT_SET_TIME and fires FAILURE. A missing link fires FAILURE_AFTER_RETRY instead and
 * records nothing with FailureManager.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.sybetor.logger.Log;

import java.net.SocketTimeoutException;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONException;

public class SetTime extends HttpEventListener {

    private final static String TAG = SetTime.class.getSimpleName();

    /**
     * Prints to whole seconds with the zone offset, and the offset of a UTC value prints as Z.
     */
    private static final DateTimeFormatter format = ISODateTimeFormat.dateTimeNoMillis();
    private static final String SET_TIME_URI = "hw/time/";

    private final Event successEvent;

    public SetTime(EventDispatcher listener, Context context, Event successEvent) {
        super(listener, context);
        this.successEvent = successEvent;
    }

    @Override
    protected void runMe(final Event event) {
        String address = digiDevice.getHostIPAddress();
        // With no direct link or no host address no request is made, and FAILURE_AFTER_RETRY is
        // fired rather than FAILURE.
        if (!digiDevice.isWifiDirectConnected() || TextUtils.isEmpty(address)) {
            Log.w(TAG, "Wi-Fi direct is not connected or host address is empty");
            fireEvent(Event.FAILURE_AFTER_RETRY);
            return;
        }
        DateTime now = DateTime.now(DateTimeZone.UTC);

        JSONObject json = new JSONObject();
        // now is already in UTC, so this conversion keeps the same instant and zone.
        DateTime utc = now.toDateTime(DateTimeZone.UTC);
        String setTS = format.print(utc);
        Log.i(TAG, "Sending timestamp down: " + setTS);
        try {
            json.put("time", setTS);
        } catch (JSONException e) {
            Log.e(TAG, e.toString(), e);
        }

        // The client is bound to the direct-Wi-Fi host address checked above.
        HttpClient client = networkManager.getClientForDirectWifi(address, 10000L, 10000L);
        try {
            addCall(client.put(SET_TIME_URI, json, new HttpClient.ExpectEmptyCallback() {

            @Override
            public void onBodyNotEmpty(String body) {
                // A non-empty reply counts as success, so the device may answer with or without a
                // body.
                onSuccess();
            }

            @Override
                public void onSuccess() {
                    fireEvent(successEvent);
                    Log.i(TAG, "Success!");
                }

            @Override
            public void onFailure(Throwable e) {
                Log.e(TAG, "Failure", e);
                if (e instanceof SocketTimeoutException) {
                    // Socket timeouts are also counted on the device before the failure is
                    // recorded.
                    digiDevice.incrementSocketTimeoutExceptions();
                }
                FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_SET_TIME);
                fireEvent(Event.FAILURE);
            }
            }));
        } catch (Exception e) {
            // An exception while setting up or registering the call fires FAILURE without a
            // FailureManager record.
            Log.i(TAG, "Failure=" + e.getMessage());
            fireEvent(Event.FAILURE);
        }
    }

}
