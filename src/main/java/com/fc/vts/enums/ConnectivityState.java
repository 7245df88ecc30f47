/*
 * Maps each connectivity state to its string code. getByCode looks up a constant from its code and
 * returns null when no code matches.
 */
package com.fc.vts.enums;

public enum ConnectivityState {
    GOOD_COVERAGE("good_coverage"),
    BAD_COVERAGE("bad_coverage");

    private final String code;

    ConnectivityState(String code) {
        this.code = code;
    }

    /**
     * Code string used to store or send this state.
     */
    public String getCode() {
        return code;
    }

    /**
     * Compares with case-sensitive equals, so a null or differently cased code returns null.
     */
    public static ConnectivityState getByCode(String code) {
        for (ConnectivityState value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
