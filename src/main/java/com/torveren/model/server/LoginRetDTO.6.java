package com.torveren.model.server;

import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "LoginRetDTODef", generator = "Immutables")
public final class LoginRetDTO extends LoginRetDTODef {
  private final String employeeName;
  private final @Nullable String awsVehicleNumber;
  private final @Nullable String error;
  private final @Nullable String vin;
  private final @Nullable Integer movingSpeedThreshold;
  private final @Nullable Integer movingDelayThreshold;
  private final @Nullable Integer stopDelayThreshold;
  private final @Nullable Double odometerOffset;
  private final @Nullable Double engineHoursOffset;
  private final @Nullable String serialNumber;
  private final @Nullable String zelloDomain;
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
  private final @Nullable ImmutableList<String> probeCommands;
  private final @Nullable JsonAutoStatusDTO jsonAutoStatus;
  private final @Nullable JsonDrsAutoStatusDTO jsonDrsAutoStatus;
  private final @Nullable String connexXApiKey;
  private final @Nullable String connexEID;
  private final @Nullable ImmutableList<QuestionAnswerDTO> questionAnswerAlerts;
  private final @Nullable Double odometer;
  private final @Nullable Double hourMeter;
  private final @Nullable ImmutableList<GeogateDTO> geogates;
  private final @Nullable String sessionId;
  private final @Nullable PtoSensorConfigDTO ptoSensorConfig;
  private final @Nullable ImmutableList<String> thirdPartyAppPackageNames;
  private final @Nullable Double drsDischargeVolumeThreshold;
  private final @Nullable Boolean drsUseEndPourVolumeTesting;
  private final @Nullable Boolean isAddedWaterReadOnly;
  private final @Nullable ImmutableList<DvirStatusChangeDTO> dvirEnableStatusChange;
  private final @Nullable ImmutableList<DvirStatusChangeDTO> dvirDisableStatusChange;
  private final @Nullable String preferredOdometerIsoUnit;
  private final @Nullable ImmutableList<GeofenceDTO> ignoredGeofencesForUnloading;
  private final @Nullable Integer activeWorkId;
  private final int loginCode;
  private final int currentStatusNum;
  private final long currentStatusTimestamp;
  private final int employeeId;
  private final int vehicleId;
  private final boolean movingShowMessage;
  private final boolean movingAllowAlerts;
  private final boolean movingAllowSounds;
  private final boolean autoStartNavigation;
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
  private final char decimalChar;
  private final boolean hasDRSLicense;
  private final int washingMovementThresholdInYards;
  private final boolean driverToDriverCommunicationEnabled;
  private final boolean newSendFormatEnabled;
  private final boolean updateDestinationAllowed;
  private final boolean hideMessagingMenuAndIcon;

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
}
