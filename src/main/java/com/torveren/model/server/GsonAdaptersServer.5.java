package com.torveren.model.server;

import com.torveren.model.server.emptylists.StatusDTO;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "com.torveren.model.server", generator = "Gsons")
@ParametersAreNonnullByDefault
public final class GsonAdaptersServer implements TypeAdapterFactory {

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

  }
}
