/*
 * Mutable holder for vehicle licence flags, PTO settings and identity strings, filled either field
 * by field through setters or in part through setInfo. Nothing is validated or defaulted beyond
 * Java defaults: the flags start false and the object fields start null.
 */
package com.sybetor.model;

import com.sybetor.network.IdInfo;

/**
 * Create a very simple POJO for setting aside some vehicle configuration info
 *
 */

public class VehicleConfiguration {

    /**
     * The licence and PTO flags are independent booleans; setting one never changes another.
     */
    private boolean ibbProbeLicensePresent;
    private boolean airSensorLicensePresent;
    private boolean drsLicensePresent;
    private boolean ptoEnabled;
    /**
     * ptoReverseState is stored and reported on its own; nothing here ties it to ptoEnabled.
     */
    private boolean ptoReverseState;
    private String companyContext;
    private String trackitServerUrl;
    private String phoneIdentifier;
    private String vehicleNumber;
    /**
     * Boxed, so getVehicleId returns null until a value is set.
     */
    private Long vehicleId;
    private String employeeName;
    private String employeeNumber;

    public void setAirSensorLicensePresent(boolean airSensorLicensePresent) {
        this.airSensorLicensePresent = airSensorLicensePresent;
    }

    public void setCompanyContext(String companyContext) {
        this.companyContext = companyContext;
    }

    public void setDrsLicensePresent(boolean drsLicensePresent) {
        this.drsLicensePresent = drsLicensePresent;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setIbbProbeLicensePresent(boolean ibbProbeLicensePresent) {
        this.ibbProbeLicensePresent = ibbProbeLicensePresent;
    }

    public void setPhoneIdentifier(String identifier) {
        this.phoneIdentifier = identifier;
    }

    public void setPtoEnabled(boolean ptoEnabled) {
        this.ptoEnabled = ptoEnabled;
    }

    public void setPtoReverseState(boolean ptoReverseState) {
        this.ptoReverseState = ptoReverseState;
    }

    public void setTrackitServerUrl(String url) {
        this.trackitServerUrl = url;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getCompanyContext() {
        return companyContext;
    }

    public boolean isIbbProbeLicensePresent() {
        return ibbProbeLicensePresent;
    }

    public boolean isAirSensorLicensePresent() {
        return airSensorLicensePresent;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getPhoneIdentifier() {
        return phoneIdentifier;
    }

    public String getTrackitServerUrl() {
        return trackitServerUrl;
    }

    public boolean isDrsLicensePresent() {
        return drsLicensePresent;
    }

    public boolean isPtoEnabled() {
        return ptoEnabled;
    }

    public boolean isPtoReverseState() {
        return ptoReverseState;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    @Override
    public String toString() {

        // Leaves out trackitServerUrl, employeeName and employeeNumber; null fields print as
        // "null", so a new object shows context=null and has probe license=false.
        return String.format("VehicleConfiguration{context=%s, vehicle Id=%s, vehicle number=%s, phone id=%s, has probe license=%s, " +
                        "has Air sensor license=%s, has drs license=%s, has pto enabled=%s, pto Reverse State=%s}",
                this.companyContext, this.vehicleId, this.vehicleNumber, this.phoneIdentifier, this.ibbProbeLicensePresent,
                this.airSensorLicensePresent, this.drsLicensePresent, this.ptoEnabled, this.ptoReverseState);
    }

    /**
     * Copies only the site context, vehicle number, vehicle id and probe licence flag from the
     * IdInfo; the air sensor, DRS and PTO flags, server URL, phone identifier and employee fields
     * keep whatever they held before. A null info throws a NullPointerException on the first call,
     * before any field changes.
     */
    public void setInfo(IdInfo info){
        setCompanyContext(info.getSiteContext());
        setVehicleNumber(info.getVehicleNum());
        setVehicleId(info.getVehicleId());
        setIbbProbeLicensePresent(info.isIbbProbeLicensePresent());
    }
}
