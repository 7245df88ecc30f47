package com.sybetor.threads;

/**
 * Polls a condition until it holds, the timeout passes or the wait is cancelled. The condition is
 * tested at once and then every interval; the result is true only if a test passed (or the wait was
 * released with true).
 */
public class TestedWaitBoolean extends WaitBoolean {

    /**
     * Test interval of {@link #tryWait(long, ITestable)}.
     */
    public static final long DEFAULT_TEST_INTERVAL = 100;

    public boolean tryWait(long timeoutMilliseconds, ITestable test) {
        return tryWait(timeoutMilliseconds, DEFAULT_TEST_INTERVAL, test);
    }

    public boolean tryWait(long timeoutMilliseconds, long testIntervalMilliseconds, ITestable test) {
        // A negative timeout counts as 0, and the condition is still tested once. For example, a
        // timeout of 500 at 1000 gives a deadline of 1500.
        long deadline = now() + Math.max(0, timeoutMilliseconds);
        // The interval is at least 1 ms, so an interval of 0 cannot spin without blocking.
        long interval = Math.max(1, testIntervalMilliseconds);
        begin();
        try {
            while (!isCancelled() && !isInterrupted()) {
                if (test.test()) {
                    // This marks the round as released with true, so isReleased() and getResult()
                    // agree with the return value.
                    release(true);
                    return true;
                }
                long left = deadline - now();
                if (left <= 0) {
                    break;
                }
                // The block sleeps until the next test, but a release or cancel wakes it early. A
                // release ends the poll with the released value.
                if (block(Math.min(interval, left))) {
                    return getResult();
                }
            }
            return false;
        } finally {
            end();
        }
    }
}
