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
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "com.torveren.model.server", generator = "Gsons")
@ParametersAreNonnullByDefault
public final class GsonAdaptersServer implements TypeAdapterFactory {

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
}
