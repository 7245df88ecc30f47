/*
 * Maps each parameter message type to its string code and looks a type up by that code.
 */
package com.sybetor.drs;

/**
 * Parameter message types, each identified by its code
 */
enum ParamType {

    SET_NEW_TICKET("SetNewTicket"),

    SET_NEW_LOAD("SetNewLoad"),

    SET_SYSTEM_PARAM("SetSystemParam"),

    SET_DRUM_PARAM("SetDrumParam"),

    SET_DRS_SETTINGS("SetDrsSettings"),

    SET_MAX_WATER("SetMaxWater");


    private final String code;

    ParamType(String value) {
        this.code = value;
    }

    public String getCode() {
        return code;
    }

    public static ParamType getByCode(String code) {
        // Linear scan with a case-sensitive exact match; an unknown or null code returns null.
        for (ParamType value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }

        return null;
    }
}
