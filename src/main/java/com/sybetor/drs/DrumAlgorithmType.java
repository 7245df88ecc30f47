/*
 * Drum algorithm event types; each registration is a distinct single bit from 0x1 to 0x100, so
 * values combined with OR remain separable.
 */
package com.sybetor.drs;

enum DrumAlgorithmType {

    UPDATE_VOLUME(0x00000001),
    BEGIN_POUR(0x00000002),
    END_POUR(0x00000004),
    UPDATE_WATER_ADDED(0x00000008),
    LOADING(0x00000010),
    LOADED(0x00000020),
    WASHING(0x00000040),
    STATUS_CHANGE(0x00000080),
    END_WASHING(0x00000100);

    private final int registration;

    public int getRegistration() {
        return this.registration;
    }

    DrumAlgorithmType(int registration) {
        this.registration = registration;
    }

}
