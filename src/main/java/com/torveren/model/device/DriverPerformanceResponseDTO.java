package com.torveren.model.device;

import com.torveren.model.common.EncodedStringDTO;
import com.torveren.model.common.NameValuePairDTO;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link DriverPerformanceResponseDTODef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code DriverPerformanceResponseDTO.builder()}.
 */
@Generated(from = "DriverPerformanceResponseDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class DriverPerformanceResponseDTO
    extends DriverPerformanceResponseDTODef {

  private final EncodedStringDTO name;
  private final String score;
  private final ImmutableList<NameValuePairDTO> items;
  private final ImmutableList<NameValuePairDTO> infractions;

  private DriverPerformanceResponseDTO(
      EncodedStringDTO name,
      String score,
      ImmutableList<NameValuePairDTO> items,
      ImmutableList<NameValuePairDTO> infractions) {
    this.name = name;
    this.score = score;
    this.items = items;
    this.infractions = infractions;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public EncodedStringDTO getName() {
    return name;
  }

  /**
   * @return The value of the {@code score} attribute
   */
  @Override
  public String getScore() {
    return score;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @Override
  public ImmutableList<NameValuePairDTO> getItems() {
    return items;
  }

  /**
   * @return The value of the {@code infractions} attribute
   */
  @Override
  public ImmutableList<NameValuePairDTO> getInfractions() {
    return infractions;
  }

  /**
   * Copy the current immutable object with a value for the {@link DriverPerformanceResponseDTODef#getName() name} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final DriverPerformanceResponseDTO withName(EncodedStringDTO value) {
    if (this.name == value) return this;
    EncodedStringDTO newValue = Objects.requireNonNull(value, "name");
    return new DriverPerformanceResponseDTO(newValue, this.score, this.items, this.infractions);
  }

  /**
   * Copy the current immutable object with a value for the {@link DriverPerformanceResponseDTODef#getScore() score} attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for score
   * @return A modified copy of the {@code this} object
   */
  public final DriverPerformanceResponseDTO withScore(String value) {
    String newValue = Objects.requireNonNull(value, "score");
    if (this.score.equals(newValue)) return this;
    return new DriverPerformanceResponseDTO(this.name, newValue, this.items, this.infractions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DriverPerformanceResponseDTODef#getItems() items} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final DriverPerformanceResponseDTO withItems(NameValuePairDTO... elements) {
    ImmutableList<NameValuePairDTO> newValue = ImmutableList.copyOf(elements);
    return new DriverPerformanceResponseDTO(this.name, this.score, newValue, this.infractions);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DriverPerformanceResponseDTODef#getItems() items}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final DriverPerformanceResponseDTO withItems(Iterable<? extends NameValuePairDTO> elements) {
    if (this.items == elements) return this;
    ImmutableList<NameValuePairDTO> newValue = ImmutableList.copyOf(elements);
    return new DriverPerformanceResponseDTO(this.name, this.score, newValue, this.infractions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DriverPerformanceResponseDTODef#getInfractions() infractions} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final DriverPerformanceResponseDTO withInfractions(NameValuePairDTO... elements) {
    ImmutableList<NameValuePairDTO> newValue = ImmutableList.copyOf(elements);
    return new DriverPerformanceResponseDTO(this.name, this.score, this.items, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DriverPerformanceResponseDTODef#getInfractions() infractions}.
   * @param elements An iterable of infractions elements to set
   * @return A modified copy of {@code this} object
   */
  public final DriverPerformanceResponseDTO withInfractions(Iterable<? extends NameValuePairDTO> elements) {
    if (this.infractions == elements) return this;
    ImmutableList<NameValuePairDTO> newValue = ImmutableList.copyOf(elements);
    return new DriverPerformanceResponseDTO(this.name, this.score, this.items, newValue);
  }

  /**
   * This instance is equal to all instances of {@code DriverPerformanceResponseDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DriverPerformanceResponseDTO
        && equalTo((DriverPerformanceResponseDTO) another);
  }

  private boolean equalTo(DriverPerformanceResponseDTO another) {
    return name.equals(another.name)
        && score.equals(another.score)
        && items.equals(another.items)
        && infractions.equals(another.infractions);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code score}, {@code items}, {@code infractions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + score.hashCode();
    h += (h << 5) + items.hashCode();
    h += (h << 5) + infractions.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DriverPerformanceResponseDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DriverPerformanceResponseDTO")
        .omitNullValues()
        .add("name", name)
        .add("score", score)
        .add("items", items)
        .add("infractions", infractions)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DriverPerformanceResponseDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The original instance
   * @return The immutable copy
   */
  static DriverPerformanceResponseDTO copyOf(DriverPerformanceResponseDTODef instance) {
    if (instance instanceof DriverPerformanceResponseDTO) {
      return (DriverPerformanceResponseDTO) instance;
    }
    return DriverPerformanceResponseDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DriverPerformanceResponseDTO DriverPerformanceResponseDTO}.
   * <pre>
   * DriverPerformanceResponseDTO.builder()
   *    .name(com.torveren.model.common.EncodedStringDTO) // required {@link DriverPerformanceResponseDTODef#getName() name}
   *    .score(String) // required {@link DriverPerformanceResponseDTODef#getScore() score}
   *    .addItem|addItems(com.torveren.model.common.NameValuePairDTO) // {@link DriverPerformanceResponseDTODef#getItems() items} elements
   *    .items(Iterable&lt;? extends com.torveren.model.common.NameValuePairDTO&gt;) // {@link DriverPerformanceResponseDTODef#getItems() items} elements
   *    .addInfraction|addInfractions(com.torveren.model.common.NameValuePairDTO) // {@link DriverPerformanceResponseDTODef#getInfractions() infractions} elements
   *    .infractions(Iterable&lt;? extends com.torveren.model.common.NameValuePairDTO&gt;) // {@link DriverPerformanceResponseDTODef#getInfractions() infractions} elements
   *    .build();
   * </pre>
   * @return A new DriverPerformanceResponseDTO builder
   */
  public static DriverPerformanceResponseDTO.Builder builder() {
    return new DriverPerformanceResponseDTO.Builder();
  }

  /**
   * Builds instances of type {@link DriverPerformanceResponseDTO DriverPerformanceResponseDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_SCORE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable EncodedStringDTO name;
    private @Nullable String score;
    private ImmutableList.Builder<NameValuePairDTO> items = ImmutableList.builder();
    private ImmutableList.Builder<NameValuePairDTO> infractions = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DriverPerformanceResponseDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DriverPerformanceResponseDTO instance) {
      return from((DriverPerformanceResponseDTODef) instance);
    }

    final Builder from(DriverPerformanceResponseDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      name(instance.getName());
      score(instance.getScore());
      addAllItems(instance.getItems());
      addAllInfractions(instance.getInfractions());
      return this;
    }

    /**
     * Initializes the value for the {@link DriverPerformanceResponseDTODef#getName() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(EncodedStringDTO name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link DriverPerformanceResponseDTODef#getScore() score} attribute.
     * @param score The value for score 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder score(String score) {
      this.score = Objects.requireNonNull(score, "score");
      initBits &= ~INIT_BIT_SCORE;
      return this;
    }

    /**
     * Adds one element to {@link DriverPerformanceResponseDTODef#getItems() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItem(NameValuePairDTO element) {
      this.items.add(element);
      return this;
    }

    /**
     * Adds elements to {@link DriverPerformanceResponseDTODef#getItems() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(NameValuePairDTO... elements) {
      this.items.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DriverPerformanceResponseDTODef#getItems() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder items(Iterable<? extends NameValuePairDTO> elements) {
      this.items = ImmutableList.builder();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link DriverPerformanceResponseDTODef#getItems() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends NameValuePairDTO> elements) {
      this.items.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link DriverPerformanceResponseDTODef#getInfractions() infractions} list.
     * @param element A infractions element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addInfraction(NameValuePairDTO element) {
      this.infractions.add(element);
      return this;
    }

    /**
     * Adds elements to {@link DriverPerformanceResponseDTODef#getInfractions() infractions} list.
     * @param elements An array of infractions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addInfractions(NameValuePairDTO... elements) {
      this.infractions.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DriverPerformanceResponseDTODef#getInfractions() infractions} list.
     * @param elements An iterable of infractions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder infractions(Iterable<? extends NameValuePairDTO> elements) {
      this.infractions = ImmutableList.builder();
      return addAllInfractions(elements);
    }

    /**
     * Adds elements to {@link DriverPerformanceResponseDTODef#getInfractions() infractions} list.
     * @param elements An iterable of infractions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllInfractions(Iterable<? extends NameValuePairDTO> elements) {
      this.infractions.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link DriverPerformanceResponseDTO DriverPerformanceResponseDTO}.
     * @return An immutable instance of DriverPerformanceResponseDTO
     * @throws IllegalStateException if any required attributes are missing
     */
    public DriverPerformanceResponseDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DriverPerformanceResponseDTO(name, score, items.build(), infractions.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_SCORE) != 0) attributes.add("score");
      return "Cannot build DriverPerformanceResponseDTO, some of required attributes are not set " + attributes;
    }
  }
}
