package com.torveren.model.server;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Collections;

import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "com.torveren.model.server", generator = "Gsons")
@ParametersAreNonnullByDefault
public final class GsonAdaptersServer implements TypeAdapterFactory {

  private static class LoginRetDTOTypeAdapter extends TypeAdapter<LoginRetDTODef> {
    private final TypeAdapter<Integer> movingSpeedThresholdTypeAdapter;
    private final TypeAdapter<Integer> movingDelayThresholdTypeAdapter;
    private final TypeAdapter<Integer> stopDelayThresholdTypeAdapter;
    private final TypeAdapter<Double> odometerOffsetTypeAdapter;
    private final TypeAdapter<Double> engineHoursOffsetTypeAdapter;
    private final TypeAdapter<StatusActionDTO> statusActionsTypeAdapter;
    
    private static char charValueOf(String value) {
      if (value.length() != 1) {
        throw new IllegalArgumentException(String.format("Expected string with a single character but was: '%s'", value));
      }
      return value.charAt(0);
    }
    
    private LoginRetDTODef readLoginRetDTO(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      LoginRetDTO.Builder builder = LoginRetDTO.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }
    
    private void eachAttribute(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'm':
        if ("movingSpeedThreshold".equals(attributeName)) {
          readInMovingSpeedThreshold(reader, builder);
          return;
        }
        if ("movingDelayThreshold".equals(attributeName)) {
          readInMovingDelayThreshold(reader, builder);
          return;
        }
        if ("movingShowMessage".equals(attributeName)) {
          readInMovingShowMessage(reader, builder);
          return;
        }
        if ("movingAllowAlerts".equals(attributeName)) {
          readInMovingAllowAlerts(reader, builder);
          return;
        }
        if ("movingAllowSounds".equals(attributeName)) {
          readInMovingAllowSounds(reader, builder);
          return;
        }
        if ("mtConfig".equals(attributeName)) {
          readInMtConfig(reader, builder);
          return;
        }
        break;
      case 's':
        if ("stopDelayThreshold".equals(attributeName)) {
          readInStopDelayThreshold(reader, builder);
          return;
        }
        if ("serialNumber".equals(attributeName)) {
          readInSerialNumber(reader, builder);
          return;
        }
        if ("statusActions".equals(attributeName)) {
          readInStatusActions(reader, builder);
          return;
        }
        if ("statuses".equals(attributeName)) {
          readInStatuses(reader, builder);
          return;
        }
        if ("scheduledLoginTimeInEmployeeTimezone".equals(attributeName)) {
          readInScheduledLoginTimeInEmployeeTimezone(reader, builder);
          return;
        }
        if ("sessionId".equals(attributeName)) {
          readInSessionId(reader, builder);
          return;
        }
        break;
      case 'o':
        if ("odometerOffset".equals(attributeName)) {
          readInOdometerOffset(reader, builder);
          return;
        }
        if ("odometer".equals(attributeName)) {
          readInOdometer(reader, builder);
          return;
        }
        break;
      case 'a':
        if ("awsVehicleNumber".equals(attributeName)) {
          readInAwsVehicleNumber(reader, builder);
          return;
        }
        if ("autoStartNavigation".equals(attributeName)) {
          readInAutoStartNavigation(reader, builder);
          return;
        }
        if ("activeWorkId".equals(attributeName)) {
          readInActiveWorkId(reader, builder);
          return;
        }
        break;
      case 'z':
        if ("zelloDomain".equals(attributeName)) {
          readInZelloDomain(reader, builder);
          return;
        }
        break;
      case 'n':
        if ("needHotspot".equals(attributeName)) {
          readInNeedHotspot(reader, builder);
          return;
        }
        if ("needBTConnect".equals(attributeName)) {
          readInNeedBTConnect(reader, builder);
          return;
        }
        if ("newSendFormatEnabled".equals(attributeName)) {
          readInNewSendFormatEnabled(reader, builder);
          return;
        }
        break;
      case 'd':
        if ("decimalChar".equals(attributeName)) {
          readInDecimalChar(reader, builder);
          return;
        }
        if ("dispatchScreenLineOrder".equals(attributeName)) {
          readInDispatchScreenLineOrder(reader, builder);
          return;
        }
        if ("dotConfig".equals(attributeName)) {
          readInDotConfig(reader, builder);
          return;
        }
        if ("dvirPostTripAlertConfig".equals(attributeName)) {
          readInDvirPostTripAlertConfig(reader, builder);
          return;
        }
        if ("dvirPreTripConfig".equals(attributeName)) {
          readInDvirPreTripConfig(reader, builder);
          return;
        }
        if ("dvirUnresolvedDefectConfig".equals(attributeName)) {
          readInDvirUnresolvedDefectConfig(reader, builder);
          return;
        }
        if ("driverToDriverCommunicationEnabled".equals(attributeName)) {
          readInDriverToDriverCommunicationEnabled(reader, builder);
          return;
        }
        if ("drsDischargeVolumeThreshold".equals(attributeName)) {
          readInDrsDischargeVolumeThreshold(reader, builder);
          return;
        }
        if ("drsUseEndPourVolumeTesting".equals(attributeName)) {
          readInDrsUseEndPourVolumeTesting(reader, builder);
          return;
        }
        if ("dvirEnableStatusChange".equals(attributeName)) {
          readInDvirEnableStatusChange(reader, builder);
          return;
        }
        if ("dvirDisableStatusChange".equals(attributeName)) {
          readInDvirDisableStatusChange(reader, builder);
          return;
        }
        break;
      case 'h':
        if ("hasHaulit".equals(attributeName)) {
          readInHasHaulit(reader, builder);
          return;
        }
        if ("hasMobileTicket".equals(attributeName)) {
          readInHasMobileTicket(reader, builder);
          return;
        }
        if ("hasVoip".equals(attributeName)) {
          readInHasVoip(reader, builder);
          return;
        }
        if ("hasQuestionsAnswered".equals(attributeName)) {
          readInHasQuestionsAnswered(reader, builder);
          return;
        }
        if ("hasNavigationLicense".equals(attributeName)) {
          readInHasNavigationLicense(reader, builder);
          return;
        }
        if ("hasDriverPerformanceLicense".equals(attributeName)) {
          readInHasDriverPerformanceLicense(reader, builder);
          return;
        }
        if ("hasProbeLicense".equals(attributeName)) {
          readInHasProbeLicense(reader, builder);
          return;
        }
        if ("hasAirSensorLicense".equals(attributeName)) {
          readInHasAirSensorLicense(reader, builder);
          return;
        }
        if ("hasWVALicense".equals(attributeName)) {
          readInHasWVALicense(reader, builder);
          return;
        }
        if ("homeScreenLineOrder".equals(attributeName)) {
          readInHomeScreenLineOrder(reader, builder);
          return;
        }
        if ("hasDRSLicense".equals(attributeName)) {
          readInHasDRSLicense(reader, builder);
          return;
        }
        if ("hourMeter".equals(attributeName)) {
          readInHourMeter(reader, builder);
          return;
        }
        if ("hideMessagingMenuAndIcon".equals(attributeName)) {
          readInHideMessagingMenuAndIcon(reader, builder);
          return;
        }
        break;
      case 'g':
        if ("getTickets".equals(attributeName)) {
          readInGetTickets(reader, builder);
          return;
        }
        if ("googleApiKey".equals(attributeName)) {
          readInGoogleApiKey(reader, builder);
          return;
        }
        if ("geogates".equals(attributeName)) {
          readInGeogates(reader, builder);
          return;
        }
        break;
      case 'v':
        if ("vehicleId".equals(attributeName)) {
          readInVehicleId(reader, builder);
          return;
        }
        if ("vin".equals(attributeName)) {
          readInVin(reader, builder);
          return;
        }
        break;
      case 'e':
        if ("employeeName".equals(attributeName)) {
          readInEmployeeName(reader, builder);
          return;
        }
        if ("error".equals(attributeName)) {
          readInError(reader, builder);
          return;
        }
        if ("employeeId".equals(attributeName)) {
          readInEmployeeId(reader, builder);
          return;
        }
        if ("engineHoursOffset".equals(attributeName)) {
          readInEngineHoursOffset(reader, builder);
          return;
        }
        if ("edConfig".equals(attributeName)) {
          readInEdConfig(reader, builder);
          return;
        }
        if ("edProtocol".equals(attributeName)) {
          readInEdProtocol(reader, builder);
          return;
        }
        break;
      case 'l':
        if ("loginCode".equals(attributeName)) {
          readInLoginCode(reader, builder);
          return;
        }
        if ("languages".equals(attributeName)) {
          readInLanguages(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("currentStatusNum".equals(attributeName)) {
          readInCurrentStatusNum(reader, builder);
          return;
        }
        if ("currentStatusTimestamp".equals(attributeName)) {
          readInCurrentStatusTimestamp(reader, builder);
          return;
        }
        if ("cannedMessages".equals(attributeName)) {
          readInCannedMessages(reader, builder);
          return;
        }
        if ("connexXApiKey".equals(attributeName)) {
          readInConnexXApiKey(reader, builder);
          return;
        }
        if ("connexEID".equals(attributeName)) {
          readInConnexEID(reader, builder);
          return;
        }
        break;
      case 'q':
        if ("questionAnswerAlerts".equals(attributeName)) {
          readInQuestionAnswerAlerts(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("plants".equals(attributeName)) {
          readInPlants(reader, builder);
          return;
        }
        if ("probeSetLinkXml".equals(attributeName)) {
          readInProbeSetLinkXml(reader, builder);
          return;
        }
        if ("probeDrumParameters".equals(attributeName)) {
          readInProbeDrumParameters(reader, builder);
          return;
        }
        if ("probeSystemParameters".equals(attributeName)) {
          readInProbeSystemParameters(reader, builder);
          return;
        }
        if ("postedSpeedLimitConfig".equals(attributeName)) {
          readInPostedSpeedLimitConfig(reader, builder);
          return;
        }
        if ("probeLoadSettings".equals(attributeName)) {
          readInProbeLoadSettings(reader, builder);
          return;
        }
        if ("probeCommands".equals(attributeName)) {
          readInProbeCommands(reader, builder);
          return;
        }
        if ("ptoSensorConfig".equals(attributeName)) {
          readInPtoSensorConfig(reader, builder);
          return;
        }
        if ("preferredOdometerIsoUnit".equals(attributeName)) {
          readInPreferredOdometerIsoUnit(reader, builder);
          return;
        }
        break;
      case 'w':
        if ("washingMovementThresholdInYards".equals(attributeName)) {
          readInWashingMovementThresholdInYards(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("isAddedWaterReadOnly".equals(attributeName)) {
          readInIsAddedWaterReadOnly(reader, builder);
          return;
        }
        if ("ignoredGeofencesForUnloading".equals(attributeName)) {
          readInIgnoredGeofencesForUnloading(reader, builder);
          return;
        }
        break;
      case 'j':
        if ("jsonAutoStatus".equals(attributeName)) {
          readInJsonAutoStatus(reader, builder);
          return;
        }
        if ("jsonDrsAutoStatus".equals(attributeName)) {
          readInJsonDrsAutoStatus(reader, builder);
          return;
        }
        break;
      case 'u':
        if ("updateDestinationAllowed".equals(attributeName)) {
          readInUpdateDestinationAllowed(reader, builder);
          return;
        }
        break;
      case 't':
        if ("talkGroupPriorityData".equals(attributeName)) {
          readInTalkGroupPriorityData(reader, builder);
          return;
        }
        if ("talkCredentials".equals(attributeName)) {
          readInTalkCredentials(reader, builder);
          return;
        }
        if ("thirdPartyAppPackageNames".equals(attributeName)) {
          readInThirdPartyAppPackageNames(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }
    
    private void readInEmployeeName(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      builder.employeeName(reader.nextString());
    }
    
    private void readInAwsVehicleNumber(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.awsVehicleNumber(reader.nextString());
      }
    }
    
    private void readInError(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.error(reader.nextString());
      }
    }
    
    private void readInLoginCode(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.loginCode(reader.nextInt());
    }
    
    private void readInCurrentStatusNum(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.currentStatusNum(reader.nextInt());
    }
    
    private void readInCurrentStatusTimestamp(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.currentStatusTimestamp(reader.nextLong());
    }
    
    private void readInEmployeeId(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.employeeId(reader.nextInt());
    }
    
    private void readInVehicleId(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.vehicleId(reader.nextInt());
    }
    
    private void readInVin(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.vin(reader.nextString());
      }
    }
    
    private void readInMovingSpeedThreshold(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.movingSpeedThreshold(movingSpeedThresholdTypeAdapter.read(reader));
      }
    }
    
    private void readInMovingDelayThreshold(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.movingDelayThreshold(movingDelayThresholdTypeAdapter.read(reader));
      }
    }
    
    private void readInStopDelayThreshold(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.stopDelayThreshold(stopDelayThresholdTypeAdapter.read(reader));
      }
    }
    
    private void readInMovingShowMessage(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.movingShowMessage(reader.nextBoolean());
    }
    
    private void readInMovingAllowAlerts(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.movingAllowAlerts(reader.nextBoolean());
    }
    
    private void readInMovingAllowSounds(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.movingAllowSounds(reader.nextBoolean());
    }
    
    private void readInAutoStartNavigation(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.autoStartNavigation(reader.nextBoolean());
    }
    
    private void readInOdometerOffset(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.odometerOffset(odometerOffsetTypeAdapter.read(reader));
      }
    }
    
    private void readInEngineHoursOffset(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.engineHoursOffset(engineHoursOffsetTypeAdapter.read(reader));
      }
    }
    
