package com.torveren.model.server;

import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "LoginRetDTODef", generator = "Immutables")
public final class LoginRetDTO extends LoginRetDTODef {

    private final String employeeName;
    @Nullable
    private final String awsVehicleNumber;
    @Nullable
    private final String error;
    @Nullable
    private final String vin;
    @Nullable
    private final Integer movingSpeedThreshold;
    @Nullable
    private final Integer movingDelayThreshold;
    @Nullable
    private final Integer stopDelayThreshold;
    @Nullable
    private final Double odometerOffset;
    @Nullable
    private final Double engineHoursOffset;
    @Nullable
    private final String serialNumber;
    @Nullable
    private final String zelloDomain;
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
    @Nullable
    private final ImmutableList<String> probeCommands;
    @Nullable
    private final JsonAutoStatusDTO jsonAutoStatus;
    @Nullable
    private final JsonDrsAutoStatusDTO jsonDrsAutoStatus;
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
    @Nullable
    private final ImmutableList<GeofenceDTO> ignoredGeofencesForUnloading;
    @Nullable
    private final Integer activeWorkId;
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

}
