/*
 * Immutable EDC configuration record; Lombok @Data generates its constructor, getters, equals,
 * hashCode and toString.
 */
package com.fc.vts.model;

import lombok.Data;

@Data
public class EdcConfiguration {
    private final String edcWifiSsId;
    private final String wifiDirectSsId;
    private final int configurationVersion;
    private final String truckNumber;
    private final String password;
}
