package com.torveren.model.server;

import com.torveren.model.common.EncodedStringDTO;
import com.torletix.servlets.json.JsonEDConfigCustomEvent;
import com.torletix.servlets.json.JsonEDConfigFaultEvent;
import com.torletix.servlets.json.JsonEDConfigSPN;
import com.torletix.servlets.json.JsonEDConfigSpcSrc;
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

@Generated(from = "com.torveren.model.server",
           generator = "Gsons")
@ParametersAreNonnullByDefault
public final class GsonAdaptersServer implements TypeAdapterFactory {

  private static class PreLoginRetDTOTypeAdapter extends TypeAdapter<PreLoginRetDTODef> {
    private final TypeAdapter<EncodedStringDTO> companyNameEncTypeAdapter;
    private final TypeAdapter<ProbeSystemParametersDTO> probeSystemParametersTypeAdapter;
    private final TypeAdapter<Boolean> showTicketCancellationMessageTypeAdapter;
    private final TypeAdapter<Boolean> deviceLoginPasswordEnabledTypeAdapter;
    private final TypeAdapter<Boolean> reauthorizeTypeAdapter;
    private final TypeAdapter<int[]> languageIdsTypeAdapter;
    private final TypeAdapter<Boolean> hasCloudDvirTypeAdapter;

    private void readInPhoneId(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.phoneId(in.nextInt());
    }

    private void readInLoginDefaults(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.loginDefaults(in.nextString());
    }

    private void readInNavigationApp(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.navigationApp(in.nextString());
    }

    private void readInNotifyOnLoadUpdate(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.notifyOnLoadUpdate(in.nextBoolean());
    }

    private void readInVehicleNum(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.vehicleNum(in.nextString());
    }

    private void readInAwsVehicleNumber(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.awsVehicleNumber(in.nextString());
    }

    private void readInVehicleObjectName(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.vehicleObjectName(in.nextString());
    }

    private void readInEmployeeNum(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.employeeNum(in.nextString());
    }

    private void readInEmployeePhoneNum(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.employeePhoneNum(in.nextString());
    }

    private void readInEmployeeObjectName(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.employeeObjectName(in.nextString());
    }

    private void readInLoggedIn(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.loggedIn(in.nextBoolean());
    }

    private void readInBeepOnNonManualStatusChange(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.beepOnNonManualStatusChange(in.nextBoolean());
    }

    private void readInIsVehicleAlphaNumeric(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.isVehicleAlphaNumeric(in.nextBoolean());
    }

    private void readInIsEmployeeAlphanumeric(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.isEmployeeAlphanumeric(in.nextBoolean());
    }

    private void readInIsSupportUnknownDrivers(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.isSupportUnknownDrivers(in.nextBoolean());
    }

    private void readInIsPhoneInputRequired(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.isPhoneInputRequired(in.nextBoolean());
    }

    private void readInReauthorize(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.reauthorize(reauthorizeTypeAdapter.read(in));
    }

    private void readInLanguageIds(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.languageIds(languageIdsTypeAdapter.read(in));
    }

    private void readInCompanyNameEnc(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.companyNameEnc(companyNameEncTypeAdapter.read(in));
    }

    private void readInAutoStartNavigation(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.autoStartNavigation(in.nextBoolean());
    }

    private void readInAllowAppUpdate(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.allowAppUpdate(in.nextBoolean());
    }

    private void readInBatteryTempThresholdInCelsius(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.batteryTempThresholdInCelsius(in.nextInt());
    }

    private void readInBatteryTempDurationInSeconds(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.batteryTempDurationInSeconds(in.nextInt());
    }

    private void readInBatteryTrackingEnabled(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.batteryTrackingEnabled(in.nextBoolean());
    }

    private void readInBatteryTrackingSampleTimeSeconds(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.batteryTrackingSampleTimeSeconds(in.nextInt());
    }

    private void readInBatteryTrackingSampleLimit(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.batteryTrackingSampleLimit(in.nextInt());
    }

