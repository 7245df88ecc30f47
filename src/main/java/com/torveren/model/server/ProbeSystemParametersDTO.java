package com.torveren.model.server;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "ProbeSystemParametersDTODef", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class ProbeSystemParametersDTO extends com.torveren.model.server.ProbeSystemParametersDTODef {
  private final String temperatureUnits;
  private final String temperatureIsoCode;
  private final String workabilityUnits;
  private final String workabilityIsoCode;
  private final String volumeUnits;
  private final String volumeIsoCode;
  private final String waterUnits;
  private final String waterIsoCode;
  private final String pressureUnits;
  private final String pressureIsoCode;

  private ProbeSystemParametersDTO(
      String temperatureUnits,
      String temperatureIsoCode,
      String workabilityUnits,
      String workabilityIsoCode,
      String volumeUnits,
      String volumeIsoCode,
      String waterUnits,
      String waterIsoCode,
      String pressureUnits,
      String pressureIsoCode) {
    this.temperatureUnits = temperatureUnits;
    this.temperatureIsoCode = temperatureIsoCode;
    this.workabilityUnits = workabilityUnits;
    this.workabilityIsoCode = workabilityIsoCode;
    this.volumeUnits = volumeUnits;
    this.volumeIsoCode = volumeIsoCode;
    this.waterUnits = waterUnits;
    this.waterIsoCode = waterIsoCode;
    this.pressureUnits = pressureUnits;
    this.pressureIsoCode = pressureIsoCode;
  }

  /**
   * @return The value of the {@code temperatureUnits} attribute
   */
  @Override
  public String getTemperatureUnits() {
    return temperatureUnits;
  }

  /**
   * @return The value of the {@code temperatureIsoCode} attribute
   */
  @Override
  public String getTemperatureIsoCode() {
    return temperatureIsoCode;
  }

  /**
   * @return The value of the {@code workabilityUnits} attribute
   */
  @Override
  public String getWorkabilityUnits() {
    return workabilityUnits;
  }

  /**
   * @return The value of the {@code workabilityIsoCode} attribute
   */
  @Override
  public String getWorkabilityIsoCode() {
    return workabilityIsoCode;
  }

  /**
   * @return The value of the {@code volumeUnits} attribute
   */
  @Override
  public String getVolumeUnits() {
    return volumeUnits;
  }

  /**
   * @return The value of the {@code volumeIsoCode} attribute
   */
  @Override
  public String getVolumeIsoCode() {
    return volumeIsoCode;
  }

  /**
   * @return The value of the {@code waterUnits} attribute
   */
  @Override
  public String getWaterUnits() {
    return waterUnits;
  }

  /**
   * @return The value of the {@code waterIsoCode} attribute
   */
  @Override
  public String getWaterIsoCode() {
    return waterIsoCode;
  }

  /**
   * @return The value of the {@code pressureUnits} attribute
   */
  @Override
  public String getPressureUnits() {
    return pressureUnits;
  }

  /**
   * @return The value of the {@code pressureIsoCode} attribute
   */
  @Override
  public String getPressureIsoCode() {
    return pressureIsoCode;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getTemperatureUnits() temperatureUnits} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for temperatureUnits
   * @return A modified copy of the {@code this} object
   */
  public final ProbeSystemParametersDTO withTemperatureUnits(String value) {
    if (this.temperatureUnits.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "temperatureUnits");
    return new ProbeSystemParametersDTO(newValue, this.temperatureIsoCode, this.workabilityUnits, this.workabilityIsoCode, this.volumeUnits, this.volumeIsoCode, this.waterUnits, this.waterIsoCode, this.pressureUnits, this.pressureIsoCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getTemperatureIsoCode() temperatureIsoCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for temperatureIsoCode
   * @return A modified copy of the {@code this} object
   */
  public final ProbeSystemParametersDTO withTemperatureIsoCode(String value) {
    if (this.temperatureIsoCode.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "temperatureIsoCode");
    return new ProbeSystemParametersDTO(this.temperatureUnits, newValue, this.workabilityUnits, this.workabilityIsoCode, this.volumeUnits, this.volumeIsoCode, this.waterUnits, this.waterIsoCode, this.pressureUnits, this.pressureIsoCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getWorkabilityUnits() workabilityUnits} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workabilityUnits
   * @return A modified copy of the {@code this} object
   */
  public final ProbeSystemParametersDTO withWorkabilityUnits(String value) {
    if (this.workabilityUnits.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "workabilityUnits");
    return new ProbeSystemParametersDTO(this.temperatureUnits, this.temperatureIsoCode, newValue, this.workabilityIsoCode, this.volumeUnits, this.volumeIsoCode, this.waterUnits, this.waterIsoCode, this.pressureUnits, this.pressureIsoCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getWorkabilityIsoCode() workabilityIsoCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workabilityIsoCode
   * @return A modified copy of the {@code this} object
   */
  public final ProbeSystemParametersDTO withWorkabilityIsoCode(String value) {
    if (this.workabilityIsoCode.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "workabilityIsoCode");
    return new ProbeSystemParametersDTO(this.temperatureUnits, this.temperatureIsoCode, this.workabilityUnits, newValue, this.volumeUnits, this.volumeIsoCode, this.waterUnits, this.waterIsoCode, this.pressureUnits, this.pressureIsoCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getVolumeUnits() volumeUnits} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for volumeUnits
   * @return A modified copy of the {@code this} object
   */
  public final ProbeSystemParametersDTO withVolumeUnits(String value) {
    if (this.volumeUnits.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "volumeUnits");
    return new ProbeSystemParametersDTO(this.temperatureUnits, this.temperatureIsoCode, this.workabilityUnits, this.workabilityIsoCode, newValue, this.volumeIsoCode, this.waterUnits, this.waterIsoCode, this.pressureUnits, this.pressureIsoCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getVolumeIsoCode() volumeIsoCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for volumeIsoCode
   * @return A modified copy of the {@code this} object
   */
  public final ProbeSystemParametersDTO withVolumeIsoCode(String value) {
    if (this.volumeIsoCode.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "volumeIsoCode");
    return new ProbeSystemParametersDTO(this.temperatureUnits, this.temperatureIsoCode, this.workabilityUnits, this.workabilityIsoCode, this.volumeUnits, newValue, this.waterUnits, this.waterIsoCode, this.pressureUnits, this.pressureIsoCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getWaterUnits() waterUnits} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for waterUnits
   * @return A modified copy of the {@code this} object
   */
  public final ProbeSystemParametersDTO withWaterUnits(String value) {
    if (this.waterUnits.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "waterUnits");
    return new ProbeSystemParametersDTO(this.temperatureUnits, this.temperatureIsoCode, this.workabilityUnits, this.workabilityIsoCode, this.volumeUnits, this.volumeIsoCode, newValue, this.waterIsoCode, this.pressureUnits, this.pressureIsoCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getWaterIsoCode() waterIsoCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for waterIsoCode
   * @return A modified copy of the {@code this} object
   */
  public final ProbeSystemParametersDTO withWaterIsoCode(String value) {
    if (this.waterIsoCode.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "waterIsoCode");
    return new ProbeSystemParametersDTO(this.temperatureUnits, this.temperatureIsoCode, this.workabilityUnits, this.workabilityIsoCode, this.volumeUnits, this.volumeIsoCode, this.waterUnits, newValue, this.pressureUnits, this.pressureIsoCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getPressureUnits() pressureUnits} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pressureUnits
   * @return A modified copy of the {@code this} object
   */
  public final ProbeSystemParametersDTO withPressureUnits(String value) {
    if (this.pressureUnits.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "pressureUnits");
    return new ProbeSystemParametersDTO(this.temperatureUnits, this.temperatureIsoCode, this.workabilityUnits, this.workabilityIsoCode, this.volumeUnits, this.volumeIsoCode, this.waterUnits, this.waterIsoCode, newValue, this.pressureIsoCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getPressureIsoCode() pressureIsoCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pressureIsoCode
   * @return A modified copy of the {@code this} object
   */
  public final ProbeSystemParametersDTO withPressureIsoCode(String value) {
    if (this.pressureIsoCode.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "pressureIsoCode");
    return new ProbeSystemParametersDTO(this.temperatureUnits, this.temperatureIsoCode, this.workabilityUnits, this.workabilityIsoCode, this.volumeUnits, this.volumeIsoCode, this.waterUnits, this.waterIsoCode, this.pressureUnits, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ProbeSystemParametersDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ProbeSystemParametersDTO
        && equalTo((ProbeSystemParametersDTO) another);
  }

  private boolean equalTo(ProbeSystemParametersDTO another) {
    return temperatureUnits.equals(another.temperatureUnits)
        && temperatureIsoCode.equals(another.temperatureIsoCode)
        && workabilityUnits.equals(another.workabilityUnits)
        && workabilityIsoCode.equals(another.workabilityIsoCode)
        && volumeUnits.equals(another.volumeUnits)
        && volumeIsoCode.equals(another.volumeIsoCode)
        && waterUnits.equals(another.waterUnits)
        && waterIsoCode.equals(another.waterIsoCode)
        && pressureUnits.equals(another.pressureUnits)
        && pressureIsoCode.equals(another.pressureIsoCode);
  }

  /**
   * Computes a hash code from attributes: {@code temperatureUnits}, {@code temperatureIsoCode}, {@code workabilityUnits}, {@code workabilityIsoCode}, {@code volumeUnits}, {@code volumeIsoCode}, {@code waterUnits}, {@code waterIsoCode}, {@code pressureUnits}, {@code pressureIsoCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + temperatureUnits.hashCode();
    h += (h << 5) + temperatureIsoCode.hashCode();
    h += (h << 5) + workabilityUnits.hashCode();
    h += (h << 5) + workabilityIsoCode.hashCode();
    h += (h << 5) + volumeUnits.hashCode();
    h += (h << 5) + volumeIsoCode.hashCode();
    h += (h << 5) + waterUnits.hashCode();
    h += (h << 5) + waterIsoCode.hashCode();
    h += (h << 5) + pressureUnits.hashCode();
    h += (h << 5) + pressureIsoCode.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ProbeSystemParametersDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ProbeSystemParametersDTO")
        .omitNullValues()
        .add("temperatureUnits", temperatureUnits)
        .add("temperatureIsoCode", temperatureIsoCode)
        .add("workabilityUnits", workabilityUnits)
        .add("workabilityIsoCode", workabilityIsoCode)
        .add("volumeUnits", volumeUnits)
        .add("volumeIsoCode", volumeIsoCode)
        .add("waterUnits", waterUnits)
        .add("waterIsoCode", waterIsoCode)
        .add("pressureUnits", pressureUnits)
        .add("pressureIsoCode", pressureIsoCode)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ProbeSystemParametersDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ProbeSystemParametersDTO instance
   */
  static ProbeSystemParametersDTO copyOf(ProbeSystemParametersDTODef instance) {
    if (instance instanceof ProbeSystemParametersDTO) {
      return (ProbeSystemParametersDTO) instance;
    }
    return ProbeSystemParametersDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ProbeSystemParametersDTO ProbeSystemParametersDTO}.
   * <pre>
   * ProbeSystemParametersDTO.builder()
   *    .temperatureUnits(String) // required {@link com.torveren.model.server.ProbeSystemParametersDTODef#getTemperatureUnits() temperatureUnits}
   *    .temperatureIsoCode(String) // required {@link com.torveren.model.server.ProbeSystemParametersDTODef#getTemperatureIsoCode() temperatureIsoCode}
   *    .workabilityUnits(String) // required {@link com.torveren.model.server.ProbeSystemParametersDTODef#getWorkabilityUnits() workabilityUnits}
   *    .workabilityIsoCode(String) // required {@link com.torveren.model.server.ProbeSystemParametersDTODef#getWorkabilityIsoCode() workabilityIsoCode}
   *    .volumeUnits(String) // required {@link com.torveren.model.server.ProbeSystemParametersDTODef#getVolumeUnits() volumeUnits}
   *    .volumeIsoCode(String) // required {@link com.torveren.model.server.ProbeSystemParametersDTODef#getVolumeIsoCode() volumeIsoCode}
   *    .waterUnits(String) // required {@link com.torveren.model.server.ProbeSystemParametersDTODef#getWaterUnits() waterUnits}
   *    .waterIsoCode(String) // required {@link com.torveren.model.server.ProbeSystemParametersDTODef#getWaterIsoCode() waterIsoCode}
   *    .pressureUnits(String) // required {@link com.torveren.model.server.ProbeSystemParametersDTODef#getPressureUnits() pressureUnits}
   *    .pressureIsoCode(String) // required {@link com.torveren.model.server.ProbeSystemParametersDTODef#getPressureIsoCode() pressureIsoCode}
   *    .build();
   * </pre>
   * @return A new ProbeSystemParametersDTO builder
   */
  public static ProbeSystemParametersDTO.Builder builder() {
    return new ProbeSystemParametersDTO.Builder();
  }

  /**
   * Builds instances of type {@link ProbeSystemParametersDTO ProbeSystemParametersDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ProbeSystemParametersDTODef", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEMPERATURE_UNITS = 0x1L;
    private static final long INIT_BIT_TEMPERATURE_ISO_CODE = 0x2L;
    private static final long INIT_BIT_WORKABILITY_UNITS = 0x4L;
    private static final long INIT_BIT_WORKABILITY_ISO_CODE = 0x8L;
    private static final long INIT_BIT_VOLUME_UNITS = 0x10L;
    private static final long INIT_BIT_VOLUME_ISO_CODE = 0x20L;
    private static final long INIT_BIT_WATER_UNITS = 0x40L;
    private static final long INIT_BIT_WATER_ISO_CODE = 0x80L;
    private static final long INIT_BIT_PRESSURE_UNITS = 0x100L;
    private static final long INIT_BIT_PRESSURE_ISO_CODE = 0x200L;
    private long initBits = 0x3ffL;

    private @Nullable String temperatureUnits;
    private @Nullable String temperatureIsoCode;
    private @Nullable String workabilityUnits;
    private @Nullable String workabilityIsoCode;
    private @Nullable String volumeUnits;
    private @Nullable String volumeIsoCode;
    private @Nullable String waterUnits;
    private @Nullable String waterIsoCode;
    private @Nullable String pressureUnits;
    private @Nullable String pressureIsoCode;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ProbeSystemParametersDTO} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ProbeSystemParametersDTO instance) {
      Objects.requireNonNull(instance, "instance");
      from((ProbeSystemParametersDTODef) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ProbeSystemParametersDTODef} instance.
     * Regular attribute values will be replace with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    final Builder from(ProbeSystemParametersDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      temperatureUnits(instance.getTemperatureUnits());
      temperatureIsoCode(instance.getTemperatureIsoCode());
      workabilityUnits(instance.getWorkabilityUnits());
      workabilityIsoCode(instance.getWorkabilityIsoCode());
      volumeUnits(instance.getVolumeUnits());
      volumeIsoCode(instance.getVolumeIsoCode());
      waterUnits(instance.getWaterUnits());
      waterIsoCode(instance.getWaterIsoCode());
      pressureUnits(instance.getPressureUnits());
      pressureIsoCode(instance.getPressureIsoCode());
      return this;
    }

    /**
     * Initializes the value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getTemperatureUnits() temperatureUnits} attribute.
     * @param temperatureUnits The value for temperatureUnits 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder temperatureUnits(String temperatureUnits) {
      this.temperatureUnits = Objects.requireNonNull(temperatureUnits, "temperatureUnits");
      initBits &= ~INIT_BIT_TEMPERATURE_UNITS;
      return this;
    }

    /**
     * Initializes the value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getTemperatureIsoCode() temperatureIsoCode} attribute.
     * @param temperatureIsoCode The value for temperatureIsoCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder temperatureIsoCode(String temperatureIsoCode) {
      this.temperatureIsoCode = Objects.requireNonNull(temperatureIsoCode, "temperatureIsoCode");
      initBits &= ~INIT_BIT_TEMPERATURE_ISO_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getWorkabilityUnits() workabilityUnits} attribute.
     * @param workabilityUnits The value for workabilityUnits 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder workabilityUnits(String workabilityUnits) {
      this.workabilityUnits = Objects.requireNonNull(workabilityUnits, "workabilityUnits");
      initBits &= ~INIT_BIT_WORKABILITY_UNITS;
      return this;
    }

    /**
     * Initializes the value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getWorkabilityIsoCode() workabilityIsoCode} attribute.
     * @param workabilityIsoCode The value for workabilityIsoCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder workabilityIsoCode(String workabilityIsoCode) {
      this.workabilityIsoCode = Objects.requireNonNull(workabilityIsoCode, "workabilityIsoCode");
      initBits &= ~INIT_BIT_WORKABILITY_ISO_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getVolumeUnits() volumeUnits} attribute.
     * @param volumeUnits The value for volumeUnits 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder volumeUnits(String volumeUnits) {
      this.volumeUnits = Objects.requireNonNull(volumeUnits, "volumeUnits");
      initBits &= ~INIT_BIT_VOLUME_UNITS;
      return this;
    }

    /**
     * Initializes the value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getVolumeIsoCode() volumeIsoCode} attribute.
     * @param volumeIsoCode The value for volumeIsoCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder volumeIsoCode(String volumeIsoCode) {
      this.volumeIsoCode = Objects.requireNonNull(volumeIsoCode, "volumeIsoCode");
      initBits &= ~INIT_BIT_VOLUME_ISO_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getWaterUnits() waterUnits} attribute.
     * @param waterUnits The value for waterUnits 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder waterUnits(String waterUnits) {
      this.waterUnits = Objects.requireNonNull(waterUnits, "waterUnits");
      initBits &= ~INIT_BIT_WATER_UNITS;
      return this;
    }

    /**
     * Initializes the value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getWaterIsoCode() waterIsoCode} attribute.
     * @param waterIsoCode The value for waterIsoCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder waterIsoCode(String waterIsoCode) {
      this.waterIsoCode = Objects.requireNonNull(waterIsoCode, "waterIsoCode");
      initBits &= ~INIT_BIT_WATER_ISO_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getPressureUnits() pressureUnits} attribute.
     * @param pressureUnits The value for pressureUnits 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pressureUnits(String pressureUnits) {
      this.pressureUnits = Objects.requireNonNull(pressureUnits, "pressureUnits");
      initBits &= ~INIT_BIT_PRESSURE_UNITS;
      return this;
    }

    /**
     * Initializes the value for the {@link com.torveren.model.server.ProbeSystemParametersDTODef#getPressureIsoCode() pressureIsoCode} attribute.
     * @param pressureIsoCode The value for pressureIsoCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pressureIsoCode(String pressureIsoCode) {
      this.pressureIsoCode = Objects.requireNonNull(pressureIsoCode, "pressureIsoCode");
      initBits &= ~INIT_BIT_PRESSURE_ISO_CODE;
      return this;
    }

    /**
     * Builds a new {@link ProbeSystemParametersDTO ProbeSystemParametersDTO}.
     * @return An immutable instance of ProbeSystemParametersDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ProbeSystemParametersDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ProbeSystemParametersDTO(temperatureUnits, temperatureIsoCode, workabilityUnits, workabilityIsoCode, volumeUnits, volumeIsoCode, waterUnits, waterIsoCode, pressureUnits, pressureIsoCode);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEMPERATURE_UNITS) != 0) attributes.add("temperatureUnits");
      if ((initBits & INIT_BIT_TEMPERATURE_ISO_CODE) != 0) attributes.add("temperatureIsoCode");
      if ((initBits & INIT_BIT_WORKABILITY_UNITS) != 0) attributes.add("workabilityUnits");
      if ((initBits & INIT_BIT_WORKABILITY_ISO_CODE) != 0) attributes.add("workabilityIsoCode");
      if ((initBits & INIT_BIT_VOLUME_UNITS) != 0) attributes.add("volumeUnits");
      if ((initBits & INIT_BIT_VOLUME_ISO_CODE) != 0) attributes.add("volumeIsoCode");
      if ((initBits & INIT_BIT_WATER_UNITS) != 0) attributes.add("waterUnits");
      if ((initBits & INIT_BIT_WATER_ISO_CODE) != 0) attributes.add("waterIsoCode");
      if ((initBits & INIT_BIT_PRESSURE_UNITS) != 0) attributes.add("pressureUnits");
      if ((initBits & INIT_BIT_PRESSURE_ISO_CODE) != 0) attributes.add("pressureIsoCode");
      return "Cannot build ProbeSystemParametersDTO, some of required attributes are not set " + attributes;
    }
  }
}
