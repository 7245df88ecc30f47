package com.sybetor.threads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.sybetor.logger.Log;

/**
 * Thread helpers: UI-thread checks, named worker threads that log instead of crashing, and
 * handler threads for framework callbacks.
 */
public final class ThreadUtilities {
    private static final String TAG = ThreadUtilities.class.getSimpleName();

    private ThreadUtilities() {
    }

    public static Thread currentThread() {
        return Thread.currentThread();
    }

    /**
     * @return true on the main (UI) thread
     */
    public static boolean isUiThread() {
        // myLooper() is null on a thread without a looper, so such a thread counts as non-UI.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Starts a named thread that runs runnable; anything it throws is logged, not rethrown.
     */
    public static Thread startTryCatchThread(Runnable runnable, String name) {
        Thread thread = new Thread(() -> {
            try {
                runnable.run();
            } catch (Throwable t) {
                // Throwable includes Errors, so those are logged too and end only this thread.
                Log.e(TAG, "Thread " + name + " failed: " + t, t);
            }
        }, name);
        thread.start();
        return thread;
    }

    /**
     * Runs runnable here unless this is the UI thread; there it runs on a new named thread.
     */
    public static void runOnNonUiThread(Runnable runnable, String name) {
        if (isUiThread()) {
            // On the UI thread the runnable runs asynchronously and its exceptions are only
            // logged. Elsewhere it runs inline and exceptions reach the caller.
            startTryCatchThread(runnable, name);
        } else {
            runnable.run();
        }
    }

    /**
     * Starts a named handler thread; its looper is ready on return.
     */
    public static HandlerThread acquireHandlerThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        // getLooper() blocks until the looper is prepared, so acquireHandler may be called right
        // after this returns.
        thread.start();
        return thread;
    }

    /**
     * Stops a thread from {@link #acquireHandlerThread(String)} once its queued work is done;
     * null is ignored.
     */
    public static void releaseHandlerThread(HandlerThread thread) {
        if (thread != null) {
            // quitSafely still delivers messages that are already due, but drops delayed ones that
            // are not yet due.
            thread.quitSafely();
        }
    }

    public static Handler acquireHandler(HandlerThread thread) {
        return acquireHandler(thread.getLooper());
    }

    public static Handler acquireHandler(Looper looper) {
        return new Handler(looper);
    }
}
