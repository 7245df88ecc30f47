/*
 * Posts high-priority alert notifications on one channel and cancels them as a group. show either
 * suppresses the alert while the vehicle is moving, optionally just playing the default
 * notification sound, or builds a notification that reopens TrackItActivity and hands it to a
 * short-lived NotificationTask thread with a fresh id. Every posted id is recorded in a shared
 * static list that cancel walks. createNotificationChannel must run before show on API 26+,
 * because notifications aimed at an unregistered channel are not displayed there.
 */
package com.sybetor.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.sybetor.AppVariables;
import com.sybetor.R;
import com.sybetor.TrackItActivity;
import com.sybetor.logger.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utility to show and cancel server notification (the alerts)
 */
public class ServerNotificationUtil {

    private static final String TAG = ServerNotificationUtil.class.getSimpleName();

    private static final String NOTIFICATION_CHANNEL_ID = "com.sybetor.server.notify";

    /**
     * Ids come from incrementAndGet, so the first notification gets id 2 and each later one a
     * distinct higher value.
     */
    private static final AtomicInteger counter = new AtomicInteger(1);

    /**
     * Holds every id posted by show; cancel reads it but nothing here removes entries, so ids
     * already cancelled are cancelled again on later calls.
     */
    private static final List<Integer> NOTIFICATION_IDS = new ArrayList<>();

    public static void show(Context context, String title, String message) {
        Log.i(TAG, "show " + message + " notification");

        boolean movingAllowAlerts = AppVariables.movingAllowAlerts;
        boolean inMotion = AppVariables.inMotion;
        boolean movingAllowSounds = AppVariables.movingAllowSounds;

        // Only moving with alerts disallowed suppresses the notification, and movingAllowSounds
        // matters only then; e.g. inMotion true, alerts false, sounds true plays a tone and posts
        // nothing.
        if(inMotion && !movingAllowAlerts) {
            // driver can be distracted by the notification, so cancel from showing it
            if(movingAllowSounds) {
                // Any exception from ringtone lookup or playback, such as a null Ringtone, is
                // printed and swallowed so the early return still happens.
                try {
                    Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone r = RingtoneManager.getRingtone(context, notification);
                    r.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        Intent intent = new Intent(context, TrackItActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        // Request code 0 with the same intent makes every notification share one PendingIntent;
        // tapping any of them brings an existing TrackItActivity forward instead of stacking a new
        // one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 , intent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setAutoCancel(true); // auto dismiss when tapped

        // notificationId is a unique int for each notification that you must define
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        int notificationId = counter.incrementAndGet();
        NOTIFICATION_IDS.add(notificationId);
        // Posting happens on a new thread, so show returns before the notification is actually
        // posted.
        NotificationTask thread = new NotificationTask(notificationId, notificationManager, notificationBuilder.build());
        thread.start();
    }

    public static void createNotificationChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "TrackIt", importance);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public static void cancel(final Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        for (int id : NOTIFICATION_IDS) {
            notificationManager.cancel(id);
        }

    }

    static class NotificationTask extends Thread {
        private final int id;
        private final NotificationManagerCompat notificationManager;
        private final Notification notification;

        NotificationTask(int id, NotificationManagerCompat notificationManager, Notification notification) {
            this.id = id;
            this.notificationManager = notificationManager;
            this.notification = notification;
        }

        public void run() {
            notificationManager.notify(id, notification);
        }
    }
}
