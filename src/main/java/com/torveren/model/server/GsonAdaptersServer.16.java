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

@ParametersAreNonnullByDefault
@Generated(from = "com.torveren.model.server", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue", "PMD", "unused"})
public final class GsonAdaptersServer implements TypeAdapterFactory {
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
}
