package com.torveren.model.common;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "EncodedStringDTODef", generator = "Immutables")
public final class EncodedStringDTO extends EncodedStringDTODef {
  private final ImmutableList<Byte> data;
  private final String encoding;

  private EncodedStringDTO(
      ImmutableList<Byte> data,
      String encoding) {
    this.data = data;
    this.encoding = encoding;
  }

  @Override
  public ImmutableList<Byte> getData() {
    return data;
  }

  @Override
  public String getEncoding() {
    return encoding;
  }

  public final EncodedStringDTO withData(Iterable<? extends Byte> elements) {
    if (this.data == elements) return this;
    ImmutableList<Byte> newValue = ImmutableList.copyOf(elements);
    return new EncodedStringDTO(newValue, this.encoding);
  }

  public final EncodedStringDTO withEncoding(String value) {
    String newValue = Objects.requireNonNull(value, "encoding");
    if (this.encoding.equals(newValue)) return this;
    return new EncodedStringDTO(this.data, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof EncodedStringDTO
        && equalTo((EncodedStringDTO) another);
  }

  private boolean equalTo(EncodedStringDTO another) {
    return data.equals(another.data)
        && encoding.equals(another.encoding);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + data.hashCode();
    h += (h << 5) + encoding.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("EncodedStringDTO")
        .omitNullValues()
        .add("data", data)
        .add("encoding", encoding)
        .toString();
  }

  static EncodedStringDTO copyOf(EncodedStringDTODef instance) {
    if (instance instanceof EncodedStringDTO) {
      return (EncodedStringDTO) instance;
    }
    return EncodedStringDTO.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_ENCODING = 0x1L;
    private long initBits = 0x1L;

    private ImmutableList.Builder<Byte> data = ImmutableList.builder();
    private @Nullable String encoding;

    private Builder() {
    }

    public final Builder from(EncodedStringDTO instance) {
      return from((EncodedStringDTODef) instance);
    }

    final Builder from(EncodedStringDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      addAllData(instance.getData());
      encoding(instance.getEncoding());
      return this;
    }

    public final Builder addData(byte element) {
      this.data.add(element);
      return this;
    }

    public final Builder data(Iterable<? extends Byte> elements) {
      this.data = ImmutableList.builder();
      return addAllData(elements);
    }

    public final Builder addAllData(Iterable<? extends Byte> elements) {
      Objects.requireNonNull(elements, "data element");
      this.data.addAll(elements);
      return this;
    }

    public final Builder encoding(String encoding) {
      this.encoding = Objects.requireNonNull(encoding, "encoding");
      initBits &= ~INIT_BIT_ENCODING;
      return this;
    }

    public EncodedStringDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new EncodedStringDTO(data.build(), encoding);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ENCODING) != 0) attributes.add("encoding");
      return "Cannot build EncodedStringDTO, some of required attributes are not set " + attributes;
    }
  }
}
