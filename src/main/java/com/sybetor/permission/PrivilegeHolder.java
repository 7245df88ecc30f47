/*
 * Builds the catalogue of privilege groups the app can ask for, keeps only the ones that apply on
 * this device, and answers grant checks and request calls by position or by label. The constructor
 * runs all setup in one fixed order: load the dangerous-permission list, build the full catalogue,
 * filter it into the privilegeGroups array, then refresh every group's granted flag. Checks go
 * through a PrivilegeChecker, and requests go through a PrivilegeRequester that shares that same
 * checker. After construction the array is never reassigned, so caller indices stay stable for the
 * holder's lifetime but can differ between devices and builds.
 */
package com.sybetor.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybetor.network.Utilities;
import com.sybetor.util.PermissionUtil;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

public class PrivilegeHolder {

    private static final String TAG = "PrivilegeHolder";
    public static final String PHONE_CALLS_PRIVILEGE_NAME = "phone_calls";
    public static final String DEVICE_LOCATION_PRIVILEGE_NAME = "device_location";
    public static final String DEVICE_LOCATION_BACKGROUND_PRIVILEGE_NAME = "device_location_background";
    public static final String FILES_PRIVILEGE_NAME = "files";
    public static final String DISPLAY_OVER_NAME = "display_over";
    @NonNull
    private final PrivilegeChecker checker;
    @NonNull
    private final PrivilegeRequester requester;
    @NonNull
    private final Context context;
    @NonNull
    private final List<Privilege> dangerousPermissions = new LinkedList<>();
    @NonNull
    private final List<PrivilegeGroup> allPrivilegeGroups = new LinkedList<>();
    @Nullable
    private PrivilegeGroup[] privilegeGroups;
    @NonNull
    private static final PrivilegeGroup[] EMPTY_ARRAY = new PrivilegeGroup[0];


    public PrivilegeHolder(@NonNull Context context) {
        this.context = context;
        checker = new PrivilegeChecker();
        // The requester gets the same checker instance, so its group requests judge what is
        // already granted the same way checkAll does.
        requester = new PrivilegeRequester(checker);
        // These calls must stay in this order. needToAdd reads dangerousPermissions, and checkAll
        // iterates privilegeGroups, which exists only after formPrivilegeGroups has run.
        initDangerousPermissions();
        initPrivilegeGroups();
        formPrivilegeGroups();
        checkAll();
    }

    private void initDangerousPermissions() {
        dangerousPermissions.addAll(PermissionUtil.getDangerousPermissions(context));
    }

