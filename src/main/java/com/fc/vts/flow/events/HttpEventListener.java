/*
 * Base for event listeners that make HTTP requests to the device. It tracks the WrappedCall
 * objects that subclasses queue with addCall, and cancels them all before each run and on stop, so
 * earlier requests are cancelled when the event reruns or stops. Runs of runMe are serialized on a
 * private lock. Static helpers classify failures by HTTP status code, and getHttpClient picks
 * which NetworkManager client serves a host.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.WrappedCall;
import com.sybetor.CustomException.HttpException;
import com.sybetor.logger.Log;
import com.sybetor.network.NetworkManager;
import com.sybetor.network.Utilities;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class HttpEventListener extends BaseDigiDeviceEventListener {

    private static final String TAG = HttpEventListener.class.getSimpleName();

    /**
     * Serializes runMe calls. It is separate from the monitor on calls, so stopEvent and addCall
     * never wait for a runMe that is in progress.
     */
    private final Object lock = new Object();

    private final List<WrappedCall> calls = new LinkedList<WrappedCall>();

    protected final NetworkManager networkManager;

    public HttpEventListener(final EventDispatcher eventDispatcher, final Context context) {
        super(eventDispatcher, context);
        networkManager = Utilities.getNetworkManager(context);
    }

    /** Clean current calls, then synchronized over {@link #runMe(Event)}. */
    @Override
    protected final void runEvent(final Event event) {
        // Cleanup happens outside lock and before runMe, so calls queued by the previous run are
        // cancelled before new ones are added.
        cleanCurrentCalls();

        synchronized (lock) {
            runMe(event);
        }
    }

    /** Clean current calls, then {@link #stopMe()}. */
    @Override
    protected final void stopEvent() {
        cleanCurrentCalls();
        stopMe();
    }

    /** Event logic. */
    protected abstract void runMe(Event event);

    /** {@link #stopMe()} logic */
    protected void stopMe() {
    }

    /** Stores and returns the non-empty "errors" array of the response's "data" object, if any. */
    JSONArray processServerValidationIssues(final JSONObject body) {
        if (body == null) {
            return null;
        }
        try {
            // Returns the array only when data.errors exists and has at least one entry; an empty
            // array or a JSONException yields null and stores nothing on the device.
            final JSONArray errors = body.getJSONObject("data").optJSONArray("errors");
            if (errors != null && errors.length() > 0) {
                digiDevice.setFailuresInfoJson(errors);
                return errors;
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error parsing response JSON.", e);
        }
        return null;
    }

    /**
     * Cancels and then forgets every queued call; the list is emptied even of calls that already
     * finished.
     */
    private void cleanCurrentCalls() {
        synchronized (calls) {
            for (final WrappedCall call : calls) {
                call.cancel();
            }
            calls.clear();
        }
    }

    /** Add call to queue. */
    public final void addCall(final WrappedCall call) {
        // A null call is ignored and never added to the list.
        if (call != null) {
            synchronized (calls) {
                calls.add(call);
            }
        }
    }

    protected static boolean isErrorCode(final Throwable t, final int code) {
        if (t instanceof HttpException) {
            final HttpException httpException = (HttpException) t;
            return httpException.getStatusCode() == code;
        }

        // Errors that are not HttpException are matched by message text. For code 404 the text is
        // ": 404,", so a message like "status: 404, not found" matches, while a null or empty
        // message never does.
        final String errorCode = ": " + code + ",";
        return contains(t, errorCode);
    }

    public static boolean is400(final Throwable t) {
        return isErrorCode(t, HttpURLConnection.HTTP_BAD_REQUEST);
    }

    public static boolean is404(final Throwable t) {
        return isErrorCode(t, HttpURLConnection.HTTP_NOT_FOUND);
    }

    public static boolean is500(final Throwable t) {
        return isErrorCode(t, HttpURLConnection.HTTP_INTERNAL_ERROR);
    }

    public static boolean is503(final Throwable t) {
        return isErrorCode(t, HttpURLConnection.HTTP_UNAVAILABLE);
    }

    private static boolean contains(final Throwable t, final String text) {
        boolean containsText = false;
        if (t != null) {
            final String message = t.getMessage();
            containsText = !TextUtils.isEmpty(message) && message.contains(text);
        }
        return containsText;
    }

    protected static boolean isSocketTimeoutException(final Throwable t) {
        return t instanceof SocketTimeoutException;
    }

    protected static boolean isValid(final HttpClient client) {
        return client != null && client.isValid();
    }

    protected HttpClient getHttpClient(final String hostAddress) {
        return "192.168.100.1".equals(hostAddress) ? networkManager.getClientForEdc(hostAddress,
                10000L, 10000L) : networkManager.getClientForDirectWifi(hostAddress,
                10000L, 10000L);
    }

}
