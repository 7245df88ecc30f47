package com.torveren.model.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "PreLoginRetDTODef", generator = "Immutables")
public final class PreLoginRetDTO extends PreLoginRetDTODef {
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
   * Lazily initializes attributes from the definition's defaults and detects initializer cycles.
   * Build stages: 0 = not started, -1 = initializing, 1 = initialized.
   */
  private final class InitShim {
    private boolean allowAppUpdate;
    private boolean autoStartNavigation;
    private int batteryTempDurationInSeconds;
    private int batteryTempThresholdInCelsius;
    private boolean batteryTrackingEnabled;
    private int batteryTrackingSampleLimit;
    private int batteryTrackingSampleTimeSeconds;
    private int batteryTrackingTempThreshold;
    private int batteryTrackingVoltageThreshold;
    private boolean cltEnabled;
    private int errorCode;
    private Boolean hasCloudDvir;
    private int[] languageIds;
    private boolean notifyOnLoadUpdate;
    private int phoneId;
    private int shutdownInMinutes;
    private byte res_req_waitStrBuildStage = 0;
    private byte ns_pauseStrBuildStage = 0;
    private byte debugBuildStage = 0;
    private byte loginDefaultVehicleBuildStage = 0;
    private byte loginDefaultEmployeeBuildStage = 0;
    private byte beep_freqBuildStage = 0;
    private byte acc_thresBuildStage = 0;
    private byte gps_fix_intervalBuildStage = 0;
    private byte gpsTransmissionIntervalSecsBuildStage = 0;
    private byte device24hTimeBuildStage = 0;
    private byte deviceEnableFindTruckBuildStage = 0;
    private byte deviceSoundOnTicketBuildStage = 0;
    private byte deviceSoundOnTicketCancelBuildStage = 0;
    private byte loggedInBuildStage = 0;
    private byte beepOnNonManualStatusChangeBuildStage = 0;
    private byte isVehicleAlphaNumericBuildStage = 0;
    private byte isEmployeeAlphanumericBuildStage = 0;
    private byte isSupportUnknownDriversBuildStage = 0;
    private byte loginDefaultsBuildStage = 0;
    private byte isPhoneInputRequiredBuildStage = 0;
    private byte phoneIdBuildStage = 0;
    private byte notifyOnLoadUpdateBuildStage = 0;
    private byte languageIdsBuildStage = 0;
    private byte autoStartNavigationBuildStage = 0;
    private byte allowAppUpdateBuildStage = 0;
    private byte batteryTempThresholdInCelsiusBuildStage = 0;
    private byte batteryTempDurationInSecondsBuildStage = 0;
    private byte batteryTrackingEnabledBuildStage = 0;
    private byte batteryTrackingSampleTimeSecondsBuildStage = 0;
    private byte batteryTrackingSampleLimitBuildStage = 0;
    private byte batteryTrackingTempThresholdBuildStage = 0;
    private byte batteryTrackingVoltageThresholdBuildStage = 0;
    private byte shutdownInMinutesBuildStage = 0;
    private byte cltEnabledBuildStage = 0;
    private byte hasCloudDvirBuildStage = 0;
    private byte errorCodeBuildStage = 0;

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
