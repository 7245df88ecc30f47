/*
 * Holds the values a client receives before login: an error text, company, employee and vehicle
 * names and numbers, timing and threshold integers, feature flags, and two nested objects. An
 * instance is filled either all at once through the builder-generated constructor or one field at
 * a time through setters on an instance from the no-argument constructor. Lombok generates equals,
 * hashCode and toString over every instance field. No method validates, converts or combines
 * values; each getter returns exactly what was last stored.
 */
package com.torletix.servlets.json;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Marking the type deprecated makes code that uses it compile with a deprecation warning; it does
 * not change how the class behaves.
 */
@Deprecated
@EqualsAndHashCode
@ToString
public class JsonPreLoginRet {

    /**
     * Stays null unless it is passed to the constructor or set later, so a null error is the
     * normal state of a successful result.
     */
    private String error;
    private String companyName;
    private int res_req_waitStr;
    private int ns_pauseStr;
    /**
     * An instance made by the no-argument constructor keeps this false for its whole life, because
     * no working setter reaches it.
     */
    private boolean DEBUG;
    private boolean loginDefaultVehicle;
    private boolean loginDefaultEmployee;
    private String deviceVehicleObjectName;
    private String deviceEmployeeObjectName;
    private int beep_freq;
    private int acc_thres;
    private int gps_fix_interval;
    private int gpsTransmissionIntervalSecs;
    private String employeeNum;
    private String vehicleNum;
    private boolean loggedIn;
    private boolean beepOnNonManualStatusChange;
    private String employeeObjectName;
    private String vehicleObjectName;
    private int phoneId;
    /**
     * Boxed Boolean, so unlike the other flags it stays null, not false, when never set; unboxing
     * getReauthorize() into a boolean then throws a NullPointerException.
     */
    private Boolean reauthorize; // need to know if app should reauthorize
    /**
     * Has no access modifier, so any class in this package can read or write it directly without
     * going through the setter.
     */
    boolean notifyOnLoadUpdate;
    /**
     * Also package-private, and it holds whatever array reference it was given, so the caller and
     * this object share the same elements.
     */
    int[] languageIds;
    private String navigationApp;
    /**
     * Set independently of companyName; nothing in this class derives one from the other, so a
     * caller that needs them to match must set both.
     */
    private EncodedString companyNameEnc;
    private boolean allowAppUpdate;
    private int batteryTempThresholdInCelsius;
    private int batteryTempDurationInSeconds;

    private boolean batteryTrackingEnabled;
    private int batteryTrackingSampleTimeSeconds;
    private int batteryTrackingSampleLimit;
    private int batteryTrackingTempThreshold;
    private int batteryTrackingVoltageThreshold;

    /**
     * Held by reference, so changes made through the returned object also show up in this instance
     * and in its equals, hashCode and toString results.
     */
    private ProbeSystemParameters probeSystemParameters;

    private int shutdownInMinutes;
    private String userAgreementURL;
    private String webKey;

    /**
     * Assigns the field directly; the matching getter is isNotifyOnLoadUpdate.
     */
    public void setNotifyOnLoadUpdate(boolean notifyOnLoadUpdate) {
        this.notifyOnLoadUpdate = notifyOnLoadUpdate;
    }


