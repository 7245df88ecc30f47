/*
 * Reports an operation's outcome as one of three kinds: subclasses implement notify, and each
 * helper forwards its fixed kind to it.
 */
package com.fc.vts.util;

abstract public class SimpleNotification {
    public static enum NotificationType {
        Success, Failure, InvalidOperation
    }

    abstract public void notify(NotificationType notificationType);

    public void notifySuccess() {
        notify(NotificationType.Success);
    }

    public void notifyFailure() {
        notify(NotificationType.Failure);
    }

    public void notifyInvalidOperation() {
        notify(NotificationType.InvalidOperation);
    }
}
