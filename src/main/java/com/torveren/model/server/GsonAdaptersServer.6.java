package com.torveren.model.server;
import com.torveren.model.server.emptylists.StatusDTO;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "com.torveren.model.server", generator = "Gsons")
public final class GsonAdaptersServer implements TypeAdapterFactory {

  private static class LoginRetDTOTypeAdapter extends TypeAdapter<LoginRetDTODef> {
    private final TypeAdapter<Integer> movingSpeedThresholdTypeAdapter;
    private final TypeAdapter<Integer> movingDelayThresholdTypeAdapter;
    private final TypeAdapter<Integer> stopDelayThresholdTypeAdapter;
    private final TypeAdapter<Double> odometerOffsetTypeAdapter;
    private final TypeAdapter<Double> engineHoursOffsetTypeAdapter;
    private final TypeAdapter<StatusActionDTO> statusActionsTypeAdapter;
    private final TypeAdapter<StatusDTO> statusesTypeAdapter;
    private final TypeAdapter<PlantDTO> plantsTypeAdapter;
    private final TypeAdapter<LanguageRetDTO> languagesTypeAdapter;
    private final TypeAdapter<MessageTextDTO> cannedMessagesTypeAdapter;
    private final TypeAdapter<EDConfigDTO> edConfigTypeAdapter;
    private final TypeAdapter<DOTConfigDTO> dotConfigTypeAdapter;
    private final TypeAdapter<MobileTicketConfigDTO> mtConfigTypeAdapter;
    private final TypeAdapter<TalkGroupPriorityDataDTO> talkGroupPriorityDataTypeAdapter;
    private final TypeAdapter<ProbeDrumParametersDTO> probeDrumParametersTypeAdapter;
    private final TypeAdapter<ProbeSystemParametersRetDTO> probeSystemParametersTypeAdapter;
    private final TypeAdapter<TalkUserCredentialsDTO> talkCredentialsTypeAdapter;
    private final TypeAdapter<DvirPostTripAlertConfigDTO> dvirPostTripAlertConfigTypeAdapter;
    private final TypeAdapter<DvirPreTripConfigDTO> dvirPreTripConfigTypeAdapter;
    private final TypeAdapter<DvirUnresolvedDefectConfigDTO> dvirUnresolvedDefectConfigTypeAdapter;
    private final TypeAdapter<PostedSpeedLimitConfigDTO> postedSpeedLimitConfigTypeAdapter;
    private final TypeAdapter<JsonAutoStatusDTO> jsonAutoStatusTypeAdapter;
    private final TypeAdapter<JsonDrsAutoStatusDTO> jsonDrsAutoStatusTypeAdapter;
    private final TypeAdapter<QuestionAnswerDTO> questionAnswerAlertsTypeAdapter;
    private final TypeAdapter<Double> odometerTypeAdapter;
    private final TypeAdapter<Double> hourMeterTypeAdapter;
    private final TypeAdapter<GeogateDTO> geogatesTypeAdapter;
    private final TypeAdapter<PtoSensorConfigDTO> ptoSensorConfigTypeAdapter;
    private final TypeAdapter<Double> drsDischargeVolumeThresholdTypeAdapter;
    private final TypeAdapter<Boolean> drsUseEndPourVolumeTestingTypeAdapter;
    private final TypeAdapter<Boolean> isAddedWaterReadOnlyTypeAdapter;
    private final TypeAdapter<DvirStatusChangeDTO> dvirEnableStatusChangeTypeAdapter;
    private final TypeAdapter<DvirStatusChangeDTO> dvirDisableStatusChangeTypeAdapter;
    private final TypeAdapter<GeofenceDTO> ignoredGeofencesForUnloadingTypeAdapter;
    private final TypeAdapter<Integer> activeWorkIdTypeAdapter;

