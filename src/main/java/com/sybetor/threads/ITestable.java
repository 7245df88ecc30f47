package com.sybetor.threads;

/**
 * A condition polled by {@link TestedWaitBoolean}.
 */
@FunctionalInterface
public interface ITestable {

    /**
     * @return true once the awaited condition holds
     */
    boolean test();
}
