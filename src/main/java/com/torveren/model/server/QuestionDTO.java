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
 * Immutable implementation of {@link QuestionDTODef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code QuestionDTO.builder()}.
 */
@Generated(from = "QuestionDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class QuestionDTO extends QuestionDTODef {
  private final int questionTypeId;
  private final int questionId;
  private final @Nullable String questionFormat;
  private final @Nullable String questionText;
  private final @Nullable ImmutableList<ListAnswerDTO> listAnswers;
  private final @Nullable Integer questionMeaningId;

  private QuestionDTO(
      int questionTypeId,
      int questionId,
      @Nullable String questionFormat,
      @Nullable String questionText,
      @Nullable ImmutableList<ListAnswerDTO> listAnswers,
      @Nullable Integer questionMeaningId) {
    this.questionTypeId = questionTypeId;
    this.questionId = questionId;
    this.questionFormat = questionFormat;
    this.questionText = questionText;
    this.listAnswers = listAnswers;
    this.questionMeaningId = questionMeaningId;
  }

  /**
   * @return The value of the {@code questionTypeId} attribute
   */
  @Override
  public int getQuestionTypeId() {
    return questionTypeId;
  }

  /**
   * @return The value of the {@code questionId} attribute
   */
  @Override
  public int getQuestionId() {
    return questionId;
  }

  /**
   * @return The value of the {@code questionFormat} attribute
   */
  @Override
  public @Nullable String getQuestionFormat() {
    return questionFormat;
  }

  /**
   * @return The value of the {@code questionText} attribute
   */
  @Override
  public @Nullable String getQuestionText() {
    return questionText;
  }

  /**
   * @return The value of the {@code listAnswers} attribute
   */
  @Override
  public @Nullable ImmutableList<ListAnswerDTO> getListAnswers() {
    return listAnswers;
  }

  /**
   * @return The value of the {@code questionMeaningId} attribute
   */
  @Override
  public @Nullable Integer getQuestionMeaningId() {
    return questionMeaningId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuestionDTODef#getQuestionTypeId() questionTypeId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for questionTypeId
   * @return A modified copy of the {@code this} object
   */
  public final QuestionDTO withQuestionTypeId(int value) {
    if (this.questionTypeId == value) return this;
    return new QuestionDTO(value, this.questionId, this.questionFormat, this.questionText, this.listAnswers, this.questionMeaningId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuestionDTODef#getQuestionId() questionId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for questionId
   * @return A modified copy of the {@code this} object
   */
  public final QuestionDTO withQuestionId(int value) {
    if (this.questionId == value) return this;
    return new QuestionDTO(this.questionTypeId, value, this.questionFormat, this.questionText, this.listAnswers, this.questionMeaningId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link QuestionDTODef#getQuestionFormat() questionFormat} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for questionFormat (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final QuestionDTO withQuestionFormat(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.questionFormat, newValue)) return this;
    return new QuestionDTO(this.questionTypeId, this.questionId, newValue, this.questionText, this.listAnswers, this.questionMeaningId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link QuestionDTODef#getQuestionText() questionText} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for questionText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final QuestionDTO withQuestionText(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.questionText, newValue)) return this;
    return new QuestionDTO(this.questionTypeId, this.questionId, this.questionFormat, newValue, this.listAnswers, this.questionMeaningId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link QuestionDTODef#getListAnswers() listAnswers}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final QuestionDTO withListAnswers(@Nullable ListAnswerDTO... elements) {
    if (elements == null) {
      return new QuestionDTO(this.questionTypeId, this.questionId, this.questionFormat, this.questionText, null, this.questionMeaningId);
    }
    @Nullable ImmutableList<ListAnswerDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new QuestionDTO(this.questionTypeId, this.questionId, this.questionFormat, this.questionText, newValue, this.questionMeaningId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link QuestionDTODef#getListAnswers() listAnswers}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of listAnswers elements to set
   * @return A modified copy of {@code this} object
   */
  public final QuestionDTO withListAnswers(@Nullable Iterable<? extends ListAnswerDTO> elements) {
    if (this.listAnswers == elements) return this;
    @Nullable ImmutableList<ListAnswerDTO> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new QuestionDTO(this.questionTypeId, this.questionId, this.questionFormat, this.questionText, newValue, this.questionMeaningId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link QuestionDTODef#getQuestionMeaningId() questionMeaningId} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for questionMeaningId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final QuestionDTO withQuestionMeaningId(@Nullable Integer value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.questionMeaningId, newValue)) return this;
    return new QuestionDTO(this.questionTypeId, this.questionId, this.questionFormat, this.questionText, this.listAnswers, newValue);
  }

  /**
   * This instance is equal to all instances of {@code QuestionDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof QuestionDTO
        && equalTo((QuestionDTO) another);
  }

  private boolean equalTo(QuestionDTO another) {
    return questionTypeId == another.questionTypeId
        && questionId == another.questionId
        && Objects.equals(questionFormat, another.questionFormat)
        && Objects.equals(questionText, another.questionText)
        && Objects.equals(listAnswers, another.listAnswers)
        && Objects.equals(questionMeaningId, another.questionMeaningId);
  }

  /**
   * Computes a hash code from attributes: {@code questionTypeId}, {@code questionId}, {@code questionFormat}, {@code questionText}, {@code listAnswers}, {@code questionMeaningId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + questionTypeId;
    h += (h << 5) + questionId;
    h += (h << 5) + Objects.hashCode(questionFormat);
    h += (h << 5) + Objects.hashCode(questionText);
    h += (h << 5) + Objects.hashCode(listAnswers);
    h += (h << 5) + Objects.hashCode(questionMeaningId);
    return h;
  }

  /**
   * Prints the immutable value {@code QuestionDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("QuestionDTO")
        .omitNullValues()
        .add("questionTypeId", questionTypeId)
        .add("questionId", questionId)
        .add("questionFormat", questionFormat)
        .add("questionText", questionText)
        .add("listAnswers", listAnswers)
        .add("questionMeaningId", questionMeaningId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link QuestionDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable QuestionDTO instance
   */
  static QuestionDTO copyOf(QuestionDTODef instance) {
    if (instance instanceof QuestionDTO) {
      return (QuestionDTO) instance;
    }
    return QuestionDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link QuestionDTO QuestionDTO}.
   * <pre>
   * QuestionDTO.builder()
   *    .questionTypeId(int) // required {@link QuestionDTODef#getQuestionTypeId() questionTypeId}
   *    .questionId(int) // required {@link QuestionDTODef#getQuestionId() questionId}
   *    .questionFormat(String) // nullable {@link QuestionDTODef#getQuestionFormat() questionFormat}
   *    .questionText(String) // nullable {@link QuestionDTODef#getQuestionText() questionText}
   *    .addListAnswers|addAllListAnswers(com.torveren.model.server.ListAnswerDTO) // {@link QuestionDTODef#getListAnswers() listAnswers} elements
   *    .questionMeaningId(Integer) // nullable {@link QuestionDTODef#getQuestionMeaningId() questionMeaningId}
   *    .build();
   * </pre>
   * @return A new QuestionDTO builder
   */
  public static QuestionDTO.Builder builder() {
    return new QuestionDTO.Builder();
  }

  /**
   * Builds instances of type {@link QuestionDTO QuestionDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_QUESTION_TYPE_ID = 0x1L;
    private static final long INIT_BIT_QUESTION_ID = 0x2L;
    private long initBits = 0x3L;

    private int questionTypeId;
    private int questionId;
    private @Nullable String questionFormat;
    private @Nullable String questionText;
    private ImmutableList.Builder<ListAnswerDTO> listAnswers = null;
    private @Nullable Integer questionMeaningId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuestionDTO} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QuestionDTO instance) {
      return from((QuestionDTODef) instance);
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuestionDTODef} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    final Builder from(QuestionDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      questionTypeId(instance.getQuestionTypeId());
      questionId(instance.getQuestionId());
      @Nullable String questionFormatValue = instance.getQuestionFormat();
      if (questionFormatValue != null) {
        questionFormat(questionFormatValue);
      }
      @Nullable String questionTextValue = instance.getQuestionText();
      if (questionTextValue != null) {
        questionText(questionTextValue);
      }
      @Nullable List<ListAnswerDTO> listAnswersValue = instance.getListAnswers();
      if (listAnswersValue != null) {
        addAllListAnswers(listAnswersValue);
      }
      @Nullable Integer questionMeaningIdValue = instance.getQuestionMeaningId();
      if (questionMeaningIdValue != null) {
        questionMeaningId(questionMeaningIdValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link QuestionDTODef#getQuestionTypeId() questionTypeId} attribute.
     * @param questionTypeId The value for questionTypeId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder questionTypeId(int questionTypeId) {
      this.questionTypeId = questionTypeId;
      initBits &= ~INIT_BIT_QUESTION_TYPE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link QuestionDTODef#getQuestionId() questionId} attribute.
     * @param questionId The value for questionId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder questionId(int questionId) {
      this.questionId = questionId;
      initBits &= ~INIT_BIT_QUESTION_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link QuestionDTODef#getQuestionFormat() questionFormat} attribute.
     * @param questionFormat The value for questionFormat (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder questionFormat(@Nullable String questionFormat) {
      this.questionFormat = questionFormat;
      return this;
    }

    /**
     * Initializes the value for the {@link QuestionDTODef#getQuestionText() questionText} attribute.
     * @param questionText The value for questionText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder questionText(@Nullable String questionText) {
      this.questionText = questionText;
      return this;
    }

    /**
     * Adds one element to {@link QuestionDTODef#getListAnswers() listAnswers} list.
     * @param element A listAnswers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addListAnswer(ListAnswerDTO element) {
      if (this.listAnswers == null) {
        this.listAnswers = ImmutableList.builder();
      }
      this.listAnswers.add(element);
      return this;
    }

    /**
     * Adds elements to {@link QuestionDTODef#getListAnswers() listAnswers} list.
     * @param elements An array of listAnswers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addListAnswers(ListAnswerDTO... elements) {
      if (this.listAnswers == null) {
        this.listAnswers = ImmutableList.builder();
      }
      this.listAnswers.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link QuestionDTODef#getListAnswers() listAnswers} list.
     * @param elements An iterable of listAnswers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder listAnswers(@Nullable Iterable<? extends ListAnswerDTO> elements) {
      if (elements == null) {
        this.listAnswers = null;
        return this;
      }
      this.listAnswers = ImmutableList.builder();
      return addAllListAnswers(elements);
    }

    /**
     * Adds elements to {@link QuestionDTODef#getListAnswers() listAnswers} list.
     * @param elements An iterable of listAnswers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllListAnswers(Iterable<? extends ListAnswerDTO> elements) {
      Objects.requireNonNull(elements, "listAnswers element");
      if (this.listAnswers == null) {
        this.listAnswers = ImmutableList.builder();
      }
      this.listAnswers.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link QuestionDTODef#getQuestionMeaningId() questionMeaningId} attribute.
     * @param questionMeaningId The value for questionMeaningId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder questionMeaningId(@Nullable Integer questionMeaningId) {
      this.questionMeaningId = questionMeaningId;
      return this;
    }

    /**
     * Builds a new {@link QuestionDTO QuestionDTO}.
     * @return An immutable instance of QuestionDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public QuestionDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new QuestionDTO(
          questionTypeId,
          questionId,
          questionFormat,
          questionText,
          listAnswers == null ? null : listAnswers.build(),
          questionMeaningId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUESTION_TYPE_ID) != 0) attributes.add("questionTypeId");
      if ((initBits & INIT_BIT_QUESTION_ID) != 0) attributes.add("questionId");
      return "Cannot build QuestionDTO, some of required attributes are not set " + attributes;
    }
  }
}
