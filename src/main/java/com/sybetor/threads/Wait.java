package com.sybetor.threads;

/**
 * A timed pause that another thread can cut short with {@link #cancel()} (or {@link #release()}).
 */
public class Wait extends WaitBase {

    /**
     * Blocks for timeoutMilliseconds unless cancelled, released or interrupted first; check
     * {@link #isCancelled()} and {@link #isInterrupted()} afterwards.
     */
    public void tryWait(long timeoutMilliseconds) {
        // The released flag from await is dropped. Use isReleased() or getState() to tell a
        // release from a timeout.
        await(timeoutMilliseconds, null);
    }

    /**
     * Ends the pause early without counting as a cancel.
     */
    public void release() {
        signal();
    }
}
