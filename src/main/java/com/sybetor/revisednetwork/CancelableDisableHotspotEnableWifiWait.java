/*
 * Turns off the wifi hotspot on older Android versions, then waits up to a timeout for wifi to
 * become enabled for a given request, and the wait can be cancelled from another thread. run
 * disables the hotspot and hands the wait to a SimpleCancelableWifiEnabledWait. On failure it
 * records today's date in shared preferences at most once per day.
 */
package com.sybetor.revisednetwork;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.sybetor.R;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.logger.Log;
import com.sybetor.threads.ICancelable;
import com.sybetor.util.ThreadSleep;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.cordova.PluginResult;
import org.json.JSONArray;

/**
 * Wait for wifi to be enabled with cancel ability.
 */

public class CancelableDisableHotspotEnableWifiWait implements ICancelable {
    private static final String TAG = CancelableDisableHotspotEnableWifiWait.class.getSimpleName();
    private SimpleCancelableWifiEnabledWait waitEnabledWait = new SimpleCancelableWifiEnabledWait();

    public boolean run(Context context, WifiEnableRequest request) {
        // 10 * 1000 gives a default wait of 10000 ms.
        final long waitTimeOutMSec = 10*1000;
        return run(context, request, waitTimeOutMSec);
    }

    /**
     * synchronized lets only one run per instance proceed at a time, while cancel is not
     * synchronized and so can reach the running wait. A null context returns false without
     * touching the hotspot.
     */
    public synchronized boolean run(Context context, WifiEnableRequest request, long waitTimeOutMSec) {
        boolean isWifiConnectionEnabled = false;
        if (context != null) {
            ConnectionManager connectionManager = WifiUtilities.getConnectionManager(context);
            disableHotspot(context, connectionManager);
            isWifiConnectionEnabled = waitEnabledWait.run(connectionManager, request, waitTimeOutMSec);
            if (!isWifiConnectionEnabled) {
                sendCouldntEnableDebugMessageOnceADay(context);
            }
        }
        return isWifiConnectionEnabled;
    }

    private static void disableHotspot(Context context, ConnectionManager connectionManager) {
        Log.i(TAG, "Android SKD version is " + Build.VERSION.SDK_INT);
        // Only devices below Android O (API 26) take the hotspot path; newer ones go straight to
        // the wait.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (WifiUtil.isHotspotEnabled(connectionManager)) {
                Log.i(TAG, "Hotspot is enabled");
                // Without write-settings permission the UI is sent a disable_hotspot_prompt
                // message with false, and the disable call below still runs either way.
                if(!Settings.System.canWrite(context)) {
                    JSONArray promptArray = new JSONArray();
                    promptArray.put("disable_hotspot_prompt");
                    promptArray.put(false);
                    PluginResult pluginResult = new PluginResult(PluginResult.Status.OK,promptArray);
                    PersistentCallbacks.send(CallbackType.MESSAGE_TO_UI, pluginResult);
                }
                WifiUtil.disableHotspot(connectionManager);
                //After calling disableHotspot, give it chance to adjust before testing for WIFI connection.
                ThreadSleep.trySleep(2000);
            } else {
                Log.i(TAG, "Hotspot is not enabled");
            }
        }
    }

    private static void sendCouldntEnableDebugMessageOnceADay(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.file_key), Context.MODE_PRIVATE);
        // Dates are compared as yyyy-MM-dd text in the default time zone, so the first failure on
        // a day writes the date and later failures that day write nothing.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String sentDateKey = context.getString(R.string.last_daily_debug_message);
        String lastDebugMessageSentDate = sharedPref.getString(sentDateKey, null);
        String todayDate = format.format(new Date());
        if(!todayDate.equals(lastDebugMessageSentDate)) {
            sharedPref.edit().putString(sentDateKey, todayDate).commit();
        }
    }

    @Override
    public void cancel() {
        waitEnabledWait.cancel();
    }
}
