package com.torveren.model.server;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Gson type adapter factory that picks a type adapter for each server DTO.
 */
@SuppressWarnings("unchecked") // safe unchecked due to runtime checks
@Generated(from = "com.torveren.model.server", generator = "Gsons")
@ParametersAreNonnullByDefault
public final class GsonAdaptersServer implements TypeAdapterFactory {

  private static class DvirPreTripAlertConfigDTOTypeAdapter extends TypeAdapter<DvirPreTripAlertConfigDTODef> {
    DvirPreTripAlertConfigDTOTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return DvirPreTripAlertConfigDTODef.class == type.getRawType()
          || DvirPreTripAlertConfigDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, DvirPreTripAlertConfigDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDvirPreTripAlertConfigDTO(out, value);
      }
    }

    @Override
    public DvirPreTripAlertConfigDTODef read(JsonReader in) throws IOException {
      return readDvirPreTripAlertConfigDTO(in);
    }

    private void writeDvirPreTripAlertConfigDTO(JsonWriter out, DvirPreTripAlertConfigDTODef value) throws IOException {
      out.beginObject();
      out.name("alertId");
      out.value(value.getAlertId());
      out.name("driverMessage");
      out.value(value.driverMessage());
      out.endObject();
    }

    private DvirPreTripAlertConfigDTODef readDvirPreTripAlertConfigDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      DvirPreTripAlertConfigDTO.Builder builder = DvirPreTripAlertConfigDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, DvirPreTripAlertConfigDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("alertId".equals(attributeName)) {
          readInAlertId(in, builder);
          return;
        }
        break;
      case 'd':
        if ("driverMessage".equals(attributeName)) {
          readInDriverMessage(in, builder);
          return;
        }
        break;
      default:
        break;
      }

      in.skipValue(); // consume and ignore value of unknown attribute
    }

    private void readInAlertId(JsonReader in, DvirPreTripAlertConfigDTO.Builder builder) throws IOException {
      builder.alertId(in.nextLong());
    }

    private void readInDriverMessage(JsonReader in, DvirPreTripAlertConfigDTO.Builder builder) throws IOException {
      builder.driverMessage(in.nextString());
    }
  }

  private static class PlantDTOTypeAdapter extends TypeAdapter<PlantDTODef> {
    public final PlantZoneDTO zonesTypeSample = null;
    private final TypeAdapter<PlantZoneDTO> zonesTypeAdapter;

    PlantDTOTypeAdapter(Gson gson) {
      this.zonesTypeAdapter = gson.getAdapter(PlantZoneDTO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return PlantDTODef.class == type.getRawType()
          || PlantDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PlantDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePlantDTO(out, value);
      }
    }

    @Override
    public PlantDTODef read(JsonReader in) throws IOException {
      return readPlantDTO(in);
    }

    private void writePlantDTO(JsonWriter out, PlantDTODef value) throws IOException {
      out.beginObject();
      out.name("plantId");
      out.value(value.getPlantId());
      out.name("plantNumber");
      out.value(value.getPlantNumber());
      out.name("plantName");
      out.value(value.getPlantName());
      List<PlantZoneDTO> zones = value.getZones();
      if (zones != null && !zones.isEmpty()) {
        out.name("zones");
        out.beginArray();
        for (PlantZoneDTO item : zones) {
          zonesTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("zones");
        if (zones == null) {
          out.nullValue();
        } else {
          out.beginArray();
          out.endArray();
        }
      }
      out.endObject();
    }

    private PlantDTODef readPlantDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      PlantDTO.Builder builder = PlantDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, PlantDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("plantId".equals(attributeName)) {
          readInPlantId(in, builder);
          return;
        }
        if ("plantNumber".equals(attributeName)) {
          readInPlantNumber(in, builder);
          return;
        }
        if ("plantName".equals(attributeName)) {
          readInPlantName(in, builder);
          return;
        }
        break;
      case 'z':
        if ("zones".equals(attributeName)) {
          readInZones(in, builder);
          return;
        }
        break;
      default:
        break;
      }

      in.skipValue(); // consume and ignore value of unknown attribute
    }

    private void readInPlantId(JsonReader in, PlantDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      
      builder.plantId(in.nextInt());
    }

    private void readInPlantNumber(JsonReader in, PlantDTO.Builder builder) throws IOException {
      builder.plantNumber(in.nextString());
    }

    private void readInPlantName(JsonReader in, PlantDTO.Builder builder) throws IOException {
      builder.plantName(in.nextString());
    }

    private void readInZones(JsonReader in, PlantDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      
      boolean empty = true;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          empty = false;
          builder.addZone(zonesTypeAdapter.read(in));
        }
        in.endArray();
      } else {
        if (in.peek() != JsonToken.NULL) {
          builder.addZone(zonesTypeAdapter.read(in));
          empty = false;
        } else in.nextNull();
      }
      if (empty) {
        builder.addAllZones(Collections.<PlantZoneDTO>emptyList());
      }
    }
  }

  private static class StatusCardDTOTypeAdapter extends TypeAdapter<StatusCardDTODef> {
    StatusCardDTOTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return StatusCardDTODef.class == type.getRawType()
          || StatusCardDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, StatusCardDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeStatusCardDTO(out, value);
      }
    }

    @Override
    public StatusCardDTODef read(JsonReader in) throws IOException {
      return readStatusCardDTO(in);
    }

    private void writeStatusCardDTO(JsonWriter out, StatusCardDTODef value) throws IOException {
      out.beginObject();
      out.name("cardId");
      out.value(value.getCardId());
      String cardText = value.getCardText();
      if (cardText != null) {
        out.name("cardText");
        out.value(cardText);
      } else if (out.getSerializeNulls()) {
        out.name("cardText");
        out.nullValue();
      }
      out.name("sequence");
      out.value(value.getSequence());
      out.endObject();
    }

    private StatusCardDTODef readStatusCardDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      StatusCardDTO.Builder builder = StatusCardDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, StatusCardDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("cardId".equals(attributeName)) {
          readInCardId(in, builder);
          return;
        }
        if ("cardText".equals(attributeName)) {
          readInCardText(in, builder);
          return;
        }
        break;
      case 's':
        if ("sequence".equals(attributeName)) {
          readInSequence(in, builder);
          return;
        }
        break;
      default:
        break;
      }

      in.skipValue(); // consume and ignore value of unknown attribute
    }

    private void readInCardId(JsonReader in, StatusCardDTO.Builder builder) throws IOException {
      builder.cardId(in.nextInt());
    }

    private void readInCardText(JsonReader in, StatusCardDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      
      builder.cardText(in.nextString());
    }

    private void readInSequence(JsonReader in, StatusCardDTO.Builder builder) throws IOException {
      builder.sequence(in.nextInt());
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (DOTConfigDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DOTConfigDTOTypeAdapter(gson);
    }
    if (DvirPreTripConfigDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DvirPreTripConfigDTOTypeAdapter(gson);
    }
    if (PtoSensorConfigDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PtoSensorConfigDTOTypeAdapter(gson);
    }
    if (PreLoginDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PreLoginDTOTypeAdapter(gson);
    }
    if (HaulerCompanyDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new HaulerCompanyDTOTypeAdapter(gson);
    }
    if (StatusReminderDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new StatusReminderDTOTypeAdapter(gson);
    }
    if (DvirPreTripAlertDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DvirPreTripAlertDTOTypeAdapter(gson);
    }
    if (MessageTextDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MessageTextDTOTypeAdapter(gson);
    }
    if (AnswerDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AnswerDTOTypeAdapter(gson);
    }
    if (DvirUnresolvedDefectAlertDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DvirUnresolvedDefectAlertDTOTypeAdapter(gson);
    }
    if (GeogateDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new GeogateDTOTypeAdapter(gson);
    }
    if (ListAnswerDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ListAnswerDTOTypeAdapter(gson);
    }
    if (StatusActionDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new StatusActionDTOTypeAdapter(gson);
    }
    if (ProbeSystemParametersRetDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ProbeSystemParametersRetDTOTypeAdapter(gson);
    }
    if (PostedSpeedLimitConfigDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PostedSpeedLimitConfigDTOTypeAdapter(gson);
    }
    if (DvirUnresolvedDefectConfigDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DvirUnresolvedDefectConfigDTOTypeAdapter(gson);
    }
    if (DvirUnresolvedDefectAlertConfigDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DvirUnresolvedDefectAlertConfigDTOTypeAdapter(gson);
    }
    if (EDConfigDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new EDConfigDTOTypeAdapter(gson);
    }
    if (PreLoginRetDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PreLoginRetDTOTypeAdapter(gson);
    }
    if (DeviceInfoDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DeviceInfoDTOTypeAdapter(gson);
    }
    if (JsonDrsAutoStatusDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new JsonDrsAutoStatusDTOTypeAdapter(gson);
    }
    if (DriverDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DriverDTOTypeAdapter(gson);
    }
    if (QuestionAnswerDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new QuestionAnswerDTOTypeAdapter(gson);
    }
    if (DvirStatusChangeDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DvirStatusChangeDTOTypeAdapter(gson);
    }
    if (LanguageCheckDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new LanguageCheckDTOTypeAdapter(gson);
    }
    if (CardLayoutDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CardLayoutDTOTypeAdapter(gson);
    }
    if (ProbeDrumParametersDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ProbeDrumParametersDTOTypeAdapter(gson);
    }
    if (MobileTicketConfigDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobileTicketConfigDTOTypeAdapter(gson);
    }
    if (PostedSpeedLimitAlertConfigDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PostedSpeedLimitAlertConfigDTOTypeAdapter(gson);
    }
    if (QuestionRecordDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new QuestionRecordDTOTypeAdapter(gson);
    }
    if (PostedSpeedLimitAlertDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PostedSpeedLimitAlertDTOTypeAdapter(gson);
    }
    if (DeviceInfoPairDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DeviceInfoPairDTOTypeAdapter(gson);
    }
    if (LoginRetDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new LoginRetDTOTypeAdapter(gson);
    }
    if (PlantZoneDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PlantZoneDTOTypeAdapter(gson);
    }
    if (LanguageRetDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new LanguageRetDTOTypeAdapter(gson);
    }
    if (ProbeSystemParametersDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ProbeSystemParametersDTOTypeAdapter(gson);
    }
    if (TalkUserCredentialsDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new TalkUserCredentialsDTOTypeAdapter(gson);
    }
    if (LoginDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new LoginDTOTypeAdapter(gson);
    }
    if (StatusRestrictionDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new StatusRestrictionDTOTypeAdapter(gson);
    }
    if (AuthDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AuthDTOTypeAdapter(gson);
    }
    if (TalkGroupPriorityDataDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new TalkGroupPriorityDataDTOTypeAdapter(gson);
    }
    if (QuestionDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new QuestionDTOTypeAdapter(gson);
    }
    if (GeofenceDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new GeofenceDTOTypeAdapter(gson);
    }
    if (AuthPhoneDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AuthPhoneDTOTypeAdapter(gson);
    }
    if (CoordinatesDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CoordinatesDTOTypeAdapter(gson);
    }
    if (JsonAutoStatusDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new JsonAutoStatusDTOTypeAdapter(gson);
    }
    if (DvirPostTripAlertConfigDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DvirPostTripAlertConfigDTOTypeAdapter(gson);
    }
    if (DvirPreTripAlertConfigDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DvirPreTripAlertConfigDTOTypeAdapter(gson);
    }
    if (PlantDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PlantDTOTypeAdapter(gson);
    }
    if (StatusCardDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new StatusCardDTOTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersServer(" + "DOTConfigDTO" + ", " + "DvirPreTripConfigDTO" + ", " + "PtoSensorConfigDTO" + ", " + "PreLoginDTO" + ", " + "HaulerCompanyDTO" + ", " + "StatusReminderDTO" + ", " + "DvirPreTripAlertDTO" + ", " + "MessageTextDTO" + ", " + "AnswerDTO" + ", " + "DvirUnresolvedDefectAlertDTO" + ", " + "GeogateDTO" + ", "+ "ListAnswerDTO" + ", "+ "StatusActionDTO" + ", "+ "ProbeSystemParametersRetDTO" + ", "+ "PostedSpeedLimitConfigDTO" + ", "+ "DvirUnresolvedDefectConfigDTO" + ", "+ "DvirUnresolvedDefectAlertConfigDTO" + ", "+ "EDConfigDTO" + ", "+ "PreLoginRetDTO" + ", "+ "DeviceInfoDTO" + ", "+ "JsonDrsAutoStatusDTO" + ", "+ "DriverDTO" + ", "+ "QuestionAnswerDTO" + ", "+ "DvirStatusChangeDTO" + ", "+ "LanguageCheckDTO" + ", "+ "CardLayoutDTO" + ", "+ "ProbeDrumParametersDTO" + ", "+ "MobileTicketConfigDTO" + ", "+ "PostedSpeedLimitAlertConfigDTO" + ", "+ "QuestionRecordDTO" + ", "+ "PostedSpeedLimitAlertDTO" + ", "+ "DeviceInfoPairDTO" + ", "+ "LoginRetDTO" + ", "+ "PlantZoneDTO" + ", "+ "LanguageRetDTO" + ", "+ "ProbeSystemParametersDTO" + ", "+ "TalkUserCredentialsDTO" + ", "+ "LoginDTO" + ", "+ "StatusRestrictionDTO" + ", "+ "AuthDTO" + ", "+ "TalkGroupPriorityDataDTO" + ", "+ "QuestionDTO" + ", "+ "GeofenceDTO" + ", "+ "AuthPhoneDTO" + ", "+ "CoordinatesDTO" + ", "+ "JsonAutoStatusDTO" + ", "+ "DvirPostTripAlertConfigDTO" + ", "+ "DvirPreTripAlertConfigDTO" + ", "+ "PlantDTO" + ", "+ "StatusCardDTO" + ")";
  }
}
