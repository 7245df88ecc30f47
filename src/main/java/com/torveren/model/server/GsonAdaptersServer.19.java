package com.torveren.model.server;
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
