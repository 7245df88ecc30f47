package com.torveren.model.server;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "LoginRetDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class LoginRetDTO extends LoginRetDTODef {
  private final boolean hasHaulit;
  private final boolean hasMobileTicket;
  private final boolean hasVoip;
  private final boolean hasQuestionsAnswered;
  private final boolean hasNavigationLicense;
  private final boolean hasDriverPerformanceLicense;
  private final boolean hasProbeLicense;
  private final boolean hasAirSensorLicense;
  private final boolean needHotspot;
  private final boolean hasWVALicense;
  private final boolean needBTConnect;
  private final char decimalChar;
  private final boolean hasDRSLicense;
  private final int washingMovementThresholdInYards;
  private final boolean driverToDriverCommunicationEnabled;
  private final boolean newSendFormatEnabled;
  private final boolean updateDestinationAllowed;
  private final boolean hideMessagingMenuAndIcon;

  /**
   * Lazily computes attribute defaults from the superclass. Build stages: 0 = not yet computed,
   * -1 = being computed (a repeated request means an initializer cycle), 1 = computed or set.
   */
  private final class InitShim {
    private byte loginCodeBuildStage;
    private byte currentStatusNumBuildStage;
    private byte currentStatusTimestampBuildStage;
    private byte employeeIdBuildStage;
    private byte vehicleIdBuildStage;
    private byte movingShowMessageBuildStage;
    private byte movingAllowAlertsBuildStage;
    private byte movingAllowSoundsBuildStage;
    private byte autoStartNavigationBuildStage;
    private byte getTicketsBuildStage;
    private byte hasHaulitBuildStage;
    private boolean hasHaulit;
    private byte hasMobileTicketBuildStage;
    private boolean hasMobileTicket;
    private byte hasVoipBuildStage;
    private boolean hasVoip;
    private byte hasQuestionsAnsweredBuildStage;
    private boolean hasQuestionsAnswered;
    private byte hasNavigationLicenseBuildStage;
    private boolean hasNavigationLicense;
    private byte hasDriverPerformanceLicenseBuildStage;
    private boolean hasDriverPerformanceLicense;
    private byte hasProbeLicenseBuildStage;
    private boolean hasProbeLicense;
    private byte hasAirSensorLicenseBuildStage;
    private boolean hasAirSensorLicense;
    private byte needHotspotBuildStage;
    private boolean needHotspot;
    private byte hasWVALicenseBuildStage;
    private boolean hasWVALicense;
    private byte needBTConnectBuildStage;
    private boolean needBTConnect;
    private byte decimalCharBuildStage;
    private char decimalChar;
    private byte hasDRSLicenseBuildStage;
    private boolean hasDRSLicense;
    private byte washingMovementThresholdInYardsBuildStage;
    private int washingMovementThresholdInYards;
    private byte driverToDriverCommunicationEnabledBuildStage;
    private boolean driverToDriverCommunicationEnabled;
    private byte newSendFormatEnabledBuildStage;
    private boolean newSendFormatEnabled;
    private byte updateDestinationAllowedBuildStage;
    private boolean updateDestinationAllowed;
    private byte hideMessagingMenuAndIconBuildStage;
    private boolean hideMessagingMenuAndIcon;

    boolean getHasHaulit() {
      if (hasHaulitBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hasHaulitBuildStage == 0) {
        hasHaulitBuildStage = -1;
        this.hasHaulit = LoginRetDTO.super.getHasHaulit();
        hasHaulitBuildStage = 1;
      }
      return this.hasHaulit;
    }

    void hasHaulit(boolean hasHaulit) {
      this.hasHaulit = hasHaulit;
      hasHaulitBuildStage = 1;
    }

    boolean getHasMobileTicket() {
      if (hasMobileTicketBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hasMobileTicketBuildStage == 0) {
        hasMobileTicketBuildStage = -1;
        this.hasMobileTicket = LoginRetDTO.super.getHasMobileTicket();
        hasMobileTicketBuildStage = 1;
      }
      return this.hasMobileTicket;
    }

    void hasMobileTicket(boolean hasMobileTicket) {
      this.hasMobileTicket = hasMobileTicket;
      hasMobileTicketBuildStage = 1;
    }

    boolean getHasVoip() {
      if (hasVoipBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hasVoipBuildStage == 0) {
        hasVoipBuildStage = -1;
        this.hasVoip = LoginRetDTO.super.getHasVoip();
        hasVoipBuildStage = 1;
      }
      return this.hasVoip;
    }

    void hasVoip(boolean hasVoip) {
      this.hasVoip = hasVoip;
      hasVoipBuildStage = 1;
    }

    boolean getHasQuestionsAnswered() {
      if (hasQuestionsAnsweredBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hasQuestionsAnsweredBuildStage == 0) {
        hasQuestionsAnsweredBuildStage = -1;
        this.hasQuestionsAnswered = LoginRetDTO.super.getHasQuestionsAnswered();
        hasQuestionsAnsweredBuildStage = 1;
      }
      return this.hasQuestionsAnswered;
    }

    void hasQuestionsAnswered(boolean hasQuestionsAnswered) {
      this.hasQuestionsAnswered = hasQuestionsAnswered;
      hasQuestionsAnsweredBuildStage = 1;
    }

    boolean getHasNavigationLicense() {
      if (hasNavigationLicenseBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hasNavigationLicenseBuildStage == 0) {
        hasNavigationLicenseBuildStage = -1;
        this.hasNavigationLicense = LoginRetDTO.super.getHasNavigationLicense();
        hasNavigationLicenseBuildStage = 1;
      }
      return this.hasNavigationLicense;
    }

    void hasNavigationLicense(boolean hasNavigationLicense) {
      this.hasNavigationLicense = hasNavigationLicense;
      hasNavigationLicenseBuildStage = 1;
    }

    boolean getHasDriverPerformanceLicense() {
      if (hasDriverPerformanceLicenseBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hasDriverPerformanceLicenseBuildStage == 0) {
        hasDriverPerformanceLicenseBuildStage = -1;
        this.hasDriverPerformanceLicense = LoginRetDTO.super.getHasDriverPerformanceLicense();
        hasDriverPerformanceLicenseBuildStage = 1;
      }
      return this.hasDriverPerformanceLicense;
    }

    void hasDriverPerformanceLicense(boolean hasDriverPerformanceLicense) {
      this.hasDriverPerformanceLicense = hasDriverPerformanceLicense;
      hasDriverPerformanceLicenseBuildStage = 1;
    }

    boolean getHasProbeLicense() {
      if (hasProbeLicenseBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hasProbeLicenseBuildStage == 0) {
        hasProbeLicenseBuildStage = -1;
        this.hasProbeLicense = LoginRetDTO.super.getHasProbeLicense();
        hasProbeLicenseBuildStage = 1;
      }
      return this.hasProbeLicense;
    }

    void hasProbeLicense(boolean hasProbeLicense) {
      this.hasProbeLicense = hasProbeLicense;
      hasProbeLicenseBuildStage = 1;
    }

    boolean getHasAirSensorLicense() {
      if (hasAirSensorLicenseBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hasAirSensorLicenseBuildStage == 0) {
        hasAirSensorLicenseBuildStage = -1;
        this.hasAirSensorLicense = LoginRetDTO.super.getHasAirSensorLicense();
        hasAirSensorLicenseBuildStage = 1;
      }
      return this.hasAirSensorLicense;
    }

    void hasAirSensorLicense(boolean hasAirSensorLicense) {
      this.hasAirSensorLicense = hasAirSensorLicense;
      hasAirSensorLicenseBuildStage = 1;
    }

    boolean getNeedHotspot() {
      if (needHotspotBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (needHotspotBuildStage == 0) {
        needHotspotBuildStage = -1;
        this.needHotspot = LoginRetDTO.super.getNeedHotspot();
        needHotspotBuildStage = 1;
      }
      return this.needHotspot;
    }

    void needHotspot(boolean needHotspot) {
      this.needHotspot = needHotspot;
      needHotspotBuildStage = 1;
    }

    boolean getHasWVALicense() {
      if (hasWVALicenseBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hasWVALicenseBuildStage == 0) {
        hasWVALicenseBuildStage = -1;
        this.hasWVALicense = LoginRetDTO.super.getHasWVALicense();
        hasWVALicenseBuildStage = 1;
      }
      return this.hasWVALicense;
    }

    void hasWVALicense(boolean hasWVALicense) {
      this.hasWVALicense = hasWVALicense;
      hasWVALicenseBuildStage = 1;
    }

    boolean getNeedBTConnect() {
      if (needBTConnectBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (needBTConnectBuildStage == 0) {
        needBTConnectBuildStage = -1;
        this.needBTConnect = LoginRetDTO.super.getNeedBTConnect();
        needBTConnectBuildStage = 1;
      }
      return this.needBTConnect;
    }

    void needBTConnect(boolean needBTConnect) {
      this.needBTConnect = needBTConnect;
      needBTConnectBuildStage = 1;
    }

    char getDecimalChar() {
      if (decimalCharBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (decimalCharBuildStage == 0) {
        decimalCharBuildStage = -1;
        this.decimalChar = LoginRetDTO.super.getDecimalChar();
        decimalCharBuildStage = 1;
      }
      return this.decimalChar;
    }

    void decimalChar(char decimalChar) {
      this.decimalChar = decimalChar;
      decimalCharBuildStage = 1;
    }

    boolean getHasDRSLicense() {
      if (hasDRSLicenseBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hasDRSLicenseBuildStage == 0) {
        hasDRSLicenseBuildStage = -1;
        this.hasDRSLicense = LoginRetDTO.super.getHasDRSLicense();
        hasDRSLicenseBuildStage = 1;
      }
      return this.hasDRSLicense;
    }

    void hasDRSLicense(boolean hasDRSLicense) {
      this.hasDRSLicense = hasDRSLicense;
      hasDRSLicenseBuildStage = 1;
    }

    int getWashingMovementThresholdInYards() {
      if (washingMovementThresholdInYardsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (washingMovementThresholdInYardsBuildStage == 0) {
        washingMovementThresholdInYardsBuildStage = -1;
        this.washingMovementThresholdInYards = LoginRetDTO.super.getWashingMovementThresholdInYards();
        washingMovementThresholdInYardsBuildStage = 1;
      }
      return this.washingMovementThresholdInYards;
    }

    void washingMovementThresholdInYards(int washingMovementThresholdInYards) {
      this.washingMovementThresholdInYards = washingMovementThresholdInYards;
      washingMovementThresholdInYardsBuildStage = 1;
    }

    boolean isDriverToDriverCommunicationEnabled() {
      if (driverToDriverCommunicationEnabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (driverToDriverCommunicationEnabledBuildStage == 0) {
        driverToDriverCommunicationEnabledBuildStage = -1;
        this.driverToDriverCommunicationEnabled = LoginRetDTO.super.isDriverToDriverCommunicationEnabled();
        driverToDriverCommunicationEnabledBuildStage = 1;
      }
      return this.driverToDriverCommunicationEnabled;
    }

    void driverToDriverCommunicationEnabled(boolean driverToDriverCommunicationEnabled) {
      this.driverToDriverCommunicationEnabled = driverToDriverCommunicationEnabled;
      driverToDriverCommunicationEnabledBuildStage = 1;
    }

    boolean isNewSendFormatEnabled() {
      if (newSendFormatEnabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (newSendFormatEnabledBuildStage == 0) {
        newSendFormatEnabledBuildStage = -1;
        this.newSendFormatEnabled = LoginRetDTO.super.isNewSendFormatEnabled();
        newSendFormatEnabledBuildStage = 1;
      }
      return this.newSendFormatEnabled;
    }

    void newSendFormatEnabled(boolean newSendFormatEnabled) {
      this.newSendFormatEnabled = newSendFormatEnabled;
      newSendFormatEnabledBuildStage = 1;
    }

    boolean isUpdateDestinationAllowed() {
      if (updateDestinationAllowedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (updateDestinationAllowedBuildStage == 0) {
        updateDestinationAllowedBuildStage = -1;
        this.updateDestinationAllowed = LoginRetDTO.super.isUpdateDestinationAllowed();
        updateDestinationAllowedBuildStage = 1;
      }
      return this.updateDestinationAllowed;
    }

    void updateDestinationAllowed(boolean updateDestinationAllowed) {
      this.updateDestinationAllowed = updateDestinationAllowed;
      updateDestinationAllowedBuildStage = 1;
    }

    boolean getHideMessagingMenuAndIcon() {
      if (hideMessagingMenuAndIconBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hideMessagingMenuAndIconBuildStage == 0) {
        hideMessagingMenuAndIconBuildStage = -1;
        this.hideMessagingMenuAndIcon = LoginRetDTO.super.getHideMessagingMenuAndIcon();
        hideMessagingMenuAndIconBuildStage = 1;
      }
      return this.hideMessagingMenuAndIcon;
    }

    void hideMessagingMenuAndIcon(boolean hideMessagingMenuAndIcon) {
      this.hideMessagingMenuAndIcon = hideMessagingMenuAndIcon;
      hideMessagingMenuAndIconBuildStage = 1;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (loginCodeBuildStage == -1) attributes.add("loginCode");
      if (currentStatusNumBuildStage == -1) attributes.add("currentStatusNum");
      if (currentStatusTimestampBuildStage == -1) attributes.add("currentStatusTimestamp");
      if (employeeIdBuildStage == -1) attributes.add("employeeId");
      if (vehicleIdBuildStage == -1) attributes.add("vehicleId");
      if (movingShowMessageBuildStage == -1) attributes.add("movingShowMessage");
      if (movingAllowAlertsBuildStage == -1) attributes.add("movingAllowAlerts");
      if (movingAllowSoundsBuildStage == -1) attributes.add("movingAllowSounds");
      if (autoStartNavigationBuildStage == -1) attributes.add("autoStartNavigation");
      if (getTicketsBuildStage == -1) attributes.add("getTickets");
      if (hasHaulitBuildStage == -1) attributes.add("hasHaulit");
      if (hasMobileTicketBuildStage == -1) attributes.add("hasMobileTicket");
      if (hasVoipBuildStage == -1) attributes.add("hasVoip");
      if (hasQuestionsAnsweredBuildStage == -1) attributes.add("hasQuestionsAnswered");
      if (hasNavigationLicenseBuildStage == -1) attributes.add("hasNavigationLicense");
      if (hasDriverPerformanceLicenseBuildStage == -1) attributes.add("hasDriverPerformanceLicense");
      if (hasProbeLicenseBuildStage == -1) attributes.add("hasProbeLicense");
      if (hasAirSensorLicenseBuildStage == -1) attributes.add("hasAirSensorLicense");
      if (needHotspotBuildStage == -1) attributes.add("needHotspot");
      if (hasWVALicenseBuildStage == -1) attributes.add("hasWVALicense");
      if (needBTConnectBuildStage == -1) attributes.add("needBTConnect");
      if (decimalCharBuildStage == -1) attributes.add("decimalChar");
      if (hasDRSLicenseBuildStage == -1) attributes.add("hasDRSLicense");
      if (washingMovementThresholdInYardsBuildStage == -1) attributes.add("washingMovementThresholdInYards");
      if (driverToDriverCommunicationEnabledBuildStage == -1) attributes.add("driverToDriverCommunicationEnabled");
      if (newSendFormatEnabledBuildStage == -1) attributes.add("newSendFormatEnabled");
      if (updateDestinationAllowedBuildStage == -1) attributes.add("updateDestinationAllowed");
      if (hideMessagingMenuAndIconBuildStage == -1) attributes.add("hideMessagingMenuAndIcon");
      return "Cannot build LoginRetDTO, attribute initializers form cycle " + attributes;
    }
  }
}
