package com.sybetor.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * The waiting, releasing and cancelling rules that the flow steps and Wi-Fi helpers rely on.
 */
public class WaitTest {

    private static long elapsed(long start) {
        // Milliseconds from nanoTime, which wall-clock changes do not move. Use it only with
        // now().
        return System.nanoTime() / 1_000_000L - start;
    }

    private static long now() {
        return System.nanoTime() / 1_000_000L;
    }

    private static void later(long delay, Runnable action) {
        new Thread(() -> {
            // Runs the action on its own thread after the delay, while the test thread waits.
            WaitBase.sleep(delay);
            action.run();
        }).start();
    }

    /** A callback may answer before the caller starts waiting (OkHttp on a local host does). */
    @Test
    public void releaseBeforeWaitIsKeptAndTimeoutLeavesInitialValue() {
        WaitBoolean early = new WaitBoolean();
        early.release(true);
        long start = now();
        assertTrue(early.tryWait(5000));
        assertTrue(elapsed(start) < 1000);

        WaitInteger unknown = new WaitInteger(7);
        // A timeout with no release leaves the initial 7. It is neither cancelled nor interrupted.
        unknown.tryWait(30);
        assertEquals(7, unknown.getResult());
        assertFalse(unknown.isCancelled() || unknown.isInterrupted());
        // On timeout, WaitObject answers the default passed in, here null.
        assertNull(new WaitObject<String>().tryWait(10, null));
    }

    /** A stop cancels a running wait; a stop between runs must not cancel the next run of the same step. */
    @Test
    public void cancelEndsRunningWaitButNotTheNextRun() {
        Wait wait = new Wait();
        later(50, () -> ICancelable.cancel(wait));
        long start = now();
        wait.tryWait(10_000);
        assertTrue(elapsed(start) < 5000);
        assertTrue(wait.isCancelled());

        // A cancel while idle after a finished wait is dropped. The next wait runs its full time.
        wait.cancel(); // idle, after a finished wait
        start = now();
        wait.tryWait(100);
        assertFalse(wait.isCancelled());
        // 90 rather than 100 leaves slack for the timer and the millisecond truncation.
        assertTrue(elapsed(start) >= 90);

        WaitBoolean fresh = new WaitBoolean();
        fresh.cancel(); // before its first wait: kept
        assertFalse(fresh.tryWait(10_000));
        assertTrue(fresh.isCancelled());
    }

    /** WifiStateSignaler releases inside synchronized (wait) while the waiter holds it too. */
    @Test
    public void releaseUnderTheWaitersMonitorDoesNotDeadlock() {
        WaitBoolean wait = new WaitBoolean();
        later(50, () -> {
            synchronized (wait) {
                wait.release(true);
            }
        });
        boolean result;
        // The releaser needs this monitor. The wait returns true only if tryWait gives it up while
        // waiting.
        synchronized (wait) {
            result = wait.tryWait(5000);
        }
        assertTrue(result);
        assertEquals(WaitBase.State.RELEASED, wait.getState());
    }

    @Test
    public void interruptEndsWaitAndIsReported() throws Exception {
        WaitInteger wait = new WaitInteger();
        Thread waiter = new Thread(() -> wait.tryWait(10_000));
        waiter.start();
        // Gives the waiter time to start waiting. An interrupt is reported as interrupted, not
        // cancelled.
        Thread.sleep(50);
        waiter.interrupt();
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertTrue(wait.isInterrupted());
        assertFalse(wait.isCancelled());
    }

    @Test
    public void testedWaitPollsUntilTrueAndStopsOnCancel() {
        AtomicInteger calls = new AtomicInteger();
        // Polled every 10 ms. Polling stops at the first true, on the third call, so no fourth
        // call is made.
        assertTrue(new TestedWaitBoolean().tryWait(5000, 10, () -> calls.incrementAndGet() >= 3));
        assertEquals(3, calls.get());

        TestedWaitBoolean polling = new TestedWaitBoolean();
        later(50, () -> ICancelable.cancel(polling));
        long start = now();
        // The 1000 ms poll interval must not delay the cancel, made at 50 ms.
        assertFalse(polling.tryWait(10_000, 1000, () -> false));
        assertTrue(elapsed(start) < 5000);
    }
}
