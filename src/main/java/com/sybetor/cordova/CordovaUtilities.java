/*
 * Runs a task on the Cordova thread pool. It does nothing when either argument is null, and any
 * exception the task throws is caught and dropped inside the pool thread.
 */
package com.sybetor.cordova;

import org.apache.cordova.CordovaInterface;

public class CordovaUtilities {
    private static final String TAG = "CordovaUtilities";

    public static void executeThread(CordovaInterface ci, Runnable runnable) {
        if (ci != null && runnable != null) {
            ci.getThreadPool().submit(() -> {
                try {
                    runnable.run();
                } catch (Exception e) {
                }
            });
        }
    }
}
