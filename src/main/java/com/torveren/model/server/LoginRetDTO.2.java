package com.torveren.model.server;

import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(
    from = "LoginRetDTODef",
    generator = "Immutables"
)
@ParametersAreNonnullByDefault
public final class LoginRetDTO extends LoginRetDTODef {
  private transient volatile LoginRetDTO.InitShim initShim = new LoginRetDTO.InitShim();
  private final String employeeName;
  private final @Nullable String awsVehicleNumber;
  private final @Nullable String error;
  private final int loginCode;
  private final int currentStatusNum;
  private final long currentStatusTimestamp;
  private final int employeeId;
  private final int vehicleId;
  private final @Nullable String vin;
  private final @Nullable Integer movingSpeedThreshold;
  private final @Nullable Integer movingDelayThreshold;
  private final @Nullable Integer stopDelayThreshold;
  private final boolean movingShowMessage;
  private final boolean movingAllowAlerts;
  private final boolean movingAllowSounds;
  private final boolean autoStartNavigation;
  private final @Nullable Double odometerOffset;
  private final @Nullable Double engineHoursOffset;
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
  private final @Nullable String serialNumber;
  private final @Nullable String zelloDomain;
  private final char decimalChar;
  private final @Nullable ImmutableList<StatusActionDTO> statusActions;
  private final @Nullable ImmutableList<StatusDTO> statuses;
  private final @Nullable ImmutableList<PlantDTO> plants;
  private final @Nullable ImmutableList<Integer> dispatchScreenLineOrder;
  private final @Nullable ImmutableList<Integer> homeScreenLineOrder;
  private final @Nullable ImmutableList<LanguageRetDTO> languages;
  private final @Nullable ImmutableList<MessageTextDTO> cannedMessages;
  private final @Nullable EDConfigDTO edConfig;
  private final @Nullable DOTConfigDTO dotConfig;
  private final @Nullable MobileTicketConfigDTO mtConfig;
  private final @Nullable ImmutableList<TalkGroupPriorityDataDTO> talkGroupPriorityData;
  private final @Nullable String probeSetLinkXml;
  private final @Nullable ProbeDrumParametersDTO probeDrumParameters;
  private final @Nullable ProbeSystemParametersRetDTO probeSystemParameters;
  private final @Nullable String edProtocol;
  private final @Nullable TalkUserCredentialsDTO talkCredentials;
  private final @Nullable String scheduledLoginTimeInEmployeeTimezone;
  private final @Nullable DvirPostTripAlertConfigDTO dvirPostTripAlertConfig;
  private final @Nullable DvirPreTripConfigDTO dvirPreTripConfig;
  private final @Nullable DvirUnresolvedDefectConfigDTO dvirUnresolvedDefectConfig;
  private final @Nullable PostedSpeedLimitConfigDTO postedSpeedLimitConfig;
  private final @Nullable String probeLoadSettings;
  private final @Nullable String googleApiKey;
  private final boolean hasDRSLicense;
  private final @Nullable ImmutableList<String> probeCommands;
  private final int washingMovementThresholdInYards;
  private final @Nullable JsonAutoStatusDTO jsonAutoStatus;
  private final @Nullable JsonDrsAutoStatusDTO jsonDrsAutoStatus;
  private final boolean driverToDriverCommunicationEnabled;
  private final boolean newSendFormatEnabled;
  private final @Nullable String connexXApiKey;
  private final @Nullable String connexEID;
  private final @Nullable ImmutableList<QuestionAnswerDTO> questionAnswerAlerts;
  private final @Nullable Double odometer;
  private final @Nullable Double hourMeter;
  private final @Nullable ImmutableList<GeogateDTO> geogates;
  private final boolean updateDestinationAllowed;
  private final @Nullable String sessionId;
  private final @Nullable PtoSensorConfigDTO ptoSensorConfig;
  private final @Nullable ImmutableList<String> thirdPartyAppPackageNames;
  private final @Nullable Double drsDischargeVolumeThreshold;
  private final @Nullable Boolean drsUseEndPourVolumeTesting;
  private final @Nullable Boolean isAddedWaterReadOnly;
  private final @Nullable ImmutableList<DvirStatusChangeDTO> dvirEnableStatusChange;
  private final @Nullable ImmutableList<DvirStatusChangeDTO> dvirDisableStatusChange;
  private final @Nullable String preferredOdometerIsoUnit;
  private final boolean hideMessagingMenuAndIcon;
  private final @Nullable ImmutableList<GeofenceDTO> ignoredGeofencesForUnloading;
  private final @Nullable Integer activeWorkId;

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

}
