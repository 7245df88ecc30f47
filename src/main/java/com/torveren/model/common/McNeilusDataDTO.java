package com.torveren.model.common;

import com.google.common.base.MoreObjects;

import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "McNeilusDataDTODef", generator = "Immutables")
public final class McNeilusDataDTO
    extends McNeilusDataDTODef {
  private final @Nullable Double drumRotationSpeed;
  private final @Nullable Long drumRotationCount;
  private final @Nullable Integer mcNeilusDrumMode;
  private final @Nullable Integer mcNeilusChuteLock;

  private McNeilusDataDTO(
      @Nullable Double drumRotationSpeed,
      @Nullable Long drumRotationCount,
      @Nullable Integer mcNeilusDrumMode,
      @Nullable Integer mcNeilusChuteLock) {
    this.drumRotationSpeed = drumRotationSpeed;
    this.drumRotationCount = drumRotationCount;
    this.mcNeilusDrumMode = mcNeilusDrumMode;
    this.mcNeilusChuteLock = mcNeilusChuteLock;
  }

  /**
   * @return The value of the {@code drumRotationSpeed} attribute
   */
  @Override
  public @Nullable Double getDrumRotationSpeed() {
    return drumRotationSpeed;
  }

  /**
   * @return The value of the {@code drumRotationCount} attribute
   */
  @Override
  public @Nullable Long getDrumRotationCount() {
    return drumRotationCount;
  }

  /**
   * @return The value of the {@code mcNeilusDrumMode} attribute
   */
  @Override
  public @Nullable Integer getMcNeilusDrumMode() {
    return mcNeilusDrumMode;
  }

  /**
   * @return The value of the {@code mcNeilusChuteLock} attribute
   */
  @Override
  public @Nullable Integer getMcNeilusChuteLock() {
    return mcNeilusChuteLock;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link McNeilusDataDTODef#getDrumRotationSpeed() drumRotationSpeed} attribute.
   * An equals check used to compare attribute values.
   * @param newValue A new value for drumRotationSpeed (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final McNeilusDataDTO withDrumRotationSpeed(@Nullable Double newValue) {
    if (Objects.equals(this.drumRotationSpeed, newValue)) return this;
    return new McNeilusDataDTO(
        newValue,
        this.drumRotationCount,
        this.mcNeilusDrumMode,
        this.mcNeilusChuteLock);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link McNeilusDataDTODef#getDrumRotationCount() drumRotationCount} attribute.
   * An equals check used to compare attribute values.
   * @param newValue A new value for drumRotationCount (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final McNeilusDataDTO withDrumRotationCount(@Nullable Long newValue) {
    if (Objects.equals(this.drumRotationCount, newValue)) return this;
    return new McNeilusDataDTO(
        this.drumRotationSpeed,
        newValue,
        this.mcNeilusDrumMode,
        this.mcNeilusChuteLock);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link McNeilusDataDTODef#getMcNeilusDrumMode() mcNeilusDrumMode} attribute.
   * An equals check used to compare attribute values.
   * @param newValue A new value for mcNeilusDrumMode (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final McNeilusDataDTO withMcNeilusDrumMode(@Nullable Integer newValue) {
    if (Objects.equals(this.mcNeilusDrumMode, newValue)) return this;
    return new McNeilusDataDTO(
        this.drumRotationSpeed,
        this.drumRotationCount,
        newValue,
        this.mcNeilusChuteLock);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link McNeilusDataDTODef#getMcNeilusChuteLock() mcNeilusChuteLock} attribute.
   * An equals check used to compare attribute values.
   * @param newValue A new value for mcNeilusChuteLock (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final McNeilusDataDTO withMcNeilusChuteLock(@Nullable Integer newValue) {
    if (Objects.equals(this.mcNeilusChuteLock, newValue)) return this;
    return new McNeilusDataDTO(
        this.drumRotationSpeed,
        this.drumRotationCount,
        this.mcNeilusDrumMode,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code McNeilusDataDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof McNeilusDataDTO
        && equalTo((McNeilusDataDTO) another);
  }

  private boolean equalTo(McNeilusDataDTO another) {
    return Objects.equals(drumRotationSpeed, another.drumRotationSpeed)
        && Objects.equals(drumRotationCount, another.drumRotationCount)
        && Objects.equals(mcNeilusDrumMode, another.mcNeilusDrumMode)
        && Objects.equals(mcNeilusChuteLock, another.mcNeilusChuteLock);
  }

  /**
   * Computes a hash code from attributes: {@code drumRotationSpeed}, {@code drumRotationCount}, {@code mcNeilusDrumMode}, {@code mcNeilusChuteLock}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(drumRotationSpeed);
    h += (h << 5) + Objects.hashCode(drumRotationCount);
    h += (h << 5) + Objects.hashCode(mcNeilusDrumMode);
    h += (h << 5) + Objects.hashCode(mcNeilusChuteLock);
    return h;
  }

  /**
   * Prints the immutable value {@code McNeilusDataDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("McNeilusDataDTO")
        .omitNullValues()
        .add("drumRotationSpeed", drumRotationSpeed)
        .add("drumRotationCount", drumRotationCount)
        .add("mcNeilusDrumMode", mcNeilusDrumMode)
        .add("mcNeilusChuteLock", mcNeilusChuteLock)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link McNeilusDataDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable McNeilusDataDTO instance
   */
  static McNeilusDataDTO copyOf(McNeilusDataDTODef instance) {
    if (instance instanceof McNeilusDataDTO) {
      return (McNeilusDataDTO) instance;
    }
    return McNeilusDataDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link McNeilusDataDTO McNeilusDataDTO}.
   * <pre>
   * McNeilusDataDTO.builder()
   *    .drumRotationSpeed(Double | null) // nullable {@link McNeilusDataDTODef#getDrumRotationSpeed() drumRotationSpeed}
   *    .drumRotationCount(Long | null) // nullable {@link McNeilusDataDTODef#getDrumRotationCount() drumRotationCount}
   *    .mcNeilusDrumMode(Integer | null) // nullable {@link McNeilusDataDTODef#getMcNeilusDrumMode() mcNeilusDrumMode}
   *    .mcNeilusChuteLock(Integer | null) // nullable {@link McNeilusDataDTODef#getMcNeilusChuteLock() mcNeilusChuteLock}
   *    .build();
   * </pre>
   * @return A new McNeilusDataDTO builder
   */
  public static McNeilusDataDTO.Builder builder() {
    return new McNeilusDataDTO.Builder();
  }

  /**
   * Builds instances of type {@link McNeilusDataDTO McNeilusDataDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private @Nullable Double drumRotationSpeed;
    private @Nullable Long drumRotationCount;
    private @Nullable Integer mcNeilusDrumMode;
    private @Nullable Integer mcNeilusChuteLock;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code McNeilusDataDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(McNeilusDataDTO instance) {
      return from((McNeilusDataDTODef) instance);
    }

    final Builder from(McNeilusDataDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable Double drumRotationSpeedValue = instance.getDrumRotationSpeed();
      if (drumRotationSpeedValue != null) {
        drumRotationSpeed(drumRotationSpeedValue);
      }
      @Nullable Long drumRotationCountValue = instance.getDrumRotationCount();
      if (drumRotationCountValue != null) {
        drumRotationCount(drumRotationCountValue);
      }
      @Nullable Integer mcNeilusDrumModeValue = instance.getMcNeilusDrumMode();
      if (mcNeilusDrumModeValue != null) {
        mcNeilusDrumMode(mcNeilusDrumModeValue);
      }
      @Nullable Integer mcNeilusChuteLockValue = instance.getMcNeilusChuteLock();
      if (mcNeilusChuteLockValue != null) {
        mcNeilusChuteLock(mcNeilusChuteLockValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link McNeilusDataDTODef#getDrumRotationSpeed() drumRotationSpeed} attribute.
     * @param drumRotationSpeed The value for drumRotationSpeed (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder drumRotationSpeed(@Nullable Double drumRotationSpeed) {
      this.drumRotationSpeed = drumRotationSpeed;
      return this;
    }

    /**
     * Initializes the value for the {@link McNeilusDataDTODef#getDrumRotationCount() drumRotationCount} attribute.
     * @param drumRotationCount The value for drumRotationCount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder drumRotationCount(@Nullable Long drumRotationCount) {
      this.drumRotationCount = drumRotationCount;
      return this;
    }

    /**
     * Initializes the value for the {@link McNeilusDataDTODef#getMcNeilusDrumMode() mcNeilusDrumMode} attribute.
     * @param mcNeilusDrumMode The value for mcNeilusDrumMode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mcNeilusDrumMode(@Nullable Integer mcNeilusDrumMode) {
      this.mcNeilusDrumMode = mcNeilusDrumMode;
      return this;
    }

    /**
     * Initializes the value for the {@link McNeilusDataDTODef#getMcNeilusChuteLock() mcNeilusChuteLock} attribute.
     * @param mcNeilusChuteLock The value for mcNeilusChuteLock (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mcNeilusChuteLock(@Nullable Integer mcNeilusChuteLock) {
      this.mcNeilusChuteLock = mcNeilusChuteLock;
      return this;
    }

    /**
     * Builds a new {@link McNeilusDataDTO McNeilusDataDTO}.
     * @return An immutable instance of McNeilusDataDTO
     */
    public McNeilusDataDTO build() {
      return new McNeilusDataDTO(
          drumRotationSpeed,
          drumRotationCount,
          mcNeilusDrumMode,
          mcNeilusChuteLock);
    }
  }
}
