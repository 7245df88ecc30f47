/*
 * Lists the kinds of DRS algorithm, each with an integer registration value exposed through
 * getRegistration, so that single types can be combined into a bit mask.
 */
package com.sybetor.drs;

enum DrsAlgorithmType {

    // registration values are powers of two; All_ALGORITHMS sets every bit
    UPDATE_VOLUME(1),
    BEGIN_POUR(2),
    END_POUR(4),
    UPDATE_WATER_ADDED(8),
    LOADING(16),
    LOADED(32),
    WASHING(64),
    STATUS_CHANGE(128),
    END_WASHING(256),
    PTO_BEGIN_WORK(512),
    PTO_END_WORK(1024),
    INITIALIZATION(2048),
    LEFTOVER(4096),
    /**
     * Integer.MAX_VALUE has all 31 low bits set, so it covers all thirteen single-bit values from
     * 1 to 4096, and a bitwise AND with it is nonzero for every other type.
     */
    All_ALGORITHMS(Integer.MAX_VALUE);

    // ================================================================================
    // Constants and Members
    // ================================================================================

    private final int registration;

    // ================================================================================
    // Accessors
    // ================================================================================

    public int getRegistration() {
        return registration;
    }

    // ================================================================================
    // Constructor
    // ================================================================================

    DrsAlgorithmType( final int registration ) {
        this.registration = (registration);
    }
}
