package com.sybetor.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

import com.sybetor.R;
import com.sybetor.logger.Log;
import com.sybetor.obc.OBCNetworkUtilities;
import com.sybetor.revisednetwork.NonOBCWifiUtilities;
import com.sybetor.threads.ICancelable;
import com.sybetor.threads.WaitBoolean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Enable or disable wifi and wait for the state to achieve the requested state. If cancel called, stop the wait.
 */
public class CancelableWifiEnabledWaitOBC implements ICancelable {
    private static final String TAG = CancelableWifiEnabledWaitOBC.class.getSimpleName();
    public static final long DEFAULT_SET_WIFI_ENABLED_WAITTIME = 10000;
    /**
     * The lock is static, so only one enable or disable request runs at a time across all
     * instances; a second caller blocks until the first finishes or times out.
     */
    private static final Object lock = new Object();
    /**
     * Volatile so cancel() on another thread sees the current wait object; it is null outside the
     * actual wait.
     */
    private volatile WaitBoolean wait;
    /**
     * Once set, this is never cleared, so every later run on the same instance returns false
     * without touching wifi.
     */
    private volatile boolean canceled = false;

    public CancelableWifiEnabledWaitOBC() {
        super();
    }


    /**
     * Set wifi to the desired state and wait for the state to be achieved using default wait time
     *
     * @param context owner
     * @param enable true to enable wifi, false to disable wifi
     * @return true if the requested state was reached
     */
    public boolean run(Context context, boolean enable) {
        return run(context, enable, DEFAULT_SET_WIFI_ENABLED_WAITTIME);
    }

    /**
     * Set wifi to the desired state and wait for the wifi state to match the desired state with a timeout.
     *
     * @param context      user of call, for permission issues, etc
     * @param enable       true to enable wifi, false to disable wifi
     * @param timeoutMSecs timeout in milli-seconds to wait for desired state.
     * @return true if the requested state was reached, false otherwise
     */
    public boolean run(Context context, boolean enable, long timeoutMSecs) {
        synchronized (lock) {
            boolean success = false;
            boolean tryOthers = false;
            long startTime = SystemClock.elapsedRealtime();
            log("Request " + (enable ? "enable" : "disable"));

            WifiManager wifiManager = OBCNetworkUtilities.getWifiManagerOBC(context);
            // A cancel that arrives before the lock is taken skips the whole request and reports
            // false.
            if (!canceled) {
                if (wifiManager.isWifiEnabled() != enable) //Only if not already desired state
                {
                    //Release the wait once the requested state is reported

                    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context waitContext, Intent intent) {
                            // A missing state extra reads as -1, which matches neither target
                            // state, so the wait is not released.
                            if (intent != null && WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
                                log(this + " Received WIFI_STATE_CHANGED " + NonOBCWifiUtilities.translateWifiState(state));
                                if (enable) {
                                    if (state == WifiManager.WIFI_STATE_ENABLED) {
                                        // The receiver reads the wait field when the broadcast
                                        // arrives; if it is still null, the release is dropped and
                                        // the call falls back on the timeout.
                                        releaseWait(wait, true);
                                    }
                                } else {
                                    if (state == WifiManager.WIFI_STATE_DISABLED) {
                                        releaseWait(wait, true);
                                    }
                                }
                            }
                        }
                    };
                    try {
                        IntentFilter filter = new IntentFilter();
                        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                        // Checked again because cancel may have been called while the receiver and
                        // filter were being built.
                        if (!canceled) {
                            // Enabling is always attempted, but disabling only happens when the
                            // disable policy allows it; otherwise the result stays false.
                            if (enable || NonOBCWifiUtilities.allowDisableWifi(context)) {
                                log("Registering receiver " + broadcastReceiver);
                                // Registered before setWifiEnabled so a state broadcast sent right
                                // after the request is not missed.
                                context.registerReceiver(broadcastReceiver, filter);
                                // Marks that the receiver is registered, so the finally block only
                                // unregisters what was registered.
                                tryOthers = true;
                                wifiManager.setWifiEnabled(enable);
                                // The state can change at once, in which case there is no need to
                                // wait for the broadcast.
                                success = (wifiManager.isWifiEnabled() == enable);
                                if (success) {
                                    log("Already in requested state (2nd try)");
                                } else {
                                    try {
                                        wait = new WaitBoolean();
                                        // cancel() reads wait, so a cancel just before this
                                        // assignment would find null; this check covers that gap.
                                        if (!canceled) { //May have been canceled just before repopulating wait
                                            log("Established " + wait + " for " + timeoutMSecs);
                                            // Returns the value given to release, so the result is
                                            // true on the target state and false on a timeout or
                                            // cancel.
                                            success = wait.tryWait(timeoutMSecs);
                                            log(wait + " was " + wait.getState());
                                        }
                                    } finally {
                                        // Cleared so a late broadcast or cancel does not release a
                                        // wait that has already finished.
                                        wait = null;
                                    }
                                }
                            } else {
                                Log.i(TAG, "Disable wifi blocked");
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, such as a refused permission, is logged and leaves success
                        // false.
                        Log.e(TAG, this + " Error enabling wifi " + e.getMessage());
                    } finally {
                        try {

                            log("Unregistered receiver: " + broadcastReceiver);
                            if (tryOthers) {
                                context.unregisterReceiver(broadcastReceiver);
                            }
                        } catch (IllegalArgumentException e) {
                            //ignore, receiver was not registered
                        }
                    }
                } else {
                    log("Already in requested state");
                    success = true;
                }
            }
            log("Complete requested operation returning " + success + " in " + (SystemClock.elapsedRealtime() - startTime) + " mSec");

            // Only failed enables are recorded; a failed disable is not.
            if (enable && !success) {
                //Record the failure date at most once a day
                sendCouldntEnableDebugMessageOnceADay(context);
            }
            return success;
        }
    }

    /**
     * Stop waiting for the requested state
     */
    @Override
    public void cancel() {
        canceled = true;
        log("Cancel operation");
        // Wakes a thread that is currently waiting; if no wait is in progress, only the canceled
        // flag takes effect.
        ICancelable.cancel(wait);
    }

    private void releaseWait(WaitBoolean wb, boolean success) {
        log("Release wait " + wb);
        if (wb != null) {
            wb.release(success);
        }
    }

    private void log(String msg) {
        Log.i(TAG, this + " " + msg);
    }

    /**
     * Saves today's date under a preference key, and writes only when the stored date differs, so
     * at most one write per calendar day.
     */
    private static void sendCouldntEnableDebugMessageOnceADay(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.file_key), 0);
        // Day resolution in the device's default time zone, e.g. "2024-03-05"; any two calls on
        // the same local day compare equal.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String saveId = context.getString(R.string.last_daily_debug_message);
        String last = sharedPref.getString(saveId, null);
        String now = dateFormat.format(new Date());
        if (!now.equals(last)) {
            // commit writes synchronously on the calling thread.
            sharedPref.edit().putString(saveId, now).commit();
        }
    }
}
