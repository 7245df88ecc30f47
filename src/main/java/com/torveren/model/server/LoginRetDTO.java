package com.torveren.model.server;

import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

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

}
