package com.torveren.model.common;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "NameValuePairDTODef", generator = "Immutables")
public final class NameValuePairDTO
    extends NameValuePairDTODef {
  private final EncodedStringDTO name;
  private final EncodedStringDTO value;

  private NameValuePairDTO(EncodedStringDTO name, EncodedStringDTO value) {
    this.name = name;
    this.value = value;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public EncodedStringDTO getName() {
    return name;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public EncodedStringDTO getValue() {
    return value;
  }

  /**
   * Copy the current immutable object with a value for the {@link NameValuePairDTODef#getName() name} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy or the {@code this} object
   */
  public final NameValuePairDTO withName(EncodedStringDTO value) {
    if (this.name == value) return this;
    EncodedStringDTO newValue = Objects.requireNonNull(value, "name");
    return new NameValuePairDTO(newValue, this.value);
  }

  /**
   * Copy the current immutable object with a value for the {@link NameValuePairDTODef#getValue() value} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy or the {@code this} object
   */
  public final NameValuePairDTO withValue(EncodedStringDTO value) {
    if (this.value == value) return this;
    EncodedStringDTO newValue = Objects.requireNonNull(value, "value");
    return new NameValuePairDTO(this.name, newValue);
  }

  /**
   * This instance is equal to all instances of {@code NameValuePairDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof NameValuePairDTO
        && equalTo((NameValuePairDTO) another);
  }

  private boolean equalTo(NameValuePairDTO another) {
    return name.equals(another.name)
        && value.equals(another.value);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code value}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + value.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code NameValuePairDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("NameValuePairDTO")
        .omitNullValues()
        .add("name", name)
        .add("value", value)
        .toString();
  }

  private static final long DECODE_NAME_LAZY_INIT_BIT = 0x1L;
  private static final long DECODE_VALUE_LAZY_INIT_BIT = 0x2L;
  private transient volatile long lazyInitBitmap;

  private transient String decodeName;

  /**
   * @return The lazily computed value of the {@code decodeName} attribute
   */
  @Override
  public String decodeName() {
    if ((lazyInitBitmap & DECODE_NAME_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & DECODE_NAME_LAZY_INIT_BIT) == 0) {
          this.decodeName = Objects.requireNonNull(super.decodeName(), "decodeName");
          lazyInitBitmap |= DECODE_NAME_LAZY_INIT_BIT;
        }
      }
    }
    return decodeName;
  }

  private transient String decodeValue;

  /**
   * @return The lazily computed value of the {@code decodeValue} attribute
   */
  @Override
  public String decodeValue() {
    if ((lazyInitBitmap & DECODE_VALUE_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & DECODE_VALUE_LAZY_INIT_BIT) == 0) {
          this.decodeValue = Objects.requireNonNull(super.decodeValue(), "decodeValue");
          lazyInitBitmap |= DECODE_VALUE_LAZY_INIT_BIT;
        }
      }
    }
    return decodeValue;
  }

  /**
   * Creates an immutable copy of a {@link NameValuePairDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NameValuePairDTO instance
   */
  static NameValuePairDTO copyOf(NameValuePairDTODef instance) {
    if (instance instanceof NameValuePairDTO) {
      return (NameValuePairDTO) instance;
    }
    return NameValuePairDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link NameValuePairDTO NameValuePairDTO}.
   * <pre>
   * NameValuePairDTO.builder()
   *    .name(com.torveren.model.common.EncodedStringDTO) // required {@link NameValuePairDTODef#getName() name}
   *    .value(com.torveren.model.common.EncodedStringDTO) // required {@link NameValuePairDTODef#getValue() value}
   *    .build();
   * </pre>
   * @return A new NameValuePairDTO builder
   */
  public static NameValuePairDTO.Builder builder() {
    return new NameValuePairDTO.Builder();
  }

  /**
   * Builds instances of type {@link NameValuePairDTO NameValuePairDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_VALUE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable EncodedStringDTO name;
    private @Nullable EncodedStringDTO value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code NameValuePairDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NameValuePairDTO instance) {
      return from((NameValuePairDTODef) instance);
    }

    final Builder from(NameValuePairDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      name(instance.getName());
      value(instance.getValue());
      return this;
    }

    /**
     * Initializes the value for the {@link NameValuePairDTODef#getName() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(EncodedStringDTO name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link NameValuePairDTODef#getValue() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(EncodedStringDTO value) {
      this.value = Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Builds a new {@link NameValuePairDTO NameValuePairDTO}.
     * @return An immutable instance of NameValuePairDTO
     * @throws IllegalStateException if any required attributes are missing
     */
    public NameValuePairDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new NameValuePairDTO(name, value);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      return "Cannot build NameValuePairDTO, some of required attributes are not set " + attributes;
    }
  }
}
