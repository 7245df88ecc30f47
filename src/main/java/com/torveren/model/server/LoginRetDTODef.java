/*
 * Declares what a login reply exposes: the employee and vehicle, the session, licence flags, and
 * settings for many features, from probe and DVIR to messaging and navigation. Object values come
 * from abstract getters marked @Nullable, so a subclass in this package must supply each one and
 * callers must check for null. Primitive getters instead carry concrete defaults (0, false, '.')
 * that a subclass may override. Without an override, an absent value reads the same as zero or
 * false.
 */
package com.torveren.model.server;

import com.torveren.model.server.emptylists.StatusDTO;

import java.util.List;

import javax.annotation.Nullable;

abstract class LoginRetDTODef {

    public abstract String getEmployeeName();
    /**
     * Returns 0 unless a subclass overrides it, so a reply without a code cannot be told apart
     * from code 0.
     */
    public int getLoginCode(){ return 0; }
    /**
     * Boxed Double, so null can mean no reading rather than 0.0; the same holds for the other
     * Double and Integer getters.
     */
    @Nullable public abstract Double getHourMeter();
    @Nullable public abstract String getAwsVehicleNumber();
    public int getEmployeeId(){ return 0; };
    @Nullable public abstract String getGoogleApiKey();
    @Nullable public abstract String getSessionId();
    @Nullable public abstract String getError();

    @Nullable public abstract Double getOdometerOffset();
    @Nullable public abstract Integer getActiveWorkId();
    @Nullable public abstract String getPreferredOdometerIsoUnit();
    @Nullable public abstract List<StatusDTO> getStatuses();
    /**
     * Defaults to 0 like the timestamp below, so callers can't tell from these alone whether a
     * current status was supplied.
     */
    public int getCurrentStatusNum(){ return 0;}
    public long getCurrentStatusTimestamp(){ return 0;}
    @Nullable public abstract List<StatusActionDTO> getStatusActions();

    @Nullable public abstract List<GeofenceDTO> getIgnoredGeofencesForUnloading();
    @Nullable public abstract Double getOdometer();
    @Nullable public abstract List<GeogateDTO> getGeogates();


    /**
     * Licence and feature flags like this one default to false, so a subclass must override them
     * to switch a feature on.
     */
    public boolean getHasProbeLicense() { return false; };
    @Nullable public abstract String getProbeSetLinkXml();
    @Nullable public abstract String getSerialNumber();
    @Nullable public abstract Double getEngineHoursOffset();
    @Nullable public abstract String getProbeLoadSettings();
    @Nullable public abstract ProbeSystemParametersRetDTO getProbeSystemParameters();
    @Nullable public abstract ProbeDrumParametersDTO getProbeDrumParameters();
    @Nullable public abstract List<String> getProbeCommands();


    @Nullable public abstract TalkUserCredentialsDTO getTalkCredentials();
    @Nullable public abstract List<TalkGroupPriorityDataDTO> getTalkGroupPriorityData();
    public boolean getNeedBTConnect(){ return false; }
    public boolean getNeedHotspot(){return false;}

    /**
     * Each MessageTextDTO in this list is built only once both its fromDispatch and toDispatch
     * flags are set; otherwise its builder throws IllegalStateException.
     */
    @Nullable public abstract List<MessageTextDTO> getCannedMessages();
    /**
     * Defaults to a full stop; a subclass overrides it to use another character.
     */
    public char getDecimalChar(){ return '.'; }
    @Nullable public abstract List<LanguageRetDTO> getLanguages();
    public boolean getAutoStartNavigation(){return false;}
    public boolean isNewSendFormatEnabled(){return false;}

    @Nullable public abstract EDConfigDTO getEdConfig();
    @Nullable public abstract String getScheduledLoginTimeInEmployeeTimezone();

    @Nullable public abstract String getVin();

    @Nullable public abstract String getConnexEID();

    @Nullable public abstract String getConnexXApiKey();

    @Nullable public abstract String getZelloDomain();

    @Nullable public abstract Integer getStopDelayThreshold();
    @Nullable public abstract Integer getMovingSpeedThreshold();
    @Nullable public abstract Integer getMovingDelayThreshold();
    public   boolean getMovingShowMessage(){ return false; }
    public   boolean getMovingAllowAlerts(){ return false; }
    public   boolean getMovingAllowSounds(){ return false; }
    public   boolean isDriverToDriverCommunicationEnabled(){ return false; }

    @Nullable public abstract List<QuestionAnswerDTO> getQuestionAnswerAlerts();


    @Nullable public abstract PtoSensorConfigDTO getPtoSensorConfig();
    public boolean getGetTickets(){ return false; }

    public boolean getHasMobileTicket() { return false; };
    /**
     * A MobileTicketConfigDTO carries its own hasMobileTicket flag, separate from
     * getHasMobileTicket above; its builder requires that flag and useHttps.
     */
    @Nullable public abstract MobileTicketConfigDTO getMtConfig();

    public boolean getHasDRSLicense() { return false; };
    @Nullable public abstract Double getDrsDischargeVolumeThreshold();
    /**
     * Boxed Boolean gives three states (null, true and false), unlike the primitive flags that
     * fall back to false.
     */
    @Nullable public abstract Boolean getDrsUseEndPourVolumeTesting();


    @Nullable
    public abstract JsonAutoStatusDTO getJsonAutoStatus();

    @Nullable
    public abstract JsonDrsAutoStatusDTO getJsonDrsAutoStatus();

    @Nullable public abstract Boolean getIsAddedWaterReadOnly();

    public boolean getHasAirSensorLicense(){
        return false;
    }

    @Nullable public abstract PostedSpeedLimitConfigDTO getPostedSpeedLimitConfig();

    @Nullable public abstract DOTConfigDTO getDotConfig();
    public boolean isUpdateDestinationAllowed(){ return false; }


    @Nullable public abstract DvirPreTripConfigDTO getDvirPreTripConfig();
    @Nullable public abstract List<DvirStatusChangeDTO> getDvirDisableStatusChange();
    @Nullable public abstract List<DvirStatusChangeDTO> getDvirEnableStatusChange();
    @Nullable public abstract DvirUnresolvedDefectConfigDTO getDvirUnresolvedDefectConfig();
    @Nullable public abstract DvirPostTripAlertConfigDTO getDvirPostTripAlertConfig();

    @Nullable public abstract List<Integer> getHomeScreenLineOrder();
    @Nullable public abstract List<Integer> getDispatchScreenLineOrder();


    @Nullable public abstract List<PlantDTO> getPlants();

    public boolean getHasNavigationLicense() { return false; };

    public boolean getHideMessagingMenuAndIcon(){ return false; };

    @Nullable public abstract String getEdProtocol();

    public boolean getHasWVALicense(){ return false; }

    public boolean getHasDriverPerformanceLicense(){ return false; }


    public boolean getHasQuestionsAnswered(){ return false; }

    //External apps configured to be launched
    @Nullable
    public abstract List<String> getThirdPartyAppPackageNames();

    public boolean getHasVoip(){ return false; }
    public boolean getHasHaulit(){ return false; }

    /**
     * Returns 0 unless overridden, like the other int getters.
     */
    public int getVehicleId(){ return 0; }
    public int getWashingMovementThresholdInYards(){ return 0; }
}
