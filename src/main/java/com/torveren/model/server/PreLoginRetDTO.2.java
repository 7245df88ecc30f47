package com.torveren.model.server;

import com.torveren.model.common.EncodedStringDTO;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@code PreLoginRetDTODef}.
 * Some getters delegate to {@code initShim} while it is set and read the fields otherwise;
 * the "with" methods return a copy with one field changed, or this instance if the value is equal.
 */
@Generated(from = "PreLoginRetDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class PreLoginRetDTO
  extends PreLoginRetDTODef {
  private transient volatile InitShim initShim = new InitShim();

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

  private final @Nullable String userAgreementURL;

  private final @Nullable String error;

  private final @Nullable String companyName;

  private final int res_req_waitStr;

  private final int ns_pauseStr;

  private final boolean debug;

  private final boolean loginDefaultVehicle;

  private final boolean loginDefaultEmployee;

  private final @Nullable String deviceVehicleObjectName;

  private final @Nullable String deviceEmployeeObjectName;

  private final int beep_freq;

  private final int acc_thres;

  private final int gps_fix_interval;

  private final int gpsTransmissionIntervalSecs;

  private final boolean device24hTime;

  private final boolean deviceEnableFindTruck;

  private final @Nullable String employeeNum;

  private final @Nullable String vehicleNum;

  private final @Nullable String awsVehicleNumber;

  private final @Nullable String employeePhoneNum;

  private final boolean loggedIn;

  private final boolean beepOnNonManualStatusChange;

  private final @Nullable String employeeObjectName;

  private final @Nullable String vehicleObjectName;

  private final boolean isVehicleAlphaNumeric;

  private final boolean isEmployeeAlphanumeric;

  private final boolean isSupportUnknownDrivers;

  private final String loginDefaults;

  private final boolean isPhoneInputRequired;

  private final boolean notifyOnLoadUpdate;

  private final String deviceSoundOnTicket;

  private final String deviceSoundOnTicketCancel;

  private final int[] languageIds;

  private final @Nullable String navigationApp;

  private final boolean autoStartNavigation;

  private final @Nullable Boolean reauthorize;

  private final int phoneId;

  private final @Nullable EncodedStringDTO companyNameEnc;

  private final boolean allowAppUpdate;

  private final int batteryTempThresholdInCelsius;

  private final int batteryTempDurationInSeconds;

  private final boolean batteryTrackingEnabled;

  private final int batteryTrackingSampleTimeSeconds;

  private final int batteryTrackingSampleLimit;

  private final int batteryTrackingTempThreshold;

  private final int batteryTrackingVoltageThreshold;

  private final @Nullable ProbeSystemParametersDTO probeSystemParameters;

  private final int shutdownInMinutes;

  private final @Nullable Boolean deviceLoginPasswordEnabled;

  private final @Nullable Boolean showTicketCancellationMessage;

  private final @Nullable String webKey;

  private final boolean cltEnabled;

  private final Boolean hasCloudDvir;

  private final int errorCode;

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

}
