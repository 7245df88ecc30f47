package com.torveren.model.server;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link StatusCardDTODef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code StatusCardDTO.builder()}.
 */
@Generated(from = "StatusCardDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class StatusCardDTO extends StatusCardDTODef {
  private final int cardId;
  private final @Nullable String cardText;
  private final int sequence;

  private StatusCardDTO(int cardId, @Nullable String cardText, int sequence) {
    this.cardId = cardId;
    this.cardText = cardText;
    this.sequence = sequence;
  }

  /**
   * @return The value of the {@code cardId} attribute
   */
  @Override
  public int getCardId() {
    return cardId;
  }

  /**
   * @return The value of the {@code cardText} attribute
   */
  @Override
  public @Nullable String getCardText() {
    return cardText;
  }

  /**
   * @return The value of the {@code sequence} attribute
   */
  @Override
  public int getSequence() {
    return sequence;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusCardDTODef#getCardId() cardId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cardId
   * @return A modified copy of the {@code this} object
   */
  public final StatusCardDTO withCardId(int value) {
    if (this.cardId == value) return this;
    return new StatusCardDTO(value, this.cardText, this.sequence);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link StatusCardDTODef#getCardText() cardText} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cardText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final StatusCardDTO withCardText(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.cardText, newValue)) return this;
    return new StatusCardDTO(this.cardId, newValue, this.sequence);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusCardDTODef#getSequence() sequence} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sequence
   * @return A modified copy of the {@code this} object
   */
  public final StatusCardDTO withSequence(int value) {
    if (this.sequence == value) return this;
    return new StatusCardDTO(this.cardId, this.cardText, value);
  }

  /**
   * This instance is equal to all instances of {@code StatusCardDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof StatusCardDTO
        && equalTo((StatusCardDTO) another);
  }

  private boolean equalTo(StatusCardDTO another) {
    return cardId == another.cardId
        && Objects.equals(cardText, another.cardText)
        && sequence == another.sequence;
  }

  /**
   * Computes a hash code from attributes: {@code cardId}, {@code cardText}, {@code sequence}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + cardId;
    h += (h << 5) + Objects.hashCode(cardText);
    h += (h << 5) + sequence;
    return h;
  }

  /**
   * Prints the immutable value {@code StatusCardDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("StatusCardDTO")
        .omitNullValues()
        .add("cardId", cardId)
        .add("cardText", cardText)
        .add("sequence", sequence)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link StatusCardDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StatusCardDTO instance
   */
  static StatusCardDTO copyOf(StatusCardDTODef instance) {
    if (instance instanceof StatusCardDTO) {
      return (StatusCardDTO) instance;
    }
    return StatusCardDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link StatusCardDTO StatusCardDTO}.
   * <pre>
   * StatusCardDTO.builder()
   *    .cardId(int) // required {@link StatusCardDTODef#getCardId() cardId}
   *    .cardText(String) // nullable {@link StatusCardDTODef#getCardText() cardText}
   *    .sequence(int) // required {@link StatusCardDTODef#getSequence() sequence}
   *    .build();
   * </pre>
   * @return A new StatusCardDTO builder
   */
  public static StatusCardDTO.Builder builder() {
    return new StatusCardDTO.Builder();
  }

  /**
   * Builds instances of type {@link StatusCardDTO StatusCardDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CARD_ID = 0x1L;
    private static final long INIT_BIT_SEQUENCE = 0x2L;
    private long initBits = 0x3L;

    private int cardId;
    private @Nullable String cardText;
    private int sequence;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StatusCardDTO} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StatusCardDTO instance) {
      return from((StatusCardDTODef) instance);
    }

    /**
     * Fill a builder with attribute values from the provided {@code StatusCardDTODef} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    final Builder from(StatusCardDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      cardId(instance.getCardId());
      @Nullable String cardTextValue = instance.getCardText();
      if (cardTextValue != null) {
        cardText(cardTextValue);
      }
      sequence(instance.getSequence());
      return this;
    }

    /**
     * Initializes the value for the {@link StatusCardDTODef#getCardId() cardId} attribute.
     * @param cardId The value for cardId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cardId(int cardId) {
      this.cardId = cardId;
      initBits &= ~INIT_BIT_CARD_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link StatusCardDTODef#getCardText() cardText} attribute.
     * @param cardText The value for cardText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cardText(@Nullable String cardText) {
      this.cardText = cardText;
      return this;
    }

    /**
     * Initializes the value for the {@link StatusCardDTODef#getSequence() sequence} attribute.
     * @param sequence The value for sequence 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sequence(int sequence) {
      this.sequence = sequence;
      initBits &= ~INIT_BIT_SEQUENCE;
      return this;
    }

    /**
     * Builds a new {@link StatusCardDTO StatusCardDTO}.
     * @return An immutable instance of StatusCardDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public StatusCardDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new StatusCardDTO(cardId, cardText, sequence);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CARD_ID) != 0) attributes.add("cardId");
      if ((initBits & INIT_BIT_SEQUENCE) != 0) attributes.add("sequence");
      return "Cannot build StatusCardDTO, some of required attributes are not set " + attributes;
    }
  }
}