    LoginRetDTOTypeAdapter(Gson gson) {
      this.movingSpeedThresholdTypeAdapter = gson.getAdapter(Integer.class);
      this.movingDelayThresholdTypeAdapter = gson.getAdapter(Integer.class);
      this.stopDelayThresholdTypeAdapter = gson.getAdapter(Integer.class);
      this.odometerOffsetTypeAdapter = gson.getAdapter(Double.class);
      this.engineHoursOffsetTypeAdapter = gson.getAdapter(Double.class);
      this.statusActionsTypeAdapter = gson.getAdapter(StatusActionDTO.class);
      this.statusesTypeAdapter = gson.getAdapter(StatusDTO.class);
      this.plantsTypeAdapter = gson.getAdapter(PlantDTO.class);
      this.languagesTypeAdapter = gson.getAdapter(LanguageRetDTO.class);
      this.cannedMessagesTypeAdapter = gson.getAdapter(MessageTextDTO.class);
      this.edConfigTypeAdapter = gson.getAdapter(EDConfigDTO.class);
      this.dotConfigTypeAdapter = gson.getAdapter(DOTConfigDTO.class);
      this.mtConfigTypeAdapter = gson.getAdapter(MobileTicketConfigDTO.class);
      this.talkGroupPriorityDataTypeAdapter = gson.getAdapter(TalkGroupPriorityDataDTO.class);
      this.probeDrumParametersTypeAdapter = gson.getAdapter(ProbeDrumParametersDTO.class);
      this.probeSystemParametersTypeAdapter = gson.getAdapter(ProbeSystemParametersRetDTO.class);
      this.talkCredentialsTypeAdapter = gson.getAdapter(TalkUserCredentialsDTO.class);
      this.dvirPostTripAlertConfigTypeAdapter = gson.getAdapter(DvirPostTripAlertConfigDTO.class);
      this.dvirPreTripConfigTypeAdapter = gson.getAdapter(DvirPreTripConfigDTO.class);
      this.dvirUnresolvedDefectConfigTypeAdapter = gson.getAdapter(DvirUnresolvedDefectConfigDTO.class);
      this.postedSpeedLimitConfigTypeAdapter = gson.getAdapter(PostedSpeedLimitConfigDTO.class);
      this.jsonAutoStatusTypeAdapter = gson.getAdapter(JsonAutoStatusDTO.class);
      this.jsonDrsAutoStatusTypeAdapter = gson.getAdapter(JsonDrsAutoStatusDTO.class);
      this.questionAnswerAlertsTypeAdapter = gson.getAdapter(QuestionAnswerDTO.class);
      this.odometerTypeAdapter = gson.getAdapter(Double.class);
      this.hourMeterTypeAdapter = gson.getAdapter(Double.class);
      this.geogatesTypeAdapter = gson.getAdapter(GeogateDTO.class);
      this.ptoSensorConfigTypeAdapter = gson.getAdapter(PtoSensorConfigDTO.class);
      this.drsDischargeVolumeThresholdTypeAdapter = gson.getAdapter(Double.class);
      this.drsUseEndPourVolumeTestingTypeAdapter = gson.getAdapter(Boolean.class);
      this.isAddedWaterReadOnlyTypeAdapter = gson.getAdapter(Boolean.class);
      this.dvirEnableStatusChangeTypeAdapter = gson.getAdapter(DvirStatusChangeDTO.class);
      this.dvirDisableStatusChangeTypeAdapter = gson.getAdapter(DvirStatusChangeDTO.class);
      this.ignoredGeofencesForUnloadingTypeAdapter = gson.getAdapter(GeofenceDTO.class);
      this.activeWorkIdTypeAdapter = gson.getAdapter(Integer.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return LoginRetDTODef.class == type.getRawType()
          || LoginRetDTO.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, LoginRetDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeLoginRetDTO(out, value);
    }

    @Override
    public LoginRetDTODef read(JsonReader in) throws IOException {
      return readLoginRetDTO(in);
    }
  }
}
