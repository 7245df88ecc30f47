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
import java.util.UUID;

import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Generated Gson type adapters for server DTOs, among them question answers, drivers and
 * automatic status settings.
 * Each nested adapter reads and writes its DTO as a JSON object, field by field.
 */
@Generated(from = "com.torveren.model.server", generator = "Gsons")
@ParametersAreNonnullByDefault
@SuppressWarnings({
  "unchecked" // various
})
public final class GsonAdaptersServer implements TypeAdapterFactory {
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
}
