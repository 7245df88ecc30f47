package com.torveren.model.server;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "DeviceInfoPairDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class DeviceInfoPairDTO extends DeviceInfoPairDTODef {
  private final String type;
  private final @Nullable String value;

  private DeviceInfoPairDTO(String type, @Nullable String value) {
    this.type = type;
    this.value = value;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public String getType() {
    return type;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public @Nullable String getValue() {
    return value;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoPairDTODef#getType() type} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoPairDTO withType(String value) {
    if (this.type.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "type");
    return new DeviceInfoPairDTO(newValue, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceInfoPairDTODef#getValue() value} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final DeviceInfoPairDTO withValue(@Nullable String value) {
    if (Objects.equals(this.value, value)) return this;
    return new DeviceInfoPairDTO(this.type, value);
  }

  /**
   * This instance is equal to all instances of {@code DeviceInfoPairDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DeviceInfoPairDTO
        && equalTo((DeviceInfoPairDTO) another);
  }

  private boolean equalTo(DeviceInfoPairDTO another) {
    return type.equals(another.type)
        && Objects.equals(value, another.value);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code value}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(value);
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceInfoPairDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DeviceInfoPairDTO")
        .omitNullValues()
        .add("type", type)
        .add("value", value)
        .toString();
  }

  static DeviceInfoPairDTO copyOf(DeviceInfoPairDTODef instance) {
    if (instance instanceof DeviceInfoPairDTO) {
      return (DeviceInfoPairDTO) instance;
    }
    return DeviceInfoPairDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DeviceInfoPairDTO DeviceInfoPairDTO}.
   * @return A new DeviceInfoPairDTO builder
   */
  public static DeviceInfoPairDTO.Builder builder() {
    return new DeviceInfoPairDTO.Builder();
  }

  /**
   * Builds instances of type {@link DeviceInfoPairDTO DeviceInfoPairDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String type;
    private @Nullable String value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeviceInfoPairDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeviceInfoPairDTO instance) {
      return from((DeviceInfoPairDTODef) instance);
    }

    final Builder from(DeviceInfoPairDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      type(instance.getType());
      @Nullable String valueValue = instance.getValue();
      if (valueValue != null) {
        value(valueValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoPairDTODef#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceInfoPairDTODef#getValue() value} attribute.
     * @param value The value for value (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(@Nullable String value) {
      this.value = value;
      return this;
    }

    /**
     * Builds a new {@link DeviceInfoPairDTO DeviceInfoPairDTO}.
     * @return An immutable instance of DeviceInfoPairDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DeviceInfoPairDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DeviceInfoPairDTO(type, value);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build DeviceInfoPairDTO, some of required attributes are not set " + attributes;
    }
  }
}
