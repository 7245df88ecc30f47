/*
 * Polls an EDC over Wi-Fi Direct with a java.util.Timer until a subclass decides the response is
 * good enough. runMe checks the connection, builds one HTTP client for the host and starts the
 * timer under lock, but only if no timer is already running. On each tick, timerTask skips while a
 * request is in flight, while stopping, or while the last connected EDC is down; otherwise it
 * sends the subclass's URI. The callbacks update inProcess, currentCall and failureCount, and
 * these fields are shared with stopMe. Subclasses supply getTag, getRequestUri and handleResponse.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.WrappedCall;
import com.sybetor.logger.Log;
import com.sybetor.network.NetworkManager;
import com.sybetor.network.UsedSsId;
import com.sybetor.network.Utilities;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Used by EDC Wi-Fi Direct polling
 * 
 */
public abstract class BaseEdcPollingRequestEventListener extends EventListener {
    private static final String TAG = "BaseEdcPollingRequestEventListener";
    private static final String EDC_POLLING_REQUEST_TIMER_NAME = "Ti-EDCPolling";
    /**
     * Guards creating and tearing down the timer so runMe and stopMe do not interleave.
     */
    protected final Object lock = new Object();

    // Period of polling in milliseconds
    private final long period;

    // Timer used for polling
    protected Timer timer;

    // The current call of the request
    private volatile WrappedCall currentCall;

    // Whether or not a request is currently in progress
    private volatile boolean inProcess;

    // Provides HTTP clients for Wi-Fi Direct
    private final NetworkManager networkManager;

    // The number of request failures since the last successful response
    private volatile int failureCount;

    BaseEdcPollingRequestEventListener(EventDispatcher dispatcher, Context context, long period) {
        super(dispatcher, context);
        this.networkManager = Utilities.getNetworkManager(context);
        // For example, a period of 500 becomes 1000, and the 30000 used for roll call data stays
        // 30000.
        this.period = Math.max(period, 1000l); // limit polling frequency to once per second
    }

    int getFailureCount() {
        return failureCount;
    }

    @Override
    protected void runMe(Event event) {
        String host = digiDevice.getHostIPAddress();
        // Fails the step at once without starting the timer.
        if (!digiDevice.isWifiDirectConnected() || TextUtils.isEmpty(host)) {
            Log.w(TAG, "Wi-Fi direct is not connected or host address is empty");
            fireEvent(Event.FAILURE_AFTER_RETRY);
            return;
        }
        // Captured by the timer task, so every tick of this polling run uses the host that was
        // read here.
        final HttpClient httpClient = networkManager.getClientForDirectWifi(host, 10000, 10000);

        // Start polling here
        synchronized (lock) {
            // A second runMe while polling is active does nothing, so only one timer exists at a
            // time.
            if (timer != null) {
                return;
            }
            // Set failure count here
            failureCount = 0;
            // Task to be set to timer
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // If the timer task is in processing, return
                    if (inProcess) {
                        // Timer runs its tasks one after another on a single thread, so this only
                        // skips ticks that fire while an asynchronous request is still waiting for
                        // its callback.
                        return;
                    }

                    timerTask(httpClient);
                }
            };
            timer = new Timer(EDC_POLLING_REQUEST_TIMER_NAME);
            // Delay 0 sends the first request immediately; after that the task repeats every
            // period.
            timer.schedule(task, 0, period);
        }
    }

    @Override
    protected void stopMe() {
        Log.i(getTag(), "StopMe");
        synchronized (lock) {
            if (timer != null) {
                // Stop the timer here
                timer.cancel();
            }
            // A cancelled Timer cannot be scheduled again, so clearing it lets the next runMe
            // create a fresh one; resetting inProcess lets that new timer's ticks send requests.
            timer = null;
            cleanCurrentCall();
            inProcess = false;
        }
    }

    /**
     * Handles request failures by checking status code
     * 
     * @param throwable
     *            problem from underlying http client
     */
    protected void onRequestFailure(Throwable throwable) {
        logException(throwable);
        if (HttpEventListener.isSocketTimeoutException(throwable)) {
            digiDevice.incrementSocketTimeoutExceptions();
        }
        // Clearing the call and inProcess lets the next tick retry; an override should call this
        // method so that polling does not stall.
        currentCall = null;
        inProcess = false;
        failureCount++;
    }

    protected void logResponse(String message) {
        Log.i(getTag(), message);
    }

    private void logException(Throwable throwable) {
        // These statuses and timeouts are logged at info level without a stack trace; any other
        // throwable is logged as an error with its trace.
        if (HttpEventListener.is400(throwable) || HttpEventListener.is404(throwable) || HttpEventListener.is500(throwable)
                || HttpEventListener.is503(throwable) || HttpEventListener.isSocketTimeoutException(throwable)) {
            Log.i(getTag(), "Failure " + throwable.getMessage());
        } else {
            Log.e(getTag(), "Failure", throwable);
        }
    }
    
    private void timerTask(HttpClient httpClient) {
        if (isStopping()) {
            Log.i(TAG, "TimerTask stopping");
            return;
        }
        // Get the connectedEdc information
        UsedSsId connectedEdc = Utilities.getTrackItApplication(context).getLastConnectedEdc();
        if(connectedEdc == null || !connectedEdc.isConnected()) {
            Log.i(getTag(), "connectedEdc Data Processor is not connected");
            return;
        }
        
        // Set before sending so that ticks arriving before the callback are skipped; if getRequest
        // throws IllegalArgumentException, the flag is reset so the next tick tries again.
        inProcess = true;
        try {
            currentCall = getRequest(httpClient);
        } catch (IllegalArgumentException e) {
            inProcess = false;
            Log.e(getTag(), e.getMessage());
        }
    }

    public long getPeriod() {
        return this.period;
    }  

    private WrappedCall getRequest(HttpClient httpClient) {
        return httpClient.get(getRequestUri(), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // Any successful reply resets the failure streak, even one that handleResponse
                // rejects.
                failureCount = 0;
                // When handleResponse returns false, currentCall and inProcess stay set, so later
                // ticks keep returning early until stopMe resets them.
                if(!handleResponse(result)) {
                    return;
                }
                currentCall = null;
                inProcess = false;
                digiDevice.incrementSuccessfulConnects();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onRequestFailure(throwable);
            }
        });
    }
    
    private void cleanCurrentCall() {
        // Cancels any request still in flight, then drops the reference.
        WrappedCall.cancel(currentCall);
        currentCall = null;
    }

    protected HttpClient getHttpClient() {
        String host = digiDevice.getHostIPAddress();
        return networkManager.getClientForDirectWifi(host, 10000, 10000);
    }
    protected abstract String getTag();
    protected abstract boolean handleResponse(JSONObject result);
    protected abstract String getRequestUri();
}
