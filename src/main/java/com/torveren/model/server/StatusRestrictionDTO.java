package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "StatusRestrictionDTODef", generator = "Immutables")
public final class StatusRestrictionDTO extends StatusRestrictionDTODef {
  private final int toStatusId;
  private final int toStatusNum;
  private final boolean isDefault;
  private final boolean allowManual;
  private final int sequence;

  private StatusRestrictionDTO(int toStatusId, int toStatusNum, boolean isDefault, boolean allowManual, int sequence) {
    this.toStatusId = toStatusId;
    this.toStatusNum = toStatusNum;
    this.isDefault = isDefault;
    this.allowManual = allowManual;
    this.sequence = sequence;
  }

  @Override
  public int getToStatusId() {
    return toStatusId;
  }

  @Override
  public int getToStatusNum() {
    return toStatusNum;
  }

  @Override
  public boolean getIsDefault() {
    return isDefault;
  }

  @Override
  public boolean getAllowManual() {
    return allowManual;
  }

  @Override
  public int getSequence() {
    return sequence;
  }

  public final StatusRestrictionDTO withToStatusId(int value) {
    if (this.toStatusId == value) return this;
    return new StatusRestrictionDTO(value, this.toStatusNum, this.isDefault, this.allowManual, this.sequence);
  }

  public final StatusRestrictionDTO withToStatusNum(int value) {
    if (this.toStatusNum == value) return this;
    return new StatusRestrictionDTO(this.toStatusId, value, this.isDefault, this.allowManual, this.sequence);
  }

  public final StatusRestrictionDTO withIsDefault(boolean value) {
    if (this.isDefault == value) return this;
    return new StatusRestrictionDTO(this.toStatusId, this.toStatusNum, value, this.allowManual, this.sequence);
  }

  public final StatusRestrictionDTO withAllowManual(boolean value) {
    if (this.allowManual == value) return this;
    return new StatusRestrictionDTO(this.toStatusId, this.toStatusNum, this.isDefault, value, this.sequence);
  }

  public final StatusRestrictionDTO withSequence(int value) {
    if (this.sequence == value) return this;
    return new StatusRestrictionDTO(this.toStatusId, this.toStatusNum, this.isDefault, this.allowManual, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof StatusRestrictionDTO
        && equalTo((StatusRestrictionDTO) another);
  }

  private boolean equalTo(StatusRestrictionDTO another) {
    return toStatusId == another.toStatusId
        && toStatusNum == another.toStatusNum
        && isDefault == another.isDefault
        && allowManual == another.allowManual
        && sequence == another.sequence;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + toStatusId;
    h += (h << 5) + toStatusNum;
    h += (h << 5) + Booleans.hashCode(isDefault);
    h += (h << 5) + Booleans.hashCode(allowManual);
    h += (h << 5) + sequence;
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("StatusRestrictionDTO")
        .omitNullValues()
        .add("toStatusId", toStatusId)
        .add("toStatusNum", toStatusNum)
        .add("isDefault", isDefault)
        .add("allowManual", allowManual)
        .add("sequence", sequence)
        .toString();
  }

  static StatusRestrictionDTO copyOf(StatusRestrictionDTODef instance) {
    if (instance instanceof StatusRestrictionDTO) {
      return (StatusRestrictionDTO) instance;
    }
    return StatusRestrictionDTO.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_TO_STATUS_ID = 0x1L;
    private static final long INIT_BIT_TO_STATUS_NUM = 0x2L;
    private static final long INIT_BIT_IS_DEFAULT = 0x4L;
    private static final long INIT_BIT_ALLOW_MANUAL = 0x8L;
    private static final long INIT_BIT_SEQUENCE = 0x10L;
    private long initBits = 0x1fL;

    private int toStatusId;
    private int toStatusNum;
    private boolean isDefault;
    private boolean allowManual;
    private int sequence;

    private Builder() {
    }

    public final Builder from(StatusRestrictionDTO instance) {
      return from((StatusRestrictionDTODef) instance);
    }

    final Builder from(StatusRestrictionDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      toStatusId(instance.getToStatusId());
      toStatusNum(instance.getToStatusNum());
      isDefault(instance.getIsDefault());
      allowManual(instance.getAllowManual());
      sequence(instance.getSequence());
      return this;
    }

    public final Builder toStatusId(int toStatusId) {
      this.toStatusId = toStatusId;
      initBits &= ~INIT_BIT_TO_STATUS_ID;
      return this;
    }

    public final Builder toStatusNum(int toStatusNum) {
      this.toStatusNum = toStatusNum;
      initBits &= ~INIT_BIT_TO_STATUS_NUM;
      return this;
    }

    public final Builder isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      initBits &= ~INIT_BIT_IS_DEFAULT;
      return this;
    }

    public final Builder allowManual(boolean allowManual) {
      this.allowManual = allowManual;
      initBits &= ~INIT_BIT_ALLOW_MANUAL;
      return this;
    }

    public final Builder sequence(int sequence) {
      this.sequence = sequence;
      initBits &= ~INIT_BIT_SEQUENCE;
      return this;
    }

    public StatusRestrictionDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new StatusRestrictionDTO(toStatusId, toStatusNum, isDefault, allowManual, sequence);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TO_STATUS_ID) != 0) attributes.add("toStatusId");
      if ((initBits & INIT_BIT_TO_STATUS_NUM) != 0) attributes.add("toStatusNum");
      if ((initBits & INIT_BIT_IS_DEFAULT) != 0) attributes.add("isDefault");
      if ((initBits & INIT_BIT_ALLOW_MANUAL) != 0) attributes.add("allowManual");
      if ((initBits & INIT_BIT_SEQUENCE) != 0) attributes.add("sequence");
      return "Cannot build StatusRestrictionDTO, some of required attributes are not set " + attributes;
    }
  }
}
