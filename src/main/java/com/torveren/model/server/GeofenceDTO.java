package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link GeofenceDTODef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code GeofenceDTO.builder()}.
 */
@Generated(from = "GeofenceDTODef", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class GeofenceDTO extends GeofenceDTODef {
  private final ImmutableList<CoordinatesDTO> points;
  @Nullable private final Double radius;

  private GeofenceDTO(
      ImmutableList<CoordinatesDTO> points,
      @Nullable Double radius) {
    this.points = points;
    this.radius = radius;
  }

  /**
   * @return The value of the {@code points} attribute
   */
  @Override
  public ImmutableList<CoordinatesDTO> getPoints() {
    return points;
  }

  /**
   * @return The value of the {@code radius} attribute
   */
  @Override
  @Nullable
  public Double getRadius() {
    return radius;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GeofenceDTODef#getPoints() points}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final GeofenceDTO withPoints(CoordinatesDTO... elements) {
    ImmutableList<CoordinatesDTO> newValue = ImmutableList.copyOf(elements);
    return new GeofenceDTO(newValue, this.radius);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GeofenceDTODef#getPoints() points}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of points elements to set
   * @return A modified copy of {@code this} object
   */
  public final GeofenceDTO withPoints(Iterable<? extends CoordinatesDTO> elements) {
    if (this.points == elements) return this;
    ImmutableList<CoordinatesDTO> newValue = ImmutableList.copyOf(elements);
    return new GeofenceDTO(newValue, this.radius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeofenceDTODef#getRadius() radius} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for radius (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final GeofenceDTO withRadius(@Nullable Double value) {
    if (Objects.equals(this.radius, value)) return this;
    return new GeofenceDTO(this.points, value);
  }

  /**
   * This instance is equal to all instances of {@code GeofenceDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof GeofenceDTO
        && equalTo((GeofenceDTO) another);
  }

  private boolean equalTo(GeofenceDTO another) {
    return points.equals(another.points)
        && Objects.equals(radius, another.radius);
  }

  /**
   * Computes a hash code from attributes: {@code points}, {@code radius}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + points.hashCode();
    h += (h << 5) + Objects.hashCode(radius);
    return h;
  }

  /**
   * Prints the immutable value {@code GeofenceDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GeofenceDTO")
        .omitNullValues()
        .add("points", points)
        .add("radius", radius)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GeofenceDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GeofenceDTO instance
   */
  static GeofenceDTO copyOf(GeofenceDTODef instance) {
    if (instance instanceof GeofenceDTO) {
      return (GeofenceDTO) instance;
    }
    return GeofenceDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link GeofenceDTO GeofenceDTO}.
   * <pre>
   * GeofenceDTO.builder()
   *    .addPoints|addAllPoints(com.torveren.model.server.CoordinatesDTO) // {@link GeofenceDTODef#getPoints() points} elements
   *    .radius(Double | null) // nullable {@link GeofenceDTODef#getRadius() radius}
   *    .build();
   * </pre>
   * @return A new GeofenceDTO builder
   */
  public static GeofenceDTO.Builder builder() {
    return new GeofenceDTO.Builder();
  }

  /**
   * Builds instances of type {@link GeofenceDTO GeofenceDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private ImmutableList.Builder<CoordinatesDTO> points = ImmutableList.builder();
    @Nullable private Double radius;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GeofenceDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final GeofenceDTO.Builder from(GeofenceDTO instance) {
      return from((GeofenceDTODef) instance);
    }

    final GeofenceDTO.Builder from(GeofenceDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      addAllPoints(instance.getPoints());
      @Nullable Double radiusValue = instance.getRadius();
      if (radiusValue != null) {
        radius(radiusValue);
      }
      return this;
    }

    /**
     * Adds one element to {@link GeofenceDTODef#getPoints() points} list.
     * @param element A points element
     * @return {@code this} builder for use in a chained invocation
     */
    public final GeofenceDTO.Builder addPoint(CoordinatesDTO element) {
      this.points.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GeofenceDTODef#getPoints() points} list.
     * @param elements An array of points elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final GeofenceDTO.Builder addPoints(CoordinatesDTO... elements) {
      this.points.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GeofenceDTODef#getPoints() points} list.
     * @param elements An iterable of points elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final GeofenceDTO.Builder points(Iterable<? extends CoordinatesDTO> elements) {
      this.points = ImmutableList.builder();
      return addAllPoints(elements);
    }

    /**
     * Adds elements to {@link GeofenceDTODef#getPoints() points} list.
     * @param elements An iterable of points elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final GeofenceDTO.Builder addAllPoints(Iterable<? extends CoordinatesDTO> elements) {
      this.points.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link GeofenceDTODef#getRadius() radius} attribute.
     * @param radius The value for radius (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final GeofenceDTO.Builder radius(@Nullable Double radius) {
      this.radius = radius;
      return this;
    }

    /**
     * Builds a new {@link GeofenceDTO GeofenceDTO}.
     * @return An immutable instance of GeofenceDTO
     */
    public GeofenceDTO build() {
      return new GeofenceDTO(points.build(), radius);
    }
  }
}
