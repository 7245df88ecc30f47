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
 * Immutable implementation of {@link QuestionRecordDTODef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code QuestionRecordDTO.builder()}.
 */
@Generated(from = "QuestionRecordDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class QuestionRecordDTO extends QuestionRecordDTODef {
  private final int questionId;
  private final @Nullable ImmutableList<AnswerDTO> answers;

  private QuestionRecordDTO(int questionId, @Nullable ImmutableList<AnswerDTO> answers) {
    this.questionId = questionId;
    this.answers = answers;
  }

  /**
   * @return The value of the {@code questionId} attribute
   */
  @Override
  public int getQuestionId() {
    return questionId;
  }

  /**
   * @return The value of the {@code answers} attribute
   */
  @Override
  public @Nullable ImmutableList<AnswerDTO> getAnswers() {
    return answers;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuestionRecordDTODef#getQuestionId() questionId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for questionId
   * @return A modified copy of the {@code this} object
   */
  public final QuestionRecordDTO withQuestionId(int value) {
    if (this.questionId == value) return this;
    return new QuestionRecordDTO(value, this.answers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link QuestionRecordDTODef#getAnswers() answers}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final QuestionRecordDTO withAnswers(@Nullable AnswerDTO... elements) {
    if (elements == null) {
      return new QuestionRecordDTO(this.questionId, null);
    }
    @Nullable ImmutableList<AnswerDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new QuestionRecordDTO(this.questionId, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link QuestionRecordDTODef#getAnswers() answers}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of answers elements to set
   * @return A modified copy of {@code this} object
   */
  public final QuestionRecordDTO withAnswers(@Nullable Iterable<? extends AnswerDTO> elements) {
    if (this.answers == elements) return this;
    @Nullable ImmutableList<AnswerDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new QuestionRecordDTO(this.questionId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code QuestionRecordDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof QuestionRecordDTO
        && equalTo((QuestionRecordDTO) another);
  }

  private boolean equalTo(QuestionRecordDTO another) {
    return questionId == another.questionId
        && Objects.equals(answers, another.answers);
  }

  /**
   * Computes a hash code from attributes: {@code questionId}, {@code answers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + questionId;
    h += (h << 5) + Objects.hashCode(answers);
    return h;
  }

  /**
   * Prints the immutable value {@code QuestionRecordDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("QuestionRecordDTO")
        .omitNullValues()
        .add("questionId", questionId)
        .add("answers", answers)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link QuestionRecordDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable QuestionRecordDTO instance
   */
  static QuestionRecordDTO copyOf(QuestionRecordDTODef instance) {
    if (instance instanceof QuestionRecordDTO) {
      return (QuestionRecordDTO) instance;
    }
    return QuestionRecordDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link QuestionRecordDTO QuestionRecordDTO}.
   * <pre>
   * QuestionRecordDTO.builder()
   *    .questionId(int) // required {@link QuestionRecordDTODef#getQuestionId() questionId}
   *    .addAnswers|addAllAnswers(com.torveren.model.server.AnswerDTO) // {@link QuestionRecordDTODef#getAnswers() answers} elements
   *    .build();
   * </pre>
   * @return A new QuestionRecordDTO builder
   */
  public static QuestionRecordDTO.Builder builder() {
    return new QuestionRecordDTO.Builder();
  }

  /**
   * Builds instances of type {@link QuestionRecordDTO QuestionRecordDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_QUESTION_ID = 0x1L;
    private long initBits = 0x1L;

    private int questionId;
    private ImmutableList.Builder<AnswerDTO> answers = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuestionRecordDTO} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QuestionRecordDTO instance) {
      return from((QuestionRecordDTODef) instance);
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuestionRecordDTODef} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    final Builder from(QuestionRecordDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      questionId(instance.getQuestionId());
      @Nullable List<AnswerDTO> answersValue = instance.getAnswers();
      if (answersValue != null) {
        addAllAnswers(answersValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link QuestionRecordDTODef#getQuestionId() questionId} attribute.
     * @param questionId The value for questionId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder questionId(int questionId) {
      this.questionId = questionId;
      initBits &= ~INIT_BIT_QUESTION_ID;
      return this;
    }

    /**
     * Adds one element to {@link QuestionRecordDTODef#getAnswers() answers} list.
     * @param element A answers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAnswer(AnswerDTO element) {
      if (this.answers == null) {
        this.answers = ImmutableList.builder();
      }
      this.answers.add(element);
      return this;
    }

    /**
     * Adds elements to {@link QuestionRecordDTODef#getAnswers() answers} list.
     * @param elements An array of answers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAnswers(AnswerDTO... elements) {
      if (this.answers == null) {
        this.answers = ImmutableList.builder();
      }
      this.answers.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link QuestionRecordDTODef#getAnswers() answers} list.
     * @param elements An iterable of answers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder answers(@Nullable Iterable<? extends AnswerDTO> elements) {
      if (elements == null) {
        this.answers = null;
        return this;
      }
      this.answers = ImmutableList.builder();
      return addAllAnswers(elements);
    }

    /**
     * Adds elements to {@link QuestionRecordDTODef#getAnswers() answers} list.
     * @param elements An iterable of answers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAnswers(Iterable<? extends AnswerDTO> elements) {
      Objects.requireNonNull(elements, "answers element");
      if (this.answers == null) {
        this.answers = ImmutableList.builder();
      }
      this.answers.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link QuestionRecordDTO QuestionRecordDTO}.
     * @return An immutable instance of QuestionRecordDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public QuestionRecordDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new QuestionRecordDTO(questionId, answers == null ? null : answers.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUESTION_ID) != 0) attributes.add("questionId");
      return "Cannot build QuestionRecordDTO, some of required attributes are not set " + attributes;
    }
  }
}
