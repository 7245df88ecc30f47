/*
 * Mutable holder for a device's app and OS versions, hardware, carrier, identifier and
 * network-address strings, plus extra entries; Lombok generates accessors, equality, both
 * constructors and a builder.
 */
package com.torletix.servlets.json;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Deprecated
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class JsonDeviceInfo {
	private String appVersion;
	private String androidVersion;
	private String manufacturer;
	private String model;
	private String provider;
	private String phoneNumber;
	private String androidSerialNumber;
	private String androidId;
	private String imei;
	private String meid;
	private String deviceId;
	private String simNumber;
	private String wifiMacAddress;
	private String bluetoothMacAddress;
	private String webviewVersion;
	private String deviceType;
	/**
	 * Extra type/value entries beyond the fixed fields; stays null unless set.
	 */
	private List<JsonDeviceInfoPair> list;
}
