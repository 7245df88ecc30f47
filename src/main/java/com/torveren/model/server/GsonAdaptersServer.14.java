package com.torveren.model.server;

import com.torveren.model.common.EncodedStringDTO;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "com.torveren.model.server", generator = "Gsons")
public final class GsonAdaptersServer implements TypeAdapterFactory {
  private static class PreLoginRetDTOTypeAdapter extends TypeAdapter<PreLoginRetDTODef> {
    private final TypeAdapter<Boolean> reauthorizeTypeAdapter;
    private final TypeAdapter<int[]> languageIdsTypeAdapter;
    private final TypeAdapter<EncodedStringDTO> companyNameEncTypeAdapter;
    private final TypeAdapter<ProbeSystemParametersDTO> probeSystemParametersTypeAdapter;
    private final TypeAdapter<Boolean> deviceLoginPasswordEnabledTypeAdapter;
    private final TypeAdapter<Boolean> showTicketCancellationMessageTypeAdapter;
    private final TypeAdapter<Boolean> hasCloudDvirTypeAdapter;

    private void writePreLoginRetDTO(JsonWriter out, PreLoginRetDTODef value) throws IOException {
      out.beginObject();
      String _userAgreementURL = value.getUserAgreementURL();
      if (_userAgreementURL != null) {
        out.name("userAgreementURL");
        out.value(_userAgreementURL);
      } else if (out.getSerializeNulls()) {
        out.name("userAgreementURL");
        out.nullValue();
      }
      String _error = value.getError();
      if (_error != null) {
        out.name("error");
        out.value(_error);
      } else if (out.getSerializeNulls()) {
        out.name("error");
        out.nullValue();
      }
      String _companyName = value.getCompanyName();
      if (_companyName != null) {
        out.name("companyName");
        out.value(_companyName);
      } else if (out.getSerializeNulls()) {
        out.name("companyName");
        out.nullValue();
      }
      out.name("res_req_waitStr");
      out.value(value.getRes_req_waitStr());
      out.name("ns_pauseStr");
      out.value(value.getNs_pauseStr());
      out.name("DEBUG");
      out.value(value.getDebug());
      out.name("loginDefaultVehicle");
      out.value(value.getLoginDefaultVehicle());
      out.name("loginDefaultEmployee");
      out.value(value.getLoginDefaultEmployee());
      String _deviceVehicleObjectName = value.getDeviceVehicleObjectName();
      if (_deviceVehicleObjectName != null) {
        out.name("deviceVehicleObjectName");
        out.value(_deviceVehicleObjectName);
      } else if (out.getSerializeNulls()) {
        out.name("deviceVehicleObjectName");
        out.nullValue();
      }
      String _deviceEmployeeObjectName = value.getDeviceEmployeeObjectName();
      if (_deviceEmployeeObjectName != null) {
        out.name("deviceEmployeeObjectName");
        out.value(_deviceEmployeeObjectName);
      } else if (out.getSerializeNulls()) {
        out.name("deviceEmployeeObjectName");
        out.nullValue();
      }
      out.name("beep_freq");
      out.value(value.getBeep_freq());
      out.name("acc_thres");
      out.value(value.getAcc_thres());
      out.name("gps_fix_interval");
      out.value(value.getGps_fix_interval());
      out.name("gpsTransmissionIntervalSecs");
      out.value(value.getGpsTransmissionIntervalSecs());
      out.name("device24hTime");
      out.value(value.getDevice24hTime());
      out.name("deviceEnableFindTruck");
      out.value(value.getDeviceEnableFindTruck());
      out.name("deviceSoundOnTicket");
      out.value(value.getDeviceSoundOnTicket());
      out.name("deviceSoundOnTicketCancel");
      out.value(value.getDeviceSoundOnTicketCancel());
      String _employeeNum = value.getEmployeeNum();
      if (_employeeNum != null) {
        out.name("employeeNum");
        out.value(_employeeNum);
      } else if (out.getSerializeNulls()) {
        out.name("employeeNum");
        out.nullValue();
      }
      String _vehicleNum = value.getVehicleNum();
      if (_vehicleNum != null) {
        out.name("vehicleNum");
        out.value(_vehicleNum);
      } else if (out.getSerializeNulls()) {
        out.name("vehicleNum");
        out.nullValue();
      }
      String _awsVehicleNumber = value.getAwsVehicleNumber();
      if (_awsVehicleNumber != null) {
        out.name("awsVehicleNumber");
        out.value(_awsVehicleNumber);
      } else if (out.getSerializeNulls()) {
        out.name("awsVehicleNumber");
        out.nullValue();
      }
      String _employeePhoneNum = value.getEmployeePhoneNum();
      if (_employeePhoneNum != null) {
        out.name("employeePhoneNum");
        out.value(_employeePhoneNum);
      } else if (out.getSerializeNulls()) {
        out.name("employeePhoneNum");
        out.nullValue();
      }
      out.name("loggedIn");
      out.value(value.getLoggedIn());
      out.name("beepOnNonManualStatusChange");
      out.value(value.getBeepOnNonManualStatusChange());
      String _employeeObjectName = value.getEmployeeObjectName();
      if (_employeeObjectName != null) {
        out.name("employeeObjectName");
        out.value(_employeeObjectName);
      } else if (out.getSerializeNulls()) {
        out.name("employeeObjectName");
        out.nullValue();
      }
      String _vehicleObjectName = value.getVehicleObjectName();
      if (_vehicleObjectName != null) {
        out.name("vehicleObjectName");
        out.value(_vehicleObjectName);
      } else if (out.getSerializeNulls()) {
        out.name("vehicleObjectName");
        out.nullValue();
      }
      out.name("isVehicleAlphaNumeric");
      out.value(value.getIsVehicleAlphaNumeric());
      out.name("isEmployeeAlphanumeric");
      out.value(value.getIsEmployeeAlphanumeric());
      out.name("isSupportUnknownDrivers");
      out.value(value.getIsSupportUnknownDrivers());
      out.name("loginDefaults");
      out.value(value.getLoginDefaults());
      out.name("isPhoneInputRequired");
      out.value(value.getIsPhoneInputRequired());
      out.name("phoneId");
      out.value(value.getPhoneId());
      Boolean _reauthorize = value.getReauthorize();
      if (_reauthorize != null) {
        out.name("reauthorize");
        reauthorizeTypeAdapter.write(out, _reauthorize);
      } else if (out.getSerializeNulls()) {
        out.name("reauthorize");
        out.nullValue();
      }
      out.name("notifyOnLoadUpdate");
      out.value(value.getNotifyOnLoadUpdate());
      out.name("languageIds");
      languageIdsTypeAdapter.write(out, value.getLanguageIds());
      String _navigationApp = value.getNavigationApp();
      if (_navigationApp != null) {
        out.name("navigationApp");
        out.value(_navigationApp);
      } else if (out.getSerializeNulls()) {
        out.name("navigationApp");
        out.nullValue();
      }
      out.name("autoStartNavigation");
      out.value(value.getAutoStartNavigation());
      EncodedStringDTO _companyNameEnc = value.getCompanyNameEnc();
      if (_companyNameEnc != null) {
        out.name("companyNameEnc");
        companyNameEncTypeAdapter.write(out, _companyNameEnc);
      } else if (out.getSerializeNulls()) {
        out.name("companyNameEnc");
        out.nullValue();
      }
      out.name("allowAppUpdate");
      out.value(value.getAllowAppUpdate());
      out.name("batteryTempThresholdInCelsius");
      out.value(value.getBatteryTempThresholdInCelsius());
      out.name("batteryTempDurationInSeconds");
      out.value(value.getBatteryTempDurationInSeconds());
      out.name("batteryTrackingEnabled");
      out.value(value.getBatteryTrackingEnabled());
      out.name("batteryTrackingSampleTimeSeconds");
      out.value(value.getBatteryTrackingSampleTimeSeconds());
      out.name("batteryTrackingSampleLimit");
      out.value(value.getBatteryTrackingSampleLimit());
      out.name("batteryTrackingTempThreshold");
      out.value(value.getBatteryTrackingTempThreshold());
      out.name("batteryTrackingVoltageThreshold");
      out.value(value.getBatteryTrackingVoltageThreshold());
      ProbeSystemParametersDTO _probeSystemParameters = value.getProbeSystemParameters();
      if (_probeSystemParameters != null) {
        out.name("probeSystemParameters");
        probeSystemParametersTypeAdapter.write(out, _probeSystemParameters);
      } else if (out.getSerializeNulls()) {
        out.name("probeSystemParameters");
        out.nullValue();
      }
      out.name("shutdownInMinutes");
      out.value(value.getShutdownInMinutes());
      Boolean _deviceLoginPasswordEnabled = value.getDeviceLoginPasswordEnabled();
      if (_deviceLoginPasswordEnabled != null) {
        out.name("deviceLoginPasswordEnabled");
        deviceLoginPasswordEnabledTypeAdapter.write(out, _deviceLoginPasswordEnabled);
      } else if (out.getSerializeNulls()) {
        out.name("deviceLoginPasswordEnabled");
        out.nullValue();
      }
      Boolean _showTicketCancellationMessage = value.getShowTicketCancellationMessage();
      if (_showTicketCancellationMessage != null) {
        out.name("showTicketCancellationMessage");
        showTicketCancellationMessageTypeAdapter.write(out, _showTicketCancellationMessage);
      } else if (out.getSerializeNulls()) {
        out.name("showTicketCancellationMessage");
        out.nullValue();
      }
      String _webKey = value.getWebKey();
      if (_webKey != null) {
        out.name("webKey");
        out.value(_webKey);
      } else if (out.getSerializeNulls()) {
        out.name("webKey");
        out.nullValue();
      }
      out.name("cltEnabled");
      out.value(value.getCltEnabled());
      out.name("hasCloudDvir");
      hasCloudDvirTypeAdapter.write(out, value.hasCloudDvir());
      out.name("errorCode");
      out.value(value.getErrorCode());
      out.endObject();
    }

