/*
 * Maps EDC states to string codes. getByCode finds a constant from its code and returns null if
 * none matches, and codeEquals checks one constant against a raw code without a lookup.
 */
package com.fc.vts.enums;

public enum EdcState {
    NO_EDC_LICENSE("no_edc_license"),
    NO_EDC_ASSIGNED("no_edc_assigned"),
    NO_ENGINE_CONFIG("no_engine_config"),
    FAIL_TO_ENABLE_WIFI("fail_to_enable_wifi"),
    FAILED_TO_CONFIGURE_EDC("failed_to_configure_edc"),
    NOT_BROADCASTING("not_broadcasting"),
    BROADCASTING_NOT_CONNECTED("broadcasting_not_connected"),
    MISSING_EVENTCHANNEL_DATA("missing_eventchannel_data"),
    MISSING_VEHICLE_DATA("missing_vehicle_data"),
    STALE_VEHICLE_DATA("stale_vehicle_data"),
    MISSING_STALE_ELD_DATA("missing_stale_eld_data"),
    CANT_FORGET_EDC_WIFI("cant_forget_edc_wifi"),

    CONNECTED_WITH_DATA("connected_with_data"),
    ESM_MALFUNCTION("esm_malfunction"),

    NO_EDC_SSID("no_edc_ssid");

    private final String code;

    EdcState(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans values() in declaration order. Codes are unique, so at most one constant can match.
     */
    public static EdcState getByCode(String code) {
        for (EdcState value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns false for null, because String.equals(null) is false. This lets callers test a
     * possibly null stored code directly.
     */
    public boolean codeEquals(String code) {
        return this.code.equals(code);
    }
}
