package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "QuestionAnswerDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class QuestionAnswerDTO
    extends QuestionAnswerDTODef {
  private final int alertId;
  private final int statusId;
  private final int statusIdNotM;
  private final ImmutableList<QuestionRecordDTO> questionRecords;
  private final @Nullable String message;
  private final @Nullable String messageNotM;

  private QuestionAnswerDTO(
      int alertId,
      int statusId,
      int statusIdNotM,
      ImmutableList<QuestionRecordDTO> questionRecords,
      @Nullable String message,
      @Nullable String messageNotM) {
    this.alertId = alertId;
    this.statusId = statusId;
    this.statusIdNotM = statusIdNotM;
    this.questionRecords = questionRecords;
    this.message = message;
    this.messageNotM = messageNotM;
  }

  /**
   * @return The value of the {@code alertId} attribute
   */
  @Override
  public int getAlertId() {
    return alertId;
  }

  /**
   * @return The value of the {@code statusId} attribute
   */
  @Override
  public int getStatusId() {
    return statusId;
  }

  /**
   * @return The value of the {@code statusIdNotM} attribute
   */
  @Override
  public int getStatusIdNotM() {
    return statusIdNotM;
  }

  /**
   * @return The value of the {@code questionRecords} attribute
   */
  @Override
  public ImmutableList<QuestionRecordDTO> getQuestionRecords() {
    return questionRecords;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @Override
  public @Nullable String getMessage() {
    return message;
  }

  /**
   * @return The value of the {@code messageNotM} attribute
   */
  @Override
  public @Nullable String getMessageNotM() {
    return messageNotM;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuestionAnswerDTODef#getAlertId() alertId} attribute.
   * An equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for alertId
   * @return A modified copy of the {@code this} object
   */
  public final QuestionAnswerDTO withAlertId(int value) {
    if (this.alertId == value) return this;
    return new QuestionAnswerDTO(value, this.statusId, this.statusIdNotM, this.questionRecords, this.message, this.messageNotM);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuestionAnswerDTODef#getStatusId() statusId} attribute.
   * An equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for statusId
   * @return A modified copy of the {@code this} object
   */
  public final QuestionAnswerDTO withStatusId(int value) {
    if (this.statusId == value) return this;
    return new QuestionAnswerDTO(this.alertId, value, this.statusIdNotM, this.questionRecords, this.message, this.messageNotM);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuestionAnswerDTODef#getStatusIdNotM() statusIdNotM} attribute.
   * An equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for statusIdNotM
   * @return A modified copy of the {@code this} object
   */
  public final QuestionAnswerDTO withStatusIdNotM(int value) {
    if (this.statusIdNotM == value) return this;
    return new QuestionAnswerDTO(this.alertId, this.statusId, value, this.questionRecords, this.message, this.messageNotM);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link QuestionAnswerDTODef#getQuestionRecords() questionRecords}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final QuestionAnswerDTO withQuestionRecords(QuestionRecordDTO... elements) {
    ImmutableList<QuestionRecordDTO> newValue = ImmutableList.copyOf(elements);
    return new QuestionAnswerDTO(this.alertId, this.statusId, this.statusIdNotM, newValue, this.message, this.messageNotM);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link QuestionAnswerDTODef#getQuestionRecords() questionRecords}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of questionRecords elements to set
   * @return A modified copy of {@code this} object
   */
  public final QuestionAnswerDTO withQuestionRecords(Iterable<? extends QuestionRecordDTO> elements) {
    if (this.questionRecords == elements) return this;
    ImmutableList<QuestionRecordDTO> newValue = ImmutableList.copyOf(elements);
    return new QuestionAnswerDTO(this.alertId, this.statusId, this.statusIdNotM, newValue, this.message, this.messageNotM);
  }

  /**
   * Copy the current immutable object by setting a value for the nullable {@link QuestionAnswerDTODef#getMessage() message} attribute.
   * A null-safe equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for message
   * @return A modified copy of {@code this} object
   */
  public final QuestionAnswerDTO withMessage(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.message, newValue)) return this;
    return new QuestionAnswerDTO(this.alertId, this.statusId, this.statusIdNotM, this.questionRecords, newValue, this.messageNotM);
  }

  /**
   * Copy the current immutable object by setting a value for the nullable {@link QuestionAnswerDTODef#getMessageNotM() messageNotM} attribute.
   * A null-safe equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for messageNotM
   * @return A modified copy of {@code this} object
   */
  public final QuestionAnswerDTO withMessageNotM(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.messageNotM, newValue)) return this;
    return new QuestionAnswerDTO(this.alertId, this.statusId, this.statusIdNotM, this.questionRecords, this.message, newValue);
  }

  /**
   * This instance is equal to all instances of {@code QuestionAnswerDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof QuestionAnswerDTO
        && equalTo((QuestionAnswerDTO) another);
  }

  private boolean equalTo(QuestionAnswerDTO another) {
    return alertId == another.alertId
        && statusId == another.statusId
        && statusIdNotM == another.statusIdNotM
        && questionRecords.equals(another.questionRecords)
        && Objects.equals(message, another.message)
        && Objects.equals(messageNotM, another.messageNotM);
  }

  /**
   * Computes a hash code from attributes: {@code alertId}, {@code statusId}, {@code statusIdNotM}, {@code questionRecords}, {@code message}, {@code messageNotM}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + alertId;
    h += (h << 5) + statusId;
    h += (h << 5) + statusIdNotM;
    h += (h << 5) + questionRecords.hashCode();
    h += (h << 5) + Objects.hashCode(message);
    h += (h << 5) + Objects.hashCode(messageNotM);
    return h;
  }

  /**
   * Prints the immutable value {@code QuestionAnswerDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("QuestionAnswerDTO")
        .omitNullValues()
        .add("alertId", alertId)
        .add("statusId", statusId)
        .add("statusIdNotM", statusIdNotM)
        .add("questionRecords", questionRecords)
        .add("message", message)
        .add("messageNotM", messageNotM)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link QuestionAnswerDTODef} value.
   * Returns the given instance if it already is a {@code QuestionAnswerDTO}.
   * @param instance The instance to copy
   * @return A copied immutable QuestionAnswerDTO instance
   */
  static QuestionAnswerDTO copyOf(QuestionAnswerDTODef instance) {
    if (instance instanceof QuestionAnswerDTO) {
      return (QuestionAnswerDTO) instance;
    }
    return QuestionAnswerDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link QuestionAnswerDTO QuestionAnswerDTO}.
   * @return A new QuestionAnswerDTO builder
   */
  public static QuestionAnswerDTO.Builder builder() {
    return new QuestionAnswerDTO.Builder();
  }

  /**
   * Builds instances of type {@link QuestionAnswerDTO QuestionAnswerDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ALERT_ID = 0x1L;
    private static final long INIT_BIT_STATUS_ID = 0x2L;
    private static final long INIT_BIT_STATUS_ID_NOT_M = 0x4L;
    private long initBits = 0x7L;

    private int alertId;
    private int statusId;
    private int statusIdNotM;
    private ImmutableList.Builder<QuestionRecordDTO> questionRecords = ImmutableList.builder();
    private @Nullable String message;
    private @Nullable String messageNotM;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuestionAnswerDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QuestionAnswerDTO instance) {
      return from((QuestionAnswerDTODef) instance);
    }

    final Builder from(QuestionAnswerDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      alertId(instance.getAlertId());
      statusId(instance.getStatusId());
      statusIdNotM(instance.getStatusIdNotM());
      addAllQuestionRecords(instance.getQuestionRecords());
      @Nullable String messageValue = instance.getMessage();
      if (messageValue != null) {
        message(messageValue);
      }
      @Nullable String messageNotMValue = instance.getMessageNotM();
      if (messageNotMValue != null) {
        messageNotM(messageNotMValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link QuestionAnswerDTODef#getAlertId() alertId} attribute.
     * @param alertId The value for alertId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alertId(int alertId) {
      this.alertId = alertId;
      initBits &= ~INIT_BIT_ALERT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link QuestionAnswerDTODef#getStatusId() statusId} attribute.
     * @param statusId The value for statusId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder statusId(int statusId) {
      this.statusId = statusId;
      initBits &= ~INIT_BIT_STATUS_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link QuestionAnswerDTODef#getStatusIdNotM() statusIdNotM} attribute.
     * @param statusIdNotM The value for statusIdNotM 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder statusIdNotM(int statusIdNotM) {
      this.statusIdNotM = statusIdNotM;
      initBits &= ~INIT_BIT_STATUS_ID_NOT_M;
      return this;
    }

    /**
     * Adds one element to {@link QuestionAnswerDTODef#getQuestionRecords() questionRecords} list.
     * @param element A questionRecords element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addQuestionRecord(QuestionRecordDTO element) {
      this.questionRecords.add(element);
      return this;
    }

    /**
     * Adds elements to {@link QuestionAnswerDTODef#getQuestionRecords() questionRecords} list.
     * @param elements An array of questionRecords elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addQuestionRecords(QuestionRecordDTO... elements) {
      this.questionRecords.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link QuestionAnswerDTODef#getQuestionRecords() questionRecords} list.
     * @param elements An iterable of questionRecords elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder questionRecords(Iterable<? extends QuestionRecordDTO> elements) {
      this.questionRecords = ImmutableList.builder();
      return addAllQuestionRecords(elements);
    }

    /**
     * Adds elements to {@link QuestionAnswerDTODef#getQuestionRecords() questionRecords} list.
     * @param elements An iterable of questionRecords elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllQuestionRecords(Iterable<? extends QuestionRecordDTO> elements) {
      this.questionRecords.addAll(elements);
      return this;
    }

    /**
     * Initializes the optional value {@link QuestionAnswerDTODef#getMessage() message} to message.
     * @param message The value for message
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(@Nullable String message) {
      this.message = message;
      return this;
    }

    /**
     * Initializes the optional value {@link QuestionAnswerDTODef#getMessageNotM() messageNotM} to messageNotM.
     * @param messageNotM The value for messageNotM
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messageNotM(@Nullable String messageNotM) {
      this.messageNotM = messageNotM;
      return this;
    }

    /**
     * Builds a new {@link QuestionAnswerDTO QuestionAnswerDTO}.
     * @return An immutable instance of QuestionAnswerDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public QuestionAnswerDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new QuestionAnswerDTO(alertId, statusId, statusIdNotM, questionRecords.build(), message, messageNotM);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ALERT_ID) != 0) attributes.add("alertId");
      if ((initBits & INIT_BIT_STATUS_ID) != 0) attributes.add("statusId");
      if ((initBits & INIT_BIT_STATUS_ID_NOT_M) != 0) attributes.add("statusIdNotM");
      return "Cannot build QuestionAnswerDTO, some of required attributes are not set " + attributes;
    }
  }
}
