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

@ParametersAreNonnullByDefault
@Generated(from = "com.torveren.model.server", generator = "Gsons")
public final class GsonAdaptersServer implements TypeAdapterFactory {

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
}
