package com.torveren.model.server;

import com.torveren.model.common.EncodedStringDTO;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "PreLoginRetDTODef", generator = "Immutables")
public final class PreLoginRetDTO extends PreLoginRetDTODef
{
    private static final byte STAGE_INITIALIZED = 1;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    // Supplies attribute values while the instance is being built; cleared once construction ends.
    private transient volatile PreLoginRetDTO.InitShim initShim = new InitShim();
    @Nullable
    private final String userAgreementURL;
    @Nullable
    private final String error;
    @Nullable
    private final String companyName;
    private final int res_req_waitStr;
    private final int ns_pauseStr;
    private final boolean debug;
    private final boolean loginDefaultVehicle;
    private final boolean loginDefaultEmployee;
    @Nullable
    private final String deviceVehicleObjectName;
    @Nullable
    private final String deviceEmployeeObjectName;
    private final int beep_freq;
    private final int acc_thres;
    private final int gps_fix_interval;
    private final int gpsTransmissionIntervalSecs;
    private final boolean device24hTime;
    private final boolean deviceEnableFindTruck;
    private final String deviceSoundOnTicket;
    private final String deviceSoundOnTicketCancel;
    @Nullable
    private final String employeeNum;
    @Nullable
    private final String vehicleNum;
    @Nullable
    private final String awsVehicleNumber;
    @Nullable
    private final String employeePhoneNum;
    private final boolean loggedIn;
    private final boolean beepOnNonManualStatusChange;
    @Nullable
    private final String employeeObjectName;
    @Nullable
    private final String vehicleObjectName;
    private final boolean isVehicleAlphaNumeric;
    private final boolean isEmployeeAlphanumeric;
    private final boolean isSupportUnknownDrivers;
    private final String loginDefaults;
    private final boolean isPhoneInputRequired;
    private final int phoneId;
    @Nullable
    private final Boolean reauthorize;
    private final boolean notifyOnLoadUpdate;
    private final int[] languageIds;
    @Nullable
    private final String navigationApp;
    private final boolean autoStartNavigation;
    @Nullable
    private final EncodedStringDTO companyNameEnc;
    private final boolean allowAppUpdate;
    private final int batteryTempThresholdInCelsius;
    private final int batteryTempDurationInSeconds;
    private final boolean batteryTrackingEnabled;
    private final int batteryTrackingSampleTimeSeconds;
    private final int batteryTrackingSampleLimit;
    private final int batteryTrackingTempThreshold;
    private final int batteryTrackingVoltageThreshold;
    @Nullable
    private final ProbeSystemParametersDTO probeSystemParameters;
    private final int shutdownInMinutes;
    @Nullable
    private final Boolean deviceLoginPasswordEnabled;
    @Nullable
    private final Boolean showTicketCancellationMessage;
    @Nullable
    private final String webKey;
    private final boolean cltEnabled;
    private final Boolean hasCloudDvir;
    private final int errorCode;

