package com.fc.vts.enums;

/**
 * Ties each EDC configuration layout to an integer version. getByVersion resolves a stored version
 * back to its constant.
 */
public enum EdcConfigurationVersion {

    /**
     * -1 stands for the absence of any configuration.
     */
    NO_CONFIGURATION(-1),
    WIFI_DIRECT_CA_PIN(2),
    WIFI_DIRECT_DIGI_PIN(3);

    private final int version;

    EdcConfigurationVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    /**
     * For example, -1 gives NO_CONFIGURATION and 2 gives WIFI_DIRECT_CA_PIN, while any unlisted
     * version such as 1 returns null.
     */
    public static EdcConfigurationVersion getByVersion(int version) {
        for (EdcConfigurationVersion value : EdcConfigurationVersion.values()) {
            if (value.getVersion() == version) {
                return value;
            }
        }
        return null;
    }
}
