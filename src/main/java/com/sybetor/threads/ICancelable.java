package com.sybetor.threads;

/**
 * Something blocking (a wait, a connect, a poll) that another thread can stop early.
 */
public interface ICancelable {

    /**
     * Stops the operation; a thread blocked in it returns at once.
     */
    void cancel();

    /**
     * Null-safe cancel, for fields that are only set while an operation runs.
     */
    static void cancel(ICancelable cancelable) {
        // A null argument does nothing, so cancelling before the operation has set the field is
        // harmless.
        if (cancelable != null) {
            cancelable.cancel();
        }
    }
}