    /**
     * Lombok generates a static builder() with one method per parameter, named as the parameter
     * is. Any parameter not set on the builder arrives here as 0, false or null. For example,
     * builder().companyName(x).build() gives phoneId 0, loggedIn false and reauthorize null.
     */
    @Builder
    public JsonPreLoginRet(String error, String companyName, int res_req_waitStr, int ns_pauseStr, boolean DEBUG,
                           boolean loginDefaultVehicle, boolean loginDefaultEmployee,
                           String deviceVehicleObjectName, String deviceEmployeeObjectName, int beep_freq,
                           int acc_thres, int gps_fix_interval, int gpsTransmissionIntervalSecs,
                           String employeeNum, String vehicleNum, boolean loggedIn,
                           boolean beepOnNonManualStatusChange, String employeeObjectName,
                           String vehicleObjectName, int phoneId, Boolean reauthorize, boolean notifyOnLoadUpdate, int[] languageIds, String navigationApp, EncodedString companyNameEnc, boolean allowAppUpdate, int batteryTempThresholdInCelsius, int batteryTempDurationInSeconds, boolean batteryTrackingEnabled, int batteryTrackingSampleTimeSeconds, int batteryTrackingSampleLimit, int batteryTrackingTempThreshold, int batteryTrackingVoltageThreshold, ProbeSystemParameters probeSystemParameters, int shutdownInMinutes, String userAgreementURL, String webKey) {
        // Copies each argument into the field of the same name with no checks, so the languageIds
        // array and the nested objects stay shared with the caller.
        this.error = error;
        this.companyName = companyName;
        this.res_req_waitStr = res_req_waitStr;
        this.ns_pauseStr = ns_pauseStr;
        this.DEBUG = DEBUG;
        this.loginDefaultVehicle = loginDefaultVehicle;
        this.loginDefaultEmployee = loginDefaultEmployee;
        this.deviceVehicleObjectName = deviceVehicleObjectName;
        this.deviceEmployeeObjectName = deviceEmployeeObjectName;
        this.beep_freq = beep_freq;
        this.acc_thres = acc_thres;
        this.gps_fix_interval = gps_fix_interval;
        this.gpsTransmissionIntervalSecs = gpsTransmissionIntervalSecs;
        this.employeeNum = employeeNum;
        this.vehicleNum = vehicleNum;
        this.loggedIn = loggedIn;
        this.beepOnNonManualStatusChange = beepOnNonManualStatusChange;
        this.employeeObjectName = employeeObjectName;
        this.vehicleObjectName = vehicleObjectName;
        this.phoneId = phoneId;
        this.reauthorize = reauthorize;
        this.notifyOnLoadUpdate = notifyOnLoadUpdate;
        this.languageIds = languageIds;
        this.navigationApp = navigationApp;
        this.companyNameEnc = companyNameEnc;
        this.allowAppUpdate = allowAppUpdate;
        this.batteryTempThresholdInCelsius = batteryTempThresholdInCelsius;
        this.batteryTempDurationInSeconds = batteryTempDurationInSeconds;
        this.batteryTrackingEnabled = batteryTrackingEnabled;
        this.batteryTrackingSampleTimeSeconds = batteryTrackingSampleTimeSeconds;
        this.batteryTrackingSampleLimit = batteryTrackingSampleLimit;
        this.batteryTrackingTempThreshold = batteryTrackingTempThreshold;
        this.batteryTrackingVoltageThreshold = batteryTrackingVoltageThreshold;
        this.probeSystemParameters = probeSystemParameters;
        this.shutdownInMinutes = shutdownInMinutes;
        this.userAgreementURL = userAgreementURL;
        this.webKey = webKey;

    }

    // ignores the value; DEBUG is set only through the constructor or builder
    public void setDEBUG(boolean debug) {
    }

    /**
     * Leaves every other field at its Java default of null, 0 or false, so a caller must use
     * setters to fill in any value that matters.
     */
    public JsonPreLoginRet() {
        this.error = null;
    }

    /**
     * Returns null, not false, when reauthorize was never given a value.
     */
    public Boolean getReauthorize() {
        return reauthorize;
    }

    public void setReauthorize(Boolean reauthorize) {
        this.reauthorize = reauthorize;
    }

    public boolean isNotifyOnLoadUpdate() {
        return notifyOnLoadUpdate;
    }

    /**
     * Returns the stored array itself rather than a copy, so writing to it changes this object; it
     * is null if no array was set.
     */
    public int[] getLanguageIds() {
        return languageIds;
    }