    private PreLoginRetDTO(@Nullable String userAgreementURL, @Nullable String error, @Nullable String companyName,
                          int res_req_waitStr, int ns_pauseStr, boolean debug,
                          boolean loginDefaultVehicle, boolean loginDefaultEmployee,
                          @Nullable String deviceVehicleObjectName, @Nullable String deviceEmployeeObjectName,
                          int beep_freq, int acc_thres, int gps_fix_interval, int gpsTransmissionIntervalSecs,
                          boolean device24hTime, boolean deviceEnableFindTruck, String deviceSoundOnTicket,
                          String deviceSoundOnTicketCancel, @Nullable String employeeNum, @Nullable String vehicleNum,
                          @Nullable String awsVehicleNumber, @Nullable String employeePhoneNum,
                          boolean loggedIn, boolean beepOnNonManualStatusChange,
                          @Nullable String employeeObjectName, @Nullable String vehicleObjectName,
                          boolean isVehicleAlphaNumeric, boolean isEmployeeAlphanumeric,
                          boolean isSupportUnknownDrivers, String loginDefaults, boolean isPhoneInputRequired,
                          int phoneId, @Nullable Boolean reauthorize, boolean notifyOnLoadUpdate,
                          int[] languageIds, @Nullable String navigationApp, boolean autoStartNavigation,
                          @Nullable EncodedStringDTO companyNameEnc, boolean allowAppUpdate,
                          int batteryTempThresholdInCelsius, int batteryTempDurationInSeconds,
                          boolean batteryTrackingEnabled, int batteryTrackingSampleTimeSeconds,
                          int batteryTrackingSampleLimit, int batteryTrackingTempThreshold,
                          int batteryTrackingVoltageThreshold, @Nullable ProbeSystemParametersDTO probeSystemParameters,
                          int shutdownInMinutes, @Nullable Boolean deviceLoginPasswordEnabled,
                          @Nullable Boolean showTicketCancellationMessage, @Nullable String webKey,
                          boolean cltEnabled, Boolean hasCloudDvir, int errorCode)
    {
        this.userAgreementURL = userAgreementURL;
        this.error = error;
        this.companyName = companyName;
        this.res_req_waitStr = res_req_waitStr;
        this.ns_pauseStr = ns_pauseStr;
        this.debug = debug;
        this.loginDefaultVehicle = loginDefaultVehicle;
        this.loginDefaultEmployee = loginDefaultEmployee;
        this.deviceVehicleObjectName = deviceVehicleObjectName;
        this.deviceEmployeeObjectName = deviceEmployeeObjectName;
        this.beep_freq = beep_freq;
        this.acc_thres = acc_thres;
        this.gps_fix_interval = gps_fix_interval;
        this.gpsTransmissionIntervalSecs = gpsTransmissionIntervalSecs;
        this.device24hTime = device24hTime;
        this.deviceEnableFindTruck = deviceEnableFindTruck;
        this.deviceSoundOnTicket = deviceSoundOnTicket;
        this.deviceSoundOnTicketCancel = deviceSoundOnTicketCancel;
        this.employeeNum = employeeNum;
        this.vehicleNum = vehicleNum;
        this.awsVehicleNumber = awsVehicleNumber;
        this.employeePhoneNum = employeePhoneNum;
        this.loggedIn = loggedIn;
        this.beepOnNonManualStatusChange = beepOnNonManualStatusChange;
        this.employeeObjectName = employeeObjectName;
        this.vehicleObjectName = vehicleObjectName;
        this.isVehicleAlphaNumeric = isVehicleAlphaNumeric;
        this.isEmployeeAlphanumeric = isEmployeeAlphanumeric;
        this.isSupportUnknownDrivers = isSupportUnknownDrivers;
        this.loginDefaults = loginDefaults;
        this.isPhoneInputRequired = isPhoneInputRequired;
        this.phoneId = phoneId;
        this.reauthorize = reauthorize;
        this.notifyOnLoadUpdate = notifyOnLoadUpdate;
        this.languageIds = languageIds;
        this.navigationApp = navigationApp;
        this.autoStartNavigation = autoStartNavigation;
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
        this.deviceLoginPasswordEnabled = deviceLoginPasswordEnabled;
        this.showTicketCancellationMessage = showTicketCancellationMessage;
        this.webKey = webKey;
        this.cltEnabled = cltEnabled;
        this.hasCloudDvir = hasCloudDvir;
        this.errorCode = errorCode;
        this.initShim = null;
    }

