/*
 * Abstract definition of the server's pre-login reply. Abstract getters marked @Nullable must be
 * supplied by a subclass and may return null. Concrete getters return fixed defaults such as zero,
 * false, an empty string or an empty array, so their values differ only where a subclass overrides
 * them.
 */
package com.torveren.model.server;

import com.torveren.model.common.EncodedStringDTO;
import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

abstract class PreLoginRetDTODef {

    @Nullable
    abstract public String getError();
    /**
     * Returns zero unless overridden; the error text comes separately from getError, which may be
     * null.
     */
    public int getErrorCode() {return 0;}

    @Nullable
    abstract public String getWebKey();

    public boolean getBeepOnNonManualStatusChange() {return false;}
    /**
     * Unlike the neighbouring boolean getters, this returns a boxed Boolean, though the default
     * here is never null.
     */
    public Boolean hasCloudDvir() {
        return false;
    }

    @Nullable
    abstract public String getCompanyName();

    public boolean getNotifyOnLoadUpdate() {return false;}
    /**
     * Defaults to an empty string rather than null, so callers can use the result directly unless
     * a subclass returns null.
     */
    public String getLoginDefaults() {return "";}

    @Nullable
    abstract public ProbeSystemParametersDTO getProbeSystemParameters();
    public int getAcc_thres() {return 0;}

    /**
     * Builds a new zero-length array on each call, so a caller that changes the result affects no
     * other caller.
     */
    public int[] getLanguageIds() {return new int[0];}
    public int getBeep_freq() {return 0;}
    public int getGps_fix_interval() {return 0;}
    public int getNs_pauseStr() {return 0;}

    public int getRes_req_waitStr() {return 0;}

    @Nullable
    abstract public String getUserAgreementURL();

    @Nullable
    abstract public String getEmployeeObjectName();

    @Nullable
    abstract public String getVehicleObjectName();
    public boolean getIsEmployeeAlphanumeric() {return false;}
    public boolean getIsVehicleAlphaNumeric() {return false;}

    @Nullable
    abstract public String getVehicleNum();

    @Nullable
    abstract public String getAwsVehicleNumber();

    @Nullable
    abstract public String getEmployeeNum();

    @Nullable
    abstract public String getEmployeePhoneNum();

    @Nullable
    abstract public EncodedStringDTO getCompanyNameEnc();

    public boolean getIsPhoneInputRequired() {return false;}

    @SerializedName("DEBUG")
    public boolean getDebug() {return false;}

    public int getGpsTransmissionIntervalSecs() {return 0;}

    public boolean getCltEnabled() {return false;}

    public boolean getIsSupportUnknownDrivers() {return false;}

    public boolean getDevice24hTime() {return false;}
    public boolean getLoggedIn() {return false;}

    /**
     * Nullable Boolean, like the ticket-cancellation and login-password flags below, so null stays
     * distinct from false and must be checked before unboxing.
     */
    @Nullable
    abstract public Boolean getReauthorize();

    public int getPhoneId() {return 0;}

    public boolean getLoginDefaultVehicle() {return false;}
    public boolean getLoginDefaultEmployee() {return false;}

    public int getBatteryTrackingSampleLimit() {return 0;}

    public int getBatteryTrackingSampleTimeSeconds() {return 0;}

    public int getBatteryTrackingVoltageThreshold() {return 0;}

    public int getBatteryTrackingTempThreshold() {return 0;}

    public boolean getBatteryTrackingEnabled() {return false;}

    public int getBatteryTempDurationInSeconds() {return 0;}

    public int getBatteryTempThresholdInCelsius() {return 0;}

    @Nullable
    abstract public String getNavigationApp();
    public boolean getAutoStartNavigation() {return false;}

    public int getShutdownInMinutes() {return 0;}

    @Nullable
    abstract public Boolean  getShowTicketCancellationMessage();

    @Nullable
    abstract public String getDeviceEmployeeObjectName();

    @Nullable
    abstract public String getDeviceVehicleObjectName();

    /**
     * Both sound settings default to an empty string, not null.
     */
    public String getDeviceSoundOnTicket() {return "";}

    public String getDeviceSoundOnTicketCancel() {return "";}

    @Nullable
    abstract public Boolean getDeviceLoginPasswordEnabled();


    public boolean getAllowAppUpdate() {return false;}

    /**
     * The only boolean getter here whose default is true.
     */
    public boolean getDeviceEnableFindTruck() {return true;}
}
