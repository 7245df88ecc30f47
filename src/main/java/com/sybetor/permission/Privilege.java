package com.sybetor.permission;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum für Privilegien der App. Diese Privilegien resultieren in aller Regel aus von der App
 * angeforderten Berechtigungen, einzelne Privilegien können jedoch auch aus anderen Gründen
 * erforderlich sein.
 */
public enum Privilege {
    /**
     * The constant names mirror the Android names. However, lookups use the string argument, not
     * name(). For SETTINGS entries, that string is a settings or intent action rather than a
     * permission.
     */
    ACCESS_FINE_LOCATION("android.permission.ACCESS_FINE_LOCATION",
            PrivilegeType.PERMISSION),
    ACCESS_COARSE_LOCATION("android.permission.ACCESS_COARSE_LOCATION",
            PrivilegeType.PERMISSION),
    READ_PHONE_STATE("android.permission.READ_PHONE_STATE",
            PrivilegeType.PERMISSION),
    ACCESS_LOCATION_EXTRA_COMMANDS("android.permission.ACCESS_LOCATION_EXTRA_COMMANDS",
            PrivilegeType.PERMISSION),
    ACCESS_NETWORK_STATE("android.permission.ACCESS_NETWORK_STATE",
            PrivilegeType.PERMISSION),
    ACCESS_WIFI_STATE("android.permission.ACCESS_WIFI_STATE",
            PrivilegeType.PERMISSION),
    BLUETOOTH("android.permission.BLUETOOTH",
            PrivilegeType.PERMISSION),
    BLUETOOTH_ADMIN("android.permission.BLUETOOTH_ADMIN",
            PrivilegeType.PERMISSION),
    BLUETOOTH_SCAN("android.permission.BLUETOOTH_SCAN",
            PrivilegeType.PERMISSION),
    BLUETOOTH_CONNECT("android.permission.BLUETOOTH_CONNECT",
            PrivilegeType.PERMISSION),
    CHANGE_NETWORK_STATE("android.permission.CHANGE_NETWORK_STATE",
            PrivilegeType.PERMISSION),
    CHANGE_WIFI_STATE("android.permission.CHANGE_WIFI_STATE",
            PrivilegeType.PERMISSION),
    FOREGROUND_SERVICE("android.permission.FOREGROUND_SERVICE",
            PrivilegeType.PERMISSION),
    INTERNET("android.permission.INTERNET",
            PrivilegeType.PERMISSION),
    VIBRATE("android.permission.VIBRATE",
            PrivilegeType.PERMISSION),
    BROADCAST_STICKY("android.permission.BROADCAST_STICKY",
            PrivilegeType.PERMISSION),
    MODIFY_AUDIO_SETTINGS("android.permission.MODIFY_AUDIO_SETTINGS",
            PrivilegeType.PERMISSION),
    RECEIVE_BOOT_COMPLETED("android.permission.RECEIVE_BOOT_COMPLETED",
            PrivilegeType.PERMISSION),
    WAKE_LOCK("android.permission.WAKE_LOCK",
            PrivilegeType.PERMISSION),
    ACCESS_NOTIFICATION_POLICY("android.permission.ACCESS_NOTIFICATION_POLICY",
            PrivilegeType.PERMISSION),
    CAMERA("android.permission.CAMERA",
            PrivilegeType.PERMISSION),
    /**
     * This key is an intent action, not a permission. isGranted never passes it to the permission
     * check, because its type is SETTINGS.
     */
    PERSISTENT_STORAGE("android.intent.action.OPEN_DOCUMENT_TREE",
            PrivilegeType.SETTINGS),
    ACCESS_MEDIA_LOCATION("android.permission.ACCESS_MEDIA_LOCATION",
            PrivilegeType.PERMISSION),
    ACCESS_BACKGROUND_LOCATION("android.permission.ACCESS_BACKGROUND_LOCATION",
            PrivilegeType.PERMISSION),
    DO_NOT_DISTURB("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS",
            PrivilegeType.SETTINGS),
    SYSTEM_ALERT_WINDOW("android.settings.action.MANAGE_OVERLAY_PERMISSION",
            PrivilegeType.SETTINGS),
    /**
     * Two entries share a suffix but differ in prefix. The permission string and the settings
     * action are different map keys, so each one resolves to its own entry.
     */
    REQUEST_IGNORE_BATTERY_OPTIMIZATIONS("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
            PrivilegeType.PERMISSION),
    MODIFY_BATTERY_OPTIMIZATIONS_WHITE_LIST("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
            PrivilegeType.SETTINGS),
    NEARBY_WIFI_DEVICES("android.permission.NEARBY_WIFI_DEVICES",
            PrivilegeType.PERMISSION);

    /**
     * This map is filled once in the static block below. It is only read after that.
     */
    private static final Map<String, Privilege> map = new HashMap<>();

    static {
        // Every string must be unique across the constants. A duplicate would overwrite the
        // earlier entry, and getByName would return only the last one.
        for (Privilege privilege : values()) {
            map.put(privilege.getName(), privilege);
        }
    }

    /**
     * Schlüssel der internen Map, die zum Ermitteln eines Privilege anhand des Strings verwendet
     * wird. Der String entspricht entweder dem Wert eines Android-API-Konstante oder einem
     * sonstigen technischen Namen.
     */
    private final String name;

    /**
     * Art des Privilegs
     */
    private final PrivilegeType type;

    /**
     * Konstruktor.
     * @param name String, über den das Privilegie ermittelt werden kann
     * @param type Art des Privilegs
     */
    Privilege(String name, PrivilegeType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public PrivilegeType getType() {
        return type;
    }

    /**
     * Ermittelt das über den übergebenen String bezeichnete Privileg.
     * @param name Über den Namen zu ermittelndes Privileg
     * @return gesuchtes Privileg; falls kein Privileg ermittelt werden konnte, wird ein Nullwert
     * zurückgegeben
     */
    public static Privilege getByName(String name) {
        // Unknown names and null both return null. HashMap accepts a null key lookup.
        return map.get(name);
    }
}