    private PreLoginRetDTODef readPreLoginRetDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      PreLoginRetDTO.Builder builder = PreLoginRetDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    // Dispatches on the first character of the attribute name; unknown attributes are skipped.
    private void eachAttribute(JsonReader in, PreLoginRetDTO.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      charloop:
      switch (attributeName.charAt(0)) {
      case 'D':
        if ("DEBUG".equals(attributeName)) {
          readInDebug(in, builder);
          return;
        }
        break charloop;

      case 'a':
        if ("acc_thres".equals(attributeName)) {
          readInAcc_thres(in, builder);
          return;
        }
        if ("awsVehicleNumber".equals(attributeName)) {
          readInAwsVehicleNumber(in, builder);
          return;
        }
        if ("autoStartNavigation".equals(attributeName)) {
          readInAutoStartNavigation(in, builder);
          return;
        }
        if ("allowAppUpdate".equals(attributeName)) {
          readInAllowAppUpdate(in, builder);
          return;
        }
        break charloop;

      case 'b':
        if ("beep_freq".equals(attributeName)) {
          readInBeep_freq(in, builder);
          return;
        }
        if ("beepOnNonManualStatusChange".equals(attributeName)) {
          readInBeepOnNonManualStatusChange(in, builder);
          return;
        }
        if ("batteryTempThresholdInCelsius".equals(attributeName)) {
          readInBatteryTempThresholdInCelsius(in, builder);
          return;
        }
        if ("batteryTempDurationInSeconds".equals(attributeName)) {
          readInBatteryTempDurationInSeconds(in, builder);
          return;
        }
        if ("batteryTrackingEnabled".equals(attributeName)) {
          readInBatteryTrackingEnabled(in, builder);
          return;
        }
        if ("batteryTrackingSampleTimeSeconds".equals(attributeName)) {
          readInBatteryTrackingSampleTimeSeconds(in, builder);
          return;
        }
        if ("batteryTrackingSampleLimit".equals(attributeName)) {
          readInBatteryTrackingSampleLimit(in, builder);
          return;
        }
        if ("batteryTrackingTempThreshold".equals(attributeName)) {
          readInBatteryTrackingTempThreshold(in, builder);
          return;
        }
        if ("batteryTrackingVoltageThreshold".equals(attributeName)) {
          readInBatteryTrackingVoltageThreshold(in, builder);
          return;
        }
        break charloop;

      case 'c':
        if ("companyName".equals(attributeName)) {
          readInCompanyName(in, builder);
          return;
        }
        if ("companyNameEnc".equals(attributeName)) {
          readInCompanyNameEnc(in, builder);
          return;
        }
        if ("cltEnabled".equals(attributeName)) {
          readInCltEnabled(in, builder);
          return;
        }
        break charloop;

      case 'd':
        if ("deviceVehicleObjectName".equals(attributeName)) {
          readInDeviceVehicleObjectName(in, builder);
          return;
        }
        if ("deviceEmployeeObjectName".equals(attributeName)) {
          readInDeviceEmployeeObjectName(in, builder);
          return;
        }
        if ("device24hTime".equals(attributeName)) {
          readInDevice24hTime(in, builder);
          return;
        }
        if ("deviceEnableFindTruck".equals(attributeName)) {
          readInDeviceEnableFindTruck(in, builder);
          return;
        }
        if ("deviceSoundOnTicket".equals(attributeName)) {
          readInDeviceSoundOnTicket(in, builder);
          return;
        }
        if ("deviceSoundOnTicketCancel".equals(attributeName)) {
          readInDeviceSoundOnTicketCancel(in, builder);
          return;
        }
        if ("deviceLoginPasswordEnabled".equals(attributeName)) {
          readInDeviceLoginPasswordEnabled(in, builder);
          return;
        }
        break charloop;

      case 'e':
        if ("error".equals(attributeName)) {
          readInError(in, builder);
          return;
        }
        if ("employeeNum".equals(attributeName)) {
          readInEmployeeNum(in, builder);
          return;
        }
        if ("employeePhoneNum".equals(attributeName)) {
          readInEmployeePhoneNum(in, builder);
          return;
        }
        if ("employeeObjectName".equals(attributeName)) {
          readInEmployeeObjectName(in, builder);
          return;
        }
        if ("errorCode".equals(attributeName)) {
          readInErrorCode(in, builder);
          return;
        }
        break charloop;

      case 'g':
        if ("gps_fix_interval".equals(attributeName)) {
          readInGps_fix_interval(in, builder);
          return;
        }
        if ("gpsTransmissionIntervalSecs".equals(attributeName)) {
          readInGpsTransmissionIntervalSecs(in, builder);
          return;
        }
        break charloop;

      case 'h':
        if ("hasCloudDvir".equals(attributeName)) {
          readInHasCloudDvir(in, builder);
          return;
        }
        break charloop;

      case 'i':
        if ("isVehicleAlphaNumeric".equals(attributeName)) {
          readInIsVehicleAlphaNumeric(in, builder);
          return;
        }
        if ("isEmployeeAlphanumeric".equals(attributeName)) {
          readInIsEmployeeAlphanumeric(in, builder);
          return;
        }
        if ("isSupportUnknownDrivers".equals(attributeName)) {
          readInIsSupportUnknownDrivers(in, builder);
          return;
        }
        if ("isPhoneInputRequired".equals(attributeName)) {
          readInIsPhoneInputRequired(in, builder);
          return;
        }
        break charloop;

      case 'l':
        if ("loginDefaultVehicle".equals(attributeName)) {
          readInLoginDefaultVehicle(in, builder);
          return;
        }
        if ("loginDefaultEmployee".equals(attributeName)) {
          readInLoginDefaultEmployee(in, builder);
          return;
        }
        if ("loggedIn".equals(attributeName)) {
          readInLoggedIn(in, builder);
          return;
        }
        if ("loginDefaults".equals(attributeName)) {
          readInLoginDefaults(in, builder);
          return;
        }
        if ("languageIds".equals(attributeName)) {
          readInLanguageIds(in, builder);
          return;
        }
        break charloop;

      case 'n':
        if ("ns_pauseStr".equals(attributeName)) {
          readInNs_pauseStr(in, builder);
          return;
        }
        if ("notifyOnLoadUpdate".equals(attributeName)) {
          readInNotifyOnLoadUpdate(in, builder);
          return;
        }
        if ("navigationApp".equals(attributeName)) {
          readInNavigationApp(in, builder);
          return;
        }
        break charloop;

      case 'p':
        if ("phoneId".equals(attributeName)) {
          readInPhoneId(in, builder);
          return;
        }
        if ("probeSystemParameters".equals(attributeName)) {
          readInProbeSystemParameters(in, builder);
          return;
        }
        break charloop;

      case 'r':
        if ("res_req_waitStr".equals(attributeName)) {
          readInRes_req_waitStr(in, builder);
          return;
        }
        if ("reauthorize".equals(attributeName)) {
          readInReauthorize(in, builder);
          return;
        }
        break charloop;

      case 's':
        if ("shutdownInMinutes".equals(attributeName)) {
          readInShutdownInMinutes(in, builder);
          return;
        }
        if ("showTicketCancellationMessage".equals(attributeName)) {
          readInShowTicketCancellationMessage(in, builder);
          return;
        }
        break charloop;

      case 'u':
        if ("userAgreementURL".equals(attributeName)) {
          readInUserAgreementURL(in, builder);
          return;
        }
        break charloop;

      case 'v':
        if ("vehicleNum".equals(attributeName)) {
          readInVehicleNum(in, builder);
          return;
        }
        if ("vehicleObjectName".equals(attributeName)) {
          readInVehicleObjectName(in, builder);
          return;
        }
        break charloop;

      case 'w':
        if ("webKey".equals(attributeName)) {
          readInWebKey(in, builder);
          return;
        }
        break charloop;

      default:
      }
      in.skipValue();
    }

