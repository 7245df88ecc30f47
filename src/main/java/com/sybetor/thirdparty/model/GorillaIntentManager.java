/*
 * Exchanges broadcast intents with the external Gorilla app: engine-data and logout intents go out
 * through the application's sendBroadcast, and replies come back to GorillaReceiver, which routes
 * them by their ORIGINATING_ACTION extra. Gorilla counts as available while the clock is before
 * gorillaUnavailableTime, a deadline pushed five minutes ahead at construction and on each
 * data-update acknowledgement. While Gorilla is unavailable or login is incomplete, engine data
 * goes into the queue manager, and EngineDataSender drains it every two seconds. Acknowledgements
 * are parsed for result codes that raise or clear malfunction notices and send rate-limited error
 * messages. Handlers run on a cached thread pool, and the queue drain runs on a single scheduled
 * thread.
 */
package com.sybetor.thirdparty.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.fc.vts.model.DigiDevice;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.Utilities;
import com.sybetor.thirdparty.DotManager;
import com.sybetor.thirdparty.GorillaDotSolution;
import com.sybetor.util.ClockUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;
import org.apache.cordova.PluginResult;

/**
 * Manages intents to and from Gorilla
 */
@Data
public class GorillaIntentManager {

    private static final String TAG = GorillaIntentManager.class.getSimpleName();
    /**
     * Besides gating the extra logging here, the flag is also passed to GorillaLaunchManager.
     */
    private static final boolean DEBUG = true;
    /**
     * Length of the availability window that starts at construction and restarts on every
     * acknowledgement of a data update.
     */
    private static final long GORILLA_TIMEOUT_TIME = 5 * 60 * 1000; // five minutes
    /**
     * Serves as both the period of EngineDataSender and the minimum age of a queued intent's
     * TIME_SENT before it is re-sent.
     */
    private static final long GORILLA_ENGINE_DATA_FREQUENCY_TIME_LIMIT = 2 * 1000; // 2 seconds
    /**
     * ThreadFactoryBuilder replaces %d with a running thread number, giving names such as
     * TP-Gorilla-0.
     */
    private static final String GORILLA_INTENT_THREAD_POOL_NAME = "TP-Gorilla-%d";
    private static final String GORILLA_UD_THREAD_POOL_NAME = "TP-GorillaUD-%d";
    /**
     * After processError sends a message, further messages are dropped for this long.
     */
    private static final long ERROR_COOLDOWN = 60 * 60 * 1000; // one hour
    /**
     * Used twice: the first error message is held back this long after construction, and no
     * processing-error malfunction is raised within this long of gorillaInitialisedTime.
     */
    private static final long DELAY_BEFORE_SENDING_FIRST_ERROR = 5 * 60 * 1000; // 5 minutes

    /**
     * Returned by getResultCode for unreadable results; processErrorCodes routes it to the default
     * branch, which clears the processing-error malfunction.
     */
    private static final int GORILLA_INTENT_PROCESSING_NO_RESULT = -1;
    /**
     * Values of the PROCESSING_RESULT extra in a data-update acknowledgement that count as errors.
     */
    private static final int REALTIME_INTENT_PROCESSING_RESULT_DRIVER_NOT_LOGGED_IN = 2;
    private static final int REALTIME_INTENT_PROCESSING_RESULT_DRIVER_MISMATCH = 3;

    private final TrackItApplication application;
    private final GorillaReceiver receiver;

    private final GorillaLaunchManager gorillaLaunchManager;

    private volatile boolean isIntentQueued;

    private static final Object lock = new Object();

    /**
     * Deadline of Gorilla's availability. For example, an acknowledgement at 1,000,000 ms sets it
     * to 1,300,000 ms, so isGorillaAvailable is true until then.
     */
    private volatile long gorillaUnavailableTime;

    /**
     * next time Gorilla may be tickled
     */
    private volatile long gorillaTickleTime;

    /**
     * time Gorilla was initialised - for Malfunction trigger
     */
    private volatile long gorillaInitialisedTime;

    /**
     * earliest time the next error message may be sent
     */
    private volatile long nextErrorSendTime;

