package com.sybetor.alertdialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.sybetor.logger.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A yes/no dialog that closes itself when nobody answers in time. show blocks the calling thread
 * until the dialog closes, so it must not be called on the UI thread.
 */
public class TimedAlertDialog {

    private static final String TAG = TimedAlertDialog.class.getSimpleName();

    /**
     * Counted down by the first close; once open, await returns at once.
     */
    private final CountDownLatch closed = new CountDownLatch(1);
    /**
     * Stays null until the first close, after which compareAndSet changes it no more.
     */
    private final AtomicReference<AlertDialogClosureType> closure = new AtomicReference<>();
    private AlertDialog dialog;

    /**
     * @param timeout milliseconds to wait for an answer
     * @return OK_CLOSED for the positive button, CANCEL_CLOSED for the negative one or back,
     * TIMER_CLOSED when the time ran out (the dialog is then dismissed)
     */
    public AlertDialogClosureType show(Activity activity, String title, String message,
                                       String positiveText, String negativeText, long timeout) {
        // The dialog is built later on the UI thread; called from that thread, the await below
        // would block the very thread that must show it, and every call would time out.
        activity.runOnUiThread(() -> {
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveText, (d, which) -> close(AlertDialogClosureType.OK_CLOSED))
                    .setNegativeButton(negativeText, (d, which) -> close(AlertDialogClosureType.CANCEL_CLOSED))
                    .setOnCancelListener(d -> close(AlertDialogClosureType.CANCEL_CLOSED))
                    .create();
            dialog.show();
        });

        try {
            // The timeout counts from posting the dialog, not from when it appears.
            if (!closed.await(timeout, TimeUnit.MILLISECONDS)) {
                close(AlertDialogClosureType.TIMER_CLOSED);
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored so the caller still sees it; an interrupted wait
            // counts as a cancel.
            Thread.currentThread().interrupt();
            close(AlertDialogClosureType.CANCEL_CLOSED);
        }
        // Posted after the creating task, so the dialog exists when this runs; a button click has
        // already dismissed it, so isShowing is then false.
        activity.runOnUiThread(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        Log.i(TAG, "closed " + closure.get());
        // Never null here: every path above calls close before reaching this.
        return closure.get();
    }

    /** The first way of closing wins. */
    private void close(AlertDialogClosureType type) {
        closure.compareAndSet(null, type);
        closed.countDown();
    }
}
