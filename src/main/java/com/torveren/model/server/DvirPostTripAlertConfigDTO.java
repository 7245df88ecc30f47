package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "DvirPostTripAlertConfigDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class DvirPostTripAlertConfigDTO
    extends DvirPostTripAlertConfigDTODef {
  private final boolean preventClockOut;
  private final String driverMessage;
  private final long alertId;

  private DvirPostTripAlertConfigDTO(
      boolean preventClockOut,
      String driverMessage,
      long alertId) {
    this.preventClockOut = preventClockOut;
    this.driverMessage = driverMessage;
    this.alertId = alertId;
  }

  /**
   * @return The value of the {@code preventClockOut} attribute
   */
  @Override
  public boolean preventClockOut() {
    return preventClockOut;
  }

  /**
   * @return The value of the {@code driverMessage} attribute
   */
  @Override
  public String driverMessage() {
    return driverMessage;
  }

  @Override
  public long getAlertId() {
    return alertId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DvirPostTripAlertConfigDTODef#preventClockOut() preventClockOut} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for preventClockOut
   * @return A modified copy of the {@code this} object
   */
  public final DvirPostTripAlertConfigDTO withPreventClockOut(boolean value) {
    if (this.preventClockOut == value) return this;
    return new DvirPostTripAlertConfigDTO(value, this.driverMessage, this.alertId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DvirPostTripAlertConfigDTODef#driverMessage() driverMessage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for driverMessage
   * @return A modified copy of the {@code this} object
   */
  public final DvirPostTripAlertConfigDTO withDriverMessage(String value) {
    if (this.driverMessage.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "driverMessage");
    return new DvirPostTripAlertConfigDTO(this.preventClockOut, newValue, this.alertId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DvirPostTripAlertConfigDTODef#getAlertId() alertId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for alertId
   * @return A modified copy of the {@code this} object
   */
  public final DvirPostTripAlertConfigDTO withAlertId(long value) {
    if (this.alertId == value) return this;
    return new DvirPostTripAlertConfigDTO(this.preventClockOut, this.driverMessage, value);
  }

  /**
   * This instance is equal to all instances of {@code DvirPostTripAlertConfigDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DvirPostTripAlertConfigDTO
        && equalTo((DvirPostTripAlertConfigDTO) another);
  }

  private boolean equalTo(DvirPostTripAlertConfigDTO another) {
    return preventClockOut == another.preventClockOut
        && driverMessage.equals(another.driverMessage)
        && alertId == another.alertId;
  }

  /**
   * Computes a hash code from attributes: {@code preventClockOut}, {@code driverMessage}, {@code alertId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Booleans.hashCode(preventClockOut);
    h += (h << 5) + driverMessage.hashCode();
    h += (h << 5) + Longs.hashCode(alertId);
    return h;
  }

  /**
   * Prints the immutable value {@code DvirPostTripAlertConfigDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DvirPostTripAlertConfigDTO")
        .omitNullValues()
        .add("preventClockOut", preventClockOut)
        .add("driverMessage", driverMessage)
        .add("alertId", alertId)
        .toString();
  }

  static DvirPostTripAlertConfigDTO copyOf(DvirPostTripAlertConfigDTODef instance) {
    if (instance instanceof DvirPostTripAlertConfigDTO) {
      return (DvirPostTripAlertConfigDTO) instance;
    }
    return DvirPostTripAlertConfigDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DvirPostTripAlertConfigDTO DvirPostTripAlertConfigDTO}.
   * @return A new DvirPostTripAlertConfigDTO builder
   */
  public static DvirPostTripAlertConfigDTO.Builder builder() {
    return new DvirPostTripAlertConfigDTO.Builder();
  }

  /**
   * Builds instances of type {@link DvirPostTripAlertConfigDTO DvirPostTripAlertConfigDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PREVENT_CLOCK_OUT = 0x1L;
    private static final long INIT_BIT_DRIVER_MESSAGE = 0x2L;
    private static final long INIT_BIT_ALERT_ID = 0x4L;
    private long initBits = 0x7L;

    private boolean preventClockOut;
    private @Nullable String driverMessage;
    private long alertId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DvirPostTripAlertConfigDTO} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DvirPostTripAlertConfigDTO instance) {
      return from((DvirPostTripAlertConfigDTODef) instance);
    }

    final Builder from(DvirPostTripAlertConfigDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      preventClockOut(instance.preventClockOut());
      driverMessage(instance.driverMessage());
      alertId(instance.getAlertId());
      return this;
    }

    /**
     * Initializes the value for the {@link DvirPostTripAlertConfigDTODef#preventClockOut() preventClockOut} attribute.
     * @param preventClockOut The value for preventClockOut 
     * @return {@code this} builder for chained invocation
     */
    public final Builder preventClockOut(boolean preventClockOut) {
      this.preventClockOut = preventClockOut;
      initBits &= ~INIT_BIT_PREVENT_CLOCK_OUT;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirPostTripAlertConfigDTODef#driverMessage() driverMessage} attribute.
     * @param driverMessage The value for driverMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder driverMessage(String driverMessage) {
      this.driverMessage = Objects.requireNonNull(driverMessage, "driverMessage");
      initBits &= ~INIT_BIT_DRIVER_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirPostTripAlertConfigDTODef#getAlertId() alertId} attribute.
     * @param alertId The value for alertId 
     * @return {@code this} builder for chained invocation
     */
    public final Builder alertId(long alertId) {
      this.alertId = alertId;
      initBits &= ~INIT_BIT_ALERT_ID;
      return this;
    }

    /**
     * Builds a new {@link DvirPostTripAlertConfigDTO DvirPostTripAlertConfigDTO}.
     * @return An immutable instance of DvirPostTripAlertConfigDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DvirPostTripAlertConfigDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DvirPostTripAlertConfigDTO(preventClockOut, driverMessage, alertId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PREVENT_CLOCK_OUT) != 0) attributes.add("preventClockOut");
      if ((initBits & INIT_BIT_DRIVER_MESSAGE) != 0) attributes.add("driverMessage");
      if ((initBits & INIT_BIT_ALERT_ID) != 0) attributes.add("alertId");
      return "Cannot build DvirPostTripAlertConfigDTO, some of required attributes are not set " + attributes;
    }
  }
}
