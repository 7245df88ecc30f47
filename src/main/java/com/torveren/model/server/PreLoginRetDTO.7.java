package com.torveren.model.server;

import com.torveren.model.common.EncodedStringDTO;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "PreLoginRetDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class PreLoginRetDTO extends PreLoginRetDTODef {
  private final @Nullable String userAgreementURL;
  private final @Nullable String error;
  private final @Nullable String companyName;
  private final @Nullable String deviceVehicleObjectName;
  private final @Nullable String deviceEmployeeObjectName;
  private final @Nullable String employeeNum;
  private final @Nullable String vehicleNum;
  private final @Nullable String awsVehicleNumber;
  private final @Nullable String employeePhoneNum;
  private final @Nullable String employeeObjectName;
  private final @Nullable String vehicleObjectName;
  private final @Nullable Boolean reauthorize;
  private final @Nullable String navigationApp;
  private final @Nullable EncodedStringDTO companyNameEnc;
  private final @Nullable ProbeSystemParametersDTO probeSystemParameters;
  private final @Nullable Boolean deviceLoginPasswordEnabled;
  private final @Nullable Boolean showTicketCancellationMessage;
  private final @Nullable String webKey;
  private final int res_req_waitStr;
  private final int ns_pauseStr;
  private final boolean debug;
  private final boolean loginDefaultVehicle;
  private final boolean loginDefaultEmployee;
  private final int beep_freq;
  private final int acc_thres;
  private final int gps_fix_interval;
  private final int gpsTransmissionIntervalSecs;
  private final boolean device24hTime;
  private final boolean deviceEnableFindTruck;
  private final String deviceSoundOnTicket;
  private final String deviceSoundOnTicketCancel;
  private final boolean loggedIn;
  private final boolean beepOnNonManualStatusChange;
  private final boolean isVehicleAlphaNumeric;
  private final boolean isEmployeeAlphanumeric;
  private final boolean isSupportUnknownDrivers;
  private final String loginDefaults;
  private final boolean isPhoneInputRequired;
  private final int phoneId;
  private final boolean notifyOnLoadUpdate;
  private final int[] languageIds;
  private final boolean autoStartNavigation;
  private final boolean allowAppUpdate;
  private final int batteryTempThresholdInCelsius;
  private final int batteryTempDurationInSeconds;
  private final boolean batteryTrackingEnabled;
  private final int batteryTrackingSampleTimeSeconds;
  private final int batteryTrackingSampleLimit;
  private final int batteryTrackingTempThreshold;
  private final int batteryTrackingVoltageThreshold;
  private final int shutdownInMinutes;
  private final boolean cltEnabled;
  private final Boolean hasCloudDvir;
  private final int errorCode;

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

  }
}
