/*
 * Maps memory levels to string codes. getByCode returns null when no code matches.
 */
package com.fc.vts.enums;

public enum MemoryState {
    MEMORY_GOOD("memory_good"),
    MEMORY_LOW("memory_low"),
    MEMORY_CRITICAL("memory_critical");

    private final String code;

    MemoryState(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Case-sensitive; a null or unknown code returns null.
     */
    public static MemoryState getByCode(String code) {
        for (MemoryState value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
