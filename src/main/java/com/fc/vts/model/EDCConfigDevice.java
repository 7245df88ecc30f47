/*
 * Mutable value object describing one EDC unit seen in a scan: network identity, truck number,
 * firmware and configuration versions, signal level, and four independent flags for the lookup
 * result and configuration type. Callers fill it through setters; nothing links the flags, so
 * isInfrastructure and isDirect can both be true or both false. clone and the copy constructor
 * make a field-by-field copy; String references are shared, but Strings are immutable, so the copy
 * and the original change independently through setters.
 */
package com.fc.vts.model;

/**
 * Represents an EDC device found during a scan:
 * <p>
 * - EDC SSID
 * - EDC IP Address
 * - Truck Number
 * - Password
 * - mac address
 * - edc software version
 * <p>
 * plus boolean flags for the type of EDC configuration found.
 */
public class EDCConfigDevice implements Cloneable {
    public static final String INFRASTRUCTURE_IP_ADDRESS = "192.168.100.1";

    private String ssid;
    private String edcFirmwareVersion;
    private String truckNumber;
    private String macAddress;
    private String directIPAddress;
    /**
     * Defaults to 0 until set, as does wifiSignalLevel, so a 0 cannot be told apart from a value
     * never set.
     */
    private int configurationVersion;
    private int wifiSignalLevel;
    private String password;

    /**
     * notFound and contextDoesNotMatch record the outcome of a lookup; all four flags default to
     * false.
     */
    private boolean notFound;
    private boolean contextDoesNotMatch;
    private boolean isInfrastructure;
    private boolean isDirect;

    public boolean isNotFound() {
        return notFound;
    }

    public void setNotFound(boolean notFound) {
        this.notFound = notFound;
    }

    public boolean isContextDoesNotMatch() {
        return contextDoesNotMatch;
    }

    public void setContextDoesNotMatch(boolean contextDoesNotMatch) {
        this.contextDoesNotMatch = contextDoesNotMatch;
    }

    public boolean isInfrastructure() {
        return isInfrastructure;
    }

    public void setInfrastructure(boolean infrastructure) {
        isInfrastructure = infrastructure;
    }

    public boolean isDirect() {
        return isDirect;
    }

    public void setDirect(boolean direct) {
        isDirect = direct;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getEdcFirmwareVersion() {
        return edcFirmwareVersion;
    }

    public void setEdcFirmwareVersion(String edcFirmwareVersion) {
        this.edcFirmwareVersion = edcFirmwareVersion;
    }

    public String getTruckNumber() {
        return truckNumber;
    }

    public void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String mac) {
        macAddress = mac;
    }

    public String getDirectIPAddress() {
        return directIPAddress;
    }

    public void setDirectIPAddress(String IPAddress) {
        this.directIPAddress = IPAddress;
    }

    public int getConfigurationVersion() {
        return configurationVersion;
    }

    public void setConfigurationVersion(int configurationVersion) {
        this.configurationVersion = configurationVersion;
    }

    public int getWifiSignalLevel() {
        return wifiSignalLevel;
    }

    public void setWifiSignalLevel(int wifiSignalLevel) {
        this.wifiSignalLevel = wifiSignalLevel;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Builds the copy through the copy constructor instead of super.clone, so no
     * CloneNotSupportedException can arise and the result is always exactly an EDCConfigDevice.
     */
    @Override
    public Object clone() {
        return new EDCConfigDevice(this);
    }

    public EDCConfigDevice() {
        super();
    }

    /**
     * Copies all twelve fields; a field added to the class must be added here too, or copies will
     * hold its default value.
     */
    public EDCConfigDevice(EDCConfigDevice clone) {
        this.ssid = clone.ssid;
        this.edcFirmwareVersion = clone.edcFirmwareVersion;
        this.truckNumber = clone.truckNumber;
        this.macAddress = clone.macAddress;
        this.directIPAddress = clone.directIPAddress;
        this.configurationVersion = clone.configurationVersion;
        this.wifiSignalLevel = clone.wifiSignalLevel;
        this.password = clone.password;
        this.notFound = clone.notFound;
        this.contextDoesNotMatch = clone.contextDoesNotMatch;
        this.isInfrastructure = clone.isInfrastructure;
        this.isDirect = clone.isDirect;
    }
}
