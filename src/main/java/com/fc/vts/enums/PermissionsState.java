/*
 * Maps tablet permission outcomes to string codes. There is no reverse lookup by code.
 */
package com.fc.vts.enums;

public enum PermissionsState {

    ALL_ACCEPTED("tablet_permissions_accepted"),
    CRITICAL("tablet_permissions_critical"),
    SUFFICIENT("tablet_permissions_sufficient");

    private final String code;

    PermissionsState(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
