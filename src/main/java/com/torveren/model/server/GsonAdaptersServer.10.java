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

@Generated(from = "com.torveren.model.server", generator = "Gsons")
@SuppressWarnings({"unchecked", "ConstructorCanBePrivate"})
@ParametersAreNonnullByDefault
public final class GsonAdaptersServer implements TypeAdapterFactory {


  @SuppressWarnings("unchecked")
  private static class LoginRetDTOTypeAdapter extends TypeAdapter<LoginRetDTODef> {
    private final TypeAdapter<DvirStatusChangeDTO> dvirEnableStatusChangeTypeAdapter;
    private final TypeAdapter<DvirStatusChangeDTO> dvirDisableStatusChangeTypeAdapter;
    private final TypeAdapter<GeofenceDTO> ignoredGeofencesForUnloadingTypeAdapter;
    private final TypeAdapter<Integer> activeWorkIdTypeAdapter;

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
}
