package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "ProbeSystemParametersRetDTODef", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class ProbeSystemParametersRetDTO extends com.torveren.model.server.ProbeSystemParametersRetDTODef {
  private final int crc;
  private final String data;
  private final boolean hasIoBoxMACAddress;

  private ProbeSystemParametersRetDTO(int crc, String data, boolean hasIoBoxMACAddress) {
    this.crc = crc;
    this.data = data;
    this.hasIoBoxMACAddress = hasIoBoxMACAddress;
  }

  /**
   * @return The value of the {@code crc} attribute
   */
  @Override
  public int getCrc() {
    return crc;
  }

  /**
   * @return The value of the {@code data} attribute
   */
  @Override
  public String getData() {
    return data;
  }

  /**
   * @return The value of the {@code hasIoBoxMACAddress} attribute
   */
  @Override
  public boolean hasIoBoxMACAddress() {
    return hasIoBoxMACAddress;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link com.torveren.model.server.ProbeSystemParametersRetDTODef#getCrc() crc} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for crc
   * @return A modified copy of the {@code this} object
   */
  public final ProbeSystemParametersRetDTO withCrc(int value) {
    if (this.crc == value) return this;
    return new ProbeSystemParametersRetDTO(value, this.data, this.hasIoBoxMACAddress);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link com.torveren.model.server.ProbeSystemParametersRetDTODef#getData() data} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for data
   * @return A modified copy of the {@code this} object
   */
  public final ProbeSystemParametersRetDTO withData(String value) {
    if (this.data.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "data");
    return new ProbeSystemParametersRetDTO(this.crc, newValue, this.hasIoBoxMACAddress);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link com.torveren.model.server.ProbeSystemParametersRetDTODef#hasIoBoxMACAddress() hasIoBoxMACAddress} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasIoBoxMACAddress
   * @return A modified copy of the {@code this} object
   */
  public final ProbeSystemParametersRetDTO withHasIoBoxMACAddress(boolean value) {
    if (this.hasIoBoxMACAddress == value) return this;
    return new ProbeSystemParametersRetDTO(this.crc, this.data, value);
  }

  /**
   * This instance is equal to all instances of {@code ProbeSystemParametersRetDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ProbeSystemParametersRetDTO
        && equalTo((ProbeSystemParametersRetDTO) another);
  }

  private boolean equalTo(ProbeSystemParametersRetDTO another) {
    return crc == another.crc
        && data.equals(another.data)
        && hasIoBoxMACAddress == another.hasIoBoxMACAddress;
  }

  /**
   * Computes a hash code from attributes: {@code crc}, {@code data}, {@code hasIoBoxMACAddress}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + crc;
    h += (h << 5) + data.hashCode();
    h += (h << 5) + Booleans.hashCode(hasIoBoxMACAddress);
    return h;
  }

  /**
   * Prints the immutable value {@code ProbeSystemParametersRetDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ProbeSystemParametersRetDTO")
        .omitNullValues()
        .add("crc", crc)
        .add("data", data)
        .add("hasIoBoxMACAddress", hasIoBoxMACAddress)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ProbeSystemParametersRetDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ProbeSystemParametersRetDTO instance
   */
  static ProbeSystemParametersRetDTO copyOf(ProbeSystemParametersRetDTODef instance) {
    if (instance instanceof ProbeSystemParametersRetDTO) {
      return (ProbeSystemParametersRetDTO) instance;
    }
    return ProbeSystemParametersRetDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ProbeSystemParametersRetDTO ProbeSystemParametersRetDTO}.
   * <pre>
   * ProbeSystemParametersRetDTO.builder()
   *    .crc(int) // required {@link com.torveren.model.server.ProbeSystemParametersRetDTODef#getCrc() crc}
   *    .data(String) // required {@link com.torveren.model.server.ProbeSystemParametersRetDTODef#getData() data}
   *    .hasIoBoxMACAddress(boolean) // required {@link com.torveren.model.server.ProbeSystemParametersRetDTODef#hasIoBoxMACAddress() hasIoBoxMACAddress}
   *    .build();
   * </pre>
   * @return A new ProbeSystemParametersRetDTO builder
   */
  public static ProbeSystemParametersRetDTO.Builder builder() {
    return new ProbeSystemParametersRetDTO.Builder();
  }

  /**
   * Builds instances of type {@link ProbeSystemParametersRetDTO ProbeSystemParametersRetDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ProbeSystemParametersRetDTODef", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CRC = 0x1L;
    private static final long INIT_BIT_DATA = 0x2L;
    private static final long INIT_BIT_HAS_IO_BOX_M_A_C_ADDRESS = 0x4L;
    private long initBits = 0x7L;

    private int crc;
    private @Nullable String data;
    private boolean hasIoBoxMACAddress;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ProbeSystemParametersRetDTO} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ProbeSystemParametersRetDTO instance) {
      Objects.requireNonNull(instance, "instance");
      from((ProbeSystemParametersRetDTODef) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ProbeSystemParametersRetDTODef} instance.
     * Regular attribute values will be replace with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    final Builder from(ProbeSystemParametersRetDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      crc(instance.getCrc());
      data(instance.getData());
      hasIoBoxMACAddress(instance.hasIoBoxMACAddress());
      return this;
    }

    /**
     * Initializes the value for the {@link com.torveren.model.server.ProbeSystemParametersRetDTODef#getCrc() crc} attribute.
     * @param crc The value for crc 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder crc(int crc) {
      this.crc = crc;
      initBits &= ~INIT_BIT_CRC;
      return this;
    }

    /**
     * Initializes the value for the {@link com.torveren.model.server.ProbeSystemParametersRetDTODef#getData() data} attribute.
     * @param data The value for data 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder data(String data) {
      this.data = Objects.requireNonNull(data, "data");
      initBits &= ~INIT_BIT_DATA;
      return this;
    }

    /**
     * Initializes the value for the {@link com.torveren.model.server.ProbeSystemParametersRetDTODef#hasIoBoxMACAddress() hasIoBoxMACAddress} attribute.
     * @param hasIoBoxMACAddress The value for hasIoBoxMACAddress 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasIoBoxMACAddress(boolean hasIoBoxMACAddress) {
      this.hasIoBoxMACAddress = hasIoBoxMACAddress;
      initBits &= ~INIT_BIT_HAS_IO_BOX_M_A_C_ADDRESS;
      return this;
    }

    /**
     * Builds a new {@link ProbeSystemParametersRetDTO ProbeSystemParametersRetDTO}.
     * @return An immutable instance of ProbeSystemParametersRetDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ProbeSystemParametersRetDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ProbeSystemParametersRetDTO(crc, data, hasIoBoxMACAddress);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CRC) != 0) attributes.add("crc");
      if ((initBits & INIT_BIT_DATA) != 0) attributes.add("data");
      if ((initBits & INIT_BIT_HAS_IO_BOX_M_A_C_ADDRESS) != 0) attributes.add("hasIoBoxMACAddress");
      return "Cannot build ProbeSystemParametersRetDTO, some of required attributes are not set " + attributes;
    }
  }
}
