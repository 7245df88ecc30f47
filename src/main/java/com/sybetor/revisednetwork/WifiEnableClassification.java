/*
 * Categories carried by each WifiEnableRequest; here they are only stored and printed.
 */
package com.sybetor.revisednetwork;

public enum WifiEnableClassification {
    GENERIC,
    AUTOMATIC_FLOW,
    MANUAL_FLOW,
    DISCOVER_DEVICE,
    INSTALL_DEVICE,
    MONITOR_INFRASTRUCTURE,
    WIFI_SCAN,
    HEALTH_CHECK
}
