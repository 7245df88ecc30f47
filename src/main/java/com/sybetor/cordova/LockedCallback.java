package com.sybetor.cordova;

import com.sybetor.logger.Log;

import org.apache.cordova.CallbackContext;

/**
 * Holds a callback that can be set later. When waiting is enabled, readers block until one is set
 * or the time limit passes.
 */
public class LockedCallback {

    private static final String TAG = LockedCallback.class.getSimpleName();
    private static final long LOCK_TIME_LIMIT = 60_000L;

    private final boolean waitForNotNull;
    private final Object lock;

    private final CallbackType callbackType;
    private CallbackContext callback;

    /**
     * Creates LockedCallback without a callback and without a callbackType
     * @param waitForCallback whether or not to use a lock on access
     */
    public LockedCallback(boolean waitForCallback) {
        this(null, waitForCallback, null);
    }

    /**
     * Creates LockedCallback with specific callbackType
     * @param waitForCallback whether or not to use a lock on access
     * @param callbackType type of callback
     */
    public LockedCallback(boolean waitForCallback, CallbackType callbackType) {
        this(null, waitForCallback, callbackType);
    }

    /**
     * Creates LockedCallback with specific callback and without a callbackType
     * @param callback specific callback
     * @param waitForCallback whether or not to use a lock on access
     */
    public LockedCallback(CallbackContext callback, boolean waitForCallback) {
        this(callback, waitForCallback, null);
    }

    /**
     * Creates LockedCallback with specific callback and callbackType
     * @param callback specific callback
     * @param waitForCallback whether or not to use a lock on access
     */
    public LockedCallback(CallbackContext callback, boolean waitForCallback, CallbackType callbackType) {
        this.waitForNotNull = waitForCallback;
        // The lock exists only when waiting is enabled, and every synchronized use is guarded by
        // waitForNotNull.
        this.lock = waitForCallback ? new Object() : null;
        this.callback = callback;
        this.callbackType = callbackType;
    }

    public void setCallback(CallbackContext callback) {
        if (waitForNotNull) {
            synchronized (lock) {
                this.callback = callback;
                try {
                    // Wakes every reader blocked in getCallback. Setting null also wakes them, and
                    // they then get null back.
                    lock.notifyAll();
                } catch (IllegalMonitorStateException e) {
                    // should never get here
                }
            }
        } else {
            this.callback = callback;
        }
    }

    /**
     * Waits at most LOCK_TIME_LIMIT (60 seconds) and only once, so this can still return null
     * after a timeout, an interrupt or a spurious wakeup.
     */
    public CallbackContext getCallback(boolean waitForCallback) {
        if (waitForNotNull && waitForCallback) {
            synchronized (lock) {
                if (callback == null) {
                    try {
                        lock.wait(LOCK_TIME_LIMIT);
                    } catch (InterruptedException e) {
                        Log.e(TAG, "getCallback interrupted", e);
                        // Restores the interrupt flag so callers can still see that the thread was
                        // interrupted.
                        Thread.currentThread().interrupt();
                    }
                }
                return callback;
            }
        } else {
            return callback;
        }
    }

    public CallbackContext getCallback() {
        return getCallback(true);
    }

}