    /**
     * Holds engine-data intents that could not be sent at once; EngineDataSender reads from it,
     * and messageAcknowledged removes records by message id.
     */
    private final GorillaIntentQueueManager gorillaIntentQueueManager;

    /**
     * Makes the unavailability notice edge-triggered, so one message goes out when it is raised
     * and one when it is cleared, not one per intent.
     */
    private boolean isGorillaUnAvailableMalfunctionShowed;

    /**
     * Same edge-triggering for processing errors, kept apart from the unavailability flag so each
     * condition raises and clears its own notice.
     */
    private boolean isGorillaProcessingErrorMalfunctionShowed;

    /**
     * Each put, acknowledgement and response handler runs here, so broadcast receipt and callers
     * are not blocked by queue or broadcast work.
     */
    private final ExecutorService executorService = Executors.newCachedThreadPool(
            new ThreadFactoryBuilder().setNameFormat(GORILLA_INTENT_THREAD_POOL_NAME).build());

    /**
     * A single thread, so runs of EngineDataSender never overlap.
     */
    private final ScheduledExecutorService udExecutorService = Executors.newScheduledThreadPool(1,
            new ThreadFactoryBuilder().setNameFormat(GORILLA_UD_THREAD_POOL_NAME).build());

    // Interval in milliseconds between tickles of an unavailable Gorilla
    private static final long GORILLA_TICKLE_INTERVAL = 59 * 1000;

    /**
     * contruct and register receiver
     */
    public GorillaIntentManager(TrackItApplication application, boolean isDebug, boolean isPerformaceCheck) {
        this.application = application;
        receiver = new GorillaReceiver();

        // Assigned before the fixed-rate task is scheduled with zero delay, because that task
        // reads this field from another thread at once.
        gorillaIntentQueueManager = new GorillaIntentQueueManager(application);

        // start engine data sender
        udExecutorService.scheduleAtFixedRate(new EngineDataSender(), 0, GORILLA_ENGINE_DATA_FREQUENCY_TIME_LIMIT, TimeUnit.MILLISECONDS);

        // start launch mgr
        gorillaLaunchManager = new GorillaLaunchManager(application, DEBUG, isDebug, isPerformaceCheck);

        // One filter carries the action of every GorillaIntentType, so the one receiver gets all
        // reply types.
        IntentFilter filter = new IntentFilter();
        for (GorillaIntentType mirasolApiIntentType : GorillaIntentType.values()) {
            filter.addAction(mirasolApiIntentType.getFilterAction());
        }
        // The boolean result is ignored; with a non-null receiver and filter it is always true.
        registerReceiver(receiver, filter);

        // Opens the first five-minute window, so Gorilla counts as available right after
        // construction, before any reply.
        resetGorillaUnavailableTime();
        gorillaInitialisedTime = ClockUtilities.currentTimeMillis();
        updateNextErrorSendTime(DELAY_BEFORE_SENDING_FIRST_ERROR);
    }

    /**
     * Runs every two seconds and sends at most one queued intent per run, and only while login is
     * complete and Gorilla is available.
     */
    class EngineDataSender implements Runnable {

        @Override
        public void run() {
            boolean isGorillaAvailable = isGorillaAvailable();
            boolean isLoginCompleted = application.isLoginCompleted();
            boolean canSendIntentNow = isLoginCompleted && isGorillaAvailable;
            if (!canSendIntentNow) {
                Log.i(TAG, String.format("sendIntent for UD skipped, isGorillaAvailable = %s, isLoginCompleted = %s", isGorillaAvailable, isLoginCompleted));
                return;
            }
            try {
                // An empty queue, or an intent with no extras, ends this run without sending.
                DotSolutionIntent<GorillaDotSolution> intent = gorillaIntentQueueManager.getNextIntent();
                if (intent == null || intent.getExtras() == null) {
                    return;
                }

                // Intents whose solution is DVIR-licence-only are never broadcast from the queue.
                if (intent.solution != null && intent.solution.isDvirLicenseOnly()) {
                    if (DEBUG) {
                        Log.i(TAG, String.format("isDvirLicenseOnly: %s, .sendIntent skipped: %s", true, intent.getExtrasStr()));
                    }
                    return;
                }

                // A missing TIME_SENT reads as 0, which always counts as expired. With TIME_SENT
                // 10,000 and now 11,500 the gap of 1,500 is under 2,000 and the intent waits; at
                // 12,001 it is sent.
                long timeSent = intent.getLongExtra("TIME_SENT", 0);
                boolean timeLimitExpired = ClockUtilities.currentTimeMillis() - timeSent > GORILLA_ENGINE_DATA_FREQUENCY_TIME_LIMIT;
                if (timeLimitExpired) {
                    // The true flag only changes the log wording in sendIntent.
                    sendIntent(intent, true);
                }
            } catch (Exception e) {
                // Catching here matters: an exception escaping a fixed-rate task would stop all
                // its later runs.
                Log.e(TAG, "Failed to send an intent", e);
            }
        }

    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public ScheduledExecutorService getUdExecutorService() {
        return udExecutorService;
    }

