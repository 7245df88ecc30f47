package com.sybetor.drs;

import com.sybetor.json.JsonProbeData;
import com.sybetor.status.StatusChangeManager;

/**
 * Any algorithm that only applies to probe assets
 */
abstract class ProbeAlgorithm extends DrsAlgorithm {

    protected ProbeAlgorithm(DrsAlgorithmType algorithmType) {
        super(algorithmType);
    }

    /**
     * Takes probe data instead of drum data. Returns whether processing was completed.
     */
    abstract boolean process(StatusChangeManager statusChangeManager, JsonProbeData probeData);
}
