package com.torveren.model.common;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "StatusChangeDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class StatusChangeDTO
    extends StatusChangeDTODef {
  private final int statusChangeId;
  private final int statusId;
  private final int statusNum;
  private final int statusMeaningId;
  private final String statusMeaning;
  private final ImmutableList<String> answers;
  private final ImmutableList<JsonAdditionalAnswer> additionalAnswers;
  private final long timestampSeconds;
  private final String statusChangeOrigination;
  private final @Nullable Double latitude;
  private final @Nullable Double longitude;

  private StatusChangeDTO(
      int statusChangeId,
      int statusId,
      int statusNum,
      int statusMeaningId,
      String statusMeaning,
      ImmutableList<String> answers,
      ImmutableList<JsonAdditionalAnswer> additionalAnswers,
      long timestampSeconds,
      String statusChangeOrigination,
      @Nullable Double latitude,
      @Nullable Double longitude) {
    this.statusChangeId = statusChangeId;
    this.statusId = statusId;
    this.statusNum = statusNum;
    this.statusMeaningId = statusMeaningId;
    this.statusMeaning = statusMeaning;
    this.answers = answers;
    this.additionalAnswers = additionalAnswers;
    this.timestampSeconds = timestampSeconds;
    this.statusChangeOrigination = statusChangeOrigination;
    this.latitude = latitude;
    this.longitude = longitude;
    this.initShim = null;
  }

  private StatusChangeDTO(Builder builder) {
    this.statusChangeId = builder.statusChangeId;
    this.statusId = builder.statusId;
    this.answers = builder.answers.build();
    this.additionalAnswers = builder.additionalAnswers.build();
    this.timestampSeconds = builder.timestampSeconds;
    this.statusChangeOrigination = builder.statusChangeOrigination;
    this.latitude = builder.latitude;
    this.longitude = builder.longitude;
    if (builder.statusNumIsSet()) {
      initShim.statusNum(builder.statusNum);
    }
    if (builder.statusMeaningIdIsSet()) {
      initShim.statusMeaningId(builder.statusMeaningId);
    }
    if (builder.statusMeaning != null) {
      initShim.statusMeaning(builder.statusMeaning);
    }
    this.statusNum = initShim.getStatusNum();
    this.statusMeaningId = initShim.getStatusMeaningId();
    this.statusMeaning = initShim.getStatusMeaning();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte statusNumBuildStage = STAGE_UNINITIALIZED;
    private int statusNum;

    int getStatusNum() {
      if (statusNumBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (statusNumBuildStage == STAGE_UNINITIALIZED) {
        statusNumBuildStage = STAGE_INITIALIZING;
        this.statusNum = StatusChangeDTO.super.getStatusNum();
        statusNumBuildStage = STAGE_INITIALIZED;
      }
      return this.statusNum;
    }

    void statusNum(int statusNum) {
      this.statusNum = statusNum;
      statusNumBuildStage = STAGE_INITIALIZED;
    }

    private byte statusMeaningIdBuildStage = STAGE_UNINITIALIZED;
    private int statusMeaningId;

    int getStatusMeaningId() {
      if (statusMeaningIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (statusMeaningIdBuildStage == STAGE_UNINITIALIZED) {
        statusMeaningIdBuildStage = STAGE_INITIALIZING;
        this.statusMeaningId = StatusChangeDTO.super.getStatusMeaningId();
        statusMeaningIdBuildStage = STAGE_INITIALIZED;
      }
      return this.statusMeaningId;
    }

    void statusMeaningId(int statusMeaningId) {
      this.statusMeaningId = statusMeaningId;
      statusMeaningIdBuildStage = STAGE_INITIALIZED;
    }

    private byte statusMeaningBuildStage = STAGE_UNINITIALIZED;
    private String statusMeaning;

    String getStatusMeaning() {
      if (statusMeaningBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (statusMeaningBuildStage == STAGE_UNINITIALIZED) {
        statusMeaningBuildStage = STAGE_INITIALIZING;
        this.statusMeaning = Objects.requireNonNull(StatusChangeDTO.super.getStatusMeaning(), "statusMeaning");
        statusMeaningBuildStage = STAGE_INITIALIZED;
      }
      return this.statusMeaning;
    }

    void statusMeaning(String statusMeaning) {
      this.statusMeaning = statusMeaning;
      statusMeaningBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (statusNumBuildStage == STAGE_INITIALIZING) attributes.add("statusNum");
      if (statusMeaningIdBuildStage == STAGE_INITIALIZING) attributes.add("statusMeaningId");
      if (statusMeaningBuildStage == STAGE_INITIALIZING) attributes.add("statusMeaning");
      return "Cannot build StatusChangeDTO, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code statusChangeId} attribute
   */
  @Override
  public int getStatusChangeId() {
    return statusChangeId;
  }

  /**
   * @return The value of the {@code statusId} attribute
   */
  @Override
  public int getStatusId() {
    return statusId;
  }

  /**
   * @return The value of the {@code statusNum} attribute
   */
  @Override
  public int getStatusNum() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getStatusNum()
        : this.statusNum;
  }

  /**
   * @return The value of the {@code statusMeaningId} attribute
   */
  @Override
  public int getStatusMeaningId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getStatusMeaningId()
        : this.statusMeaningId;
  }

  /**
   * @return The value of the {@code statusMeaning} attribute
   */
  @Override
  public String getStatusMeaning() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getStatusMeaning()
        : this.statusMeaning;
  }

  /**
   * @return The value of the {@code answers} attribute
   */
  @Override
  public ImmutableList<String> getAnswers() {
    return answers;
  }

  /**
   * @return The value of the {@code additionalAnswers} attribute
   */
  @Override
  public ImmutableList<JsonAdditionalAnswer> getAdditionalAnswers() {
    return additionalAnswers;
  }

  /**
   * @return The value of the {@code timestampSeconds} attribute
   */
  @Override
  public long getTimestampSeconds() {
    return timestampSeconds;
  }

  /**
   * @return The value of the {@code statusChangeOrigination} attribute
   */
  @Override
  public String getStatusChangeOrigination() {
    return statusChangeOrigination;
  }

  /**
   * @return The value of the {@code latitude} attribute
   */
  @Override
  public @Nullable Double getLatitude() {
    return latitude;
  }

  /**
   * @return The value of the {@code longitude} attribute
   */
  @Override
  public @Nullable Double getLongitude() {
    return longitude;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusChangeDTODef#getStatusChangeId() statusChangeId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for statusChangeId
   * @return A modified copy of the {@code this} object
   */
  public final StatusChangeDTO withStatusChangeId(int value) {
    if (this.statusChangeId == value) return this;
    return new StatusChangeDTO(
        value,
        this.statusId,
        this.statusNum,
        this.statusMeaningId,
        this.statusMeaning,
        this.answers,
        this.additionalAnswers,
        this.timestampSeconds,
        this.statusChangeOrigination,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusChangeDTODef#getStatusId() statusId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for statusId
   * @return A modified copy of the {@code this} object
   */
  public final StatusChangeDTO withStatusId(int value) {
    if (this.statusId == value) return this;
    return new StatusChangeDTO(
        this.statusChangeId,
        value,
        this.statusNum,
        this.statusMeaningId,
        this.statusMeaning,
        this.answers,
        this.additionalAnswers,
        this.timestampSeconds,
        this.statusChangeOrigination,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusChangeDTODef#getStatusNum() statusNum} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for statusNum
   * @return A modified copy of the {@code this} object
   */
  public final StatusChangeDTO withStatusNum(int value) {
    if (this.statusNum == value) return this;
    return new StatusChangeDTO(
        this.statusChangeId,
        this.statusId,
        value,
        this.statusMeaningId,
        this.statusMeaning,
        this.answers,
        this.additionalAnswers,
        this.timestampSeconds,
        this.statusChangeOrigination,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusChangeDTODef#getStatusMeaningId() statusMeaningId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for statusMeaningId
   * @return A modified copy of the {@code this} object
   */
  public final StatusChangeDTO withStatusMeaningId(int value) {
    if (this.statusMeaningId == value) return this;
    return new StatusChangeDTO(
        this.statusChangeId,
        this.statusId,
        this.statusNum,
        value,
        this.statusMeaning,
        this.answers,
        this.additionalAnswers,
        this.timestampSeconds,
        this.statusChangeOrigination,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusChangeDTODef#getStatusMeaning() statusMeaning} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for statusMeaning
   * @return A modified copy of the {@code this} object
   */
  public final StatusChangeDTO withStatusMeaning(String value) {
    if (this.statusMeaning.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "statusMeaning");
    return new StatusChangeDTO(
        this.statusChangeId,
        this.statusId,
        this.statusNum,
        this.statusMeaningId,
        newValue,
        this.answers,
        this.additionalAnswers,
        this.timestampSeconds,
        this.statusChangeOrigination,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by replacing the {@link StatusChangeDTODef#getAnswers() answers} attribute.
   * @param entries The entries to populate for the answers attribute
   * @return A modified copy of {@code this} object
   */
  public final StatusChangeDTO withAnswers(String... entries) {
    ImmutableList<String> newValue = ImmutableList.copyOf(entries);
    return new StatusChangeDTO(
        this.statusChangeId,
        this.statusId,
        this.statusNum,
        this.statusMeaningId,
        this.statusMeaning,
        newValue,
        this.additionalAnswers,
        this.timestampSeconds,
        this.statusChangeOrigination,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by replacing the {@link StatusChangeDTODef#getAnswers() answers} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of answers elements to set
   * @return A modified copy of {@code this} object
   */
  public final StatusChangeDTO withAnswers(Iterable<String> elements) {
    if (this.answers == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new StatusChangeDTO(
        this.statusChangeId,
        this.statusId,
        this.statusNum,
        this.statusMeaningId,
        this.statusMeaning,
        newValue,
        this.additionalAnswers,
        this.timestampSeconds,
        this.statusChangeOrigination,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by replacing the {@link StatusChangeDTODef#getAdditionalAnswers() additionalAnswers} attribute.
   * @param entries The entries to populate for the additionalAnswers attribute
   * @return A modified copy of {@code this} object
   */
  public final StatusChangeDTO withAdditionalAnswers(JsonAdditionalAnswer... entries) {
    ImmutableList<JsonAdditionalAnswer> newValue = ImmutableList.copyOf(entries);
    return new StatusChangeDTO(
        this.statusChangeId,
        this.statusId,
        this.statusNum,
        this.statusMeaningId,
        this.statusMeaning,
        this.answers,
        newValue,
        this.timestampSeconds,
        this.statusChangeOrigination,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by replacing the {@link StatusChangeDTODef#getAdditionalAnswers() additionalAnswers} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of additionalAnswers elements to set
   * @return A modified copy of {@code this} object
   */
  public final StatusChangeDTO withAdditionalAnswers(Iterable<? extends JsonAdditionalAnswer> elements) {
    if (this.additionalAnswers == elements) return this;
    ImmutableList<JsonAdditionalAnswer> newValue = ImmutableList.copyOf(elements);
    return new StatusChangeDTO(
        this.statusChangeId,
        this.statusId,
        this.statusNum,
        this.statusMeaningId,
        this.statusMeaning,
        this.answers,
        newValue,
        this.timestampSeconds,
        this.statusChangeOrigination,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusChangeDTODef#getTimestampSeconds() timestampSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timestampSeconds
   * @return A modified copy of the {@code this} object
   */
  public final StatusChangeDTO withTimestampSeconds(long value) {
    if (this.timestampSeconds == value) return this;
    return new StatusChangeDTO(
        this.statusChangeId,
        this.statusId,
        this.statusNum,
        this.statusMeaningId,
        this.statusMeaning,
        this.answers,
        this.additionalAnswers,
        value,
        this.statusChangeOrigination,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusChangeDTODef#getStatusChangeOrigination() statusChangeOrigination} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for statusChangeOrigination
   * @return A modified copy of the {@code this} object
   */
  public final StatusChangeDTO withStatusChangeOrigination(String value) {
    if (this.statusChangeOrigination.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "statusChangeOrigination");
    return new StatusChangeDTO(
        this.statusChangeId,
        this.statusId,
        this.statusNum,
        this.statusMeaningId,
        this.statusMeaning,
        this.answers,
        this.additionalAnswers,
        this.timestampSeconds,
        newValue,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusChangeDTODef#getLatitude() latitude} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for latitude (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final StatusChangeDTO withLatitude(@Nullable Double value) {
    if (Objects.equals(this.latitude, value)) return this;
    return new StatusChangeDTO(
        this.statusChangeId,
        this.statusId,
        this.statusNum,
        this.statusMeaningId,
        this.statusMeaning,
        this.answers,
        this.additionalAnswers,
        this.timestampSeconds,
        this.statusChangeOrigination,
        value,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusChangeDTODef#getLongitude() longitude} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for longitude (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final StatusChangeDTO withLongitude(@Nullable Double value) {
    if (Objects.equals(this.longitude, value)) return this;
    return new StatusChangeDTO(
        this.statusChangeId,
        this.statusId,
        this.statusNum,
        this.statusMeaningId,
        this.statusMeaning,
        this.answers,
        this.additionalAnswers,
        this.timestampSeconds,
        this.statusChangeOrigination,
        this.latitude,
        value);
  }

  /**
   * This instance is equal to all instances of {@code StatusChangeDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof StatusChangeDTO
        && equalTo((StatusChangeDTO) another);
  }

  private boolean equalTo(StatusChangeDTO another) {
    return statusChangeId == another.statusChangeId
        && statusId == another.statusId
        && statusNum == another.statusNum
        && statusMeaningId == another.statusMeaningId
        && statusMeaning.equals(another.statusMeaning)
        && answers.equals(another.answers)
        && additionalAnswers.equals(another.additionalAnswers)
        && timestampSeconds == another.timestampSeconds
        && statusChangeOrigination.equals(another.statusChangeOrigination)
        && Objects.equals(latitude, another.latitude)
        && Objects.equals(longitude, another.longitude);
  }

  /**
   * Computes a hash code from attributes: {@code statusChangeId}, {@code statusId}, {@code statusNum}, {@code statusMeaningId}, {@code statusMeaning}, {@code answers}, {@code additionalAnswers}, {@code timestampSeconds}, {@code statusChangeOrigination}, {@code latitude}, {@code longitude}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + statusChangeId;
    h += (h << 5) + statusId;
    h += (h << 5) + statusNum;
    h += (h << 5) + statusMeaningId;
    h += (h << 5) + statusMeaning.hashCode();
    h += (h << 5) + answers.hashCode();
    h += (h << 5) + additionalAnswers.hashCode();
    h += (h << 5) + Longs.hashCode(timestampSeconds);
    h += (h << 5) + statusChangeOrigination.hashCode();
    h += (h << 5) + Objects.hashCode(latitude);
    h += (h << 5) + Objects.hashCode(longitude);
    return h;
  }

  /**
   * Prints the immutable value {@code StatusChangeDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("StatusChangeDTO")
        .omitNullValues()
        .add("statusChangeId", statusChangeId)
        .add("statusId", statusId)
        .add("statusNum", statusNum)
        .add("statusMeaningId", statusMeaningId)
        .add("statusMeaning", statusMeaning)
        .add("answers", answers)
        .add("additionalAnswers", additionalAnswers)
        .add("timestampSeconds", timestampSeconds)
        .add("statusChangeOrigination", statusChangeOrigination)
        .add("latitude", latitude)
        .add("longitude", longitude)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link StatusChangeDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StatusChangeDTO instance
   */
  static StatusChangeDTO copyOf(StatusChangeDTODef instance) {
    if (instance instanceof StatusChangeDTO) {
      return (StatusChangeDTO) instance;
    }
    return StatusChangeDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link StatusChangeDTO StatusChangeDTO}.
   * <pre>
   * StatusChangeDTO.builder()
   *    .statusChangeId(int) // required {@link StatusChangeDTODef#getStatusChangeId() statusChangeId}
   *    .statusId(int) // required {@link StatusChangeDTODef#getStatusId() statusId}
   *    .statusNum(int) // Optional {@link StatusChangeDTODef#getStatusNum() statusNum}
   *    .statusMeaningId(int) // Optional {@link StatusChangeDTODef#getStatusMeaningId() statusMeaningId}
   *    .statusMeaning(String) // Optional {@link StatusChangeDTODef#getStatusMeaning() statusMeaning}
   *    .addAnswer|addAnswers(String) // {@link StatusChangeDTODef#getAnswers() answers} elements
   *    .answers(Iterable&amp;lt;String&amp;gt;) // Sets or replaces all answers
   *    .addAdditionalAnswer|addAdditionalAnswers(com.torveren.model.common.JsonAdditionalAnswer) // {@link StatusChangeDTODef#getAdditionalAnswers() additionalAnswers} elements
   *    .additionalAnswers(Iterable&amp;lt;? extends com.torveren.model.common.JsonAdditionalAnswer&amp;gt;) // Sets or replaces all additionalAnswers
   *    .timestampSeconds(long) // required {@link StatusChangeDTODef#getTimestampSeconds() timestampSeconds}
   *    .statusChangeOrigination(String) // required {@link StatusChangeDTODef#getStatusChangeOrigination() statusChangeOrigination}
   *    .latitude(Double) // nullable {@link StatusChangeDTODef#getLatitude() latitude}
   *    .longitude(Double) // nullable {@link StatusChangeDTODef#getLongitude() longitude}
   *    .build();
   * </pre>
   * @return A new StatusChangeDTO builder
   */
  public static StatusChangeDTO.Builder builder() {
    return new StatusChangeDTO.Builder();
  }

  /**
   * Builds instances of type {@link StatusChangeDTO StatusChangeDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_STATUS_CHANGE_ID = 0x1L;
    private static final long INIT_BIT_STATUS_ID = 0x2L;
    private static final long INIT_BIT_TIMESTAMP_SECONDS = 0x4L;
    private static final long INIT_BIT_STATUS_CHANGE_ORIGINATION = 0x8L;
    private static final long OPT_BIT_STATUS_NUM = 0x1L;
    private static final long OPT_BIT_STATUS_MEANING_ID = 0x2L;
    private long initBits = 0xfL;
    private long optBits;

    private int statusChangeId;
    private int statusId;
    private int statusNum;
    private int statusMeaningId;
    private @Nullable String statusMeaning;
    private ImmutableList.Builder<String> answers = ImmutableList.builder();
    private ImmutableList.Builder<JsonAdditionalAnswer> additionalAnswers = ImmutableList.builder();
    private long timestampSeconds;
    private @Nullable String statusChangeOrigination;
    private @Nullable Double latitude;
    private @Nullable Double longitude;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StatusChangeDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StatusChangeDTO instance) {
      return from((StatusChangeDTODef) instance);
    }

    final Builder from(StatusChangeDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      statusChangeId(instance.getStatusChangeId());
      statusId(instance.getStatusId());
      statusNum(instance.getStatusNum());
      statusMeaningId(instance.getStatusMeaningId());
      statusMeaning(instance.getStatusMeaning());
      addAllAnswers(instance.getAnswers());
      addAllAdditionalAnswers(instance.getAdditionalAnswers());
      timestampSeconds(instance.getTimestampSeconds());
      statusChangeOrigination(instance.getStatusChangeOrigination());
      @Nullable Double latitudeValue = instance.getLatitude();
      if (latitudeValue != null) {
        latitude(latitudeValue);
      }
      @Nullable Double longitudeValue = instance.getLongitude();
      if (longitudeValue != null) {
        longitude(longitudeValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link StatusChangeDTODef#getStatusChangeId() statusChangeId} attribute.
     * @param statusChangeId The value for statusChangeId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder statusChangeId(int statusChangeId) {
      this.statusChangeId = statusChangeId;
      initBits &= ~INIT_BIT_STATUS_CHANGE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link StatusChangeDTODef#getStatusId() statusId} attribute.
     * @param statusId The value for statusId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder statusId(int statusId) {
      this.statusId = statusId;
      initBits &= ~INIT_BIT_STATUS_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link StatusChangeDTODef#getStatusNum() statusNum} attribute.
     * @param statusNum The value for statusNum 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder statusNum(int statusNum) {
      this.statusNum = statusNum;
      optBits |= OPT_BIT_STATUS_NUM;
      return this;
    }

    /**
     * Initializes the value for the {@link StatusChangeDTODef#getStatusMeaningId() statusMeaningId} attribute.
     * @param statusMeaningId The value for statusMeaningId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder statusMeaningId(int statusMeaningId) {
      this.statusMeaningId = statusMeaningId;
      optBits |= OPT_BIT_STATUS_MEANING_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link StatusChangeDTODef#getStatusMeaning() statusMeaning} attribute.
     * @param statusMeaning The value for statusMeaning 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder statusMeaning(String statusMeaning) {
      this.statusMeaning = Objects.requireNonNull(statusMeaning, "statusMeaning");
      return this;
    }

    /**
     * Adds one element to {@link StatusChangeDTODef#getAnswers() answers} list.
     * @param element A answers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAnswer(String element) {
      this.answers.add(element);
      return this;
    }

    /**
     * Adds elements to {@link StatusChangeDTODef#getAnswers() answers} list.
     * @param elements An array of answers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAnswers(String... elements) {
      this.answers.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link StatusChangeDTODef#getAnswers() answers} list.
     * @param elements An iterable of answers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder answers(Iterable<String> elements) {
      this.answers = ImmutableList.builder();
      return addAllAnswers(elements);
    }

    /**
     * Adds elements to {@link StatusChangeDTODef#getAnswers() answers} list.
     * @param elements An iterable of answers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAnswers(Iterable<String> elements) {
      this.answers.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link StatusChangeDTODef#getAdditionalAnswers() additionalAnswers} list.
     * @param element A additionalAnswers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAdditionalAnswer(JsonAdditionalAnswer element) {
      this.additionalAnswers.add(element);
      return this;
    }

    /**
     * Adds elements to {@link StatusChangeDTODef#getAdditionalAnswers() additionalAnswers} list.
     * @param elements An array of additionalAnswers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAdditionalAnswers(JsonAdditionalAnswer... elements) {
      this.additionalAnswers.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link StatusChangeDTODef#getAdditionalAnswers() additionalAnswers} list.
     * @param elements An iterable of additionalAnswers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder additionalAnswers(Iterable<? extends JsonAdditionalAnswer> elements) {
      this.additionalAnswers = ImmutableList.builder();
      return addAllAdditionalAnswers(elements);
    }

    /**
     * Adds elements to {@link StatusChangeDTODef#getAdditionalAnswers() additionalAnswers} list.
     * @param elements An iterable of additionalAnswers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAdditionalAnswers(Iterable<? extends JsonAdditionalAnswer> elements) {
      this.additionalAnswers.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link StatusChangeDTODef#getTimestampSeconds() timestampSeconds} attribute.
     * @param timestampSeconds The value for timestampSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timestampSeconds(long timestampSeconds) {
      this.timestampSeconds = timestampSeconds;
      initBits &= ~INIT_BIT_TIMESTAMP_SECONDS;
      return this;
    }

    /**
     * Initializes the value for the {@link StatusChangeDTODef#getStatusChangeOrigination() statusChangeOrigination} attribute.
     * @param statusChangeOrigination The value for statusChangeOrigination 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder statusChangeOrigination(String statusChangeOrigination) {
      this.statusChangeOrigination = Objects.requireNonNull(statusChangeOrigination, "statusChangeOrigination");
      initBits &= ~INIT_BIT_STATUS_CHANGE_ORIGINATION;
      return this;
    }

    /**
     * Initializes the value for the {@link StatusChangeDTODef#getLatitude() latitude} attribute.
     * @param latitude The value for latitude (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder latitude(@Nullable Double latitude) {
      this.latitude = latitude;
      return this;
    }

    /**
     * Initializes the value for the {@link StatusChangeDTODef#getLongitude() longitude} attribute.
     * @param longitude The value for longitude (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder longitude(@Nullable Double longitude) {
      this.longitude = longitude;
      return this;
    }

    /**
     * Builds a new {@link StatusChangeDTO StatusChangeDTO}.
     * @return An immutable instance of StatusChangeDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public StatusChangeDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new StatusChangeDTO(this);
    }

    private boolean statusNumIsSet() {
      return (optBits & OPT_BIT_STATUS_NUM) != 0;
    }

    private boolean statusMeaningIdIsSet() {
      return (optBits & OPT_BIT_STATUS_MEANING_ID) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STATUS_CHANGE_ID) != 0) attributes.add("statusChangeId");
      if ((initBits & INIT_BIT_STATUS_ID) != 0) attributes.add("statusId");
      if ((initBits & INIT_BIT_TIMESTAMP_SECONDS) != 0) attributes.add("timestampSeconds");
      if ((initBits & INIT_BIT_STATUS_CHANGE_ORIGINATION) != 0) attributes.add("statusChangeOrigination");
      return "Cannot build StatusChangeDTO, some of required attributes are not set " + attributes;
    }
  }
}