    /**
     * put an intent. Let Gorilla know if available
     */
    public void put(DotSolutionIntent<GorillaDotSolution> intent) {

        // Null intents and null actions are ignored, and actions other than the two below fall
        // through the switch and are dropped.
        if (intent == null || intent.getAction() == null) {
            return;
        }

        final String action = intent.getAction();
        switch (action) {
            case "com.commandalkon.eld.intent.action.LOGOUT":
                putLogout(intent);
                break;
            case "com.commandalkon.eld.intent.action.DATA_UPDATE":
                putEngineData(intent);
                break;
        }
    }

    /**
     * A logout is sent only if Gorilla is available at that moment, whatever the login state, and
     * is never queued or retried.
     */
    private void putLogout(DotSolutionIntent<GorillaDotSolution> intent) {
        executorService.execute(() -> {
            try {
                // logout no matter if we are logged in or not
                if (!isGorillaAvailable()) {
                    // Gorilla is NOT available, the logout is dropped without queing
                    return;
                }
                sendIntent(intent, false);
            } catch (Throwable e) {
                Log.e(TAG, e.getMessage());
            }
        });
    }

    private void putEngineData(DotSolutionIntent<GorillaDotSolution> intent) {
        executorService.execute(() -> {
            try {
                boolean isGorillaAvailable = isGorillaAvailable();
                boolean isLoginCompleted = application.isLoginCompleted();

                // Gets the availability read above, before the intent is sent or queued.
                gorillaLaunchManager.launchGorillaIfRequired(isGorillaAvailable);

                long now = ClockUtilities.currentTimeMillis();
                // Both stamps get the same time. EngineDataSender uses TIME_SENT for its
                // two-second gate, which holds a just-queued intent back for at least that long.
                intent.putExtra(
                        "TIME_SENT",
                        now);
                intent.putExtra(
                        "TIME_QUEUED",
                        now);

                boolean canSendIntentNow = isLoginCompleted && isGorillaAvailable;
                if (canSendIntentNow) {
                    sendIntent(intent, false);
                    if (DEBUG) {
                        Log.i(TAG, "DOT:DEBUG sendIntent " + intent.getExtrasStr());
                    }
                } else {
                    // Queuing comes first, so the tickle below may broadcast an intent that is
                    // also still waiting in the queue.
                    gorillaIntentQueueManager.addToQueue(intent);
                    Log.i(TAG, String.format("sendIntent queued, isGorillaAvailable = %s, isLoginCompleted = %s", isGorillaAvailable, isLoginCompleted));
                    tickleGorilla(isLoginCompleted, isGorillaAvailable, now, intent);
                }

                // Runs on every engine-data put, so the unavailability notice follows availability
                // even when the intent is queued for login reasons.
                toggleGorillaUnAvailableMalfunction(!isGorillaAvailable);
            } catch (Throwable e) {
                Log.e(TAG, e.getMessage());
            }
        });
    }

