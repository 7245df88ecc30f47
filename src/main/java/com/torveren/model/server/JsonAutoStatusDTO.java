package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "JsonAutoStatusDTODef", generator = "Immutables")
public final class JsonAutoStatusDTO
  extends JsonAutoStatusDTODef {
  private final @Nullable Integer initializationStatusId;
  private final @Nullable Integer postInitializationStatusId;
  private final @Nullable Integer loadingStatusId;
  private final @Nullable Integer loadedStatusId;
  private final @Nullable Integer fullyMixedStatusId;
  private final @Nullable Integer beginPourStatusId;
  private final @Nullable Integer endPourStatusId;
  private final @Nullable Integer washingStatusId;
  private final @Nullable Integer endWashingStatusId;
  private final @Nullable ImmutableMap<Integer, Integer> sensorStatusIdToStatusIdMap;
  private final @Nullable Integer minimumWashingTime;
  private final @Nullable Integer minimumEndWashingTime;
  private final @Nullable Boolean washingSensorEnabled;

  private JsonAutoStatusDTO(
      @Nullable Integer initializationStatusId,
      @Nullable Integer postInitializationStatusId,
      @Nullable Integer loadingStatusId,
      @Nullable Integer loadedStatusId,
      @Nullable Integer fullyMixedStatusId,
      @Nullable Integer beginPourStatusId,
      @Nullable Integer endPourStatusId,
      @Nullable Integer washingStatusId,
      @Nullable Integer endWashingStatusId,
      @Nullable ImmutableMap<Integer, Integer> sensorStatusIdToStatusIdMap,
      @Nullable Integer minimumWashingTime,
      @Nullable Integer minimumEndWashingTime,
      @Nullable Boolean washingSensorEnabled) {
    this.initializationStatusId = initializationStatusId;
    this.postInitializationStatusId = postInitializationStatusId;
    this.loadingStatusId = loadingStatusId;
    this.loadedStatusId = loadedStatusId;
    this.fullyMixedStatusId = fullyMixedStatusId;
    this.beginPourStatusId = beginPourStatusId;
    this.endPourStatusId = endPourStatusId;
    this.washingStatusId = washingStatusId;
    this.endWashingStatusId = endWashingStatusId;
    this.sensorStatusIdToStatusIdMap = sensorStatusIdToStatusIdMap;
    this.minimumWashingTime = minimumWashingTime;
    this.minimumEndWashingTime = minimumEndWashingTime;
    this.washingSensorEnabled = washingSensorEnabled;
  }

  /**
   * @return The value of the {@code initializationStatusId} attribute
   */
  @Override
  public @Nullable Integer getInitializationStatusId() {
    return initializationStatusId;
  }

  /**
   * @return The value of the {@code postInitializationStatusId} attribute
   */
  @Override
  public @Nullable Integer getPostInitializationStatusId() {
    return postInitializationStatusId;
  }

  /**
   * @return The value of the {@code loadingStatusId} attribute
   */
  @Override
  public @Nullable Integer getLoadingStatusId() {
    return loadingStatusId;
  }

  /**
   * @return The value of the {@code loadedStatusId} attribute
   */
  @Override
  public @Nullable Integer getLoadedStatusId() {
    return loadedStatusId;
  }

  /**
   * @return The value of the {@code fullyMixedStatusId} attribute
   */
  @Override
  public @Nullable Integer getFullyMixedStatusId() {
    return fullyMixedStatusId;
  }

  /**
   * @return The value of the {@code beginPourStatusId} attribute
   */
  @Override
  public @Nullable Integer getBeginPourStatusId() {
    return beginPourStatusId;
  }

  /**
   * @return The value of the {@code endPourStatusId} attribute
   */
  @Override
  public @Nullable Integer getEndPourStatusId() {
    return endPourStatusId;
  }

  /**
   * @return The value of the {@code washingStatusId} attribute
   */
  @Override
  public @Nullable Integer getWashingStatusId() {
    return washingStatusId;
  }

  /**
   * @return The value of the {@code endWashingStatusId} attribute
   */
  @Override
  public @Nullable Integer getEndWashingStatusId() {
    return endWashingStatusId;
  }

  /**
   * @return The value of the {@code sensorStatusIdToStatusIdMap} attribute
   */
  @Override
  public @Nullable ImmutableMap<Integer, Integer> getSensorStatusIdToStatusIdMap() {
    return sensorStatusIdToStatusIdMap;
  }

  /**
   * @return The value of the {@code minimumWashingTime} attribute
   */
  @Override
  public @Nullable Integer getMinimumWashingTime() {
    return minimumWashingTime;
  }

  /**
   * @return The value of the {@code minimumEndWashingTime} attribute
   */
  @Override
  public @Nullable Integer getMinimumEndWashingTime() {
    return minimumEndWashingTime;
  }

  /**
   * @return The value of the {@code washingSensorEnabled} attribute
   */
  @Override
  public @Nullable Boolean getWashingSensorEnabled() {
    return washingSensorEnabled;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonAutoStatusDTODef#getInitializationStatusId() initializationStatusId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for initializationStatusId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final JsonAutoStatusDTO withInitializationStatusId(@Nullable Integer value) {
    if (Objects.equals(this.initializationStatusId, value)) return this;
    return new JsonAutoStatusDTO(
        value,
        this.postInitializationStatusId,
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.sensorStatusIdToStatusIdMap,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonAutoStatusDTODef#getPostInitializationStatusId() postInitializationStatusId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for postInitializationStatusId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final JsonAutoStatusDTO withPostInitializationStatusId(@Nullable Integer value) {
    if (Objects.equals(this.postInitializationStatusId, value)) return this;
    return new JsonAutoStatusDTO(
        this.initializationStatusId,
        value,
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.sensorStatusIdToStatusIdMap,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonAutoStatusDTODef#getLoadingStatusId() loadingStatusId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for loadingStatusId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final JsonAutoStatusDTO withLoadingStatusId(@Nullable Integer value) {
    if (Objects.equals(this.loadingStatusId, value)) return this;
    return new JsonAutoStatusDTO(
        this.initializationStatusId,
        this.postInitializationStatusId,
        value,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.sensorStatusIdToStatusIdMap,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonAutoStatusDTODef#getLoadedStatusId() loadedStatusId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for loadedStatusId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final JsonAutoStatusDTO withLoadedStatusId(@Nullable Integer value) {
    if (Objects.equals(this.loadedStatusId, value)) return this;
    return new JsonAutoStatusDTO(
        this.initializationStatusId,
        this.postInitializationStatusId,
        this.loadingStatusId,
        value,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.sensorStatusIdToStatusIdMap,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonAutoStatusDTODef#getFullyMixedStatusId() fullyMixedStatusId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fullyMixedStatusId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final JsonAutoStatusDTO withFullyMixedStatusId(@Nullable Integer value) {
    if (Objects.equals(this.fullyMixedStatusId, value)) return this;
    return new JsonAutoStatusDTO(
        this.initializationStatusId,
        this.postInitializationStatusId,
        this.loadingStatusId,
        this.loadedStatusId,
        value,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.sensorStatusIdToStatusIdMap,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonAutoStatusDTODef#getBeginPourStatusId() beginPourStatusId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for beginPourStatusId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final JsonAutoStatusDTO withBeginPourStatusId(@Nullable Integer value) {
    if (Objects.equals(this.beginPourStatusId, value)) return this;
    return new JsonAutoStatusDTO(
        this.initializationStatusId,
        this.postInitializationStatusId,
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        value,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.sensorStatusIdToStatusIdMap,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonAutoStatusDTODef#getEndPourStatusId() endPourStatusId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endPourStatusId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final JsonAutoStatusDTO withEndPourStatusId(@Nullable Integer value) {
    if (Objects.equals(this.endPourStatusId, value)) return this;
    return new JsonAutoStatusDTO(
        this.initializationStatusId,
        this.postInitializationStatusId,
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        value,
        this.washingStatusId,
        this.endWashingStatusId,
        this.sensorStatusIdToStatusIdMap,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonAutoStatusDTODef#getWashingStatusId() washingStatusId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for washingStatusId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final JsonAutoStatusDTO withWashingStatusId(@Nullable Integer value) {
    if (Objects.equals(this.washingStatusId, value)) return this;
    return new JsonAutoStatusDTO(
        this.initializationStatusId,
        this.postInitializationStatusId,
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        value,
        this.endWashingStatusId,
        this.sensorStatusIdToStatusIdMap,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonAutoStatusDTODef#getEndWashingStatusId() endWashingStatusId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endWashingStatusId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final JsonAutoStatusDTO withEndWashingStatusId(@Nullable Integer value) {
    if (Objects.equals(this.endWashingStatusId, value)) return this;
    return new JsonAutoStatusDTO(
        this.initializationStatusId,
        this.postInitializationStatusId,
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        value,
        this.sensorStatusIdToStatusIdMap,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonAutoStatusDTODef#getSensorStatusIdToStatusIdMap() sensorStatusIdToStatusIdMap} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sensorStatusIdToStatusIdMap (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final JsonAutoStatusDTO withSensorStatusIdToStatusIdMap(@Nullable Map<Integer, ? extends Integer> value) {
    if (this.sensorStatusIdToStatusIdMap == value) return this;
    @Nullable ImmutableMap<Integer, Integer> newValue = value == null ? null : ImmutableMap.copyOf(value);
    return new JsonAutoStatusDTO(
        this.initializationStatusId,
        this.postInitializationStatusId,
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        newValue,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonAutoStatusDTODef#getMinimumWashingTime() minimumWashingTime} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minimumWashingTime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final JsonAutoStatusDTO withMinimumWashingTime(@Nullable Integer value) {
    if (Objects.equals(this.minimumWashingTime, value)) return this;
    return new JsonAutoStatusDTO(
        this.initializationStatusId,
        this.postInitializationStatusId,
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.sensorStatusIdToStatusIdMap,
        value,
        this.minimumEndWashingTime,
        this.washingSensorEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonAutoStatusDTODef#getMinimumEndWashingTime() minimumEndWashingTime} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minimumEndWashingTime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final JsonAutoStatusDTO withMinimumEndWashingTime(@Nullable Integer value) {
    if (Objects.equals(this.minimumEndWashingTime, value)) return this;
    return new JsonAutoStatusDTO(
        this.initializationStatusId,
        this.postInitializationStatusId,
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.sensorStatusIdToStatusIdMap,
        this.minimumWashingTime,
        value,
        this.washingSensorEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonAutoStatusDTODef#getWashingSensorEnabled() washingSensorEnabled} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for washingSensorEnabled (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final JsonAutoStatusDTO withWashingSensorEnabled(@Nullable Boolean value) {
    if (Objects.equals(this.washingSensorEnabled, value)) return this;
    return new JsonAutoStatusDTO(
        this.initializationStatusId,
        this.postInitializationStatusId,
        this.loadingStatusId,
        this.loadedStatusId,
        this.fullyMixedStatusId,
        this.beginPourStatusId,
        this.endPourStatusId,
        this.washingStatusId,
        this.endWashingStatusId,
        this.sensorStatusIdToStatusIdMap,
        this.minimumWashingTime,
        this.minimumEndWashingTime,
        value);
  }

  /**
   * This instance is equal to all instances of {@code JsonAutoStatusDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof JsonAutoStatusDTO
        && equalTo((JsonAutoStatusDTO) another);
  }

  private boolean equalTo(JsonAutoStatusDTO another) {
    return Objects.equals(initializationStatusId, another.initializationStatusId)
        && Objects.equals(postInitializationStatusId, another.postInitializationStatusId)
        && Objects.equals(loadingStatusId, another.loadingStatusId)
        && Objects.equals(loadedStatusId, another.loadedStatusId)
        && Objects.equals(fullyMixedStatusId, another.fullyMixedStatusId)
        && Objects.equals(beginPourStatusId, another.beginPourStatusId)
        && Objects.equals(endPourStatusId, another.endPourStatusId)
        && Objects.equals(washingStatusId, another.washingStatusId)
        && Objects.equals(endWashingStatusId, another.endWashingStatusId)
        && Objects.equals(sensorStatusIdToStatusIdMap, another.sensorStatusIdToStatusIdMap)
        && Objects.equals(minimumWashingTime, another.minimumWashingTime)
        && Objects.equals(minimumEndWashingTime, another.minimumEndWashingTime)
        && Objects.equals(washingSensorEnabled, another.washingSensorEnabled);
  }

  /**
   * Computes a hash code from attributes: {@code initializationStatusId}, {@code postInitializationStatusId}, {@code loadingStatusId}, {@code loadedStatusId}, {@code fullyMixedStatusId}, {@code beginPourStatusId}, {@code endPourStatusId}, {@code washingStatusId}, {@code endWashingStatusId}, {@code sensorStatusIdToStatusIdMap}, {@code minimumWashingTime}, {@code minimumEndWashingTime}, {@code washingSensorEnabled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(initializationStatusId);
    h += (h << 5) + Objects.hashCode(postInitializationStatusId);
    h += (h << 5) + Objects.hashCode(loadingStatusId);
    h += (h << 5) + Objects.hashCode(loadedStatusId);
    h += (h << 5) + Objects.hashCode(fullyMixedStatusId);
    h += (h << 5) + Objects.hashCode(beginPourStatusId);
    h += (h << 5) + Objects.hashCode(endPourStatusId);
    h += (h << 5) + Objects.hashCode(washingStatusId);
    h += (h << 5) + Objects.hashCode(endWashingStatusId);
    h += (h << 5) + Objects.hashCode(sensorStatusIdToStatusIdMap);
    h += (h << 5) + Objects.hashCode(minimumWashingTime);
    h += (h << 5) + Objects.hashCode(minimumEndWashingTime);
    h += (h << 5) + Objects.hashCode(washingSensorEnabled);
    return h;
  }

  /**
   * Prints the immutable value {@code JsonAutoStatusDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("JsonAutoStatusDTO")
        .omitNullValues()
        .add("initializationStatusId", initializationStatusId)
        .add("postInitializationStatusId", postInitializationStatusId)
        .add("loadingStatusId", loadingStatusId)
        .add("loadedStatusId", loadedStatusId)
        .add("fullyMixedStatusId", fullyMixedStatusId)
        .add("beginPourStatusId", beginPourStatusId)
        .add("endPourStatusId", endPourStatusId)
        .add("washingStatusId", washingStatusId)
        .add("endWashingStatusId", endWashingStatusId)
        .add("sensorStatusIdToStatusIdMap", sensorStatusIdToStatusIdMap)
        .add("minimumWashingTime", minimumWashingTime)
        .add("minimumEndWashingTime", minimumEndWashingTime)
        .add("washingSensorEnabled", washingSensorEnabled)
        .toString();
  }

  /**
   * @param def The instance to copy
   * @return {@code def} itself if it already is a JsonAutoStatusDTO, otherwise a new immutable copy of it
   */
  static JsonAutoStatusDTO copyOf(JsonAutoStatusDTODef def) {
    if (def instanceof JsonAutoStatusDTO) {
      return (JsonAutoStatusDTO) def;
    }
    return JsonAutoStatusDTO.builder()
        .from(def)
        .build();
  }

  /**
   * Creates a builder for {@code JsonAutoStatusDTO}.
   * <pre>
   * JsonAutoStatusDTO.builder()
   *    .initializationStatusId(Integer | null) // nullable {@link JsonAutoStatusDTODef#getInitializationStatusId() initializationStatusId}
   *    .postInitializationStatusId(Integer | null) // nullable {@link JsonAutoStatusDTODef#getPostInitializationStatusId() postInitializationStatusId}
   *    .loadingStatusId(Integer | null) // nullable {@link JsonAutoStatusDTODef#getLoadingStatusId() loadingStatusId}
   *    .loadedStatusId(Integer | null) // nullable {@link JsonAutoStatusDTODef#getLoadedStatusId() loadedStatusId}
   *    .fullyMixedStatusId(Integer | null) // nullable {@link JsonAutoStatusDTODef#getFullyMixedStatusId() fullyMixedStatusId}
   *    .beginPourStatusId(Integer | null) // nullable {@link JsonAutoStatusDTODef#getBeginPourStatusId() beginPourStatusId}
   *    .endPourStatusId(Integer | null) // nullable {@link JsonAutoStatusDTODef#getEndPourStatusId() endPourStatusId}
   *    .washingStatusId(Integer | null) // nullable {@link JsonAutoStatusDTODef#getWashingStatusId() washingStatusId}
   *    .endWashingStatusId(Integer | null) // nullable {@link JsonAutoStatusDTODef#getEndWashingStatusId() endWashingStatusId}
   *    .putSensorStatusIdToStatusIdMap|putAllSensorStatusIdToStatusIdMap(Integer =&gt; Integer) // {@link JsonAutoStatusDTODef#getSensorStatusIdToStatusIdMap() sensorStatusIdToStatusIdMap} mappings
   *    .minimumWashingTime(Integer | null) // nullable {@link JsonAutoStatusDTODef#getMinimumWashingTime() minimumWashingTime}
   *    .minimumEndWashingTime(Integer | null) // nullable {@link JsonAutoStatusDTODef#getMinimumEndWashingTime() minimumEndWashingTime}
   *    .washingSensorEnabled(Boolean | null) // nullable {@link JsonAutoStatusDTODef#getWashingSensorEnabled() washingSensorEnabled}
   *    .build();
   * </pre>
   * @return A new JsonAutoStatusDTO builder
   */
  public static JsonAutoStatusDTO.Builder builder() {
    return new JsonAutoStatusDTO.Builder();
  }

  /**
   * Builds instances of type {@link JsonAutoStatusDTO JsonAutoStatusDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private @Nullable Integer initializationStatusId;
    private @Nullable Integer postInitializationStatusId;
    private @Nullable Integer loadingStatusId;
    private @Nullable Integer loadedStatusId;
    private @Nullable Integer fullyMixedStatusId;
    private @Nullable Integer beginPourStatusId;
    private @Nullable Integer endPourStatusId;
    private @Nullable Integer washingStatusId;
    private @Nullable Integer endWashingStatusId;
    private ImmutableMap.Builder<Integer, Integer> sensorStatusIdToStatusIdMap = null;
    private @Nullable Integer minimumWashingTime;
    private @Nullable Integer minimumEndWashingTime;
    private @Nullable Boolean washingSensorEnabled;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code JsonAutoStatusDTO} instance.
     * Attribute values will be replaced with those from the given instance.
     * Null values will not replace present values.
     * Map entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(JsonAutoStatusDTO instance) {
      return from((JsonAutoStatusDTODef) instance);
    }

    final Builder from(JsonAutoStatusDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable Integer initializationStatusIdValue = instance.getInitializationStatusId();
      if (initializationStatusIdValue != null) {
        initializationStatusId(initializationStatusIdValue);
      }
      @Nullable Integer postInitializationStatusIdValue = instance.getPostInitializationStatusId();
      if (postInitializationStatusIdValue != null) {
        postInitializationStatusId(postInitializationStatusIdValue);
      }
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
      @Nullable Map<Integer, Integer> sensorStatusIdToStatusIdMapValue = instance.getSensorStatusIdToStatusIdMap();
      if (sensorStatusIdToStatusIdMapValue != null) {
        putAllSensorStatusIdToStatusIdMap(sensorStatusIdToStatusIdMapValue);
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

    /**
     * Initializes the value for the {@link JsonAutoStatusDTODef#getInitializationStatusId() initializationStatusId} attribute.
     * @param initializationStatusId The value for initializationStatusId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder initializationStatusId(@Nullable Integer initializationStatusId) {
      this.initializationStatusId = initializationStatusId;
      return this;
    }

    /**
     * Initializes the value for the {@link JsonAutoStatusDTODef#getPostInitializationStatusId() postInitializationStatusId} attribute.
     * @param postInitializationStatusId The value for postInitializationStatusId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder postInitializationStatusId(@Nullable Integer postInitializationStatusId) {
      this.postInitializationStatusId = postInitializationStatusId;
      return this;
    }

    /**
     * Initializes the value for the {@link JsonAutoStatusDTODef#getLoadingStatusId() loadingStatusId} attribute.
     * @param loadingStatusId The value for loadingStatusId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder loadingStatusId(@Nullable Integer loadingStatusId) {
      this.loadingStatusId = loadingStatusId;
      return this;
    }

    /**
     * Initializes the value for the {@link JsonAutoStatusDTODef#getLoadedStatusId() loadedStatusId} attribute.
     * @param loadedStatusId The value for loadedStatusId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder loadedStatusId(@Nullable Integer loadedStatusId) {
      this.loadedStatusId = loadedStatusId;
      return this;
    }

    /**
     * Initializes the value for the {@link JsonAutoStatusDTODef#getFullyMixedStatusId() fullyMixedStatusId} attribute.
     * @param fullyMixedStatusId The value for fullyMixedStatusId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fullyMixedStatusId(@Nullable Integer fullyMixedStatusId) {
      this.fullyMixedStatusId = fullyMixedStatusId;
      return this;
    }

    /**
     * Initializes the value for the {@link JsonAutoStatusDTODef#getBeginPourStatusId() beginPourStatusId} attribute.
     * @param beginPourStatusId The value for beginPourStatusId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder beginPourStatusId(@Nullable Integer beginPourStatusId) {
      this.beginPourStatusId = beginPourStatusId;
      return this;
    }

    /**
     * Initializes the value for the {@link JsonAutoStatusDTODef#getEndPourStatusId() endPourStatusId} attribute.
     * @param endPourStatusId The value for endPourStatusId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder endPourStatusId(@Nullable Integer endPourStatusId) {
      this.endPourStatusId = endPourStatusId;
      return this;
    }

    /**
     * Initializes the value for the {@link JsonAutoStatusDTODef#getWashingStatusId() washingStatusId} attribute.
     * @param washingStatusId The value for washingStatusId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder washingStatusId(@Nullable Integer washingStatusId) {
      this.washingStatusId = washingStatusId;
      return this;
    }

    /**
     * Initializes the value for the {@link JsonAutoStatusDTODef#getEndWashingStatusId() endWashingStatusId} attribute.
     * @param endWashingStatusId The value for endWashingStatusId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder endWashingStatusId(@Nullable Integer endWashingStatusId) {
      this.endWashingStatusId = endWashingStatusId;
      return this;
    }

    /**
     * Put one entry to the {@link JsonAutoStatusDTODef#getSensorStatusIdToStatusIdMap() sensorStatusIdToStatusIdMap} map.
     * @param key The key in the sensorStatusIdToStatusIdMap map
     * @param value The associated value in the sensorStatusIdToStatusIdMap map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putSensorStatusIdToStatusIdMap(int key, int value) {
      if (this.sensorStatusIdToStatusIdMap == null) {
        this.sensorStatusIdToStatusIdMap = ImmutableMap.builder();
      }
      this.sensorStatusIdToStatusIdMap.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link JsonAutoStatusDTODef#getSensorStatusIdToStatusIdMap() sensorStatusIdToStatusIdMap} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putSensorStatusIdToStatusIdMap(Map.Entry<Integer, ? extends Integer> entry) {
      if (this.sensorStatusIdToStatusIdMap == null) {
        this.sensorStatusIdToStatusIdMap = ImmutableMap.builder();
      }
      this.sensorStatusIdToStatusIdMap.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link JsonAutoStatusDTODef#getSensorStatusIdToStatusIdMap() sensorStatusIdToStatusIdMap} map. Nulls are not permitted
     * @param sensorStatusIdToStatusIdMap The entries that will be used to for the sensorStatusIdToStatusIdMap map (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sensorStatusIdToStatusIdMap(@Nullable Map<Integer, ? extends Integer> sensorStatusIdToStatusIdMap) {
      if (sensorStatusIdToStatusIdMap == null) {
        this.sensorStatusIdToStatusIdMap = null;
      } else {
        this.sensorStatusIdToStatusIdMap = ImmutableMap.builder();
        return putAllSensorStatusIdToStatusIdMap(sensorStatusIdToStatusIdMap);
      }
      return this;
    }

    /**
     * Put all mappings from the specified map as entries to {@link JsonAutoStatusDTODef#getSensorStatusIdToStatusIdMap() sensorStatusIdToStatusIdMap} map. Nulls are not permitted
     * @param sensorStatusIdToStatusIdMap The entries that will be added to the sensorStatusIdToStatusIdMap map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllSensorStatusIdToStatusIdMap(Map<Integer, ? extends Integer> sensorStatusIdToStatusIdMap) {
      if (this.sensorStatusIdToStatusIdMap == null) {
        this.sensorStatusIdToStatusIdMap = ImmutableMap.builder();
      }
      this.sensorStatusIdToStatusIdMap.putAll(sensorStatusIdToStatusIdMap);
      return this;
    }

    /**
     * Initializes the value for the {@link JsonAutoStatusDTODef#getMinimumWashingTime() minimumWashingTime} attribute.
     * @param minimumWashingTime The value for minimumWashingTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder minimumWashingTime(@Nullable Integer minimumWashingTime) {
      this.minimumWashingTime = minimumWashingTime;
      return this;
    }

    /**
     * Initializes the value for the {@link JsonAutoStatusDTODef#getMinimumEndWashingTime() minimumEndWashingTime} attribute.
     * @param minimumEndWashingTime The value for minimumEndWashingTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder minimumEndWashingTime(@Nullable Integer minimumEndWashingTime) {
      this.minimumEndWashingTime = minimumEndWashingTime;
      return this;
    }

    /**
     * Initializes the value for the {@link JsonAutoStatusDTODef#getWashingSensorEnabled() washingSensorEnabled} attribute.
     * @param washingSensorEnabled The value for washingSensorEnabled (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder washingSensorEnabled(@Nullable Boolean washingSensorEnabled) {
      this.washingSensorEnabled = washingSensorEnabled;
      return this;
    }

    /**
     * Builds a new {@link JsonAutoStatusDTO JsonAutoStatusDTO}.
     * @return An immutable instance of JsonAutoStatusDTO
     */
    public JsonAutoStatusDTO build() {
      return new JsonAutoStatusDTO(
          initializationStatusId,
          postInitializationStatusId,
          loadingStatusId,
          loadedStatusId,
          fullyMixedStatusId,
          beginPourStatusId,
          endPourStatusId,
          washingStatusId,
          endWashingStatusId,
          sensorStatusIdToStatusIdMap == null ? null : sensorStatusIdToStatusIdMap.build(),
          minimumWashingTime,
          minimumEndWashingTime,
          washingSensorEnabled);
    }
  }
}
