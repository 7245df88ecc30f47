package com.sybetor.service;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.sybetor.AppVariables;
import com.sybetor.R;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/*
 * Foreground service that starts the app's activity when the app is asked to come to the foreground,
 * using the context of the foreground service.
 */
public class ObserveService extends Service {
    private final static String TAG = ObserveService.class.getSimpleName();
    /**
     * Volatile because the receiver field is read and written from lifecycle callbacks and from
     * the receiver's own callbacks.
     */
    private volatile BroadcastReceiver receiver;

    private static final int SERVICE_ID = 3078;
    private static final String OBSERVE_NOTIFICATION_MESSAGE = "Running Observe Service";
    private static final String START_APP = ".START_APP";

    public static final String foregrounded = "com.fc.serviceintent.foreground";
    public static final String backgrounded = "com.fc.serviceintent.background";

    private enum Actions {
        QUE,
        DISCARD,
        PROCESS
    }
    /**
     * Maps each intent action to how it is handled. Actions with no entry are ignored by both the
     * service path and the broadcast path.
     */
    private final static Map<String, Actions> actionMap = new HashMap<>();
    static {
        // Intent Actions and how the Observe Service should handle them
        actionMap.put("com.sybetor" + START_APP, Actions.PROCESS);
        actionMap.put(foregrounded, Actions.PROCESS);
        actionMap.put(backgrounded, Actions.DISCARD);
    }

    public ObserveService() {
        Log.i(TAG, "Create " + this);
    }

    private void makeServiceForeground() {
        ServiceUtil.convertToForegroundService(this,
                SERVICE_ID, getString(R.string.app_name), OBSERVE_NOTIFICATION_MESSAGE,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);

        Log.i(TAG, this.getClass().getSimpleName() + " is " + ServiceUtil.getServiceState(this));
    }

