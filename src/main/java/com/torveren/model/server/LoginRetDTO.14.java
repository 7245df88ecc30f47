package com.torveren.model.server;

import com.torveren.model.server.emptylists.StatusDTO;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Chars;
import com.google.common.primitives.Longs;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "LoginRetDTODef", generator = "Immutables")
public final class LoginRetDTO
        extends LoginRetDTODef {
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
    }
}
