package com.torveren.model.device;

import com.torveren.model.common.InterDeviceEDDTO;
import com.torveren.model.common.McNeilusDataDTO;
import com.torveren.model.common.ProbeDataDTO;
import com.torveren.model.common.StatusChangeDTO;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link InterDeviceRequestDTODef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code InterDeviceRequestDTO.builder()}.
 */
@Generated(from = "InterDeviceRequestDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class InterDeviceRequestDTO
    extends InterDeviceRequestDTODef {

  private final InterDeviceEDDTO edInfo;
  private final @Nullable Boolean ignitionState;
  private final Date sync;
  private final String edEvent;
  private final ImmutableList<StatusChangeDTO> statusChanges;
  private final ProbeDataDTO probeData;
  private final @Nullable McNeilusDataDTO mcNeilusData;
  private final @Nullable Double savedOdometer;
  private final Long savedOdometerTimestamp;

  private InterDeviceRequestDTO(
      InterDeviceEDDTO edInfo,
      @Nullable Boolean ignitionState,
      Date sync,
      String edEvent,
      ImmutableList<StatusChangeDTO> statusChanges,
      ProbeDataDTO probeData,
      @Nullable McNeilusDataDTO mcNeilusData,
      @Nullable Double savedOdometer,
      Long savedOdometerTimestamp) {
    this.edInfo = edInfo;
    this.ignitionState = ignitionState;
    this.sync = sync;
    this.edEvent = edEvent;
    this.statusChanges = statusChanges;
    this.probeData = probeData;
    this.mcNeilusData = mcNeilusData;
    this.savedOdometer = savedOdometer;
    this.savedOdometerTimestamp = savedOdometerTimestamp;
  }

  /**
   * @return The value of the {@code edInfo} attribute
   */
  @Override
  public InterDeviceEDDTO getEdInfo() {
    return edInfo;
  }

  /**
   * @return The value of the {@code ignitionState} attribute
   */
  @Override
  public @Nullable Boolean getIgnitionState() {
    return ignitionState;
  }

  /**
   * @return The value of the {@code sync} attribute
   */
  @Override
  public Date getSync() {
    return sync;
  }

  /**
   * @return The value of the {@code edEvent} attribute
   */
  @Override
  public String getEdEvent() {
    return edEvent;
  }

  /**
   * @return The value of the {@code statusChanges} attribute
   */
  @Override
  public ImmutableList<StatusChangeDTO> getStatusChanges() {
    return statusChanges;
  }

  /**
   * @return The value of the {@code probeData} attribute
   */
  @Override
  public ProbeDataDTO getProbeData() {
    return probeData;
  }

  /**
   * @return The value of the {@code mcNeilusData} attribute
   */
  @Override
  public @Nullable McNeilusDataDTO getMcNeilusData() {
    return mcNeilusData;
  }

  /**
   * @return The value of the {@code savedOdometer} attribute
   */
  @Override
  public @Nullable Double getSavedOdometer() {
    return savedOdometer;
  }

  /**
   * @return The value of the {@code savedOdometerTimestamp} attribute
   */
  @Override
  public Long getSavedOdometerTimestamp() {
    return savedOdometerTimestamp;
  }

  /**
   * Copy the current immutable object with a value for the {@link InterDeviceRequestDTODef#getEdInfo() edInfo} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for edInfo
   * @return A modified copy of the {@code this} object
   */
  public final InterDeviceRequestDTO withEdInfo(InterDeviceEDDTO value) {
    if (this.edInfo == value) return this;
    InterDeviceEDDTO newValue = Objects.requireNonNull(value, "edInfo");
    return new InterDeviceRequestDTO(
        newValue,
        this.ignitionState,
        this.sync,
        this.edEvent,
        this.statusChanges,
        this.probeData,
        this.mcNeilusData,
        this.savedOdometer,
        this.savedOdometerTimestamp);
  }

  /**
   * Copy the current immutable object with a value for the {@link InterDeviceRequestDTODef#getIgnitionState() ignitionState} attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ignitionState 
   * @return A modified copy of the {@code this} object
   */
  public final InterDeviceRequestDTO withIgnitionState(@Nullable Boolean value) {
    if (Objects.equals(this.ignitionState, value)) return this;
    return new InterDeviceRequestDTO(
        this.edInfo,
        value,
        this.sync,
        this.edEvent,
        this.statusChanges,
        this.probeData,
        this.mcNeilusData,
        this.savedOdometer,
        this.savedOdometerTimestamp);
  }

  /**
   * Copy the current immutable object with a value for the {@link InterDeviceRequestDTODef#getSync() sync} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sync
   * @return A modified copy of the {@code this} object
   */
  public final InterDeviceRequestDTO withSync(Date value) {
    if (this.sync == value) return this;
    Date newValue = Objects.requireNonNull(value, "sync");
    return new InterDeviceRequestDTO(
        this.edInfo,
        this.ignitionState,
        newValue,
        this.edEvent,
        this.statusChanges,
        this.probeData,
        this.mcNeilusData,
        this.savedOdometer,
        this.savedOdometerTimestamp);
  }

  /**
   * Copy the current immutable object with a value for the {@link InterDeviceRequestDTODef#getEdEvent() edEvent} attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for edEvent
   * @return A modified copy of the {@code this} object
   */
  public final InterDeviceRequestDTO withEdEvent(String value) {
    String newValue = Objects.requireNonNull(value, "edEvent");
    if (this.edEvent.equals(newValue)) return this;
    return new InterDeviceRequestDTO(
        this.edInfo,
        this.ignitionState,
        this.sync,
        newValue,
        this.statusChanges,
        this.probeData,
        this.mcNeilusData,
        this.savedOdometer,
        this.savedOdometerTimestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InterDeviceRequestDTODef#getStatusChanges() statusChanges} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final InterDeviceRequestDTO withStatusChanges(StatusChangeDTO... elements) {
    ImmutableList<StatusChangeDTO> newValue = ImmutableList.copyOf(elements);
    return new InterDeviceRequestDTO(
        this.edInfo,
        this.ignitionState,
        this.sync,
        this.edEvent,
        newValue,
        this.probeData,
        this.mcNeilusData,
        this.savedOdometer,
        this.savedOdometerTimestamp);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InterDeviceRequestDTODef#getStatusChanges() statusChanges}.
   * @param elements An iterable of statusChanges elements to set
   * @return A modified copy of {@code this} object
   */
  public final InterDeviceRequestDTO withStatusChanges(Iterable<? extends StatusChangeDTO> elements) {
    if (this.statusChanges == elements) return this;
    ImmutableList<StatusChangeDTO> newValue = ImmutableList.copyOf(elements);
    return new InterDeviceRequestDTO(
        this.edInfo,
        this.ignitionState,
        this.sync,
        this.edEvent,
        newValue,
        this.probeData,
        this.mcNeilusData,
        this.savedOdometer,
        this.savedOdometerTimestamp);
  }

  /**
   * Copy the current immutable object with a value for the {@link InterDeviceRequestDTODef#getProbeData() probeData} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for probeData
   * @return A modified copy of the {@code this} object
   */
  public final InterDeviceRequestDTO withProbeData(ProbeDataDTO value) {
    if (this.probeData == value) return this;
    ProbeDataDTO newValue = Objects.requireNonNull(value, "probeData");
    return new InterDeviceRequestDTO(
        this.edInfo,
        this.ignitionState,
        this.sync,
        this.edEvent,
        this.statusChanges,
        newValue,
        this.mcNeilusData,
        this.savedOdometer,
        this.savedOdometerTimestamp);
  }

  /**
   * Copy the current immutable object with a value for the {@link InterDeviceRequestDTODef#getMcNeilusData() mcNeilusData} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mcNeilusData
   * @return A modified copy of the {@code this} object
   */
  public final InterDeviceRequestDTO withMcNeilusData(@Nullable McNeilusDataDTO value) {
    if (this.mcNeilusData == value) return this;
    return new InterDeviceRequestDTO(
        this.edInfo,
        this.ignitionState,
        this.sync,
        this.edEvent,
        this.statusChanges,
        this.probeData,
        value,
        this.savedOdometer,
        this.savedOdometerTimestamp);
  }

  /**
   * Copy the current immutable object with a value for the {@link InterDeviceRequestDTODef#getSavedOdometer() savedOdometer} attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for savedOdometer 
   * @return A modified copy of the {@code this} object
   */
  public final InterDeviceRequestDTO withSavedOdometer(@Nullable Double value) {
    if (Objects.equals(this.savedOdometer, value)) return this;
    return new InterDeviceRequestDTO(
        this.edInfo,
        this.ignitionState,
        this.sync,
        this.edEvent,
        this.statusChanges,
        this.probeData,
        this.mcNeilusData,
        value,
        this.savedOdometerTimestamp);
  }

  /**
   * Copy the current immutable object with a value for the {@link InterDeviceRequestDTODef#getSavedOdometerTimestamp() savedOdometerTimestamp} attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for savedOdometerTimestamp
   * @return A modified copy of the {@code this} object
   */
  public final InterDeviceRequestDTO withSavedOdometerTimestamp(Long value) {
    if (this.savedOdometerTimestamp.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "savedOdometerTimestamp");
    return new InterDeviceRequestDTO(
        this.edInfo,
        this.ignitionState,
        this.sync,
        this.edEvent,
        this.statusChanges,
        this.probeData,
        this.mcNeilusData,
        this.savedOdometer,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code InterDeviceRequestDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof InterDeviceRequestDTO
        && equalTo((InterDeviceRequestDTO) another);
  }

  private boolean equalTo(InterDeviceRequestDTO another) {
    return edInfo.equals(another.edInfo)
        && Objects.equals(ignitionState, another.ignitionState)
        && sync.equals(another.sync)
        && edEvent.equals(another.edEvent)
        && statusChanges.equals(another.statusChanges)
        && probeData.equals(another.probeData)
        && Objects.equals(mcNeilusData, another.mcNeilusData)
        && Objects.equals(savedOdometer, another.savedOdometer)
        && savedOdometerTimestamp.equals(another.savedOdometerTimestamp);
  }

  /**
   * Computes a hash code from attributes: {@code edInfo}, {@code ignitionState}, {@code sync}, {@code edEvent}, {@code statusChanges}, {@code probeData}, {@code mcNeilusData}, {@code savedOdometer}, {@code savedOdometerTimestamp}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + edInfo.hashCode();
    h += (h << 5) + Objects.hashCode(ignitionState);
    h += (h << 5) + sync.hashCode();
    h += (h << 5) + edEvent.hashCode();
    h += (h << 5) + statusChanges.hashCode();
    h += (h << 5) + probeData.hashCode();
    h += (h << 5) + Objects.hashCode(mcNeilusData);
    h += (h << 5) + Objects.hashCode(savedOdometer);
    h += (h << 5) + savedOdometerTimestamp.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InterDeviceRequestDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("InterDeviceRequestDTO")
        .omitNullValues()
        .add("edInfo", edInfo)
        .add("ignitionState", ignitionState)
        .add("sync", sync)
        .add("edEvent", edEvent)
        .add("statusChanges", statusChanges)
        .add("probeData", probeData)
        .add("mcNeilusData", mcNeilusData)
        .add("savedOdometer", savedOdometer)
        .add("savedOdometerTimestamp", savedOdometerTimestamp)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link InterDeviceRequestDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The original instance
   * @return The immutable copy
   */
  static InterDeviceRequestDTO copyOf(InterDeviceRequestDTODef instance) {
    if (instance instanceof InterDeviceRequestDTO) {
      return (InterDeviceRequestDTO) instance;
    }
    return InterDeviceRequestDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link InterDeviceRequestDTO InterDeviceRequestDTO}.
   * <pre>
   * InterDeviceRequestDTO.builder()
   *    .edInfo(com.torveren.model.common.InterDeviceEDDTO) // required {@link InterDeviceRequestDTODef#getEdInfo() edInfo}
   *    .ignitionState(Boolean | null) // nullable {@link InterDeviceRequestDTODef#getIgnitionState() ignitionState}
   *    .sync(java.util.Date) // required {@link InterDeviceRequestDTODef#getSync() sync}
   *    .edEvent(String) // required {@link InterDeviceRequestDTODef#getEdEvent() edEvent}
   *    .addStatusChange|addStatusChanges(com.torveren.model.common.StatusChangeDTO) // {@link InterDeviceRequestDTODef#getStatusChanges() statusChanges} elements
   *    .statusChanges(Iterable&lt;? extends com.torveren.model.common.StatusChangeDTO&gt;) // {@link InterDeviceRequestDTODef#getStatusChanges() statusChanges} elements
   *    .probeData(com.torveren.model.common.ProbeDataDTO) // required {@link InterDeviceRequestDTODef#getProbeData() probeData}
   *    .mcNeilusData(com.torveren.model.common.McNeilusDataDTO | null) // nullable {@link InterDeviceRequestDTODef#getMcNeilusData() mcNeilusData}
   *    .savedOdometer(Double | null) // nullable {@link InterDeviceRequestDTODef#getSavedOdometer() savedOdometer}
   *    .savedOdometerTimestamp(Long) // required {@link InterDeviceRequestDTODef#getSavedOdometerTimestamp() savedOdometerTimestamp}
   *    .build();
   * </pre>
   * @return A new InterDeviceRequestDTO builder
   */
  public static InterDeviceRequestDTO.Builder builder() {
    return new InterDeviceRequestDTO.Builder();
  }

  /**
   * Builds instances of type {@link InterDeviceRequestDTO InterDeviceRequestDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ED_INFO = 0x1L;
    private static final long INIT_BIT_SYNC = 0x2L;
    private static final long INIT_BIT_ED_EVENT = 0x4L;
    private static final long INIT_BIT_PROBE_DATA = 0x8L;
    private static final long INIT_BIT_SAVED_ODOMETER_TIMESTAMP = 0x10L;
    private long initBits = 0x1fL;

    private @Nullable InterDeviceEDDTO edInfo;
    private @Nullable Boolean ignitionState;
    private @Nullable Date sync;
    private @Nullable String edEvent;
    private ImmutableList.Builder<StatusChangeDTO> statusChanges = ImmutableList.builder();
    private @Nullable ProbeDataDTO probeData;
    private @Nullable McNeilusDataDTO mcNeilusData;
    private @Nullable Double savedOdometer;
    private @Nullable Long savedOdometerTimestamp;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InterDeviceRequestDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InterDeviceRequestDTO instance) {
      return from((InterDeviceRequestDTODef) instance);
    }

    final Builder from(InterDeviceRequestDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      edInfo(instance.getEdInfo());
      @Nullable Boolean ignitionStateValue = instance.getIgnitionState();
      if (ignitionStateValue != null) {
        ignitionState(ignitionStateValue);
      }
      sync(instance.getSync());
      edEvent(instance.getEdEvent());
      addAllStatusChanges(instance.getStatusChanges());
      probeData(instance.getProbeData());
      @Nullable McNeilusDataDTO mcNeilusDataValue = instance.getMcNeilusData();
      if (mcNeilusDataValue != null) {
        mcNeilusData(mcNeilusDataValue);
      }
      @Nullable Double savedOdometerValue = instance.getSavedOdometer();
      if (savedOdometerValue != null) {
        savedOdometer(savedOdometerValue);
      }
      savedOdometerTimestamp(instance.getSavedOdometerTimestamp());
      return this;
    }

    /**
     * Initializes the value for the {@link InterDeviceRequestDTODef#getEdInfo() edInfo} attribute.
     * @param edInfo The value for edInfo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder edInfo(InterDeviceEDDTO edInfo) {
      this.edInfo = Objects.requireNonNull(edInfo, "edInfo");
      initBits &= ~INIT_BIT_ED_INFO;
      return this;
    }

    /**
     * Initializes the value for the {@link InterDeviceRequestDTODef#getIgnitionState() ignitionState} attribute.
     * @param ignitionState The value for ignitionState (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ignitionState(@Nullable Boolean ignitionState) {
      this.ignitionState = ignitionState;
      return this;
    }

    /**
     * Initializes the value for the {@link InterDeviceRequestDTODef#getSync() sync} attribute.
     * @param sync The value for sync 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sync(Date sync) {
      this.sync = Objects.requireNonNull(sync, "sync");
      initBits &= ~INIT_BIT_SYNC;
      return this;
    }

    /**
     * Initializes the value for the {@link InterDeviceRequestDTODef#getEdEvent() edEvent} attribute.
     * @param edEvent The value for edEvent 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder edEvent(String edEvent) {
      this.edEvent = Objects.requireNonNull(edEvent, "edEvent");
      initBits &= ~INIT_BIT_ED_EVENT;
      return this;
    }

    /**
     * Adds one element to {@link InterDeviceRequestDTODef#getStatusChanges() statusChanges} list.
     * @param element A statusChanges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addStatusChange(StatusChangeDTO element) {
      this.statusChanges.add(element);
      return this;
    }

    /**
     * Adds elements to {@link InterDeviceRequestDTODef#getStatusChanges() statusChanges} list.
     * @param elements An array of statusChanges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addStatusChanges(StatusChangeDTO... elements) {
      this.statusChanges.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link InterDeviceRequestDTODef#getStatusChanges() statusChanges} list.
     * @param elements An iterable of statusChanges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder statusChanges(Iterable<? extends StatusChangeDTO> elements) {
      this.statusChanges = ImmutableList.builder();
      return addAllStatusChanges(elements);
    }

    /**
     * Adds elements to {@link InterDeviceRequestDTODef#getStatusChanges() statusChanges} list.
     * @param elements An iterable of statusChanges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllStatusChanges(Iterable<? extends StatusChangeDTO> elements) {
      this.statusChanges.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link InterDeviceRequestDTODef#getProbeData() probeData} attribute.
     * @param probeData The value for probeData 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder probeData(ProbeDataDTO probeData) {
      this.probeData = Objects.requireNonNull(probeData, "probeData");
      initBits &= ~INIT_BIT_PROBE_DATA;
      return this;
    }

    /**
     * Initializes the value for the {@link InterDeviceRequestDTODef#getMcNeilusData() mcNeilusData} attribute.
     * @param mcNeilusData The value for mcNeilusData (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mcNeilusData(@Nullable McNeilusDataDTO mcNeilusData) {
      this.mcNeilusData = mcNeilusData;
      return this;
    }

    /**
     * Initializes the value for the {@link InterDeviceRequestDTODef#getSavedOdometer() savedOdometer} attribute.
     * @param savedOdometer The value for savedOdometer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder savedOdometer(@Nullable Double savedOdometer) {
      this.savedOdometer = savedOdometer;
      return this;
    }

    /**
     * Initializes the value for the {@link InterDeviceRequestDTODef#getSavedOdometerTimestamp() savedOdometerTimestamp} attribute.
     * @param savedOdometerTimestamp The value for savedOdometerTimestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder savedOdometerTimestamp(Long savedOdometerTimestamp) {
      this.savedOdometerTimestamp = Objects.requireNonNull(savedOdometerTimestamp, "savedOdometerTimestamp");
      initBits &= ~INIT_BIT_SAVED_ODOMETER_TIMESTAMP;
      return this;
    }

    /**
     * Builds a new {@link InterDeviceRequestDTO InterDeviceRequestDTO}.
     * @return An immutable instance of InterDeviceRequestDTO
     * @throws IllegalStateException if any required attributes are missing
     */
    public InterDeviceRequestDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new InterDeviceRequestDTO(
          edInfo,
          ignitionState,
          sync,
          edEvent,
          statusChanges.build(),
          probeData,
          mcNeilusData,
          savedOdometer,
          savedOdometerTimestamp);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ED_INFO) != 0) attributes.add("edInfo");
      if ((initBits & INIT_BIT_SYNC) != 0) attributes.add("sync");
      if ((initBits & INIT_BIT_ED_EVENT) != 0) attributes.add("edEvent");
      if ((initBits & INIT_BIT_PROBE_DATA) != 0) attributes.add("probeData");
      if ((initBits & INIT_BIT_SAVED_ODOMETER_TIMESTAMP) != 0) attributes.add("savedOdometerTimestamp");
      return "Cannot build InterDeviceRequestDTO, some of required attributes are not set " + attributes;
    }
  }
}
