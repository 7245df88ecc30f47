package com.sybetor.threads;

/**
 * Waits for an integer code from another thread. The result starts as the initial value (0 unless
 * given), so a timeout or a cancel leaves it there.
 */
public class WaitInteger extends WaitBase {

    private final int initial;
    private int result;

    public WaitInteger() {
        this(0);
    }

    public WaitInteger(int initial) {
        this.initial = initial;
        this.result = initial;
    }

    @Override
    protected void onReset() {
        result = initial;
    }

    /**
     * Sets the result and wakes the waiter.
     */
    public void release(int value) {
        setOrRelease(value, true);
    }

    /**
     * Sets the result and, if release is true, wakes the waiter.
     */
    public synchronized void setOrRelease(int value, boolean release) {
        update(() -> result = value);
        if (release) {
            signal();
        }
    }

    /**
     * Blocks until released, cancelled, interrupted or timed out; read {@link #getResult()} after.
     */
    public void tryWait(long timeoutMilliseconds) {
        await(timeoutMilliseconds, null);
    }

    public synchronized int getResult() {
        return result;
    }
}
