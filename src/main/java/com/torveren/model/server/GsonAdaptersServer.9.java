package com.torveren.model.server;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Collections;

import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "com.torveren.model.server", generator = "Gsons")
@ParametersAreNonnullByDefault
public final class GsonAdaptersServer implements TypeAdapterFactory {

  private static class LoginRetDTOTypeAdapter extends TypeAdapter<LoginRetDTODef> {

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

    private void readInStatuses(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      boolean isEmptyList = true;
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addStatuse(statusesTypeAdapter.read(reader));
          isEmptyList = false;
        }
        reader.endArray();
      } else {
        if (reader.peek() != JsonToken.NULL) {
          builder.addStatuse(statusesTypeAdapter.read(reader));
          isEmptyList = false;
        } else {
          reader.nextNull();
        }
      }
      if (isEmptyList) {
        builder.addAllStatuses(Collections.<StatusDTO>emptyList());
      }
    }

    private void readInPlants(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      boolean isEmptyList = true;
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addPlant(plantsTypeAdapter.read(reader));
          isEmptyList = false;
        }
        reader.endArray();
      } else {
        if (reader.peek() != JsonToken.NULL) {
          builder.addPlant(plantsTypeAdapter.read(reader));
          isEmptyList = false;
        } else {
          reader.nextNull();
        }
      }
      if (isEmptyList) {
        builder.addAllPlants(Collections.<PlantDTO>emptyList());
      }
    }

    private void readInDispatchScreenLineOrder(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      boolean isEmptyList = true;
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addDispatchScreenLineOrder(reader.nextInt());
          isEmptyList = false;
        }
        reader.endArray();
      } else {
        if (reader.peek() != JsonToken.NULL) {
          builder.addDispatchScreenLineOrder(reader.nextInt());
          isEmptyList = false;
        } else {
          reader.nextNull();
        }
      }
      if (isEmptyList) {
        builder.addAllDispatchScreenLineOrder(Collections.<Integer>emptyList());
      }
    }

    private void readInHomeScreenLineOrder(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      boolean isEmptyList = true;
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addHomeScreenLineOrder(reader.nextInt());
          isEmptyList = false;
        }
        reader.endArray();
      } else {
        if (reader.peek() != JsonToken.NULL) {
          builder.addHomeScreenLineOrder(reader.nextInt());
          isEmptyList = false;
        } else {
          reader.nextNull();
        }
      }
      if (isEmptyList) {
        builder.addAllHomeScreenLineOrder(Collections.<Integer>emptyList());
      }
    }

    private void readInLanguages(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      boolean isEmptyList = true;
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addLanguage(languagesTypeAdapter.read(reader));
          isEmptyList = false;
        }
        reader.endArray();
      } else {
        if (reader.peek() != JsonToken.NULL) {
          builder.addLanguage(languagesTypeAdapter.read(reader));
          isEmptyList = false;
        } else {
          reader.nextNull();
        }
      }
      if (isEmptyList) {
        builder.addAllLanguages(Collections.<LanguageRetDTO>emptyList());
      }
    }

    private void readInCannedMessages(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      boolean isEmptyList = true;
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addCannedMessage(cannedMessagesTypeAdapter.read(reader));
          isEmptyList = false;
        }
        reader.endArray();
      } else {
        if (reader.peek() != JsonToken.NULL) {
          builder.addCannedMessage(cannedMessagesTypeAdapter.read(reader));
          isEmptyList = false;
        } else {
          reader.nextNull();
        }
      }
      if (isEmptyList) {
        builder.addAllCannedMessages(Collections.<MessageTextDTO>emptyList());
      }
    }

    private void readInEdConfig(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.edConfig(edConfigTypeAdapter.read(reader));
    }

    private void readInDotConfig(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.dotConfig(dotConfigTypeAdapter.read(reader));
    }

    private void readInMtConfig(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.mtConfig(mtConfigTypeAdapter.read(reader));
    }

    private void readInTalkGroupPriorityData(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      boolean isEmptyList = true;
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addTalkGroupPriorityData(talkGroupPriorityDataTypeAdapter.read(reader));
          isEmptyList = false;
        }
        reader.endArray();
      } else {
        if (reader.peek() != JsonToken.NULL) {
          builder.addTalkGroupPriorityData(talkGroupPriorityDataTypeAdapter.read(reader));
          isEmptyList = false;
        } else {
          reader.nextNull();
        }
      }
      if (isEmptyList) {
        builder.addAllTalkGroupPriorityData(Collections.<TalkGroupPriorityDataDTO>emptyList());
      }
    }

    private void readInProbeSetLinkXml(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.probeSetLinkXml(reader.nextString());
    }

    private void readInProbeDrumParameters(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.probeDrumParameters(probeDrumParametersTypeAdapter.read(reader));
    }

    private void readInProbeSystemParameters(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.probeSystemParameters(probeSystemParametersTypeAdapter.read(reader));
    }

    private void readInEdProtocol(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.edProtocol(reader.nextString());
    }

    private void readInTalkCredentials(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.talkCredentials(talkCredentialsTypeAdapter.read(reader));
    }

    private void readInScheduledLoginTimeInEmployeeTimezone(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.scheduledLoginTimeInEmployeeTimezone(reader.nextString());
    }

    private void readInDvirPostTripAlertConfig(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.dvirPostTripAlertConfig(dvirPostTripAlertConfigTypeAdapter.read(reader));
    }

    private void readInDvirPreTripConfig(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.dvirPreTripConfig(dvirPreTripConfigTypeAdapter.read(reader));
    }

    private void readInDvirUnresolvedDefectConfig(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.dvirUnresolvedDefectConfig(dvirUnresolvedDefectConfigTypeAdapter.read(reader));
    }

    private void readInPostedSpeedLimitConfig(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.postedSpeedLimitConfig(postedSpeedLimitConfigTypeAdapter.read(reader));
    }

    private void readInProbeLoadSettings(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.probeLoadSettings(reader.nextString());
    }

    private void readInGoogleApiKey(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.googleApiKey(reader.nextString());
    }

    private void readInHasDRSLicense(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasDRSLicense(reader.nextBoolean());
    }

    private void readInProbeCommands(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      boolean isEmptyList = true;
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addProbeCommand(reader.nextString());
          isEmptyList = false;
        }
        reader.endArray();
      } else {
        if (reader.peek() != JsonToken.NULL) {
          builder.addProbeCommand(reader.nextString());
          isEmptyList = false;
        } else {
          reader.nextNull();
        }
      }
      if (isEmptyList) {
        builder.addAllProbeCommands(Collections.<String>emptyList());
      }
    }

    private void readInWashingMovementThresholdInYards(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.washingMovementThresholdInYards(reader.nextInt());
    }

    private void readInJsonAutoStatus(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.jsonAutoStatus(jsonAutoStatusTypeAdapter.read(reader));
    }

    private void readInJsonDrsAutoStatus(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.jsonDrsAutoStatus(jsonDrsAutoStatusTypeAdapter.read(reader));
    }

    private void readInDriverToDriverCommunicationEnabled(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.driverToDriverCommunicationEnabled(reader.nextBoolean());
    }

    private void readInNewSendFormatEnabled(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.newSendFormatEnabled(reader.nextBoolean());
    }

    private void readInConnexXApiKey(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.connexXApiKey(reader.nextString());
    }

    private void readInConnexEID(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.connexEID(reader.nextString());
    }

    private void readInQuestionAnswerAlerts(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      boolean isEmptyList = true;
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addQuestionAnswerAlert(questionAnswerAlertsTypeAdapter.read(reader));
          isEmptyList = false;
        }
        reader.endArray();
      } else {
        if (reader.peek() != JsonToken.NULL) {
          builder.addQuestionAnswerAlert(questionAnswerAlertsTypeAdapter.read(reader));
          isEmptyList = false;
        } else {
          reader.nextNull();
        }
      }
      if (isEmptyList) {
        builder.addAllQuestionAnswerAlerts(Collections.<QuestionAnswerDTO>emptyList());
      }
    }

    private void readInOdometer(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.odometer(odometerTypeAdapter.read(reader));
    }

    private void readInHourMeter(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hourMeter(hourMeterTypeAdapter.read(reader));
    }

    private void readInGeogates(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      boolean isEmptyList = true;
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addGeogate(geogatesTypeAdapter.read(reader));
          isEmptyList = false;
        }
        reader.endArray();
      } else {
        if (reader.peek() != JsonToken.NULL) {
          builder.addGeogate(geogatesTypeAdapter.read(reader));
          isEmptyList = false;
        } else {
          reader.nextNull();
        }
      }
      if (isEmptyList) {
        builder.addAllGeogates(Collections.<GeogateDTO>emptyList());
      }
    }

    private void readInUpdateDestinationAllowed(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.updateDestinationAllowed(reader.nextBoolean());
    }

    private void readInSessionId(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.sessionId(reader.nextString());
    }

    private void readInPtoSensorConfig(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.ptoSensorConfig(ptoSensorConfigTypeAdapter.read(reader));
    }

    private void readInThirdPartyAppPackageNames(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      boolean isEmptyList = true;
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addThirdPartyAppPackageName(reader.nextString());
          isEmptyList = false;
        }
        reader.endArray();
      } else {
        if (reader.peek() != JsonToken.NULL) {
          builder.addThirdPartyAppPackageName(reader.nextString());
          isEmptyList = false;
        } else {
          reader.nextNull();
        }
      }
      if (isEmptyList) {
        builder.addAllThirdPartyAppPackageNames(Collections.<String>emptyList());
      }
    }

    private void readInDrsDischargeVolumeThreshold(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.drsDischargeVolumeThreshold(drsDischargeVolumeThresholdTypeAdapter.read(reader));
    }

    private void readInDrsUseEndPourVolumeTesting(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.drsUseEndPourVolumeTesting(drsUseEndPourVolumeTestingTypeAdapter.read(reader));
    }

    private void readInIsAddedWaterReadOnly(JsonReader reader, LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.isAddedWaterReadOnly(isAddedWaterReadOnlyTypeAdapter.read(reader));
    }

  }
}