    private void readInGetTickets(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.getTickets(reader.nextBoolean());
    }
    
    private void readInHasHaulit(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasHaulit(reader.nextBoolean());
    }
    
    private void readInHasMobileTicket(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasMobileTicket(reader.nextBoolean());
    }
    
    private void readInHasVoip(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasVoip(reader.nextBoolean());
    }
    
    private void readInHasQuestionsAnswered(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasQuestionsAnswered(reader.nextBoolean());
    }
    
    private void readInHasNavigationLicense(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasNavigationLicense(reader.nextBoolean());
    }
    
    private void readInHasDriverPerformanceLicense(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasDriverPerformanceLicense(reader.nextBoolean());
    }
    
    private void readInHasProbeLicense(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasProbeLicense(reader.nextBoolean());
    }
    
    private void readInHasAirSensorLicense(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasAirSensorLicense(reader.nextBoolean());
    }
    
    private void readInNeedHotspot(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.needHotspot(reader.nextBoolean());
    }
    
    private void readInHasWVALicense(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.hasWVALicense(reader.nextBoolean());
    }
    
    private void readInNeedBTConnect(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.needBTConnect(reader.nextBoolean());
    }
    
    private void readInSerialNumber(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.serialNumber(reader.nextString());
      }
    }
    
    private void readInZelloDomain(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.zelloDomain(reader.nextString());
      }
    }
    
    private void readInDecimalChar(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.decimalChar(charValueOf(reader.nextString()));
    }
    
    private void readInStatusActions(final JsonReader reader, final LoginRetDTO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // Accepts either an array or a single element; an empty array or null marks the list as set but empty
        boolean isEmpty = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            isEmpty = false;
            builder.addStatusAction(statusActionsTypeAdapter.read(reader));
          }
          reader.endArray();
        } else {
          if (reader.peek() != JsonToken.NULL) {
            builder.addStatusAction(statusActionsTypeAdapter.read(reader));
            isEmpty = false;
          } else {
            reader.nextNull();
          }
        }
        if (isEmpty) {
          builder.addAllStatusActions(Collections.<StatusActionDTO>emptyList());
        }
      }
    }
  }
  
}
