/*
 * Initialization algorithm that holds no state, so its reset has nothing to clear.
 */
package com.sybetor.drs;

public class GenericInitializationAlgorithm extends DrsAlgorithm {

    public GenericInitializationAlgorithm() {
        super(DrsAlgorithmType.INITIALIZATION);
    }

    @Override
    void reset() {
        /*
         * Nothing to reset
         */
    }

}
