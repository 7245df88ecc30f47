package com.torveren.model.server;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "PtoSensorConfigDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class PtoSensorConfigDTO
    extends PtoSensorConfigDTODef {
  private final Long id;
  private final String name;
  private final Boolean polarityReversed;
  private final Integer beginWorkDebounceTime;
  private final Double beginWorkMaxSpeedLimit;
  private final Integer endWorkDebounceTime;

  private PtoSensorConfigDTO(
      Long id,
      String name,
      Boolean polarityReversed,
      Integer beginWorkDebounceTime,
      Double beginWorkMaxSpeedLimit,
      Integer endWorkDebounceTime) {
    this.id = id;
    this.name = name;
    this.polarityReversed = polarityReversed;
    this.beginWorkDebounceTime = beginWorkDebounceTime;
    this.beginWorkMaxSpeedLimit = beginWorkMaxSpeedLimit;
    this.endWorkDebounceTime = endWorkDebounceTime;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public Long getId() {
    return id;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * @return The value of the {@code polarityReversed} attribute
   */
  @Override
  public Boolean isPolarityReversed() {
    return polarityReversed;
  }

  /**
   * @return The value of the {@code beginWorkDebounceTime} attribute
   */
  @Override
  public Integer getBeginWorkDebounceTime() {
    return beginWorkDebounceTime;
  }

  /**
   * @return The value of the {@code beginWorkMaxSpeedLimit} attribute
   */
  @Override
  public Double getBeginWorkMaxSpeedLimit() {
    return beginWorkMaxSpeedLimit;
  }

  /**
   * @return The value of the {@code endWorkDebounceTime} attribute
   */
  @Override
  public Integer getEndWorkDebounceTime() {
    return endWorkDebounceTime;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PtoSensorConfigDTODef#getId() id} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final PtoSensorConfigDTO withId(Long value) {
    if (this.id.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "id");
    return new PtoSensorConfigDTO(
        newValue,
        this.name,
        this.polarityReversed,
        this.beginWorkDebounceTime,
        this.beginWorkMaxSpeedLimit,
        this.endWorkDebounceTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PtoSensorConfigDTODef#getName() name} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final PtoSensorConfigDTO withName(String value) {
    if (this.name.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "name");
    return new PtoSensorConfigDTO(
        this.id,
        newValue,
        this.polarityReversed,
        this.beginWorkDebounceTime,
        this.beginWorkMaxSpeedLimit,
        this.endWorkDebounceTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PtoSensorConfigDTODef#isPolarityReversed() polarityReversed} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for polarityReversed
   * @return A modified copy of the {@code this} object
   */
  public final PtoSensorConfigDTO withPolarityReversed(Boolean value) {
    if (this.polarityReversed.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "polarityReversed");
    return new PtoSensorConfigDTO(
        this.id,
        this.name,
        newValue,
        this.beginWorkDebounceTime,
        this.beginWorkMaxSpeedLimit,
        this.endWorkDebounceTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PtoSensorConfigDTODef#getBeginWorkDebounceTime() beginWorkDebounceTime} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for beginWorkDebounceTime
   * @return A modified copy of the {@code this} object
   */
  public final PtoSensorConfigDTO withBeginWorkDebounceTime(Integer value) {
    if (this.beginWorkDebounceTime.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "beginWorkDebounceTime");
    return new PtoSensorConfigDTO(
        this.id,
        this.name,
        this.polarityReversed,
        newValue,
        this.beginWorkMaxSpeedLimit,
        this.endWorkDebounceTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PtoSensorConfigDTODef#getBeginWorkMaxSpeedLimit() beginWorkMaxSpeedLimit} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for beginWorkMaxSpeedLimit
   * @return A modified copy of the {@code this} object
   */
  public final PtoSensorConfigDTO withBeginWorkMaxSpeedLimit(Double value) {
    if (this.beginWorkMaxSpeedLimit.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "beginWorkMaxSpeedLimit");
    return new PtoSensorConfigDTO(
        this.id,
        this.name,
        this.polarityReversed,
        this.beginWorkDebounceTime,
        newValue,
        this.endWorkDebounceTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PtoSensorConfigDTODef#getEndWorkDebounceTime() endWorkDebounceTime} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endWorkDebounceTime
   * @return A modified copy of the {@code this} object
   */
  public final PtoSensorConfigDTO withEndWorkDebounceTime(Integer value) {
    if (this.endWorkDebounceTime.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "endWorkDebounceTime");
    return new PtoSensorConfigDTO(
        this.id,
        this.name,
        this.polarityReversed,
        this.beginWorkDebounceTime,
        this.beginWorkMaxSpeedLimit,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code PtoSensorConfigDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof PtoSensorConfigDTO
        && equalTo((PtoSensorConfigDTO) another);
  }

  private boolean equalTo(PtoSensorConfigDTO another) {
    return id.equals(another.id)
        && name.equals(another.name)
        && polarityReversed.equals(another.polarityReversed)
        && beginWorkDebounceTime.equals(another.beginWorkDebounceTime)
        && beginWorkMaxSpeedLimit.equals(another.beginWorkMaxSpeedLimit)
        && endWorkDebounceTime.equals(another.endWorkDebounceTime);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}, {@code polarityReversed}, {@code beginWorkDebounceTime}, {@code beginWorkMaxSpeedLimit}, {@code endWorkDebounceTime}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + polarityReversed.hashCode();
    h += (h << 5) + beginWorkDebounceTime.hashCode();
    h += (h << 5) + beginWorkMaxSpeedLimit.hashCode();
    h += (h << 5) + endWorkDebounceTime.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PtoSensorConfigDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PtoSensorConfigDTO")
        .omitNullValues()
        .add("id", id)
        .add("name", name)
        .add("polarityReversed", polarityReversed)
        .add("beginWorkDebounceTime", beginWorkDebounceTime)
        .add("beginWorkMaxSpeedLimit", beginWorkMaxSpeedLimit)
        .add("endWorkDebounceTime", endWorkDebounceTime)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PtoSensorConfigDTODef} value.
   * Returns the given instance if it already is a {@code PtoSensorConfigDTO}.
   * @param instance The instance to copy
   * @return A copied immutable PtoSensorConfigDTO instance
   */
  static PtoSensorConfigDTO copyOf(PtoSensorConfigDTODef instance) {
    if (instance instanceof PtoSensorConfigDTO) {
      return (PtoSensorConfigDTO) instance;
    }
    return PtoSensorConfigDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link PtoSensorConfigDTO PtoSensorConfigDTO}.
   * @return A new PtoSensorConfigDTO builder
   */
  public static PtoSensorConfigDTO.Builder builder() {
    return new PtoSensorConfigDTO.Builder();
  }

  /**
   * Builds instances of type {@link PtoSensorConfigDTO PtoSensorConfigDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_BEGIN_WORK_DEBOUNCE_TIME = 0x8L;
    private static final long INIT_BIT_BEGIN_WORK_MAX_SPEED_LIMIT = 0x10L;
    private static final long INIT_BIT_END_WORK_DEBOUNCE_TIME = 0x20L;
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private static final long INIT_BIT_POLARITY_REVERSED = 0x4L;
    private long initBits = 0x3fL;

    private @Nullable Long id;
    private @Nullable String name;
    private @Nullable Boolean polarityReversed;
    private @Nullable Integer beginWorkDebounceTime;
    private @Nullable Double beginWorkMaxSpeedLimit;
    private @Nullable Integer endWorkDebounceTime;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PtoSensorConfigDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PtoSensorConfigDTO instance) {
      return from((PtoSensorConfigDTODef) instance);
    }

    final Builder from(PtoSensorConfigDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.getId());
      name(instance.getName());
      polarityReversed(instance.isPolarityReversed());
      beginWorkDebounceTime(instance.getBeginWorkDebounceTime());
      beginWorkMaxSpeedLimit(instance.getBeginWorkMaxSpeedLimit());
      endWorkDebounceTime(instance.getEndWorkDebounceTime());
      return this;
    }

    /**
     * Initializes the value for the {@link PtoSensorConfigDTODef#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(Long id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PtoSensorConfigDTODef#getName() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link PtoSensorConfigDTODef#isPolarityReversed() polarityReversed} attribute.
     * @param polarityReversed The value for polarityReversed 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder polarityReversed(Boolean polarityReversed) {
      this.polarityReversed = Objects.requireNonNull(polarityReversed, "polarityReversed");
      initBits &= ~INIT_BIT_POLARITY_REVERSED;
      return this;
    }

    /**
     * Initializes the value for the {@link PtoSensorConfigDTODef#getBeginWorkDebounceTime() beginWorkDebounceTime} attribute.
     * @param beginWorkDebounceTime The value for beginWorkDebounceTime 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder beginWorkDebounceTime(Integer beginWorkDebounceTime) {
      this.beginWorkDebounceTime = Objects.requireNonNull(beginWorkDebounceTime, "beginWorkDebounceTime");
      initBits &= ~INIT_BIT_BEGIN_WORK_DEBOUNCE_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link PtoSensorConfigDTODef#getBeginWorkMaxSpeedLimit() beginWorkMaxSpeedLimit} attribute.
     * @param beginWorkMaxSpeedLimit The value for beginWorkMaxSpeedLimit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder beginWorkMaxSpeedLimit(Double beginWorkMaxSpeedLimit) {
      this.beginWorkMaxSpeedLimit = Objects.requireNonNull(beginWorkMaxSpeedLimit, "beginWorkMaxSpeedLimit");
      initBits &= ~INIT_BIT_BEGIN_WORK_MAX_SPEED_LIMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link PtoSensorConfigDTODef#getEndWorkDebounceTime() endWorkDebounceTime} attribute.
     * @param endWorkDebounceTime The value for endWorkDebounceTime 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder endWorkDebounceTime(Integer endWorkDebounceTime) {
      this.endWorkDebounceTime = Objects.requireNonNull(endWorkDebounceTime, "endWorkDebounceTime");
      initBits &= ~INIT_BIT_END_WORK_DEBOUNCE_TIME;
      return this;
    }

    /**
     * Builds a new {@link PtoSensorConfigDTO PtoSensorConfigDTO}.
     * @return An immutable instance of PtoSensorConfigDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public PtoSensorConfigDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new PtoSensorConfigDTO(id, name, polarityReversed, beginWorkDebounceTime, beginWorkMaxSpeedLimit, endWorkDebounceTime);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_POLARITY_REVERSED) != 0) attributes.add("polarityReversed");
      if ((initBits & INIT_BIT_BEGIN_WORK_DEBOUNCE_TIME) != 0) attributes.add("beginWorkDebounceTime");
      if ((initBits & INIT_BIT_BEGIN_WORK_MAX_SPEED_LIMIT) != 0) attributes.add("beginWorkMaxSpeedLimit");
      if ((initBits & INIT_BIT_END_WORK_DEBOUNCE_TIME) != 0) attributes.add("endWorkDebounceTime");
      return "Cannot build PtoSensorConfigDTO, some of required attributes are not set " + attributes;
    }
  }
}
