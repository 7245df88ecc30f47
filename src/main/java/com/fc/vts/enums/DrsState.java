/*
 * Maps DRS states to string codes and also turns numeric diagnostic codes into states. Both
 * lookups are static: getByCode returns null when no code matches, and getByDiagnosticCode always
 * returns a state.
 */
package com.fc.vts.enums;

import java.util.HashMap;
import java.util.Map;

public enum DrsState {
    DRS_GOOD("drs_good"),
    NO_IO_BOX_ADDRESS("no_io_box_address"),
    ESM_MALFUNCTION("esm_malfunction"),
    CMD_ASSURANCE_MALFUNCTION("ca_malfunction"),
    CMD_ASSURANCE_IGNITION_OFF("ca_ignition_off"),
    CMD_ASSURANCE_COMMUNICATION_ERROR("ca_communication_malfunction"),
    DRS_MALFUNCTION("drs_malfunction"),
    DRS_NO_MAGNET_SIGNAL("drs_no_magnet_signal"),
    DRS_WIRING_ERROR("drs_wiring_error"),
    DRS_WIRING_PULSE_ERROR("drs_wiring_pulse_error"),
    DRS_WIRING_MAGNET_ERROR("drs_wiring_magnet_error"),
    DRS_MAGNET_MISSING_ERROR("drs_magnet_missing_error"),
    ;

    /**
     * Filled once in the static block below. Only diagnostic codes 1, 3, 5 and 8 are mapped.
     */
    private static final Map<Integer, DrsState> diagnosticMap = new HashMap<>();
    static {
        diagnosticMap.put(1, DRS_WIRING_ERROR);
        diagnosticMap.put(3, DRS_WIRING_PULSE_ERROR);
        diagnosticMap.put(5, DRS_WIRING_MAGNET_ERROR);
        diagnosticMap.put(8, DRS_MAGNET_MISSING_ERROR);
    }

    private final String code;

    DrsState(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns null for a null or unknown code.
     */
    public static DrsState getByCode(String code) {
        for (DrsState value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Any unmapped value falls back to DRS_MALFUNCTION. For example, 3 gives
     * DRS_WIRING_PULSE_ERROR, while 2 or 0 give DRS_MALFUNCTION.
     */
    public static DrsState getByDiagnosticCode(int diagnosticCode) {
        DrsState state = diagnosticMap.get(diagnosticCode);
        return state == null ? DRS_MALFUNCTION : state;
    }
}
