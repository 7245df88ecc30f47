package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Doubles;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "CoordinatesDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class CoordinatesDTO extends CoordinatesDTODef {
  private final double latitude;
  private final double longitude;

  private CoordinatesDTO(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  /**
   * @return The value of the {@code latitude} attribute
   */
  @Override
  public double getLatitude() {
    return latitude;
  }

  /**
   * @return The value of the {@code longitude} attribute
   */
  @Override
  public double getLongitude() {
    return longitude;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CoordinatesDTODef#getLatitude() latitude} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for latitude
   * @return A modified copy of the {@code this} object
   */
  public final CoordinatesDTO withLatitude(double value) {
    if (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(value)) return this;
    return new CoordinatesDTO(value, this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CoordinatesDTODef#getLongitude() longitude} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for longitude
   * @return A modified copy of the {@code this} object
   */
  public final CoordinatesDTO withLongitude(double value) {
    if (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(value)) return this;
    return new CoordinatesDTO(this.latitude, value);
  }

  /**
   * This instance is equal to all instances of {@code CoordinatesDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CoordinatesDTO
        && equalTo((CoordinatesDTO) another);
  }

  private boolean equalTo(CoordinatesDTO another) {
    return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(another.latitude)
        && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(another.longitude);
  }

  /**
   * Computes a hash code from attributes: {@code latitude}, {@code longitude}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Doubles.hashCode(latitude);
    h += (h << 5) + Doubles.hashCode(longitude);
    return h;
  }

  /**
   * Prints the immutable value {@code CoordinatesDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CoordinatesDTO")
        .omitNullValues()
        .add("latitude", latitude)
        .add("longitude", longitude)
        .toString();
  }

  static CoordinatesDTO copyOf(CoordinatesDTODef instance) {
    if (instance instanceof CoordinatesDTO) {
      return (CoordinatesDTO) instance;
    }
    return CoordinatesDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CoordinatesDTO CoordinatesDTO}.
   * @return A new CoordinatesDTO builder
   */
  public static CoordinatesDTO.Builder builder() {
    return new CoordinatesDTO.Builder();
  }

  /**
   * Builds instances of type {@link CoordinatesDTO CoordinatesDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_LATITUDE = 0x1L;
    private static final long INIT_BIT_LONGITUDE = 0x2L;
    private long initBits = 0x3L;

    private double latitude;
    private double longitude;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoordinatesDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CoordinatesDTO instance) {
      return from((CoordinatesDTODef) instance);
    }

    final Builder from(CoordinatesDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      latitude(instance.getLatitude());
      longitude(instance.getLongitude());
      return this;
    }

    /**
     * Initializes the value for the {@link CoordinatesDTODef#getLatitude() latitude} attribute.
     * @param latitude The value for latitude 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder latitude(double latitude) {
      this.latitude = latitude;
      initBits &= ~INIT_BIT_LATITUDE;
      return this;
    }

    /**
     * Initializes the value for the {@link CoordinatesDTODef#getLongitude() longitude} attribute.
     * @param longitude The value for longitude 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder longitude(double longitude) {
      this.longitude = longitude;
      initBits &= ~INIT_BIT_LONGITUDE;
      return this;
    }

    /**
     * Builds a new {@link CoordinatesDTO CoordinatesDTO}.
     * @return An immutable instance of CoordinatesDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public CoordinatesDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new CoordinatesDTO(latitude, longitude);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_LATITUDE) != 0) attributes.add("latitude");
      if ((initBits & INIT_BIT_LONGITUDE) != 0) attributes.add("longitude");
      return "Cannot build CoordinatesDTO, some of required attributes are not set " + attributes;
    }
  }
}
