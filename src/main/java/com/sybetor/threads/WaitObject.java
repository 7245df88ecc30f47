package com.sybetor.threads;

/**
 * Waits for a value that another thread (usually a framework callback) hands over.
 *
 * @param <T> the type of the value
 */
public class WaitObject<T> extends WaitBase {

    private final T initial;
    private T result;

    public WaitObject() {
        this(null);
    }

    public WaitObject(T initial) {
        this.initial = initial;
        this.result = initial;
    }

    @Override
    protected void onReset() {
        result = initial;
    }

    /**
     * Stores the value and, if release is true, wakes the waiter.
     */
    public synchronized void setOrRelease(T value, boolean release) {
        update(() -> result = value);
        if (release) {
            signal();
        }
    }

    public void release(T value) {
        setOrRelease(value, true);
    }

    /**
     * Runs action (may be null) and blocks until released, cancelled or timed out.
     *
     * @return the value held at the end: the released value, or the initial one (null) on a
     *         timeout or cancel
     */
    public T tryWait(long timeoutMilliseconds, Runnable action) {
        await(timeoutMilliseconds, action);
        return getResult();
    }

    public T tryWait(long timeoutMilliseconds) {
        return tryWait(timeoutMilliseconds, null);
    }

    public synchronized T getResult() {
        return result;
    }
}
