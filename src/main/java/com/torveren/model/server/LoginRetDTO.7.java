package com.torveren.model.server;

import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link LoginRetDTODef}. The "with" methods build a new
 * instance with one list replaced and every other value copied unchanged.
 */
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
    /** Geogates present in this unit. */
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
}
