/*
 * Sends Intents over the forwarding connection by wrapping each in a Message with code
 * MESSAGE_INTENT, the only code IntentMessageHandler accepts.
 */
package com.sybetor.boundservice;

import android.content.Intent;
import android.os.Message;

public abstract class IntentServiceConnection extends BindForwardServiceConnection {
    private static final String TAG = IntentServiceConnection.class.getSimpleName();

    public static final int MESSAGE_INTENT = 3;

    public void send(Intent intent, boolean queue) {
        Message message = Message.obtain(null, MESSAGE_INTENT);
        message.obj = intent;
        send(message, queue);
    }
}
