package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link DvirUnresolvedDefectAlertDTODef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code DvirUnresolvedDefectAlertDTO.builder()}.
 */
@Generated(from = "DvirUnresolvedDefectAlertDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class DvirUnresolvedDefectAlertDTO
    extends DvirUnresolvedDefectAlertDTODef {
  private final long alertId;
  private final String tripType;
  private final String safeStatus;
  private final CoordinatesDTO location;
  private final @Nullable String defectItemsJson;

  private DvirUnresolvedDefectAlertDTO(
      long alertId,
      String tripType,
      String safeStatus,
      CoordinatesDTO location,
      @Nullable String defectItemsJson) {
    this.alertId = alertId;
    this.tripType = tripType;
    this.safeStatus = safeStatus;
    this.location = location;
    this.defectItemsJson = defectItemsJson;
  }

  /**
   * @return The value of the {@code alertId} attribute
   */
  @Override
  public long getAlertId() {
    return alertId;
  }

  /**
   * @return The value of the {@code tripType} attribute
   */
  @Override
  public String tripType() {
    return tripType;
  }

  /**
   * @return The value of the {@code safeStatus} attribute
   */
  @Override
  public String safeStatus() {
    return safeStatus;
  }

  /**
   * @return The value of the {@code location} attribute
   */
  @Override
  public CoordinatesDTO getLocation() {
    return location;
  }

  /**
   * @return The value of the {@code defectItemsJson} attribute
   */
  @Override
  public @Nullable String getDefectItemsJson() {
    return defectItemsJson;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DvirUnresolvedDefectAlertDTODef#getAlertId() alertId} attribute.
   * A value equality check is used to prevent copying if the value is not actually changed.
   * @param value A new value for alertId
   * @return A modified copy of the {@code this} object
   */
  public final DvirUnresolvedDefectAlertDTO withAlertId(long value) {
    if (this.alertId == value) return this;
    return new DvirUnresolvedDefectAlertDTO(value, this.tripType, this.safeStatus, this.location, this.defectItemsJson);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DvirUnresolvedDefectAlertDTODef#tripType() tripType} attribute.
   * A value equality check is used to prevent copying if the value is not actually changed.
   * @param value A new value for tripType
   * @return A modified copy of the {@code this} object
   */
  public final DvirUnresolvedDefectAlertDTO withTripType(String value) {
    if (this.tripType.equals(value)) return this;
    return new DvirUnresolvedDefectAlertDTO(this.alertId, Objects.requireNonNull(value, "tripType"), this.safeStatus, this.location, this.defectItemsJson);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DvirUnresolvedDefectAlertDTODef#safeStatus() safeStatus} attribute.
   * A value equality check is used to prevent copying if the value is not actually changed.
   * @param value A new value for safeStatus
   * @return A modified copy of the {@code this} object
   */
  public final DvirUnresolvedDefectAlertDTO withSafeStatus(String value) {
    if (this.safeStatus.equals(value)) return this;
    return new DvirUnresolvedDefectAlertDTO(this.alertId, this.tripType, Objects.requireNonNull(value, "safeStatus"), this.location, this.defectItemsJson);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DvirUnresolvedDefectAlertDTODef#getLocation() location} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for location
   * @return A modified copy of the {@code this} object
   */
  public final DvirUnresolvedDefectAlertDTO withLocation(CoordinatesDTO value) {
    if (this.location == value) return this;
    return new DvirUnresolvedDefectAlertDTO(this.alertId, this.tripType, this.safeStatus, Objects.requireNonNull(value, "location"), this.defectItemsJson);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DvirUnresolvedDefectAlertDTODef#getDefectItemsJson() defectItemsJson} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for defectItemsJson (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final DvirUnresolvedDefectAlertDTO withDefectItemsJson(@Nullable String value) {
    if (Objects.equals(this.defectItemsJson, value)) return this;
    return new DvirUnresolvedDefectAlertDTO(this.alertId, this.tripType, this.safeStatus, this.location, value);
  }

  /**
   * This instance is equal to all instances of {@code DvirUnresolvedDefectAlertDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DvirUnresolvedDefectAlertDTO
        && equalTo((DvirUnresolvedDefectAlertDTO) another);
  }

  private boolean equalTo(DvirUnresolvedDefectAlertDTO another) {
    return alertId == another.alertId
        && tripType.equals(another.tripType)
        && safeStatus.equals(another.safeStatus)
        && location.equals(another.location)
        && Objects.equals(defectItemsJson, another.defectItemsJson);
  }

  /**
   * Computes a hash code from attributes: {@code alertId}, {@code tripType}, {@code safeStatus}, {@code location}, {@code defectItemsJson}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Longs.hashCode(alertId);
    h += (h << 5) + tripType.hashCode();
    h += (h << 5) + safeStatus.hashCode();
    h += (h << 5) + location.hashCode();
    h += (h << 5) + Objects.hashCode(defectItemsJson);
    return h;
  }

  /**
   * Prints the immutable value {@code DvirUnresolvedDefectAlertDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DvirUnresolvedDefectAlertDTO")
        .omitNullValues()
        .add("alertId", alertId)
        .add("tripType", tripType)
        .add("safeStatus", safeStatus)
        .add("location", location)
        .add("defectItemsJson", defectItemsJson)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DvirUnresolvedDefectAlertDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DvirUnresolvedDefectAlertDTO instance
   */
  static DvirUnresolvedDefectAlertDTO copyOf(DvirUnresolvedDefectAlertDTODef instance) {
    if (instance instanceof DvirUnresolvedDefectAlertDTO) {
      return (DvirUnresolvedDefectAlertDTO) instance;
    }
    return DvirUnresolvedDefectAlertDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DvirUnresolvedDefectAlertDTO DvirUnresolvedDefectAlertDTO}.
   * <pre>
   * DvirUnresolvedDefectAlertDTO.builder()
   *    .alertId(long) // required {@link DvirUnresolvedDefectAlertDTODef#getAlertId() alertId}
   *    .tripType(String) // required {@link DvirUnresolvedDefectAlertDTODef#tripType() tripType}
   *    .safeStatus(String) // required {@link DvirUnresolvedDefectAlertDTODef#safeStatus() safeStatus}
   *    .location(com.torveren.model.server.CoordinatesDTO) // required {@link DvirUnresolvedDefectAlertDTODef#getLocation() location}
   *    .defectItemsJson(String | null) // nullable {@link DvirUnresolvedDefectAlertDTODef#getDefectItemsJson() defectItemsJson}
   *    .build();
   * </pre>
   * @return A new DvirUnresolvedDefectAlertDTO builder
   */
  public static DvirUnresolvedDefectAlertDTO.Builder builder() {
    return new DvirUnresolvedDefectAlertDTO.Builder();
  }

  /**
   * Builds instances of type {@link DvirUnresolvedDefectAlertDTO DvirUnresolvedDefectAlertDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ALERT_ID = 0x1L;
    private static final long INIT_BIT_TRIP_TYPE = 0x2L;
    private static final long INIT_BIT_SAFE_STATUS = 0x4L;
    private static final long INIT_BIT_LOCATION = 0x8L;
    private long initBits = 0xfL;

    private long alertId;
    private @Nullable String tripType;
    private @Nullable String safeStatus;
    private @Nullable CoordinatesDTO location;
    private @Nullable String defectItemsJson;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DvirUnresolvedDefectAlertDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DvirUnresolvedDefectAlertDTO instance) {
      return from((DvirUnresolvedDefectAlertDTODef) instance);
    }

    final Builder from(DvirUnresolvedDefectAlertDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      alertId(instance.getAlertId());
      tripType(instance.tripType());
      safeStatus(instance.safeStatus());
      location(instance.getLocation());
      @Nullable String defectItemsJsonValue = instance.getDefectItemsJson();
      if (defectItemsJsonValue != null) {
        defectItemsJson(defectItemsJsonValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DvirUnresolvedDefectAlertDTODef#getAlertId() alertId} attribute.
     * @param alertId The value for alertId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alertId(long alertId) {
      this.alertId = alertId;
      initBits &= ~INIT_BIT_ALERT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirUnresolvedDefectAlertDTODef#tripType() tripType} attribute.
     * @param tripType The value for tripType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tripType(String tripType) {
      this.tripType = Objects.requireNonNull(tripType, "tripType");
      initBits &= ~INIT_BIT_TRIP_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirUnresolvedDefectAlertDTODef#safeStatus() safeStatus} attribute.
     * @param safeStatus The value for safeStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder safeStatus(String safeStatus) {
      this.safeStatus = Objects.requireNonNull(safeStatus, "safeStatus");
      initBits &= ~INIT_BIT_SAFE_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirUnresolvedDefectAlertDTODef#getLocation() location} attribute.
     * @param location The value for location 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder location(CoordinatesDTO location) {
      this.location = Objects.requireNonNull(location, "location");
      initBits &= ~INIT_BIT_LOCATION;
      return this;
    }

    /**
     * Initializes the value for the {@link DvirUnresolvedDefectAlertDTODef#getDefectItemsJson() defectItemsJson} attribute.
     * @param defectItemsJson The value for defectItemsJson (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder defectItemsJson(@Nullable String defectItemsJson) {
      this.defectItemsJson = defectItemsJson;
      return this;
    }

    /**
     * Builds a new {@link DvirUnresolvedDefectAlertDTO DvirUnresolvedDefectAlertDTO}.
     * @return An immutable instance of DvirUnresolvedDefectAlertDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DvirUnresolvedDefectAlertDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DvirUnresolvedDefectAlertDTO(alertId, tripType, safeStatus, location, defectItemsJson);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ALERT_ID) != 0) attributes.add("alertId");
      if ((initBits & INIT_BIT_TRIP_TYPE) != 0) attributes.add("tripType");
      if ((initBits & INIT_BIT_SAFE_STATUS) != 0) attributes.add("safeStatus");
      if ((initBits & INIT_BIT_LOCATION) != 0) attributes.add("location");
      return "Cannot build DvirUnresolvedDefectAlertDTO, some of required attributes are not set " + attributes;
    }
  }
}
