/*
 * Maps ELD malfunction states to string codes. MULTIPLE covers more than one malfunction at once,
 * and NO_MALFUNCTIONS covers none.
 */
package com.fc.vts.enums;

public enum EldMalfunctionState {
    NO_MALFUNCTIONS("no_malfunctions"),
    POWER("power_malfunction"),
    ENGINE("engine_sync_malfunction"),
    POSITION("position_malfunction"),
    TIMING("timing_malfunction"),
    RECORDING("data_recording_malfunction"),
    TRANSFER("data_transfer_malfunction"),
    OTHER("other_malfunction"),
    MULTIPLE("multiple_malfunctions");

    private final String code;

    EldMalfunctionState(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match against the codes above. A null or unknown code, such as
     * "engine_malfunction", returns null.
     */
    public static EldMalfunctionState getByCode(String code) {
        for (EldMalfunctionState value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
