package com.sybetor.alertdialog;

/**
 * How a TimedAlertDialog (or the panel shown after it) was closed.
 */
public enum AlertDialogClosureType {
    /** the user pressed the negative button or backed out */
    CANCEL_CLOSED,
    /** the user closed a launched panel */
    DONE_CLOSED,
    /** the user pressed the positive button */
    OK_CLOSED,
    /** nobody answered before the time ran out */
    TIMER_CLOSED
}
