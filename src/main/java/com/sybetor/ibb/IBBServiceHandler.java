/*
 * Talks to an external probe service in another application through explicit intents: starting,
 * stopping, force-stopping, sending data and echoing. Every data intent carries a ResultReceiver,
 * built in the constructor, through which the service replies. Those replies are handed to the
 * IBBCallBack together with this handler. startService also binds to the service, at most once per
 * bound connection. Stop requests are delivered by starting the service with a different action,
 * so the service tells requests apart by their action.
 */
package com.sybetor.ibb;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.ResultReceiver;

import com.sybetor.logger.Log;
import com.sybetor.service.ServiceUtil;
import com.sybetor.util.BoundServiceConnection;

import org.apache.commons.lang3.StringUtils;

/**
 * Handler for communicating with the IBBService.
 *
 */

public class IBBServiceHandler {

    /**
     * Each of these actions is sent to the same component named by INTENT_CLASS.
     */
    private static final String IBB_STARTSERVICE_INTENT = "com.fc.ibb.ibbservice.STARTSERVICE";
    private static final String IBB_STOPSERVICE_INTENT = "com.fc.ibb.ibbservice.STOPSERVICE";
    private static final String IBB_FORCESTOPSERVICE_INTENT = "com.fc.ibb.ibbservice.FORCESTOPSERVICE";
    private static final String INTENT_CLASS = "com.fc.cac.cmdassurance.probe_service.IBBService";

    private static final String IBB_SENDDATA_INTENT = "com.fc.ibb.ibbservice.SENDDATA";
    private static final String IBB_ECHO_INTENT = "com.fc.ibb.ibbservice.ECHO";

    /**
     * Also the key under which replies carry their payload, which IBBCallbackImpl reads.
     */
    public static final String IBB_INTENT_DATA_KEY = "data";
    private static final String IBB_INTENT_RECEIVER_KEY = "receiver";
    private static final String IBB_INTENT_SENDER_KEY = "sender";
    private static final String IBB_INTENT_TIME_TO_LIVE_KEY = "time_to_live";

    private static final String TAG = IBBServiceHandler.class.getSimpleName();
    private final Context context;
    /**
     * Records whether this handler is bound, so startService binds only once.
     */
    private BoundServiceConnection serviceConnection = new BoundServiceConnection();
    private final ResultReceiver receiver;

