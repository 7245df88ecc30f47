/*
 * Turns a privilege or a privilege group into the matching PermissionUtil request, either from an
 * Activity or through a Cordova plugin, and routes activity results by request code. PERMISSION
 * privileges go through runtime permission requests, while each SETTINGS privilege has its own
 * PermissionUtil call. Group requests consult the checker first, so a group whose permissions are
 * all granted, or a setting already granted, is not asked for again. The Cordova path swaps in a
 * fixed request code for the settings privileges listed in requestCodes.
 */
package com.sybetor.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybetor.util.PermissionUtil;
import com.sybetor.util.PersistentFileSystemUtilities;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

public class PrivilegeRequester implements PrivilegeRequest {

    public static final int DND_REQUEST_CODE = 1436;
    public static final int SAW_REQUEST_CODE = 1457;
    public static final int MODIFY_BATTERY_OPTIMIZATION_WHITE_LIST_REQUEST_CODE = 1478;
    @NonNull private final PrivilegeCheck checker;
    /**
     * Fixed request codes for three settings privileges, used only by the Cordova single-privilege
     * request. PERSISTENT_STORAGE has no entry and keeps the caller's code.
     */
    @NonNull private final Map<Privilege, Integer> requestCodes;

    public PrivilegeRequester(@NonNull PrivilegeCheck checker) {
        this.checker = checker;
        requestCodes = new HashMap<>();
        requestCodes.put(Privilege.DO_NOT_DISTURB, DND_REQUEST_CODE);
        requestCodes.put(Privilege.SYSTEM_ALERT_WINDOW, SAW_REQUEST_CODE);
        requestCodes.put(Privilege.MODIFY_BATTERY_OPTIMIZATIONS_WHITE_LIST, MODIFY_BATTERY_OPTIMIZATION_WHITE_LIST_REQUEST_CODE);
    }

    /**
     * Requests one privilege from an Activity, passing the caller's code unchanged. A SETTINGS
     * privilege not named in the switch, or a privilege of neither type, produces no request.
     */
    @Override
    public void request(@NonNull Activity activity, int requestCode, @NonNull Privilege privilege) {
        if (privilege.getType() == PrivilegeType.PERMISSION) {
            PermissionUtil.requestPermission(activity, requestCode, privilege.getName());
        } else if (privilege.getType() == PrivilegeType.SETTINGS) {
            switch (privilege) {
                case DO_NOT_DISTURB:
                    PermissionUtil.requestDND(activity, requestCode);
                    break;
                case PERSISTENT_STORAGE:
                    PermissionUtil.requestPersistentStorage(activity, requestCode);
                    break;
                case SYSTEM_ALERT_WINDOW:
                    PermissionUtil.requestSAW(activity, requestCode);
                    break;
                case MODIFY_BATTERY_OPTIMIZATIONS_WHITE_LIST:
                    PermissionUtil.requestBatteryOptimizationWhiteList(activity, requestCode);
                    break;
            }
        }
    }

    @Override
    public void request(@NonNull Activity activity, int requestCode, @NonNull PrivilegeGroup privilegeGroup) {
        List<Privilege> permissions = privilegeGroup.getPrivilegesByType(PrivilegeType.PERMISSION);
        List<Privilege> settings = privilegeGroup.getPrivilegesByType(PrivilegeType.SETTINGS);
        // If any permission in the group is missing, every permission name in the group is sent in
        // one call, including ones already granted. For example, a group of coarse and fine
        // location with only coarse granted still sends both names. An empty permission list
        // counts as granted and skips the call.
        if (!isGranted(activity, permissions)) {
            String[] permissionsArr = new String[permissions.size()];
            int i = 0;
            for (Privilege permission : permissions) {
                permissionsArr[i] = permission.getName();
                i++;
            }
            PermissionUtil.requestPermissions(activity, requestCode, permissionsArr);
        }
        // Settings are then requested one at a time through the single-privilege overload, each
        // only if the checker reports it missing.
        for (Privilege setting : settings) {
            if (!checker.isGranted(activity, setting)) {
                request(activity, requestCode, setting);
            }
        }
    }

    @Override
    public void request(@NonNull CordovaInterface cordova, @NonNull CordovaPlugin plugin, int requestCode, @NonNull Privilege privilege) {
        if (privilege.getType() == PrivilegeType.PERMISSION) {
            PermissionUtil.requestPermission(cordova, plugin, requestCode, privilege.getName());
        } else if (privilege.getType() == PrivilegeType.SETTINGS) {
            // Replaces the caller's code with the mapped one. For example, DO_NOT_DISTURB always
            // goes out with DND_REQUEST_CODE, whatever requestCode was passed in.
            if (requestCodes.containsKey(privilege)) {
                requestCode = requestCodes.get(privilege);
            }
            switch (privilege) {
                case DO_NOT_DISTURB:
                    PermissionUtil.requestDND(cordova, plugin, requestCode);
                    break;
                case PERSISTENT_STORAGE:
                    PermissionUtil.requestPersistentStorage(cordova, plugin, requestCode);
                    break;
                case SYSTEM_ALERT_WINDOW:
                    PermissionUtil.requestSAW(cordova, plugin, requestCode);
                    break;
                case MODIFY_BATTERY_OPTIMIZATIONS_WHITE_LIST:
                    PermissionUtil.requestBatteryOptimizationWhiteList(cordova, plugin, requestCode);
                    break;
            }
        }
    }

    /**
     * Same flow as the Activity version, using the Cordova activity as the context for checks.
     * Settings go through the Cordova single-privilege overload, so they pick up the fixed codes.
     */
    @Override
    public void request(@NonNull CordovaInterface cordova, @NonNull CordovaPlugin plugin, int requestCode, @NonNull PrivilegeGroup privilegeGroup) {
        List<Privilege> permissions = privilegeGroup.getPrivilegesByType(PrivilegeType.PERMISSION);
        List<Privilege> settings = privilegeGroup.getPrivilegesByType(PrivilegeType.SETTINGS);
        if (!isGranted(cordova.getActivity(), permissions)) {
            String[] permissionsArr = new String[permissions.size()];
            int i = 0;
            for (Privilege permission : permissions) {
                permissionsArr[i] = permission.getName();
                i++;
            }
            PermissionUtil.requestPermissions(cordova, plugin, requestCode, permissionsArr);
        }
        for (Privilege setting : settings) {
            if (!checker.isGranted(cordova.getActivity(), setting)) {
                request(cordova, plugin, requestCode, setting);
            }
        }
    }

    /**
     * Returns true on an empty list; otherwise returns false at the first privilege the checker
     * reports as not granted.
     */
    private boolean isGranted(@NonNull Context context, @NonNull List<Privilege> privileges) {
        for (Privilege privilege : privileges) {
            if (!checker.isGranted(context, privilege)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void handleResponse(@NonNull Context context, int requestCode, int resultCode, @Nullable Intent data) {
        // Only code 42 is acted on. Any other code, including the three constants above, falls
        // through with no action.
        switch (requestCode) {
            // storage permission request
            case 42:
                PersistentFileSystemUtilities.handleRequestStoragePermissionResponse(context, requestCode, resultCode, data);
                break;
        }
    }
}
