/*
 * After a login configuration failure, additionalLogic schedules a one-shot restart of the
 * LOGIN_CONFIGURE flow on a background Timer after a fixed delay.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.flow.FlowManager;
import com.fc.vts.flow.FlowUtilities;
import com.sybetor.logger.Log;

import java.util.Timer;
import java.util.TimerTask;

public class LoginConfigurationFailureListener extends ConfigurationFailureListener {

    private static final String TAG = LoginConfigurationFailureListener.class.getSimpleName();

    private static final String LOGIN_CONFIGURATION_FAILURE_TIMER_NAME = "Ti-EDCLoginCF";

    /**
     * Each listener has one named Timer. Every additionalLogic call schedules another task on it
     * and none are cancelled here, so repeated failures queue repeated restarts.
     */
    private final Timer timer = new Timer(LOGIN_CONFIGURATION_FAILURE_TIMER_NAME);

    public LoginConfigurationFailureListener(final EventDispatcher eventDispatcher,
                                             final Context context, final Event terminateEvent) {
        super(eventDispatcher, context, terminateEvent);
    }

    @Override
    protected void additionalLogic() {
        Log.i(TAG, "Scheduling the timer task to restart the LOGIN_CONFIGURATION flow!");

        final TimerTask configurationFlowTimerTask = new TimerTask() {

            @Override
            public void run() {
                Log.i(TAG, "About to start the LOGIN_CONFIGURATION flow!");
                // Runs on the Timer's thread, not on the caller's.
                FlowUtilities.startFlow(context, FlowManager.Flow.LOGIN_CONFIGURE);
            }

        };

        final long delayTime = 300000; // 5 minutes * 60 seconds * 1000 ms.

        timer.schedule(configurationFlowTimerTask, delayTime);
    }

}
