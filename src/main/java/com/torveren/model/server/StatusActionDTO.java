package com.torveren.model.server;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link StatusActionDTODef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code StatusActionDTO.builder()}.
 */
@Generated(from = "StatusActionDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class StatusActionDTO extends StatusActionDTODef {
  private final int statusId;
  private final boolean onEnter;
  private final boolean onExit;
  private final int type;

  private StatusActionDTO(int statusId, boolean onEnter, boolean onExit, int type) {
    this.statusId = statusId;
    this.onEnter = onEnter;
    this.onExit = onExit;
    this.type = type;
  }

  /**
   * @return The value of the {@code statusId} attribute
   */
  @Override
  public int getStatusId() {
    return statusId;
  }

  /**
   * @return The value of the {@code onEnter} attribute
   */
  @Override
  public boolean getOnEnter() {
    return onEnter;
  }

  /**
   * @return The value of the {@code onExit} attribute
   */
  @Override
  public boolean getOnExit() {
    return onExit;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public int getType() {
    return type;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusActionDTODef#getStatusId() statusId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for statusId
   * @return A modified copy of the {@code this} object
   */
  public final StatusActionDTO withStatusId(int value) {
    if (this.statusId == value) return this;
    return new StatusActionDTO(value, this.onEnter, this.onExit, this.type);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusActionDTODef#getOnEnter() onEnter} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onEnter
   * @return A modified copy of the {@code this} object
   */
  public final StatusActionDTO withOnEnter(boolean value) {
    if (this.onEnter == value) return this;
    return new StatusActionDTO(this.statusId, value, this.onExit, this.type);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusActionDTODef#getOnExit() onExit} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onExit
   * @return A modified copy of the {@code this} object
   */
  public final StatusActionDTO withOnExit(boolean value) {
    if (this.onExit == value) return this;
    return new StatusActionDTO(this.statusId, this.onEnter, value, this.type);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusActionDTODef#getType() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final StatusActionDTO withType(int value) {
    if (this.type == value) return this;
    return new StatusActionDTO(this.statusId, this.onEnter, this.onExit, value);
  }

  /**
   * This instance is equal to all instances of {@code StatusActionDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof StatusActionDTO
        && equalTo((StatusActionDTO) another);
  }

  private boolean equalTo(StatusActionDTO another) {
    return statusId == another.statusId
        && onEnter == another.onEnter
        && onExit == another.onExit
        && type == another.type;
  }

  /**
   * Computes a hash code from attributes: {@code statusId}, {@code onEnter}, {@code onExit}, {@code type}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + statusId;
    h += (h << 5) + Booleans.hashCode(onEnter);
    h += (h << 5) + Booleans.hashCode(onExit);
    h += (h << 5) + type;
    return h;
  }

  /**
   * Prints the immutable value {@code StatusActionDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("StatusActionDTO")
        .omitNullValues()
        .add("statusId", statusId)
        .add("onEnter", onEnter)
        .add("onExit", onExit)
        .add("type", type)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link StatusActionDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StatusActionDTO instance
   */
  static StatusActionDTO copyOf(StatusActionDTODef instance) {
    if (instance instanceof StatusActionDTO) {
      return (StatusActionDTO) instance;
    }
    return StatusActionDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link StatusActionDTO StatusActionDTO}.
   * <pre>
   * StatusActionDTO.builder()
   *    .statusId(int) // required {@link StatusActionDTODef#getStatusId() statusId}
   *    .onEnter(boolean) // required {@link StatusActionDTODef#getOnEnter() onEnter}
   *    .onExit(boolean) // required {@link StatusActionDTODef#getOnExit() onExit}
   *    .type(int) // required {@link StatusActionDTODef#getType() type}
   *    .build();
   * </pre>
   * @return A new StatusActionDTO builder
   */
  public static StatusActionDTO.Builder builder() {
    return new StatusActionDTO.Builder();
  }

  /**
   * Builds instances of type {@link StatusActionDTO StatusActionDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_STATUS_ID = 0x1L;
    private static final long INIT_BIT_ON_ENTER = 0x2L;
    private static final long INIT_BIT_ON_EXIT = 0x4L;
    private static final long INIT_BIT_TYPE = 0x8L;
    private long initBits = 0xfL;

    private int statusId;
    private boolean onEnter;
    private boolean onExit;
    private int type;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StatusActionDTO} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StatusActionDTO instance) {
      return from((StatusActionDTODef) instance);
    }

    /**
     * Fill a builder with attribute values from the provided {@code StatusActionDTODef} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    final Builder from(StatusActionDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      statusId(instance.getStatusId());
      onEnter(instance.getOnEnter());
      onExit(instance.getOnExit());
      type(instance.getType());
      return this;
    }

    /**
     * Initializes the value for the {@link StatusActionDTODef#getStatusId() statusId} attribute.
     * @param statusId The value for statusId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder statusId(int statusId) {
      this.statusId = statusId;
      initBits &= ~INIT_BIT_STATUS_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link StatusActionDTODef#getOnEnter() onEnter} attribute.
     * @param onEnter The value for onEnter 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder onEnter(boolean onEnter) {
      this.onEnter = onEnter;
      initBits &= ~INIT_BIT_ON_ENTER;
      return this;
    }

    /**
     * Initializes the value for the {@link StatusActionDTODef#getOnExit() onExit} attribute.
     * @param onExit The value for onExit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder onExit(boolean onExit) {
      this.onExit = onExit;
      initBits &= ~INIT_BIT_ON_EXIT;
      return this;
    }

    /**
     * Initializes the value for the {@link StatusActionDTODef#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(int type) {
      this.type = type;
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Builds a new {@link StatusActionDTO StatusActionDTO}.
     * @return An immutable instance of StatusActionDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public StatusActionDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new StatusActionDTO(statusId, onEnter, onExit, type);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STATUS_ID) != 0) attributes.add("statusId");
      if ((initBits & INIT_BIT_ON_ENTER) != 0) attributes.add("onEnter");
      if ((initBits & INIT_BIT_ON_EXIT) != 0) attributes.add("onExit");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build StatusActionDTO, some of required attributes are not set " + attributes;
    }
  }
}
