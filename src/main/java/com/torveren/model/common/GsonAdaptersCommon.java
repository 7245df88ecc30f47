package com.torveren.model.common;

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

@Generated(from = "com.torveren.model.common", generator = "Gsons")
@ParametersAreNonnullByDefault
public final class GsonAdaptersCommon implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (InterDeviceHandshakeDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new InterDeviceHandshakeDTOTypeAdapter(gson);
    }
    if (CommandAssuranceSystemInfoTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CommandAssuranceSystemInfoTypeAdapter(gson);
    }
    if (McNeilusDataDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new McNeilusDataDTOTypeAdapter(gson);
    }
    if (EncodedStringDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new EncodedStringDTOTypeAdapter(gson);
    }
    if (NameValuePairDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new NameValuePairDTOTypeAdapter(gson);
    }
    if (JsonProbeSupplementalDataDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new JsonProbeSupplementalDataDTOTypeAdapter(gson);
    }
    if (ProbeDataDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ProbeDataDTOTypeAdapter(gson);
    }
    if (EdcFaultDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new EdcFaultDTOTypeAdapter(gson);
    }
    if (StatusChangeDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new StatusChangeDTOTypeAdapter(gson);
    }
    if (InterDeviceEDDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new InterDeviceEDDTOTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersCommon(InterDeviceHandshakeDTO, CommandAssuranceSystemInfo, McNeilusDataDTO, EncodedStringDTO, NameValuePairDTO, JsonProbeSupplementalDataDTO, ProbeDataDTO, EdcFaultDTO, StatusChangeDTO, InterDeviceEDDTO)";
  }

  @SuppressWarnings("unused")
  private static class InterDeviceHandshakeDTOTypeAdapter extends TypeAdapter<InterDeviceHandshakeDTODef> {
    private final TypeAdapter<Long> vehicleIdTypeAdapter;
    public final Long vehicleIdTypeSample = null;

    InterDeviceHandshakeDTOTypeAdapter(Gson gson) {
      this.vehicleIdTypeAdapter = gson.getAdapter(Long.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return InterDeviceHandshakeDTODef.class == type.getRawType()
          || InterDeviceHandshakeDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, InterDeviceHandshakeDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeInterDeviceHandshakeDTO(out, value);
      }
    }

    @Override
    public InterDeviceHandshakeDTODef read(JsonReader in) throws IOException {
      return readInterDeviceHandshakeDTO(in);
    }

    private void writeInterDeviceHandshakeDTO(JsonWriter out, InterDeviceHandshakeDTODef value) throws IOException {
      out.beginObject();
      out.name("vehicleId");
      vehicleIdTypeAdapter.write(out, value.getVehicleId());
      out.name("context");
      out.value(value.getContext());
      out.name("version");
      out.value(value.getVersion());
      out.endObject();
    }

    private InterDeviceHandshakeDTODef readInterDeviceHandshakeDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      InterDeviceHandshakeDTO.Builder builder = InterDeviceHandshakeDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, InterDeviceHandshakeDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("context".equals(attributeName)) {
          readInContext(in, builder);
          return;
        }
        break;
      case 'v':
        if ("vehicleId".equals(attributeName)) {
          readInVehicleId(in, builder);
          return;
        }

        if ("version".equals(attributeName)) {
          readInVersion(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInVehicleId(JsonReader in, InterDeviceHandshakeDTO.Builder builder) throws IOException {
      builder.vehicleId(vehicleIdTypeAdapter.read(in));
    }

    private void readInContext(JsonReader in, InterDeviceHandshakeDTO.Builder builder) throws IOException {
      builder.context(in.nextString());
    }

    private void readInVersion(JsonReader in, InterDeviceHandshakeDTO.Builder builder) throws IOException {
      builder.version(in.nextString());
    }
  }

  @SuppressWarnings("unused")
  private static class CommandAssuranceSystemInfoTypeAdapter extends TypeAdapter<CommandAssuranceSystemInfoDef> {

    CommandAssuranceSystemInfoTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return CommandAssuranceSystemInfoDef.class == type.getRawType()
          || CommandAssuranceSystemInfo.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, CommandAssuranceSystemInfoDef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeCommandAssuranceSystemInfo(out, value);
      }
    }

    @Override
    public CommandAssuranceSystemInfoDef read(JsonReader in) throws IOException {
      return readCommandAssuranceSystemInfo(in);
    }

    private void writeCommandAssuranceSystemInfo(JsonWriter out, CommandAssuranceSystemInfoDef value) throws IOException {
      out.beginObject();
      {
        String v = value.getCommandAssuranceAppVersion();
        if (v != null) {
          out.name("commandAssuranceAppVersion");
          out.value(v);
        } else if (out.getSerializeNulls()) {
          out.name("commandAssuranceAppVersion");
          out.nullValue();
        }
      }
      {
        String v = value.getControlUnitFirmwareVersion();
        if (v != null) {
          out.name("controlUnitFirmwareVersion");
          out.value(v);
        } else if (out.getSerializeNulls()) {
          out.name("controlUnitFirmwareVersion");
          out.nullValue();
        }
      }
      {
        String v = value.getDisplayFirmwareVersion();
        if (v != null) {
          out.name("displayFirmwareVersion");
          out.value(v);
        } else if (out.getSerializeNulls()) {
          out.name("displayFirmwareVersion");
          out.nullValue();
        }
      }
      {
        String v = value.getIoBoxFirmwareVersion();
        if (v != null) {
          out.name("ioBoxFirmwareVersion");
          out.value(v);
        } else if (out.getSerializeNulls()) {
          out.name("ioBoxFirmwareVersion");
          out.nullValue();
        }
      }
      {
        String v = value.getAirSensorFirmwareVersion();
        if (v != null) {
          out.name("airSensorFirmwareVersion");
          out.value(v);
        } else if (out.getSerializeNulls()) {
          out.name("airSensorFirmwareVersion");
          out.nullValue();
        }
      }
      out.endObject();
    }

    private CommandAssuranceSystemInfoDef readCommandAssuranceSystemInfo(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      CommandAssuranceSystemInfo.Builder builder = CommandAssuranceSystemInfo.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, CommandAssuranceSystemInfo.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("airSensorFirmwareVersion".equals(attributeName)) {
          readInAirSensorFirmwareVersion(in, builder);
          return;
        }
        break;
      case 'i':
        if ("ioBoxFirmwareVersion".equals(attributeName)) {
          readInIoBoxFirmwareVersion(in, builder);
          return;
        }
        break;
      case 'c':
        if ("commandAssuranceAppVersion".equals(attributeName)) {
          readInCommandAssuranceAppVersion(in, builder);
          return;
        }

        if ("controlUnitFirmwareVersion".equals(attributeName)) {
          readInControlUnitFirmwareVersion(in, builder);
          return;
        }
        break;
      case 'd':
        if ("displayFirmwareVersion".equals(attributeName)) {
          readInDisplayFirmwareVersion(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInCommandAssuranceAppVersion(JsonReader in, CommandAssuranceSystemInfo.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.commandAssuranceAppVersion(in.nextString());
    }


    private void readInControlUnitFirmwareVersion(JsonReader in, CommandAssuranceSystemInfo.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.controlUnitFirmwareVersion(in.nextString());
    }

    private void readInDisplayFirmwareVersion(JsonReader in, CommandAssuranceSystemInfo.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.displayFirmwareVersion(in.nextString());
    }

    private void readInIoBoxFirmwareVersion(JsonReader in, CommandAssuranceSystemInfo.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.ioBoxFirmwareVersion(in.nextString());
    }

    private void readInAirSensorFirmwareVersion(JsonReader in, CommandAssuranceSystemInfo.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.airSensorFirmwareVersion(in.nextString());
    }
  }

  @SuppressWarnings("unused")
  private static class McNeilusDataDTOTypeAdapter extends TypeAdapter<McNeilusDataDTODef> {
    private final TypeAdapter<Double> drumRotationSpeedTypeAdapter;
    private final TypeAdapter<Long> drumRotationCountTypeAdapter;
    private final TypeAdapter<Integer> mcNeilusDrumModeTypeAdapter;
    private final TypeAdapter<Integer> mcNeilusChuteLockTypeAdapter;
    public final Double drumRotationSpeedTypeSample = null;
    public final Long drumRotationCountTypeSample = null;
    public final Integer mcNeilusDrumModeTypeSample = null;
    public final Integer mcNeilusChuteLockTypeSample = null;

    McNeilusDataDTOTypeAdapter(Gson gson) {
      this.drumRotationSpeedTypeAdapter = gson.getAdapter(Double.class);
      this.drumRotationCountTypeAdapter = gson.getAdapter(Long.class);
      this.mcNeilusDrumModeTypeAdapter = gson.getAdapter(Integer.class);
      this.mcNeilusChuteLockTypeAdapter = gson.getAdapter(Integer.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return McNeilusDataDTODef.class == type.getRawType()
          || McNeilusDataDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, McNeilusDataDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMcNeilusDataDTO(out, value);
      }
    }

    @Override
    public McNeilusDataDTODef read(JsonReader in) throws IOException {
      return readMcNeilusDataDTO(in);
    }

    private void writeMcNeilusDataDTO(JsonWriter out, McNeilusDataDTODef value) throws IOException {
      out.beginObject();
      {
        Double v = value.getDrumRotationSpeed();
        if (v != null) {
          out.name("drumRotationSpeed");
          drumRotationSpeedTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("drumRotationSpeed");
          out.nullValue();
        }
      }
      {
        Long v = value.getDrumRotationCount();
        if (v != null) {
          out.name("drumRotationCount");
          drumRotationCountTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("drumRotationCount");
          out.nullValue();
        }
      }
      {
        Integer v = value.getMcNeilusDrumMode();
        if (v != null) {
          out.name("mcNeilusDrumMode");
          mcNeilusDrumModeTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("mcNeilusDrumMode");
          out.nullValue();
        }
      }
      {
        Integer v = value.getMcNeilusChuteLock();
        if (v != null) {
          out.name("mcNeilusChuteLock");
          mcNeilusChuteLockTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("mcNeilusChuteLock");
          out.nullValue();
        }
      }
      out.endObject();
    }

    private McNeilusDataDTODef readMcNeilusDataDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      McNeilusDataDTO.Builder builder = McNeilusDataDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, McNeilusDataDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'd':
        if ("drumRotationSpeed".equals(attributeName)) {
          readInDrumRotationSpeed(in, builder);
          return;
        }

        if ("drumRotationCount".equals(attributeName)) {
          readInDrumRotationCount(in, builder);
          return;
        }
        break;
      case 'm':
        if ("mcNeilusDrumMode".equals(attributeName)) {
          readInMcNeilusDrumMode(in, builder);
          return;
        }

        if ("mcNeilusChuteLock".equals(attributeName)) {
          readInMcNeilusChuteLock(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInDrumRotationSpeed(JsonReader in, McNeilusDataDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.drumRotationSpeed(drumRotationSpeedTypeAdapter.read(in));
    }

    private void readInDrumRotationCount(JsonReader in, McNeilusDataDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.drumRotationCount(drumRotationCountTypeAdapter.read(in));
    }

    private void readInMcNeilusDrumMode(JsonReader in, McNeilusDataDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.mcNeilusDrumMode(mcNeilusDrumModeTypeAdapter.read(in));
    }

    private void readInMcNeilusChuteLock(JsonReader in, McNeilusDataDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.mcNeilusChuteLock(mcNeilusChuteLockTypeAdapter.read(in));
    }
  }

  @SuppressWarnings("unused")
  private static class EncodedStringDTOTypeAdapter extends TypeAdapter<EncodedStringDTODef> {

    EncodedStringDTOTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return EncodedStringDTODef.class == type.getRawType()
          || EncodedStringDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, EncodedStringDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeEncodedStringDTO(out, value);
      }
    }

    @Override
    public EncodedStringDTODef read(JsonReader in) throws IOException {
      return readEncodedStringDTO(in);
    }

    private void writeEncodedStringDTO(JsonWriter out, EncodedStringDTODef value) throws IOException {
      out.beginObject();
      {
        List<Byte> v = value.getData();
        if (!v.isEmpty()) {
          out.name("data");
          out.beginArray();
          for (Byte i : v) {
            out.value(i.byteValue());
          }
          out.endArray();
        } else if (out.getSerializeNulls()) {
          out.name("data");
          out.beginArray();
          out.endArray();
        }
      }
      out.name("encoding");
      out.value(value.getEncoding());
      out.endObject();
    }

    private EncodedStringDTODef readEncodedStringDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      EncodedStringDTO.Builder builder = EncodedStringDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, EncodedStringDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'd':
        if ("data".equals(attributeName)) {
          readInData(in, builder);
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

    private void readInData(JsonReader in, EncodedStringDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addData(((byte) in.nextInt()));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addData(((byte) in.nextInt()));
      }
    }

    private void readInEncoding(JsonReader in, EncodedStringDTO.Builder builder) throws IOException {
      builder.encoding(in.nextString());
    }
  }

  @SuppressWarnings("unused")
  private static class NameValuePairDTOTypeAdapter extends TypeAdapter<NameValuePairDTODef> {
    private final TypeAdapter<EncodedStringDTO> nameTypeAdapter;
    private final TypeAdapter<EncodedStringDTO> valueTypeAdapter;
    public final EncodedStringDTO nameTypeSample = null;
    public final EncodedStringDTO valueTypeSample = null;

    NameValuePairDTOTypeAdapter(Gson gson) {
      this.nameTypeAdapter = gson.getAdapter(EncodedStringDTO.class);
      this.valueTypeAdapter = gson.getAdapter(EncodedStringDTO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return NameValuePairDTODef.class == type.getRawType()
          || NameValuePairDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, NameValuePairDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeNameValuePairDTO(out, value);
      }
    }

    @Override
    public NameValuePairDTODef read(JsonReader in) throws IOException {
      return readNameValuePairDTO(in);
    }

    private void writeNameValuePairDTO(JsonWriter out, NameValuePairDTODef value) throws IOException {
      out.beginObject();
      out.name("name");
      nameTypeAdapter.write(out, value.getName());
      out.name("value");
      valueTypeAdapter.write(out, value.getValue());
      out.endObject();
    }

    private NameValuePairDTODef readNameValuePairDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      NameValuePairDTO.Builder builder = NameValuePairDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, NameValuePairDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(in, builder);
          return;
        }
        break;
      case 'v':
        if ("value".equals(attributeName)) {
          readInValue(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInName(JsonReader in, NameValuePairDTO.Builder builder) throws IOException {
      builder.name(nameTypeAdapter.read(in));
    }

    private void readInValue(JsonReader in, NameValuePairDTO.Builder builder) throws IOException {
      builder.value(valueTypeAdapter.read(in));
    }
  }

  @SuppressWarnings("unused")
  private static class JsonProbeSupplementalDataDTOTypeAdapter extends TypeAdapter<JsonProbeSupplementalDataDTODef> {
    private final TypeAdapter<Enum> endPourHealthTypeAdapter;
    private final TypeAdapter<Long> endPourTimestampTypeAdapter;
    public final Enum endPourHealthTypeSample = null;
    public final Long endPourTimestampTypeSample = null;

    JsonProbeSupplementalDataDTOTypeAdapter(Gson gson) {
      this.endPourHealthTypeAdapter = gson.getAdapter(Enum.class);
      this.endPourTimestampTypeAdapter = gson.getAdapter(Long.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return JsonProbeSupplementalDataDTODef.class == type.getRawType()
          || JsonProbeSupplementalDataDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, JsonProbeSupplementalDataDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeJsonProbeSupplementalDataDTO(out, value);
      }
    }

    @Override
    public JsonProbeSupplementalDataDTODef read(JsonReader in) throws IOException {
      return readJsonProbeSupplementalDataDTO(in);
    }

    private void writeJsonProbeSupplementalDataDTO(JsonWriter out, JsonProbeSupplementalDataDTODef value) throws IOException {
      out.beginObject();
      out.name("measurementIndex");
      out.value(value.getMeasurementIndex());
      {
        Enum v = value.getEndPourHealth();
        if (v != null) {
          out.name("endPourHealth");
          endPourHealthTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("endPourHealth");
          out.nullValue();
        }
      }
      {
        Long v = value.getEndPourTimestamp();
        if (v != null) {
          out.name("endPourTimestamp");
          endPourTimestampTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("endPourTimestamp");
          out.nullValue();
        }
      }
      out.endObject();
    }

    private JsonProbeSupplementalDataDTODef readJsonProbeSupplementalDataDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      JsonProbeSupplementalDataDTO.Builder builder = JsonProbeSupplementalDataDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, JsonProbeSupplementalDataDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'm':
        if ("measurementIndex".equals(attributeName)) {
          readInMeasurementIndex(in, builder);
          return;
        }
        break;
      case 'e':
        if ("endPourHealth".equals(attributeName)) {
          readInEndPourHealth(in, builder);
          return;
        }

        if ("endPourTimestamp".equals(attributeName)) {
          readInEndPourTimestamp(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInMeasurementIndex(JsonReader in, JsonProbeSupplementalDataDTO.Builder builder) throws IOException {
      builder.measurementIndex(in.nextInt());
    }

    private void readInEndPourHealth(JsonReader in, JsonProbeSupplementalDataDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.endPourHealth(endPourHealthTypeAdapter.read(in));
    }

    private void readInEndPourTimestamp(JsonReader in, JsonProbeSupplementalDataDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.endPourTimestamp(endPourTimestampTypeAdapter.read(in));
    }
  }

  @SuppressWarnings("unused")
  private static class ProbeDataDTOTypeAdapter extends TypeAdapter<ProbeDataDTODef> {
    private final TypeAdapter<Integer> diagnosticCodeTypeAdapter;
    private final TypeAdapter<Double> pressureTypeAdapter;
    private final TypeAdapter<Double> drumRPMTypeAdapter;
    private final TypeAdapter<Double> yieldTypeAdapter;
    private final TypeAdapter<Double> viscosityTypeAdapter;
    private final TypeAdapter<Double> workabilityTypeAdapter;
    private final TypeAdapter<Integer> workPermissiveTypeAdapter;
    private final TypeAdapter<Integer> workReliabilityTypeAdapter;
    private final TypeAdapter<Double> volumeTypeAdapter;
    private final TypeAdapter<Integer> volumeReliabilityTypeAdapter;
    private final TypeAdapter<Double> angleTypeAdapter;
    private final TypeAdapter<Integer> sleepPositionTypeAdapter;
    private final TypeAdapter<Double> ratioTypeAdapter;
    private final TypeAdapter<Double> turnNumberTypeAdapter;
    private final TypeAdapter<Double> turnCountPositiveTypeAdapter;
    private final TypeAdapter<Double> turnCountNegativeTypeAdapter;
    private final TypeAdapter<Double> temperatureTypeAdapter;
    private final TypeAdapter<Double> waterTemperatureTypeAdapter;
    private final TypeAdapter<Double> tiltTypeAdapter;
    private final TypeAdapter<Integer> measurementIndexTypeAdapter;
    private final TypeAdapter<Double> addedWaterTypeAdapter;
    private final TypeAdapter<Double> extraWaterTypeAdapter;
    private final TypeAdapter<Double> mixingEndTypeAdapter;
    private final TypeAdapter<Integer> batteryStatusTypeAdapter;
    private final TypeAdapter<Integer> solarStatusTypeAdapter;
    private final TypeAdapter<Integer> rheoStatusTypeAdapter;
    public final Integer diagnosticCodeTypeSample = null;
    public final Double pressureTypeSample = null;
    public final Double drumRPMTypeSample = null;
    public final Double yieldTypeSample = null;
    public final Double viscosityTypeSample = null;
    public final Double workabilityTypeSample = null;
    public final Integer workPermissiveTypeSample = null;
    public final Integer workReliabilityTypeSample = null;
    public final Double volumeTypeSample = null;
    public final Integer volumeReliabilityTypeSample = null;
    public final Double angleTypeSample = null;
    public final Integer sleepPositionTypeSample = null;
    public final Double ratioTypeSample = null;
    public final Double turnNumberTypeSample = null;
    public final Double turnCountPositiveTypeSample = null;
    public final Double turnCountNegativeTypeSample = null;
    public final Double temperatureTypeSample = null;
    public final Double waterTemperatureTypeSample = null;
    public final Double tiltTypeSample = null;
    public final Integer measurementIndexTypeSample = null;
    public final Double addedWaterTypeSample = null;
    public final Double extraWaterTypeSample = null;
    public final Double mixingEndTypeSample = null;
    public final Integer batteryStatusTypeSample = null;
    public final Integer solarStatusTypeSample = null;
    public final Integer rheoStatusTypeSample = null;

    ProbeDataDTOTypeAdapter(Gson gson) {
      this.diagnosticCodeTypeAdapter = gson.getAdapter(Integer.class);
      this.pressureTypeAdapter = gson.getAdapter(Double.class);
      this.drumRPMTypeAdapter = gson.getAdapter(Double.class);
      this.yieldTypeAdapter = gson.getAdapter(Double.class);
      this.viscosityTypeAdapter = gson.getAdapter(Double.class);
      this.workabilityTypeAdapter = gson.getAdapter(Double.class);
      this.workPermissiveTypeAdapter = gson.getAdapter(Integer.class);
      this.workReliabilityTypeAdapter = gson.getAdapter(Integer.class);
      this.volumeTypeAdapter = gson.getAdapter(Double.class);
      this.volumeReliabilityTypeAdapter = gson.getAdapter(Integer.class);
      this.angleTypeAdapter = gson.getAdapter(Double.class);
      this.sleepPositionTypeAdapter = gson.getAdapter(Integer.class);
      this.ratioTypeAdapter = gson.getAdapter(Double.class);
      this.turnNumberTypeAdapter = gson.getAdapter(Double.class);
      this.turnCountPositiveTypeAdapter = gson.getAdapter(Double.class);
      this.turnCountNegativeTypeAdapter = gson.getAdapter(Double.class);
      this.temperatureTypeAdapter = gson.getAdapter(Double.class);
      this.waterTemperatureTypeAdapter = gson.getAdapter(Double.class);
      this.tiltTypeAdapter = gson.getAdapter(Double.class);
      this.measurementIndexTypeAdapter = gson.getAdapter(Integer.class);
      this.addedWaterTypeAdapter = gson.getAdapter(Double.class);
      this.extraWaterTypeAdapter = gson.getAdapter(Double.class);
      this.mixingEndTypeAdapter = gson.getAdapter(Double.class);
      this.batteryStatusTypeAdapter = gson.getAdapter(Integer.class);
      this.solarStatusTypeAdapter = gson.getAdapter(Integer.class);
      this.rheoStatusTypeAdapter = gson.getAdapter(Integer.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return ProbeDataDTODef.class == type.getRawType()
          || ProbeDataDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, ProbeDataDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeProbeDataDTO(out, value);
      }
    }

    @Override
    public ProbeDataDTODef read(JsonReader in) throws IOException {
      return readProbeDataDTO(in);
    }

    private void writeProbeDataDTO(JsonWriter out, ProbeDataDTODef value) throws IOException {
      out.beginObject();
      out.name("timestamp");
      out.value(value.getTimestamp());
      out.name("diagnosticCode");
      diagnosticCodeTypeAdapter.write(out, value.getDiagnosticCode());
      out.name("pressure");
      pressureTypeAdapter.write(out, value.getPressure());
      out.name("drumRPM");
      drumRPMTypeAdapter.write(out, value.getDrumRPM());
      out.name("yield");
      yieldTypeAdapter.write(out, value.getYield());
      out.name("viscosity");
      viscosityTypeAdapter.write(out, value.getViscosity());
      out.name("workability");
      workabilityTypeAdapter.write(out, value.getWorkability());
      out.name("workPermissive");
      workPermissiveTypeAdapter.write(out, value.getWorkPermissive());
      out.name("workReliability");
      workReliabilityTypeAdapter.write(out, value.getWorkReliability());
      out.name("volume");
      volumeTypeAdapter.write(out, value.getVolume());
      out.name("volumeReliability");
      volumeReliabilityTypeAdapter.write(out, value.getVolumeReliability());
      out.name("angle");
      angleTypeAdapter.write(out, value.getAngle());
      out.name("sleepPosition");
      sleepPositionTypeAdapter.write(out, value.getSleepPosition());
      out.name("ratio");
      ratioTypeAdapter.write(out, value.getRatio());
      out.name("turnNumber");
      turnNumberTypeAdapter.write(out, value.getTurnNumber());
      out.name("turnCountPositive");
      turnCountPositiveTypeAdapter.write(out, value.getTurnCountPositive());
      out.name("turnCountNegative");
      turnCountNegativeTypeAdapter.write(out, value.getTurnCountNegative());
      out.name("temperature");
      temperatureTypeAdapter.write(out, value.getTemperature());
      out.name("waterTemperature");
      waterTemperatureTypeAdapter.write(out, value.getWaterTemperature());
      out.name("tilt");
      tiltTypeAdapter.write(out, value.getTilt());
      out.name("drumState");
      out.value(value.getDrumState());
      out.name("measurementIndex");
      measurementIndexTypeAdapter.write(out, value.getMeasurementIndex());
      out.name("addedWater");
      addedWaterTypeAdapter.write(out, value.getAddedWater());
      out.name("extraWater");
      extraWaterTypeAdapter.write(out, value.getExtraWater());
      out.name("mixingEnd");
      mixingEndTypeAdapter.write(out, value.getMixingEnd());
      out.name("batteryStatus");
      batteryStatusTypeAdapter.write(out, value.getBatteryStatus());
      out.name("solarStatus");
      solarStatusTypeAdapter.write(out, value.getSolarStatus());
      out.name("rheoStatus");
      rheoStatusTypeAdapter.write(out, value.getRheoStatus());
      out.name("rawData");
      out.value(value.getRawData());
      out.endObject();
    }

    private ProbeDataDTODef readProbeDataDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ProbeDataDTO.Builder builder = ProbeDataDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 't':
        if ("timestamp".equals(attributeName)) {
          readInTimestamp(in, builder);
          return;
        }

        if ("turnNumber".equals(attributeName)) {
          readInTurnNumber(in, builder);
          return;
        }

        if ("turnCountPositive".equals(attributeName)) {
          readInTurnCountPositive(in, builder);
          return;
        }

        if ("turnCountNegative".equals(attributeName)) {
          readInTurnCountNegative(in, builder);
          return;
        }

        if ("temperature".equals(attributeName)) {
          readInTemperature(in, builder);
          return;
        }

        if ("tilt".equals(attributeName)) {
          readInTilt(in, builder);
          return;
        }
        break;
      case 'd':
        if ("diagnosticCode".equals(attributeName)) {
          readInDiagnosticCode(in, builder);
          return;
        }

        if ("drumRPM".equals(attributeName)) {
          readInDrumRPM(in, builder);
          return;
        }

        if ("drumState".equals(attributeName)) {
          readInDrumState(in, builder);
          return;
        }
        break;
      case 'p':
        if ("pressure".equals(attributeName)) {
          readInPressure(in, builder);
          return;
        }
        break;
      case 'y':
        if ("yield".equals(attributeName)) {
          readInYield(in, builder);
          return;
        }
        break;
      case 'v':
        if ("viscosity".equals(attributeName)) {
          readInViscosity(in, builder);
          return;
        }

        if ("volume".equals(attributeName)) {
          readInVolume(in, builder);
          return;
        }

        if ("volumeReliability".equals(attributeName)) {
          readInVolumeReliability(in, builder);
          return;
        }
        break;
      case 'w':
        if ("workability".equals(attributeName)) {
          readInWorkability(in, builder);
          return;
        }

        if ("workPermissive".equals(attributeName)) {
          readInWorkPermissive(in, builder);
          return;
        }

        if ("workReliability".equals(attributeName)) {
          readInWorkReliability(in, builder);
          return;
        }

        if ("waterTemperature".equals(attributeName)) {
          readInWaterTemperature(in, builder);
          return;
        }
        break;
      case 'a':
        if ("angle".equals(attributeName)) {
          readInAngle(in, builder);
          return;
        }

        if ("addedWater".equals(attributeName)) {
          readInAddedWater(in, builder);
          return;
        }
        break;
      case 's':
        if ("sleepPosition".equals(attributeName)) {
          readInSleepPosition(in, builder);
          return;
        }

        if ("solarStatus".equals(attributeName)) {
          readInSolarStatus(in, builder);
          return;
        }
        break;
      case 'r':
        if ("ratio".equals(attributeName)) {
          readInRatio(in, builder);
          return;
        }

        if ("rheoStatus".equals(attributeName)) {
          readInRheoStatus(in, builder);
          return;
        }

        if ("rawData".equals(attributeName)) {
          readInRawData(in, builder);
          return;
        }
        break;
      case 'm':
        if ("measurementIndex".equals(attributeName)) {
          readInMeasurementIndex(in, builder);
          return;
        }

        if ("mixingEnd".equals(attributeName)) {
          readInMixingEnd(in, builder);
          return;
        }
        break;
      case 'e':
        if ("extraWater".equals(attributeName)) {
          readInExtraWater(in, builder);
          return;
        }
        break;
      case 'b':
        if ("batteryStatus".equals(attributeName)) {
          readInBatteryStatus(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInTimestamp(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.timestamp(in.nextLong());
    }

    private void readInDiagnosticCode(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.diagnosticCode(diagnosticCodeTypeAdapter.read(in));
    }

    private void readInPressure(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.pressure(pressureTypeAdapter.read(in));
    }

    private void readInDrumRPM(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.drumRPM(drumRPMTypeAdapter.read(in));
    }

    private void readInYield(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.yield(yieldTypeAdapter.read(in));
    }

    private void readInViscosity(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.viscosity(viscosityTypeAdapter.read(in));
    }

    private void readInWorkability(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.workability(workabilityTypeAdapter.read(in));
    }

    private void readInWorkPermissive(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.workPermissive(workPermissiveTypeAdapter.read(in));
    }

    private void readInWorkReliability(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.workReliability(workReliabilityTypeAdapter.read(in));
    }

    private void readInVolume(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.volume(volumeTypeAdapter.read(in));
    }

    private void readInVolumeReliability(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.volumeReliability(volumeReliabilityTypeAdapter.read(in));
    }

    private void readInAngle(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.angle(angleTypeAdapter.read(in));
    }

    private void readInSleepPosition(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.sleepPosition(sleepPositionTypeAdapter.read(in));
    }

    private void readInRatio(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.ratio(ratioTypeAdapter.read(in));
    }

    private void readInTurnNumber(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.turnNumber(turnNumberTypeAdapter.read(in));
    }

    private void readInTurnCountPositive(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.turnCountPositive(turnCountPositiveTypeAdapter.read(in));
    }

    private void readInTurnCountNegative(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.turnCountNegative(turnCountNegativeTypeAdapter.read(in));
    }

    private void readInTemperature(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.temperature(temperatureTypeAdapter.read(in));
    }

    private void readInWaterTemperature(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.waterTemperature(waterTemperatureTypeAdapter.read(in));
    }

    private void readInTilt(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.tilt(tiltTypeAdapter.read(in));
    }

    private void readInDrumState(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.drumState(in.nextString());
    }

    private void readInMeasurementIndex(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.measurementIndex(measurementIndexTypeAdapter.read(in));
    }

    private void readInAddedWater(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.addedWater(addedWaterTypeAdapter.read(in));
    }

    private void readInExtraWater(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.extraWater(extraWaterTypeAdapter.read(in));
    }

    private void readInMixingEnd(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.mixingEnd(mixingEndTypeAdapter.read(in));
    }

    private void readInBatteryStatus(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.batteryStatus(batteryStatusTypeAdapter.read(in));
    }

    private void readInSolarStatus(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.solarStatus(solarStatusTypeAdapter.read(in));
    }

    private void readInRheoStatus(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.rheoStatus(rheoStatusTypeAdapter.read(in));
    }

    private void readInRawData(JsonReader in, ProbeDataDTO.Builder builder) throws IOException {
      builder.rawData(in.nextString());
    }
  }

  @SuppressWarnings("unused")
  private static class EdcFaultDTOTypeAdapter extends TypeAdapter<EdcFaultDTODef> {
    private final TypeAdapter<Boolean> permanentTypeAdapter;
    private final TypeAdapter<Boolean> proprietaryTypeAdapter;
    private final TypeAdapter<Boolean> suppressedTypeAdapter;
    private final TypeAdapter<Long> countTypeAdapter;
    private final TypeAdapter<Long> channelsTypeAdapter;
    private final TypeAdapter<Long> edcFaultIdTypeAdapter;
    private final TypeAdapter<Long> sourceTypeAdapter;
    private final TypeAdapter<Long> timestampTypeAdapter;
    private final TypeAdapter<Long> vehicleIdTypeAdapter;
    public final Boolean permanentTypeSample = null;
    public final Boolean proprietaryTypeSample = null;
    public final Boolean suppressedTypeSample = null;
    public final Long countTypeSample = null;
    public final Long channelsTypeSample = null;
    public final Long edcFaultIdTypeSample = null;
    public final Long sourceTypeSample = null;
    public final Long timestampTypeSample = null;
    public final Long vehicleIdTypeSample = null;

    EdcFaultDTOTypeAdapter(Gson gson) {
      this.permanentTypeAdapter = gson.getAdapter(Boolean.class);
      this.proprietaryTypeAdapter = gson.getAdapter(Boolean.class);
      this.suppressedTypeAdapter = gson.getAdapter(Boolean.class);
      this.countTypeAdapter = gson.getAdapter(Long.class);
      this.channelsTypeAdapter = gson.getAdapter(Long.class);
      this.edcFaultIdTypeAdapter = gson.getAdapter(Long.class);
      this.sourceTypeAdapter = gson.getAdapter(Long.class);
      this.timestampTypeAdapter = gson.getAdapter(Long.class);
      this.vehicleIdTypeAdapter = gson.getAdapter(Long.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return EdcFaultDTODef.class == type.getRawType()
          || EdcFaultDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, EdcFaultDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeEdcFaultDTO(out, value);
      }
    }

    @Override
    public EdcFaultDTODef read(JsonReader in) throws IOException {
      return readEdcFaultDTO(in);
    }

    private void writeEdcFaultDTO(JsonWriter out, EdcFaultDTODef value) throws IOException {
      out.beginObject();
      {
        Boolean v = value.getPermanent();
        if (v != null) {
          out.name("permanent");
          permanentTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("permanent");
          out.nullValue();
        }
      }
      {
        Boolean v = value.getProprietary();
        if (v != null) {
          out.name("proprietary");
          proprietaryTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("proprietary");
          out.nullValue();
        }
      }
      {
        Boolean v = value.getSuppressed();
        if (v != null) {
          out.name("suppressed");
          suppressedTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("suppressed");
          out.nullValue();
        }
      }
      {
        Long v = value.getCount();
        if (v != null) {
          out.name("count");
          countTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("count");
          out.nullValue();
        }
      }
      {
        Long v = value.getChannels();
        if (v != null) {
          out.name("channels");
          channelsTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("channels");
          out.nullValue();
        }
      }
      {
        Long v = value.getEdcFaultId();
        if (v != null) {
          out.name("edcFaultId");
          edcFaultIdTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("edcFaultId");
          out.nullValue();
        }
      }
      {
        Long v = value.getSource();
        if (v != null) {
          out.name("source");
          sourceTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("source");
          out.nullValue();
        }
      }
      {
        Long v = value.getTimestamp();
        if (v != null) {
          out.name("timestamp");
          timestampTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("timestamp");
          out.nullValue();
        }
      }
      {
        Long v = value.getVehicleId();
        if (v != null) {
          out.name("vehicleId");
          vehicleIdTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("vehicleId");
          out.nullValue();
        }
      }
      {
        String v = value.getAmberWarningLamp();
        if (v != null) {
          out.name("amberWarningLamp");
          out.value(v);
        } else if (out.getSerializeNulls()) {
          out.name("amberWarningLamp");
          out.nullValue();
        }
      }
      {
        String v = value.getCode();
        if (v != null) {
          out.name("code");
          out.value(v);
        } else if (out.getSerializeNulls()) {
          out.name("code");
          out.nullValue();
        }
      }
      {
        String v = value.getCodeType();
        if (v != null) {
          out.name("codeType");
          out.value(v);
        } else if (out.getSerializeNulls()) {
          out.name("codeType");
          out.nullValue();
        }
      }
      {
        String v = value.getEmissions();
        if (v != null) {
          out.name("emissions");
          out.value(v);
        } else if (out.getSerializeNulls()) {
          out.name("emissions");
          out.nullValue();
        }
      }
      {
        String v = value.getMalfunctionIndicatorLamp();
        if (v != null) {
          out.name("malfunctionIndicatorLamp");
          out.value(v);
        } else if (out.getSerializeNulls()) {
          out.name("malfunctionIndicatorLamp");
          out.nullValue();
        }
      }
      {
        String v = value.getProtectLamp();
        if (v != null) {
          out.name("protectLamp");
          out.value(v);
        } else if (out.getSerializeNulls()) {
          out.name("protectLamp");
          out.nullValue();
        }
      }
      {
        String v = value.getProtocol();
        if (v != null) {
          out.name("protocol");
          out.value(v);
        } else if (out.getSerializeNulls()) {
          out.name("protocol");
          out.nullValue();
        }
      }
      {
        String v = value.getRedStopLamp();
        if (v != null) {
          out.name("redStopLamp");
          out.value(v);
        } else if (out.getSerializeNulls()) {
          out.name("redStopLamp");
          out.nullValue();
        }
      }
      {
        String v = value.getStatus();
        if (v != null) {
          out.name("status");
          out.value(v);
        } else if (out.getSerializeNulls()) {
          out.name("status");
          out.nullValue();
        }
      }
      out.endObject();
    }

    private EdcFaultDTODef readEdcFaultDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      EdcFaultDTO.Builder builder = EdcFaultDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("permanent".equals(attributeName)) {
          readInPermanent(in, builder);
          return;
        }

        if ("proprietary".equals(attributeName)) {
          readInProprietary(in, builder);
          return;
        }

        if ("protectLamp".equals(attributeName)) {
          readInProtectLamp(in, builder);
          return;
        }

        if ("protocol".equals(attributeName)) {
          readInProtocol(in, builder);
          return;
        }
        break;
      case 's':
        if ("suppressed".equals(attributeName)) {
          readInSuppressed(in, builder);
          return;
        }

        if ("source".equals(attributeName)) {
          readInSource(in, builder);
          return;
        }

        if ("status".equals(attributeName)) {
          readInStatus(in, builder);
          return;
        }
        break;
      case 'c':
        if ("count".equals(attributeName)) {
          readInCount(in, builder);
          return;
        }

        if ("channels".equals(attributeName)) {
          readInChannels(in, builder);
          return;
        }

        if ("code".equals(attributeName)) {
          readInCode(in, builder);
          return;
        }

        if ("codeType".equals(attributeName)) {
          readInCodeType(in, builder);
          return;
        }
        break;
      case 't':
        if ("timestamp".equals(attributeName)) {
          readInTimestamp(in, builder);
          return;
        }
        break;
      case 'e':
        if ("edcFaultId".equals(attributeName)) {
          readInEdcFaultId(in, builder);
          return;
        }

        if ("emissions".equals(attributeName)) {
          readInEmissions(in, builder);
          return;
        }
        break;
      case 'v':
        if ("vehicleId".equals(attributeName)) {
          readInVehicleId(in, builder);
          return;
        }
        break;
      case 'r':
        if ("redStopLamp".equals(attributeName)) {
          readInRedStopLamp(in, builder);
          return;
        }
        break;
      case 'm':
        if ("malfunctionIndicatorLamp".equals(attributeName)) {
          readInMalfunctionIndicatorLamp(in, builder);
          return;
        }
        break;
      case 'a':
        if ("amberWarningLamp".equals(attributeName)) {
          readInAmberWarningLamp(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInPermanent(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.permanent(permanentTypeAdapter.read(in));
    }

    private void readInProprietary(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.proprietary(proprietaryTypeAdapter.read(in));
    }

    private void readInSuppressed(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.suppressed(suppressedTypeAdapter.read(in));
    }

    private void readInCount(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.count(countTypeAdapter.read(in));
    }

    private void readInChannels(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.channels(channelsTypeAdapter.read(in));
    }

    private void readInEdcFaultId(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.edcFaultId(edcFaultIdTypeAdapter.read(in));
    }

    private void readInSource(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.source(sourceTypeAdapter.read(in));
    }

    private void readInTimestamp(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.timestamp(timestampTypeAdapter.read(in));
    }

    private void readInVehicleId(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.vehicleId(vehicleIdTypeAdapter.read(in));
    }

    private void readInAmberWarningLamp(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.amberWarningLamp(in.nextString());
    }

    private void readInCode(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.code(in.nextString());
    }

    private void readInCodeType(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.codeType(in.nextString());
    }

    private void readInEmissions(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.emissions(in.nextString());
    }

    private void readInMalfunctionIndicatorLamp(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.malfunctionIndicatorLamp(in.nextString());
    }

    private void readInProtectLamp(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.protectLamp(in.nextString());
    }

    private void readInProtocol(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.protocol(in.nextString());
    }

    private void readInRedStopLamp(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.redStopLamp(in.nextString());
    }

    private void readInStatus(JsonReader in, EdcFaultDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.status(in.nextString());
    }
  }

  @SuppressWarnings("unused")
  private static class StatusChangeDTOTypeAdapter extends TypeAdapter<StatusChangeDTODef> {
    private final TypeAdapter<JsonAdditionalAnswer> additionalAnswersTypeAdapter;
    private final TypeAdapter<Double> latitudeTypeAdapter;
    private final TypeAdapter<Double> longitudeTypeAdapter;
    public final JsonAdditionalAnswer additionalAnswersTypeSample = null;
    public final Double latitudeTypeSample = null;
    public final Double longitudeTypeSample = null;

    StatusChangeDTOTypeAdapter(Gson gson) {
      this.additionalAnswersTypeAdapter = gson.getAdapter(JsonAdditionalAnswer.class);
      this.latitudeTypeAdapter = gson.getAdapter(Double.class);
      this.longitudeTypeAdapter = gson.getAdapter(Double.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return StatusChangeDTODef.class == type.getRawType()
          || StatusChangeDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, StatusChangeDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeStatusChangeDTO(out, value);
      }
    }

    @Override
    public StatusChangeDTODef read(JsonReader in) throws IOException {
      return readStatusChangeDTO(in);
    }

    private void writeStatusChangeDTO(JsonWriter out, StatusChangeDTODef value) throws IOException {
      out.beginObject();
      out.name("statusChangeId");
      out.value(value.getStatusChangeId());
      out.name("statusId");
      out.value(value.getStatusId());
      out.name("statusNum");
      out.value(value.getStatusNum());
      out.name("statusMeaningId");
      out.value(value.getStatusMeaningId());
      out.name("statusMeaning");
      out.value(value.getStatusMeaning());
      {
        List<String> v = value.getAnswers();
        if (!v.isEmpty()) {
          out.name("answers");
          out.beginArray();
          for (String i : v) {
            out.value(i);
          }
          out.endArray();
        } else if (out.getSerializeNulls()) {
          out.name("answers");
          out.beginArray();
          out.endArray();
        }
      }
      {
        List<JsonAdditionalAnswer> v = value.getAdditionalAnswers();
        if (!v.isEmpty()) {
          out.name("additionalAnswers");
          out.beginArray();
          for (JsonAdditionalAnswer i : v) {
            additionalAnswersTypeAdapter.write(out, i);
          }
          out.endArray();
        } else if (out.getSerializeNulls()) {
          out.name("additionalAnswers");
          out.beginArray();
          out.endArray();
        }
      }
      out.name("timestampSeconds");
      out.value(value.getTimestampSeconds());
      out.name("statusChangeOrigination");
      out.value(value.getStatusChangeOrigination());
      {
        Double v = value.getLatitude();
        if (v != null) {
          out.name("latitude");
          latitudeTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("latitude");
          out.nullValue();
        }
      }
      {
        Double v = value.getLongitude();
        if (v != null) {
          out.name("longitude");
          longitudeTypeAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("longitude");
          out.nullValue();
        }
      }
      out.endObject();
    }

    private StatusChangeDTODef readStatusChangeDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      StatusChangeDTO.Builder builder = StatusChangeDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, StatusChangeDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 's':
        if ("statusChangeId".equals(attributeName)) {
          readInStatusChangeId(in, builder);
          return;
        }

        if ("statusId".equals(attributeName)) {
          readInStatusId(in, builder);
          return;
        }

        if ("statusNum".equals(attributeName)) {
          readInStatusNum(in, builder);
          return;
        }

        if ("statusMeaningId".equals(attributeName)) {
          readInStatusMeaningId(in, builder);
          return;
        }

        if ("statusMeaning".equals(attributeName)) {
          readInStatusMeaning(in, builder);
          return;
        }

        if ("statusChangeOrigination".equals(attributeName)) {
          readInStatusChangeOrigination(in, builder);
          return;
        }
        break;
      case 'a':
        if ("answers".equals(attributeName)) {
          readInAnswers(in, builder);
          return;
        }

        if ("additionalAnswers".equals(attributeName)) {
          readInAdditionalAnswers(in, builder);
          return;
        }
        break;
      case 't':
        if ("timestampSeconds".equals(attributeName)) {
          readInTimestampSeconds(in, builder);
          return;
        }
        break;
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
      default:
        break;
      }
      in.skipValue();
    }

    private void readInStatusChangeId(JsonReader in, StatusChangeDTO.Builder builder) throws IOException {
      builder.statusChangeId(in.nextInt());
    }

    private void readInStatusId(JsonReader in, StatusChangeDTO.Builder builder) throws IOException {
      builder.statusId(in.nextInt());
    }

    private void readInStatusNum(JsonReader in, StatusChangeDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.statusNum(in.nextInt());
    }

    private void readInStatusMeaningId(JsonReader in, StatusChangeDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.statusMeaningId(in.nextInt());
    }

    private void readInStatusMeaning(JsonReader in, StatusChangeDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.statusMeaning(in.nextString());
    }

    private void readInAnswers(JsonReader in, StatusChangeDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addAnswer(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addAnswer(in.nextString());
      }
    }

    private void readInAdditionalAnswers(JsonReader in, StatusChangeDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addAdditionalAnswer(additionalAnswersTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addAdditionalAnswer(additionalAnswersTypeAdapter.read(in));
      }
    }

    private void readInTimestampSeconds(JsonReader in, StatusChangeDTO.Builder builder) throws IOException {
      builder.timestampSeconds(in.nextLong());
    }

    private void readInStatusChangeOrigination(JsonReader in, StatusChangeDTO.Builder builder) throws IOException {
      builder.statusChangeOrigination(in.nextString());
    }

    private void readInLatitude(JsonReader in, StatusChangeDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.latitude(latitudeTypeAdapter.read(in));
    }

    private void readInLongitude(JsonReader in, StatusChangeDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.longitude(longitudeTypeAdapter.read(in));
    }
  }

  @SuppressWarnings("unused")
  private static class InterDeviceEDDTOTypeAdapter extends TypeAdapter<InterDeviceEDDTODef> {
    private final TypeAdapter<Double> latTypeAdapter;
    private final TypeAdapter<Double> lonTypeAdapter;
    private final TypeAdapter<Double> odometerTypeAdapter;
    private final TypeAdapter<Integer> roadSpeedTypeAdapter;
    public final Double latTypeSample = null;
    public final Double lonTypeSample = null;
    public final Double odometerTypeSample = null;
    public final Integer roadSpeedTypeSample = null;

    InterDeviceEDDTOTypeAdapter(Gson gson) {
      this.latTypeAdapter = gson.getAdapter(Double.class);
      this.lonTypeAdapter = gson.getAdapter(Double.class);
      this.odometerTypeAdapter = gson.getAdapter(Double.class);
      this.roadSpeedTypeAdapter = gson.getAdapter(Integer.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return InterDeviceEDDTODef.class == type.getRawType()
          || InterDeviceEDDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, InterDeviceEDDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeInterDeviceEDDTO(out, value);
      }
    }

    @Override
    public InterDeviceEDDTODef read(JsonReader in) throws IOException {
      return readInterDeviceEDDTO(in);
    }

    private void writeInterDeviceEDDTO(JsonWriter out, InterDeviceEDDTODef value) throws IOException {
      out.beginObject();
      out.name("timeStamp");
      out.value(value.getTimestamp());
      out.name("lat");
      latTypeAdapter.write(out, value.getLat());
      out.name("lon");
      lonTypeAdapter.write(out, value.getLon());
      out.name("odometer");
      odometerTypeAdapter.write(out, value.getOdometer());
      out.name("roadSpeed");
      roadSpeedTypeAdapter.write(out, value.getRoadSpeed());
      out.endObject();
    }

    private InterDeviceEDDTODef readInterDeviceEDDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      InterDeviceEDDTO.Builder builder = InterDeviceEDDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, InterDeviceEDDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 't':
        if ("timeStamp".equals(attributeName)) {
          readInTimestamp(in, builder);
          return;
        }
        break;
      case 'l':
        if ("lat".equals(attributeName)) {
          readInLat(in, builder);
          return;
        }

        if ("lon".equals(attributeName)) {
          readInLon(in, builder);
          return;
        }
        break;
      case 'o':
        if ("odometer".equals(attributeName)) {
          readInOdometer(in, builder);
          return;
        }
        break;
      case 'r':
        if ("roadSpeed".equals(attributeName)) {
          readInRoadSpeed(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInTimestamp(JsonReader in, InterDeviceEDDTO.Builder builder) throws IOException {
      builder.timestamp(in.nextLong());
    }

    private void readInLat(JsonReader in, InterDeviceEDDTO.Builder builder) throws IOException {
      builder.lat(latTypeAdapter.read(in));
    }

    private void readInLon(JsonReader in, InterDeviceEDDTO.Builder builder) throws IOException {
      builder.lon(lonTypeAdapter.read(in));
    }

    private void readInOdometer(JsonReader in, InterDeviceEDDTO.Builder builder) throws IOException {
      builder.odometer(odometerTypeAdapter.read(in));
    }

    private void readInRoadSpeed(JsonReader in, InterDeviceEDDTO.Builder builder) throws IOException {
      builder.roadSpeed(roadSpeedTypeAdapter.read(in));
    }
  }
}
