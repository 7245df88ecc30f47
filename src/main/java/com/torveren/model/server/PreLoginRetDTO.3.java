package com.torveren.model.server;

import com.torveren.model.common.EncodedStringDTO;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "PreLoginRetDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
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
}
