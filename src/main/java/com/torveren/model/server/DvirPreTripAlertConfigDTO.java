package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "DvirPreTripAlertConfigDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class DvirPreTripAlertConfigDTO
    extends DvirPreTripAlertConfigDTODef {
  private final long alertId;
  private final String driverMessage;

  private DvirPreTripAlertConfigDTO(
      long alertId,
      String driverMessage) {
    this.alertId = alertId;
    this.driverMessage = driverMessage;
  }

  @Override
  public long getAlertId() {
    return alertId;
  }

  @Override
  public String driverMessage() {
    return driverMessage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DvirPreTripAlertConfigDTODef#getAlertId() alertId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for alertId
   * @return A modified copy of the {@code this} object
   */
  public final DvirPreTripAlertConfigDTO withAlertId(long value) {
    if (this.alertId == value) return this;
    return new DvirPreTripAlertConfigDTO(value, this.driverMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DvirPreTripAlertConfigDTODef#driverMessage() driverMessage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for driverMessage
   * @return A modified copy of the {@code this} object
   */
  public final DvirPreTripAlertConfigDTO withDriverMessage(String value) {
    if (this.driverMessage.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "driverMessage");
    return new DvirPreTripAlertConfigDTO(this.alertId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code DvirPreTripAlertConfigDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DvirPreTripAlertConfigDTO
        && equalTo((DvirPreTripAlertConfigDTO) another);
  }

  private boolean equalTo(DvirPreTripAlertConfigDTO another) {
    return alertId == another.alertId
        && driverMessage.equals(another.driverMessage);
  }

  /**
   * Computes a hash code from attributes: {@code alertId}, {@code driverMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Longs.hashCode(alertId);
    h += (h << 5) + driverMessage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DvirPreTripAlertConfigDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DvirPreTripAlertConfigDTO")
        .omitNullValues()
        .add("alertId", alertId)
        .add("driverMessage", driverMessage)
        .toString();
  }

  static DvirPreTripAlertConfigDTO copyOf(DvirPreTripAlertConfigDTODef instance) {
    if (instance instanceof DvirPreTripAlertConfigDTO) {
      return (DvirPreTripAlertConfigDTO) instance;
    }
    return DvirPreTripAlertConfigDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DvirPreTripAlertConfigDTO DvirPreTripAlertConfigDTO}.
   * @return A new DvirPreTripAlertConfigDTO builder
   */
  public static DvirPreTripAlertConfigDTO.Builder builder() {
    return new DvirPreTripAlertConfigDTO.Builder();
  }

  /**
   * Builds instances of type {@link DvirPreTripAlertConfigDTO DvirPreTripAlertConfigDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ALERT_ID = 0x1L;
    private static final long INIT_BIT_DRIVER_MESSAGE = 0x2L;
    private long initBits = 0x3L;

    private long alertId;
    private @Nullable String driverMessage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DvirPreTripAlertConfigDTO} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DvirPreTripAlertConfigDTO instance) {
      return from((DvirPreTripAlertConfigDTODef) instance);
    }

    final Builder from(DvirPreTripAlertConfigDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      alertId(instance.getAlertId());
      driverMessage(instance.driverMessage());
      return this;
    }

    /**
     * Initializes the value for the {@link DvirPreTripAlertConfigDTODef#getAlertId() alertId} attribute.
     * @param alertId The value for alertId 
     * @return {@code this} builder for chained invocation
     */
    public final Builder alertId(long alertId) {
      this.alertId = alertId;
      initBits &= ~INIT_BIT_ALERT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirPreTripAlertConfigDTODef#driverMessage() driverMessage} attribute.
     * @param driverMessage The value for driverMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder driverMessage(String driverMessage) {
      this.driverMessage = Objects.requireNonNull(driverMessage, "driverMessage");
      initBits &= ~INIT_BIT_DRIVER_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link DvirPreTripAlertConfigDTO DvirPreTripAlertConfigDTO}.
     * @return An immutable instance of DvirPreTripAlertConfigDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DvirPreTripAlertConfigDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DvirPreTripAlertConfigDTO(alertId, driverMessage);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ALERT_ID) != 0) attributes.add("alertId");
      if ((initBits & INIT_BIT_DRIVER_MESSAGE) != 0) attributes.add("driverMessage");
      return "Cannot build DvirPreTripAlertConfigDTO, some of required attributes are not set " + attributes;
    }
  }
}
