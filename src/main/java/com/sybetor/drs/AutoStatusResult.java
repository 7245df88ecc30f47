/*
 * Outcomes of AutoStatus.attemptStatusChange; only SUCCESS means a change was queued.
 */
package com.sybetor.drs;

public enum AutoStatusResult {

    ALREADY_IN_STATUS,
    FEATURE_DISABLED,
    STATUS_NOT_CONFIGURED,
    STATUS_RESTRICTION,
    SUCCESS

}
