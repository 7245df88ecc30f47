package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Doubles;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link PostedSpeedLimitAlertConfigDTODef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code PostedSpeedLimitAlertConfigDTO.builder()}.
 */
@Generated(from = "PostedSpeedLimitAlertConfigDTODef", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class PostedSpeedLimitAlertConfigDTO extends PostedSpeedLimitAlertConfigDTODef {
  private final long alertId;
  private final String driverMessage;
  private final double tolerance;
  private final String notificationType;

  private PostedSpeedLimitAlertConfigDTO(
      long alertId,
      String driverMessage,
      double tolerance,
      String notificationType) {
    this.alertId = alertId;
    this.driverMessage = driverMessage;
    this.tolerance = tolerance;
    this.notificationType = notificationType;
  }

  /**
   * @return The value of the {@code alertId} attribute
   */
  @Override
  public long getAlertId() {
    return alertId;
  }

  /**
   * @return The value of the {@code driverMessage} attribute
   */
  @Override
  public String getDriverMessage() {
    return driverMessage;
  }

  /**
   * @return The value of the {@code tolerance} attribute
   */
  @Override
  public double getTolerance() {
    return tolerance;
  }

  /**
   * @return The value of the {@code notificationType} attribute
   */
  @Override
  public String getNotificationType() {
    return notificationType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostedSpeedLimitAlertConfigDTODef#getAlertId() alertId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for alertId
   * @return A modified copy of the {@code this} object
   */
  public final PostedSpeedLimitAlertConfigDTO withAlertId(long value) {
    if (this.alertId == value) return this;
    return new PostedSpeedLimitAlertConfigDTO(value, this.driverMessage, this.tolerance, this.notificationType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostedSpeedLimitAlertConfigDTODef#getDriverMessage() driverMessage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for driverMessage
   * @return A modified copy of the {@code this} object
   */
  public final PostedSpeedLimitAlertConfigDTO withDriverMessage(String value) {
    if (this.driverMessage.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "driverMessage");
    return new PostedSpeedLimitAlertConfigDTO(this.alertId, newValue, this.tolerance, this.notificationType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostedSpeedLimitAlertConfigDTODef#getTolerance() tolerance} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tolerance
   * @return A modified copy of the {@code this} object
   */
  public final PostedSpeedLimitAlertConfigDTO withTolerance(double value) {
    if (Double.doubleToLongBits(this.tolerance) == Double.doubleToLongBits(value)) return this;
    return new PostedSpeedLimitAlertConfigDTO(this.alertId, this.driverMessage, value, this.notificationType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostedSpeedLimitAlertConfigDTODef#getNotificationType() notificationType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for notificationType
   * @return A modified copy of the {@code this} object
   */
  public final PostedSpeedLimitAlertConfigDTO withNotificationType(String value) {
    if (this.notificationType.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "notificationType");
    return new PostedSpeedLimitAlertConfigDTO(this.alertId, this.driverMessage, this.tolerance, newValue);
  }

  /**
   * This instance is equal to all instances of {@code PostedSpeedLimitAlertConfigDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof PostedSpeedLimitAlertConfigDTO
        && equalTo((PostedSpeedLimitAlertConfigDTO) another);
  }

  private boolean equalTo(PostedSpeedLimitAlertConfigDTO another) {
    return alertId == another.alertId
        && driverMessage.equals(another.driverMessage)
        && Double.doubleToLongBits(tolerance) == Double.doubleToLongBits(another.tolerance)
        && notificationType.equals(another.notificationType);
  }

  /**
   * Computes a hash code from attributes: {@code alertId}, {@code driverMessage}, {@code tolerance}, {@code notificationType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Longs.hashCode(alertId);
    h += (h << 5) + driverMessage.hashCode();
    h += (h << 5) + Doubles.hashCode(tolerance);
    h += (h << 5) + notificationType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PostedSpeedLimitAlertConfigDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PostedSpeedLimitAlertConfigDTO")
        .omitNullValues()
        .add("alertId", alertId)
        .add("driverMessage", driverMessage)
        .add("tolerance", tolerance)
        .add("notificationType", notificationType)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PostedSpeedLimitAlertConfigDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PostedSpeedLimitAlertConfigDTO instance
   */
  static PostedSpeedLimitAlertConfigDTO copyOf(PostedSpeedLimitAlertConfigDTODef instance) {
    if (instance instanceof PostedSpeedLimitAlertConfigDTO) {
      return (PostedSpeedLimitAlertConfigDTO) instance;
    }
    return PostedSpeedLimitAlertConfigDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link PostedSpeedLimitAlertConfigDTO PostedSpeedLimitAlertConfigDTO}.
   * @return A new PostedSpeedLimitAlertConfigDTO builder
   */
  public static PostedSpeedLimitAlertConfigDTO.Builder builder() {
    return new PostedSpeedLimitAlertConfigDTO.Builder();
  }

  /**
   * Builds instances of type {@link PostedSpeedLimitAlertConfigDTO PostedSpeedLimitAlertConfigDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ALERT_ID = 0x1L;
    private static final long INIT_BIT_DRIVER_MESSAGE = 0x2L;
    private static final long INIT_BIT_TOLERANCE = 0x4L;
    private static final long INIT_BIT_NOTIFICATION_TYPE = 0x8L;

    private long alertId;
    private @Nullable String driverMessage;
    private double tolerance;
    private @Nullable String notificationType;
    private long initBits = 0xfL;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PostedSpeedLimitAlertConfigDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final PostedSpeedLimitAlertConfigDTO.Builder from(PostedSpeedLimitAlertConfigDTO instance) {
      return from((PostedSpeedLimitAlertConfigDTODef) instance);
    }

    final PostedSpeedLimitAlertConfigDTO.Builder from(PostedSpeedLimitAlertConfigDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      alertId(instance.getAlertId());
      driverMessage(instance.getDriverMessage());
      tolerance(instance.getTolerance());
      notificationType(instance.getNotificationType());
      return this;
    }

    /**
     * Initializes the value for the {@link PostedSpeedLimitAlertConfigDTODef#getAlertId() alertId} attribute.
     * @param alertId The value for alertId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final PostedSpeedLimitAlertConfigDTO.Builder alertId(long alertId) {
      this.alertId = alertId;
      initBits &= ~INIT_BIT_ALERT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PostedSpeedLimitAlertConfigDTODef#getDriverMessage() driverMessage} attribute.
     * @param driverMessage The value for driverMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final PostedSpeedLimitAlertConfigDTO.Builder driverMessage(String driverMessage) {
      this.driverMessage = Objects.requireNonNull(driverMessage, "driverMessage");
      initBits &= ~INIT_BIT_DRIVER_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link PostedSpeedLimitAlertConfigDTODef#getTolerance() tolerance} attribute.
     * @param tolerance The value for tolerance 
     * @return {@code this} builder for use in a chained invocation
     */
    public final PostedSpeedLimitAlertConfigDTO.Builder tolerance(double tolerance) {
      this.tolerance = tolerance;
      initBits &= ~INIT_BIT_TOLERANCE;
      return this;
    }

    /**
     * Initializes the value for the {@link PostedSpeedLimitAlertConfigDTODef#getNotificationType() notificationType} attribute.
     * @param notificationType The value for notificationType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final PostedSpeedLimitAlertConfigDTO.Builder notificationType(String notificationType) {
      this.notificationType = Objects.requireNonNull(notificationType, "notificationType");
      initBits &= ~INIT_BIT_NOTIFICATION_TYPE;
      return this;
    }

    /**
     * Builds a new {@link PostedSpeedLimitAlertConfigDTO PostedSpeedLimitAlertConfigDTO}.
     * @return An immutable instance of PostedSpeedLimitAlertConfigDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public PostedSpeedLimitAlertConfigDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new PostedSpeedLimitAlertConfigDTO(
          alertId,
          driverMessage,
          tolerance,
          notificationType);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ALERT_ID) != 0) attributes.add("alertId");
      if ((initBits & INIT_BIT_DRIVER_MESSAGE) != 0) attributes.add("driverMessage");
      if ((initBits & INIT_BIT_TOLERANCE) != 0) attributes.add("tolerance");
      if ((initBits & INIT_BIT_NOTIFICATION_TYPE) != 0) attributes.add("notificationType");
      return "Cannot build PostedSpeedLimitAlertConfigDTO, some of required attributes are not set " + attributes;
    }
  }
}
