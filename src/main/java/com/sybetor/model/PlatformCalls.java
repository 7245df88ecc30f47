/*
 * Static wrappers around two platform constructors and three registerReceiver overloads, one for
 * each receiver owner type. Each wrapper passes its arguments through unchanged and returns the
 * callee's result, adding no state or checks, so callers get the platform behaviour and its
 * exceptions unchanged.
 */
package com.sybetor.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sybetor.TrackItActivity;
import com.sybetor.TrackItApplication;
import com.sybetor.service.TrackItService;

/**
 * Static helpers that call platform constructors and registerReceiver overloads. Each receives the
 * same arguments as the call it wraps and returns that call's result.
 */
public final class PlatformCalls {
    public static Notification.Builder newNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static NotificationChannel newNotificationChannel(String id, CharSequence name, int importance) {
        // importance is passed through unchecked; NotificationManager's IMPORTANCE_ constants are
        // its expected values.
        return new NotificationChannel(id, name, importance);
    }

    /**
     * The service, activity and application overloads are identical apart from the receiver owner
     * they call on.
     */
    public static Intent registerReceiver(TrackItService trackItService, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // The return value is what registerReceiver gives: the sticky intent that matches the
        // filter, or null when there is none. flags such as the exported or not-exported receiver
        // flag are passed on unchanged.
        return trackItService.registerReceiver(receiver, filter, flags);
    }

    public static Intent registerReceiver(TrackItActivity trackItActivity, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return trackItActivity.registerReceiver(receiver, filter, flags);
    }

    public static Intent registerReceiver(TrackItApplication trackItApplication, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return trackItApplication.registerReceiver(receiver, filter, flags);
    }
}
