package com.torveren.model.server;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "com.torveren.model.server", generator = "Gsons")
@ParametersAreNonnullByDefault
public final class GsonAdaptersServer implements TypeAdapterFactory {

  private static class StatusRestrictionDTOTypeAdapter extends TypeAdapter<StatusRestrictionDTODef> {
    StatusRestrictionDTOTypeAdapter(Gson gson) {
    }

    @SuppressWarnings("unchecked")
    static boolean adapts(TypeToken<?> type) {
      return StatusRestrictionDTODef.class == type.getRawType()
          || StatusRestrictionDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, StatusRestrictionDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeStatusRestrictionDTO(out, value);
    }

    @Override
    public StatusRestrictionDTODef read(JsonReader in) throws IOException {
      return readStatusRestrictionDTO(in);
    }

    private void writeStatusRestrictionDTO(JsonWriter out, StatusRestrictionDTODef instance) throws IOException {
      out.beginObject();
      out.name("toStatusId");
      out.value(instance.getToStatusId());
      out.name("toStatusNum");
      out.value(instance.getToStatusNum());
      out.name("isDefault");
      out.value(instance.getIsDefault());
      out.name("allowManual");
      out.value(instance.getAllowManual());
      out.name("sequence");
      out.value(instance.getSequence());
      out.endObject();
    }

