package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link PlantZoneDTODef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code PlantZoneDTO.builder()}.
 */
@Generated(from = "PlantZoneDTODef", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class PlantZoneDTO extends PlantZoneDTODef {
  private final Double latitude;
  private final Double longitude;
  private final Double radiusInYards;
  private final ImmutableList<CoordinatesDTO> points;

  private PlantZoneDTO(
      Double latitude,
      Double longitude,
      Double radiusInYards,
      ImmutableList<CoordinatesDTO> points) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.radiusInYards = radiusInYards;
    this.points = points;
  }

  /**
   * @return The value of the {@code latitude} attribute
   */
  @Override
  public Double getLatitude() {
    return latitude;
  }

  /**
   * @return The value of the {@code longitude} attribute
   */
  @Override
  public Double getLongitude() {
    return longitude;
  }

  /**
   * @return The value of the {@code radiusInYards} attribute
   */
  @Override
  public Double getRadiusInYards() {
    return radiusInYards;
  }

  /**
   * @return The value of the {@code points} attribute
   */
  @Override
  public ImmutableList<CoordinatesDTO> getPoints() {
    return points;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlantZoneDTODef#getLatitude() latitude} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for latitude
   * @return A modified copy of the {@code this} object
   */
  public final PlantZoneDTO withLatitude(Double value) {
    if (this.latitude.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "latitude");
    return new PlantZoneDTO(newValue, this.longitude, this.radiusInYards, this.points);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlantZoneDTODef#getLongitude() longitude} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for longitude
   * @return A modified copy of the {@code this} object
   */
  public final PlantZoneDTO withLongitude(Double value) {
    if (this.longitude.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "longitude");
    return new PlantZoneDTO(this.latitude, newValue, this.radiusInYards, this.points);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlantZoneDTODef#getRadiusInYards() radiusInYards} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for radiusInYards
   * @return A modified copy of the {@code this} object
   */
  public final PlantZoneDTO withRadiusInYards(Double value) {
    if (this.radiusInYards.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "radiusInYards");
    return new PlantZoneDTO(this.latitude, this.longitude, newValue, this.points);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlantZoneDTODef#getPoints() points}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final PlantZoneDTO withPoints(CoordinatesDTO... elements) {
    ImmutableList<CoordinatesDTO> newValue = ImmutableList.copyOf(elements);
    return new PlantZoneDTO(this.latitude, this.longitude, this.radiusInYards, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlantZoneDTODef#getPoints() points}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of points elements to set
   * @return A modified copy of {@code this} object
   */
  public final PlantZoneDTO withPoints(Iterable<? extends CoordinatesDTO> elements) {
    if (this.points == elements) return this;
    ImmutableList<CoordinatesDTO> newValue = ImmutableList.copyOf(elements);
    return new PlantZoneDTO(this.latitude, this.longitude, this.radiusInYards, newValue);
  }

  /**
   * This instance is equal to all instances of {@code PlantZoneDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof PlantZoneDTO
        && equalTo((PlantZoneDTO) another);
  }

  private boolean equalTo(PlantZoneDTO another) {
    return latitude.equals(another.latitude)
        && longitude.equals(another.longitude)
        && radiusInYards.equals(another.radiusInYards)
        && points.equals(another.points);
  }

  /**
   * Computes a hash code from attributes: {@code latitude}, {@code longitude}, {@code radiusInYards}, {@code points}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + latitude.hashCode();
    h += (h << 5) + longitude.hashCode();
    h += (h << 5) + radiusInYards.hashCode();
    h += (h << 5) + points.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PlantZoneDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PlantZoneDTO")
        .omitNullValues()
        .add("latitude", latitude)
        .add("longitude", longitude)
        .add("radiusInYards", radiusInYards)
        .add("points", points)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PlantZoneDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlantZoneDTO instance
   */
  public static PlantZoneDTO copyOf(PlantZoneDTODef instance) {
    if (instance instanceof PlantZoneDTO) {
      return (PlantZoneDTO) instance;
    }
    return PlantZoneDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link PlantZoneDTO PlantZoneDTO}.
   * @return A new PlantZoneDTO builder
   */
  public static PlantZoneDTO.Builder builder() {
    return new PlantZoneDTO.Builder();
  }

  /**
   * Builds instances of type {@link PlantZoneDTO PlantZoneDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_LATITUDE = 0x1L;
    private static final long INIT_BIT_LONGITUDE = 0x2L;
    private static final long INIT_BIT_RADIUS_IN_YARDS = 0x4L;

    private @Nullable Double latitude;
    private @Nullable Double longitude;
    private @Nullable Double radiusInYards;
    private ImmutableList.Builder<CoordinatesDTO> points = ImmutableList.builder();
    private long initBits = 0x7L;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlantZoneDTODef} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantZoneDTO.Builder from(PlantZoneDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      latitude(instance.getLatitude());
      longitude(instance.getLongitude());
      radiusInYards(instance.getRadiusInYards());
      addAllPoints(instance.getPoints());
      return this;
    }

    /**
     * Initializes the value for the {@link PlantZoneDTODef#getLatitude() latitude} attribute.
     * @param latitude The value for latitude 
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantZoneDTO.Builder latitude(Double latitude) {
      this.latitude = Objects.requireNonNull(latitude, "latitude");
      initBits &= ~INIT_BIT_LATITUDE;
      return this;
    }

    /**
     * Initializes the value for the {@link PlantZoneDTODef#getLongitude() longitude} attribute.
     * @param longitude The value for longitude 
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantZoneDTO.Builder longitude(Double longitude) {
      this.longitude = Objects.requireNonNull(longitude, "longitude");
      initBits &= ~INIT_BIT_LONGITUDE;
      return this;
    }

    /**
     * Initializes the value for the {@link PlantZoneDTODef#getRadiusInYards() radiusInYards} attribute.
     * @param radiusInYards The value for radiusInYards 
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantZoneDTO.Builder radiusInYards(Double radiusInYards) {
      this.radiusInYards = Objects.requireNonNull(radiusInYards, "radiusInYards");
      initBits &= ~INIT_BIT_RADIUS_IN_YARDS;
      return this;
    }

    /**
     * Adds one element to {@link PlantZoneDTODef#getPoints() points} list.
     * @param element A points element
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantZoneDTO.Builder addPoint(CoordinatesDTO element) {
      this.points.add(element);
      return this;
    }

    /**
     * Adds elements to {@link PlantZoneDTODef#getPoints() points} list.
     * @param elements An array of points elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantZoneDTO.Builder addPoints(CoordinatesDTO... elements) {
      this.points.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PlantZoneDTODef#getPoints() points} list.
     * @param elements An iterable of points elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantZoneDTO.Builder points(Iterable<? extends CoordinatesDTO> elements) {
      this.points = ImmutableList.builder();
      return addAllPoints(elements);
    }

    /**
     * Adds elements to {@link PlantZoneDTODef#getPoints() points} list.
     * @param elements An iterable of points elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantZoneDTO.Builder addAllPoints(Iterable<? extends CoordinatesDTO> elements) {
      this.points.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link PlantZoneDTO PlantZoneDTO}.
     * @return An immutable instance of PlantZoneDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public PlantZoneDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new PlantZoneDTO(
          latitude,
          longitude,
          radiusInYards,
          points.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LATITUDE) != 0) attributes.add("latitude");
      if ((initBits & INIT_BIT_LONGITUDE) != 0) attributes.add("longitude");
      if ((initBits & INIT_BIT_RADIUS_IN_YARDS) != 0) attributes.add("radiusInYards");
      return "Cannot build PlantZoneDTO, some of required attributes are not set " + attributes;
    }
  }
}
