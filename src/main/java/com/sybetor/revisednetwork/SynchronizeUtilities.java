/*
 * Non-instantiable holder of static start and end hooks taking a serial number and a message; both
 * hooks have empty bodies.
 */
package com.sybetor.revisednetwork;

class SynchronizeUtilities {
    private static final String TAG = SynchronizeUtilities.class.getSimpleName();
    private final static boolean LOG_SYNCHRONIZE = false;

    private SynchronizeUtilities() {
    }

    static void synchronizeStart(String serialNumber, String message) {
    }

    static void synchronizeEnd(String serialNumber, String message) {
    }
}
