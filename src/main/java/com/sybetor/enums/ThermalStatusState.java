/*
 * Lists thermal status levels from NONE to SHUTDOWN, each with a string code, and finds a level
 * from its code.
 */
package com.sybetor.enums;

public enum ThermalStatusState {
    NONE("thermal_status_none"),
    LIGHT("thermal_status_light"),
    MODERATE("thermal_status_moderate"),
    SEVERE("thermal_status_severe"),
    CRITICAL("thermal_status_critical"),
    EMERGENCY("thermal_status_emergency"),
    SHUTDOWN("thermal_status_shutdown")
    ;

    private final String code;

    ThermalStatusState(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans the constants in declaration order and compares codes with equals, so a null or
     * unknown code returns null.
     */
    public static ThermalStatusState getByCode(String code) {
        for (ThermalStatusState thermalStatus : ThermalStatusState.values()) {
            String thermalStatusCode = thermalStatus.getCode();
            if (thermalStatusCode.equals(code)) {
                return thermalStatus;
            }
        }
        return null;
    }
}
