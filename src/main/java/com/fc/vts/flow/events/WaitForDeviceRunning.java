/*
 * Polls the device until its hardware status reports running, within 30 seconds of the start, and
 * then fires the success event. tryToReturn checks the cached status. If the device is not running
 * and time remains, it sleeps one second, checks again and then requests "vehicle/status". Each
 * callback updates the status and calls tryToReturn again, so polling is a chain of calls rather
 * than a loop. An invalid client or a failed request marks the status Unknown and polling
 * continues. After the window a failure is recorded and FAILURE fires. If any poll round ran,
 * success is delayed by a settle time that stopMe can cancel.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.model.EDCHardwareStatus;
import com.fc.vts.util.EDCJsonUtils;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.sybetor.logger.Log;
import com.sybetor.threads.ICancelable;
import com.sybetor.threads.Wait;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.ThreadSleep;

public class WaitForDeviceRunning extends HttpEventListener {
    private static final String TAG = WaitForDeviceRunning.class.getSimpleName();
    private static final long WAIT_FOR_RUNNING = 30000;
    private static final long INTERVAL_BETWEEN_CALLS = 1000;

    private final Event successEvent;

    /**
     * A non-positive constructor value leaves this at 0.
     */
    private int waitAfterTransitionInMSec = 0;
    private Event runMeEvent;
    /**
     * Status object taken from the device; updated in place by the callbacks and read on every
     * round.
     */
    private EDCHardwareStatus edcHardwareStatus;

    /**
     * Set on each run; the 30 s window is measured from here.
     */
    private long startTime;

    /**
     * Becomes true once a poll round begins, which tells triggerSuccess that the device was not
     * running at the first check.
     */
    private boolean stateChanged;
    private final Wait wait = new Wait();

    public WaitForDeviceRunning(EventDispatcher eventDispatcher, Context applicationContext, Event successEvent, int itTimeInStateInMSec) {
        super(eventDispatcher, applicationContext);
        this.successEvent = successEvent;
        if (itTimeInStateInMSec > 0) {
            this.waitAfterTransitionInMSec = itTimeInStateInMSec;
        }
    }

    @Override
    protected void runMe(Event event) {
        this.runMeEvent = event;
        edcHardwareStatus = digiDevice.getEdcHardwareStatus();

        startTime = ClockUtilities.currentTimeMillis();
        stateChanged = false;
        tryToReturn();
    }

    private void tryToReturn() {
        // Elapsed time since runMe; for example, at 31000 ms with the device still not running,
        // the failure branch is taken.
        long stoppedTime = ClockUtilities.currentTimeMillis() - startTime;
        if (edcHardwareStatus.isDeviceRunning()) {
            triggerSuccess();
        } else if (stoppedTime < WAIT_FOR_RUNNING) {
            stateChanged = true;
            if (isStopping() == false) {

                // The sleep spaces rounds at least one second apart, plus the request time.
                ThreadSleep.trySleep(INTERVAL_BETWEEN_CALLS);

                if (isStopping() == false) {
                    if (edcHardwareStatus.isDeviceRunning()) {
                        triggerSuccess();
                    } else {
                        HttpClient httpClient = getHttpClient(digiDevice.getHostIPAddress());
                        if (isValid(httpClient) == false) {
                            edcHardwareStatus.update(EDCHardwareStatus.EDCHardwareDeviceState.Unknown);
                            // Recurses straight away, but each round still sleeps first, so the 30
                            // s window ends the retries.
                            tryToReturn();
                        } else {
                            addCall(httpClient.get("vehicle/status", deviceStateUriHandler));
                        }
                    }
                }
            }
        } else {
            FailureManager.makeFailure(runMeEvent, digiDevice, FailingMessage.WAIT_FOR_DEVICE_RUNNING_FAILED);
            fireEvent(Event.FAILURE);
        }
    }

    /**
     * One callback instance is reused for every poll request.
     */
    private final HttpClient.HttpCallback deviceStateUriHandler = new HttpClient.HttpCallback() {
        @Override
        public void onSuccess(JSONObject object) {
            String state = EDCJsonUtils.extractDeviceState(object);
            Log.i(TAG, "DeviceState " + state);
            edcHardwareStatus.update(EDCJsonUtils.translateEDCHardwareDeviceState(state));
            tryToReturn();
        }

        @Override
        public void onFailure(Throwable t) {
            Log.e(TAG, "Failure during DeviceState", t);
            edcHardwareStatus.update(EDCHardwareStatus.EDCHardwareDeviceState.Unknown);
            tryToReturn();
        }
    };

    /**
     * If the device was already running at the first check, stateChanged is false and success
     * fires with no delay.
     */
    private void triggerSuccess() {
        boolean triggerEvent = true;
        if (stateChanged) {
            Log.i(TAG, "Device transitioned to Running while step was executing.  Allow device to complete transition");

            wait.tryWait(waitAfterTransitionInMSec);
            // A cancelled wait means stopMe ran, so success is not fired.
            if (wait.isCancelled()) {
                triggerEvent = false;
            }
        }

        if (triggerEvent) {
            fireEvent(successEvent);
        }
    }

    @Override
    protected void stopMe() {
        // Cancels only the settle wait; the one-second sleep is instead guarded by the isStopping
        // checks around it.
        ICancelable.cancel(wait);
    }
}
