/*
 * Pairs each CPU state with a string code. getByCode compares codes exactly and returns null when
 * no code matches, including for a null code.
 */
package com.sybetor.enums;

public enum CpuStatusState {

    NONE("cpu_status_none"),
    SEVERE("cpu_status_severe"),
    ;

    private final String code;

    CpuStatusState(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static CpuStatusState getByCode(String code) {
        for (CpuStatusState item : CpuStatusState.values()) {
            if (item.getCode().equals(code)) return item;
        }

        return null;
    }
}
