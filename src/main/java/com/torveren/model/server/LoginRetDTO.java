package com.torveren.model.server;

import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import org.immutables.value.Generated;
import java.util.Objects;
import com.google.common.primitives.Ints;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Chars;
import com.google.common.primitives.Longs;
import java.util.ArrayList;
import java.util.List;

/**
 * Immutable implementation of {@link LoginRetDTODef}. The "with" methods return a copy with one
 * property replaced, or this instance when the value is unchanged.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "LoginRetDTODef", generator = "Immutables")
public final class LoginRetDTO extends LoginRetDTODef {
  // Present only while the constructor runs; getters then fall back to the stored fields.
  private transient volatile InitShim initShim = new InitShim();

  private final String employeeName;

  @Nullable
  private final String awsVehicleNumber;

  @Nullable
  private final String error;

  private final int loginCode;

  private final int currentStatusNum;

  private final long currentStatusTimestamp;

  private final int employeeId;

  private final int vehicleId;

  @Nullable
  private final String vin;

  @Nullable
  private final Integer movingSpeedThreshold;

  @Nullable
  private final Integer movingDelayThreshold;

  @Nullable
  private final Integer stopDelayThreshold;

  private final boolean movingShowMessage;

  private final boolean movingAllowAlerts;

  private final boolean movingAllowSounds;

  private final boolean autoStartNavigation;

  @Nullable
  private final Double odometerOffset;

  @Nullable
  private final Double engineHoursOffset;

  private final boolean getTickets;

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

  @Nullable
  private final String serialNumber;

  @Nullable
  private final String zelloDomain;

  private final char decimalChar;

  @Nullable
  private final ImmutableList<StatusActionDTO> statusActions;

  @Nullable
  private final ImmutableList<StatusDTO> statuses;

  @Nullable
  private final ImmutableList<PlantDTO> plants;

  @Nullable
  private final ImmutableList<Integer> dispatchScreenLineOrder;

  @Nullable
  private final ImmutableList<Integer> homeScreenLineOrder;

  @Nullable
  private final ImmutableList<LanguageRetDTO> languages;

  @Nullable
  private final ImmutableList<MessageTextDTO> cannedMessages;

  @Nullable
  private final EDConfigDTO edConfig;

  @Nullable
  private final DOTConfigDTO dotConfig;

  @Nullable
  private final MobileTicketConfigDTO mtConfig;

  @Nullable
  private final ImmutableList<TalkGroupPriorityDataDTO> talkGroupPriorityData;

  @Nullable
  private final String probeSetLinkXml;

  @Nullable
  private final ProbeDrumParametersDTO probeDrumParameters;

  @Nullable
  private final ProbeSystemParametersRetDTO probeSystemParameters;

  @Nullable
  private final String edProtocol;

  @Nullable
  private final TalkUserCredentialsDTO talkCredentials;

  @Nullable
  private final String scheduledLoginTimeInEmployeeTimezone;

  @Nullable
  private final DvirPostTripAlertConfigDTO dvirPostTripAlertConfig;

  @Nullable
  private final DvirPreTripConfigDTO dvirPreTripConfig;

  @Nullable
  private final DvirUnresolvedDefectConfigDTO dvirUnresolvedDefectConfig;

  @Nullable
  private final PostedSpeedLimitConfigDTO postedSpeedLimitConfig;

  @Nullable
  private final String probeLoadSettings;

  @Nullable
  private final String googleApiKey;

  private final boolean hasDRSLicense;

  @Nullable
  private final ImmutableList<String> probeCommands;

  private final int washingMovementThresholdInYards;

  @Nullable
  private final JsonAutoStatusDTO jsonAutoStatus;

  @Nullable
  private final JsonDrsAutoStatusDTO jsonDrsAutoStatus;

  private final boolean driverToDriverCommunicationEnabled;

  private final boolean newSendFormatEnabled;

  @Nullable
  private final String connexXApiKey;

  @Nullable
  private final String connexEID;

  @Nullable
  private final ImmutableList<QuestionAnswerDTO> questionAnswerAlerts;

  @Nullable
  private final Double odometer;

  @Nullable
  private final Double hourMeter;

  /** Geogates present in this unit. */
  @Nullable
  private final ImmutableList<GeogateDTO> geogates;

  private final boolean updateDestinationAllowed;

  @Nullable
  private final String sessionId;

  @Nullable
  private final PtoSensorConfigDTO ptoSensorConfig;

  @Nullable
  private final ImmutableList<String> thirdPartyAppPackageNames;

  @Nullable
  private final Double drsDischargeVolumeThreshold;

  @Nullable
  private final Boolean drsUseEndPourVolumeTesting;

  @Nullable
  private final Boolean isAddedWaterReadOnly;

  @Nullable
  private final ImmutableList<DvirStatusChangeDTO> dvirEnableStatusChange;

  @Nullable
  private final ImmutableList<DvirStatusChangeDTO> dvirDisableStatusChange;

  @Nullable
  private final String preferredOdometerIsoUnit;

  private final boolean hideMessagingMenuAndIcon;

  @Nullable
  private final ImmutableList<GeofenceDTO> ignoredGeofencesForUnloading;

  @Nullable
  private final Integer activeWorkId;

  private LoginRetDTO(
      String employeeName,
      @Nullable String awsVehicleNumber,
      @Nullable String error,
      int loginCode,
      int currentStatusNum,
      long currentStatusTimestamp,
      int employeeId,
      int vehicleId,
      @Nullable String vin,
      @Nullable Integer movingSpeedThreshold,
      @Nullable Integer movingDelayThreshold,
      @Nullable Integer stopDelayThreshold,
      boolean movingShowMessage,
      boolean movingAllowAlerts,
      boolean movingAllowSounds,
      boolean autoStartNavigation,
      @Nullable Double odometerOffset,
      @Nullable Double engineHoursOffset,
      boolean getTickets,
      boolean hasHaulit,
      boolean hasMobileTicket,
      boolean hasVoip,
      boolean hasQuestionsAnswered,
      boolean hasNavigationLicense,
      boolean hasDriverPerformanceLicense,
      boolean hasProbeLicense,
      boolean hasAirSensorLicense,
      boolean needHotspot,
      boolean hasWVALicense,
      boolean needBTConnect,
      @Nullable String serialNumber,
      @Nullable String zelloDomain,
      char decimalChar,
      @Nullable ImmutableList<StatusActionDTO> statusActions,
      @Nullable ImmutableList<StatusDTO> statuses,
      @Nullable ImmutableList<PlantDTO> plants,
      @Nullable ImmutableList<Integer> dispatchScreenLineOrder,
      @Nullable ImmutableList<Integer> homeScreenLineOrder,
      @Nullable ImmutableList<LanguageRetDTO> languages,
      @Nullable ImmutableList<MessageTextDTO> cannedMessages,
      @Nullable EDConfigDTO edConfig,
      @Nullable DOTConfigDTO dotConfig,
      @Nullable MobileTicketConfigDTO mtConfig,
      @Nullable ImmutableList<TalkGroupPriorityDataDTO> talkGroupPriorityData,
      @Nullable String probeSetLinkXml,
      @Nullable ProbeDrumParametersDTO probeDrumParameters,
      @Nullable ProbeSystemParametersRetDTO probeSystemParameters,
      @Nullable String edProtocol,
      @Nullable TalkUserCredentialsDTO talkCredentials,
      @Nullable String scheduledLoginTimeInEmployeeTimezone,
      @Nullable DvirPostTripAlertConfigDTO dvirPostTripAlertConfig,
      @Nullable DvirPreTripConfigDTO dvirPreTripConfig,
      @Nullable DvirUnresolvedDefectConfigDTO dvirUnresolvedDefectConfig,
      @Nullable PostedSpeedLimitConfigDTO postedSpeedLimitConfig,
      @Nullable String probeLoadSettings,
      @Nullable String googleApiKey,
      boolean hasDRSLicense,
      @Nullable ImmutableList<String> probeCommands,
      int washingMovementThresholdInYards,
      @Nullable JsonAutoStatusDTO jsonAutoStatus,
      @Nullable JsonDrsAutoStatusDTO jsonDrsAutoStatus,
      boolean driverToDriverCommunicationEnabled,
      boolean newSendFormatEnabled,
      @Nullable String connexXApiKey,
      @Nullable String connexEID,
      @Nullable ImmutableList<QuestionAnswerDTO> questionAnswerAlerts,
      @Nullable Double odometer,
      @Nullable Double hourMeter,
      @Nullable ImmutableList<GeogateDTO> geogates,
      boolean updateDestinationAllowed,
      @Nullable String sessionId,
      @Nullable PtoSensorConfigDTO ptoSensorConfig,
      @Nullable ImmutableList<String> thirdPartyAppPackageNames,
      @Nullable Double drsDischargeVolumeThreshold,
      @Nullable Boolean drsUseEndPourVolumeTesting,
      @Nullable Boolean isAddedWaterReadOnly,
      @Nullable ImmutableList<DvirStatusChangeDTO> dvirEnableStatusChange,
      @Nullable ImmutableList<DvirStatusChangeDTO> dvirDisableStatusChange,
      @Nullable String preferredOdometerIsoUnit,
      boolean hideMessagingMenuAndIcon,
      @Nullable ImmutableList<GeofenceDTO> ignoredGeofencesForUnloading,
      @Nullable Integer activeWorkId) {
    this.employeeName = employeeName;
    this.awsVehicleNumber = awsVehicleNumber;
    this.error = error;
    this.loginCode = loginCode;
    this.currentStatusNum = currentStatusNum;
    this.currentStatusTimestamp = currentStatusTimestamp;
    this.employeeId = employeeId;
    this.vehicleId = vehicleId;
    this.vin = vin;
    this.movingSpeedThreshold = movingSpeedThreshold;
    this.movingDelayThreshold = movingDelayThreshold;
    this.stopDelayThreshold = stopDelayThreshold;
    this.movingShowMessage = movingShowMessage;
    this.movingAllowAlerts = movingAllowAlerts;
    this.movingAllowSounds = movingAllowSounds;
    this.autoStartNavigation = autoStartNavigation;
    this.odometerOffset = odometerOffset;
    this.engineHoursOffset = engineHoursOffset;
    this.getTickets = getTickets;
    this.hasHaulit = hasHaulit;
    this.hasMobileTicket = hasMobileTicket;
    this.hasVoip = hasVoip;
    this.hasQuestionsAnswered = hasQuestionsAnswered;
    this.hasNavigationLicense = hasNavigationLicense;
    this.hasDriverPerformanceLicense = hasDriverPerformanceLicense;
    this.hasProbeLicense = hasProbeLicense;
    this.hasAirSensorLicense = hasAirSensorLicense;
    this.needHotspot = needHotspot;
    this.hasWVALicense = hasWVALicense;
    this.needBTConnect = needBTConnect;
    this.serialNumber = serialNumber;
    this.zelloDomain = zelloDomain;
    this.decimalChar = decimalChar;
    this.statusActions = statusActions;
    this.statuses = statuses;
    this.plants = plants;
    this.dispatchScreenLineOrder = dispatchScreenLineOrder;
    this.homeScreenLineOrder = homeScreenLineOrder;
    this.languages = languages;
    this.cannedMessages = cannedMessages;
    this.edConfig = edConfig;
    this.dotConfig = dotConfig;
    this.mtConfig = mtConfig;
    this.talkGroupPriorityData = talkGroupPriorityData;
    this.probeSetLinkXml = probeSetLinkXml;
    this.probeDrumParameters = probeDrumParameters;
    this.probeSystemParameters = probeSystemParameters;
    this.edProtocol = edProtocol;
    this.talkCredentials = talkCredentials;
    this.scheduledLoginTimeInEmployeeTimezone = scheduledLoginTimeInEmployeeTimezone;
    this.dvirPostTripAlertConfig = dvirPostTripAlertConfig;
    this.dvirPreTripConfig = dvirPreTripConfig;
    this.dvirUnresolvedDefectConfig = dvirUnresolvedDefectConfig;
    this.postedSpeedLimitConfig = postedSpeedLimitConfig;
    this.probeLoadSettings = probeLoadSettings;
    this.googleApiKey = googleApiKey;
    this.hasDRSLicense = hasDRSLicense;
    this.probeCommands = probeCommands;
    this.washingMovementThresholdInYards = washingMovementThresholdInYards;
    this.jsonAutoStatus = jsonAutoStatus;
    this.jsonDrsAutoStatus = jsonDrsAutoStatus;
    this.driverToDriverCommunicationEnabled = driverToDriverCommunicationEnabled;
    this.newSendFormatEnabled = newSendFormatEnabled;
    this.connexXApiKey = connexXApiKey;
    this.connexEID = connexEID;
    this.questionAnswerAlerts = questionAnswerAlerts;
    this.odometer = odometer;
    this.hourMeter = hourMeter;
    this.geogates = geogates;
    this.updateDestinationAllowed = updateDestinationAllowed;
    this.sessionId = sessionId;
    this.ptoSensorConfig = ptoSensorConfig;
    this.thirdPartyAppPackageNames = thirdPartyAppPackageNames;
    this.drsDischargeVolumeThreshold = drsDischargeVolumeThreshold;
    this.drsUseEndPourVolumeTesting = drsUseEndPourVolumeTesting;
    this.isAddedWaterReadOnly = isAddedWaterReadOnly;
    this.dvirEnableStatusChange = dvirEnableStatusChange;
    this.dvirDisableStatusChange = dvirDisableStatusChange;
    this.preferredOdometerIsoUnit = preferredOdometerIsoUnit;
    this.hideMessagingMenuAndIcon = hideMessagingMenuAndIcon;
    this.ignoredGeofencesForUnloading = ignoredGeofencesForUnloading;
    this.activeWorkId = activeWorkId;
    this.initShim = null;
  }

  private LoginRetDTO(LoginRetDTO.Builder builder) {
    this.employeeName = builder.employeeName;
    this.awsVehicleNumber = builder.awsVehicleNumber;
    this.error = builder.error;
    this.vin = builder.vin;
    this.movingSpeedThreshold = builder.movingSpeedThreshold;
    this.movingDelayThreshold = builder.movingDelayThreshold;
    this.stopDelayThreshold = builder.stopDelayThreshold;
    this.odometerOffset = builder.odometerOffset;
    this.engineHoursOffset = builder.engineHoursOffset;
    this.serialNumber = builder.serialNumber;
    this.zelloDomain = builder.zelloDomain;
    this.statusActions = builder.statusActions == null ? null : builder.statusActions.build();
    this.statuses = builder.statuses == null ? null : builder.statuses.build();
    this.plants = builder.plants == null ? null : builder.plants.build();
    this.dispatchScreenLineOrder = builder.dispatchScreenLineOrder == null ? null : builder.dispatchScreenLineOrder.build();
    this.homeScreenLineOrder = builder.homeScreenLineOrder == null ? null : builder.homeScreenLineOrder.build();
    this.languages = builder.languages == null ? null : builder.languages.build();
    this.cannedMessages = builder.cannedMessages == null ? null : builder.cannedMessages.build();
    this.edConfig = builder.edConfig;
    this.dotConfig = builder.dotConfig;
    this.mtConfig = builder.mtConfig;
    this.talkGroupPriorityData = builder.talkGroupPriorityData == null ? null : builder.talkGroupPriorityData.build();
    this.probeSetLinkXml = builder.probeSetLinkXml;
    this.probeDrumParameters = builder.probeDrumParameters;
    this.probeSystemParameters = builder.probeSystemParameters;
    this.edProtocol = builder.edProtocol;
    this.talkCredentials = builder.talkCredentials;
    this.scheduledLoginTimeInEmployeeTimezone = builder.scheduledLoginTimeInEmployeeTimezone;
    this.dvirPostTripAlertConfig = builder.dvirPostTripAlertConfig;
    this.dvirPreTripConfig = builder.dvirPreTripConfig;
    this.dvirUnresolvedDefectConfig = builder.dvirUnresolvedDefectConfig;
    this.postedSpeedLimitConfig = builder.postedSpeedLimitConfig;
    this.probeLoadSettings = builder.probeLoadSettings;
    this.googleApiKey = builder.googleApiKey;
    this.probeCommands = builder.probeCommands == null ? null : builder.probeCommands.build();
    this.jsonAutoStatus = builder.jsonAutoStatus;
    this.jsonDrsAutoStatus = builder.jsonDrsAutoStatus;
    this.connexXApiKey = builder.connexXApiKey;
    this.connexEID = builder.connexEID;
    this.questionAnswerAlerts = builder.questionAnswerAlerts == null ? null : builder.questionAnswerAlerts.build();
    this.odometer = builder.odometer;
    this.hourMeter = builder.hourMeter;
    this.geogates = builder.geogates == null ? null : builder.geogates.build();
    this.sessionId = builder.sessionId;
    this.ptoSensorConfig = builder.ptoSensorConfig;
    this.thirdPartyAppPackageNames = builder.thirdPartyAppPackageNames == null ? null : builder.thirdPartyAppPackageNames.build();
    this.drsDischargeVolumeThreshold = builder.drsDischargeVolumeThreshold;
    this.drsUseEndPourVolumeTesting = builder.drsUseEndPourVolumeTesting;
    this.isAddedWaterReadOnly = builder.isAddedWaterReadOnly;
    this.dvirEnableStatusChange = builder.dvirEnableStatusChange == null ? null : builder.dvirEnableStatusChange.build();
    this.dvirDisableStatusChange = builder.dvirDisableStatusChange == null ? null : builder.dvirDisableStatusChange.build();
    this.preferredOdometerIsoUnit = builder.preferredOdometerIsoUnit;
    this.ignoredGeofencesForUnloading = builder.ignoredGeofencesForUnloading == null ? null : builder.ignoredGeofencesForUnloading.build();
    this.activeWorkId = builder.activeWorkId;
    if (builder.loginCodeIsSet()) {
      initShim.loginCode(builder.loginCode);
    }
    if (builder.currentStatusNumIsSet()) {
      initShim.currentStatusNum(builder.currentStatusNum);
    }
    if (builder.currentStatusTimestampIsSet()) {
      initShim.currentStatusTimestamp(builder.currentStatusTimestamp);
    }
    if (builder.employeeIdIsSet()) {
      initShim.employeeId(builder.employeeId);
    }
    if (builder.vehicleIdIsSet()) {
      initShim.vehicleId(builder.vehicleId);
    }
    if (builder.movingShowMessageIsSet()) {
      initShim.movingShowMessage(builder.movingShowMessage);
    }
    if (builder.movingAllowAlertsIsSet()) {
      initShim.movingAllowAlerts(builder.movingAllowAlerts);
    }
    if (builder.movingAllowSoundsIsSet()) {
      initShim.movingAllowSounds(builder.movingAllowSounds);
    }
    if (builder.autoStartNavigationIsSet()) {
      initShim.autoStartNavigation(builder.autoStartNavigation);
    }
    if (builder.getTicketsIsSet()) {
      initShim.getTickets(builder.getTickets);
    }
    if (builder.hasHaulitIsSet()) {
      initShim.hasHaulit(builder.hasHaulit);
    }
    if (builder.hasMobileTicketIsSet()) {
      initShim.hasMobileTicket(builder.hasMobileTicket);
    }
    if (builder.hasVoipIsSet()) {
      initShim.hasVoip(builder.hasVoip);
    }
    if (builder.hasQuestionsAnsweredIsSet()) {
      initShim.hasQuestionsAnswered(builder.hasQuestionsAnswered);
    }
    if (builder.hasNavigationLicenseIsSet()) {
      initShim.hasNavigationLicense(builder.hasNavigationLicense);
    }
    if (builder.hasDriverPerformanceLicenseIsSet()) {
      initShim.hasDriverPerformanceLicense(builder.hasDriverPerformanceLicense);
    }
    if (builder.hasProbeLicenseIsSet()) {
      initShim.hasProbeLicense(builder.hasProbeLicense);
    }
    if (builder.hasAirSensorLicenseIsSet()) {
      initShim.hasAirSensorLicense(builder.hasAirSensorLicense);
    }
    if (builder.needHotspotIsSet()) {
      initShim.needHotspot(builder.needHotspot);
    }
    if (builder.hasWVALicenseIsSet()) {
      initShim.hasWVALicense(builder.hasWVALicense);
    }
    if (builder.needBTConnectIsSet()) {
      initShim.needBTConnect(builder.needBTConnect);
    }
    if (builder.decimalCharIsSet()) {
      initShim.decimalChar(builder.decimalChar);
    }
    if (builder.hasDRSLicenseIsSet()) {
      initShim.hasDRSLicense(builder.hasDRSLicense);
    }
    if (builder.washingMovementThresholdInYardsIsSet()) {
      initShim.washingMovementThresholdInYards(builder.washingMovementThresholdInYards);
    }
    if (builder.driverToDriverCommunicationEnabledIsSet()) {
      initShim.driverToDriverCommunicationEnabled(builder.driverToDriverCommunicationEnabled);
    }
    if (builder.newSendFormatEnabledIsSet()) {
      initShim.newSendFormatEnabled(builder.newSendFormatEnabled);
    }
    if (builder.updateDestinationAllowedIsSet()) {
      initShim.updateDestinationAllowed(builder.updateDestinationAllowed);
    }
    if (builder.hideMessagingMenuAndIconIsSet()) {
      initShim.hideMessagingMenuAndIcon(builder.hideMessagingMenuAndIcon);
    }
    this.loginCode = initShim.getLoginCode();
    this.currentStatusNum = initShim.getCurrentStatusNum();
    this.currentStatusTimestamp = initShim.getCurrentStatusTimestamp();
    this.employeeId = initShim.getEmployeeId();
    this.vehicleId = initShim.getVehicleId();
    this.movingShowMessage = initShim.getMovingShowMessage();
    this.movingAllowAlerts = initShim.getMovingAllowAlerts();
    this.movingAllowSounds = initShim.getMovingAllowSounds();
    this.autoStartNavigation = initShim.getAutoStartNavigation();
    this.getTickets = initShim.getGetTickets();
    this.hasHaulit = initShim.getHasHaulit();
    this.hasMobileTicket = initShim.getHasMobileTicket();
    this.hasVoip = initShim.getHasVoip();
    this.hasQuestionsAnswered = initShim.getHasQuestionsAnswered();
    this.hasNavigationLicense = initShim.getHasNavigationLicense();
    this.hasDriverPerformanceLicense = initShim.getHasDriverPerformanceLicense();
    this.hasProbeLicense = initShim.getHasProbeLicense();
    this.hasAirSensorLicense = initShim.getHasAirSensorLicense();
    this.needHotspot = initShim.getNeedHotspot();
    this.hasWVALicense = initShim.getHasWVALicense();
    this.needBTConnect = initShim.getNeedBTConnect();
    this.decimalChar = initShim.getDecimalChar();
    this.hasDRSLicense = initShim.getHasDRSLicense();
    this.washingMovementThresholdInYards = initShim.getWashingMovementThresholdInYards();
    this.driverToDriverCommunicationEnabled = initShim.isDriverToDriverCommunicationEnabled();
    this.newSendFormatEnabled = initShim.isNewSendFormatEnabled();
    this.updateDestinationAllowed = initShim.isUpdateDestinationAllowed();
    this.hideMessagingMenuAndIcon = initShim.getHideMessagingMenuAndIcon();
    this.initShim = null;
  }

  @Override
  public String getEmployeeName() {
    return employeeName;
  }

  @Override
  @Nullable
  public String getAwsVehicleNumber() {
    return awsVehicleNumber;
  }

  @Override
  @Nullable
  public String getError() {
    return error;
  }

  @Override
  public int getLoginCode() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getLoginCode()
        : this.loginCode;
  }

  @Override
  public int getCurrentStatusNum() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getCurrentStatusNum()
        : this.currentStatusNum;
  }

  @Override
  public long getCurrentStatusTimestamp() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getCurrentStatusTimestamp()
        : this.currentStatusTimestamp;
  }

  @Override
  public int getEmployeeId() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getEmployeeId()
        : this.employeeId;
  }

  @Override
  public int getVehicleId() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getVehicleId()
        : this.vehicleId;
  }

  @Override
  @Nullable
  public String getVin() {
    return vin;
  }

  @Override
  @Nullable
  public Integer getMovingSpeedThreshold() {
    return movingSpeedThreshold;
  }

  @Override
  @Nullable
  public Integer getMovingDelayThreshold() {
    return movingDelayThreshold;
  }

  @Override
  @Nullable
  public Integer getStopDelayThreshold() {
    return stopDelayThreshold;
  }

  @Override
  public boolean getMovingShowMessage() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getMovingShowMessage()
        : this.movingShowMessage;
  }

  @Override
  public boolean getMovingAllowAlerts() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getMovingAllowAlerts()
        : this.movingAllowAlerts;
  }

  @Override
  public boolean getMovingAllowSounds() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getMovingAllowSounds()
        : this.movingAllowSounds;
  }

  @Override
  public boolean getAutoStartNavigation() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getAutoStartNavigation()
        : this.autoStartNavigation;
  }

  @Override
  @Nullable
  public Double getOdometerOffset() {
    return odometerOffset;
  }

  @Override
  @Nullable
  public Double getEngineHoursOffset() {
    return engineHoursOffset;
  }

  @Override
  public boolean getGetTickets() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getGetTickets()
        : this.getTickets;
  }

  @Override
  public boolean getHasHaulit() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getHasHaulit()
        : this.hasHaulit;
  }

  @Override
  public boolean getHasMobileTicket() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getHasMobileTicket()
        : this.hasMobileTicket;
  }

  @Override
  public boolean getHasVoip() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getHasVoip()
        : this.hasVoip;
  }

  @Override
  public boolean getHasQuestionsAnswered() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getHasQuestionsAnswered()
        : this.hasQuestionsAnswered;
  }

  @Override
  public boolean getHasNavigationLicense() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getHasNavigationLicense()
        : this.hasNavigationLicense;
  }

  @Override
  public boolean getHasDriverPerformanceLicense() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getHasDriverPerformanceLicense()
        : this.hasDriverPerformanceLicense;
  }

  @Override
  public boolean getHasProbeLicense() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getHasProbeLicense()
        : this.hasProbeLicense;
  }

  @Override
  public boolean getHasAirSensorLicense() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getHasAirSensorLicense()
        : this.hasAirSensorLicense;
  }

  @Override
  public boolean getNeedHotspot() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getNeedHotspot()
        : this.needHotspot;
  }

  @Override
  public boolean getHasWVALicense() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getHasWVALicense()
        : this.hasWVALicense;
  }

  @Override
  public boolean getNeedBTConnect() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getNeedBTConnect()
        : this.needBTConnect;
  }

  @Override
  @Nullable
  public String getSerialNumber() {
    return serialNumber;
  }

  @Override
  @Nullable
  public String getZelloDomain() {
    return zelloDomain;
  }

  @Override
  public char getDecimalChar() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getDecimalChar()
        : this.decimalChar;
  }

  @Override
  @Nullable
  public ImmutableList<StatusActionDTO> getStatusActions() {
    return statusActions;
  }

  @Override
  @Nullable
  public ImmutableList<StatusDTO> getStatuses() {
    return statuses;
  }

  @Override
  @Nullable
  public ImmutableList<PlantDTO> getPlants() {
    return plants;
  }

  @Override
  @Nullable
  public ImmutableList<Integer> getDispatchScreenLineOrder() {
    return dispatchScreenLineOrder;
  }

  @Override
  @Nullable
  public ImmutableList<Integer> getHomeScreenLineOrder() {
    return homeScreenLineOrder;
  }

  @Override
  @Nullable
  public ImmutableList<LanguageRetDTO> getLanguages() {
    return languages;
  }

  @Override
  @Nullable
  public ImmutableList<MessageTextDTO> getCannedMessages() {
    return cannedMessages;
  }

  @Override
  @Nullable
  public EDConfigDTO getEdConfig() {
    return edConfig;
  }

  @Override
  @Nullable
  public DOTConfigDTO getDotConfig() {
    return dotConfig;
  }

  @Override
  @Nullable
  public MobileTicketConfigDTO getMtConfig() {
    return mtConfig;
  }

  @Override
  @Nullable
  public ImmutableList<TalkGroupPriorityDataDTO> getTalkGroupPriorityData() {
    return talkGroupPriorityData;
  }

  @Override
  @Nullable
  public String getProbeSetLinkXml() {
    return probeSetLinkXml;
  }

  @Override
  @Nullable
  public ProbeDrumParametersDTO getProbeDrumParameters() {
    return probeDrumParameters;
  }

  @Override
  @Nullable
  public ProbeSystemParametersRetDTO getProbeSystemParameters() {
    return probeSystemParameters;
  }

  @Override
  @Nullable
  public String getEdProtocol() {
    return edProtocol;
  }

  @Override
  @Nullable
  public TalkUserCredentialsDTO getTalkCredentials() {
    return talkCredentials;
  }

  @Override
  @Nullable
  public String getScheduledLoginTimeInEmployeeTimezone() {
    return scheduledLoginTimeInEmployeeTimezone;
  }

  @Override
  @Nullable
  public DvirPostTripAlertConfigDTO getDvirPostTripAlertConfig() {
    return dvirPostTripAlertConfig;
  }

  @Override
  @Nullable
  public DvirPreTripConfigDTO getDvirPreTripConfig() {
    return dvirPreTripConfig;
  }

  @Override
  @Nullable
  public DvirUnresolvedDefectConfigDTO getDvirUnresolvedDefectConfig() {
    return dvirUnresolvedDefectConfig;
  }

  @Override
  @Nullable
  public PostedSpeedLimitConfigDTO getPostedSpeedLimitConfig() {
    return postedSpeedLimitConfig;
  }

  @Override
  @Nullable
  public String getProbeLoadSettings() {
    return probeLoadSettings;
  }

  @Override
  @Nullable
  public String getGoogleApiKey() {
    return googleApiKey;
  }

  @Override
  public boolean getHasDRSLicense() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getHasDRSLicense()
        : this.hasDRSLicense;
  }

  @Override
  @Nullable
  public ImmutableList<String> getProbeCommands() {
    return probeCommands;
  }

  @Override
  public int getWashingMovementThresholdInYards() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.getWashingMovementThresholdInYards()
        : this.washingMovementThresholdInYards;
  }

  @Override
  @Nullable
  public JsonAutoStatusDTO getJsonAutoStatus() {
    return jsonAutoStatus;
  }

  @Override
  @Nullable
  public JsonDrsAutoStatusDTO getJsonDrsAutoStatus() {
    return jsonDrsAutoStatus;
  }

  @Override
  public boolean isDriverToDriverCommunicationEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDriverToDriverCommunicationEnabled()
        : this.driverToDriverCommunicationEnabled;
  }

  @Override
  public boolean isNewSendFormatEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isNewSendFormatEnabled()
        : this.newSendFormatEnabled;
  }

  @Override
  @Nullable
  public String getConnexXApiKey() {
    return connexXApiKey;
  }

  @Override
  @Nullable
  public String getConnexEID() {
    return connexEID;
  }

  @Override
  @Nullable
  public ImmutableList<QuestionAnswerDTO> getQuestionAnswerAlerts() {
    return questionAnswerAlerts;
  }

  @Override
  @Nullable
  public Double getOdometer() {
    return odometer;
  }

  @Override
  @Nullable
  public Double getHourMeter() {
    return hourMeter;
  }

  @Override
  @Nullable
  public ImmutableList<GeogateDTO> getGeogates() {
    return geogates;
  }

  @Override
  public boolean isUpdateDestinationAllowed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isUpdateDestinationAllowed()
        : this.updateDestinationAllowed;
  }

  @Override
  @Nullable
  public String getSessionId() {
    return sessionId;
  }

  @Override
  @Nullable
  public PtoSensorConfigDTO getPtoSensorConfig() {
    return ptoSensorConfig;
  }

  @Override
  @Nullable
  public ImmutableList<String> getThirdPartyAppPackageNames() {
    return thirdPartyAppPackageNames;
  }

  @Override
  @Nullable
  public Double getDrsDischargeVolumeThreshold() {
    return drsDischargeVolumeThreshold;
  }

  @Override
  @Nullable
  public Boolean getDrsUseEndPourVolumeTesting() {
    return drsUseEndPourVolumeTesting;
  }

  @Override
  @Nullable
  public Boolean getIsAddedWaterReadOnly() {
    return isAddedWaterReadOnly;
  }

  @Override
  @Nullable
  public ImmutableList<DvirStatusChangeDTO> getDvirEnableStatusChange() {
    return dvirEnableStatusChange;
  }

  @Override
  @Nullable
  public ImmutableList<DvirStatusChangeDTO> getDvirDisableStatusChange() {
    return dvirDisableStatusChange;
  }

  @Override
  @Nullable
  public String getPreferredOdometerIsoUnit() {
    return preferredOdometerIsoUnit;
  }

  @Override
  public boolean getHideMessagingMenuAndIcon() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getHideMessagingMenuAndIcon()
        : this.hideMessagingMenuAndIcon;
  }

  @Override
  @Nullable
  public ImmutableList<GeofenceDTO> getIgnoredGeofencesForUnloading() {
    return ignoredGeofencesForUnloading;
  }

  @Override
  @Nullable
  public Integer getActiveWorkId() {
    return activeWorkId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@code employeeName} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for employeeName
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withEmployeeName(String value) {
    if (this.employeeName.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "employeeName");
    return new LoginRetDTO(
        newValue,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code awsVehicleNumber} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for awsVehicleNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withAwsVehicleNumber(@Nullable String value) {
    if (Objects.equals(this.awsVehicleNumber, value)) return this;
    return new LoginRetDTO(
        this.employeeName,
        value,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code error} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for error (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withError(@Nullable String value) {
    if (Objects.equals(this.error, value)) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        value,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code loginCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for loginCode
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withLoginCode(int value) {
    if (this.loginCode == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        value,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code currentStatusNum} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentStatusNum
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withCurrentStatusNum(int value) {
    if (this.currentStatusNum == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        value,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code currentStatusTimestamp} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentStatusTimestamp
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withCurrentStatusTimestamp(long value) {
    if (this.currentStatusTimestamp == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        value,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code employeeId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for employeeId
   * @return A modified copy <em>or</em> {@code this} if nothing changed
   */
  public final LoginRetDTO withEmployeeId(int value) {
    if (this.employeeId == value) return this;
    return new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, value, this.vehicleId, this.vin, this.movingSpeedThreshold, this.movingDelayThreshold, this.stopDelayThreshold, this.movingShowMessage, this.movingAllowAlerts, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, this.dvirPreTripConfig, this.dvirUnresolvedDefectConfig, this.postedSpeedLimitConfig, this.probeLoadSettings, this.googleApiKey, this.hasDRSLicense, this.probeCommands, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code vehicleId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for vehicleId
   * @return A modified copy <em>or</em> {@code this} if nothing changed
   */
  public final LoginRetDTO withVehicleId(int value) {
    if (this.vehicleId == value) return this;
    return new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, this.employeeId, value, this.vin, this.movingSpeedThreshold, this.movingDelayThreshold, this.stopDelayThreshold, this.movingShowMessage, this.movingAllowAlerts, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, this.dvirPreTripConfig, this.dvirUnresolvedDefectConfig, this.postedSpeedLimitConfig, this.probeLoadSettings, this.googleApiKey, this.hasDRSLicense, this.probeCommands, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@code vin} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for vin (can be {@code null})
   * @return A modified copy <em>or</em> {@code this} if nothing changed
   */
  public final LoginRetDTO withVin(@Nullable String value) {
    if (Objects.equals(this.vin, value)) return this;
    return new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, this.employeeId, this.vehicleId, value, this.movingSpeedThreshold, this.movingDelayThreshold, this.stopDelayThreshold, this.movingShowMessage, this.movingAllowAlerts, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, this.dvirPreTripConfig, this.dvirUnresolvedDefectConfig, this.postedSpeedLimitConfig, this.probeLoadSettings, this.googleApiKey, this.hasDRSLicense, this.probeCommands, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@code movingSpeedThreshold} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for movingSpeedThreshold (can be {@code null})
   * @return A modified copy <em>or</em> {@code this} if nothing changed
   */
  public final LoginRetDTO withMovingSpeedThreshold(@Nullable Integer value) {
    if (Objects.equals(this.movingSpeedThreshold, value)) return this;
    return new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, this.employeeId, this.vehicleId, this.vin, value, this.movingDelayThreshold, this.stopDelayThreshold, this.movingShowMessage, this.movingAllowAlerts, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, this.dvirPreTripConfig, this.dvirUnresolvedDefectConfig, this.postedSpeedLimitConfig, this.probeLoadSettings, this.googleApiKey, this.hasDRSLicense, this.probeCommands, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@code movingDelayThreshold} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for movingDelayThreshold (can be {@code null})
   * @return A modified copy <em>or</em> {@code this} if nothing changed
   */
  public final LoginRetDTO withMovingDelayThreshold(@Nullable Integer value) {
    if (Objects.equals(this.movingDelayThreshold, value)) return this;
    return new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, this.employeeId, this.vehicleId, this.vin, this.movingSpeedThreshold, value, this.stopDelayThreshold, this.movingShowMessage, this.movingAllowAlerts, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, this.dvirPreTripConfig, this.dvirUnresolvedDefectConfig, this.postedSpeedLimitConfig, this.probeLoadSettings, this.googleApiKey, this.hasDRSLicense, this.probeCommands, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@code stopDelayThreshold} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stopDelayThreshold (can be {@code null})
   * @return A modified copy <em>or</em> {@code this} if nothing changed
   */
  public final LoginRetDTO withStopDelayThreshold(@Nullable Integer value) {
    if (Objects.equals(this.stopDelayThreshold, value)) return this;
    return new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, this.employeeId, this.vehicleId, this.vin, this.movingSpeedThreshold, this.movingDelayThreshold, value, this.movingShowMessage, this.movingAllowAlerts, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, this.dvirPreTripConfig, this.dvirUnresolvedDefectConfig, this.postedSpeedLimitConfig, this.probeLoadSettings, this.googleApiKey, this.hasDRSLicense, this.probeCommands, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code movingShowMessage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for movingShowMessage
   * @return A modified copy <em>or</em> {@code this} if nothing changed
   */
  public final LoginRetDTO withMovingShowMessage(boolean value) {
    if (this.movingShowMessage == value) return this;
    LoginRetDTO newValue = new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, this.employeeId, this.vehicleId, this.vin, this.movingSpeedThreshold, this.movingDelayThreshold, this.stopDelayThreshold, value, this.movingAllowAlerts, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, this.dvirPreTripConfig, this.dvirUnresolvedDefectConfig, this.postedSpeedLimitConfig, this.probeLoadSettings, this.googleApiKey, this.hasDRSLicense, this.probeCommands, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
    return newValue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@code movingAllowAlerts} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for movingAllowAlerts
   * @return A modified copy <em>or</em> {@code this} if nothing changed
   */
  public final LoginRetDTO withMovingAllowAlerts(boolean value) {
    if (this.movingAllowAlerts == value) return this;
    LoginRetDTO newValue = new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, this.employeeId, this.vehicleId, this.vin, this.movingSpeedThreshold, this.movingDelayThreshold, this.stopDelayThreshold, this.movingShowMessage, value, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, this.dvirPreTripConfig, this.dvirUnresolvedDefectConfig, this.postedSpeedLimitConfig, this.probeLoadSettings, this.googleApiKey, this.hasDRSLicense, this.probeCommands, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
    return newValue;
  }

  /**
   * Copy the current immutable object by setting a value for the movingAllowSounds attribute.
   * Returns {@code this} if the value is unchanged.
   * @param value A new value for movingAllowSounds
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withMovingAllowSounds(boolean value) {
    if (this.movingAllowSounds == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        value,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the autoStartNavigation attribute.
   * Returns {@code this} if the value is unchanged.
   * @param value A new value for autoStartNavigation
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withAutoStartNavigation(boolean value) {
    if (this.autoStartNavigation == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        value,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value, possibly {@code null}, for the odometerOffset attribute.
   * Returns {@code this} if the value is equal to the current one.
   * @param value The value for odometerOffset
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withOdometerOffset(@Nullable Double value) {
    if (Objects.equals(this.odometerOffset, value)) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        value,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value, possibly {@code null}, for the engineHoursOffset attribute.
   * Returns {@code this} if the value is equal to the current one.
   * @param value The value for engineHoursOffset
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withEngineHoursOffset(@Nullable Double value) {
    if (Objects.equals(this.engineHoursOffset, value)) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        value,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the getTickets attribute.
   * Returns {@code this} if the value is unchanged.
   * @param value A new value for getTickets
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withGetTickets(boolean value) {
    if (this.getTickets == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        value,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the hasHaulit attribute.
   * Returns {@code this} if the value is unchanged.
   * @param value A new value for hasHaulit
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withHasHaulit(boolean value) {
    if (this.hasHaulit == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        value,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the hasMobileTicket attribute.
   * Returns {@code this} if the value is unchanged.
   * @param value A new value for hasMobileTicket
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withHasMobileTicket(boolean value) {
    if (this.hasMobileTicket == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        value,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the hasVoip attribute.
   * Returns {@code this} if the value is unchanged.
   * @param value A new value for hasVoip
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withHasVoip(boolean value) {
    if (this.hasVoip == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        value,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  public final LoginRetDTO withHasQuestionsAnswered(boolean value) {
    if (this.hasQuestionsAnswered == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        value,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  public final LoginRetDTO withHasNavigationLicense(boolean value) {
    if (this.hasNavigationLicense == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        value,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  public final LoginRetDTO withHasDriverPerformanceLicense(boolean value) {
    if (this.hasDriverPerformanceLicense == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        value,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  public final LoginRetDTO withHasProbeLicense(boolean value) {
    if (this.hasProbeLicense == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        value,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  public final LoginRetDTO withHasAirSensorLicense(boolean value) {
    if (this.hasAirSensorLicense == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        value,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  public final LoginRetDTO withNeedHotspot(boolean value) {
    if (this.needHotspot == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        value,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  public final LoginRetDTO withHasWVALicense(boolean value) {
    if (this.hasWVALicense == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        value,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  public final LoginRetDTO withNeedBTConnect(boolean value) {
    if (this.needBTConnect == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        value,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the serialNumber attribute (can be {@code null}).
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for serialNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withSerialNumber(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.serialNumber, newValue)) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        newValue,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the zelloDomain attribute (can be {@code null}).
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for zelloDomain (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withZelloDomain(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.zelloDomain, newValue)) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        newValue,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a <em>new</em> value for the decimalChar attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for decimalChar
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withDecimalChar(char value) {
    if (this.decimalChar == value) return this;
    char newValue = value;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        newValue,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting values for the statusActions attribute.
   * Always returns a new copy; a {@code null} array clears the attribute.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withStatusActions(@Nullable StatusActionDTO... values) {
    if (values == null) {
      return new LoginRetDTO(
          this.employeeName,
          this.awsVehicleNumber,
          this.error,
          this.loginCode,
          this.currentStatusNum,
          this.currentStatusTimestamp,
          this.employeeId,
          this.vehicleId,
          this.vin,
          this.movingSpeedThreshold,
          this.movingDelayThreshold,
          this.stopDelayThreshold,
          this.movingShowMessage,
          this.movingAllowAlerts,
          this.movingAllowSounds,
          this.autoStartNavigation,
          this.odometerOffset,
          this.engineHoursOffset,
          this.getTickets,
          this.hasHaulit,
          this.hasMobileTicket,
          this.hasVoip,
          this.hasQuestionsAnswered,
          this.hasNavigationLicense,
          this.hasDriverPerformanceLicense,
          this.hasProbeLicense,
          this.hasAirSensorLicense,
          this.needHotspot,
          this.hasWVALicense,
          this.needBTConnect,
          this.serialNumber,
          this.zelloDomain,
          this.decimalChar,
          null,
          this.statuses,
          this.plants,
          this.dispatchScreenLineOrder,
          this.homeScreenLineOrder,
          this.languages,
          this.cannedMessages,
          this.edConfig,
          this.dotConfig,
          this.mtConfig,
          this.talkGroupPriorityData,
          this.probeSetLinkXml,
          this.probeDrumParameters,
          this.probeSystemParameters,
          this.edProtocol,
          this.talkCredentials,
          this.scheduledLoginTimeInEmployeeTimezone,
          this.dvirPostTripAlertConfig,
          this.dvirPreTripConfig,
          this.dvirUnresolvedDefectConfig,
          this.postedSpeedLimitConfig,
          this.probeLoadSettings,
          this.googleApiKey,
          this.hasDRSLicense,
          this.probeCommands,
          this.washingMovementThresholdInYards,
          this.jsonAutoStatus,
          this.jsonDrsAutoStatus,
          this.driverToDriverCommunicationEnabled,
          this.newSendFormatEnabled,
          this.connexXApiKey,
          this.connexEID,
          this.questionAnswerAlerts,
          this.odometer,
          this.hourMeter,
          this.geogates,
          this.updateDestinationAllowed,
          this.sessionId,
          this.ptoSensorConfig,
          this.thirdPartyAppPackageNames,
          this.drsDischargeVolumeThreshold,
          this.drsUseEndPourVolumeTesting,
          this.isAddedWaterReadOnly,
          this.dvirEnableStatusChange,
          this.dvirDisableStatusChange,
          this.preferredOdometerIsoUnit,
          this.hideMessagingMenuAndIcon,
          this.ignoredGeofencesForUnloading,
          this.activeWorkId);
    }
    @Nullable ImmutableList<StatusActionDTO> newValue = values == null ? null : ImmutableList.copyOf(values);
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        newValue,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object and replace the value of the statusActions attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of statusActions elements to set
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withStatusActions(@Nullable Iterable<? extends StatusActionDTO> elements) {
    if (this.statusActions == elements) return this;
    @Nullable ImmutableList<StatusActionDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        newValue,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting values for the statuses attribute.
   * Always returns a new copy; a {@code null} array clears the attribute.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withStatuses(@Nullable StatusDTO... values) {
    if (values == null) {
      return new LoginRetDTO(
          this.employeeName,
          this.awsVehicleNumber,
          this.error,
          this.loginCode,
          this.currentStatusNum,
          this.currentStatusTimestamp,
          this.employeeId,
          this.vehicleId,
          this.vin,
          this.movingSpeedThreshold,
          this.movingDelayThreshold,
          this.stopDelayThreshold,
          this.movingShowMessage,
          this.movingAllowAlerts,
          this.movingAllowSounds,
          this.autoStartNavigation,
          this.odometerOffset,
          this.engineHoursOffset,
          this.getTickets,
          this.hasHaulit,
          this.hasMobileTicket,
          this.hasVoip,
          this.hasQuestionsAnswered,
          this.hasNavigationLicense,
          this.hasDriverPerformanceLicense,
          this.hasProbeLicense,
          this.hasAirSensorLicense,
          this.needHotspot,
          this.hasWVALicense,
          this.needBTConnect,
          this.serialNumber,
          this.zelloDomain,
          this.decimalChar,
          this.statusActions,
          null,
          this.plants,
          this.dispatchScreenLineOrder,
          this.homeScreenLineOrder,
          this.languages,
          this.cannedMessages,
          this.edConfig,
          this.dotConfig,
          this.mtConfig,
          this.talkGroupPriorityData,
          this.probeSetLinkXml,
          this.probeDrumParameters,
          this.probeSystemParameters,
          this.edProtocol,
          this.talkCredentials,
          this.scheduledLoginTimeInEmployeeTimezone,
          this.dvirPostTripAlertConfig,
          this.dvirPreTripConfig,
          this.dvirUnresolvedDefectConfig,
          this.postedSpeedLimitConfig,
          this.probeLoadSettings,
          this.googleApiKey,
          this.hasDRSLicense,
          this.probeCommands,
          this.washingMovementThresholdInYards,
          this.jsonAutoStatus,
          this.jsonDrsAutoStatus,
          this.driverToDriverCommunicationEnabled,
          this.newSendFormatEnabled,
          this.connexXApiKey,
          this.connexEID,
          this.questionAnswerAlerts,
          this.odometer,
          this.hourMeter,
          this.geogates,
          this.updateDestinationAllowed,
          this.sessionId,
          this.ptoSensorConfig,
          this.thirdPartyAppPackageNames,
          this.drsDischargeVolumeThreshold,
          this.drsUseEndPourVolumeTesting,
          this.isAddedWaterReadOnly,
          this.dvirEnableStatusChange,
          this.dvirDisableStatusChange,
          this.preferredOdometerIsoUnit,
          this.hideMessagingMenuAndIcon,
          this.ignoredGeofencesForUnloading,
          this.activeWorkId);
    }
    @Nullable ImmutableList<StatusDTO> newValue = values == null ? null : ImmutableList.copyOf(values);
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        newValue,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  public final LoginRetDTO withStatuses(@Nullable Iterable<? extends StatusDTO> iterable) {
        if (statuses == iterable) {
            return this;
        }
        ImmutableList<StatusDTO> list = iterable == null ? null : ImmutableList.<StatusDTO>copyOf(iterable);
        return new LoginRetDTO(employeeName, awsVehicleNumber, error, loginCode, currentStatusNum,
                currentStatusTimestamp, employeeId, vehicleId, vin, movingSpeedThreshold, movingDelayThreshold,
                stopDelayThreshold, movingShowMessage, movingAllowAlerts, movingAllowSounds, autoStartNavigation,
                odometerOffset, engineHoursOffset, getTickets, hasHaulit, hasMobileTicket, hasVoip,
                hasQuestionsAnswered, hasNavigationLicense, hasDriverPerformanceLicense, hasProbeLicense,
                hasAirSensorLicense, needHotspot, hasWVALicense, needBTConnect, serialNumber, zelloDomain, decimalChar,
                statusActions, list, plants, dispatchScreenLineOrder, homeScreenLineOrder, languages, cannedMessages,
                edConfig, dotConfig, mtConfig, talkGroupPriorityData, probeSetLinkXml, probeDrumParameters,
                probeSystemParameters, edProtocol, talkCredentials, scheduledLoginTimeInEmployeeTimezone,
                dvirPostTripAlertConfig, dvirPreTripConfig, dvirUnresolvedDefectConfig, postedSpeedLimitConfig,
                probeLoadSettings, googleApiKey, hasDRSLicense, probeCommands, washingMovementThresholdInYards,
                jsonAutoStatus, jsonDrsAutoStatus, driverToDriverCommunicationEnabled, newSendFormatEnabled,
                connexXApiKey, connexEID, questionAnswerAlerts, odometer, hourMeter, geogates, updateDestinationAllowed,
                sessionId, ptoSensorConfig, thirdPartyAppPackageNames, drsDischargeVolumeThreshold,
                drsUseEndPourVolumeTesting, isAddedWaterReadOnly, dvirEnableStatusChange, dvirDisableStatusChange,
                preferredOdometerIsoUnit, hideMessagingMenuAndIcon, ignoredGeofencesForUnloading, activeWorkId);
    }

  public final LoginRetDTO withPlants(@Nullable PlantDTO... dtos) {
        if (dtos == null) {
            return new LoginRetDTO(employeeName, awsVehicleNumber, error, loginCode, currentStatusNum,
                    currentStatusTimestamp, employeeId, vehicleId, vin, movingSpeedThreshold, movingDelayThreshold,
                    stopDelayThreshold, movingShowMessage, movingAllowAlerts, movingAllowSounds, autoStartNavigation,
                    odometerOffset, engineHoursOffset, getTickets, hasHaulit, hasMobileTicket, hasVoip,
                    hasQuestionsAnswered, hasNavigationLicense, hasDriverPerformanceLicense, hasProbeLicense,
                    hasAirSensorLicense, needHotspot, hasWVALicense, needBTConnect, serialNumber, zelloDomain,
                    decimalChar, statusActions, statuses, null, dispatchScreenLineOrder, homeScreenLineOrder, languages,
                    cannedMessages, edConfig, dotConfig, mtConfig, talkGroupPriorityData, probeSetLinkXml,
                    probeDrumParameters, probeSystemParameters, edProtocol, talkCredentials,
                    scheduledLoginTimeInEmployeeTimezone, dvirPostTripAlertConfig, dvirPreTripConfig,
                    dvirUnresolvedDefectConfig, postedSpeedLimitConfig, probeLoadSettings, googleApiKey, hasDRSLicense,
                    probeCommands, washingMovementThresholdInYards, jsonAutoStatus, jsonDrsAutoStatus,
                    driverToDriverCommunicationEnabled, newSendFormatEnabled, connexXApiKey, connexEID,
                    questionAnswerAlerts, odometer, hourMeter, geogates, updateDestinationAllowed, sessionId,
                    ptoSensorConfig, thirdPartyAppPackageNames, drsDischargeVolumeThreshold, drsUseEndPourVolumeTesting,
                    isAddedWaterReadOnly, dvirEnableStatusChange, dvirDisableStatusChange, preferredOdometerIsoUnit,
                    hideMessagingMenuAndIcon, ignoredGeofencesForUnloading, activeWorkId);
        }
        ImmutableList<PlantDTO> list = ImmutableList.copyOf(dtos);
        return new LoginRetDTO(employeeName, awsVehicleNumber, error, loginCode, currentStatusNum,
                currentStatusTimestamp, employeeId, vehicleId, vin, movingSpeedThreshold, movingDelayThreshold,
                stopDelayThreshold, movingShowMessage, movingAllowAlerts, movingAllowSounds, autoStartNavigation,
                odometerOffset, engineHoursOffset, getTickets, hasHaulit, hasMobileTicket, hasVoip,
                hasQuestionsAnswered, hasNavigationLicense, hasDriverPerformanceLicense, hasProbeLicense,
                hasAirSensorLicense, needHotspot, hasWVALicense, needBTConnect, serialNumber, zelloDomain, decimalChar,
                statusActions, statuses, list, dispatchScreenLineOrder, homeScreenLineOrder, languages, cannedMessages,
                edConfig, dotConfig, mtConfig, talkGroupPriorityData, probeSetLinkXml, probeDrumParameters,
                probeSystemParameters, edProtocol, talkCredentials, scheduledLoginTimeInEmployeeTimezone,
                dvirPostTripAlertConfig, dvirPreTripConfig, dvirUnresolvedDefectConfig, postedSpeedLimitConfig,
                probeLoadSettings, googleApiKey, hasDRSLicense, probeCommands, washingMovementThresholdInYards,
                jsonAutoStatus, jsonDrsAutoStatus, driverToDriverCommunicationEnabled, newSendFormatEnabled,
                connexXApiKey, connexEID, questionAnswerAlerts, odometer, hourMeter, geogates, updateDestinationAllowed,
                sessionId, ptoSensorConfig, thirdPartyAppPackageNames, drsDischargeVolumeThreshold,
                drsUseEndPourVolumeTesting, isAddedWaterReadOnly, dvirEnableStatusChange, dvirDisableStatusChange,
                preferredOdometerIsoUnit, hideMessagingMenuAndIcon, ignoredGeofencesForUnloading, activeWorkId);
    }

  public final LoginRetDTO withPlants(@Nullable Iterable<? extends PlantDTO> iterable) {
        if (plants == iterable) {
            return this;
        }
        ImmutableList<PlantDTO> list = iterable == null ? null : ImmutableList.<PlantDTO>copyOf(iterable);
        return new LoginRetDTO(employeeName, awsVehicleNumber, error, loginCode, currentStatusNum,
                currentStatusTimestamp, employeeId, vehicleId, vin, movingSpeedThreshold, movingDelayThreshold,
                stopDelayThreshold, movingShowMessage, movingAllowAlerts, movingAllowSounds, autoStartNavigation,
                odometerOffset, engineHoursOffset, getTickets, hasHaulit, hasMobileTicket, hasVoip,
                hasQuestionsAnswered, hasNavigationLicense, hasDriverPerformanceLicense, hasProbeLicense,
                hasAirSensorLicense, needHotspot, hasWVALicense, needBTConnect, serialNumber, zelloDomain, decimalChar,
                statusActions, statuses, list, dispatchScreenLineOrder, homeScreenLineOrder, languages, cannedMessages,
                edConfig, dotConfig, mtConfig, talkGroupPriorityData, probeSetLinkXml, probeDrumParameters,
                probeSystemParameters, edProtocol, talkCredentials, scheduledLoginTimeInEmployeeTimezone,
                dvirPostTripAlertConfig, dvirPreTripConfig, dvirUnresolvedDefectConfig, postedSpeedLimitConfig,
                probeLoadSettings, googleApiKey, hasDRSLicense, probeCommands, washingMovementThresholdInYards,
                jsonAutoStatus, jsonDrsAutoStatus, driverToDriverCommunicationEnabled, newSendFormatEnabled,
                connexXApiKey, connexEID, questionAnswerAlerts, odometer, hourMeter, geogates, updateDestinationAllowed,
                sessionId, ptoSensorConfig, thirdPartyAppPackageNames, drsDischargeVolumeThreshold,
                drsUseEndPourVolumeTesting, isAddedWaterReadOnly, dvirEnableStatusChange, dvirDisableStatusChange,
                preferredOdometerIsoUnit, hideMessagingMenuAndIcon, ignoredGeofencesForUnloading, activeWorkId);
    }

  public final LoginRetDTO withDispatchScreenLineOrder(@Nullable int... values) {
        if (values == null) {
            return new LoginRetDTO(employeeName, awsVehicleNumber, error, loginCode, currentStatusNum,
                    currentStatusTimestamp, employeeId, vehicleId, vin, movingSpeedThreshold, movingDelayThreshold,
                    stopDelayThreshold, movingShowMessage, movingAllowAlerts, movingAllowSounds, autoStartNavigation,
                    odometerOffset, engineHoursOffset, getTickets, hasHaulit, hasMobileTicket, hasVoip,
                    hasQuestionsAnswered, hasNavigationLicense, hasDriverPerformanceLicense, hasProbeLicense,
                    hasAirSensorLicense, needHotspot, hasWVALicense, needBTConnect, serialNumber, zelloDomain,
                    decimalChar, statusActions, statuses, plants, null, homeScreenLineOrder, languages, cannedMessages,
                    edConfig, dotConfig, mtConfig, talkGroupPriorityData, probeSetLinkXml, probeDrumParameters,
                    probeSystemParameters, edProtocol, talkCredentials, scheduledLoginTimeInEmployeeTimezone,
                    dvirPostTripAlertConfig, dvirPreTripConfig, dvirUnresolvedDefectConfig, postedSpeedLimitConfig,
                    probeLoadSettings, googleApiKey, hasDRSLicense, probeCommands, washingMovementThresholdInYards,
                    jsonAutoStatus, jsonDrsAutoStatus, driverToDriverCommunicationEnabled, newSendFormatEnabled,
                    connexXApiKey, connexEID, questionAnswerAlerts, odometer, hourMeter, geogates,
                    updateDestinationAllowed, sessionId, ptoSensorConfig, thirdPartyAppPackageNames,
                    drsDischargeVolumeThreshold, drsUseEndPourVolumeTesting, isAddedWaterReadOnly,
                    dvirEnableStatusChange, dvirDisableStatusChange, preferredOdometerIsoUnit, hideMessagingMenuAndIcon,
                    ignoredGeofencesForUnloading, activeWorkId);
        }
        ImmutableList<Integer> list = ImmutableList.copyOf(Ints.asList(values));
        return new LoginRetDTO(employeeName, awsVehicleNumber, error, loginCode, currentStatusNum,
                currentStatusTimestamp, employeeId, vehicleId, vin, movingSpeedThreshold, movingDelayThreshold,
                stopDelayThreshold, movingShowMessage, movingAllowAlerts, movingAllowSounds, autoStartNavigation,
                odometerOffset, engineHoursOffset, getTickets, hasHaulit, hasMobileTicket, hasVoip,
                hasQuestionsAnswered, hasNavigationLicense, hasDriverPerformanceLicense, hasProbeLicense,
                hasAirSensorLicense, needHotspot, hasWVALicense, needBTConnect, serialNumber, zelloDomain, decimalChar,
                statusActions, statuses, plants, list, homeScreenLineOrder, languages, cannedMessages, edConfig,
                dotConfig, mtConfig, talkGroupPriorityData, probeSetLinkXml, probeDrumParameters, probeSystemParameters,
                edProtocol, talkCredentials, scheduledLoginTimeInEmployeeTimezone, dvirPostTripAlertConfig,
                dvirPreTripConfig, dvirUnresolvedDefectConfig, postedSpeedLimitConfig, probeLoadSettings, googleApiKey,
                hasDRSLicense, probeCommands, washingMovementThresholdInYards, jsonAutoStatus, jsonDrsAutoStatus,
                driverToDriverCommunicationEnabled, newSendFormatEnabled, connexXApiKey, connexEID,
                questionAnswerAlerts, odometer, hourMeter, geogates, updateDestinationAllowed, sessionId,
                ptoSensorConfig, thirdPartyAppPackageNames, drsDischargeVolumeThreshold, drsUseEndPourVolumeTesting,
                isAddedWaterReadOnly, dvirEnableStatusChange, dvirDisableStatusChange, preferredOdometerIsoUnit,
                hideMessagingMenuAndIcon, ignoredGeofencesForUnloading, activeWorkId);
    }

  public final LoginRetDTO withDispatchScreenLineOrder(@Nullable Iterable<Integer> iterable) {
        if (dispatchScreenLineOrder == iterable) {
            return this;
        }
        ImmutableList<Integer> list = iterable == null ? null : ImmutableList.copyOf(iterable);
        return new LoginRetDTO(employeeName, awsVehicleNumber, error, loginCode, currentStatusNum,
                currentStatusTimestamp, employeeId, vehicleId, vin, movingSpeedThreshold, movingDelayThreshold,
                stopDelayThreshold, movingShowMessage, movingAllowAlerts, movingAllowSounds, autoStartNavigation,
                odometerOffset, engineHoursOffset, getTickets, hasHaulit, hasMobileTicket, hasVoip,
                hasQuestionsAnswered, hasNavigationLicense, hasDriverPerformanceLicense, hasProbeLicense,
                hasAirSensorLicense, needHotspot, hasWVALicense, needBTConnect, serialNumber, zelloDomain, decimalChar,
                statusActions, statuses, plants, list, homeScreenLineOrder, languages, cannedMessages, edConfig,
                dotConfig, mtConfig, talkGroupPriorityData, probeSetLinkXml, probeDrumParameters, probeSystemParameters,
                edProtocol, talkCredentials, scheduledLoginTimeInEmployeeTimezone, dvirPostTripAlertConfig,
                dvirPreTripConfig, dvirUnresolvedDefectConfig, postedSpeedLimitConfig, probeLoadSettings, googleApiKey,
                hasDRSLicense, probeCommands, washingMovementThresholdInYards, jsonAutoStatus, jsonDrsAutoStatus,
                driverToDriverCommunicationEnabled, newSendFormatEnabled, connexXApiKey, connexEID,
                questionAnswerAlerts, odometer, hourMeter, geogates, updateDestinationAllowed, sessionId,
                ptoSensorConfig, thirdPartyAppPackageNames, drsDischargeVolumeThreshold, drsUseEndPourVolumeTesting,
                isAddedWaterReadOnly, dvirEnableStatusChange, dvirDisableStatusChange, preferredOdometerIsoUnit,
                hideMessagingMenuAndIcon, ignoredGeofencesForUnloading, activeWorkId);
    }

  /**
     * Copy the current immutable object with elements that replace the content of an Iterable for the
     * {@link #cannedMessages() cannedMessages} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of cannedMessages elements to set
     * @return A modified copy of {@code this} object
     */
  public final LoginRetDTO withCannedMessages(@Nullable final Iterable<? extends MessageTextDTO> elements) {
        if (this.cannedMessages == elements) return this;
        final ImmutableList<MessageTextDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
        return new LoginRetDTO(
                this.employeeName,
                this.awsVehicleNumber,
                this.error,
                this.loginCode,
                this.currentStatusNum,
                this.currentStatusTimestamp,
                this.employeeId,
                this.vehicleId,
                this.vin,
                this.movingSpeedThreshold,
                this.movingDelayThreshold,
                this.stopDelayThreshold,
                this.movingShowMessage,
                this.movingAllowAlerts,
                this.movingAllowSounds,
                this.autoStartNavigation,
                this.odometerOffset,
                this.engineHoursOffset,
                this.getTickets,
                this.hasHaulit,
                this.hasMobileTicket,
                this.hasVoip,
                this.hasQuestionsAnswered,
                this.hasNavigationLicense,
                this.hasDriverPerformanceLicense,
                this.hasProbeLicense,
                this.hasAirSensorLicense,
                this.needHotspot,
                this.hasWVALicense,
                this.needBTConnect,
                this.serialNumber,
                this.zelloDomain,
                this.decimalChar,
                this.statusActions,
                this.statuses,
                this.plants,
                this.dispatchScreenLineOrder,
                this.homeScreenLineOrder,
                this.languages,
                newValue,
                this.edConfig,
                this.dotConfig,
                this.mtConfig,
                this.talkGroupPriorityData,
                this.probeSetLinkXml,
                this.probeDrumParameters,
                this.probeSystemParameters,
                this.edProtocol,
                this.talkCredentials,
                this.scheduledLoginTimeInEmployeeTimezone,
                this.dvirPostTripAlertConfig,
                this.dvirPreTripConfig,
                this.dvirUnresolvedDefectConfig,
                this.postedSpeedLimitConfig,
                this.probeLoadSettings,
                this.googleApiKey,
                this.hasDRSLicense,
                this.probeCommands,
                this.washingMovementThresholdInYards,
                this.jsonAutoStatus,
                this.jsonDrsAutoStatus,
                this.driverToDriverCommunicationEnabled,
                this.newSendFormatEnabled,
                this.connexXApiKey,
                this.connexEID,
                this.questionAnswerAlerts,
                this.odometer,
                this.hourMeter,
                this.geogates,
                this.updateDestinationAllowed,
                this.sessionId,
                this.ptoSensorConfig,
                this.thirdPartyAppPackageNames,
                this.drsDischargeVolumeThreshold,
                this.drsUseEndPourVolumeTesting,
                this.isAddedWaterReadOnly,
                this.dvirEnableStatusChange,
                this.dvirDisableStatusChange,
                this.preferredOdometerIsoUnit,
                this.hideMessagingMenuAndIcon,
                this.ignoredGeofencesForUnloading,
                this.activeWorkId);
    }

  /**
     * Copy the current immutable object by setting a value for the {@link #edConfig() edConfig} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for edConfig (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
  public final LoginRetDTO withEdConfig(@Nullable final EDConfigDTO value) {
        if (this.edConfig == value) return this;
        return new LoginRetDTO(
                this.employeeName,
                this.awsVehicleNumber,
                this.error,
                this.loginCode,
                this.currentStatusNum,
                this.currentStatusTimestamp,
                this.employeeId,
                this.vehicleId,
                this.vin,
                this.movingSpeedThreshold,
                this.movingDelayThreshold,
                this.stopDelayThreshold,
                this.movingShowMessage,
                this.movingAllowAlerts,
                this.movingAllowSounds,
                this.autoStartNavigation,
                this.odometerOffset,
                this.engineHoursOffset,
                this.getTickets,
                this.hasHaulit,
                this.hasMobileTicket,
                this.hasVoip,
                this.hasQuestionsAnswered,
                this.hasNavigationLicense,
                this.hasDriverPerformanceLicense,
                this.hasProbeLicense,
                this.hasAirSensorLicense,
                this.needHotspot,
                this.hasWVALicense,
                this.needBTConnect,
                this.serialNumber,
                this.zelloDomain,
                this.decimalChar,
                this.statusActions,
                this.statuses,
                this.plants,
                this.dispatchScreenLineOrder,
                this.homeScreenLineOrder,
                this.languages,
                this.cannedMessages,
                value,
                this.dotConfig,
                this.mtConfig,
                this.talkGroupPriorityData,
                this.probeSetLinkXml,
                this.probeDrumParameters,
                this.probeSystemParameters,
                this.edProtocol,
                this.talkCredentials,
                this.scheduledLoginTimeInEmployeeTimezone,
                this.dvirPostTripAlertConfig,
                this.dvirPreTripConfig,
                this.dvirUnresolvedDefectConfig,
                this.postedSpeedLimitConfig,
                this.probeLoadSettings,
                this.googleApiKey,
                this.hasDRSLicense,
                this.probeCommands,
                this.washingMovementThresholdInYards,
                this.jsonAutoStatus,
                this.jsonDrsAutoStatus,
                this.driverToDriverCommunicationEnabled,
                this.newSendFormatEnabled,
                this.connexXApiKey,
                this.connexEID,
                this.questionAnswerAlerts,
                this.odometer,
                this.hourMeter,
                this.geogates,
                this.updateDestinationAllowed,
                this.sessionId,
                this.ptoSensorConfig,
                this.thirdPartyAppPackageNames,
                this.drsDischargeVolumeThreshold,
                this.drsUseEndPourVolumeTesting,
                this.isAddedWaterReadOnly,
                this.dvirEnableStatusChange,
                this.dvirDisableStatusChange,
                this.preferredOdometerIsoUnit,
                this.hideMessagingMenuAndIcon,
                this.ignoredGeofencesForUnloading,
                this.activeWorkId);
    }

  /**
     * Copy the current immutable object by setting a value for the {@link #dotConfig() dotConfig} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for dotConfig (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
  public final LoginRetDTO withDotConfig(@Nullable final DOTConfigDTO value) {
        if (this.dotConfig == value) return this;
        return new LoginRetDTO(
                this.employeeName,
                this.awsVehicleNumber,
                this.error,
                this.loginCode,
                this.currentStatusNum,
                this.currentStatusTimestamp,
                this.employeeId,
                this.vehicleId,
                this.vin,
                this.movingSpeedThreshold,
                this.movingDelayThreshold,
                this.stopDelayThreshold,
                this.movingShowMessage,
                this.movingAllowAlerts,
                this.movingAllowSounds,
                this.autoStartNavigation,
                this.odometerOffset,
                this.engineHoursOffset,
                this.getTickets,
                this.hasHaulit,
                this.hasMobileTicket,
                this.hasVoip,
                this.hasQuestionsAnswered,
                this.hasNavigationLicense,
                this.hasDriverPerformanceLicense,
                this.hasProbeLicense,
                this.hasAirSensorLicense,
                this.needHotspot,
                this.hasWVALicense,
                this.needBTConnect,
                this.serialNumber,
                this.zelloDomain,
                this.decimalChar,
                this.statusActions,
                this.statuses,
                this.plants,
                this.dispatchScreenLineOrder,
                this.homeScreenLineOrder,
                this.languages,
                this.cannedMessages,
                this.edConfig,
                value,
                this.mtConfig,
                this.talkGroupPriorityData,
                this.probeSetLinkXml,
                this.probeDrumParameters,
                this.probeSystemParameters,
                this.edProtocol,
                this.talkCredentials,
                this.scheduledLoginTimeInEmployeeTimezone,
                this.dvirPostTripAlertConfig,
                this.dvirPreTripConfig,
                this.dvirUnresolvedDefectConfig,
                this.postedSpeedLimitConfig,
                this.probeLoadSettings,
                this.googleApiKey,
                this.hasDRSLicense,
                this.probeCommands,
                this.washingMovementThresholdInYards,
                this.jsonAutoStatus,
                this.jsonDrsAutoStatus,
                this.driverToDriverCommunicationEnabled,
                this.newSendFormatEnabled,
                this.connexXApiKey,
                this.connexEID,
                this.questionAnswerAlerts,
                this.odometer,
                this.hourMeter,
                this.geogates,
                this.updateDestinationAllowed,
                this.sessionId,
                this.ptoSensorConfig,
                this.thirdPartyAppPackageNames,
                this.drsDischargeVolumeThreshold,
                this.drsUseEndPourVolumeTesting,
                this.isAddedWaterReadOnly,
                this.dvirEnableStatusChange,
                this.dvirDisableStatusChange,
                this.preferredOdometerIsoUnit,
                this.hideMessagingMenuAndIcon,
                this.ignoredGeofencesForUnloading,
                this.activeWorkId);
    }

  /**
     * Copy the current immutable object by setting a value for the {@link #mtConfig() mtConfig} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for mtConfig (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
  public final LoginRetDTO withMtConfig(@Nullable final MobileTicketConfigDTO value) {
        if (this.mtConfig == value) return this;
        return new LoginRetDTO(
                this.employeeName,
                this.awsVehicleNumber,
                this.error,
                this.loginCode,
                this.currentStatusNum,
                this.currentStatusTimestamp,
                this.employeeId,
                this.vehicleId,
                this.vin,
                this.movingSpeedThreshold,
                this.movingDelayThreshold,
                this.stopDelayThreshold,
                this.movingShowMessage,
                this.movingAllowAlerts,
                this.movingAllowSounds,
                this.autoStartNavigation,
                this.odometerOffset,
                this.engineHoursOffset,
                this.getTickets,
                this.hasHaulit,
                this.hasMobileTicket,
                this.hasVoip,
                this.hasQuestionsAnswered,
                this.hasNavigationLicense,
                this.hasDriverPerformanceLicense,
                this.hasProbeLicense,
                this.hasAirSensorLicense,
                this.needHotspot,
                this.hasWVALicense,
                this.needBTConnect,
                this.serialNumber,
                this.zelloDomain,
                this.decimalChar,
                this.statusActions,
                this.statuses,
                this.plants,
                this.dispatchScreenLineOrder,
                this.homeScreenLineOrder,
                this.languages,
                this.cannedMessages,
                this.edConfig,
                this.dotConfig,
                value,
                this.talkGroupPriorityData,
                this.probeSetLinkXml,
                this.probeDrumParameters,
                this.probeSystemParameters,
                this.edProtocol,
                this.talkCredentials,
                this.scheduledLoginTimeInEmployeeTimezone,
                this.dvirPostTripAlertConfig,
                this.dvirPreTripConfig,
                this.dvirUnresolvedDefectConfig,
                this.postedSpeedLimitConfig,
                this.probeLoadSettings,
                this.googleApiKey,
                this.hasDRSLicense,
                this.probeCommands,
                this.washingMovementThresholdInYards,
                this.jsonAutoStatus,
                this.jsonDrsAutoStatus,
                this.driverToDriverCommunicationEnabled,
                this.newSendFormatEnabled,
                this.connexXApiKey,
                this.connexEID,
                this.questionAnswerAlerts,
                this.odometer,
                this.hourMeter,
                this.geogates,
                this.updateDestinationAllowed,
                this.sessionId,
                this.ptoSensorConfig,
                this.thirdPartyAppPackageNames,
                this.drsDischargeVolumeThreshold,
                this.drsUseEndPourVolumeTesting,
                this.isAddedWaterReadOnly,
                this.dvirEnableStatusChange,
                this.dvirDisableStatusChange,
                this.preferredOdometerIsoUnit,
                this.hideMessagingMenuAndIcon,
                this.ignoredGeofencesForUnloading,
                this.activeWorkId);
    }

  /**
     * Copy the current immutable object with elements that replace the content of
     * {@link #talkGroupPriorityData() talkGroupPriorityData}. If the provided array is {@code null},
     * the underlying field is cleared.
     * The array's content is copied into a new immutable list, bypassing reference equality checks.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     * @see #withTalkGroupPriorityData(Iterable)
     */
  public final LoginRetDTO withTalkGroupPriorityData(@Nullable final TalkGroupPriorityDataDTO... elements) {
        if (elements == null) {
            return new LoginRetDTO(
                    this.employeeName,
                    this.awsVehicleNumber,
                    this.error,
                    this.loginCode,
                    this.currentStatusNum,
                    this.currentStatusTimestamp,
                    this.employeeId,
                    this.vehicleId,
                    this.vin,
                    this.movingSpeedThreshold,
                    this.movingDelayThreshold,
                    this.stopDelayThreshold,
                    this.movingShowMessage,
                    this.movingAllowAlerts,
                    this.movingAllowSounds,
                    this.autoStartNavigation,
                    this.odometerOffset,
                    this.engineHoursOffset,
                    this.getTickets,
                    this.hasHaulit,
                    this.hasMobileTicket,
                    this.hasVoip,
                    this.hasQuestionsAnswered,
                    this.hasNavigationLicense,
                    this.hasDriverPerformanceLicense,
                    this.hasProbeLicense,
                    this.hasAirSensorLicense,
                    this.needHotspot,
                    this.hasWVALicense,
                    this.needBTConnect,
                    this.serialNumber,
                    this.zelloDomain,
                    this.decimalChar,
                    this.statusActions,
                    this.statuses,
                    this.plants,
                    this.dispatchScreenLineOrder,
                    this.homeScreenLineOrder,
                    this.languages,
                    this.cannedMessages,
                    this.edConfig,
                    this.dotConfig,
                    this.mtConfig,
                    null,
                    this.probeSetLinkXml,
                    this.probeDrumParameters,
                    this.probeSystemParameters,
                    this.edProtocol,
                    this.talkCredentials,
                    this.scheduledLoginTimeInEmployeeTimezone,
                    this.dvirPostTripAlertConfig,
                    this.dvirPreTripConfig,
                    this.dvirUnresolvedDefectConfig,
                    this.postedSpeedLimitConfig,
                    this.probeLoadSettings,
                    this.googleApiKey,
                    this.hasDRSLicense,
                    this.probeCommands,
                    this.washingMovementThresholdInYards,
                    this.jsonAutoStatus,
                    this.jsonDrsAutoStatus,
                    this.driverToDriverCommunicationEnabled,
                    this.newSendFormatEnabled,
                    this.connexXApiKey,
                    this.connexEID,
                    this.questionAnswerAlerts,
                    this.odometer,
                    this.hourMeter,
                    this.geogates,
                    this.updateDestinationAllowed,
                    this.sessionId,
                    this.ptoSensorConfig,
                    this.thirdPartyAppPackageNames,
                    this.drsDischargeVolumeThreshold,
                    this.drsUseEndPourVolumeTesting,
                    this.isAddedWaterReadOnly,
                    this.dvirEnableStatusChange,
                    this.dvirDisableStatusChange,
                    this.preferredOdometerIsoUnit,
                    this.hideMessagingMenuAndIcon,
                    this.ignoredGeofencesForUnloading,
                    this.activeWorkId);
        }
        final ImmutableList<TalkGroupPriorityDataDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
        return new LoginRetDTO(
                this.employeeName,
                this.awsVehicleNumber,
                this.error,
                this.loginCode,
                this.currentStatusNum,
                this.currentStatusTimestamp,
                this.employeeId,
                this.vehicleId,
                this.vin,
                this.movingSpeedThreshold,
                this.movingDelayThreshold,
                this.stopDelayThreshold,
                this.movingShowMessage,
                this.movingAllowAlerts,
                this.movingAllowSounds,
                this.autoStartNavigation,
                this.odometerOffset,
                this.engineHoursOffset,
                this.getTickets,
                this.hasHaulit,
                this.hasMobileTicket,
                this.hasVoip,
                this.hasQuestionsAnswered,
                this.hasNavigationLicense,
                this.hasDriverPerformanceLicense,
                this.hasProbeLicense,
                this.hasAirSensorLicense,
                this.needHotspot,
                this.hasWVALicense,
                this.needBTConnect,
                this.serialNumber,
                this.zelloDomain,
                this.decimalChar,
                this.statusActions,
                this.statuses,
                this.plants,
                this.dispatchScreenLineOrder,
                this.homeScreenLineOrder,
                this.languages,
                this.cannedMessages,
                this.edConfig,
                this.dotConfig,
                this.mtConfig,
                newValue,
                this.probeSetLinkXml,
                this.probeDrumParameters,
                this.probeSystemParameters,
                this.edProtocol,
                this.talkCredentials,
                this.scheduledLoginTimeInEmployeeTimezone,
                this.dvirPostTripAlertConfig,
                this.dvirPreTripConfig,
                this.dvirUnresolvedDefectConfig,
                this.postedSpeedLimitConfig,
                this.probeLoadSettings,
                this.googleApiKey,
                this.hasDRSLicense,
                this.probeCommands,
                this.washingMovementThresholdInYards,
                this.jsonAutoStatus,
                this.jsonDrsAutoStatus,
                this.driverToDriverCommunicationEnabled,
                this.newSendFormatEnabled,
                this.connexXApiKey,
                this.connexEID,
                this.questionAnswerAlerts,
                this.odometer,
                this.hourMeter,
                this.geogates,
                this.updateDestinationAllowed,
                this.sessionId,
                this.ptoSensorConfig,
                this.thirdPartyAppPackageNames,
                this.drsDischargeVolumeThreshold,
                this.drsUseEndPourVolumeTesting,
                this.isAddedWaterReadOnly,
                this.dvirEnableStatusChange,
                this.dvirDisableStatusChange,
                this.preferredOdometerIsoUnit,
                this.hideMessagingMenuAndIcon,
                this.ignoredGeofencesForUnloading,
                this.activeWorkId);
    }

  /**
     * Copy the current immutable object with elements that replace the content of an Iterable for the
     * {@link #talkGroupPriorityData() talkGroupPriorityData}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of talkGroupPriorityData elements to set
     * @return A modified copy of {@code this} object
     */
  public final LoginRetDTO withTalkGroupPriorityData(@Nullable final Iterable<? extends TalkGroupPriorityDataDTO> elements) {
        if (this.talkGroupPriorityData == elements) return this;
        final ImmutableList<TalkGroupPriorityDataDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
        return new LoginRetDTO(
                this.employeeName,
                this.awsVehicleNumber,
                this.error,
                this.loginCode,
                this.currentStatusNum,
                this.currentStatusTimestamp,
                this.employeeId,
                this.vehicleId,
                this.vin,
                this.movingSpeedThreshold,
                this.movingDelayThreshold,
                this.stopDelayThreshold,
                this.movingShowMessage,
                this.movingAllowAlerts,
                this.movingAllowSounds,
                this.autoStartNavigation,
                this.odometerOffset,
                this.engineHoursOffset,
                this.getTickets,
                this.hasHaulit,
                this.hasMobileTicket,
                this.hasVoip,
                this.hasQuestionsAnswered,
                this.hasNavigationLicense,
                this.hasDriverPerformanceLicense,
                this.hasProbeLicense,
                this.hasAirSensorLicense,
                this.needHotspot,
                this.hasWVALicense,
                this.needBTConnect,
                this.serialNumber,
                this.zelloDomain,
                this.decimalChar,
                this.statusActions,
                this.statuses,
                this.plants,
                this.dispatchScreenLineOrder,
                this.homeScreenLineOrder,
                this.languages,
                this.cannedMessages,
                this.edConfig,
                this.dotConfig,
                this.mtConfig,
                newValue,
                this.probeSetLinkXml,
                this.probeDrumParameters,
                this.probeSystemParameters,
                this.edProtocol,
                this.talkCredentials,
                this.scheduledLoginTimeInEmployeeTimezone,
                this.dvirPostTripAlertConfig,
                this.dvirPreTripConfig,
                this.dvirUnresolvedDefectConfig,
                this.postedSpeedLimitConfig,
                this.probeLoadSettings,
                this.googleApiKey,
                this.hasDRSLicense,
                this.probeCommands,
                this.washingMovementThresholdInYards,
                this.jsonAutoStatus,
                this.jsonDrsAutoStatus,
                this.driverToDriverCommunicationEnabled,
                this.newSendFormatEnabled,
                this.connexXApiKey,
                this.connexEID,
                this.questionAnswerAlerts,
                this.odometer,
                this.hourMeter,
                this.geogates,
                this.updateDestinationAllowed,
                this.sessionId,
                this.ptoSensorConfig,
                this.thirdPartyAppPackageNames,
                this.drsDischargeVolumeThreshold,
                this.drsUseEndPourVolumeTesting,
                this.isAddedWaterReadOnly,
                this.dvirEnableStatusChange,
                this.dvirDisableStatusChange,
                this.preferredOdometerIsoUnit,
                this.hideMessagingMenuAndIcon,
                this.ignoredGeofencesForUnloading,
                this.activeWorkId);
    }

  /**
   * Copy the current immutable object by setting a value for the {@code probeSetLinkXml} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for probeSetLinkXml (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withProbeSetLinkXml(@Nullable String value) {
    if (Objects.equals(this.probeSetLinkXml, value)) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        value,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code probeDrumParameters} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for probeDrumParameters (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withProbeDrumParameters(@Nullable ProbeDrumParametersDTO value) {
    if (this.probeDrumParameters == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        value,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code probeSystemParameters} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for probeSystemParameters (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withProbeSystemParameters(@Nullable ProbeSystemParametersRetDTO value) {
    if (this.probeSystemParameters == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        value,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code edProtocol} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for edProtocol (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withEdProtocol(@Nullable String value) {
    if (Objects.equals(this.edProtocol, value)) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        value,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code talkCredentials} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for talkCredentials (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withTalkCredentials(@Nullable TalkUserCredentialsDTO value) {
    if (this.talkCredentials == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        value,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code scheduledLoginTimeInEmployeeTimezone} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for scheduledLoginTimeInEmployeeTimezone (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withScheduledLoginTimeInEmployeeTimezone(@Nullable String value) {
    if (Objects.equals(this.scheduledLoginTimeInEmployeeTimezone, value)) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        value,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code dvirPostTripAlertConfig} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dvirPostTripAlertConfig (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withDvirPostTripAlertConfig(@Nullable DvirPostTripAlertConfigDTO value) {
    if (this.dvirPostTripAlertConfig == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        value,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  public final LoginRetDTO withDvirPreTripConfig(@Nullable DvirPreTripConfigDTO value) {
    if (this.dvirPreTripConfig == value) return this;
    @Nullable DvirPreTripConfigDTO newValue = value;
    
    
    
    LoginRetDTO result;
    return result = new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, this.employeeId, this.vehicleId, this.vin, this.movingSpeedThreshold, this.movingDelayThreshold, this.stopDelayThreshold, this.movingShowMessage, this.movingAllowAlerts, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, newValue, this.dvirUnresolvedDefectConfig, this.postedSpeedLimitConfig, this.probeLoadSettings, this.googleApiKey, this.hasDRSLicense, this.probeCommands, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
  }

  public final LoginRetDTO withDvirUnresolvedDefectConfig(@Nullable DvirUnresolvedDefectConfigDTO value) {
    if (this.dvirUnresolvedDefectConfig == value) return this;
    @Nullable DvirUnresolvedDefectConfigDTO newValue = value;
    
    
    
    LoginRetDTO result;
    return result = new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, this.employeeId, this.vehicleId, this.vin, this.movingSpeedThreshold, this.movingDelayThreshold, this.stopDelayThreshold, this.movingShowMessage, this.movingAllowAlerts, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, this.dvirPreTripConfig, newValue, this.postedSpeedLimitConfig, this.probeLoadSettings, this.googleApiKey, this.hasDRSLicense, this.probeCommands, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
  }

  public final LoginRetDTO withPostedSpeedLimitConfig(@Nullable PostedSpeedLimitConfigDTO value) {
    if (this.postedSpeedLimitConfig == value) return this;
    @Nullable PostedSpeedLimitConfigDTO newValue = value;
    
    
    
    LoginRetDTO result;
    return result = new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, this.employeeId, this.vehicleId, this.vin, this.movingSpeedThreshold, this.movingDelayThreshold, this.stopDelayThreshold, this.movingShowMessage, this.movingAllowAlerts, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, this.dvirPreTripConfig, this.dvirUnresolvedDefectConfig, newValue, this.probeLoadSettings, this.googleApiKey, this.hasDRSLicense, this.probeCommands, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
  }

  public final LoginRetDTO withProbeLoadSettings(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.probeLoadSettings, newValue)) return this;
    
    
    
    LoginRetDTO result;
    return result = new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, this.employeeId, this.vehicleId, this.vin, this.movingSpeedThreshold, this.movingDelayThreshold, this.stopDelayThreshold, this.movingShowMessage, this.movingAllowAlerts, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, this.dvirPreTripConfig, this.dvirUnresolvedDefectConfig, this.postedSpeedLimitConfig, newValue, this.googleApiKey, this.hasDRSLicense, this.probeCommands, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
  }

  public final LoginRetDTO withGoogleApiKey(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.googleApiKey, newValue)) return this;
    
    
    
    LoginRetDTO result;
    return result = new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, this.employeeId, this.vehicleId, this.vin, this.movingSpeedThreshold, this.movingDelayThreshold, this.stopDelayThreshold, this.movingShowMessage, this.movingAllowAlerts, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, this.dvirPreTripConfig, this.dvirUnresolvedDefectConfig, this.postedSpeedLimitConfig, this.probeLoadSettings, newValue, this.hasDRSLicense, this.probeCommands, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
  }

  public final LoginRetDTO withHasDRSLicense(boolean value) {
    if (this.hasDRSLicense == value) return this;
    boolean newValue = value;
    
    
    
    LoginRetDTO result;
    return result = new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, this.employeeId, this.vehicleId, this.vin, this.movingSpeedThreshold, this.movingDelayThreshold, this.stopDelayThreshold, this.movingShowMessage, this.movingAllowAlerts, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, this.dvirPreTripConfig, this.dvirUnresolvedDefectConfig, this.postedSpeedLimitConfig, this.probeLoadSettings, this.googleApiKey, newValue, this.probeCommands, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
  }

  public final LoginRetDTO withProbeCommands(@Nullable String... values) {
    if (values == null) {
      @Nullable ImmutableList<String> iterable = null;
      return new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, this.employeeId, this.vehicleId, this.vin, this.movingSpeedThreshold, this.movingDelayThreshold, this.stopDelayThreshold, this.movingShowMessage, this.movingAllowAlerts, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, this.dvirPreTripConfig, this.dvirUnresolvedDefectConfig, this.postedSpeedLimitConfig, this.probeLoadSettings, this.googleApiKey, this.hasDRSLicense, iterable, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
    }
    ImmutableList<String> iterable = values == null ? null : ImmutableList.copyOf(values);
    
    LoginRetDTO result;
    return result = new LoginRetDTO(this.employeeName, this.awsVehicleNumber, this.error, this.loginCode, this.currentStatusNum, this.currentStatusTimestamp, this.employeeId, this.vehicleId, this.vin, this.movingSpeedThreshold, this.movingDelayThreshold, this.stopDelayThreshold, this.movingShowMessage, this.movingAllowAlerts, this.movingAllowSounds, this.autoStartNavigation, this.odometerOffset, this.engineHoursOffset, this.getTickets, this.hasHaulit, this.hasMobileTicket, this.hasVoip, this.hasQuestionsAnswered, this.hasNavigationLicense, this.hasDriverPerformanceLicense, this.hasProbeLicense, this.hasAirSensorLicense, this.needHotspot, this.hasWVALicense, this.needBTConnect, this.serialNumber, this.zelloDomain, this.decimalChar, this.statusActions, this.statuses, this.plants, this.dispatchScreenLineOrder, this.homeScreenLineOrder, this.languages, this.cannedMessages, this.edConfig, this.dotConfig, this.mtConfig, this.talkGroupPriorityData, this.probeSetLinkXml, this.probeDrumParameters, this.probeSystemParameters, this.edProtocol, this.talkCredentials, this.scheduledLoginTimeInEmployeeTimezone, this.dvirPostTripAlertConfig, this.dvirPreTripConfig, this.dvirUnresolvedDefectConfig, this.postedSpeedLimitConfig, this.probeLoadSettings, this.googleApiKey, this.hasDRSLicense, iterable, this.washingMovementThresholdInYards, this.jsonAutoStatus, this.jsonDrsAutoStatus, this.driverToDriverCommunicationEnabled, this.newSendFormatEnabled, this.connexXApiKey, this.connexEID, this.questionAnswerAlerts, this.odometer, this.hourMeter, this.geogates, this.updateDestinationAllowed, this.sessionId, this.ptoSensorConfig, this.thirdPartyAppPackageNames, this.drsDischargeVolumeThreshold, this.drsUseEndPourVolumeTesting, this.isAddedWaterReadOnly, this.dvirEnableStatusChange, this.dvirDisableStatusChange, this.preferredOdometerIsoUnit, this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading, this.activeWorkId);
  }

  /**
   * Replaces the {@code questionAnswerAlerts} attribute and sets a value for it.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withQuestionAnswerAlerts(@Nullable QuestionAnswerDTO... elements) {
    if (elements == null) {
      
      return new LoginRetDTO(employeeName, awsVehicleNumber, error, loginCode, currentStatusNum, currentStatusTimestamp, employeeId, vehicleId, vin, movingSpeedThreshold, movingDelayThreshold, stopDelayThreshold, movingShowMessage, movingAllowAlerts, movingAllowSounds, autoStartNavigation, odometerOffset, engineHoursOffset, getTickets, hasHaulit, hasMobileTicket, hasVoip, hasQuestionsAnswered, hasNavigationLicense, hasDriverPerformanceLicense, hasProbeLicense, hasAirSensorLicense, needHotspot, hasWVALicense, needBTConnect, serialNumber, zelloDomain, decimalChar, statusActions, statuses, plants, dispatchScreenLineOrder, homeScreenLineOrder, languages, cannedMessages, edConfig, dotConfig, mtConfig, talkGroupPriorityData, probeSetLinkXml, probeDrumParameters, probeSystemParameters, edProtocol, talkCredentials, scheduledLoginTimeInEmployeeTimezone, dvirPostTripAlertConfig, dvirPreTripConfig, dvirUnresolvedDefectConfig, postedSpeedLimitConfig, probeLoadSettings, googleApiKey, hasDRSLicense, probeCommands, washingMovementThresholdInYards, jsonAutoStatus, jsonDrsAutoStatus, driverToDriverCommunicationEnabled, newSendFormatEnabled, connexXApiKey, connexEID, null, odometer, hourMeter, geogates, updateDestinationAllowed, sessionId, ptoSensorConfig, thirdPartyAppPackageNames, drsDischargeVolumeThreshold, drsUseEndPourVolumeTesting, isAddedWaterReadOnly, dvirEnableStatusChange, dvirDisableStatusChange, preferredOdometerIsoUnit, hideMessagingMenuAndIcon, ignoredGeofencesForUnloading, activeWorkId);
    }
    ImmutableList<QuestionAnswerDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new LoginRetDTO(employeeName, awsVehicleNumber, error, loginCode, currentStatusNum, currentStatusTimestamp, employeeId, vehicleId, vin, movingSpeedThreshold, movingDelayThreshold, stopDelayThreshold, movingShowMessage, movingAllowAlerts, movingAllowSounds, autoStartNavigation, odometerOffset, engineHoursOffset, getTickets, hasHaulit, hasMobileTicket, hasVoip, hasQuestionsAnswered, hasNavigationLicense, hasDriverPerformanceLicense, hasProbeLicense, hasAirSensorLicense, needHotspot, hasWVALicense, needBTConnect, serialNumber, zelloDomain, decimalChar, statusActions, statuses, plants, dispatchScreenLineOrder, homeScreenLineOrder, languages, cannedMessages, edConfig, dotConfig, mtConfig, talkGroupPriorityData, probeSetLinkXml, probeDrumParameters, probeSystemParameters, edProtocol, talkCredentials, scheduledLoginTimeInEmployeeTimezone, dvirPostTripAlertConfig, dvirPreTripConfig, dvirUnresolvedDefectConfig, postedSpeedLimitConfig, probeLoadSettings, googleApiKey, hasDRSLicense, probeCommands, washingMovementThresholdInYards, jsonAutoStatus, jsonDrsAutoStatus, driverToDriverCommunicationEnabled, newSendFormatEnabled, connexXApiKey, connexEID, newValue, odometer, hourMeter, geogates, updateDestinationAllowed, sessionId, ptoSensorConfig, thirdPartyAppPackageNames, drsDischargeVolumeThreshold, drsUseEndPourVolumeTesting, isAddedWaterReadOnly, dvirEnableStatusChange, dvirDisableStatusChange, preferredOdometerIsoUnit, hideMessagingMenuAndIcon, ignoredGeofencesForUnloading, activeWorkId);
  }

  /**
   * Replaces the {@code questionAnswerAlerts} attribute and sets a value for it.
   * @param elements An iterable of questionAnswerAlerts elements to set
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withQuestionAnswerAlerts(@Nullable Iterable<? extends QuestionAnswerDTO> elements) {
    if (this.questionAnswerAlerts == elements) return this;
    ImmutableList<QuestionAnswerDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new LoginRetDTO(employeeName, awsVehicleNumber, error, loginCode, currentStatusNum, currentStatusTimestamp, employeeId, vehicleId, vin, movingSpeedThreshold, movingDelayThreshold, stopDelayThreshold, movingShowMessage, movingAllowAlerts, movingAllowSounds, autoStartNavigation, odometerOffset, engineHoursOffset, getTickets, hasHaulit, hasMobileTicket, hasVoip, hasQuestionsAnswered, hasNavigationLicense, hasDriverPerformanceLicense, hasProbeLicense, hasAirSensorLicense, needHotspot, hasWVALicense, needBTConnect, serialNumber, zelloDomain, decimalChar, statusActions, statuses, plants, dispatchScreenLineOrder, homeScreenLineOrder, languages, cannedMessages, edConfig, dotConfig, mtConfig, talkGroupPriorityData, probeSetLinkXml, probeDrumParameters, probeSystemParameters, edProtocol, talkCredentials, scheduledLoginTimeInEmployeeTimezone, dvirPostTripAlertConfig, dvirPreTripConfig, dvirUnresolvedDefectConfig, postedSpeedLimitConfig, probeLoadSettings, googleApiKey, hasDRSLicense, probeCommands, washingMovementThresholdInYards, jsonAutoStatus, jsonDrsAutoStatus, driverToDriverCommunicationEnabled, newSendFormatEnabled, connexXApiKey, connexEID, newValue, odometer, hourMeter, geogates, updateDestinationAllowed, sessionId, ptoSensorConfig, thirdPartyAppPackageNames, drsDischargeVolumeThreshold, drsUseEndPourVolumeTesting, isAddedWaterReadOnly, dvirEnableStatusChange, dvirDisableStatusChange, preferredOdometerIsoUnit, hideMessagingMenuAndIcon, ignoredGeofencesForUnloading, activeWorkId);
  }

  /**
   * Replaces the {@code odometer} attribute and sets a value for it.
   * @param value The value to set
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withOdometer(@Nullable Double value) {
    if (Objects.equals(this.odometer, value)) return this;
    return new LoginRetDTO(employeeName, awsVehicleNumber, error, loginCode, currentStatusNum, currentStatusTimestamp, employeeId, vehicleId, vin, movingSpeedThreshold, movingDelayThreshold, stopDelayThreshold, movingShowMessage, movingAllowAlerts, movingAllowSounds, autoStartNavigation, odometerOffset, engineHoursOffset, getTickets, hasHaulit, hasMobileTicket, hasVoip, hasQuestionsAnswered, hasNavigationLicense, hasDriverPerformanceLicense, hasProbeLicense, hasAirSensorLicense, needHotspot, hasWVALicense, needBTConnect, serialNumber, zelloDomain, decimalChar, statusActions, statuses, plants, dispatchScreenLineOrder, homeScreenLineOrder, languages, cannedMessages, edConfig, dotConfig, mtConfig, talkGroupPriorityData, probeSetLinkXml, probeDrumParameters, probeSystemParameters, edProtocol, talkCredentials, scheduledLoginTimeInEmployeeTimezone, dvirPostTripAlertConfig, dvirPreTripConfig, dvirUnresolvedDefectConfig, postedSpeedLimitConfig, probeLoadSettings, googleApiKey, hasDRSLicense, probeCommands, washingMovementThresholdInYards, jsonAutoStatus, jsonDrsAutoStatus, driverToDriverCommunicationEnabled, newSendFormatEnabled, connexXApiKey, connexEID, questionAnswerAlerts, value, hourMeter, geogates, updateDestinationAllowed, sessionId, ptoSensorConfig, thirdPartyAppPackageNames, drsDischargeVolumeThreshold, drsUseEndPourVolumeTesting, isAddedWaterReadOnly, dvirEnableStatusChange, dvirDisableStatusChange, preferredOdometerIsoUnit, hideMessagingMenuAndIcon, ignoredGeofencesForUnloading, activeWorkId);
  }

  /**
   * Replaces the {@code hourMeter} attribute and sets a value for it.
   * @param value The value to set
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withHourMeter(@Nullable Double value) {
    if (Objects.equals(this.hourMeter, value)) return this;
    return new LoginRetDTO(employeeName, awsVehicleNumber, error, loginCode, currentStatusNum, currentStatusTimestamp, employeeId, vehicleId, vin, movingSpeedThreshold, movingDelayThreshold, stopDelayThreshold, movingShowMessage, movingAllowAlerts, movingAllowSounds, autoStartNavigation, odometerOffset, engineHoursOffset, getTickets, hasHaulit, hasMobileTicket, hasVoip, hasQuestionsAnswered, hasNavigationLicense, hasDriverPerformanceLicense, hasProbeLicense, hasAirSensorLicense, needHotspot, hasWVALicense, needBTConnect, serialNumber, zelloDomain, decimalChar, statusActions, statuses, plants, dispatchScreenLineOrder, homeScreenLineOrder, languages, cannedMessages, edConfig, dotConfig, mtConfig, talkGroupPriorityData, probeSetLinkXml, probeDrumParameters, probeSystemParameters, edProtocol, talkCredentials, scheduledLoginTimeInEmployeeTimezone, dvirPostTripAlertConfig, dvirPreTripConfig, dvirUnresolvedDefectConfig, postedSpeedLimitConfig, probeLoadSettings, googleApiKey, hasDRSLicense, probeCommands, washingMovementThresholdInYards, jsonAutoStatus, jsonDrsAutoStatus, driverToDriverCommunicationEnabled, newSendFormatEnabled, connexXApiKey, connexEID, questionAnswerAlerts, odometer, value, geogates, updateDestinationAllowed, sessionId, ptoSensorConfig, thirdPartyAppPackageNames, drsDischargeVolumeThreshold, drsUseEndPourVolumeTesting, isAddedWaterReadOnly, dvirEnableStatusChange, dvirDisableStatusChange, preferredOdometerIsoUnit, hideMessagingMenuAndIcon, ignoredGeofencesForUnloading, activeWorkId);
  }

  /**
   * Replaces the {@code geogates} attribute and sets a value for it.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withGeogates(@Nullable GeogateDTO... elements) {
    if (elements == null) {
      
      return new LoginRetDTO(employeeName, awsVehicleNumber, error, loginCode, currentStatusNum, currentStatusTimestamp, employeeId, vehicleId, vin, movingSpeedThreshold, movingDelayThreshold, stopDelayThreshold, movingShowMessage, movingAllowAlerts, movingAllowSounds, autoStartNavigation, odometerOffset, engineHoursOffset, getTickets, hasHaulit, hasMobileTicket, hasVoip, hasQuestionsAnswered, hasNavigationLicense, hasDriverPerformanceLicense, hasProbeLicense, hasAirSensorLicense, needHotspot, hasWVALicense, needBTConnect, serialNumber, zelloDomain, decimalChar, statusActions, statuses, plants, dispatchScreenLineOrder, homeScreenLineOrder, languages, cannedMessages, edConfig, dotConfig, mtConfig, talkGroupPriorityData, probeSetLinkXml, probeDrumParameters, probeSystemParameters, edProtocol, talkCredentials, scheduledLoginTimeInEmployeeTimezone, dvirPostTripAlertConfig, dvirPreTripConfig, dvirUnresolvedDefectConfig, postedSpeedLimitConfig, probeLoadSettings, googleApiKey, hasDRSLicense, probeCommands, washingMovementThresholdInYards, jsonAutoStatus, jsonDrsAutoStatus, driverToDriverCommunicationEnabled, newSendFormatEnabled, connexXApiKey, connexEID, questionAnswerAlerts, odometer, hourMeter, null, updateDestinationAllowed, sessionId, ptoSensorConfig, thirdPartyAppPackageNames, drsDischargeVolumeThreshold, drsUseEndPourVolumeTesting, isAddedWaterReadOnly, dvirEnableStatusChange, dvirDisableStatusChange, preferredOdometerIsoUnit, hideMessagingMenuAndIcon, ignoredGeofencesForUnloading, activeWorkId);
    }
    ImmutableList<GeogateDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new LoginRetDTO(employeeName, awsVehicleNumber, error, loginCode, currentStatusNum, currentStatusTimestamp, employeeId, vehicleId, vin, movingSpeedThreshold, movingDelayThreshold, stopDelayThreshold, movingShowMessage, movingAllowAlerts, movingAllowSounds, autoStartNavigation, odometerOffset, engineHoursOffset, getTickets, hasHaulit, hasMobileTicket, hasVoip, hasQuestionsAnswered, hasNavigationLicense, hasDriverPerformanceLicense, hasProbeLicense, hasAirSensorLicense, needHotspot, hasWVALicense, needBTConnect, serialNumber, zelloDomain, decimalChar, statusActions, statuses, plants, dispatchScreenLineOrder, homeScreenLineOrder, languages, cannedMessages, edConfig, dotConfig, mtConfig, talkGroupPriorityData, probeSetLinkXml, probeDrumParameters, probeSystemParameters, edProtocol, talkCredentials, scheduledLoginTimeInEmployeeTimezone, dvirPostTripAlertConfig, dvirPreTripConfig, dvirUnresolvedDefectConfig, postedSpeedLimitConfig, probeLoadSettings, googleApiKey, hasDRSLicense, probeCommands, washingMovementThresholdInYards, jsonAutoStatus, jsonDrsAutoStatus, driverToDriverCommunicationEnabled, newSendFormatEnabled, connexXApiKey, connexEID, questionAnswerAlerts, odometer, hourMeter, newValue, updateDestinationAllowed, sessionId, ptoSensorConfig, thirdPartyAppPackageNames, drsDischargeVolumeThreshold, drsUseEndPourVolumeTesting, isAddedWaterReadOnly, dvirEnableStatusChange, dvirDisableStatusChange, preferredOdometerIsoUnit, hideMessagingMenuAndIcon, ignoredGeofencesForUnloading, activeWorkId);
  }

  /**
   * Replaces the {@code geogates} attribute and sets a value for it.
   * @param elements An iterable of geogates elements to set
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withGeogates(@Nullable Iterable<? extends GeogateDTO> elements) {
    if (this.geogates == elements) return this;
    ImmutableList<GeogateDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new LoginRetDTO(employeeName, awsVehicleNumber, error, loginCode, currentStatusNum, currentStatusTimestamp, employeeId, vehicleId, vin, movingSpeedThreshold, movingDelayThreshold, stopDelayThreshold, movingShowMessage, movingAllowAlerts, movingAllowSounds, autoStartNavigation, odometerOffset, engineHoursOffset, getTickets, hasHaulit, hasMobileTicket, hasVoip, hasQuestionsAnswered, hasNavigationLicense, hasDriverPerformanceLicense, hasProbeLicense, hasAirSensorLicense, needHotspot, hasWVALicense, needBTConnect, serialNumber, zelloDomain, decimalChar, statusActions, statuses, plants, dispatchScreenLineOrder, homeScreenLineOrder, languages, cannedMessages, edConfig, dotConfig, mtConfig, talkGroupPriorityData, probeSetLinkXml, probeDrumParameters, probeSystemParameters, edProtocol, talkCredentials, scheduledLoginTimeInEmployeeTimezone, dvirPostTripAlertConfig, dvirPreTripConfig, dvirUnresolvedDefectConfig, postedSpeedLimitConfig, probeLoadSettings, googleApiKey, hasDRSLicense, probeCommands, washingMovementThresholdInYards, jsonAutoStatus, jsonDrsAutoStatus, driverToDriverCommunicationEnabled, newSendFormatEnabled, connexXApiKey, connexEID, questionAnswerAlerts, odometer, hourMeter, newValue, updateDestinationAllowed, sessionId, ptoSensorConfig, thirdPartyAppPackageNames, drsDischargeVolumeThreshold, drsUseEndPourVolumeTesting, isAddedWaterReadOnly, dvirEnableStatusChange, dvirDisableStatusChange, preferredOdometerIsoUnit, hideMessagingMenuAndIcon, ignoredGeofencesForUnloading, activeWorkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code updateDestinationAllowed} attribute.
   * A value equal to the current attribute value will not affect this immutable object and may return the same instance.
   * @param value A new value for updateDestinationAllowed
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withUpdateDestinationAllowed(boolean value) {
    if (this.updateDestinationAllowed == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        value,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by replacing the {@code sessionId} attribute.
   * 
   * An equals check is used to prevent copying of the same value by returning
   * {@code this}.
   * 
   * @param value A new value for sessionId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withSessionId(@Nullable String value) {
    if (Objects.equals(this.sessionId, value)) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        value,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by replacing the {@code ptoSensorConfig} attribute.
   * 
   * A shallow reference equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * 
   * @param value A new value for ptoSensorConfig (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withPtoSensorConfig(@Nullable PtoSensorConfigDTO value) {
    if (this.ptoSensorConfig == value) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        value,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object with {@code thirdPartyAppPackageNames} elements. Nulls are not permitted as elements, but whole list can be null.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withThirdPartyAppPackageNames(@Nullable String... elements) {
    if (elements == null) {
        return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        null,
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
    }
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        elements == null ? null : ImmutableList.copyOf(elements),
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object with {@code thirdPartyAppPackageNames} elements. A shallow reference check is performed.
   * @param elements An iterable of thirdPartyAppPackageNames elements to set
   * @return A modified copy of {@code this} object
   */
  public final LoginRetDTO withThirdPartyAppPackageNames(@Nullable Iterable<String> elements) {
    if (this.thirdPartyAppPackageNames == elements) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        elements == null ? null : ImmutableList.copyOf(elements),
        this.drsDischargeVolumeThreshold,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by replacing the {@code drsDischargeVolumeThreshold} attribute.
   * 
   * An equals check is used to prevent copying of the same value by returning
   * {@code this}.
   * 
   * @param value A new value for drsDischargeVolumeThreshold (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withDrsDischargeVolumeThreshold(@Nullable Double value) {
    if (Objects.equals(this.drsDischargeVolumeThreshold, value)) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        value,
        this.drsUseEndPourVolumeTesting,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  /**
   * Copy the current immutable object by replacing the {@code drsUseEndPourVolumeTesting} attribute.
   * 
   * An equals check is used to prevent copying of the same value by returning
   * {@code this}.
   * 
   * @param value A new value for drsUseEndPourVolumeTesting (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final LoginRetDTO withDrsUseEndPourVolumeTesting(@Nullable Boolean value) {
    if (Objects.equals(this.drsUseEndPourVolumeTesting, value)) return this;
    return new LoginRetDTO(
        this.employeeName,
        this.awsVehicleNumber,
        this.error,
        this.loginCode,
        this.currentStatusNum,
        this.currentStatusTimestamp,
        this.employeeId,
        this.vehicleId,
        this.vin,
        this.movingSpeedThreshold,
        this.movingDelayThreshold,
        this.stopDelayThreshold,
        this.movingShowMessage,
        this.movingAllowAlerts,
        this.movingAllowSounds,
        this.autoStartNavigation,
        this.odometerOffset,
        this.engineHoursOffset,
        this.getTickets,
        this.hasHaulit,
        this.hasMobileTicket,
        this.hasVoip,
        this.hasQuestionsAnswered,
        this.hasNavigationLicense,
        this.hasDriverPerformanceLicense,
        this.hasProbeLicense,
        this.hasAirSensorLicense,
        this.needHotspot,
        this.hasWVALicense,
        this.needBTConnect,
        this.serialNumber,
        this.zelloDomain,
        this.decimalChar,
        this.statusActions,
        this.statuses,
        this.plants,
        this.dispatchScreenLineOrder,
        this.homeScreenLineOrder,
        this.languages,
        this.cannedMessages,
        this.edConfig,
        this.dotConfig,
        this.mtConfig,
        this.talkGroupPriorityData,
        this.probeSetLinkXml,
        this.probeDrumParameters,
        this.probeSystemParameters,
        this.edProtocol,
        this.talkCredentials,
        this.scheduledLoginTimeInEmployeeTimezone,
        this.dvirPostTripAlertConfig,
        this.dvirPreTripConfig,
        this.dvirUnresolvedDefectConfig,
        this.postedSpeedLimitConfig,
        this.probeLoadSettings,
        this.googleApiKey,
        this.hasDRSLicense,
        this.probeCommands,
        this.washingMovementThresholdInYards,
        this.jsonAutoStatus,
        this.jsonDrsAutoStatus,
        this.driverToDriverCommunicationEnabled,
        this.newSendFormatEnabled,
        this.connexXApiKey,
        this.connexEID,
        this.questionAnswerAlerts,
        this.odometer,
        this.hourMeter,
        this.geogates,
        this.updateDestinationAllowed,
        this.sessionId,
        this.ptoSensorConfig,
        this.thirdPartyAppPackageNames,
        this.drsDischargeVolumeThreshold,
        value,
        this.isAddedWaterReadOnly,
        this.dvirEnableStatusChange,
        this.dvirDisableStatusChange,
        this.preferredOdometerIsoUnit,
        this.hideMessagingMenuAndIcon,
        this.ignoredGeofencesForUnloading,
        this.activeWorkId);
  }

  public final LoginRetDTO withIsAddedWaterReadOnly(@Nullable Boolean value) {
        if (!Objects.equals(this.isAddedWaterReadOnly, value)) {
            return new LoginRetDTO(
                    this.employeeName,
                    this.awsVehicleNumber,
                    this.error,
                    this.loginCode,
                    this.currentStatusNum,
                    this.currentStatusTimestamp,
                    this.employeeId,
                    this.vehicleId,
                    this.vin,
                    this.movingSpeedThreshold,
                    this.movingDelayThreshold,
                    this.stopDelayThreshold,
                    this.movingShowMessage,
                    this.movingAllowAlerts,
                    this.movingAllowSounds,
                    this.autoStartNavigation,
                    this.odometerOffset,
                    this.engineHoursOffset,
                    this.getTickets,
                    this.hasHaulit,
                    this.hasMobileTicket,
                    this.hasVoip,
                    this.hasQuestionsAnswered,
                    this.hasNavigationLicense,
                    this.hasDriverPerformanceLicense,
                    this.hasProbeLicense,
                    this.hasAirSensorLicense,
                    this.needHotspot,
                    this.hasWVALicense,
                    this.needBTConnect,
                    this.serialNumber,
                    this.zelloDomain,
                    this.decimalChar,
                    this.statusActions,
                    this.statuses,
                    this.plants,
                    this.dispatchScreenLineOrder,
                    this.homeScreenLineOrder,
                    this.languages,
                    this.cannedMessages,
                    this.edConfig,
                    this.dotConfig,
                    this.mtConfig,
                    this.talkGroupPriorityData,
                    this.probeSetLinkXml,
                    this.probeDrumParameters,
                    this.probeSystemParameters,
                    this.edProtocol,
                    this.talkCredentials,
                    this.scheduledLoginTimeInEmployeeTimezone,
                    this.dvirPostTripAlertConfig,
                    this.dvirPreTripConfig,
                    this.dvirUnresolvedDefectConfig,
                    this.postedSpeedLimitConfig,
                    this.probeLoadSettings,
                    this.googleApiKey,
                    this.hasDRSLicense,
                    this.probeCommands,
                    this.washingMovementThresholdInYards,
                    this.jsonAutoStatus,
                    this.jsonDrsAutoStatus,
                    this.driverToDriverCommunicationEnabled,
                    this.newSendFormatEnabled,
                    this.connexXApiKey,
                    this.connexEID,
                    this.questionAnswerAlerts,
                    this.odometer,
                    this.hourMeter,
                    this.geogates,
                    this.updateDestinationAllowed,
                    this.sessionId,
                    this.ptoSensorConfig,
                    this.thirdPartyAppPackageNames,
                    this.drsDischargeVolumeThreshold,
                    this.drsUseEndPourVolumeTesting,
                    value,
                    this.dvirEnableStatusChange,
                    this.dvirDisableStatusChange,
                    this.preferredOdometerIsoUnit,
                    this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading,

                    this.activeWorkId);
        }
        return this;
    }

  public final LoginRetDTO withDvirEnableStatusChange(@Nullable DvirStatusChangeDTO... elements) {
        // A null array always yields a new copy with the list cleared
        if (elements == null) {
            return new LoginRetDTO(
                    this.employeeName,
                    this.awsVehicleNumber,
                    this.error,
                    this.loginCode,
                    this.currentStatusNum,
                    this.currentStatusTimestamp,
                    this.employeeId,
                    this.vehicleId,
                    this.vin,
                    this.movingSpeedThreshold,
                    this.movingDelayThreshold,
                    this.stopDelayThreshold,
                    this.movingShowMessage,
                    this.movingAllowAlerts,
                    this.movingAllowSounds,
                    this.autoStartNavigation,
                    this.odometerOffset,
                    this.engineHoursOffset,
                    this.getTickets,
                    this.hasHaulit,
                    this.hasMobileTicket,
                    this.hasVoip,
                    this.hasQuestionsAnswered,
                    this.hasNavigationLicense,
                    this.hasDriverPerformanceLicense,
                    this.hasProbeLicense,
                    this.hasAirSensorLicense,
                    this.needHotspot,
                    this.hasWVALicense,
                    this.needBTConnect,
                    this.serialNumber,
                    this.zelloDomain,
                    this.decimalChar,
                    this.statusActions,
                    this.statuses,
                    this.plants,
                    this.dispatchScreenLineOrder,
                    this.homeScreenLineOrder,
                    this.languages,
                    this.cannedMessages,
                    this.edConfig,
                    this.dotConfig,
                    this.mtConfig,
                    this.talkGroupPriorityData,
                    this.probeSetLinkXml,
                    this.probeDrumParameters,
                    this.probeSystemParameters,
                    this.edProtocol,
                    this.talkCredentials,
                    this.scheduledLoginTimeInEmployeeTimezone,
                    this.dvirPostTripAlertConfig,
                    this.dvirPreTripConfig,
                    this.dvirUnresolvedDefectConfig,
                    this.postedSpeedLimitConfig,
                    this.probeLoadSettings,
                    this.googleApiKey,
                    this.hasDRSLicense,
                    this.probeCommands,
                    this.washingMovementThresholdInYards,
                    this.jsonAutoStatus,
                    this.jsonDrsAutoStatus,
                    this.driverToDriverCommunicationEnabled,
                    this.newSendFormatEnabled,
                    this.connexXApiKey,
                    this.connexEID,
                    this.questionAnswerAlerts,
                    this.odometer,
                    this.hourMeter,
                    this.geogates,
                    this.updateDestinationAllowed,
                    this.sessionId,
                    this.ptoSensorConfig,
                    this.thirdPartyAppPackageNames,
                    this.drsDischargeVolumeThreshold,
                    this.drsUseEndPourVolumeTesting,
                    this.isAddedWaterReadOnly,

                    null,
                    this.dvirDisableStatusChange,
                    this.preferredOdometerIsoUnit,
                    this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading,

                    this.activeWorkId);
        }
        @Nullable final ImmutableList<DvirStatusChangeDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
        return new LoginRetDTO(
                this.employeeName,
                this.awsVehicleNumber,
                this.error,
                this.loginCode,
                this.currentStatusNum,
                this.currentStatusTimestamp,
                this.employeeId,
                this.vehicleId,
                this.vin,
                this.movingSpeedThreshold,
                this.movingDelayThreshold,
                this.stopDelayThreshold,
                this.movingShowMessage,
                this.movingAllowAlerts,
                this.movingAllowSounds,
                this.autoStartNavigation,
                this.odometerOffset,
                this.engineHoursOffset,
                this.getTickets,
                this.hasHaulit,
                this.hasMobileTicket,
                this.hasVoip,
                this.hasQuestionsAnswered,
                this.hasNavigationLicense,
                this.hasDriverPerformanceLicense,
                this.hasProbeLicense,
                this.hasAirSensorLicense,
                this.needHotspot,
                this.hasWVALicense,
                this.needBTConnect,
                this.serialNumber,
                this.zelloDomain,
                this.decimalChar,
                this.statusActions,
                this.statuses,
                this.plants,
                this.dispatchScreenLineOrder,
                this.homeScreenLineOrder,
                this.languages,
                this.cannedMessages,
                this.edConfig,
                this.dotConfig,
                this.mtConfig,
                this.talkGroupPriorityData,
                this.probeSetLinkXml,
                this.probeDrumParameters,
                this.probeSystemParameters,
                this.edProtocol,
                this.talkCredentials,
                this.scheduledLoginTimeInEmployeeTimezone,
                this.dvirPostTripAlertConfig,
                this.dvirPreTripConfig,
                this.dvirUnresolvedDefectConfig,
                this.postedSpeedLimitConfig,
                this.probeLoadSettings,
                this.googleApiKey,
                this.hasDRSLicense,
                this.probeCommands,
                this.washingMovementThresholdInYards,
                this.jsonAutoStatus,
                this.jsonDrsAutoStatus,
                this.driverToDriverCommunicationEnabled,
                this.newSendFormatEnabled,
                this.connexXApiKey,
                this.connexEID,
                this.questionAnswerAlerts,
                this.odometer,
                this.hourMeter,
                this.geogates,
                this.updateDestinationAllowed,
                this.sessionId,
                this.ptoSensorConfig,
                this.thirdPartyAppPackageNames,
                this.drsDischargeVolumeThreshold,
                this.drsUseEndPourVolumeTesting,
                this.isAddedWaterReadOnly,

                newValue,
                this.dvirDisableStatusChange,
                this.preferredOdometerIsoUnit,
                this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading,

                this.activeWorkId);
    }

  /**
     * Copy the current immutable object by setting a value for the dvirEnableStatusChange attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for dvirEnableStatusChange (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
  public final LoginRetDTO withDvirEnableStatusChange(
            @Nullable Iterable<? extends DvirStatusChangeDTO> value) {
        if (this.dvirEnableStatusChange == value) return this;
        @Nullable final ImmutableList<DvirStatusChangeDTO> newValue = value == null ? null : ImmutableList.copyOf(value);
        return new LoginRetDTO(
                this.employeeName,
                this.awsVehicleNumber,
                this.error,
                this.loginCode,
                this.currentStatusNum,
                this.currentStatusTimestamp,
                this.employeeId,
                this.vehicleId,
                this.vin,
                this.movingSpeedThreshold,
                this.movingDelayThreshold,
                this.stopDelayThreshold,
                this.movingShowMessage,
                this.movingAllowAlerts,
                this.movingAllowSounds,
                this.autoStartNavigation,
                this.odometerOffset,
                this.engineHoursOffset,
                this.getTickets,
                this.hasHaulit,
                this.hasMobileTicket,
                this.hasVoip,
                this.hasQuestionsAnswered,
                this.hasNavigationLicense,
                this.hasDriverPerformanceLicense,
                this.hasProbeLicense,
                this.hasAirSensorLicense,
                this.needHotspot,
                this.hasWVALicense,
                this.needBTConnect,
                this.serialNumber,
                this.zelloDomain,
                this.decimalChar,
                this.statusActions,
                this.statuses,
                this.plants,
                this.dispatchScreenLineOrder,
                this.homeScreenLineOrder,
                this.languages,
                this.cannedMessages,
                this.edConfig,
                this.dotConfig,
                this.mtConfig,
                this.talkGroupPriorityData,
                this.probeSetLinkXml,
                this.probeDrumParameters,
                this.probeSystemParameters,
                this.edProtocol,
                this.talkCredentials,
                this.scheduledLoginTimeInEmployeeTimezone,
                this.dvirPostTripAlertConfig,
                this.dvirPreTripConfig,
                this.dvirUnresolvedDefectConfig,
                this.postedSpeedLimitConfig,
                this.probeLoadSettings,
                this.googleApiKey,
                this.hasDRSLicense,
                this.probeCommands,
                this.washingMovementThresholdInYards,
                this.jsonAutoStatus,
                this.jsonDrsAutoStatus,
                this.driverToDriverCommunicationEnabled,
                this.newSendFormatEnabled,
                this.connexXApiKey,
                this.connexEID,
                this.questionAnswerAlerts,
                this.odometer,
                this.hourMeter,
                this.geogates,
                this.updateDestinationAllowed,
                this.sessionId,
                this.ptoSensorConfig,
                this.thirdPartyAppPackageNames,
                this.drsDischargeVolumeThreshold,
                this.drsUseEndPourVolumeTesting,
                this.isAddedWaterReadOnly,

                newValue,
                this.dvirDisableStatusChange,
                this.preferredOdometerIsoUnit,
                this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading,

                this.activeWorkId);
    }

  public final LoginRetDTO withDvirDisableStatusChange(@Nullable DvirStatusChangeDTO... elements) {
        // A null array always yields a new copy with the list cleared
        if (elements == null) {
            return new LoginRetDTO(
                    this.employeeName,
                    this.awsVehicleNumber,
                    this.error,
                    this.loginCode,
                    this.currentStatusNum,
                    this.currentStatusTimestamp,
                    this.employeeId,
                    this.vehicleId,
                    this.vin,
                    this.movingSpeedThreshold,
                    this.movingDelayThreshold,
                    this.stopDelayThreshold,
                    this.movingShowMessage,
                    this.movingAllowAlerts,
                    this.movingAllowSounds,
                    this.autoStartNavigation,
                    this.odometerOffset,
                    this.engineHoursOffset,
                    this.getTickets,
                    this.hasHaulit,
                    this.hasMobileTicket,
                    this.hasVoip,
                    this.hasQuestionsAnswered,
                    this.hasNavigationLicense,
                    this.hasDriverPerformanceLicense,
                    this.hasProbeLicense,
                    this.hasAirSensorLicense,
                    this.needHotspot,
                    this.hasWVALicense,
                    this.needBTConnect,
                    this.serialNumber,
                    this.zelloDomain,
                    this.decimalChar,
                    this.statusActions,
                    this.statuses,
                    this.plants,
                    this.dispatchScreenLineOrder,
                    this.homeScreenLineOrder,
                    this.languages,
                    this.cannedMessages,
                    this.edConfig,
                    this.dotConfig,
                    this.mtConfig,
                    this.talkGroupPriorityData,
                    this.probeSetLinkXml,
                    this.probeDrumParameters,
                    this.probeSystemParameters,
                    this.edProtocol,
                    this.talkCredentials,
                    this.scheduledLoginTimeInEmployeeTimezone,
                    this.dvirPostTripAlertConfig,
                    this.dvirPreTripConfig,
                    this.dvirUnresolvedDefectConfig,
                    this.postedSpeedLimitConfig,
                    this.probeLoadSettings,
                    this.googleApiKey,
                    this.hasDRSLicense,
                    this.probeCommands,
                    this.washingMovementThresholdInYards,
                    this.jsonAutoStatus,
                    this.jsonDrsAutoStatus,
                    this.driverToDriverCommunicationEnabled,
                    this.newSendFormatEnabled,
                    this.connexXApiKey,
                    this.connexEID,
                    this.questionAnswerAlerts,
                    this.odometer,
                    this.hourMeter,
                    this.geogates,
                    this.updateDestinationAllowed,
                    this.sessionId,
                    this.ptoSensorConfig,
                    this.thirdPartyAppPackageNames,
                    this.drsDischargeVolumeThreshold,
                    this.drsUseEndPourVolumeTesting,
                    this.isAddedWaterReadOnly,
                    this.dvirEnableStatusChange,

                    null,
                    this.preferredOdometerIsoUnit,
                    this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading,

                    this.activeWorkId);
        }
        @Nullable final ImmutableList<DvirStatusChangeDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
        return new LoginRetDTO(
                this.employeeName,
                this.awsVehicleNumber,
                this.error,
                this.loginCode,
                this.currentStatusNum,
                this.currentStatusTimestamp,
                this.employeeId,
                this.vehicleId,
                this.vin,
                this.movingSpeedThreshold,
                this.movingDelayThreshold,
                this.stopDelayThreshold,
                this.movingShowMessage,
                this.movingAllowAlerts,
                this.movingAllowSounds,
                this.autoStartNavigation,
                this.odometerOffset,
                this.engineHoursOffset,
                this.getTickets,
                this.hasHaulit,
                this.hasMobileTicket,
                this.hasVoip,
                this.hasQuestionsAnswered,
                this.hasNavigationLicense,
                this.hasDriverPerformanceLicense,
                this.hasProbeLicense,
                this.hasAirSensorLicense,
                this.needHotspot,
                this.hasWVALicense,
                this.needBTConnect,
                this.serialNumber,
                this.zelloDomain,
                this.decimalChar,
                this.statusActions,
                this.statuses,
                this.plants,
                this.dispatchScreenLineOrder,
                this.homeScreenLineOrder,
                this.languages,
                this.cannedMessages,
                this.edConfig,
                this.dotConfig,
                this.mtConfig,
                this.talkGroupPriorityData,
                this.probeSetLinkXml,
                this.probeDrumParameters,
                this.probeSystemParameters,
                this.edProtocol,
                this.talkCredentials,
                this.scheduledLoginTimeInEmployeeTimezone,
                this.dvirPostTripAlertConfig,
                this.dvirPreTripConfig,
                this.dvirUnresolvedDefectConfig,
                this.postedSpeedLimitConfig,
                this.probeLoadSettings,
                this.googleApiKey,
                this.hasDRSLicense,
                this.probeCommands,
                this.washingMovementThresholdInYards,
                this.jsonAutoStatus,
                this.jsonDrsAutoStatus,
                this.driverToDriverCommunicationEnabled,
                this.newSendFormatEnabled,
                this.connexXApiKey,
                this.connexEID,
                this.questionAnswerAlerts,
                this.odometer,
                this.hourMeter,
                this.geogates,
                this.updateDestinationAllowed,
                this.sessionId,
                this.ptoSensorConfig,
                this.thirdPartyAppPackageNames,
                this.drsDischargeVolumeThreshold,
                this.drsUseEndPourVolumeTesting,
                this.isAddedWaterReadOnly,
                this.dvirEnableStatusChange,

                newValue,
                this.preferredOdometerIsoUnit,
                this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading,

                this.activeWorkId);
    }

  /**
     * Copy the current immutable object by setting a value for the dvirDisableStatusChange attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for dvirDisableStatusChange (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
  public final LoginRetDTO withDvirDisableStatusChange(
            @Nullable Iterable<? extends DvirStatusChangeDTO> value) {
        if (this.dvirDisableStatusChange == value) return this;
        @Nullable final ImmutableList<DvirStatusChangeDTO> newValue = value == null ? null : ImmutableList.copyOf(value);
        return new LoginRetDTO(
                this.employeeName,
                this.awsVehicleNumber,
                this.error,
                this.loginCode,
                this.currentStatusNum,
                this.currentStatusTimestamp,
                this.employeeId,
                this.vehicleId,
                this.vin,
                this.movingSpeedThreshold,
                this.movingDelayThreshold,
                this.stopDelayThreshold,
                this.movingShowMessage,
                this.movingAllowAlerts,
                this.movingAllowSounds,
                this.autoStartNavigation,
                this.odometerOffset,
                this.engineHoursOffset,
                this.getTickets,
                this.hasHaulit,
                this.hasMobileTicket,
                this.hasVoip,
                this.hasQuestionsAnswered,
                this.hasNavigationLicense,
                this.hasDriverPerformanceLicense,
                this.hasProbeLicense,
                this.hasAirSensorLicense,
                this.needHotspot,
                this.hasWVALicense,
                this.needBTConnect,
                this.serialNumber,
                this.zelloDomain,
                this.decimalChar,
                this.statusActions,
                this.statuses,
                this.plants,
                this.dispatchScreenLineOrder,
                this.homeScreenLineOrder,
                this.languages,
                this.cannedMessages,
                this.edConfig,
                this.dotConfig,
                this.mtConfig,
                this.talkGroupPriorityData,
                this.probeSetLinkXml,
                this.probeDrumParameters,
                this.probeSystemParameters,
                this.edProtocol,
                this.talkCredentials,
                this.scheduledLoginTimeInEmployeeTimezone,
                this.dvirPostTripAlertConfig,
                this.dvirPreTripConfig,
                this.dvirUnresolvedDefectConfig,
                this.postedSpeedLimitConfig,
                this.probeLoadSettings,
                this.googleApiKey,
                this.hasDRSLicense,
                this.probeCommands,
                this.washingMovementThresholdInYards,
                this.jsonAutoStatus,
                this.jsonDrsAutoStatus,
                this.driverToDriverCommunicationEnabled,
                this.newSendFormatEnabled,
                this.connexXApiKey,
                this.connexEID,
                this.questionAnswerAlerts,
                this.odometer,
                this.hourMeter,
                this.geogates,
                this.updateDestinationAllowed,
                this.sessionId,
                this.ptoSensorConfig,
                this.thirdPartyAppPackageNames,
                this.drsDischargeVolumeThreshold,
                this.drsUseEndPourVolumeTesting,
                this.isAddedWaterReadOnly,
                this.dvirEnableStatusChange,

                newValue,
                this.preferredOdometerIsoUnit,
                this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading,

                this.activeWorkId);
    }

  public final LoginRetDTO withPreferredOdometerIsoUnit(@Nullable String value) {
        if (Objects.equals(this.preferredOdometerIsoUnit, value)) return this;
        return new LoginRetDTO(
                this.employeeName,
                this.awsVehicleNumber,
                this.error,
                this.loginCode,
                this.currentStatusNum,
                this.currentStatusTimestamp,
                this.employeeId,
                this.vehicleId,
                this.vin,
                this.movingSpeedThreshold,
                this.movingDelayThreshold,
                this.stopDelayThreshold,
                this.movingShowMessage,
                this.movingAllowAlerts,
                this.movingAllowSounds,
                this.autoStartNavigation,
                this.odometerOffset,
                this.engineHoursOffset,
                this.getTickets,
                this.hasHaulit,
                this.hasMobileTicket,
                this.hasVoip,
                this.hasQuestionsAnswered,
                this.hasNavigationLicense,
                this.hasDriverPerformanceLicense,
                this.hasProbeLicense,
                this.hasAirSensorLicense,
                this.needHotspot,
                this.hasWVALicense,
                this.needBTConnect,
                this.serialNumber,
                this.zelloDomain,
                this.decimalChar,
                this.statusActions,
                this.statuses,
                this.plants,
                this.dispatchScreenLineOrder,
                this.homeScreenLineOrder,
                this.languages,
                this.cannedMessages,
                this.edConfig,
                this.dotConfig,
                this.mtConfig,
                this.talkGroupPriorityData,
                this.probeSetLinkXml,
                this.probeDrumParameters,
                this.probeSystemParameters,
                this.edProtocol,
                this.talkCredentials,
                this.scheduledLoginTimeInEmployeeTimezone,
                this.dvirPostTripAlertConfig,
                this.dvirPreTripConfig,
                this.dvirUnresolvedDefectConfig,
                this.postedSpeedLimitConfig,
                this.probeLoadSettings,
                this.googleApiKey,
                this.hasDRSLicense,
                this.probeCommands,
                this.washingMovementThresholdInYards,
                this.jsonAutoStatus,
                this.jsonDrsAutoStatus,
                this.driverToDriverCommunicationEnabled,
                this.newSendFormatEnabled,
                this.connexXApiKey,
                this.connexEID,
                this.questionAnswerAlerts,
                this.odometer,
                this.hourMeter,
                this.geogates,
                this.updateDestinationAllowed,
                this.sessionId,
                this.ptoSensorConfig,
                this.thirdPartyAppPackageNames,
                this.drsDischargeVolumeThreshold,
                this.drsUseEndPourVolumeTesting,
                this.isAddedWaterReadOnly,
                this.dvirEnableStatusChange,
                this.dvirDisableStatusChange,

                value,
                this.hideMessagingMenuAndIcon, this.ignoredGeofencesForUnloading,

                this.activeWorkId);
    }

  /**
   * This instance is equal to all instances of {@code LoginRetDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof LoginRetDTO
        && equalTo((LoginRetDTO) another);
  }

  private boolean equalTo(LoginRetDTO another) {
    return this.employeeName.equals(another.employeeName)
        && Objects.equals(this.awsVehicleNumber, another.awsVehicleNumber)
        && Objects.equals(this.error, another.error)
        && this.loginCode == another.loginCode
        && this.currentStatusNum == another.currentStatusNum
        && this.currentStatusTimestamp == another.currentStatusTimestamp
        && this.employeeId == another.employeeId
        && this.vehicleId == another.vehicleId
        && Objects.equals(this.vin, another.vin)
        && Objects.equals(this.movingSpeedThreshold, another.movingSpeedThreshold)
        && Objects.equals(this.movingDelayThreshold, another.movingDelayThreshold)
        && Objects.equals(this.stopDelayThreshold, another.stopDelayThreshold)
        && this.movingShowMessage == another.movingShowMessage
        && this.movingAllowAlerts == another.movingAllowAlerts
        && this.movingAllowSounds == another.movingAllowSounds
        && this.autoStartNavigation == another.autoStartNavigation
        && Objects.equals(this.odometerOffset, another.odometerOffset)
        && Objects.equals(this.engineHoursOffset, another.engineHoursOffset)
        && this.getTickets == another.getTickets
        && this.hasHaulit == another.hasHaulit
        && this.hasMobileTicket == another.hasMobileTicket
        && this.hasVoip == another.hasVoip
        && this.hasQuestionsAnswered == another.hasQuestionsAnswered
        && this.hasNavigationLicense == another.hasNavigationLicense
        && this.hasDriverPerformanceLicense == another.hasDriverPerformanceLicense
        && this.hasProbeLicense == another.hasProbeLicense
        && this.hasAirSensorLicense == another.hasAirSensorLicense
        && this.needHotspot == another.needHotspot
        && this.hasWVALicense == another.hasWVALicense
        && this.needBTConnect == another.needBTConnect
        && Objects.equals(this.serialNumber, another.serialNumber)
        && Objects.equals(this.zelloDomain, another.zelloDomain)
        && this.decimalChar == another.decimalChar
        && Objects.equals(this.statusActions, another.statusActions)
        && Objects.equals(this.statuses, another.statuses)
        && Objects.equals(this.plants, another.plants)
        && Objects.equals(this.dispatchScreenLineOrder, another.dispatchScreenLineOrder)
        && Objects.equals(this.homeScreenLineOrder, another.homeScreenLineOrder)
        && Objects.equals(this.languages, another.languages)
        && Objects.equals(this.cannedMessages, another.cannedMessages)
        && Objects.equals(this.edConfig, another.edConfig)
        && Objects.equals(this.dotConfig, another.dotConfig)
        && Objects.equals(this.mtConfig, another.mtConfig)
        && Objects.equals(this.talkGroupPriorityData, another.talkGroupPriorityData)
        && Objects.equals(this.probeSetLinkXml, another.probeSetLinkXml)
        && Objects.equals(this.probeDrumParameters, another.probeDrumParameters)
        && Objects.equals(this.probeSystemParameters, another.probeSystemParameters)
        && Objects.equals(this.edProtocol, another.edProtocol)
        && Objects.equals(this.talkCredentials, another.talkCredentials)
        && Objects.equals(this.scheduledLoginTimeInEmployeeTimezone, another.scheduledLoginTimeInEmployeeTimezone)
        && Objects.equals(this.dvirPostTripAlertConfig, another.dvirPostTripAlertConfig)
        && Objects.equals(this.dvirPreTripConfig, another.dvirPreTripConfig)
        && Objects.equals(this.dvirUnresolvedDefectConfig, another.dvirUnresolvedDefectConfig)
        && Objects.equals(this.postedSpeedLimitConfig, another.postedSpeedLimitConfig)
        && Objects.equals(this.probeLoadSettings, another.probeLoadSettings)
        && Objects.equals(this.googleApiKey, another.googleApiKey)
        && this.hasDRSLicense == another.hasDRSLicense
        && Objects.equals(this.probeCommands, another.probeCommands)
        && this.washingMovementThresholdInYards == another.washingMovementThresholdInYards
        && Objects.equals(this.jsonAutoStatus, another.jsonAutoStatus)
        && Objects.equals(this.jsonDrsAutoStatus, another.jsonDrsAutoStatus)
        && this.driverToDriverCommunicationEnabled == another.driverToDriverCommunicationEnabled
        && this.newSendFormatEnabled == another.newSendFormatEnabled
        && Objects.equals(this.connexXApiKey, another.connexXApiKey)
        && Objects.equals(this.connexEID, another.connexEID)
        && Objects.equals(this.questionAnswerAlerts, another.questionAnswerAlerts)
        && Objects.equals(this.odometer, another.odometer)
        && Objects.equals(this.hourMeter, another.hourMeter)
        && Objects.equals(this.geogates, another.geogates)
        && this.updateDestinationAllowed == another.updateDestinationAllowed
        && Objects.equals(this.sessionId, another.sessionId)
        && Objects.equals(this.ptoSensorConfig, another.ptoSensorConfig)
        && Objects.equals(this.thirdPartyAppPackageNames, another.thirdPartyAppPackageNames)
        && Objects.equals(this.drsDischargeVolumeThreshold, another.drsDischargeVolumeThreshold)
        && Objects.equals(this.drsUseEndPourVolumeTesting, another.drsUseEndPourVolumeTesting)
        && Objects.equals(this.isAddedWaterReadOnly, another.isAddedWaterReadOnly)
        && Objects.equals(this.dvirEnableStatusChange, another.dvirEnableStatusChange)
        && Objects.equals(this.dvirDisableStatusChange, another.dvirDisableStatusChange)
        && Objects.equals(this.preferredOdometerIsoUnit, another.preferredOdometerIsoUnit)
        && this.hideMessagingMenuAndIcon == another.hideMessagingMenuAndIcon
        && Objects.equals(this.ignoredGeofencesForUnloading, another.ignoredGeofencesForUnloading)
        && Objects.equals(this.activeWorkId, another.activeWorkId);
  }

  @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + this.employeeName.hashCode();
        h += (h << 5) + Objects.hashCode(this.awsVehicleNumber);
        h += (h << 5) + Objects.hashCode(this.error);
        h += (h << 5) + this.loginCode;
        h += (h << 5) + this.currentStatusNum;
        h += (h << 5) + Longs.hashCode(this.currentStatusTimestamp);
        h += (h << 5) + this.employeeId;
        h += (h << 5) + this.vehicleId;
        h += (h << 5) + Objects.hashCode(this.vin);
        h += (h << 5) + Objects.hashCode(this.movingSpeedThreshold);
        h += (h << 5) + Objects.hashCode(this.movingDelayThreshold);
        h += (h << 5) + Objects.hashCode(this.stopDelayThreshold);
        h += (h << 5) + Booleans.hashCode(this.movingShowMessage);
        h += (h << 5) + Booleans.hashCode(this.movingAllowAlerts);
        h += (h << 5) + Booleans.hashCode(this.movingAllowSounds);
        h += (h << 5) + Booleans.hashCode(this.autoStartNavigation);
        h += (h << 5) + Objects.hashCode(this.odometerOffset);
        h += (h << 5) + Objects.hashCode(this.engineHoursOffset);
        h += (h << 5) + Booleans.hashCode(this.getTickets);
        h += (h << 5) + Booleans.hashCode(this.hasHaulit);
        h += (h << 5) + Booleans.hashCode(this.hasMobileTicket);
        h += (h << 5) + Booleans.hashCode(this.hasVoip);
        h += (h << 5) + Booleans.hashCode(this.hasQuestionsAnswered);
        h += (h << 5) + Booleans.hashCode(this.hasNavigationLicense);
        h += (h << 5) + Booleans.hashCode(this.hasDriverPerformanceLicense);
        h += (h << 5) + Booleans.hashCode(this.hasProbeLicense);
        h += (h << 5) + Booleans.hashCode(this.hasAirSensorLicense);
        h += (h << 5) + Booleans.hashCode(this.needHotspot);
        h += (h << 5) + Booleans.hashCode(this.hasWVALicense);
        h += (h << 5) + Booleans.hashCode(this.needBTConnect);
        h += (h << 5) + Objects.hashCode(this.serialNumber);
        h += (h << 5) + Objects.hashCode(this.zelloDomain);
        h += (h << 5) + Chars.hashCode(this.decimalChar);
        h += (h << 5) + Objects.hashCode(this.statusActions);
        h += (h << 5) + Objects.hashCode(this.statuses);
        h += (h << 5) + Objects.hashCode(this.plants);
        h += (h << 5) + Objects.hashCode(this.dispatchScreenLineOrder);
        h += (h << 5) + Objects.hashCode(this.homeScreenLineOrder);
        h += (h << 5) + Objects.hashCode(this.languages);
        h += (h << 5) + Objects.hashCode(this.cannedMessages);
        h += (h << 5) + Objects.hashCode(this.edConfig);
        h += (h << 5) + Objects.hashCode(this.dotConfig);
        h += (h << 5) + Objects.hashCode(this.mtConfig);
        h += (h << 5) + Objects.hashCode(this.talkGroupPriorityData);
        h += (h << 5) + Objects.hashCode(this.probeSetLinkXml);
        h += (h << 5) + Objects.hashCode(this.probeDrumParameters);
        h += (h << 5) + Objects.hashCode(this.probeSystemParameters);
        h += (h << 5) + Objects.hashCode(this.edProtocol);
        h += (h << 5) + Objects.hashCode(this.talkCredentials);
        h += (h << 5) + Objects.hashCode(this.scheduledLoginTimeInEmployeeTimezone);
        h += (h << 5) + Objects.hashCode(this.dvirPostTripAlertConfig);
        h += (h << 5) + Objects.hashCode(this.dvirPreTripConfig);
        h += (h << 5) + Objects.hashCode(this.dvirUnresolvedDefectConfig);
        h += (h << 5) + Objects.hashCode(this.postedSpeedLimitConfig);
        h += (h << 5) + Objects.hashCode(this.probeLoadSettings);
        h += (h << 5) + Objects.hashCode(this.googleApiKey);
        h += (h << 5) + Booleans.hashCode(this.hasDRSLicense);
        h += (h << 5) + Objects.hashCode(this.probeCommands);
        h += (h << 5) + this.washingMovementThresholdInYards;
        h += (h << 5) + Objects.hashCode(this.jsonAutoStatus);
        h += (h << 5) + Objects.hashCode(this.jsonDrsAutoStatus);
        h += (h << 5) + Booleans.hashCode(this.driverToDriverCommunicationEnabled);
        h += (h << 5) + Booleans.hashCode(this.newSendFormatEnabled);
        h += (h << 5) + Objects.hashCode(this.connexXApiKey);
        h += (h << 5) + Objects.hashCode(this.connexEID);
        h += (h << 5) + Objects.hashCode(this.questionAnswerAlerts);
        h += (h << 5) + Objects.hashCode(this.odometer);
        h += (h << 5) + Objects.hashCode(this.hourMeter);
        h += (h << 5) + Objects.hashCode(this.geogates);
        h += (h << 5) + Booleans.hashCode(this.updateDestinationAllowed);
        h += (h << 5) + Objects.hashCode(this.sessionId);
        h += (h << 5) + Objects.hashCode(this.ptoSensorConfig);
        h += (h << 5) + Objects.hashCode(this.thirdPartyAppPackageNames);
        h += (h << 5) + Objects.hashCode(this.drsDischargeVolumeThreshold);
        h += (h << 5) + Objects.hashCode(this.drsUseEndPourVolumeTesting);
        h += (h << 5) + Objects.hashCode(this.isAddedWaterReadOnly);
        h += (h << 5) + Objects.hashCode(this.dvirEnableStatusChange);
        h += (h << 5) + Objects.hashCode(this.dvirDisableStatusChange);
        h += (h << 5) + Objects.hashCode(this.preferredOdometerIsoUnit);
        h += (h << 5) + Booleans.hashCode(this.hideMessagingMenuAndIcon);
        h += (h << 5) + Objects.hashCode(this.ignoredGeofencesForUnloading);
        h += (h << 5) + Objects.hashCode(this.activeWorkId);
        return h;
    }

  @Override
    public String toString() {
        return MoreObjects.toStringHelper("LoginRetDTO")
                .omitNullValues()
                .add("employeeName", employeeName)
                .add("awsVehicleNumber", awsVehicleNumber)
                .add("error", error)
                .add("loginCode", loginCode)
                .add("currentStatusNum", currentStatusNum)
                .add("currentStatusTimestamp", currentStatusTimestamp)
                .add("employeeId", employeeId)
                .add("vehicleId", vehicleId)
                .add("vin", vin)
                .add("movingSpeedThreshold", movingSpeedThreshold)
                .add("movingDelayThreshold", movingDelayThreshold)
                .add("stopDelayThreshold", stopDelayThreshold)
                .add("movingShowMessage", movingShowMessage)
                .add("movingAllowAlerts", movingAllowAlerts)
                .add("movingAllowSounds", movingAllowSounds)
                .add("autoStartNavigation", autoStartNavigation)
                .add("odometerOffset", odometerOffset)
                .add("engineHoursOffset", engineHoursOffset)
                .add("getTickets", getTickets)
                .add("hasHaulit", hasHaulit)
                .add("hasMobileTicket", hasMobileTicket)
                .add("hasVoip", hasVoip)
                .add("hasQuestionsAnswered", hasQuestionsAnswered)
                .add("hasNavigationLicense", hasNavigationLicense)
                .add("hasDriverPerformanceLicense", hasDriverPerformanceLicense)
                .add("hasProbeLicense", hasProbeLicense)
                .add("hasAirSensorLicense", hasAirSensorLicense)
                .add("needHotspot", needHotspot)
                .add("hasWVALicense", hasWVALicense)
                .add("needBTConnect", needBTConnect)
                .add("serialNumber", serialNumber)
                .add("zelloDomain", zelloDomain)
                .add("decimalChar", decimalChar)
                .add("statusActions", statusActions)
                .add("statuses", statuses)
                .add("plants", plants)
                .add("dispatchScreenLineOrder", dispatchScreenLineOrder)
                .add("homeScreenLineOrder", homeScreenLineOrder)
                .add("languages", languages)
                .add("cannedMessages", cannedMessages)
                .add("edConfig", edConfig)
                .add("dotConfig", dotConfig)
                .add("mtConfig", mtConfig)
                .add("talkGroupPriorityData", talkGroupPriorityData)
                .add("probeSetLinkXml", probeSetLinkXml)
                .add("probeDrumParameters", probeDrumParameters)
                .add("probeSystemParameters", probeSystemParameters)
                .add("edProtocol", edProtocol)
                .add("talkCredentials", talkCredentials)
                .add("scheduledLoginTimeInEmployeeTimezone", scheduledLoginTimeInEmployeeTimezone)
                .add("dvirPostTripAlertConfig", dvirPostTripAlertConfig)
                .add("dvirPreTripConfig", dvirPreTripConfig)
                .add("dvirUnresolvedDefectConfig", dvirUnresolvedDefectConfig)
                .add("postedSpeedLimitConfig", postedSpeedLimitConfig)
                .add("probeLoadSettings", probeLoadSettings)
                .add("googleApiKey", googleApiKey)
                .add("hasDRSLicense", hasDRSLicense)
                .add("probeCommands", probeCommands)
                .add("washingMovementThresholdInYards", washingMovementThresholdInYards)
                .add("jsonAutoStatus", jsonAutoStatus)
                .add("jsonDrsAutoStatus", jsonDrsAutoStatus)
                .add("driverToDriverCommunicationEnabled", driverToDriverCommunicationEnabled)
                .add("newSendFormatEnabled", newSendFormatEnabled)
                .add("connexXApiKey", connexXApiKey)
                .add("connexEID", connexEID)
                .add("questionAnswerAlerts", questionAnswerAlerts)
                .add("odometer", odometer)
                .add("hourMeter", hourMeter)
                .add("geogates", geogates)
                .add("updateDestinationAllowed", updateDestinationAllowed)
                .add("sessionId", sessionId)
                .add("ptoSensorConfig", ptoSensorConfig)
                .add("thirdPartyAppPackageNames", thirdPartyAppPackageNames)
                .add("drsDischargeVolumeThreshold", drsDischargeVolumeThreshold)
                .add("drsUseEndPourVolumeTesting", drsUseEndPourVolumeTesting)
                .add("isAddedWaterReadOnly", isAddedWaterReadOnly)
                .add("dvirEnableStatusChange", dvirEnableStatusChange)
                .add("dvirDisableStatusChange", dvirDisableStatusChange)
                .add("preferredOdometerIsoUnit", preferredOdometerIsoUnit)
                .add("hideMessagingMenuAndIcon", hideMessagingMenuAndIcon)
                .add("ignoredGeofencesForUnloading", ignoredGeofencesForUnloading)
                .add("activeWorkId", activeWorkId)
                .toString();
    }

  static LoginRetDTO copyOf(LoginRetDTODef instance) {
        if (instance instanceof LoginRetDTO) {
            return (LoginRetDTO) instance;
        }
        return LoginRetDTO.builder()
                .from(instance)
                .build();
    }

  public static Builder builder() {
        return new Builder();
    }

  public static final class Builder {
    private static final long INIT_BIT_EMPLOYEE_NAME = 0x1L;

    private static final long OPT_BIT_LOGIN_CODE = 0x1L;

    private static final long OPT_BIT_CURRENT_STATUS_NUM = 0x2L;

    private static final long OPT_BIT_CURRENT_STATUS_TIMESTAMP = 0x4L;

    private static final long OPT_BIT_EMPLOYEE_ID = 0x8L;

    private static final long OPT_BIT_VEHICLE_ID = 0x10L;

    private static final long OPT_BIT_MOVING_SHOW_MESSAGE = 0x20L;

    private static final long OPT_BIT_MOVING_ALLOW_ALERTS = 0x40L;

    private static final long OPT_BIT_MOVING_ALLOW_SOUNDS = 0x80L;

    private static final long OPT_BIT_AUTO_START_NAVIGATION = 0x100L;

    private static final long OPT_BIT_GET_TICKETS = 0x200L;

    private static final long OPT_BIT_HAS_HAULIT = 0x400L;

    private static final long OPT_BIT_HAS_MOBILE_TICKET = 0x800L;

    private static final long OPT_BIT_HAS_VOIP = 0x1000L;

    private static final long OPT_BIT_HAS_QUESTIONS_ANSWERED = 0x2000L;

    private static final long OPT_BIT_HAS_NAVIGATION_LICENSE = 0x4000L;

    private static final long OPT_BIT_HAS_DRIVER_PERFORMANCE_LICENSE = 0x8000L;

    private static final long OPT_BIT_HAS_PROBE_LICENSE = 0x10000L;

    private static final long OPT_BIT_HAS_AIR_SENSOR_LICENSE = 0x20000L;

    private static final long OPT_BIT_NEED_HOTSPOT = 0x40000L;

    private static final long OPT_BIT_HAS_W_V_A_LICENSE = 0x80000L;

    private static final long OPT_BIT_NEED_B_T_CONNECT = 0x100000L;

    private static final long OPT_BIT_DECIMAL_CHAR = 0x200000L;

    private static final long OPT_BIT_HAS_D_R_S_LICENSE = 0x400000L;

    private static final long OPT_BIT_WASHING_MOVEMENT_THRESHOLD_IN_YARDS = 0x800000L;

    private static final long OPT_BIT_DRIVER_TO_DRIVER_COMMUNICATION_ENABLED = 0x1000000L;

    private static final long OPT_BIT_NEW_SEND_FORMAT_ENABLED = 0x2000000L;

    private static final long OPT_BIT_UPDATE_DESTINATION_ALLOWED = 0x4000000L;

    private static final long OPT_BIT_HIDE_MESSAGING_MENU_AND_ICON = 0x8000000L;

    private @Nullable Integer activeWorkId;

    private boolean autoStartNavigation;

    private @Nullable String awsVehicleNumber;

    private @Nullable String connexEID;

    private @Nullable String connexXApiKey;

    private int currentStatusNum;

    private long currentStatusTimestamp;

    private char decimalChar;

    private @Nullable DOTConfigDTO dotConfig;

    private boolean driverToDriverCommunicationEnabled;

    private @Nullable Double drsDischargeVolumeThreshold;

    private @Nullable Boolean drsUseEndPourVolumeTesting;

    private @Nullable DvirPostTripAlertConfigDTO dvirPostTripAlertConfig;

    private @Nullable DvirPreTripConfigDTO dvirPreTripConfig;

    private @Nullable DvirUnresolvedDefectConfigDTO dvirUnresolvedDefectConfig;

    private @Nullable EDConfigDTO edConfig;

    private @Nullable String edProtocol;

    private int employeeId;

    private @Nullable String employeeName;

    private @Nullable Double engineHoursOffset;

    private @Nullable String error;

    private boolean getTickets;

    private @Nullable String googleApiKey;

    private boolean hasAirSensorLicense;

    private boolean hasDRSLicense;

    private boolean hasDriverPerformanceLicense;

    private boolean hasHaulit;

    private boolean hasMobileTicket;

    private boolean hasNavigationLicense;

    private boolean hasProbeLicense;

    private boolean hasQuestionsAnswered;

    private boolean hasVoip;

    private boolean hasWVALicense;

    private boolean hideMessagingMenuAndIcon;

    private @Nullable Double hourMeter;

    private @Nullable Boolean isAddedWaterReadOnly;

    @Nullable
		private JsonAutoStatusDTO jsonAutoStatus;

    @Nullable
		private JsonDrsAutoStatusDTO jsonDrsAutoStatus;

    @Nullable
		private MobileTicketConfigDTO mtConfig;

    private boolean needBTConnect;

    private boolean needHotspot;

    // Bit flags marking which optional primitive attributes were set explicitly
    private long optBits;

    @Nullable
		private PostedSpeedLimitConfigDTO postedSpeedLimitConfig;

    @Nullable
		private ProbeDrumParametersDTO probeDrumParameters;

    @Nullable
		private String probeLoadSettings;

    @Nullable
		private String probeSetLinkXml;

    @Nullable
		private ProbeSystemParametersRetDTO probeSystemParameters;

    @Nullable
		private String scheduledLoginTimeInEmployeeTimezone;

    @Nullable
		private String serialNumber;

    @Nullable
		private TalkUserCredentialsDTO talkCredentials;

    private int washingMovementThresholdInYards;

    @Nullable
		private String zelloDomain;

    private ImmutableList.Builder<StatusActionDTO> statusActions = null;

    private ImmutableList.Builder<StatusDTO> statuses = null;

    private ImmutableList.Builder<PlantDTO> plants = null;

    private ImmutableList.Builder<Integer> dispatchScreenLineOrder = null;

    private ImmutableList.Builder<Integer> homeScreenLineOrder = null;

    private ImmutableList.Builder<LanguageRetDTO> languages = null;

    private ImmutableList.Builder<MessageTextDTO> cannedMessages = null;

    private ImmutableList.Builder<TalkGroupPriorityDataDTO> talkGroupPriorityData = null;

    private ImmutableList.Builder<String> probeCommands = null;

    public final Builder hasProbeLicense(boolean hasProbeLicense) {
			this.hasProbeLicense = hasProbeLicense;
			optBits |= 0x10000L;
			return this;
		}

    public final Builder hasAirSensorLicense(boolean hasAirSensorLicense) {
			this.hasAirSensorLicense = hasAirSensorLicense;
			optBits |= 0x20000L;
			return this;
		}

    public final Builder needHotspot(boolean needHotspot) {
			this.needHotspot = needHotspot;
			optBits |= 0x40000L;
			return this;
		}

    public final Builder hasWVALicense(boolean hasWVALicense) {
			this.hasWVALicense = hasWVALicense;
			optBits |= 0x80000L;
			return this;
		}

    public final Builder needBTConnect(boolean needBTConnect) {
			this.needBTConnect = needBTConnect;
			optBits |= 0x100000L;
			return this;
		}

    public final Builder serialNumber(@Nullable String serialNumber) {
			this.serialNumber = serialNumber;
			return this;
		}

    public final Builder zelloDomain(@Nullable String zelloDomain) {
			this.zelloDomain = zelloDomain;
			return this;
		}

    public final Builder decimalChar(char decimalChar) {
			this.decimalChar = decimalChar;
			optBits |= 0x200000L;
			return this;
		}

    public final Builder addStatusAction(StatusActionDTO dto) {
			if (statusActions == null) {
				statusActions = ImmutableList.builder();
			}
			statusActions.add(dto);
			return this;
		}

    public final Builder addStatusActions(StatusActionDTO... dtos) {
			if (statusActions == null) {
				statusActions = ImmutableList.builder();
			}
			statusActions.add(dtos);
			return this;
		}

    public final Builder statusActions(@Nullable Iterable<? extends StatusActionDTO> iterable) {
			if (iterable == null) {
				statusActions = null;
				return this;
			}
			statusActions = ImmutableList.builder();
			return addAllStatusActions(iterable);
		}

    public final Builder addAllStatusActions(Iterable<? extends StatusActionDTO> iterable) {
			Objects.requireNonNull(iterable, "statusActions element");
			if (statusActions == null) {
				statusActions = ImmutableList.builder();
			}
			statusActions.addAll(iterable);
			return this;
		}

    public final Builder addStatuse(StatusDTO dto) {
			if (statuses == null) {
				statuses = ImmutableList.builder();
			}
			statuses.add(dto);
			return this;
		}

    public final Builder addStatuses(StatusDTO... dtos) {
			if (statuses == null) {
				statuses = ImmutableList.builder();
			}
			statuses.add(dtos);
			return this;
		}

    public final Builder statuses(@Nullable Iterable<? extends StatusDTO> iterable) {
			if (iterable == null) {
				statuses = null;
				return this;
			}
			statuses = ImmutableList.builder();
			return addAllStatuses(iterable);
		}

    public final Builder addAllStatuses(Iterable<? extends StatusDTO> iterable) {
			Objects.requireNonNull(iterable, "statuses element");
			if (statuses == null) {
				statuses = ImmutableList.builder();
			}
			statuses.addAll(iterable);
			return this;
		}

    public final Builder addPlant(PlantDTO dto) {
			if (plants == null) {
				plants = ImmutableList.builder();
			}
			plants.add(dto);
			return this;
		}

    public final Builder addPlants(PlantDTO... dtos) {
			if (plants == null) {
				plants = ImmutableList.builder();
			}
			plants.add(dtos);
			return this;
		}

    public final Builder plants(@Nullable Iterable<? extends PlantDTO> iterable) {
			if (iterable == null) {
				plants = null;
				return this;
			}
			plants = ImmutableList.builder();
			return addAllPlants(iterable);
		}

    public final Builder addAllPlants(Iterable<? extends PlantDTO> iterable) {
			Objects.requireNonNull(iterable, "plants element");
			if (plants == null) {
				plants = ImmutableList.builder();
			}
			plants.addAll(iterable);
			return this;
		}

    public final Builder addDispatchScreenLineOrder(int i) {
			if (dispatchScreenLineOrder == null) {
				dispatchScreenLineOrder = ImmutableList.builder();
			}
			dispatchScreenLineOrder.add(Integer.valueOf(i));
			return this;
		}

    public final Builder addDispatchScreenLineOrder(int... is) {
			if (dispatchScreenLineOrder == null) {
				dispatchScreenLineOrder = ImmutableList.builder();
			}
			dispatchScreenLineOrder.addAll(Ints.asList(is));
			return this;
		}

    public final Builder dispatchScreenLineOrder(@Nullable Iterable<Integer> iterable) {
			if (iterable == null) {
				dispatchScreenLineOrder = null;
				return this;
			}
			dispatchScreenLineOrder = ImmutableList.builder();
			return addAllDispatchScreenLineOrder(iterable);
		}

    public final Builder addAllDispatchScreenLineOrder(Iterable<Integer> iterable) {
			Objects.requireNonNull(iterable, "dispatchScreenLineOrder element");
			if (dispatchScreenLineOrder == null) {
				dispatchScreenLineOrder = ImmutableList.builder();
			}
			dispatchScreenLineOrder.addAll(iterable);
			return this;
		}

    public final Builder addHomeScreenLineOrder(int i) {
			if (homeScreenLineOrder == null) {
				homeScreenLineOrder = ImmutableList.builder();
			}
			homeScreenLineOrder.add(Integer.valueOf(i));
			return this;
		}

    public final Builder addHomeScreenLineOrder(int... is) {
			if (homeScreenLineOrder == null) {
				homeScreenLineOrder = ImmutableList.builder();
			}
			homeScreenLineOrder.addAll(Ints.asList(is));
			return this;
		}

    public final Builder homeScreenLineOrder(@Nullable Iterable<Integer> iterable) {
			if (iterable == null) {
				homeScreenLineOrder = null;
				return this;
			}
			homeScreenLineOrder = ImmutableList.builder();
			return addAllHomeScreenLineOrder(iterable);
		}

    public final Builder addAllHomeScreenLineOrder(Iterable<Integer> iterable) {
			Objects.requireNonNull(iterable, "homeScreenLineOrder element");
			if (homeScreenLineOrder == null) {
				homeScreenLineOrder = ImmutableList.builder();
			}
			homeScreenLineOrder.addAll(iterable);
			return this;
		}

    public final Builder addLanguage(LanguageRetDTO dto) {
			if (languages == null) {
				languages = ImmutableList.builder();
			}
			languages.add(dto);
			return this;
		}

    public final Builder addLanguages(LanguageRetDTO... dtos) {
			if (languages == null) {
				languages = ImmutableList.builder();
			}
			languages.add(dtos);
			return this;
		}

    public final Builder languages(@Nullable Iterable<? extends LanguageRetDTO> iterable) {
			if (iterable == null) {
				languages = null;
				return this;
			}
			languages = ImmutableList.builder();
			return addAllLanguages(iterable);
		}

    public final Builder addAllLanguages(Iterable<? extends LanguageRetDTO> iterable) {
			Objects.requireNonNull(iterable, "languages element");
			if (languages == null) {
				languages = ImmutableList.builder();
			}
			languages.addAll(iterable);
			return this;
		}

    public final Builder addCannedMessage(MessageTextDTO dto) {
			if (cannedMessages == null) {
				cannedMessages = ImmutableList.builder();
			}
			cannedMessages.add(dto);
			return this;
		}

    public final Builder addCannedMessages(MessageTextDTO... dtos) {
			if (cannedMessages == null) {
				cannedMessages = ImmutableList.builder();
			}
			cannedMessages.add(dtos);
			return this;
		}

    public final Builder cannedMessages(@Nullable Iterable<? extends MessageTextDTO> iterable) {
			if (iterable == null) {
				cannedMessages = null;
				return this;
			}
			cannedMessages = ImmutableList.builder();
			return addAllCannedMessages(iterable);
		}

    public final Builder addAllCannedMessages(Iterable<? extends MessageTextDTO> iterable) {
			Objects.requireNonNull(iterable, "cannedMessages element");
			if (cannedMessages == null) {
				cannedMessages = ImmutableList.builder();
			}
			cannedMessages.addAll(iterable);
			return this;
		}

    public final Builder edConfig(@Nullable EDConfigDTO edConfig) {
			this.edConfig = edConfig;
			return this;
		}

    public final Builder dotConfig(@Nullable DOTConfigDTO dotConfig) {
			this.dotConfig = dotConfig;
			return this;
		}

    public final Builder mtConfig(@Nullable MobileTicketConfigDTO mtConfig) {
			this.mtConfig = mtConfig;
			return this;
		}

    public final Builder addTalkGroupPriorityData(TalkGroupPriorityDataDTO dto) {
			if (talkGroupPriorityData == null) {
				talkGroupPriorityData = ImmutableList.builder();
			}
			talkGroupPriorityData.add(dto);
			return this;
		}

    public final Builder addTalkGroupPriorityData(TalkGroupPriorityDataDTO... dtos) {
			if (talkGroupPriorityData == null) {
				talkGroupPriorityData = ImmutableList.builder();
			}
			talkGroupPriorityData.add(dtos);
			return this;
		}

    public final Builder talkGroupPriorityData(@Nullable Iterable<? extends TalkGroupPriorityDataDTO> iterable) {
			if (iterable == null) {
				talkGroupPriorityData = null;
				return this;
			}
			talkGroupPriorityData = ImmutableList.builder();
			return addAllTalkGroupPriorityData(iterable);
		}

    public final Builder addAllTalkGroupPriorityData(Iterable<? extends TalkGroupPriorityDataDTO> iterable) {
			Objects.requireNonNull(iterable, "talkGroupPriorityData element");
			if (talkGroupPriorityData == null) {
				talkGroupPriorityData = ImmutableList.builder();
			}
			talkGroupPriorityData.addAll(iterable);
			return this;
		}

    public final Builder probeSetLinkXml(@Nullable String probeSetLinkXml) {
			this.probeSetLinkXml = probeSetLinkXml;
			return this;
		}

    public final Builder probeDrumParameters(@Nullable ProbeDrumParametersDTO probeDrumParameters) {
			this.probeDrumParameters = probeDrumParameters;
			return this;
		}

    public final Builder probeSystemParameters(@Nullable ProbeSystemParametersRetDTO probeSystemParameters) {
			this.probeSystemParameters = probeSystemParameters;
			return this;
		}

    public final Builder edProtocol(@Nullable String edProtocol) {
			this.edProtocol = edProtocol;
			return this;
		}

    public final Builder talkCredentials(@Nullable TalkUserCredentialsDTO talkCredentials) {
			this.talkCredentials = talkCredentials;
			return this;
		}

    public final Builder scheduledLoginTimeInEmployeeTimezone(@Nullable String scheduledLoginTimeInEmployeeTimezone) {
			this.scheduledLoginTimeInEmployeeTimezone = scheduledLoginTimeInEmployeeTimezone;
			return this;
		}

    public final Builder dvirPostTripAlertConfig(@Nullable DvirPostTripAlertConfigDTO dvirPostTripAlertConfig) {
			this.dvirPostTripAlertConfig = dvirPostTripAlertConfig;
			return this;
		}

    public final Builder dvirPreTripConfig(@Nullable DvirPreTripConfigDTO dvirPreTripConfig) {
			this.dvirPreTripConfig = dvirPreTripConfig;
			return this;
		}

    public final Builder dvirUnresolvedDefectConfig(@Nullable DvirUnresolvedDefectConfigDTO dvirUnresolvedDefectConfig) {
			this.dvirUnresolvedDefectConfig = dvirUnresolvedDefectConfig;
			return this;
		}

    public final Builder postedSpeedLimitConfig(@Nullable PostedSpeedLimitConfigDTO postedSpeedLimitConfig) {
			this.postedSpeedLimitConfig = postedSpeedLimitConfig;
			return this;
		}

    public final Builder probeLoadSettings(@Nullable String probeLoadSettings) {
			this.probeLoadSettings = probeLoadSettings;
			return this;
		}

    public final Builder googleApiKey(@Nullable String googleApiKey) {
			this.googleApiKey = googleApiKey;
			return this;
		}

    public final Builder hasDRSLicense(boolean hasDRSLicense) {
			this.hasDRSLicense = hasDRSLicense;
			optBits |= 0x400000L;
			return this;
		}

    public final Builder addProbeCommand(String command) {
			if (probeCommands == null) {
				probeCommands = ImmutableList.builder();
			}
			probeCommands.add(command);
			return this;
		}

    public final Builder addProbeCommands(String... commands) {
			if (probeCommands == null) {
				probeCommands = ImmutableList.builder();
			}
			probeCommands.add(commands);
			return this;
		}

    public final Builder probeCommands(@Nullable Iterable<String> iterable) {
			if (iterable == null) {
				probeCommands = null;
				return this;
			}
			probeCommands = ImmutableList.builder();
			return addAllProbeCommands(iterable);
		}

    public final Builder addAllProbeCommands(Iterable<String> iterable) {
			Objects.requireNonNull(iterable, "probeCommands element");
			if (probeCommands == null) {
				probeCommands = ImmutableList.builder();
			}
			probeCommands.addAll(iterable);
			return this;
		}

    public final Builder washingMovementThresholdInYards(int washingMovementThresholdInYards) {
			this.washingMovementThresholdInYards = washingMovementThresholdInYards;
			optBits |= 0x800000L;
			return this;
		}

    public final Builder jsonAutoStatus(@Nullable JsonAutoStatusDTO jsonAutoStatus) {
			this.jsonAutoStatus = jsonAutoStatus;
			return this;
		}

    public final Builder jsonDrsAutoStatus(@Nullable JsonDrsAutoStatusDTO jsonDrsAutoStatus) {
			this.jsonDrsAutoStatus = jsonDrsAutoStatus;
			return this;
		}

    public final Builder driverToDriverCommunicationEnabled(boolean driverToDriverCommunicationEnabled) {
			this.driverToDriverCommunicationEnabled = driverToDriverCommunicationEnabled;
			optBits |= 0x1000000L;
			return this;
		}

    public final Builder newSendFormatEnabled(boolean newSendFormatEnabled) {
			this.newSendFormatEnabled = newSendFormatEnabled;
			optBits |= 0x2000000L;
			return this;
		}

    public final Builder connexXApiKey(@Nullable String connexXApiKey) {
			this.connexXApiKey = connexXApiKey;
			return this;
		}

    public final Builder connexEID(@Nullable String connexEID) {
			this.connexEID = connexEID;
			return this;
		}

    public final Builder addQuestionAnswerAlert(QuestionAnswerDTO dto) {
			if (questionAnswerAlerts == null) {
				questionAnswerAlerts = ImmutableList.builder();
			}
			questionAnswerAlerts.add(dto);
			return this;
		}

    public final Builder addQuestionAnswerAlerts(QuestionAnswerDTO... dtos) {
			if (questionAnswerAlerts == null) {
				questionAnswerAlerts = ImmutableList.builder();
			}
			questionAnswerAlerts.add(dtos);
			return this;
		}

    public final Builder questionAnswerAlerts(@Nullable Iterable<? extends QuestionAnswerDTO> iterable) {
			if (iterable == null) {
				questionAnswerAlerts = null;
				return this;
			}
			questionAnswerAlerts = ImmutableList.builder();
			return addAllQuestionAnswerAlerts(iterable);
		}

    public final Builder addAllQuestionAnswerAlerts(Iterable<? extends QuestionAnswerDTO> iterable) {
			Objects.requireNonNull(iterable, "questionAnswerAlerts element");
			if (questionAnswerAlerts == null) {
				questionAnswerAlerts = ImmutableList.builder();
			}
			questionAnswerAlerts.addAll(iterable);
			return this;
		}

    public final Builder odometer(@Nullable Double odometer) {
			this.odometer = odometer;
			return this;
		}

    public final Builder hourMeter(@Nullable Double hourMeter) {
			this.hourMeter = hourMeter;
			return this;
		}

    public final Builder addGeogate(GeogateDTO dto) {
			if (geogates == null) {
				geogates = ImmutableList.builder();
			}
			geogates.add(dto);
			return this;
		}

    public final Builder addGeogates(GeogateDTO... dtos) {
			if (geogates == null) {
				geogates = ImmutableList.builder();
			}
			geogates.add(dtos);
			return this;
		}

    public final Builder geogates(@Nullable Iterable<? extends GeogateDTO> iterable) {
			if (iterable == null) {
				geogates = null;
				return this;
			}
			geogates = ImmutableList.builder();
			return addAllGeogates(iterable);
		}

    public final Builder addAllGeogates(Iterable<? extends GeogateDTO> iterable) {
			Objects.requireNonNull(iterable, "geogates element");
			if (geogates == null) {
				geogates = ImmutableList.builder();
			}
			geogates.addAll(iterable);
			return this;
		}

    private long initBits = 0x1L;

    private int loginCode;

    private int vehicleId;

    private @Nullable String vin;

    private @Nullable Integer movingSpeedThreshold;

    private @Nullable Integer movingDelayThreshold;

    private @Nullable Integer stopDelayThreshold;

    private boolean movingShowMessage;

    private boolean movingAllowAlerts;

    private boolean movingAllowSounds;

    private @Nullable Double odometerOffset;

    private boolean newSendFormatEnabled;

    private ImmutableList.Builder<QuestionAnswerDTO> questionAnswerAlerts = null;

    private @Nullable Double odometer;

    private ImmutableList.Builder<GeogateDTO> geogates = null;

    private boolean updateDestinationAllowed;

    private @Nullable String sessionId;

    private @Nullable PtoSensorConfigDTO ptoSensorConfig;

    private ImmutableList.Builder<String> thirdPartyAppPackageNames = null;

    private ImmutableList.Builder<DvirStatusChangeDTO> dvirEnableStatusChange = null;

    private ImmutableList.Builder<DvirStatusChangeDTO> dvirDisableStatusChange = null;

    private @Nullable String preferredOdometerIsoUnit;

    private ImmutableList.Builder<GeofenceDTO> ignoredGeofencesForUnloading = null;

    /**
     * Fill a builder with attribute values from the provided {@code LoginRetDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LoginRetDTO instance) {
      return from((LoginRetDTODef) instance);
    }

    final Builder from(LoginRetDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      employeeName(instance.getEmployeeName());
      @Nullable String awsVehicleNumberValue = instance.getAwsVehicleNumber();
      if (awsVehicleNumberValue != null) {
        awsVehicleNumber(awsVehicleNumberValue);
      }
      @Nullable String errorValue = instance.getError();
      if (errorValue != null) {
        error(errorValue);
      }
      loginCode(instance.getLoginCode());
      currentStatusNum(instance.getCurrentStatusNum());
      currentStatusTimestamp(instance.getCurrentStatusTimestamp());
      employeeId(instance.getEmployeeId());
      vehicleId(instance.getVehicleId());
      @Nullable String vinValue = instance.getVin();
      if (vinValue != null) {
        vin(vinValue);
      }
      @Nullable Integer movingSpeedThresholdValue = instance.getMovingSpeedThreshold();
      if (movingSpeedThresholdValue != null) {
        movingSpeedThreshold(movingSpeedThresholdValue);
      }
      @Nullable Integer movingDelayThresholdValue = instance.getMovingDelayThreshold();
      if (movingDelayThresholdValue != null) {
        movingDelayThreshold(movingDelayThresholdValue);
      }
      @Nullable Integer stopDelayThresholdValue = instance.getStopDelayThreshold();
      if (stopDelayThresholdValue != null) {
        stopDelayThreshold(stopDelayThresholdValue);
      }
      movingShowMessage(instance.getMovingShowMessage());
      movingAllowAlerts(instance.getMovingAllowAlerts());
      movingAllowSounds(instance.getMovingAllowSounds());
      autoStartNavigation(instance.getAutoStartNavigation());
      @Nullable Double odometerOffsetValue = instance.getOdometerOffset();
      if (odometerOffsetValue != null) {
        odometerOffset(odometerOffsetValue);
      }
      @Nullable Double engineHoursOffsetValue = instance.getEngineHoursOffset();
      if (engineHoursOffsetValue != null) {
        engineHoursOffset(engineHoursOffsetValue);
      }
      getTickets(instance.getGetTickets());
      hasHaulit(instance.getHasHaulit());
      hasMobileTicket(instance.getHasMobileTicket());
      hasVoip(instance.getHasVoip());
      hasQuestionsAnswered(instance.getHasQuestionsAnswered());
      hasNavigationLicense(instance.getHasNavigationLicense());
      hasDriverPerformanceLicense(instance.getHasDriverPerformanceLicense());
      hasProbeLicense(instance.getHasProbeLicense());
      hasAirSensorLicense(instance.getHasAirSensorLicense());
      needHotspot(instance.getNeedHotspot());
      hasWVALicense(instance.getHasWVALicense());
      needBTConnect(instance.getNeedBTConnect());
      @Nullable String serialNumberValue = instance.getSerialNumber();
      if (serialNumberValue != null) {
        serialNumber(serialNumberValue);
      }
      @Nullable String zelloDomainValue = instance.getZelloDomain();
      if (zelloDomainValue != null) {
        zelloDomain(zelloDomainValue);
      }
      decimalChar(instance.getDecimalChar());
      @Nullable List<StatusActionDTO> statusActionsValue = instance.getStatusActions();
      if (statusActionsValue != null) {
        addAllStatusActions(statusActionsValue);
      }
      @Nullable List<StatusDTO> statusesValue = instance.getStatuses();
      if (statusesValue != null) {
        addAllStatuses(statusesValue);
      }
      @Nullable List<PlantDTO> plantsValue = instance.getPlants();
      if (plantsValue != null) {
        addAllPlants(plantsValue);
      }
      @Nullable List<Integer> dispatchScreenLineOrderValue = instance.getDispatchScreenLineOrder();
      if (dispatchScreenLineOrderValue != null) {
        addAllDispatchScreenLineOrder(dispatchScreenLineOrderValue);
      }
      @Nullable List<Integer> homeScreenLineOrderValue = instance.getHomeScreenLineOrder();
      if (homeScreenLineOrderValue != null) {
        addAllHomeScreenLineOrder(homeScreenLineOrderValue);
      }
      @Nullable List<LanguageRetDTO> languagesValue = instance.getLanguages();
      if (languagesValue != null) {
        addAllLanguages(languagesValue);
      }
      @Nullable List<MessageTextDTO> cannedMessagesValue = instance.getCannedMessages();
      if (cannedMessagesValue != null) {
        addAllCannedMessages(cannedMessagesValue);
      }
      @Nullable EDConfigDTO edConfigValue = instance.getEdConfig();
      if (edConfigValue != null) {
        edConfig(edConfigValue);
      }
      @Nullable DOTConfigDTO dotConfigValue = instance.getDotConfig();
      if (dotConfigValue != null) {
        dotConfig(dotConfigValue);
      }
      @Nullable MobileTicketConfigDTO mtConfigValue = instance.getMtConfig();
      if (mtConfigValue != null) {
        mtConfig(mtConfigValue);
      }
      @Nullable List<TalkGroupPriorityDataDTO> talkGroupPriorityDataValue = instance.getTalkGroupPriorityData();
      if (talkGroupPriorityDataValue != null) {
        addAllTalkGroupPriorityData(talkGroupPriorityDataValue);
      }
      @Nullable String probeSetLinkXmlValue = instance.getProbeSetLinkXml();
      if (probeSetLinkXmlValue != null) {
        probeSetLinkXml(probeSetLinkXmlValue);
      }
      @Nullable ProbeDrumParametersDTO probeDrumParametersValue = instance.getProbeDrumParameters();
      if (probeDrumParametersValue != null) {
        probeDrumParameters(probeDrumParametersValue);
      }
      @Nullable ProbeSystemParametersRetDTO probeSystemParametersValue = instance.getProbeSystemParameters();
      if (probeSystemParametersValue != null) {
        probeSystemParameters(probeSystemParametersValue);
      }
      @Nullable String edProtocolValue = instance.getEdProtocol();
      if (edProtocolValue != null) {
        edProtocol(edProtocolValue);
      }
      @Nullable TalkUserCredentialsDTO talkCredentialsValue = instance.getTalkCredentials();
      if (talkCredentialsValue != null) {
        talkCredentials(talkCredentialsValue);
      }
      @Nullable String scheduledLoginTimeInEmployeeTimezoneValue = instance.getScheduledLoginTimeInEmployeeTimezone();
      if (scheduledLoginTimeInEmployeeTimezoneValue != null) {
        scheduledLoginTimeInEmployeeTimezone(scheduledLoginTimeInEmployeeTimezoneValue);
      }
      @Nullable DvirPostTripAlertConfigDTO dvirPostTripAlertConfigValue = instance.getDvirPostTripAlertConfig();
      if (dvirPostTripAlertConfigValue != null) {
        dvirPostTripAlertConfig(dvirPostTripAlertConfigValue);
      }
      @Nullable DvirPreTripConfigDTO dvirPreTripConfigValue = instance.getDvirPreTripConfig();
      if (dvirPreTripConfigValue != null) {
        dvirPreTripConfig(dvirPreTripConfigValue);
      }
      @Nullable DvirUnresolvedDefectConfigDTO dvirUnresolvedDefectConfigValue = instance.getDvirUnresolvedDefectConfig();
      if (dvirUnresolvedDefectConfigValue != null) {
        dvirUnresolvedDefectConfig(dvirUnresolvedDefectConfigValue);
      }
      @Nullable PostedSpeedLimitConfigDTO postedSpeedLimitConfigValue = instance.getPostedSpeedLimitConfig();
      if (postedSpeedLimitConfigValue != null) {
        postedSpeedLimitConfig(postedSpeedLimitConfigValue);
      }
      @Nullable String probeLoadSettingsValue = instance.getProbeLoadSettings();
      if (probeLoadSettingsValue != null) {
        probeLoadSettings(probeLoadSettingsValue);
      }
      @Nullable String googleApiKeyValue = instance.getGoogleApiKey();
      if (googleApiKeyValue != null) {
        googleApiKey(googleApiKeyValue);
      }
      hasDRSLicense(instance.getHasDRSLicense());
      @Nullable List<String> probeCommandsValue = instance.getProbeCommands();
      if (probeCommandsValue != null) {
        addAllProbeCommands(probeCommandsValue);
      }
      washingMovementThresholdInYards(instance.getWashingMovementThresholdInYards());
      @Nullable JsonAutoStatusDTO jsonAutoStatusValue = instance.getJsonAutoStatus();
      if (jsonAutoStatusValue != null) {
        jsonAutoStatus(jsonAutoStatusValue);
      }
      @Nullable JsonDrsAutoStatusDTO jsonDrsAutoStatusValue = instance.getJsonDrsAutoStatus();
      if (jsonDrsAutoStatusValue != null) {
        jsonDrsAutoStatus(jsonDrsAutoStatusValue);
      }
      driverToDriverCommunicationEnabled(instance.isDriverToDriverCommunicationEnabled());
      newSendFormatEnabled(instance.isNewSendFormatEnabled());
      @Nullable String connexXApiKeyValue = instance.getConnexXApiKey();
      if (connexXApiKeyValue != null) {
        connexXApiKey(connexXApiKeyValue);
      }
      @Nullable String connexEIDValue = instance.getConnexEID();
      if (connexEIDValue != null) {
        connexEID(connexEIDValue);
      }
      @Nullable List<QuestionAnswerDTO> questionAnswerAlertsValue = instance.getQuestionAnswerAlerts();
      if (questionAnswerAlertsValue != null) {
        addAllQuestionAnswerAlerts(questionAnswerAlertsValue);
      }
      @Nullable Double odometerValue = instance.getOdometer();
      if (odometerValue != null) {
        odometer(odometerValue);
      }
      @Nullable Double hourMeterValue = instance.getHourMeter();
      if (hourMeterValue != null) {
        hourMeter(hourMeterValue);
      }
      @Nullable List<GeogateDTO> geogatesValue = instance.getGeogates();
      if (geogatesValue != null) {
        addAllGeogates(geogatesValue);
      }
      updateDestinationAllowed(instance.isUpdateDestinationAllowed());
      @Nullable String sessionIdValue = instance.getSessionId();
      if (sessionIdValue != null) {
        sessionId(sessionIdValue);
      }
      @Nullable PtoSensorConfigDTO ptoSensorConfigValue = instance.getPtoSensorConfig();
      if (ptoSensorConfigValue != null) {
        ptoSensorConfig(ptoSensorConfigValue);
      }
      @Nullable List<String> thirdPartyAppPackageNamesValue = instance.getThirdPartyAppPackageNames();
      if (thirdPartyAppPackageNamesValue != null) {
        addAllThirdPartyAppPackageNames(thirdPartyAppPackageNamesValue);
      }
      @Nullable Double drsDischargeVolumeThresholdValue = instance.getDrsDischargeVolumeThreshold();
      if (drsDischargeVolumeThresholdValue != null) {
        drsDischargeVolumeThreshold(drsDischargeVolumeThresholdValue);
      }
      @Nullable Boolean drsUseEndPourVolumeTestingValue = instance.getDrsUseEndPourVolumeTesting();
      if (drsUseEndPourVolumeTestingValue != null) {
        drsUseEndPourVolumeTesting(drsUseEndPourVolumeTestingValue);
      }
      @Nullable Boolean isAddedWaterReadOnlyValue = instance.getIsAddedWaterReadOnly();
      if (isAddedWaterReadOnlyValue != null) {
        isAddedWaterReadOnly(isAddedWaterReadOnlyValue);
      }
      @Nullable List<DvirStatusChangeDTO> dvirEnableStatusChangeValue = instance.getDvirEnableStatusChange();
      if (dvirEnableStatusChangeValue != null) {
        addAllDvirEnableStatusChange(dvirEnableStatusChangeValue);
      }
      @Nullable List<DvirStatusChangeDTO> dvirDisableStatusChangeValue = instance.getDvirDisableStatusChange();
      if (dvirDisableStatusChangeValue != null) {
        addAllDvirDisableStatusChange(dvirDisableStatusChangeValue);
      }
      @Nullable String preferredOdometerIsoUnitValue = instance.getPreferredOdometerIsoUnit();
      if (preferredOdometerIsoUnitValue != null) {
        preferredOdometerIsoUnit(preferredOdometerIsoUnitValue);
      }
      hideMessagingMenuAndIcon(instance.getHideMessagingMenuAndIcon());
      @Nullable List<GeofenceDTO> ignoredGeofencesForUnloadingValue = instance.getIgnoredGeofencesForUnloading();
      if (ignoredGeofencesForUnloadingValue != null) {
        addAllIgnoredGeofencesForUnloading(ignoredGeofencesForUnloadingValue);
      }
      @Nullable Integer activeWorkIdValue = instance.getActiveWorkId();
      if (activeWorkIdValue != null) {
        activeWorkId(activeWorkIdValue);
      }
      return this;
    }

    public final Builder employeeName(String employeeName) {
			this.employeeName = Objects.requireNonNull(employeeName, "employeeName");
			initBits &= ~INIT_BIT_EMPLOYEE_NAME;
			return this;
		}

    public final Builder awsVehicleNumber(@Nullable String awsVehicleNumber) {
			this.awsVehicleNumber = awsVehicleNumber;
			return this;
		}

    public final Builder error(@Nullable String error) {
			this.error = error;
			return this;
		}

    public final Builder loginCode(int loginCode) {
			this.loginCode = loginCode;
			optBits |= OPT_BIT_LOGIN_CODE;
			return this;
		}

    public final Builder currentStatusNum(int currentStatusNum) {
			this.currentStatusNum = currentStatusNum;
			optBits |= OPT_BIT_CURRENT_STATUS_NUM;
			return this;
		}

    public final Builder currentStatusTimestamp(long currentStatusTimestamp) {
			this.currentStatusTimestamp = currentStatusTimestamp;
			optBits |= OPT_BIT_CURRENT_STATUS_TIMESTAMP;
			return this;
		}

    public final Builder employeeId(int employeeId) {
			this.employeeId = employeeId;
			optBits |= OPT_BIT_EMPLOYEE_ID;
			return this;
		}

    public final Builder vehicleId(int vehicleId) {
			this.vehicleId = vehicleId;
			optBits |= OPT_BIT_VEHICLE_ID;
			return this;
		}

    public final Builder vin(@Nullable String vin) {
			this.vin = vin;
			return this;
		}

    public final Builder movingSpeedThreshold(@Nullable Integer movingSpeedThreshold) {
			this.movingSpeedThreshold = movingSpeedThreshold;
			return this;
		}

    public final Builder movingDelayThreshold(@Nullable Integer movingDelayThreshold) {
			this.movingDelayThreshold = movingDelayThreshold;
			return this;
		}

    public final Builder stopDelayThreshold(@Nullable Integer stopDelayThreshold) {
			this.stopDelayThreshold = stopDelayThreshold;
			return this;
		}

    public final Builder movingShowMessage(boolean movingShowMessage) {
			this.movingShowMessage = movingShowMessage;
			optBits |= OPT_BIT_MOVING_SHOW_MESSAGE;
			return this;
		}

    public final Builder movingAllowAlerts(boolean movingAllowAlerts) {
			this.movingAllowAlerts = movingAllowAlerts;
			optBits |= OPT_BIT_MOVING_ALLOW_ALERTS;
			return this;
		}

    public final Builder movingAllowSounds(boolean movingAllowSounds) {
			this.movingAllowSounds = movingAllowSounds;
			optBits |= OPT_BIT_MOVING_ALLOW_SOUNDS;
			return this;
		}

    public final Builder autoStartNavigation(boolean autoStartNavigation) {
			this.autoStartNavigation = autoStartNavigation;
			optBits |= OPT_BIT_AUTO_START_NAVIGATION;
			return this;
		}

    public final Builder odometerOffset(@Nullable Double odometerOffset) {
			this.odometerOffset = odometerOffset;
			return this;
		}

    public final Builder engineHoursOffset(@Nullable Double engineHoursOffset) {
			this.engineHoursOffset = engineHoursOffset;
			return this;
		}

    public final Builder getTickets(boolean getTickets) {
			this.getTickets = getTickets;
			optBits |= OPT_BIT_GET_TICKETS;
			return this;
		}

    public final Builder hasHaulit(boolean hasHaulit) {
			this.hasHaulit = hasHaulit;
			optBits |= OPT_BIT_HAS_HAULIT;
			return this;
		}

    public final Builder hasMobileTicket(boolean hasMobileTicket) {
			this.hasMobileTicket = hasMobileTicket;
			optBits |= OPT_BIT_HAS_MOBILE_TICKET;
			return this;
		}

    public final Builder hasVoip(boolean hasVoip) {
			this.hasVoip = hasVoip;
			optBits |= OPT_BIT_HAS_VOIP;
			return this;
		}

    public final Builder hasQuestionsAnswered(boolean hasQuestionsAnswered) {
			this.hasQuestionsAnswered = hasQuestionsAnswered;
			optBits |= OPT_BIT_HAS_QUESTIONS_ANSWERED;
			return this;
		}

    public final Builder hasNavigationLicense(boolean hasNavigationLicense) {
			this.hasNavigationLicense = hasNavigationLicense;
			optBits |= OPT_BIT_HAS_NAVIGATION_LICENSE;
			return this;
		}

    public final Builder hasDriverPerformanceLicense(boolean hasDriverPerformanceLicense) {
			this.hasDriverPerformanceLicense = hasDriverPerformanceLicense;
			optBits |= OPT_BIT_HAS_DRIVER_PERFORMANCE_LICENSE;
			return this;
		}

    public final Builder updateDestinationAllowed(boolean updateDestinationAllowed) {
			this.updateDestinationAllowed = updateDestinationAllowed;
			optBits |= OPT_BIT_UPDATE_DESTINATION_ALLOWED;
			return this;
		}

    public final Builder sessionId(@Nullable String sessionId) {
			this.sessionId = sessionId;
			return this;
		}

    public final Builder ptoSensorConfig(@Nullable PtoSensorConfigDTO ptoSensorConfig) {
			this.ptoSensorConfig = ptoSensorConfig;
			return this;
		}

    public final Builder addThirdPartyAppPackageName(String element) {
			if (thirdPartyAppPackageNames == null) {
				thirdPartyAppPackageNames = ImmutableList.builder();
			}
			thirdPartyAppPackageNames.add(element);
			return this;
		}

    public final Builder addThirdPartyAppPackageNames(String... elements) {
			if (thirdPartyAppPackageNames == null) {
				thirdPartyAppPackageNames = ImmutableList.builder();
			}
			thirdPartyAppPackageNames.add(elements);
			return this;
		}

    public final Builder thirdPartyAppPackageNames(@Nullable Iterable<? extends String> iterable) {
			if (iterable == null) {
				thirdPartyAppPackageNames = null;
				return this;
			}
			thirdPartyAppPackageNames = ImmutableList.builder();
			return addAllThirdPartyAppPackageNames(iterable);
		}

    public final Builder addAllThirdPartyAppPackageNames(Iterable<? extends String> iterable) {
			Objects.requireNonNull(iterable, "thirdPartyAppPackageNames element");
			if (thirdPartyAppPackageNames == null) {
				thirdPartyAppPackageNames = ImmutableList.builder();
			}
			thirdPartyAppPackageNames.addAll(iterable);
			return this;
		}

    public final Builder drsDischargeVolumeThreshold(@Nullable Double drsDischargeVolumeThreshold) {
			this.drsDischargeVolumeThreshold = drsDischargeVolumeThreshold;
			return this;
		}

    public final Builder drsUseEndPourVolumeTesting(@Nullable Boolean drsUseEndPourVolumeTesting) {
			this.drsUseEndPourVolumeTesting = drsUseEndPourVolumeTesting;
			return this;
		}

    public final Builder isAddedWaterReadOnly(@Nullable Boolean isAddedWaterReadOnly) {
			this.isAddedWaterReadOnly = isAddedWaterReadOnly;
			return this;
		}

    public final Builder addDvirEnableStatusChange(DvirStatusChangeDTO element) {
			if (dvirEnableStatusChange == null) {
				dvirEnableStatusChange = ImmutableList.builder();
			}
			dvirEnableStatusChange.add(element);
			return this;
		}

    public final Builder addDvirEnableStatusChange(DvirStatusChangeDTO... elements) {
			if (dvirEnableStatusChange == null) {
				dvirEnableStatusChange = ImmutableList.builder();
			}
			dvirEnableStatusChange.add(elements);
			return this;
		}

    public final Builder dvirEnableStatusChange(@Nullable Iterable<? extends DvirStatusChangeDTO> iterable) {
			if (iterable == null) {
				dvirEnableStatusChange = null;
				return this;
			}
			dvirEnableStatusChange = ImmutableList.builder();
			return addAllDvirEnableStatusChange(iterable);
		}

    public final Builder addAllDvirEnableStatusChange(Iterable<? extends DvirStatusChangeDTO> iterable) {
			Objects.requireNonNull(iterable, "dvirEnableStatusChange element");
			if (dvirEnableStatusChange == null) {
				dvirEnableStatusChange = ImmutableList.builder();
			}
			dvirEnableStatusChange.addAll(iterable);
			return this;
		}

    public final Builder addDvirDisableStatusChange(DvirStatusChangeDTO element) {
			if (dvirDisableStatusChange == null) {
				dvirDisableStatusChange = ImmutableList.builder();
			}
			dvirDisableStatusChange.add(element);
			return this;
		}

    public final Builder addDvirDisableStatusChange(DvirStatusChangeDTO... elements) {
			if (dvirDisableStatusChange == null) {
				dvirDisableStatusChange = ImmutableList.builder();
			}
			dvirDisableStatusChange.add(elements);
			return this;
		}

    public final Builder dvirDisableStatusChange(@Nullable Iterable<? extends DvirStatusChangeDTO> iterable) {
			if (iterable == null) {
				dvirDisableStatusChange = null;
				return this;
			}
			dvirDisableStatusChange = ImmutableList.builder();
			return addAllDvirDisableStatusChange(iterable);
		}

    public final Builder addAllDvirDisableStatusChange(Iterable<? extends DvirStatusChangeDTO> iterable) {
			Objects.requireNonNull(iterable, "dvirDisableStatusChange element");
			if (dvirDisableStatusChange == null) {
				dvirDisableStatusChange = ImmutableList.builder();
			}
			dvirDisableStatusChange.addAll(iterable);
			return this;
		}

    public final Builder preferredOdometerIsoUnit(@Nullable String preferredOdometerIsoUnit) {
			this.preferredOdometerIsoUnit = preferredOdometerIsoUnit;
			return this;
		}

    public final Builder hideMessagingMenuAndIcon(boolean hideMessagingMenuAndIcon) {
			this.hideMessagingMenuAndIcon = hideMessagingMenuAndIcon;
			optBits |= OPT_BIT_HIDE_MESSAGING_MENU_AND_ICON;
			return this;
		}

    public final Builder addIgnoredGeofencesForUnloading(GeofenceDTO element) {
			if (ignoredGeofencesForUnloading == null) {
				ignoredGeofencesForUnloading = ImmutableList.builder();
			}
			ignoredGeofencesForUnloading.add(element);
			return this;
		}

    public final Builder addIgnoredGeofencesForUnloading(GeofenceDTO... elements) {
			if (ignoredGeofencesForUnloading == null) {
				ignoredGeofencesForUnloading = ImmutableList.builder();
			}
			ignoredGeofencesForUnloading.add(elements);
			return this;
		}

    public final Builder ignoredGeofencesForUnloading(@Nullable Iterable<? extends GeofenceDTO> iterable) {
			if (iterable == null) {
				ignoredGeofencesForUnloading = null;
				return this;
			}
			ignoredGeofencesForUnloading = ImmutableList.builder();
			return addAllIgnoredGeofencesForUnloading(iterable);
		}

    public final Builder addAllIgnoredGeofencesForUnloading(Iterable<? extends GeofenceDTO> iterable) {
			Objects.requireNonNull(iterable, "ignoredGeofencesForUnloading element");
			if (ignoredGeofencesForUnloading == null) {
				ignoredGeofencesForUnloading = ImmutableList.builder();
			}
			ignoredGeofencesForUnloading.addAll(iterable);
			return this;
		}

    public final Builder activeWorkId(@Nullable Integer activeWorkId) {
			this.activeWorkId = activeWorkId;
			return this;
		}

    /**
     * Builds a new {@link LoginRetDTO LoginRetDTO}.
     * @return An immutable instance of LoginRetDTO
     * @throws IllegalStateException if any required attributes are missing
     */
    public LoginRetDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new LoginRetDTO(this);
    }

    private boolean loginCodeIsSet() {
      return (optBits & OPT_BIT_LOGIN_CODE) != 0;
    }

    private boolean currentStatusNumIsSet() {
      return (optBits & OPT_BIT_CURRENT_STATUS_NUM) != 0;
    }

    private boolean currentStatusTimestampIsSet() {
      return (optBits & OPT_BIT_CURRENT_STATUS_TIMESTAMP) != 0;
    }

    private boolean employeeIdIsSet() {
      return (optBits & OPT_BIT_EMPLOYEE_ID) != 0;
    }

    private boolean vehicleIdIsSet() {
      return (optBits & OPT_BIT_VEHICLE_ID) != 0;
    }

    private boolean movingShowMessageIsSet() {
      return (optBits & OPT_BIT_MOVING_SHOW_MESSAGE) != 0;
    }

    private boolean movingAllowAlertsIsSet() {
      return (optBits & OPT_BIT_MOVING_ALLOW_ALERTS) != 0;
    }

    private boolean movingAllowSoundsIsSet() {
      return (optBits & OPT_BIT_MOVING_ALLOW_SOUNDS) != 0;
    }

    private boolean autoStartNavigationIsSet() {
      return (optBits & OPT_BIT_AUTO_START_NAVIGATION) != 0;
    }

    private boolean getTicketsIsSet() {
      return (optBits & OPT_BIT_GET_TICKETS) != 0;
    }

    private boolean hasHaulitIsSet() {
      return (optBits & OPT_BIT_HAS_HAULIT) != 0;
    }

    private boolean hasMobileTicketIsSet() {
      return (optBits & OPT_BIT_HAS_MOBILE_TICKET) != 0;
    }

    private boolean hasVoipIsSet() {
      return (optBits & OPT_BIT_HAS_VOIP) != 0;
    }

    private boolean hasQuestionsAnsweredIsSet() {
      return (optBits & OPT_BIT_HAS_QUESTIONS_ANSWERED) != 0;
    }

    private boolean hasNavigationLicenseIsSet() {
      return (optBits & OPT_BIT_HAS_NAVIGATION_LICENSE) != 0;
    }

    private boolean hasDriverPerformanceLicenseIsSet() {
      return (optBits & OPT_BIT_HAS_DRIVER_PERFORMANCE_LICENSE) != 0;
    }

    private boolean hasProbeLicenseIsSet() {
      return (optBits & OPT_BIT_HAS_PROBE_LICENSE) != 0;
    }

    private boolean hasAirSensorLicenseIsSet() {
      return (optBits & OPT_BIT_HAS_AIR_SENSOR_LICENSE) != 0;
    }

    private boolean needHotspotIsSet() {
      return (optBits & OPT_BIT_NEED_HOTSPOT) != 0;
    }

    private boolean hasWVALicenseIsSet() {
      return (optBits & OPT_BIT_HAS_W_V_A_LICENSE) != 0;
    }

    private boolean needBTConnectIsSet() {
      return (optBits & OPT_BIT_NEED_B_T_CONNECT) != 0;
    }

    private boolean decimalCharIsSet() {
      return (optBits & OPT_BIT_DECIMAL_CHAR) != 0;
    }

    private boolean hasDRSLicenseIsSet() {
      return (optBits & OPT_BIT_HAS_D_R_S_LICENSE) != 0;
    }

    private boolean washingMovementThresholdInYardsIsSet() {
      return (optBits & OPT_BIT_WASHING_MOVEMENT_THRESHOLD_IN_YARDS) != 0;
    }

    private boolean driverToDriverCommunicationEnabledIsSet() {
      return (optBits & OPT_BIT_DRIVER_TO_DRIVER_COMMUNICATION_ENABLED) != 0;
    }

    private boolean newSendFormatEnabledIsSet() {
      return (optBits & OPT_BIT_NEW_SEND_FORMAT_ENABLED) != 0;
    }

    private boolean updateDestinationAllowedIsSet() {
      return (optBits & OPT_BIT_UPDATE_DESTINATION_ALLOWED) != 0;
    }

    private boolean hideMessagingMenuAndIconIsSet() {
      return (optBits & OPT_BIT_HIDE_MESSAGING_MENU_AND_ICON) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EMPLOYEE_NAME) != 0) attributes.add("employeeName");
      return "Cannot build LoginRetDTO, some of required attributes are not set " + attributes;
    }
  }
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

    private int loginCode;

    int getLoginCode() {
      if (loginCodeBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (loginCodeBuildStage == 0) {
        loginCodeBuildStage = -1;
        this.loginCode = LoginRetDTO.super.getLoginCode();
        loginCodeBuildStage = 1;
      }
      return this.loginCode;
    }

    void loginCode(int loginCode) {
      this.loginCode = loginCode;
      loginCodeBuildStage = 1;
    }

    private int currentStatusNum;

    int getCurrentStatusNum() {
      if (currentStatusNumBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (currentStatusNumBuildStage == 0) {
        currentStatusNumBuildStage = -1;
        this.currentStatusNum = LoginRetDTO.super.getCurrentStatusNum();
        currentStatusNumBuildStage = 1;
      }
      return this.currentStatusNum;
    }

    void currentStatusNum(int currentStatusNum) {
      this.currentStatusNum = currentStatusNum;
      currentStatusNumBuildStage = 1;
    }

    private long currentStatusTimestamp;

    long getCurrentStatusTimestamp() {
      if (currentStatusTimestampBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (currentStatusTimestampBuildStage == 0) {
        currentStatusTimestampBuildStage = -1;
        this.currentStatusTimestamp = LoginRetDTO.super.getCurrentStatusTimestamp();
        currentStatusTimestampBuildStage = 1;
      }
      return this.currentStatusTimestamp;
    }

    void currentStatusTimestamp(long currentStatusTimestamp) {
      this.currentStatusTimestamp = currentStatusTimestamp;
      currentStatusTimestampBuildStage = 1;
    }

    private int employeeId;

    int getEmployeeId() {
      if (employeeIdBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (employeeIdBuildStage == 0) {
        employeeIdBuildStage = -1;
        this.employeeId = LoginRetDTO.super.getEmployeeId();
        employeeIdBuildStage = 1;
      }
      return this.employeeId;
    }

    void employeeId(int employeeId) {
      this.employeeId = employeeId;
      employeeIdBuildStage = 1;
    }

    private int vehicleId;

    int getVehicleId() {
      if (vehicleIdBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (vehicleIdBuildStage == 0) {
        vehicleIdBuildStage = -1;
        this.vehicleId = LoginRetDTO.super.getVehicleId();
        vehicleIdBuildStage = 1;
      }
      return this.vehicleId;
    }

    void vehicleId(int vehicleId) {
      this.vehicleId = vehicleId;
      vehicleIdBuildStage = 1;
    }

    private boolean movingShowMessage;

    boolean getMovingShowMessage() {
      if (movingShowMessageBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (movingShowMessageBuildStage == 0) {
        movingShowMessageBuildStage = -1;
        this.movingShowMessage = LoginRetDTO.super.getMovingShowMessage();
        movingShowMessageBuildStage = 1;
      }
      return this.movingShowMessage;
    }

    void movingShowMessage(boolean movingShowMessage) {
      this.movingShowMessage = movingShowMessage;
      movingShowMessageBuildStage = 1;
    }

    private boolean movingAllowAlerts;

    boolean getMovingAllowAlerts() {
      if (movingAllowAlertsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (movingAllowAlertsBuildStage == 0) {
        movingAllowAlertsBuildStage = -1;
        this.movingAllowAlerts = LoginRetDTO.super.getMovingAllowAlerts();
        movingAllowAlertsBuildStage = 1;
      }
      return this.movingAllowAlerts;
    }

    void movingAllowAlerts(boolean movingAllowAlerts) {
      this.movingAllowAlerts = movingAllowAlerts;
      movingAllowAlertsBuildStage = 1;
    }

    private boolean movingAllowSounds;

    boolean getMovingAllowSounds() {
      if (movingAllowSoundsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (movingAllowSoundsBuildStage == 0) {
        movingAllowSoundsBuildStage = -1;
        this.movingAllowSounds = LoginRetDTO.super.getMovingAllowSounds();
        movingAllowSoundsBuildStage = 1;
      }
      return this.movingAllowSounds;
    }

    void movingAllowSounds(boolean movingAllowSounds) {
      this.movingAllowSounds = movingAllowSounds;
      movingAllowSoundsBuildStage = 1;
    }

    private boolean autoStartNavigation;

    boolean getAutoStartNavigation() {
      if (autoStartNavigationBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (autoStartNavigationBuildStage == 0) {
        autoStartNavigationBuildStage = -1;
        this.autoStartNavigation = LoginRetDTO.super.getAutoStartNavigation();
        autoStartNavigationBuildStage = 1;
      }
      return this.autoStartNavigation;
    }

    void autoStartNavigation(boolean autoStartNavigation) {
      this.autoStartNavigation = autoStartNavigation;
      autoStartNavigationBuildStage = 1;
    }

    private boolean getTickets;

    boolean getGetTickets() {
      if (getTicketsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (getTicketsBuildStage == 0) {
        getTicketsBuildStage = -1;
        this.getTickets = LoginRetDTO.super.getGetTickets();
        getTicketsBuildStage = 1;
      }
      return this.getTickets;
    }

    void getTickets(boolean getTickets) {
      this.getTickets = getTickets;
      getTicketsBuildStage = 1;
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
