/*
 * Failure topics that can be resolved by name.
 */
package com.fc.vts.enums;

@Deprecated
public enum FailingTopic {
    SOCKET, CONNECT, CONFIGURE, HOTSPOT, LOCATE, OTHERS;

    /**
     * Any name that valueOf rejects falls back to OTHERS instead of throwing.
     */
    public static FailingTopic getByName(String name) {
        FailingTopic result;
        try {
            result = FailingTopic.valueOf(name);
        } catch (IllegalArgumentException e) {
            result = OTHERS;
        }
        return result;
    }
}
