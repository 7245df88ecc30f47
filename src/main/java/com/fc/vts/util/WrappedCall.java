/*
 * Wraps an OkHttp Call so that its callback is reached even if the network never answers. wrap
 * registers the wrapper with a timeout Monitor and then enqueues the call. Whichever comes first
 * of OkHttp's response, OkHttp's failure or the monitor's expiration unregisters the monitor,
 * checks that the state is RUNNING, marks it FINISHED and forwards to the caller's callback; a
 * later path then finds it finished and stays silent. cancel moves the state to CANCELED, which
 * silences the paths in the same way.
 */
package com.fc.vts.util;

import android.content.Context;

import com.sybetor.logger.Log;
import com.sybetor.monitor.IMonitorExpiration;
import com.sybetor.monitor.Monitor;
import com.sybetor.network.Utilities;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;

public class WrappedCall implements IMonitorExpiration {
    private static final String TAG = WrappedCall.class.getSimpleName();

    private final Call call;
    private final Monitor monitor;
    /**
     * Set only when a monitor exists, since only onExpiration reads it.
     */
    private Callback callback;
    /**
     * Id returned by Monitor.register and needed to unregister; null when no monitor is available.
     */
    private UUID monitorId;

    public enum State {RUNNING, FINISHED, CANCELED}

    private State state;

    @Override
    public void onExpiration(String tag, Object data) {
        WrappedCall.unregisterMonitor(this);
        if (getState() == State.RUNNING) {
            finish();
            callback.onFailure(call, new SocketTimeoutException("Monitor Timeout!"));
        }
    }

    private WrappedCall(Call call, Context context) {
        this.call = call;
        this.state = State.RUNNING;
        // When this is null, no timeout is registered and only OkHttp's own callbacks finish the
        // call.
        monitor = Utilities.getTimeoutMonitor(context);
    }

    private static void registerMonitor(WrappedCall wrappedCall, int timeoutSeconds,
                                        Callback callback) {
        Monitor monitor = wrappedCall.monitor;
        if (monitor != null) {
            wrappedCall.callback = callback;
            wrappedCall.monitorId = monitor.register(timeoutSeconds, wrappedCall);
        }
    }

    private static void unregisterMonitor(WrappedCall wrappedCall) {
        Monitor monitor = wrappedCall.monitor;
        if (monitor != null && wrappedCall.monitorId != null) {
            monitor.unregister(wrappedCall.monitorId);
        }
    }

    /** Wrap Call with timeout task, so that we make sure network operation will callback even if it waits too long. */
    static public WrappedCall wrap(Call call, final Callback callback, int timeoutSeconds, Context context) {
        final WrappedCall wrappedCall = new WrappedCall(call, context);
        // Registering before enqueue means monitorId is already set when any OkHttp callback calls
        // unregisterMonitor.
        registerMonitor(wrappedCall, timeoutSeconds, callback);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                WrappedCall.unregisterMonitor(wrappedCall);
                if (wrappedCall.getState() == State.RUNNING) {
                    wrappedCall.finish();
                    callback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                WrappedCall.unregisterMonitor(wrappedCall);
                if (wrappedCall.getState() == State.RUNNING) {
                    wrappedCall.finish();
                    callback.onResponse(call, response);
                }
            }
        });
        HttpUrl httpUrl = call == null || call.request() == null ? null : call.request().url();
        Log.i(TAG, "wrap call has been enqueued " + httpUrl);
        return wrappedCall;
    }

    public synchronized State getState() {
        return state;
    }

    public synchronized void finish() {
        state = State.FINISHED;
    }

    /**
     * Marks the call CANCELED before cancelling it, so the IOException that OkHttp then reports to
     * onFailure is not forwarded, and the caller's callback gets nothing for a cancelled call. A
     * call that is already finished or cancelled is left as it is.
     */
    public synchronized void cancel() {
        if (state == State.RUNNING) {
            state = State.CANCELED;
            call.cancel();
            unregisterMonitor(this);
        }
    }

    /**
     * Does nothing for null.
     */
    public static void cancel(WrappedCall wrappedCall) {
        if (wrappedCall != null) {
            wrappedCall.cancel();
        }
    }
}