    /**
     * With doInBackground set, new Handler() takes the Looper of the calling thread, which must
     * have one, and the callback runs on that thread.
     */
    public IBBServiceHandler(final Context context, boolean doInBackground, final IBBCallBack callback) {
        this.context = context;
        // without doInBackground the main thread Looper is used, so the callback runs in the main thread
        Handler handler = (doInBackground) ? new Handler() : new Handler(context.getMainLooper());
        final IBBServiceHandler serviceHandler = this;
        final ResultReceiver internalReceiver = new ResultReceiver(handler) {
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                callback.processResult(resultCode, resultData, serviceHandler);
            }
        };
        receiver = receiverForSending(internalReceiver);
    }

    /**
     * Writing the receiver to a Parcel and reading it back yields a plain ResultReceiver holding
     * only the binder of the original. The intent extra is therefore of a platform class that the
     * other process can unmarshal, and results sent to the copy still reach onReceiveResult above.
     */
    private static ResultReceiver receiverForSending(ResultReceiver actualReceiver) {
        Parcel parcel = Parcel.obtain();
        actualReceiver.writeToParcel(parcel, 0);
        // Rewinds so that createFromParcel reads from the start of what was just written.
        parcel.setDataPosition(0);
        ResultReceiver receiver = ResultReceiver.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return receiver;
    }

    public void startService() {
        Intent startServiceIntent = new Intent(IBB_STARTSERVICE_INTENT);
        startServiceIntent.setComponent(new ComponentName("com.cmdAssurance", INTENT_CLASS));
        // A failed bind is only logged; the start request is sent anyway.
        if (!bindToIBBService(startServiceIntent, context)) {
            Log.i(TAG, "Error binding to IBBService");
        }
        ServiceUtil.startService(context, startServiceIntent);
    }

    private boolean bindToIBBService(Intent intent, Context context) {
        // Already bound: nothing more is done, so repeated restarts from IBBSender do not bind
        // again.
        if (serviceConnection.isBound()) {
            return true;
        }
        // The resolved component replaces the one set by the caller; BIND_AUTO_CREATE creates the
        // service if it is not running.
        ComponentName component = ServiceUtil.getComponentName(intent, context);
        if (component == null) {
            Log.e(TAG, "Error setting up an explicit intent... failing!");
            return false;
        }
        intent.setComponent(component);
        return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The stop request is sent as a start request carrying a stop action.
     */
    public void stopService() {
        Intent stopServiceIntent = new Intent(IBB_STOPSERVICE_INTENT);
        stopServiceIntent.setComponent(new ComponentName("com.cmdAssurance", INTENT_CLASS));
        ServiceUtil.startService(context, stopServiceIntent);
    }

    public void forceStopService() {
        Intent forceStopServiceIntent = new Intent(IBB_FORCESTOPSERVICE_INTENT);
        forceStopServiceIntent.setComponent(new ComponentName("com.cmdAssurance", INTENT_CLASS));
        ServiceUtil.startService(context, forceStopServiceIntent);
    }

    public void send(String message) {
        Intent sendDataIntent = createDataIntent(IBB_SENDDATA_INTENT, message);
        sendDataIntent.setComponent(new ComponentName("com.cmdAssurance", INTENT_CLASS));
        ServiceUtil.startService(context, sendDataIntent);
    }

    public void send(String message, String sender) {
        Intent sendDataIntent = createDataIntent(IBB_SENDDATA_INTENT, message, sender);
        sendDataIntent.setComponent(new ComponentName("com.cmdAssurance", INTENT_CLASS));
        ServiceUtil.startService(context, sendDataIntent);
    }

    /**
     * time_to_live goes to the service unchanged; IBBSender passes 60000.
     */
    public void send(String message, int time_to_live) {
        Intent sendDataIntent = createDataIntent(IBB_SENDDATA_INTENT, message);
        sendDataIntent.setComponent(new ComponentName("com.cmdAssurance", INTENT_CLASS));
        sendDataIntent.putExtra(IBB_INTENT_TIME_TO_LIVE_KEY, time_to_live);
        ServiceUtil.startService(context, sendDataIntent);
    }

    public void send(String message, int time_to_live, String sender) {
        Intent sendDataIntent = createDataIntent(IBB_SENDDATA_INTENT, message, sender);
        sendDataIntent.setComponent(new ComponentName("com.cmdAssurance", INTENT_CLASS));
        sendDataIntent.putExtra(IBB_INTENT_TIME_TO_LIVE_KEY, time_to_live);
        ServiceUtil.startService(context, sendDataIntent);
    }

    public void echo(String message) {
        Intent echoDataIntent = createDataIntent(IBB_ECHO_INTENT, message);
        echoDataIntent.setComponent(new ComponentName("com.cmdAssurance", INTENT_CLASS));
        ServiceUtil.startService(context, echoDataIntent);
    }

    private Intent createDataIntent(String action, String message) {
        return createDataIntent(action, message, null);
    }

    /**
     * Each intent carries the message and the receiver for the reply; the sender extra is left out
     * when it is null or empty.
     */
    private Intent createDataIntent(String action, String message, String sender) {
        Intent intent = new Intent(action);
        intent.putExtra(IBB_INTENT_DATA_KEY, message);
        intent.putExtra(IBB_INTENT_RECEIVER_KEY, this.receiver);
        if (StringUtils.isNotEmpty(sender)) {
            intent.putExtra(IBB_INTENT_SENDER_KEY, sender);
        }
        return intent;
    }

}
