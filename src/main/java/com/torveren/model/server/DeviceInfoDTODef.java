package com.torveren.model.server;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Information about device
 */
abstract class DeviceInfoDTODef {
    /**
     * Package-private constructor keeps subclasses in this package. Every attribute here may be
     * null, so callers must handle absent device details.
     */
    DeviceInfoDTODef() {
    }

    /**
     * Unique identifier on the device
     */
    @Nullable
    public abstract String getDeviceId();
    /**
     * Type of device
     */
    @Nullable
    public abstract String getDeviceType();
    /**
     * Device manufacturer
     */
    @Nullable
    public abstract String getManufacturer();
    /**
     * Device model
     */
    @Nullable
    public abstract String getModel();
    /**
     * Version of Android running on device
     */
    @Nullable
    public abstract String getAndroidVersion();
    /**
     * Version of Vistracks installed on this device
     */
    @Nullable
    public abstract String getVistracksVersion();
    /**
     * Name of mobile network provider
     */
    @Nullable
    public abstract String getProvider();
    /**
     * Serial number of Android device
     */
    @Nullable
    public abstract String getAndroidSerialNumber();
    /**
     * device phone number
     */
    @Nullable
    public abstract String getPhoneNumber();
    /**
     * SIM card serial number
     */
    @Nullable
    public abstract String getSimNumber();
    /**
     * Device IMEI
     */
    @Nullable
    public abstract String getImei();
    /**
     * Device MEID
     */
    @Nullable
    public abstract String getMeid();
    /**
     * WEB VIEW version
     */
    @Nullable
    public abstract String getWebviewVersion();
    /**
     * Version of Operational System
     */
    @Nullable
    public abstract String getOsVersion();
    /**
     * Device Android Id
     */
    @Nullable
    public abstract String getAndroidId();
    /**
     * Device Wifi Mac Address
     */
    @Nullable
    public abstract String getWifiMacAddress();
    /**
     * Device Bluetooth Mac Address
     */
    @Nullable
    public abstract String getBluetoothMacAddress();
    /**
     * App version
     */
    @Nullable
    public abstract String getAppVersion();
    /**
     * List of key-value properties of this device
     */
    @Nullable
    public abstract List<DeviceInfoPairDTO> getList();
}
