/*
 * Broadcasts intents without blocking the caller. put hands each intent to a cached thread pool,
 * and a worker there stamps a new message id and the current time, then sends the intent through
 * the application. Any Throwable is logged and not rethrown. stop does nothing, so the threads are
 * only released when the pool lets idle ones expire.
 */
package com.sybetor.thirdparty.model;

import android.content.Intent;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.util.ClockUtilities;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stamps and broadcasts intents on a background thread pool. */
public class GorillaIntentManagerPhase1 {
    private static final String TAG = GorillaIntentManagerPhase1.class.getSimpleName();

    /**
     * Threads are named from the format below, so they show up as TP-GorillaP1-0, TP-GorillaP1-1
     * and so on.
     */
    private final ExecutorService executorService =
            Executors.newCachedThreadPool(
                    new ThreadFactoryBuilder()
                            .setNameFormat(GORILLA_INTENT_PHASE1_THREAD_POOL_NAME)
                            .build());

    private final TrackItApplication application;

    public GorillaIntentManagerPhase1(TrackItApplication application) {
        this.application = application;
    }

    public void put(Intent intent) {
        if (intent == null) return;
        executorService.execute(
                () -> {
                    try {
                        // One clock read feeds both TIME_SENT and TIME_QUEUED, so the two extras
                        // always hold the same value.
                        long currentTime = ClockUtilities.currentTimeMillis();
                        intent.putExtra(
                                GorillaConstants.EXTRA_MESSAGE_ID, UUID.randomUUID().toString());
                        intent.putExtra(GorillaConstants.EXTRA_TIME_SENT, currentTime);
                        intent.putExtra(GorillaConstants.EXTRA_TIME_QUEUED, currentTime);
                        application.sendBroadcast(intent);
                    } catch (Throwable e) {
                        Log.e(TAG, e.getMessage());
                    }
                });
    }

    public void stop() {}

    private static final String EXTRA_MESSAGE_ID = "MESSAGEID";
    private static final String EXTRA_TIME_SENT = "TIME_SENT";
    private static final String EXTRA_TIME_QUEUED = "TIME_QUEUED";
    private static final String GORILLA_INTENT_PHASE1_THREAD_POOL_NAME = "TP-GorillaP1-%d";
}
