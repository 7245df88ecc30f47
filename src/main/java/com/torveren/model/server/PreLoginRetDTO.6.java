package com.torveren.model.server;

import com.torveren.model.common.EncodedStringDTO;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import java.util.Arrays;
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
}
