/*
 * Carries the settings a device receives before login: language choices, update intervals, which
 * screens and buttons to show, beep and GPS settings, the default employee and vehicle, and probe
 * system parameters. Lombok's @Data generates getters, setters, equals, hashCode and toString for
 * every field, including the package-private ones.
 */
package com.sybetor.json;

import com.sybetor.i18n.Language;

import java.util.ArrayList;

import lombok.Data;

@Data
public class JsonPreLoginRet {
    int[] languageIds;
    ArrayList<Language> supportedLanguages;
    private String error=null;
    private int gpsupdatetime, sensorupdatetime, msgupdatetime;
    private int res_req_waitStr, ns_pauseStr;
    private boolean DEBUG=false;
    private boolean loginDefaultVehicle=false;
    private boolean loginDefaultEmployee=false;
    private String deviceVehicleObjectName=null, deviceEmployeeObjectName=null;
    private int font_size;
    private boolean showNav, showInbox, showSwap;
    private boolean showMark;
    private boolean showExit;
    private int beep_freq=0, acc_thres, gps_fix_interval;
    private int gpsTransmissionIntervalSecs;
    private String employeeNum=null, vehicleNum=null, employeePhoneNum=null;
    private boolean loggedIn=false;
    private boolean beepOnNonManualStatusChange=false;
    private String employeeObjectName = null;
    private String vehicleObjectName = null;
    private int phoneId;
    private boolean allowAppUpdate=false;
    private boolean notifyOnLoadUpdate = false;
    private String navigationApp = null;
    private ProbeSystemParameters probeSystemParameters;
    /**
     * Boxed so it can stay null when no value is set, unlike the int fields, which default to 0.
     */
    private Integer shutdownInMinutes;
}