    public String getUserAgreementURL() {
        return userAgreementURL;
    }

    /**
     * Stores the string as given, with no check that it is a well-formed URL.
     */
    public void setUserAgreementURL(String userAgreementURL) {
        this.userAgreementURL = userAgreementURL;
    }

    public String getWebKey() {
        return webKey;
    }

    public void setWebKey(String webKey) {
        this.webKey = webKey;
    }

    public int getRes_req_waitStr() {
        return res_req_waitStr;
    }

    public void setRes_req_waitStr(int res_req_waitStr) {
        this.res_req_waitStr = res_req_waitStr;
    }

    public int getNs_pauseStr() {
        return ns_pauseStr;
    }

    public void setNs_pauseStr(int ns_pauseStr) {
        this.ns_pauseStr = ns_pauseStr;
    }

    /**
     * Reflects only the value passed to the constructor or builder.
     */
    public boolean isDEBUG() {
        return DEBUG;
    }

    public boolean isLoginDefaultVehicle() {
        return loginDefaultVehicle;
    }

    public void setLoginDefaultVehicle(boolean loginDefaultVehicle) {
        this.loginDefaultVehicle = loginDefaultVehicle;
    }

    public boolean isLoginDefaultEmployee() {
        return loginDefaultEmployee;
    }

    public void setLoginDefaultEmployee(boolean loginDefaultEmployee) {
        this.loginDefaultEmployee = loginDefaultEmployee;
    }

    public String getDeviceVehicleObjectName() {
        return deviceVehicleObjectName;
    }

    public void setDeviceVehicleObjectName(String deviceVehicleObjectName) {
        this.deviceVehicleObjectName = deviceVehicleObjectName;
    }

    public String getDeviceEmployeeObjectName() {
        return deviceEmployeeObjectName;
    }

    public void setDeviceEmployeeObjectName(String deviceEmployeeObjectName) {
        this.deviceEmployeeObjectName = deviceEmployeeObjectName;
    }

    public int getBeep_freq() {
        return beep_freq;
    }

    public void setBeep_freq(int beep_freq) {
        this.beep_freq = beep_freq;
    }

    public int getAcc_thres() {
        return acc_thres;
    }

    /**
     * Like every int setter here, this accepts any value, including zero and negative numbers,
     * without checking it.
     */
    public void setAcc_thres(int acc_thres) {
        this.acc_thres = acc_thres;
    }

    public int getGps_fix_interval() {
        return gps_fix_interval;
    }

    public void setGps_fix_interval(int gps_fix_interval) {
        this.gps_fix_interval = gps_fix_interval;
    }

    public int getGpsTransmissionIntervalSecs() {
        return gpsTransmissionIntervalSecs;
    }

    public void setGpsTransmissionIntervalSecs(int gpsTransmissionIntervalSecs) {
        this.gpsTransmissionIntervalSecs = gpsTransmissionIntervalSecs;
    }

    public String getEmployeeNum() {
        return employeeNum;
    }

