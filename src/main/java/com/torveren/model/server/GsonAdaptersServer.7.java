package com.torveren.model.server;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "com.torveren.model.server", generator = "Gsons")
@ParametersAreNonnullByDefault
public final class GsonAdaptersServer implements TypeAdapterFactory {

  private static class LoginRetDTOTypeAdapter extends TypeAdapter<LoginRetDTODef> {
    private final TypeAdapter<Integer> movingSpeedThresholdTypeAdapter;
    private final TypeAdapter<Integer> movingDelayThresholdTypeAdapter;
    private final TypeAdapter<Integer> stopDelayThresholdTypeAdapter;
    private final TypeAdapter<Double> odometerOffsetTypeAdapter;
    private final TypeAdapter<Double> engineHoursOffsetTypeAdapter;
    private final TypeAdapter<StatusActionDTO> statusActionsTypeAdapter;
    private final TypeAdapter<StatusDTO> statusesTypeAdapter;
    private final TypeAdapter<PlantDTO> plantsTypeAdapter;
    private final TypeAdapter<LanguageRetDTO> languagesTypeAdapter;
    private final TypeAdapter<MessageTextDTO> cannedMessagesTypeAdapter;
    private final TypeAdapter<EDConfigDTO> edConfigTypeAdapter;
    private final TypeAdapter<DOTConfigDTO> dotConfigTypeAdapter;
    private final TypeAdapter<MobileTicketConfigDTO> mtConfigTypeAdapter;
    private final TypeAdapter<TalkGroupPriorityDataDTO> talkGroupPriorityDataTypeAdapter;
    private final TypeAdapter<ProbeDrumParametersDTO> probeDrumParametersTypeAdapter;
    private final TypeAdapter<ProbeSystemParametersRetDTO> probeSystemParametersTypeAdapter;
    private final TypeAdapter<TalkUserCredentialsDTO> talkCredentialsTypeAdapter;
    private final TypeAdapter<DvirPostTripAlertConfigDTO> dvirPostTripAlertConfigTypeAdapter;
    private final TypeAdapter<DvirPreTripConfigDTO> dvirPreTripConfigTypeAdapter;
    private final TypeAdapter<DvirUnresolvedDefectConfigDTO> dvirUnresolvedDefectConfigTypeAdapter;
    private final TypeAdapter<PostedSpeedLimitConfigDTO> postedSpeedLimitConfigTypeAdapter;
    private final TypeAdapter<JsonAutoStatusDTO> jsonAutoStatusTypeAdapter;
    private final TypeAdapter<JsonDrsAutoStatusDTO> jsonDrsAutoStatusTypeAdapter;
    private final TypeAdapter<QuestionAnswerDTO> questionAnswerAlertsTypeAdapter;
    private final TypeAdapter<Double> odometerTypeAdapter;
    private final TypeAdapter<Double> hourMeterTypeAdapter;
    private final TypeAdapter<GeogateDTO> geogatesTypeAdapter;
    private final TypeAdapter<PtoSensorConfigDTO> ptoSensorConfigTypeAdapter;
    private final TypeAdapter<Double> drsDischargeVolumeThresholdTypeAdapter;
    private final TypeAdapter<Boolean> drsUseEndPourVolumeTestingTypeAdapter;
    private final TypeAdapter<Boolean> isAddedWaterReadOnlyTypeAdapter;
    private final TypeAdapter<DvirStatusChangeDTO> dvirEnableStatusChangeTypeAdapter;
    private final TypeAdapter<DvirStatusChangeDTO> dvirDisableStatusChangeTypeAdapter;
    private final TypeAdapter<GeofenceDTO> ignoredGeofencesForUnloadingTypeAdapter;
    private final TypeAdapter<Integer> activeWorkIdTypeAdapter;