    private void readInBatteryTrackingTempThreshold(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.batteryTrackingTempThreshold(in.nextInt());
    }

    private void readInBatteryTrackingVoltageThreshold(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.batteryTrackingVoltageThreshold(in.nextInt());
    }

    private void readInGps_fix_interval(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.gps_fix_interval(in.nextInt());
    }

    private void readInGpsTransmissionIntervalSecs(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.gpsTransmissionIntervalSecs(in.nextInt());
    }

    private void readInDevice24hTime(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.device24hTime(in.nextBoolean());
    }

    private void readInDeviceEnableFindTruck(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.deviceEnableFindTruck(in.nextBoolean());
    }

    private void readInDeviceSoundOnTicket(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.deviceSoundOnTicket(in.nextString());
    }

    private void readInDeviceSoundOnTicketCancel(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.deviceSoundOnTicketCancel(in.nextString());
    }

    private void readInProbeSystemParameters(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.probeSystemParameters(probeSystemParametersTypeAdapter.read(in));
    }

    private void readInShutdownInMinutes(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.shutdownInMinutes(in.nextInt());
    }

    private void readInDeviceLoginPasswordEnabled(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.deviceLoginPasswordEnabled(deviceLoginPasswordEnabledTypeAdapter.read(in));
    }

    private void readInShowTicketCancellationMessage(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.showTicketCancellationMessage(showTicketCancellationMessageTypeAdapter.read(in));
    }

    private void readInWebKey(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.webKey(in.nextString());
    }

    private void readInCltEnabled(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.cltEnabled(in.nextBoolean());
    }

    private void readInHasCloudDvir(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.hasCloudDvir(hasCloudDvirTypeAdapter.read(in));
    }

    private void readInErrorCode(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.errorCode(in.nextInt());
    }
  }

  private static class EDConfigDTOTypeAdapter extends TypeAdapter<EDConfigDTODef> {
    public final JsonEDConfigSPN spnsTypeSample = null;
    public final JsonEDConfigCustomEvent customEventsTypeSample = null;
    public final JsonEDConfigFaultEvent faultEventsTypeSample = null;
    public final JsonEDConfigSpcSrc specifiedSourcesTypeSample = null;
    private final TypeAdapter<JsonEDConfigSPN> spnsTypeAdapter;
    private final TypeAdapter<JsonEDConfigCustomEvent> customEventsTypeAdapter;
    private final TypeAdapter<JsonEDConfigFaultEvent> faultEventsTypeAdapter;
    private final TypeAdapter<JsonEDConfigSpcSrc> specifiedSourcesTypeAdapter;

    EDConfigDTOTypeAdapter(Gson gson) {
      this.spnsTypeAdapter = gson.getAdapter(JsonEDConfigSPN.class);
      this.customEventsTypeAdapter = gson.getAdapter(JsonEDConfigCustomEvent.class);
      this.faultEventsTypeAdapter = gson.getAdapter(JsonEDConfigFaultEvent.class);
      this.specifiedSourcesTypeAdapter = gson.getAdapter(JsonEDConfigSpcSrc.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return EDConfigDTODef.class == type.getRawType()
          || EDConfigDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, EDConfigDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeEDConfigDTO(out, value);
      }
    }

    @Override
    public EDConfigDTODef read(JsonReader in) throws IOException {
      return readEDConfigDTO(in);
    }

