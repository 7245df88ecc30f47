package com.sybetor.threads;

/**
 * Waits for a yes/no answer from another thread. The result starts as the initial value (false
 * unless given), so a timeout or a cancel leaves it there.
 */
public class WaitBoolean extends WaitBase {

    private final boolean initial;
    private boolean result;

    public WaitBoolean() {
        this(false);
    }

    public WaitBoolean(boolean initial) {
        this.initial = initial;
        this.result = initial;
    }

    /**
     * Null-safe {@link #release(boolean)}.
     */
    public static void release(WaitBoolean wait, boolean result) {
        if (wait != null) {
            wait.release(result);
        }
    }

    @Override
    protected void onReset() {
        result = initial;
    }

    /**
     * Sets the result and wakes the waiter.
     */
    public void release(boolean result) {
        setOrRelease(result, true);
    }

    /**
     * Sets the result and, if release is true, wakes the waiter.
     */
    public synchronized void setOrRelease(boolean value, boolean release) {
        update(() -> result = value);
        if (release) {
            signal();
        }
    }

    /**
     * Blocks until released, cancelled or timed out.
     *
     * @return the result: the released value, else the initial one
     */
    public boolean tryWait(long timeoutMilliseconds) {
        return tryWait(timeoutMilliseconds, null);
    }

    /**
     * Runs action (the request whose callback releases this wait) once armed, then waits.
     */
    public boolean tryWait(long timeoutMilliseconds, Runnable action) {
        await(timeoutMilliseconds, action);
        return getResult();
    }

    public synchronized boolean getResult() {
        return result;
    }
}
