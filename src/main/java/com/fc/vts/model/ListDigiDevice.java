/*
 * Mutable row holding an SSID, truck number and configured flag, with Lombok accessors.
 */
package com.fc.vts.model;

import lombok.Data;

@Data
public class ListDigiDevice {
    private String ssid;
    private String truckNumber;
    private boolean isConfigured;

}