    /**
     * Each group takes a label key, an info key, an optional instruction key, an initial granted
     * flag of false, its privileges and its section keys. The label is what requestOne(String)
     * matches. Groups added only under a condition depend on SDK level and build, and their
     * presence shifts the index of every later group.
     */
    private void initPrivilegeGroups() {
        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        PHONE_CALLS_PRIVILEGE_NAME,
                        "phone_calls_info",
                        null,
                        false,
                        new Privilege[]{Privilege.READ_PHONE_STATE},
                        new String[]{"device_information"}
                )
        );

        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        DEVICE_LOCATION_PRIVILEGE_NAME,
                        "device_location_info",
                        null,
                        false,
                        new Privilege[]{Privilege.ACCESS_COARSE_LOCATION, Privilege.ACCESS_FINE_LOCATION},
                        new String[]{"location",}
                )
        );
        // Background location is listed only when PermissionUtil.isPermissionRelevant accepts its
        // name. On API 30 and above it also carries an instruction key; below that the key stays
        // null.
        if (PermissionUtil.isPermissionRelevant(Privilege.ACCESS_BACKGROUND_LOCATION.getName())) {
            String instruction_key_value = null;
            if (Build.VERSION.SDK_INT >= 30) {
                instruction_key_value = "device_location_instruction";
            }
            allPrivilegeGroups.add(
                    new PrivilegeGroup(
                            DEVICE_LOCATION_BACKGROUND_PRIVILEGE_NAME,
                            "device_background_location_info",
                            instruction_key_value,
                            false,
                            new Privilege[]{Privilege.ACCESS_BACKGROUND_LOCATION},
                            new String[]{"location", "background"}
                    )
            );
        }
        // When the application reports isTrackIt3PBuild, the pictures and do_not_disturb groups
        // are left out entirely.
        boolean isTrackIt3PBuild = Utilities.getTrackItApplication(context).isTrackIt3PBuild();
        if (!isTrackIt3PBuild) {
            allPrivilegeGroups.add(
                    new PrivilegeGroup(
                            "pictures",
                            "pictures_info",
                            null,
                            false,
                            new Privilege[]{Privilege.CAMERA},
                            new String[]{"driv-qr-code"}
                    )
            );

            allPrivilegeGroups.add(
                    new PrivilegeGroup(
                            "do_not_disturb",
                            "do_not_disturb_info",
                            "do_not_disturb_instruction",
                            false,
                            new Privilege[]{Privilege.ACCESS_NOTIFICATION_POLICY, Privilege.DO_NOT_DISTURB},
                            new String[]{"talk"}
                    )
            );
        }

        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "location_extra",
                        "location_extra_info",
                        null,
                        false,
                        new Privilege[]{Privilege.ACCESS_LOCATION_EXTRA_COMMANDS},
                        new String[]{"location"}
                )
        );

        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "network_information",
                        "network_information_info",
                        null,
                        false,
                        new Privilege[]{Privilege.ACCESS_NETWORK_STATE},
                        new String[]{"general"}
                )
        );

        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "wifi_networks",
                        "wifi_networks_info",
                        null,
                        false,
                        new Privilege[]{Privilege.ACCESS_WIFI_STATE},
                        new String[]{"general"}
                )
        );

        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "connecting_to_bluetooth",
                        "connecting_to_bluetooth_info",
                        null,
                        false,
                        new Privilege[]{Privilege.BLUETOOTH},
                        new String[]{"talk", "load-assurance-dcm"}
                )
        );

        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "bluetooth_admin",
                        "bluetooth_admin_info",
                        null,
                        false,
                        new Privilege[]{Privilege.BLUETOOTH_ADMIN},
                        new String[]{"talk"}
                )
        );

        // Reuses the bluetooth_admin info key under its own label.
        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "discover_nearby_bluetooth_devices",
                        "bluetooth_admin_info",
                        null,
                        false,
                        new Privilege[]{Privilege.BLUETOOTH_SCAN},
                        new String[]{"load-assurance-dcm", "talk"}
                )
        );

        // Shares its label with the BLUETOOTH group above. requestOne(String) stops at the first
        // label match, so if both survive filtering a name lookup reaches only the earlier group,
        // while index-based calls can reach either one.
        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "connecting_to_bluetooth",
                        "connecting_to_bluetooth_info",
                        null,
                        false,
                        new Privilege[]{Privilege.BLUETOOTH_CONNECT},
                        new String[]{"talk", "load-assurance-dcm"}
                )
        );

        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "network_state",
                        "network_state_info",
                        null,
                        false,
                        new Privilege[]{Privilege.CHANGE_NETWORK_STATE},
                        new String[]{"general"}
                )
        );

        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "wifi_state",
                        "wifi_state_info",
                        null,
                        false,
                        new Privilege[]{Privilege.CHANGE_WIFI_STATE},
                        new String[]{"general"}
                )
        );

        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "foreground",
                        "foreground_info",
                        null,
                        false,
                        new Privilege[]{Privilege.FOREGROUND_SERVICE},
                        new String[]{"general"}
                )
        );

        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "internet",
                        "internet_info",
                        null,
                        false,
                        new Privilege[]{Privilege.INTERNET},
                        new String[]{"general"}
                )
        );

        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "vibrate",
                        "vibrate_info",
                        null,
                        false,
                        new Privilege[]{Privilege.VIBRATE},
                        new String[]{"general"}
                )
        );

        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "broadcast_sticky",
                        "broadcast_sticky_info",
                        null,
                        false,
                        new Privilege[]{Privilege.BROADCAST_STICKY},
                        new String[]{"general"}
                )
        );

        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "audio_settings",
                        "audio_settings_info",
                        null,
                        false,
                        new Privilege[]{Privilege.MODIFY_AUDIO_SETTINGS},
                        new String[]{"general"}
                )
        );

        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "boot_completed",
                        "boot_completed_info",
                        null,
                        false,
                        new Privilege[]{Privilege.RECEIVE_BOOT_COMPLETED},
                        new String[]{"general"}
                )
        );

        allPrivilegeGroups.add(
                new PrivilegeGroup(
                        "wake_locks",
                        "wake_locks_info",
                        null,
                        false,
                        new Privilege[]{Privilege.WAKE_LOCK},
                        new String[]{"general"}
                )
        );

        // Exists only on API 29 and above. On older devices this group cannot be checked or
        // requested at all.
        if (Build.VERSION.SDK_INT >= 29) {
            allPrivilegeGroups.add(
                    new PrivilegeGroup(
                            DISPLAY_OVER_NAME,
                            "display_over_info",
                            "display_over_instruction",
                            false,
                            new Privilege[]{Privilege.SYSTEM_ALERT_WINDOW},
                            new String[]{"background"}
                    )
            );

        }

        // Added only when PermissionUtil.isPermissionRelevant accepts the ignore-optimization
        // permission name. The group carries both battery privileges, so one group request covers
        // both.
        if (PermissionUtil.isPermissionRelevant(Privilege.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.getName())) {
            allPrivilegeGroups.add(
                    new PrivilegeGroup(
                            "ignore_battery_optimization",
                            "ignore_battery_optimization_info",
                            "ignore_battery_optimization_instruction",
                            false,
                            new Privilege[]{Privilege.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Privilege.MODIFY_BATTERY_OPTIMIZATIONS_WHITE_LIST},
                            new String[]{"background"}
                    )
            );

        }

        // Exists only on API 33 and above.
        if (Build.VERSION.SDK_INT >= 33) {
            allPrivilegeGroups.add(
                    new PrivilegeGroup(
                            "near_by_wifi_devices",
                            "near_by_wifi_devices_info",
                            null,
                            false,
                            new Privilege[]{Privilege.NEARBY_WIFI_DEVICES},
                            new String[]{"engine_diagnostics"}
                    )
            );
        }
    }

    /**
     * Copies the groups that pass needToAdd into an array, keeping catalogue order. For example,
     * if only phone_calls and device_location passed, they become indices 0 and 1.
     */
    private void formPrivilegeGroups() {
        List<PrivilegeGroup> privilegeGroupList = new LinkedList<>();
        for (PrivilegeGroup privilegeGroup : allPrivilegeGroups) {
            if (needToAdd(privilegeGroup)) {
                privilegeGroupList.add(privilegeGroup);
            }
        }
        privilegeGroups = new PrivilegeGroup[privilegeGroupList.size()];
        int i = 0;
        for (PrivilegeGroup privilegeGroup : privilegeGroupList) {
            privilegeGroups[i] = privilegeGroup;
            i++;
        }
    }

    /**
     * Keeps a group as soon as any one of its privileges is of SETTINGS type or is in
     * dangerousPermissions. It returns false only after every privilege fails both tests, so a
     * group with no privileges is always dropped. For a group [A, B] where only B is listed as
     * dangerous, the loop passes over A and returns true at B.
     */
    private boolean needToAdd(@NonNull PrivilegeGroup privilegeGroup) {
        for (Privilege privilege : privilegeGroup.getPrivileges()) {
            if (privilege.getType() == PrivilegeType.SETTINGS) {
                return true;
            } else if (dangerousPermissions.contains(privilege)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refreshes the stored granted flag of every group and does not stop at the first denial, so
     * all flags end up current. Returns whether all groups are granted; an empty array yields
     * true.
     */
    public boolean checkAll() {
        boolean allGranted = true;
        for (PrivilegeGroup privilegeGroup : privilegeGroups) {
            privilegeGroup.setGranted(checker.isGranted(context, privilegeGroup));
            if (!privilegeGroup.isGranted()) {
                allGranted = false;
            }
        }
        return allGranted;
    }

    /**
     * Re-checks one group by its position in the filtered array, updates its stored flag and
     * returns that flag. An out-of-range index returns false, the same result as a denied group,
     * and changes nothing.
     */
    public boolean checkOne(int i) {
        if (i >= 0 && i < privilegeGroups.length) {
            PrivilegeGroup privilegeGroup = privilegeGroups[i];
            privilegeGroup.setGranted(checker.isGranted(context, privilegeGroup));
            return privilegeGroup.isGranted();
        } else {
            return false;
        }
    }


    /**
     * Finds the group whose label key equals the given name and hands it to the requester. A null
     * or empty name, or a name with no match, does nothing; the search stops at the first match.
     */
    public void requestOne(CordovaInterface cordova, CordovaPlugin plugin, int requestCode, @Nullable String privilegeGroupName) {
        if (privilegeGroupName == null || privilegeGroupName.isEmpty()) {
            return;
        }
        for (PrivilegeGroup group :
                privilegeGroups) {
            if (group.getLabel_key().equals(privilegeGroupName)) {
                requester.request(cordova, plugin, requestCode, group);
                return;
            }
        }
    }

    /**
     * Index variant of the request. An out-of-range index is ignored and no request is made.
     */
    public void requestOne(CordovaInterface cordova, CordovaPlugin plugin, int requestCode, int i) {
        if (i < 0 || i >= privilegeGroups.length) {
            return;
        }
        PrivilegeGroup privilegeGroup = privilegeGroups[i];
        requester.request(cordova, plugin, requestCode, privilegeGroup);
    }

    /**
     * Forwards an activity result to the requester together with the holder's own context.
     */
    public void handleResponse(int request, int response, Intent intent) {
        requester.handleResponse(context, request, response, intent);
    }

    /**
     * Returns a new array, so callers cannot reorder or replace the holder's entries.
     * Arrays.copyOf copies references, though, so the groups themselves are the same objects that
     * checkAll and checkOne update.
     */
    @NonNull
    public PrivilegeGroup[] getPrivilegeGroups() {
        if (privilegeGroups == null) {
            return EMPTY_ARRAY;
        }
        return Arrays.copyOf(privilegeGroups, privilegeGroups.length);
    }

    /**
     * Returns a new PrivilegeGroup assembled from the stored group's values. Its granted flag is
     * the result of the last check; no new check is made here. Null marks an out-of-range index.
     */
    @Nullable
    public PrivilegeGroup getPrivilegeGroup(int i) {
        if (i < 0 || i >= privilegeGroups.length) {
            return null;
        }
        PrivilegeGroup from = privilegeGroups[i];
        return new PrivilegeGroup(
                from.getLabel_key(),
                from.getInfo_key(),
                from.getInstruction_key(),
                from.isGranted(),
                from.getPrivileges(),
                from.getSection_keys()
        );
    }
}