    /**
     * When login is complete but Gorilla is unavailable, re-broadcasts the current intent at most
     * once per tickle interval. An acknowledgement of it resets the availability deadline in
     * messageAcknowledged.
     */
    private void tickleGorilla(boolean isLoginCompleted,
                               boolean isGorillaAvailable,
                               long now,
                               DotSolutionIntent<GorillaDotSolution> intent) {
        if (!isLoginCompleted || isGorillaAvailable) {
            return;
        }

        // The first tickle after the deadline is pushed to deadline plus 59 s. For example,
        // deadline 500,000 ms makes the tickle time 559,000 ms, and each later tickle moves it to
        // now plus 59 s.
        if (gorillaTickleTime <= gorillaUnavailableTime) {
            // Round up as we don't wont to 'damage' Gorilla with too many Tickle requests
            gorillaTickleTime = gorillaUnavailableTime + GORILLA_TICKLE_INTERVAL;
        }

        if (now >= gorillaTickleTime) {
            sendIntent(intent, false);
            if (DEBUG) {
                Log.i(TAG, "DOT:DEBUG sendIntent TICKLE " + intent.getExtrasStr());
            }
            gorillaTickleTime = now + GORILLA_TICKLE_INTERVAL;

        }
    }

    /**
     * Sends true only when the notice moves from hidden to shown, and false only when it moves
     * back; repeated calls with the same value send nothing.
     */
    private void toggleGorillaUnAvailableMalfunction(boolean isGorillaMalfunction) {
        if (isGorillaMalfunction && !isGorillaUnAvailableMalfunctionShowed) {
            isGorillaUnAvailableMalfunctionShowed = true;
            DotManager.sendMalfunctionResultBack(PluginResult.Status.OK, true);
        } else if (!isGorillaMalfunction && isGorillaUnAvailableMalfunctionShowed) {
            isGorillaUnAvailableMalfunctionShowed = false;
            DotManager.sendMalfunctionResultBack(PluginResult.Status.OK, false);
        }
    }

    /**
     * Uses a strict comparison, so at the exact deadline millisecond Gorilla already counts as
     * unavailable.
     */
    private synchronized boolean isGorillaAvailable() {
        return ClockUtilities.currentTimeMillis() < gorillaUnavailableTime;
    }

    private synchronized void resetGorillaUnavailableTime() {
        gorillaUnavailableTime = ClockUtilities.currentTimeMillis() + GORILLA_TIMEOUT_TIME;
    }

    /**
     * Handles Gorilla's acknowledgement of a data update
     */
    void messageAcknowledged(Context context, Intent intent) {

        executorService.execute(() -> {
            try {
                resetGorillaUnavailableTime();

                processErrorCodes(intent);

            } catch (Throwable e) {
                Log.e(TAG, "messageAcknowledged: " + e.getMessage());
            } finally {
                // The queued record is removed in finally, so it goes even when error processing
                // throws.
                try {
                    gorillaIntentQueueManager.removeRecord(intent.getStringExtra("ORIGINATING_MESSAGEID"));

                } catch (Throwable e) {
                    String message = e.getMessage();
                    if (StringUtils.isEmpty(message)) {
                        message = "error removing record from db";
                    }
                    Log.e(TAG, message);
                }
            }
        });
    }


    /**
     * Correctly handle result where it is either an Integer or String with an Integer while protecting against exceptions.
     */
    int getResultCode(Object processingResultCode) {
        if (processingResultCode.getClass() == String.class) {
            try {
                return Integer.parseInt((String) processingResultCode);
            } catch (Exception e) {
                Log.i(TAG, "processErrorCodes result not parseable to int. Raw result is " + processingResultCode);
            }
        } else if (processingResultCode.getClass() == Integer.class) {
            return ((Integer) processingResultCode).intValue();
        } else {
            Log.i(TAG, "processErrorCodes result was of unexpected type " + processingResultCode.getClass());
        }
        return GORILLA_INTENT_PROCESSING_NO_RESULT;
    }

    /**
     * Raising is held back until five minutes after initialisation, while clearing is never
     * delayed. With initialisation at T, an error at T+4 min raises nothing and one at T+6 min
     * does.
     */
    private void toggleGorillaProcessingErrorMalfunction(boolean isGorillaProcessingError) {
        long now = ClockUtilities.currentTimeMillis();
        boolean timeLimitExpired = gorillaInitialisedTime + DELAY_BEFORE_SENDING_FIRST_ERROR < now;
        if (isGorillaProcessingError && !isGorillaProcessingErrorMalfunctionShowed && timeLimitExpired) {
            isGorillaProcessingErrorMalfunctionShowed = true;
            DotManager.sendMalfunctionResultBack(PluginResult.Status.OK, true);
        } else if (!isGorillaProcessingError && isGorillaProcessingErrorMalfunctionShowed) {
            isGorillaProcessingErrorMalfunctionShowed = false;
            DotManager.sendMalfunctionResultBack(PluginResult.Status.OK, false);
        }
    }

