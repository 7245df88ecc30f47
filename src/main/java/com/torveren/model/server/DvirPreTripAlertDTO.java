package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Doubles;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "DvirPreTripAlertDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class DvirPreTripAlertDTO
    extends DvirPreTripAlertDTODef {
  private final long triggeredTime;
  private final CoordinatesDTO location;
  private final double currentSpeed;
  private final boolean active;
  private final long alertId;

  private DvirPreTripAlertDTO(
      long triggeredTime,
      CoordinatesDTO location,
      double currentSpeed,
      boolean active,
      long alertId) {
    this.triggeredTime = triggeredTime;
    this.location = location;
    this.currentSpeed = currentSpeed;
    this.active = active;
    this.alertId = alertId;
  }

  @Override
  public long getTriggeredTime() {
    return triggeredTime;
  }

  @Override
  public CoordinatesDTO getLocation() {
    return location;
  }

  @Override
  public double getCurrentSpeed() {
    return currentSpeed;
  }

  @Override
  public boolean getActive() {
    return active;
  }

  @Override
  public long getAlertId() {
    return alertId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DvirPreTripAlertDTODef#getTriggeredTime() triggeredTime} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for triggeredTime
   * @return A modified copy of the {@code this} object
   */
  public final DvirPreTripAlertDTO withTriggeredTime(long value) {
    if (this.triggeredTime == value) return this;
    return new DvirPreTripAlertDTO(value, this.location, this.currentSpeed, this.active, this.alertId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DvirPreTripAlertDTODef#getLocation() location} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for location
   * @return A modified copy of the {@code this} object
   */
  public final DvirPreTripAlertDTO withLocation(CoordinatesDTO value) {
    if (this.location == value) return this;
    CoordinatesDTO newValue = Objects.requireNonNull(value, "location");
    return new DvirPreTripAlertDTO(this.triggeredTime, newValue, this.currentSpeed, this.active, this.alertId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DvirPreTripAlertDTODef#getCurrentSpeed() currentSpeed} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentSpeed
   * @return A modified copy of the {@code this} object
   */
  public final DvirPreTripAlertDTO withCurrentSpeed(double value) {
    if (Double.doubleToLongBits(this.currentSpeed) == Double.doubleToLongBits(value)) return this;
    return new DvirPreTripAlertDTO(this.triggeredTime, this.location, value, this.active, this.alertId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DvirPreTripAlertDTODef#getActive() active} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for active
   * @return A modified copy of the {@code this} object
   */
  public final DvirPreTripAlertDTO withActive(boolean value) {
    if (this.active == value) return this;
    return new DvirPreTripAlertDTO(this.triggeredTime, this.location, this.currentSpeed, value, this.alertId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DvirPreTripAlertDTODef#getAlertId() alertId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for alertId
   * @return A modified copy of the {@code this} object
   */
  public final DvirPreTripAlertDTO withAlertId(long value) {
    if (this.alertId == value) return this;
    return new DvirPreTripAlertDTO(this.triggeredTime, this.location, this.currentSpeed, this.active, value);
  }

  /**
   * This instance is equal to all instances of {@code DvirPreTripAlertDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DvirPreTripAlertDTO
        && equalTo((DvirPreTripAlertDTO) another);
  }

  private boolean equalTo(DvirPreTripAlertDTO another) {
    return triggeredTime == another.triggeredTime
        && location.equals(another.location)
        && Double.doubleToLongBits(currentSpeed) == Double.doubleToLongBits(another.currentSpeed)
        && active == another.active
        && alertId == another.alertId;
  }

  /**
   * Computes a hash code from attributes: {@code triggeredTime}, {@code location}, {@code currentSpeed}, {@code active}, {@code alertId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Longs.hashCode(triggeredTime);
    h += (h << 5) + location.hashCode();
    h += (h << 5) + Doubles.hashCode(currentSpeed);
    h += (h << 5) + Booleans.hashCode(active);
    h += (h << 5) + Longs.hashCode(alertId);
    return h;
  }

  /**
   * Prints the immutable value {@code DvirPreTripAlertDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DvirPreTripAlertDTO")
        .omitNullValues()
        .add("triggeredTime", triggeredTime)
        .add("location", location)
        .add("currentSpeed", currentSpeed)
        .add("active", active)
        .add("alertId", alertId)
        .toString();
  }

  static DvirPreTripAlertDTO copyOf(DvirPreTripAlertDTODef instance) {
    if (instance instanceof DvirPreTripAlertDTO) {
      return (DvirPreTripAlertDTO) instance;
    }
    return DvirPreTripAlertDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DvirPreTripAlertDTO DvirPreTripAlertDTO}.
   * @return A new DvirPreTripAlertDTO builder
   */
  public static DvirPreTripAlertDTO.Builder builder() {
    return new DvirPreTripAlertDTO.Builder();
  }

  /**
   * Builds instances of type {@link DvirPreTripAlertDTO DvirPreTripAlertDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TRIGGERED_TIME = 0x1L;
    private static final long INIT_BIT_LOCATION = 0x2L;
    private static final long INIT_BIT_CURRENT_SPEED = 0x4L;
    private static final long INIT_BIT_ACTIVE = 0x8L;
    private static final long INIT_BIT_ALERT_ID = 0x10L;
    private long initBits = 0x1fL;

    private long triggeredTime;
    private @Nullable CoordinatesDTO location;
    private double currentSpeed;
    private boolean active;
    private long alertId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DvirPreTripAlertDTO} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DvirPreTripAlertDTO instance) {
      return from((DvirPreTripAlertDTODef) instance);
    }

    final Builder from(DvirPreTripAlertDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      triggeredTime(instance.getTriggeredTime());
      location(instance.getLocation());
      currentSpeed(instance.getCurrentSpeed());
      active(instance.getActive());
      alertId(instance.getAlertId());
      return this;
    }

    /**
     * Initializes the value for the {@link DvirPreTripAlertDTODef#getTriggeredTime() triggeredTime} attribute.
     * @param triggeredTime The value for triggeredTime 
     * @return {@code this} builder for chained invocation
     */
    public final Builder triggeredTime(long triggeredTime) {
      this.triggeredTime = triggeredTime;
      initBits &= ~INIT_BIT_TRIGGERED_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirPreTripAlertDTODef#getLocation() location} attribute.
     * @param location The value for location 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder location(CoordinatesDTO location) {
      this.location = Objects.requireNonNull(location, "location");
      initBits &= ~INIT_BIT_LOCATION;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirPreTripAlertDTODef#getCurrentSpeed() currentSpeed} attribute.
     * @param currentSpeed The value for currentSpeed 
     * @return {@code this} builder for chained invocation
     */
    public final Builder currentSpeed(double currentSpeed) {
      this.currentSpeed = currentSpeed;
      initBits &= ~INIT_BIT_CURRENT_SPEED;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirPreTripAlertDTODef#getActive() active} attribute.
     * @param active The value for active 
     * @return {@code this} builder for chained invocation
     */
    public final Builder active(boolean active) {
      this.active = active;
      initBits &= ~INIT_BIT_ACTIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirPreTripAlertDTODef#getAlertId() alertId} attribute.
     * @param alertId The value for alertId 
     * @return {@code this} builder for chained invocation
     */
    public final Builder alertId(long alertId) {
      this.alertId = alertId;
      initBits &= ~INIT_BIT_ALERT_ID;
      return this;
    }

    /**
     * Builds a new {@link DvirPreTripAlertDTO DvirPreTripAlertDTO}.
     * @return An immutable instance of DvirPreTripAlertDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DvirPreTripAlertDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DvirPreTripAlertDTO(triggeredTime, location, currentSpeed, active, alertId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TRIGGERED_TIME) != 0) attributes.add("triggeredTime");
      if ((initBits & INIT_BIT_LOCATION) != 0) attributes.add("location");
      if ((initBits & INIT_BIT_CURRENT_SPEED) != 0) attributes.add("currentSpeed");
      if ((initBits & INIT_BIT_ACTIVE) != 0) attributes.add("active");
      if ((initBits & INIT_BIT_ALERT_ID) != 0) attributes.add("alertId");
      return "Cannot build DvirPreTripAlertDTO, some of required attributes are not set " + attributes;
    }
  }
}
