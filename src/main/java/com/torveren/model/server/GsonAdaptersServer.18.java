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
import java.util.UUID;

import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "com.torveren.model.server", generator = "Gsons")
@ParametersAreNonnullByDefault
public final class GsonAdaptersServer implements TypeAdapterFactory {

  private static class MessageTextDTOTypeAdapter extends TypeAdapter<MessageTextDTODef> {
    MessageTextDTOTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return MessageTextDTODef.class == type.getRawType()
          || MessageTextDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, MessageTextDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMessageTextDTO(out, value);
      }
    }

    @Override
    public MessageTextDTODef read(JsonReader in) throws IOException {
      return readMessageTextDTO(in);
    }

    private void writeMessageTextDTO(JsonWriter out, MessageTextDTODef value) throws IOException {
      out.beginObject();
      {
        String _value = value.getMessage_text_id();
        if (_value != null) {
          out.name("message_text_id");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("message_text_id");
          out.nullValue();
        }
      }
      {
        String _value = value.getMessage_num();
        if (_value != null) {
          out.name("message_num");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("message_num");
          out.nullValue();
        }
      }
      {
        String _value = value.getText();
        if (_value != null) {
          out.name("text");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("text");
          out.nullValue();
        }
      }
      out.name("fromDispatch");
      out.value(value.isFromDispatch());
      out.name("toDispatch");
      out.value(value.isToDispatch());
      out.endObject();
    }

    private MessageTextDTODef readMessageTextDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      MessageTextDTO.Builder builder = MessageTextDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, MessageTextDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'm':
        if ("message_text_id".equals(attributeName)) {
          readInMessage_text_id(in, builder);
          return;
        }
        if ("message_num".equals(attributeName)) {
          readInMessage_num(in, builder);
          return;
        }
        break;
      case 't':
        if ("text".equals(attributeName)) {
          readInText(in, builder);
          return;
        }
        if ("toDispatch".equals(attributeName)) {
          readInToDispatch(in, builder);
          return;
        }
        break;
      case 'f':
        if ("fromDispatch".equals(attributeName)) {
          readInFromDispatch(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInMessage_text_id(JsonReader in, MessageTextDTO.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.message_text_id(in.nextString());
      }
    }

    private void readInMessage_num(JsonReader in, MessageTextDTO.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.message_num(in.nextString());
      }
    }

    private void readInText(JsonReader in, MessageTextDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.text(in.nextString());
      }
    }

    private void readInFromDispatch(JsonReader in, MessageTextDTO.Builder builder)
        throws IOException {
      builder.fromDispatch(in.nextBoolean());
    }

    private void readInToDispatch(JsonReader in, MessageTextDTO.Builder builder)
        throws IOException {
      builder.toDispatch(in.nextBoolean());
    }
  }

  private static class DvirPreTripAlertDTOTypeAdapter extends TypeAdapter<DvirPreTripAlertDTODef> {
    public final CoordinatesDTO locationTypeSample = null;

    private final TypeAdapter<CoordinatesDTO> locationTypeAdapter;

    DvirPreTripAlertDTOTypeAdapter(Gson gson) {
      locationTypeAdapter = gson.getAdapter(CoordinatesDTO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return DvirPreTripAlertDTODef.class == type.getRawType()
          || DvirPreTripAlertDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, DvirPreTripAlertDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDvirPreTripAlertDTO(out, value);
      }
    }

    @Override
    public DvirPreTripAlertDTODef read(JsonReader in) throws IOException {
      return readDvirPreTripAlertDTO(in);
    }

    private void writeDvirPreTripAlertDTO(JsonWriter out, DvirPreTripAlertDTODef value)
        throws IOException {
      out.beginObject();
      out.name("triggeredTime");
      out.value(value.getTriggeredTime());
      out.name("location");
      locationTypeAdapter.write(out, value.getLocation());
      out.name("currentSpeed");
      out.value(value.getCurrentSpeed());
      out.name("active");
      out.value(value.getActive());
      out.name("alertId");
      out.value(value.getAlertId());
      out.endObject();
    }

    private DvirPreTripAlertDTODef readDvirPreTripAlertDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      DvirPreTripAlertDTO.Builder builder = DvirPreTripAlertDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, DvirPreTripAlertDTO.Builder builder)
        throws IOException {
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

    private void readInTriggeredTime(JsonReader in, DvirPreTripAlertDTO.Builder builder)
        throws IOException {
      builder.triggeredTime(in.nextLong());
    }

    private void readInLocation(JsonReader in, DvirPreTripAlertDTO.Builder builder)
        throws IOException {
      builder.location(locationTypeAdapter.read(in));
    }

    private void readInCurrentSpeed(JsonReader in, DvirPreTripAlertDTO.Builder builder)
        throws IOException {
      builder.currentSpeed(in.nextDouble());
    }

    private void readInActive(JsonReader in, DvirPreTripAlertDTO.Builder builder)
        throws IOException {
      builder.active(in.nextBoolean());
    }

    private void readInAlertId(JsonReader in, DvirPreTripAlertDTO.Builder builder)
        throws IOException {
      builder.alertId(in.nextLong());
    }
  }

  private static class StatusReminderDTOTypeAdapter extends TypeAdapter<StatusReminderDTODef> {
    StatusReminderDTOTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return StatusReminderDTODef.class == type.getRawType()
          || StatusReminderDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, StatusReminderDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeStatusReminderDTO(out, value);
      }
    }

    @Override
    public StatusReminderDTODef read(JsonReader in) throws IOException {
      return readStatusReminderDTO(in);
    }

    private void writeStatusReminderDTO(JsonWriter out, StatusReminderDTODef value)
        throws IOException {
      out.beginObject();
      out.name("initialDelay");
      out.value(value.getInitialDelay());
      out.name("statusReminderId");
      out.value(value.getStatusReminderId());
      {
        String _value = value.getPromptText();
        if (_value != null) {
          out.name("promptText");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("promptText");
          out.nullValue();
        }
      }
      out.name("statusIdForYes");
      out.value(value.getStatusIdForYes());
      out.name("statusIdForNo");
      out.value(value.getStatusIdForNo());
      out.name("okButton");
      out.value(value.isOkButton());
      {
        List<Integer> _value = value.getDelayValues();
        if (_value != null && !_value.isEmpty()) {
          out.name("delayValues");
          out.beginArray();
          for (Integer it : _value) {
            out.value(it.intValue());
          }
          out.endArray();
        } else if (out.getSerializeNulls()) {
          out.name("delayValues");
          if (_value == null) {
            out.nullValue();
          } else {
            out.beginArray();
            out.endArray();
          }
        }
      }
      out.name("customWaitTimeFieldId");
      out.value(value.getCustomWaitTimeFieldId());
      out.endObject();
    }

    private StatusReminderDTODef readStatusReminderDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      StatusReminderDTO.Builder builder = StatusReminderDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, StatusReminderDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'i':
        if ("initialDelay".equals(attributeName)) {
          readInInitialDelay(in, builder);
          return;
        }
        break;
      case 's':
        if ("statusReminderId".equals(attributeName)) {
          readInStatusReminderId(in, builder);
          return;
        }
        if ("statusIdForYes".equals(attributeName)) {
          readInStatusIdForYes(in, builder);
          return;
        }
        if ("statusIdForNo".equals(attributeName)) {
          readInStatusIdForNo(in, builder);
          return;
        }
        break;
      case 'p':
        if ("promptText".equals(attributeName)) {
          readInPromptText(in, builder);
          return;
        }
        break;
      case 'o':
        if ("okButton".equals(attributeName)) {
          readInOkButton(in, builder);
          return;
        }
        break;
      case 'd':
        if ("delayValues".equals(attributeName)) {
          readInDelayValues(in, builder);
          return;
        }
        break;
      case 'c':
        if ("customWaitTimeFieldId".equals(attributeName)) {
          readInCustomWaitTimeFieldId(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInInitialDelay(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      builder.initialDelay(in.nextInt());
    }

    private void readInStatusReminderId(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      builder.statusReminderId(in.nextInt());
    }

    private void readInPromptText(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.promptText(in.nextString());
      }
    }

    private void readInStatusIdForYes(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      builder.statusIdForYes(in.nextInt());
    }

    private void readInStatusIdForNo(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      builder.statusIdForNo(in.nextInt());
    }

    private void readInOkButton(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      builder.okButton(in.nextBoolean());
    }

    private void readInDelayValues(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean empty = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addDelayValue(in.nextInt());
            empty = false;
          }
          in.endArray();
        } else {
          if (in.peek() != JsonToken.NULL) {
            builder.addDelayValue(in.nextInt());
            empty = false;
          } else {
            in.nextNull();
          }
        }
        if (empty) {
          builder.addAllDelayValues(Collections.<Integer>emptyList());
        }
      }
    }

    private void readInCustomWaitTimeFieldId(JsonReader in, StatusReminderDTO.Builder builder)
        throws IOException {
      builder.customWaitTimeFieldId(in.nextInt());
    }
  }

  private static class HaulerCompanyDTOTypeAdapter extends TypeAdapter<HaulerCompanyDTODef> {
    public final UUID haulerIdTypeSample = null;

    private final TypeAdapter<UUID> haulerIdTypeAdapter;

    HaulerCompanyDTOTypeAdapter(Gson gson) {
      haulerIdTypeAdapter = gson.getAdapter(UUID.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return HaulerCompanyDTODef.class == type.getRawType()
          || HaulerCompanyDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, HaulerCompanyDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeHaulerCompanyDTO(out, value);
      }
    }

    @Override
    public HaulerCompanyDTODef read(JsonReader in) throws IOException {
      return readHaulerCompanyDTO(in);
    }

    private void writeHaulerCompanyDTO(JsonWriter out, HaulerCompanyDTODef value)
        throws IOException {
      out.beginObject();
      {
        UUID _value = value.getHaulerId();
        if (_value != null) {
          out.name("haulerId");
          haulerIdTypeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("haulerId");
          out.nullValue();
        }
      }
      out.name("haulerCompanyName");
      out.value(value.getHaulerCompanyName());
      out.endObject();
    }

    private HaulerCompanyDTODef readHaulerCompanyDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      HaulerCompanyDTO.Builder builder = HaulerCompanyDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, HaulerCompanyDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'h':
        if ("haulerId".equals(attributeName)) {
          readInHaulerId(in, builder);
          return;
        }
        if ("haulerCompanyName".equals(attributeName)) {
          readInHaulerCompanyName(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInHaulerId(JsonReader in, HaulerCompanyDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.haulerId(haulerIdTypeAdapter.read(in));
      }
    }

    private void readInHaulerCompanyName(JsonReader in, HaulerCompanyDTO.Builder builder)
        throws IOException {
      builder.haulerCompanyName(in.nextString());
    }
  }

  private static class PreLoginDTOTypeAdapter extends TypeAdapter<PreLoginDTODef> {
    public final DriverDTO driverTypeSample = null;
    public final DeviceInfoDTO deviceInfoTypeSample = null;
    public final LanguageCheckDTO languageCheckTypeSample = null;

    private final TypeAdapter<DriverDTO> driverTypeAdapter;
    private final TypeAdapter<DeviceInfoDTO> deviceInfoTypeAdapter;
    private final TypeAdapter<LanguageCheckDTO> languageCheckTypeAdapter;

    PreLoginDTOTypeAdapter(Gson gson) {
      driverTypeAdapter = gson.getAdapter(DriverDTO.class);
      deviceInfoTypeAdapter = gson.getAdapter(DeviceInfoDTO.class);
      languageCheckTypeAdapter = gson.getAdapter(LanguageCheckDTO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return PreLoginDTODef.class == type.getRawType()
          || PreLoginDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PreLoginDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePreLoginDTO(out, value);
      }
    }

    @Override
    public PreLoginDTODef read(JsonReader in) throws IOException {
      return readPreLoginDTO(in);
    }

    private void writePreLoginDTO(JsonWriter out, PreLoginDTODef value) throws IOException {
      out.beginObject();
      {
        DriverDTO _value = value.getDriver();
        if (_value != null) {
          out.name("driver");
          driverTypeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("driver");
          out.nullValue();
        }
      }
      out.name("context");
      out.value(value.getContext());
      out.name("phoneNum");
      out.value(value.getPhoneNum());
      out.name("version");
      out.value(value.getVersion());
      {
        DeviceInfoDTO _value = value.getDeviceInfo();
        if (_value != null) {
          out.name("deviceInfo");
          deviceInfoTypeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("deviceInfo");
          out.nullValue();
        }
      }
      {
        LanguageCheckDTO _value = value.getLanguageCheck();
        if (_value != null) {
          out.name("languageCheck");
          languageCheckTypeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("languageCheck");
          out.nullValue();
        }
      }
      out.endObject();
    }

    private PreLoginDTODef readPreLoginDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      PreLoginDTO.Builder builder = PreLoginDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, PreLoginDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'd':
        if ("driver".equals(attributeName)) {
          readInDriver(in, builder);
          return;
        }
        if ("deviceInfo".equals(attributeName)) {
          readInDeviceInfo(in, builder);
          return;
        }
        break;
      case 'c':
        if ("context".equals(attributeName)) {
          readInContext(in, builder);
          return;
        }
        break;
      case 'p':
        if ("phoneNum".equals(attributeName)) {
          readInPhoneNum(in, builder);
          return;
        }
        break;
      case 'v':
        if ("version".equals(attributeName)) {
          readInVersion(in, builder);
          return;
        }
        break;
      case 'l':
        if ("languageCheck".equals(attributeName)) {
          readInLanguageCheck(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInDriver(JsonReader in, PreLoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.driver(driverTypeAdapter.read(in));
      }
    }

    private void readInContext(JsonReader in, PreLoginDTO.Builder builder) throws IOException {
      builder.context(in.nextString());
    }

    private void readInPhoneNum(JsonReader in, PreLoginDTO.Builder builder) throws IOException {
      builder.phoneNum(in.nextString());
    }

    private void readInVersion(JsonReader in, PreLoginDTO.Builder builder) throws IOException {
      builder.version(in.nextString());
    }

    private void readInDeviceInfo(JsonReader in, PreLoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.deviceInfo(deviceInfoTypeAdapter.read(in));
      }
    }

    private void readInLanguageCheck(JsonReader in, PreLoginDTO.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.languageCheck(languageCheckTypeAdapter.read(in));
      }
    }
  }
}
