package com.fc.vts.enums;

/**
 * Named Digi device states, identified only by name and ordinal.
 */
public enum DigiDeviceState {
    NONE,
    DISABLED,
    INITIALIZED,
    ENABLED,
    DISCOVERING,
    PEERS_DISCOVERED,
    PEERS_REQUESTED,
    FOUND,
    CONNECTED,
    RUNNING,
    DISCONNECTED,
}
