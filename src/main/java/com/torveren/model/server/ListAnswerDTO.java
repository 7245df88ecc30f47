package com.torveren.model.server;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "ListAnswerDTODef", generator = "Immutables")
public final class ListAnswerDTO extends ListAnswerDTODef {
  private final int answerId;
  private final @Nullable String answerText;

  private ListAnswerDTO(
      int answerId,
      @Nullable String answerText) {
    this.answerId = answerId;
    this.answerText = answerText;
  }

  /**
   * @return The value of the {@code answerId} attribute
   */
  @Override
  public int getAnswerId() {
    return answerId;
  }

  /**
   * @return The value of the {@code answerText} attribute
   */
  @Override
  public @Nullable String getAnswerText() {
    return answerText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ListAnswerDTODef#getAnswerId() answerId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for answerId
   * @return A modified copy of the {@code this} object
   */
  public final ListAnswerDTO withAnswerId(int value) {
    if (this.answerId == value) return this;
    return new ListAnswerDTO(value, this.answerText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ListAnswerDTODef#getAnswerText() answerText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for answerText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ListAnswerDTO withAnswerText(@Nullable String value) {
    if (Objects.equals(this.answerText, value)) return this;
    return new ListAnswerDTO(this.answerId, value);
  }

  /**
   * This instance is equal to all instances of {@code ListAnswerDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ListAnswerDTO
        && equalTo((ListAnswerDTO) another);
  }

  private boolean equalTo(ListAnswerDTO another) {
    return answerId == another.answerId
        && Objects.equals(answerText, another.answerText);
  }

  /**
   * Computes a hash code from attributes: {@code answerId}, {@code answerText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + answerId;
    h += (h << 5) + Objects.hashCode(answerText);
    return h;
  }

  /**
   * Prints the immutable value {@code ListAnswerDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ListAnswerDTO")
        .omitNullValues()
        .add("answerId", answerId)
        .add("answerText", answerText)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ListAnswerDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ListAnswerDTO instance
   */
  static ListAnswerDTO copyOf(ListAnswerDTODef instance) {
    if (instance instanceof ListAnswerDTO) {
      return (ListAnswerDTO) instance;
    }
    return ListAnswerDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ListAnswerDTO ListAnswerDTO}.
   * <pre>
   * ListAnswerDTO.builder()
   *    .answerId(int) // required {@link ListAnswerDTODef#getAnswerId() answerId}
   *    .answerText(String | null) // nullable {@link ListAnswerDTODef#getAnswerText() answerText}
   *    .build();
   * </pre>
   * @return A new ListAnswerDTO builder
   */
  public static ListAnswerDTO.Builder builder() {
    return new ListAnswerDTO.Builder();
  }

  /**
   * Builds instances of type {@link ListAnswerDTO ListAnswerDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ANSWER_ID = 0x1L;
    private long initBits = 0x1L;

    private int answerId;
    private @Nullable String answerText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ListAnswerDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ListAnswerDTO instance) {
      return from((ListAnswerDTODef) instance);
    }

    final Builder from(ListAnswerDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      answerId(instance.getAnswerId());
      String answerTextValue = instance.getAnswerText();
      if (answerTextValue != null) {
        answerText(answerTextValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ListAnswerDTODef#getAnswerId() answerId} attribute.
     * @param answerId The value for answerId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder answerId(int answerId) {
      this.answerId = answerId;
      initBits &= ~INIT_BIT_ANSWER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ListAnswerDTODef#getAnswerText() answerText} attribute.
     * @param answerText The value for answerText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder answerText(@Nullable String answerText) {
      this.answerText = answerText;
      return this;
    }

    /**
     * Builds a new {@link ListAnswerDTO ListAnswerDTO}.
     * @return An immutable instance of ListAnswerDTO
     * @throws IllegalStateException if any required attributes are missing
     */
    public ListAnswerDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ListAnswerDTO(answerId, answerText);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ANSWER_ID) != 0) attributes.add("answerId");
      return "Cannot build ListAnswerDTO, some of required attributes are not set " + attributes;
    }
  }
}
