/*
 * Handler that unwraps Intents from incoming Messages and passes them to an IIntentHandler, such
 * as ESMResponseService.
 */
package com.sybetor.boundservice;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

public class IntentMessageHandler extends Handler {
    private static final String TAG = IntentMessageHandler.class.getSimpleName();
    private final IIntentHandler callback;

    IntentMessageHandler(IIntentHandler callback) {
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message inMessage) {
        // Messages with any other what code, or whose obj is not an Intent, are ignored.
        if (inMessage.what == IntentServiceConnection.MESSAGE_INTENT && inMessage.obj instanceof Intent) {
            Intent intent = (Intent) inMessage.obj;
            IIntentHandler callback = this.callback;
            if (callback != null) {
                callback.handleIntent(intent);
            }
        }
    }
}
