package com.sybetor.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.sybetor.R;
import com.sybetor.logger.Log;

import java.util.List;

/**
 * Static helpers for starting services, promoting a service to the foreground with a notification,
 * resolving an intent to a single service component, and reporting whether a service class is
 * running.
 */
public class ServiceUtil {

    private static final String TAG = ServiceUtil.class.getSimpleName();
    /**
     * Used as the notification channel ID on API 26 and later; the compat builder on older
     * versions also receives it, though those versions have no channels.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "com.sybetor";

    /**
     * Builds a low-importance, auto-cancelling notification and passes it to startForeground. A
     * SecurityException thrown by startForeground is logged and not rethrown, so callers get no
     * signal that promotion failed.
     */
    public static void convertToForegroundService(Service service, int notificationId, String notificationTitle, String notificationContent, int serviceType) {
        Log.i(TAG, "convertToForegroundService "+service);

        Notification notification;
        if (Build.VERSION.SDK_INT >= 26) {
            Notification.Builder builder = new Notification.Builder(service, NOTIFICATION_CHANNEL_ID)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationContent)
                    .setAutoCancel(true);
            builder.setSmallIcon(R.drawable.ic_stat_notification);

            // From API 26 a notification needs a channel. The channel is registered before the
            // notification is built so the built notification can be shown under it.
            NotificationChannel notificationChannel =
                    new NotificationChannel(NOTIFICATION_CHANNEL_ID, "TrackIt", NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            // If the manager is null, no channel is registered. The builder still holds the
            // channel ID it was given in its constructor.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
                builder.setChannelId(NOTIFICATION_CHANNEL_ID);
            }
            notification = builder.build();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(service, NOTIFICATION_CHANNEL_ID)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationContent)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setSmallIcon(R.drawable.ic_stat_notification)
                    .setAutoCancel(true);
            notification = builder.build();
        }
        try {
            // The overload that takes a foreground service type exists only from API 29 (Q). Older
            // versions use the two-argument form and ignore serviceType.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                service.startForeground(notificationId, notification, serviceType);
            }
            else {
                service.startForeground(notificationId, notification);
            }
        }catch (SecurityException e){
            Log.d(TAG, "Exception in convertToForegroundService "+e.getMessage());
        }

    }

    /**
     * On API 26 and later this calls startForegroundService, which requires the started service to
     * call startForeground shortly afterwards, for example through convertToForegroundService.
     * Returns the started component, or null if either start call throws.
     */
    public static ComponentName startService(Context context, Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return context.startForegroundService(intent);
            }
            else {
                return context.startService(intent);
            }
        } catch (Exception e) {
            Log.e(TAG, "startService", e);
        }
        return null;
    }

    private static String getPackage(Intent intent) {
        if (intent == null) return null;

        String packageName = intent.getPackage();
        if (TextUtils.isEmpty(packageName)) {
            ComponentName componentName = intent.getComponent();
            packageName = componentName != null ? componentName.getPackageName() : "";
        }

        return packageName;
    }

    /**
     * Turns an intent into an explicit ComponentName only when exactly one service matches it.
     * Zero matches or several matches both return null, so an ambiguous intent is never mapped to
     * an arbitrary service.
     */
    public static ComponentName getComponentName(Intent intent, Context context) {
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentServices(intent, 0);
        if (resolveInfoList != null && resolveInfoList.size() == 1) {
            ResolveInfo serviceInfo = resolveInfoList.get(0);
            String packageName = serviceInfo.serviceInfo.packageName;
            String className = serviceInfo.serviceInfo.name;
            return new ComponentName(packageName, className);
        } else {
            return null;
        }
    }

    /**
     * Matches each running service's class name against serviceClass.getName(); the package of the
     * component is not compared. The first match returns FOREGROUND or BACKGROUND depending on its
     * foreground flag. If nothing matches, the result is NOT_RUNNING.
     */
    public static ServiceState getServiceState(final Context context, final Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(runningServiceInfo.service.getClassName())) {
                if (runningServiceInfo.foreground) {
                    return ServiceState.FOREGROUND;
                }
                return ServiceState.BACKGROUND;
            }
        }
        return ServiceState.NOT_RUNNING;
    }

    public static ServiceState getServiceState(final Service service) {
        // Uses the instance's runtime class, so a subclass is looked up by the subclass's own
        // name.
        return getServiceState(service.getApplicationContext(), service.getClass());
    }

    public enum ServiceState {
        NOT_RUNNING,
        FOREGROUND,
        BACKGROUND
    }

}
