/*
 * Static helpers that check and request Android runtime permissions and special access. Runtime
 * permissions go through checkSelfPermission and requestPermissions. Do Not Disturb access,
 * drawing over other apps, the battery optimization exemption and a storage tree grant each open a
 * system settings screen or picker instead. Each request method has a Cordova form and an Activity
 * form. It checks first and launches only when access is missing, and it returns before the user
 * answers, so the caller must check again when the result for its request code arrives.
 */
package com.sybetor.util;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.DocumentsContract;
import android.provider.Settings;

import androidx.documentfile.provider.DocumentFile;

import com.sybetor.logger.Log;
import com.sybetor.permission.Privilege;

import java.util.LinkedList;
import java.util.List;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

public class PermissionUtil {

    public static final String ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    public static final String ACCESS_MEDIA_LOCATION = "android.permission.ACCESS_MEDIA_LOCATION";

    private static final String TAG = "PermissionUtil";

    //Wrappers for standard android API calls
    public static boolean isPermissionGranted(Context context, String permissionName) {
        // Returns true only for PERMISSION_GRANTED, so a denied result gives false.
        return context.checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds the list from the permissions this app's manifest requests, keeping those the
     * platform classes as dangerous that also map to a Privilege. Returns an empty list, not null,
     * when package info cannot be found.
     */
    public static List<Privilege> getDangerousPermissions(Context context) {
        final List<Privilege> privileges = new LinkedList<>();

        final PackageManager pm = context.getPackageManager();
        try {
            final PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);

            if ((pi != null) && (pi.requestedPermissions != null)) {
                for (String perm : pi.requestedPermissions) {
                    try {
                        // A name the platform doesn't know throws NameNotFoundException, which is
                        // logged and skips only that entry.
                        final PermissionInfo pim = pm.getPermissionInfo(perm, 0);

                        final Privilege privilege = Privilege.getByName(perm);

                        // A requested permission with no matching Privilege is left out, even when
                        // it is dangerous.
                        if (privilege == null) {
                            Log.e(TAG, "Couldn't find privilege for " + perm);
                        } else {
                            // From API 28 getProtection gives the base protection level directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                if (PermissionInfo.PROTECTION_DANGEROUS == pim.getProtection()) {
                                    privileges.add(privilege);
                                }
                            } else if (PermissionInfo.PROTECTION_DANGEROUS == (pim.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE)) {
                                privileges.add(privilege);
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.w(TAG, "No information found for " + perm);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Couldn't find package info ", e);
        }

        return privileges;
    }

    public static void requestPermissions(CordovaInterface cordovaInterface, CordovaPlugin cordovaPlugin,
                                          int requestCode, String[] permissionNames) {
        // Cordova sends the result back to the given plugin under requestCode.
        cordovaInterface.requestPermissions(cordovaPlugin, requestCode, permissionNames);
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissionNames) {
        // Activity.requestPermissions takes the names before the code, the reverse of this
        // method's parameters. The result arrives in the activity's onRequestPermissionsResult.
        activity.requestPermissions(permissionNames, requestCode);
    }

    public static void requestPermission(CordovaInterface cordovaInterface, CordovaPlugin cordovaPlugin,
                                         int requestCode, String permissionName) {
        cordovaInterface.requestPermission(cordovaPlugin, requestCode, permissionName);
    }

    public static void requestPermission(Activity activity, int requestCode, String permissionName) {
        // Wraps the single name in a one-element array and reuses the array form.
        requestPermissions(activity, requestCode, new String[]{permissionName});
    }

    /**
     * @return True if the permission is relevant for the OS level.
     * Note - A permision that doesnt need a request will return true
     */
    public static boolean isPermissionRelevant(String permission) {
        // Background and media location exist only from Android 10 (API 29), so on older levels
        // they count as not relevant. Every other name, the battery whitelist included, returns
        // true.
        if (ACCESS_BACKGROUND_LOCATION.equals(permission) || ACCESS_MEDIA_LOCATION.equals(permission)) {
            // Supported Android 10+ only
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        } else if ("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS".equals(permission)) {
            return true;
        } else {
            // Default
            return true;
        }
    }

    public static boolean checkDnd(Context context) {
        // Goes through the application context, so any Context works. Returns true once the user
        // has granted notification policy access in settings.
        NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager.isNotificationPolicyAccessGranted();
    }

    public static void requestDND(CordovaInterface cordovaInterface, CordovaPlugin cordovaPlugin, int requestCode) {
        if (!checkDnd(cordovaInterface.getActivity())) {
            Intent intent = buildDNDIntent();
            // Returns control immediately, caller needs to check for permission and possibly request another time.
            cordovaInterface.startActivityForResult(cordovaPlugin, intent, requestCode);
        }
    }

    public static void requestDND(Activity activity, int requestCode) {
        if (!checkDnd(activity)) {
            Intent intent = buildDNDIntent();
            // Returns control immediately, caller needs to check for permission and possibly request another time.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private static Intent buildDNDIntent() {
        // Opens the system screen where the user grants notification policy access to apps.
        return new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
    }

    /**
     * Attemps to request the persistent storage permissions.
     */
    public static void requestPersistentStorage(CordovaInterface cordovaInterface, CordovaPlugin cordovaPlugin, int requestCode) {
        // Skips the picker when the stored tree URI still holds permission.
        if (!checkPersistentStorage()) {
            final Intent storeintent = buildPersistentStorageIntent(cordovaInterface.getActivity());

            cordovaInterface.startActivityForResult(cordovaPlugin, storeintent, requestCode);
        }
    }

    /**
     * Attemps to request the persistent storage permissions.
     */
    public static void requestPersistentStorage(Activity activity, int requestCode) {
        if (!checkPersistentStorage()) {
            final Intent storeintent = buildPersistentStorageIntent(activity);

            activity.startActivityForResult(storeintent, requestCode);
        }
    }

    private static Intent buildPersistentStorageIntent(Activity activity) {
        // Lets the user pick a directory tree, and the chosen URI comes back in the activity
        // result for requestCode.
        final Intent storeintent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);

        // Start the picker in the Download directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Uri uri = Uri.parse("content://com.android.providers.downloads.documents/tree/raw%3A%2Fstorage%2Femulated%2F0%2FDownload");
            DocumentFile.fromTreeUri(activity, uri);
            storeintent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
        }

        return storeintent;
    }

    /**
     * Checks the persistent storage permission.
     */
    public static boolean checkPersistentStorage() {
        // Reads the tree URI saved in shared preferences and asks SAFUtilities whether access to
        // it is still held.
        return PersistentFileSystemUtilities.checkStoragePermission();
    }

    /**
     * @return true if SAW or overlay permission has been granted
     */
    public static boolean checkDrawOverlays(Context context) {
        // Settings.canDrawOverlays reports whether the app may draw over other apps.
        return Settings.canDrawOverlays(context);
    }

    public static void requestSAW(CordovaInterface cordovaInterface, CordovaPlugin cordovaPlugin, int requestCode) {
        if (!checkDrawOverlays(cordovaInterface.getActivity())) {
            Intent intent = buildSAWIntent();
            // Returns control immediately, caller needs to check for permission and possibly request another time.
            cordovaInterface.startActivityForResult(cordovaPlugin, intent, requestCode);
        }
    }

    public static void requestSAW(Activity activity, int requestCode) {
        if (!checkDrawOverlays(activity)) {
            Intent intent = buildSAWIntent();
            // Returns control immediately, caller needs to check for permission and possibly request another time.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private static Intent buildSAWIntent() {
        // Opens the system screen for the draw-over-other-apps permission.
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
    }

    /**
     * @param context The current context
     * @return true if the app is on the battery optimization whitelist
     */
    public static boolean checkBatteryOptimizationWhiteList(Context context) {
        // isPermissionRelevant returns true for this name, so the answer comes from PowerManager.
        final boolean whiteListSupported = PermissionUtil.isPermissionRelevant("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");

        if (whiteListSupported) {
            if ((context != null)) {
                final PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
                final String pkgName = context.getPackageName();

                if ((pm != null) && (pkgName != null)) {
                    return pm.isIgnoringBatteryOptimizations(pkgName);
                }
            }

            // A null context, PowerManager or package name gives false, so the request methods go
            // on to open the whitelist screen.
            return false;
        } else {
            //No need to check
            return true;
        }
    }

    public static void requestBatteryOptimizationWhiteList(CordovaInterface cordovaInterface,
                                                           CordovaPlugin cordovaPlugin, int requestCode) {
        // With no activity there is nothing to check or launch, so the call does nothing.
        final Activity activity = cordovaInterface.getActivity();

        if (activity != null) {
            if (!checkBatteryOptimizationWhiteList(activity)) {
                Intent intent = buildBatteryOptimizationWhiteListIntent(activity);

                // Returns control immediately, caller needs to check for permission and possibly request another time.
                cordovaInterface.startActivityForResult(cordovaPlugin, intent, requestCode);
            }
        }
    }

    public static void requestBatteryOptimizationWhiteList(Activity activity, int requestCode) {
        if (activity != null) {
            if (!checkBatteryOptimizationWhiteList(activity)) {
                Intent intent = buildBatteryOptimizationWhiteListIntent(activity);

                // Returns control immediately, caller needs to check for permission and possibly request another time.
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    private static Intent buildBatteryOptimizationWhiteListIntent(Context context) {
        // The action is the name held by Privilege.MODIFY_BATTERY_OPTIMIZATIONS_WHITE_LIST, and
        // the package URI points the screen at this app.
        Intent intent = new Intent(Privilege.MODIFY_BATTERY_OPTIMIZATIONS_WHITE_LIST.getName());

        intent.setData(Uri.parse("package:" + context.getPackageName()));

        return intent;
    }

}