    private void readInUserAgreementURL(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String userAgreementURLValue = in.nextString();
        builder.userAgreementURL(userAgreementURLValue);
      }
    }

    private void readInError(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String errorValue = in.nextString();
        builder.error(errorValue);
      }
    }

    private void readInCompanyName(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String companyNameValue = in.nextString();
        builder.companyName(companyNameValue);
      }
    }

    private void readInRes_req_waitStr(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int res_req_waitStrValue = in.nextInt();
        builder.res_req_waitStr(res_req_waitStrValue);
      }
    }

    private void readInNs_pauseStr(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int ns_pauseStrValue = in.nextInt();
        builder.ns_pauseStr(ns_pauseStrValue);
      }
    }

    private void readInDebug(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean debugValue = in.nextBoolean();
        builder.debug(debugValue);
      }
    }

    private void readInLoginDefaultVehicle(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean loginDefaultVehicleValue = in.nextBoolean();
        builder.loginDefaultVehicle(loginDefaultVehicleValue);
      }
    }

    private void readInLoginDefaultEmployee(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean loginDefaultEmployeeValue = in.nextBoolean();
        builder.loginDefaultEmployee(loginDefaultEmployeeValue);
      }
    }

    private void readInDeviceVehicleObjectName(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String deviceVehicleObjectNameValue = in.nextString();
        builder.deviceVehicleObjectName(deviceVehicleObjectNameValue);
      }
    }

    private void readInDeviceEmployeeObjectName(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String deviceEmployeeObjectNameValue = in.nextString();
        builder.deviceEmployeeObjectName(deviceEmployeeObjectNameValue);
      }
    }

    private void readInBeep_freq(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int beep_freqValue = in.nextInt();
        builder.beep_freq(beep_freqValue);
      }
    }

    private void readInAcc_thres(JsonReader in, PreLoginRetDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int acc_thresValue = in.nextInt();
        builder.acc_thres(acc_thresValue);
      }
    }
  }
}
