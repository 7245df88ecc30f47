package com.sybetor.threads;

/**
 * The blocking part shared by all the waits: one thread waits up to a timeout, another thread
 * releases it (signals) or cancels it.
 * <ul>
 * <li>A release or cancel that comes before the wait starts is kept, so the wait then returns at
 * once (a callback may answer before the caller reaches tryWait).</li>
 * <li>A wait object may be reused (flow steps keep theirs for every run). The first release after a
 * finished wait starts the next round; a cancel that reaches a finished, idle wait is dropped, so a
 * stop between runs does not cancel the next run.</li>
 * <li>A thread interrupt ends the wait; it is reported by {@link #isInterrupted()} and not passed on.</li>
 * </ul>
 */
public abstract class WaitBase implements ICancelable {

    /**
     * What the last wait did, for logging.
     */
    public enum State {
        READY, WAITING, RELEASED, TIMED_OUT, CANCELLED, INTERRUPTED
    }

    private State state = State.READY;
    private boolean released;
    private boolean cancelled;
    private boolean interrupted;
    /**
     * end() sets this. While it is true, cancels are dropped, and the next begin, signal or update
     * clears the outcome.
     */
    private boolean finished;

    /**
     * Monotonic milliseconds of the real clock (not SystemClock, which a test may hold still).
     */
    protected static long now() {
        // This is nanoTime in ms, so 1.5 s reads as 1500. It is not wall time, so only differences
        // mean anything.
        return System.nanoTime() / 1_000_000L;
    }

    /**
     * Sleeps, ending early on an interrupt (the interrupt flag is set again).
     */
    public static void sleep(long milliseconds) {
        if (milliseconds <= 0) {
            return;
        }
        try {
            Thread.sleep(milliseconds);
        } catch (InterruptedException e) {
            // This restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Clears the outcome of a finished wait so the object can wait again.
     */
    private void resetIfFinished() {
        // Only a finished round is cleared, so a release that arrives before the waiter calls
        // begin survives into that wait.
        if (finished) {
            finished = false;
            released = false;
            cancelled = false;
            interrupted = false;
            state = State.READY;
            onReset();
        }
    }

    /**
     * Called (holding this object's monitor) when a finished wait is made ready again.
     */
    protected void onReset() {
    }

    /**
     * Blocks up to timeoutMilliseconds until released or cancelled.
     *
     * @param action run after the wait is armed and before blocking, e.g. the request whose
     *               callback releases the wait; may be null
     * @return true if released
     */
    protected final boolean await(long timeoutMilliseconds, Runnable action) {
        begin();
        try {
            // The action runs after begin so an immediate release is not wiped by the reset. It
            // runs outside the monitor so the callback thread can take the monitor.
            if (action != null) {
                action.run();
            }
            return block(timeoutMilliseconds);
        } finally {
            // end() runs even if the action throws, so the round is always closed.
            end();
        }
    }

    /**
     * Starts a round: a finished wait is made ready again. Pair with {@link #end()}.
     */
    protected final synchronized void begin() {
        resetIfFinished();
    }

    /**
     * Ends the round begun by {@link #begin()}; later cancels are dropped until the next round.
     */
    protected final synchronized void end() {
        finished = true;
    }

    /**
     * Blocks, within a round, up to timeoutMilliseconds until released, cancelled or interrupted.
     *
     * @return true if released
     */
    protected final synchronized boolean block(long timeoutMilliseconds) {
        state = State.WAITING;
        // A negative timeout acts as 0, so an unreleased wait times out at once.
        long deadline = now() + Math.max(0, timeoutMilliseconds);
        try {
            // The loop re-checks after each wake, covering spurious wakeups and notifyAll from a
            // cancel.
            while (!released && !cancelled) {
                long left = deadline - now();
                if (left <= 0) {
                    break;
                }
                // wait releases the monitor, so signal and cancel can run while this thread
                // blocks.
                wait(left);
            }
        } catch (InterruptedException e) {
            // The thread's interrupt flag stays cleared here. Only isInterrupted() reports the
            // interrupt.
            interrupted = true;
        }
        // Interrupt takes precedence over release for the state, yet the return value still
        // reports released.
        if (interrupted) {
            state = State.INTERRUPTED;
        } else if (released) {
            state = State.RELEASED;
        } else if (cancelled) {
            state = State.CANCELLED;
        } else {
            state = State.TIMED_OUT;
        }
        return released;
    }

    /**
     * Wakes the waiting thread, or lets the next wait return at once.
     */
    protected final synchronized void signal() {
        resetIfFinished();
        released = true;
        // While waiting, block sets the final state itself. Otherwise the early release is
        // recorded here.
        if (state != State.WAITING) {
            state = State.RELEASED;
        }
        notifyAll();
    }

    /**
     * Runs a change of the held value under this object's monitor, starting a new round if the
     * last wait has finished.
     */
    protected final synchronized void update(Runnable change) {
        resetIfFinished();
        change.run();
    }

    @Override
    public synchronized void cancel() {
        // The cancel is dropped after end(), so a stop between runs spares the next round. On a
        // fresh object finished is false, so an early cancel is kept.
        if (!finished) {
            cancelled = true;
            notifyAll();
        }
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public synchronized boolean isInterrupted() {
        return interrupted;
    }

    public synchronized boolean isReleased() {
        return released;
    }

    public synchronized State getState() {
        return state;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
