/*
 * Base for the DRS algorithms. Each one carries a fixed DrsAlgorithmType and must implement reset,
 * and all of them inherit a helper that moves a sensor out of DIAGNOSTIC_CHECK through a
 * StatusChangeManager.
 */
package com.sybetor.drs;

import com.sybetor.enums.SensorStatusType;
import com.sybetor.status.AutoStatusResult;
import com.sybetor.status.StatusChangeManager;

abstract class DrsAlgorithm {

    // ================================================================================
    // Constants and Members
    // ================================================================================

    private static final String TAG = "DrsAlgorithm";

    private final DrsAlgorithmType drsAlgorithmType;

    // ================================================================================
    // Accessors
    // ================================================================================

    public DrsAlgorithmType getDrsAlgorithmType() {
        return drsAlgorithmType;
    }

    // ================================================================================
    // Implementation
    // ================================================================================

    protected DrsAlgorithm( DrsAlgorithmType drsAlgorithmType ) {
        this.drsAlgorithmType = drsAlgorithmType;
    }

    abstract void reset();

    /**
     * Acts only when the current status is DIAGNOSTIC_CHECK, and then requests
     * DIAGNOSTIC_CHECK_COMPLETE stamped with when. It returns true only for SUCCESS, and false for
     * a null manager, any other status or any other result.
     */
    public boolean moveToPostInitStatusIfAppropriate(final StatusChangeManager statusChangeManager,
                                                     final long when) {
        boolean changed = false;

        if (statusChangeManager == null)
            return false;

        // If in Diagnostic Check, then
        // finish Diagnostic Check
        if (SensorStatusType.DIAGNOSTIC_CHECK.equals( statusChangeManager.getCurrentSensorStatusType() )) {

            AutoStatusResult result =
                    statusChangeManager.attemptStatusChange( SensorStatusType.DIAGNOSTIC_CHECK_COMPLETE,
                            when );

            changed = AutoStatusResult.SUCCESS.equals( result );
        }

        return changed;
    }
}
