/*
 * Base for PTO algorithms. Each one decides from a single DRS sample whether to drive a status
 * change.
 */
package com.sybetor.drs;

import com.sybetor.json.JsonDRSData;

abstract class PtoAlgorithm extends DrsAlgorithm {

    protected PtoAlgorithm(DrsAlgorithmType type) {
        super(type);
    }

    abstract boolean process(PtoManager ptoManager, JsonDRSData jsonDRSData);
}
