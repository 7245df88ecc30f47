/*
 * Moves the status manager past initialization once a probe sample reports its self-diagnostic as
 * initialized or skippable. It keeps no state, so reset does nothing. Null data, or a diagnostic
 * still pending, returns false.
 */
package com.sybetor.drs;

import com.sybetor.enums.SensorSelfDiagnosticState;
import com.sybetor.json.JsonProbeData;
import com.sybetor.status.StatusChangeManager;

public class ProbeInitializationAlgorithm extends ProbeAlgorithm {

    public ProbeInitializationAlgorithm() {
        super(DrsAlgorithmType.INITIALIZATION);
    }

    @Override
    void reset() {
        // Nothing needed here.
    }

    @Override
    public boolean process(StatusChangeManager statusChangeManager, JsonProbeData jsonProbeData) {
        if (jsonProbeData == null) {
            return false;
        }

        if (SensorSelfDiagnosticState.isSelfDiagnosticInitializedOrSkippable(jsonProbeData.getSelfDiagnosticState())) {
            return moveToPostInitStatusIfAppropriate(statusChangeManager, jsonProbeData.getTimestamp());
        }
        return false;
    }
}
