package com.torveren.model.server;

import com.torveren.model.common.EncodedStringDTO;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "PreLoginRetDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class PreLoginRetDTO
    extends PreLoginRetDTODef {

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

}
