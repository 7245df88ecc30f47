/*
 * Privilege kinds: PERMISSION ones are requested by name, while SETTINGS ones use dedicated calls.
 */
package com.sybetor.permission;

public enum PrivilegeType {
    PERMISSION, SETTINGS
}
