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

  @SuppressWarnings("unused") /** Avoid unused warnings cause some of adapters may not use gson instance */
  private static class MobileTicketConfigDTOTypeAdapter extends TypeAdapter<MobileTicketConfigDTODef> {
    @SuppressWarnings("unused")
    MobileTicketConfigDTOTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return MobileTicketConfigDTODef.class == type.getRawType()
          || MobileTicketConfigDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, MobileTicketConfigDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMobileTicketConfigDTO(out, value);
      }
    }

    @Override
    public MobileTicketConfigDTODef read(JsonReader in) throws IOException {
      return readMobileTicketConfigDTO(in);
    }

    private void writeMobileTicketConfigDTO(JsonWriter out, MobileTicketConfigDTODef instance) throws IOException {
      out.beginObject();

      out.name("hasMobileTicket");
      out.value(instance.getHasMobileTicket());

      {
        String _field = instance.getCompanyCode();
        if (_field != null) {
          out.name("companyCode");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("companyCode");
          out.nullValue();
        }
      }

      {
        String _field = instance.getDomain();
        if (_field != null) {
          out.name("domain");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("domain");
          out.nullValue();
        }
      }

      out.name("useHttps");
      out.value(instance.getUseHttps());

      {
        String _field = instance.getUserName();
        if (_field != null) {
          out.name("userName");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("userName");
          out.nullValue();
        }
      }

      {
        String _field = instance.getTruckCode();
        if (_field != null) {
          out.name("truckCode");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("truckCode");
          out.nullValue();
        }
      }

      {
        String _field = instance.getSecret();
        if (_field != null) {
          out.name("secret");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("secret");
          out.nullValue();
        }
      }

      {
        String _field = instance.getIframeUrl();
        if (_field != null) {
          out.name("iframeUrl");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("iframeUrl");
          out.nullValue();
        }
      }

      {
        String _field = instance.getUser();
        if (_field != null) {
          out.name("user");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("user");
          out.nullValue();
        }
      }

      {
        String _field = instance.getPassword();
        if (_field != null) {
          out.name("password");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("password");
          out.nullValue();
        }
      }

      out.endObject();
    }

    private MobileTicketConfigDTODef readMobileTicketConfigDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      MobileTicketConfigDTO.Builder builder = MobileTicketConfigDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'h':
        if ("hasMobileTicket".equals(attributeName)) {
          readInHasMobileTicket(in, builder);
          return;
        }
        break;

      case 'c':
        if ("companyCode".equals(attributeName)) {
          readInCompanyCode(in, builder);
          return;
        }
        break;

      case 'd':
        if ("domain".equals(attributeName)) {
          readInDomain(in, builder);
          return;
        }
        break;

      case 'u':
        if ("useHttps".equals(attributeName)) {
          readInUseHttps(in, builder);
          return;
        }
        if ("userName".equals(attributeName)) {
          readInUserName(in, builder);
          return;
        }
        if ("user".equals(attributeName)) {
          readInUser(in, builder);
          return;
        }
        break;

      case 't':
        if ("truckCode".equals(attributeName)) {
          readInTruckCode(in, builder);
          return;
        }
        break;

      case 's':
        if ("secret".equals(attributeName)) {
          readInSecret(in, builder);
          return;
        }
        break;

      case 'i':
        if ("iframeUrl".equals(attributeName)) {
          readInIframeUrl(in, builder);
          return;
        }
        break;

      case 'p':
        if ("password".equals(attributeName)) {
          readInPassword(in, builder);
          return;
        }
        break;

      default:
        break;
      }
      in.skipValue();
    }

    private void readInHasMobileTicket(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      builder.hasMobileTicket(in.nextBoolean());
    }

    private void readInCompanyCode(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.companyCode(in.nextString());
      }
    }

    private void readInDomain(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.domain(in.nextString());
      }
    }

    private void readInUseHttps(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      builder.useHttps(in.nextBoolean());
    }

    private void readInUserName(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.userName(in.nextString());
      }
    }

    private void readInTruckCode(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.truckCode(in.nextString());
      }
    }

    private void readInSecret(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.secret(in.nextString());
      }
    }

    private void readInIframeUrl(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.iframeUrl(in.nextString());
      }
    }

    private void readInUser(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.user(in.nextString());
      }
    }

    private void readInPassword(JsonReader in, MobileTicketConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.password(in.nextString());
      }
    }
  }

  @SuppressWarnings("unused") /** Avoid unused warnings cause some of adapters may not use gson instance */
  private static class ProbeDrumParametersDTOTypeAdapter extends TypeAdapter<ProbeDrumParametersDTODef> {
    @SuppressWarnings("unused")
    ProbeDrumParametersDTOTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return ProbeDrumParametersDTODef.class == type.getRawType()
          || ProbeDrumParametersDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, ProbeDrumParametersDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeProbeDrumParametersDTO(out, value);
      }
    }

    @Override
    public ProbeDrumParametersDTODef read(JsonReader in) throws IOException {
      return readProbeDrumParametersDTO(in);
    }

    private void writeProbeDrumParametersDTO(JsonWriter out, ProbeDrumParametersDTODef instance) throws IOException {
      out.beginObject();

      out.name("crc");
      out.value(instance.getCrc());

      out.name("data");
      out.value(instance.getData());

      out.endObject();
    }

    private ProbeDrumParametersDTODef readProbeDrumParametersDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      ProbeDrumParametersDTO.Builder builder = ProbeDrumParametersDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ProbeDrumParametersDTO.Builder builder) throws IOException {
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

      default:
        break;
      }
      in.skipValue();
    }

    private void readInCrc(JsonReader in, ProbeDrumParametersDTO.Builder builder) throws IOException {
      builder.crc(in.nextInt());
    }

    private void readInData(JsonReader in, ProbeDrumParametersDTO.Builder builder) throws IOException {
      builder.data(in.nextString());
    }
  }

  @SuppressWarnings("unused") /** Avoid unused warnings cause some of adapters may not use gson instance */
  private static class CardLayoutDTOTypeAdapter extends TypeAdapter<CardLayoutDTODef> {
    @SuppressWarnings("unused")
    CardLayoutDTOTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return CardLayoutDTODef.class == type.getRawType()
          || CardLayoutDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, CardLayoutDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeCardLayoutDTO(out, value);
      }
    }

    @Override
    public CardLayoutDTODef read(JsonReader in) throws IOException {
      return readCardLayoutDTO(in);
    }

    private void writeCardLayoutDTO(JsonWriter out, CardLayoutDTODef instance) throws IOException {
      out.beginObject();

      out.name("type");
      out.value(instance.getType());

      {
        List<Integer> _field = instance.getFields();
        if (_field != null && !_field.isEmpty()) {
          out.name("fields");
          out.beginArray();
          for (Integer _elem : _field) {
            out.value(_elem.intValue());
          }
          out.endArray();
        }
        else if (out.getSerializeNulls()) {
          out.name("fields");
          if (_field == null) {
            out.nullValue();
          } else {
            out.beginArray();
            out.endArray();
          }
        }
      }

      out.endObject();
    }

    private CardLayoutDTODef readCardLayoutDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      CardLayoutDTO.Builder builder = CardLayoutDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, CardLayoutDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 't':
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
        break;

      case 'f':
        if ("fields".equals(attributeName)) {
          readInFields(in, builder);
          return;
        }
        break;

      default:
        break;
      }
      in.skipValue();
    }

    private void readInType(JsonReader in, CardLayoutDTO.Builder builder) throws IOException {
      builder.type(in.nextString());
    }

    // Accepts either an array of ints or a single int value.
    private void readInFields(JsonReader in, CardLayoutDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean empty = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            empty = false;
            builder.addField(in.nextInt());
          }
          in.endArray();
        } else if (in.peek() != JsonToken.NULL) {
          builder.addField(in.nextInt());
          empty = false;
        } else {
          in.nextNull();
        }
        if (empty) {
          builder.addAllFields(Collections.<Integer>emptyList());
        }
      }
    }
  }

  @SuppressWarnings("unused") /** Avoid unused warnings cause some of adapters may not use gson instance */
  private static class LanguageCheckDTOTypeAdapter extends TypeAdapter<LanguageCheckDTODef> {
    @SuppressWarnings("unused")
    LanguageCheckDTOTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return LanguageCheckDTODef.class == type.getRawType()
          || LanguageCheckDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, LanguageCheckDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeLanguageCheckDTO(out, value);
      }
    }

    @Override
    public LanguageCheckDTODef read(JsonReader in) throws IOException {
      return readLanguageCheckDTO(in);
    }

    private void writeLanguageCheckDTO(JsonWriter out, LanguageCheckDTODef instance) throws IOException {
      out.beginObject();

      out.name("languageId");
      out.value(instance.getLanguageId());

      out.name("crc");
      out.value(instance.getCrc());

      {
        String _field = instance.getAbbr();
        if (_field != null) {
          out.name("abbr");
          out.value(_field);
        }
        else if (out.getSerializeNulls()) {
          out.name("abbr");
          out.nullValue();
        }
      }

      out.name("isActive");
      out.value(instance.getIsActive());

      out.endObject();
    }

    private LanguageCheckDTODef readLanguageCheckDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      LanguageCheckDTO.Builder builder = LanguageCheckDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, LanguageCheckDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'l':
        if ("languageId".equals(attributeName)) {
          readInLanguageId(in, builder);
          return;
        }
        break;

      case 'c':
        if ("crc".equals(attributeName)) {
          readInCrc(in, builder);
          return;
        }
        break;

      case 'a':
        if ("abbr".equals(attributeName)) {
          readInAbbr(in, builder);
          return;
        }
        break;

      case 'i':
        if ("isActive".equals(attributeName)) {
          readInIsActive(in, builder);
          return;
        }
        break;

      default:
        break;
      }
      in.skipValue();
    }

    private void readInLanguageId(JsonReader in, LanguageCheckDTO.Builder builder) throws IOException {
      builder.languageId(in.nextInt());
    }

    private void readInCrc(JsonReader in, LanguageCheckDTO.Builder builder) throws IOException {
      builder.crc(in.nextInt());
    }

    private void readInAbbr(JsonReader in, LanguageCheckDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.abbr(in.nextString());
      }
    }

    private void readInIsActive(JsonReader in, LanguageCheckDTO.Builder builder) throws IOException {
      builder.isActive(in.nextBoolean());
    }
  }

  @SuppressWarnings("unused") /** Avoid unused warnings cause some of adapters may not use gson instance */
  private static class DvirStatusChangeDTOTypeAdapter extends TypeAdapter<DvirStatusChangeDTODef> {
    @SuppressWarnings("unused")
    DvirStatusChangeDTOTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return DvirStatusChangeDTODef.class == type.getRawType()
          || DvirStatusChangeDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, DvirStatusChangeDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDvirStatusChangeDTO(out, value);
      }
    }

    @Override
    public DvirStatusChangeDTODef read(JsonReader in) throws IOException {
      return readDvirStatusChangeDTO(in);
    }

    private void writeDvirStatusChangeDTO(JsonWriter out, DvirStatusChangeDTODef instance) throws IOException {
      out.beginObject();

      out.name("alertId");
      out.value(instance.alertId());

      out.name("fromStatusId");
      out.value(instance.fromStatusId());

      out.name("toStatusId");
      out.value(instance.toStatusId());

      out.endObject();
    }

    private DvirStatusChangeDTODef readDvirStatusChangeDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      DvirStatusChangeDTO.Builder builder = DvirStatusChangeDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, DvirStatusChangeDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("alertId".equals(attributeName)) {
          readInAlertId(in, builder);
          return;
        }
        break;

      case 'f':
        if ("fromStatusId".equals(attributeName)) {
          readInFromStatusId(in, builder);
          return;
        }
        break;

      case 't':
        if ("toStatusId".equals(attributeName)) {
          readInToStatusId(in, builder);
          return;
        }
        break;

      default:
        break;
      }
      in.skipValue();
    }

    private void readInAlertId(JsonReader in, DvirStatusChangeDTO.Builder builder) throws IOException {
      builder.alertId(in.nextLong());
    }

    private void readInFromStatusId(JsonReader in, DvirStatusChangeDTO.Builder builder) throws IOException {
      builder.fromStatusId(in.nextLong());
    }

    private void readInToStatusId(JsonReader in, DvirStatusChangeDTO.Builder builder) throws IOException {
      builder.toStatusId(in.nextLong());
    }
  }
}
