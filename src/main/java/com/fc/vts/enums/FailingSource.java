/*
 * Names where a failure came from. Two lookups, by ordinal or by name, both fall back to OTHERS
 * for anything unknown.
 */
package com.fc.vts.enums;

public enum FailingSource {
    NONE, SOCKET, HOTSPOT, OTHERS;

    /**
     * Depends on declaration order. An out-of-range value such as -1 or 4 gives OTHERS, and
     * reordering the constants would change every mapping.
     */
    public static FailingSource get(int ordinal) {
        for (FailingSource source : FailingSource.values()) {
            if (source.ordinal() == ordinal) {
                return source;
            }
        }
        return FailingSource.OTHERS;
    }

    /**
     * Case-sensitive match on name(), so "socket" or null gives OTHERS.
     */
    public static FailingSource get(String source) {
        for (FailingSource failingSource : FailingSource.values()) {
            if (failingSource.name().equals(source)) {
                return failingSource;
            }
        }
        return FailingSource.OTHERS;
    }
}
