/*
 * Decides whether the app may use a privilege. Permission-type privileges are checked by their
 * name through PermissionUtil, and settings-type privileges go to a PermissionUtil check chosen
 * per constant. A group counts as granted only if each of its privileges is.
 */
package com.sybetor.permission;

import android.content.Context;

import com.sybetor.util.PermissionUtil;

/**
 * Implementierung für die Überprüfung der Privilegien der App.
 */
public class PrivilegeChecker implements PrivilegeCheck {

    @Override
    public boolean isGranted(Context context, Privilege privilege) {
        if (privilege.getType() == PrivilegeType.PERMISSION) {
            return PermissionUtil.isPermissionGranted(context, privilege.getName());
        } else if (privilege.getType() == PrivilegeType.SETTINGS) {
            // Each settings privilege in Privilege has its own case here; a new settings constant
            // without a case falls through to false.
            switch (privilege) {
                case DO_NOT_DISTURB -> {
                    return PermissionUtil.checkDnd(context);
                }
                case PERSISTENT_STORAGE -> {
                    return PermissionUtil.checkPersistentStorage();
                }
                case SYSTEM_ALERT_WINDOW -> {
                    return PermissionUtil.checkDrawOverlays(context);
                }
                case MODIFY_BATTERY_OPTIMIZATIONS_WHITE_LIST -> {
                    return PermissionUtil.checkBatteryOptimizationWhiteList(context);
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean isGranted(Context context, PrivilegeGroup privilegeGroup) {
        // Stops at the first denied privilege, and an empty privilege array yields true.
        for (Privilege privilege : privilegeGroup.getPrivileges()) {
            var privilegeResult = isGranted(context, privilege);
            if (!privilegeResult) {
                return false;
            }
        }
        return true;
    }
}
