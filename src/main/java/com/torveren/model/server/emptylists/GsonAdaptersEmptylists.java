package com.torveren.model.server.emptylists;

import com.torveren.model.server.CardLayoutDTO;
import com.torveren.model.server.QuestionDTO;
import com.torveren.model.server.StatusCardDTO;
import com.torveren.model.server.StatusReminderDTO;
import com.torveren.model.server.StatusRestrictionDTO;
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

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "com.torveren.model.server.emptylists", generator = "Gsons")
@ParametersAreNonnullByDefault
public final class GsonAdaptersEmptylists implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  @Nullable
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (StatusDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new StatusDTOTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersEmptylists(StatusDTO)";
  }

  private static class StatusDTOTypeAdapter extends TypeAdapter<StatusDTODef> {
    public final StatusReminderDTO reminderTypeSample = null;
    public final QuestionDTO questionsTypeSample = null;
    public final StatusRestrictionDTO nextStatusesTypeSample = null;
    public final StatusRestrictionDTO allNextStatusesTypeSample = null;
    public final StatusCardDTO statusCardListTypeSample = null;
    public final CardLayoutDTO layoutsTypeSample = null;
    private final TypeAdapter<StatusReminderDTO> reminderTypeAdapter;
    private final TypeAdapter<QuestionDTO> questionsTypeAdapter;
    private final TypeAdapter<StatusRestrictionDTO> nextStatusesTypeAdapter;
    private final TypeAdapter<StatusRestrictionDTO> allNextStatusesTypeAdapter;
    private final TypeAdapter<StatusCardDTO> statusCardListTypeAdapter;
    private final TypeAdapter<CardLayoutDTO> layoutsTypeAdapter;

    StatusDTOTypeAdapter(Gson gson) {
      this.reminderTypeAdapter = gson.getAdapter(StatusReminderDTO.class);
      this.questionsTypeAdapter = gson.getAdapter(QuestionDTO.class);
      this.nextStatusesTypeAdapter = gson.getAdapter(StatusRestrictionDTO.class);
      this.allNextStatusesTypeAdapter = gson.getAdapter(StatusRestrictionDTO.class);
      this.statusCardListTypeAdapter = gson.getAdapter(StatusCardDTO.class);
      this.layoutsTypeAdapter = gson.getAdapter(CardLayoutDTO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return StatusDTODef.class == type.getRawType()
          || StatusDTO.class == type.getRawType();
    }

    @Override
    public void write(final JsonWriter jsonWriter, @Nullable final StatusDTODef instance) throws IOException {
      if (instance == null) {
        jsonWriter.nullValue();
        return;
      }
      writeStatusDTO(jsonWriter, instance);
    }

    @Override
    @Nullable
    public StatusDTODef read(final JsonReader jsonReader) throws IOException {
      return readStatusDTO(jsonReader);
    }

    private void writeStatusDTO(final JsonWriter jsonWriter, final StatusDTODef instance) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("eod");
      jsonWriter.value(instance.getEod());
      jsonWriter.name("hideStatusButton");
      jsonWriter.value(instance.getHideStatusButton());
      jsonWriter.name("supportPreviousStatus");
      jsonWriter.value(instance.getSupportPreviousStatus());
      jsonWriter.name("statusChangeTimeAfterQuestions");
      jsonWriter.value(instance.getStatusChangeTimeAfterQuestions());
      {
        final String value = instance.getDescr();
        if (value != null) {
          jsonWriter.name("descr");
          jsonWriter.value(value);
        } else {
          if (jsonWriter.getSerializeNulls()) {
            jsonWriter.name("descr");
            jsonWriter.nullValue();
          }
        }
      }
      jsonWriter.name("statusId");
      jsonWriter.value(instance.getStatusId());
      jsonWriter.name("statusNum");
      jsonWriter.value(instance.getStatusNum());
      jsonWriter.name("statusMeaningId");
      jsonWriter.value(instance.getStatusMeaningId());
      {
        final String value = instance.getStatusMeaning();
        if (value != null) {
          jsonWriter.name("statusMeaning");
          jsonWriter.value(value);
        } else {
          if (jsonWriter.getSerializeNulls()) {
            jsonWriter.name("statusMeaning");
            jsonWriter.nullValue();
          }
        }
      }
      {
        @Nullable final StatusReminderDTO value = instance.getReminder();
        if (value != null) {
          jsonWriter.name("reminder");
          reminderTypeAdapter.write(jsonWriter, value);
        } else {
          if (jsonWriter.getSerializeNulls()) {
            jsonWriter.name("reminder");
            jsonWriter.nullValue();
          }
        }
      }
      {
        final List<QuestionDTO> value = instance.getQuestions();
        if (value != null) {
          jsonWriter.name("questions");
          jsonWriter.beginArray();
          for (QuestionDTO item : value) {
            questionsTypeAdapter.write(jsonWriter, item);
          }
          jsonWriter.endArray();
        } else {
          if (jsonWriter.getSerializeNulls()) {
            jsonWriter.name("questions");
            jsonWriter.nullValue();
          }
        }
      }
      {
        final List<StatusRestrictionDTO> value = instance.getNextStatuses();
        if (value != null) {
          jsonWriter.name("nextStatuses");
          jsonWriter.beginArray();
          for (StatusRestrictionDTO item : value) {
            nextStatusesTypeAdapter.write(jsonWriter, item);
          }
          jsonWriter.endArray();
        } else {
          if (jsonWriter.getSerializeNulls()) {
            jsonWriter.name("nextStatuses");
            jsonWriter.nullValue();
          }
        }
      }
      {
        final List<StatusRestrictionDTO> value = instance.getAllNextStatuses();
        if (value != null) {
          jsonWriter.name("allNextStatuses");
          jsonWriter.beginArray();
          for (StatusRestrictionDTO item : value) {
            allNextStatusesTypeAdapter.write(jsonWriter, item);
          }
          jsonWriter.endArray();
        } else {
          if (jsonWriter.getSerializeNulls()) {
            jsonWriter.name("allNextStatuses");
            jsonWriter.nullValue();
          }
        }
      }
      {
        final List<StatusCardDTO> value = instance.getStatusCardList();
        if (value != null) {
          jsonWriter.name("statusCardList");
          jsonWriter.beginArray();
          for (StatusCardDTO item : value) {
            statusCardListTypeAdapter.write(jsonWriter, item);
          }
          jsonWriter.endArray();
        } else {
          if (jsonWriter.getSerializeNulls()) {
            jsonWriter.name("statusCardList");
            jsonWriter.nullValue();
          }
        }
      }
      jsonWriter.name("allowSwap");
      jsonWriter.value(instance.getAllowSwap());
      {
        final List<CardLayoutDTO> value = instance.getLayouts();
        if (value != null) {
          jsonWriter.name("layouts");
          jsonWriter.beginArray();
          for (CardLayoutDTO item : value) {
            layoutsTypeAdapter.write(jsonWriter, item);
          }
          jsonWriter.endArray();
        } else {
          if (jsonWriter.getSerializeNulls()) {
            jsonWriter.name("layouts");
            jsonWriter.nullValue();
          }
        }
      }
      jsonWriter.endObject();
    }

    @Nullable
    private StatusDTODef readStatusDTO(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      final StatusDTO.Builder builder = StatusDTO.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    private void eachAttribute(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      String attributeName = jsonReader.nextName();
      switch (attributeName.charAt(0)) {
        case 'a': {
          if ("allNextStatuses".equals(attributeName)) {
            readInAllNextStatuses(jsonReader, builder);
            return;
          }
          if ("allowSwap".equals(attributeName)) {
            readInAllowSwap(jsonReader, builder);
            return;
          }
          break;
        }
        case 'd': {
          if ("descr".equals(attributeName)) {
            readInDescr(jsonReader, builder);
            return;
          }
          break;
        }
        case 'e': {
          if ("eod".equals(attributeName)) {
            readInEod(jsonReader, builder);
            return;
          }
          break;
        }
        case 'h': {
          if ("hideStatusButton".equals(attributeName)) {
            readInHideStatusButton(jsonReader, builder);
            return;
          }
          break;
        }
        case 'l': {
          if ("layouts".equals(attributeName)) {
            readInLayouts(jsonReader, builder);
            return;
          }
          break;
        }
        case 'n': {
          if ("nextStatuses".equals(attributeName)) {
            readInNextStatuses(jsonReader, builder);
            return;
          }
          break;
        }
        case 'q': {
          if ("questions".equals(attributeName)) {
            readInQuestions(jsonReader, builder);
            return;
          }
          break;
        }
        case 'r': {
          if ("reminder".equals(attributeName)) {
            readInReminder(jsonReader, builder);
            return;
          }
          break;
        }
        case 's': {
          if ("supportPreviousStatus".equals(attributeName)) {
            readInSupportPreviousStatus(jsonReader, builder);
            return;
          }
          if ("statusChangeTimeAfterQuestions".equals(attributeName)) {
            readInStatusChangeTimeAfterQuestions(jsonReader, builder);
            return;
          }
          if ("statusId".equals(attributeName)) {
            readInStatusId(jsonReader, builder);
            return;
          }
          if ("statusNum".equals(attributeName)) {
            readInStatusNum(jsonReader, builder);
            return;
          }
          if ("statusMeaningId".equals(attributeName)) {
            readInStatusMeaningId(jsonReader, builder);
            return;
          }
          if ("statusMeaning".equals(attributeName)) {
            readInStatusMeaning(jsonReader, builder);
            return;
          }
          if ("statusCardList".equals(attributeName)) {
            readInStatusCardList(jsonReader, builder);
            return;
          }
          break;
        }
        default: {
        }
      }
      jsonReader.skipValue();
    }

    private void readInEod(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      final boolean value = jsonReader.nextBoolean();
      builder.eod(value);
    }

    private void readInHideStatusButton(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      final boolean value = jsonReader.nextBoolean();
      builder.hideStatusButton(value);
    }

    private void readInSupportPreviousStatus(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      final boolean value = jsonReader.nextBoolean();
      builder.supportPreviousStatus(value);
    }

    private void readInStatusChangeTimeAfterQuestions(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return;
      }
      final boolean value = jsonReader.nextBoolean();
      builder.statusChangeTimeAfterQuestions(value);
    }

    private void readInDescr(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return;
      }
      final String value = jsonReader.nextString();
      builder.descr(value);
    }

    private void readInStatusId(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      final int value = jsonReader.nextInt();
      builder.statusId(value);
    }

    private void readInStatusNum(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      final int value = jsonReader.nextInt();
      builder.statusNum(value);
    }

    private void readInStatusMeaningId(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      final int value = jsonReader.nextInt();
      builder.statusMeaningId(value);
    }

    private void readInStatusMeaning(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return;
      }
      final String value = jsonReader.nextString();
      builder.statusMeaning(value);
    }

    private void readInReminder(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return;
      }
      final StatusReminderDTO value = reminderTypeAdapter.read(jsonReader);
      builder.reminder(value);
    }

    private void readInQuestions(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return;
      }
      boolean initializedEmptyCollection = true;
      if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
          builder.addQuestion(questionsTypeAdapter.read(jsonReader));
          initializedEmptyCollection = false;
        }
        jsonReader.endArray();
      } else if (jsonReader.peek() != JsonToken.NULL) {
        builder.addQuestion(questionsTypeAdapter.read(jsonReader));
        initializedEmptyCollection = false;
      } else {
        jsonReader.nextNull();
      }
      if (initializedEmptyCollection) {
        builder.addAllQuestions(Collections.<QuestionDTO>emptyList());
      }
    }

    private void readInNextStatuses(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return;
      }
      boolean initializedEmptyCollection = true;
      if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
          builder.addNextStatuse(nextStatusesTypeAdapter.read(jsonReader));
          initializedEmptyCollection = false;
        }
        jsonReader.endArray();
      } else if (jsonReader.peek() != JsonToken.NULL) {
        builder.addNextStatuse(nextStatusesTypeAdapter.read(jsonReader));
        initializedEmptyCollection = false;
      } else {
        jsonReader.nextNull();
      }
      if (initializedEmptyCollection) {
        builder.addAllNextStatuses(Collections.<StatusRestrictionDTO>emptyList());
      }
    }

    private void readInAllNextStatuses(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return;
      }
      boolean initializedEmptyCollection = true;
      if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
          builder.addAllNextStatuse(allNextStatusesTypeAdapter.read(jsonReader));
          initializedEmptyCollection = false;
        }
        jsonReader.endArray();
      } else if (jsonReader.peek() != JsonToken.NULL) {
        builder.addAllNextStatuse(allNextStatusesTypeAdapter.read(jsonReader));
        initializedEmptyCollection = false;
      } else {
        jsonReader.nextNull();
      }
      if (initializedEmptyCollection) {
        builder.addAllAllNextStatuses(Collections.<StatusRestrictionDTO>emptyList());
      }
    }

    private void readInStatusCardList(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return;
      }
      boolean initializedEmptyCollection = true;
      if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
          builder.addStatusCardList(statusCardListTypeAdapter.read(jsonReader));
          initializedEmptyCollection = false;
        }
        jsonReader.endArray();
      } else if (jsonReader.peek() != JsonToken.NULL) {
        builder.addStatusCardList(statusCardListTypeAdapter.read(jsonReader));
        initializedEmptyCollection = false;
      } else {
        jsonReader.nextNull();
      }
      if (initializedEmptyCollection) {
        builder.addAllStatusCardList(Collections.<StatusCardDTO>emptyList());
      }
    }

    private void readInAllowSwap(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      final boolean value = jsonReader.nextBoolean();
      builder.allowSwap(value);
    }

    private void readInLayouts(final JsonReader jsonReader, final StatusDTO.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return;
      }
      boolean initializedEmptyCollection = true;
      if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
          builder.addLayout(layoutsTypeAdapter.read(jsonReader));
          initializedEmptyCollection = false;
        }
        jsonReader.endArray();
      } else if (jsonReader.peek() != JsonToken.NULL) {
        builder.addLayout(layoutsTypeAdapter.read(jsonReader));
        initializedEmptyCollection = false;
      } else {
        jsonReader.nextNull();
      }
      if (initializedEmptyCollection) {
        builder.addAllLayouts(Collections.<CardLayoutDTO>emptyList());
      }
    }
  }
}
