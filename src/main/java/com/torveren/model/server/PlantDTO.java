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
 * Immutable implementation of {@link PlantDTODef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code PlantDTO.builder()}.
 */
@Generated(from = "PlantDTODef", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class PlantDTO extends PlantDTODef {
  private final int plantId;
  private final String plantNumber;
  private final String plantName;
  private final @Nullable ImmutableList<PlantZoneDTO> zones;

  private PlantDTO(PlantDTO.Builder builder) {
    this.plantNumber = builder.plantNumber;
    this.plantName = builder.plantName;
    this.zones = builder.zones == null ? null : builder.zones.build();
    this.plantId = builder.plantIdIsSet()
        ? builder.plantId
        : super.getPlantId();
  }

  private PlantDTO(
      int plantId,
      String plantNumber,
      String plantName,
      @Nullable ImmutableList<PlantZoneDTO> zones) {
    this.plantId = plantId;
    this.plantNumber = plantNumber;
    this.plantName = plantName;
    this.zones = zones;
  }

  /**
   * @return The value of the {@code plantId} attribute
   */
  @Override
  public int getPlantId() {
    return plantId;
  }

  /**
   * @return The value of the {@code plantNumber} attribute
   */
  @Override
  public String getPlantNumber() {
    return plantNumber;
  }

  /**
   * @return The value of the {@code plantName} attribute
   */
  @Override
  public String getPlantName() {
    return plantName;
  }

  /**
   * @return The value of the {@code zones} attribute
   */
  @Override
  public @Nullable ImmutableList<PlantZoneDTO> getZones() {
    return zones;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlantDTODef#getPlantId() plantId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for plantId
   * @return A modified copy of the {@code this} object
   */
  public final PlantDTO withPlantId(int value) {
    if (this.plantId == value) return this;
    return new PlantDTO(value, this.plantNumber, this.plantName, this.zones);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlantDTODef#getPlantNumber() plantNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for plantNumber
   * @return A modified copy of the {@code this} object
   */
  public final PlantDTO withPlantNumber(String value) {
    if (this.plantNumber.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "plantNumber");
    return new PlantDTO(this.plantId, newValue, this.plantName, this.zones);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlantDTODef#getPlantName() plantName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for plantName
   * @return A modified copy of the {@code this} object
   */
  public final PlantDTO withPlantName(String value) {
    if (this.plantName.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "plantName");
    return new PlantDTO(this.plantId, this.plantNumber, newValue, this.zones);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlantDTODef#getZones() zones}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final PlantDTO withZones(@Nullable PlantZoneDTO... elements) {
    if (elements == null) {
      return new PlantDTO(this.plantId, this.plantNumber, this.plantName, null);
    }
    @Nullable ImmutableList<PlantZoneDTO> newValue = null;
    if (elements != null) {
      newValue = ImmutableList.copyOf(elements);
    }
    return new PlantDTO(this.plantId, this.plantNumber, this.plantName, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlantDTODef#getZones() zones}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of zones elements to set
   * @return A modified copy of {@code this} object
   */
  public final PlantDTO withZones(@Nullable Iterable<? extends PlantZoneDTO> elements) {
    if (this.zones == elements) return this;
    @Nullable ImmutableList<PlantZoneDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new PlantDTO(this.plantId, this.plantNumber, this.plantName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code PlantDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof PlantDTO
        && equalTo((PlantDTO) another);
  }

  private boolean equalTo(PlantDTO another) {
    return plantId == another.plantId
        && plantNumber.equals(another.plantNumber)
        && plantName.equals(another.plantName)
        && Objects.equals(zones, another.zones);
  }

  /**
   * Computes a hash code from attributes: {@code plantId}, {@code plantNumber}, {@code plantName}, {@code zones}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + plantId;
    h += (h << 5) + plantNumber.hashCode();
    h += (h << 5) + plantName.hashCode();
    h += (h << 5) + Objects.hashCode(zones);
    return h;
  }

  /**
   * Prints the immutable value {@code PlantDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PlantDTO")
        .omitNullValues()
        .add("plantId", plantId)
        .add("plantNumber", plantNumber)
        .add("plantName", plantName)
        .add("zones", zones)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PlantDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlantDTO instance
   */
  public static PlantDTO copyOf(PlantDTODef instance) {
    if (instance instanceof PlantDTO) {
      return (PlantDTO) instance;
    }
    return PlantDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link PlantDTO PlantDTO}.
   * @return A new PlantDTO builder
   */
  public static PlantDTO.Builder builder() {
    return new PlantDTO.Builder();
  }

  /**
   * Builds instances of type {@link PlantDTO PlantDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PLANT_NUMBER = 0x1L;
    private static final long INIT_BIT_PLANT_NAME = 0x2L;
    private static final long OPT_BIT_PLANT_ID = 0x1L;
    private long optBits;

    private int plantId;
    private @Nullable String plantNumber;
    private @Nullable String plantName;
    private ImmutableList.Builder<PlantZoneDTO> zones = null;
    private long initBits = 0x3L;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlantDTODef} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantDTO.Builder from(PlantDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      plantId(instance.getPlantId());
      plantNumber(instance.getPlantNumber());
      plantName(instance.getPlantName());
      List<PlantZoneDTO> zonesValue = instance.getZones();
      if (zonesValue != null) {
        addAllZones(zonesValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link PlantDTODef#getPlantId() plantId} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PlantDTODef#getPlantId() plantId}.</em>
     * @param plantId The value for plantId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantDTO.Builder plantId(int plantId) {
      this.plantId = plantId;
      optBits |= OPT_BIT_PLANT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PlantDTODef#getPlantNumber() plantNumber} attribute.
     * @param plantNumber The value for plantNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantDTO.Builder plantNumber(String plantNumber) {
      this.plantNumber = Objects.requireNonNull(plantNumber, "plantNumber");
      initBits &= ~INIT_BIT_PLANT_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link PlantDTODef#getPlantName() plantName} attribute.
     * @param plantName The value for plantName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantDTO.Builder plantName(String plantName) {
      this.plantName = Objects.requireNonNull(plantName, "plantName");
      initBits &= ~INIT_BIT_PLANT_NAME;
      return this;
    }

    /**
     * Adds one element to {@link PlantDTODef#getZones() zones} list.
     * @param element A zones element
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantDTO.Builder addZone(PlantZoneDTO element) {
      if (this.zones == null) {
        this.zones = ImmutableList.builder();
      }
      this.zones.add(element);
      return this;
    }

    /**
     * Adds elements to {@link PlantDTODef#getZones() zones} list.
     * @param elements An array of zones elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantDTO.Builder addZones(PlantZoneDTO... elements) {
      if (this.zones == null) {
        this.zones = ImmutableList.builder();
      }
      this.zones.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PlantDTODef#getZones() zones} list.
     * @param elements An iterable of zones elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantDTO.Builder zones(@Nullable Iterable<? extends PlantZoneDTO> elements) {
      if (elements == null) {
        this.zones = null;
        return this;
      }
      this.zones = ImmutableList.builder();
      return addAllZones(elements);
    }

    /**
     * Adds elements to {@link PlantDTODef#getZones() zones} list.
     * @param elements An iterable of zones elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final PlantDTO.Builder addAllZones(Iterable<? extends PlantZoneDTO> elements) {
      Objects.requireNonNull(elements, "zones element");
      if (this.zones == null) {
        this.zones = ImmutableList.builder();
      }
      this.zones.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link PlantDTO PlantDTO}.
     * @return An immutable instance of PlantDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public PlantDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new PlantDTO(this);
    }

    private boolean plantIdIsSet() {
      return (optBits & OPT_BIT_PLANT_ID) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PLANT_NUMBER) != 0) attributes.add("plantNumber");
      if ((initBits & INIT_BIT_PLANT_NAME) != 0) attributes.add("plantName");
      return "Cannot build PlantDTO, some of required attributes are not set " + attributes;
    }
  }
}