    /**
     * Check for errors
     */
    synchronized void processErrorCodes(Intent intent) {
        // The value is read as a raw Object because Gorilla may send the code as either an Integer
        // or a String.
        Object processingResultCode = intent.getExtras() == null ? null : intent.getExtras().get("PROCESSING_RESULT");
        if (processingResultCode == null) {
            Log.i(TAG, "processErrorCodes missing processing result");
            return;
        }

        // Any code other than the two error codes, including -1 for unreadable values, clears the
        // processing-error malfunction.
        switch (getResultCode(processingResultCode)) {

            case REALTIME_INTENT_PROCESSING_RESULT_DRIVER_NOT_LOGGED_IN: {

                processError("ELD Error", "driver_not_logged_in");

                toggleGorillaProcessingErrorMalfunction(true);

                break;
            }

            case REALTIME_INTENT_PROCESSING_RESULT_DRIVER_MISMATCH: {
                processError("DriverMismatch", "driver_mismatch");

                toggleGorillaProcessingErrorMalfunction(true);

                break;
            }
            default: {
                toggleGorillaProcessingErrorMalfunction(false);
            }
        }
    }

    synchronized void updateNextErrorSendTime(long delay) {
        nextErrorSendTime = ClockUtilities.currentTimeMillis() + delay;
    }

    /**
     * Drops, not queues, messages within the cooldown. After a send at time X, the next one can go
     * no earlier than X + 3,600,000 ms, and the first one no earlier than five minutes after
     * construction.
     */
    synchronized void processError(String title, String message) {
        long now = ClockUtilities.currentTimeMillis();
        if (now < nextErrorSendTime) {
            return;
        }

        DotManager.sendResultBack(title, PluginResult.Status.ERROR, message, "TrackIt ELD/DVIR Application");

        updateNextErrorSendTime(ERROR_COOLDOWN);
    }

    /**
     * This method handles Gorilla's logout response
     */
    private void processLogoutResponse(Context context, Intent intent) {
        // Only logs results and changes no state.
        if (intent == null) {
            return;
        }

        executorService.execute(() -> {
            // A missing or non-int extra reads as 0, which Android returns as the default, so it
            // is treated like success.
            int result = intent.getIntExtra("PROCESSING_RESULT", 0);
            if (result == 0 || result == 1) {
                // no further action is needed
                return;
            }

            // Codes of 100 and above are logged with the ERROR_MESSAGE extra; negative codes and 2
            // to 99 are logged as unexpected.
            if (result >= 100) {
                String errorMessage = intent.getStringExtra("ERROR_MESSAGE");
                Log.w(TAG, "DOT:DEBUG Gorilla response failed with error code: " + result + ", message: " + errorMessage);
            } else {
                Log.w(TAG, "DOT:DEBUG Unexpected Gorilla response with code: " + result);
            }
        });
    }

    /**
     * Gorilla DVIR intent handler
     */
    private void processDvirDataRequest(Context context, Intent intent) {
        // Answers a DVIR data request with a freshly built DVIR_DATA intent, sent whatever the
        // availability or login state. Without a current location, no reply is sent.
        if (intent == null) {
            return;
        }

        executorService.execute(() -> {
            long now = ClockUtilities.currentTimeMillis();
            TrakitLocation location = GorillaDotSolution.getTrackitLocation();
            if (location == null) {
                Log.i(TAG, "no location");
                return;
            }
            DotSolutionIntent<GorillaDotSolution> dotSolutionIntent = GorillaIntentFactory.createIntent(
                    GorillaIntentType.DVIR_DATA,
                    null,
                    GorillaDotSolution.getInstanceDotDriverId(),
                    AppVariables.vehicleId.toString(),
                    null);
            DigiDevice digiDevice = Utilities.getDigiDevice(context);
            DotLastKnownData lastKnownData = new DotLastKnownData(context);

            // add engine hours and odometer to the intent
            GorillaDotSolution.setEngineHours(
                    location, dotSolutionIntent, digiDevice, now, lastKnownData, false);
            GorillaDotSolution.setOdometer(
                    location, dotSolutionIntent, digiDevice, now, lastKnownData, false);

            sendIntent(dotSolutionIntent, false);
            if (DEBUG) {
                Log.i(TAG, "DOT:DEBUG sendEngineData " + dotSolutionIntent.getExtrasStr());
            }
        });
    }

