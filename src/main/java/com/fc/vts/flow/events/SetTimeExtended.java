/*
 * Sends the current UTC time to the device as an HTTP PUT with basic authentication, taking its
 * client from getHttpClient rather than building a direct-Wi-Fi client. There is no link check up
 * front. If isValid rejects the client, COULDNT_SET_TIME is recorded and FAILURE fires. A reply
 * with or without a body fires the completion event passed in, and a failed request records the
 * same message and fires FAILURE. Unlike SetTime, it does not count socket timeouts.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.sybetor.logger.Log;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class SetTimeExtended extends HttpEventListener {

    private final static String TAG = SetTimeExtended.class.getSimpleName();

    private static final DateTimeFormatter format = ISODateTimeFormat.dateTimeNoMillis();
    private static final String SET_TIME_URI = "hw/time/";

    private final Event completionEvent;

    public SetTimeExtended(EventDispatcher listener, Context context, Event completionEvent) {
        super(listener, context);
        this.completionEvent = completionEvent;
    }

    @Override
    protected void runMe(final Event event) {
        DateTime now = DateTime.now(DateTimeZone.UTC);
        JSONObject json = new JSONObject();
        DateTime utc = now.toDateTime(DateTimeZone.UTC);
        String setTS = format.print(utc);
        Log.i(TAG, "Sending timestamp down: " + setTS);
        try {
            json.put("time", setTS);
            // No address check comes before this call, so the only check on the result is isValid.
            HttpClient client = getHttpClient(digiDevice.getHostIPAddress());
            if (!isValid(client)) {
                FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_SET_TIME);
                fireEvent(Event.FAILURE);
                return;
            }
            // Credentials are set before put so that the request carries them.
            client.useBasicAuth("admin", "admin");
            addCall(client.put(SET_TIME_URI, json, new HttpClient.ExpectEmptyCallback() {
                @Override
                public void onBodyNotEmpty(String body) {
                    // A non-empty reply body is handled the same as an empty success.
                    onSuccess();
                }

                @Override
                public void onSuccess() {
                    Log.i(TAG, "Success!");
                    fireEvent(completionEvent);
                }

                @Override
                public void onFailure(Throwable e) {
                    Log.e(TAG, "Failure", e);
                    FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_SET_TIME);
                    fireEvent(Event.FAILURE);
                }
            }));
        } catch (Exception e) {
            // An exception from json.put, getHttpClient or the request setup fires FAILURE with no
            // FailureManager record, unlike the invalid-client and callback paths.
            Log.i(TAG, "Failure=" + e.getMessage());
            fireEvent(Event.FAILURE);
        }
    }
}
