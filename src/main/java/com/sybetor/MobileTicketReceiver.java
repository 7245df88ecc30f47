/*
 * Forwards each broadcast it receives, with its extras, to CommandMessageActivity in this package,
 * replacing the intent's flags with the new-task flag that starting an activity from a receiver
 * context requires.
 */
package com.sybetor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MobileTicketReceiver extends BroadcastReceiver {

    private static final String TAG = MobileTicketReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName("com.sybetor", "com.sybetor.thirdparty.CommandMessageActivity");
        context.startActivity(intent);
    }
}