    private void writeEDConfigDTO(JsonWriter out, EDConfigDTODef value) throws IOException {
      out.beginObject();
      out.name("configId");
      out.value(value.getConfigId());
      out.name("version");
      out.value(value.getVersion());
      out.name("maxEventCount");
      out.value(value.getMaxEventCount());
      {
        List<JsonEDConfigSPN> list = value.getSpns();
        if (!list.isEmpty()) {
          out.name("spns");
          out.beginArray();
          for (JsonEDConfigSPN item : list) {
            spnsTypeAdapter.write(out, item);
          }
          out.endArray();
        }
        else if (out.getSerializeNulls()) {
          out.name("spns");
          out.beginArray();
          out.endArray();
        }
      }
      {
        List<JsonEDConfigCustomEvent> list = value.getCustomEvents();
        if (!list.isEmpty()) {
          out.name("customEvents");
          out.beginArray();
          for (JsonEDConfigCustomEvent item : list) {
            customEventsTypeAdapter.write(out, item);
          }
          out.endArray();
        }
        else if (out.getSerializeNulls()) {
          out.name("customEvents");
          out.beginArray();
          out.endArray();
        }
      }
      {
        List<JsonEDConfigFaultEvent> list = value.getFaultEvents();
        if (!list.isEmpty()) {
          out.name("faultEvents");
          out.beginArray();
          for (JsonEDConfigFaultEvent item : list) {
            faultEventsTypeAdapter.write(out, item);
          }
          out.endArray();
        }
        else if (out.getSerializeNulls()) {
          out.name("faultEvents");
          out.beginArray();
          out.endArray();
        }
      }
      {
        List<JsonEDConfigSpcSrc> list = value.getSpecifiedSources();
        if (!list.isEmpty()) {
          out.name("specifiedSources");
          out.beginArray();
          for (JsonEDConfigSpcSrc item : list) {
            specifiedSourcesTypeAdapter.write(out, item);
          }
          out.endArray();
        }
        else if (out.getSerializeNulls()) {
          out.name("specifiedSources");
          out.beginArray();
          out.endArray();
        }
      }
      out.name("configStr");
      out.value(value.getConfigStr());
      out.endObject();
    }

    private EDConfigDTODef readEDConfigDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      EDConfigDTO.Builder builder = EDConfigDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      String name = in.nextName();
      // dispatch on the first letter, then on the full attribute name
      switch (name.charAt(0)) {
      case 'c':
        if ("configId".equals(name)) {
          readInConfigId(in, builder);
          return;
        }
        if ("customEvents".equals(name)) {
          readInCustomEvents(in, builder);
          return;
        }
        if ("configStr".equals(name)) {
          readInConfigStr(in, builder);
          return;
        }
        break;
      case 'f':
        if ("faultEvents".equals(name)) {
          readInFaultEvents(in, builder);
          return;
        }
        break;
      case 'm':
        if ("maxEventCount".equals(name)) {
          readInMaxEventCount(in, builder);
          return;
        }
        break;
      case 's':
        if ("spns".equals(name)) {
          readInSpns(in, builder);
          return;
        }
        if ("specifiedSources".equals(name)) {
          readInSpecifiedSources(in, builder);
          return;
        }
        break;
      case 'v':
        if ("version".equals(name)) {
          readInVersion(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInConfigId(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      builder.configId(in.nextLong());
    }

    private void readInVersion(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.version(in.nextString());
    }

    private void readInMaxEventCount(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      builder.maxEventCount(in.nextInt());
    }

    private void readInSpns(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addSpn(spnsTypeAdapter.read(in));
        }
        in.endArray();
      }
      else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.addSpn(spnsTypeAdapter.read(in));
      }
    }

    private void readInCustomEvents(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addCustomEvent(customEventsTypeAdapter.read(in));
        }
        in.endArray();
      }
      else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.addCustomEvent(customEventsTypeAdapter.read(in));
      }
    }

    private void readInFaultEvents(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addFaultEvent(faultEventsTypeAdapter.read(in));
        }
        in.endArray();
      }
      else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.addFaultEvent(faultEventsTypeAdapter.read(in));
      }
    }

    private void readInSpecifiedSources(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addSpecifiedSource(specifiedSourcesTypeAdapter.read(in));
        }
        in.endArray();
      }
      else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.addSpecifiedSource(specifiedSourcesTypeAdapter.read(in));
      }
    }

    private void readInConfigStr(JsonReader in, EDConfigDTO.Builder builder) throws IOException {
      builder.configStr(in.nextString());
    }
  }
}
