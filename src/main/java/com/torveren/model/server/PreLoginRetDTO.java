package com.torveren.model.server;

import com.torveren.model.common.EncodedStringDTO;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import org.immutables.value.Generated;
import java.util.Objects;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

/**
 * Immutable implementation of {@code PreLoginRetDTODef}.
 * Some getters delegate to {@code initShim} while it is set and read the fields otherwise;
 * the "with" methods return a copy with one field changed, or this instance if the value is equal.
 */
@ParametersAreNonnullByDefault
@Generated(from = "PreLoginRetDTODef", generator = "Immutables")
public final class PreLoginRetDTO extends PreLoginRetDTODef {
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

  @Override
  public int getBatteryTempDurationInSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getBatteryTempDurationInSeconds()
        : this.batteryTempDurationInSeconds;
  }

  /**
   * True if battery tracking is enabled
   * @return True if battery tracking is enabled
   */
  @Override
  public boolean getBatteryTrackingEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getBatteryTrackingEnabled()
        : this.batteryTrackingEnabled;
  }

  /**
   * Time between each battery sample, in seconds
   * @return Time between each battery sample
   */
  @Override
  public int getBatteryTrackingSampleTimeSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getBatteryTrackingSampleTimeSeconds()
        : this.batteryTrackingSampleTimeSeconds;
  }

  /**
   * Battery tracking sample limit
   * @return Battery tracking sample limit
   */
  @Override
  public int getBatteryTrackingSampleLimit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getBatteryTrackingSampleLimit()
        : this.batteryTrackingSampleLimit;
  }

  /**
   * Battery tracking temperature threshold
   * @return Battery tracking temperature threshold
   */
  @Override
  public int getBatteryTrackingTempThreshold() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getBatteryTrackingTempThreshold()
        : this.batteryTrackingTempThreshold;
  }

  /**
   * Battery tracking voltage threshold
   * @return Battery tracking voltage threshold
   */
  @Override
  public int getBatteryTrackingVoltageThreshold() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getBatteryTrackingVoltageThreshold()
        : this.batteryTrackingVoltageThreshold;
  }

  /**
   * Probe settings (nullable).
   * @return Probe settings
   */
  @Override
  @Nullable
  public ProbeSystemParametersDTO getProbeSystemParameters() {
    return probeSystemParameters;
  }

  /**
   * Shutdown delay in minutes.
   * @return Shutdown delay in minutes
   */
  @Override
  public int getShutdownInMinutes() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getShutdownInMinutes()
        : this.shutdownInMinutes;
  }

  /**
   * Flag to show if the device login password is enabled or not.
   * @return Login password enabled flag
   */
  @Override
  @Nullable
  public Boolean getDeviceLoginPasswordEnabled() {
    return deviceLoginPasswordEnabled;
  }

  /**
   * Flag to show if ticket cancellation message is enabled or not.
   * @return Show ticket cancellation message
   */
  @Override
  @Nullable
  public Boolean getShowTicketCancellationMessage() {
    return showTicketCancellationMessage;
  }

  /**
   * Return the web key
   * @return the web key
   */
  @Override
  @Nullable
  public String getWebKey() {
    return webKey;
  }

  /**
   * Is CLT enabled or not.
   * @return CLT enabled flag
   */
  @Override
  public boolean getCltEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCltEnabled()
        : this.cltEnabled;
  }

  /**
   * Is cloud DVIR available or not.
   * @return DVIR Capability Flag
   */
  @Override
  public Boolean hasCloudDvir() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hasCloudDvir()
        : this.hasCloudDvir;
  }

  /**
   * The error code.
   * @return The error code
   */
  @Override
  public int getErrorCode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getErrorCode()
        : this.errorCode;
  }

  /**
   * Copy with a new userAgreementURL, or this instance if it is equal.
   */
  public final PreLoginRetDTO withUserAgreementURL(@Nullable String value) {
    if (Objects.equals(this.userAgreementURL, value)) return this;
    @Nullable String newValue = value;
    return new PreLoginRetDTO(
        newValue,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy with a new error, or this instance if it is equal.
   */
  public final PreLoginRetDTO withError(@Nullable String value) {
    if (Objects.equals(this.error, value)) return this;
    @Nullable String newValue = value;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        newValue,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy with a new companyName, or this instance if it is equal.
   */
  public final PreLoginRetDTO withCompanyName(@Nullable String value) {
    if (Objects.equals(this.companyName, value)) return this;
    @Nullable String newValue = value;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        newValue,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy with a new res_req_waitStr, or this instance if it is equal.
   */
  public final PreLoginRetDTO withRes_req_waitStr(int value) {
    if (this.res_req_waitStr == value) return this;
    int newValue = value;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        newValue,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy with a new ns_pauseStr, or this instance if it is equal.
   */
  public final PreLoginRetDTO withNs_pauseStr(int value) {
    if (this.ns_pauseStr == value) return this;
    int newValue = value;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        newValue,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy with a new debug flag, or this instance if it is equal.
   */
  public final PreLoginRetDTO withDebug(boolean value) {
    if (this.debug == value) return this;
    boolean newValue = value;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        newValue,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy with a new loginDefaultVehicle flag, or this instance if it is equal.
   */
  public final PreLoginRetDTO withLoginDefaultVehicle(boolean value) {
    if (this.loginDefaultVehicle == value) return this;
    boolean newValue = value;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        newValue,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy with a new loginDefaultEmployee flag, or this instance if it is equal.
   */
  public final PreLoginRetDTO withLoginDefaultEmployee(boolean value) {
    if (this.loginDefaultEmployee == value) return this;
    boolean newValue = value;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        newValue,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy with a new deviceVehicleObjectName, or this instance if it is equal.
   */
  public final PreLoginRetDTO withDeviceVehicleObjectName(@Nullable String value) {
    if (Objects.equals(this.deviceVehicleObjectName, value)) return this;
    @Nullable String newValue = value;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        newValue,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy with a new deviceEmployeeObjectName, or this instance if it is equal.
   */
  public final PreLoginRetDTO withDeviceEmployeeObjectName(@Nullable String value) {
    if (Objects.equals(this.deviceEmployeeObjectName, value)) return this;
    @Nullable String newValue = value;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        newValue,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy with a new beep_freq, or this instance if it is equal.
   */
  public final PreLoginRetDTO withBeep_freq(int value) {
    if (this.beep_freq == value) return this;
    int newValue = value;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        newValue,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
     * @return A modified copy of the {@code this} object
     */
  public final PreLoginRetDTO withAcc_thres(int value) {
        if (this.acc_thres == value) return this;
        return new PreLoginRetDTO(
            this.userAgreementURL,
            this.error,
            this.companyName,
            this.res_req_waitStr,
            this.ns_pauseStr,
            this.debug,
            this.loginDefaultVehicle,
            this.loginDefaultEmployee,
            this.deviceVehicleObjectName,
            this.deviceEmployeeObjectName,
            this.beep_freq,
            value,
            this.gps_fix_interval,
            this.gpsTransmissionIntervalSecs,
            this.device24hTime,
            this.deviceEnableFindTruck,
            this.deviceSoundOnTicket,
            this.deviceSoundOnTicketCancel,
            this.employeeNum,
            this.vehicleNum,
            this.awsVehicleNumber,
            this.employeePhoneNum,
            this.loggedIn,
            this.beepOnNonManualStatusChange,
            this.employeeObjectName,
            this.vehicleObjectName,
            this.isVehicleAlphaNumeric,
            this.isEmployeeAlphanumeric,
            this.isSupportUnknownDrivers,
            this.loginDefaults,
            this.isPhoneInputRequired,
            this.phoneId,
            this.reauthorize,
            this.notifyOnLoadUpdate,
            this.languageIds,
            this.navigationApp,
            this.autoStartNavigation,
            this.companyNameEnc,
            this.allowAppUpdate,
            this.batteryTempThresholdInCelsius,
            this.batteryTempDurationInSeconds,
            this.batteryTrackingEnabled,
            this.batteryTrackingSampleTimeSeconds,
            this.batteryTrackingSampleLimit,
            this.batteryTrackingTempThreshold,
            this.batteryTrackingVoltageThreshold,
            this.probeSystemParameters,
            this.shutdownInMinutes,
            this.deviceLoginPasswordEnabled,
            this.showTicketCancellationMessage,
            this.webKey,
            this.cltEnabled,
            this.hasCloudDvir,
            this.errorCode);
    }

  /**
     * @return A modified copy of the {@code this} object
     */
  public final PreLoginRetDTO withGps_fix_interval(int value) {
        if (this.gps_fix_interval == value) return this;
        return new PreLoginRetDTO(
            this.userAgreementURL,
            this.error,
            this.companyName,
            this.res_req_waitStr,
            this.ns_pauseStr,
            this.debug,
            this.loginDefaultVehicle,
            this.loginDefaultEmployee,
            this.deviceVehicleObjectName,
            this.deviceEmployeeObjectName,
            this.beep_freq,
            this.acc_thres,
            value,
            this.gpsTransmissionIntervalSecs,
            this.device24hTime,
            this.deviceEnableFindTruck,
            this.deviceSoundOnTicket,
            this.deviceSoundOnTicketCancel,
            this.employeeNum,
            this.vehicleNum,
            this.awsVehicleNumber,
            this.employeePhoneNum,
            this.loggedIn,
            this.beepOnNonManualStatusChange,
            this.employeeObjectName,
            this.vehicleObjectName,
            this.isVehicleAlphaNumeric,
            this.isEmployeeAlphanumeric,
            this.isSupportUnknownDrivers,
            this.loginDefaults,
            this.isPhoneInputRequired,
            this.phoneId,
            this.reauthorize,
            this.notifyOnLoadUpdate,
            this.languageIds,
            this.navigationApp,
            this.autoStartNavigation,
            this.companyNameEnc,
            this.allowAppUpdate,
            this.batteryTempThresholdInCelsius,
            this.batteryTempDurationInSeconds,
            this.batteryTrackingEnabled,
            this.batteryTrackingSampleTimeSeconds,
            this.batteryTrackingSampleLimit,
            this.batteryTrackingTempThreshold,
            this.batteryTrackingVoltageThreshold,
            this.probeSystemParameters,
            this.shutdownInMinutes,
            this.deviceLoginPasswordEnabled,
            this.showTicketCancellationMessage,
            this.webKey,
            this.cltEnabled,
            this.hasCloudDvir,
            this.errorCode);
    }

  /**
     * @return A modified copy of the {@code this} object
     */
  public final PreLoginRetDTO withGpsTransmissionIntervalSecs(int value) {
        if (this.gpsTransmissionIntervalSecs == value) return this;
        return new PreLoginRetDTO(
            this.userAgreementURL,
            this.error,
            this.companyName,
            this.res_req_waitStr,
            this.ns_pauseStr,
            this.debug,
            this.loginDefaultVehicle,
            this.loginDefaultEmployee,
            this.deviceVehicleObjectName,
            this.deviceEmployeeObjectName,
            this.beep_freq,
            this.acc_thres,
            this.gps_fix_interval,
            value,
            this.device24hTime,
            this.deviceEnableFindTruck,
            this.deviceSoundOnTicket,
            this.deviceSoundOnTicketCancel,
            this.employeeNum,
            this.vehicleNum,
            this.awsVehicleNumber,
            this.employeePhoneNum,
            this.loggedIn,
            this.beepOnNonManualStatusChange,
            this.employeeObjectName,
            this.vehicleObjectName,
            this.isVehicleAlphaNumeric,
            this.isEmployeeAlphanumeric,
            this.isSupportUnknownDrivers,
            this.loginDefaults,
            this.isPhoneInputRequired,
            this.phoneId,
            this.reauthorize,
            this.notifyOnLoadUpdate,
            this.languageIds,
            this.navigationApp,
            this.autoStartNavigation,
            this.companyNameEnc,
            this.allowAppUpdate,
            this.batteryTempThresholdInCelsius,
            this.batteryTempDurationInSeconds,
            this.batteryTrackingEnabled,
            this.batteryTrackingSampleTimeSeconds,
            this.batteryTrackingSampleLimit,
            this.batteryTrackingTempThreshold,
            this.batteryTrackingVoltageThreshold,
            this.probeSystemParameters,
            this.shutdownInMinutes,
            this.deviceLoginPasswordEnabled,
            this.showTicketCancellationMessage,
            this.webKey,
            this.cltEnabled,
            this.hasCloudDvir,
            this.errorCode);
    }

  /**
     * @return A modified copy of the {@code this} object
     */
  public final PreLoginRetDTO withDevice24hTime(boolean value) {
        if (this.device24hTime == value) return this;
        return new PreLoginRetDTO(
            this.userAgreementURL,
            this.error,
            this.companyName,
            this.res_req_waitStr,
            this.ns_pauseStr,
            this.debug,
            this.loginDefaultVehicle,
            this.loginDefaultEmployee,
            this.deviceVehicleObjectName,
            this.deviceEmployeeObjectName,
            this.beep_freq,
            this.acc_thres,
            this.gps_fix_interval,
            this.gpsTransmissionIntervalSecs,
            value,
            this.deviceEnableFindTruck,
            this.deviceSoundOnTicket,
            this.deviceSoundOnTicketCancel,
            this.employeeNum,
            this.vehicleNum,
            this.awsVehicleNumber,
            this.employeePhoneNum,
            this.loggedIn,
            this.beepOnNonManualStatusChange,
            this.employeeObjectName,
            this.vehicleObjectName,
            this.isVehicleAlphaNumeric,
            this.isEmployeeAlphanumeric,
            this.isSupportUnknownDrivers,
            this.loginDefaults,
            this.isPhoneInputRequired,
            this.phoneId,
            this.reauthorize,
            this.notifyOnLoadUpdate,
            this.languageIds,
            this.navigationApp,
            this.autoStartNavigation,
            this.companyNameEnc,
            this.allowAppUpdate,
            this.batteryTempThresholdInCelsius,
            this.batteryTempDurationInSeconds,
            this.batteryTrackingEnabled,
            this.batteryTrackingSampleTimeSeconds,
            this.batteryTrackingSampleLimit,
            this.batteryTrackingTempThreshold,
            this.batteryTrackingVoltageThreshold,
            this.probeSystemParameters,
            this.shutdownInMinutes,
            this.deviceLoginPasswordEnabled,
            this.showTicketCancellationMessage,
            this.webKey,
            this.cltEnabled,
            this.hasCloudDvir,
            this.errorCode);
    }

  /**
     * @return A modified copy of the {@code this} object
     */
  public final PreLoginRetDTO withDeviceEnableFindTruck(boolean value) {
        if (this.deviceEnableFindTruck == value) return this;
        return new PreLoginRetDTO(
            this.userAgreementURL,
            this.error,
            this.companyName,
            this.res_req_waitStr,
            this.ns_pauseStr,
            this.debug,
            this.loginDefaultVehicle,
            this.loginDefaultEmployee,
            this.deviceVehicleObjectName,
            this.deviceEmployeeObjectName,
            this.beep_freq,
            this.acc_thres,
            this.gps_fix_interval,
            this.gpsTransmissionIntervalSecs,
            this.device24hTime,
            value,
            this.deviceSoundOnTicket,
            this.deviceSoundOnTicketCancel,
            this.employeeNum,
            this.vehicleNum,
            this.awsVehicleNumber,
            this.employeePhoneNum,
            this.loggedIn,
            this.beepOnNonManualStatusChange,
            this.employeeObjectName,
            this.vehicleObjectName,
            this.isVehicleAlphaNumeric,
            this.isEmployeeAlphanumeric,
            this.isSupportUnknownDrivers,
            this.loginDefaults,
            this.isPhoneInputRequired,
            this.phoneId,
            this.reauthorize,
            this.notifyOnLoadUpdate,
            this.languageIds,
            this.navigationApp,
            this.autoStartNavigation,
            this.companyNameEnc,
            this.allowAppUpdate,
            this.batteryTempThresholdInCelsius,
            this.batteryTempDurationInSeconds,
            this.batteryTrackingEnabled,
            this.batteryTrackingSampleTimeSeconds,
            this.batteryTrackingSampleLimit,
            this.batteryTrackingTempThreshold,
            this.batteryTrackingVoltageThreshold,
            this.probeSystemParameters,
            this.shutdownInMinutes,
            this.deviceLoginPasswordEnabled,
            this.showTicketCancellationMessage,
            this.webKey,
            this.cltEnabled,
            this.hasCloudDvir,
            this.errorCode);
    }

  /**
     * @return A modified copy of the {@code this} object
     */
  public final PreLoginRetDTO withDeviceSoundOnTicket(String value) {
        if (this.deviceSoundOnTicket.equals(value)) return this;
        String newValue = Objects.requireNonNull(value, "deviceSoundOnTicket");
        return new PreLoginRetDTO(
            this.userAgreementURL,
            this.error,
            this.companyName,
            this.res_req_waitStr,
            this.ns_pauseStr,
            this.debug,
            this.loginDefaultVehicle,
            this.loginDefaultEmployee,
            this.deviceVehicleObjectName,
            this.deviceEmployeeObjectName,
            this.beep_freq,
            this.acc_thres,
            this.gps_fix_interval,
            this.gpsTransmissionIntervalSecs,
            this.device24hTime,
            this.deviceEnableFindTruck,
            newValue,
            this.deviceSoundOnTicketCancel,
            this.employeeNum,
            this.vehicleNum,
            this.awsVehicleNumber,
            this.employeePhoneNum,
            this.loggedIn,
            this.beepOnNonManualStatusChange,
            this.employeeObjectName,
            this.vehicleObjectName,
            this.isVehicleAlphaNumeric,
            this.isEmployeeAlphanumeric,
            this.isSupportUnknownDrivers,
            this.loginDefaults,
            this.isPhoneInputRequired,
            this.phoneId,
            this.reauthorize,
            this.notifyOnLoadUpdate,
            this.languageIds,
            this.navigationApp,
            this.autoStartNavigation,
            this.companyNameEnc,
            this.allowAppUpdate,
            this.batteryTempThresholdInCelsius,
            this.batteryTempDurationInSeconds,
            this.batteryTrackingEnabled,
            this.batteryTrackingSampleTimeSeconds,
            this.batteryTrackingSampleLimit,
            this.batteryTrackingTempThreshold,
            this.batteryTrackingVoltageThreshold,
            this.probeSystemParameters,
            this.shutdownInMinutes,
            this.deviceLoginPasswordEnabled,
            this.showTicketCancellationMessage,
            this.webKey,
            this.cltEnabled,
            this.hasCloudDvir,
            this.errorCode);
    }

  /**
     * @return A modified copy of the {@code this} object
     */
  public final PreLoginRetDTO withDeviceSoundOnTicketCancel(String value) {
        if (this.deviceSoundOnTicketCancel.equals(value)) return this;
        String newValue = Objects.requireNonNull(value, "deviceSoundOnTicketCancel");
        return new PreLoginRetDTO(
            this.userAgreementURL,
            this.error,
            this.companyName,
            this.res_req_waitStr,
            this.ns_pauseStr,
            this.debug,
            this.loginDefaultVehicle,
            this.loginDefaultEmployee,
            this.deviceVehicleObjectName,
            this.deviceEmployeeObjectName,
            this.beep_freq,
            this.acc_thres,
            this.gps_fix_interval,
            this.gpsTransmissionIntervalSecs,
            this.device24hTime,
            this.deviceEnableFindTruck,
            this.deviceSoundOnTicket,
            newValue,
            this.employeeNum,
            this.vehicleNum,
            this.awsVehicleNumber,
            this.employeePhoneNum,
            this.loggedIn,
            this.beepOnNonManualStatusChange,
            this.employeeObjectName,
            this.vehicleObjectName,
            this.isVehicleAlphaNumeric,
            this.isEmployeeAlphanumeric,
            this.isSupportUnknownDrivers,
            this.loginDefaults,
            this.isPhoneInputRequired,
            this.phoneId,
            this.reauthorize,
            this.notifyOnLoadUpdate,
            this.languageIds,
            this.navigationApp,
            this.autoStartNavigation,
            this.companyNameEnc,
            this.allowAppUpdate,
            this.batteryTempThresholdInCelsius,
            this.batteryTempDurationInSeconds,
            this.batteryTrackingEnabled,
            this.batteryTrackingSampleTimeSeconds,
            this.batteryTrackingSampleLimit,
            this.batteryTrackingTempThreshold,
            this.batteryTrackingVoltageThreshold,
            this.probeSystemParameters,
            this.shutdownInMinutes,
            this.deviceLoginPasswordEnabled,
            this.showTicketCancellationMessage,
            this.webKey,
            this.cltEnabled,
            this.hasCloudDvir,
            this.errorCode);
    }

  /**
     * @return A modified copy of the {@code this} object
     */
  public final PreLoginRetDTO withEmployeeNum(@Nullable String value) {
        if (Objects.equals(this.employeeNum, value)) return this;
        return new PreLoginRetDTO(
            this.userAgreementURL,
            this.error,
            this.companyName,
            this.res_req_waitStr,
            this.ns_pauseStr,
            this.debug,
            this.loginDefaultVehicle,
            this.loginDefaultEmployee,
            this.deviceVehicleObjectName,
            this.deviceEmployeeObjectName,
            this.beep_freq,
            this.acc_thres,
            this.gps_fix_interval,
            this.gpsTransmissionIntervalSecs,
            this.device24hTime,
            this.deviceEnableFindTruck,
            this.deviceSoundOnTicket,
            this.deviceSoundOnTicketCancel,
            value,
            this.vehicleNum,
            this.awsVehicleNumber,
            this.employeePhoneNum,
            this.loggedIn,
            this.beepOnNonManualStatusChange,
            this.employeeObjectName,
            this.vehicleObjectName,
            this.isVehicleAlphaNumeric,
            this.isEmployeeAlphanumeric,
            this.isSupportUnknownDrivers,
            this.loginDefaults,
            this.isPhoneInputRequired,
            this.phoneId,
            this.reauthorize,
            this.notifyOnLoadUpdate,
            this.languageIds,
            this.navigationApp,
            this.autoStartNavigation,
            this.companyNameEnc,
            this.allowAppUpdate,
            this.batteryTempThresholdInCelsius,
            this.batteryTempDurationInSeconds,
            this.batteryTrackingEnabled,
            this.batteryTrackingSampleTimeSeconds,
            this.batteryTrackingSampleLimit,
            this.batteryTrackingTempThreshold,
            this.batteryTrackingVoltageThreshold,
            this.probeSystemParameters,
            this.shutdownInMinutes,
            this.deviceLoginPasswordEnabled,
            this.showTicketCancellationMessage,
            this.webKey,
            this.cltEnabled,
            this.hasCloudDvir,
            this.errorCode);
    }

  /**
     * @return A modified copy of the {@code this} object
     */
  public final PreLoginRetDTO withVehicleNum(@Nullable String value) {
        if (Objects.equals(this.vehicleNum, value)) return this;
        return new PreLoginRetDTO(
            this.userAgreementURL,
            this.error,
            this.companyName,
            this.res_req_waitStr,
            this.ns_pauseStr,
            this.debug,
            this.loginDefaultVehicle,
            this.loginDefaultEmployee,
            this.deviceVehicleObjectName,
            this.deviceEmployeeObjectName,
            this.beep_freq,
            this.acc_thres,
            this.gps_fix_interval,
            this.gpsTransmissionIntervalSecs,
            this.device24hTime,
            this.deviceEnableFindTruck,
            this.deviceSoundOnTicket,
            this.deviceSoundOnTicketCancel,
            this.employeeNum,
            value,
            this.awsVehicleNumber,
            this.employeePhoneNum,
            this.loggedIn,
            this.beepOnNonManualStatusChange,
            this.employeeObjectName,
            this.vehicleObjectName,
            this.isVehicleAlphaNumeric,
            this.isEmployeeAlphanumeric,
            this.isSupportUnknownDrivers,
            this.loginDefaults,
            this.isPhoneInputRequired,
            this.phoneId,
            this.reauthorize,
            this.notifyOnLoadUpdate,
            this.languageIds,
            this.navigationApp,
            this.autoStartNavigation,
            this.companyNameEnc,
            this.allowAppUpdate,
            this.batteryTempThresholdInCelsius,
            this.batteryTempDurationInSeconds,
            this.batteryTrackingEnabled,
            this.batteryTrackingSampleTimeSeconds,
            this.batteryTrackingSampleLimit,
            this.batteryTrackingTempThreshold,
            this.batteryTrackingVoltageThreshold,
            this.probeSystemParameters,
            this.shutdownInMinutes,
            this.deviceLoginPasswordEnabled,
            this.showTicketCancellationMessage,
            this.webKey,
            this.cltEnabled,
            this.hasCloudDvir,
            this.errorCode);
    }

  /**
     * @return A modified copy of the {@code this} object
     */
  public final PreLoginRetDTO withAwsVehicleNumber(@Nullable String value) {
        if (Objects.equals(this.awsVehicleNumber, value)) return this;
        return new PreLoginRetDTO(
            this.userAgreementURL,
            this.error,
            this.companyName,
            this.res_req_waitStr,
            this.ns_pauseStr,
            this.debug,
            this.loginDefaultVehicle,
            this.loginDefaultEmployee,
            this.deviceVehicleObjectName,
            this.deviceEmployeeObjectName,
            this.beep_freq,
            this.acc_thres,
            this.gps_fix_interval,
            this.gpsTransmissionIntervalSecs,
            this.device24hTime,
            this.deviceEnableFindTruck,
            this.deviceSoundOnTicket,
            this.deviceSoundOnTicketCancel,
            this.employeeNum,
            this.vehicleNum,
            value,
            this.employeePhoneNum,
            this.loggedIn,
            this.beepOnNonManualStatusChange,
            this.employeeObjectName,
            this.vehicleObjectName,
            this.isVehicleAlphaNumeric,
            this.isEmployeeAlphanumeric,
            this.isSupportUnknownDrivers,
            this.loginDefaults,
            this.isPhoneInputRequired,
            this.phoneId,
            this.reauthorize,
            this.notifyOnLoadUpdate,
            this.languageIds,
            this.navigationApp,
            this.autoStartNavigation,
            this.companyNameEnc,
            this.allowAppUpdate,
            this.batteryTempThresholdInCelsius,
            this.batteryTempDurationInSeconds,
            this.batteryTrackingEnabled,
            this.batteryTrackingSampleTimeSeconds,
            this.batteryTrackingSampleLimit,
            this.batteryTrackingTempThreshold,
            this.batteryTrackingVoltageThreshold,
            this.probeSystemParameters,
            this.shutdownInMinutes,
            this.deviceLoginPasswordEnabled,
            this.showTicketCancellationMessage,
            this.webKey,
            this.cltEnabled,
            this.hasCloudDvir,
            this.errorCode);
    }

  /**
     * @return A modified copy of the {@code this} object
     */
  public final PreLoginRetDTO withEmployeePhoneNum(@Nullable String value) {
        if (Objects.equals(this.employeePhoneNum, value)) return this;
        return new PreLoginRetDTO(
            this.userAgreementURL,
            this.error,
            this.companyName,
            this.res_req_waitStr,
            this.ns_pauseStr,
            this.debug,
            this.loginDefaultVehicle,
            this.loginDefaultEmployee,
            this.deviceVehicleObjectName,
            this.deviceEmployeeObjectName,
            this.beep_freq,
            this.acc_thres,
            this.gps_fix_interval,
            this.gpsTransmissionIntervalSecs,
            this.device24hTime,
            this.deviceEnableFindTruck,
            this.deviceSoundOnTicket,
            this.deviceSoundOnTicketCancel,
            this.employeeNum,
            this.vehicleNum,
            this.awsVehicleNumber,
            value,
            this.loggedIn,
            this.beepOnNonManualStatusChange,
            this.employeeObjectName,
            this.vehicleObjectName,
            this.isVehicleAlphaNumeric,
            this.isEmployeeAlphanumeric,
            this.isSupportUnknownDrivers,
            this.loginDefaults,
            this.isPhoneInputRequired,
            this.phoneId,
            this.reauthorize,
            this.notifyOnLoadUpdate,
            this.languageIds,
            this.navigationApp,
            this.autoStartNavigation,
            this.companyNameEnc,
            this.allowAppUpdate,
            this.batteryTempThresholdInCelsius,
            this.batteryTempDurationInSeconds,
            this.batteryTrackingEnabled,
            this.batteryTrackingSampleTimeSeconds,
            this.batteryTrackingSampleLimit,
            this.batteryTrackingTempThreshold,
            this.batteryTrackingVoltageThreshold,
            this.probeSystemParameters,
            this.shutdownInMinutes,
            this.deviceLoginPasswordEnabled,
            this.showTicketCancellationMessage,
            this.webKey,
            this.cltEnabled,
            this.hasCloudDvir,
            this.errorCode);
    }

  /**
     * @return A modified copy of the {@code this} object
     */
  public final PreLoginRetDTO withLoggedIn(boolean value) {
        if (this.loggedIn == value) return this;
        return new PreLoginRetDTO(
            this.userAgreementURL,
            this.error,
            this.companyName,
            this.res_req_waitStr,
            this.ns_pauseStr,
            this.debug,
            this.loginDefaultVehicle,
            this.loginDefaultEmployee,
            this.deviceVehicleObjectName,
            this.deviceEmployeeObjectName,
            this.beep_freq,
            this.acc_thres,
            this.gps_fix_interval,
            this.gpsTransmissionIntervalSecs,
            this.device24hTime,
            this.deviceEnableFindTruck,
            this.deviceSoundOnTicket,
            this.deviceSoundOnTicketCancel,
            this.employeeNum,
            this.vehicleNum,
            this.awsVehicleNumber,
            this.employeePhoneNum,
            value,
            this.beepOnNonManualStatusChange,
            this.employeeObjectName,
            this.vehicleObjectName,
            this.isVehicleAlphaNumeric,
            this.isEmployeeAlphanumeric,
            this.isSupportUnknownDrivers,
            this.loginDefaults,
            this.isPhoneInputRequired,
            this.phoneId,
            this.reauthorize,
            this.notifyOnLoadUpdate,
            this.languageIds,
            this.navigationApp,
            this.autoStartNavigation,
            this.companyNameEnc,
            this.allowAppUpdate,
            this.batteryTempThresholdInCelsius,
            this.batteryTempDurationInSeconds,
            this.batteryTrackingEnabled,
            this.batteryTrackingSampleTimeSeconds,
            this.batteryTrackingSampleLimit,
            this.batteryTrackingTempThreshold,
            this.batteryTrackingVoltageThreshold,
            this.probeSystemParameters,
            this.shutdownInMinutes,
            this.deviceLoginPasswordEnabled,
            this.showTicketCancellationMessage,
            this.webKey,
            this.cltEnabled,
            this.hasCloudDvir,
            this.errorCode);
    }

  /**
     * @return A modified copy of the {@code this} object
     */
  public final PreLoginRetDTO withBeepOnNonManualStatusChange(boolean value) {
        if (this.beepOnNonManualStatusChange == value) return this;
        return new PreLoginRetDTO(
            this.userAgreementURL,
            this.error,
            this.companyName,
            this.res_req_waitStr,
            this.ns_pauseStr,
            this.debug,
            this.loginDefaultVehicle,
            this.loginDefaultEmployee,
            this.deviceVehicleObjectName,
            this.deviceEmployeeObjectName,
            this.beep_freq,
            this.acc_thres,
            this.gps_fix_interval,
            this.gpsTransmissionIntervalSecs,
            this.device24hTime,
            this.deviceEnableFindTruck,
            this.deviceSoundOnTicket,
            this.deviceSoundOnTicketCancel,
            this.employeeNum,
            this.vehicleNum,
            this.awsVehicleNumber,
            this.employeePhoneNum,
            this.loggedIn,
            value,
            this.employeeObjectName,
            this.vehicleObjectName,
            this.isVehicleAlphaNumeric,
            this.isEmployeeAlphanumeric,
            this.isSupportUnknownDrivers,
            this.loginDefaults,
            this.isPhoneInputRequired,
            this.phoneId,
            this.reauthorize,
            this.notifyOnLoadUpdate,
            this.languageIds,
            this.navigationApp,
            this.autoStartNavigation,
            this.companyNameEnc,
            this.allowAppUpdate,
            this.batteryTempThresholdInCelsius,
            this.batteryTempDurationInSeconds,
            this.batteryTrackingEnabled,
            this.batteryTrackingSampleTimeSeconds,
            this.batteryTrackingSampleLimit,
            this.batteryTrackingTempThreshold,
            this.batteryTrackingVoltageThreshold,
            this.probeSystemParameters,
            this.shutdownInMinutes,
            this.deviceLoginPasswordEnabled,
            this.showTicketCancellationMessage,
            this.webKey,
            this.cltEnabled,
            this.hasCloudDvir,
            this.errorCode);
    }

  /**
   * Copy the current immutable object by setting a value for the {@code employeeObjectName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for employeeObjectName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final PreLoginRetDTO withEmployeeObjectName(@Nullable String value) {
    if (Objects.equals(this.employeeObjectName, value)) return this;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        value,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code vehicleObjectName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for vehicleObjectName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final PreLoginRetDTO withVehicleObjectName(@Nullable String value) {
    if (Objects.equals(this.vehicleObjectName, value)) return this;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        value,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code isVehicleAlphaNumeric} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isVehicleAlphaNumeric
   * @return A modified copy of the {@code this} object
   */
  public final PreLoginRetDTO withIsVehicleAlphaNumeric(boolean value) {
    if (this.isVehicleAlphaNumeric == value) return this;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        value,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code isEmployeeAlphanumeric} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isEmployeeAlphanumeric
   * @return A modified copy of the {@code this} object
   */
  public final PreLoginRetDTO withIsEmployeeAlphanumeric(boolean value) {
    if (this.isEmployeeAlphanumeric == value) return this;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        value,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code isSupportUnknownDrivers} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSupportUnknownDrivers
   * @return A modified copy of the {@code this} object
   */
  public final PreLoginRetDTO withIsSupportUnknownDrivers(boolean value) {
    if (this.isSupportUnknownDrivers == value) return this;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        value,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code loginDefaults} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for loginDefaults (not null)
   * @return A modified copy of the {@code this} object
   */
  public final PreLoginRetDTO withLoginDefaults(String value) {
    if (this.loginDefaults.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "loginDefaults");
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        newValue,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code isPhoneInputRequired} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPhoneInputRequired
   * @return A modified copy of the {@code this} object
   */
  public final PreLoginRetDTO withIsPhoneInputRequired(boolean value) {
    if (this.isPhoneInputRequired == value) return this;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        value,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code phoneId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneId
   * @return A modified copy of the {@code this} object
   */
  public final PreLoginRetDTO withPhoneId(int value) {
    if (this.phoneId == value) return this;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        value,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code reauthorize} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reauthorize (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final PreLoginRetDTO withReauthorize(@Nullable Boolean value) {
    if (Objects.equals(this.reauthorize, value)) return this;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        value,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code notifyOnLoadUpdate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for notifyOnLoadUpdate
   * @return A modified copy of the {@code this} object
   */
  public final PreLoginRetDTO withNotifyOnLoadUpdate(boolean value) {
    if (this.notifyOnLoadUpdate == value) return this;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        value,
        this.languageIds,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@code languageIds} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final PreLoginRetDTO withLanguageIds(int... elements) {
    int[] newValue = elements.clone();
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        newValue,
        this.navigationApp,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code navigationApp} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for navigationApp (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final PreLoginRetDTO withNavigationApp(@Nullable String value) {
    if (Objects.equals(this.navigationApp, value)) return this;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        value,
        this.autoStartNavigation,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code autoStartNavigation} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for autoStartNavigation
   * @return A modified copy of the {@code this} object
   */
  public final PreLoginRetDTO withAutoStartNavigation(boolean value) {
    if (this.autoStartNavigation == value) return this;
    return new PreLoginRetDTO(
        this.userAgreementURL,
        this.error,
        this.companyName,
        this.res_req_waitStr,
        this.ns_pauseStr,
        this.debug,
        this.loginDefaultVehicle,
        this.loginDefaultEmployee,
        this.deviceVehicleObjectName,
        this.deviceEmployeeObjectName,
        this.beep_freq,
        this.acc_thres,
        this.gps_fix_interval,
        this.gpsTransmissionIntervalSecs,
        this.device24hTime,
        this.deviceEnableFindTruck,
        this.deviceSoundOnTicket,
        this.deviceSoundOnTicketCancel,
        this.employeeNum,
        this.vehicleNum,
        this.awsVehicleNumber,
        this.employeePhoneNum,
        this.loggedIn,
        this.beepOnNonManualStatusChange,
        this.employeeObjectName,
        this.vehicleObjectName,
        this.isVehicleAlphaNumeric,
        this.isEmployeeAlphanumeric,
        this.isSupportUnknownDrivers,
        this.loginDefaults,
        this.isPhoneInputRequired,
        this.phoneId,
        this.reauthorize,
        this.notifyOnLoadUpdate,
        this.languageIds,
        this.navigationApp,
        value,
        this.companyNameEnc,
        this.allowAppUpdate,
        this.batteryTempThresholdInCelsius,
        this.batteryTempDurationInSeconds,
        this.batteryTrackingEnabled,
        this.batteryTrackingSampleTimeSeconds,
        this.batteryTrackingSampleLimit,
        this.batteryTrackingTempThreshold,
        this.batteryTrackingVoltageThreshold,
        this.probeSystemParameters,
        this.shutdownInMinutes,
        this.deviceLoginPasswordEnabled,
        this.showTicketCancellationMessage,
        this.webKey,
        this.cltEnabled,
        this.hasCloudDvir,
        this.errorCode);
  }

  public final PreLoginRetDTO withCompanyNameEnc(@Nullable EncodedStringDTO value){
    return companyNameEnc==value ? this : new PreLoginRetDTO(userAgreementURL,error, companyName, res_req_waitStr, ns_pauseStr, debug, loginDefaultVehicle,
        loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq, acc_thres, gps_fix_interval,
        gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck, deviceSoundOnTicket, deviceSoundOnTicketCancel,
        employeeNum, vehicleNum, awsVehicleNumber, employeePhoneNum, loggedIn, beepOnNonManualStatusChange,
        employeeObjectName, vehicleObjectName,
        isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults, isPhoneInputRequired,
        phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp, autoStartNavigation,
        value, allowAppUpdate, batteryTempThresholdInCelsius, batteryTempDurationInSeconds,
        batteryTrackingEnabled, batteryTrackingSampleTimeSeconds, batteryTrackingSampleLimit,
        batteryTrackingTempThreshold, batteryTrackingVoltageThreshold, probeSystemParameters,
        shutdownInMinutes, deviceLoginPasswordEnabled, showTicketCancellationMessage, webKey, cltEnabled,
        hasCloudDvir, errorCode);
  }

  public final PreLoginRetDTO withAllowAppUpdate(boolean value){
    return allowAppUpdate==value ? this : new PreLoginRetDTO(userAgreementURL,error, companyName, res_req_waitStr, ns_pauseStr, debug, loginDefaultVehicle,
        loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq, acc_thres, gps_fix_interval,
        gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck, deviceSoundOnTicket, deviceSoundOnTicketCancel,
        employeeNum, vehicleNum, awsVehicleNumber, employeePhoneNum, loggedIn, beepOnNonManualStatusChange,
        employeeObjectName, vehicleObjectName,
        isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults, isPhoneInputRequired,
        phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp, autoStartNavigation,
        companyNameEnc, value, batteryTempThresholdInCelsius, batteryTempDurationInSeconds,
        batteryTrackingEnabled, batteryTrackingSampleTimeSeconds, batteryTrackingSampleLimit,
        batteryTrackingTempThreshold, batteryTrackingVoltageThreshold, probeSystemParameters,
        shutdownInMinutes, deviceLoginPasswordEnabled, showTicketCancellationMessage, webKey, cltEnabled,
        hasCloudDvir, errorCode);
  }

  public final PreLoginRetDTO withBatteryTempThresholdInCelsius(int value){
    return batteryTempThresholdInCelsius==value ? this : new PreLoginRetDTO(userAgreementURL,error, companyName, res_req_waitStr, ns_pauseStr, debug, loginDefaultVehicle,
        loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq, acc_thres, gps_fix_interval,
        gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck, deviceSoundOnTicket, deviceSoundOnTicketCancel,
        employeeNum, vehicleNum, awsVehicleNumber, employeePhoneNum, loggedIn, beepOnNonManualStatusChange,
        employeeObjectName, vehicleObjectName,
        isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults, isPhoneInputRequired,
        phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp, autoStartNavigation,
        companyNameEnc, allowAppUpdate, value, batteryTempDurationInSeconds,
        batteryTrackingEnabled, batteryTrackingSampleTimeSeconds, batteryTrackingSampleLimit,
        batteryTrackingTempThreshold, batteryTrackingVoltageThreshold, probeSystemParameters,
        shutdownInMinutes, deviceLoginPasswordEnabled, showTicketCancellationMessage, webKey, cltEnabled,
        hasCloudDvir, errorCode);
  }

  public final PreLoginRetDTO withBatteryTempDurationInSeconds(int value){
    return batteryTempDurationInSeconds==value ? this : new PreLoginRetDTO(userAgreementURL,error, companyName, res_req_waitStr, ns_pauseStr, debug, loginDefaultVehicle,
        loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq, acc_thres, gps_fix_interval,
        gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck, deviceSoundOnTicket, deviceSoundOnTicketCancel,
        employeeNum, vehicleNum, awsVehicleNumber, employeePhoneNum, loggedIn, beepOnNonManualStatusChange,
        employeeObjectName, vehicleObjectName,
        isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults, isPhoneInputRequired,
        phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp, autoStartNavigation,
        companyNameEnc, allowAppUpdate, batteryTempThresholdInCelsius, value,
        batteryTrackingEnabled, batteryTrackingSampleTimeSeconds, batteryTrackingSampleLimit,
        batteryTrackingTempThreshold, batteryTrackingVoltageThreshold, probeSystemParameters,
        shutdownInMinutes, deviceLoginPasswordEnabled, showTicketCancellationMessage, webKey, cltEnabled,
        hasCloudDvir, errorCode);
  }

  public final PreLoginRetDTO withBatteryTrackingEnabled(boolean value){
    return batteryTrackingEnabled==value ? this : new PreLoginRetDTO(userAgreementURL,error, companyName, res_req_waitStr, ns_pauseStr, debug, loginDefaultVehicle,
        loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq, acc_thres, gps_fix_interval,
        gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck, deviceSoundOnTicket, deviceSoundOnTicketCancel,
        employeeNum, vehicleNum, awsVehicleNumber, employeePhoneNum, loggedIn, beepOnNonManualStatusChange,
        employeeObjectName, vehicleObjectName,
        isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults, isPhoneInputRequired,
        phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp, autoStartNavigation,
        companyNameEnc, allowAppUpdate, batteryTempThresholdInCelsius, batteryTempDurationInSeconds,
        value, batteryTrackingSampleTimeSeconds, batteryTrackingSampleLimit,
        batteryTrackingTempThreshold, batteryTrackingVoltageThreshold, probeSystemParameters,
        shutdownInMinutes, deviceLoginPasswordEnabled, showTicketCancellationMessage, webKey, cltEnabled,
        hasCloudDvir, errorCode);
  }

  public final PreLoginRetDTO withBatteryTrackingSampleTimeSeconds(int value){
    return batteryTrackingSampleTimeSeconds==value ? this : new PreLoginRetDTO(userAgreementURL,error, companyName, res_req_waitStr, ns_pauseStr, debug, loginDefaultVehicle,
        loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq, acc_thres, gps_fix_interval,
        gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck, deviceSoundOnTicket, deviceSoundOnTicketCancel,
        employeeNum, vehicleNum, awsVehicleNumber, employeePhoneNum, loggedIn, beepOnNonManualStatusChange,
        employeeObjectName, vehicleObjectName,
        isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults, isPhoneInputRequired,
        phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp, autoStartNavigation,
        companyNameEnc, allowAppUpdate, batteryTempThresholdInCelsius, batteryTempDurationInSeconds,
        batteryTrackingEnabled, value, batteryTrackingSampleLimit,
        batteryTrackingTempThreshold, batteryTrackingVoltageThreshold, probeSystemParameters,
        shutdownInMinutes, deviceLoginPasswordEnabled, showTicketCancellationMessage, webKey, cltEnabled,
        hasCloudDvir, errorCode);
  }

  public final PreLoginRetDTO withBatteryTrackingSampleLimit(int value){
    return batteryTrackingSampleLimit==value ? this : new PreLoginRetDTO(userAgreementURL,error, companyName, res_req_waitStr, ns_pauseStr, debug, loginDefaultVehicle,
        loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq, acc_thres, gps_fix_interval,
        gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck, deviceSoundOnTicket, deviceSoundOnTicketCancel,
        employeeNum, vehicleNum, awsVehicleNumber, employeePhoneNum, loggedIn, beepOnNonManualStatusChange,
        employeeObjectName, vehicleObjectName,
        isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults, isPhoneInputRequired,
        phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp, autoStartNavigation,
        companyNameEnc, allowAppUpdate, batteryTempThresholdInCelsius, batteryTempDurationInSeconds,
        batteryTrackingEnabled, batteryTrackingSampleTimeSeconds, value,
        batteryTrackingTempThreshold, batteryTrackingVoltageThreshold, probeSystemParameters,
        shutdownInMinutes, deviceLoginPasswordEnabled, showTicketCancellationMessage, webKey, cltEnabled,
        hasCloudDvir, errorCode);
  }

  public final PreLoginRetDTO withBatteryTrackingTempThreshold(int value){
    return batteryTrackingTempThreshold==value ? this : new PreLoginRetDTO(userAgreementURL,error, companyName, res_req_waitStr, ns_pauseStr, debug, loginDefaultVehicle,
        loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq, acc_thres, gps_fix_interval,
        gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck, deviceSoundOnTicket, deviceSoundOnTicketCancel,
        employeeNum, vehicleNum, awsVehicleNumber, employeePhoneNum, loggedIn, beepOnNonManualStatusChange,
        employeeObjectName, vehicleObjectName,
        isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults, isPhoneInputRequired,
        phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp, autoStartNavigation,
        companyNameEnc, allowAppUpdate, batteryTempThresholdInCelsius, batteryTempDurationInSeconds,
        batteryTrackingEnabled, batteryTrackingSampleTimeSeconds, batteryTrackingSampleLimit,
        value, batteryTrackingVoltageThreshold, probeSystemParameters,
        shutdownInMinutes, deviceLoginPasswordEnabled, showTicketCancellationMessage, webKey, cltEnabled,
        hasCloudDvir, errorCode);
  }

  public final PreLoginRetDTO withBatteryTrackingVoltageThreshold(int value){
    return batteryTrackingVoltageThreshold==value ? this : new PreLoginRetDTO(userAgreementURL,error, companyName, res_req_waitStr, ns_pauseStr, debug, loginDefaultVehicle,
        loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq, acc_thres, gps_fix_interval,
        gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck, deviceSoundOnTicket, deviceSoundOnTicketCancel,
        employeeNum, vehicleNum, awsVehicleNumber, employeePhoneNum, loggedIn, beepOnNonManualStatusChange,
        employeeObjectName, vehicleObjectName,
        isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults, isPhoneInputRequired,
        phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp, autoStartNavigation,
        companyNameEnc, allowAppUpdate, batteryTempThresholdInCelsius, batteryTempDurationInSeconds,
        batteryTrackingEnabled, batteryTrackingSampleTimeSeconds, batteryTrackingSampleLimit,
        batteryTrackingTempThreshold, value, probeSystemParameters,
        shutdownInMinutes, deviceLoginPasswordEnabled, showTicketCancellationMessage, webKey, cltEnabled,
        hasCloudDvir, errorCode);
  }

  public final PreLoginRetDTO withProbeSystemParameters(@Nullable ProbeSystemParametersDTO value){
    return probeSystemParameters==value ? this : new PreLoginRetDTO(userAgreementURL,error, companyName, res_req_waitStr, ns_pauseStr, debug, loginDefaultVehicle,
        loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq, acc_thres, gps_fix_interval,
        gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck, deviceSoundOnTicket, deviceSoundOnTicketCancel,
        employeeNum, vehicleNum, awsVehicleNumber, employeePhoneNum, loggedIn, beepOnNonManualStatusChange,
        employeeObjectName, vehicleObjectName,
        isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults, isPhoneInputRequired,
        phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp, autoStartNavigation,
        companyNameEnc, allowAppUpdate, batteryTempThresholdInCelsius, batteryTempDurationInSeconds,
        batteryTrackingEnabled, batteryTrackingSampleTimeSeconds, batteryTrackingSampleLimit,
        batteryTrackingTempThreshold, batteryTrackingVoltageThreshold, value,
        shutdownInMinutes, deviceLoginPasswordEnabled, showTicketCancellationMessage, webKey, cltEnabled,
        hasCloudDvir, errorCode);
  }

  public final PreLoginRetDTO withShutdownInMinutes(int value){
    return shutdownInMinutes==value ? this : new PreLoginRetDTO(userAgreementURL,error, companyName, res_req_waitStr, ns_pauseStr, debug, loginDefaultVehicle,
        loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq, acc_thres, gps_fix_interval,
        gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck, deviceSoundOnTicket, deviceSoundOnTicketCancel,
        employeeNum, vehicleNum, awsVehicleNumber, employeePhoneNum, loggedIn, beepOnNonManualStatusChange,
        employeeObjectName, vehicleObjectName,
        isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults, isPhoneInputRequired,
        phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp, autoStartNavigation,
        companyNameEnc, allowAppUpdate, batteryTempThresholdInCelsius, batteryTempDurationInSeconds,
        batteryTrackingEnabled, batteryTrackingSampleTimeSeconds, batteryTrackingSampleLimit,
        batteryTrackingTempThreshold, batteryTrackingVoltageThreshold, probeSystemParameters, value,
        deviceLoginPasswordEnabled, showTicketCancellationMessage, webKey, cltEnabled,
        hasCloudDvir, errorCode);
  }

  public final PreLoginRetDTO withDeviceLoginPasswordEnabled(@Nullable Boolean value){
      return Objects.equals(deviceLoginPasswordEnabled, value) ? this : new PreLoginRetDTO(userAgreementURL,error, companyName, res_req_waitStr, ns_pauseStr, debug, loginDefaultVehicle,
              loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq, acc_thres, gps_fix_interval,
              gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck, deviceSoundOnTicket, deviceSoundOnTicketCancel,
              employeeNum, vehicleNum, awsVehicleNumber, employeePhoneNum, loggedIn, beepOnNonManualStatusChange,
              employeeObjectName, vehicleObjectName,
              isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults, isPhoneInputRequired,
              phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp, autoStartNavigation,
              companyNameEnc, allowAppUpdate, batteryTempThresholdInCelsius, batteryTempDurationInSeconds,
              batteryTrackingEnabled, batteryTrackingSampleTimeSeconds, batteryTrackingSampleLimit,
              batteryTrackingTempThreshold, batteryTrackingVoltageThreshold, probeSystemParameters,
              shutdownInMinutes, value, showTicketCancellationMessage, webKey, cltEnabled,
              hasCloudDvir, errorCode);
  }

  public final PreLoginRetDTO withShowTicketCancellationMessage(@Nullable Boolean value) {
        if (Objects.equals(showTicketCancellationMessage, value)) {
            return this;
        }
        return new PreLoginRetDTO(userAgreementURL, error, companyName, res_req_waitStr, ns_pauseStr, debug,
                loginDefaultVehicle, loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq,
                acc_thres, gps_fix_interval, gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck,
                deviceSoundOnTicket, deviceSoundOnTicketCancel, employeeNum, vehicleNum, awsVehicleNumber,
                employeePhoneNum, loggedIn, beepOnNonManualStatusChange, employeeObjectName, vehicleObjectName,
                isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults,
                isPhoneInputRequired, phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp,
                autoStartNavigation, companyNameEnc, allowAppUpdate, batteryTempThresholdInCelsius,
                batteryTempDurationInSeconds, batteryTrackingEnabled, batteryTrackingSampleTimeSeconds,
                batteryTrackingSampleLimit, batteryTrackingTempThreshold, batteryTrackingVoltageThreshold,
                probeSystemParameters, shutdownInMinutes, deviceLoginPasswordEnabled, value, webKey, cltEnabled,
                hasCloudDvir, errorCode);
    }

  public final PreLoginRetDTO withWebKey(@Nullable String value) {
        if (Objects.equals(webKey, value)) {
            return this;
        }
        return new PreLoginRetDTO(userAgreementURL, error, companyName, res_req_waitStr, ns_pauseStr, debug,
                loginDefaultVehicle, loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq,
                acc_thres, gps_fix_interval, gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck,
                deviceSoundOnTicket, deviceSoundOnTicketCancel, employeeNum, vehicleNum, awsVehicleNumber,
                employeePhoneNum, loggedIn, beepOnNonManualStatusChange, employeeObjectName, vehicleObjectName,
                isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults,
                isPhoneInputRequired, phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp,
                autoStartNavigation, companyNameEnc, allowAppUpdate, batteryTempThresholdInCelsius,
                batteryTempDurationInSeconds, batteryTrackingEnabled, batteryTrackingSampleTimeSeconds,
                batteryTrackingSampleLimit, batteryTrackingTempThreshold, batteryTrackingVoltageThreshold,
                probeSystemParameters, shutdownInMinutes, deviceLoginPasswordEnabled, showTicketCancellationMessage,
                value, cltEnabled, hasCloudDvir, errorCode);
    }

  public final PreLoginRetDTO withCltEnabled(boolean value) {
        if (cltEnabled == value) {
            return this;
        }
        return new PreLoginRetDTO(userAgreementURL, error, companyName, res_req_waitStr, ns_pauseStr, debug,
                loginDefaultVehicle, loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq,
                acc_thres, gps_fix_interval, gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck,
                deviceSoundOnTicket, deviceSoundOnTicketCancel, employeeNum, vehicleNum, awsVehicleNumber,
                employeePhoneNum, loggedIn, beepOnNonManualStatusChange, employeeObjectName, vehicleObjectName,
                isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults,
                isPhoneInputRequired, phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp,
                autoStartNavigation, companyNameEnc, allowAppUpdate, batteryTempThresholdInCelsius,
                batteryTempDurationInSeconds, batteryTrackingEnabled, batteryTrackingSampleTimeSeconds,
                batteryTrackingSampleLimit, batteryTrackingTempThreshold, batteryTrackingVoltageThreshold,
                probeSystemParameters, shutdownInMinutes, deviceLoginPasswordEnabled, showTicketCancellationMessage,
                webKey, value, hasCloudDvir, errorCode);
    }

  public final PreLoginRetDTO withHasCloudDvir(Boolean value) {
        if (hasCloudDvir.equals(value)) {
            return this;
        }
        Boolean newValue = Objects.requireNonNull(value, "hasCloudDvir");
        return new PreLoginRetDTO(userAgreementURL, error, companyName, res_req_waitStr, ns_pauseStr, debug,
                loginDefaultVehicle, loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq,
                acc_thres, gps_fix_interval, gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck,
                deviceSoundOnTicket, deviceSoundOnTicketCancel, employeeNum, vehicleNum, awsVehicleNumber,
                employeePhoneNum, loggedIn, beepOnNonManualStatusChange, employeeObjectName, vehicleObjectName,
                isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults,
                isPhoneInputRequired, phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp,
                autoStartNavigation, companyNameEnc, allowAppUpdate, batteryTempThresholdInCelsius,
                batteryTempDurationInSeconds, batteryTrackingEnabled, batteryTrackingSampleTimeSeconds,
                batteryTrackingSampleLimit, batteryTrackingTempThreshold, batteryTrackingVoltageThreshold,
                probeSystemParameters, shutdownInMinutes, deviceLoginPasswordEnabled, showTicketCancellationMessage,
                webKey, cltEnabled, newValue, errorCode);
    }

  public final PreLoginRetDTO withErrorCode(int value) {
        if (errorCode == value) {
            return this;
        }
        return new PreLoginRetDTO(userAgreementURL, error, companyName, res_req_waitStr, ns_pauseStr, debug,
                loginDefaultVehicle, loginDefaultEmployee, deviceVehicleObjectName, deviceEmployeeObjectName, beep_freq,
                acc_thres, gps_fix_interval, gpsTransmissionIntervalSecs, device24hTime, deviceEnableFindTruck,
                deviceSoundOnTicket, deviceSoundOnTicketCancel, employeeNum, vehicleNum, awsVehicleNumber,
                employeePhoneNum, loggedIn, beepOnNonManualStatusChange, employeeObjectName, vehicleObjectName,
                isVehicleAlphaNumeric, isEmployeeAlphanumeric, isSupportUnknownDrivers, loginDefaults,
                isPhoneInputRequired, phoneId, reauthorize, notifyOnLoadUpdate, languageIds, navigationApp,
                autoStartNavigation, companyNameEnc, allowAppUpdate, batteryTempThresholdInCelsius,
                batteryTempDurationInSeconds, batteryTrackingEnabled, batteryTrackingSampleTimeSeconds,
                batteryTrackingSampleLimit, batteryTrackingTempThreshold, batteryTrackingVoltageThreshold,
                probeSystemParameters, shutdownInMinutes, deviceLoginPasswordEnabled, showTicketCancellationMessage,
                webKey, cltEnabled, hasCloudDvir, value);
    }

  @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof PreLoginRetDTO && equalTo((PreLoginRetDTO) another);
    }

  private boolean equalTo(PreLoginRetDTO another) {
        return Objects.equals(userAgreementURL, another.userAgreementURL) && Objects.equals(error, another.error)
                && Objects.equals(companyName, another.companyName) && res_req_waitStr == another.res_req_waitStr
                && ns_pauseStr == another.ns_pauseStr && debug == another.debug
                && loginDefaultVehicle == another.loginDefaultVehicle
                && loginDefaultEmployee == another.loginDefaultEmployee
                && Objects.equals(deviceVehicleObjectName, another.deviceVehicleObjectName)
                && Objects.equals(deviceEmployeeObjectName, another.deviceEmployeeObjectName)
                && beep_freq == another.beep_freq
                && acc_thres == another.acc_thres && gps_fix_interval == another.gps_fix_interval
                && gpsTransmissionIntervalSecs == another.gpsTransmissionIntervalSecs
                && device24hTime == another.device24hTime
                && deviceEnableFindTruck == another.deviceEnableFindTruck
                && deviceSoundOnTicket.equals(another.deviceSoundOnTicket)
                && deviceSoundOnTicketCancel.equals(another.deviceSoundOnTicketCancel)
                && Objects.equals(employeeNum, another.employeeNum) && Objects.equals(vehicleNum, another.vehicleNum)
                && Objects.equals(awsVehicleNumber, another.awsVehicleNumber)
                && Objects.equals(employeePhoneNum, another.employeePhoneNum) && loggedIn == another.loggedIn
                && beepOnNonManualStatusChange == another.beepOnNonManualStatusChange
                && Objects.equals(employeeObjectName, another.employeeObjectName)
                && Objects.equals(vehicleObjectName, another.vehicleObjectName)
                && isVehicleAlphaNumeric == another.isVehicleAlphaNumeric
                && isEmployeeAlphanumeric == another.isEmployeeAlphanumeric
                && isSupportUnknownDrivers == another.isSupportUnknownDrivers
                && loginDefaults.equals(another.loginDefaults)
                && isPhoneInputRequired == another.isPhoneInputRequired && phoneId == another.phoneId
                && Objects.equals(reauthorize, another.reauthorize) && notifyOnLoadUpdate == another.notifyOnLoadUpdate
                && Arrays.equals(languageIds, another.languageIds)
                && Objects.equals(navigationApp, another.navigationApp)
                && autoStartNavigation == another.autoStartNavigation
                && Objects.equals(companyNameEnc, another.companyNameEnc)
                && allowAppUpdate == another.allowAppUpdate
                && batteryTempThresholdInCelsius == another.batteryTempThresholdInCelsius
                && batteryTempDurationInSeconds == another.batteryTempDurationInSeconds
                && batteryTrackingEnabled == another.batteryTrackingEnabled
                && batteryTrackingSampleTimeSeconds == another.batteryTrackingSampleTimeSeconds
                && batteryTrackingSampleLimit == another.batteryTrackingSampleLimit
                && batteryTrackingTempThreshold == another.batteryTrackingTempThreshold
                && batteryTrackingVoltageThreshold == another.batteryTrackingVoltageThreshold
                && Objects.equals(probeSystemParameters, another.probeSystemParameters)
                && shutdownInMinutes == another.shutdownInMinutes
                && Objects.equals(deviceLoginPasswordEnabled, another.deviceLoginPasswordEnabled)
                && Objects.equals(showTicketCancellationMessage, another.showTicketCancellationMessage)
                && Objects.equals(webKey, another.webKey) && cltEnabled == another.cltEnabled
                && hasCloudDvir.equals(another.hasCloudDvir) && errorCode == another.errorCode;
    }

  /**
     * Computes a hash code over all attributes, starting from 5381 and folding each one in as h * 33 + value.
     * @return hashCode value
     */
  @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(userAgreementURL);
        h += (h << 5) + Objects.hashCode(error);
        h += (h << 5) + Objects.hashCode(companyName);
        h += (h << 5) + res_req_waitStr;
        h += (h << 5) + ns_pauseStr;
        h += (h << 5) + Booleans.hashCode(debug);
        h += (h << 5) + Booleans.hashCode(loginDefaultVehicle);
        h += (h << 5) + Booleans.hashCode(loginDefaultEmployee);
        h += (h << 5) + Objects.hashCode(deviceVehicleObjectName);
        h += (h << 5) + Objects.hashCode(deviceEmployeeObjectName);
        h += (h << 5) + beep_freq;
        h += (h << 5) + acc_thres;
        h += (h << 5) + gps_fix_interval;
        h += (h << 5) + gpsTransmissionIntervalSecs;
        h += (h << 5) + Booleans.hashCode(device24hTime);
        h += (h << 5) + Booleans.hashCode(deviceEnableFindTruck);
        h += (h << 5) + deviceSoundOnTicket.hashCode();
        h += (h << 5) + deviceSoundOnTicketCancel.hashCode();
        h += (h << 5) + Objects.hashCode(employeeNum);
        h += (h << 5) + Objects.hashCode(vehicleNum);
        h += (h << 5) + Objects.hashCode(awsVehicleNumber);
        h += (h << 5) + Objects.hashCode(employeePhoneNum);
        h += (h << 5) + Booleans.hashCode(loggedIn);
        h += (h << 5) + Booleans.hashCode(beepOnNonManualStatusChange);
        h += (h << 5) + Objects.hashCode(employeeObjectName);
        h += (h << 5) + Objects.hashCode(vehicleObjectName);
        h += (h << 5) + Booleans.hashCode(isVehicleAlphaNumeric);
        h += (h << 5) + Booleans.hashCode(isEmployeeAlphanumeric);
        h += (h << 5) + Booleans.hashCode(isSupportUnknownDrivers);
        h += (h << 5) + loginDefaults.hashCode();
        h += (h << 5) + Booleans.hashCode(isPhoneInputRequired);
        h += (h << 5) + phoneId;
        h += (h << 5) + Objects.hashCode(reauthorize);
        h += (h << 5) + Booleans.hashCode(notifyOnLoadUpdate);
        h += (h << 5) + Arrays.hashCode(languageIds);
        h += (h << 5) + Objects.hashCode(navigationApp);
        h += (h << 5) + Booleans.hashCode(autoStartNavigation);
        h += (h << 5) + Objects.hashCode(companyNameEnc);
        h += (h << 5) + Booleans.hashCode(allowAppUpdate);
        h += (h << 5) + batteryTempThresholdInCelsius;
        h += (h << 5) + batteryTempDurationInSeconds;
        h += (h << 5) + Booleans.hashCode(batteryTrackingEnabled);
        h += (h << 5) + batteryTrackingSampleTimeSeconds;
        h += (h << 5) + batteryTrackingSampleLimit;
        h += (h << 5) + batteryTrackingTempThreshold;
        h += (h << 5) + batteryTrackingVoltageThreshold;
        h += (h << 5) + Objects.hashCode(probeSystemParameters);
        h += (h << 5) + shutdownInMinutes;
        h += (h << 5) + Objects.hashCode(deviceLoginPasswordEnabled);
        h += (h << 5) + Objects.hashCode(showTicketCancellationMessage);
        h += (h << 5) + Objects.hashCode(webKey);
        h += (h << 5) + Booleans.hashCode(cltEnabled);
        h += (h << 5) + hasCloudDvir.hashCode();
        h += (h << 5) + errorCode;
        return h;
    }

  @Override
    public String toString() {
        return MoreObjects.toStringHelper("PreLoginRetDTO").omitNullValues().add("userAgreementURL", userAgreementURL)
                .add("error", error).add("companyName", companyName).add("res_req_waitStr", res_req_waitStr)
                .add("ns_pauseStr", ns_pauseStr).add("debug", debug).add("loginDefaultVehicle", loginDefaultVehicle)
                .add("loginDefaultEmployee", loginDefaultEmployee)
                .add("deviceVehicleObjectName", deviceVehicleObjectName)
                .add("deviceEmployeeObjectName", deviceEmployeeObjectName).add("beep_freq", beep_freq)
                .add("acc_thres", acc_thres).add("gps_fix_interval", gps_fix_interval)
                .add("gpsTransmissionIntervalSecs", gpsTransmissionIntervalSecs).add("device24hTime", device24hTime)
                .add("deviceEnableFindTruck", deviceEnableFindTruck).add("deviceSoundOnTicket", deviceSoundOnTicket)
                .add("deviceSoundOnTicketCancel", deviceSoundOnTicketCancel).add("employeeNum", employeeNum)
                .add("vehicleNum", vehicleNum).add("awsVehicleNumber", awsVehicleNumber)
                .add("employeePhoneNum", employeePhoneNum).add("loggedIn", loggedIn)
                .add("beepOnNonManualStatusChange", beepOnNonManualStatusChange)
                .add("employeeObjectName", employeeObjectName).add("vehicleObjectName", vehicleObjectName)
                .add("isVehicleAlphaNumeric", isVehicleAlphaNumeric)
                .add("isEmployeeAlphanumeric", isEmployeeAlphanumeric)
                .add("isSupportUnknownDrivers", isSupportUnknownDrivers).add("loginDefaults", loginDefaults)
                .add("isPhoneInputRequired", isPhoneInputRequired).add("phoneId", phoneId)
                .add("reauthorize", reauthorize).add("notifyOnLoadUpdate", notifyOnLoadUpdate)
                .add("languageIds", Arrays.toString(languageIds)).add("navigationApp", navigationApp)
                .add("autoStartNavigation", autoStartNavigation).add("companyNameEnc", companyNameEnc)
                .add("allowAppUpdate", allowAppUpdate)
                .add("batteryTempThresholdInCelsius", batteryTempThresholdInCelsius)
                .add("batteryTempDurationInSeconds", batteryTempDurationInSeconds)
                .add("batteryTrackingEnabled", batteryTrackingEnabled)
                .add("batteryTrackingSampleTimeSeconds", batteryTrackingSampleTimeSeconds)
                .add("batteryTrackingSampleLimit", batteryTrackingSampleLimit)
                .add("batteryTrackingTempThreshold", batteryTrackingTempThreshold)
                .add("batteryTrackingVoltageThreshold", batteryTrackingVoltageThreshold)
                .add("probeSystemParameters", probeSystemParameters).add("shutdownInMinutes", shutdownInMinutes)
                .add("deviceLoginPasswordEnabled", deviceLoginPasswordEnabled)
                .add("showTicketCancellationMessage", showTicketCancellationMessage).add("webKey", webKey)
                .add("cltEnabled", cltEnabled).add("hasCloudDvir", hasCloudDvir).add("errorCode", errorCode).toString();
    }

  /**
     * Returns the given value itself if it already is a {@code PreLoginRetDTO}, otherwise a copy built from it.
     * @param instance The instance to copy
     * @return An immutable PreLoginRetDTO instance
     */
  static PreLoginRetDTO copyOf(PreLoginRetDTODef instance) {
        if (instance instanceof PreLoginRetDTO) {
            return (PreLoginRetDTO) instance;
        }
        return builder().from(instance).build();
    }

  /**
   * Creates a builder for {@link PreLoginRetDTO PreLoginRetDTO}.
   * @return A new PreLoginRetDTO builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /** Builds instances of type {@link PreLoginRetDTO PreLoginRetDTO}. */
  public static final class Builder {
    private static final long OPT_BIT_RES_REQ_WAIT_STR = 0x1L;

    private static final long OPT_BIT_NS_PAUSE_STR = 0x2L;

    private static final long OPT_BIT_DEBUG = 0x4L;

    private static final long OPT_BIT_LOGIN_DEFAULT_VEHICLE = 0x8L;

    private static final long OPT_BIT_LOGIN_DEFAULT_EMPLOYEE = 0x10L;

    private static final long OPT_BIT_BEEP_FREQ = 0x20L;

    private static final long OPT_BIT_ACC_THRES = 0x40L;

    private static final long OPT_BIT_GPS_FIX_INTERVAL = 0x80L;

    private static final long OPT_BIT_GPS_TRANSMISSION_INTERVAL_SECS = 0x100L;

    private static final long OPT_BIT_DEVICE24H_TIME = 0x200L;

    private static final long OPT_BIT_DEVICE_ENABLE_FIND_TRUCK = 0x400L;

    private static final long OPT_BIT_LOGGED_IN = 0x800L;

    private static final long OPT_BIT_BEEP_ON_NON_MANUAL_STATUS_CHANGE = 0x1000L;

    private static final long OPT_BIT_IS_VEHICLE_ALPHA_NUMERIC = 0x2000L;

    private static final long OPT_BIT_IS_EMPLOYEE_ALPHANUMERIC = 0x4000L;

    private static final long OPT_BIT_IS_SUPPORT_UNKNOWN_DRIVERS = 0x8000L;

    private static final long OPT_BIT_IS_PHONE_INPUT_REQUIRED = 0x10000L;

    private static final long OPT_BIT_PHONE_ID = 0x20000L;

    private static final long OPT_BIT_NOTIFY_ON_LOAD_UPDATE = 0x40000L;

    private static final long OPT_BIT_AUTO_START_NAVIGATION = 0x80000L;

    private static final long OPT_BIT_ALLOW_APP_UPDATE = 0x100000L;

    private static final long OPT_BIT_BATTERY_TEMP_THRESHOLD_IN_CELSIUS = 0x200000L;

    private static final long OPT_BIT_BATTERY_TEMP_DURATION_IN_SECONDS = 0x400000L;

    private static final long OPT_BIT_BATTERY_TRACKING_ENABLED = 0x800000L;

    private static final long OPT_BIT_BATTERY_TRACKING_SAMPLE_TIME_SECONDS = 0x1000000L;

    private static final long OPT_BIT_BATTERY_TRACKING_SAMPLE_LIMIT = 0x2000000L;

    private static final long OPT_BIT_BATTERY_TRACKING_TEMP_THRESHOLD = 0x4000000L;

    private static final long OPT_BIT_BATTERY_TRACKING_VOLTAGE_THRESHOLD = 0x8000000L;

    private static final long OPT_BIT_SHUTDOWN_IN_MINUTES = 0x10000000L;

    private static final long OPT_BIT_CLT_ENABLED = 0x20000000L;

    private static final long OPT_BIT_ERROR_CODE = 0x40000000L;

    private long optBits;

    private @Nullable String userAgreementURL;

    private @Nullable String error;

    private @Nullable String companyName;

    private int res_req_waitStr;

    private int ns_pauseStr;

    private boolean debug;

    private boolean loginDefaultVehicle;

    private boolean loginDefaultEmployee;

    private @Nullable String deviceVehicleObjectName;

    private @Nullable String deviceEmployeeObjectName;

    private int beep_freq;

    private int acc_thres;

    private int gps_fix_interval;

    private int gpsTransmissionIntervalSecs;

    private boolean device24hTime;

    private boolean deviceEnableFindTruck;

    private @Nullable String deviceSoundOnTicket;

    private @Nullable String deviceSoundOnTicketCancel;

    private @Nullable String employeeNum;

    private @Nullable String vehicleNum;

    private @Nullable String awsVehicleNumber;

    private @Nullable String employeePhoneNum;

    private boolean loggedIn;

    private boolean beepOnNonManualStatusChange;

    private @Nullable String employeeObjectName;

    private @Nullable String vehicleObjectName;

    private boolean isVehicleAlphaNumeric;

    private boolean isEmployeeAlphanumeric;

    private boolean isSupportUnknownDrivers;

    private @Nullable String loginDefaults;

    private boolean isPhoneInputRequired;

    private int phoneId;

    private @Nullable Boolean reauthorize;

    private boolean notifyOnLoadUpdate;

    private @Nullable int[] languageIds;

    private @Nullable String navigationApp;

    private boolean autoStartNavigation;

    private @Nullable EncodedStringDTO companyNameEnc;

    private boolean allowAppUpdate;

    private int batteryTempThresholdInCelsius;

    private int batteryTempDurationInSeconds;

    private boolean batteryTrackingEnabled;

    private int batteryTrackingSampleTimeSeconds;

    private int batteryTrackingSampleLimit;

    private int batteryTrackingTempThreshold;

    private int batteryTrackingVoltageThreshold;

    private @Nullable ProbeSystemParametersDTO probeSystemParameters;

    private int shutdownInMinutes;

    private @Nullable Boolean deviceLoginPasswordEnabled;

    private @Nullable Boolean showTicketCancellationMessage;

    private @Nullable String webKey;

    private boolean cltEnabled;

    private @Nullable Boolean hasCloudDvir;

    private int errorCode;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PreLoginRetDTO} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PreLoginRetDTO instance) {
      return from((PreLoginRetDTODef) instance);
    }

    final Builder from(PreLoginRetDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable String userAgreementURLValue = instance.getUserAgreementURL();
      if (userAgreementURLValue != null) {
        userAgreementURL(userAgreementURLValue);
      }
      @Nullable String errorValue = instance.getError();
      if (errorValue != null) {
        error(errorValue);
      }
      @Nullable String companyNameValue = instance.getCompanyName();
      if (companyNameValue != null) {
        companyName(companyNameValue);
      }
      res_req_waitStr(instance.getRes_req_waitStr());
      ns_pauseStr(instance.getNs_pauseStr());
      debug(instance.getDebug());
      loginDefaultVehicle(instance.getLoginDefaultVehicle());
      loginDefaultEmployee(instance.getLoginDefaultEmployee());
      @Nullable String deviceVehicleObjectNameValue = instance.getDeviceVehicleObjectName();
      if (deviceVehicleObjectNameValue != null) {
        deviceVehicleObjectName(deviceVehicleObjectNameValue);
      }
      @Nullable String deviceEmployeeObjectNameValue = instance.getDeviceEmployeeObjectName();
      if (deviceEmployeeObjectNameValue != null) {
        deviceEmployeeObjectName(deviceEmployeeObjectNameValue);
      }
      beep_freq(instance.getBeep_freq());
      acc_thres(instance.getAcc_thres());
      gps_fix_interval(instance.getGps_fix_interval());
      gpsTransmissionIntervalSecs(instance.getGpsTransmissionIntervalSecs());
      device24hTime(instance.getDevice24hTime());
      deviceEnableFindTruck(instance.getDeviceEnableFindTruck());
      deviceSoundOnTicket(instance.getDeviceSoundOnTicket());
      deviceSoundOnTicketCancel(instance.getDeviceSoundOnTicketCancel());
      @Nullable String employeeNumValue = instance.getEmployeeNum();
      if (employeeNumValue != null) {
        employeeNum(employeeNumValue);
      }
      @Nullable String vehicleNumValue = instance.getVehicleNum();
      if (vehicleNumValue != null) {
        vehicleNum(vehicleNumValue);
      }
      @Nullable String awsVehicleNumberValue = instance.getAwsVehicleNumber();
      if (awsVehicleNumberValue != null) {
        awsVehicleNumber(awsVehicleNumberValue);
      }
      @Nullable String employeePhoneNumValue = instance.getEmployeePhoneNum();
      if (employeePhoneNumValue != null) {
        employeePhoneNum(employeePhoneNumValue);
      }
      loggedIn(instance.getLoggedIn());
      beepOnNonManualStatusChange(instance.getBeepOnNonManualStatusChange());
      @Nullable String employeeObjectNameValue = instance.getEmployeeObjectName();
      if (employeeObjectNameValue != null) {
        employeeObjectName(employeeObjectNameValue);
      }
      @Nullable String vehicleObjectNameValue = instance.getVehicleObjectName();
      if (vehicleObjectNameValue != null) {
        vehicleObjectName(vehicleObjectNameValue);
      }
      isVehicleAlphaNumeric(instance.getIsVehicleAlphaNumeric());
      isEmployeeAlphanumeric(instance.getIsEmployeeAlphanumeric());
      isSupportUnknownDrivers(instance.getIsSupportUnknownDrivers());
      loginDefaults(instance.getLoginDefaults());
      isPhoneInputRequired(instance.getIsPhoneInputRequired());
      phoneId(instance.getPhoneId());
      @Nullable Boolean reauthorizeValue = instance.getReauthorize();
      if (reauthorizeValue != null) {
        reauthorize(reauthorizeValue);
      }
      notifyOnLoadUpdate(instance.getNotifyOnLoadUpdate());
      languageIds(instance.getLanguageIds());
      @Nullable String navigationAppValue = instance.getNavigationApp();
      if (navigationAppValue != null) {
        navigationApp(navigationAppValue);
      }
      autoStartNavigation(instance.getAutoStartNavigation());
      @Nullable EncodedStringDTO companyNameEncValue = instance.getCompanyNameEnc();
      if (companyNameEncValue != null) {
        companyNameEnc(companyNameEncValue);
      }
      allowAppUpdate(instance.getAllowAppUpdate());
      batteryTempThresholdInCelsius(instance.getBatteryTempThresholdInCelsius());
      batteryTempDurationInSeconds(instance.getBatteryTempDurationInSeconds());
      batteryTrackingEnabled(instance.getBatteryTrackingEnabled());
      batteryTrackingSampleTimeSeconds(instance.getBatteryTrackingSampleTimeSeconds());
      batteryTrackingSampleLimit(instance.getBatteryTrackingSampleLimit());
      batteryTrackingTempThreshold(instance.getBatteryTrackingTempThreshold());
      batteryTrackingVoltageThreshold(instance.getBatteryTrackingVoltageThreshold());
      @Nullable ProbeSystemParametersDTO probeSystemParametersValue = instance.getProbeSystemParameters();
      if (probeSystemParametersValue != null) {
        probeSystemParameters(probeSystemParametersValue);
      }
      shutdownInMinutes(instance.getShutdownInMinutes());
      @Nullable Boolean deviceLoginPasswordEnabledValue = instance.getDeviceLoginPasswordEnabled();
      if (deviceLoginPasswordEnabledValue != null) {
        deviceLoginPasswordEnabled(deviceLoginPasswordEnabledValue);
      }
      @Nullable Boolean showTicketCancellationMessageValue = instance.getShowTicketCancellationMessage();
      if (showTicketCancellationMessageValue != null) {
        showTicketCancellationMessage(showTicketCancellationMessageValue);
      }
      @Nullable String webKeyValue = instance.getWebKey();
      if (webKeyValue != null) {
        webKey(webKeyValue);
      }
      cltEnabled(instance.getCltEnabled());
      hasCloudDvir(instance.hasCloudDvir());
      errorCode(instance.getErrorCode());
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getUserAgreementURL() userAgreementURL} attribute.
     * @param userAgreementURL The value for userAgreementURL (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userAgreementURL(@Nullable String userAgreementURL) {
      this.userAgreementURL = userAgreementURL;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getError() error} attribute.
     * @param error The value for error (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder error(@Nullable String error) {
      this.error = error;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getCompanyName() companyName} attribute.
     * @param companyName The value for companyName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder companyName(@Nullable String companyName) {
      this.companyName = companyName;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getRes_req_waitStr() res_req_waitStr} attribute.
     * @param res_req_waitStr The value for res_req_waitStr 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder res_req_waitStr(int res_req_waitStr) {
      this.res_req_waitStr = res_req_waitStr;
      optBits |= OPT_BIT_RES_REQ_WAIT_STR;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getNs_pauseStr() ns_pauseStr} attribute.
     * @param ns_pauseStr The value for ns_pauseStr 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ns_pauseStr(int ns_pauseStr) {
      this.ns_pauseStr = ns_pauseStr;
      optBits |= OPT_BIT_NS_PAUSE_STR;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getDebug() debug} attribute.
     * @param debug The value for debug 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder debug(boolean debug) {
      this.debug = debug;
      optBits |= OPT_BIT_DEBUG;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getLoginDefaultVehicle() loginDefaultVehicle} attribute.
     * @param loginDefaultVehicle The value for loginDefaultVehicle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder loginDefaultVehicle(boolean loginDefaultVehicle) {
      this.loginDefaultVehicle = loginDefaultVehicle;
      optBits |= OPT_BIT_LOGIN_DEFAULT_VEHICLE;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getLoginDefaultEmployee() loginDefaultEmployee} attribute.
     * @param loginDefaultEmployee The value for loginDefaultEmployee 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder loginDefaultEmployee(boolean loginDefaultEmployee) {
      this.loginDefaultEmployee = loginDefaultEmployee;
      optBits |= OPT_BIT_LOGIN_DEFAULT_EMPLOYEE;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getDeviceVehicleObjectName() deviceVehicleObjectName} attribute.
     * @param deviceVehicleObjectName The value for deviceVehicleObjectName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceVehicleObjectName(@Nullable String deviceVehicleObjectName) {
      this.deviceVehicleObjectName = deviceVehicleObjectName;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getDeviceEmployeeObjectName() deviceEmployeeObjectName} attribute.
     * @param deviceEmployeeObjectName The value for deviceEmployeeObjectName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceEmployeeObjectName(@Nullable String deviceEmployeeObjectName) {
      this.deviceEmployeeObjectName = deviceEmployeeObjectName;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getBeep_freq() beep_freq} attribute.
     * @param beep_freq The value for beep_freq 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder beep_freq(int beep_freq) {
      this.beep_freq = beep_freq;
      optBits |= OPT_BIT_BEEP_FREQ;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getAcc_thres() acc_thres} attribute.
     * @param acc_thres The value for acc_thres 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder acc_thres(int acc_thres) {
      this.acc_thres = acc_thres;
      optBits |= OPT_BIT_ACC_THRES;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getGps_fix_interval() gps_fix_interval} attribute.
     * @param gps_fix_interval The value for gps_fix_interval 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder gps_fix_interval(int gps_fix_interval) {
      this.gps_fix_interval = gps_fix_interval;
      optBits |= OPT_BIT_GPS_FIX_INTERVAL;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getGpsTransmissionIntervalSecs() gpsTransmissionIntervalSecs} attribute.
     * @param gpsTransmissionIntervalSecs The value for gpsTransmissionIntervalSecs 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder gpsTransmissionIntervalSecs(int gpsTransmissionIntervalSecs) {
      this.gpsTransmissionIntervalSecs = gpsTransmissionIntervalSecs;
      optBits |= OPT_BIT_GPS_TRANSMISSION_INTERVAL_SECS;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getDevice24hTime() device24hTime} attribute.
     * @param device24hTime The value for device24hTime 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder device24hTime(boolean device24hTime) {
      this.device24hTime = device24hTime;
      optBits |= OPT_BIT_DEVICE24H_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getDeviceEnableFindTruck() deviceEnableFindTruck} attribute.
     * @param deviceEnableFindTruck The value for deviceEnableFindTruck 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceEnableFindTruck(boolean deviceEnableFindTruck) {
      this.deviceEnableFindTruck = deviceEnableFindTruck;
      optBits |= OPT_BIT_DEVICE_ENABLE_FIND_TRUCK;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getDeviceSoundOnTicket() deviceSoundOnTicket} attribute.
     * @param deviceSoundOnTicket The value for deviceSoundOnTicket 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceSoundOnTicket(String deviceSoundOnTicket) {
      this.deviceSoundOnTicket = Objects.requireNonNull(deviceSoundOnTicket, "deviceSoundOnTicket");
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getDeviceSoundOnTicketCancel() deviceSoundOnTicketCancel} attribute.
     * @param deviceSoundOnTicketCancel The value for deviceSoundOnTicketCancel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceSoundOnTicketCancel(String deviceSoundOnTicketCancel) {
      this.deviceSoundOnTicketCancel = Objects.requireNonNull(deviceSoundOnTicketCancel, "deviceSoundOnTicketCancel");
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getEmployeeNum() employeeNum} attribute.
     * @param employeeNum The value for employeeNum (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder employeeNum(@Nullable String employeeNum) {
      this.employeeNum = employeeNum;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getVehicleNum() vehicleNum} attribute.
     * @param vehicleNum The value for vehicleNum (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder vehicleNum(@Nullable String vehicleNum) {
      this.vehicleNum = vehicleNum;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getAwsVehicleNumber() awsVehicleNumber} attribute.
     * @param awsVehicleNumber The value for awsVehicleNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder awsVehicleNumber(@Nullable String awsVehicleNumber) {
      this.awsVehicleNumber = awsVehicleNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getEmployeePhoneNum() employeePhoneNum} attribute.
     * @param employeePhoneNum The value for employeePhoneNum (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder employeePhoneNum(@Nullable String employeePhoneNum) {
      this.employeePhoneNum = employeePhoneNum;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getLoggedIn() loggedIn} attribute.
     * @param loggedIn The value for loggedIn 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder loggedIn(boolean loggedIn) {
      this.loggedIn = loggedIn;
      optBits |= OPT_BIT_LOGGED_IN;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getBeepOnNonManualStatusChange() beepOnNonManualStatusChange} attribute.
     * @param beepOnNonManualStatusChange The value for beepOnNonManualStatusChange 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder beepOnNonManualStatusChange(boolean beepOnNonManualStatusChange) {
      this.beepOnNonManualStatusChange = beepOnNonManualStatusChange;
      optBits |= OPT_BIT_BEEP_ON_NON_MANUAL_STATUS_CHANGE;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getEmployeeObjectName() employeeObjectName} attribute.
     * @param employeeObjectName The value for employeeObjectName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder employeeObjectName(@Nullable String employeeObjectName) {
      this.employeeObjectName = employeeObjectName;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getVehicleObjectName() vehicleObjectName} attribute.
     * @param vehicleObjectName The value for vehicleObjectName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder vehicleObjectName(@Nullable String vehicleObjectName) {
      this.vehicleObjectName = vehicleObjectName;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getIsVehicleAlphaNumeric() isVehicleAlphaNumeric} attribute.
     * @param isVehicleAlphaNumeric The value for isVehicleAlphaNumeric 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isVehicleAlphaNumeric(boolean isVehicleAlphaNumeric) {
      this.isVehicleAlphaNumeric = isVehicleAlphaNumeric;
      optBits |= OPT_BIT_IS_VEHICLE_ALPHA_NUMERIC;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getIsEmployeeAlphanumeric() isEmployeeAlphanumeric} attribute.
     * @param isEmployeeAlphanumeric The value for isEmployeeAlphanumeric 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isEmployeeAlphanumeric(boolean isEmployeeAlphanumeric) {
      this.isEmployeeAlphanumeric = isEmployeeAlphanumeric;
      optBits |= OPT_BIT_IS_EMPLOYEE_ALPHANUMERIC;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getIsSupportUnknownDrivers() isSupportUnknownDrivers} attribute.
     * @param isSupportUnknownDrivers The value for isSupportUnknownDrivers 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isSupportUnknownDrivers(boolean isSupportUnknownDrivers) {
      this.isSupportUnknownDrivers = isSupportUnknownDrivers;
      optBits |= OPT_BIT_IS_SUPPORT_UNKNOWN_DRIVERS;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getLoginDefaults() loginDefaults} attribute.
     * @param loginDefaults The value for loginDefaults 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder loginDefaults(String loginDefaults) {
      this.loginDefaults = Objects.requireNonNull(loginDefaults, "loginDefaults");
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getIsPhoneInputRequired() isPhoneInputRequired} attribute.
     * @param isPhoneInputRequired The value for isPhoneInputRequired 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isPhoneInputRequired(boolean isPhoneInputRequired) {
      this.isPhoneInputRequired = isPhoneInputRequired;
      optBits |= OPT_BIT_IS_PHONE_INPUT_REQUIRED;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getPhoneId() phoneId} attribute.
     * @param phoneId The value for phoneId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneId(int phoneId) {
      this.phoneId = phoneId;
      optBits |= OPT_BIT_PHONE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getReauthorize() reauthorize} attribute.
     * @param reauthorize The value for reauthorize (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reauthorize(@Nullable Boolean reauthorize) {
      this.reauthorize = reauthorize;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getNotifyOnLoadUpdate() notifyOnLoadUpdate} attribute.
     * @param notifyOnLoadUpdate The value for notifyOnLoadUpdate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder notifyOnLoadUpdate(boolean notifyOnLoadUpdate) {
      this.notifyOnLoadUpdate = notifyOnLoadUpdate;
      optBits |= OPT_BIT_NOTIFY_ON_LOAD_UPDATE;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getLanguageIds() languageIds} attribute.
     * @param elements The elements to set
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder languageIds(int... elements) {
      this.languageIds = elements.clone();
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getNavigationApp() navigationApp} attribute.
     * @param navigationApp The value for navigationApp (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder navigationApp(@Nullable String navigationApp) {
      this.navigationApp = navigationApp;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getAutoStartNavigation() autoStartNavigation} attribute.
     * @param autoStartNavigation The value for autoStartNavigation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder autoStartNavigation(boolean autoStartNavigation) {
      this.autoStartNavigation = autoStartNavigation;
      optBits |= OPT_BIT_AUTO_START_NAVIGATION;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getCompanyNameEnc() companyNameEnc} attribute.
     * @param companyNameEnc The value for companyNameEnc (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder companyNameEnc(@Nullable EncodedStringDTO companyNameEnc) {
      this.companyNameEnc = companyNameEnc;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getAllowAppUpdate() allowAppUpdate} attribute.
     * @param allowAppUpdate The value for allowAppUpdate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder allowAppUpdate(boolean allowAppUpdate) {
      this.allowAppUpdate = allowAppUpdate;
      optBits |= OPT_BIT_ALLOW_APP_UPDATE;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getBatteryTempThresholdInCelsius() batteryTempThresholdInCelsius} attribute.
     * @param batteryTempThresholdInCelsius The value for batteryTempThresholdInCelsius 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryTempThresholdInCelsius(int batteryTempThresholdInCelsius) {
      this.batteryTempThresholdInCelsius = batteryTempThresholdInCelsius;
      optBits |= OPT_BIT_BATTERY_TEMP_THRESHOLD_IN_CELSIUS;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getBatteryTempDurationInSeconds() batteryTempDurationInSeconds} attribute.
     * @param batteryTempDurationInSeconds The value for batteryTempDurationInSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryTempDurationInSeconds(int batteryTempDurationInSeconds) {
      this.batteryTempDurationInSeconds = batteryTempDurationInSeconds;
      optBits |= OPT_BIT_BATTERY_TEMP_DURATION_IN_SECONDS;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getBatteryTrackingEnabled() batteryTrackingEnabled} attribute.
     * @param batteryTrackingEnabled The value for batteryTrackingEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryTrackingEnabled(boolean batteryTrackingEnabled) {
      this.batteryTrackingEnabled = batteryTrackingEnabled;
      optBits |= OPT_BIT_BATTERY_TRACKING_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getBatteryTrackingSampleTimeSeconds() batteryTrackingSampleTimeSeconds} attribute.
     * @param batteryTrackingSampleTimeSeconds The value for batteryTrackingSampleTimeSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryTrackingSampleTimeSeconds(int batteryTrackingSampleTimeSeconds) {
      this.batteryTrackingSampleTimeSeconds = batteryTrackingSampleTimeSeconds;
      optBits |= OPT_BIT_BATTERY_TRACKING_SAMPLE_TIME_SECONDS;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getBatteryTrackingSampleLimit() batteryTrackingSampleLimit} attribute.
     * @param batteryTrackingSampleLimit The value for batteryTrackingSampleLimit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryTrackingSampleLimit(int batteryTrackingSampleLimit) {
      this.batteryTrackingSampleLimit = batteryTrackingSampleLimit;
      optBits |= OPT_BIT_BATTERY_TRACKING_SAMPLE_LIMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getBatteryTrackingTempThreshold() batteryTrackingTempThreshold} attribute.
     * @param batteryTrackingTempThreshold The value for batteryTrackingTempThreshold 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryTrackingTempThreshold(int batteryTrackingTempThreshold) {
      this.batteryTrackingTempThreshold = batteryTrackingTempThreshold;
      optBits |= OPT_BIT_BATTERY_TRACKING_TEMP_THRESHOLD;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getBatteryTrackingVoltageThreshold() batteryTrackingVoltageThreshold} attribute.
     * @param batteryTrackingVoltageThreshold The value for batteryTrackingVoltageThreshold 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryTrackingVoltageThreshold(int batteryTrackingVoltageThreshold) {
      this.batteryTrackingVoltageThreshold = batteryTrackingVoltageThreshold;
      optBits |= OPT_BIT_BATTERY_TRACKING_VOLTAGE_THRESHOLD;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getProbeSystemParameters() probeSystemParameters} attribute.
     * @param probeSystemParameters The value for probeSystemParameters (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder probeSystemParameters(@Nullable ProbeSystemParametersDTO probeSystemParameters) {
      this.probeSystemParameters = probeSystemParameters;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getShutdownInMinutes() shutdownInMinutes} attribute.
     * @param shutdownInMinutes The value for shutdownInMinutes 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shutdownInMinutes(int shutdownInMinutes) {
      this.shutdownInMinutes = shutdownInMinutes;
      optBits |= OPT_BIT_SHUTDOWN_IN_MINUTES;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getDeviceLoginPasswordEnabled() deviceLoginPasswordEnabled} attribute.
     * @param deviceLoginPasswordEnabled The value for deviceLoginPasswordEnabled (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceLoginPasswordEnabled(@Nullable Boolean deviceLoginPasswordEnabled) {
      this.deviceLoginPasswordEnabled = deviceLoginPasswordEnabled;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getShowTicketCancellationMessage() showTicketCancellationMessage} attribute.
     * @param showTicketCancellationMessage The value for showTicketCancellationMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder showTicketCancellationMessage(@Nullable Boolean showTicketCancellationMessage) {
      this.showTicketCancellationMessage = showTicketCancellationMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getWebKey() webKey} attribute.
     * @param webKey The value for webKey (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder webKey(@Nullable String webKey) {
      this.webKey = webKey;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getCltEnabled() cltEnabled} attribute.
     * @param cltEnabled The value for cltEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cltEnabled(boolean cltEnabled) {
      this.cltEnabled = cltEnabled;
      optBits |= OPT_BIT_CLT_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#hasCloudDvir() hasCloudDvir} attribute.
     * @param hasCloudDvir The value for hasCloudDvir 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasCloudDvir(Boolean hasCloudDvir) {
      this.hasCloudDvir = Objects.requireNonNull(hasCloudDvir, "hasCloudDvir");
      return this;
    }

    /**
     * Initializes the value for the {@link PreLoginRetDTODef#getErrorCode() errorCode} attribute.
     * @param errorCode The value for errorCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder errorCode(int errorCode) {
      this.errorCode = errorCode;
      optBits |= OPT_BIT_ERROR_CODE;
      return this;
    }

    /**
     * Builds a new {@link PreLoginRetDTO PreLoginRetDTO}.
     * @return An immutable instance of PreLoginRetDTO
     */
    public PreLoginRetDTO build() {
      return new PreLoginRetDTO(this);
    }

    private boolean res_req_waitStrIsSet() {
      return (optBits & OPT_BIT_RES_REQ_WAIT_STR) != 0;
    }

    private boolean ns_pauseStrIsSet() {
      return (optBits & 0x2L) != 0;
    }

    private boolean debugIsSet() {
      return (optBits & 0x4L) != 0;
    }

    private boolean loginDefaultVehicleIsSet() {
      return (optBits & 0x8L) != 0;
    }

    private boolean loginDefaultEmployeeIsSet() {
      return (optBits & 0x10L) != 0;
    }

    private boolean beep_freqIsSet() {
      return (optBits & 0x20L) != 0;
    }

    private boolean acc_thresIsSet() {
      return (optBits & 0x40L) != 0;
    }

    private boolean gps_fix_intervalIsSet() {
      return (optBits & 0x80L) != 0;
    }

    private boolean gpsTransmissionIntervalSecsIsSet() {
      return (optBits & 0x100L) != 0;
    }

    private boolean device24hTimeIsSet() {
      return (optBits & 0x200L) != 0;
    }

    private boolean deviceEnableFindTruckIsSet() {
      return (optBits & 0x400L) != 0;
    }

    private boolean loggedInIsSet() {
      return (optBits & 0x800L) != 0;
    }

    private boolean beepOnNonManualStatusChangeIsSet() {
      return (optBits & 0x1000L) != 0;
    }

    private boolean isVehicleAlphaNumericIsSet() {
      return (optBits & 0x2000L) != 0;
    }

    private boolean isEmployeeAlphanumericIsSet() {
      return (optBits & 0x4000L) != 0;
    }

    private boolean isSupportUnknownDriversIsSet() {
      return (optBits & 0x8000L) != 0;
    }

    private boolean isPhoneInputRequiredIsSet() {
      return (optBits & 0x10000L) != 0;
    }

    private boolean phoneIdIsSet() {
      return (optBits & 0x20000L) != 0;
    }

    private boolean notifyOnLoadUpdateIsSet() {
      return (optBits & 0x40000L) != 0;
    }

    private boolean autoStartNavigationIsSet() {
      return (optBits & 0x80000L) != 0;
    }

    private boolean allowAppUpdateIsSet() {
      return (optBits & 0x100000L) != 0;
    }

    private boolean batteryTempThresholdInCelsiusIsSet() {
      return (optBits & 0x200000L) != 0;
    }

    private boolean batteryTempDurationInSecondsIsSet() {
      return (optBits & 0x400000L) != 0;
    }

    private boolean batteryTrackingEnabledIsSet() {
      return (optBits & 0x800000L) != 0;
    }

    private boolean batteryTrackingSampleTimeSecondsIsSet() {
      return (optBits & 0x1000000L) != 0;
    }

    private boolean batteryTrackingSampleLimitIsSet() {
      return (optBits & 0x2000000L) != 0;
    }

    private boolean batteryTrackingTempThresholdIsSet() {
      return (optBits & 0x4000000L) != 0;
    }

    private boolean batteryTrackingVoltageThresholdIsSet() {
      return (optBits & 0x8000000L) != 0;
    }

    private boolean shutdownInMinutesIsSet() {
      return (optBits & 0x10000000L) != 0;
    }

    private boolean cltEnabledIsSet() {
      return (optBits & 0x20000000L) != 0;
    }

    private boolean errorCodeIsSet() {
      return (optBits & 0x40000000L) != 0;
    }

  }
  // Lazily computes attribute values from the superclass defaults.
  // Build stages: 0 = not yet computed, -1 = being computed, 1 = ready.
  private final class InitShim {
    private byte res_req_waitStrBuildStage = 0;

    private int res_req_waitStr;

    int getRes_req_waitStr() {
      if (res_req_waitStrBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (res_req_waitStrBuildStage == 0) {
        res_req_waitStrBuildStage = -1;
        this.res_req_waitStr = PreLoginRetDTO.super.getRes_req_waitStr();
        res_req_waitStrBuildStage = 1;
      }
      return this.res_req_waitStr;
    }

    void res_req_waitStr(int res_req_waitStr) {
      this.res_req_waitStr = res_req_waitStr;
      res_req_waitStrBuildStage = 1;
    }

    private byte ns_pauseStrBuildStage = 0;

    private int ns_pauseStr;

    int getNs_pauseStr() {
      if (ns_pauseStrBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (ns_pauseStrBuildStage == 0) {
        ns_pauseStrBuildStage = -1;
        this.ns_pauseStr = PreLoginRetDTO.super.getNs_pauseStr();
        ns_pauseStrBuildStage = 1;
      }
      return this.ns_pauseStr;
    }

    void ns_pauseStr(int ns_pauseStr) {
      this.ns_pauseStr = ns_pauseStr;
      ns_pauseStrBuildStage = 1;
    }

    private byte debugBuildStage = 0;

    private boolean debug;

    boolean getDebug() {
      if (debugBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (debugBuildStage == 0) {
        debugBuildStage = -1;
        this.debug = PreLoginRetDTO.super.getDebug();
        debugBuildStage = 1;
      }
      return this.debug;
    }

    void debug(boolean debug) {
      this.debug = debug;
      debugBuildStage = 1;
    }

    private byte loginDefaultVehicleBuildStage = 0;

    private boolean loginDefaultVehicle;

    boolean getLoginDefaultVehicle() {
      if (loginDefaultVehicleBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (loginDefaultVehicleBuildStage == 0) {
        loginDefaultVehicleBuildStage = -1;
        this.loginDefaultVehicle = PreLoginRetDTO.super.getLoginDefaultVehicle();
        loginDefaultVehicleBuildStage = 1;
      }
      return this.loginDefaultVehicle;
    }

    void loginDefaultVehicle(boolean loginDefaultVehicle) {
      this.loginDefaultVehicle = loginDefaultVehicle;
      loginDefaultVehicleBuildStage = 1;
    }

    private byte loginDefaultEmployeeBuildStage = 0;

    private boolean loginDefaultEmployee;

    boolean getLoginDefaultEmployee() {
      if (loginDefaultEmployeeBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (loginDefaultEmployeeBuildStage == 0) {
        loginDefaultEmployeeBuildStage = -1;
        this.loginDefaultEmployee = PreLoginRetDTO.super.getLoginDefaultEmployee();
        loginDefaultEmployeeBuildStage = 1;
      }
      return this.loginDefaultEmployee;
    }

    void loginDefaultEmployee(boolean loginDefaultEmployee) {
      this.loginDefaultEmployee = loginDefaultEmployee;
      loginDefaultEmployeeBuildStage = 1;
    }

    private byte beep_freqBuildStage = 0;

    private int beep_freq;

    int getBeep_freq() {
      if (beep_freqBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (beep_freqBuildStage == 0) {
        beep_freqBuildStage = -1;
        this.beep_freq = PreLoginRetDTO.super.getBeep_freq();
        beep_freqBuildStage = 1;
      }
      return this.beep_freq;
    }

    void beep_freq(int beep_freq) {
      this.beep_freq = beep_freq;
      beep_freqBuildStage = 1;
    }

    private byte acc_thresBuildStage = 0;

    private int acc_thres;

    int getAcc_thres() {
      if (acc_thresBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (acc_thresBuildStage == 0) {
        acc_thresBuildStage = -1;
        this.acc_thres = PreLoginRetDTO.super.getAcc_thres();
        acc_thresBuildStage = 1;
      }
      return this.acc_thres;
    }

    void acc_thres(int acc_thres) {
      this.acc_thres = acc_thres;
      acc_thresBuildStage = 1;
    }

    private byte gps_fix_intervalBuildStage = 0;

    private int gps_fix_interval;

    int getGps_fix_interval() {
      if (gps_fix_intervalBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (gps_fix_intervalBuildStage == 0) {
        gps_fix_intervalBuildStage = -1;
        this.gps_fix_interval = PreLoginRetDTO.super.getGps_fix_interval();
        gps_fix_intervalBuildStage = 1;
      }
      return this.gps_fix_interval;
    }

    void gps_fix_interval(int gps_fix_interval) {
      this.gps_fix_interval = gps_fix_interval;
      gps_fix_intervalBuildStage = 1;
    }

    private byte gpsTransmissionIntervalSecsBuildStage = 0;

    private int gpsTransmissionIntervalSecs;

    int getGpsTransmissionIntervalSecs() {
      if (gpsTransmissionIntervalSecsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (gpsTransmissionIntervalSecsBuildStage == 0) {
        gpsTransmissionIntervalSecsBuildStage = -1;
        this.gpsTransmissionIntervalSecs = PreLoginRetDTO.super.getGpsTransmissionIntervalSecs();
        gpsTransmissionIntervalSecsBuildStage = 1;
      }
      return this.gpsTransmissionIntervalSecs;
    }

    void gpsTransmissionIntervalSecs(int gpsTransmissionIntervalSecs) {
      this.gpsTransmissionIntervalSecs = gpsTransmissionIntervalSecs;
      gpsTransmissionIntervalSecsBuildStage = 1;
    }

    private byte device24hTimeBuildStage = 0;

    private boolean device24hTime;

    boolean getDevice24hTime() {
      if (device24hTimeBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (device24hTimeBuildStage == 0) {
        device24hTimeBuildStage = -1;
        this.device24hTime = PreLoginRetDTO.super.getDevice24hTime();
        device24hTimeBuildStage = 1;
      }
      return this.device24hTime;
    }

    void device24hTime(boolean device24hTime) {
      this.device24hTime = device24hTime;
      device24hTimeBuildStage = 1;
    }

    private byte deviceEnableFindTruckBuildStage = 0;

    private boolean deviceEnableFindTruck;

    boolean getDeviceEnableFindTruck() {
      if (deviceEnableFindTruckBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (deviceEnableFindTruckBuildStage == 0) {
        deviceEnableFindTruckBuildStage = -1;
        this.deviceEnableFindTruck = PreLoginRetDTO.super.getDeviceEnableFindTruck();
        deviceEnableFindTruckBuildStage = 1;
      }
      return this.deviceEnableFindTruck;
    }

    void deviceEnableFindTruck(boolean deviceEnableFindTruck) {
      this.deviceEnableFindTruck = deviceEnableFindTruck;
      deviceEnableFindTruckBuildStage = 1;
    }

    private byte deviceSoundOnTicketBuildStage = 0;

    private String deviceSoundOnTicket;

    String getDeviceSoundOnTicket() {
      if (deviceSoundOnTicketBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (deviceSoundOnTicketBuildStage == 0) {
        deviceSoundOnTicketBuildStage = -1;
        this.deviceSoundOnTicket = Objects.requireNonNull(PreLoginRetDTO.super.getDeviceSoundOnTicket(), "deviceSoundOnTicket");
        deviceSoundOnTicketBuildStage = 1;
      }
      return this.deviceSoundOnTicket;
    }

    void deviceSoundOnTicket(String deviceSoundOnTicket) {
      this.deviceSoundOnTicket = deviceSoundOnTicket;
      deviceSoundOnTicketBuildStage = 1;
    }

    private byte deviceSoundOnTicketCancelBuildStage = 0;

    private String deviceSoundOnTicketCancel;

    String getDeviceSoundOnTicketCancel() {
      if (deviceSoundOnTicketCancelBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (deviceSoundOnTicketCancelBuildStage == 0) {
        deviceSoundOnTicketCancelBuildStage = -1;
        this.deviceSoundOnTicketCancel = Objects.requireNonNull(PreLoginRetDTO.super.getDeviceSoundOnTicketCancel(), "deviceSoundOnTicketCancel");
        deviceSoundOnTicketCancelBuildStage = 1;
      }
      return this.deviceSoundOnTicketCancel;
    }

    void deviceSoundOnTicketCancel(String deviceSoundOnTicketCancel) {
      this.deviceSoundOnTicketCancel = deviceSoundOnTicketCancel;
      deviceSoundOnTicketCancelBuildStage = 1;
    }

    private byte loggedInBuildStage = 0;

    private boolean loggedIn;

    boolean getLoggedIn() {
      if (loggedInBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (loggedInBuildStage == 0) {
        loggedInBuildStage = -1;
        this.loggedIn = PreLoginRetDTO.super.getLoggedIn();
        loggedInBuildStage = 1;
      }
      return this.loggedIn;
    }

    void loggedIn(boolean loggedIn) {
      this.loggedIn = loggedIn;
      loggedInBuildStage = 1;
    }

    private byte beepOnNonManualStatusChangeBuildStage = 0;

    private boolean beepOnNonManualStatusChange;

    boolean getBeepOnNonManualStatusChange() {
      if (beepOnNonManualStatusChangeBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (beepOnNonManualStatusChangeBuildStage == 0) {
        beepOnNonManualStatusChangeBuildStage = -1;
        this.beepOnNonManualStatusChange = PreLoginRetDTO.super.getBeepOnNonManualStatusChange();
        beepOnNonManualStatusChangeBuildStage = 1;
      }
      return this.beepOnNonManualStatusChange;
    }

    void beepOnNonManualStatusChange(boolean beepOnNonManualStatusChange) {
      this.beepOnNonManualStatusChange = beepOnNonManualStatusChange;
      beepOnNonManualStatusChangeBuildStage = 1;
    }

    private byte isVehicleAlphaNumericBuildStage = 0;

    private boolean isVehicleAlphaNumeric;

    boolean getIsVehicleAlphaNumeric() {
      if (isVehicleAlphaNumericBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isVehicleAlphaNumericBuildStage == 0) {
        isVehicleAlphaNumericBuildStage = -1;
        this.isVehicleAlphaNumeric = PreLoginRetDTO.super.getIsVehicleAlphaNumeric();
        isVehicleAlphaNumericBuildStage = 1;
      }
      return this.isVehicleAlphaNumeric;
    }

    void isVehicleAlphaNumeric(boolean isVehicleAlphaNumeric) {
      this.isVehicleAlphaNumeric = isVehicleAlphaNumeric;
      isVehicleAlphaNumericBuildStage = 1;
    }

    private byte isEmployeeAlphanumericBuildStage = 0;

    private boolean isEmployeeAlphanumeric;

    boolean getIsEmployeeAlphanumeric() {
      if (isEmployeeAlphanumericBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isEmployeeAlphanumericBuildStage == 0) {
        isEmployeeAlphanumericBuildStage = -1;
        this.isEmployeeAlphanumeric = PreLoginRetDTO.super.getIsEmployeeAlphanumeric();
        isEmployeeAlphanumericBuildStage = 1;
      }
      return this.isEmployeeAlphanumeric;
    }

    void isEmployeeAlphanumeric(boolean isEmployeeAlphanumeric) {
      this.isEmployeeAlphanumeric = isEmployeeAlphanumeric;
      isEmployeeAlphanumericBuildStage = 1;
    }

    private byte isSupportUnknownDriversBuildStage = 0;

    private boolean isSupportUnknownDrivers;

    boolean getIsSupportUnknownDrivers() {
      if (isSupportUnknownDriversBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isSupportUnknownDriversBuildStage == 0) {
        isSupportUnknownDriversBuildStage = -1;
        this.isSupportUnknownDrivers = PreLoginRetDTO.super.getIsSupportUnknownDrivers();
        isSupportUnknownDriversBuildStage = 1;
      }
      return this.isSupportUnknownDrivers;
    }

    void isSupportUnknownDrivers(boolean isSupportUnknownDrivers) {
      this.isSupportUnknownDrivers = isSupportUnknownDrivers;
      isSupportUnknownDriversBuildStage = 1;
    }

    private byte loginDefaultsBuildStage = 0;

    private String loginDefaults;

    String getLoginDefaults() {
      if (loginDefaultsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (loginDefaultsBuildStage == 0) {
        loginDefaultsBuildStage = -1;
        this.loginDefaults = Objects.requireNonNull(PreLoginRetDTO.super.getLoginDefaults(), "loginDefaults");
        loginDefaultsBuildStage = 1;
      }
      return this.loginDefaults;
    }

    void loginDefaults(String loginDefaults) {
      this.loginDefaults = loginDefaults;
      loginDefaultsBuildStage = 1;
    }

    private byte isPhoneInputRequiredBuildStage = 0;

    private boolean isPhoneInputRequired;

    boolean getIsPhoneInputRequired() {
      if (isPhoneInputRequiredBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isPhoneInputRequiredBuildStage == 0) {
        isPhoneInputRequiredBuildStage = -1;
        this.isPhoneInputRequired = PreLoginRetDTO.super.getIsPhoneInputRequired();
        isPhoneInputRequiredBuildStage = 1;
      }
      return this.isPhoneInputRequired;
    }

    void isPhoneInputRequired(boolean isPhoneInputRequired) {
      this.isPhoneInputRequired = isPhoneInputRequired;
      isPhoneInputRequiredBuildStage = 1;
    }

    private byte phoneIdBuildStage = 0;

    private int phoneId;

    private byte notifyOnLoadUpdateBuildStage = 0;

    private boolean notifyOnLoadUpdate;

    private byte languageIdsBuildStage = 0;

    private int[] languageIds;

    private byte autoStartNavigationBuildStage = 0;

    private boolean autoStartNavigation;

    private byte allowAppUpdateBuildStage = 0;

    private boolean allowAppUpdate;

    private byte batteryTempThresholdInCelsiusBuildStage = 0;

    private int batteryTempThresholdInCelsius;

    private byte batteryTempDurationInSecondsBuildStage = 0;

    private int batteryTempDurationInSeconds;

    private byte batteryTrackingEnabledBuildStage = 0;

    private boolean batteryTrackingEnabled;

    private byte batteryTrackingSampleTimeSecondsBuildStage = 0;

    private int batteryTrackingSampleTimeSeconds;

    private byte batteryTrackingSampleLimitBuildStage = 0;

    private int batteryTrackingSampleLimit;

    private byte batteryTrackingTempThresholdBuildStage = 0;

    private int batteryTrackingTempThreshold;

    private byte batteryTrackingVoltageThresholdBuildStage = 0;

    private int batteryTrackingVoltageThreshold;

    private byte shutdownInMinutesBuildStage = 0;

    private int shutdownInMinutes;

    private byte cltEnabledBuildStage = 0;

    private boolean cltEnabled;

    private byte hasCloudDvirBuildStage = 0;

    private Boolean hasCloudDvir;

    private byte errorCodeBuildStage = 0;

    private int errorCode;

    int getPhoneId() {
      byte phoneIdBuildStage = this.phoneIdBuildStage;
      if (phoneIdBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (phoneIdBuildStage == 0) {
        this.phoneIdBuildStage = -1;
        this.phoneId = PreLoginRetDTO.super.getPhoneId();
        this.phoneIdBuildStage = 1;
      }
      return this.phoneId;
    }

    void phoneId(int phoneId) {
      this.phoneId = phoneId;
      this.phoneIdBuildStage = 1;
    }

    boolean getNotifyOnLoadUpdate() {
      byte notifyOnLoadUpdateBuildStage = this.notifyOnLoadUpdateBuildStage;
      if (notifyOnLoadUpdateBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (notifyOnLoadUpdateBuildStage == 0) {
        this.notifyOnLoadUpdateBuildStage = -1;
        this.notifyOnLoadUpdate = PreLoginRetDTO.super.getNotifyOnLoadUpdate();
        this.notifyOnLoadUpdateBuildStage = 1;
      }
      return this.notifyOnLoadUpdate;
    }

    void notifyOnLoadUpdate(boolean notifyOnLoadUpdate) {
      this.notifyOnLoadUpdate = notifyOnLoadUpdate;
      this.notifyOnLoadUpdateBuildStage = 1;
    }

    int[] getLanguageIds() {
      byte languageIdsBuildStage = this.languageIdsBuildStage;
      if (languageIdsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (languageIdsBuildStage == 0) {
        this.languageIdsBuildStage = -1;
        this.languageIds = PreLoginRetDTO.super.getLanguageIds().clone();
        this.languageIdsBuildStage = 1;
      }
      return this.languageIds;
    }

    void languageIds(int[] languageIds) {
      this.languageIds = languageIds;
      this.languageIdsBuildStage = 1;
    }

    boolean getAutoStartNavigation() {
      byte autoStartNavigationBuildStage = this.autoStartNavigationBuildStage;
      if (autoStartNavigationBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (autoStartNavigationBuildStage == 0) {
        this.autoStartNavigationBuildStage = -1;
        this.autoStartNavigation = PreLoginRetDTO.super.getAutoStartNavigation();
        this.autoStartNavigationBuildStage = 1;
      }
      return this.autoStartNavigation;
    }

    void autoStartNavigation(boolean autoStartNavigation) {
      this.autoStartNavigation = autoStartNavigation;
      this.autoStartNavigationBuildStage = 1;
    }

    boolean getAllowAppUpdate() {
      byte allowAppUpdateBuildStage = this.allowAppUpdateBuildStage;
      if (allowAppUpdateBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (allowAppUpdateBuildStage == 0) {
        this.allowAppUpdateBuildStage = -1;
        this.allowAppUpdate = PreLoginRetDTO.super.getAllowAppUpdate();
        this.allowAppUpdateBuildStage = 1;
      }
      return this.allowAppUpdate;
    }

    void allowAppUpdate(boolean allowAppUpdate) {
      this.allowAppUpdate = allowAppUpdate;
      this.allowAppUpdateBuildStage = 1;
    }

    int getBatteryTempThresholdInCelsius() {
      byte batteryTempThresholdInCelsiusBuildStage = this.batteryTempThresholdInCelsiusBuildStage;
      if (batteryTempThresholdInCelsiusBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (batteryTempThresholdInCelsiusBuildStage == 0) {
        this.batteryTempThresholdInCelsiusBuildStage = -1;
        this.batteryTempThresholdInCelsius = PreLoginRetDTO.super.getBatteryTempThresholdInCelsius();
        this.batteryTempThresholdInCelsiusBuildStage = 1;
      }
      return this.batteryTempThresholdInCelsius;
    }

    void batteryTempThresholdInCelsius(int batteryTempThresholdInCelsius) {
      this.batteryTempThresholdInCelsius = batteryTempThresholdInCelsius;
      this.batteryTempThresholdInCelsiusBuildStage = 1;
    }

    int getBatteryTempDurationInSeconds() {
      byte batteryTempDurationInSecondsBuildStage = this.batteryTempDurationInSecondsBuildStage;
      if (batteryTempDurationInSecondsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (batteryTempDurationInSecondsBuildStage == 0) {
        this.batteryTempDurationInSecondsBuildStage = -1;
        this.batteryTempDurationInSeconds = PreLoginRetDTO.super.getBatteryTempDurationInSeconds();
        this.batteryTempDurationInSecondsBuildStage = 1;
      }
      return this.batteryTempDurationInSeconds;
    }

    void batteryTempDurationInSeconds(int batteryTempDurationInSeconds) {
      this.batteryTempDurationInSeconds = batteryTempDurationInSeconds;
      this.batteryTempDurationInSecondsBuildStage = 1;
    }

    boolean getBatteryTrackingEnabled() {
      byte batteryTrackingEnabledBuildStage = this.batteryTrackingEnabledBuildStage;
      if (batteryTrackingEnabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (batteryTrackingEnabledBuildStage == 0) {
        this.batteryTrackingEnabledBuildStage = -1;
        this.batteryTrackingEnabled = PreLoginRetDTO.super.getBatteryTrackingEnabled();
        this.batteryTrackingEnabledBuildStage = 1;
      }
      return this.batteryTrackingEnabled;
    }

    void batteryTrackingEnabled(boolean batteryTrackingEnabled) {
      this.batteryTrackingEnabled = batteryTrackingEnabled;
      this.batteryTrackingEnabledBuildStage = 1;
    }

    int getBatteryTrackingSampleTimeSeconds() {
      byte batteryTrackingSampleTimeSecondsBuildStage = this.batteryTrackingSampleTimeSecondsBuildStage;
      if (batteryTrackingSampleTimeSecondsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (batteryTrackingSampleTimeSecondsBuildStage == 0) {
        this.batteryTrackingSampleTimeSecondsBuildStage = -1;
        this.batteryTrackingSampleTimeSeconds = PreLoginRetDTO.super.getBatteryTrackingSampleTimeSeconds();
        this.batteryTrackingSampleTimeSecondsBuildStage = 1;
      }
      return this.batteryTrackingSampleTimeSeconds;
    }

    void batteryTrackingSampleTimeSeconds(int batteryTrackingSampleTimeSeconds) {
      this.batteryTrackingSampleTimeSeconds = batteryTrackingSampleTimeSeconds;
      this.batteryTrackingSampleTimeSecondsBuildStage = 1;
    }

    int getBatteryTrackingSampleLimit() {
      byte batteryTrackingSampleLimitBuildStage = this.batteryTrackingSampleLimitBuildStage;
      if (batteryTrackingSampleLimitBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (batteryTrackingSampleLimitBuildStage == 0) {
        this.batteryTrackingSampleLimitBuildStage = -1;
        this.batteryTrackingSampleLimit = PreLoginRetDTO.super.getBatteryTrackingSampleLimit();
        this.batteryTrackingSampleLimitBuildStage = 1;
      }
      return this.batteryTrackingSampleLimit;
    }

    void batteryTrackingSampleLimit(int batteryTrackingSampleLimit) {
      this.batteryTrackingSampleLimit = batteryTrackingSampleLimit;
      this.batteryTrackingSampleLimitBuildStage = 1;
    }

    int getBatteryTrackingTempThreshold() {
      byte batteryTrackingTempThresholdBuildStage = this.batteryTrackingTempThresholdBuildStage;
      if (batteryTrackingTempThresholdBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (batteryTrackingTempThresholdBuildStage == 0) {
        this.batteryTrackingTempThresholdBuildStage = -1;
        this.batteryTrackingTempThreshold = PreLoginRetDTO.super.getBatteryTrackingTempThreshold();
        this.batteryTrackingTempThresholdBuildStage = 1;
      }
      return this.batteryTrackingTempThreshold;
    }

    void batteryTrackingTempThreshold(int batteryTrackingTempThreshold) {
      this.batteryTrackingTempThreshold = batteryTrackingTempThreshold;
      this.batteryTrackingTempThresholdBuildStage = 1;
    }

    int getBatteryTrackingVoltageThreshold() {
      byte batteryTrackingVoltageThresholdBuildStage = this.batteryTrackingVoltageThresholdBuildStage;
      if (batteryTrackingVoltageThresholdBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (batteryTrackingVoltageThresholdBuildStage == 0) {
        this.batteryTrackingVoltageThresholdBuildStage = -1;
        this.batteryTrackingVoltageThreshold = PreLoginRetDTO.super.getBatteryTrackingVoltageThreshold();
        this.batteryTrackingVoltageThresholdBuildStage = 1;
      }
      return this.batteryTrackingVoltageThreshold;
    }

    void batteryTrackingVoltageThreshold(int batteryTrackingVoltageThreshold) {
      this.batteryTrackingVoltageThreshold = batteryTrackingVoltageThreshold;
      this.batteryTrackingVoltageThresholdBuildStage = 1;
    }

    int getShutdownInMinutes() {
      byte shutdownInMinutesBuildStage = this.shutdownInMinutesBuildStage;
      if (shutdownInMinutesBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (shutdownInMinutesBuildStage == 0) {
        this.shutdownInMinutesBuildStage = -1;
        this.shutdownInMinutes = PreLoginRetDTO.super.getShutdownInMinutes();
        this.shutdownInMinutesBuildStage = 1;
      }
      return this.shutdownInMinutes;
    }

    void shutdownInMinutes(int shutdownInMinutes) {
      this.shutdownInMinutes = shutdownInMinutes;
      this.shutdownInMinutesBuildStage = 1;
    }

    boolean getCltEnabled() {
      byte cltEnabledBuildStage = this.cltEnabledBuildStage;
      if (cltEnabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (cltEnabledBuildStage == 0) {
        this.cltEnabledBuildStage = -1;
        this.cltEnabled = PreLoginRetDTO.super.getCltEnabled();
        this.cltEnabledBuildStage = 1;
      }
      return this.cltEnabled;
    }

    void cltEnabled(boolean cltEnabled) {
      this.cltEnabled = cltEnabled;
      this.cltEnabledBuildStage = 1;
    }

    Boolean hasCloudDvir() {
      byte hasCloudDvirBuildStage = this.hasCloudDvirBuildStage;
      if (hasCloudDvirBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hasCloudDvirBuildStage == 0) {
        this.hasCloudDvirBuildStage = -1;
        this.hasCloudDvir = Objects.requireNonNull(PreLoginRetDTO.super.hasCloudDvir(), "hasCloudDvir");
        this.hasCloudDvirBuildStage = 1;
      }
      return this.hasCloudDvir;
    }

    void hasCloudDvir(Boolean hasCloudDvir) {
      this.hasCloudDvir = hasCloudDvir;
      this.hasCloudDvirBuildStage = 1;
    }

    int getErrorCode() {
      byte errorCodeBuildStage = this.errorCodeBuildStage;
      if (errorCodeBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (errorCodeBuildStage == 0) {
        this.errorCodeBuildStage = -1;
        this.errorCode = PreLoginRetDTO.super.getErrorCode();
        this.errorCodeBuildStage = 1;
      }
      return this.errorCode;
    }

    void errorCode(int errorCode) {
      this.errorCode = errorCode;
      this.errorCodeBuildStage = 1;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (res_req_waitStrBuildStage == -1) attributes.add("res_req_waitStr");
      if (ns_pauseStrBuildStage == -1) attributes.add("ns_pauseStr");
      if (debugBuildStage == -1) attributes.add("debug");
      if (loginDefaultVehicleBuildStage == -1) attributes.add("loginDefaultVehicle");
      if (loginDefaultEmployeeBuildStage == -1) attributes.add("loginDefaultEmployee");
      if (beep_freqBuildStage == -1) attributes.add("beep_freq");
      if (acc_thresBuildStage == -1) attributes.add("acc_thres");
      if (gps_fix_intervalBuildStage == -1) attributes.add("gps_fix_interval");
      if (gpsTransmissionIntervalSecsBuildStage == -1) attributes.add("gpsTransmissionIntervalSecs");
      if (device24hTimeBuildStage == -1) attributes.add("device24hTime");
      if (deviceEnableFindTruckBuildStage == -1) attributes.add("deviceEnableFindTruck");
      if (deviceSoundOnTicketBuildStage == -1) attributes.add("deviceSoundOnTicket");
      if (deviceSoundOnTicketCancelBuildStage == -1) attributes.add("deviceSoundOnTicketCancel");
      if (loggedInBuildStage == -1) attributes.add("loggedIn");
      if (beepOnNonManualStatusChangeBuildStage == -1) attributes.add("beepOnNonManualStatusChange");
      if (isVehicleAlphaNumericBuildStage == -1) attributes.add("isVehicleAlphaNumeric");
      if (isEmployeeAlphanumericBuildStage == -1) attributes.add("isEmployeeAlphanumeric");
      if (isSupportUnknownDriversBuildStage == -1) attributes.add("isSupportUnknownDrivers");
      if (loginDefaultsBuildStage == -1) attributes.add("loginDefaults");
      if (isPhoneInputRequiredBuildStage == -1) attributes.add("isPhoneInputRequired");
      if (phoneIdBuildStage == -1) attributes.add("phoneId");
      if (notifyOnLoadUpdateBuildStage == -1) attributes.add("notifyOnLoadUpdate");
      if (languageIdsBuildStage == -1) attributes.add("languageIds");
      if (autoStartNavigationBuildStage == -1) attributes.add("autoStartNavigation");
      if (allowAppUpdateBuildStage == -1) attributes.add("allowAppUpdate");
      if (batteryTempThresholdInCelsiusBuildStage == -1) attributes.add("batteryTempThresholdInCelsius");
      if (batteryTempDurationInSecondsBuildStage == -1) attributes.add("batteryTempDurationInSeconds");
      if (batteryTrackingEnabledBuildStage == -1) attributes.add("batteryTrackingEnabled");
      if (batteryTrackingSampleTimeSecondsBuildStage == -1) attributes.add("batteryTrackingSampleTimeSeconds");
      if (batteryTrackingSampleLimitBuildStage == -1) attributes.add("batteryTrackingSampleLimit");
      if (batteryTrackingTempThresholdBuildStage == -1) attributes.add("batteryTrackingTempThreshold");
      if (batteryTrackingVoltageThresholdBuildStage == -1) attributes.add("batteryTrackingVoltageThreshold");
      if (shutdownInMinutesBuildStage == -1) attributes.add("shutdownInMinutes");
      if (cltEnabledBuildStage == -1) attributes.add("cltEnabled");
      if (hasCloudDvirBuildStage == -1) attributes.add("hasCloudDvir");
      if (errorCodeBuildStage == -1) attributes.add("errorCode");
      return "Cannot build PreLoginRetDTO, attribute initializers form cycle " + attributes;
    }

  }
}
