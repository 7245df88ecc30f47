/*
 * Callback that receives each Intent IntentMessageHandler unwraps from a Message.
 */
package com.sybetor.boundservice;

import android.content.Intent;

public interface IIntentHandler {
    void handleIntent(Intent intent);
}