    private PreLoginRetDTO(PreLoginRetDTO.Builder builder)
    {
        this.userAgreementURL = builder.userAgreementURL;
        this.error = builder.error;
        this.companyName = builder.companyName;
        this.deviceVehicleObjectName = builder.deviceVehicleObjectName;
        this.deviceEmployeeObjectName = builder.deviceEmployeeObjectName;
        this.employeeNum = builder.employeeNum;
        this.vehicleNum = builder.vehicleNum;
        this.awsVehicleNumber = builder.awsVehicleNumber;
        this.employeePhoneNum = builder.employeePhoneNum;
        this.employeeObjectName = builder.employeeObjectName;
        this.vehicleObjectName = builder.vehicleObjectName;
        this.reauthorize = builder.reauthorize;
        this.navigationApp = builder.navigationApp;
        this.companyNameEnc = builder.companyNameEnc;
        this.probeSystemParameters = builder.probeSystemParameters;
        this.deviceLoginPasswordEnabled = builder.deviceLoginPasswordEnabled;
        this.showTicketCancellationMessage = builder.showTicketCancellationMessage;
        this.webKey = builder.webKey;
        if (builder.res_req_waitStrIsSet())
        {
            initShim.res_req_waitStr(builder.res_req_waitStr);
        }
        if (builder.ns_pauseStrIsSet())
        {
            initShim.ns_pauseStr(builder.ns_pauseStr);
        }
        if (builder.debugIsSet())
        {
            initShim.debug(builder.debug);
        }
        if (builder.loginDefaultVehicleIsSet())
        {
            initShim.loginDefaultVehicle(builder.loginDefaultVehicle);
        }
        if (builder.loginDefaultEmployeeIsSet())
        {
            initShim.loginDefaultEmployee(builder.loginDefaultEmployee);
        }
        if (builder.beep_freqIsSet())
        {
            initShim.beep_freq(builder.beep_freq);
        }
        if (builder.acc_thresIsSet())
        {
            initShim.acc_thres(builder.acc_thres);
        }
        if (builder.gps_fix_intervalIsSet())
        {
            initShim.gps_fix_interval(builder.gps_fix_interval);
        }
        if (builder.gpsTransmissionIntervalSecsIsSet())
        {
            initShim.gpsTransmissionIntervalSecs(builder.gpsTransmissionIntervalSecs);
        }
        if (builder.device24hTimeIsSet())
        {
            initShim.device24hTime(builder.device24hTime);
        }
        if (builder.deviceEnableFindTruckIsSet())
        {
            initShim.deviceEnableFindTruck(builder.deviceEnableFindTruck);
        }
        if (builder.deviceSoundOnTicket != null)
        {
            initShim.deviceSoundOnTicket(builder.deviceSoundOnTicket);
        }
        if (builder.deviceSoundOnTicketCancel != null)
        {
            initShim.deviceSoundOnTicketCancel(builder.deviceSoundOnTicketCancel);
        }
        if (builder.loggedInIsSet())
        {
            initShim.loggedIn(builder.loggedIn);
        }
        if (builder.beepOnNonManualStatusChangeIsSet())
        {
            initShim.beepOnNonManualStatusChange(builder.beepOnNonManualStatusChange);
        }
        if (builder.isVehicleAlphaNumericIsSet())
        {
            initShim.isVehicleAlphaNumeric(builder.isVehicleAlphaNumeric);
        }
        if (builder.isEmployeeAlphanumericIsSet())
        {
            initShim.isEmployeeAlphanumeric(builder.isEmployeeAlphanumeric);
        }
        if (builder.isSupportUnknownDriversIsSet())
        {
            initShim.isSupportUnknownDrivers(builder.isSupportUnknownDrivers);
        }
        if (builder.loginDefaults != null)
        {
            initShim.loginDefaults(builder.loginDefaults);
        }
        if (builder.isPhoneInputRequiredIsSet())
        {
            initShim.isPhoneInputRequired(builder.isPhoneInputRequired);
        }
        if (builder.phoneIdIsSet())
        {
            initShim.phoneId(builder.phoneId);
        }
        if (builder.notifyOnLoadUpdateIsSet())
        {
            initShim.notifyOnLoadUpdate(builder.notifyOnLoadUpdate);
        }
        if (builder.languageIds != null)
        {
            initShim.languageIds(builder.languageIds);
        }
        if (builder.autoStartNavigationIsSet())
        {
            initShim.autoStartNavigation(builder.autoStartNavigation);
        }
        if (builder.allowAppUpdateIsSet())
        {
            initShim.allowAppUpdate(builder.allowAppUpdate);
        }
        if (builder.batteryTempThresholdInCelsiusIsSet())
        {
            initShim.batteryTempThresholdInCelsius(builder.batteryTempThresholdInCelsius);
        }
        if (builder.batteryTempDurationInSecondsIsSet())
        {
            initShim.batteryTempDurationInSeconds(builder.batteryTempDurationInSeconds);
        }
        if (builder.batteryTrackingEnabledIsSet())
        {
            initShim.batteryTrackingEnabled(builder.batteryTrackingEnabled);
        }
        if (builder.batteryTrackingSampleTimeSecondsIsSet())
        {
            initShim.batteryTrackingSampleTimeSeconds(builder.batteryTrackingSampleTimeSeconds);
        }
        if (builder.batteryTrackingSampleLimitIsSet())
        {
            initShim.batteryTrackingSampleLimit(builder.batteryTrackingSampleLimit);
        }
        if (builder.batteryTrackingTempThresholdIsSet())
        {
            initShim.batteryTrackingTempThreshold(builder.batteryTrackingTempThreshold);
        }
        if (builder.batteryTrackingVoltageThresholdIsSet())
        {
            initShim.batteryTrackingVoltageThreshold(builder.batteryTrackingVoltageThreshold);
        }
        if (builder.shutdownInMinutesIsSet())
        {
            initShim.shutdownInMinutes(builder.shutdownInMinutes);
        }
        if (builder.cltEnabledIsSet())
        {
            initShim.cltEnabled(builder.cltEnabled);
        }
        if (builder.hasCloudDvir != null)
        {
            initShim.hasCloudDvir(builder.hasCloudDvir);
        }
        if (builder.errorCodeIsSet())
        {
            initShim.errorCode(builder.errorCode);
        }
        this.res_req_waitStr = initShim.getRes_req_waitStr();
        this.ns_pauseStr = initShim.getNs_pauseStr();
        this.debug = initShim.getDebug();
        this.loginDefaultVehicle = initShim.getLoginDefaultVehicle();
        this.loginDefaultEmployee = initShim.getLoginDefaultEmployee();
        this.beep_freq = initShim.getBeep_freq();
        this.acc_thres = initShim.getAcc_thres();
        this.gps_fix_interval = initShim.getGps_fix_interval();
        this.gpsTransmissionIntervalSecs = initShim.getGpsTransmissionIntervalSecs();
        this.device24hTime = initShim.getDevice24hTime();
        this.deviceEnableFindTruck = initShim.getDeviceEnableFindTruck();
        this.deviceSoundOnTicket = initShim.getDeviceSoundOnTicket();
        this.deviceSoundOnTicketCancel = initShim.getDeviceSoundOnTicketCancel();
        this.loggedIn = initShim.getLoggedIn();
        this.beepOnNonManualStatusChange = initShim.getBeepOnNonManualStatusChange();
        this.isVehicleAlphaNumeric = initShim.getIsVehicleAlphaNumeric();
        this.isEmployeeAlphanumeric = initShim.getIsEmployeeAlphanumeric();
        this.isSupportUnknownDrivers = initShim.getIsSupportUnknownDrivers();
        this.loginDefaults = initShim.getLoginDefaults();
        this.isPhoneInputRequired = initShim.getIsPhoneInputRequired();
        this.phoneId = initShim.getPhoneId();
        this.notifyOnLoadUpdate = initShim.getNotifyOnLoadUpdate();
        this.languageIds = initShim.getLanguageIds();
        this.autoStartNavigation = initShim.getAutoStartNavigation();
        this.allowAppUpdate = initShim.getAllowAppUpdate();
        this.batteryTempThresholdInCelsius = initShim.getBatteryTempThresholdInCelsius();
        this.batteryTempDurationInSeconds = initShim.getBatteryTempDurationInSeconds();
        this.batteryTrackingEnabled = initShim.getBatteryTrackingEnabled();
        this.batteryTrackingSampleTimeSeconds = initShim.getBatteryTrackingSampleTimeSeconds();
        this.batteryTrackingSampleLimit = initShim.getBatteryTrackingSampleLimit();
        this.batteryTrackingTempThreshold = initShim.getBatteryTrackingTempThreshold();
        this.batteryTrackingVoltageThreshold = initShim.getBatteryTrackingVoltageThreshold();
        this.shutdownInMinutes = initShim.getShutdownInMinutes();
        this.cltEnabled = initShim.getCltEnabled();
        this.hasCloudDvir = initShim.hasCloudDvir();
        this.errorCode = initShim.getErrorCode();
        this.initShim = null;
    }

