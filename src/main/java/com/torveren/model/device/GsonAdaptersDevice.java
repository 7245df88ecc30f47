package com.torveren.model.device;

import com.torveren.model.common.EncodedStringDTO;
import com.torveren.model.common.InterDeviceEDDTO;
import com.torveren.model.common.McNeilusDataDTO;
import com.torveren.model.common.NameValuePairDTO;
import com.torveren.model.common.ProbeDataDTO;
import com.torveren.model.common.StatusChangeDTO;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "com.torveren.model.device", generator = "Gsons")
@ParametersAreNonnullByDefault
public final class GsonAdaptersDevice implements TypeAdapterFactory {
  
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AndroidUpgradeDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AndroidUpgradeDTOTypeAdapter(gson);
    }
    if (AuthResponseDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AuthResponseDTOTypeAdapter(gson);
    }
    if (DriverPerformanceRequestDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DriverPerformanceRequestDTOTypeAdapter(gson);
    }
    if (InterDeviceResponseDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new InterDeviceResponseDTOTypeAdapter(gson);
    }
    if (DriverPerformanceResponseDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DriverPerformanceResponseDTOTypeAdapter(gson);
    }
    if (InterDeviceRequestDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new InterDeviceRequestDTOTypeAdapter(gson);
    }
    if (ApplicationDTOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ApplicationDTOTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersDevice(AndroidUpgradeDTO, AuthResponseDTO, DriverPerformanceRequestDTO, InterDeviceResponseDTO, DriverPerformanceResponseDTO, InterDeviceRequestDTO, ApplicationDTO)";
  }
  
  private static class ApplicationDTOTypeAdapter extends TypeAdapter<ApplicationDTODef> {
    
    ApplicationDTOTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return ApplicationDTODef.class == type.getRawType()
          || ApplicationDTO.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, ApplicationDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeApplicationDTO(out, value);
      }
    }
    
    @Override
    public ApplicationDTODef read(JsonReader in) throws IOException {
      return readApplicationDTO(in);
    }
    
    private void writeApplicationDTO(JsonWriter out, ApplicationDTODef value) throws IOException {
      out.beginObject();
      out.name("id");
      out.value(value.getId());
      out.name("name");
      out.value(value.getName());
      out.name("version");
      out.value(value.getVersion());
      out.name("url");
      out.value(value.getUrl());
      @Nullable String configUrl = value.getConfigUrl();
      if (configUrl != null) {
        out.name("configUrl");
        out.value(configUrl);
      } else if (out.getSerializeNulls()) {
        out.name("configUrl");
        out.nullValue();
      }
      out.endObject();
    }
    
    private ApplicationDTODef readApplicationDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ApplicationDTO.Builder builder = ApplicationDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ApplicationDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(in, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        break;
      case 'c':
        if ("configUrl".equals(attributeName)) {
          readInConfigUrl(in, builder);
          return;
        }
        break;
      case 'u':
        if ("url".equals(attributeName)) {
          readInUrl(in, builder);
          return;
        }
        break;
      case 'v':
        if ("version".equals(attributeName)) {
          readInVersion(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    private void readInId(JsonReader in, ApplicationDTO.Builder builder) throws IOException {
      int id = in.nextInt();
      builder.id(id);
    }
    
    private void readInName(JsonReader in, ApplicationDTO.Builder builder) throws IOException {
      String name = in.nextString();
      builder.name(name);
    }
    
    private void readInVersion(JsonReader in, ApplicationDTO.Builder builder) throws IOException {
      String version = in.nextString();
      builder.version(version);
    }
    
    private void readInUrl(JsonReader in, ApplicationDTO.Builder builder) throws IOException {
      String url = in.nextString();
      builder.url(url);
    }
    
    private void readInConfigUrl(JsonReader in, ApplicationDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String configUrl = in.nextString();
        builder.configUrl(configUrl);
      }
    }
  }
  
  private static class InterDeviceRequestDTOTypeAdapter extends TypeAdapter<InterDeviceRequestDTODef> {
    @SuppressWarnings("unused")
    public final InterDeviceEDDTO edInfoTypeSample = null;
    @SuppressWarnings("unused")
    public final Boolean ignitionStateTypeSample = null;
    @SuppressWarnings("unused")
    public final Date syncTypeSample = null;
    @SuppressWarnings("unused")
    public final StatusChangeDTO statusChangesTypeSample = null;
    @SuppressWarnings("unused")
    public final ProbeDataDTO probeDataTypeSample = null;
    @SuppressWarnings("unused")
    public final McNeilusDataDTO mcNeilusDataTypeSample = null;
    @SuppressWarnings("unused")
    public final Double savedOdometerTypeSample = null;
    @SuppressWarnings("unused")
    public final Long savedOdometerTimestampTypeSample = null;
    private final TypeAdapter<InterDeviceEDDTO> edInfoTypeAdapter;
    private final TypeAdapter<Boolean> ignitionStateTypeAdapter;
    private final TypeAdapter<Date> syncTypeAdapter;
    private final TypeAdapter<StatusChangeDTO> statusChangesTypeAdapter;
    private final TypeAdapter<ProbeDataDTO> probeDataTypeAdapter;
    private final TypeAdapter<McNeilusDataDTO> mcNeilusDataTypeAdapter;
    private final TypeAdapter<Double> savedOdometerTypeAdapter;
    private final TypeAdapter<Long> savedOdometerTimestampTypeAdapter;
    
    InterDeviceRequestDTOTypeAdapter(Gson gson) {
      this.edInfoTypeAdapter = gson.getAdapter(InterDeviceEDDTO.class);
      this.ignitionStateTypeAdapter = gson.getAdapter(Boolean.class);
      this.syncTypeAdapter = gson.getAdapter(Date.class);
      this.statusChangesTypeAdapter = gson.getAdapter(StatusChangeDTO.class);
      this.probeDataTypeAdapter = gson.getAdapter(ProbeDataDTO.class);
      this.mcNeilusDataTypeAdapter = gson.getAdapter(McNeilusDataDTO.class);
      this.savedOdometerTypeAdapter = gson.getAdapter(Double.class);
      this.savedOdometerTimestampTypeAdapter = gson.getAdapter(Long.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return InterDeviceRequestDTODef.class == type.getRawType()
          || InterDeviceRequestDTO.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, InterDeviceRequestDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeInterDeviceRequestDTO(out, value);
      }
    }
    
    @Override
    public InterDeviceRequestDTODef read(JsonReader in) throws IOException {
      return readInterDeviceRequestDTO(in);
    }
    
    private void writeInterDeviceRequestDTO(JsonWriter out, InterDeviceRequestDTODef value) throws IOException {
      out.beginObject();
      out.name("edInfo");
      edInfoTypeAdapter.write(out, value.getEdInfo());
      @Nullable Boolean ignitionState = value.getIgnitionState();
      if (ignitionState != null) {
        out.name("ignitionState");
        ignitionStateTypeAdapter.write(out, ignitionState);
      } else if (out.getSerializeNulls()) {
        out.name("ignitionState");
        out.nullValue();
      }
      out.name("sync");
      syncTypeAdapter.write(out, value.getSync());
      out.name("edEvent");
      out.value(value.getEdEvent());
      List<StatusChangeDTO> statusChanges = value.getStatusChanges();
      if (!statusChanges.isEmpty()) {
        out.name("statusChanges");
        out.beginArray();
        for (StatusChangeDTO item : statusChanges) {
          statusChangesTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("statusChanges");
        out.beginArray();
        out.endArray();
      }
      out.name("probeData");
      probeDataTypeAdapter.write(out, value.getProbeData());
      @Nullable McNeilusDataDTO mcNeilusData = value.getMcNeilusData();
      if (mcNeilusData != null) {
        out.name("mcNeilusData");
        mcNeilusDataTypeAdapter.write(out, mcNeilusData);
      } else if (out.getSerializeNulls()) {
        out.name("mcNeilusData");
        out.nullValue();
      }
      @Nullable Double savedOdometer = value.getSavedOdometer();
      if (savedOdometer != null) {
        out.name("savedOdometer");
        savedOdometerTypeAdapter.write(out, savedOdometer);
      } else if (out.getSerializeNulls()) {
        out.name("savedOdometer");
        out.nullValue();
      }
      out.name("savedOdometerTimestamp");
      savedOdometerTimestampTypeAdapter.write(out, value.getSavedOdometerTimestamp());
      out.endObject();
    }
    
    private InterDeviceRequestDTODef readInterDeviceRequestDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      InterDeviceRequestDTO.Builder builder = InterDeviceRequestDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, InterDeviceRequestDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 's':
        if ("statusChanges".equals(attributeName)) {
          readInStatusChanges(in, builder);
          return;
        }
        if ("savedOdometer".equals(attributeName)) {
          readInSavedOdometer(in, builder);
          return;
        }
        if ("sync".equals(attributeName)) {
          readInSync(in, builder);
          return;
        }
        if ("savedOdometerTimestamp".equals(attributeName)) {
          readInSavedOdometerTimestamp(in, builder);
          return;
        }
        break;
      case 'e':
        if ("edInfo".equals(attributeName)) {
          readInEdInfo(in, builder);
          return;
        }
        if ("edEvent".equals(attributeName)) {
          readInEdEvent(in, builder);
          return;
        }
        break;
      case 'p':
        if ("probeData".equals(attributeName)) {
          readInProbeData(in, builder);
          return;
        }
        break;
      case 'm':
        if ("mcNeilusData".equals(attributeName)) {
          readInMcNeilusData(in, builder);
          return;
        }
        break;
      case 'i':
        if ("ignitionState".equals(attributeName)) {
          readInIgnitionState(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    private void readInEdInfo(JsonReader in, InterDeviceRequestDTO.Builder builder) throws IOException {
      InterDeviceEDDTO edInfo = edInfoTypeAdapter.read(in);
      builder.edInfo(edInfo);
    }
    
    private void readInIgnitionState(JsonReader in, InterDeviceRequestDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Boolean ignitionState = ignitionStateTypeAdapter.read(in);
        builder.ignitionState(ignitionState);
      }
    }
    
    private void readInSync(JsonReader in, InterDeviceRequestDTO.Builder builder) throws IOException {
      Date sync = syncTypeAdapter.read(in);
      builder.sync(sync);
    }
    
    private void readInEdEvent(JsonReader in, InterDeviceRequestDTO.Builder builder) throws IOException {
      String edEvent = in.nextString();
      builder.edEvent(edEvent);
    }
    
    private void readInStatusChanges(JsonReader in, InterDeviceRequestDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addStatusChange(statusChangesTypeAdapter.read(in));
        }
        in.endArray();
        return;
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addStatusChange(statusChangesTypeAdapter.read(in));
      }
    }
    
    private void readInProbeData(JsonReader in, InterDeviceRequestDTO.Builder builder) throws IOException {
      ProbeDataDTO probeData = probeDataTypeAdapter.read(in);
      builder.probeData(probeData);
    }
    
    private void readInMcNeilusData(JsonReader in, InterDeviceRequestDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        McNeilusDataDTO mcNeilusData = mcNeilusDataTypeAdapter.read(in);
        builder.mcNeilusData(mcNeilusData);
      }
    }
    
    private void readInSavedOdometer(JsonReader in, InterDeviceRequestDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Double savedOdometer = savedOdometerTypeAdapter.read(in);
        builder.savedOdometer(savedOdometer);
      }
    }
    
    private void readInSavedOdometerTimestamp(JsonReader in, InterDeviceRequestDTO.Builder builder) throws IOException {
      Long savedOdometerTimestamp = savedOdometerTimestampTypeAdapter.read(in);
      builder.savedOdometerTimestamp(savedOdometerTimestamp);
    }
  }
  
  private static class DriverPerformanceResponseDTOTypeAdapter extends TypeAdapter<DriverPerformanceResponseDTODef> {
    @SuppressWarnings("unused")
    public final EncodedStringDTO nameTypeSample = null;
    @SuppressWarnings("unused")
    public final NameValuePairDTO itemsTypeSample = null;
    @SuppressWarnings("unused")
    public final NameValuePairDTO infractionsTypeSample = null;
    private final TypeAdapter<EncodedStringDTO> nameTypeAdapter;
    private final TypeAdapter<NameValuePairDTO> itemsTypeAdapter;
    private final TypeAdapter<NameValuePairDTO> infractionsTypeAdapter;
    
    DriverPerformanceResponseDTOTypeAdapter(Gson gson) {
      this.nameTypeAdapter = gson.getAdapter(EncodedStringDTO.class);
      this.itemsTypeAdapter = gson.getAdapter(NameValuePairDTO.class);
      this.infractionsTypeAdapter = gson.getAdapter(NameValuePairDTO.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return DriverPerformanceResponseDTODef.class == type.getRawType()
          || DriverPerformanceResponseDTO.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, DriverPerformanceResponseDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDriverPerformanceResponseDTO(out, value);
      }
    }
    
    @Override
    public DriverPerformanceResponseDTODef read(JsonReader in) throws IOException {
      return readDriverPerformanceResponseDTO(in);
    }
    
    private void writeDriverPerformanceResponseDTO(JsonWriter out, DriverPerformanceResponseDTODef value) throws IOException {
      out.beginObject();
      out.name("name");
      nameTypeAdapter.write(out, value.getName());
      out.name("score");
      out.value(value.getScore());
      List<NameValuePairDTO> items = value.getItems();
      if (!items.isEmpty()) {
        out.name("items");
        out.beginArray();
        for (NameValuePairDTO item : items) {
          itemsTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("items");
        out.beginArray();
        out.endArray();
      }
      List<NameValuePairDTO> infractions = value.getInfractions();
      if (!infractions.isEmpty()) {
        out.name("infractions");
        out.beginArray();
        for (NameValuePairDTO item : infractions) {
          infractionsTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("infractions");
        out.beginArray();
        out.endArray();
      }
      out.endObject();
    }
    
    private DriverPerformanceResponseDTODef readDriverPerformanceResponseDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      DriverPerformanceResponseDTO.Builder builder = DriverPerformanceResponseDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, DriverPerformanceResponseDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(in, builder);
          return;
        }
        break;
      case 'i':
        if ("items".equals(attributeName)) {
          readInItems(in, builder);
          return;
        }
        if ("infractions".equals(attributeName)) {
          readInInfractions(in, builder);
          return;
        }
        break;
      case 's':
        if ("score".equals(attributeName)) {
          readInScore(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    private void readInName(JsonReader in, DriverPerformanceResponseDTO.Builder builder) throws IOException {
      EncodedStringDTO name = nameTypeAdapter.read(in);
      builder.name(name);
    }
    
    private void readInScore(JsonReader in, DriverPerformanceResponseDTO.Builder builder) throws IOException {
      String score = in.nextString();
      builder.score(score);
    }
    
    private void readInItems(JsonReader in, DriverPerformanceResponseDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addItem(itemsTypeAdapter.read(in));
        }
        in.endArray();
        return;
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addItem(itemsTypeAdapter.read(in));
      }
    }
    
    private void readInInfractions(JsonReader in, DriverPerformanceResponseDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addInfraction(infractionsTypeAdapter.read(in));
        }
        in.endArray();
        return;
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addInfraction(infractionsTypeAdapter.read(in));
      }
    }
  }
  
  private static class InterDeviceResponseDTOTypeAdapter extends TypeAdapter<InterDeviceResponseDTODef> {
    @SuppressWarnings("unused")
    public final StatusChangeDTO statusChangesTypeSample = null;
    private final TypeAdapter<StatusChangeDTO> statusChangesTypeAdapter;
    
    InterDeviceResponseDTOTypeAdapter(Gson gson) {
      this.statusChangesTypeAdapter = gson.getAdapter(StatusChangeDTO.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return InterDeviceResponseDTODef.class == type.getRawType()
          || InterDeviceResponseDTO.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, InterDeviceResponseDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeInterDeviceResponseDTO(out, value);
      }
    }
    
    @Override
    public InterDeviceResponseDTODef read(JsonReader in) throws IOException {
      return readInterDeviceResponseDTO(in);
    }
    
    private void writeInterDeviceResponseDTO(JsonWriter out, InterDeviceResponseDTODef value) throws IOException {
      out.beginObject();
      out.name("result");
      out.value(value.isResult());
      out.name("version");
      out.value(value.getVersion());
      List<StatusChangeDTO> statusChanges = value.getStatusChanges();
      if (!statusChanges.isEmpty()) {
        out.name("statusChanges");
        out.beginArray();
        for (StatusChangeDTO item : statusChanges) {
          statusChangesTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("statusChanges");
        out.beginArray();
        out.endArray();
      }
      out.endObject();
    }
    
    private InterDeviceResponseDTODef readInterDeviceResponseDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      InterDeviceResponseDTO.Builder builder = InterDeviceResponseDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, InterDeviceResponseDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 's':
        if ("statusChanges".equals(attributeName)) {
          readInStatusChanges(in, builder);
          return;
        }
        break;
      case 'r':
        if ("result".equals(attributeName)) {
          readInResult(in, builder);
          return;
        }
        break;
      case 'v':
        if ("version".equals(attributeName)) {
          readInVersion(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    private void readInResult(JsonReader in, InterDeviceResponseDTO.Builder builder) throws IOException {
      boolean result = in.nextBoolean();
      builder.result(result);
    }
    
    private void readInVersion(JsonReader in, InterDeviceResponseDTO.Builder builder) throws IOException {
      String version = in.nextString();
      builder.version(version);
    }
    
    private void readInStatusChanges(JsonReader in, InterDeviceResponseDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addStatusChange(statusChangesTypeAdapter.read(in));
        }
        in.endArray();
        return;
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addStatusChange(statusChangesTypeAdapter.read(in));
      }
    }
  }
  
  private static class DriverPerformanceRequestDTOTypeAdapter extends TypeAdapter<DriverPerformanceRequestDTODef> {
    
    DriverPerformanceRequestDTOTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return DriverPerformanceRequestDTODef.class == type.getRawType()
          || DriverPerformanceRequestDTO.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, DriverPerformanceRequestDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDriverPerformanceRequestDTO(out, value);
      }
    }
    
    @Override
    public DriverPerformanceRequestDTODef read(JsonReader in) throws IOException {
      return readDriverPerformanceRequestDTO(in);
    }
    
    private void writeDriverPerformanceRequestDTO(JsonWriter out, DriverPerformanceRequestDTODef value) throws IOException {
      out.beginObject();
      out.name("context");
      out.value(value.getContext());
      out.name("phoneId");
      out.value(value.getPhoneId());
      out.endObject();
    }
    
    private DriverPerformanceRequestDTODef readDriverPerformanceRequestDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      DriverPerformanceRequestDTO.Builder builder = DriverPerformanceRequestDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, DriverPerformanceRequestDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("phoneId".equals(attributeName)) {
          readInPhoneId(in, builder);
          return;
        }
        break;
      case 'c':
        if ("context".equals(attributeName)) {
          readInContext(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    private void readInContext(JsonReader in, DriverPerformanceRequestDTO.Builder builder) throws IOException {
      String context = in.nextString();
      builder.context(context);
    }
    
    private void readInPhoneId(JsonReader in, DriverPerformanceRequestDTO.Builder builder) throws IOException {
      String phoneId = in.nextString();
      builder.phoneId(phoneId);
    }
  }
  
  private static class AuthResponseDTOTypeAdapter extends TypeAdapter<AuthResponseDTODef> {
    
    AuthResponseDTOTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return AuthResponseDTODef.class == type.getRawType()
          || AuthResponseDTO.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, AuthResponseDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeAuthResponseDTO(out, value);
      }
    }
    
    @Override
    public AuthResponseDTODef read(JsonReader in) throws IOException {
      return readAuthResponseDTO(in);
    }
    
    private void writeAuthResponseDTO(JsonWriter out, AuthResponseDTODef value) throws IOException {
      out.beginObject();
      @Nullable String url = value.getUrl();
      if (url != null) {
        out.name("url");
        out.value(url);
      } else if (out.getSerializeNulls()) {
        out.name("url");
        out.nullValue();
      }
      out.name("trackitUrl");
      out.value(value.getTrackitUrl());
      out.name("port");
      out.value(value.getPort());
      @Nullable String context = value.getContext();
      if (context != null) {
        out.name("context");
        out.value(context);
      } else if (out.getSerializeNulls()) {
        out.name("context");
        out.nullValue();
      }
      out.name("errorCode");
      out.value(value.getErrorCode());
      @Nullable String errorMessage = value.getErrorMessage();
      if (errorMessage != null) {
        out.name("errorMessage");
        out.value(errorMessage);
      } else if (out.getSerializeNulls()) {
        out.name("errorMessage");
        out.nullValue();
      }
      @Nullable String phoneNumber = value.getPhoneNumber();
      if (phoneNumber != null) {
        out.name("phoneNumber");
        out.value(phoneNumber);
      } else if (out.getSerializeNulls()) {
        out.name("phoneNumber");
        out.nullValue();
      }
      @Nullable String companyName = value.getCompanyName();
      if (companyName != null) {
        out.name("companyName");
        out.value(companyName);
      } else if (out.getSerializeNulls()) {
        out.name("companyName");
        out.nullValue();
      }
      @Nullable String realmId = value.getRealmId();
      if (realmId != null) {
        out.name("realmId");
        out.value(realmId);
      } else if (out.getSerializeNulls()) {
        out.name("realmId");
        out.nullValue();
      }
      out.endObject();
    }
    
    private AuthResponseDTODef readAuthResponseDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      AuthResponseDTO.Builder builder = AuthResponseDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, AuthResponseDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'u':
        if ("url".equals(attributeName)) {
          readInUrl(in, builder);
          return;
        }
        break;
      case 't':
        if ("trackitUrl".equals(attributeName)) {
          readInTrackitUrl(in, builder);
          return;
        }
        break;
      case 'p':
        if ("port".equals(attributeName)) {
          readInPort(in, builder);
          return;
        }
        if ("phoneNumber".equals(attributeName)) {
          readInPhoneNumber(in, builder);
          return;
        }
        break;
      case 'c':
        if ("context".equals(attributeName)) {
          readInContext(in, builder);
          return;
        }
        if ("companyName".equals(attributeName)) {
          readInCompanyName(in, builder);
          return;
        }
        break;
      case 'e':
        if ("errorCode".equals(attributeName)) {
          readInErrorCode(in, builder);
          return;
        }
        if ("errorMessage".equals(attributeName)) {
          readInErrorMessage(in, builder);
          return;
        }
        break;
      case 'r':
        if ("realmId".equals(attributeName)) {
          readInRealmId(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    private void readInUrl(JsonReader in, AuthResponseDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String url = in.nextString();
        builder.url(url);
      }
    }
    
    private void readInTrackitUrl(JsonReader in, AuthResponseDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String trackitUrl = in.nextString();
        builder.trackitUrl(trackitUrl);
      }
    }
    
    private void readInPort(JsonReader in, AuthResponseDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int port = in.nextInt();
        builder.port(port);
      }
    }
    
    private void readInContext(JsonReader in, AuthResponseDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String context = in.nextString();
        builder.context(context);
      }
    }
    
    private void readInErrorCode(JsonReader in, AuthResponseDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        int errorCode = in.nextInt();
        builder.errorCode(errorCode);
      }
    }
    
    private void readInErrorMessage(JsonReader in, AuthResponseDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String errorMessage = in.nextString();
        builder.errorMessage(errorMessage);
      }
    }
    
    private void readInPhoneNumber(JsonReader in, AuthResponseDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String phoneNumber = in.nextString();
        builder.phoneNumber(phoneNumber);
      }
    }
    
    private void readInCompanyName(JsonReader in, AuthResponseDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String companyName = in.nextString();
        builder.companyName(companyName);
      }
    }
    
    private void readInRealmId(JsonReader in, AuthResponseDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String realmId = in.nextString();
        builder.realmId(realmId);
      }
    }
  }
  
  private static class AndroidUpgradeDTOTypeAdapter extends TypeAdapter<AndroidUpgradeDTODef> {
    @SuppressWarnings("unused")
    public final ApplicationDTODef infoObjsTypeSample = null;
    private final TypeAdapter<ApplicationDTODef> infoObjsTypeAdapter;
    
    AndroidUpgradeDTOTypeAdapter(Gson gson) {
      this.infoObjsTypeAdapter = gson.getAdapter(ApplicationDTODef.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return AndroidUpgradeDTODef.class == type.getRawType()
          || AndroidUpgradeDTO.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, AndroidUpgradeDTODef value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeAndroidUpgradeDTO(out, value);
      }
    }
    
    @Override
    public AndroidUpgradeDTODef read(JsonReader in) throws IOException {
      return readAndroidUpgradeDTO(in);
    }
    
    private void writeAndroidUpgradeDTO(JsonWriter out, AndroidUpgradeDTODef value) throws IOException {
      out.beginObject();
      out.name("newerVersion");
      out.value(value.getNewerVersion());
      List<ApplicationDTODef> infoObjs = value.getInfoObjs();
      if (!infoObjs.isEmpty()) {
        out.name("infoObjs");
        out.beginArray();
        for (ApplicationDTODef item : infoObjs) {
          infoObjsTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("infoObjs");
        out.beginArray();
        out.endArray();
      }
      out.name("error");
      out.value(value.getError());
      out.endObject();
    }
    
    private AndroidUpgradeDTODef readAndroidUpgradeDTO(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      AndroidUpgradeDTO.Builder builder = AndroidUpgradeDTO.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, AndroidUpgradeDTO.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'n':
        if ("newerVersion".equals(attributeName)) {
          readInNewerVersion(in, builder);
          return;
        }
        break;
      case 'i':
        if ("infoObjs".equals(attributeName)) {
          readInInfoObjs(in, builder);
          return;
        }
        break;
      case 'e':
        if ("error".equals(attributeName)) {
          readInError(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    
    private void readInNewerVersion(JsonReader in, AndroidUpgradeDTO.Builder builder) throws IOException {
      boolean newerVersion = in.nextBoolean();
      builder.newerVersion(newerVersion);
    }
    
    private void readInInfoObjs(JsonReader in, AndroidUpgradeDTO.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addInfoObj(infoObjsTypeAdapter.read(in));
        }
        in.endArray();
        return;
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addInfoObj(infoObjsTypeAdapter.read(in));
      }
    }
    
    private void readInError(JsonReader in, AndroidUpgradeDTO.Builder builder) throws IOException {
      String error = in.nextString();
      builder.error(error);
    }
  }
}
