package com.torveren.model.server;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "com.torveren.model.server", generator = "Gsons")
public final class GsonAdaptersServer implements TypeAdapterFactory {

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
}
