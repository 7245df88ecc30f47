package com.sybetor.permission;

import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;

/**
 * Datenklasse für Informationen bezüglich des Zustandes einer Berechtigung.
 */
public class PermissionState {

    private final String permissionName;

    /**
     * These are the PackageInfo.requestedPermissionsFlags for this permission. They hold grant
     * state as bits.
     */
    private final int permissionFlags;

    /**
     * This is the base protection level only, already masked to the low 4 bits by
     * PermissionHelper.
     */
    private final int protectionFlags;

    public String getPermissionName() {
        return permissionName;
    }

    public int getPermissionFlags() {
        return permissionFlags;
    }

    public int getProtectionFlags() {
        return protectionFlags;
    }

    /**
     * Konstruktor.
     * @param name Name der Berechtigung
     * @param permissionFlags Angaben zum Zustand der Berechtigung
     * @param protectionFlags Angaben zur Art der Berechtigung
     */
    public PermissionState(String name, int permissionFlags, int protectionFlags) {
        this.permissionName = name;
        this.permissionFlags = permissionFlags;
        this.protectionFlags = protectionFlags;
    }

    /**
     * Ermittelt, ob die Berechtigung gewährt wurde.
     * @return Wahrheitswert, der angibt, ob die Berechtigung gewährt wurde
     */
    public boolean isGranted() {
        // The flag is tested by bit, so other bits set in the same word do not affect the result.
        return (permissionFlags & PackageInfo.REQUESTED_PERMISSION_GRANTED) ==
                PackageInfo.REQUESTED_PERMISSION_GRANTED;
    }

    /**
     * Ermittelt, ob es sich bei der Berechtigung um eine dynamische Berechtigung handelt.
     * @return Wahrheitswert, der angibt, ob es sich um eine dynamische Berechtigung handelt
     */
    public boolean isRuntime() {
        // The stored value is the base level, so this test is effectively an equality with
        // PROTECTION_DANGEROUS. For a normal permission (0), it is false.
        return (protectionFlags & PermissionInfo.PROTECTION_DANGEROUS) ==
                PermissionInfo.PROTECTION_DANGEROUS;
    }
}
