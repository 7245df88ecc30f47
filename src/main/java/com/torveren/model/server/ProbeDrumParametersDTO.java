package com.torveren.model.server;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "ProbeDrumParametersDTODef", generator = "Immutables")
public final class ProbeDrumParametersDTO extends ProbeDrumParametersDTODef {
  private final int crc;
  private final String data;

  private ProbeDrumParametersDTO(
      int crc,
      String data) {
    this.crc = crc;
    this.data = data;
  }

  @Override
  public int getCrc() {
    return crc;
  }

  @Override
  public String getData() {
    return data;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDrumParametersDTODef#getCrc() crc} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for crc
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDrumParametersDTO withCrc(int value) {
    if (this.crc == value) return this;
    return new ProbeDrumParametersDTO(value, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProbeDrumParametersDTODef#getData() data} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for data
   * @return A modified copy of the {@code this} object
   */
  public final ProbeDrumParametersDTO withData(String value) {
    if (this.data.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "data");
    return new ProbeDrumParametersDTO(this.crc, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ProbeDrumParametersDTO
        && equalTo((ProbeDrumParametersDTO) another);
  }

  private boolean equalTo(ProbeDrumParametersDTO another) {
    return crc == another.crc
        && data.equals(another.data);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + crc;
    h += (h << 5) + data.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ProbeDrumParametersDTO")
        .omitNullValues()
        .add("crc", crc)
        .add("data", data)
        .toString();
  }

  static ProbeDrumParametersDTO copyOf(ProbeDrumParametersDTODef instance) {
    if (instance instanceof ProbeDrumParametersDTO) {
      return (ProbeDrumParametersDTO) instance;
    }
    return ProbeDrumParametersDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ProbeDrumParametersDTO ProbeDrumParametersDTO}.
   * <pre>
   * ProbeDrumParametersDTO.builder()
   *    .crc(int) // required {@link ProbeDrumParametersDTODef#getCrc() crc}
   *    .data(String) // required {@link ProbeDrumParametersDTODef#getData() data}
   *    .build();
   * </pre>
   * @return A new ProbeDrumParametersDTO builder
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_CRC = 0x1L;
    private static final long INIT_BIT_DATA = 0x2L;
    private long initBits = 0x3L;

    private int crc;
    private @Nullable String data;

    private Builder() {
    }

    public final Builder from(ProbeDrumParametersDTO instance) {
      return from((ProbeDrumParametersDTODef) instance);
    }

    final Builder from(ProbeDrumParametersDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      crc(instance.getCrc());
      data(instance.getData());
      return this;
    }

    public final Builder crc(int crc) {
      this.crc = crc;
      initBits &= ~INIT_BIT_CRC;
      return this;
    }

    public final Builder data(String data) {
      this.data = Objects.requireNonNull(data, "data");
      initBits &= ~INIT_BIT_DATA;
      return this;
    }

    public ProbeDrumParametersDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ProbeDrumParametersDTO(crc, data);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CRC) != 0) attributes.add("crc");
      if ((initBits & INIT_BIT_DATA) != 0) attributes.add("data");
      return "Cannot build ProbeDrumParametersDTO, some of required attributes are not set " + attributes;
    }
  }
}
