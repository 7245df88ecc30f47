/*
 * Posts one high-priority app notification at a time and keeps it alive by reposting it every
 * second on a named Timer until it is replaced or cancelled. show first applies the in-motion
 * rules from AppVariables, which can reduce the alert to the default notification sound or
 * suppress it. Each show cancels the previous timer and notification, takes a new id from the
 * shared counter and starts a new reposting task. cancel stops the timer and removes the
 * notification under the current id.
 */
package com.sybetor.util;

import android.annotation.SuppressLint;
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

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public class NotificationUtil {
	private static final String TAG = NotificationUtil.class.getSimpleName();

	private static final String NOTIFICATION_CHANNEL_ID = "com.sybetor.notify";
	private static final String NOTIFICATION_TIMER_NAME = "Ti-Notification";
	/**
	 * Holds the id of the latest notification; show increments it before posting, so the first
	 * notification uses id 2.
	 */
	private final static AtomicInteger counter = new AtomicInteger(1);
	private static Timer timer;

	public static void show(Context context, String title, String message) {

		Log.i(TAG, "show " + message + " notification");
		// we should handle some rules about whether to show notification
		boolean movingAllowAlerts = AppVariables.movingAllowAlerts;
		boolean inMotion = AppVariables.inMotion;
		boolean movingAllowSounds = AppVariables.movingAllowSounds;

		// While moving with alerts disallowed, nothing is posted; the default sound plays only if
		// sounds are allowed.
		if (inMotion && !movingAllowAlerts ) {
			if (movingAllowSounds){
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

		// Channels exist only from Android O on, and on those versions one must be created before
		// posting to it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "TrackIt", NotificationManager.IMPORTANCE_HIGH);

			NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(channel);
		}

		Intent intent = new Intent(context, TrackItActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		// Tapping brings an existing TrackItActivity to the front rather than starting a new one.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
				.setSmallIcon(R.drawable.ic_stat_notification)
				.setContentTitle(title)
				.setContentText(message)
				.setPriority(NotificationCompat.PRIORITY_HIGH)
				.setContentIntent(pendingIntent)
				.setAutoCancel(true)
				.setTimeoutAfter(2000);

		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

		// The old timer is stopped and the old id removed before a new id is taken, so this class
		// shows only the newest notification. Example: a second show cancels id 2 and posts id 3.
		if (timer != null) {
			timer.cancel();
			notificationManager.cancel(counter.get());
		}

		timer = new Timer(NOTIFICATION_TIMER_NAME);
		// Starts immediately and repeats every 1000 ms with the same id, so each post replaces the
		// last one instead of adding another.
		timer.schedule(new NotificationTimerTask(counter.incrementAndGet(), notificationManager, builder.build()), 0, 1000);
	}

	/**
	 * Unlike show, also clears the timer reference; the counter is not advanced here, so a later
	 * show still moves to a new id.
	 */
	public static void cancel(Context context) {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
		notificationManager.cancel(counter.get());
	}

	static class NotificationTimerTask extends TimerTask {
		private final int id;
		private final NotificationManagerCompat notificationManager;
		private final Notification notification;

		NotificationTimerTask(int id, NotificationManagerCompat notificationManager, Notification notification) {
			this.id = id;
			this.notificationManager = notificationManager;
			this.notification = notification;
		}

		/**
		 * Without notification permission, notify throws SecurityException; it is logged and the
		 * timer keeps retrying each second.
		 */
		@SuppressLint("MissingPermission")
		@Override
		public void run() {
			try {
				notificationManager.notify(id, notification);
			} catch (SecurityException sec) {
				Log.e(TAG, "Exception calling notify " + sec.getMessage());
			}
		}
	}

}
