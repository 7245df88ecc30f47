/*
 * Guards one channel's Cordova callback context with a monitor, so that senders can wait for the
 * context to be registered. The setters store the context and wake all waiters. A synchronous send
 * uses whatever context is present now. An asynchronous send runs on the given pool and waits up
 * to MAXIMUM_WAIT_TIME for a context. Every delivered result is marked keep-callback, so the same
 * context can accept later results. The timing helpers log only unusual sends: slow ones, or ones
 * that overlap other asynchronous sends on this channel.
 */
package com.sybetor.cordova;

import com.sybetor.logger.Log;
import com.sybetor.util.ClockUtilities;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;

public class SynchronizedCallback {

    private final static String TAG = SynchronizedCallback.class.getSimpleName();
    private final String name;

    public final static long MAXIMUM_WAIT_TIME = 60000; // 60 seconds

    private final Object lock = new Object();
    /**
     * Counts the asynchronous sends on this channel that are in progress. It is raised when a send
     * starts and lowered when it ends, and it is read only for logging.
     */
    private final AtomicInteger consumed = new AtomicInteger(0); // Integer is sufficient here to track a thread count
    private CallbackContext callback;

    public SynchronizedCallback(String name) {
        this.name = name;
    }

    /**
     * Waits only when no context is set, and returns null if none arrives within the timeout. On
     * interrupt, the interrupt flag is restored and the current value, possibly null, is returned.
     */
    CallbackContext getCallbackContext(long timeout) {
        synchronized (lock) {
            try {
                if (callback == null) {
                    lock.wait(timeout);
                }
            } catch (InterruptedException e) {
                Log.e(TAG, "InterruptedException", e);
                Thread.currentThread().interrupt();
            }
            return callback;
        }
    }

    private CallbackContext getCallbackContext() {
        synchronized (lock) {
            return callback;
        }
    }

    public boolean hasCallbackContext() {
        return getCallbackContext() != null;
    }

    public void setCallbackContext(CallbackContext callback) {
        synchronized (lock) {
            this.callback = callback;
            lock.notifyAll();
        }
        Log.i(TAG, name + " set callback");
    }

    /**
     * Leaves an existing context in place, so a later registration through this path cannot
     * replace the context already held.
     */
    public void setCallbackContextIfNull(CallbackContext callback) {
        synchronized (lock) {
            if (this.callback == null) {
                this.callback = callback;
                lock.notifyAll();
                Log.i(TAG, name + " set callback");
            }
        }
    }

    public boolean send(PluginResult result) {
        long incident = logSynchronousStart();
        boolean sentCorrectly = internalSend(result, getCallbackContext());
        logSynchronousEnd(incident);
        return sentCorrectly;
    }

    private boolean internalSend(PluginResult result, CallbackContext callback) {
        if (callback == null) {
            Log.i(TAG, name + " failed to send.  Callback context is null.");
            return false;
        }
        if (result == null) {
            Log.i(TAG, name + " failed to send.  PluginResult is null.");
            return false;
        }

        // Without keep-callback, Cordova treats this result as the final one for the context, and
        // later sends on it would not reach the web side.
        result.setKeepCallback(true);
        callback.sendPluginResult(result);
        return true;
    }

    public void sendAsynchronously(ExecutorService pool, PluginResult result) {
        if (pool != null) {
            pool.submit(() -> {
                try {
                    long incident = logAsynchronousStart();
                    // This runs on a pool thread, so waiting up to sixty seconds for a context
                    // does not block the caller. If the context is still null after the wait, the
                    // result is dropped with a log line.
                    internalSend(result, getCallbackContext(MAXIMUM_WAIT_TIME));
                    logAsynchronousEnd(incident);
                } catch (Exception e) {
                    Log.e(TAG, "sendAsynchronously", e);
                }
            });
        }
    }

    private long logAsynchronousStart() {
        long incident = ClockUtilities.currentTimeMillis();
        int consumedLoad = consumed.incrementAndGet();
        // With a threshold of 1, this logs once two or more asynchronous sends on this channel
        // overlap.
        if (consumedLoad > MAX_SEND_CONSUMED_THREAD_COUNT) {
            Log.i(TAG, name + " send asynchronously incident " + incident + " starts.  Current thread consumption is " + consumedLoad);
        }
        return incident;
    }

    private void logAsynchronousEnd(long incident) {
        int consumedLoad = consumed.decrementAndGet();
        long ms = ClockUtilities.currentTimeMillis() - incident;
        // Logs when other sends are still running after this one finishes, or when this one took
        // over 10 ms. For example, a send that waited 2000 ms for a context logs even when it ran
        // alone.
        if (consumedLoad >= MAX_SEND_CONSUMED_THREAD_COUNT || ms > MAX_DISPATCH_TIME_MS) {
            Log.i(TAG, name + " send asynchronously incident " + incident + " returned in " + ms + " mSec.  Current thread consumption is " + consumedLoad);
        }
    }

    private long logSynchronousStart() {
        return ClockUtilities.currentTimeMillis();
    }

    private void logSynchronousEnd(long incident) {
        long ms = ClockUtilities.currentTimeMillis() - incident;
        if (ms > MAX_DISPATCH_TIME_MS) {
            Log.i(TAG, name + " send synchronously incident " + incident + " returned in " + ms + " mSec.");
        }
    }

    private final static long MAX_DISPATCH_TIME_MS = 10;

    private final static int MAX_SEND_CONSUMED_THREAD_COUNT = 1;
}
