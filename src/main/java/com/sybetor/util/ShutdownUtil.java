/*
 * Records a shutdown: stores the current time on the application object and in private
 * preferences, starts an external shutdown service when one resolves for the shutdown action, and
 * optionally pushes a final message to the Cordova UI callback. Any exception in the persistence,
 * service or messaging steps is logged rather than thrown.
 */
package com.sybetor.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.sybetor.R;
import com.sybetor.TrackItApplication;
import com.sybetor.cordova.CallbackType;
import com.sybetor.cordova.PersistentCallbacks;
import com.sybetor.logger.Log;
import com.sybetor.service.ServiceUtil;

import org.apache.cordova.PluginResult;

public final class ShutdownUtil {

    private static final String TAG = ShutdownUtil.class.getSimpleName();

    private ShutdownUtil() {
    }

    public static void shutdown(Context context, TrackItApplication trackItApplication, String lastSendMessage) {
        boolean sendAsyncMessage = !TextUtils.isEmpty(lastSendMessage);

        // Set before the try block, so the in-memory time is kept even if saving to preferences
        // fails.
        trackItApplication.setLastShutdownTime(ClockUtilities.currentTimeMillis());

        try {
            SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.file_key), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putLong(context.getString(R.string.shutdown_last_time_key),trackItApplication.getLastShutdownTime());
            editor.apply();

            Intent intent = new Intent("com.torveren.trackitsystem.shutdown");

            // The resolve step also pins the intent to the resolving package, making it explicit;
            // startService rejects implicit service intents on Android 5.0 and later.
            if(isServiceAvailableForIntent(context, intent)) {
                ServiceUtil.startService(context, intent);
            }

            if(sendAsyncMessage) {
                PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, lastSendMessage);

                PersistentCallbacks.sendAsynchronously(CallbackType.MESSAGE_TO_UI, pluginResult);

                Log.i(TAG, "Message to shutdown is sent!!!");
            }
        } catch (Exception e) {
            Log.e(TAG, "Permission denied to shutdown...", e);
        }
    }

    /**
     * Resolves the intent against default-matching services and, as a side effect, sets its
     * package; returns false and leaves the intent untouched when no package manager or service is
     * found.
     */
    private static boolean isServiceAvailableForIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        if(packageManager != null) {
            ResolveInfo resolveInfo = packageManager.resolveService(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if(resolveInfo!=null) {
                intent.setPackage(resolveInfo.serviceInfo.packageName);
                return true;
            }
        }
        return false;
    }
}
