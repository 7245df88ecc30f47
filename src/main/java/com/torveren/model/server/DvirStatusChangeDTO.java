package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "DvirStatusChangeDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class DvirStatusChangeDTO
  extends DvirStatusChangeDTODef {

  private final long alertId;
  private final long fromStatusId;
  private final long toStatusId;

  private DvirStatusChangeDTO(
      long alertId,
      long fromStatusId,
      long toStatusId) {
    this.alertId = alertId;
    this.fromStatusId = fromStatusId;
    this.toStatusId = toStatusId;
  }

  /**
   * Access: alertId
   *
   * @see DvirStatusChangeDTODef#alertId()
   */
  @Override
  public long alertId() {
    return alertId;
  }

  /**
   * Access: fromStatusId
   *
   * @see DvirStatusChangeDTODef#fromStatusId()
   */
  @Override
  public long fromStatusId() {
    return fromStatusId;
  }

  /**
   * Access: toStatusId
   *
   * @see DvirStatusChangeDTODef#toStatusId()
   */
  @Override
  public long toStatusId() {
    return toStatusId;
  }

  /**
   * Copy current immutable object by setting a value for the alertId attribute.
   * A copy with the same attribute value is returned if the value is equal to the
   * previous attribute value.
   * @param value A new value for alertId
   * @return A modified copy of the {@code this} object
   */
  public final DvirStatusChangeDTO withAlertId(long value) {
    if (this.alertId == value) return this;
    return new DvirStatusChangeDTO(
        value,
        this.fromStatusId,
        this.toStatusId);
  }

  /**
   * Copy current immutable object by setting a value for the fromStatusId attribute.
   * A copy with the same attribute value is returned if the value is equal to the
   * previous attribute value.
   * @param value A new value for fromStatusId
   * @return A modified copy of the {@code this} object
   */
  public final DvirStatusChangeDTO withFromStatusId(long value) {
    if (this.fromStatusId == value) return this;
    return new DvirStatusChangeDTO(
        this.alertId,
        value,
        this.toStatusId);
  }

  /**
   * Copy current immutable object by setting a value for the toStatusId attribute.
   * A copy with the same attribute value is returned if the value is equal to the
   * previous attribute value.
   * @param value A new value for toStatusId
   * @return A modified copy of the {@code this} object
   */
  public final DvirStatusChangeDTO withToStatusId(long value) {
    if (this.toStatusId == value) return this;
    return new DvirStatusChangeDTO(
        this.alertId,
        this.fromStatusId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code DvirStatusChangeDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DvirStatusChangeDTO
        && equalTo((DvirStatusChangeDTO) another);
  }

  private boolean equalTo(DvirStatusChangeDTO another) {
    return alertId == another.alertId
        && fromStatusId == another.fromStatusId
        && toStatusId == another.toStatusId;
  }

  /**
   * Computes a hash code from attributes: {@code alertId}, {@code fromStatusId}, {@code toStatusId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Longs.hashCode(alertId);
    h += (h << 5) + Longs.hashCode(fromStatusId);
    h += (h << 5) + Longs.hashCode(toStatusId);
    return h;
  }

  /**
   * Prints the immutable value {@code DvirStatusChangeDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DvirStatusChangeDTO")
        .omitNullValues()
        .add("alertId", alertId)
        .add("fromStatusId", fromStatusId)
        .add("toStatusId", toStatusId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DvirStatusChangeDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DvirStatusChangeDTO instance
   */
  static DvirStatusChangeDTO copyOf(DvirStatusChangeDTODef instance) {
    if (instance instanceof DvirStatusChangeDTO) {
      return (DvirStatusChangeDTO) instance;
    }
    return DvirStatusChangeDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DvirStatusChangeDTO DvirStatusChangeDTO}.
   * @return A new DvirStatusChangeDTO builder
   */
  public static DvirStatusChangeDTO.Builder builder() {
    return new DvirStatusChangeDTO.Builder();
  }

  /**
   * Builds instances of type {@link DvirStatusChangeDTO DvirStatusChangeDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ALERT_ID = 0x1L;
    private static final long INIT_BIT_FROM_STATUS_ID = 0x2L;
    private static final long INIT_BIT_TO_STATUS_ID = 0x4L;
    private long initBits = 0x7L;

    private long alertId;
    private long fromStatusId;
    private long toStatusId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DvirStatusChangeDTO} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DvirStatusChangeDTO instance) {
      return from((DvirStatusChangeDTODef) instance);
    }

    final Builder from(DvirStatusChangeDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      alertId(instance.alertId());
      fromStatusId(instance.fromStatusId());
      toStatusId(instance.toStatusId());
      return this;
    }

    /**
     * Initializes the value for the {@link DvirStatusChangeDTODef#alertId() alertId} attribute.
     * @param alertId The value for alertId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alertId(long alertId) {
      this.alertId = alertId;
      initBits &= ~INIT_BIT_ALERT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirStatusChangeDTODef#fromStatusId() fromStatusId} attribute.
     * @param fromStatusId The value for fromStatusId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fromStatusId(long fromStatusId) {
      this.fromStatusId = fromStatusId;
      initBits &= ~INIT_BIT_FROM_STATUS_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirStatusChangeDTODef#toStatusId() toStatusId} attribute.
     * @param toStatusId The value for toStatusId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder toStatusId(long toStatusId) {
      this.toStatusId = toStatusId;
      initBits &= ~INIT_BIT_TO_STATUS_ID;
      return this;
    }

    /**
     * Builds a new {@link DvirStatusChangeDTO DvirStatusChangeDTO}.
     * @return An immutable instance of DvirStatusChangeDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DvirStatusChangeDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DvirStatusChangeDTO(alertId, fromStatusId, toStatusId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ALERT_ID) != 0) attributes.add("alertId");
      if ((initBits & INIT_BIT_FROM_STATUS_ID) != 0) attributes.add("fromStatusId");
      if ((initBits & INIT_BIT_TO_STATUS_ID) != 0) attributes.add("toStatusId");
      return "Cannot build DvirStatusChangeDTO, some of required attributes are not set " + attributes;
    }
  }
}
