/*
 * Switches Wi-Fi on or off through a ConnectionManager and blocks the caller until the radio
 * reports the requested state, the wait times out, or another thread cancels. Every run call takes
 * a class-wide lock, so runs on all instances happen one at a time. The pending wait is kept in a
 * volatile field, which lets cancel and release reach a blocked run from other threads without
 * taking that lock. A WifiStateSignaler registered as a callback is what normally releases that
 * wait.
 */
package com.sybetor.revisednetwork;

import android.content.Context;

import com.sybetor.logger.Log;
import com.sybetor.threads.ICancelable;
import com.sybetor.threads.WaitBoolean;
import com.sybetor.util.ClockUtilities;

public class SimpleCancelableWifiEnabledWait implements ICancelable {
    private static final String TAG = SimpleCancelableWifiEnabledWait.class.getSimpleName();

    /**
     * Timeout in milliseconds used by the run overloads that take no wait time.
     */
    public static final long DEFAULT_SET_WIFI_ENABLED_WAITTIME = 10 * 1000; // 10 sec

    /**
     * Static, so it serializes run across every instance, not only this one; cancel and release do
     * not take it, which lets them reach a run that is blocked inside it.
     */
    private static final Object lock = new Object();

    /**
     * Only the constructor and cancel write it, so after cancel every later run on this instance
     * returns false without touching Wi-Fi.
     */
    private volatile boolean canceled;
    /**
     * Set only while run waits for the state-change callback and cleared afterwards, so cancel and
     * release reading null means no run is waiting on this instance.
     */
    private volatile WaitBoolean wait;

    public SimpleCancelableWifiEnabledWait() {
        canceled = false;
    }

    public boolean run(Context context, WifiEnableRequest request) {
        return run(WifiUtilities.getConnectionManager(context), request);
    }

    public boolean run(Context context, WifiEnableRequest request, long waitTime) {
        return run(WifiUtilities.getConnectionManager(context), request, waitTime);
    }

    public boolean run(ConnectionManager connectionManager, WifiEnableRequest request) {
        return run(connectionManager, request, DEFAULT_SET_WIFI_ENABLED_WAITTIME);
    }

    /**
     * Null arguments, prior cancellation, a refused setWifiEnabled or an exception give false;
     * being already in the requested state gives true; otherwise the result is what tryWait
     * returns after the signaler fires or waitTime passes.
     */
    public boolean run(ConnectionManager connectionManager, WifiEnableRequest request, long waitTime) {
        if ((connectionManager == null) || (request == null)) {
            return false;
        }

        synchronized (lock) {
            long startTime = ClockUtilities.elapsedRealtime();
            boolean enable = request.isEnable();
            log("Request " + (enable ? "enable" : "disable"));
            boolean retVal = false;
            // canceled is checked again before each step, so a cancel that arrives between steps
            // stops the run at the next check.
            if (!canceled) {
                if (connectionManager.isWifiEnabled() == enable) {
                    // its already in the requested state
                    log("Already in requested state");
                    retVal = true;
                } else {
                    try {
                        if (!canceled) {
                            // set the new state with the connection manager and if it succeeds we wait
                            if (!connectionManager.setWifiEnabled(request)) {
                                log((enable ? "Enable" : "Disable") + " wifi blocked");
                            } else {
                                // did it work?
                                if (connectionManager.isWifiEnabled() == enable) {
                                    log("Already in requested state (2nd try)");
                                    retVal = true;
                                } else {
                                    // If here, then we change and need an event
                                    WifiStateSignaler signaler = null;
                                    try {
                                        // Published before the canceled recheck, so a racing
                                        // cancel either is caught by the check or finds this wait
                                        // to cancel.
                                        wait = new WaitBoolean();
                                        if (!canceled) {
                                            log("Established " + wait + " for " + waitTime);
                                            signaler = new WifiStateSignaler(wait, enable);
                                            // The callback is registered inside the wait's
                                            // monitor, immediately before tryWait, so the signaler
                                            // is in place before the wait begins.
                                            synchronized (wait) {
                                                connectionManager.registerCallback(signaler);
                                                // the event is sent from the callback
                                                retVal = wait.tryWait(waitTime);
                                            }
                                            log("" + wait + " was " + wait.getState());
                                        }
                                    } finally {
                                        // Cleared before unregistering so a late cancel or release
                                        // no longer targets this finished wait; unregisterCallback
                                        // is also reached with a null signaler when canceled was
                                        // seen at the recheck.
                                        wait = null;
                                        connectionManager.unregisterCallback(signaler);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions from the manager or the callback setup are logged, and run
                        // returns false instead of propagating them.
                        Log.e(TAG, ""+ this + " Error enabling wifi " + e.getMessage());
                    }
                }
            }
            log("Complete requested operation returning " + retVal +
                    " in " + (ClockUtilities.elapsedRealtime() - startTime) + " mSec");
            return retVal;
        }
    }

    @Override
    public void cancel() {
        canceled = true;
        log("Cancel operation");
        // Passes whatever wait is current, which may be null when nothing is pending; in that case
        // the flag alone stops run at its next check.
        ICancelable.cancel(wait);
    }

    /**
     * Unblocks a pending wait, if any, with the given result.
     */
    public void release(boolean success) {
        // The volatile field is read once, so the null check and the release act on the same wait.
        releaseWait(wait, success);
    }

    private void releaseWait(WaitBoolean waitOrNull, boolean success) {
        log("Release wait " + waitOrNull);
        if (waitOrNull != null) {
            waitOrNull.release(success);
        }
    }

    private void log(String message) {
        Log.i(TAG, ""+ this + " " + message);
    }
}
