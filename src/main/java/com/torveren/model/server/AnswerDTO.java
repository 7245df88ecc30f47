package com.torveren.model.server;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "AnswerDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class AnswerDTO extends AnswerDTODef {
  private final String answer;
  private final @Nullable String operand;

  private AnswerDTO(
      String answer,
      @Nullable String operand) {
    this.answer = answer;
    this.operand = operand;
  }

  /**
   * @return The value of the {@code answer} attribute
   */
  @Override
  public String getAnswer() {
    return answer;
  }

  /**
   * @return The value of the {@code operand} attribute
   */
  @Override
  public @Nullable String getOperand() {
    return operand;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AnswerDTODef#getAnswer() answer} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for answer
   * @return A modified copy of the {@code this} object
   */
  public final AnswerDTO withAnswer(String value) {
    if (this.answer.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "answer");
    return new AnswerDTO(newValue, this.operand);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AnswerDTODef#getOperand() operand} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for operand (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final AnswerDTO withOperand(@Nullable String value) {
    if (Objects.equals(this.operand, value)) return this;
    return new AnswerDTO(this.answer, value);
  }

  /**
   * This instance is equal to all instances of {@code AnswerDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof AnswerDTO
        && equalTo((AnswerDTO) another);
  }

  private boolean equalTo(AnswerDTO another) {
    return answer.equals(another.answer)
        && Objects.equals(operand, another.operand);
  }

  /**
   * Computes a hash code from attributes: {@code answer}, {@code operand}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + answer.hashCode();
    h += (h << 5) + Objects.hashCode(operand);
    return h;
  }

  /**
   * Prints the immutable value {@code AnswerDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AnswerDTO")
        .omitNullValues()
        .add("answer", answer)
        .add("operand", operand)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AnswerDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AnswerDTO instance
   */
  static AnswerDTO copyOf(AnswerDTODef instance) {
    if (instance instanceof AnswerDTO) {
      return (AnswerDTO) instance;
    }
    return AnswerDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link AnswerDTO AnswerDTO}.
   * <pre>
   * AnswerDTO.builder()
   *    .answer(String) // required {@link AnswerDTODef#getAnswer() answer}
   *    .operand(String | null) // nullable {@link AnswerDTODef#getOperand() operand}
   *    .build();
   * </pre>
   * @return A new AnswerDTO builder
   */
  public static AnswerDTO.Builder builder() {
    return new AnswerDTO.Builder();
  }

  /**
   * Builds instances of type {@link AnswerDTO AnswerDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ANSWER = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String answer;
    private @Nullable String operand;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AnswerDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AnswerDTO instance) {
      return from((AnswerDTODef) instance);
    }

    final Builder from(AnswerDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      answer(instance.getAnswer());
      @Nullable String operandValue = instance.getOperand();
      if (operandValue != null) {
        operand(operandValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AnswerDTODef#getAnswer() answer} attribute.
     * @param answer The value for answer
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder answer(String answer) {
      this.answer = Objects.requireNonNull(answer, "answer");
      initBits &= ~INIT_BIT_ANSWER;
      return this;
    }

    /**
     * Initializes the value for the {@link AnswerDTODef#getOperand() operand} attribute.
     * @param operand The value for operand (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder operand(@Nullable String operand) {
      this.operand = operand;
      return this;
    }

    /**
     * Builds a new {@link AnswerDTO AnswerDTO}.
     * @return An immutable instance of AnswerDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public AnswerDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new AnswerDTO(answer, operand);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ANSWER) != 0) attributes.add("answer");
      return "Cannot build AnswerDTO, some of required attributes are not set " + attributes;
    }
  }
}