    private StatusRestrictionDTODef readStatusRestrictionDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      StatusRestrictionDTO.Builder builder = StatusRestrictionDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, StatusRestrictionDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("allowManual".equals(attributeName)) {
          readInAllowManual(in, builder);
          return;
        }
        break;
      case 'i':
        if ("isDefault".equals(attributeName)) {
          readInIsDefault(in, builder);
          return;
        }
        break;
      case 's':
        if ("sequence".equals(attributeName)) {
          readInSequence(in, builder);
          return;
        }
        break;
      case 't':
        if ("toStatusId".equals(attributeName)) {
          readInToStatusId(in, builder);
          return;
        }
        if ("toStatusNum".equals(attributeName)) {
          readInToStatusNum(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInToStatusId(JsonReader in, StatusRestrictionDTO.Builder builder) throws IOException {
      builder.toStatusId(in.nextInt());
    }

    private void readInToStatusNum(JsonReader in, StatusRestrictionDTO.Builder builder) throws IOException {
      builder.toStatusNum(in.nextInt());
    }

    private void readInIsDefault(JsonReader in, StatusRestrictionDTO.Builder builder) throws IOException {
      builder.isDefault(in.nextBoolean());
    }

    private void readInAllowManual(JsonReader in, StatusRestrictionDTO.Builder builder) throws IOException {
      builder.allowManual(in.nextBoolean());
    }

    private void readInSequence(JsonReader in, StatusRestrictionDTO.Builder builder) throws IOException {
      builder.sequence(in.nextInt());
    }
  }

  private static class LoginDTOTypeAdapter extends TypeAdapter<LoginDTODef> {
    private final TypeAdapter<HaulerCompanyDTO> haulerCompanyTypeAdapter;
    private final TypeAdapter<DriverDTO> driverTypeAdapter;
    public final HaulerCompanyDTO haulerCompanyTypeSample = null;
    public final DriverDTO driverTypeSample = null;
    private final TypeAdapter<LanguageCheckDTO> languagesTypeAdapter;
    public final LanguageCheckDTO languagesTypeSample = null;
    private final TypeAdapter<Integer> probeDrumParametersCRCTypeAdapter;
    public final Integer probeDrumParametersCRCTypeSample = null;
    private final TypeAdapter<Integer> probeSystemParametersCRCTypeAdapter;
    public final Integer probeSystemParametersCRCTypeSample = null;
    private final TypeAdapter<Integer> currentLanguageIdTypeAdapter;
    public final Integer currentLanguageIdTypeSample = null;

    LoginDTOTypeAdapter(Gson gson) {
      this.haulerCompanyTypeAdapter = gson.getAdapter(HaulerCompanyDTO.class);
      this.driverTypeAdapter = gson.getAdapter(DriverDTO.class);
      this.languagesTypeAdapter = gson.getAdapter(LanguageCheckDTO.class);
      this.probeDrumParametersCRCTypeAdapter = gson.getAdapter(Integer.class);
      this.probeSystemParametersCRCTypeAdapter = gson.getAdapter(Integer.class);
      this.currentLanguageIdTypeAdapter = gson.getAdapter(Integer.class);
    }

    @SuppressWarnings("unchecked")
    static boolean adapts(TypeToken<?> type) {
      return LoginDTODef.class == type.getRawType()
          || LoginDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, LoginDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeLoginDTO(out, value);
    }

    @Override
    public LoginDTODef read(JsonReader in) throws IOException {
      return readLoginDTO(in);
    }

    private void writeLoginDTO(JsonWriter out, LoginDTODef instance) throws IOException {
      out.beginObject();
      out.name("context");
      out.value(instance.getContext());
      HaulerCompanyDTO haulerCompanyValue = instance.getHaulerCompany();
      if (haulerCompanyValue != null) {
        out.name("haulerCompany");
        haulerCompanyTypeAdapter.write(out, haulerCompanyValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("haulerCompany");
        out.nullValue();
      }
      DriverDTO driverValue = instance.getDriver();
      if (driverValue != null) {
        out.name("driver");
        driverTypeAdapter.write(out, driverValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("driver");
        out.nullValue();
      }
      out.name("phoneId");
      out.value(instance.getPhoneId());
      String employeeNumValue = instance.getEmployeeNum();
      if (employeeNumValue != null) {
        out.name("employeeNum");
        out.value(employeeNumValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("employeeNum");
        out.nullValue();
      }
      String employeeNameValue = instance.getEmployeeName();
      if (employeeNameValue != null) {
        out.name("employeeName");
        out.value(employeeNameValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("employeeName");
        out.nullValue();
      }
      String employeePhoneNumberValue = instance.getEmployeePhoneNumber();
      if (employeePhoneNumberValue != null) {
        out.name("employeePhoneNumber");
        out.value(employeePhoneNumberValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("employeePhoneNumber");
        out.nullValue();
      }
      String vehicleNumValue = instance.getVehicleNum();
      if (vehicleNumValue != null) {
        out.name("vehicleNum");
        out.value(vehicleNumValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("vehicleNum");
        out.nullValue();
      }
      out.name("password");
      out.value(instance.getPassword());
      out.name("timestamp");
      out.value(instance.getTimestamp());
      LanguageCheckDTO[] languagesValue = instance.getLanguages();
      if (languagesValue != null && languagesValue.length != 0) {
        out.name("languages");
        out.beginArray();
        for (LanguageCheckDTO item : languagesValue) {
          languagesTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      else if (out.getSerializeNulls()) {
        out.name("languages");
        if (languagesValue == null) {
          out.nullValue();
        } else {
          out.beginArray();
          out.endArray();
        }
      }
      Integer probeDrumParametersCRCValue = instance.getProbeDrumParametersCRC();
      if (probeDrumParametersCRCValue != null) {
        out.name("probeDrumParametersCRC");
        probeDrumParametersCRCTypeAdapter.write(out, probeDrumParametersCRCValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("probeDrumParametersCRC");
        out.nullValue();
      }
      Integer probeSystemParametersCRCValue = instance.getProbeSystemParametersCRC();
      if (probeSystemParametersCRCValue != null) {
        out.name("probeSystemParametersCRC");
        probeSystemParametersCRCTypeAdapter.write(out, probeSystemParametersCRCValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("probeSystemParametersCRC");
        out.nullValue();
      }
      Integer currentLanguageIdValue = instance.getCurrentLanguageId();
      if (currentLanguageIdValue != null) {
        out.name("currentLanguageId");
        currentLanguageIdTypeAdapter.write(out, currentLanguageIdValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("currentLanguageId");
        out.nullValue();
      }
      out.endObject();
    }

    private LoginDTODef readLoginDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      LoginDTO.Builder builder = LoginDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, LoginDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("context".equals(attributeName)) {
          readInContext(in, builder);
          return;
        }
        if ("currentLanguageId".equals(attributeName)) {
          readInCurrentLanguageId(in, builder);
          return;
        }
        break;
      case 'd':
        if ("driver".equals(attributeName)) {
          readInDriver(in, builder);
          return;
        }
        break;
      case 'e':
        if ("employeeNum".equals(attributeName)) {
          readInEmployeeNum(in, builder);
          return;
        }
        if ("employeeName".equals(attributeName)) {
          readInEmployeeName(in, builder);
          return;
        }
        if ("employeePhoneNumber".equals(attributeName)) {
          readInEmployeePhoneNumber(in, builder);
          return;
        }
        break;
      case 'h':
        if ("haulerCompany".equals(attributeName)) {
          readInHaulerCompany(in, builder);
          return;
        }
        break;
      case 'l':
        if ("languages".equals(attributeName)) {
          readInLanguages(in, builder);
          return;
        }
        break;
      case 'p':
        if ("phoneId".equals(attributeName)) {
          readInPhoneId(in, builder);
          return;
        }
        if ("password".equals(attributeName)) {
          readInPassword(in, builder);
          return;
        }
        if ("probeDrumParametersCRC".equals(attributeName)) {
          readInProbeDrumParametersCRC(in, builder);
          return;
        }
        if ("probeSystemParametersCRC".equals(attributeName)) {
          readInProbeSystemParametersCRC(in, builder);
          return;
        }
        break;
      case 't':
        if ("timestamp".equals(attributeName)) {
          readInTimestamp(in, builder);
          return;
        }
        break;
      case 'v':
        if ("vehicleNum".equals(attributeName)) {
          readInVehicleNum(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInContext(JsonReader in, LoginDTO.Builder builder) throws IOException {
      builder.context(in.nextString());
    }

    private void readInHaulerCompany(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.haulerCompany(haulerCompanyTypeAdapter.read(in));
    }

    private void readInDriver(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.driver(driverTypeAdapter.read(in));
    }

    private void readInPhoneId(JsonReader in, LoginDTO.Builder builder) throws IOException {
      builder.phoneId(in.nextInt());
    }

    private void readInEmployeeNum(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.employeeNum(in.nextString());
    }

    private void readInEmployeeName(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.employeeName(in.nextString());
    }

    private void readInEmployeePhoneNumber(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.employeePhoneNumber(in.nextString());
    }

    private void readInVehicleNum(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.vehicleNum(in.nextString());
    }

    private void readInPassword(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.password(in.nextString());
    }

    private void readInTimestamp(JsonReader in, LoginDTO.Builder builder) throws IOException {
      builder.timestamp(in.nextLong());
    }

    private void readInLanguages(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      List<LanguageCheckDTO> collection = new ArrayList<LanguageCheckDTO>();
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          collection.add(languagesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        collection.add(languagesTypeAdapter.read(in));
      }
      builder.languages(collection.toArray(new LanguageCheckDTO[collection.size()]));
    }

    private void readInProbeDrumParametersCRC(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.probeDrumParametersCRC(probeDrumParametersCRCTypeAdapter.read(in));
    }

    private void readInProbeSystemParametersCRC(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.probeSystemParametersCRC(probeSystemParametersCRCTypeAdapter.read(in));
    }

    private void readInCurrentLanguageId(JsonReader in, LoginDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.currentLanguageId(currentLanguageIdTypeAdapter.read(in));
    }
  }

  private static class TalkUserCredentialsDTOTypeAdapter extends TypeAdapter<TalkUserCredentialsDTODef> {
    TalkUserCredentialsDTOTypeAdapter(Gson gson) {
    }

    @SuppressWarnings("unchecked")
    static boolean adapts(TypeToken<?> type) {
      return TalkUserCredentialsDTODef.class == type.getRawType()
          || TalkUserCredentialsDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, TalkUserCredentialsDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeTalkUserCredentialsDTO(out, value);
    }

    @Override
    public TalkUserCredentialsDTODef read(JsonReader in) throws IOException {
      return readTalkUserCredentialsDTO(in);
    }

    private void writeTalkUserCredentialsDTO(JsonWriter out, TalkUserCredentialsDTODef instance) throws IOException {
      out.beginObject();
      out.name("network");
      out.value(instance.getNetwork());
      out.name("password");
      out.value(instance.getPassword());
      out.name("username");
      out.value(instance.getUsername());
      out.endObject();
    }

    private TalkUserCredentialsDTODef readTalkUserCredentialsDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      TalkUserCredentialsDTO.Builder builder = TalkUserCredentialsDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, TalkUserCredentialsDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'n':
        if ("network".equals(attributeName)) {
          readInNetwork(in, builder);
          return;
        }
        break;
      case 'p':
        if ("password".equals(attributeName)) {
          readInPassword(in, builder);
          return;
        }
        break;
      case 'u':
        if ("username".equals(attributeName)) {
          readInUsername(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInNetwork(JsonReader in, TalkUserCredentialsDTO.Builder builder) throws IOException {
      builder.network(in.nextString());
    }

    private void readInPassword(JsonReader in, TalkUserCredentialsDTO.Builder builder) throws IOException {
      builder.password(in.nextString());
    }

    private void readInUsername(JsonReader in, TalkUserCredentialsDTO.Builder builder) throws IOException {
      builder.username(in.nextString());
    }
  }
}
