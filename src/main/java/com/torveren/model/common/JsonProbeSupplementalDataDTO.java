package com.torveren.model.common;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "JsonProbeSupplementalDataDTODef", generator = "Immutables")
public final class JsonProbeSupplementalDataDTO
    extends JsonProbeSupplementalDataDTODef {
  private final int measurementIndex;
  private final @Nullable Enum endPourHealth;
  private final @Nullable Long endPourTimestamp;

  private JsonProbeSupplementalDataDTO(int measurementIndex, @Nullable Enum endPourHealth, @Nullable Long endPourTimestamp) {
    this.measurementIndex = measurementIndex;
    this.endPourHealth = endPourHealth;
    this.endPourTimestamp = endPourTimestamp;
  }

  /**
   * @return The value of the {@code measurementIndex} attribute
   */
  @Override
  public int getMeasurementIndex() {
    return measurementIndex;
  }

  /**
   * @return The value of the {@code endPourHealth} attribute
   */
  @Override
  public @Nullable Enum getEndPourHealth() {
    return endPourHealth;
  }

  /**
   * @return The value of the {@code endPourTimestamp} attribute
   */
  @Override
  public @Nullable Long getEndPourTimestamp() {
    return endPourTimestamp;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonProbeSupplementalDataDTODef#getMeasurementIndex() measurementIndex} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param newValue A new value for measurementIndex
   * @return A modified copy of the {@code this} object
   */
  public final JsonProbeSupplementalDataDTO withMeasurementIndex(int newValue) {
    if (this.measurementIndex == newValue) return this;
    return new JsonProbeSupplementalDataDTO(newValue, this.endPourHealth, this.endPourTimestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonProbeSupplementalDataDTODef#getEndPourHealth() endPourHealth} attribute.
   * A reference equality check used to compare attribute values.
   * @param newValue A new value for endPourHealth (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final JsonProbeSupplementalDataDTO withEndPourHealth(@Nullable Enum newValue) {
    if (this.endPourHealth == newValue) return this;
    return new JsonProbeSupplementalDataDTO(this.measurementIndex, newValue, this.endPourTimestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JsonProbeSupplementalDataDTODef#getEndPourTimestamp() endPourTimestamp} attribute.
   * An equals check used to compare attribute values.
   * @param newValue A new value for endPourTimestamp (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final JsonProbeSupplementalDataDTO withEndPourTimestamp(@Nullable Long newValue) {
    if (Objects.equals(this.endPourTimestamp, newValue)) return this;
    return new JsonProbeSupplementalDataDTO(this.measurementIndex, this.endPourHealth, newValue);
  }

  /**
   * This instance is equal to all instances of {@code JsonProbeSupplementalDataDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof JsonProbeSupplementalDataDTO
        && equalTo((JsonProbeSupplementalDataDTO) another);
  }

  private boolean equalTo(JsonProbeSupplementalDataDTO another) {
    return measurementIndex == another.measurementIndex
        && Objects.equals(endPourHealth, another.endPourHealth)
        && Objects.equals(endPourTimestamp, another.endPourTimestamp);
  }

  /**
   * Computes a hash code from attributes: {@code measurementIndex}, {@code endPourHealth}, {@code endPourTimestamp}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + measurementIndex;
    h += (h << 5) + Objects.hashCode(endPourHealth);
    h += (h << 5) + Objects.hashCode(endPourTimestamp);
    return h;
  }

  /**
   * Prints the immutable value {@code JsonProbeSupplementalDataDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("JsonProbeSupplementalDataDTO")
        .omitNullValues()
        .add("measurementIndex", measurementIndex)
        .add("endPourHealth", endPourHealth)
        .add("endPourTimestamp", endPourTimestamp)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link JsonProbeSupplementalDataDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable JsonProbeSupplementalDataDTO instance
   */
  static JsonProbeSupplementalDataDTO copyOf(JsonProbeSupplementalDataDTODef instance) {
    if (instance instanceof JsonProbeSupplementalDataDTO) {
      return (JsonProbeSupplementalDataDTO) instance;
    }
    return JsonProbeSupplementalDataDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link JsonProbeSupplementalDataDTO JsonProbeSupplementalDataDTO}.
   * <pre>
   * JsonProbeSupplementalDataDTO.builder()
   *    .measurementIndex(int) // required {@link JsonProbeSupplementalDataDTODef#getMeasurementIndex() measurementIndex}
   *    .endPourHealth(Enum | null) // nullable {@link JsonProbeSupplementalDataDTODef#getEndPourHealth() endPourHealth}
   *    .endPourTimestamp(Long | null) // nullable {@link JsonProbeSupplementalDataDTODef#getEndPourTimestamp() endPourTimestamp}
   *    .build();
   * </pre>
   * @return A new JsonProbeSupplementalDataDTO builder
   */
  public static JsonProbeSupplementalDataDTO.Builder builder() {
    return new JsonProbeSupplementalDataDTO.Builder();
  }

  /**
   * Builds instances of type {@link JsonProbeSupplementalDataDTO JsonProbeSupplementalDataDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_MEASUREMENT_INDEX = 0x1L;
    private long initBits = 0x1L;

    private int measurementIndex;
    private @Nullable Enum endPourHealth;
    private @Nullable Long endPourTimestamp;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code JsonProbeSupplementalDataDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(JsonProbeSupplementalDataDTO instance) {
      return from((JsonProbeSupplementalDataDTODef) instance);
    }

    final Builder from(JsonProbeSupplementalDataDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      measurementIndex(instance.getMeasurementIndex());
      @Nullable Enum endPourHealthValue = instance.getEndPourHealth();
      if (endPourHealthValue != null) {
        endPourHealth(endPourHealthValue);
      }
      @Nullable Long endPourTimestampValue = instance.getEndPourTimestamp();
      if (endPourTimestampValue != null) {
        endPourTimestamp(endPourTimestampValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link JsonProbeSupplementalDataDTODef#getMeasurementIndex() measurementIndex} attribute.
     * @param measurementIndex The value for measurementIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder measurementIndex(int measurementIndex) {
      this.measurementIndex = measurementIndex;
      initBits &= ~INIT_BIT_MEASUREMENT_INDEX;
      return this;
    }

    /**
     * Initializes the value for the {@link JsonProbeSupplementalDataDTODef#getEndPourHealth() endPourHealth} attribute.
     * @param endPourHealth The value for endPourHealth (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder endPourHealth(@Nullable Enum endPourHealth) {
      this.endPourHealth = endPourHealth;
      return this;
    }

    /**
     * Initializes the value for the {@link JsonProbeSupplementalDataDTODef#getEndPourTimestamp() endPourTimestamp} attribute.
     * @param endPourTimestamp The value for endPourTimestamp (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder endPourTimestamp(@Nullable Long endPourTimestamp) {
      this.endPourTimestamp = endPourTimestamp;
      return this;
    }

    /**
     * Builds a new {@link JsonProbeSupplementalDataDTO JsonProbeSupplementalDataDTO}.
     * @return An immutable instance of JsonProbeSupplementalDataDTO
     * @throws IllegalStateException if any required attributes are missing
     */
    public JsonProbeSupplementalDataDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new JsonProbeSupplementalDataDTO(measurementIndex, endPourHealth, endPourTimestamp);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MEASUREMENT_INDEX) != 0) attributes.add("measurementIndex");
      return "Cannot build JsonProbeSupplementalDataDTO, some of required attributes are not set " + attributes;
    }
  }
}
