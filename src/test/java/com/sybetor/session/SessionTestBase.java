package com.sybetor.session;

import com.sybetor.start.StartTestBase;

/**
 * The started app as {@link StartTestBase} gives it (online through the hosts file, frames on the clock, no
 * process exit at the end), kept under this name for the tests that extend it; new tests extend StartTestBase.
 */
public abstract class SessionTestBase extends StartTestBase {
}
