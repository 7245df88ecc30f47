package com.torveren.model.device;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(
    from = "DriverPerformanceRequestDTODef", 
    generator = "Immutables")
@ParametersAreNonnullByDefault
@SuppressWarnings("all")
public final class DriverPerformanceRequestDTO extends DriverPerformanceRequestDTODef {
  private final String context;
  private final String phoneId;

  private DriverPerformanceRequestDTO(String context, String phoneId) {
    this.context = context;
    this.phoneId = phoneId;
  }

  /**
   * @return The value of the {@code context} attribute
   */
  @Override
  public String getContext() {
    return context;
  }

  /**
   * @return The value of the {@code phoneId} attribute
   */
  @Override
  public String getPhoneId() {
    return phoneId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DriverPerformanceRequestDTODef#getContext() context} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for context
   * @return A modified copy of the {@code this} object
   */
  public final DriverPerformanceRequestDTO withContext(String value) {
    if (this.context.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "context");
    return new DriverPerformanceRequestDTO(newValue, this.phoneId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DriverPerformanceRequestDTODef#getPhoneId() phoneId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneId
   * @return A modified copy of the {@code this} object
   */
  public final DriverPerformanceRequestDTO withPhoneId(String value) {
    if (this.phoneId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "phoneId");
    return new DriverPerformanceRequestDTO(this.context, newValue);
  }

  /**
   * This instance is equal to all instances of {@code DriverPerformanceRequestDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DriverPerformanceRequestDTO
        && equalTo((DriverPerformanceRequestDTO) another);
  }

  private boolean equalTo(DriverPerformanceRequestDTO another) {
    return context.equals(another.context)
        && phoneId.equals(another.phoneId);
  }

  /**
   * Computes a hash code from attributes: {@code context}, {@code phoneId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + context.hashCode();
    h += (h << 5) + phoneId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DriverPerformanceRequestDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DriverPerformanceRequestDTO")
        .omitNullValues()
        .add("context", context)
        .add("phoneId", phoneId)
        .toString();
  }

  static DriverPerformanceRequestDTO copyOf(DriverPerformanceRequestDTODef instance) {
    if (instance instanceof DriverPerformanceRequestDTO) {
      return (DriverPerformanceRequestDTO) instance;
    }
    return DriverPerformanceRequestDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DriverPerformanceRequestDTO DriverPerformanceRequestDTO}.
   * @return A new DriverPerformanceRequestDTO builder
   */
  public static DriverPerformanceRequestDTO.Builder builder() {
    return new DriverPerformanceRequestDTO.Builder();
  }

  /**
   * Builds instances of type {@link DriverPerformanceRequestDTO DriverPerformanceRequestDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DriverPerformanceRequestDTODef", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CONTEXT = 0x1L;
    private static final long INIT_BIT_PHONE_ID = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String context;
    private @Nullable String phoneId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DriverPerformanceRequestDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DriverPerformanceRequestDTO instance) {
      return from((DriverPerformanceRequestDTODef) instance);
    }

    final Builder from(DriverPerformanceRequestDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      context(instance.getContext());
      phoneId(instance.getPhoneId());
      return this;
    }

    /**
     * Initializes the value for the {@link DriverPerformanceRequestDTODef#getContext() context} attribute.
     * @param context The value for context 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder context(String context) {
      this.context = Objects.requireNonNull(context, "context");
      initBits &= ~INIT_BIT_CONTEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DriverPerformanceRequestDTODef#getPhoneId() phoneId} attribute.
     * @param phoneId The value for phoneId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneId(String phoneId) {
      this.phoneId = Objects.requireNonNull(phoneId, "phoneId");
      initBits &= ~INIT_BIT_PHONE_ID;
      return this;
    }

    /**
     * Builds a new {@link DriverPerformanceRequestDTO DriverPerformanceRequestDTO}.
     * @return An immutable instance of DriverPerformanceRequestDTO
     * @throws IllegalStateException if any required attributes are missing
     */
    public DriverPerformanceRequestDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DriverPerformanceRequestDTO(context, phoneId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CONTEXT) != 0) attributes.add("context");
      if ((initBits & INIT_BIT_PHONE_ID) != 0) attributes.add("phoneId");
      return "Cannot build DriverPerformanceRequestDTO, some of required attributes are not set " + attributes;
    }
  }
}
