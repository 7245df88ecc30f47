package com.sybetor.permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Hilfsklasse für Informationen zu kritischen Berechtigungen. Die kritischen Berechtigungen sind
 * in Berechtigungsgruppen (Bluetooth, Standort, Benachrichtigungen) zusammengefasst.
 */
public class CriticalPermissions {

    public static final String PERMISSION_GROUP_BLUETOOTH_NAME = "device_bluetooth";

    public static final String PERMISSION_GROUP_LOCATION_NAME = "device_location";

    public static final String PERMISSION_GROUP_NOTIFICATIONS_NAME = "device_notifications";

    private static final String TAG = CriticalPermissions.class.getSimpleName();

    private CriticalPermissions() {
        // Verhindere Instanzierung
    }

    /**
     * Pairs a group name with its permission strings. A null list makes the group match nothing.
     */
    private static class CriticalGroup {
        private final String name;
        private final List<String> permissions;

        public CriticalGroup(String name, List<String> permissions) {
            this.name = name;
            this.permissions = permissions;
        }

        public String getName() {
            return name;
        }

        public boolean contains(String permission) {
            return permissions != null && permissions.contains(permission);
        }
    }

    /**
     * A permission belongs in only one list. The lookups below return the first group that
     * matches, so a duplicate would always resolve to the earlier group.
     */
    private static final List<String> BLUETOOTH_PERMISSIONS = Arrays.asList(
            "android.permission.BLUETOOTH_ADMIN",
            "android.permission.BLUETOOTH",
            "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT",
            "android.permission.BLUETOOTH_ADVERTISE",
            "android.permission.NEARBY_WIFI_DEVICES");

    private static final CriticalGroup BLUETOOTH = new CriticalGroup(
            PERMISSION_GROUP_BLUETOOTH_NAME, BLUETOOTH_PERMISSIONS);

    private static final List<String> LOCATION_PERMISSIONS = Arrays.asList(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_BACKGROUND_LOCATION",
            "android.permission.FOREGROUND_SERVICE_LOCATION");

    private static final CriticalGroup LOCATION = new CriticalGroup(
            PERMISSION_GROUP_LOCATION_NAME, LOCATION_PERMISSIONS);

    private static final List<String> NOTIFICATIONS_PERMISSIONS = Collections.singletonList(
            "android.permission.POST_NOTIFICATIONS");

    private static final CriticalGroup NOTIFICATIONS = new CriticalGroup(
            PERMISSION_GROUP_NOTIFICATIONS_NAME, NOTIFICATIONS_PERMISSIONS);

    /**
     * This order is the search order for isCritical and getGroupName. On an overlap, the earliest
     * group wins.
     */
    private static final List<CriticalGroup> CRITICAL_GROUPS = Arrays.asList(
            BLUETOOTH, LOCATION, NOTIFICATIONS);

    /**
     * Überprüft, ob die übergebenen Berechtigung in der Liste der kritischen Berechtigungen
     * enthalten ist.
     * @param permission Berechtigung, die überprüft werden soll
     * @return Boolean, der angibt, ob die Berechtigung als kritisch eingestuft wird. Falls der
     * Parameter einen Nullwert enthält, wird false zurückgegeben
     */
    public static boolean isCritical(String permission) {
        // A null permission matches no group, because List.contains(null) is false for these
        // string lists. The result is then false.
        for (CriticalGroup group : CRITICAL_GROUPS) {
            if (group.contains(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ermittelt den Namen der Berechtigungsgruppe, zu der die übergebene kritische Berechtigung
     * gehört.
     * @param permission Berechtigung, deren Gruppe ermittelt werden soll
     * @return Name der Berechtigungsgruppe. Falls die Berechtigung nicht in der Liste der kritischen
     * Berechtigungen enthalten ist, wird ein Nullwert zurückgegeben
     */
    public static String getGroupName(String permission) {
        // A permission that is in no group falls through and returns null. Callers must check for
        // null.
        for (CriticalGroup group : CRITICAL_GROUPS) {
            if (group.contains(permission)) {
                return group.getName();
            }
        }
        return null;
    }

    /**
     * Ermittelt die Liste der unterschiedlichen Berechtigungsgruppen, zu denen die übergebenen
     * kritischen Berechtigungen jeweils gehören.
     * @param permissions Berechtigungen, deren Gruppenzugehörigkeiten ermittelt werden soll
     * @return Liste der unterschiedlichen Gruppen, der die übergebenen Berechtigungen zugehören
     */
    public static List<String> getGroupNames(List<String> permissions) {
        // Null and empty input both return an immutable empty list. Any other input returns a
        // mutable ArrayList.
        if (permissions == null || permissions.isEmpty()) {
            return Collections.emptyList();
        }
        // A list is kept instead of a set so group names stay in the order they first appear. For
        // example, [FINE_LOCATION, BLUETOOTH_SCAN, COARSE_LOCATION] gives [device_location,
        // device_bluetooth].
        List<String> groups = new ArrayList<>();
        for (String permission : permissions) {
            // A non-critical permission yields null, which is left out of the result.
            String group = getGroupName(permission);
            if (group != null && !groups.contains(group)) {
                groups.add(group);
            }
        }
        return groups;
    }
}
