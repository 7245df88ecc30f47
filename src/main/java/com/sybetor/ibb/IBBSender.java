/*
 * Drains a shared queue of probe messages on one worker thread, sending each through its own
 * IBBServiceHandler and blocking until the callback reports back through gotResponse. A result
 * either ends work on the message or asks for a resend, optionally after a delay held in
 * waitingTime. The two threads meet on the lock monitor and the volatile flags. Messages an hour
 * old are dropped, and a probe that stays silent for about two minutes has its service
 * force-stopped and restarted. The thread ends when the queue is empty or stop is called, and
 * deregisters itself from the communicator on the way out.
 */
package com.sybetor.ibb;

import android.content.Context;

import com.sybetor.Constants;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.network.Utils;
import com.sybetor.util.ClockUtilities;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

public class IBBSender implements Runnable {
    private static final String TAG = IBBSender.class.getSimpleName();
    private static final String IBB_SENDER = "com.sybetor.ibb.IBBSender";
    private static final String CONNECTION_LOST_MESSAGE = "Connection to IBB Probe lost.";
    private static final String CONNECTION_RESTORED_MESSAGE = "Connection to IBB Probe restored.";

    private final Context context;
    private final Queue<IbbProbeCommunicator.MessageWrapper> queue;
    private final IbbProbeCommunicator communicator;

    /**
     * Monitor on which run waits for a response or a retry delay, and which gotResponse and stop
     * notify.
     */
    private final Object lock = new Object();
    private volatile boolean running = true;
    private volatile boolean waitingForResponse = false;
    /**
     * True while the current message should keep being sent; the callback clears it once it is
     * done with the message.
     */
    private volatile AtomicBoolean doProcessing = new AtomicBoolean(false);
    /**
     * Delay in ms before the next resend, set by the callback and reset to 0 after use.
     */
    private volatile long waitingTime = 0;
    private Thread currentThread;

    IBBSender(Context context, Queue<IbbProbeCommunicator.MessageWrapper> queue, IbbProbeCommunicator communicator) {
        this.queue = queue;
        this.context = context;
        this.communicator = communicator;
    }

    @Override
    public void run() {
        currentThread = Thread.currentThread();
        try {
            while (running) {
                IBBServiceHandler handler = null;
                IbbProbeCommunicator.MessageWrapper message = queue.poll();
                // An empty queue ends the thread rather than waiting for more messages.
                if (message == null) {
                    break;
                }

                doProcessing.set(true);
                while (doProcessing.get()) {
                    long now = ClockUtilities.currentTimeMillis();
                    // messages older than one hour are dropped
                    if ((now - message.getCreatedTime()) >= 3600000L) {
                        doProcessing.set(false);
                        break;
                    }
                    // One handler, and so one callback bound to this message, is reused for every
                    // resend of it.
                    if (handler == null) {
                        handler = getHandler(message);
                    }
                    Log.i(TAG, "Sending message to the probe: " + message.getMessage());

                    // 60000 is passed as the time to live, and IBB_SENDER as the sender extra.
                    handler.send(message.getMessage(), 60000, IBB_SENDER);
                    waitingForResponse = true;

                    // Waiting in 5000 ms slices lets stop and a response be noticed promptly; 24
                    // slices make about 120 s without a result.
                    int counter=0;
                    while (waitingForResponse && running) {
                        synchronized (lock) {
                            try {
                                lock.wait(5000L);
                            } catch (InterruptedException e) {
                                Log.e(TAG, e.getMessage());
                                Thread.currentThread().interrupt();
                            }
                        }
                        // After 24 silent slices the service is force-stopped, left down for
                        // 120000 ms and started again, and then the message is sent once more.
                        if (++counter >= 24) {
                            handler.forceStopService();
                            try {
                                Thread.sleep(120000L);
                            } catch (InterruptedException e) {
                                Log.e(TAG, e.getMessage());
                                Thread.currentThread().interrupt();
                            }
                            handler.startService();
                            // stop waiting so the message is sent again
                            waitingForResponse = false;
                        }
                    }
                    // If still processing, doProcessing takes the value of running, so stop also
                    // ends the loop over this message.
                    doProcessing.compareAndSet(true, running);
                    // A positive waitingTime delays the resend, for example 5000 ms after a full
                    // queue or 300000 ms after too many resends.
                    if (doProcessing.get() && waitingTime > 0) {
                        synchronized (lock) {
                            try {
                                lock.wait(waitingTime);
                            } catch (InterruptedException e) {
                                Log.e(TAG, e.getMessage());
                                Thread.currentThread().interrupt();
                            }
                        }
                        waitingTime = 0;
                    }
                }
            }
        } finally {
            // Runs on every exit from the loop, including exceptions, so the communicator always
            // drops this sender.
            Log.i(TAG, "IBBSender finished.");
            communicator.removeSender(this);
        }
    }

    private IBBServiceHandler getHandler(IbbProbeCommunicator.MessageWrapper message) {
        return new IBBServiceHandler(context, false, new IBBCallbackImpl(message, this));
    }

    /**
     * Called from the callback's thread. The fields are set before notifyAll so the woken sender
     * sees the new decision; doProcessing false moves on to the next message.
     */
    public void gotResponse(boolean doProcessing, long waitingTime) {
        this.waitingForResponse = false;
        this.doProcessing.set(doProcessing);
        this.waitingTime = waitingTime;
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Reports to the server only on a change of state, tracked by an application-wide flag.
     * Repeated failures send a single lost message, until a success sends a single restored
     * message.
     */
    public void sendMessageIfNecessary(boolean success) {
        TrackItApplication app = Utilities.getTrackItApplication(context);
        if (success && app.isIbbFailedMessageSent()) {
            app.setIbbFailedMessageSent(false);
            Utils.sendMessageToServer(
                context,
                false,
                true,
                Constants.DEBUG_MSG_TYPE_DEVICE_CONNECTED,
                CONNECTION_RESTORED_MESSAGE);
        } else if (!success && !app.isIbbFailedMessageSent()) {
            app.setIbbFailedMessageSent(true);
            Utils.sendMessageToServer(
                context,
                false,
                true,
                Constants.DEBUG_MSG_TYPE_DEVICE_DISCONNECTED,
                CONNECTION_LOST_MESSAGE);
        }
    }

    /**
     * Clears running, wakes any monitor wait and interrupts the worker, which also breaks the 120
     * s sleep. If run has not started yet, it finds running false and exits at once.
     */
    public void stop() {
        running = false;
        synchronized (lock) {
            lock.notifyAll();
        }
        Thread t = currentThread;
        if (t != null) {
            t.interrupt();
        }

    }
}