    public void setEmployeeNum(String employeeNum) {
        this.employeeNum = employeeNum;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isBeepOnNonManualStatusChange() {
        return beepOnNonManualStatusChange;
    }

    public void setBeepOnNonManualStatusChange(boolean beepOnNonManualStatusChange) {
        this.beepOnNonManualStatusChange = beepOnNonManualStatusChange;
    }

    public String getEmployeeObjectName() {
        return employeeObjectName;
    }

    public void setEmployeeObjectName(String employeeObjectName) {
        this.employeeObjectName = employeeObjectName;
    }

    public String getVehicleObjectName() {
        return vehicleObjectName;
    }

    public void setVehicleObjectName(String vehicleObjectName) {
        this.vehicleObjectName = vehicleObjectName;
    }

    /**
     * Null on a freshly built default instance.
     */
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Reads 0 both when the value was never set and when 0 was set, so the two cases cannot be
     * told apart from this getter.
     */
    public int getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(int phoneId) {
        this.phoneId = phoneId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getNavigationApp() {
        return navigationApp;
    }

    public void setNavigationApp(String navigationApp) {
        this.navigationApp = navigationApp;
    }

    /**
     * Keeps the reference rather than copying the array, so later changes the caller makes to the
     * array show up here and in equals and hashCode.
     */
    public void setLanguageIds(int[] languageIds) {
        this.languageIds = languageIds;
    }

    public EncodedString getCompanyNameEnc() {
        return companyNameEnc;
    }

    /**
     * Does not touch companyName; the encoded name and the plain name are kept separately.
     */
    public void setCompanyNameEnc(EncodedString companyNameEnc) {
        this.companyNameEnc = companyNameEnc;
    }

    public boolean isAllowAppUpdate() {
        return allowAppUpdate;
    }

    public void setAllowAppUpdate(boolean allowAppUpdate) {
        this.allowAppUpdate = allowAppUpdate;
    }

    public int getBatteryTempThresholdInCelsius() {
        return batteryTempThresholdInCelsius;
    }

    public void setBatteryTempThresholdInCelsius(int batteryTempThresholdInCelsius) {
        this.batteryTempThresholdInCelsius = batteryTempThresholdInCelsius;
    }

    public int getBatteryTempDurationInSeconds() {
        return batteryTempDurationInSeconds;
    }

    public void setBatteryTempDurationInSeconds(int batteryTempDurationInSeconds) {
        this.batteryTempDurationInSeconds = batteryTempDurationInSeconds;
    }

    public boolean isBatteryTrackingEnabled() {
        return batteryTrackingEnabled;
    }

    /**
     * Does not clear or change the sample time, sample limit or threshold fields; they keep their
     * values whether tracking is on or off.
     */
    public void setBatteryTrackingEnabled(boolean batteryTrackingEnabled) {
        this.batteryTrackingEnabled = batteryTrackingEnabled;
    }

    public int getBatteryTrackingSampleTimeSeconds() {
        return batteryTrackingSampleTimeSeconds;
    }

    public void setBatteryTrackingSampleTimeSeconds(int batteryTrackingSampleTimeSeconds) {
        this.batteryTrackingSampleTimeSeconds = batteryTrackingSampleTimeSeconds;
    }

    public int getBatteryTrackingSampleLimit() {
        return batteryTrackingSampleLimit;
    }

    public void setBatteryTrackingSampleLimit(int batteryTrackingSampleLimit) {
        this.batteryTrackingSampleLimit = batteryTrackingSampleLimit;
    }

    public int getBatteryTrackingTempThreshold() {
        return batteryTrackingTempThreshold;
    }

    public void setBatteryTrackingTempThreshold(int batteryTrackingTempThreshold) {
        this.batteryTrackingTempThreshold = batteryTrackingTempThreshold;
    }

    public int getBatteryTrackingVoltageThreshold() {
        return batteryTrackingVoltageThreshold;
    }

    public void setBatteryTrackingVoltageThreshold(int batteryTrackingVoltageThreshold) {
        this.batteryTrackingVoltageThreshold = batteryTrackingVoltageThreshold;
    }

    public ProbeSystemParameters getProbeSystemParameters() {
        return probeSystemParameters;
    }

    /**
     * Replaces the reference; passing null leaves the getter returning null.
     */
    public void setProbeSystemParameters(ProbeSystemParameters probeSystemParameters) {
        this.probeSystemParameters = probeSystemParameters;
    }

    public int getShutdownInMinutes() {
        return shutdownInMinutes;
    }

    /**
     * Zero here is also what the field holds when it was never set, so a caller cannot use it to
     * tell a deliberate zero from a missing value.
     */
    public void setShutdownInMinutes(int shutdownInMinutes) {
        this.shutdownInMinutes = shutdownInMinutes;
    }
}
