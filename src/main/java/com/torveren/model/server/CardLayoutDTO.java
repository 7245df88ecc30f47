package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "CardLayoutDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class CardLayoutDTO extends CardLayoutDTODef {
  private final String type;
  private final @Nullable ImmutableList<Integer> fields;

  private CardLayoutDTO(String type, @Nullable ImmutableList<Integer> fields) {
    this.type = type;
    this.fields = fields;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public String getType() {
    return type;
  }

  /**
   * @return The value of the {@code fields} attribute
   */
  @Override
  public @Nullable ImmutableList<Integer> getFields() {
    return fields;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CardLayoutDTODef#getType() type} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final CardLayoutDTO withType(String value) {
    if (this.type.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "type");
    return new CardLayoutDTO(newValue, this.fields);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CardLayoutDTODef#getFields() fields} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final CardLayoutDTO withFields(@Nullable int... elements) {
    if (elements == null) return new CardLayoutDTO(this.type, null);
    ImmutableList<Integer> newValue = Ints.asList(elements) != null ? ImmutableList.copyOf(Ints.asList(elements)) : null;
    return new CardLayoutDTO(this.type, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CardLayoutDTODef#getFields() fields} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of fields elements to set
   * @return A modified copy of {@code this} object
   */
  public final CardLayoutDTO withFields(@Nullable Iterable<Integer> elements) {
    if (this.fields == elements) return this;
    ImmutableList<Integer> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new CardLayoutDTO(this.type, newValue);
  }

  /**
   * This instance is equal to all instances of {@code CardLayoutDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CardLayoutDTO
        && equalTo((CardLayoutDTO) another);
  }

  private boolean equalTo(CardLayoutDTO another) {
    return type.equals(another.type)
        && Objects.equals(fields, another.fields);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code fields}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(fields);
    return h;
  }

  /**
   * Prints the immutable value {@code CardLayoutDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CardLayoutDTO")
        .omitNullValues()
        .add("type", type)
        .add("fields", fields)
        .toString();
  }

  static CardLayoutDTO copyOf(CardLayoutDTODef instance) {
    if (instance instanceof CardLayoutDTO) {
      return (CardLayoutDTO) instance;
    }
    return CardLayoutDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CardLayoutDTO CardLayoutDTO}.
   * @return A new CardLayoutDTO builder
   */
  public static CardLayoutDTO.Builder builder() {
    return new CardLayoutDTO.Builder();
  }

  /**
   * Builds instances of type {@link CardLayoutDTO CardLayoutDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String type;
    private ImmutableList.Builder<Integer> fields = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CardLayoutDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CardLayoutDTO instance) {
      return from((CardLayoutDTODef) instance);
    }

    final Builder from(CardLayoutDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      type(instance.getType());
      @Nullable List<Integer> fieldsValue = instance.getFields();
      if (fieldsValue != null) {
        addAllFields(fieldsValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CardLayoutDTODef#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Adds one element to {@link CardLayoutDTODef#getFields() fields} list.
     * @param element A fields element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addField(int element) {
      if (fields == null) {
        fields = ImmutableList.builder();
      }
      fields.add(element);
      return this;
    }

    /**
     * Adds elements to {@link CardLayoutDTODef#getFields() fields} list.
     * @param elements An array of fields elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFields(int... elements) {
      if (fields == null) {
        fields = ImmutableList.builder();
      }
      fields.addAll(Ints.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CardLayoutDTODef#getFields() fields} list.
     * @param elements An iterable of fields elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fields(@Nullable Iterable<Integer> elements) {
      if (elements == null) {
        fields = null;
        return this;
      }
      fields = ImmutableList.builder();
      return addAllFields(elements);
    }

    /**
     * Adds elements to {@link CardLayoutDTODef#getFields() fields} list.
     * @param elements An iterable of fields elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFields(Iterable<Integer> elements) {
      Objects.requireNonNull(elements, "fields element");
      if (fields == null) {
        fields = ImmutableList.builder();
      }
      fields.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link CardLayoutDTO CardLayoutDTO}.
     * @return An immutable instance of CardLayoutDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public CardLayoutDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new CardLayoutDTO(type, fields == null ? null : fields.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build CardLayoutDTO, some of required attributes are not set " + attributes;
    }
  }
}
