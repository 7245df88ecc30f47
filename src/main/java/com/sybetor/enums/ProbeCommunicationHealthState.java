/*
 * Lists the health states for communication between the probe and its supporting hardware, each
 * with a string code, and resolves a code back to its state.
 */
package com.sybetor.enums;

public enum ProbeCommunicationHealthState {
    PROBE_GOOD("probe_good"),
    NO_IO_BOX_ADDRESS("no_io_box_address"),
    NO_PROBE_ADDRESS("no_probe_address"),
    ESM_MALFUNCTION("esm_malfunction"),
    CMD_ASSURANCE_MALFUNCTION("ca_malfunction"),
    CMD_ASSURANCE_IGNITION_OFF("ca_ignition_off"),
    CMD_ASSURANCE_COMMUNICATION_ERROR("ca_communication_malfunction"),
    IOBOX_MALFUNCTION("iobox_malfunction"),
    DISPLAY_MALFUNCTION("display_malfunction"),
    PROBE_MALFUNCTION("probe_malfunction"),
    SENSOR_MALFUNCTION("sensor_malfunction"),
    MISSING_DIAGNOSTIC_CODE("missing_diagnostic_code");

    private final String code;

    ProbeCommunicationHealthState(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Linear exact-match search over the constants; some codes differ from their constant names
     * (CMD_ASSURANCE_COMMUNICATION_ERROR uses "ca_communication_malfunction"), and a null or
     * unmatched code returns null.
     */
    public static ProbeCommunicationHealthState getByCode(String code) {
        for (ProbeCommunicationHealthState state : ProbeCommunicationHealthState.values()) {
            if (state.getCode().equals(code)) {
                return state;
            }
        }

        return null;
    }

}