    /* Move to foreground: asks this service to start the app's activity. */
    public static void makeForeground(Application application) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // The stack trace is logged so each foreground request can be traced back to its caller.
        new Exception().printStackTrace(pw);
        String stackTrace = sw.toString();
        Log.i(TAG,"makeForeground, stack = " + stackTrace);
        Intent foregrounded = new Intent(ObserveService.foregrounded);
        // Restricting the intent to this package makes the foreground and background intents
        // resolve only within the app.
        foregrounded.setPackage("com.sybetor");
        ServiceUtil.startService(application, foregrounded);
    }

    /* Put app into background even if it was not in the foreground.  */
    public static void makeBackground(Application application) {
        Log.i(TAG,"makeBackground");
        Intent backgrounded = new Intent(ObserveService.backgrounded);
        backgrounded.setPackage("com.sybetor");
        ServiceUtil.startService(application, backgrounded);
    }
    public static void makeBackgroundForActivity(Activity activity) {
        Log.i(TAG,"makeBackgroundForActivity");
        activity.moveTaskToBack(true);
    }

    /* Used to determine if foreground or background */
    public static boolean isForeground() {
        return AppVariables.inForeground;
    }
    public static boolean isBackground() {
        return !isForeground();
    }

    public static boolean isWaitingForOtherApp() {
        String lastLaunched = AppVariables.lastLaunched3rdParty;
        boolean isOtherAppLaunched = "biz.mideza.eFleetSuite".equals(lastLaunched) || "DOT_SOLUTION".equals(lastLaunched) || "barcode_scanner".equals(lastLaunched);
        boolean isBG = isBackground();
        Log.i(TAG, "isOtherAppLaunched=" + isOtherAppLaunched+", isBG=" + isBG);
        return isOtherAppLaunched && isBG;
    }

    public static void bringToForegroundIfNeeded(Application application) {
        bringToForegroundIfNeeded(application, false);
    }
    /* Brings the app to the foreground if it is in the background and not waiting for another app,
     * unless it is in motion (forced or a moving message is shown overrides that) */
    public static void bringToForegroundIfNeeded(Application application, boolean force) {
        // The app is not brought forward while it is waiting for a third-party app. While it is in
        // motion, it is brought forward only if forced or if the moving message is being shown.
        if (isBackground() && !isWaitingForOtherApp() && (force || !AppVariables.inMotion || AppVariables.movingShowMessage))
        {
            makeForeground(application);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The service promotes itself to the foreground both at creation and on every start
        // command, so it always holds foreground status before it handles any intent.
        makeServiceForeground();

        Log.i(TAG, "onCreate instance " + this);

        registerReceivers();
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                Log.i(TAG, "onDestroy: Receiver already unregistered");
            }
            receiver = null;
        }

        Log.i(TAG, "onDestroy instance " + this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not restarted once the 3P app is logged out
        if (Utilities.is3PAppLoggedOut(this, this)) {
            Log.i(TAG, "ObserveServices - START_NOT_STICKY " );
            return START_NOT_STICKY;
        }

        super.onStartCommand(intent, flags, startId);

        makeServiceForeground();

        Log.i(TAG, "Service starting instance " + this + " Intent=" + intent + ", flags=" + flags + ", startId=" + startId);
        handleIntent(intent);
        Log.i(TAG,"ObserveService - START_STICKY");
        return START_STICKY;
    }

    private void handleIntent(Intent intent) {
        Log.i(TAG, "handleIntent instance " + this + " intent "+ intent);
        if (intent == null) return;
        // A null action would throw at this line. The foreground request is renamed to the
        // START_APP action, which the map then marks as PROCESS.
        if (intent.getAction().equals(foregrounded)) {
            intent.setAction("com.sybetor" + START_APP);// we are a foreground service so can start an activity using this intent
        }
        processServiceIntent(intent);
    }

    // Handle a receiver Intent
    private void handleBroadcast(Intent intent) {
        Log.i(TAG, "handleBroadcast instance " + this + " intent "+ intent);
        Actions action = actionMap.get(intent.getAction());
        if (action == null) return;
        // Intent from receiver, forward as a broadcast
        if (ObserveService.isForeground()) {
            Log.i(TAG, "sendBroadcast " + intent);
            sendBroadcast(intent);
        }
    }
    private void processServiceIntent(Intent intent) {
        Actions action = actionMap.get(intent.getAction());
        Log.i(TAG, "processServiceIntent instance " + this + " action "+ action + " intent "+ intent);
        if (action == null) return;
        switch (action) {
            case QUE:
            case PROCESS:
                processIntentAction(intent.getAction()); // process the Intent
                break;
            case DISCARD:
                break;
        }
    }

    private void processIntentAction(String name) { // hint: name == intent.getAction()
        try {
            Intent action = new Intent(name);
            Log.i(TAG, "processIntentAction instance " + this + " intent "+ action);
            action.setPackage("com.sybetor");
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
            // context.
            action.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(action);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "activity not found", e);
        }
    }

    private void registerReceivers() {
        Log.i(TAG, "registerReceivers instance " + this);
        if (receiver == null) {
            // The receiver is created here but is not registered in this method. onDestroy treats
            // an IllegalArgumentException from unregistering as a receiver that was already
            // unregistered.
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Log.i(TAG,"ObserveReceiver onReceive action="+ intent.getAction());
                    handleBroadcast(intent); // received intent from the receivers
                }
            };
        }
    }

    /**
     * Used to determine whether {@code ObserveService} is started as a foreground service
     * @param context context used to query the service state, must not be null
     */
    public static boolean isInForeground(@NonNull final Context context) {
        return getState(context) == ServiceUtil.ServiceState.FOREGROUND;
    }

    public static ServiceUtil.ServiceState getState(@NonNull final Context context) {
        return ServiceUtil.getServiceState(context, ObserveService.class);
    }

    @Override
    public void onTimeout(int startId, int fgsType) {
        super.onTimeout(startId, fgsType);
        Log.i(TAG, "onTimeout: Observe service");
        // When the foreground-service time limit expires, the service stops itself.
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
