package com.torveren.model.server;

import com.torveren.model.common.EncodedStringDTO;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "PreLoginRetDTODef", generator = "Immutables")
public final class PreLoginRetDTO extends PreLoginRetDTODef {
  @Nullable
  private final String userAgreementURL;
  @Nullable
  private final String error;
  @Nullable
  private final String companyName;
  @Nullable
  private final String deviceVehicleObjectName;
  @Nullable
  private final String deviceEmployeeObjectName;
  @Nullable
  private final String employeeNum;
  @Nullable
  private final String vehicleNum;
  @Nullable
  private final String awsVehicleNumber;
  @Nullable
  private final String employeePhoneNum;
  @Nullable
  private final String employeeObjectName;
  @Nullable
  private final String vehicleObjectName;
  @Nullable
  private final Boolean reauthorize;
  @Nullable
  private final String navigationApp;
  @Nullable
  private final EncodedStringDTO companyNameEnc;
  @Nullable
  private final ProbeSystemParametersDTO probeSystemParameters;
  @Nullable
  private final Boolean deviceLoginPasswordEnabled;
  @Nullable
  private final Boolean showTicketCancellationMessage;
  @Nullable
  private final String webKey;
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
}