    /**
     * puts an intent for Gorilla after converting extras to String>
     * WARNING: this method should only be called when successfully connected
     */
    private synchronized void sendIntent(DotSolutionIntent<GorillaDotSolution> intent, boolean isUnidentifiedDriver) {
        if (DEBUG) {
            String extrasStr = extrasToString(intent);
            if (isUnidentifiedDriver) {
                Log.i(TAG, String.format("sendIntent, unidentified driver intent: %s", extrasStr));
            } else {
                Log.i(TAG, String.format("sendIntent: %s", extrasStr));
            }
        }
        application.sendBroadcast(intent);
    }


    /**
     * tears down receivers
     */
    public void stop() {
        // Only the scheduled executor is shut down here, which ends the queue-draining runs.
        // Calling stop twice makes the second unregister throw, because the receiver is no longer
        // registered.
        unregisterReceiver();

        udExecutorService.shutdown();
    }


    private void unregisterReceiver() {
        application.unregisterReceiver(receiver);
    }


    /**
     * creates an IntentFilter and registers to listen to the action provided
     */
    public boolean registerReceiver(BroadcastReceiver receiver, String action) {
        // A null action gives a null filter, so nothing is registered and false is returned.
        IntentFilter intentFilter = null;
        if (action != null) {
            intentFilter = new IntentFilter(action);
        }
        return registerReceiver(receiver, intentFilter);
    }

    /**
     * register receiver to receive a broadcast
     */
    private boolean registerReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        if (receiver == null || intentFilter == null) {
            return false;
        }
        // The flags overload exists from API 26. The receiver is registered as exported so
        // broadcasts sent by the other app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            application.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            application.registerReceiver(receiver, intentFilter);
        }
        return true;
    }

    /**
     * Renders extras as comma-joined key:value pairs in keySet order, with null values shown as
     * NULL. For example, A=1 and B=null give "A:1,B:NULL". A null intent or bundle gives an empty
     * string.
     */
    public static String extrasToString(Intent intent) {

        List<String> extrasList = new ArrayList<>();

        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object extra = bundle.get(key);
                    if (extra != null) {
                        extra = extra.toString();
                    } else {
                        extra = "NULL";
                    }
                    extrasList.add(key + ":" + extra);
                }
            }
        }

        return org.apache.commons.lang3.StringUtils.join(extrasList, ",");
    }


    /**
     * Listens to responses from Gorilla
     */
    class GorillaReceiver extends BroadcastReceiver {

        /**
         * Dispatches on the ORIGINATING_ACTION extra, not the broadcast's own action. Each handler
         * passes its work to executorService, so onReceive returns quickly, and replies with no or
         * an unknown originating action are only logged.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent == null) {
                return;
            }

            Log.i(TAG, "DOT:DEBUG onReceive " + intent.getAction() + ", extras:" + extrasToString(intent));

            // handle ack, direct response or updates
            String originAction = intent.getStringExtra("ORIGINATING_ACTION");
            if (originAction == null) {
                return;
            }
            switch (originAction) {
                case "com.commandalkon.eld.intent.action.LOGOUT":
                    processLogoutResponse(context, intent);
                    break;
                case "com.commandalkon.eld.intent.action.DATA_UPDATE":
                    messageAcknowledged(context, intent);
                    break;
                case "com.commandalkon.eld.intent.action.DVIR_DATA_REQUEST":
                    processDvirDataRequest(context, intent);
                    break;
            }
        }

    }
}
