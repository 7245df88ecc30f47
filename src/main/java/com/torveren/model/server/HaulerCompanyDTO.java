package com.torveren.model.server;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link HaulerCompanyDTODef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code HaulerCompanyDTO.builder()}.
 */
@Generated(from = "HaulerCompanyDTODef", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class HaulerCompanyDTO extends HaulerCompanyDTODef {
  @Nullable private final UUID haulerId;
  private final String haulerCompanyName;

  private HaulerCompanyDTO(
      @Nullable UUID haulerId,
      String haulerCompanyName) {
    this.haulerId = haulerId;
    this.haulerCompanyName = haulerCompanyName;
  }

  /**
   * @return The value of the {@code haulerId} attribute
   */
  @Override
  @Nullable
  public UUID getHaulerId() {
    return haulerId;
  }

  /**
   * @return The value of the {@code haulerCompanyName} attribute
   */
  @Override
  public String getHaulerCompanyName() {
    return haulerCompanyName;
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link HaulerCompanyDTODef#getHaulerId() haulerId} attribute.
   * A shallow reference equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param value The value for haulerId
   * @return A modified copy of {@code this} object
   */
  public final HaulerCompanyDTO withHaulerId(@Nullable UUID value) {
    if (this.haulerId == value) return this;
    return new HaulerCompanyDTO(value, this.haulerCompanyName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HaulerCompanyDTODef#getHaulerCompanyName() haulerCompanyName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for haulerCompanyName
   * @return A modified copy of the {@code this} object
   */
  public final HaulerCompanyDTO withHaulerCompanyName(String value) {
    if (this.haulerCompanyName.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "haulerCompanyName");
    return new HaulerCompanyDTO(this.haulerId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code HaulerCompanyDTO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof HaulerCompanyDTO
        && equalTo((HaulerCompanyDTO) another);
  }

  private boolean equalTo(HaulerCompanyDTO another) {
    return Objects.equals(haulerId, another.haulerId)
        && haulerCompanyName.equals(another.haulerCompanyName);
  }

  /**
   * Computes a hash code from attributes: {@code haulerId}, {@code haulerCompanyName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(haulerId);
    h += (h << 5) + haulerCompanyName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HaulerCompanyDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("HaulerCompanyDTO")
        .omitNullValues()
        .add("haulerId", haulerId)
        .add("haulerCompanyName", haulerCompanyName)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link HaulerCompanyDTODef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HaulerCompanyDTO instance
   */
  static HaulerCompanyDTO copyOf(HaulerCompanyDTODef instance) {
    if (instance instanceof HaulerCompanyDTO) {
      return (HaulerCompanyDTO) instance;
    }
    return HaulerCompanyDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link HaulerCompanyDTO HaulerCompanyDTO}.
   * <pre>
   * HaulerCompanyDTO.builder()
   *    .haulerId(UUID | null) // optional {@link HaulerCompanyDTODef#getHaulerId() haulerId}
   *    .haulerCompanyName(String) // required {@link HaulerCompanyDTODef#getHaulerCompanyName() haulerCompanyName}
   *    .build();
   * </pre>
   * @return A new HaulerCompanyDTO builder
   */
  public static HaulerCompanyDTO.Builder builder() {
    return new HaulerCompanyDTO.Builder();
  }

  /**
   * Builds instances of type {@link HaulerCompanyDTO HaulerCompanyDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_HAULER_COMPANY_NAME = 0x1L;
    private long initBits = 0x1L;

    @Nullable private UUID haulerId;
    @Nullable private String haulerCompanyName;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HaulerCompanyDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final HaulerCompanyDTO.Builder from(HaulerCompanyDTO instance) {
      return from((HaulerCompanyDTODef) instance);
    }

    final HaulerCompanyDTO.Builder from(HaulerCompanyDTODef instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable UUID haulerIdValue = instance.getHaulerId();
      if (haulerIdValue != null) {
        haulerId(haulerIdValue);
      }
      haulerCompanyName(instance.getHaulerCompanyName());
      return this;
    }

    /**
     * Initializes the optional value {@link HaulerCompanyDTODef#getHaulerId() haulerId} to haulerId.
     * @param haulerId The value for haulerId
     * @return {@code this} builder for use in a chained invocation
     */
    public final HaulerCompanyDTO.Builder haulerId(@Nullable UUID haulerId) {
      this.haulerId = haulerId;
      return this;
    }

    /**
     * Initializes the value for the {@link HaulerCompanyDTODef#getHaulerCompanyName() haulerCompanyName} attribute.
     * @param haulerCompanyName The value for haulerCompanyName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final HaulerCompanyDTO.Builder haulerCompanyName(String haulerCompanyName) {
      this.haulerCompanyName = Objects.requireNonNull(haulerCompanyName, "haulerCompanyName");
      initBits &= ~INIT_BIT_HAULER_COMPANY_NAME;
      return this;
    }

    /**
     * Builds a new {@link HaulerCompanyDTO HaulerCompanyDTO}.
     * @return An immutable instance of HaulerCompanyDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public HaulerCompanyDTO build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new HaulerCompanyDTO(haulerId, haulerCompanyName);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HAULER_COMPANY_NAME) != 0) attributes.add("haulerCompanyName");
      return "Cannot build HaulerCompanyDTO, some of required attributes are not set " + attributes;
    }
  }
}
