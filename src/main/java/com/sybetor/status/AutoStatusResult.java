package com.sybetor.status;

/**
 * Used as a return call from attemptStatusChange
 */
public enum AutoStatusResult {

    ALREADY_IN_STATUS,
    FEATURE_DISABLED,
    STATUS_NOT_CONFIGURED,
    STATUS_RESTRICTION,
    SUCCESS
}
