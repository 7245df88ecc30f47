package com.sybetor.permission;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.sybetor.thirdparty.ApiLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * Sammlung von Hilfsfunktionen für Berechtigungen.
 */
public class PermissionHelper {

    private static final String TAG = PermissionHelper.class.getSimpleName();

    private PermissionHelper() {
        // Verhindere Instanzierung
    }

    /**
     * Überprüft, ob eine Berechtigung auf der der aktuellen Android-Version relevant ist.
     * @param name Name der zu überprüfenden Berechtigung
     * @return Wahrheitswert der angibt, ob die Berechtigung auf der aktuellen Android-Version
     * relevant ist.
     */
    public static boolean isPermissionRelevant(String name) {
        // Permissions not listed here count as relevant on every version. Only the names below are
        // tied to a minimum API level.
        boolean rc = true;
        if ("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS".equals(name)) {
            rc = SdkVersion.isApi23();
        } else if ("android.permission.ACCESS_NOTIFICATION_POLICY".equals(name)) {
            rc = SdkVersion.isApi23();
        } else if ("android.permission.FOREGROUND_SERVICE".equals(name)) {
            rc = SdkVersion.isApi28();
        } else if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(name)) {
            rc = SdkVersion.isApi29();
        } else if ("android.permission.ACCESS_MEDIA_LOCATION".equals(name)) {
            rc = SdkVersion.isApi29();
        } else if ("android.permission.BLUETOOTH_SCAN".equals(name)) {
            rc = SdkVersion.isApi31();
        } else if ("android.permission.BLUETOOTH_CONNECT".equals(name)) {
            rc = SdkVersion.isApi31();
        } else if ("android.permission.BLUETOOTH_ADVERTISE".equals(name)) {
            rc = SdkVersion.isApi31();
        } else if ("android.permission.POST_NOTIFICATIONS".equals(name)) {
            rc = SdkVersion.isApi33();
        } else if ("android.permission.NEARBY_WIFI_DEVICES".equals(name)) {
            rc = SdkVersion.isApi33();
        } else if ("android.permission.READ_BASIC_PHONE_STATE".equals(name)) {
            rc = SdkVersion.isApi33();
        } else if ("android.permission.FOREGROUND_SERVICE_LOCATION".equals(name)) {
            rc = SdkVersion.isApi34();
        } else if ("android.permission.FOREGROUND_SERVICE_DATA_SYNC".equals(name)) {
            rc = SdkVersion.isApi34();
        }
        return rc;
    }

    /**
     * Erstellt die Liste der Berechtigungszustände für das übergebene Softwarepaket
     * @param context Anwendungskontext
     * @param apiLevel Softwarepaket, für das die Berechtigungen untersucht werden sollen
     * @return Liste der Berechtigungszustände
     */
    public static List<PermissionState> getPermissionStates(Context context, ApiLevel apiLevel) {
        // A null ApiLevel returns an empty mutable list, as the String overload does for a missing
        // context.
        if (apiLevel == null) {
            return new ArrayList<>();
        }
        return getPermissionStates(context, apiLevel.getPackageName());
    }

    /**
     * Erstellt die Liste der Berechtigungszustände für das übergebene Softwarepaket
     * @param context Anwendungskontext
     * @param packageName Softwarepaket, für das Berechtigungen untersucht werden sollen
     * @return Liste der Berechtigungszustände
     */
    public static List<PermissionState> getPermissionStates(Context context, String packageName) {
        // Each early return hands back this same empty list, so callers never get null.
        List<PermissionState> permissions = new ArrayList<>();
        if (context == null) {
            return permissions;
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return permissions;
        }
        try {
            // A package that is not installed throws NameNotFoundException. That ends the scan
            // with whatever has been collected so far, which is nothing at that point.
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            if (pi.requestedPermissions != null) {
                // An index loop is needed because requestedPermissionsFlags[i] is parallel to
                // requestedPermissions[i]. The same index must read both arrays.
                for (int i = 0; i < pi.requestedPermissions.length; i++) {
                    String name = pi.requestedPermissions[i];
                    // Permissions that do not apply to the running version are filtered out before
                    // the lookup, so they never show up as missing.
                    if (isPermissionRelevant(name)) {
                        try {
                            // getPermissionInfo throws for unknown permission names. The inner
                            // catch skips only that one entry.
                            PermissionInfo permInfo = pm.getPermissionInfo(name,
                                    PackageManager.GET_META_DATA);
                            int protectionLevel;
                            // Auswahl der API, um Abwärtskompatibilität zu API < 28 zu erhalten
                            if (SdkVersion.isApi28()) {
                                protectionLevel = permInfo.getProtection();
                            } else {
                                // The mask 0xF keeps the base protection level and drops the flag
                                // bits. For example, dangerous plus extra flags in the upper bits
                                // reduces to the dangerous base value, so isRuntime can compare it
                                // directly.
                                protectionLevel = permInfo.protectionLevel & 0xF;
                            }
                            PermissionState permission =
                                    new PermissionState(name,
                                            pi.requestedPermissionsFlags[i], protectionLevel);
                            permissions.add(permission);
                        } catch (Exception e) {
                            // Berechtigungen, deren Informationen nicht ermittelt werden können,
                            // werden übersprungen; die Verarbeitung fährt mit der nächsten
                            // Berechtigung fort
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Berechtigungen für nicht installierte App können nicht ermittelt werden
        }
        return permissions;
    }

    /**
     * Erstellt die Liste der noch nicht gewährten Berechtigungen für das übergebene Softwarepaket.
     * @param context Anwendungskontext
     * @param apiLevel Softwarepaket, für das die Berechtigungen untersucht werden sollen
     * @return Liste der noch nicht gewährten Berechtigungen
     */
    public static List<String> missingPermissions(Context context, ApiLevel apiLevel) {
        if (apiLevel == null) {
            return new ArrayList<>();
        }
        return missingPermissions(context, apiLevel.getPackageName());
    }

    /**
     * Erstellt die Liste der noch nicht gewährten Berechtigungen für das übergebene Softwarepaket
     * @param context Anwendungskontext
     * @param packageName Softwarepaket, für das Berechtigungen untersucht werden sollen
     * @return Liste der noch nicht gewährten Berechtigungen
     */
    public static List<String> missingPermissions(Context context, String packageName) {
        // The result is a subset of getPermissionStates, in the same order as the package
        // requested them.
        List<String> missing = new ArrayList<>();
        List<PermissionState> permissions = getPermissionStates(context, packageName);
        for (PermissionState permission : permissions) {
            // Only dangerous (runtime) permissions can be missing. Normal and signature
            // permissions are left out even when they are not granted.
            if (permission.isRuntime() && !permission.isGranted()) {
                missing.add(permission.getPermissionName());
            }
        }
        return missing;
    }

    /**
     * Erstellt die Liste der noch nicht erteilten Berechtigungen für die aktuelle App.
     * @param context Anwendungskontext
     * @return Liste der noch nicht erteilten Berechtigungen
     */
    public static List<String> missingSelfPermissions(Context context) {
        // A null context throws here, because getPackageName is called before the null check in
        // getPermissionStates.
        return missingPermissions(context, context.getPackageName());
    }
}
