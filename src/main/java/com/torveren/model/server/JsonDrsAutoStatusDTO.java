package com.torveren.model.server;

import com.google.common.base.MoreObjects;

import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Deprecated
@Generated(from = "JsonDrsAutoStatusDTODef", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class JsonDrsAutoStatusDTO
    extends JsonDrsAutoStatusDTODef
{
  private final @Nullable Integer loadingStatusId;
  private final @Nullable Integer loadedStatusId;
  private final @Nullable Integer fullyMixedStatusId;
  private final @Nullable Integer beginPourStatusId;
  private final @Nullable Integer endPourStatusId;
  private final @Nullable Integer washingStatusId;
  private final @Nullable Integer endWashingStatusId;
  private final @Nullable Integer minimumWashingTime;
  private final @Nullable Integer minimumEndWashingTime;
  private final @Nullable Boolean washingSensorEnabled;

  private JsonDrsAutoStatusDTO(
      @Nullable Integer loadingStatusId,
      @Nullable Integer loadedStatusId,
      @Nullable Integer fullyMixedStatusId,
      @Nullable Integer beginPourStatusId,
      @Nullable Integer endPourStatusId,
      @Nullable Integer washingStatusId,
      @Nullable Integer endWashingStatusId,
      @Nullable Integer minimumWashingTime,
      @Nullable Integer minimumEndWashingTime,
      @Nullable Boolean washingSensorEnabled) {
    this.loadingStatusId = loadingStatusId;
    this.loadedStatusId = loadedStatusId;
    this.fullyMixedStatusId = fullyMixedStatusId;
    this.beginPourStatusId = beginPourStatusId;
    this.endPourStatusId = endPourStatusId;
    this.washingStatusId = washingStatusId;
    this.endWashingStatusId = endWashingStatusId;
    this.minimumWashingTime = minimumWashingTime;
    this.minimumEndWashingTime = minimumEndWashingTime;
    this.washingSensorEnabled = washingSensorEnabled;
  }

  @Override
  public @Nullable Integer getLoadingStatusId() {
    return loadingStatusId;
  }

  @Override
  public @Nullable Integer getLoadedStatusId() {
    return loadedStatusId;
  }

  @Override
  public @Nullable Integer getFullyMixedStatusId() {
    return fullyMixedStatusId;
  }

  @Override
  public @Nullable Integer getBeginPourStatusId() {
    return beginPourStatusId;
  }

  @Override
  public @Nullable Integer getEndPourStatusId() {
    return endPourStatusId;
  }

  @Override
  public @Nullable Integer getWashingStatusId() {
    return washingStatusId;
  }

  @Override
  public @Nullable Integer getEndWashingStatusId() {
    return endWashingStatusId;
  }

  @Override
  public @Nullable Integer getMinimumWashingTime() {
    return minimumWashingTime;
  }

  @Override
  public @Nullable Integer getMinimumEndWashingTime() {
    return minimumEndWashingTime;
  }

  @Override
  public @Nullable Boolean getWashingSensorEnabled() {
    return washingSensorEnabled;
  }

  public final JsonDrsAutoStatusDTO withLoadingStatusId(@Nullable Integer newLoadingStatusId) {
    if (Objects.equals(this.loadingStatusId, newLoadingStatusId)) return this;
    return new JsonDrsAutoStatusDTO(
        newLoadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  public final JsonDrsAutoStatusDTO withLoadedStatusId(@Nullable Integer newLoadedStatusId) {
    if (Objects.equals(this.loadedStatusId, newLoadedStatusId)) return this;
    return new JsonDrsAutoStatusDTO(
        this.loadingStatusId,
        newLoadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  public final JsonDrsAutoStatusDTO withFullyMixedStatusId(@Nullable Integer newFullyMixedStatusId) {
    if (Objects.equals(this.fullyMixedStatusId, newFullyMixedStatusId)) return this;
    return new JsonDrsAutoStatusDTO(
        this.loadingStatusId,
        this.loadedStatusId,
        newFullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  public final JsonDrsAutoStatusDTO withBeginPourStatusId(@Nullable Integer newBeginPourStatusId) {
    if (Objects.equals(this.beginPourStatusId, newBeginPourStatusId)) return this;
    return new JsonDrsAutoStatusDTO(
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        newBeginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  public final JsonDrsAutoStatusDTO withEndPourStatusId(@Nullable Integer newEndPourStatusId) {
    if (Objects.equals(this.endPourStatusId, newEndPourStatusId)) return this;
    return new JsonDrsAutoStatusDTO(
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        newEndPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  public final JsonDrsAutoStatusDTO withWashingStatusId(@Nullable Integer newWashingStatusId) {
    if (Objects.equals(this.washingStatusId, newWashingStatusId)) return this;
    return new JsonDrsAutoStatusDTO(
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        newWashingStatusId,
        this.endWashingStatusId,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  public final JsonDrsAutoStatusDTO withEndWashingStatusId(@Nullable Integer newEndWashingStatusId) {
    if (Objects.equals(this.endWashingStatusId, newEndWashingStatusId)) return this;
    return new JsonDrsAutoStatusDTO(
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        newEndWashingStatusId,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  public final JsonDrsAutoStatusDTO withMinimumWashingTime(@Nullable Integer newMinimumWashingTime) {
    if (Objects.equals(this.minimumWashingTime, newMinimumWashingTime)) return this;
    return new JsonDrsAutoStatusDTO(
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        newMinimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  public final JsonDrsAutoStatusDTO withMinimumEndWashingTime(@Nullable Integer newMinimumEndWashingTime) {
    if (Objects.equals(this.minimumEndWashingTime, newMinimumEndWashingTime)) return this;
    return new JsonDrsAutoStatusDTO(
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.minimumWashingTime,
        newMinimumEndWashingTime,
        this.washingSensorEnabled);
  }

  public final JsonDrsAutoStatusDTO withWashingSensorEnabled(@Nullable Boolean newWashingSensorEnabled) {
    if (Objects.equals(this.washingSensorEnabled, newWashingSensorEnabled)) return this;
    return new JsonDrsAutoStatusDTO(
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        newWashingSensorEnabled);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof JsonDrsAutoStatusDTO
        && equalTo((JsonDrsAutoStatusDTO) another);
  }

  private boolean equalTo(JsonDrsAutoStatusDTO another) {
    return Objects.equals(loadingStatusId, another.loadingStatusId)
        && Objects.equals(loadedStatusId, another.loadedStatusId)
        && Objects.equals(fullyMixedStatusId, another.fullyMixedStatusId)
        && Objects.equals(beginPourStatusId, another.beginPourStatusId)
        && Objects.equals(endPourStatusId, another.endPourStatusId)
        && Objects.equals(washingStatusId, another.washingStatusId)
        && Objects.equals(endWashingStatusId, another.endWashingStatusId)
        && Objects.equals(minimumWashingTime, another.minimumWashingTime)
        && Objects.equals(minimumEndWashingTime, another.minimumEndWashingTime)
        && Objects.equals(washingSensorEnabled, another.washingSensorEnabled);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(loadingStatusId);
    h += (h << 5) + Objects.hashCode(loadedStatusId);
    h += (h << 5) + Objects.hashCode(fullyMixedStatusId);
    h += (h << 5) + Objects.hashCode(beginPourStatusId);
    h += (h << 5) + Objects.hashCode(endPourStatusId);
    h += (h << 5) + Objects.hashCode(washingStatusId);
    h += (h << 5) + Objects.hashCode(endWashingStatusId);
    h += (h << 5) + Objects.hashCode(minimumWashingTime);
    h += (h << 5) + Objects.hashCode(minimumEndWashingTime);
    h += (h << 5) + Objects.hashCode(washingSensorEnabled);
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("JsonDrsAutoStatusDTO")
        .omitNullValues()
        .add("loadingStatusId", loadingStatusId)
        .add("loadedStatusId", loadedStatusId)
        .add("fullyMixedStatusId", fullyMixedStatusId)
        .add("beginPourStatusId", beginPourStatusId)
        .add("endPourStatusId", endPourStatusId)
        .add("washingStatusId", washingStatusId)
        .add("endWashingStatusId", endWashingStatusId)
        .add("minimumWashingTime", minimumWashingTime)
        .add("minimumEndWashingTime", minimumEndWashingTime)
        .add("washingSensorEnabled", washingSensorEnabled)
        .toString();
  }

  static JsonDrsAutoStatusDTO copyOf(JsonDrsAutoStatusDTODef instance) {
    if (instance instanceof JsonDrsAutoStatusDTO) {
      return (JsonDrsAutoStatusDTO) instance;
    }
    return JsonDrsAutoStatusDTO.builder()
        .from(instance)
        .build();
  }

  public static JsonDrsAutoStatusDTO.Builder builder() {
    return new JsonDrsAutoStatusDTO.Builder();
  }

  public static final class Builder {

    private @Nullable Integer loadingStatusId;
    private @Nullable Integer loadedStatusId;
    private @Nullable Integer fullyMixedStatusId;
    private @Nullable Integer beginPourStatusId;
    private @Nullable Integer endPourStatusId;
    private @Nullable Integer washingStatusId;
    private @Nullable Integer endWashingStatusId;
    private @Nullable Integer minimumWashingTime;
    private @Nullable Integer minimumEndWashingTime;
    private @Nullable Boolean washingSensorEnabled;

    private Builder() {
    }

    public final Builder from(JsonDrsAutoStatusDTO instance) {
      return from((JsonDrsAutoStatusDTODef) instance);
    }

    final Builder from(JsonDrsAutoStatusDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable Integer loadingStatusIdValue = instance.getLoadingStatusId();
      if (loadingStatusIdValue != null) {
        loadingStatusId(loadingStatusIdValue);
      }
      @Nullable Integer loadedStatusIdValue = instance.getLoadedStatusId();
      if (loadedStatusIdValue != null) {
        loadedStatusId(loadedStatusIdValue);
      }
      @Nullable Integer fullyMixedStatusIdValue = instance.getFullyMixedStatusId();
      if (fullyMixedStatusIdValue != null) {
        fullyMixedStatusId(fullyMixedStatusIdValue);
      }
      @Nullable Integer beginPourStatusIdValue = instance.getBeginPourStatusId();
      if (beginPourStatusIdValue != null) {
        beginPourStatusId(beginPourStatusIdValue);
      }
      @Nullable Integer endPourStatusIdValue = instance.getEndPourStatusId();
      if (endPourStatusIdValue != null) {
        endPourStatusId(endPourStatusIdValue);
      }
      @Nullable Integer washingStatusIdValue = instance.getWashingStatusId();
      if (washingStatusIdValue != null) {
        washingStatusId(washingStatusIdValue);
      }
      @Nullable Integer endWashingStatusIdValue = instance.getEndWashingStatusId();
      if (endWashingStatusIdValue != null) {
        endWashingStatusId(endWashingStatusIdValue);
      }
      @Nullable Integer minimumWashingTimeValue = instance.getMinimumWashingTime();
      if (minimumWashingTimeValue != null) {
        minimumWashingTime(minimumWashingTimeValue);
      }
      @Nullable Integer minimumEndWashingTimeValue = instance.getMinimumEndWashingTime();
      if (minimumEndWashingTimeValue != null) {
        minimumEndWashingTime(minimumEndWashingTimeValue);
      }
      @Nullable Boolean washingSensorEnabledValue = instance.getWashingSensorEnabled();
      if (washingSensorEnabledValue != null) {
        washingSensorEnabled(washingSensorEnabledValue);
      }
      return this;
    }

    public final Builder loadingStatusId(@Nullable Integer loadingStatusId) {
      this.loadingStatusId = loadingStatusId;
      return this;
    }

    public final Builder loadedStatusId(@Nullable Integer loadedStatusId) {
      this.loadedStatusId = loadedStatusId;
      return this;
    }

    public final Builder fullyMixedStatusId(@Nullable Integer fullyMixedStatusId) {
      this.fullyMixedStatusId = fullyMixedStatusId;
      return this;
    }

    public final Builder beginPourStatusId(@Nullable Integer beginPourStatusId) {
      this.beginPourStatusId = beginPourStatusId;
      return this;
    }

    public final Builder endPourStatusId(@Nullable Integer endPourStatusId) {
      this.endPourStatusId = endPourStatusId;
      return this;
    }

    public final Builder washingStatusId(@Nullable Integer washingStatusId) {
      this.washingStatusId = washingStatusId;
      return this;
    }

    public final Builder endWashingStatusId(@Nullable Integer endWashingStatusId) {
      this.endWashingStatusId = endWashingStatusId;
      return this;
    }

    public final Builder minimumWashingTime(@Nullable Integer minimumWashingTime) {
      this.minimumWashingTime = minimumWashingTime;
      return this;
    }

    public final Builder minimumEndWashingTime(@Nullable Integer minimumEndWashingTime) {
      this.minimumEndWashingTime = minimumEndWashingTime;
      return this;
    }

    public final Builder washingSensorEnabled(@Nullable Boolean washingSensorEnabled) {
      this.washingSensorEnabled = washingSensorEnabled;
      return this;
    }

    public JsonDrsAutoStatusDTO build() {
      return new JsonDrsAutoStatusDTO(
          loadingStatusId,
          loadedStatusId,
          fullyMixedStatusId,
          beginPourStatusId,
          endPourStatusId,
          washingStatusId,
          endWashingStatusId,
          minimumWashingTime,
          minimumEndWashingTime,
          washingSensorEnabled);
    }
  }
}
