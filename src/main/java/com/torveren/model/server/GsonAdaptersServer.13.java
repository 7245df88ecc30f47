package com.torveren.model.server;

import com.torveren.model.common.EncodedStringDTO;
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
  private static class DeviceInfoDTOTypeAdapter extends TypeAdapter<DeviceInfoDTODef> {
    private final TypeAdapter<DeviceInfoPairDTO> listTypeAdapter;

    DeviceInfoDTOTypeAdapter(Gson gson) {
      this.listTypeAdapter = gson.getAdapter(DeviceInfoPairDTO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return DeviceInfoDTODef.class == type.getRawType()
          || DeviceInfoDTO.class == type.getRawType();
    }

    public final DeviceInfoPairDTO listTypeSample = null;

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, DeviceInfoDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDeviceInfoDTO(out, value);
      }
    }

    @SuppressWarnings("unchecked")
    @Override
    public DeviceInfoDTODef read(JsonReader in) throws IOException {
      return readDeviceInfoDTO(in);
    }

    private void writeDeviceInfoDTO(JsonWriter out, DeviceInfoDTODef instance) throws IOException {
      out.beginObject();
      String appVersionValue = instance.getAppVersion();
      if (appVersionValue != null) {
        out.name("appVersion");
        out.value(appVersionValue);
      } else if (out.getSerializeNulls()) {
        out.name("appVersion");
        out.nullValue();
      }

      String androidVersionValue = instance.getAndroidVersion();
      if (androidVersionValue != null) {
        out.name("androidVersion");
        out.value(androidVersionValue);
      } else if (out.getSerializeNulls()) {
        out.name("androidVersion");
        out.nullValue();
      }

      String manufacturerValue = instance.getManufacturer();
      if (manufacturerValue != null) {
        out.name("manufacturer");
        out.value(manufacturerValue);
      } else if (out.getSerializeNulls()) {
        out.name("manufacturer");
        out.nullValue();
      }

      String modelValue = instance.getModel();
      if (modelValue != null) {
        out.name("model");
        out.value(modelValue);
      } else if (out.getSerializeNulls()) {
        out.name("model");
        out.nullValue();
      }

      String providerValue = instance.getProvider();
      if (providerValue != null) {
        out.name("provider");
        out.value(providerValue);
      } else if (out.getSerializeNulls()) {
        out.name("provider");
        out.nullValue();
      }

      String androidSerialNumberValue = instance.getAndroidSerialNumber();
      if (androidSerialNumberValue != null) {
        out.name("androidSerialNumber");
        out.value(androidSerialNumberValue);
      } else if (out.getSerializeNulls()) {
        out.name("androidSerialNumber");
        out.nullValue();
      }

      String androidIdValue = instance.getAndroidId();
      if (androidIdValue != null) {
        out.name("androidId");
        out.value(androidIdValue);
      } else if (out.getSerializeNulls()) {
        out.name("androidId");
        out.nullValue();
      }

      String simNumberValue = instance.getSimNumber();
      if (simNumberValue != null) {
        out.name("simNumber");
        out.value(simNumberValue);
      } else if (out.getSerializeNulls()) {
        out.name("simNumber");
        out.nullValue();
      }

      String wifiMacAddressValue = instance.getWifiMacAddress();
      if (wifiMacAddressValue != null) {
        out.name("wifiMacAddress");
        out.value(wifiMacAddressValue);
      } else if (out.getSerializeNulls()) {
        out.name("wifiMacAddress");
        out.nullValue();
      }

      String bluetoothMacAddressValue = instance.getBluetoothMacAddress();
      if (bluetoothMacAddressValue != null) {
        out.name("bluetoothMacAddress");
        out.value(bluetoothMacAddressValue);
      } else if (out.getSerializeNulls()) {
        out.name("bluetoothMacAddress");
        out.nullValue();
      }

      String imeiValue = instance.getImei();
      if (imeiValue != null) {
        out.name("imei");
        out.value(imeiValue);
      } else if (out.getSerializeNulls()) {
        out.name("imei");
        out.nullValue();
      }

      String meidValue = instance.getMeid();
      if (meidValue != null) {
        out.name("meid");
        out.value(meidValue);
      } else if (out.getSerializeNulls()) {
        out.name("meid");
        out.nullValue();
      }

      String webviewVersionValue = instance.getWebviewVersion();
      if (webviewVersionValue != null) {
        out.name("webviewVersion");
        out.value(webviewVersionValue);
      } else if (out.getSerializeNulls()) {
        out.name("webviewVersion");
        out.nullValue();
      }

      List<DeviceInfoPairDTO> listValue = instance.getList();
      if (listValue != null && !listValue.isEmpty()) {
        out.name("list");
        out.beginArray();
        for (DeviceInfoPairDTO item : listValue) {
          listTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("list");
        if (listValue == null) {
          out.nullValue();
        } else {
          out.beginArray();
          out.endArray();
        }
      }

      String phoneNumberValue = instance.getPhoneNumber();
      if (phoneNumberValue != null) {
        out.name("phoneNumber");
        out.value(phoneNumberValue);
      } else if (out.getSerializeNulls()) {
        out.name("phoneNumber");
        out.nullValue();
      }

      String deviceIdValue = instance.getDeviceId();
      if (deviceIdValue != null) {
        out.name("deviceId");
        out.value(deviceIdValue);
      } else if (out.getSerializeNulls()) {
        out.name("deviceId");
        out.nullValue();
      }

      String deviceTypeValue = instance.getDeviceType();
      if (deviceTypeValue != null) {
        out.name("deviceType");
        out.value(deviceTypeValue);
      } else if (out.getSerializeNulls()) {
        out.name("deviceType");
        out.nullValue();
      }

      String osVersionValue = instance.getOsVersion();
      if (osVersionValue != null) {
        out.name("osVersion");
        out.value(osVersionValue);
      } else if (out.getSerializeNulls()) {
        out.name("osVersion");
        out.nullValue();
      }

      String vistracksVersionValue = instance.getVistracksVersion();
      if (vistracksVersionValue != null) {
        out.name("vistracksVersion");
        out.value(vistracksVersionValue);
      } else if (out.getSerializeNulls()) {
        out.name("vistracksVersion");
        out.nullValue();
      }

      out.endObject();
    }

    private DeviceInfoDTODef readDeviceInfoDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      DeviceInfoDTO.Builder builder = DeviceInfoDTO.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("appVersion".equals(attributeName)) {
          readInAppVersion(in, builder);
          return;
        } else if ("androidVersion".equals(attributeName)) {
          readInAndroidVersion(in, builder);
          return;
        } else if ("androidSerialNumber".equals(attributeName)) {
          readInAndroidSerialNumber(in, builder);
          return;
        } else if ("androidId".equals(attributeName)) {
          readInAndroidId(in, builder);
          return;
        }
        break;

      case 'b':
        if ("bluetoothMacAddress".equals(attributeName)) {
          readInBluetoothMacAddress(in, builder);
          return;
        }
        break;

      case 'd':
        if ("deviceId".equals(attributeName)) {
          readInDeviceId(in, builder);
          return;
        } else if ("deviceType".equals(attributeName)) {
          readInDeviceType(in, builder);
          return;
        }
        break;

      case 'i':
        if ("imei".equals(attributeName)) {
          readInImei(in, builder);
          return;
        }
        break;

      case 'l':
        if ("list".equals(attributeName)) {
          readInList(in, builder);
          return;
        }
        break;

      case 'm':
        if ("manufacturer".equals(attributeName)) {
          readInManufacturer(in, builder);
          return;
        }
        if ("model".equals(attributeName)) {
          readInModel(in, builder);
          return;
        }
        if ("meid".equals(attributeName)) {
          readInMeid(in, builder);
          return;
        }
        break;

      case 'o':
        if ("osVersion".equals(attributeName)) {
          readInOsVersion(in, builder);
          return;
        }
        break;

      case 'p':
        if ("provider".equals(attributeName)) {
          readInProvider(in, builder);
          return;
        } else if ("phoneNumber".equals(attributeName)) {
          readInPhoneNumber(in, builder);
          return;
        }
        break;

      case 's':
        if ("simNumber".equals(attributeName)) {
          readInSimNumber(in, builder);
          return;
        }
        break;

      case 'v':
        if ("vistracksVersion".equals(attributeName)) {
          readInVistracksVersion(in, builder);
          return;
        }
        break;

      case 'w':
        if ("wifiMacAddress".equals(attributeName)) {
          readInWifiMacAddress(in, builder);
          return;
        } else if ("webviewVersion".equals(attributeName)) {
          readInWebviewVersion(in, builder);
          return;
        }
        break;

      default:
        break;
      }
      in.skipValue();
    }

    private void readInAppVersion(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.appVersion(in.nextString());
      }
    }

    private void readInAndroidVersion(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.androidVersion(in.nextString());
      }
    }

    private void readInManufacturer(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.manufacturer(in.nextString());
      }
    }

    private void readInModel(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.model(in.nextString());
      }
    }

    private void readInProvider(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.provider(in.nextString());
      }
    }

    private void readInAndroidSerialNumber(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.androidSerialNumber(in.nextString());
      }
    }

    private void readInAndroidId(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.androidId(in.nextString());
      }
    }

    private void readInSimNumber(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.simNumber(in.nextString());
      }
    }

    private void readInWifiMacAddress(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.wifiMacAddress(in.nextString());
      }
    }

    private void readInBluetoothMacAddress(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.bluetoothMacAddress(in.nextString());
      }
    }

    private void readInImei(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.imei(in.nextString());
      }
    }

    private void readInMeid(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.meid(in.nextString());
      }
    }

    private void readInWebviewVersion(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.webviewVersion(in.nextString());
      }
    }

    private void readInList(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean emptyListWasRead = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addList(listTypeAdapter.read(in));
            emptyListWasRead = false;
          }
          in.endArray();
          if (emptyListWasRead) {
            builder.addAllList(Collections.<DeviceInfoPairDTO>emptyList());
          }
        } else if (in.peek() != JsonToken.NULL) {
          builder.addList(listTypeAdapter.read(in));
        } else {
          in.nextNull();
          builder.addAllList(Collections.<DeviceInfoPairDTO>emptyList());
        }
      }
    }

    private void readInPhoneNumber(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.phoneNumber(in.nextString());
      }
    }

    private void readInDeviceId(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.deviceId(in.nextString());
      }
    }

    private void readInDeviceType(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.deviceType(in.nextString());
      }
    }

    private void readInOsVersion(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.osVersion(in.nextString());
      }
    }

    private void readInVistracksVersion(JsonReader in, DeviceInfoDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.vistracksVersion(in.nextString());
      }
    }
  }

  private static class PreLoginRetDTOTypeAdapter extends TypeAdapter<PreLoginRetDTODef> {
    private final TypeAdapter<Boolean> reauthorizeTypeAdapter;
    private final TypeAdapter<int[]> languageIdsTypeAdapter;
    private final TypeAdapter<EncodedStringDTO> companyNameEncTypeAdapter;
    private final TypeAdapter<ProbeSystemParametersDTO> probeSystemParametersTypeAdapter;
    private final TypeAdapter<Boolean> deviceLoginPasswordEnabledTypeAdapter;
    private final TypeAdapter<Boolean> showTicketCancellationMessageTypeAdapter;
    private final TypeAdapter<Boolean> hasCloudDvirTypeAdapter;

    PreLoginRetDTOTypeAdapter(Gson gson) {
      this.reauthorizeTypeAdapter = gson.getAdapter(Boolean.class);
      this.languageIdsTypeAdapter = gson.getAdapter(int[].class);
      this.companyNameEncTypeAdapter = gson.getAdapter(EncodedStringDTO.class);
      this.probeSystemParametersTypeAdapter = gson.getAdapter(ProbeSystemParametersDTO.class);
      this.deviceLoginPasswordEnabledTypeAdapter = gson.getAdapter(Boolean.class);
      this.showTicketCancellationMessageTypeAdapter = gson.getAdapter(Boolean.class);
      this.hasCloudDvirTypeAdapter = gson.getAdapter(Boolean.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return PreLoginRetDTODef.class == type.getRawType()
          || PreLoginRetDTO.class == type.getRawType();
    }

    public final Boolean reauthorizeTypeSample = null;
    public final EncodedStringDTO companyNameEncTypeSample = null;
    public final ProbeSystemParametersDTO probeSystemParametersTypeSample = null;
    public final Boolean deviceLoginPasswordEnabledTypeSample = null;
    public final Boolean showTicketCancellationMessageTypeSample = null;
    public final Boolean hasCloudDvirTypeSample = null;

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, PreLoginRetDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePreLoginRetDTO(out, value);
      }
    }

    @SuppressWarnings("unchecked")
    @Override
    public PreLoginRetDTODef read(JsonReader in) throws IOException {
      return readPreLoginRetDTO(in);
    }

  }
}