    @Override
    @Nullable
    public String getUserAgreementURL()
    {
        return this.userAgreementURL;
    }

    @Override
    @Nullable
    public String getError()
    {
        return this.error;
    }

    @Override
    @Nullable
    public String getCompanyName()
    {
        return this.companyName;
    }

    @Override
    public int getRes_req_waitStr()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getRes_req_waitStr() : this.res_req_waitStr;
    }

    @Override
    public int getNs_pauseStr()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getNs_pauseStr() : this.ns_pauseStr;
    }

    @Override
    public boolean getDebug()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getDebug() : this.debug;
    }

    @Override
    public boolean getLoginDefaultVehicle()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getLoginDefaultVehicle() : this.loginDefaultVehicle;
    }

    @Override
    public boolean getLoginDefaultEmployee()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getLoginDefaultEmployee() : this.loginDefaultEmployee;
    }

    @Override
    @Nullable
    public String getDeviceVehicleObjectName()
    {
        return this.deviceVehicleObjectName;
    }

    @Override
    @Nullable
    public String getDeviceEmployeeObjectName()
    {
        return this.deviceEmployeeObjectName;
    }

    @Override
    public int getBeep_freq()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getBeep_freq() : this.beep_freq;
    }

    @Override
    public int getAcc_thres()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getAcc_thres() : this.acc_thres;
    }

    @Override
    public int getGps_fix_interval()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getGps_fix_interval() : this.gps_fix_interval;
    }

    @Override
    public int getGpsTransmissionIntervalSecs()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getGpsTransmissionIntervalSecs() : this.gpsTransmissionIntervalSecs;
    }

    @Override
    public boolean getDevice24hTime()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getDevice24hTime() : this.device24hTime;
    }

    @Override
    public boolean getDeviceEnableFindTruck()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getDeviceEnableFindTruck() : this.deviceEnableFindTruck;
    }

    @Override
    public String getDeviceSoundOnTicket()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getDeviceSoundOnTicket() : this.deviceSoundOnTicket;
    }

    @Override
    public String getDeviceSoundOnTicketCancel()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getDeviceSoundOnTicketCancel() : this.deviceSoundOnTicketCancel;
    }

    @Override
    @Nullable
    public String getEmployeeNum()
    {
        return this.employeeNum;
    }

    @Override
    @Nullable
    public String getVehicleNum()
    {
        return this.vehicleNum;
    }

    @Override
    @Nullable
    public String getAwsVehicleNumber()
    {
        return this.awsVehicleNumber;
    }

    @Override
    @Nullable
    public String getEmployeePhoneNum()
    {
        return this.employeePhoneNum;
    }

    @Override
    public boolean getLoggedIn()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getLoggedIn() : this.loggedIn;
    }

    @Override
    public boolean getBeepOnNonManualStatusChange()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getBeepOnNonManualStatusChange() : this.beepOnNonManualStatusChange;
    }

    @Override
    @Nullable
    public String getEmployeeObjectName()
    {
        return this.employeeObjectName;
    }

    @Override
    @Nullable
    public String getVehicleObjectName()
    {
        return this.vehicleObjectName;
    }

    @Override
    public boolean getIsVehicleAlphaNumeric()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getIsVehicleAlphaNumeric() : this.isVehicleAlphaNumeric;
    }

    @Override
    public boolean getIsEmployeeAlphanumeric()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getIsEmployeeAlphanumeric() : this.isEmployeeAlphanumeric;
    }

    @Override
    public boolean getIsSupportUnknownDrivers()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getIsSupportUnknownDrivers() : this.isSupportUnknownDrivers;
    }

    @Override
    public String getLoginDefaults()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getLoginDefaults() : this.loginDefaults;
    }

    @Override
    public boolean getIsPhoneInputRequired()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getIsPhoneInputRequired() : this.isPhoneInputRequired;
    }

    @Override
    public int getPhoneId()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getPhoneId() : this.phoneId;
    }

    @Override
    @Nullable
    public Boolean getReauthorize()
    {
        return this.reauthorize;
    }

    @Override
    public boolean getNotifyOnLoadUpdate()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getNotifyOnLoadUpdate() : this.notifyOnLoadUpdate;
    }

    @Override
    public int[] getLanguageIds()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getLanguageIds().clone() : this.languageIds.clone();
    }

    @Override
    @Nullable
    public String getNavigationApp()
    {
        return this.navigationApp;
    }

    @Override
    public boolean getAutoStartNavigation()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getAutoStartNavigation() : this.autoStartNavigation;
    }

    @Override
    @Nullable
    public EncodedStringDTO getCompanyNameEnc()
    {
        return this.companyNameEnc;
    }

    @Override
    public boolean getAllowAppUpdate()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getAllowAppUpdate() : this.allowAppUpdate;
    }

    @Override
    public int getBatteryTempThresholdInCelsius()
    {
        PreLoginRetDTO.InitShim initShim = this.initShim;
        return initShim != null ? initShim.getBatteryTempThresholdInCelsius() : this.batteryTempThresholdInCelsius;
    }

}
