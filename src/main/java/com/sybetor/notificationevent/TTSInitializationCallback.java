/*
 * Declares a single callback that reports a boolean outcome to its implementer.
 */
package com.sybetor.notificationevent;

public interface TTSInitializationCallback {
    void onResult(boolean isGood);
}
