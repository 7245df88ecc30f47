package com.torveren.model.device;

import com.torveren.model.common.StatusChangeDTO;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "InterDeviceResponseDTODef", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class InterDeviceResponseDTO extends InterDeviceResponseDTODef {
  private final boolean result;
  private final String version;
  private final ImmutableList<StatusChangeDTO> statusChanges;

  private InterDeviceResponseDTO(
      boolean result,
      String version,
      ImmutableList<StatusChangeDTO> statusChanges) {
    this.result = result;
    this.version = version;
    this.statusChanges = statusChanges;
  }

  /**
   * @return The value of the {@code result} attribute
   */
  @Override
  public boolean isResult() {
    return result;
  }

  /**
   * @return The value of the {@code version} attribute
   */
  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public ImmutableList<StatusChangeDTO> getStatusChanges() {
    return statusChanges;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InterDeviceResponseDTODef#isResult() result} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for result
   * @return A modified copy of the {@code this} object
   */
  public final InterDeviceResponseDTO withResult(boolean value) {
    if (this.result == value) return this;
    return new InterDeviceResponseDTO(value, this.version, this.statusChanges);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InterDeviceResponseDTODef#getVersion() version} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for version
   * @return A modified copy of the {@code this} object
   */
  public final InterDeviceResponseDTO withVersion(String value) {
    if (this.version.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "version");
    return new InterDeviceResponseDTO(this.result, newValue, this.statusChanges);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InterDeviceResponseDTODef#getStatusChanges() statusChanges}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final InterDeviceResponseDTO withStatusChanges(StatusChangeDTO... elements) {
    ImmutableList<StatusChangeDTO> newValue = ImmutableList.copyOf(elements);
    return new InterDeviceResponseDTO(this.result, this.version, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InterDeviceResponseDTODef#getStatusChanges() statusChanges}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of statusChanges elements to set
   * @return A modified copy of {@code this} object
   */
  public final InterDeviceResponseDTO withStatusChanges(Iterable<? extends StatusChangeDTO> elements) {
    if (this.statusChanges == elements) return this;
    ImmutableList<StatusChangeDTO> newValue = ImmutableList.copyOf(elements);
    return new InterDeviceResponseDTO(this.result, this.version, newValue);
  }

  /**
   * This instance is equal to all instances of {@code InterDeviceResponseDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof InterDeviceResponseDTO
        && equalTo((InterDeviceResponseDTO) another);
  }

  private boolean equalTo(InterDeviceResponseDTO another) {
    return result == another.result
        && version.equals(another.version)
        && statusChanges.equals(another.statusChanges);
  }

  /**
   * Computes a hash code from attributes: {@code result}, {@code version}, {@code statusChanges}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Booleans.hashCode(result);
    h += (h << 5) + version.hashCode();
    h += (h << 5) + statusChanges.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InterDeviceResponseDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("InterDeviceResponseDTO")
        .omitNullValues()
        .add("result", result)
        .add("version", version)
        .add("statusChanges", statusChanges)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link InterDeviceResponseDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InterDeviceResponseDTO instance
   */
  static InterDeviceResponseDTO copyOf(InterDeviceResponseDTODef instance) {
    if (instance instanceof InterDeviceResponseDTO) {
      return (InterDeviceResponseDTO) instance;
    }
    return InterDeviceResponseDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link InterDeviceResponseDTO InterDeviceResponseDTO}.
   * <pre>
   * InterDeviceResponseDTO.builder()
   *    .result(boolean) // required {@link InterDeviceResponseDTODef#isResult() result}
   *    .version(String) // required {@link InterDeviceResponseDTODef#getVersion() version}
   *    .addStatusChange|addAllStatusChanges(com.torveren.model.common.StatusChangeDTO) // {@link InterDeviceResponseDTODef#getStatusChanges() statusChanges} elements
   *    .build();
   * </pre>
   * @return A new InterDeviceResponseDTO builder
   */
  public static InterDeviceResponseDTO.Builder builder() {
    return new InterDeviceResponseDTO.Builder();
  }

  /**
   * Builds instances of type {@link InterDeviceResponseDTO InterDeviceResponseDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_RESULT = 0x1L;
    private static final long INIT_BIT_VERSION = 0x2L;
    private long initBits = 0x3L;

    private boolean result;
    @Nullable private String version;
    private ImmutableList.Builder<StatusChangeDTO> statusChanges = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InterDeviceResponseDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InterDeviceResponseDTO instance) {
      return from((InterDeviceResponseDTODef) instance);
    }

    final Builder from(InterDeviceResponseDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      result(instance.isResult());
      version(instance.getVersion());
      addAllStatusChanges(instance.getStatusChanges());
      return this;
    }

    /**
     * Initializes the value for the {@link InterDeviceResponseDTODef#isResult() result} attribute.
     * @param result The value for result
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder result(boolean result) {
      this.result = result;
      initBits &= ~INIT_BIT_RESULT;
      return this;
    }

    /**
     * Initializes the value for the {@link InterDeviceResponseDTODef#getVersion() version} attribute.
     * @param version The value for version
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(String version) {
      this.version = Objects.requireNonNull(version, "version");
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    /**
     * Adds one element to {@link InterDeviceResponseDTODef#getStatusChanges() statusChanges} list.
     * @param element A statusChanges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addStatusChange(StatusChangeDTO element) {
      this.statusChanges.add(element);
      return this;
    }

    /**
     * Adds elements to {@link InterDeviceResponseDTODef#getStatusChanges() statusChanges} list.
     * @param elements An array of statusChanges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addStatusChanges(StatusChangeDTO... elements) {
      this.statusChanges.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link InterDeviceResponseDTODef#getStatusChanges() statusChanges} list.
     * @param elements An iterable of statusChanges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder statusChanges(Iterable<? extends StatusChangeDTO> elements) {
      this.statusChanges = ImmutableList.builder();
      return addAllStatusChanges(elements);
    }

    /**
     * Adds elements to {@link InterDeviceResponseDTODef#getStatusChanges() statusChanges} list.
     * @param elements An iterable of statusChanges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllStatusChanges(Iterable<? extends StatusChangeDTO> elements) {
      this.statusChanges.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link InterDeviceResponseDTO InterDeviceResponseDTO}.
     * @return An immutable instance of InterDeviceResponseDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public InterDeviceResponseDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new InterDeviceResponseDTO(result, version, statusChanges.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RESULT) != 0) attributes.add("result");
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      return "Cannot build InterDeviceResponseDTO, some of required attributes are not set " + attributes;
    }
  }
}