    private void writeLoginRetDTO(JsonWriter jsonWriter, LoginRetDTODef instance) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("employeeName");
      jsonWriter.value(instance.getEmployeeName());
      String awsVehicleNumberValue = instance.getAwsVehicleNumber();
      if (awsVehicleNumberValue != null) {
        jsonWriter.name("awsVehicleNumber");
        jsonWriter.value(awsVehicleNumberValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("awsVehicleNumber");
        jsonWriter.nullValue();
      }
      String errorValue = instance.getError();
      if (errorValue != null) {
        jsonWriter.name("error");
        jsonWriter.value(errorValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("error");
        jsonWriter.nullValue();
      }
      jsonWriter.name("loginCode");
      jsonWriter.value(instance.getLoginCode());
      jsonWriter.name("currentStatusNum");
      jsonWriter.value(instance.getCurrentStatusNum());
      jsonWriter.name("currentStatusTimestamp");
      jsonWriter.value(instance.getCurrentStatusTimestamp());
      jsonWriter.name("employeeId");
      jsonWriter.value(instance.getEmployeeId());
      jsonWriter.name("vehicleId");
      jsonWriter.value(instance.getVehicleId());
      String vinValue = instance.getVin();
      if (vinValue != null) {
        jsonWriter.name("vin");
        jsonWriter.value(vinValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("vin");
        jsonWriter.nullValue();
      }
      Integer movingSpeedThresholdValue = instance.getMovingSpeedThreshold();
      if (movingSpeedThresholdValue != null) {
        jsonWriter.name("movingSpeedThreshold");
        movingSpeedThresholdTypeAdapter.write(jsonWriter, movingSpeedThresholdValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("movingSpeedThreshold");
        jsonWriter.nullValue();
      }
      Integer movingDelayThresholdValue = instance.getMovingDelayThreshold();
      if (movingDelayThresholdValue != null) {
        jsonWriter.name("movingDelayThreshold");
        movingDelayThresholdTypeAdapter.write(jsonWriter, movingDelayThresholdValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("movingDelayThreshold");
        jsonWriter.nullValue();
      }
      Integer stopDelayThresholdValue = instance.getStopDelayThreshold();
      if (stopDelayThresholdValue != null) {
        jsonWriter.name("stopDelayThreshold");
        stopDelayThresholdTypeAdapter.write(jsonWriter, stopDelayThresholdValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("stopDelayThreshold");
        jsonWriter.nullValue();
      }
      jsonWriter.name("movingShowMessage");
      jsonWriter.value(instance.getMovingShowMessage());
      jsonWriter.name("movingAllowAlerts");
      jsonWriter.value(instance.getMovingAllowAlerts());
      jsonWriter.name("movingAllowSounds");
      jsonWriter.value(instance.getMovingAllowSounds());
      jsonWriter.name("autoStartNavigation");
      jsonWriter.value(instance.getAutoStartNavigation());
      Double odometerOffsetValue = instance.getOdometerOffset();
      if (odometerOffsetValue != null) {
        jsonWriter.name("odometerOffset");
        odometerOffsetTypeAdapter.write(jsonWriter, odometerOffsetValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("odometerOffset");
        jsonWriter.nullValue();
      }
      Double engineHoursOffsetValue = instance.getEngineHoursOffset();
      if (engineHoursOffsetValue != null) {
        jsonWriter.name("engineHoursOffset");
        engineHoursOffsetTypeAdapter.write(jsonWriter, engineHoursOffsetValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("engineHoursOffset");
        jsonWriter.nullValue();
      }
      jsonWriter.name("getTickets");
      jsonWriter.value(instance.getGetTickets());
      jsonWriter.name("hasHaulit");
      jsonWriter.value(instance.getHasHaulit());
      jsonWriter.name("hasMobileTicket");
      jsonWriter.value(instance.getHasMobileTicket());
      jsonWriter.name("hasVoip");
      jsonWriter.value(instance.getHasVoip());
      jsonWriter.name("hasQuestionsAnswered");
      jsonWriter.value(instance.getHasQuestionsAnswered());
      jsonWriter.name("hasNavigationLicense");
      jsonWriter.value(instance.getHasNavigationLicense());
      jsonWriter.name("hasDriverPerformanceLicense");
      jsonWriter.value(instance.getHasDriverPerformanceLicense());
      jsonWriter.name("hasProbeLicense");
      jsonWriter.value(instance.getHasProbeLicense());
      jsonWriter.name("hasAirSensorLicense");
      jsonWriter.value(instance.getHasAirSensorLicense());
      jsonWriter.name("needHotspot");
      jsonWriter.value(instance.getNeedHotspot());
      jsonWriter.name("hasWVALicense");
      jsonWriter.value(instance.getHasWVALicense());
      jsonWriter.name("needBTConnect");
      jsonWriter.value(instance.getNeedBTConnect());
      String serialNumberValue = instance.getSerialNumber();
      if (serialNumberValue != null) {
        jsonWriter.name("serialNumber");
        jsonWriter.value(serialNumberValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("serialNumber");
        jsonWriter.nullValue();
      }
      String zelloDomainValue = instance.getZelloDomain();
      if (zelloDomainValue != null) {
        jsonWriter.name("zelloDomain");
        jsonWriter.value(zelloDomainValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("zelloDomain");
        jsonWriter.nullValue();
      }
      jsonWriter.name("decimalChar");
      jsonWriter.value(String.valueOf(instance.getDecimalChar()));
      List<StatusActionDTO> statusActionsValue = instance.getStatusActions();
      if (statusActionsValue != null && !statusActionsValue.isEmpty()) {
        jsonWriter.name("statusActions");
        jsonWriter.beginArray();
        for (StatusActionDTO element : statusActionsValue) {
          statusActionsTypeAdapter.write(jsonWriter, element);
        }
        jsonWriter.endArray();
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("statusActions");
        if (statusActionsValue == null) {
          jsonWriter.nullValue();
        }
        else {
          jsonWriter.beginArray();
          jsonWriter.endArray();
        }
      }
      List<StatusDTO> statusesValue = instance.getStatuses();
      if (statusesValue != null && !statusesValue.isEmpty()) {
        jsonWriter.name("statuses");
        jsonWriter.beginArray();
        for (StatusDTO element : statusesValue) {
          statusesTypeAdapter.write(jsonWriter, element);
        }
        jsonWriter.endArray();
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("statuses");
        if (statusesValue == null) {
          jsonWriter.nullValue();
        }
        else {
          jsonWriter.beginArray();
          jsonWriter.endArray();
        }
      }
      List<PlantDTO> plantsValue = instance.getPlants();
      if (plantsValue != null && !plantsValue.isEmpty()) {
        jsonWriter.name("plants");
        jsonWriter.beginArray();
        for (PlantDTO element : plantsValue) {
          plantsTypeAdapter.write(jsonWriter, element);
        }
        jsonWriter.endArray();
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("plants");
        if (plantsValue == null) {
          jsonWriter.nullValue();
        }
        else {
          jsonWriter.beginArray();
          jsonWriter.endArray();
        }
      }
      List<Integer> dispatchScreenLineOrderValue = instance.getDispatchScreenLineOrder();
      if (dispatchScreenLineOrderValue != null && !dispatchScreenLineOrderValue.isEmpty()) {
        jsonWriter.name("dispatchScreenLineOrder");
        jsonWriter.beginArray();
        for (Integer element : dispatchScreenLineOrderValue) {
          jsonWriter.value(element.intValue());
        }
        jsonWriter.endArray();
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("dispatchScreenLineOrder");
        if (dispatchScreenLineOrderValue == null) {
          jsonWriter.nullValue();
        }
        else {
          jsonWriter.beginArray();
          jsonWriter.endArray();
        }
      }
      List<Integer> homeScreenLineOrderValue = instance.getHomeScreenLineOrder();
      if (homeScreenLineOrderValue != null && !homeScreenLineOrderValue.isEmpty()) {
        jsonWriter.name("homeScreenLineOrder");
        jsonWriter.beginArray();
        for (Integer element : homeScreenLineOrderValue) {
          jsonWriter.value(element.intValue());
        }
        jsonWriter.endArray();
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("homeScreenLineOrder");
        if (homeScreenLineOrderValue == null) {
          jsonWriter.nullValue();
        }
        else {
          jsonWriter.beginArray();
          jsonWriter.endArray();
        }
      }
      List<LanguageRetDTO> languagesValue = instance.getLanguages();
      if (languagesValue != null && !languagesValue.isEmpty()) {
        jsonWriter.name("languages");
        jsonWriter.beginArray();
        for (LanguageRetDTO element : languagesValue) {
          languagesTypeAdapter.write(jsonWriter, element);
        }
        jsonWriter.endArray();
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("languages");
        if (languagesValue == null) {
          jsonWriter.nullValue();
        }
        else {
          jsonWriter.beginArray();
          jsonWriter.endArray();
        }
      }
      List<MessageTextDTO> cannedMessagesValue = instance.getCannedMessages();
      if (cannedMessagesValue != null && !cannedMessagesValue.isEmpty()) {
        jsonWriter.name("cannedMessages");
        jsonWriter.beginArray();
        for (MessageTextDTO element : cannedMessagesValue) {
          cannedMessagesTypeAdapter.write(jsonWriter, element);
        }
        jsonWriter.endArray();
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("cannedMessages");
        if (cannedMessagesValue == null) {
          jsonWriter.nullValue();
        }
        else {
          jsonWriter.beginArray();
          jsonWriter.endArray();
        }
      }
      EDConfigDTO edConfigValue = instance.getEdConfig();
      if (edConfigValue != null) {
        jsonWriter.name("edConfig");
        edConfigTypeAdapter.write(jsonWriter, edConfigValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("edConfig");
        jsonWriter.nullValue();
      }
      DOTConfigDTO dotConfigValue = instance.getDotConfig();
      if (dotConfigValue != null) {
        jsonWriter.name("dotConfig");
        dotConfigTypeAdapter.write(jsonWriter, dotConfigValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("dotConfig");
        jsonWriter.nullValue();
      }
      MobileTicketConfigDTO mtConfigValue = instance.getMtConfig();
      if (mtConfigValue != null) {
        jsonWriter.name("mtConfig");
        mtConfigTypeAdapter.write(jsonWriter, mtConfigValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("mtConfig");
        jsonWriter.nullValue();
      }
      List<TalkGroupPriorityDataDTO> talkGroupPriorityDataValue = instance.getTalkGroupPriorityData();
      if (talkGroupPriorityDataValue != null && !talkGroupPriorityDataValue.isEmpty()) {
        jsonWriter.name("talkGroupPriorityData");
        jsonWriter.beginArray();
        for (TalkGroupPriorityDataDTO element : talkGroupPriorityDataValue) {
          talkGroupPriorityDataTypeAdapter.write(jsonWriter, element);
        }
        jsonWriter.endArray();
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("talkGroupPriorityData");
        if (talkGroupPriorityDataValue == null) {
          jsonWriter.nullValue();
        }
        else {
          jsonWriter.beginArray();
          jsonWriter.endArray();
        }
      }
      String probeSetLinkXmlValue = instance.getProbeSetLinkXml();
      if (probeSetLinkXmlValue != null) {
        jsonWriter.name("probeSetLinkXml");
        jsonWriter.value(probeSetLinkXmlValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("probeSetLinkXml");
        jsonWriter.nullValue();
      }
      ProbeDrumParametersDTO probeDrumParametersValue = instance.getProbeDrumParameters();
      if (probeDrumParametersValue != null) {
        jsonWriter.name("probeDrumParameters");
        probeDrumParametersTypeAdapter.write(jsonWriter, probeDrumParametersValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("probeDrumParameters");
        jsonWriter.nullValue();
      }
      ProbeSystemParametersRetDTO probeSystemParametersValue = instance.getProbeSystemParameters();
      if (probeSystemParametersValue != null) {
        jsonWriter.name("probeSystemParameters");
        probeSystemParametersTypeAdapter.write(jsonWriter, probeSystemParametersValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("probeSystemParameters");
        jsonWriter.nullValue();
      }
      String edProtocolValue = instance.getEdProtocol();
      if (edProtocolValue != null) {
        jsonWriter.name("edProtocol");
        jsonWriter.value(edProtocolValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("edProtocol");
        jsonWriter.nullValue();
      }
      TalkUserCredentialsDTO talkCredentialsValue = instance.getTalkCredentials();
      if (talkCredentialsValue != null) {
        jsonWriter.name("talkCredentials");
        talkCredentialsTypeAdapter.write(jsonWriter, talkCredentialsValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("talkCredentials");
        jsonWriter.nullValue();
      }
      String scheduledLoginTimeInEmployeeTimezoneValue = instance.getScheduledLoginTimeInEmployeeTimezone();
      if (scheduledLoginTimeInEmployeeTimezoneValue != null) {
        jsonWriter.name("scheduledLoginTimeInEmployeeTimezone");
        jsonWriter.value(scheduledLoginTimeInEmployeeTimezoneValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("scheduledLoginTimeInEmployeeTimezone");
        jsonWriter.nullValue();
      }
      DvirPostTripAlertConfigDTO dvirPostTripAlertConfigValue = instance.getDvirPostTripAlertConfig();
      if (dvirPostTripAlertConfigValue != null) {
        jsonWriter.name("dvirPostTripAlertConfig");
        dvirPostTripAlertConfigTypeAdapter.write(jsonWriter, dvirPostTripAlertConfigValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("dvirPostTripAlertConfig");
        jsonWriter.nullValue();
      }
      DvirPreTripConfigDTO dvirPreTripConfigValue = instance.getDvirPreTripConfig();
      if (dvirPreTripConfigValue != null) {
        jsonWriter.name("dvirPreTripConfig");
        dvirPreTripConfigTypeAdapter.write(jsonWriter, dvirPreTripConfigValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("dvirPreTripConfig");
        jsonWriter.nullValue();
      }
      DvirUnresolvedDefectConfigDTO dvirUnresolvedDefectConfigValue = instance.getDvirUnresolvedDefectConfig();
      if (dvirUnresolvedDefectConfigValue != null) {
        jsonWriter.name("dvirUnresolvedDefectConfig");
        dvirUnresolvedDefectConfigTypeAdapter.write(jsonWriter, dvirUnresolvedDefectConfigValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("dvirUnresolvedDefectConfig");
        jsonWriter.nullValue();
      }
      PostedSpeedLimitConfigDTO postedSpeedLimitConfigValue = instance.getPostedSpeedLimitConfig();
      if (postedSpeedLimitConfigValue != null) {
        jsonWriter.name("postedSpeedLimitConfig");
        postedSpeedLimitConfigTypeAdapter.write(jsonWriter, postedSpeedLimitConfigValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("postedSpeedLimitConfig");
        jsonWriter.nullValue();
      }
      String probeLoadSettingsValue = instance.getProbeLoadSettings();
      if (probeLoadSettingsValue != null) {
        jsonWriter.name("probeLoadSettings");
        jsonWriter.value(probeLoadSettingsValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("probeLoadSettings");
        jsonWriter.nullValue();
      }
      String googleApiKeyValue = instance.getGoogleApiKey();
      if (googleApiKeyValue != null) {
        jsonWriter.name("googleApiKey");
        jsonWriter.value(googleApiKeyValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("googleApiKey");
        jsonWriter.nullValue();
      }
      jsonWriter.name("hasDRSLicense");
      jsonWriter.value(instance.getHasDRSLicense());
      List<String> probeCommandsValue = instance.getProbeCommands();
      if (probeCommandsValue != null && !probeCommandsValue.isEmpty()) {
        jsonWriter.name("probeCommands");
        jsonWriter.beginArray();
        for (String element : probeCommandsValue) {
          jsonWriter.value(element);
        }
        jsonWriter.endArray();
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("probeCommands");
        if (probeCommandsValue == null) {
          jsonWriter.nullValue();
        }
        else {
          jsonWriter.beginArray();
          jsonWriter.endArray();
        }
      }
      jsonWriter.name("washingMovementThresholdInYards");
      jsonWriter.value(instance.getWashingMovementThresholdInYards());
      JsonAutoStatusDTO jsonAutoStatusValue = instance.getJsonAutoStatus();
      if (jsonAutoStatusValue != null) {
        jsonWriter.name("jsonAutoStatus");
        jsonAutoStatusTypeAdapter.write(jsonWriter, jsonAutoStatusValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("jsonAutoStatus");
        jsonWriter.nullValue();
      }
      JsonDrsAutoStatusDTO jsonDrsAutoStatusValue = instance.getJsonDrsAutoStatus();
      if (jsonDrsAutoStatusValue != null) {
        jsonWriter.name("jsonDrsAutoStatus");
        jsonDrsAutoStatusTypeAdapter.write(jsonWriter, jsonDrsAutoStatusValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("jsonDrsAutoStatus");
        jsonWriter.nullValue();
      }
      jsonWriter.name("driverToDriverCommunicationEnabled");
      jsonWriter.value(instance.isDriverToDriverCommunicationEnabled());
      jsonWriter.name("newSendFormatEnabled");
      jsonWriter.value(instance.isNewSendFormatEnabled());
      String connexXApiKeyValue = instance.getConnexXApiKey();
      if (connexXApiKeyValue != null) {
        jsonWriter.name("connexXApiKey");
        jsonWriter.value(connexXApiKeyValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("connexXApiKey");
        jsonWriter.nullValue();
      }
      String connexEIDValue = instance.getConnexEID();
      if (connexEIDValue != null) {
        jsonWriter.name("connexEID");
        jsonWriter.value(connexEIDValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("connexEID");
        jsonWriter.nullValue();
      }
      List<QuestionAnswerDTO> questionAnswerAlertsValue = instance.getQuestionAnswerAlerts();
      if (questionAnswerAlertsValue != null && !questionAnswerAlertsValue.isEmpty()) {
        jsonWriter.name("questionAnswerAlerts");
        jsonWriter.beginArray();
        for (QuestionAnswerDTO element : questionAnswerAlertsValue) {
          questionAnswerAlertsTypeAdapter.write(jsonWriter, element);
        }
        jsonWriter.endArray();
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("questionAnswerAlerts");
        if (questionAnswerAlertsValue == null) {
          jsonWriter.nullValue();
        }
        else {
          jsonWriter.beginArray();
          jsonWriter.endArray();
        }
      }
      Double odometerValue = instance.getOdometer();
      if (odometerValue != null) {
        jsonWriter.name("odometer");
        odometerTypeAdapter.write(jsonWriter, odometerValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("odometer");
        jsonWriter.nullValue();
      }
      Double hourMeterValue = instance.getHourMeter();
      if (hourMeterValue != null) {
        jsonWriter.name("hourMeter");
        hourMeterTypeAdapter.write(jsonWriter, hourMeterValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("hourMeter");
        jsonWriter.nullValue();
      }
      List<GeogateDTO> geogatesValue = instance.getGeogates();
      if (geogatesValue != null && !geogatesValue.isEmpty()) {
        jsonWriter.name("geogates");
        jsonWriter.beginArray();
        for (GeogateDTO element : geogatesValue) {
          geogatesTypeAdapter.write(jsonWriter, element);
        }
        jsonWriter.endArray();
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("geogates");
        if (geogatesValue == null) {
          jsonWriter.nullValue();
        }
        else {
          jsonWriter.beginArray();
          jsonWriter.endArray();
        }
      }
      jsonWriter.name("updateDestinationAllowed");
      jsonWriter.value(instance.isUpdateDestinationAllowed());
      String sessionIdValue = instance.getSessionId();
      if (sessionIdValue != null) {
        jsonWriter.name("sessionId");
        jsonWriter.value(sessionIdValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("sessionId");
        jsonWriter.nullValue();
      }
      PtoSensorConfigDTO ptoSensorConfigValue = instance.getPtoSensorConfig();
      if (ptoSensorConfigValue != null) {
        jsonWriter.name("ptoSensorConfig");
        ptoSensorConfigTypeAdapter.write(jsonWriter, ptoSensorConfigValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("ptoSensorConfig");
        jsonWriter.nullValue();
      }
      List<String> thirdPartyAppPackageNamesValue = instance.getThirdPartyAppPackageNames();
      if (thirdPartyAppPackageNamesValue != null && !thirdPartyAppPackageNamesValue.isEmpty()) {
        jsonWriter.name("thirdPartyAppPackageNames");
        jsonWriter.beginArray();
        for (String element : thirdPartyAppPackageNamesValue) {
          jsonWriter.value(element);
        }
        jsonWriter.endArray();
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("thirdPartyAppPackageNames");
        if (thirdPartyAppPackageNamesValue == null) {
          jsonWriter.nullValue();
        }
        else {
          jsonWriter.beginArray();
          jsonWriter.endArray();
        }
      }
      Double drsDischargeVolumeThresholdValue = instance.getDrsDischargeVolumeThreshold();
      if (drsDischargeVolumeThresholdValue != null) {
        jsonWriter.name("drsDischargeVolumeThreshold");
        drsDischargeVolumeThresholdTypeAdapter.write(jsonWriter, drsDischargeVolumeThresholdValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("drsDischargeVolumeThreshold");
        jsonWriter.nullValue();
      }
      Boolean drsUseEndPourVolumeTestingValue = instance.getDrsUseEndPourVolumeTesting();
      if (drsUseEndPourVolumeTestingValue != null) {
        jsonWriter.name("drsUseEndPourVolumeTesting");
        drsUseEndPourVolumeTestingTypeAdapter.write(jsonWriter, drsUseEndPourVolumeTestingValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("drsUseEndPourVolumeTesting");
        jsonWriter.nullValue();
      }
      Boolean isAddedWaterReadOnlyValue = instance.getIsAddedWaterReadOnly();
      if (isAddedWaterReadOnlyValue != null) {
        jsonWriter.name("isAddedWaterReadOnly");
        isAddedWaterReadOnlyTypeAdapter.write(jsonWriter, isAddedWaterReadOnlyValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("isAddedWaterReadOnly");
        jsonWriter.nullValue();
      }
      List<DvirStatusChangeDTO> dvirEnableStatusChangeValue = instance.getDvirEnableStatusChange();
      if (dvirEnableStatusChangeValue != null && !dvirEnableStatusChangeValue.isEmpty()) {
        jsonWriter.name("dvirEnableStatusChange");
        jsonWriter.beginArray();
        for (DvirStatusChangeDTO element : dvirEnableStatusChangeValue) {
          dvirEnableStatusChangeTypeAdapter.write(jsonWriter, element);
        }
        jsonWriter.endArray();
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("dvirEnableStatusChange");
        if (dvirEnableStatusChangeValue == null) {
          jsonWriter.nullValue();
        }
        else {
          jsonWriter.beginArray();
          jsonWriter.endArray();
        }
      }
      List<DvirStatusChangeDTO> dvirDisableStatusChangeValue = instance.getDvirDisableStatusChange();
      if (dvirDisableStatusChangeValue != null && !dvirDisableStatusChangeValue.isEmpty()) {
        jsonWriter.name("dvirDisableStatusChange");
        jsonWriter.beginArray();
        for (DvirStatusChangeDTO element : dvirDisableStatusChangeValue) {
          dvirDisableStatusChangeTypeAdapter.write(jsonWriter, element);
        }
        jsonWriter.endArray();
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("dvirDisableStatusChange");
        if (dvirDisableStatusChangeValue == null) {
          jsonWriter.nullValue();
        }
        else {
          jsonWriter.beginArray();
          jsonWriter.endArray();
        }
      }
      String preferredOdometerIsoUnitValue = instance.getPreferredOdometerIsoUnit();
      if (preferredOdometerIsoUnitValue != null) {
        jsonWriter.name("preferredOdometerIsoUnit");
        jsonWriter.value(preferredOdometerIsoUnitValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("preferredOdometerIsoUnit");
        jsonWriter.nullValue();
      }
      jsonWriter.name("hideMessagingMenuAndIcon");
      jsonWriter.value(instance.getHideMessagingMenuAndIcon());
      List<GeofenceDTO> ignoredGeofencesForUnloadingValue = instance.getIgnoredGeofencesForUnloading();
      if (ignoredGeofencesForUnloadingValue != null && !ignoredGeofencesForUnloadingValue.isEmpty()) {
        jsonWriter.name("ignoredGeofencesForUnloading");
        jsonWriter.beginArray();
        for (GeofenceDTO element : ignoredGeofencesForUnloadingValue) {
          ignoredGeofencesForUnloadingTypeAdapter.write(jsonWriter, element);
        }
        jsonWriter.endArray();
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("ignoredGeofencesForUnloading");
        if (ignoredGeofencesForUnloadingValue == null) {
          jsonWriter.nullValue();
        }
        else {
          jsonWriter.beginArray();
          jsonWriter.endArray();
        }
      }
      Integer activeWorkIdValue = instance.getActiveWorkId();
      if (activeWorkIdValue != null) {
        jsonWriter.name("activeWorkId");
        activeWorkIdTypeAdapter.write(jsonWriter, activeWorkIdValue);
      }
      else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("activeWorkId");
        jsonWriter.nullValue();
      }
      jsonWriter.endObject();
    }

  }
}
