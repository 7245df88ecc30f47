package com.torveren.model.server;
import java.util.Objects;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "PreLoginRetDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class PreLoginRetDTO
    extends PreLoginRetDTODef {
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
  private final int[] languageIds;

  /**
   * Builds instances of type {@link PreLoginRetDTO PreLoginRetDTO}. Each optional attribute that
   * has been set is recorded as one bit in {@code optBits}.
   */
  public static final class Builder {
    private long optBits;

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
  }
}
