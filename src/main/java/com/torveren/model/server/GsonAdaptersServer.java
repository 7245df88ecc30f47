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
import java.util.Map;
import java.util.ArrayList;
import com.torveren.model.server.emptylists.StatusDTO;
import java.util.UUID;
import com.torveren.model.common.EncodedStringDTO;
import com.torletix.servlets.json.JsonEDConfigCustomEvent;
import com.torletix.servlets.json.JsonEDConfigFaultEvent;
import com.torletix.servlets.json.JsonEDConfigSPN;
import com.torletix.servlets.json.JsonEDConfigSpcSrc;

/**
 * Gson type adapter factory that picks a type adapter for each server DTO.
 * Each nested adapter reads and writes its DTO as a JSON object, field by field.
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

  private static class DvirPostTripAlertConfigDTOTypeAdapter extends TypeAdapter<DvirPostTripAlertConfigDTODef> {
    DvirPostTripAlertConfigDTOTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return DvirPostTripAlertConfigDTODef.class == type.getRawType()
          || DvirPostTripAlertConfigDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, DvirPostTripAlertConfigDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDvirPostTripAlertConfigDTO(out, value);
      }
    }

    @Override
    public DvirPostTripAlertConfigDTODef read(JsonReader in) throws IOException {
      return readDvirPostTripAlertConfigDTO(in);
    }

    private void writeDvirPostTripAlertConfigDTO(JsonWriter out, DvirPostTripAlertConfigDTODef value) throws IOException {
      out.beginObject();
      out.name("preventClockOut");
      out.value(value.preventClockOut());
      out.name("driverMessage");
      out.value(value.driverMessage());
      out.name("alertId");
      out.value(value.getAlertId());
      out.endObject();
    }

    private DvirPostTripAlertConfigDTODef readDvirPostTripAlertConfigDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      DvirPostTripAlertConfigDTO.Builder builder = DvirPostTripAlertConfigDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, DvirPostTripAlertConfigDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'p':
          if ("preventClockOut".equals(attributeName)) {
            readInPreventClockOut(in, builder);
            return;
          }
          break;
        case 'd':
          if ("driverMessage".equals(attributeName)) {
            readInDriverMessage(in, builder);
            return;
          }
          break;
        case 'a':
          if ("alertId".equals(attributeName)) {
            readInAlertId(in, builder);
            return;
          }
          break;
        default:
      }
      in.skipValue();
    }

    private void readInPreventClockOut(JsonReader in, DvirPostTripAlertConfigDTO.Builder builder) throws IOException {
      builder.preventClockOut(in.nextBoolean());
    }

    private void readInDriverMessage(JsonReader in, DvirPostTripAlertConfigDTO.Builder builder) throws IOException {
      builder.driverMessage(in.nextString());
    }

    private void readInAlertId(JsonReader in, DvirPostTripAlertConfigDTO.Builder builder) throws IOException {
      builder.alertId(in.nextLong());
    }

  }
  private static class JsonAutoStatusDTOTypeAdapter extends TypeAdapter<JsonAutoStatusDTODef> {
    public final Integer initializationStatusIdTypeSample = null;

    public final Integer postInitializationStatusIdTypeSample = null;

    public final Integer loadingStatusIdTypeSample = null;

    public final Integer loadedStatusIdTypeSample = null;

    public final Integer fullyMixedStatusIdTypeSample = null;

    public final Integer beginPourStatusIdTypeSample = null;

    public final Integer endPourStatusIdTypeSample = null;

    public final Integer washingStatusIdTypeSample = null;

    public final Integer endWashingStatusIdTypeSample = null;

    public final Integer minimumWashingTimeTypeSample = null;

    public final Integer minimumEndWashingTimeTypeSample = null;

    public final Boolean washingSensorEnabledTypeSample = null;

    private final TypeAdapter<Integer> initializationStatusIdTypeAdapter;

    private final TypeAdapter<Integer> postInitializationStatusIdTypeAdapter;

    private final TypeAdapter<Integer> loadingStatusIdTypeAdapter;

    private final TypeAdapter<Integer> loadedStatusIdTypeAdapter;

    private final TypeAdapter<Integer> fullyMixedStatusIdTypeAdapter;

    private final TypeAdapter<Integer> beginPourStatusIdTypeAdapter;

    private final TypeAdapter<Integer> endPourStatusIdTypeAdapter;

    private final TypeAdapter<Integer> washingStatusIdTypeAdapter;

    private final TypeAdapter<Integer> endWashingStatusIdTypeAdapter;

    private final TypeAdapter<Integer> minimumWashingTimeTypeAdapter;

    private final TypeAdapter<Integer> minimumEndWashingTimeTypeAdapter;

    private final TypeAdapter<Boolean> washingSensorEnabledTypeAdapter;

    JsonAutoStatusDTOTypeAdapter(Gson gson) {
      this.initializationStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.postInitializationStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.loadingStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.loadedStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.fullyMixedStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.beginPourStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.endPourStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.washingStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.endWashingStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.minimumWashingTimeTypeAdapter = gson.getAdapter(Integer.class);
      this.minimumEndWashingTimeTypeAdapter = gson.getAdapter(Integer.class);
      this.washingSensorEnabledTypeAdapter = gson.getAdapter(Boolean.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return JsonAutoStatusDTODef.class == type.getRawType()
          || JsonAutoStatusDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, JsonAutoStatusDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeJsonAutoStatusDTO(out, value);
      }
    }

    @Override
    public JsonAutoStatusDTODef read(JsonReader in) throws IOException {
      return readJsonAutoStatusDTO(in);
    }

    private void writeJsonAutoStatusDTO(JsonWriter out, JsonAutoStatusDTODef value) throws IOException {
      out.beginObject();
      Integer initializationStatusId = value.getInitializationStatusId();
      if (initializationStatusId != null) {
        out.name("initializationStatusId");
        initializationStatusIdTypeAdapter.write(out, initializationStatusId);
      } else if (out.getSerializeNulls()) {
        out.name("initializationStatusId");
        out.nullValue();
      }
      Integer postInitializationStatusId = value.getPostInitializationStatusId();
      if (postInitializationStatusId != null) {
        out.name("postInitializationStatusId");
        postInitializationStatusIdTypeAdapter.write(out, postInitializationStatusId);
      } else if (out.getSerializeNulls()) {
        out.name("postInitializationStatusId");
        out.nullValue();
      }
      Integer loadingStatusId = value.getLoadingStatusId();
      if (loadingStatusId != null) {
        out.name("loadingStatusId");
        loadingStatusIdTypeAdapter.write(out, loadingStatusId);
      } else if (out.getSerializeNulls()) {
        out.name("loadingStatusId");
        out.nullValue();
      }
      Integer loadedStatusId = value.getLoadedStatusId();
      if (loadedStatusId != null) {
        out.name("loadedStatusId");
        loadedStatusIdTypeAdapter.write(out, loadedStatusId);
      } else if (out.getSerializeNulls()) {
        out.name("loadedStatusId");
        out.nullValue();
      }
      Integer fullyMixedStatusId = value.getFullyMixedStatusId();
      if (fullyMixedStatusId != null) {
        out.name("fullyMixedStatusId");
        fullyMixedStatusIdTypeAdapter.write(out, fullyMixedStatusId);
      } else if (out.getSerializeNulls()) {
        out.name("fullyMixedStatusId");
        out.nullValue();
      }
      Integer beginPourStatusId = value.getBeginPourStatusId();
      if (beginPourStatusId != null) {
        out.name("beginPourStatusId");
        beginPourStatusIdTypeAdapter.write(out, beginPourStatusId);
      } else if (out.getSerializeNulls()) {
        out.name("beginPourStatusId");
        out.nullValue();
      }
      Integer endPourStatusId = value.getEndPourStatusId();
      if (endPourStatusId != null) {
        out.name("endPourStatusId");
        endPourStatusIdTypeAdapter.write(out, endPourStatusId);
      } else if (out.getSerializeNulls()) {
        out.name("endPourStatusId");
        out.nullValue();
      }
      Integer washingStatusId = value.getWashingStatusId();
      if (washingStatusId != null) {
        out.name("washingStatusId");
        washingStatusIdTypeAdapter.write(out, washingStatusId);
      } else if (out.getSerializeNulls()) {
        out.name("washingStatusId");
        out.nullValue();
      }
      Integer endWashingStatusId = value.getEndWashingStatusId();
      if (endWashingStatusId != null) {
        out.name("endWashingStatusId");
        endWashingStatusIdTypeAdapter.write(out, endWashingStatusId);
      } else if (out.getSerializeNulls()) {
        out.name("endWashingStatusId");
        out.nullValue();
      }
      Map<Integer, Integer> sensorStatusIdToStatusIdMap = value.getSensorStatusIdToStatusIdMap();
      if (sensorStatusIdToStatusIdMap != null && !sensorStatusIdToStatusIdMap.isEmpty()) {
        out.name("sensorStatusIdToStatusIdMap");
        out.beginObject();
        for (Map.Entry<Integer, Integer> item : sensorStatusIdToStatusIdMap.entrySet()) {
          out.name(String.valueOf(item.getKey()));
          out.value(item.getValue().intValue());
        }
        out.endObject();
      } else if (out.getSerializeNulls()) {
        out.name("sensorStatusIdToStatusIdMap");
        if (sensorStatusIdToStatusIdMap == null) {
          out.nullValue();
        } else {
          out.beginObject();
          out.endObject();
        }
      }
      Integer minimumWashingTime = value.getMinimumWashingTime();
      if (minimumWashingTime != null) {
        out.name("minimumWashingTime");
        minimumWashingTimeTypeAdapter.write(out, minimumWashingTime);
      } else if (out.getSerializeNulls()) {
        out.name("minimumWashingTime");
        out.nullValue();
      }
      Integer minimumEndWashingTime = value.getMinimumEndWashingTime();
      if (minimumEndWashingTime != null) {
        out.name("minimumEndWashingTime");
        minimumEndWashingTimeTypeAdapter.write(out, minimumEndWashingTime);
      } else if (out.getSerializeNulls()) {
        out.name("minimumEndWashingTime");
        out.nullValue();
      }
      Boolean washingSensorEnabled = value.getWashingSensorEnabled();
      if (washingSensorEnabled != null) {
        out.name("washingSensorEnabled");
        washingSensorEnabledTypeAdapter.write(out, washingSensorEnabled);
      } else if (out.getSerializeNulls()) {
        out.name("washingSensorEnabled");
        out.nullValue();
      }
      out.endObject();
    }

    private JsonAutoStatusDTODef readJsonAutoStatusDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      JsonAutoStatusDTO.Builder builder = JsonAutoStatusDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, JsonAutoStatusDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'i':
          if ("initializationStatusId".equals(attributeName)) {
            readInInitializationStatusId(in, builder);
            return;
          }
          break;
        case 'p':
          if ("postInitializationStatusId".equals(attributeName)) {
            readInPostInitializationStatusId(in, builder);
            return;
          }
          break;
        case 'l':
          if ("loadingStatusId".equals(attributeName)) {
            readInLoadingStatusId(in, builder);
            return;
          } else if ("loadedStatusId".equals(attributeName)) {
            readInLoadedStatusId(in, builder);
            return;
          }
          break;
        case 'f':
          if ("fullyMixedStatusId".equals(attributeName)) {
            readInFullyMixedStatusId(in, builder);
            return;
          }
          break;
        case 'b':
          if ("beginPourStatusId".equals(attributeName)) {
            readInBeginPourStatusId(in, builder);
            return;
          }
          break;
        case 'e':
          if ("endPourStatusId".equals(attributeName)) {
            readInEndPourStatusId(in, builder);
            return;
          } else if ("endWashingStatusId".equals(attributeName)) {
            readInEndWashingStatusId(in, builder);
            return;
          }
          break;
        case 'w':
          if ("washingStatusId".equals(attributeName)) {
            readInWashingStatusId(in, builder);
            return;
          } else if ("washingSensorEnabled".equals(attributeName)) {
            readInWashingSensorEnabled(in, builder);
            return;
          }
          break;
        case 's':
          if ("sensorStatusIdToStatusIdMap".equals(attributeName)) {
            readInSensorStatusIdToStatusIdMap(in, builder);
            return;
          }
          break;
        case 'm':
          if ("minimumWashingTime".equals(attributeName)) {
            readInMinimumWashingTime(in, builder);
            return;
          } else if ("minimumEndWashingTime".equals(attributeName)) {
            readInMinimumEndWashingTime(in, builder);
            return;
          }
          break;
        default:
      }
      in.skipValue();
    }

    private void readInInitializationStatusId(JsonReader in, JsonAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.initializationStatusId(initializationStatusIdTypeAdapter.read(in));
      }
    }

    private void readInPostInitializationStatusId(JsonReader in, JsonAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.postInitializationStatusId(postInitializationStatusIdTypeAdapter.read(in));
      }
    }

    private void readInLoadingStatusId(JsonReader in, JsonAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.loadingStatusId(loadingStatusIdTypeAdapter.read(in));
      }
    }

    private void readInLoadedStatusId(JsonReader in, JsonAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.loadedStatusId(loadedStatusIdTypeAdapter.read(in));
      }
    }

    private void readInFullyMixedStatusId(JsonReader in, JsonAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.fullyMixedStatusId(fullyMixedStatusIdTypeAdapter.read(in));
      }
    }

    private void readInBeginPourStatusId(JsonReader in, JsonAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.beginPourStatusId(beginPourStatusIdTypeAdapter.read(in));
      }
    }

    private void readInEndPourStatusId(JsonReader in, JsonAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.endPourStatusId(endPourStatusIdTypeAdapter.read(in));
      }
    }

    private void readInWashingStatusId(JsonReader in, JsonAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.washingStatusId(washingStatusIdTypeAdapter.read(in));
      }
    }

    private void readInEndWashingStatusId(JsonReader in, JsonAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.endWashingStatusId(endWashingStatusIdTypeAdapter.read(in));
      }
    }

    private void readInSensorStatusIdToStatusIdMap(JsonReader in, JsonAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                in.beginObject();
                boolean empty = true;
                while (in.hasNext()) {
                  builder.putSensorStatusIdToStatusIdMap(Integer.parseInt(in.nextName()), in.nextInt());
                  empty = false;
                }
                if (empty) {
                  builder.putAllSensorStatusIdToStatusIdMap(Collections.<Integer, Integer>emptyMap());
                }
                in.endObject();
              }
    }

    private void readInMinimumWashingTime(JsonReader in, JsonAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.minimumWashingTime(minimumWashingTimeTypeAdapter.read(in));
      }
    }

    private void readInMinimumEndWashingTime(JsonReader in, JsonAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.minimumEndWashingTime(minimumEndWashingTimeTypeAdapter.read(in));
      }
    }

    private void readInWashingSensorEnabled(JsonReader in, JsonAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.washingSensorEnabled(washingSensorEnabledTypeAdapter.read(in));
      }
    }

  }
  private static class CoordinatesDTOTypeAdapter extends TypeAdapter<CoordinatesDTODef> {
    CoordinatesDTOTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return CoordinatesDTODef.class == type.getRawType()
          || CoordinatesDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, CoordinatesDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeCoordinatesDTO(out, value);
      }
    }

    @Override
    public CoordinatesDTODef read(JsonReader in) throws IOException {
      return readCoordinatesDTO(in);
    }

    private void writeCoordinatesDTO(JsonWriter out, CoordinatesDTODef value) throws IOException {
      out.beginObject();
      out.name("latitude");
      out.value(value.getLatitude());
      out.name("longitude");
      out.value(value.getLongitude());
      out.endObject();
    }

    private CoordinatesDTODef readCoordinatesDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      CoordinatesDTO.Builder builder = CoordinatesDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, CoordinatesDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'l':
          if ("latitude".equals(attributeName)) {
            readInLatitude(in, builder);
            return;
          } else if ("longitude".equals(attributeName)) {
            readInLongitude(in, builder);
            return;
          }
          break;
        default:
      }
      in.skipValue();
    }

    private void readInLatitude(JsonReader in, CoordinatesDTO.Builder builder) throws IOException {
      builder.latitude(in.nextDouble());
    }

    private void readInLongitude(JsonReader in, CoordinatesDTO.Builder builder) throws IOException {
      builder.longitude(in.nextDouble());
    }

  }
  private static class AuthDTOTypeAdapter extends TypeAdapter<AuthDTODef> {
    AuthDTOTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return AuthDTO.class == type.getRawType()
          || AuthDTODef.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, AuthDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeAuthDTO(out, value);
    }

    @Override
    public AuthDTODef read(JsonReader in) throws IOException {
      return readAuthDTO(in);
    }

    private void writeAuthDTO(JsonWriter out, AuthDTODef instance) throws IOException {
      out.beginObject();
      out.name("phoneNum");
      out.value(instance.getPhoneNum());
      out.name("version");
      out.value(instance.getVersion());
      {
        String _v = instance.getImei();
        if (_v != null) {
          out.name("imei");
          out.value(_v);
        } else if (out.getSerializeNulls()) {
          out.name("imei"); out.nullValue();
        }
      }
      {
        String _v = instance.getCompany();
        if (_v != null) {
          out.name("company");
          out.value(_v);
        } else if (out.getSerializeNulls()) {
          out.name("company"); out.nullValue();
        }
      }
      {
        String _v = instance.getPassword();
        if (_v != null) {
          out.name("password");
          out.value(_v);
        } else if (out.getSerializeNulls()) {
          out.name("password"); out.nullValue();
        }
      }
      out.name("new");
      out.value(instance.isNew());
      {
        String _v = instance.getRealmId();
        if (_v != null) {
          out.name("realmId");
          out.value(_v);
        } else if (out.getSerializeNulls()) {
          out.name("realmId"); out.nullValue();
        }
      }
      out.endObject();
    }

    private AuthDTODef readAuthDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      AuthDTO.Builder builder = AuthDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, AuthDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'v':
        if ("version".equals(attributeName)) {
          readInVersion(in, builder);
          return;
        }
        break;
      case 'r':
        if ("realmId".equals(attributeName)) {
          readInRealmId(in, builder);
          return;
        }
        break;
      case 'p':
        if ("phoneNum".equals(attributeName)) {
          readInPhoneNum(in, builder);
          return;
        }
        if ("password".equals(attributeName)) {
          readInPassword(in, builder);
          return;
        }
        break;
      case 'i':
        if ("imei".equals(attributeName)) {
          readInImei(in, builder);
          return;
        }
        break;
      case 'n':
        if ("new".equals(attributeName)) {
          readInIsNew(in, builder);
          return;
        }
        break;
      case 'c':
        if ("company".equals(attributeName)) {
          readInCompany(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInPhoneNum(JsonReader in, AuthDTO.Builder builder) throws IOException {
      String value = in.nextString();
      builder.phoneNum(value);
    }

    private void readInVersion(JsonReader in, AuthDTO.Builder builder) throws IOException {
      String value = in.nextString();
      builder.version(value);
    }

    private void readInImei(JsonReader in, AuthDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.imei(value);
      }
    }

    private void readInCompany(JsonReader in, AuthDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.company(value);
      }
    }

    private void readInPassword(JsonReader in, AuthDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.password(value);
      }
    }

    private void readInIsNew(JsonReader in, AuthDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean value = in.nextBoolean();
        builder.isNew(value);
      }
    }

    private void readInRealmId(JsonReader in, AuthDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.realmId(value);
      }
    }

  }
  private static class TalkGroupPriorityDataDTOTypeAdapter extends TypeAdapter<TalkGroupPriorityDataDTODef> {
    TalkGroupPriorityDataDTOTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return TalkGroupPriorityDataDTO.class == type.getRawType()
          || TalkGroupPriorityDataDTODef.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, TalkGroupPriorityDataDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeTalkGroupPriorityDataDTO(out, value);
    }

    @Override
    public TalkGroupPriorityDataDTODef read(JsonReader in) throws IOException {
      return readTalkGroupPriorityDataDTO(in);
    }

    private void writeTalkGroupPriorityDataDTO(JsonWriter out, TalkGroupPriorityDataDTODef instance) throws IOException {
      out.beginObject();
      out.name("id");
      out.value(instance.getId());
      out.name("priority");
      out.value(instance.getPriority());
      {
        String _v = instance.getGroupName();
        if (_v != null) {
          out.name("groupName");
          out.value(_v);
        } else if (out.getSerializeNulls()) {
          out.name("groupName"); out.nullValue();
        }
      }
      out.endObject();
    }

    private TalkGroupPriorityDataDTODef readTalkGroupPriorityDataDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      TalkGroupPriorityDataDTO.Builder builder = TalkGroupPriorityDataDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, TalkGroupPriorityDataDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("priority".equals(attributeName)) {
          readInPriority(in, builder);
          return;
        }
        break;
      case 'g':
        if ("groupName".equals(attributeName)) {
          readInGroupName(in, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInId(JsonReader in, TalkGroupPriorityDataDTO.Builder builder) throws IOException {
      long value = in.nextLong();
      builder.id(value);
    }

    private void readInPriority(JsonReader in, TalkGroupPriorityDataDTO.Builder builder) throws IOException {
      int value = in.nextInt();
      builder.priority(value);
    }

    private void readInGroupName(JsonReader in, TalkGroupPriorityDataDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.groupName(value);
      }
    }

  }
  private static class GeofenceDTOTypeAdapter extends TypeAdapter<GeofenceDTODef> {
    public final CoordinatesDTO pointsTypeSample = null;

    public final Double radiusTypeSample = null;

    private final TypeAdapter<CoordinatesDTO> pointsTypeAdapter;

    private final TypeAdapter<Double> radiusTypeAdapter;

    GeofenceDTOTypeAdapter(Gson gson) {
      this.pointsTypeAdapter = gson.getAdapter(CoordinatesDTO.class);
      this.radiusTypeAdapter = gson.getAdapter(Double.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return GeofenceDTO.class == type.getRawType()
          || GeofenceDTODef.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, GeofenceDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeGeofenceDTO(out, value);
    }

    @Override
    public GeofenceDTODef read(JsonReader in) throws IOException {
      return readGeofenceDTO(in);
    }

    private void writeGeofenceDTO(JsonWriter out, GeofenceDTODef instance) throws IOException {
      out.beginObject();
      {
        List<CoordinatesDTO> _v = instance.getPoints();
        if (!_v.isEmpty()) {
          out.name("points");
          out.beginArray();
          for (int i = 0, size = _v.size(); i < size; i++) {
            pointsTypeAdapter.write(out, _v.get(i));
          }
          out.endArray();
        } else if (out.getSerializeNulls()) {
          out.name("points");
          out.beginArray();
          out.endArray();
        }
      }
      {
        Double _v = instance.getRadius();
        if (_v != null) {
          out.name("radius");
          radiusTypeAdapter.write(out, _v);
        } else if (out.getSerializeNulls()) {
          out.name("radius"); out.nullValue();
        }
      }
      out.endObject();
    }

    private GeofenceDTODef readGeofenceDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      GeofenceDTO.Builder builder = GeofenceDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, GeofenceDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'r':
        if ("radius".equals(attributeName)) {
          readInRadius(in, builder);
          return;
        }
        break;
      case 'p':
        if ("points".equals(attributeName)) {
          readInPoints(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInPoints(JsonReader in, GeofenceDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addPoint(pointsTypeAdapter.read(in));
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.addPoint(pointsTypeAdapter.read(in));
        }
      }
    }

    private void readInRadius(JsonReader in, GeofenceDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Double value = radiusTypeAdapter.read(in);
        builder.radius(value);
      }
    }

  }
  private static class AuthPhoneDTOTypeAdapter extends TypeAdapter<AuthPhoneDTODef> {
    AuthPhoneDTOTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return AuthPhoneDTO.class == type.getRawType()
          || AuthPhoneDTODef.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, AuthPhoneDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeAuthPhoneDTO(out, value);
    }

    @Override
    public AuthPhoneDTODef read(JsonReader in) throws IOException {
      return readAuthPhoneDTO(in);
    }

    private void writeAuthPhoneDTO(JsonWriter out, AuthPhoneDTODef instance) throws IOException {
      out.beginObject();
      out.name("errorCode");
      out.value(instance.getErrorCode());
      {
        String _v = instance.getErrorMessage();
        if (_v != null) {
          out.name("errorMessage");
          out.value(_v);
        } else if (out.getSerializeNulls()) {
          out.name("errorMessage"); out.nullValue();
        }
      }
      {
        String _v = instance.getDeviceUUID();
        if (_v != null) {
          out.name("deviceUUID");
          out.value(_v);
        } else if (out.getSerializeNulls()) {
          out.name("deviceUUID"); out.nullValue();
        }
      }
      out.endObject();
    }

    private AuthPhoneDTODef readAuthPhoneDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      AuthPhoneDTO.Builder builder = AuthPhoneDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, AuthPhoneDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'd':
        if ("deviceUUID".equals(attributeName)) {
          readInDeviceUUID(in, builder);
          return;
        }
        break;
      case 'e':
        if ("errorCode".equals(attributeName)) {
          readInErrorCode(in, builder);
          return;
        }
        if ("errorMessage".equals(attributeName)) {
          readInErrorMessage(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInErrorCode(JsonReader in, AuthPhoneDTO.Builder builder) throws IOException {
      int value = in.nextInt();
      builder.errorCode(value);
    }

    private void readInErrorMessage(JsonReader in, AuthPhoneDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.errorMessage(value);
      }
    }

    private void readInDeviceUUID(JsonReader in, AuthPhoneDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.deviceUUID(value);
      }
    }

  }
  private static class QuestionDTOTypeAdapter extends TypeAdapter<QuestionDTODef> {
    public final ListAnswerDTO listAnswersTypeSample = null;

    public final Integer questionMeaningIdTypeSample = null;

    private final TypeAdapter<ListAnswerDTO> listAnswersTypeAdapter;

    private final TypeAdapter<Integer> questionMeaningIdTypeAdapter;

    QuestionDTOTypeAdapter(Gson gson) {
      this.listAnswersTypeAdapter = gson.getAdapter(ListAnswerDTO.class);
      this.questionMeaningIdTypeAdapter = gson.getAdapter(Integer.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return QuestionDTO.class == type.getRawType()
          || QuestionDTODef.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, QuestionDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeQuestionDTO(out, value);
    }

    @Override
    public QuestionDTODef read(JsonReader in) throws IOException {
      return readQuestionDTO(in);
    }

    private void writeQuestionDTO(JsonWriter out, QuestionDTODef instance) throws IOException {
      out.beginObject();
      out.name("questionTypeId");
      out.value(instance.getQuestionTypeId());
      out.name("questionId");
      out.value(instance.getQuestionId());
      {
        String _v = instance.getQuestionFormat();
        if (_v != null) {
          out.name("questionFormat");
          out.value(_v);
        } else if (out.getSerializeNulls()) {
          out.name("questionFormat"); out.nullValue();
        }
      }
      {
        String _v = instance.getQuestionText();
        if (_v != null) {
          out.name("questionText");
          out.value(_v);
        } else if (out.getSerializeNulls()) {
          out.name("questionText"); out.nullValue();
        }
      }
      {
        List<ListAnswerDTO> _v = instance.getListAnswers();
        if (_v != null && !_v.isEmpty()) {
          out.name("listAnswers");
          out.beginArray();
          for (int i = 0, size = _v.size(); i < size; i++) {
            listAnswersTypeAdapter.write(out, _v.get(i));
          }
          out.endArray();
        } else if (out.getSerializeNulls()) {
          out.name("listAnswers");
          if (_v == null) {
            out.nullValue();
          } else {
            out.beginArray();
            out.endArray();
          }
        }
      }
      {
        Integer _v = instance.getQuestionMeaningId();
        if (_v != null) {
          out.name("questionMeaningId");
          questionMeaningIdTypeAdapter.write(out, _v);
        } else if (out.getSerializeNulls()) {
          out.name("questionMeaningId"); out.nullValue();
        }
      }
      out.endObject();
    }

    private QuestionDTODef readQuestionDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      QuestionDTO.Builder builder = QuestionDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, QuestionDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'q':
        if ("questionTypeId".equals(attributeName)) {
          readInQuestionTypeId(in, builder);
          return;
        }
        if ("questionId".equals(attributeName)) {
          readInQuestionId(in, builder);
          return;
        }
        if ("questionFormat".equals(attributeName)) {
          readInQuestionFormat(in, builder);
          return;
        }
        if ("questionText".equals(attributeName)) {
          readInQuestionText(in, builder);
          return;
        }
        if ("questionMeaningId".equals(attributeName)) {
          readInQuestionMeaningId(in, builder);
          return;
        }
        break;
      case 'l':
        if ("listAnswers".equals(attributeName)) {
          readInListAnswers(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInQuestionTypeId(JsonReader in, QuestionDTO.Builder builder) throws IOException {
      int value = in.nextInt();
      builder.questionTypeId(value);
    }

    private void readInQuestionId(JsonReader in, QuestionDTO.Builder builder) throws IOException {
      int value = in.nextInt();
      builder.questionId(value);
    }

    private void readInQuestionFormat(JsonReader in, QuestionDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.questionFormat(value);
      }
    }

    private void readInQuestionText(JsonReader in, QuestionDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.questionText(value);
      }
    }

    private void readInListAnswers(JsonReader in, QuestionDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // An empty array still sets the attribute to an empty list
        boolean nonConsumed = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addListAnswer(listAnswersTypeAdapter.read(in));
            nonConsumed = false;
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          nonConsumed = false;
          builder.addListAnswer(listAnswersTypeAdapter.read(in));
        }
        if (nonConsumed) {
          builder.addAllListAnswers(Collections.<ListAnswerDTO>emptyList());
        }
      }
    }

    private void readInQuestionMeaningId(JsonReader in, QuestionDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Integer value = questionMeaningIdTypeAdapter.read(in);
        builder.questionMeaningId(value);
      }
    }

  }
  private static class StatusRestrictionDTOTypeAdapter extends TypeAdapter<StatusRestrictionDTODef> {
    StatusRestrictionDTOTypeAdapter(Gson gson) {
    }

    @SuppressWarnings("unchecked")
    static boolean adapts(TypeToken<?> type) {
      return StatusRestrictionDTODef.class == type.getRawType()
          || StatusRestrictionDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, StatusRestrictionDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeStatusRestrictionDTO(out, value);
    }

    @Override
    public StatusRestrictionDTODef read(JsonReader in) throws IOException {
      return readStatusRestrictionDTO(in);
    }

    private void writeStatusRestrictionDTO(JsonWriter out, StatusRestrictionDTODef instance) throws IOException {
      out.beginObject();
      out.name("toStatusId");
      out.value(instance.getToStatusId());
      out.name("toStatusNum");
      out.value(instance.getToStatusNum());
      out.name("isDefault");
      out.value(instance.getIsDefault());
      out.name("allowManual");
      out.value(instance.getAllowManual());
      out.name("sequence");
      out.value(instance.getSequence());
      out.endObject();
    }

    private StatusRestrictionDTODef readStatusRestrictionDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      StatusRestrictionDTO.Builder builder = StatusRestrictionDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, StatusRestrictionDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("allowManual".equals(attributeName)) {
          readInAllowManual(in, builder);
          return;
        }
        break;
      case 'i':
        if ("isDefault".equals(attributeName)) {
          readInIsDefault(in, builder);
          return;
        }
        break;
      case 's':
        if ("sequence".equals(attributeName)) {
          readInSequence(in, builder);
          return;
        }
        break;
      case 't':
        if ("toStatusId".equals(attributeName)) {
          readInToStatusId(in, builder);
          return;
        }
        if ("toStatusNum".equals(attributeName)) {
          readInToStatusNum(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInToStatusId(JsonReader in, StatusRestrictionDTO.Builder builder) throws IOException {
      builder.toStatusId(in.nextInt());
    }

    private void readInToStatusNum(JsonReader in, StatusRestrictionDTO.Builder builder) throws IOException {
      builder.toStatusNum(in.nextInt());
    }

    private void readInIsDefault(JsonReader in, StatusRestrictionDTO.Builder builder) throws IOException {
      builder.isDefault(in.nextBoolean());
    }

    private void readInAllowManual(JsonReader in, StatusRestrictionDTO.Builder builder) throws IOException {
      builder.allowManual(in.nextBoolean());
    }

    private void readInSequence(JsonReader in, StatusRestrictionDTO.Builder builder) throws IOException {
      builder.sequence(in.nextInt());
    }

  }
  private static class LoginDTOTypeAdapter extends TypeAdapter<LoginDTODef> {
    private final TypeAdapter<HaulerCompanyDTO> haulerCompanyTypeAdapter;

    private final TypeAdapter<DriverDTO> driverTypeAdapter;

    public final HaulerCompanyDTO haulerCompanyTypeSample = null;

    public final DriverDTO driverTypeSample = null;

    private final TypeAdapter<LanguageCheckDTO> languagesTypeAdapter;

    public final LanguageCheckDTO languagesTypeSample = null;

    private final TypeAdapter<Integer> probeDrumParametersCRCTypeAdapter;

    public final Integer probeDrumParametersCRCTypeSample = null;

    private final TypeAdapter<Integer> probeSystemParametersCRCTypeAdapter;

    public final Integer probeSystemParametersCRCTypeSample = null;

    private final TypeAdapter<Integer> currentLanguageIdTypeAdapter;

    public final Integer currentLanguageIdTypeSample = null;

    LoginDTOTypeAdapter(Gson gson) {
      this.haulerCompanyTypeAdapter = gson.getAdapter(HaulerCompanyDTO.class);
      this.driverTypeAdapter = gson.getAdapter(DriverDTO.class);
      this.languagesTypeAdapter = gson.getAdapter(LanguageCheckDTO.class);
      this.probeDrumParametersCRCTypeAdapter = gson.getAdapter(Integer.class);
      this.probeSystemParametersCRCTypeAdapter = gson.getAdapter(Integer.class);
      this.currentLanguageIdTypeAdapter = gson.getAdapter(Integer.class);
    }

    @SuppressWarnings("unchecked")
    static boolean adapts(TypeToken<?> type) {
      return LoginDTODef.class == type.getRawType()
          || LoginDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, LoginDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeLoginDTO(out, value);
    }

    @Override
    public LoginDTODef read(JsonReader in) throws IOException {
      return readLoginDTO(in);
    }

    private void writeLoginDTO(JsonWriter out, LoginDTODef instance) throws IOException {
      out.beginObject();
      out.name("context");
      out.value(instance.getContext());
      HaulerCompanyDTO haulerCompanyValue = instance.getHaulerCompany();
      if (haulerCompanyValue != null) {
        out.name("haulerCompany");
        haulerCompanyTypeAdapter.write(out, haulerCompanyValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("haulerCompany");
        out.nullValue();
      }
      DriverDTO driverValue = instance.getDriver();
      if (driverValue != null) {
        out.name("driver");
        driverTypeAdapter.write(out, driverValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("driver");
        out.nullValue();
      }
      out.name("phoneId");
      out.value(instance.getPhoneId());
      String employeeNumValue = instance.getEmployeeNum();
      if (employeeNumValue != null) {
        out.name("employeeNum");
        out.value(employeeNumValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("employeeNum");
        out.nullValue();
      }
      String employeeNameValue = instance.getEmployeeName();
      if (employeeNameValue != null) {
        out.name("employeeName");
        out.value(employeeNameValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("employeeName");
        out.nullValue();
      }
      String employeePhoneNumberValue = instance.getEmployeePhoneNumber();
      if (employeePhoneNumberValue != null) {
        out.name("employeePhoneNumber");
        out.value(employeePhoneNumberValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("employeePhoneNumber");
        out.nullValue();
      }
      String vehicleNumValue = instance.getVehicleNum();
      if (vehicleNumValue != null) {
        out.name("vehicleNum");
        out.value(vehicleNumValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("vehicleNum");
        out.nullValue();
      }
      out.name("password");
      out.value(instance.getPassword());
      out.name("timestamp");
      out.value(instance.getTimestamp());
      LanguageCheckDTO[] languagesValue = instance.getLanguages();
      if (languagesValue != null && languagesValue.length != 0) {
        out.name("languages");
        out.beginArray();
        for (LanguageCheckDTO item : languagesValue) {
          languagesTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      else if (out.getSerializeNulls()) {
        out.name("languages");
        if (languagesValue == null) {
          out.nullValue();
        } else {
          out.beginArray();
          out.endArray();
        }
      }
      Integer probeDrumParametersCRCValue = instance.getProbeDrumParametersCRC();
      if (probeDrumParametersCRCValue != null) {
        out.name("probeDrumParametersCRC");
        probeDrumParametersCRCTypeAdapter.write(out, probeDrumParametersCRCValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("probeDrumParametersCRC");
        out.nullValue();
      }
      Integer probeSystemParametersCRCValue = instance.getProbeSystemParametersCRC();
      if (probeSystemParametersCRCValue != null) {
        out.name("probeSystemParametersCRC");
        probeSystemParametersCRCTypeAdapter.write(out, probeSystemParametersCRCValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("probeSystemParametersCRC");
        out.nullValue();
      }
      Integer currentLanguageIdValue = instance.getCurrentLanguageId();
      if (currentLanguageIdValue != null) {
        out.name("currentLanguageId");
        currentLanguageIdTypeAdapter.write(out, currentLanguageIdValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("currentLanguageId");
        out.nullValue();
      }
      out.endObject();
    }

    private LoginDTODef readLoginDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      LoginDTO.Builder builder = LoginDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, LoginDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("context".equals(attributeName)) {
          readInContext(in, builder);
          return;
        }
        if ("currentLanguageId".equals(attributeName)) {
          readInCurrentLanguageId(in, builder);
          return;
        }
        break;
      case 'd':
        if ("driver".equals(attributeName)) {
          readInDriver(in, builder);
          return;
        }
        break;
      case 'e':
        if ("employeeNum".equals(attributeName)) {
          readInEmployeeNum(in, builder);
          return;
        }
        if ("employeeName".equals(attributeName)) {
          readInEmployeeName(in, builder);
          return;
        }
        if ("employeePhoneNumber".equals(attributeName)) {
          readInEmployeePhoneNumber(in, builder);
          return;
        }
        break;
      case 'h':
        if ("haulerCompany".equals(attributeName)) {
          readInHaulerCompany(in, builder);
          return;
        }
        break;
      case 'l':
        if ("languages".equals(attributeName)) {
          readInLanguages(in, builder);
          return;
        }
        break;
      case 'p':
        if ("phoneId".equals(attributeName)) {
          readInPhoneId(in, builder);
          return;
        }
        if ("password".equals(attributeName)) {
          readInPassword(in, builder);
          return;
        }
        if ("probeDrumParametersCRC".equals(attributeName)) {
          readInProbeDrumParametersCRC(in, builder);
          return;
        }
        if ("probeSystemParametersCRC".equals(attributeName)) {
          readInProbeSystemParametersCRC(in, builder);
          return;
        }
        break;
      case 't':
        if ("timestamp".equals(attributeName)) {
          readInTimestamp(in, builder);
          return;
        }
        break;
      case 'v':
        if ("vehicleNum".equals(attributeName)) {
          readInVehicleNum(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInContext(JsonReader in, LoginDTO.Builder builder) throws IOException {
      builder.context(in.nextString());
    }

    private void readInHaulerCompany(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.haulerCompany(haulerCompanyTypeAdapter.read(in));
    }

    private void readInDriver(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.driver(driverTypeAdapter.read(in));
    }

    private void readInPhoneId(JsonReader in, LoginDTO.Builder builder) throws IOException {
      builder.phoneId(in.nextInt());
    }

    private void readInEmployeeNum(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.employeeNum(in.nextString());
    }

    private void readInEmployeeName(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.employeeName(in.nextString());
    }

    private void readInEmployeePhoneNumber(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.employeePhoneNumber(in.nextString());
    }

    private void readInVehicleNum(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.vehicleNum(in.nextString());
    }

    private void readInPassword(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.password(in.nextString());
    }

    private void readInTimestamp(JsonReader in, LoginDTO.Builder builder) throws IOException {
      builder.timestamp(in.nextLong());
    }

    private void readInLanguages(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      List<LanguageCheckDTO> collection = new ArrayList<LanguageCheckDTO>();
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          collection.add(languagesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        collection.add(languagesTypeAdapter.read(in));
      }
      builder.languages(collection.toArray(new LanguageCheckDTO[collection.size()]));
    }

    private void readInProbeDrumParametersCRC(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.probeDrumParametersCRC(probeDrumParametersCRCTypeAdapter.read(in));
    }

    private void readInProbeSystemParametersCRC(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.probeSystemParametersCRC(probeSystemParametersCRCTypeAdapter.read(in));
    }

    private void readInCurrentLanguageId(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.currentLanguageId(currentLanguageIdTypeAdapter.read(in));
    }

  }
  private static class TalkUserCredentialsDTOTypeAdapter extends TypeAdapter<TalkUserCredentialsDTODef> {
    TalkUserCredentialsDTOTypeAdapter(Gson gson) {
    }

    @SuppressWarnings("unchecked")
    static boolean adapts(TypeToken<?> type) {
      return TalkUserCredentialsDTODef.class == type.getRawType()
          || TalkUserCredentialsDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, TalkUserCredentialsDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeTalkUserCredentialsDTO(out, value);
    }

    @Override
    public TalkUserCredentialsDTODef read(JsonReader in) throws IOException {
      return readTalkUserCredentialsDTO(in);
    }

    private void writeTalkUserCredentialsDTO(JsonWriter out, TalkUserCredentialsDTODef instance) throws IOException {
      out.beginObject();
      out.name("network");
      out.value(instance.getNetwork());
      out.name("password");
      out.value(instance.getPassword());
      out.name("username");
      out.value(instance.getUsername());
      out.endObject();
    }

    private TalkUserCredentialsDTODef readTalkUserCredentialsDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      TalkUserCredentialsDTO.Builder builder = TalkUserCredentialsDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, TalkUserCredentialsDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'n':
        if ("network".equals(attributeName)) {
          readInNetwork(in, builder);
          return;
        }
        break;
      case 'p':
        if ("password".equals(attributeName)) {
          readInPassword(in, builder);
          return;
        }
        break;
      case 'u':
        if ("username".equals(attributeName)) {
          readInUsername(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInNetwork(JsonReader in, TalkUserCredentialsDTO.Builder builder) throws IOException {
      builder.network(in.nextString());
    }

    private void readInPassword(JsonReader in, TalkUserCredentialsDTO.Builder builder) throws IOException {
      builder.password(in.nextString());
    }

    private void readInUsername(JsonReader in, TalkUserCredentialsDTO.Builder builder) throws IOException {
      builder.username(in.nextString());
    }

  }
  private static class ProbeSystemParametersDTOTypeAdapter extends TypeAdapter<ProbeSystemParametersDTODef> {
    ProbeSystemParametersDTOTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
        return ProbeSystemParametersDTODef.class == type.getRawType()
          || ProbeSystemParametersDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, ProbeSystemParametersDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeProbeSystemParametersDTO(out, value);
    }

    @Override
    public ProbeSystemParametersDTODef read(JsonReader in) throws IOException {
      return readProbeSystemParametersDTO(in);
    }

    private void writeProbeSystemParametersDTO(JsonWriter out, ProbeSystemParametersDTODef instance) throws IOException {
      out.beginObject();
      out.name("temperatureUnits");
      out.value(instance.getTemperatureUnits());
      out.name("temperatureIsoCode");
      out.value(instance.getTemperatureIsoCode());
      out.name("workabilityUnits");
      out.value(instance.getWorkabilityUnits());
      out.name("workabilityIsoCode");
      out.value(instance.getWorkabilityIsoCode());
      out.name("volumeUnits");
      out.value(instance.getVolumeUnits());
      out.name("volumeIsoCode");
      out.value(instance.getVolumeIsoCode());
      out.name("waterUnits");
      out.value(instance.getWaterUnits());
      out.name("waterIsoCode");
      out.value(instance.getWaterIsoCode());
      out.name("pressureUnits");
      out.value(instance.getPressureUnits());
      out.name("pressureIsoCode");
      out.value(instance.getPressureIsoCode());
      out.endObject();
    }

    private ProbeSystemParametersDTODef readProbeSystemParametersDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ProbeSystemParametersDTO.Builder builder = ProbeSystemParametersDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ProbeSystemParametersDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 't':
        if ("temperatureUnits".equals(attributeName)) {
          readInTemperatureUnits(in, builder);
          return;
        }
        if ("temperatureIsoCode".equals(attributeName)) {
          readInTemperatureIsoCode(in, builder);
          return;
        }
        break;
      case 'w':
        if ("workabilityUnits".equals(attributeName)) {
          readInWorkabilityUnits(in, builder);
          return;
        }
        if ("workabilityIsoCode".equals(attributeName)) {
          readInWorkabilityIsoCode(in, builder);
          return;
        }
        if ("waterUnits".equals(attributeName)) {
          readInWaterUnits(in, builder);
          return;
        }
        if ("waterIsoCode".equals(attributeName)) {
          readInWaterIsoCode(in, builder);
          return;
        }
        break;
      case 'v':
        if ("volumeUnits".equals(attributeName)) {
          readInVolumeUnits(in, builder);
          return;
        }
        if ("volumeIsoCode".equals(attributeName)) {
          readInVolumeIsoCode(in, builder);
          return;
        }
        break;
      case 'p':
        if ("pressureUnits".equals(attributeName)) {
          readInPressureUnits(in, builder);
          return;
        }
        if ("pressureIsoCode".equals(attributeName)) {
          readInPressureIsoCode(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInTemperatureUnits(JsonReader in, ProbeSystemParametersDTO.Builder builder) throws IOException {
      builder.temperatureUnits(in.nextString());
    }

    private void readInTemperatureIsoCode(JsonReader in, ProbeSystemParametersDTO.Builder builder) throws IOException {
      builder.temperatureIsoCode(in.nextString());
    }

    private void readInWorkabilityUnits(JsonReader in, ProbeSystemParametersDTO.Builder builder) throws IOException {
      builder.workabilityUnits(in.nextString());
    }

    private void readInWorkabilityIsoCode(JsonReader in, ProbeSystemParametersDTO.Builder builder) throws IOException {
      builder.workabilityIsoCode(in.nextString());
    }

    private void readInVolumeUnits(JsonReader in, ProbeSystemParametersDTO.Builder builder) throws IOException {
      builder.volumeUnits(in.nextString());
    }

    private void readInVolumeIsoCode(JsonReader in, ProbeSystemParametersDTO.Builder builder) throws IOException {
      builder.volumeIsoCode(in.nextString());
    }

    private void readInWaterUnits(JsonReader in, ProbeSystemParametersDTO.Builder builder) throws IOException {
      builder.waterUnits(in.nextString());
    }

    private void readInWaterIsoCode(JsonReader in, ProbeSystemParametersDTO.Builder builder) throws IOException {
      builder.waterIsoCode(in.nextString());
    }

    private void readInPressureUnits(JsonReader in, ProbeSystemParametersDTO.Builder builder) throws IOException {
      builder.pressureUnits(in.nextString());
    }

    private void readInPressureIsoCode(JsonReader in, ProbeSystemParametersDTO.Builder builder) throws IOException {
      builder.pressureIsoCode(in.nextString());
    }

  }
  private static class LanguageRetDTOTypeAdapter extends TypeAdapter<LanguageRetDTODef> {
    private final TypeAdapter<byte[]> localPropertiesFileTypeAdapter;

    LanguageRetDTOTypeAdapter(Gson gson) {
        this.localPropertiesFileTypeAdapter = gson.getAdapter(byte[].class);
    }

    static boolean adapts(TypeToken<?> type) {
        return LanguageRetDTODef.class == type.getRawType()
          || LanguageRetDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, LanguageRetDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeLanguageRetDTO(out, value);
    }

    @Override
    public LanguageRetDTODef read(JsonReader in) throws IOException {
      return readLanguageRetDTO(in);
    }

    private void writeLanguageRetDTO(JsonWriter out, LanguageRetDTODef instance) throws IOException {
      out.beginObject();
      out.name("languageId");
      out.value(instance.getLanguageId());
      out.name("upToDate");
      out.value(instance.getUpToDate());
      byte[] localPropertiesFileValue = instance.getLocalPropertiesFile();
      if (localPropertiesFileValue != null) {
        out.name("localPropertiesFile");
        localPropertiesFileTypeAdapter.write(out, localPropertiesFileValue);
      } else if (out.getSerializeNulls()) {
        out.name("localPropertiesFile");
        out.nullValue();
      }
      String localPropertiesFileStrValue = instance.getLocalPropertiesFileStr();
      if (localPropertiesFileStrValue != null) {
        out.name("localPropertiesFileStr");
        out.value(localPropertiesFileStrValue);
      } else if (out.getSerializeNulls()) {
        out.name("localPropertiesFileStr");
        out.nullValue();
      }
      String encodingValue = instance.getEncoding();
      if (encodingValue != null) {
        out.name("encoding");
        out.value(encodingValue);
      } else if (out.getSerializeNulls()) {
        out.name("encoding");
        out.nullValue();
      }
      out.name("crc");
      out.value(instance.getCrc());
      out.endObject();
    }

    private LanguageRetDTODef readLanguageRetDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      LanguageRetDTO.Builder builder = LanguageRetDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, LanguageRetDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'l':
        if ("languageId".equals(attributeName)) {
          readInLanguageId(in, builder);
          return;
        }
        if ("localPropertiesFile".equals(attributeName)) {
          readInLocalPropertiesFile(in, builder);
          return;
        }
        if ("localPropertiesFileStr".equals(attributeName)) {
          readInLocalPropertiesFileStr(in, builder);
          return;
        }
        break;
      case 'u':
        if ("upToDate".equals(attributeName)) {
          readInUpToDate(in, builder);
          return;
        }
        break;
      case 'c':
        if ("crc".equals(attributeName)) {
          readInCrc(in, builder);
          return;
        }
        break;
      case 'e':
        if ("encoding".equals(attributeName)) {
          readInEncoding(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInLanguageId(JsonReader in, LanguageRetDTO.Builder builder) throws IOException {
      builder.languageId(in.nextInt());
    }

    private void readInUpToDate(JsonReader in, LanguageRetDTO.Builder builder) throws IOException {
      builder.upToDate(in.nextBoolean());
    }

    private void readInLocalPropertiesFile(JsonReader in, LanguageRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.localPropertiesFile(localPropertiesFileTypeAdapter.read(in));
      }
    }

    private void readInLocalPropertiesFileStr(JsonReader in, LanguageRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.localPropertiesFileStr(in.nextString());
      }
    }

    private void readInEncoding(JsonReader in, LanguageRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.encoding(in.nextString());
      }
    }

    private void readInCrc(JsonReader in, LanguageRetDTO.Builder builder) throws IOException {
      builder.crc(in.nextInt());
    }

  }
  private static class PlantZoneDTOTypeAdapter extends TypeAdapter<PlantZoneDTODef> {
    public final Double latitudeTypeSample = null;

    public final Double longitudeTypeSample = null;

    public final Double radiusInYardsTypeSample = null;

    public final CoordinatesDTO pointsTypeSample = null;

    private final TypeAdapter<Double> latitudeTypeAdapter;

    private final TypeAdapter<Double> longitudeTypeAdapter;

    private final TypeAdapter<Double> radiusInYardsTypeAdapter;

    private final TypeAdapter<CoordinatesDTO> pointsTypeAdapter;

    PlantZoneDTOTypeAdapter(Gson gson) {
        this.latitudeTypeAdapter = gson.getAdapter(Double.class);
        this.longitudeTypeAdapter = gson.getAdapter(Double.class);
        this.radiusInYardsTypeAdapter = gson.getAdapter(Double.class);
        this.pointsTypeAdapter = gson.getAdapter(CoordinatesDTO.class);
    }

    static boolean adapts(TypeToken<?> type) {
        return PlantZoneDTODef.class == type.getRawType()
          || PlantZoneDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PlantZoneDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writePlantZoneDTO(out, value);
    }

    @Override
    public PlantZoneDTODef read(JsonReader in) throws IOException {
      return readPlantZoneDTO(in);
    }

    private void writePlantZoneDTO(JsonWriter out, PlantZoneDTODef instance) throws IOException {
      out.beginObject();
      out.name("latitude");
      latitudeTypeAdapter.write(out, instance.getLatitude());
      out.name("longitude");
      longitudeTypeAdapter.write(out, instance.getLongitude());
      out.name("radiusInYards");
      radiusInYardsTypeAdapter.write(out, instance.getRadiusInYards());
      List<CoordinatesDTO> points = instance.getPoints();
      if (!points.isEmpty()) {
        out.name("points");
        out.beginArray();
        for (CoordinatesDTO elem : points) {
          pointsTypeAdapter.write(out, elem);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("points");
        out.beginArray();
        out.endArray();
      }
      out.endObject();
    }

    private PlantZoneDTODef readPlantZoneDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      PlantZoneDTO.Builder builder = PlantZoneDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, PlantZoneDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'l':
        if ("latitude".equals(attributeName)) {
          readInLatitude(in, builder);
          return;
        }
        if ("longitude".equals(attributeName)) {
          readInLongitude(in, builder);
          return;
        }
        break;
      case 'r':
        if ("radiusInYards".equals(attributeName)) {
          readInRadiusInYards(in, builder);
          return;
        }
        break;
      case 'p':
        if ("points".equals(attributeName)) {
          readInPoints(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInLatitude(JsonReader in, PlantZoneDTO.Builder builder) throws IOException {
      builder.latitude(latitudeTypeAdapter.read(in));
    }

    private void readInLongitude(JsonReader in, PlantZoneDTO.Builder builder) throws IOException {
      builder.longitude(longitudeTypeAdapter.read(in));
    }

    private void readInRadiusInYards(JsonReader in, PlantZoneDTO.Builder builder) throws IOException {
      builder.radiusInYards(radiusInYardsTypeAdapter.read(in));
    }

    private void readInPoints(JsonReader in, PlantZoneDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addPoint(pointsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addPoint(pointsTypeAdapter.read(in));
      }
    }

  }
  private static class LoginRetDTOTypeAdapter extends TypeAdapter<LoginRetDTODef> {
    public final Integer movingSpeedThresholdTypeSample = null;

    public final Integer movingDelayThresholdTypeSample = null;

    public final Integer stopDelayThresholdTypeSample = null;

    public final Double odometerOffsetTypeSample = null;

    public final Double engineHoursOffsetTypeSample = null;

    public final StatusActionDTO statusActionsTypeSample = null;

    public final StatusDTO statusesTypeSample = null;

    public final PlantDTO plantsTypeSample = null;

    public final LanguageRetDTO languagesTypeSample = null;

    public final MessageTextDTO cannedMessagesTypeSample = null;

    public final EDConfigDTO edConfigTypeSample = null;

    public final DOTConfigDTO dotConfigTypeSample = null;

    public final MobileTicketConfigDTO mtConfigTypeSample = null;

    public final TalkGroupPriorityDataDTO talkGroupPriorityDataTypeSample = null;

    public final ProbeDrumParametersDTO probeDrumParametersTypeSample = null;

    public final ProbeSystemParametersRetDTO probeSystemParametersTypeSample = null;

    public final TalkUserCredentialsDTO talkCredentialsTypeSample = null;

    public final DvirPostTripAlertConfigDTO dvirPostTripAlertConfigTypeSample = null;

    public final DvirPreTripConfigDTO dvirPreTripConfigTypeSample = null;

    public final DvirUnresolvedDefectConfigDTO dvirUnresolvedDefectConfigTypeSample = null;

    public final PostedSpeedLimitConfigDTO postedSpeedLimitConfigTypeSample = null;

    public final JsonAutoStatusDTO jsonAutoStatusTypeSample = null;

    public final JsonDrsAutoStatusDTO jsonDrsAutoStatusTypeSample = null;

    public final QuestionAnswerDTO questionAnswerAlertsTypeSample = null;

    public final Double odometerTypeSample = null;

    public final Double hourMeterTypeSample = null;

    public final GeogateDTO geogatesTypeSample = null;

    public final PtoSensorConfigDTO ptoSensorConfigTypeSample = null;

    public final Double drsDischargeVolumeThresholdTypeSample = null;

    public final Boolean drsUseEndPourVolumeTestingTypeSample = null;

    public final Boolean isAddedWaterReadOnlyTypeSample = null;

    public final DvirStatusChangeDTO dvirEnableStatusChangeTypeSample = null;

    public final DvirStatusChangeDTO dvirDisableStatusChangeTypeSample = null;

    public final GeofenceDTO ignoredGeofencesForUnloadingTypeSample = null;

    public final Integer activeWorkIdTypeSample = null;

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

    LoginRetDTOTypeAdapter(Gson gson) {
      this.movingSpeedThresholdTypeAdapter = gson.getAdapter(Integer.class);
      this.movingDelayThresholdTypeAdapter = gson.getAdapter(Integer.class);
      this.stopDelayThresholdTypeAdapter = gson.getAdapter(Integer.class);
      this.odometerOffsetTypeAdapter = gson.getAdapter(Double.class);
      this.engineHoursOffsetTypeAdapter = gson.getAdapter(Double.class);
      this.statusActionsTypeAdapter = gson.getAdapter(StatusActionDTO.class);
      this.statusesTypeAdapter = gson.getAdapter(StatusDTO.class);
      this.plantsTypeAdapter = gson.getAdapter(PlantDTO.class);
      this.languagesTypeAdapter = gson.getAdapter(LanguageRetDTO.class);
      this.cannedMessagesTypeAdapter = gson.getAdapter(MessageTextDTO.class);
      this.edConfigTypeAdapter = gson.getAdapter(EDConfigDTO.class);
      this.dotConfigTypeAdapter = gson.getAdapter(DOTConfigDTO.class);
      this.mtConfigTypeAdapter = gson.getAdapter(MobileTicketConfigDTO.class);
      this.talkGroupPriorityDataTypeAdapter = gson.getAdapter(TalkGroupPriorityDataDTO.class);
      this.probeDrumParametersTypeAdapter = gson.getAdapter(ProbeDrumParametersDTO.class);
      this.probeSystemParametersTypeAdapter = gson.getAdapter(ProbeSystemParametersRetDTO.class);
      this.talkCredentialsTypeAdapter = gson.getAdapter(TalkUserCredentialsDTO.class);
      this.dvirPostTripAlertConfigTypeAdapter = gson.getAdapter(DvirPostTripAlertConfigDTO.class);
      this.dvirPreTripConfigTypeAdapter = gson.getAdapter(DvirPreTripConfigDTO.class);
      this.dvirUnresolvedDefectConfigTypeAdapter = gson.getAdapter(DvirUnresolvedDefectConfigDTO.class);
      this.postedSpeedLimitConfigTypeAdapter = gson.getAdapter(PostedSpeedLimitConfigDTO.class);
      this.jsonAutoStatusTypeAdapter = gson.getAdapter(JsonAutoStatusDTO.class);
      this.jsonDrsAutoStatusTypeAdapter = gson.getAdapter(JsonDrsAutoStatusDTO.class);
      this.questionAnswerAlertsTypeAdapter = gson.getAdapter(QuestionAnswerDTO.class);
      this.odometerTypeAdapter = gson.getAdapter(Double.class);
      this.hourMeterTypeAdapter = gson.getAdapter(Double.class);
      this.geogatesTypeAdapter = gson.getAdapter(GeogateDTO.class);
      this.ptoSensorConfigTypeAdapter = gson.getAdapter(PtoSensorConfigDTO.class);
      this.drsDischargeVolumeThresholdTypeAdapter = gson.getAdapter(Double.class);
      this.drsUseEndPourVolumeTestingTypeAdapter = gson.getAdapter(Boolean.class);
      this.isAddedWaterReadOnlyTypeAdapter = gson.getAdapter(Boolean.class);
      this.dvirEnableStatusChangeTypeAdapter = gson.getAdapter(DvirStatusChangeDTO.class);
      this.dvirDisableStatusChangeTypeAdapter = gson.getAdapter(DvirStatusChangeDTO.class);
      this.ignoredGeofencesForUnloadingTypeAdapter = gson.getAdapter(GeofenceDTO.class);
      this.activeWorkIdTypeAdapter = gson.getAdapter(Integer.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return LoginRetDTODef.class == type.getRawType()
          || LoginRetDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, LoginRetDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeLoginRetDTO(out, value);
    }

    @Override
    public LoginRetDTODef read(JsonReader in) throws IOException {
      return readLoginRetDTO(in);
    }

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

    private static char charValueOf(String value) {
      if (value.length() != 1) {
        throw new IllegalArgumentException(String.format("Expected string with a single character but was: '%s'", value));
      }
      return value.charAt(0);
    }

    private LoginRetDTODef readLoginRetDTO(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      LoginRetDTO.Builder builder = LoginRetDTO.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void eachAttribute(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'm':
        if ("movingSpeedThreshold".equals(attributeName)) {
          readInMovingSpeedThreshold(reader, builder);
          return;
        }
        if ("movingDelayThreshold".equals(attributeName)) {
          readInMovingDelayThreshold(reader, builder);
          return;
        }
        if ("movingShowMessage".equals(attributeName)) {
          readInMovingShowMessage(reader, builder);
          return;
        }
        if ("movingAllowAlerts".equals(attributeName)) {
          readInMovingAllowAlerts(reader, builder);
          return;
        }
        if ("movingAllowSounds".equals(attributeName)) {
          readInMovingAllowSounds(reader, builder);
          return;
        }
        if ("mtConfig".equals(attributeName)) {
          readInMtConfig(reader, builder);
          return;
        }
        break;
      case 's':
        if ("stopDelayThreshold".equals(attributeName)) {
          readInStopDelayThreshold(reader, builder);
          return;
        }
        if ("serialNumber".equals(attributeName)) {
          readInSerialNumber(reader, builder);
          return;
        }
        if ("statusActions".equals(attributeName)) {
          readInStatusActions(reader, builder);
          return;
        }
        if ("statuses".equals(attributeName)) {
          readInStatuses(reader, builder);
          return;
        }
        if ("scheduledLoginTimeInEmployeeTimezone".equals(attributeName)) {
          readInScheduledLoginTimeInEmployeeTimezone(reader, builder);
          return;
        }
        if ("sessionId".equals(attributeName)) {
          readInSessionId(reader, builder);
          return;
        }
        break;
      case 'o':
        if ("odometerOffset".equals(attributeName)) {
          readInOdometerOffset(reader, builder);
          return;
        }
        if ("odometer".equals(attributeName)) {
          readInOdometer(reader, builder);
          return;
        }
        break;
      case 'a':
        if ("awsVehicleNumber".equals(attributeName)) {
          readInAwsVehicleNumber(reader, builder);
          return;
        }
        if ("autoStartNavigation".equals(attributeName)) {
          readInAutoStartNavigation(reader, builder);
          return;
        }
        if ("activeWorkId".equals(attributeName)) {
          readInActiveWorkId(reader, builder);
          return;
        }
        break;
      case 'z':
        if ("zelloDomain".equals(attributeName)) {
          readInZelloDomain(reader, builder);
          return;
        }
        break;
      case 'n':
        if ("needHotspot".equals(attributeName)) {
          readInNeedHotspot(reader, builder);
          return;
        }
        if ("needBTConnect".equals(attributeName)) {
          readInNeedBTConnect(reader, builder);
          return;
        }
        if ("newSendFormatEnabled".equals(attributeName)) {
          readInNewSendFormatEnabled(reader, builder);
          return;
        }
        break;
      case 'd':
        if ("decimalChar".equals(attributeName)) {
          readInDecimalChar(reader, builder);
          return;
        }
        if ("dispatchScreenLineOrder".equals(attributeName)) {
          readInDispatchScreenLineOrder(reader, builder);
          return;
        }
        if ("dotConfig".equals(attributeName)) {
          readInDotConfig(reader, builder);
          return;
        }
        if ("dvirPostTripAlertConfig".equals(attributeName)) {
          readInDvirPostTripAlertConfig(reader, builder);
          return;
        }
        if ("dvirPreTripConfig".equals(attributeName)) {
          readInDvirPreTripConfig(reader, builder);
          return;
        }
        if ("dvirUnresolvedDefectConfig".equals(attributeName)) {
          readInDvirUnresolvedDefectConfig(reader, builder);
          return;
        }
        if ("driverToDriverCommunicationEnabled".equals(attributeName)) {
          readInDriverToDriverCommunicationEnabled(reader, builder);
          return;
        }
        if ("drsDischargeVolumeThreshold".equals(attributeName)) {
          readInDrsDischargeVolumeThreshold(reader, builder);
          return;
        }
        if ("drsUseEndPourVolumeTesting".equals(attributeName)) {
          readInDrsUseEndPourVolumeTesting(reader, builder);
          return;
        }
        if ("dvirEnableStatusChange".equals(attributeName)) {
          readInDvirEnableStatusChange(reader, builder);
          return;
        }
        if ("dvirDisableStatusChange".equals(attributeName)) {
          readInDvirDisableStatusChange(reader, builder);
          return;
        }
        break;
      case 'h':
        if ("hasHaulit".equals(attributeName)) {
          readInHasHaulit(reader, builder);
          return;
        }
        if ("hasMobileTicket".equals(attributeName)) {
          readInHasMobileTicket(reader, builder);
          return;
        }
        if ("hasVoip".equals(attributeName)) {
          readInHasVoip(reader, builder);
          return;
        }
        if ("hasQuestionsAnswered".equals(attributeName)) {
          readInHasQuestionsAnswered(reader, builder);
          return;
        }
        if ("hasNavigationLicense".equals(attributeName)) {
          readInHasNavigationLicense(reader, builder);
          return;
        }
        if ("hasDriverPerformanceLicense".equals(attributeName)) {
          readInHasDriverPerformanceLicense(reader, builder);
          return;
        }
        if ("hasProbeLicense".equals(attributeName)) {
          readInHasProbeLicense(reader, builder);
          return;
        }
        if ("hasAirSensorLicense".equals(attributeName)) {
          readInHasAirSensorLicense(reader, builder);
          return;
        }
        if ("hasWVALicense".equals(attributeName)) {
          readInHasWVALicense(reader, builder);
          return;
        }
        if ("homeScreenLineOrder".equals(attributeName)) {
          readInHomeScreenLineOrder(reader, builder);
          return;
        }
        if ("hasDRSLicense".equals(attributeName)) {
          readInHasDRSLicense(reader, builder);
          return;
        }
        if ("hourMeter".equals(attributeName)) {
          readInHourMeter(reader, builder);
          return;
        }
        if ("hideMessagingMenuAndIcon".equals(attributeName)) {
          readInHideMessagingMenuAndIcon(reader, builder);
          return;
        }
        break;
      case 'g':
        if ("getTickets".equals(attributeName)) {
          readInGetTickets(reader, builder);
          return;
        }
        if ("googleApiKey".equals(attributeName)) {
          readInGoogleApiKey(reader, builder);
          return;
        }
        if ("geogates".equals(attributeName)) {
          readInGeogates(reader, builder);
          return;
        }
        break;
      case 'v':
        if ("vehicleId".equals(attributeName)) {
          readInVehicleId(reader, builder);
          return;
        }
        if ("vin".equals(attributeName)) {
          readInVin(reader, builder);
          return;
        }
        break;
      case 'e':
        if ("employeeName".equals(attributeName)) {
          readInEmployeeName(reader, builder);
          return;
        }
        if ("error".equals(attributeName)) {
          readInError(reader, builder);
          return;
        }
        if ("employeeId".equals(attributeName)) {
          readInEmployeeId(reader, builder);
          return;
        }
        if ("engineHoursOffset".equals(attributeName)) {
          readInEngineHoursOffset(reader, builder);
          return;
        }
        if ("edConfig".equals(attributeName)) {
          readInEdConfig(reader, builder);
          return;
        }
        if ("edProtocol".equals(attributeName)) {
          readInEdProtocol(reader, builder);
          return;
        }
        break;
      case 'l':
        if ("loginCode".equals(attributeName)) {
          readInLoginCode(reader, builder);
          return;
        }
        if ("languages".equals(attributeName)) {
          readInLanguages(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("currentStatusNum".equals(attributeName)) {
          readInCurrentStatusNum(reader, builder);
          return;
        }
        if ("currentStatusTimestamp".equals(attributeName)) {
          readInCurrentStatusTimestamp(reader, builder);
          return;
        }
        if ("cannedMessages".equals(attributeName)) {
          readInCannedMessages(reader, builder);
          return;
        }
        if ("connexXApiKey".equals(attributeName)) {
          readInConnexXApiKey(reader, builder);
          return;
        }
        if ("connexEID".equals(attributeName)) {
          readInConnexEID(reader, builder);
          return;
        }
        break;
      case 'q':
        if ("questionAnswerAlerts".equals(attributeName)) {
          readInQuestionAnswerAlerts(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("plants".equals(attributeName)) {
          readInPlants(reader, builder);
          return;
        }
        if ("probeSetLinkXml".equals(attributeName)) {
          readInProbeSetLinkXml(reader, builder);
          return;
        }
        if ("probeDrumParameters".equals(attributeName)) {
          readInProbeDrumParameters(reader, builder);
          return;
        }
        if ("probeSystemParameters".equals(attributeName)) {
          readInProbeSystemParameters(reader, builder);
          return;
        }
        if ("postedSpeedLimitConfig".equals(attributeName)) {
          readInPostedSpeedLimitConfig(reader, builder);
          return;
        }
        if ("probeLoadSettings".equals(attributeName)) {
          readInProbeLoadSettings(reader, builder);
          return;
        }
        if ("probeCommands".equals(attributeName)) {
          readInProbeCommands(reader, builder);
          return;
        }
        if ("ptoSensorConfig".equals(attributeName)) {
          readInPtoSensorConfig(reader, builder);
          return;
        }
        if ("preferredOdometerIsoUnit".equals(attributeName)) {
          readInPreferredOdometerIsoUnit(reader, builder);
          return;
        }
        break;
      case 'w':
        if ("washingMovementThresholdInYards".equals(attributeName)) {
          readInWashingMovementThresholdInYards(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("isAddedWaterReadOnly".equals(attributeName)) {
          readInIsAddedWaterReadOnly(reader, builder);
          return;
        }
        if ("ignoredGeofencesForUnloading".equals(attributeName)) {
          readInIgnoredGeofencesForUnloading(reader, builder);
          return;
        }
        break;
      case 'j':
        if ("jsonAutoStatus".equals(attributeName)) {
          readInJsonAutoStatus(reader, builder);
          return;
        }
        if ("jsonDrsAutoStatus".equals(attributeName)) {
          readInJsonDrsAutoStatus(reader, builder);
          return;
        }
        break;
      case 'u':
        if ("updateDestinationAllowed".equals(attributeName)) {
          readInUpdateDestinationAllowed(reader, builder);
          return;
        }
        break;
      case 't':
        if ("talkGroupPriorityData".equals(attributeName)) {
          readInTalkGroupPriorityData(reader, builder);
          return;
        }
        if ("talkCredentials".equals(attributeName)) {
          readInTalkCredentials(reader, builder);
          return;
        }
        if ("thirdPartyAppPackageNames".equals(attributeName)) {
          readInThirdPartyAppPackageNames(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }

    private void readInEmployeeName(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      builder.employeeName(reader.nextString());
    }

    private void readInAwsVehicleNumber(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.awsVehicleNumber(reader.nextString());
      }
    }

    private void readInError(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.error(reader.nextString());
      }
    }

    private void readInLoginCode(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.loginCode(reader.nextInt());
    }

    private void readInCurrentStatusNum(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.currentStatusNum(reader.nextInt());
    }

    private void readInCurrentStatusTimestamp(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.currentStatusTimestamp(reader.nextLong());
    }

    private void readInEmployeeId(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.employeeId(reader.nextInt());
    }

    private void readInVehicleId(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.vehicleId(reader.nextInt());
    }

    private void readInVin(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.vin(reader.nextString());
      }
    }

    private void readInMovingSpeedThreshold(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.movingSpeedThreshold(movingSpeedThresholdTypeAdapter.read(reader));
      }
    }

    private void readInMovingDelayThreshold(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.movingDelayThreshold(movingDelayThresholdTypeAdapter.read(reader));
      }
    }

    private void readInStopDelayThreshold(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.stopDelayThreshold(stopDelayThresholdTypeAdapter.read(reader));
      }
    }

    private void readInMovingShowMessage(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.movingShowMessage(reader.nextBoolean());
    }

    private void readInMovingAllowAlerts(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.movingAllowAlerts(reader.nextBoolean());
    }

    private void readInMovingAllowSounds(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.movingAllowSounds(reader.nextBoolean());
    }

    private void readInAutoStartNavigation(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.autoStartNavigation(reader.nextBoolean());
    }

    private void readInOdometerOffset(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.odometerOffset(odometerOffsetTypeAdapter.read(reader));
      }
    }

    private void readInEngineHoursOffset(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.engineHoursOffset(engineHoursOffsetTypeAdapter.read(reader));
      }
    }

    private void readInGetTickets(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.getTickets(reader.nextBoolean());
    }

    private void readInHasHaulit(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasHaulit(reader.nextBoolean());
    }

    private void readInHasMobileTicket(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasMobileTicket(reader.nextBoolean());
    }

    private void readInHasVoip(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasVoip(reader.nextBoolean());
    }

    private void readInHasQuestionsAnswered(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasQuestionsAnswered(reader.nextBoolean());
    }

    private void readInHasNavigationLicense(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasNavigationLicense(reader.nextBoolean());
    }

    private void readInHasDriverPerformanceLicense(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasDriverPerformanceLicense(reader.nextBoolean());
    }

    private void readInHasProbeLicense(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasProbeLicense(reader.nextBoolean());
    }

    private void readInHasAirSensorLicense(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasAirSensorLicense(reader.nextBoolean());
    }

    private void readInNeedHotspot(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.needHotspot(reader.nextBoolean());
    }

    private void readInHasWVALicense(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasWVALicense(reader.nextBoolean());
    }

    private void readInNeedBTConnect(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.needBTConnect(reader.nextBoolean());
    }

    private void readInSerialNumber(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.serialNumber(reader.nextString());
      }
    }

    private void readInZelloDomain(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.zelloDomain(reader.nextString());
      }
    }

    private void readInDecimalChar(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.decimalChar(charValueOf(reader.nextString()));
    }

    private void readInStatusActions(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // Accepts either an array or a single element; an empty array or null marks the list as set but empty
        boolean isEmpty = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            isEmpty = false;
            builder.addStatusAction(statusActionsTypeAdapter.read(reader));
          }
          reader.endArray();
        } else {
          if (reader.peek() != JsonToken.NULL) {
            builder.addStatusAction(statusActionsTypeAdapter.read(reader));
            isEmpty = false;
          } else {
            reader.nextNull();
          }
        }
        if (isEmpty) {
          builder.addAllStatusActions(Collections.<StatusActionDTO>emptyList());
        }
      }
    }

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

    private void readInDvirEnableStatusChange(JsonReader in, LoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      boolean isEmptyCollection = true;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addDvirEnableStatusChange(dvirEnableStatusChangeTypeAdapter.read(in));
          isEmptyCollection = false;
        }
        in.endArray();
        if (isEmptyCollection) {
          builder.addAllDvirEnableStatusChange(Collections.<DvirStatusChangeDTO>emptyList());
        }
        return;
      }
      if (in.peek() != JsonToken.NULL) {
        builder.addDvirEnableStatusChange(dvirEnableStatusChangeTypeAdapter.read(in));
        return;
      }
      in.nextNull();
      if (isEmptyCollection) {
        builder.addAllDvirEnableStatusChange(Collections.<DvirStatusChangeDTO>emptyList());
      }
    }

    private void readInDvirDisableStatusChange(JsonReader in, LoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      boolean isEmptyCollection = true;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addDvirDisableStatusChange(dvirDisableStatusChangeTypeAdapter.read(in));
          isEmptyCollection = false;
        }
        in.endArray();
        if (isEmptyCollection) {
          builder.addAllDvirDisableStatusChange(Collections.<DvirStatusChangeDTO>emptyList());
        }
        return;
      }
      if (in.peek() != JsonToken.NULL) {
        builder.addDvirDisableStatusChange(dvirDisableStatusChangeTypeAdapter.read(in));
        return;
      }
      in.nextNull();
      if (isEmptyCollection) {
        builder.addAllDvirDisableStatusChange(Collections.<DvirStatusChangeDTO>emptyList());
      }
    }

    private void readInPreferredOdometerIsoUnit(JsonReader in, LoginRetDTO.Builder builder) throws IOException {
      if (in.peek() != JsonToken.NULL) {
        builder.preferredOdometerIsoUnit(in.nextString());
        return;
      }
      in.nextNull();
    }

    private void readInHideMessagingMenuAndIcon(JsonReader in, LoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.hideMessagingMenuAndIcon(in.nextBoolean());
    }

    private void readInIgnoredGeofencesForUnloading(JsonReader in, LoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      boolean isEmptyCollection = true;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addIgnoredGeofencesForUnloading(ignoredGeofencesForUnloadingTypeAdapter.read(in));
          isEmptyCollection = false;
        }
        in.endArray();
        if (isEmptyCollection) {
          builder.addAllIgnoredGeofencesForUnloading(Collections.<GeofenceDTO>emptyList());
        }
        return;
      }
      if (in.peek() != JsonToken.NULL) {
        builder.addIgnoredGeofencesForUnloading(ignoredGeofencesForUnloadingTypeAdapter.read(in));
        return;
      }
      in.nextNull();
      if (isEmptyCollection) {
        builder.addAllIgnoredGeofencesForUnloading(Collections.<GeofenceDTO>emptyList());
      }
    }

    private void readInActiveWorkId(JsonReader in, LoginRetDTO.Builder builder) throws IOException {
      if (in.peek() != JsonToken.NULL) {
        builder.activeWorkId(activeWorkIdTypeAdapter.read(in));
        return;
      }
      in.nextNull();
    }

  }
  @SuppressWarnings("unchecked")
  private static class DeviceInfoPairDTOTypeAdapter extends TypeAdapter<DeviceInfoPairDTODef> {
    DeviceInfoPairDTOTypeAdapter(@SuppressWarnings("unused") Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return DeviceInfoPairDTODef.class == type.getRawType()
              || DeviceInfoPairDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, DeviceInfoPairDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeDeviceInfoPairDTO(out, value);
    }

    @Override
    public DeviceInfoPairDTODef read(JsonReader in) throws IOException {
      return readDeviceInfoPairDTO(in);
    }

    private void writeDeviceInfoPairDTO(JsonWriter out, DeviceInfoPairDTODef instance) throws IOException {
      out.beginObject();
      out.name("type");
      out.value(instance.getType());
      String valueValue = instance.getValue();
      if (valueValue != null) {
        out.name("value");
        out.value(valueValue);
      } else if (out.getSerializeNulls()) {
        out.name("value");
        out.nullValue();
      }
      out.endObject();
    }

    private DeviceInfoPairDTODef readDeviceInfoPairDTO(JsonReader in) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      DeviceInfoPairDTO.Builder builder = DeviceInfoPairDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, DeviceInfoPairDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'v':
        if ("value".equals(attributeName)) {
          readInValue(in, builder);
          return;
        }
        break;
      case 't':
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInType(JsonReader in, DeviceInfoPairDTO.Builder builder) throws IOException {
      builder.type(in.nextString());
    }

    private void readInValue(JsonReader in, DeviceInfoPairDTO.Builder builder) throws IOException {
      if (in.peek() != JsonToken.NULL) {
        builder.value(in.nextString());
        return;
      }
      in.nextNull();
    }

  }
  @SuppressWarnings("unchecked")
  private static class PostedSpeedLimitAlertDTOTypeAdapter extends TypeAdapter<PostedSpeedLimitAlertDTODef> {
    public final CoordinatesDTO locationTypeSample = null;

    private final TypeAdapter<CoordinatesDTO> locationTypeAdapter;

    PostedSpeedLimitAlertDTOTypeAdapter(Gson gson) {
      this.locationTypeAdapter = gson.getAdapter(CoordinatesDTO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return PostedSpeedLimitAlertDTODef.class == type.getRawType()
              || PostedSpeedLimitAlertDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PostedSpeedLimitAlertDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writePostedSpeedLimitAlertDTO(out, value);
    }

    @Override
    public PostedSpeedLimitAlertDTODef read(JsonReader in) throws IOException {
      return readPostedSpeedLimitAlertDTO(in);
    }

    private void writePostedSpeedLimitAlertDTO(JsonWriter out, PostedSpeedLimitAlertDTODef instance) throws IOException {
      out.beginObject();
      out.name("triggeredTime");
      out.value(instance.getTriggeredTime());
      out.name("location");
      locationTypeAdapter.write(out, instance.getLocation());
      out.name("postedSpeed");
      out.value(instance.getPostedSpeed());
      out.name("currentSpeed");
      out.value(instance.getCurrentSpeed());
      out.name("active");
      out.value(instance.getActive());
      out.name("alertId");
      out.value(instance.getAlertId());
      out.endObject();
    }

    private PostedSpeedLimitAlertDTODef readPostedSpeedLimitAlertDTO(JsonReader in) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      PostedSpeedLimitAlertDTO.Builder builder = PostedSpeedLimitAlertDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, PostedSpeedLimitAlertDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 't':
        if ("triggeredTime".equals(attributeName)) {
          readInTriggeredTime(in, builder);
          return;
        }
        break;
      case 'l':
        if ("location".equals(attributeName)) {
          readInLocation(in, builder);
          return;
        }
        break;
      case 'p':
        if ("postedSpeed".equals(attributeName)) {
          readInPostedSpeed(in, builder);
          return;
        }
        break;
      case 'c':
        if ("currentSpeed".equals(attributeName)) {
          readInCurrentSpeed(in, builder);
          return;
        }
        break;
      case 'a':
        if ("active".equals(attributeName)) {
          readInActive(in, builder);
          return;
        }
        if ("alertId".equals(attributeName)) {
          readInAlertId(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInTriggeredTime(JsonReader in, PostedSpeedLimitAlertDTO.Builder builder) throws IOException {
      builder.triggeredTime(in.nextLong());
    }

    private void readInLocation(JsonReader in, PostedSpeedLimitAlertDTO.Builder builder) throws IOException {
      builder.location(locationTypeAdapter.read(in));
    }

    private void readInPostedSpeed(JsonReader in, PostedSpeedLimitAlertDTO.Builder builder) throws IOException {
      builder.postedSpeed(in.nextDouble());
    }

    private void readInCurrentSpeed(JsonReader in, PostedSpeedLimitAlertDTO.Builder builder) throws IOException {
      builder.currentSpeed(in.nextDouble());
    }

    private void readInActive(JsonReader in, PostedSpeedLimitAlertDTO.Builder builder) throws IOException {
      builder.active(in.nextBoolean());
    }

    private void readInAlertId(JsonReader in, PostedSpeedLimitAlertDTO.Builder builder) throws IOException {
      builder.alertId(in.nextLong());
    }

  }
  @SuppressWarnings("unchecked")
  private static class QuestionRecordDTOTypeAdapter extends TypeAdapter<QuestionRecordDTODef> {
    public final AnswerDTO answersTypeSample = null;

    private final TypeAdapter<AnswerDTO> answersTypeAdapter;

    QuestionRecordDTOTypeAdapter(Gson gson) {
      this.answersTypeAdapter = gson.getAdapter(AnswerDTO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return QuestionRecordDTODef.class == type.getRawType()
              || QuestionRecordDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, QuestionRecordDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeQuestionRecordDTO(out, value);
    }

    @Override
    public QuestionRecordDTODef read(JsonReader in) throws IOException {
      return readQuestionRecordDTO(in);
    }

    private void writeQuestionRecordDTO(JsonWriter out, QuestionRecordDTODef instance) throws IOException {
      out.beginObject();
      out.name("questionId");
      out.value(instance.getQuestionId());
      List<AnswerDTO> answersValue = instance.getAnswers();
      if (answersValue != null
          && !answersValue.isEmpty()) {
        out.name("answers");
        out.beginArray();
        for (AnswerDTO item : answersValue) {
          answersTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("answers");
        if (answersValue == null) {
          out.nullValue();
        } else {
          out.beginArray();
          out.endArray();
        }
      }
      out.endObject();
    }

    private QuestionRecordDTODef readQuestionRecordDTO(JsonReader in) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      QuestionRecordDTO.Builder builder = QuestionRecordDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, QuestionRecordDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'q':
        if ("questionId".equals(attributeName)) {
          readInQuestionId(in, builder);
          return;
        }
        break;
      case 'a':
        if ("answers".equals(attributeName)) {
          readInAnswers(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInQuestionId(JsonReader in, QuestionRecordDTO.Builder builder) throws IOException {
      builder.questionId(in.nextInt());
    }

    private void readInAnswers(JsonReader in, QuestionRecordDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      boolean isEmptyCollection = true;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addAnswer(answersTypeAdapter.read(in));
          isEmptyCollection = false;
        }
        in.endArray();
        if (isEmptyCollection) {
          builder.addAllAnswers(Collections.<AnswerDTO>emptyList());
        }
        return;
      }
      if (in.peek() != JsonToken.NULL) {
        builder.addAnswer(answersTypeAdapter.read(in));
        return;
      }
      in.nextNull();
      if (isEmptyCollection) {
        builder.addAllAnswers(Collections.<AnswerDTO>emptyList());
      }
    }

  }
  @SuppressWarnings("unchecked")
  private static class PostedSpeedLimitAlertConfigDTOTypeAdapter extends TypeAdapter<PostedSpeedLimitAlertConfigDTODef> {
    PostedSpeedLimitAlertConfigDTOTypeAdapter(@SuppressWarnings("unused") Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return PostedSpeedLimitAlertConfigDTODef.class == type.getRawType()
              || PostedSpeedLimitAlertConfigDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PostedSpeedLimitAlertConfigDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writePostedSpeedLimitAlertConfigDTO(out, value);
    }

    @Override
    public PostedSpeedLimitAlertConfigDTODef read(JsonReader in) throws IOException {
      return readPostedSpeedLimitAlertConfigDTO(in);
    }

    private void writePostedSpeedLimitAlertConfigDTO(JsonWriter out, PostedSpeedLimitAlertConfigDTODef instance) throws IOException {
      out.beginObject();
      out.name("alertId");
      out.value(instance.getAlertId());
      out.name("driverMessage");
      out.value(instance.getDriverMessage());
      out.name("tolerance");
      out.value(instance.getTolerance());
      out.name("notificationType");
      out.value(instance.getNotificationType());
      out.endObject();
    }

    private PostedSpeedLimitAlertConfigDTODef readPostedSpeedLimitAlertConfigDTO(JsonReader in) throws IOException {

      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      PostedSpeedLimitAlertConfigDTO.Builder builder = PostedSpeedLimitAlertConfigDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, PostedSpeedLimitAlertConfigDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("alertId".equals(attributeName)) {
          readInAlertId(in, builder);
          return;
        }
        break;
      case 't':
        if ("tolerance".equals(attributeName)) {
          readInTolerance(in, builder);
          return;
        }
        break;
      case 'd':
        if ("driverMessage".equals(attributeName)) {
          readInDriverMessage(in, builder);
          return;
        }
        break;
      case 'n':
        if ("notificationType".equals(attributeName)) {
          readInNotificationType(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInAlertId(JsonReader in, PostedSpeedLimitAlertConfigDTO.Builder builder) throws IOException {
      builder.alertId(in.nextLong());
    }

    private void readInDriverMessage(JsonReader in, PostedSpeedLimitAlertConfigDTO.Builder builder) throws IOException {
      builder.driverMessage(in.nextString());
    }

    private void readInTolerance(JsonReader in, PostedSpeedLimitAlertConfigDTO.Builder builder) throws IOException {
      builder.tolerance(in.nextDouble());
    }

    private void readInNotificationType(JsonReader in, PostedSpeedLimitAlertConfigDTO.Builder builder) throws IOException {
      builder.notificationType(in.nextString());
    }

  }
  @SuppressWarnings("unused") /** Avoid unused warnings cause some of adapters may not use gson instance */
  private static class MobileTicketConfigDTOTypeAdapter extends TypeAdapter<MobileTicketConfigDTODef> {
    @SuppressWarnings("unused")
    MobileTicketConfigDTOTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return MobileTicketConfigDTODef.class == type.getRawType()
          || MobileTicketConfigDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, MobileTicketConfigDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMobileTicketConfigDTO(out, value);
      }
    }

    @Override
    public MobileTicketConfigDTODef read(JsonReader in) throws IOException {
      return readMobileTicketConfigDTO(in);
    }

    private void writeMobileTicketConfigDTO(JsonWriter out, MobileTicketConfigDTODef instance) throws IOException {
      out.beginObject();

      out.name("hasMobileTicket");
      out.value(instance.getHasMobileTicket());

      {
        String _field = instance.getCompanyCode();
        if (_field != null) {
          out.name("companyCode");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("companyCode");
          out.nullValue();
        }
      }

      {
        String _field = instance.getDomain();
        if (_field != null) {
          out.name("domain");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("domain");
          out.nullValue();
        }
      }

      out.name("useHttps");
      out.value(instance.getUseHttps());

      {
        String _field = instance.getUserName();
        if (_field != null) {
          out.name("userName");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("userName");
          out.nullValue();
        }
      }

      {
        String _field = instance.getTruckCode();
        if (_field != null) {
          out.name("truckCode");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("truckCode");
          out.nullValue();
        }
      }

      {
        String _field = instance.getSecret();
        if (_field != null) {
          out.name("secret");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("secret");
          out.nullValue();
        }
      }

      {
        String _field = instance.getIframeUrl();
        if (_field != null) {
          out.name("iframeUrl");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("iframeUrl");
          out.nullValue();
        }
      }

      {
        String _field = instance.getUser();
        if (_field != null) {
          out.name("user");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("user");
          out.nullValue();
        }
      }

      {
        String _field = instance.getPassword();
        if (_field != null) {
          out.name("password");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("password");
          out.nullValue();
        }
      }

      out.endObject();
    }

    private MobileTicketConfigDTODef readMobileTicketConfigDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      MobileTicketConfigDTO.Builder builder = MobileTicketConfigDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'h':
        if ("hasMobileTicket".equals(attributeName)) {
          readInHasMobileTicket(in, builder);
          return;
        }
        break;

      case 'c':
        if ("companyCode".equals(attributeName)) {
          readInCompanyCode(in, builder);
          return;
        }
        break;

      case 'd':
        if ("domain".equals(attributeName)) {
          readInDomain(in, builder);
          return;
        }
        break;

      case 'u':
        if ("useHttps".equals(attributeName)) {
          readInUseHttps(in, builder);
          return;
        }
        if ("userName".equals(attributeName)) {
          readInUserName(in, builder);
          return;
        }
        if ("user".equals(attributeName)) {
          readInUser(in, builder);
          return;
        }
        break;

      case 't':
        if ("truckCode".equals(attributeName)) {
          readInTruckCode(in, builder);
          return;
        }
        break;

      case 's':
        if ("secret".equals(attributeName)) {
          readInSecret(in, builder);
          return;
        }
        break;

      case 'i':
        if ("iframeUrl".equals(attributeName)) {
          readInIframeUrl(in, builder);
          return;
        }
        break;

      case 'p':
        if ("password".equals(attributeName)) {
          readInPassword(in, builder);
          return;
        }
        break;

      default:
        break;
      }
      in.skipValue();
    }

    private void readInHasMobileTicket(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      builder.hasMobileTicket(in.nextBoolean());
    }

    private void readInCompanyCode(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.companyCode(in.nextString());
      }
    }

    private void readInDomain(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.domain(in.nextString());
      }
    }

    private void readInUseHttps(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      builder.useHttps(in.nextBoolean());
    }

    private void readInUserName(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.userName(in.nextString());
      }
    }

    private void readInTruckCode(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.truckCode(in.nextString());
      }
    }

    private void readInSecret(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.secret(in.nextString());
      }
    }

    private void readInIframeUrl(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.iframeUrl(in.nextString());
      }
    }

    private void readInUser(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.user(in.nextString());
      }
    }

    private void readInPassword(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.password(in.nextString());
      }
    }

  }
  @SuppressWarnings("unused") /** Avoid unused warnings cause some of adapters may not use gson instance */
  private static class ProbeDrumParametersDTOTypeAdapter extends TypeAdapter<ProbeDrumParametersDTODef> {
    @SuppressWarnings("unused")
    ProbeDrumParametersDTOTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return ProbeDrumParametersDTODef.class == type.getRawType()
          || ProbeDrumParametersDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, ProbeDrumParametersDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeProbeDrumParametersDTO(out, value);
      }
    }

    @Override
    public ProbeDrumParametersDTODef read(JsonReader in) throws IOException {
      return readProbeDrumParametersDTO(in);
    }

    private void writeProbeDrumParametersDTO(JsonWriter out, ProbeDrumParametersDTODef instance) throws IOException {
      out.beginObject();

      out.name("crc");
      out.value(instance.getCrc());

      out.name("data");
      out.value(instance.getData());

      out.endObject();
    }

    private ProbeDrumParametersDTODef readProbeDrumParametersDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      ProbeDrumParametersDTO.Builder builder = ProbeDrumParametersDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ProbeDrumParametersDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("crc".equals(attributeName)) {
          readInCrc(in, builder);
          return;
        }
        break;

      case 'd':
        if ("data".equals(attributeName)) {
          readInData(in, builder);
          return;
        }
        break;

      default:
        break;
      }
      in.skipValue();
    }

    private void readInCrc(JsonReader in, ProbeDrumParametersDTO.Builder builder) throws IOException {
      builder.crc(in.nextInt());
    }

    private void readInData(JsonReader in, ProbeDrumParametersDTO.Builder builder) throws IOException {
      builder.data(in.nextString());
    }

  }
  @SuppressWarnings("unused") /** Avoid unused warnings cause some of adapters may not use gson instance */
  private static class CardLayoutDTOTypeAdapter extends TypeAdapter<CardLayoutDTODef> {
    @SuppressWarnings("unused")
    CardLayoutDTOTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return CardLayoutDTODef.class == type.getRawType()
          || CardLayoutDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, CardLayoutDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeCardLayoutDTO(out, value);
      }
    }

    @Override
    public CardLayoutDTODef read(JsonReader in) throws IOException {
      return readCardLayoutDTO(in);
    }

    private void writeCardLayoutDTO(JsonWriter out, CardLayoutDTODef instance) throws IOException {
      out.beginObject();

      out.name("type");
      out.value(instance.getType());

      {
        List<Integer> _field = instance.getFields();
        if (_field != null && !_field.isEmpty()) {
          out.name("fields");
          out.beginArray();
          for (Integer _elem : _field) {
            out.value(_elem.intValue());
          }
          out.endArray();
        }
        else if (out.getSerializeNulls()) {
          out.name("fields");
          if (_field == null) {
            out.nullValue();
          } else {
            out.beginArray();
            out.endArray();
          }
        }
      }

      out.endObject();
    }

    private CardLayoutDTODef readCardLayoutDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      CardLayoutDTO.Builder builder = CardLayoutDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, CardLayoutDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 't':
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
        break;

      case 'f':
        if ("fields".equals(attributeName)) {
          readInFields(in, builder);
          return;
        }
        break;

      default:
        break;
      }
      in.skipValue();
    }

    private void readInType(JsonReader in, CardLayoutDTO.Builder builder) throws IOException {
      builder.type(in.nextString());
    }

    // Accepts either an array of ints or a single int value.
    private void readInFields(JsonReader in, CardLayoutDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean empty = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            empty = false;
            builder.addField(in.nextInt());
          }
          in.endArray();
        } else if (in.peek() != JsonToken.NULL) {
          builder.addField(in.nextInt());
          empty = false;
        } else {
          in.nextNull();
        }
        if (empty) {
          builder.addAllFields(Collections.<Integer>emptyList());
        }
      }
    }

  }
  @SuppressWarnings("unused") /** Avoid unused warnings cause some of adapters may not use gson instance */
  private static class LanguageCheckDTOTypeAdapter extends TypeAdapter<LanguageCheckDTODef> {
    @SuppressWarnings("unused")
    LanguageCheckDTOTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return LanguageCheckDTODef.class == type.getRawType()
          || LanguageCheckDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, LanguageCheckDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeLanguageCheckDTO(out, value);
      }
    }

    @Override
    public LanguageCheckDTODef read(JsonReader in) throws IOException {
      return readLanguageCheckDTO(in);
    }

    private void writeLanguageCheckDTO(JsonWriter out, LanguageCheckDTODef instance) throws IOException {
      out.beginObject();

      out.name("languageId");
      out.value(instance.getLanguageId());

      out.name("crc");
      out.value(instance.getCrc());

      {
        String _field = instance.getAbbr();
        if (_field != null) {
          out.name("abbr");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("abbr");
          out.nullValue();
        }
      }

      out.name("isActive");
      out.value(instance.getIsActive());

      out.endObject();
    }

    private LanguageCheckDTODef readLanguageCheckDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      LanguageCheckDTO.Builder builder = LanguageCheckDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, LanguageCheckDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'l':
        if ("languageId".equals(attributeName)) {
          readInLanguageId(in, builder);
          return;
        }
        break;

      case 'c':
        if ("crc".equals(attributeName)) {
          readInCrc(in, builder);
          return;
        }
        break;

      case 'a':
        if ("abbr".equals(attributeName)) {
          readInAbbr(in, builder);
          return;
        }
        break;

      case 'i':
        if ("isActive".equals(attributeName)) {
          readInIsActive(in, builder);
          return;
        }
        break;

      default:
        break;
      }
      in.skipValue();
    }

    private void readInLanguageId(JsonReader in, LanguageCheckDTO.Builder builder) throws IOException {
      builder.languageId(in.nextInt());
    }

    private void readInCrc(JsonReader in, LanguageCheckDTO.Builder builder) throws IOException {
      builder.crc(in.nextInt());
    }

    private void readInAbbr(JsonReader in, LanguageCheckDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.abbr(in.nextString());
      }
    }

    private void readInIsActive(JsonReader in, LanguageCheckDTO.Builder builder) throws IOException {
      builder.isActive(in.nextBoolean());
    }

  }
  @SuppressWarnings("unused") /** Avoid unused warnings cause some of adapters may not use gson instance */
  private static class DvirStatusChangeDTOTypeAdapter extends TypeAdapter<DvirStatusChangeDTODef> {
    @SuppressWarnings("unused")
    DvirStatusChangeDTOTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return DvirStatusChangeDTODef.class == type.getRawType()
          || DvirStatusChangeDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, DvirStatusChangeDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDvirStatusChangeDTO(out, value);
      }
    }

    @Override
    public DvirStatusChangeDTODef read(JsonReader in) throws IOException {
      return readDvirStatusChangeDTO(in);
    }

    private void writeDvirStatusChangeDTO(JsonWriter out, DvirStatusChangeDTODef instance) throws IOException {
      out.beginObject();

      out.name("alertId");
      out.value(instance.alertId());

      out.name("fromStatusId");
      out.value(instance.fromStatusId());

      out.name("toStatusId");
      out.value(instance.toStatusId());

      out.endObject();
    }

    private DvirStatusChangeDTODef readDvirStatusChangeDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      DvirStatusChangeDTO.Builder builder = DvirStatusChangeDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, DvirStatusChangeDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("alertId".equals(attributeName)) {
          readInAlertId(in, builder);
          return;
        }
        break;

      case 'f':
        if ("fromStatusId".equals(attributeName)) {
          readInFromStatusId(in, builder);
          return;
        }
        break;

      case 't':
        if ("toStatusId".equals(attributeName)) {
          readInToStatusId(in, builder);
          return;
        }
        break;

      default:
        break;
      }
      in.skipValue();
    }

    private void readInAlertId(JsonReader in, DvirStatusChangeDTO.Builder builder) throws IOException {
      builder.alertId(in.nextLong());
    }

    private void readInFromStatusId(JsonReader in, DvirStatusChangeDTO.Builder builder) throws IOException {
      builder.fromStatusId(in.nextLong());
    }

    private void readInToStatusId(JsonReader in, DvirStatusChangeDTO.Builder builder) throws IOException {
      builder.toStatusId(in.nextLong());
    }

  }
  private static class QuestionAnswerDTOTypeAdapter extends TypeAdapter<QuestionAnswerDTODef> {
    @SuppressWarnings("unused")
    public final QuestionRecordDTO questionRecordsTypeSample = null;

    private final TypeAdapter<QuestionRecordDTO> questionRecordsTypeAdapter;

    QuestionAnswerDTOTypeAdapter(Gson gson) {
      this.questionRecordsTypeAdapter = gson.getAdapter(QuestionRecordDTO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return QuestionAnswerDTODef.class == type.getRawType()
          || QuestionAnswerDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out,
        QuestionAnswerDTODef instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      }
      else {
        writeQuestionAnswerDTO(out, instance);
      }
    }

    @Override
    public QuestionAnswerDTODef read(JsonReader in) throws IOException {
      return readQuestionAnswerDTO(in);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void writeQuestionAnswerDTO(JsonWriter out,
        QuestionAnswerDTODef instance) throws IOException {
      out.beginObject(); // begin QuestionAnswerDTO
      out.name("alertId");
      out.value(instance.getAlertId());
      out.name("statusId");
      out.value(instance.getStatusId());
      out.name("statusIdNotM");
      out.value(instance.getStatusIdNotM());
      {
        List<QuestionRecordDTO> list = instance.getQuestionRecords();
        if (!list.isEmpty()) {
          out.name("questionRecords");
          out.beginArray();
          for (QuestionRecordDTO item : list) {
            questionRecordsTypeAdapter.write(out, item);
          }
          out.endArray();
        }
        else if (out.getSerializeNulls()) {
          out.name("questionRecords");
          out.beginArray();
          out.endArray();
        }
      }
      {
        String list = instance.getMessage();
        if (list != null) {
          out.name("message");
          out.value(list);
        }
        else if (out.getSerializeNulls()) {
          out.name("message");
          out.nullValue();
        }
      }
      {
        String list = instance.getMessageNotM();
        if (list != null) {
          out.name("messageNotM");
          out.value(list);
        }
        else if (out.getSerializeNulls()) {
          out.name("messageNotM");
          out.nullValue();
        }
      }
      out.endObject(); // end QuestionAnswerDTO
    }

    private QuestionAnswerDTODef readQuestionAnswerDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      QuestionAnswerDTO.Builder builder = QuestionAnswerDTO.builder();
      in.beginObject(); // QuestionAnswerDTO
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject(); // end QuestionAnswerDTO
      return builder.build();
    }

    private void eachAttribute(JsonReader in, QuestionAnswerDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'a': {
          if ("alertId".equals(attributeName)) {
            readInAlertId(in, builder);
            return;
          }
          break;
        }
        case 's': {
          if ("statusId".equals(attributeName)) {
            readInStatusId(in, builder);
            return;
          }
          if ("statusIdNotM".equals(attributeName)) {
            readInStatusIdNotM(in, builder);
            return;
          }
          break;
        }
        case 'q': {
          if ("questionRecords".equals(attributeName)) {
            readInQuestionRecords(in, builder);
            return;
          }
          break;
        }
        case 'm': {
          if ("message".equals(attributeName)) {
            readInMessage(in, builder);
            return;
          }
          if ("messageNotM".equals(attributeName)) {
            readInMessageNotM(in, builder);
            return;
          }
          break;
        }
        default: {
        }
      }
      in.skipValue();
    }

    private void readInAlertId(JsonReader in, QuestionAnswerDTO.Builder builder) throws IOException {
      builder.alertId(in.nextInt());
    }

    private void readInStatusId(JsonReader in, QuestionAnswerDTO.Builder builder) throws IOException {
      builder.statusId(in.nextInt());
    }

    private void readInStatusIdNotM(JsonReader in, QuestionAnswerDTO.Builder builder) throws IOException {
      builder.statusIdNotM(in.nextInt());
    }

    private void readInQuestionRecords(JsonReader in, QuestionAnswerDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addQuestionRecord(questionRecordsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addQuestionRecord(questionRecordsTypeAdapter.read(in));
      }
    }

    private void readInMessage(JsonReader in, QuestionAnswerDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.message(in.nextString());
      }
    }

    private void readInMessageNotM(JsonReader in, QuestionAnswerDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.messageNotM(in.nextString());
      }
    }

  }
  private static class DriverDTOTypeAdapter extends TypeAdapter<DriverDTODef> {
    @SuppressWarnings("unused")
    public final UUID driverIdTypeSample = null;

    private final TypeAdapter<UUID> driverIdTypeAdapter;

    DriverDTOTypeAdapter(Gson gson) {
      this.driverIdTypeAdapter = gson.getAdapter(UUID.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return DriverDTODef.class == type.getRawType()
          || DriverDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out,
        DriverDTODef instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      }
      else {
        writeDriverDTO(out, instance);
      }
    }

    @Override
    public DriverDTODef read(JsonReader in) throws IOException {
      return readDriverDTO(in);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void writeDriverDTO(JsonWriter out,
        DriverDTODef instance) throws IOException {
      out.beginObject(); // begin DriverDTO
      out.name("driverId");
      driverIdTypeAdapter.write(out, instance.getDriverId());
      out.name("firstName");
      out.value(instance.getFirstName());
      out.name("lastName");
      out.value(instance.getLastName());
      out.endObject(); // end DriverDTO
    }

    private DriverDTODef readDriverDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      DriverDTO.Builder builder = DriverDTO.builder();
      in.beginObject(); // DriverDTO
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject(); // end DriverDTO
      return builder.build();
    }

    private void eachAttribute(JsonReader in, DriverDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'd': {
          if ("driverId".equals(attributeName)) {
            readInDriverId(in, builder);
            return;
          }
          break;
        }
        case 'f': {
          if ("firstName".equals(attributeName)) {
            readInFirstName(in, builder);
            return;
          }
          break;
        }
        case 'l': {
          if ("lastName".equals(attributeName)) {
            readInLastName(in, builder);
            return;
          }
          break;
        }
        default: {
        }
      }
      in.skipValue();
    }

    private void readInDriverId(JsonReader in, DriverDTO.Builder builder) throws IOException {
      builder.driverId(driverIdTypeAdapter.read(in));
    }

    private void readInFirstName(JsonReader in, DriverDTO.Builder builder) throws IOException {
      builder.firstName(in.nextString());
    }

    private void readInLastName(JsonReader in, DriverDTO.Builder builder) throws IOException {
      builder.lastName(in.nextString());
    }

  }
  private static class JsonDrsAutoStatusDTOTypeAdapter extends TypeAdapter<JsonDrsAutoStatusDTODef> {
    @SuppressWarnings("unused")
    public final Integer loadingStatusIdTypeSample = null;

    @SuppressWarnings("unused")
    public final Integer loadedStatusIdTypeSample = null;

    @SuppressWarnings("unused")
    public final Integer fullyMixedStatusIdTypeSample = null;

    @SuppressWarnings("unused")
    public final Integer beginPourStatusIdTypeSample = null;

    @SuppressWarnings("unused")
    public final Integer endPourStatusIdTypeSample = null;

    @SuppressWarnings("unused")
    public final Integer washingStatusIdTypeSample = null;

    @SuppressWarnings("unused")
    public final Integer endWashingStatusIdTypeSample = null;

    @SuppressWarnings("unused")
    public final Integer minimumWashingTimeTypeSample = null;

    @SuppressWarnings("unused")
    public final Integer minimumEndWashingTimeTypeSample = null;

    @SuppressWarnings("unused")
    public final Boolean washingSensorEnabledTypeSample = null;

    private final TypeAdapter<Integer> loadingStatusIdTypeAdapter;

    private final TypeAdapter<Integer> loadedStatusIdTypeAdapter;

    private final TypeAdapter<Integer> fullyMixedStatusIdTypeAdapter;

    private final TypeAdapter<Integer> beginPourStatusIdTypeAdapter;

    private final TypeAdapter<Integer> endPourStatusIdTypeAdapter;

    private final TypeAdapter<Integer> washingStatusIdTypeAdapter;

    private final TypeAdapter<Integer> endWashingStatusIdTypeAdapter;

    private final TypeAdapter<Integer> minimumWashingTimeTypeAdapter;

    private final TypeAdapter<Integer> minimumEndWashingTimeTypeAdapter;

    private final TypeAdapter<Boolean> washingSensorEnabledTypeAdapter;

    JsonDrsAutoStatusDTOTypeAdapter(Gson gson) {
      this.loadingStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.loadedStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.fullyMixedStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.beginPourStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.endPourStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.washingStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.endWashingStatusIdTypeAdapter = gson.getAdapter(Integer.class);
      this.minimumWashingTimeTypeAdapter = gson.getAdapter(Integer.class);
      this.minimumEndWashingTimeTypeAdapter = gson.getAdapter(Integer.class);
      this.washingSensorEnabledTypeAdapter = gson.getAdapter(Boolean.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return JsonDrsAutoStatusDTODef.class == type.getRawType()
          || JsonDrsAutoStatusDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out,
        JsonDrsAutoStatusDTODef instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      }
      else {
        writeJsonDrsAutoStatusDTO(out, instance);
      }
    }

    @Override
    public JsonDrsAutoStatusDTODef read(JsonReader in) throws IOException {
      return readJsonDrsAutoStatusDTO(in);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void writeJsonDrsAutoStatusDTO(JsonWriter out,
        JsonDrsAutoStatusDTODef instance) throws IOException {
      out.beginObject(); // begin JsonDrsAutoStatusDTO
      {
        Integer list = instance.getLoadingStatusId();
        if (list != null) {
          out.name("loadingStatusId");
          loadingStatusIdTypeAdapter.write(out, list);
        }
        else if (out.getSerializeNulls()) {
          out.name("loadingStatusId");
          out.nullValue();
        }
      }
      {
        Integer list = instance.getLoadedStatusId();
        if (list != null) {
          out.name("loadedStatusId");
          loadedStatusIdTypeAdapter.write(out, list);
        }
        else if (out.getSerializeNulls()) {
          out.name("loadedStatusId");
          out.nullValue();
        }
      }
      {
        Integer list = instance.getFullyMixedStatusId();
        if (list != null) {
          out.name("fullyMixedStatusId");
          fullyMixedStatusIdTypeAdapter.write(out, list);
        }
        else if (out.getSerializeNulls()) {
          out.name("fullyMixedStatusId");
          out.nullValue();
        }
      }
      {
        Integer list = instance.getBeginPourStatusId();
        if (list != null) {
          out.name("beginPourStatusId");
          beginPourStatusIdTypeAdapter.write(out, list);
        }
        else if (out.getSerializeNulls()) {
          out.name("beginPourStatusId");
          out.nullValue();
        }
      }
      {
        Integer list = instance.getEndPourStatusId();
        if (list != null) {
          out.name("endPourStatusId");
          endPourStatusIdTypeAdapter.write(out, list);
        }
        else if (out.getSerializeNulls()) {
          out.name("endPourStatusId");
          out.nullValue();
        }
      }
      {
        Integer list = instance.getWashingStatusId();
        if (list != null) {
          out.name("washingStatusId");
          washingStatusIdTypeAdapter.write(out, list);
        }
        else if (out.getSerializeNulls()) {
          out.name("washingStatusId");
          out.nullValue();
        }
      }
      {
        Integer list = instance.getEndWashingStatusId();
        if (list != null) {
          out.name("endWashingStatusId");
          endWashingStatusIdTypeAdapter.write(out, list);
        }
        else if (out.getSerializeNulls()) {
          out.name("endWashingStatusId");
          out.nullValue();
        }
      }
      {
        Integer list = instance.getMinimumWashingTime();
        if (list != null) {
          out.name("minimumWashingTime");
          minimumWashingTimeTypeAdapter.write(out, list);
        }
        else if (out.getSerializeNulls()) {
          out.name("minimumWashingTime");
          out.nullValue();
        }
      }
      {
        Integer list = instance.getMinimumEndWashingTime();
        if (list != null) {
          out.name("minimumEndWashingTime");
          minimumEndWashingTimeTypeAdapter.write(out, list);
        }
        else if (out.getSerializeNulls()) {
          out.name("minimumEndWashingTime");
          out.nullValue();
        }
      }
      {
        Boolean list = instance.getWashingSensorEnabled();
        if (list != null) {
          out.name("washingSensorEnabled");
          washingSensorEnabledTypeAdapter.write(out, list);
        }
        else if (out.getSerializeNulls()) {
          out.name("washingSensorEnabled");
          out.nullValue();
        }
      }
      out.endObject(); // end JsonDrsAutoStatusDTO
    }

    private JsonDrsAutoStatusDTODef readJsonDrsAutoStatusDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      JsonDrsAutoStatusDTO.Builder builder = JsonDrsAutoStatusDTO.builder();
      in.beginObject(); // JsonDrsAutoStatusDTO
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject(); // end JsonDrsAutoStatusDTO
      return builder.build();
    }

    private void eachAttribute(JsonReader in, JsonDrsAutoStatusDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'l': {
          if ("loadingStatusId".equals(attributeName)) {
            readInLoadingStatusId(in, builder);
            return;
          }
          if ("loadedStatusId".equals(attributeName)) {
            readInLoadedStatusId(in, builder);
            return;
          }
          break;
        }
        case 'f': {
          if ("fullyMixedStatusId".equals(attributeName)) {
            readInFullyMixedStatusId(in, builder);
            return;
          }
          break;
        }
        case 'b': {
          if ("beginPourStatusId".equals(attributeName)) {
            readInBeginPourStatusId(in, builder);
            return;
          }
          break;
        }
        case 'e': {
          if ("endPourStatusId".equals(attributeName)) {
            readInEndPourStatusId(in, builder);
            return;
          }
          if ("endWashingStatusId".equals(attributeName)) {
            readInEndWashingStatusId(in, builder);
            return;
          }
          break;
        }
        case 'w': {
          if ("washingStatusId".equals(attributeName)) {
            readInWashingStatusId(in, builder);
            return;
          }
          if ("washingSensorEnabled".equals(attributeName)) {
            readInWashingSensorEnabled(in, builder);
            return;
          }
          break;
        }
        case 'm': {
          if ("minimumWashingTime".equals(attributeName)) {
            readInMinimumWashingTime(in, builder);
            return;
          }
          if ("minimumEndWashingTime".equals(attributeName)) {
            readInMinimumEndWashingTime(in, builder);
            return;
          }
          break;
        }
        default: {
        }
      }
      in.skipValue();
    }

    private void readInLoadingStatusId(JsonReader in, JsonDrsAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.loadingStatusId(loadingStatusIdTypeAdapter.read(in));
      }
    }

    private void readInLoadedStatusId(JsonReader in, JsonDrsAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.loadedStatusId(loadedStatusIdTypeAdapter.read(in));
      }
    }

    private void readInFullyMixedStatusId(JsonReader in, JsonDrsAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.fullyMixedStatusId(fullyMixedStatusIdTypeAdapter.read(in));
      }
    }

    private void readInBeginPourStatusId(JsonReader in, JsonDrsAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.beginPourStatusId(beginPourStatusIdTypeAdapter.read(in));
      }
    }

    private void readInEndPourStatusId(JsonReader in, JsonDrsAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.endPourStatusId(endPourStatusIdTypeAdapter.read(in));
      }
    }

    private void readInWashingStatusId(JsonReader in, JsonDrsAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.washingStatusId(washingStatusIdTypeAdapter.read(in));
      }
    }

    private void readInEndWashingStatusId(JsonReader in, JsonDrsAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.endWashingStatusId(endWashingStatusIdTypeAdapter.read(in));
      }
    }

    private void readInMinimumWashingTime(JsonReader in, JsonDrsAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.minimumWashingTime(minimumWashingTimeTypeAdapter.read(in));
      }
    }

    private void readInMinimumEndWashingTime(JsonReader in, JsonDrsAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.minimumEndWashingTime(minimumEndWashingTimeTypeAdapter.read(in));
      }
    }

    private void readInWashingSensorEnabled(JsonReader in, JsonDrsAutoStatusDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.washingSensorEnabled(washingSensorEnabledTypeAdapter.read(in));
      }
    }

  }
  private static class DeviceInfoDTOTypeAdapter extends TypeAdapter<DeviceInfoDTODef> {
    private final TypeAdapter<DeviceInfoPairDTO> listTypeAdapter;

    DeviceInfoDTOTypeAdapter(Gson gson) {
      this.listTypeAdapter = gson.getAdapter(DeviceInfoPairDTO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return DeviceInfoDTODef.class == type.getRawType()
          || DeviceInfoDTO.class == type.getRawType();
    }

    public final DeviceInfoPairDTO listTypeSample = null;

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, DeviceInfoDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDeviceInfoDTO(out, value);
      }
    }

    @SuppressWarnings("unchecked")
    @Override
    public DeviceInfoDTODef read(JsonReader in) throws IOException {
      return readDeviceInfoDTO(in);
    }

    private void writeDeviceInfoDTO(JsonWriter out, DeviceInfoDTODef instance) throws IOException {
      out.beginObject();
      String appVersionValue = instance.getAppVersion();
      if (appVersionValue != null) {
        out.name("appVersion");
        out.value(appVersionValue);
      } else if (out.getSerializeNulls()) {
        out.name("appVersion");
        out.nullValue();
      }

      String androidVersionValue = instance.getAndroidVersion();
      if (androidVersionValue != null) {
        out.name("androidVersion");
        out.value(androidVersionValue);
      } else if (out.getSerializeNulls()) {
        out.name("androidVersion");
        out.nullValue();
      }

      String manufacturerValue = instance.getManufacturer();
      if (manufacturerValue != null) {
        out.name("manufacturer");
        out.value(manufacturerValue);
      } else if (out.getSerializeNulls()) {
        out.name("manufacturer");
        out.nullValue();
      }

      String modelValue = instance.getModel();
      if (modelValue != null) {
        out.name("model");
        out.value(modelValue);
      } else if (out.getSerializeNulls()) {
        out.name("model");
        out.nullValue();
      }

      String providerValue = instance.getProvider();
      if (providerValue != null) {
        out.name("provider");
        out.value(providerValue);
      } else if (out.getSerializeNulls()) {
        out.name("provider");
        out.nullValue();
      }

      String androidSerialNumberValue = instance.getAndroidSerialNumber();
      if (androidSerialNumberValue != null) {
        out.name("androidSerialNumber");
        out.value(androidSerialNumberValue);
      } else if (out.getSerializeNulls()) {
        out.name("androidSerialNumber");
        out.nullValue();
      }

      String androidIdValue = instance.getAndroidId();
      if (androidIdValue != null) {
        out.name("androidId");
        out.value(androidIdValue);
      } else if (out.getSerializeNulls()) {
        out.name("androidId");
        out.nullValue();
      }

      String simNumberValue = instance.getSimNumber();
      if (simNumberValue != null) {
        out.name("simNumber");
        out.value(simNumberValue);
      } else if (out.getSerializeNulls()) {
        out.name("simNumber");
        out.nullValue();
      }

      String wifiMacAddressValue = instance.getWifiMacAddress();
      if (wifiMacAddressValue != null) {
        out.name("wifiMacAddress");
        out.value(wifiMacAddressValue);
      } else if (out.getSerializeNulls()) {
        out.name("wifiMacAddress");
        out.nullValue();
      }

      String bluetoothMacAddressValue = instance.getBluetoothMacAddress();
      if (bluetoothMacAddressValue != null) {
        out.name("bluetoothMacAddress");
        out.value(bluetoothMacAddressValue);
      } else if (out.getSerializeNulls()) {
        out.name("bluetoothMacAddress");
        out.nullValue();
      }

      String imeiValue = instance.getImei();
      if (imeiValue != null) {
        out.name("imei");
        out.value(imeiValue);
      } else if (out.getSerializeNulls()) {
        out.name("imei");
        out.nullValue();
      }

      String meidValue = instance.getMeid();
      if (meidValue != null) {
        out.name("meid");
        out.value(meidValue);
      } else if (out.getSerializeNulls()) {
        out.name("meid");
        out.nullValue();
      }

      String webviewVersionValue = instance.getWebviewVersion();
      if (webviewVersionValue != null) {
        out.name("webviewVersion");
        out.value(webviewVersionValue);
      } else if (out.getSerializeNulls()) {
        out.name("webviewVersion");
        out.nullValue();
      }

      List<DeviceInfoPairDTO> listValue = instance.getList();
      if (listValue != null && !listValue.isEmpty()) {
        out.name("list");
        out.beginArray();
        for (DeviceInfoPairDTO item : listValue) {
          listTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("list");
        if (listValue == null) {
          out.nullValue();
        } else {
          out.beginArray();
          out.endArray();
        }
      }

      String phoneNumberValue = instance.getPhoneNumber();
      if (phoneNumberValue != null) {
        out.name("phoneNumber");
        out.value(phoneNumberValue);
      } else if (out.getSerializeNulls()) {
        out.name("phoneNumber");
        out.nullValue();
      }

      String deviceIdValue = instance.getDeviceId();
      if (deviceIdValue != null) {
        out.name("deviceId");
        out.value(deviceIdValue);
      } else if (out.getSerializeNulls()) {
        out.name("deviceId");
        out.nullValue();
      }

      String deviceTypeValue = instance.getDeviceType();
      if (deviceTypeValue != null) {
        out.name("deviceType");
        out.value(deviceTypeValue);
      } else if (out.getSerializeNulls()) {
        out.name("deviceType");
        out.nullValue();
      }

      String osVersionValue = instance.getOsVersion();
      if (osVersionValue != null) {
        out.name("osVersion");
        out.value(osVersionValue);
      } else if (out.getSerializeNulls()) {
        out.name("osVersion");
        out.nullValue();
      }

      String vistracksVersionValue = instance.getVistracksVersion();
      if (vistracksVersionValue != null) {
        out.name("vistracksVersion");
        out.value(vistracksVersionValue);
      } else if (out.getSerializeNulls()) {
        out.name("vistracksVersion");
        out.nullValue();
      }

      out.endObject();
    }

    private DeviceInfoDTODef readDeviceInfoDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      DeviceInfoDTO.Builder builder = DeviceInfoDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("appVersion".equals(attributeName)) {
          readInAppVersion(in, builder);
          return;
        } else if ("androidVersion".equals(attributeName)) {
          readInAndroidVersion(in, builder);
          return;
        } else if ("androidSerialNumber".equals(attributeName)) {
          readInAndroidSerialNumber(in, builder);
          return;
        } else if ("androidId".equals(attributeName)) {
          readInAndroidId(in, builder);
          return;
        }
        break;

      case 'b':
        if ("bluetoothMacAddress".equals(attributeName)) {
          readInBluetoothMacAddress(in, builder);
          return;
        }
        break;

      case 'd':
        if ("deviceId".equals(attributeName)) {
          readInDeviceId(in, builder);
          return;
        } else if ("deviceType".equals(attributeName)) {
          readInDeviceType(in, builder);
          return;
        }
        break;

      case 'i':
        if ("imei".equals(attributeName)) {
          readInImei(in, builder);
          return;
        }
        break;

      case 'l':
        if ("list".equals(attributeName)) {
          readInList(in, builder);
          return;
        }
        break;

      case 'm':
        if ("manufacturer".equals(attributeName)) {
          readInManufacturer(in, builder);
          return;
        }
        if ("model".equals(attributeName)) {
          readInModel(in, builder);
          return;
        }
        if ("meid".equals(attributeName)) {
          readInMeid(in, builder);
          return;
        }
        break;

      case 'o':
        if ("osVersion".equals(attributeName)) {
          readInOsVersion(in, builder);
          return;
        }
        break;

      case 'p':
        if ("provider".equals(attributeName)) {
          readInProvider(in, builder);
          return;
        } else if ("phoneNumber".equals(attributeName)) {
          readInPhoneNumber(in, builder);
          return;
        }
        break;

      case 's':
        if ("simNumber".equals(attributeName)) {
          readInSimNumber(in, builder);
          return;
        }
        break;

      case 'v':
        if ("vistracksVersion".equals(attributeName)) {
          readInVistracksVersion(in, builder);
          return;
        }
        break;

      case 'w':
        if ("wifiMacAddress".equals(attributeName)) {
          readInWifiMacAddress(in, builder);
          return;
        } else if ("webviewVersion".equals(attributeName)) {
          readInWebviewVersion(in, builder);
          return;
        }
        break;

      default:
        break;
      }
      in.skipValue();
    }

    private void readInAppVersion(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.appVersion(in.nextString());
      }
    }

    private void readInAndroidVersion(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.androidVersion(in.nextString());
      }
    }

    private void readInManufacturer(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.manufacturer(in.nextString());
      }
    }

    private void readInModel(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.model(in.nextString());
      }
    }

    private void readInProvider(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.provider(in.nextString());
      }
    }

    private void readInAndroidSerialNumber(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.androidSerialNumber(in.nextString());
      }
    }

    private void readInAndroidId(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.androidId(in.nextString());
      }
    }

    private void readInSimNumber(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.simNumber(in.nextString());
      }
    }

    private void readInWifiMacAddress(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.wifiMacAddress(in.nextString());
      }
    }

    private void readInBluetoothMacAddress(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.bluetoothMacAddress(in.nextString());
      }
    }

    private void readInImei(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.imei(in.nextString());
      }
    }

    private void readInMeid(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.meid(in.nextString());
      }
    }

    private void readInWebviewVersion(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.webviewVersion(in.nextString());
      }
    }

    private void readInList(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean emptyListWasRead = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addList(listTypeAdapter.read(in));
            emptyListWasRead = false;
          }
          in.endArray();
          if (emptyListWasRead) {
            builder.addAllList(Collections.<DeviceInfoPairDTO>emptyList());
          }
        } else if (in.peek() != JsonToken.NULL) {
          builder.addList(listTypeAdapter.read(in));
        } else {
          in.nextNull();
          builder.addAllList(Collections.<DeviceInfoPairDTO>emptyList());
        }
      }
    }

    private void readInPhoneNumber(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.phoneNumber(in.nextString());
      }
    }

    private void readInDeviceId(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.deviceId(in.nextString());
      }
    }

    private void readInDeviceType(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.deviceType(in.nextString());
      }
    }

    private void readInOsVersion(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.osVersion(in.nextString());
      }
    }

    private void readInVistracksVersion(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.vistracksVersion(in.nextString());
      }
    }

  }
  private static class PreLoginRetDTOTypeAdapter extends TypeAdapter<PreLoginRetDTODef> {
    private final TypeAdapter<Boolean> reauthorizeTypeAdapter;

    private final TypeAdapter<int[]> languageIdsTypeAdapter;

    private final TypeAdapter<EncodedStringDTO> companyNameEncTypeAdapter;

    private final TypeAdapter<ProbeSystemParametersDTO> probeSystemParametersTypeAdapter;

    private final TypeAdapter<Boolean> deviceLoginPasswordEnabledTypeAdapter;

    private final TypeAdapter<Boolean> showTicketCancellationMessageTypeAdapter;

    private final TypeAdapter<Boolean> hasCloudDvirTypeAdapter;

    PreLoginRetDTOTypeAdapter(Gson gson) {
      this.reauthorizeTypeAdapter = gson.getAdapter(Boolean.class);
      this.languageIdsTypeAdapter = gson.getAdapter(int[].class);
      this.companyNameEncTypeAdapter = gson.getAdapter(EncodedStringDTO.class);
      this.probeSystemParametersTypeAdapter = gson.getAdapter(ProbeSystemParametersDTO.class);
      this.deviceLoginPasswordEnabledTypeAdapter = gson.getAdapter(Boolean.class);
      this.showTicketCancellationMessageTypeAdapter = gson.getAdapter(Boolean.class);
      this.hasCloudDvirTypeAdapter = gson.getAdapter(Boolean.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return PreLoginRetDTODef.class == type.getRawType()
          || PreLoginRetDTO.class == type.getRawType();
    }

    public final Boolean reauthorizeTypeSample = null;

    public final EncodedStringDTO companyNameEncTypeSample = null;

    public final ProbeSystemParametersDTO probeSystemParametersTypeSample = null;

    public final Boolean deviceLoginPasswordEnabledTypeSample = null;

    public final Boolean showTicketCancellationMessageTypeSample = null;

    public final Boolean hasCloudDvirTypeSample = null;

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, PreLoginRetDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePreLoginRetDTO(out, value);
      }
    }

    @SuppressWarnings("unchecked")
    @Override
    public PreLoginRetDTODef read(JsonReader in) throws IOException {
      return readPreLoginRetDTO(in);
    }

    private void writePreLoginRetDTO(JsonWriter out, PreLoginRetDTODef value) throws IOException {
      out.beginObject();
      String _userAgreementURL = value.getUserAgreementURL();
      if (_userAgreementURL != null) {
        out.name("userAgreementURL");
        out.value(_userAgreementURL);
      } else if (out.getSerializeNulls()) {
        out.name("userAgreementURL");
        out.nullValue();
      }
      String _error = value.getError();
      if (_error != null) {
        out.name("error");
        out.value(_error);
      } else if (out.getSerializeNulls()) {
        out.name("error");
        out.nullValue();
      }
      String _companyName = value.getCompanyName();
      if (_companyName != null) {
        out.name("companyName");
        out.value(_companyName);
      } else if (out.getSerializeNulls()) {
        out.name("companyName");
        out.nullValue();
      }
      out.name("res_req_waitStr");
      out.value(value.getRes_req_waitStr());
      out.name("ns_pauseStr");
      out.value(value.getNs_pauseStr());
      out.name("DEBUG");
      out.value(value.getDebug());
      out.name("loginDefaultVehicle");
      out.value(value.getLoginDefaultVehicle());
      out.name("loginDefaultEmployee");
      out.value(value.getLoginDefaultEmployee());
      String _deviceVehicleObjectName = value.getDeviceVehicleObjectName();
      if (_deviceVehicleObjectName != null) {
        out.name("deviceVehicleObjectName");
        out.value(_deviceVehicleObjectName);
      } else if (out.getSerializeNulls()) {
        out.name("deviceVehicleObjectName");
        out.nullValue();
      }
      String _deviceEmployeeObjectName = value.getDeviceEmployeeObjectName();
      if (_deviceEmployeeObjectName != null) {
        out.name("deviceEmployeeObjectName");
        out.value(_deviceEmployeeObjectName);
      } else if (out.getSerializeNulls()) {
        out.name("deviceEmployeeObjectName");
        out.nullValue();
      }
      out.name("beep_freq");
      out.value(value.getBeep_freq());
      out.name("acc_thres");
      out.value(value.getAcc_thres());
      out.name("gps_fix_interval");
      out.value(value.getGps_fix_interval());
      out.name("gpsTransmissionIntervalSecs");
      out.value(value.getGpsTransmissionIntervalSecs());
      out.name("device24hTime");
      out.value(value.getDevice24hTime());
      out.name("deviceEnableFindTruck");
      out.value(value.getDeviceEnableFindTruck());
      out.name("deviceSoundOnTicket");
      out.value(value.getDeviceSoundOnTicket());
      out.name("deviceSoundOnTicketCancel");
      out.value(value.getDeviceSoundOnTicketCancel());
      String _employeeNum = value.getEmployeeNum();
      if (_employeeNum != null) {
        out.name("employeeNum");
        out.value(_employeeNum);
      } else if (out.getSerializeNulls()) {
        out.name("employeeNum");
        out.nullValue();
      }
      String _vehicleNum = value.getVehicleNum();
      if (_vehicleNum != null) {
        out.name("vehicleNum");
        out.value(_vehicleNum);
      } else if (out.getSerializeNulls()) {
        out.name("vehicleNum");
        out.nullValue();
      }
      String _awsVehicleNumber = value.getAwsVehicleNumber();
      if (_awsVehicleNumber != null) {
        out.name("awsVehicleNumber");
        out.value(_awsVehicleNumber);
      } else if (out.getSerializeNulls()) {
        out.name("awsVehicleNumber");
        out.nullValue();
      }
      String _employeePhoneNum = value.getEmployeePhoneNum();
      if (_employeePhoneNum != null) {
        out.name("employeePhoneNum");
        out.value(_employeePhoneNum);
      } else if (out.getSerializeNulls()) {
        out.name("employeePhoneNum");
        out.nullValue();
      }
      out.name("loggedIn");
      out.value(value.getLoggedIn());
      out.name("beepOnNonManualStatusChange");
      out.value(value.getBeepOnNonManualStatusChange());
      String _employeeObjectName = value.getEmployeeObjectName();
      if (_employeeObjectName != null) {
        out.name("employeeObjectName");
        out.value(_employeeObjectName);
      } else if (out.getSerializeNulls()) {
        out.name("employeeObjectName");
        out.nullValue();
      }
      String _vehicleObjectName = value.getVehicleObjectName();
      if (_vehicleObjectName != null) {
        out.name("vehicleObjectName");
        out.value(_vehicleObjectName);
      } else if (out.getSerializeNulls()) {
        out.name("vehicleObjectName");
        out.nullValue();
      }
      out.name("isVehicleAlphaNumeric");
      out.value(value.getIsVehicleAlphaNumeric());
      out.name("isEmployeeAlphanumeric");
      out.value(value.getIsEmployeeAlphanumeric());
      out.name("isSupportUnknownDrivers");
      out.value(value.getIsSupportUnknownDrivers());
      out.name("loginDefaults");
      out.value(value.getLoginDefaults());
      out.name("isPhoneInputRequired");
      out.value(value.getIsPhoneInputRequired());
      out.name("phoneId");
      out.value(value.getPhoneId());
      Boolean _reauthorize = value.getReauthorize();
      if (_reauthorize != null) {
        out.name("reauthorize");
        reauthorizeTypeAdapter.write(out, _reauthorize);
      } else if (out.getSerializeNulls()) {
        out.name("reauthorize");
        out.nullValue();
      }
      out.name("notifyOnLoadUpdate");
      out.value(value.getNotifyOnLoadUpdate());
      out.name("languageIds");
      languageIdsTypeAdapter.write(out, value.getLanguageIds());
      String _navigationApp = value.getNavigationApp();
      if (_navigationApp != null) {
        out.name("navigationApp");
        out.value(_navigationApp);
      } else if (out.getSerializeNulls()) {
        out.name("navigationApp");
        out.nullValue();
      }
      out.name("autoStartNavigation");
      out.value(value.getAutoStartNavigation());
      EncodedStringDTO _companyNameEnc = value.getCompanyNameEnc();
      if (_companyNameEnc != null) {
        out.name("companyNameEnc");
        companyNameEncTypeAdapter.write(out, _companyNameEnc);
      } else if (out.getSerializeNulls()) {
        out.name("companyNameEnc");
        out.nullValue();
      }
      out.name("allowAppUpdate");
      out.value(value.getAllowAppUpdate());
      out.name("batteryTempThresholdInCelsius");
      out.value(value.getBatteryTempThresholdInCelsius());
      out.name("batteryTempDurationInSeconds");
      out.value(value.getBatteryTempDurationInSeconds());
      out.name("batteryTrackingEnabled");
      out.value(value.getBatteryTrackingEnabled());
      out.name("batteryTrackingSampleTimeSeconds");
      out.value(value.getBatteryTrackingSampleTimeSeconds());
      out.name("batteryTrackingSampleLimit");
      out.value(value.getBatteryTrackingSampleLimit());
      out.name("batteryTrackingTempThreshold");
      out.value(value.getBatteryTrackingTempThreshold());
      out.name("batteryTrackingVoltageThreshold");
      out.value(value.getBatteryTrackingVoltageThreshold());
      ProbeSystemParametersDTO _probeSystemParameters = value.getProbeSystemParameters();
      if (_probeSystemParameters != null) {
        out.name("probeSystemParameters");
        probeSystemParametersTypeAdapter.write(out, _probeSystemParameters);
      } else if (out.getSerializeNulls()) {
        out.name("probeSystemParameters");
        out.nullValue();
      }
      out.name("shutdownInMinutes");
      out.value(value.getShutdownInMinutes());
      Boolean _deviceLoginPasswordEnabled = value.getDeviceLoginPasswordEnabled();
      if (_deviceLoginPasswordEnabled != null) {
        out.name("deviceLoginPasswordEnabled");
        deviceLoginPasswordEnabledTypeAdapter.write(out, _deviceLoginPasswordEnabled);
      } else if (out.getSerializeNulls()) {
        out.name("deviceLoginPasswordEnabled");
        out.nullValue();
      }
      Boolean _showTicketCancellationMessage = value.getShowTicketCancellationMessage();
      if (_showTicketCancellationMessage != null) {
        out.name("showTicketCancellationMessage");
        showTicketCancellationMessageTypeAdapter.write(out, _showTicketCancellationMessage);
      } else if (out.getSerializeNulls()) {
        out.name("showTicketCancellationMessage");
        out.nullValue();
      }
      String _webKey = value.getWebKey();
      if (_webKey != null) {
        out.name("webKey");
        out.value(_webKey);
      } else if (out.getSerializeNulls()) {
        out.name("webKey");
        out.nullValue();
      }
      out.name("cltEnabled");
      out.value(value.getCltEnabled());
      out.name("hasCloudDvir");
      hasCloudDvirTypeAdapter.write(out, value.hasCloudDvir());
      out.name("errorCode");
      out.value(value.getErrorCode());
      out.endObject();
    }

    private PreLoginRetDTODef readPreLoginRetDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      PreLoginRetDTO.Builder builder = PreLoginRetDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    // Dispatches on the first character of the attribute name; unknown attributes are skipped.
    private void eachAttribute(JsonReader in, PreLoginRetDTO.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      charloop:
      switch (attributeName.charAt(0)) {
      case 'D':
        if ("DEBUG".equals(attributeName)) {
          readInDebug(in, builder);
          return;
        }
        break charloop;

      case 'a':
        if ("acc_thres".equals(attributeName)) {
          readInAcc_thres(in, builder);
          return;
        }
        if ("awsVehicleNumber".equals(attributeName)) {
          readInAwsVehicleNumber(in, builder);
          return;
        }
        if ("autoStartNavigation".equals(attributeName)) {
          readInAutoStartNavigation(in, builder);
          return;
        }
        if ("allowAppUpdate".equals(attributeName)) {
          readInAllowAppUpdate(in, builder);
          return;
        }
        break charloop;

      case 'b':
        if ("beep_freq".equals(attributeName)) {
          readInBeep_freq(in, builder);
          return;
        }
        if ("beepOnNonManualStatusChange".equals(attributeName)) {
          readInBeepOnNonManualStatusChange(in, builder);
          return;
        }
        if ("batteryTempThresholdInCelsius".equals(attributeName)) {
          readInBatteryTempThresholdInCelsius(in, builder);
          return;
        }
        if ("batteryTempDurationInSeconds".equals(attributeName)) {
          readInBatteryTempDurationInSeconds(in, builder);
          return;
        }
        if ("batteryTrackingEnabled".equals(attributeName)) {
          readInBatteryTrackingEnabled(in, builder);
          return;
        }
        if ("batteryTrackingSampleTimeSeconds".equals(attributeName)) {
          readInBatteryTrackingSampleTimeSeconds(in, builder);
          return;
        }
        if ("batteryTrackingSampleLimit".equals(attributeName)) {
          readInBatteryTrackingSampleLimit(in, builder);
          return;
        }
        if ("batteryTrackingTempThreshold".equals(attributeName)) {
          readInBatteryTrackingTempThreshold(in, builder);
          return;
        }
        if ("batteryTrackingVoltageThreshold".equals(attributeName)) {
          readInBatteryTrackingVoltageThreshold(in, builder);
          return;
        }
        break charloop;

      case 'c':
        if ("companyName".equals(attributeName)) {
          readInCompanyName(in, builder);
          return;
        }
        if ("companyNameEnc".equals(attributeName)) {
          readInCompanyNameEnc(in, builder);
          return;
        }
        if ("cltEnabled".equals(attributeName)) {
          readInCltEnabled(in, builder);
          return;
        }
        break charloop;

      case 'd':
        if ("deviceVehicleObjectName".equals(attributeName)) {
          readInDeviceVehicleObjectName(in, builder);
          return;
        }
        if ("deviceEmployeeObjectName".equals(attributeName)) {
          readInDeviceEmployeeObjectName(in, builder);
          return;
        }
        if ("device24hTime".equals(attributeName)) {
          readInDevice24hTime(in, builder);
          return;
        }
        if ("deviceEnableFindTruck".equals(attributeName)) {
          readInDeviceEnableFindTruck(in, builder);
          return;
        }
        if ("deviceSoundOnTicket".equals(attributeName)) {
          readInDeviceSoundOnTicket(in, builder);
          return;
        }
        if ("deviceSoundOnTicketCancel".equals(attributeName)) {
          readInDeviceSoundOnTicketCancel(in, builder);
          return;
        }
        if ("deviceLoginPasswordEnabled".equals(attributeName)) {
          readInDeviceLoginPasswordEnabled(in, builder);
          return;
        }
        break charloop;

      case 'e':
        if ("error".equals(attributeName)) {
          readInError(in, builder);
          return;
        }
        if ("employeeNum".equals(attributeName)) {
          readInEmployeeNum(in, builder);
          return;
        }
        if ("employeePhoneNum".equals(attributeName)) {
          readInEmployeePhoneNum(in, builder);
          return;
        }
        if ("employeeObjectName".equals(attributeName)) {
          readInEmployeeObjectName(in, builder);
          return;
        }
        if ("errorCode".equals(attributeName)) {
          readInErrorCode(in, builder);
          return;
        }
        break charloop;

      case 'g':
        if ("gps_fix_interval".equals(attributeName)) {
          readInGps_fix_interval(in, builder);
          return;
        }
        if ("gpsTransmissionIntervalSecs".equals(attributeName)) {
          readInGpsTransmissionIntervalSecs(in, builder);
          return;
        }
        break charloop;

      case 'h':
        if ("hasCloudDvir".equals(attributeName)) {
          readInHasCloudDvir(in, builder);
          return;
        }
        break charloop;

      case 'i':
        if ("isVehicleAlphaNumeric".equals(attributeName)) {
          readInIsVehicleAlphaNumeric(in, builder);
          return;
        }
        if ("isEmployeeAlphanumeric".equals(attributeName)) {
          readInIsEmployeeAlphanumeric(in, builder);
          return;
        }
        if ("isSupportUnknownDrivers".equals(attributeName)) {
          readInIsSupportUnknownDrivers(in, builder);
          return;
        }
        if ("isPhoneInputRequired".equals(attributeName)) {
          readInIsPhoneInputRequired(in, builder);
          return;
        }
        break charloop;

      case 'l':
        if ("loginDefaultVehicle".equals(attributeName)) {
          readInLoginDefaultVehicle(in, builder);
          return;
        }
        if ("loginDefaultEmployee".equals(attributeName)) {
          readInLoginDefaultEmployee(in, builder);
          return;
        }
        if ("loggedIn".equals(attributeName)) {
          readInLoggedIn(in, builder);
          return;
        }
        if ("loginDefaults".equals(attributeName)) {
          readInLoginDefaults(in, builder);
          return;
        }
        if ("languageIds".equals(attributeName)) {
          readInLanguageIds(in, builder);
          return;
        }
        break charloop;

      case 'n':
        if ("ns_pauseStr".equals(attributeName)) {
          readInNs_pauseStr(in, builder);
          return;
        }
        if ("notifyOnLoadUpdate".equals(attributeName)) {
          readInNotifyOnLoadUpdate(in, builder);
          return;
        }
        if ("navigationApp".equals(attributeName)) {
          readInNavigationApp(in, builder);
          return;
        }
        break charloop;

      case 'p':
        if ("phoneId".equals(attributeName)) {
          readInPhoneId(in, builder);
          return;
        }
        if ("probeSystemParameters".equals(attributeName)) {
          readInProbeSystemParameters(in, builder);
          return;
        }
        break charloop;

      case 'r':
        if ("res_req_waitStr".equals(attributeName)) {
          readInRes_req_waitStr(in, builder);
          return;
        }
        if ("reauthorize".equals(attributeName)) {
          readInReauthorize(in, builder);
          return;
        }
        break charloop;

      case 's':
        if ("shutdownInMinutes".equals(attributeName)) {
          readInShutdownInMinutes(in, builder);
          return;
        }
        if ("showTicketCancellationMessage".equals(attributeName)) {
          readInShowTicketCancellationMessage(in, builder);
          return;
        }
        break charloop;

      case 'u':
        if ("userAgreementURL".equals(attributeName)) {
          readInUserAgreementURL(in, builder);
          return;
        }
        break charloop;

      case 'v':
        if ("vehicleNum".equals(attributeName)) {
          readInVehicleNum(in, builder);
          return;
        }
        if ("vehicleObjectName".equals(attributeName)) {
          readInVehicleObjectName(in, builder);
          return;
        }
        break charloop;

      case 'w':
        if ("webKey".equals(attributeName)) {
          readInWebKey(in, builder);
          return;
        }
        break charloop;

      default:
      }
      in.skipValue();
    }

    private void readInUserAgreementURL(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String userAgreementURLValue = in.nextString();
        builder.userAgreementURL(userAgreementURLValue);
      }
    }

    private void readInError(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String errorValue = in.nextString();
        builder.error(errorValue);
      }
    }

    private void readInCompanyName(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String companyNameValue = in.nextString();
        builder.companyName(companyNameValue);
      }
    }

    private void readInRes_req_waitStr(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int res_req_waitStrValue = in.nextInt();
        builder.res_req_waitStr(res_req_waitStrValue);
      }
    }

    private void readInNs_pauseStr(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int ns_pauseStrValue = in.nextInt();
        builder.ns_pauseStr(ns_pauseStrValue);
      }
    }

    private void readInDebug(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean debugValue = in.nextBoolean();
        builder.debug(debugValue);
      }
    }

    private void readInLoginDefaultVehicle(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean loginDefaultVehicleValue = in.nextBoolean();
        builder.loginDefaultVehicle(loginDefaultVehicleValue);
      }
    }

    private void readInLoginDefaultEmployee(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean loginDefaultEmployeeValue = in.nextBoolean();
        builder.loginDefaultEmployee(loginDefaultEmployeeValue);
      }
    }

    private void readInDeviceVehicleObjectName(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String deviceVehicleObjectNameValue = in.nextString();
        builder.deviceVehicleObjectName(deviceVehicleObjectNameValue);
      }
    }

    private void readInDeviceEmployeeObjectName(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String deviceEmployeeObjectNameValue = in.nextString();
        builder.deviceEmployeeObjectName(deviceEmployeeObjectNameValue);
      }
    }

    private void readInBeep_freq(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int beep_freqValue = in.nextInt();
        builder.beep_freq(beep_freqValue);
      }
    }

    private void readInAcc_thres(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int acc_thresValue = in.nextInt();
        builder.acc_thres(acc_thresValue);
      }
    }

    private void readInPhoneId(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.phoneId(in.nextInt());
    }

    private void readInLoginDefaults(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.loginDefaults(in.nextString());
    }

    private void readInNavigationApp(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.navigationApp(in.nextString());
    }

    private void readInNotifyOnLoadUpdate(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.notifyOnLoadUpdate(in.nextBoolean());
    }

    private void readInVehicleNum(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.vehicleNum(in.nextString());
    }

    private void readInAwsVehicleNumber(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.awsVehicleNumber(in.nextString());
    }

    private void readInVehicleObjectName(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.vehicleObjectName(in.nextString());
    }

    private void readInEmployeeNum(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.employeeNum(in.nextString());
    }

    private void readInEmployeePhoneNum(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.employeePhoneNum(in.nextString());
    }

    private void readInEmployeeObjectName(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.employeeObjectName(in.nextString());
    }

    private void readInLoggedIn(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.loggedIn(in.nextBoolean());
    }

    private void readInBeepOnNonManualStatusChange(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.beepOnNonManualStatusChange(in.nextBoolean());
    }

    private void readInIsVehicleAlphaNumeric(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.isVehicleAlphaNumeric(in.nextBoolean());
    }

    private void readInIsEmployeeAlphanumeric(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.isEmployeeAlphanumeric(in.nextBoolean());
    }

    private void readInIsSupportUnknownDrivers(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.isSupportUnknownDrivers(in.nextBoolean());
    }

    private void readInIsPhoneInputRequired(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.isPhoneInputRequired(in.nextBoolean());
    }

    private void readInReauthorize(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.reauthorize(reauthorizeTypeAdapter.read(in));
    }

    private void readInLanguageIds(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.languageIds(languageIdsTypeAdapter.read(in));
    }

    private void readInCompanyNameEnc(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.companyNameEnc(companyNameEncTypeAdapter.read(in));
    }

    private void readInAutoStartNavigation(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.autoStartNavigation(in.nextBoolean());
    }

    private void readInAllowAppUpdate(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.allowAppUpdate(in.nextBoolean());
    }

    private void readInBatteryTempThresholdInCelsius(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.batteryTempThresholdInCelsius(in.nextInt());
    }

    private void readInBatteryTempDurationInSeconds(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.batteryTempDurationInSeconds(in.nextInt());
    }

    private void readInBatteryTrackingEnabled(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.batteryTrackingEnabled(in.nextBoolean());
    }

    private void readInBatteryTrackingSampleTimeSeconds(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.batteryTrackingSampleTimeSeconds(in.nextInt());
    }

    private void readInBatteryTrackingSampleLimit(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.batteryTrackingSampleLimit(in.nextInt());
    }

    private void readInBatteryTrackingTempThreshold(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.batteryTrackingTempThreshold(in.nextInt());
    }

    private void readInBatteryTrackingVoltageThreshold(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.batteryTrackingVoltageThreshold(in.nextInt());
    }

    private void readInGps_fix_interval(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.gps_fix_interval(in.nextInt());
    }

    private void readInGpsTransmissionIntervalSecs(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.gpsTransmissionIntervalSecs(in.nextInt());
    }

    private void readInDevice24hTime(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.device24hTime(in.nextBoolean());
    }

    private void readInDeviceEnableFindTruck(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.deviceEnableFindTruck(in.nextBoolean());
    }

    private void readInDeviceSoundOnTicket(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.deviceSoundOnTicket(in.nextString());
    }

    private void readInDeviceSoundOnTicketCancel(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.deviceSoundOnTicketCancel(in.nextString());
    }

    private void readInProbeSystemParameters(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.probeSystemParameters(probeSystemParametersTypeAdapter.read(in));
    }

    private void readInShutdownInMinutes(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.shutdownInMinutes(in.nextInt());
    }

    private void readInDeviceLoginPasswordEnabled(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.deviceLoginPasswordEnabled(deviceLoginPasswordEnabledTypeAdapter.read(in));
    }

    private void readInShowTicketCancellationMessage(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.showTicketCancellationMessage(showTicketCancellationMessageTypeAdapter.read(in));
    }

    private void readInWebKey(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.webKey(in.nextString());
    }

    private void readInCltEnabled(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.cltEnabled(in.nextBoolean());
    }

    private void readInHasCloudDvir(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.hasCloudDvir(hasCloudDvirTypeAdapter.read(in));
    }

    private void readInErrorCode(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.errorCode(in.nextInt());
    }

  }
  private static class EDConfigDTOTypeAdapter extends TypeAdapter<EDConfigDTODef> {
    public final JsonEDConfigSPN spnsTypeSample = null;

    public final JsonEDConfigCustomEvent customEventsTypeSample = null;

    public final JsonEDConfigFaultEvent faultEventsTypeSample = null;

    public final JsonEDConfigSpcSrc specifiedSourcesTypeSample = null;

    private final TypeAdapter<JsonEDConfigSPN> spnsTypeAdapter;

    private final TypeAdapter<JsonEDConfigCustomEvent> customEventsTypeAdapter;

    private final TypeAdapter<JsonEDConfigFaultEvent> faultEventsTypeAdapter;

    private final TypeAdapter<JsonEDConfigSpcSrc> specifiedSourcesTypeAdapter;

    EDConfigDTOTypeAdapter(Gson gson) {
      this.spnsTypeAdapter = gson.getAdapter(JsonEDConfigSPN.class);
      this.customEventsTypeAdapter = gson.getAdapter(JsonEDConfigCustomEvent.class);
      this.faultEventsTypeAdapter = gson.getAdapter(JsonEDConfigFaultEvent.class);
      this.specifiedSourcesTypeAdapter = gson.getAdapter(JsonEDConfigSpcSrc.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return EDConfigDTODef.class == type.getRawType()
          || EDConfigDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, EDConfigDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeEDConfigDTO(out, value);
      }
    }

    @Override
    public EDConfigDTODef read(JsonReader in) throws IOException {
      return readEDConfigDTO(in);
    }

    private void writeEDConfigDTO(JsonWriter out, EDConfigDTODef value) throws IOException {
      out.beginObject();
      out.name("configId");
      out.value(value.getConfigId());
      out.name("version");
      out.value(value.getVersion());
      out.name("maxEventCount");
      out.value(value.getMaxEventCount());
      {
        List<JsonEDConfigSPN> list = value.getSpns();
        if (!list.isEmpty()) {
          out.name("spns");
          out.beginArray();
          for (JsonEDConfigSPN item : list) {
            spnsTypeAdapter.write(out, item);
          }
          out.endArray();
        }
        else if (out.getSerializeNulls()) {
          out.name("spns");
          out.beginArray();
          out.endArray();
        }
      }
      {
        List<JsonEDConfigCustomEvent> list = value.getCustomEvents();
        if (!list.isEmpty()) {
          out.name("customEvents");
          out.beginArray();
          for (JsonEDConfigCustomEvent item : list) {
            customEventsTypeAdapter.write(out, item);
          }
          out.endArray();
        }
        else if (out.getSerializeNulls()) {
          out.name("customEvents");
          out.beginArray();
          out.endArray();
        }
      }
      {
        List<JsonEDConfigFaultEvent> list = value.getFaultEvents();
        if (!list.isEmpty()) {
          out.name("faultEvents");
          out.beginArray();
          for (JsonEDConfigFaultEvent item : list) {
            faultEventsTypeAdapter.write(out, item);
          }
          out.endArray();
        }
        else if (out.getSerializeNulls()) {
          out.name("faultEvents");
          out.beginArray();
          out.endArray();
        }
      }
      {
        List<JsonEDConfigSpcSrc> list = value.getSpecifiedSources();
        if (!list.isEmpty()) {
          out.name("specifiedSources");
          out.beginArray();
          for (JsonEDConfigSpcSrc item : list) {
            specifiedSourcesTypeAdapter.write(out, item);
          }
          out.endArray();
        }
        else if (out.getSerializeNulls()) {
          out.name("specifiedSources");
          out.beginArray();
          out.endArray();
        }
      }
      out.name("configStr");
      out.value(value.getConfigStr());
      out.endObject();
    }

    private EDConfigDTODef readEDConfigDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      EDConfigDTO.Builder builder = EDConfigDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      String name = in.nextName();
      // dispatch on the first letter, then on the full attribute name
      switch (name.charAt(0)) {
      case 'c':
        if ("configId".equals(name)) {
          readInConfigId(in, builder);
          return;
        }
        if ("customEvents".equals(name)) {
          readInCustomEvents(in, builder);
          return;
        }
        if ("configStr".equals(name)) {
          readInConfigStr(in, builder);
          return;
        }
        break;
      case 'f':
        if ("faultEvents".equals(name)) {
          readInFaultEvents(in, builder);
          return;
        }
        break;
      case 'm':
        if ("maxEventCount".equals(name)) {
          readInMaxEventCount(in, builder);
          return;
        }
        break;
      case 's':
        if ("spns".equals(name)) {
          readInSpns(in, builder);
          return;
        }
        if ("specifiedSources".equals(name)) {
          readInSpecifiedSources(in, builder);
          return;
        }
        break;
      case 'v':
        if ("version".equals(name)) {
          readInVersion(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInConfigId(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      builder.configId(in.nextLong());
    }

    private void readInVersion(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.version(in.nextString());
    }

    private void readInMaxEventCount(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      builder.maxEventCount(in.nextInt());
    }

    private void readInSpns(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addSpn(spnsTypeAdapter.read(in));
        }
        in.endArray();
      }
      else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.addSpn(spnsTypeAdapter.read(in));
      }
    }

    private void readInCustomEvents(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addCustomEvent(customEventsTypeAdapter.read(in));
        }
        in.endArray();
      }
      else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.addCustomEvent(customEventsTypeAdapter.read(in));
      }
    }

    private void readInFaultEvents(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addFaultEvent(faultEventsTypeAdapter.read(in));
        }
        in.endArray();
      }
      else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.addFaultEvent(faultEventsTypeAdapter.read(in));
      }
    }

    private void readInSpecifiedSources(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addSpecifiedSource(specifiedSourcesTypeAdapter.read(in));
        }
        in.endArray();
      }
      else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.addSpecifiedSource(specifiedSourcesTypeAdapter.read(in));
      }
    }

    private void readInConfigStr(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      builder.configStr(in.nextString());
    }

  }
  private static class StatusActionDTOTypeAdapter extends TypeAdapter<StatusActionDTODef> {
    StatusActionDTOTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return StatusActionDTODef.class == type.getRawType()
          || StatusActionDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, StatusActionDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeStatusActionDTO(out, value);
      }
    }

    @Override
    public StatusActionDTODef read(JsonReader in) throws IOException {
      return readStatusActionDTO(in);
    }

    private void writeStatusActionDTO(JsonWriter out, StatusActionDTODef instance)
        throws IOException {
      out.beginObject();
      out.name("statusId");
      out.value(instance.getStatusId());
      out.name("onEnter");
      out.value(instance.getOnEnter());
      out.name("onExit");
      out.value(instance.getOnExit());
      out.name("type");
      out.value(instance.getType());
      out.endObject();
    }

    private StatusActionDTODef readStatusActionDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      StatusActionDTO.Builder builder = StatusActionDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, StatusActionDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 's':
        if ("statusId".equals(attributeName)) {
          readInStatusId(in, builder);
          return;
        }
        break;
      case 'o':
        if ("onEnter".equals(attributeName)) {
          readInOnEnter(in, builder);
          return;
        }
        if ("onExit".equals(attributeName)) {
          readInOnExit(in, builder);
          return;
        }
        break;
      case 't':
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInStatusId(JsonReader in, StatusActionDTO.Builder builder) throws IOException {
      builder.statusId(in.nextInt());
    }

    private void readInOnEnter(JsonReader in, StatusActionDTO.Builder builder) throws IOException {
      builder.onEnter(in.nextBoolean());
    }

    private void readInOnExit(JsonReader in, StatusActionDTO.Builder builder) throws IOException {
      builder.onExit(in.nextBoolean());
    }

    private void readInType(JsonReader in, StatusActionDTO.Builder builder) throws IOException {
      builder.type(in.nextInt());
    }

  }
  private static class PostedSpeedLimitConfigDTOTypeAdapter extends TypeAdapter<PostedSpeedLimitConfigDTODef> {
    public final PostedSpeedLimitAlertConfigDTO alertConfigsTypeSample = null;

    private final TypeAdapter<PostedSpeedLimitAlertConfigDTO> alertConfigsTypeAdapter;

    PostedSpeedLimitConfigDTOTypeAdapter(Gson gson) {
        alertConfigsTypeAdapter = gson.getAdapter(PostedSpeedLimitAlertConfigDTO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return PostedSpeedLimitConfigDTODef.class == type.getRawType()
          || PostedSpeedLimitConfigDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PostedSpeedLimitConfigDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePostedSpeedLimitConfigDTO(out, value);
      }
    }

    @Override
    public PostedSpeedLimitConfigDTODef read(JsonReader in) throws IOException {
      return readPostedSpeedLimitConfigDTO(in);
    }

    private void writePostedSpeedLimitConfigDTO(JsonWriter out, PostedSpeedLimitConfigDTODef instance)
        throws IOException {
      out.beginObject();
      out.name("onNotificationDelay");
      out.value(instance.getOnNotificationDelay());
      out.name("offNotificationDelay");
      out.value(instance.getOffNotificationDelay());
      out.name("checkPostedSpeedInterval");
      out.value(instance.getCheckPostedSpeedInterval());
      out.name("maxNoSpeedDataInterval");
      out.value(instance.getMaxNoSpeedDataInterval());
      out.name("maxNoNetworkCoverageFailureThreshold");
      out.value(instance.getMaxNoNetworkCoverageFailureThreshold());
      {
        List<PostedSpeedLimitAlertConfigDTO> collection = instance.getAlertConfigs();
        if (!collection.isEmpty()) {
          out.name("alertConfigs");
          out.beginArray();
          for (PostedSpeedLimitAlertConfigDTO item : collection) {
            alertConfigsTypeAdapter.write(out, item);
          }
          out.endArray();
        }
        else if (out.getSerializeNulls()) {
          out.name("alertConfigs");
          out.beginArray();
          out.endArray();
        }
      }
      out.endObject();
    }

    private PostedSpeedLimitConfigDTODef readPostedSpeedLimitConfigDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      PostedSpeedLimitConfigDTO.Builder builder = PostedSpeedLimitConfigDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, PostedSpeedLimitConfigDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'o':
        if ("onNotificationDelay".equals(attributeName)) {
          readInOnNotificationDelay(in, builder);
          return;
        }
        if ("offNotificationDelay".equals(attributeName)) {
          readInOffNotificationDelay(in, builder);
          return;
        }
        break;
      case 'c':
        if ("checkPostedSpeedInterval".equals(attributeName)) {
          readInCheckPostedSpeedInterval(in, builder);
          return;
        }
        break;
      case 'm':
        if ("maxNoSpeedDataInterval".equals(attributeName)) {
          readInMaxNoSpeedDataInterval(in, builder);
          return;
        }
        if ("maxNoNetworkCoverageFailureThreshold".equals(attributeName)) {
          readInMaxNoNetworkCoverageFailureThreshold(in, builder);
          return;
        }
        break;
      case 'a':
        if ("alertConfigs".equals(attributeName)) {
          readInAlertConfigs(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInOnNotificationDelay(JsonReader in, PostedSpeedLimitConfigDTO.Builder builder) throws IOException {
      builder.onNotificationDelay(in.nextLong());
    }

    private void readInOffNotificationDelay(JsonReader in, PostedSpeedLimitConfigDTO.Builder builder) throws IOException {
      builder.offNotificationDelay(in.nextLong());
    }

    private void readInCheckPostedSpeedInterval(JsonReader in, PostedSpeedLimitConfigDTO.Builder builder) throws IOException {
      builder.checkPostedSpeedInterval(in.nextLong());
    }

    private void readInMaxNoSpeedDataInterval(JsonReader in, PostedSpeedLimitConfigDTO.Builder builder) throws IOException {
      builder.maxNoSpeedDataInterval(in.nextLong());
    }

    private void readInMaxNoNetworkCoverageFailureThreshold(JsonReader in, PostedSpeedLimitConfigDTO.Builder builder) throws IOException {
      builder.maxNoNetworkCoverageFailureThreshold(in.nextInt());
    }

    private void readInAlertConfigs(JsonReader in, PostedSpeedLimitConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addAlertConfig(alertConfigsTypeAdapter.read(in));
        }
        in.endArray();
      }
      else {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          builder.addAlertConfig(alertConfigsTypeAdapter.read(in));
        }
      }
    }

  }
  private static class DvirUnresolvedDefectAlertConfigDTOTypeAdapter extends TypeAdapter<DvirUnresolvedDefectAlertConfigDTODef> {
    DvirUnresolvedDefectAlertConfigDTOTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return DvirUnresolvedDefectAlertConfigDTODef.class == type.getRawType()
          || DvirUnresolvedDefectAlertConfigDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, DvirUnresolvedDefectAlertConfigDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDvirUnresolvedDefectAlertConfigDTO(out, value);
      }
    }

    @Override
    public DvirUnresolvedDefectAlertConfigDTODef read(JsonReader in) throws IOException {
      return readDvirUnresolvedDefectAlertConfigDTO(in);
    }

    private void writeDvirUnresolvedDefectAlertConfigDTO(JsonWriter out, DvirUnresolvedDefectAlertConfigDTODef instance)
        throws IOException {
      out.beginObject();
      out.name("alertId");
      out.value(instance.getAlertId());
      out.name("driverMessage");
      out.value(instance.driverMessage());
      out.name("onPreTrip");
      out.value(instance.onPreTrip());
      out.name("onPostTrip");
      out.value(instance.onPostTrip());
      out.name("onAdHoc");
      out.value(instance.onAdHoc());
      {
        List<String> collection = instance.defectPriorityList();
        if (!collection.isEmpty()) {
          out.name("defectPriorityList");
          out.beginArray();
          for (String item : collection) {
            out.value(item);
          }
          out.endArray();
        }
        else if (out.getSerializeNulls()) {
          out.name("defectPriorityList");
          out.beginArray();
          out.endArray();
        }
      }
      {
        List<String> collection = instance.safetyStatusList();
        if (!collection.isEmpty()) {
          out.name("safetyStatusList");
          out.beginArray();
          for (String item : collection) {
            out.value(item);
          }
          out.endArray();
        }
        else if (out.getSerializeNulls()) {
          out.name("safetyStatusList");
          out.beginArray();
          out.endArray();
        }
      }
      out.name("statusChangeId");
      out.value(instance.statusChangeId());
      out.endObject();
    }

    private DvirUnresolvedDefectAlertConfigDTODef readDvirUnresolvedDefectAlertConfigDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      DvirUnresolvedDefectAlertConfigDTO.Builder builder = DvirUnresolvedDefectAlertConfigDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, DvirUnresolvedDefectAlertConfigDTO.Builder builder) throws IOException {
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
        if ("defectPriorityList".equals(attributeName)) {
          readInDefectPriorityList(in, builder);
          return;
        }
        break;
      case 'o':
        if ("onPreTrip".equals(attributeName)) {
          readInOnPreTrip(in, builder);
          return;
        }
        if ("onPostTrip".equals(attributeName)) {
          readInOnPostTrip(in, builder);
          return;
        }
        if ("onAdHoc".equals(attributeName)) {
          readInOnAdHoc(in, builder);
          return;
        }
        break;
      case 's':
        if ("safetyStatusList".equals(attributeName)) {
          readInSafetyStatusList(in, builder);
          return;
        }
        if ("statusChangeId".equals(attributeName)) {
          readInStatusChangeId(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInAlertId(JsonReader in, DvirUnresolvedDefectAlertConfigDTO.Builder builder) throws IOException {
      builder.alertId(in.nextLong());
    }

    private void readInDriverMessage(JsonReader in, DvirUnresolvedDefectAlertConfigDTO.Builder builder) throws IOException {
      builder.driverMessage(in.nextString());
    }

    private void readInOnPreTrip(JsonReader in, DvirUnresolvedDefectAlertConfigDTO.Builder builder) throws IOException {
      builder.onPreTrip(in.nextBoolean());
    }

    private void readInOnPostTrip(JsonReader in, DvirUnresolvedDefectAlertConfigDTO.Builder builder) throws IOException {
      builder.onPostTrip(in.nextBoolean());
    }

    private void readInOnAdHoc(JsonReader in, DvirUnresolvedDefectAlertConfigDTO.Builder builder) throws IOException {
      builder.onAdHoc(in.nextBoolean());
    }

    private void readInDefectPriorityList(JsonReader in, DvirUnresolvedDefectAlertConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addDefectPriorityList(in.nextString());
        }
        in.endArray();
      }
      else {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          builder.addDefectPriorityList(in.nextString());
        }
      }
    }

    private void readInSafetyStatusList(JsonReader in, DvirUnresolvedDefectAlertConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addSafetyStatusList(in.nextString());
        }
        in.endArray();
      }
      else {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          builder.addSafetyStatusList(in.nextString());
        }
      }
    }

    private void readInStatusChangeId(JsonReader in, DvirUnresolvedDefectAlertConfigDTO.Builder builder) throws IOException {
      builder.statusChangeId(in.nextString());
    }

  }
  private static class DvirUnresolvedDefectConfigDTOTypeAdapter extends TypeAdapter<DvirUnresolvedDefectConfigDTODef> {
    public final DvirUnresolvedDefectAlertConfigDTO alertConfigsTypeSample = null;

    private final TypeAdapter<DvirUnresolvedDefectAlertConfigDTO> alertConfigsTypeAdapter;

    DvirUnresolvedDefectConfigDTOTypeAdapter(Gson gson) {
        alertConfigsTypeAdapter = gson.getAdapter(DvirUnresolvedDefectAlertConfigDTO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return DvirUnresolvedDefectConfigDTODef.class == type.getRawType()
          || DvirUnresolvedDefectConfigDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, DvirUnresolvedDefectConfigDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDvirUnresolvedDefectConfigDTO(out, value);
      }
    }

    @Override
    public DvirUnresolvedDefectConfigDTODef read(JsonReader in) throws IOException {
      return readDvirUnresolvedDefectConfigDTO(in);
    }

    private void writeDvirUnresolvedDefectConfigDTO(JsonWriter out, DvirUnresolvedDefectConfigDTODef instance)
        throws IOException {
      out.beginObject();
      {
        List<DvirUnresolvedDefectAlertConfigDTO> collection = instance.getAlertConfigs();
        if (!collection.isEmpty()) {
          out.name("alertConfigs");
          out.beginArray();
          for (DvirUnresolvedDefectAlertConfigDTO item : collection) {
            alertConfigsTypeAdapter.write(out, item);
          }
          out.endArray();
        }
        else if (out.getSerializeNulls()) {
          out.name("alertConfigs");
          out.beginArray();
          out.endArray();
        }
      }
      out.endObject();
    }

    private DvirUnresolvedDefectConfigDTODef readDvirUnresolvedDefectConfigDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      DvirUnresolvedDefectConfigDTO.Builder builder = DvirUnresolvedDefectConfigDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, DvirUnresolvedDefectConfigDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("alertConfigs".equals(attributeName)) {
          readInAlertConfigs(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInAlertConfigs(JsonReader in, DvirUnresolvedDefectConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addAlertConfig(alertConfigsTypeAdapter.read(in));
        }
        in.endArray();
      }
      else {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          builder.addAlertConfig(alertConfigsTypeAdapter.read(in));
        }
      }
    }

  }
  private static class ProbeSystemParametersRetDTOTypeAdapter extends TypeAdapter<ProbeSystemParametersRetDTODef> {
    ProbeSystemParametersRetDTOTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return ProbeSystemParametersRetDTODef.class == type.getRawType()
          || ProbeSystemParametersRetDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, ProbeSystemParametersRetDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeProbeSystemParametersRetDTO(out, value);
      }
    }

    @Override
    public ProbeSystemParametersRetDTODef read(JsonReader in) throws IOException {
      return readProbeSystemParametersRetDTO(in);
    }

    private void writeProbeSystemParametersRetDTO(JsonWriter out, ProbeSystemParametersRetDTODef instance)
        throws IOException {
      out.beginObject();
      out.name("crc");
      out.value(instance.getCrc());
      out.name("data");
      out.value(instance.getData());
      out.name("hasIoBoxMACAddress");
      out.value(instance.hasIoBoxMACAddress());
      out.endObject();
    }

    private ProbeSystemParametersRetDTODef readProbeSystemParametersRetDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ProbeSystemParametersRetDTO.Builder builder = ProbeSystemParametersRetDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ProbeSystemParametersRetDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("crc".equals(attributeName)) {
          readInCrc(in, builder);
          return;
        }
        break;
      case 'd':
        if ("data".equals(attributeName)) {
          readInData(in, builder);
          return;
        }
        break;
      case 'h':
        if ("hasIoBoxMACAddress".equals(attributeName)) {
          readInHasIoBoxMACAddress(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInCrc(JsonReader in, ProbeSystemParametersRetDTO.Builder builder) throws IOException {
      builder.crc(in.nextInt());
    }

    private void readInData(JsonReader in, ProbeSystemParametersRetDTO.Builder builder) throws IOException {
      builder.data(in.nextString());
    }

    private void readInHasIoBoxMACAddress(JsonReader in, ProbeSystemParametersRetDTO.Builder builder) throws IOException {
      builder.hasIoBoxMACAddress(in.nextBoolean());
    }

  }
  private static class ListAnswerDTOTypeAdapter extends TypeAdapter<ListAnswerDTODef> {
    @SuppressWarnings("unused")
        ListAnswerDTOTypeAdapter(Gson gson) {
        }

    static boolean adapts(TypeToken<?> type) {
            return ListAnswerDTODef.class == type.getRawType()
                    || ListAnswerDTO.class == type.getRawType();
        }

    @Override
        public void write(JsonWriter out, ListAnswerDTODef value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeListAnswerDTO(out, value);
            }
        }

    @Override
        public ListAnswerDTODef read(JsonReader in) throws IOException {
            return readListAnswerDTO(in);
        }

    private void writeListAnswerDTO(JsonWriter out, ListAnswerDTODef instance) throws IOException {
            out.beginObject();
            out.name("answerId");
            out.value(instance.getAnswerId());

            String answerText = instance.getAnswerText();
            if (answerText != null) {
                out.name("answerText");
                out.value(answerText);
            } else if (out.getSerializeNulls()) {
                out.name("answerText");
                out.nullValue();
            }

            out.endObject();
        }

    private ListAnswerDTODef readListAnswerDTO(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            ListAnswerDTO.Builder builder = ListAnswerDTO.builder();

            in.beginObject();
            while (in.hasNext()) {
                eachAttribute(in, builder);
            }
            in.endObject();

            return builder.build();
        }

    private void eachAttribute(JsonReader in, ListAnswerDTO.Builder builder) throws IOException {
            String attributeName = in.nextName();

            switch (attributeName.charAt(0)) {
                case 'a':
                    if ("answerId".equals(attributeName)) {
                        readInAnswerId(in, builder);
                        return;
                    }
                    if ("answerText".equals(attributeName)) {
                        readInAnswerText(in, builder);
                        return;
                    }
                    break;
            }
            in.skipValue();
        }

    private void readInAnswerId(JsonReader in, ListAnswerDTO.Builder builder) throws IOException {
            builder.answerId(in.nextInt());
        }

    private void readInAnswerText(JsonReader in, ListAnswerDTO.Builder builder) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return;
            }
            builder.answerText(in.nextString());
        }

  }
  private static class GeogateDTOTypeAdapter extends TypeAdapter<GeogateDTODef> {
    @SuppressWarnings("unused")
        public final Integer geogateIdTypeSample = null;

    @SuppressWarnings("unused")
        public final CoordinatesDTO startPointTypeSample = null;

    @SuppressWarnings("unused")
        public final CoordinatesDTO endPointTypeSample = null;

    private final TypeAdapter<Integer> geogateIdTypeAdapter;

    private final TypeAdapter<CoordinatesDTO> startPointTypeAdapter;

    private final TypeAdapter<CoordinatesDTO> endPointTypeAdapter;

    GeogateDTOTypeAdapter(Gson gson) {
            geogateIdTypeAdapter = gson.getAdapter(Integer.class);
            startPointTypeAdapter = gson.getAdapter(CoordinatesDTO.class);
            endPointTypeAdapter = gson.getAdapter(CoordinatesDTO.class);
        }

    static boolean adapts(TypeToken<?> type) {
            return GeogateDTODef.class == type.getRawType()
                    || GeogateDTO.class == type.getRawType();
        }

    @Override
        public void write(JsonWriter out, GeogateDTODef value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeGeogateDTO(out, value);
            }
        }

    @Override
        public GeogateDTODef read(JsonReader in) throws IOException {
            return readGeogateDTO(in);
        }

    private void writeGeogateDTO(JsonWriter out, GeogateDTODef instance) throws IOException {
            out.beginObject();
            out.name("geogateId");
            geogateIdTypeAdapter.write(out, instance.getGeogateId());

            out.name("description");
            out.value(instance.getDescription());

            out.name("permanent");
            out.value(instance.getPermanent());

            out.name("expirationTimeUtc");
            out.value(instance.getExpirationTimeUtc());

            out.name("critical");
            out.value(instance.getCritical());

            out.name("startPoint");
            startPointTypeAdapter.write(out, instance.getStartPoint());

            out.name("endPoint");
            endPointTypeAdapter.write(out, instance.getEndPoint());

            out.name("northDriverMessageEnabled");
            out.value(instance.getNorthDriverMessageEnabled());

            String northDriverMessage = instance.getNorthDriverMessage();
            if (northDriverMessage != null) {
                out.name("northDriverMessage");
                out.value(northDriverMessage);
            } else if (out.getSerializeNulls()) {
                out.name("northDriverMessage");
                out.nullValue();
            }

            out.name("southDriverMessageEnabled");
            out.value(instance.getSouthDriverMessageEnabled());

            String southDriverMessage = instance.getSouthDriverMessage();
            if (southDriverMessage != null) {
                out.name("southDriverMessage");
                out.value(southDriverMessage);
            } else if (out.getSerializeNulls()) {
                out.name("southDriverMessage");
                out.nullValue();
            }

            out.name("northDispatcherMessageEnabled");
            out.value(instance.getNorthDispatcherMessageEnabled());

            String northDispatcherMessage = instance.getNorthDispatcherMessage();
            if (northDispatcherMessage != null) {
                out.name("northDispatcherMessage");
                out.value(northDispatcherMessage);
            } else if (out.getSerializeNulls()) {
                out.name("northDispatcherMessage");
                out.nullValue();
            }

            out.name("southDispatcherMessageEnabled");
            out.value(instance.getSouthDispatcherMessageEnabled());

            String southDispatcherMessage = instance.getSouthDispatcherMessage();
            if (southDispatcherMessage != null) {
                out.name("southDispatcherMessage");
                out.value(southDispatcherMessage);
            } else if (out.getSerializeNulls()) {
                out.name("southDispatcherMessage");
                out.nullValue();
            }

            out.name("northDriverMessageAudible");
            out.value(instance.getNorthDriverMessageAudible());

            out.name("southDriverMessageAudible");
            out.value(instance.getSouthDriverMessageAudible());

            out.endObject();
        }

    private GeogateDTODef readGeogateDTO(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            GeogateDTO.Builder builder = GeogateDTO.builder();

            in.beginObject();
            while (in.hasNext()) {
                eachAttribute(in, builder);
            }
            in.endObject();

            return builder.build();
        }

    private void eachAttribute(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            String attributeName = in.nextName();

            switch (attributeName.charAt(0)) {
                case 'g':
                    if ("geogateId".equals(attributeName)) {
                        readInGeogateId(in, builder);
                        return;
                    }
                    break;
                case 'd':
                    if ("description".equals(attributeName)) {
                        readInDescription(in, builder);
                        return;
                    }
                    break;
                case 'p':
                    if ("permanent".equals(attributeName)) {
                        readInPermanent(in, builder);
                        return;
                    }
                    break;
                case 'e':
                    if ("expirationTimeUtc".equals(attributeName)) {
                        readInExpirationTimeUtc(in, builder);
                        return;
                    }
                    if ("endPoint".equals(attributeName)) {
                        readInEndPoint(in, builder);
                        return;
                    }
                    break;
                case 'c':
                    if ("critical".equals(attributeName)) {
                        readInCritical(in, builder);
                        return;
                    }
                    break;
                case 's':
                    if ("startPoint".equals(attributeName)) {
                        readInStartPoint(in, builder);
                        return;
                    }
                    if ("southDriverMessageEnabled".equals(attributeName)) {
                        readInSouthDriverMessageEnabled(in, builder);
                        return;
                    }
                    if ("southDriverMessage".equals(attributeName)) {
                        readInSouthDriverMessage(in, builder);
                        return;
                    }
                    if ("southDispatcherMessageEnabled".equals(attributeName)) {
                        readInSouthDispatcherMessageEnabled(in, builder);
                        return;
                    }
                    if ("southDispatcherMessage".equals(attributeName)) {
                        readInSouthDispatcherMessage(in, builder);
                        return;
                    }
                    if ("southDriverMessageAudible".equals(attributeName)) {
                        readInSouthDriverMessageAudible(in, builder);
                        return;
                    }
                    break;
                case 'n':
                    if ("northDriverMessageEnabled".equals(attributeName)) {
                        readInNorthDriverMessageEnabled(in, builder);
                        return;
                    }
                    if ("northDriverMessage".equals(attributeName)) {
                        readInNorthDriverMessage(in, builder);
                        return;
                    }
                    if ("northDispatcherMessageEnabled".equals(attributeName)) {
                        readInNorthDispatcherMessageEnabled(in, builder);
                        return;
                    }
                    if ("northDispatcherMessage".equals(attributeName)) {
                        readInNorthDispatcherMessage(in, builder);
                        return;
                    }
                    if ("northDriverMessageAudible".equals(attributeName)) {
                        readInNorthDriverMessageAudible(in, builder);
                        return;
                    }
                    break;
            }
            in.skipValue();
        }

    private void readInGeogateId(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            builder.geogateId(geogateIdTypeAdapter.read(in));
        }

    private void readInDescription(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            builder.description(in.nextString());
        }

    private void readInPermanent(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            builder.permanent(in.nextBoolean());
        }

    private void readInExpirationTimeUtc(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            builder.expirationTimeUtc(in.nextLong());
        }

    private void readInCritical(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            builder.critical(in.nextBoolean());
        }

    private void readInStartPoint(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            builder.startPoint(startPointTypeAdapter.read(in));
        }

    private void readInEndPoint(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            builder.endPoint(endPointTypeAdapter.read(in));
        }

    private void readInNorthDriverMessageEnabled(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            builder.northDriverMessageEnabled(in.nextBoolean());
        }

    private void readInNorthDriverMessage(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return;
            }
            builder.northDriverMessage(in.nextString());
        }

    private void readInSouthDriverMessageEnabled(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            builder.southDriverMessageEnabled(in.nextBoolean());
        }

    private void readInSouthDriverMessage(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return;
            }
            builder.southDriverMessage(in.nextString());
        }

    private void readInNorthDispatcherMessageEnabled(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            builder.northDispatcherMessageEnabled(in.nextBoolean());
        }

    private void readInNorthDispatcherMessage(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return;
            }
            builder.northDispatcherMessage(in.nextString());
        }

    private void readInSouthDispatcherMessageEnabled(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            builder.southDispatcherMessageEnabled(in.nextBoolean());
        }

    private void readInSouthDispatcherMessage(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return;
            }
            builder.southDispatcherMessage(in.nextString());
        }

    private void readInNorthDriverMessageAudible(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return;
            }
            builder.northDriverMessageAudible(in.nextBoolean());
        }

    private void readInSouthDriverMessageAudible(JsonReader in, GeogateDTO.Builder builder) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return;
            }
            builder.southDriverMessageAudible(in.nextBoolean());
        }

  }
  private static class DvirUnresolvedDefectAlertDTOTypeAdapter extends TypeAdapter<DvirUnresolvedDefectAlertDTODef> {
    @SuppressWarnings("unused")
        public final CoordinatesDTO locationTypeSample = null;

    private final TypeAdapter<CoordinatesDTO> locationTypeAdapter;

    DvirUnresolvedDefectAlertDTOTypeAdapter(Gson gson) {
            locationTypeAdapter = gson.getAdapter(CoordinatesDTO.class);
        }

    static boolean adapts(TypeToken<?> type) {
            return DvirUnresolvedDefectAlertDTODef.class == type.getRawType()
                    || DvirUnresolvedDefectAlertDTO.class == type.getRawType();
        }

    @Override
        public void write(JsonWriter out, DvirUnresolvedDefectAlertDTODef value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeDvirUnresolvedDefectAlertDTO(out, value);
            }
        }

    @Override
        public DvirUnresolvedDefectAlertDTODef read(JsonReader in) throws IOException {
            return readDvirUnresolvedDefectAlertDTO(in);
        }

    private void writeDvirUnresolvedDefectAlertDTO(JsonWriter out, DvirUnresolvedDefectAlertDTODef instance) throws IOException {
            out.beginObject();
            out.name("alertId");
            out.value(instance.getAlertId());

            out.name("tripType");
            out.value(instance.tripType());

            out.name("safeStatus");
            out.value(instance.safeStatus());

            out.name("location");
            locationTypeAdapter.write(out, instance.getLocation());

            String defectItemsJson = instance.getDefectItemsJson();
            if (defectItemsJson != null) {
                out.name("defectItemsJson");
                out.value(defectItemsJson);
            } else if (out.getSerializeNulls()) {
                out.name("defectItemsJson");
                out.nullValue();
            }

            out.endObject();
        }

    private DvirUnresolvedDefectAlertDTODef readDvirUnresolvedDefectAlertDTO(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            DvirUnresolvedDefectAlertDTO.Builder builder = DvirUnresolvedDefectAlertDTO.builder();

            in.beginObject();
            while (in.hasNext()) {
                eachAttribute(in, builder);
            }
            in.endObject();

            return builder.build();
        }

    private void eachAttribute(JsonReader in, DvirUnresolvedDefectAlertDTO.Builder builder) throws IOException {
            String attributeName = in.nextName();

            switch (attributeName.charAt(0)) {
                case 'a':
                    if ("alertId".equals(attributeName)) {
                        readInAlertId(in, builder);
                        return;
                    }
                    break;
                case 't':
                    if ("tripType".equals(attributeName)) {
                        readInTripType(in, builder);
                        return;
                    }
                    break;
                case 's':
                    if ("safeStatus".equals(attributeName)) {
                        readInSafeStatus(in, builder);
                        return;
                    }
                    break;
                case 'l':
                    if ("location".equals(attributeName)) {
                        readInLocation(in, builder);
                        return;
                    }
                    break;
                case 'd':
                    if ("defectItemsJson".equals(attributeName)) {
                        readInDefectItemsJson(in, builder);
                        return;
                    }
                    break;
            }
            in.skipValue();
        }

    private void readInAlertId(JsonReader in, DvirUnresolvedDefectAlertDTO.Builder builder) throws IOException {
            builder.alertId(in.nextLong());
        }

    private void readInTripType(JsonReader in, DvirUnresolvedDefectAlertDTO.Builder builder) throws IOException {
            builder.tripType(in.nextString());
        }

    private void readInSafeStatus(JsonReader in, DvirUnresolvedDefectAlertDTO.Builder builder) throws IOException {
            builder.safeStatus(in.nextString());
        }

    private void readInLocation(JsonReader in, DvirUnresolvedDefectAlertDTO.Builder builder) throws IOException {
            builder.location(locationTypeAdapter.read(in));
        }

    private void readInDefectItemsJson(JsonReader in, DvirUnresolvedDefectAlertDTO.Builder builder) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return;
            }
            builder.defectItemsJson(in.nextString());
        }

  }
  private static class AnswerDTOTypeAdapter extends TypeAdapter<AnswerDTODef> {
    @SuppressWarnings("unused")
        AnswerDTOTypeAdapter(Gson gson) {
        }

    static boolean adapts(TypeToken<?> type) {
            return AnswerDTODef.class == type.getRawType()
                    || AnswerDTO.class == type.getRawType();
        }

    @Override
        public void write(JsonWriter out, AnswerDTODef value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeAnswerDTO(out, value);
            }
        }

    @Override
        public AnswerDTODef read(JsonReader in) throws IOException {
            return readAnswerDTO(in);
        }

    private void writeAnswerDTO(JsonWriter out, AnswerDTODef instance) throws IOException {
            out.beginObject();
            out.name("answer");
            out.value(instance.getAnswer());

            String operand = instance.getOperand();
            if (operand != null) {
                out.name("operand");
                out.value(operand);
            } else if (out.getSerializeNulls()) {
                out.name("operand");
                out.nullValue();
            }

            out.endObject();
        }

    private AnswerDTODef readAnswerDTO(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            AnswerDTO.Builder builder = AnswerDTO.builder();

            in.beginObject();
            while (in.hasNext()) {
                eachAttribute(in, builder);
            }
            in.endObject();

            return builder.build();
        }

    private void eachAttribute(JsonReader in, AnswerDTO.Builder builder) throws IOException {
            String attributeName = in.nextName();

            switch (attributeName.charAt(0)) {
                case 'a':
                    if ("answer".equals(attributeName)) {
                        readInAnswer(in, builder);
                        return;
                    }
                    break;
                case 'o':
                    if ("operand".equals(attributeName)) {
                        readInOperand(in, builder);
                        return;
                    }
                    break;
            }
            in.skipValue();
        }

    private void readInAnswer(JsonReader in, AnswerDTO.Builder builder) throws IOException {
            builder.answer(in.nextString());
        }

    private void readInOperand(JsonReader in, AnswerDTO.Builder builder) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return;
            }
            builder.operand(in.nextString());
        }

  }
  private static class MessageTextDTOTypeAdapter extends TypeAdapter<MessageTextDTODef> {
    MessageTextDTOTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return MessageTextDTODef.class == type.getRawType()
          || MessageTextDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, MessageTextDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMessageTextDTO(out, value);
      }
    }

    @Override
    public MessageTextDTODef read(JsonReader in) throws IOException {
      return readMessageTextDTO(in);
    }

    private void writeMessageTextDTO(JsonWriter out, MessageTextDTODef value) throws IOException {
      out.beginObject();
      {
        String _value = value.getMessage_text_id();
        if (_value != null) {
          out.name("message_text_id");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("message_text_id");
          out.nullValue();
        }
      }
      {
        String _value = value.getMessage_num();
        if (_value != null) {
          out.name("message_num");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("message_num");
          out.nullValue();
        }
      }
      {
        String _value = value.getText();
        if (_value != null) {
          out.name("text");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("text");
          out.nullValue();
        }
      }
      out.name("fromDispatch");
      out.value(value.isFromDispatch());
      out.name("toDispatch");
      out.value(value.isToDispatch());
      out.endObject();
    }

    private MessageTextDTODef readMessageTextDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      MessageTextDTO.Builder builder = MessageTextDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, MessageTextDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'm':
        if ("message_text_id".equals(attributeName)) {
          readInMessage_text_id(in, builder);
          return;
        }
        if ("message_num".equals(attributeName)) {
          readInMessage_num(in, builder);
          return;
        }
        break;
      case 't':
        if ("text".equals(attributeName)) {
          readInText(in, builder);
          return;
        }
        if ("toDispatch".equals(attributeName)) {
          readInToDispatch(in, builder);
          return;
        }
        break;
      case 'f':
        if ("fromDispatch".equals(attributeName)) {
          readInFromDispatch(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInMessage_text_id(JsonReader in, MessageTextDTO.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.message_text_id(in.nextString());
      }
    }

    private void readInMessage_num(JsonReader in, MessageTextDTO.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.message_num(in.nextString());
      }
    }

    private void readInText(JsonReader in, MessageTextDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.text(in.nextString());
      }
    }

    private void readInFromDispatch(JsonReader in, MessageTextDTO.Builder builder)
        throws IOException {
      builder.fromDispatch(in.nextBoolean());
    }

    private void readInToDispatch(JsonReader in, MessageTextDTO.Builder builder)
        throws IOException {
      builder.toDispatch(in.nextBoolean());
    }

  }
  private static class DvirPreTripAlertDTOTypeAdapter extends TypeAdapter<DvirPreTripAlertDTODef> {
    public final CoordinatesDTO locationTypeSample = null;

    private final TypeAdapter<CoordinatesDTO> locationTypeAdapter;

    DvirPreTripAlertDTOTypeAdapter(Gson gson) {
      locationTypeAdapter = gson.getAdapter(CoordinatesDTO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return DvirPreTripAlertDTODef.class == type.getRawType()
          || DvirPreTripAlertDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, DvirPreTripAlertDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDvirPreTripAlertDTO(out, value);
      }
    }

    @Override
    public DvirPreTripAlertDTODef read(JsonReader in) throws IOException {
      return readDvirPreTripAlertDTO(in);
    }

    private void writeDvirPreTripAlertDTO(JsonWriter out, DvirPreTripAlertDTODef value)
        throws IOException {
      out.beginObject();
      out.name("triggeredTime");
      out.value(value.getTriggeredTime());
      out.name("location");
      locationTypeAdapter.write(out, value.getLocation());
      out.name("currentSpeed");
      out.value(value.getCurrentSpeed());
      out.name("active");
      out.value(value.getActive());
      out.name("alertId");
      out.value(value.getAlertId());
      out.endObject();
    }

    private DvirPreTripAlertDTODef readDvirPreTripAlertDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      DvirPreTripAlertDTO.Builder builder = DvirPreTripAlertDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, DvirPreTripAlertDTO.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 't':
        if ("triggeredTime".equals(attributeName)) {
          readInTriggeredTime(in, builder);
          return;
        }
        break;
      case 'l':
        if ("location".equals(attributeName)) {
          readInLocation(in, builder);
          return;
        }
        break;
      case 'c':
        if ("currentSpeed".equals(attributeName)) {
          readInCurrentSpeed(in, builder);
          return;
        }
        break;
      case 'a':
        if ("active".equals(attributeName)) {
          readInActive(in, builder);
          return;
        }
        if ("alertId".equals(attributeName)) {
          readInAlertId(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInTriggeredTime(JsonReader in, DvirPreTripAlertDTO.Builder builder)
        throws IOException {
      builder.triggeredTime(in.nextLong());
    }

    private void readInLocation(JsonReader in, DvirPreTripAlertDTO.Builder builder)
        throws IOException {
      builder.location(locationTypeAdapter.read(in));
    }

    private void readInCurrentSpeed(JsonReader in, DvirPreTripAlertDTO.Builder builder)
        throws IOException {
      builder.currentSpeed(in.nextDouble());
    }

    private void readInActive(JsonReader in, DvirPreTripAlertDTO.Builder builder)
        throws IOException {
      builder.active(in.nextBoolean());
    }

    private void readInAlertId(JsonReader in, DvirPreTripAlertDTO.Builder builder)
        throws IOException {
      builder.alertId(in.nextLong());
    }

  }
  private static class StatusReminderDTOTypeAdapter extends TypeAdapter<StatusReminderDTODef> {
    StatusReminderDTOTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return StatusReminderDTODef.class == type.getRawType()
          || StatusReminderDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, StatusReminderDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeStatusReminderDTO(out, value);
      }
    }

    @Override
    public StatusReminderDTODef read(JsonReader in) throws IOException {
      return readStatusReminderDTO(in);
    }

    private void writeStatusReminderDTO(JsonWriter out, StatusReminderDTODef value)
        throws IOException {
      out.beginObject();
      out.name("initialDelay");
      out.value(value.getInitialDelay());
      out.name("statusReminderId");
      out.value(value.getStatusReminderId());
      {
        String _value = value.getPromptText();
        if (_value != null) {
          out.name("promptText");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("promptText");
          out.nullValue();
        }
      }
      out.name("statusIdForYes");
      out.value(value.getStatusIdForYes());
      out.name("statusIdForNo");
      out.value(value.getStatusIdForNo());
      out.name("okButton");
      out.value(value.isOkButton());
      {
        List<Integer> _value = value.getDelayValues();
        if (_value != null && !_value.isEmpty()) {
          out.name("delayValues");
          out.beginArray();
          for (Integer it : _value) {
            out.value(it.intValue());
          }
          out.endArray();
        } else if (out.getSerializeNulls()) {
          out.name("delayValues");
          if (_value == null) {
            out.nullValue();
          } else {
            out.beginArray();
            out.endArray();
          }
        }
      }
      out.name("customWaitTimeFieldId");
      out.value(value.getCustomWaitTimeFieldId());
      out.endObject();
    }

    private StatusReminderDTODef readStatusReminderDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      StatusReminderDTO.Builder builder = StatusReminderDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, StatusReminderDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'i':
        if ("initialDelay".equals(attributeName)) {
          readInInitialDelay(in, builder);
          return;
        }
        break;
      case 's':
        if ("statusReminderId".equals(attributeName)) {
          readInStatusReminderId(in, builder);
          return;
        }
        if ("statusIdForYes".equals(attributeName)) {
          readInStatusIdForYes(in, builder);
          return;
        }
        if ("statusIdForNo".equals(attributeName)) {
          readInStatusIdForNo(in, builder);
          return;
        }
        break;
      case 'p':
        if ("promptText".equals(attributeName)) {
          readInPromptText(in, builder);
          return;
        }
        break;
      case 'o':
        if ("okButton".equals(attributeName)) {
          readInOkButton(in, builder);
          return;
        }
        break;
      case 'd':
        if ("delayValues".equals(attributeName)) {
          readInDelayValues(in, builder);
          return;
        }
        break;
      case 'c':
        if ("customWaitTimeFieldId".equals(attributeName)) {
          readInCustomWaitTimeFieldId(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInInitialDelay(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      builder.initialDelay(in.nextInt());
    }

    private void readInStatusReminderId(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      builder.statusReminderId(in.nextInt());
    }

    private void readInPromptText(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.promptText(in.nextString());
      }
    }

    private void readInStatusIdForYes(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      builder.statusIdForYes(in.nextInt());
    }

    private void readInStatusIdForNo(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      builder.statusIdForNo(in.nextInt());
    }

    private void readInOkButton(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      builder.okButton(in.nextBoolean());
    }

    private void readInDelayValues(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean empty = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addDelayValue(in.nextInt());
            empty = false;
          }
          in.endArray();
        } else {
          if (in.peek() != JsonToken.NULL) {
            builder.addDelayValue(in.nextInt());
            empty = false;
          } else {
            in.nextNull();
          }
        }
        if (empty) {
          builder.addAllDelayValues(Collections.<Integer>emptyList());
        }
      }
    }

    private void readInCustomWaitTimeFieldId(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      builder.customWaitTimeFieldId(in.nextInt());
    }

  }
  private static class HaulerCompanyDTOTypeAdapter extends TypeAdapter<HaulerCompanyDTODef> {
    public final UUID haulerIdTypeSample = null;

    private final TypeAdapter<UUID> haulerIdTypeAdapter;

    HaulerCompanyDTOTypeAdapter(Gson gson) {
      haulerIdTypeAdapter = gson.getAdapter(UUID.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return HaulerCompanyDTODef.class == type.getRawType()
          || HaulerCompanyDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, HaulerCompanyDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeHaulerCompanyDTO(out, value);
      }
    }

    @Override
    public HaulerCompanyDTODef read(JsonReader in) throws IOException {
      return readHaulerCompanyDTO(in);
    }

    private void writeHaulerCompanyDTO(JsonWriter out, HaulerCompanyDTODef value)
        throws IOException {
      out.beginObject();
      {
        UUID _value = value.getHaulerId();
        if (_value != null) {
          out.name("haulerId");
          haulerIdTypeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("haulerId");
          out.nullValue();
        }
      }
      out.name("haulerCompanyName");
      out.value(value.getHaulerCompanyName());
      out.endObject();
    }

    private HaulerCompanyDTODef readHaulerCompanyDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      HaulerCompanyDTO.Builder builder = HaulerCompanyDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, HaulerCompanyDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'h':
        if ("haulerId".equals(attributeName)) {
          readInHaulerId(in, builder);
          return;
        }
        if ("haulerCompanyName".equals(attributeName)) {
          readInHaulerCompanyName(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInHaulerId(JsonReader in, HaulerCompanyDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.haulerId(haulerIdTypeAdapter.read(in));
      }
    }

    private void readInHaulerCompanyName(JsonReader in, HaulerCompanyDTO.Builder builder)
        throws IOException {
      builder.haulerCompanyName(in.nextString());
    }

  }
  private static class PreLoginDTOTypeAdapter extends TypeAdapter<PreLoginDTODef> {
    public final DriverDTO driverTypeSample = null;

    public final DeviceInfoDTO deviceInfoTypeSample = null;

    public final LanguageCheckDTO languageCheckTypeSample = null;

    private final TypeAdapter<DriverDTO> driverTypeAdapter;

    private final TypeAdapter<DeviceInfoDTO> deviceInfoTypeAdapter;

    private final TypeAdapter<LanguageCheckDTO> languageCheckTypeAdapter;

    PreLoginDTOTypeAdapter(Gson gson) {
      driverTypeAdapter = gson.getAdapter(DriverDTO.class);
      deviceInfoTypeAdapter = gson.getAdapter(DeviceInfoDTO.class);
      languageCheckTypeAdapter = gson.getAdapter(LanguageCheckDTO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return PreLoginDTODef.class == type.getRawType()
          || PreLoginDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PreLoginDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePreLoginDTO(out, value);
      }
    }

    @Override
    public PreLoginDTODef read(JsonReader in) throws IOException {
      return readPreLoginDTO(in);
    }

    private void writePreLoginDTO(JsonWriter out, PreLoginDTODef value) throws IOException {
      out.beginObject();
      {
        DriverDTO _value = value.getDriver();
        if (_value != null) {
          out.name("driver");
          driverTypeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("driver");
          out.nullValue();
        }
      }
      out.name("context");
      out.value(value.getContext());
      out.name("phoneNum");
      out.value(value.getPhoneNum());
      out.name("version");
      out.value(value.getVersion());
      {
        DeviceInfoDTO _value = value.getDeviceInfo();
        if (_value != null) {
          out.name("deviceInfo");
          deviceInfoTypeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("deviceInfo");
          out.nullValue();
        }
      }
      {
        LanguageCheckDTO _value = value.getLanguageCheck();
        if (_value != null) {
          out.name("languageCheck");
          languageCheckTypeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("languageCheck");
          out.nullValue();
        }
      }
      out.endObject();
    }

    private PreLoginDTODef readPreLoginDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      PreLoginDTO.Builder builder = PreLoginDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, PreLoginDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'd':
        if ("driver".equals(attributeName)) {
          readInDriver(in, builder);
          return;
        }
        if ("deviceInfo".equals(attributeName)) {
          readInDeviceInfo(in, builder);
          return;
        }
        break;
      case 'c':
        if ("context".equals(attributeName)) {
          readInContext(in, builder);
          return;
        }
        break;
      case 'p':
        if ("phoneNum".equals(attributeName)) {
          readInPhoneNum(in, builder);
          return;
        }
        break;
      case 'v':
        if ("version".equals(attributeName)) {
          readInVersion(in, builder);
          return;
        }
        break;
      case 'l':
        if ("languageCheck".equals(attributeName)) {
          readInLanguageCheck(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInDriver(JsonReader in, PreLoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.driver(driverTypeAdapter.read(in));
      }
    }

    private void readInContext(JsonReader in, PreLoginDTO.Builder builder) throws IOException {
      builder.context(in.nextString());
    }

    private void readInPhoneNum(JsonReader in, PreLoginDTO.Builder builder) throws IOException {
      builder.phoneNum(in.nextString());
    }

    private void readInVersion(JsonReader in, PreLoginDTO.Builder builder) throws IOException {
      builder.version(in.nextString());
    }

    private void readInDeviceInfo(JsonReader in, PreLoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.deviceInfo(deviceInfoTypeAdapter.read(in));
      }
    }

    private void readInLanguageCheck(JsonReader in, PreLoginDTO.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.languageCheck(languageCheckTypeAdapter.read(in));
      }
    }

  }
  private static class PtoSensorConfigDTOTypeAdapter extends TypeAdapter<PtoSensorConfigDTODef> {
    public final Long idTypeSample = null;

    public final Boolean polarityReversedTypeSample = null;

    public final Integer beginWorkDebounceTimeTypeSample = null;

    public final Double beginWorkMaxSpeedLimitTypeSample = null;

    public final Integer endWorkDebounceTimeTypeSample = null;

    private final TypeAdapter<Long> idTypeAdapter;

    private final TypeAdapter<Boolean> polarityReversedTypeAdapter;

    private final TypeAdapter<Integer> beginWorkDebounceTimeTypeAdapter;

    private final TypeAdapter<Double> beginWorkMaxSpeedLimitTypeAdapter;

    private final TypeAdapter<Integer> endWorkDebounceTimeTypeAdapter;

    PtoSensorConfigDTOTypeAdapter(Gson gson) {
      this.idTypeAdapter = gson.getAdapter(Long.class);
      this.polarityReversedTypeAdapter = gson.getAdapter(Boolean.class);
      this.beginWorkDebounceTimeTypeAdapter = gson.getAdapter(Integer.class);
      this.beginWorkMaxSpeedLimitTypeAdapter = gson.getAdapter(Double.class);
      this.endWorkDebounceTimeTypeAdapter = gson.getAdapter(Integer.class);
    }

    @SuppressWarnings("unchecked")
    static boolean adapts(TypeToken<?> type) {
      return PtoSensorConfigDTODef.class == type.getRawType() || PtoSensorConfigDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PtoSensorConfigDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePtoSensorConfigDTO(out, value);
      }
    }

    @Override
    public PtoSensorConfigDTODef read(JsonReader in) throws IOException {
        return readPtoSensorConfigDTO(in);
    }

    private void writePtoSensorConfigDTO(JsonWriter out, PtoSensorConfigDTODef instance) throws IOException {
      out.beginObject();
      out.name("id");
      idTypeAdapter.write(out, instance.getId());
      out.name("name");
      out.value(instance.getName());
      out.name("polarityReversed");
      polarityReversedTypeAdapter.write(out, instance.isPolarityReversed());
      out.name("beginWorkDebounceTime");
      beginWorkDebounceTimeTypeAdapter.write(out, instance.getBeginWorkDebounceTime());
      out.name("beginWorkMaxSpeedLimit");
      beginWorkMaxSpeedLimitTypeAdapter.write(out, instance.getBeginWorkMaxSpeedLimit());
      out.name("endWorkDebounceTime");
      endWorkDebounceTimeTypeAdapter.write(out, instance.getEndWorkDebounceTime());
      out.endObject();
    }

    private PtoSensorConfigDTODef readPtoSensorConfigDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      PtoSensorConfigDTO.Builder builder = PtoSensorConfigDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, PtoSensorConfigDTO.Builder builder) throws IOException {
        String attributeName = in.nextName();
        switch (attributeName.charAt(0)) {
        case 'i':
          if ("id".equals(attributeName)) {
            readInId(in, builder);
            return;
          }

          break;
        case 'n':
          if ("name".equals(attributeName)) {
            readInName(in, builder);
            return;
          }

          break;
        case 'p':
          if ("polarityReversed".equals(attributeName)) {
            readInPolarityReversed(in, builder);
            return;
          }

          break;
        case 'b':
          if ("beginWorkDebounceTime".equals(attributeName)) {
            readInBeginWorkDebounceTime(in, builder);
            return;
          }

        if ("beginWorkMaxSpeedLimit".equals(attributeName)) {
          readInBeginWorkMaxSpeedLimit(in, builder);
          return;
        }

          break;
        case 'e':
          if ("endWorkDebounceTime".equals(attributeName)) {
            readInEndWorkDebounceTime(in, builder);
            return;
          }

          break;
        default:
          break;
        }
        in.skipValue();
    }

    private void readInId(JsonReader in, PtoSensorConfigDTO.Builder builder) throws IOException {
        builder.id(idTypeAdapter.read(in));
    }

    private void readInName(JsonReader in, PtoSensorConfigDTO.Builder builder) throws IOException {
        builder.name(in.nextString());
    }

    private void readInPolarityReversed(JsonReader in, PtoSensorConfigDTO.Builder builder) throws IOException {
        builder.polarityReversed(polarityReversedTypeAdapter.read(in));
    }

    private void readInBeginWorkDebounceTime(JsonReader in, PtoSensorConfigDTO.Builder builder) throws IOException {
        builder.beginWorkDebounceTime(beginWorkDebounceTimeTypeAdapter.read(in));
    }

    private void readInBeginWorkMaxSpeedLimit(JsonReader in, PtoSensorConfigDTO.Builder builder) throws IOException {
        builder.beginWorkMaxSpeedLimit(beginWorkMaxSpeedLimitTypeAdapter.read(in));
    }

    private void readInEndWorkDebounceTime(JsonReader in, PtoSensorConfigDTO.Builder builder) throws IOException {
        builder.endWorkDebounceTime(endWorkDebounceTimeTypeAdapter.read(in));
    }

  }
  private static class DvirPreTripConfigDTOTypeAdapter extends TypeAdapter<DvirPreTripConfigDTODef> {
    public final DvirPreTripAlertConfigDTO alertConfigsTypeSample = null;

    private final TypeAdapter<DvirPreTripAlertConfigDTO> alertConfigsTypeAdapter;

    DvirPreTripConfigDTOTypeAdapter(Gson gson) {
      this.alertConfigsTypeAdapter = gson.getAdapter(DvirPreTripAlertConfigDTO.class);
    }

    @SuppressWarnings("unchecked")
    static boolean adapts(TypeToken<?> type) {
      return DvirPreTripConfigDTODef.class == type.getRawType() || DvirPreTripConfigDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, DvirPreTripConfigDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDvirPreTripConfigDTO(out, value);
      }
    }

    @Override
    public DvirPreTripConfigDTODef read(JsonReader in) throws IOException {
        return readDvirPreTripConfigDTO(in);
    }

    private void writeDvirPreTripConfigDTO(JsonWriter out, DvirPreTripConfigDTODef instance) throws IOException {
      out.beginObject();
      List<DvirPreTripAlertConfigDTO> alertConfigs = instance.getAlertConfigs();
      if (!alertConfigs.isEmpty()) {
        out.name("alertConfigs");
        out.beginArray();
        for (DvirPreTripAlertConfigDTO i : alertConfigs) {
          alertConfigsTypeAdapter.write(out, i);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("alertConfigs");
        out.beginArray();
        out.endArray();
      }
      out.endObject();
    }

    private DvirPreTripConfigDTODef readDvirPreTripConfigDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      DvirPreTripConfigDTO.Builder builder = DvirPreTripConfigDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, DvirPreTripConfigDTO.Builder builder) throws IOException {
        String attributeName = in.nextName();
        switch (attributeName.charAt(0)) {
        case 'a':
          if ("alertConfigs".equals(attributeName)) {
            readInAlertConfigs(in, builder);
            return;
          }

          break;
        default:
          break;
        }
        in.skipValue();
    }

    private void readInAlertConfigs(JsonReader in, DvirPreTripConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return;
        }

        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();

          while (in.hasNext()) {
            builder.addAlertConfig(alertConfigsTypeAdapter.read(in));
          }

          in.endArray();
          return;
        }

        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.addAlertConfig(alertConfigsTypeAdapter.read(in));
        }
    }

  }
  private static class DOTConfigDTOTypeAdapter extends TypeAdapter<DOTConfigDTODef> {
    public final Integer gpsSpeedThresholdTypeSample = null;

    public final Integer gpsSpeedOnDelayTypeSample = null;

    public final Integer gpsSpeedOffDelayTypeSample = null;

    private final TypeAdapter<Integer> gpsSpeedThresholdTypeAdapter;

    private final TypeAdapter<Integer> gpsSpeedOnDelayTypeAdapter;

    private final TypeAdapter<Integer> gpsSpeedOffDelayTypeAdapter;

    DOTConfigDTOTypeAdapter(Gson gson) {
      this.gpsSpeedThresholdTypeAdapter = gson.getAdapter(Integer.class);
      this.gpsSpeedOnDelayTypeAdapter = gson.getAdapter(Integer.class);
      this.gpsSpeedOffDelayTypeAdapter = gson.getAdapter(Integer.class);
    }

    @SuppressWarnings("unchecked")
    static boolean adapts(TypeToken<?> type) {
      return DOTConfigDTODef.class == type.getRawType() || DOTConfigDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, DOTConfigDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDOTConfigDTO(out, value);
      }
    }

    @Override
    public DOTConfigDTODef read(JsonReader in) throws IOException {
        return readDOTConfigDTO(in);
    }

    private void writeDOTConfigDTO(JsonWriter out, DOTConfigDTODef instance) throws IOException {
      out.beginObject();
      out.name("hasHOS");
      out.value(instance.getHasHOS());
      out.name("hasDVIR");
      out.value(instance.getHasDVIR());
      String iseDriverId = instance.getIseDriverId();
      if (iseDriverId != null) {
        out.name("iseDriverId");
        out.value(iseDriverId);
      } else if (out.getSerializeNulls()) {
        out.name("iseDriverId");
        out.nullValue();
      }
      String iseVehicleId = instance.getIseVehicleId();
      if (iseVehicleId != null) {
        out.name("iseVehicleId");
        out.value(iseVehicleId);
      } else if (out.getSerializeNulls()) {
        out.name("iseVehicleId");
        out.nullValue();
      }
      String iseAssetType = instance.getIseAssetType();
      if (iseAssetType != null) {
        out.name("iseAssetType");
        out.value(iseAssetType);
      } else if (out.getSerializeNulls()) {
        out.name("iseAssetType");
        out.nullValue();
      }
      String iseOrganizationId = instance.getIseOrganizationId();
      if (iseOrganizationId != null) {
        out.name("iseOrganizationId");
        out.value(iseOrganizationId);
      } else if (out.getSerializeNulls()) {
        out.name("iseOrganizationId");
        out.nullValue();
      }
      out.name("hasDotHOS");
      out.value(instance.hasDotHOS());
      out.name("hasDotDVIR");
      out.value(instance.hasDotDVIR());
      String dotDriverId = instance.getDotDriverId();
      if (dotDriverId != null) {
        out.name("dotDriverId");
        out.value(dotDriverId);
      } else if (out.getSerializeNulls()) {
        out.name("dotDriverId");
        out.nullValue();
      }
      String dotVehicleId = instance.getDotVehicleId();
      if (dotVehicleId != null) {
        out.name("dotVehicleId");
        out.value(dotVehicleId);
      } else if (out.getSerializeNulls()) {
        out.name("dotVehicleId");
        out.nullValue();
      }
      Integer gpsSpeedThreshold = instance.getGpsSpeedThreshold();
      if (gpsSpeedThreshold != null) {
        out.name("gpsSpeedThreshold");
        gpsSpeedThresholdTypeAdapter.write(out, gpsSpeedThreshold);
      } else if (out.getSerializeNulls()) {
        out.name("gpsSpeedThreshold");
        out.nullValue();
      }
      Integer gpsSpeedOnDelay = instance.getGpsSpeedOnDelay();
      if (gpsSpeedOnDelay != null) {
        out.name("gpsSpeedOnDelay");
        gpsSpeedOnDelayTypeAdapter.write(out, gpsSpeedOnDelay);
      } else if (out.getSerializeNulls()) {
        out.name("gpsSpeedOnDelay");
        out.nullValue();
      }
      Integer gpsSpeedOffDelay = instance.getGpsSpeedOffDelay();
      if (gpsSpeedOffDelay != null) {
        out.name("gpsSpeedOffDelay");
        gpsSpeedOffDelayTypeAdapter.write(out, gpsSpeedOffDelay);
      } else if (out.getSerializeNulls()) {
        out.name("gpsSpeedOffDelay");
        out.nullValue();
      }
      String dotSolutionName = instance.getDotSolutionName();
      if (dotSolutionName != null) {
        out.name("dotSolutionName");
        out.value(dotSolutionName);
      } else if (out.getSerializeNulls()) {
        out.name("dotSolutionName");
        out.nullValue();
      }
      String dvirTemplateId = instance.getDvirTemplateId();
      if (dvirTemplateId != null) {
        out.name("dvirTemplateId");
        out.value(dvirTemplateId);
      } else if (out.getSerializeNulls()) {
        out.name("dvirTemplateId");
        out.nullValue();
      }
      String dvirSolutionName = instance.getDvirSolutionName();
      if (dvirSolutionName != null) {
        out.name("dvirSolutionName");
        out.value(dvirSolutionName);
      } else if (out.getSerializeNulls()) {
        out.name("dvirSolutionName");
        out.nullValue();
      }
      out.name("hasAllowTrailers");
      out.value(instance.hasAllowTrailers());
      out.endObject();
    }

    private DOTConfigDTODef readDOTConfigDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      DOTConfigDTO.Builder builder = DOTConfigDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        String attributeName = in.nextName();
        switch (attributeName.charAt(0)) {
        case 'h':
          if ("hasHOS".equals(attributeName)) {
            readInHasHOS(in, builder);
            return;
          }

        if ("hasDVIR".equals(attributeName)) {
          readInHasDVIR(in, builder);
          return;
        }

        if ("hasDotHOS".equals(attributeName)) {
          readInHasDotHOS(in, builder);
          return;
        }

        if ("hasDotDVIR".equals(attributeName)) {
          readInHasDotDVIR(in, builder);
          return;
        }

        if ("hasAllowTrailers".equals(attributeName)) {
          readInHasAllowTrailers(in, builder);
          return;
        }

          break;
        case 'd':
          if ("dotDriverId".equals(attributeName)) {
            readInDotDriverId(in, builder);
            return;
          }

        if ("dotVehicleId".equals(attributeName)) {
          readInDotVehicleId(in, builder);
          return;
        }

        if ("dotSolutionName".equals(attributeName)) {
          readInDotSolutionName(in, builder);
          return;
        }

        if ("dvirTemplateId".equals(attributeName)) {
          readInDvirTemplateId(in, builder);
          return;
        }

        if ("dvirSolutionName".equals(attributeName)) {
          readInDvirSolutionName(in, builder);
          return;
        }

          break;
        case 'i':
          if ("iseDriverId".equals(attributeName)) {
            readInIseDriverId(in, builder);
            return;
          }

        if ("iseVehicleId".equals(attributeName)) {
          readInIseVehicleId(in, builder);
          return;
        }

        if ("iseAssetType".equals(attributeName)) {
          readInIseAssetType(in, builder);
          return;
        }

        if ("iseOrganizationId".equals(attributeName)) {
          readInIseOrganizationId(in, builder);
          return;
        }

          break;
        case 'g':
          if ("gpsSpeedThreshold".equals(attributeName)) {
            readInGpsSpeedThreshold(in, builder);
            return;
          }

        if ("gpsSpeedOnDelay".equals(attributeName)) {
          readInGpsSpeedOnDelay(in, builder);
          return;
        }

        if ("gpsSpeedOffDelay".equals(attributeName)) {
          readInGpsSpeedOffDelay(in, builder);
          return;
        }

          break;
        default:
          break;
        }
        in.skipValue();
    }

    private void readInHasHOS(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        builder.hasHOS(in.nextBoolean());
    }

    private void readInHasDVIR(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        builder.hasDVIR(in.nextBoolean());
    }

    private void readInIseDriverId(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.iseDriverId(in.nextString());
        }
    }

    private void readInIseVehicleId(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.iseVehicleId(in.nextString());
        }
    }

    private void readInIseAssetType(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.iseAssetType(in.nextString());
        }
    }

    private void readInIseOrganizationId(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.iseOrganizationId(in.nextString());
        }
    }

    private void readInHasDotHOS(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return;
        }

        builder.hasDotHOS(in.nextBoolean());
    }

    private void readInHasDotDVIR(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return;
        }

        builder.hasDotDVIR(in.nextBoolean());
    }

    private void readInDotDriverId(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.dotDriverId(in.nextString());
        }
    }

    private void readInDotVehicleId(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.dotVehicleId(in.nextString());
        }
    }

    private void readInGpsSpeedThreshold(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.gpsSpeedThreshold(gpsSpeedThresholdTypeAdapter.read(in));
        }
    }

    private void readInGpsSpeedOnDelay(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.gpsSpeedOnDelay(gpsSpeedOnDelayTypeAdapter.read(in));
        }
    }

    private void readInGpsSpeedOffDelay(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.gpsSpeedOffDelay(gpsSpeedOffDelayTypeAdapter.read(in));
        }
    }

    private void readInDotSolutionName(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.dotSolutionName(in.nextString());
        }
    }

    private void readInDvirTemplateId(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.dvirTemplateId(in.nextString());
        }
    }

    private void readInDvirSolutionName(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.dvirSolutionName(in.nextString());
        }
    }

    private void readInHasAllowTrailers(JsonReader in, DOTConfigDTO.Builder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return;
        }

        builder.hasAllowTrailers(in.nextBoolean());
    }

  }
}
